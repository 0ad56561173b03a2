/*
 * Shows a paged list of contract renewal entries with pull-to-refresh, load-more, a name search
 * and a filter popup for expiry status and stations. Every reload path (first show, refresh,
 * load-more, search, filter confirm, ledger-update event) sets page and then calls loadList.
 * loadList builds the request from the search text, stationId and the comma-joined statusFilter,
 * and hands it to the presenter. Results arrive in showEntityDeleted, which replaces the rows for
 * page 1 and appends them for later pages. page and pageRaised are shared between the load-more
 * callback, showEntityDeleted and dismissLoading, so a failed load-more steps the page back.
 */
package com.galtevel.energy.view.home.renewalManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.ledger.presenter.LedgerStatePresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.RenewalItemBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.RenewalListBean;
import com.galtevel.energy.contract.standingbook.LedgerEntityView;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.home.standingbook.StationLedgerDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewalManageListActivity extends NxBaseActivity<LedgerStatePresenter> implements LedgerEntityView, TextView.OnEditorActionListener {
    private static final String TAG = RenewalManageListActivity.class.getSimpleName();
    private List<RenewalItemBean> items = new ArrayList<>();
    RenewalManageRlvAdapter adapter;
    private RecyclerView recyclerView;
    private RenewalFilterPopup filterPopup;
    private EditText searchEditText;
    /**
     * The page number starts at 1; load-more raises it before sending the request.
     */
    private int page = 1;
    /**
     * Holds the confirmed filter ids joined by commas, such as "1,3" or "ALL". It stays empty
     * until a filter is confirmed, and loadList then sends "ALL".
     */
    private StringBuilder statusFilter = new StringBuilder();
    /**
     * A comma-separated list of station ids, set either from the launching intent or from the
     * station picker result. It is sent as "sids" only when not empty.
     */
    private String stationId;
    private SmartRefreshLayout refreshLayout;
    /**
     * True while a load-more request that raised the page has not yet ended.
     */
    private boolean pageRaised;

    /**
     * Undoes the increment made by a failed load-more, so the next load-more asks for the same
     * page again; page never drops below 1. For example, if page was raised to 3 and the request
     * fails, page returns to 2. Clearing the flag ensures repeated calls for the same failure
     * decrement at most once.
     */
    private void rollBackPage() {
        if (pageRaised && page > 1) {
            page--;
        }
        pageRaised = false;
    }

    private void findView() {
        recyclerView = findViewById(R.id.rlv_list);
        RelativeLayout relativeLayout = findViewById(R.id.rl_search);
        // The search row is made visible only when no station id is set at this point, that is,
        // when the screen was not opened for specific stations.
        if (TextUtils.isEmpty(stationId)) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the page as raised, so a failed response can undo the increment through
                // rollBackPage.
                ++page;
                pageRaised = true;
                loadList(searchEditText.getText().toString(), stationId, statusFilter.toString());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with the current search text, stations and status
                // filter.
                page = 1;
                loadList(searchEditText.getText().toString(), stationId, statusFilter.toString());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        adapter = new RenewalManageRlvAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row from the activity's adapter field and opens the ledger detail
                // screen for that row's station id.
                RenewalItemBean bean = RenewalManageListActivity.this.adapter.getItem(position);
                bundle.putString("key_station_id", bean.getSId());
                SysUtils.startActivity(mActivity, StationLedgerDetailActivity.class, bundle);
            }
        });
        // The adapter is bound before setEmptyView, because the layout-id form of setEmptyView
        // inflates against the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        // searchEditText must already be assigned when findView runs; initView does this just
        // before calling findView.
        searchEditText.setOnEditorActionListener(this);
    }

    /**
     * Builds the request map. pageSize is fixed at 15, "sids" and "consumerName" are added only
     * when not empty, and status falls back to "ALL". For example, page 2 with search "abc" and
     * status "1,3" sends page "2", pageSize "15", status "1,3", consumerName "abc" and the fixed
     * _keys field list. showLoading runs first; the loading state ends in showEntityDeleted or
     * dismissLoading.
     */
    private void loadList(String nameCode, String stationId, String status) {
        showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("pageSize", "15");
        if (!TextUtils.isEmpty(stationId)) {
            paramsMap.put("sids", stationId);
        }
        if (!TextUtils.isEmpty(status)) {
            paramsMap.put("status", status);
        } else {
            paramsMap.put("status", "ALL");
        }

        if (!TextUtils.isEmpty(nameCode)) {
            paramsMap.put("consumerName", nameCode);
        }
        paramsMap.put("_keys", "stationName,enterpriseName,contractStartDate,contractEndDate,status,detail");
        presenter.loadRenewalList(paramsMap);
    }


    /**
     * This callback receives the renewal list. Page 1 replaces all rows; a later page appends its
     * rows, or marks "no more data" when it comes back empty. It calls super.dismissLoading
     * directly so this class's override, which treats the end as a failure, is not run.
     */
    @Override
    public void showEntityDeleted(BaseEntity entity) {
        if (entity instanceof RenewalListBean) {
            RenewalListBean listBean = (RenewalListBean) entity;
            if (page == 1) {
                adapter.setNewData(listBean.getList());
            } else {
                if (listBean.getList() != null && listBean.getList().size() > 0) {
                    adapter.addData(listBean.getList());
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // On success the raised page is kept. On failure, rollBackPage lowers it so the same page
        // is requested again.
        if (entity.isSuccess()) {
            pageRaised = false;
        } else {
            rollBackPage();
        }
        stopRefreshOrLoadmore(refreshLayout, entity.isSuccess());
        super.dismissLoading();
    }

    @Override
    public void showEntityResult(BaseEntity entity) {

    }

    /**
     * Treats any loading end that reaches this override as unsuccessful: it rolls back a raised
     * page and stops the refresh or load-more animation with a failure state.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        rollBackPage();
        stopRefreshOrLoadmore(refreshLayout, false);
    }

    /**
     * A sticky main-thread subscriber, so an update event posted before registration is still
     * delivered. A ledger update reloads from page 1 and keeps the current search, stations and
     * status filter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.UPDATE_STATION_LEDGER) {
            page = 1;
            loadList(searchEditText.getText().toString(), stationId, statusFilter.toString());
        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent == null) {
            return;
        }
        // The station id comes from the "b" bundle extra under "key_station_id" and defaults to ""
        // when that key is absent.
        if (intent.getBundleExtra("b") != null) {
            stationId = intent.getBundleExtra("b").getString("key_station_id", "");
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_home_shortcut_entry_renewal_remind);
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the filter popup at the right edge and dims the window to 0.4 alpha; the
                // popup's dismiss listener restores full alpha.
                if (filterPopup != null) {
                    filterPopup.showAtLocation(recyclerView, Gravity.RIGHT, 0, 0);
                }
                Utils.setBackgroundAlpha(mActivity, 0.4f);
            }
        });
        // The filter icon is hidden when the screen was opened for specific stations.
        iv_right_base.setVisibility(TextUtils.isEmpty(stationId) ? View.VISIBLE : View.GONE);

        filterPopup = new RenewalFilterPopup(this);
        filterPopup.setFilterListener(new RenewalFilterPopup.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(List<String> stationId) {
                // Rebuilds statusFilter by joining the received ids with commas and no trailing
                // comma. ["1","3"] becomes "1,3", ["ALL"] stays "ALL", and an empty list gives "",
                // which loadList sends as "ALL".
                RenewalManageListActivity.this.statusFilter = null;
                RenewalManageListActivity.this.statusFilter = new StringBuilder();
                for (int i = 0; i < stationId.size(); i++) {
                    if (i == stationId.size() - 1) {
                        RenewalManageListActivity.this.statusFilter.append(stationId.get(i));
                    } else {
                        RenewalManageListActivity.this.statusFilter.append(stationId.get(i) + ",");
                    }
                }
                filterPopup.dismiss();
                Utils.setBackgroundAlpha(mActivity, 1f);
                page = 1;
                // The callback parameter shadows the field, so the activity's stationId is named
                // explicitly here.
                loadList(searchEditText.getText().toString(), RenewalManageListActivity.this.stationId, statusFilter.toString());
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.setBackgroundAlpha(mActivity, 1f);
            }
        });
        // The search box is looked up before findView, because findView attaches the editor
        // listener to it and the refresh callbacks read its text.
        searchEditText = findViewById(R.id.search_et);
        findView();
        loadList(searchEditText.getText().toString(), stationId, statusFilter.toString());
    }

    @Override
    protected LedgerStatePresenter setPresenter() {
        return new LedgerStatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_layout_recyclerview;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the picker selection from DataHolder and keeps only entries whose model is
        // "STATION", joining names and ids with commas in the same order. For stations A (id 7)
        // and B (id 9) plus one other entry, the label becomes "A,B" and stationId "7,9"; if none
        // qualify, both become "". No reload happens here; the next loadList call uses the new
        // stationId.
        if (requestCode == 110) {
            if (resultCode == 21 && data != null) {
                //开始选择电站以后，选中电站
                ArrayList<DomainStaResBean.DataBean> stationList = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
                if (stationList != null) {
                    int size = stationList.size();
                    String tempStr = "";
                    String stationIdStr = "";
                    for (int index = 0; index < size; index++) {
                        //只接受电站
                        if ("STATION".equals(stationList.get(index).getModel())) {
                            if (TextUtils.isEmpty(tempStr)) {
                                tempStr = stationList.get(index).getName();
                                stationIdStr = stationList.get(index).getId();
                            } else {
                                tempStr = tempStr + "," + stationList.get(index).getName();
                                stationIdStr = stationIdStr + "," + stationList.get(index).getId();
                            }
                        }
                    }
                    filterPopup.setStationName(tempStr);
                    stationId = stationIdStr;
                }
            }


        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A search runs on the send IME action or the Enter key. For key events only ACTION_UP
        // reloads, so one key press does not load twice, while returning true consumes the down
        // event as well.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //点击搜索时触发的动作
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                Utils.closeSoftKeyboard(this);
                page = 1;
                loadList(searchEditText.getText().toString(), stationId, statusFilter.toString());
            }
            return true;
        }
        return false;
    }

}
