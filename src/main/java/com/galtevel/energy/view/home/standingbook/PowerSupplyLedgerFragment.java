/*
 * Shows a paged, filterable list of power supply ledgers and lets the user open or delete a row.
 * Pull-to-refresh and load-more call refreshData or requestData, which build a query from the
 * filter fields and pageIndex and send it to the presenter. The presenter answers through
 * showPowerLedgerList, which replaces or appends rows and advances pageIndex. A delete asks for
 * confirmation, stores the id in deletedPowerId, and showPowerLedgerResult removes that row on
 * success. handleIntent reads the station id and single-station flag; in single-station mode the
 * filter popup cannot change the station or node type.
 */
package com.galtevel.energy.view.home.standingbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.home.standingbook.adapter.PowerLedgerRlvAdapter;
import com.galtevel.ledger.presenter.PowerLedgerListPresenter;
import com.galtevel.energy.contract.standingbook.PowerLedgerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerSupplyLedgerFragment extends LazyFragment<PowerLedgerListPresenter> implements PowerLedgerView {
    public static final String TAG = PowerSupplyLedgerFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PowerLedgerRlvAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built in initViews.
     */
    private List<PowerLedgerListBean.PowerLedgerBean> powerLedgerList = new ArrayList<>();
    /**
     * Number of pages loaded so far. requestData asks for pageIndex + 1, so after two loaded pages
     * pageIndex is 2 and the next load-more asks for page 3.
     */
    private int pageIndex = 0;
    /**
     * Comes from the bundle or from the filter popup. When empty, requestData sends no treeNodeId
     * or treeNodeModel.
     */
    private String stationId;
    private String powerName;
    private String powerUseScheme;
    private String priceScheme;
    private String treeNodeModel;//拓扑树节点类型
    /**
     * Set in handleIntent; when true, filter results leave stationId and treeNodeModel as they
     * are.
     */
    private boolean isSingleStation;//单电站
    /**
     * The id of the ledger last sent for deletion. showPowerLedgerResult removes the row holding
     * it, wherever a reload has put that row.
     */
    private String deletedPowerId;

    private StationFilterPopup filterPopup;

    /**
     * The bundle becomes the fragment's arguments. StandingBookManageActivity passes the same
     * bundle to all four ledger fragments.
     */
    public static PowerSupplyLedgerFragment newInstance(Bundle bundle) {
        PowerSupplyLedgerFragment fragment = new PowerSupplyLedgerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from initData2. It wires the refresh layout, the list and its adapter, and the filter
     * popup.
     */
    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_ledger);
        // Load-more requests the next page from the current pageIndex; refresh resets to the first
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        recyclerView = (RecyclerView) findView(R.id.rlv_device_ledger);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new PowerLedgerRlvAdapter(R.layout.nx_home_rlv_item_power_supply_ledger, powerLedgerList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.rl_content:
                        Bundle bundle = new Bundle();
                        // The row's bean is cast to Serializable so the detail activity can
                        // receive it through the bundle.
                        bundle.putSerializable("key_power_ledger_detail", (Serializable) PowerSupplyLedgerFragment.this.adapter.getItem(position));
                        SysUtils.startActivity(baseActivity, PowerSupplyLedgerDetailActivity.class, bundle);
                        break;
                    case R.id.tv_delete:
                        final String powerId = PowerSupplyLedgerFragment.this.adapter.getData().get(position).getPowerId();
                        DialogUtils.showTwoBtnDialog(context, getString(R.string.nx_shortcut_confirmDelPowerLedger), new OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                                // The id was read at click time from the clicked row, and is
                                // sent when the user confirms.
                                deletePowerLedger(powerId);
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        filterPopup = new StationFilterPopup(context);
        //添加条件筛选监听器
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... params) {
                // Param order is 0 name, 1 station id, 2 price scheme, 3 use scheme, 4 tree node
                // model, so multi-station mode reads five entries.
                powerName = params[0];
                if (!isSingleStation){
                    stationId = params[1];
                    treeNodeModel = params[4];
                }
                priceScheme = params[2];
                powerUseScheme = params[3];
                // Clearing the no-more-data state lets load-more work again under the new filter,
                // before the list reloads from page 1.
                refreshLayout.setNoMoreData(false);
                recyclerView.smoothScrollToPosition(0);
                refreshData();
            }
        });
    }

    /**
     * Stores the id so showPowerLedgerResult can find the row later, then sends it as the single
     * value of "powerIds".
     */
    private void deletePowerLedger(String powerId) {
        showLoading();
        deletedPowerId = powerId;
        Map<String, Object> params = new HashMap<>();
        params.put("powerIds", powerId);
        presenter.queryPowerLedgerStateMap(params);
    }


    private void refreshData() {
        this.pageIndex = 0;
        requestData();
    }

    /**
     * 查询台账接口
     */
    private void requestData() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The server page number is one-based, while pageIndex counts from zero.
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("pageSize", "20");
        // 查询条件
        params.put("powerName", powerName);
        //  收益方案
        params.put("priceScheme", priceScheme);
//        用电方式
        params.put("powerUseScheme", powerUseScheme);
        // The tree node filters go out only with a station id, and treeNodeModel is always sent
        // alongside it.
        if (!TextUtils.isEmpty(stationId)) {
            params.put("treeNodeId", stationId);
            params.put("treeNodeModel", treeNodeModel);
        }
        presenter.queryPowerLedgerList(params);
    }

    @Override
    protected void initData2() {
        initViews();
    }

    @Override
    public void showPowerLedgerList(PowerLedgerListBean bean) {
        // The first page replaces the data and a later page with rows is appended. An empty or
        // null later page calls refreshLayout.finishLoadMoreWithNoMoreData() instead.
        if (pageIndex == 0) {
            adapter.setNewData(bean.getList());
        } else if (bean.getList() != null && bean.getList().size() > 0) {
            adapter.addData(bean.getList());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // pageIndex advances whenever the list is non-null, including an empty later page. For
        // example, a first page of 20 rows moves it from 0 to 1.
        if (bean.getList() != null) pageIndex++;
        // Ends the refresh or load-more indicator using the response's success flag.
        finishRefreshing(refreshLayout, bean.isSuccess());
        super.dismissLoading();
    }

    @Override
    public void showPowerLedgerResult(BaseEntity baseEntity) {
        // On success, removes the first row whose id equals deletedPowerId; if no row matches,
        // nothing changes.
        if (baseEntity.isSuccess()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(deletedPowerId, adapter.getData().get(i).getPowerId())) {
                    adapter.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Each time the page becomes visible it reloads from page 1, unless the filter popup is
        // open.
        if (isVisible && !filterPopup.isShowing()) {
            isPageVisible = true;
            refreshData();//标记本页面可以自动加载数据
        }
    }

    @Override
    protected PowerLedgerListPresenter createPresenter() {
        return new PowerLedgerListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_device_ledger;
    }

    /**
     * Invoked by the activity's filter button. The popup is anchored on the list, and its station
     * selector is hidden for a single station.
     */
    public void showFilterPopup() {
        if (filterPopup != null && !filterPopup.isShowing()) {
            filterPopup.show(recyclerView);
            if (isSingleStation)
                filterPopup.hideStationSelector();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        finishRefreshing(refreshLayout, true);
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationId = bundle.getString("key_station_id");
            isSingleStation = bundle.getBoolean("key_station_is_single", false);
            if (isSingleStation) {
                // A single station forces node type STATION. With the bundle's station id, every
                // request then filters on that station.
                treeNodeModel = "STATION";
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StandingBookManageActivity forwards every result here as code 100 with RESULT_OK. The
        // station bean read from data is handed to the popup.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (filterPopup != null) {
                filterPopup.setStation((MyStationBean) data.getSerializableExtra("stationBean"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only if the page is not already marked visible, data is ready, the
        // popup is closed and the fragment is user-visible.
        if (!isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint()) {
            refreshData();
        }
    }
}
