/*
 * Shows a paged alarm list for a domain, station or device, picked by the "type" extra, where each
 * alarm can be confirmed, cleared, opened or turned into a work order. initView reads the query
 * extras and wires up the refresh layout and row clicks. onResume and the refresh callbacks set
 * pageNum and call loadAlarms, which builds the request from the query type and
 * RunStatisticsActivity.currentTabTitle. showAlarmHistory merges each page into alarmItems, the
 * list behind the adapter. A confirm or clear, whether from a row or from a sticky event with this
 * screen's key, first stores handledAlarmId so the result callbacks can drop that row.
 */
package com.galtevel.energy.view.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.customviews.DividerItemDecorationPadding;
import com.galtevel.energy.view.home.AlarmDetailActivity;
import com.galtevel.energy.view.home.station.adapter.MaintainceAlarmRecordRlvAdapter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.energy.maintenance.alarm.presenter.AlarmListPresenter;
import com.galtevel.energy.contract.alarm.AlarmView;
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
 * 运行统计详情
 *
 */
public class RunStatisticsDetailActivity extends NxBaseActivity<AlarmListPresenter> implements AlarmView {

    private RecyclerView      recyclerView;
    private SmartRefreshLayout  refreshLayout;
    private MaintainceAlarmRecordRlvAdapter alarmAdapter;
    /**
     * 1-based index of the last requested page. It is reset to 1 on resume and on pull-to-refresh,
     * raised by load-more, and stepped back when a later page comes back empty.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count from the last response's total, rounded up; load-more only asks for another page
     * while pageNum is below it. It stays 0 until a response arrives, so a load-more before that
     * only shows the no-more-data toast.
     */
    private int totalPages = 0;
    /**
     * Epoch bounds from the extras; 0 means no bound and is sent as an empty string, otherwise the
     * value goes through Utils.getDayStartTime or getDayEndTime.
     */
    private long beginTime  = 0;
    private long endTime  = 0;
    private String alarmId;
    private String devId;
    private String stationId;
    private String devName;
    private String domainId;
    /**
     * Rows shown by the adapter; showAlarmHistory refills or appends to it, and removeHandledAlarm
     * shortens it.
     */
    private List<AlarmListBean.AlarmItemBean> alarmItems;
    private int clickedPosition;
    /**
     * Id of the alarm last sent for confirm or clear. It is set before each request so the result
     * callbacks know which row to drop.
     */
    private String handledAlarmId;

    /**
     * 1 is a domain query, 2 a station query and 3 a device query; any other value makes
     * loadAlarms send nothing.
     */
    private int queryType;
    /**
     * Put into the bundle for AlarmDetailActivity and compared with each incoming event, so
     * getOwerName only acts on events that carry this key.
     */
    private String eventDealKey = "run_statistics_detail";
    private boolean isSignalChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_run_statistics_detail;
    }

    public RunStatisticsDetailActivity() {
        alarmItems = new ArrayList<>();
    }

    /**
     * Wraps the ids as a JSON array string under confirmIdList for infoType 1 or under clearIdList
     * for 2, so {"a7"} becomes ["a7"]; any other infoType yields an empty map.
     */
    private Map<String, Object> getQueryMap(int infoType, String[] ids) {
        Map<String, Object> map = new HashMap<>();
        if (infoType == 1) {
            map.put("confirmIdList", GsonProvider.getGson().toJson(ids));
        } else if (infoType == 2) {
            map.put("clearIdList", GsonProvider.getGson().toJson(ids));
        }
        return map;
    }

    /**
     * Removes the first row whose id equals handledAlarmId; if no row matches, nothing is removed.
     * The index found in alarmItems is passed to the adapter, so both must hold the rows in the
     * same order.
     */
    private void removeHandledAlarm() {
        for (int i = 0; i < alarmItems.size(); i++) {
            if (TextUtils.equals(alarmItems.get(i).getId(), handledAlarmId)) {
                alarmAdapter.remove(i);
                return;
            }
        }
    }
    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_shortcut_alarmList));
        // All query values come from the bundle stored under "b". Without that bundle queryType
        // stays 0 and no list is ever requested.
        Bundle intent = getIntent().getBundleExtra("b");
        if (intent != null) {
            queryType = intent.getInt("type", 3);
            stationId = intent.getString("station_id", "");
            domainId = intent.getString("domain_id", "");
            devName = intent.getString("dev_name", "");
            alarmId = intent.getString("alarm_id", "");
            devId = intent.getString("dev_id", "");
            beginTime = intent.getLong("begin_time", 0);
            endTime = intent.getLong("end_time", 0);
            isSignalChange = intent.getBoolean("isSignalChange", false);
        }
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Asks for the next page only while pages remain. Otherwise the load-more spinner
                // is stopped after a one-second delay and a no-more-data toast is shown.
                if (pageNum < totalPages) {
                    pageNum++;
                    loadAlarms();
                } else {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            AppToast.showToast(getString(R.string.no_more_data));
                        }
                    },1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNum = 1;
                loadAlarms();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecorationPadding(mContext,LinearLayoutManager.VERTICAL));
        // The second argument is true only when the current tab is the switching/closing tab; it
        // is read once, here, when the adapter is built.
        alarmAdapter = new MaintainceAlarmRecordRlvAdapter(alarmItems, getString(R.string.nx_run_statistics_switching_closing).equals(RunStatisticsActivity.currentTabTitle));
        alarmAdapter.bindToRecyclerView(recyclerView);
        alarmAdapter.setEmptyView(R.layout.nx_empty_view);
        recyclerView.setAdapter(alarmAdapter);
        alarmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            /** 子View点击的回调 */
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                switch (view.getId()) {

                    case R.id.tv_to_jobs: // 去工单
                        AlarmListBean.AlarmItemBean alarmDetail = (AlarmListBean.AlarmItemBean) adapter.getItem(position);
                        if (alarmDetail == null) {
                            return;
                        }
                        // Only status 1 or 2 can be turned into a work order; any other status
                        // gets an error dialog instead.
                        if (alarmDetail.getStatusId() == 1 ||
                                alarmDetail.getStatusId() == 2) {
                            Bundle goOpera = new Bundle();
                            goOpera.putBoolean("key_ticket_transform", true);
                            goOpera.putString("key_ticket_taskIds", alarmDetail.getId());
                            goOpera.putString("key_station_id", alarmDetail.getStationCode());
                            goOpera.putInt("key_ticket_type", 2);
                            SysUtils.startActivity(mActivity, OperationJobsNewActivity.class, goOpera);
                        } else {
                            DialogUtil.showErrorMsg(mContext, getString(R.string.nx_om_only_activeconfirm_alarmtowork));
                        }
                        break;
                    case R.id.tv_confirm_alarm:
                        AlertDialog.Builder confirmDialogBuilder =
                                new AlertDialog.Builder(mContext, R.style.MyDialogTheme);
                        confirmDialogBuilder.setTitle(getString(R.string.confirm_and_submit));
                        confirmDialogBuilder.setPositiveButton(getString(R.string.determine_),
                                (dialog, which) -> {
                                    showLoading();
                                    // The id is read when OK is pressed, not when the dialog
                                    // opens, and it is stored before the request so the result
                                    // callback can find the row.
                                    handledAlarmId = ((AlarmListBean.AlarmItemBean) adapter.getItem(position)).getId();
                                    presenter.confirmAlarms(getQueryMap(1, new String[]{handledAlarmId}));
                                });
                        confirmDialogBuilder.setNegativeButton(getString(R.string.cancel_),
                                (dialog, which) -> {
                                } );
                        confirmDialogBuilder.show();
                        break;
                    case R.id.tv_clear_alarm:
                        AlertDialog.Builder deleteDialogBuilder =
                                new AlertDialog.Builder(mContext, R.style.MyDialogTheme);
                        // Statuses 1 to 4 get the normal title, an OK button that sends the clear
                        // request, and a cancel button. Any other status gets the alternative
                        // title and a single OK button that sends nothing.
                        if (alarmItems.get(position).getStatusId() != 1 &&
                                alarmItems.get(position).getStatusId() != 2 &&
                                alarmItems.get(position).getStatusId() != 3 &&
                                alarmItems.get(position).getStatusId() != 4) {
                            deleteDialogBuilder.setTitle(getString(R.string.confirm_and_submit_onemore));
                        } else {
                            deleteDialogBuilder.setTitle(getString(R.string.confirm_and_submit));
                        }
                        deleteDialogBuilder.setPositiveButton(getString(R.string.determine_),
                                (dialog, which) -> {
                                    if (alarmItems.get(position).getStatusId() == 1 ||
                                            alarmItems.get(position).getStatusId() == 2 ||
                                            alarmItems.get(position).getStatusId() == 3 ||
                                            alarmItems.get(position).getStatusId() == 4) {
                                        showLoading();
                                        handledAlarmId = ((AlarmListBean.AlarmItemBean) adapter.getItem(position)).getId();
                                        presenter.clearAlarms(getQueryMap(2, new String[]{handledAlarmId}));
                                    }
                                });
                        if (alarmItems.get(position).getStatusId() == 1 ||
                                alarmItems.get(position).getStatusId() == 2 ||
                                alarmItems.get(position).getStatusId() == 3 ||
                                alarmItems.get(position).getStatusId() == 4) {
                            deleteDialogBuilder.setNegativeButton(getString(R.string.cancel_),
                                    (dialog, which) -> {
                                    } );
                        }
                        deleteDialogBuilder.show();
                        break;
                    case R.id.cl_content:
                        Bundle alarmDetailBundle = new Bundle();
                        alarmDetailBundle.putString("event_deal_key", eventDealKey);// 同一个页面判断区分用的
                        alarmDetailBundle.putSerializable("key_alarm_detail", ((AlarmListBean.AlarmItemBean) adapter.getItem(position)));
                        SysUtils.startActivity(mActivity, AlarmDetailActivity.class, alarmDetailBundle);
                        break;

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing whatever pages were loaded before.
        pageNum = 1;
        loadAlarms();
    }
    @Override
    protected AlarmListPresenter setPresenter() {
        return new AlarmListPresenter();
    }

    /**
     * Dispatches on queryType; every builder reads the current pageNum, so callers must set it
     * first.
     */
    private void loadAlarms() {
        if (queryType == 1) {
            loadDomainAlarms();
        } else if (queryType == 2) {
            loadStationAlarms();
        } else if (queryType == 3) {
            loadDeviceAlarms();
        }
    }

    /**
     * Filters by alarmId and devId as given, which are empty strings when the extras were missing;
     * isSignalChange is sent only when it is true.
     */
    private void loadDeviceAlarms() {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNum + "");
        params.put("pageSize", pageSize+"");
        params.put("alarmId", alarmId);
        params.put("devId", devId);
        params.put("beginTime", beginTime == 0 ? "" : Utils.getDayStartTime(beginTime) + "");
        params.put("endTime", endTime == 0 ? "" : Utils.getDayEndTime(endTime) + "");
        if (isSignalChange) {
            params.put("isSignalChange", "true");
        }
        presenter.queryAlarmList(params);
    }

    /**
     * Filters by sub-domain and device name, plus keys for the current tab. The switching/closing
     * tab adds alarm type, device type and signal-change filters. The exceed-limit and overload
     * tabs share the same alarm name and type and differ only in isOverload. Any other tab adds no
     * extra keys.
     */
    private void loadDomainAlarms() {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNum + "");
        params.put("pageSize", pageSize+"");
        params.put("beginTime", beginTime == 0 ? "" : Utils.getDayStartTime(beginTime) + "");
        params.put("endTime", endTime == 0 ? "" : Utils.getDayEndTime(endTime) + "");
        params.put("devName", TextUtils.isEmpty(devName) ? "" : devName);
        params.put("subDomainId", !TextUtils.isEmpty(domainId) ? domainId : "");
        if (getString(R.string.nx_run_statistics_switching_closing).equals(RunStatisticsActivity.currentTabTitle)) {
            params.put("alarmTypeId", "1");
            params.put("devTypeId", "206");
            params.put("isSignalChange", "true");
        } else if (getString(R.string.nx_run_statistics_exceed_limit).equals(RunStatisticsActivity.currentTabTitle)) {
            params.put("alarmName", "总有功功率");
            params.put("alarmTypeId", "7");
            params.put("isOverload", "false");
        } else if (getString(R.string.nx_run_statistics_overload).equals(RunStatisticsActivity.currentTabTitle)) {
            params.put("alarmName", "总有功功率");
            params.put("alarmTypeId", "7");
            params.put("isOverload", "true");
        }

        presenter.queryAlarmListWithLoading(params);
    }

    /**
     * Same filters as loadDomainAlarms, but keyed by stationCode and sent through
     * queryAlarmListByPage instead of the loading variant.
     */
    private void loadStationAlarms() {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNum + "");
        params.put("pageSize", pageSize+"");
        params.put("beginTime", beginTime == 0 ? "" : Utils.getDayStartTime(beginTime) + "");
        params.put("endTime", endTime == 0 ? "" : Utils.getDayEndTime(endTime) + "");
        params.put("devName", TextUtils.isEmpty(devName) ? "" : devName);
        params.put("stationCode", !TextUtils.isEmpty(stationId) ? stationId : "");
        if (getString(R.string.nx_run_statistics_switching_closing).equals(RunStatisticsActivity.currentTabTitle)) {
            params.put("alarmTypeId", "1");
            params.put("devTypeId", "206");
            params.put("isSignalChange", "true");
        } else if (getString(R.string.nx_run_statistics_exceed_limit).equals(RunStatisticsActivity.currentTabTitle)) {
            params.put("alarmName", "总有功功率");
            params.put("alarmTypeId", "7");
            params.put("isOverload", "false");
        } else if (getString(R.string.nx_run_statistics_overload).equals(RunStatisticsActivity.currentTabTitle)) {
            params.put("alarmName", "总有功功率");
            params.put("alarmTypeId", "7");
            params.put("isOverload", "true");
        }

        presenter.queryAlarmListByPage(params);
    }


    @Override
    public void showAlarmList(AlarmListBean alarmListBean) {

    }

    /**
     * Rebuilds or extends the list from one page of results. Page 1 replaces alarmItems and ends
     * the refresh; later pages are appended and end the load-more. totalPages is the total divided
     * by pageSize, rounded up: 25 alarms give 3 pages and 20 give 2. A null result or null list
     * ends both spinners and empties the list on page 1. On a later page it steps pageNum back, so
     * the next load-more asks for the same page again.
     */
    @Override
    public void showAlarmHistory(AlarmListBean alarmListBean) {
        dismissLoading();
        if (alarmListBean != null && alarmListBean.getList() != null) {
            if (alarmListBean.getTotal() % pageSize == 0) {
                totalPages = alarmListBean.getTotal() / pageSize;
            } else {
                totalPages = (alarmListBean.getTotal() / pageSize) + 1;
            }
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
                alarmItems.clear();
            } else {
                refreshLayout.finishLoadMore();
            }
            alarmItems.addAll(alarmListBean.getList());
            alarmAdapter.notifyDataSetChanged();
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNum == 1) {
                alarmItems.clear();
            } else {
                pageNum--;
            }
            alarmAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Sticky, so an event posted while this screen is not registered is still delivered once it
     * registers. Confirm and clear record handledAlarmId before calling the presenter, and the
     * work-order code passes the event string as the station id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOwerName(CommonEvent commonEvent) {
        if (!eventDealKey.equals(commonEvent.getEventDealKey())) {
            return;
        }
        switch (commonEvent.getEventCode()) {
            //告警确认
            case 292:
                showLoading();
                handledAlarmId = commonEvent.getEventId();
                presenter.confirmAlarms(getQueryMap(1, new String[]{commonEvent.getEventId()}));
                break;
            //告警清除
            case 293:
                showLoading();
                handledAlarmId = commonEvent.getEventId();
                presenter.clearAlarms(getQueryMap(2, new String[]{commonEvent.getEventId()}));
                break;
            //去工单
            case 291:
                Bundle goOpera = new Bundle();
                goOpera.putBoolean("key_ticket_transform", true);
                goOpera.putString("key_ticket_taskIds", commonEvent.getEventId());
                goOpera.putString("key_station_id", commonEvent.getEventString());
                goOpera.putInt("key_ticket_type", 2);
                SysUtils.startActivity(mActivity, OperationJobsNewActivity.class, goOpera);
                break;
            default:
                break;
        }

    }


    /**
     * The row removed is the one whose id was last sent for confirm or clear, found by id so a
     * reload in between does not change which alarm is removed. If it is not listed, nothing is removed.
     */
    @Override
    public void showAlarmStatus(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            if (alarmAdapter.getData().size() > 0) {
                removeHandledAlarm();
            }
            AppToast.showResToast(R.string.nx_shortcut_clearAlarmSuccess);
        } else {
            AppToast.showResToast(R.string.nx_shortcut_clearAlarmFail);
        }
    }

    /**
     * Removes the row on success just like showAlarmStatus, but the toast shows the server's
     * message for both success and failure.
     */
    @Override
    public void showAlarmResult(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            if (alarmAdapter.getData().size() > 0) {
                removeHandledAlarm();
            }
        }
        AppToast.showToast(baseEntity.getRetMsg());
    }

}
