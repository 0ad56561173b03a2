/*
 * Shows a paged, filterable list of station ledger records in a pull-to-refresh list, and lets the
 * user call a contact, delete a record after confirmation, or open its detail screen. Requests go
 * through the presenter built by createPresenter with a 1-based page number taken from the page
 * counter, and list responses come back through showEntityDeleted, which replaces or appends rows
 * and advances the counter. A refresh resets the counter to 0 before requesting. Pull-down, a
 * filter result, the fragment becoming visible, or onResume (when no visibility refresh already
 * ran) each trigger one. Which list request, delete call and contact number are used depends on
 * AppSettings.isAgriculture().
 */
package com.galtevel.energy.view.home.standingbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.standingBook.StationLedgerListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.home.standingbook.adapter.StationLedgerRlvAdapter;
import com.galtevel.ledger.presenter.LedgerStatePresenter;
import com.galtevel.energy.contract.standingbook.LedgerEntityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationLedgerFragment extends LazyFragment<LedgerStatePresenter> implements LedgerEntityView {

    public static final String TAG = StationLedgerFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private StationLedgerRlvAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private List<StationLedgerListBean.StationLedgerBean> ledgerList = new ArrayList<>();
    /**
     * Pages loaded since the last refresh; the next request asks for page + 1, so after a refresh
     * (0) it asks for "1", and after one non-null response it asks for "2".
     */
    private int page = 0;
    /**
     * Row chosen for deletion, kept in a field because the confirm dialog and the later delete
     * result in showEntityResult both read it after onItemChildClick has returned.
     */
    private int selectedPosition;
    LedgerStationFilterPopup filterPopup;
    /**
     * These filter values stay null until a filter is applied (stationName can also come from
     * handleIntent), and the non-agriculture request sends them as they are.
     */
    private String stationName;
    private String voltageLevel;
    private String installBeginDate;
    private String installEndDate;
    private String buildState;
    /**
     * When true, the popup hides its station-name field and filterResult keeps the stationName
     * restored in handleIntent.
     */
    private boolean singleStation = false;

    public static StationLedgerFragment newInstance(Bundle args) {
        StationLedgerFragment ledgerFragment = new StationLedgerFragment();
        ledgerFragment.setArguments(args);
        return ledgerFragment;
    }

    private void initViews() {

        refreshLayout = findView(R.id.smart_ledger);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page without resetting the counter.
                requestLedgerList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshDate();
            }
        });
        recyclerView = findView(R.id.rlv_device_ledger);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StationLedgerRlvAdapter(ledgerList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_contact_tel:
                        // In agriculture mode the call dialog uses the record's contactTel,
                        // otherwise its omContactTel.
                        DialogUtils.showCallDialog(context, AppSettings.getInstance().isAgriculture() ? ((StationLedgerListBean.StationLedgerBean)adapter.getItem(position)).getContactTel() : ((StationLedgerListBean.StationLedgerBean)adapter.getItem(position)).getOmContactTel());
                        break;
                    case R.id.tv_delete:
                        selectedPosition = position;
                        DialogUtils.showTwoBtnDialog(context, getString(R.string.nx_shortcut_confirmDelStationLedger), new OnClickListener() {
                            @Override
                            public void onClick(com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus dialog, View view) {
                                Map<String, Object> params = new HashMap<>();
                                // The row is read again when the user confirms, at the saved
                                // selectedPosition; showEntityResult removes that same index on
                                // success.
                                params.put("ids", StationLedgerFragment.this.adapter.getItem(selectedPosition).getsId());
                                // Agriculture mode deletes through submitLedgerState, otherwise
                                // through loadLedgerState; both receive the record's sId under
                                // "ids".
                                if (AppSettings.getInstance().isAgriculture()) {
                                    presenter.submitLedgerState(params);
                                } else {
                                    presenter.loadLedgerState(params);
                                }
                                showLoading();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.rl_content:
                        Bundle bundle = new Bundle();
                        // The whole row bean is cast to Serializable and passed under
                        // key_station_ledger_detail, so the cast needs StationLedgerBean to
                        // implement Serializable.
                        bundle.putSerializable("key_station_ledger_detail", (Serializable) adapter.getItem(position));
                        SysUtils.startActivity(baseActivity,StationLedgerDetailActivity.class,bundle);
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        filterPopup = new LedgerStationFilterPopup(context);
        // singleStation comes from handleIntent, so it must already be set when the popup is built
        // here.
        filterPopup.setHideStationName(singleStation);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... params) {
                // Filter values arrive by position: 0 station name, 1 install begin date, 2
                // install end date, 3 voltage level, 4 build state; in single-station mode index 0
                // is ignored.
                if(!singleStation){
                    stationName = params[0];
                }
                installBeginDate = params[1];
                installEndDate = params[2];
                voltageLevel = params[3];
                buildState = params[4];
                // Clears an earlier no-more-data state so load-more works again for the new
                // filter, and scrolls to the top before page 1 replaces the rows.
                refreshLayout.setNoMoreData(false);
                recyclerView.smoothScrollToPosition(0);
                refreshDate();
            }
        });
    }

    private void requestLedgerList() {
        Map<String, String> params = new HashMap<>();
        // Agriculture mode sends empty filter values and ignores the filter fields; both branches
        // ask for 20 rows per page.
        if (AppSettings.getInstance().isAgriculture()) {
            params.put("domainId", "");
            params.put("page", String.valueOf(page + 1));
            params.put("pageSize", "20");
            params.put("stationName", "");
            params.put("stationType", "");
            presenter.loadStationLedgerList(params);
        } else {
            params.put("stationName", stationName);
            params.put("voltageLevel", voltageLevel);
            params.put("installBeginDate", installBeginDate);
            params.put("installEndDate", installEndDate);
            params.put("buildState", buildState);
            params.put("domainId", "");
            params.put("page", String.valueOf(page + 1));
            params.put("pageSize", "20");
            presenter.searchStationLedgerList(params);
        }
        showLoading();
    }

    private void refreshDate() {
        // With the counter at 0, the response handler replaces the list instead of appending to
        // it.
        page = 0;
        requestLedgerList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_device_ledger;
    }

    @Override
    protected void initData2() {
        // Views, adapter and filterPopup are created here, so onVisibilityChanged and onResume,
        // which read filterPopup, rely on this having run first.
        initViews();
    }

    @Override
    protected LedgerStatePresenter createPresenter() {
        return new LedgerStatePresenter();
    }

    @Override
    public void showEntityResult(BaseEntity entity) {
        super.dismissLoading();
        if (entity.isSuccess()) {
            // Nothing is removed on failure; only the loading indicator is dismissed.
            adapter.remove(selectedPosition);
        }
    }

    @Override
    public void showEntityDeleted(BaseEntity entity) {
        // Non-list entities skip the row update but still end the refresh or load-more and the
        // loading indicator below.
        if (entity instanceof StationLedgerListBean) {
            StationLedgerListBean ledgerListBean = (StationLedgerListBean) entity;
            // Page 0 replaces the data. Later pages append only non-empty lists, and an empty or
            // null later page goes to refreshLayout.finishLoadMoreWithNoMoreData().
            if (page == 0) {
                adapter.setNewData(ledgerListBean.getList());
            } else if (ledgerListBean.getList() != null && ledgerListBean.getList().size() > 0) {
                adapter.addData(ledgerListBean.getList());
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // The counter advances on any non-null list, even an empty one, while a null list
            // leaves it unchanged so the same page is asked for again.
            if (ledgerListBean.getList() != null) {
                page++;
            }
        }

        finishRefreshing(refreshLayout, entity.isSuccess());
        super.dismissLoading();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (visible) {
            // Skips the refresh while the filter popup is open; setting isPageVisible keeps
            // onResume from refreshing a second time.
            if (!filterPopup.isShowing()) {
                isPageVisible = true;
                refreshDate();
            }
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also passes true to finishRefreshing, so any running refresh or load-more animation
        // ends.
        finishRefreshing(refreshLayout, true);
    }

    /**
     * 显示筛选逻辑
     */
    public void showFilterPopup() {
        if (this.filterPopup != null && !this.filterPopup.isShowing()) {
            this.filterPopup.show(recyclerView);
        }
    }

    @Override
    protected void handleIntent(Bundle savedInstanceState) {
        super.handleIntent(savedInstanceState);
        // Restores the station name and single-station flag from the bundle under key_station_name
        // and key_station_is_single; the flag defaults to false.
        if (savedInstanceState != null){
            stationName = savedInstanceState.getString("key_station_name");
            singleStation = savedInstanceState.getBoolean("key_station_is_single",false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only when no visibility-driven refresh has set isPageVisible, the
        // filter popup is closed and the fragment is the user-visible one.
        if (!isPageVisible && !filterPopup.isShowing() && getUserVisibleHint()) {
            refreshDate();
        }
    }
}
