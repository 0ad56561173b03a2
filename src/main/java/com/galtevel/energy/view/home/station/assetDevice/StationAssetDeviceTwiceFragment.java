/*
 * Lists a station's secondary devices with the same paging scheme as the primary list. Pages hold
 * 20 devices, pageIndex counts the loaded pages, refresh restarts at page 1 and load-more requests
 * the next page. It sends TWO_TYPE node parameters and a four-id device type filter, and reuses
 * the primary list's layout and row adapter. Tapping a row opens DeviceDetailsActivity with the
 * device's name, station id, device id and type id. The first request comes from onFirstLoad, and
 * refreshForStation switches the station and restarts paging.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.view.home.station.adapter.AssetDeviceOnceRlvAdapter;
import com.galtevel.presenter.home.DeviceLedgerPresenter;
import com.galtevel.energy.contract.station.DeviceListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationAssetDeviceTwiceFragment extends LazyFragment<DeviceLedgerPresenter> implements DeviceListView {


    private RecyclerView recyclerView;
    private AssetDeviceOnceRlvAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private List<DeviceLedgerListBean.DeviceLedgerBean> devices = new ArrayList<>();
    private String stationId;
    /**
     * Pages loaded so far; each request asks for page pageIndex + 1.
     */
    private int pageIndex;
    public static final String TAG = StationAssetDeviceTwiceFragment.class.getSimpleName();

    @Override
    protected void initData2() {
        refreshLayout = findView(R.id.smart_asset_device);
        // Only the animation starts here; no request is sent until onFirstLoad.
        refreshLayout.autoRefreshAnimationOnly();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageIndex is left as it is, so the page after those already shown is requested.
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset so the request asks for page 1 and its response replaces the list.
                pageIndex = 0;
                requestData();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Uses the same RecyclerView id as the primary list because getLayoutId returns that
        // list's layout.
        recyclerView = findView(R.id.rlv_device_once);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; the first response supplies the list through setNewData.
        adapter = new AssetDeviceOnceRlvAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the fragment's adapter field, which the callback parameter of the same name
                // would otherwise shadow.
                String name = StationAssetDeviceTwiceFragment.this.adapter.getItem(position).getDevName();
                Bundle bundle = new Bundle();
                bundle.putString("key_device_name", name);
                bundle.putString("key_station_id", StationAssetDeviceTwiceFragment.this.adapter.getItem(position).getSId());
                bundle.putString("key_device_id", StationAssetDeviceTwiceFragment.this.adapter.getItem(position).getDId());
                bundle.putString("key_device_type_id", StationAssetDeviceTwiceFragment.this.adapter.getItem(position).getDevTypeId());
                SysUtils.startActivity(baseActivity, DeviceDetailsActivity.class, bundle);
            }
        });

    }

    public static StationAssetDeviceTwiceFragment newInstance(Bundle args) {
        StationAssetDeviceTwiceFragment fragment = new StationAssetDeviceTwiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Sends the first request when the fragment is first loaded.
        requestData();
    }

    private void requestData() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The node id joins the TWO_TYPE prefix to the station id, and the type list below is
        // fixed.
        params.put("curNodeId", "TWO_TYPE_" + stationId);
        params.put("sId", stationId);
        params.put("curNodeType", "TWO_TYPE");
        params.put("devTypeIds", "209,202,216,217");
        // Example: after one page, pageIndex is 1, so a load-more requests page 2.
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("pageSize", "20");
        params.put("modelId", "device");
        presenter.loadDeviceLedgerList(params);
    }

    @Override
    protected void handleIntent(Bundle argument) {
        super.handleIntent(argument);
        // A null bundle leaves stationId unset until refreshForStation is called.
        if (argument != null) {
            stationId = argument.getString("key_station_id");
        }
    }

    @Override
    public void showDeviceList(DeviceLedgerListBean datas) {
        // A first-page response always replaces the list, null or not. A later page is appended
        // and counted only when its list is non-null; otherwise the next load-more asks for the
        // same page again.
        if (pageIndex == 0) {
            adapter.setNewData(datas.getList());
            pageIndex++;
        } else if (datas.getList() != null) {
            adapter.addData(datas.getList());
            pageIndex++;
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The current pageIndex picks the indicator to finish: 0 ends a refresh, and any other
        // value ends a load-more.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_survey_fragment_asset_device_once;
    }

    @Override
    protected DeviceLedgerPresenter createPresenter() {
        return new DeviceLedgerPresenter();
    }

    public void refreshForStation(String stationId) {
        // Called by the parent on a station update; pageIndex is reset so the new station's first
        // page replaces the old list.
        this.stationId = stationId;
        pageIndex = 0;
        requestData();
    }

}
