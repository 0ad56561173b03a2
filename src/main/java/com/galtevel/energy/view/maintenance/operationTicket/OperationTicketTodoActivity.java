/*
 * Lists operation tickets with tabs for all, to-do and handled, pull-to-refresh, manual load-more
 * and a filter popup. Each path ends in loadTickets, which builds the query from the current tab
 * and filter fields and asks the presenter. The presenter answers through showOperationTicketList,
 * which replaces or appends rows depending on pageNo. onResume reloads on the first resume and
 * after returning from a detail screen.
 */
package com.galtevel.energy.view.maintenance.operationTicket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketListBean;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.operationticket.presenter.OperationTicketListPresenter;
import com.galtevel.energy.maintenance.operationticket.OperationTicketListView;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OperationTicketTodoActivity extends NxBaseActivity<OperationTicketListPresenter> implements View.OnClickListener,OperationTicketListView {
    public static final String TAG = OperationTicketTodoActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private OperationTicketTodoRlvAdapter adapter;
    private TabLayout tabLayout;
    private String[] tabTitles = {"全部", "待办", "已办"};
    private OperationTicketFilterPopup filterPopup;
    /**
     * Holds "" for the all tab, "1" for to-do and "2" for handled.
     */
    private String toDoFilter;
    /**
     * The six filter fields below are set only by the popup's listener and stay null until the
     * filter is first confirmed.
     */
    private String stationIds;
    private String ticketCode;
    private String taskName;
    private String procState;
    private String startTime;
    private String endTime;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set when a row is opened, so the next onResume reloads the list.
     */
    private boolean detailOpened = false;
    private boolean firstResume = true;
    /**
     * Counts pages already shown, and the next request asks for page pageNo + 1.
     */
    private int pageNo;

    @Override
    protected OperationTicketListPresenter setPresenter() {
        return new OperationTicketListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_operation_ticket_todo;
    }

    private void initRecyclerView() {
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        // Auto load-more is off, so further pages load only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadTickets(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTickets(false);
            }
        });
        recyclerView = findViewById(R.id.lv_ticket_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new OperationTicketTodoRlvAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(mActivity);
                // Returning false lets the RecyclerView still scroll after the keyboard is hidden.
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                detailOpened = true;
                Bundle bundle = new Bundle();
                // A row whose current node is -1 opens the detail screen without the ticket in the
                // bundle.
                if(OperationTicketTodoActivity.this.adapter.getItem(position).getCurrentNode()!=-1){
                    bundle.putSerializable("key_operation_ticket_detail", (Serializable) OperationTicketTodoActivity.this.adapter.getItem(position));
                }
                SysUtils.startActivity(mActivity, OperationTicketDetailActivity.class, bundle);
            }
        });
    }

    private void loadTickets(boolean reset) {
        // Reset only zeroes pageNo; rows are replaced once the response arrives with pageNo at 0.
        if (reset) pageNo = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo + 1);
        params.put("pageSize", 15);
        params.put("task", taskName);
        params.put("otcode", ticketCode);
        if (!TextUtils.isEmpty(toDoFilter)) params.put("toDo", toDoFilter);
        if (!TextUtils.isEmpty(startTime))
            params.put("startTimeS", Utils.getFormatTimeYYMMDDHHMMSS(Long.valueOf(startTime)));
        if (!TextUtils.isEmpty(endTime))
            params.put("startTimeE", Utils.getFormatTimeYYMMDDHHMMSS(Long.valueOf(endTime)));
        params.put("sids", stationIds);
        params.put("procInsState", procState);
        params.put("currentDeal", String.valueOf(GlobalConstants.userId));
        showLoading();
        presenter.queryOperationTicketList(params);
    }

    @Override
    public void showOperationTicketList(OperationTicketListBean beans) {
        if (beans != null && beans.isSuccess()) {
            // Example: after a reset the request asks for page 1, the response replaces the rows
            // and pageNo becomes 1; the next load-more asks for page 2 and appends.
            if (pageNo == 0) {
                adapter.setNewData(beans.getList());
                pageNo += 1;
            } else {
                // A null page on load-more appends nothing and leaves pageNo unchanged, so the
                // same page is asked for again next time.
                if (beans.getList() != null) {
                    adapter.addData(beans.getList());
                    pageNo += 1;
                }
            }
        } else {
            // A failed or null response only ends the refresh or load-more with the false flag and
            // keeps the current rows.
            stopRefreshOrLoadmore(refreshLayout, false);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Every dismissal of the loading indicator also ends any running refresh or load-more with
        // the true flag.
        stopRefreshOrLoadmore(refreshLayout, true);
    }

    @Override
    protected void initView() {
        tv_title.setText("操作票");
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setImageResource(R.drawable.nx_search);
        iv_right_base.setOnClickListener(this);
        tabLayout = findViewById(R.id.tab_switch);
        TabLayoutUtils.setTabsDefault(mContext, tabLayout, tabTitles);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list scrolls to the top before the new tab's first page is requested with a
                // reset.
                recyclerView.scrollToPosition(0);
                switch (tab.getPosition()) {
                    case 0:
                        toDoFilter = "";
                        break;
                    case 1:
                        toDoFilter = String.valueOf(1);
                        break;
                    case 2:
                        toDoFilter = String.valueOf(2);
                        break;
                    default:
                        break;
                }
                loadTickets(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initRecyclerView();
        filterPopup = new OperationTicketFilterPopup(mContext);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... values) {
                // Indexes follow the order the popup passes: station, code, task, state, start,
                // end.
                stationIds = values[0];
                ticketCode = values[1];
                taskName = values[2];
                procState = values[3];
                startTime = values[4];
                endTime = values[5];
                loadTickets(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search icon set in initView is the only handled view; it opens the filter popup
            // anchored to the tapped icon.
            case R.id.iv_right:
                filterPopup.show(v);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on the first resume and after a detail screen, and both flags are then cleared
        // so other resumes keep the current list.
        if(firstResume||detailOpened){
            loadTickets(true);
            firstResume = false;
            detailOpened = false;
        }
    }
}
