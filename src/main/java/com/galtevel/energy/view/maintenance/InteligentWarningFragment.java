/*
 * Lists the cloud nodes of a station in pages and opens a node's alarm list when it is tapped. The
 * station code comes from the fragment arguments in handleIntent. A sticky station update event
 * can replace it, which restarts the list at page 1. initData2 builds the list and the refresh
 * layout and starts an automatic refresh. Each refresh or load-more sends requestData through the
 * presenter, whose reply comes back to getData or getDataFiled, and the shared pageNum decides
 * whether a reply replaces or extends the list.
 */
package com.galtevel.energy.view.maintenance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.mvp.common.AlarmListPresenter;
import com.galtevel.energy.maintenance.dispatch.DispatchDataView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.CloudNodeItem;
import com.galtevel.energy.bean.maintenance.CloudNodeList;
import com.galtevel.energy.view.maintenance.adapter.CloudNodeAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能告警
 */
public class InteligentWarningFragment extends LazyFragment<AlarmListPresenter> implements DispatchDataView {

    public static final String TAG = InteligentWarningFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private List<CloudNodeItem> itemList = new ArrayList<>();
    private CloudNodeAdapter adapter;
    private String stationCode;
    /**
     * pageNum is the next page to request: getData advances it and getDataFiled leaves it alone,
     * so a failed page is asked for again.
     */
    private int pageNum = 1, pageSize = 10;

    public static InteligentWarningFragment newInstance(Bundle bundle) {
        InteligentWarningFragment fragment = new InteligentWarningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestData() {
        Map map = new HashMap();
        map.put("page", pageNum + "");
        map.put("pageSize", pageSize + "");
        // All filters except stationCode are sent empty, and the page values are sent as strings.
        map.put("busiName", "");
        map.put("endTime", "");
        map.put("model", "");
        map.put("startTime", "");
        map.put("stationCode", stationCode);
        presenter.loadCloudNodes(map);
    }

    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refresh);
        recyclerView = (RecyclerView) findView(R.id.node_container);
        adapter = new CloudNodeAdapter(itemList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The node's device id is passed as a string under devId, the key
                // CloudNodeWarningActivity reads from its bundle.
                CloudNodeItem item = (CloudNodeItem) adapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("devId", item.getDevId() + "");
                    SysUtils.startActivity(getActivity(), CloudNodeWarningActivity.class, bundle);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes getData replace the list instead of appending to it.
                pageNum = 1;
                requestData();
            }
        });
        // Fires onRefresh, so page 1 loads once this lazy setup runs.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity != null && baseEntity instanceof CloudNodeList) {
            CloudNodeList list = (CloudNodeList) baseEntity;
            // Page 1 replaces the list and closes the refresh, while later pages are appended and
            // close the load-more. Example: when the page 3 reply arrives, pageNum is 3, so a
            // getTotal() of 3 or less ends loading with no more data.
            if (pageNum == 1) {
                if (list.getCloudNodeItems() != null)
                    adapter.setNewData(list.getCloudNodeItems());
                refreshLayout.finishRefresh();
            } else {
                if (list.getCloudNodeItems() != null)
                    adapter.addData(list.getCloudNodeItems());
                if (pageNum < list.getTotal()) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // Advances even when the entity is null or not a CloudNodeList.
        pageNum++;
    }

    @Override
    public void getDataFiled(String errorCode) {
        AppToast.showToast(errorCode);
        // A pageNum of 1 marks the failed call as a refresh, so that animation ends as failed.
        if (pageNum == 1) refreshLayout.finishRefresh(false);
        else refreshLayout.finishLoadMore(false);
    }

    /**
     * As a sticky subscriber, it also gets the last sticky event of this type when registered, so
     * a station chosen earlier still applies. Delivery on the main thread suits the adapter
     * updates that follow.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOwerName(CommonEvent event) {
        // Events with other codes are ignored. A station update resets to page 1 and reloads the
        // list for the new station.
        if (event.getEventCode() == EventBusConstant.STATION_UPDATE) {
            pageNum = 1;
            stationCode = event.getEventId();
            requestData();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            // A missing key leaves stationCode null, and it is then put into the request map as
            // null.
            stationCode = bundle.getString("key_station_id");
        }
    }

    @Override
    protected AlarmListPresenter createPresenter() {
        return new AlarmListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_inteligent_warning_fragment;
    }
}
