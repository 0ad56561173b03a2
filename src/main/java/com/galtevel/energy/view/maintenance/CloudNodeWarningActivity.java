/*
 * Lists the alarms of one cloud node page by page and opens an alarm's detail screen on tap.
 * handledIntent stores the device id, and initView wires the list and the refresh layout and
 * starts an automatic refresh. Each refresh or load-more calls requestData, which asks the
 * presenter for one page. Replies come back through getData or getDataFiled, and the shared
 * pageNum decides whether a reply replaces or extends the list.
 */
package com.galtevel.energy.view.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.mvp.common.AlarmListPresenter;
import com.galtevel.energy.maintenance.dispatch.DispatchDataView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.view.home.AlarmDetailActivity;
import com.galtevel.energy.view.maintenance.adapter.CloudWarningAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudNodeWarningActivity extends NxBaseActivity<AlarmListPresenter> implements DispatchDataView {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private List<AlarmListBean.AlarmItemBean> alarmList = new ArrayList<>();
    private CloudWarningAdapter adapter;
    private String devId;

    /**
     * pageNum is the next page to request: getData advances it and getDataFiled leaves it alone,
     * so a failed page is asked for again on retry.
     */
    private int pageNum = 1, pageSize = 10;

    private void requestData() {
        Map map = new HashMap();
        map.put("devId", devId);
        map.put("page", pageNum + "");
        map.put("pageSize", pageSize + "");
        presenter.loadAlarmList(map);
    }

    @Override
    protected AlarmListPresenter setPresenter() {
        return new AlarmListPresenter();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity != null && baseEntity instanceof AlarmListBean) {
            AlarmListBean bean = (AlarmListBean) baseEntity;
            // Page 1 replaces the adapter's data and ends a pull-to-refresh, while later pages are
            // appended. A null list leaves the shown data as it was but still closes the
            // animation.
            if (pageNum == 1) {
                if (bean.getList() != null)
                    adapter.setNewData(bean.getList());
                refreshLayout.finishRefresh();
            } else {
                if (bean.getList() != null)
                    adapter.addData(bean.getList());
                // Example: when the page 2 reply arrives, pageNum is still 2, so a getTotal() of 5
                // keeps loading possible, while a total of 2 marks the end.
                if (pageNum < bean.getTotal()) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // Runs on every call, even when the entity is null or of another type, so the next
        // load-more asks for the following page.
        pageNum++;
    }

    @Override
    public void getDataFiled(String errorCode) {
        AppToast.showToast(errorCode);
        // A pageNum of 1 means the failed call was a refresh, so the matching animation is closed
        // as failed.
        if (pageNum == 1) refreshLayout.finishRefresh(false);
        else refreshLayout.finishLoadMore(false);
    }

    @Override
    protected void handledIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra("b");
        // Falls back to an empty device id when the bundle has no devId entry.
        devId = bundle.getString("devId", "");
    }

    @Override
    protected void initView() {
        DevTypeConstant.getDevTypeMap(this);
        tv_title.setText("云节点告警");

        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.node_container);
        adapter = new CloudWarningAdapter(alarmList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked alarm item goes whole into the bundle, so it must be Serializable
                // for the cast to succeed.
                bundle.putSerializable("key_alarm_detail", (Serializable) CloudNodeWarningActivity.this.adapter.getItem(position));
                SysUtils.startActivity(CloudNodeWarningActivity.this.mActivity, AlarmDetailActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes getData treat the reply as a fresh first
                // page.
                pageNum = 1;
                requestData();
            }
        });
        // Fires onRefresh, so the first page loads as soon as the view is built.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_node_warning;
    }
}
