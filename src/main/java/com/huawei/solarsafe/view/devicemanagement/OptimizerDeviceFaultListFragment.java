/*
 * A device's optimizer fault list, split into an active tab (status 0) and a history tab (any
 * other status). requestData sends devEsn, page and a page size to the presenter; getData filters
 * the returned list by the selected tab into listBeen. The adapter holds that same list, so the
 * code clears and adds items in place and then notifies the adapter. Pull-down, switching tabs and
 * onResume each reset or re-request the data; pull-up does nothing because the list allows only
 * pull-from-start.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YhqErrorListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptimizerDeviceFaultListFragment extends BaseDeviceAlarmInformationFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener {
    private String devEsn;
    /**
     * Shared by reference with the adapter; assigning a new list here would disconnect the adapter
     * from it.
     */
    private List<YhqErrorListBean.DataBean.ListBean> listBeen = new ArrayList<>();
    private PullToRefreshListView pullToRefreshListView;
    private YhqErrorListAdapter adapter;
    /**
     * In the shown code this is only ever set back to 1, by a pull-down or a tab change.
     */
    private int page = 1;//分页参数  每页50
    private View emptyView;
    private RelativeLayout activeAlarmRl;
    private ImageView activeAlarmImg;
    private TextView activeAlarmTx;
    private RelativeLayout historyAlarmRl;
    private ImageView historyAlarmImg;
    private TextView historyAlarmTx;
    /**
     * true selects status 0 (active) items; false selects every other status.
     */
    private boolean isSelectActiveAlarm = true;

    public static OptimizerDeviceFaultListFragment newInstance(Intent intent, String devEsn) {
        OptimizerDeviceFaultListFragment optimizerDeviceFaultListFragment = new OptimizerDeviceFaultListFragment();
        optimizerDeviceFaultListFragment.setIntent(intent);
        optimizerDeviceFaultListFragment.setDevEsn(devEsn);
        return optimizerDeviceFaultListFragment;
    }

    /**
     * Normally takes the notify branch, because initView already builds the adapter; the parameter
     * hides the field of the same name.
     */
    private void notifyList(List<YhqErrorListBean.DataBean.ListBean> listBeen) {
        if (adapter == null) {
            adapter = new YhqErrorListAdapter(getContext(), listBeen);
            pullToRefreshListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.optimizer_devcie_fault_list_layout;
    }

    @Override
    protected void initView() {
        activeAlarmRl = findViewById(R.id.active_alarm_rl);
        activeAlarmImg = findViewById(R.id.active_alarm_img);
        activeAlarmTx = findViewById(R.id.active_alarm_tx);
        historyAlarmRl = findViewById(R.id.history_alarm_rl);
        historyAlarmImg = findViewById(R.id.history_alarm_img);
        historyAlarmTx = findViewById(R.id.history_alarm_tx);
        activeAlarmRl.setOnClickListener(this);
        historyAlarmRl.setOnClickListener(this);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.device_fault_list_view);
        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        pullToRefreshListView.getLoadingLayoutProxy(false, true);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);// 只支持下拉刷新
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));// 下拉刷新开始前显示
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));// 下拉刷新中显示
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));// 下拉刷新释放时显示
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));// 上拉加载更多；
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));// 加载刷新中显示
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));// 加载时释放显示
        // Shows the refresh spinner immediately; getData ends it with onRefreshComplete.
        pullToRefreshListView.setRefreshing(true);
        pullToRefreshListView.setOnRefreshListener(this);
        // Built on listBeen itself, so filling listBeen and notifying updates the rows.
        adapter = new YhqErrorListAdapter(getContext(), listBeen);
        // 设置适配器，显示历史数据
        pullToRefreshListView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("devEsns", devEsn);
        map.put("page", page + "");
        map.put("pageSize", "50");
        devManagementPresenter.doRequestYHQErrorList(map);
    }

    @Override
    public void getData(BaseEntity entity) {
        dismissLoading();
        pullToRefreshListView.onRefreshComplete();// 下拉刷新与具体位置无关，请求完网络刷新即可
        // A null response only attaches the empty view and leaves the list as it was.
        if (entity == null) {
            // Checking getParent avoids attaching the same empty view a second time.
            if (emptyView != null && emptyView.getParent() == null) {
                pullToRefreshListView.setEmptyView(emptyView);
            }
            return;
        }
        if (entity instanceof YhqErrorListBean) {
            YhqErrorListBean yhqDevData = (YhqErrorListBean) entity;
            // Returns before the empty-view step, so the old rows stay on screen.
            if (yhqDevData.getData() == null) return;
            // Each response replaces the list instead of adding to it.
            listBeen.clear();
            List<YhqErrorListBean.DataBean.ListBean> list = yhqDevData.getData().getList();
            if (list != null && list.size() > 0) {
                for (YhqErrorListBean.DataBean.ListBean bean : list) {
                    int status = bean.getStatus();
                    // Example: statuses [0, 2, 0] give two rows on the active tab and one row on
                    // the history tab.
                    if (isSelectActiveAlarm) {
                        if (status == 0) {
                            listBeen.add(bean);
                        }
                    }else {
                        if (status != 0) {
                            listBeen.add(bean);
                        }
                    }

                }
            }
            notifyList(listBeen);
        }
        if (emptyView != null && emptyView.getParent() == null) {
            pullToRefreshListView.setEmptyView(emptyView);
        }


    }

    public String getDevEsn() {
        return devEsn;
    }

    public void setDevEsn(String devEsn) {
        this.devEsn = devEsn;
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> entity) {
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> entity) {
    }

    @Override
    public void getgetHistoryData(List<SignalData> entity) {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Clears the rows right away, so stale items are not shown while the new request runs.
        listBeen.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /**
     * 接口，Fragment类实现，主要用于，启动Intent传值
     *
     * @param intent Intent
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again every time the fragment resumes, including the first time it is shown.
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.active_alarm_rl:
                // Tapping the tab that is already selected does nothing and sends no request.
                if (isSelectActiveAlarm) return;
                listBeen.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData();
                activeAlarmRl.setBackgroundResource(R.color.white);
                activeAlarmImg.setImageResource(R.drawable.active_alarm_select);
                // Opaque black marks the selected tab's text; 0xff999999 is the grey used for the
                // other tab.
                activeAlarmTx.setTextColor(0xff000000);
                historyAlarmRl.setBackgroundResource(R.color.line);
                historyAlarmImg.setImageResource(R.drawable.history_alarm_not_select);
                historyAlarmTx.setTextColor(0xff999999);
                // The flag is read only by getData, when it filters the response.
                isSelectActiveAlarm = true;
                break;
            case R.id.history_alarm_rl:
                if (!isSelectActiveAlarm) return;
                listBeen.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData();
                activeAlarmRl.setBackgroundResource(R.color.line);
                activeAlarmImg.setImageResource(R.drawable.active_alarm_not_select);
                activeAlarmTx.setTextColor(0xff999999);
                historyAlarmRl.setBackgroundResource(R.color.white);
                historyAlarmImg.setImageResource(R.drawable.history_alarm_select);
                historyAlarmTx.setTextColor(0xff000000);
                isSelectActiveAlarm = false;
                break;
        }
    }
}
