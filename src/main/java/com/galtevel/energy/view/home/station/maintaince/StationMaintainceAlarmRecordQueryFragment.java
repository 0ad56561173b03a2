/*
 * Shows a paged, filterable list of alarm records and lets the user open, confirm or clear an
 * alarm or turn it into a job. handleIntent sets the starting filters from the arguments, and
 * initData2 builds the permission-based type selector, the adapter and the filter popup, then
 * requests device types for that popup. Every reload goes through loadAlarms, and the results come
 * back through showAlarmList and dismissLoading. pageIndex is shared by these methods and tells a
 * refresh apart from a load-more. EventBus events from other screens can also trigger a confirm, a
 * clear, a new job or a reload.
 */
package com.galtevel.energy.view.home.station.maintaince;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.galtevel.energy.maintenance.alarm.presenter.AlarmListPresenter;
import com.galtevel.energy.contract.alarm.AlarmView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.customviews.DividerItemDecorationPadding;
import com.galtevel.energy.view.home.AlarmDetailActivity;
import com.galtevel.energy.view.home.chart.AlarmFilterPopup;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.home.station.adapter.MaintainceAlarmRecordRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsDetailActivity;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the alarm view of its own presenter and as the device-management view of a second
 * presenter created in initData2. Of that second view's callbacks, only getData does any work
 * here.
 */
public class StationMaintainceAlarmRecordQueryFragment extends BaseFragment<AlarmListPresenter> implements AlarmView, IDevManagementView {
    public static final String TAG = StationMaintainceAlarmRecordQueryFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    /**
     * The adapter is built on this same list in initData2.
     */
    List<AlarmListBean.AlarmItemBean> alarmItems = new ArrayList<>();
    private MaintainceAlarmRecordRlvAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private int enterType;
    /**
     * Zero-based count of pages received so far. loadAlarms requests page pageIndex + 1.
     */
    private int pageIndex = 0;
    public MultiLineRadioGroup typeRadioGroup;
    private AlarmFilterPopup filterPopup;
    private String stationCode;
    /**
     * The filter fields below are added to the request only when non-empty, except statusIds,
     * which is always sent.
     */
    private String alarmType = "";
    private String devTypeIds = "";
    private String alarmLevel = "";
    /**
     * Defaults to "1,2,3". handleIntent can replace it with an argument, and it is emptied for
     * enter type 17.
     */
    private String statusIds = "1,2,3";
    private String beginDate = "";
    private String endDate = "";
    /**
     * Events in getOwerName are acted on only when their key equals this one. The key is also
     * passed to the detail screen.
     */
    private String eventDealKey;
    private int clickedPosition;
    /**
     * When arguments were given, the popup hides its station-name field.
     */
    private boolean hasIntentBundle = false;
    private String deviceId;
    private boolean showRadioGroup = true;
    private DevManagementPresenter devManagementPresenter;
    private List<DevTypeListInfo.DevType> devTypes;
    /**
     * Makes sure onResume schedules the automatic refresh only once.
     */
    private boolean isFirstResume = true;
    /**
     * Stays true while a popup result is being applied, so the radio listener does not send a
     * second request.
     */
    private boolean isFiltering;

    /**
     * Type 1 puts the ids under confirmIdList and type 2 under clearIdList. Any other type gives
     * an empty map. Confirm calls pass 1 to confirmAlarms, and clear calls pass 2 to
     * clearAlarms.
     */
    private Map<String, Object> buildIdParams(String[] ids, int type) {
        Map<String, Object> map = new HashMap<>();
        if (type == 1) {
            map.put("confirmIdList", ids);
        } else if (type == 2) {
            map.put("clearIdList", ids);
        }
        return map;
    }

    /**
     * The bundle becomes the fragment's arguments, which handleIntent reads.
     */
    public static StationMaintainceAlarmRecordQueryFragment newInstance(Bundle bundle) {
        StationMaintainceAlarmRecordQueryFragment fragment = new StationMaintainceAlarmRecordQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Compares the first checked label with each type's string resource. For example, the protect
     * label gives "3", and the total label gives "" so no type filter is sent. If nothing is
     * checked or the label matches no resource, alarmType keeps its previous value.
     */
    private void updateAlarmTypeFromSelection() {
        if (typeRadioGroup.getCheckedValues() != null && typeRadioGroup.getCheckedValues().size() > 0) {
            String checkedValue = typeRadioGroup.getCheckedValues().get(0);
            if (getStringRes(R.string.nx_om_alarm_total).equals(checkedValue)) {
                alarmType = "";
            } else if (getStringRes(R.string.nx_alarm_type_change_signal).equals(checkedValue)) {
                alarmType = "1";
            } else if (getStringRes(R.string.nx_alarm_type_abnormal).equals(checkedValue)) {
                alarmType = "2";
            } else if (getStringRes(R.string.nx_alarm_type_protect).equals(checkedValue)) {
                alarmType = "3";
            } else if (getStringRes(R.string.nx_alarm_type_communication).equals(checkedValue)) {
                alarmType = "4";
            } else if (getStringRes(R.string.nx_alarm_type_inform).equals(checkedValue)) {
                alarmType = "5";
            } else if (getStringRes(R.string.nx_alarm_type_SOE).equals(checkedValue)) {
                alarmType = "6";
            } else if (getStringRes(R.string.nx_alarm_type_limit).equals(checkedValue)) {
                alarmType = "7";
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_alarm_record);
        // A pull-down refresh restarts at page 0. Load-more keeps pageIndex, so the next page is
        // requested.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAlarms(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadAlarms(false);
            }
        });
        recyclerView = (RecyclerView) findView(R.id.rlv_alarm);
        //创建线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        //垂直方向
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(mLayoutManager);
        //添加分隔线
        recyclerView.addItemDecoration(new DividerItemDecorationPadding(context, 1));
        typeRadioGroup = (MultiLineRadioGroup) findView(R.id.mlrg);
        typeRadioGroup.setVisibility(showRadioGroup ? View.VISIBLE : View.GONE);
        // For any enter type other than 17, items are added in permission order, the alarmType
        // from the arguments is overwritten, and the first item is checked and converted. For
        // enter type 17 no items are added, so the group is hidden below and the argument's
        // alarmType remains.
        if (enterType != 17) {
            alarmType = "";
            if (PermissionChecker.getInstance().hasAuth("app_allAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_om_alarm_total));
            }
            if (PermissionChecker.getInstance().hasAuth("app_protectAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_protect));
            }

            if (PermissionChecker.getInstance().hasAuth("app_abnormalAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_abnormal));
            }
            if (PermissionChecker.getInstance().hasAuth("app_switchAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_change_signal));
            }
            if (PermissionChecker.getInstance().hasAuth("app_connectionAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_communication));
            }
            if (PermissionChecker.getInstance().hasAuth("app_informativeAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_inform));
            }
            if (PermissionChecker.getInstance().hasAuth("app_crossAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_limit));
            }
            if (PermissionChecker.getInstance().hasAuth("app_soeAlarm")) {
                typeRadioGroup.addItem(getStringRes(R.string.nx_alarm_type_SOE));
            }
            typeRadioGroup.setItemChecked(0);
            updateAlarmTypeFromSelection();
        }
        if (typeRadioGroup.getChildCount() == 0) {
            typeRadioGroup.setVisibility(View.GONE);
        }
        typeRadioGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(MultiLineRadioGroup group, int index, boolean check) {
                // A new selection restarts at page 0. An item being unchecked is checked again, so
                // one item always stays selected.
                if (check) {
                    pageIndex = 0;
                    updateAlarmTypeFromSelection();
                    // While filterResult runs, the load is skipped because filterResult sends its
                    // own request.
                    if (!isFiltering) {
                        loadAlarms(true);
                    }
                } else {
                    group.setItemChecked(index);
                }
            }
        });
        adapter = new MaintainceAlarmRecordRlvAdapter(alarmItems, deviceId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Records the adapter position of the tapped child view.
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.cl_content:
                        Bundle bundle = new Bundle();
                        bundle.putString("event_deal_key", eventDealKey);
                        // Passes the same event key that getOwerName compares, along with the
                        // tapped item.
                        bundle.putSerializable("key_alarm_detail", (Serializable) StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position));
                        SysUtils.startActivity(baseActivity, AlarmDetailActivity.class, bundle);

                        break;
                    case R.id.tv_clear_alarm:
                        // Items with status 5 or 6 get an error message and no dialog.
                        if (StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getStatusId() == 5 ||
                                StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getStatusId() == 6) {

                            DialogUtil.showErrorMsg(context, getString(R.string.confirm_and_submit_onemore));
                            return;
                        }
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                        builder.setTitle(getString(R.string.confirm_and_submit));
                        builder.setPositiveButton(getString(R.string.determine_), (dialog, which) -> {
                            showLoading();
                            // Type 2 puts the id under clearIdList. On success the status
                            // callbacks call autoRefresh, which reloads the list.
                            presenter.clearAlarms(buildIdParams(new String[]{
                                StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getId()
                            }, 2));
                        });
                        builder.setNegativeButton(getString(R.string.cancel_), (dialog, which) -> {
                        });
                        builder.show();
                        break;
                    case R.id.tv_confirm_alarm:
                        // Only items with status 1 can be confirmed.
                        if (StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getStatusId() != 1) {
                            DialogUtil.showErrorMsg(context, context.getString(R.string.confirm_alarm_detail));
                            return;
                        }
                        final AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                        builder2.setTitle(getStringRes(R.string.nx_om_makesure_alarm_operation));
                        builder2.setPositiveButton(getString(R.string.determine_), (dialog, which) -> {
                            showLoading();
                            presenter.confirmAlarms(buildIdParams(new String[]{
                                StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getId()
                            }, 1));
                        });
                        builder2.setNegativeButton(getString(R.string.cancel_), (dialog, which) -> {
                        });
                        builder2.show();
                        break;
                    case R.id.tv_to_jobs:
                        // An item with no workflow id can become a job only if its status is 1 or
                        // 2 and the user has ticket permission. An item that has a workflow id
                        // opens the existing job instead.
                        AlarmListBean.AlarmItemBean alarmItem = StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position);
                        if (TextUtils.isEmpty(alarmItem.getWorkFlowId())) {
                            if (alarmItem.getStatusId() != 1 && alarmItem.getStatusId()!=2) {
                                DialogUtil.showErrorMsg(context, getStringRes(R.string.nx_om_only_activeconfirm_alarmtowork));
                                return;
                            }
                            bundle = new Bundle();
                            if (PermissionChecker.getInstance().hasTicketAlarm()) {
                                bundle.putBoolean("key_ticket_transform", true);
                                bundle.putString("key_ticket_taskIds", StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getId());
                                bundle.putString("key_station_id", StationMaintainceAlarmRecordQueryFragment.this.adapter.getItem(position).getStationCode());
                                // The same key set, including ticket type 2, is used by the
                                // ALARM_TO_TICKETS event handler.
                                bundle.putInt("key_ticket_type", 2);
                                SysUtils.startActivity(baseActivity, OperationJobsNewActivity.class, bundle);
                            } else {
                                DialogUtil.showErrorMsg(context, getStringRes(R.string.nx_om_no_alarm_jobs_right));
                            }
                        } else {
                            bundle = new Bundle();
                            bundle.putString("key_ticket_id", alarmItem.getWorkFlowId());
                            SysUtils.startActivity(baseActivity, OperationJobsDetailActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        // This view is shown when the adapter has no items.
        View empty = View.inflate(baseActivity, R.layout.nx_empty_view, null);
        ((TextView) empty.findViewById(R.id.tvFailHint)).setText(getStringRes(R.string.nx_om_no_warning));
        adapter.setEmptyView(empty);
        filterPopup = new AlarmFilterPopup(context);
        filterPopup.setStationNameVisible(!hasIntentBundle);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... params) {
                isFiltering = true;
                // The params are: 0 station code, 1 status ids, 2 alarm level, 3 radio index as
                // text, 4 begin date, 5 end date, and optionally 6 device type ids. If only six
                // values arrive, devTypeIds keeps its old value.
                stationCode = params[0];
                statusIds = params[1];
                alarmLevel = params[2];
                // An empty index selects item 0, and "2" selects the third item. The type is then
                // recomputed directly, because the listener may not fire when the same item is
                // chosen again.
                typeRadioGroup.setItemChecked(TextUtils.isEmpty(params[3]) ? 0 : Integer.valueOf(params[3]));
                updateAlarmTypeFromSelection();
                beginDate = params[4];
                endDate = params[5];
                if (params.length > 6) {
                    devTypeIds = params[6];
                }
                loadAlarms(true);
                isFiltering = false;
            }
        });

        // The list of all device types is requested with empty params. The answer arrives in
        // getData and fills the popup.
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
        devManagementPresenter.doRequestAllDevType(new HashMap<>());
    }

    @Override
    public void showAlarmList(AlarmListBean alarmListBean) {
        // Page 0 replaces the data and scrolls to the top, while later pages are appended. A null
        // list leaves the adapter unchanged.
        if (pageIndex == 0) {
            if (alarmListBean.getList() != null) {
                recyclerView.smoothScrollToPosition(0);
                adapter.setNewData(alarmListBean.getList());
            }
        } else {
            if (alarmListBean.getList() != null) {
                adapter.addData(alarmListBean.getList());
            }
            // The check runs before the increment. With a total of 20, the second page has
            // pageIndex 1, and 15 > 20 is false; the next response has pageIndex 2, and 30 > 20
            // ends load-more.
            if (pageIndex * 15 > alarmListBean.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // This runs after every response, including one with a null list.
        pageIndex++;
    }

    @Override
    public void showAlarmStatus(BaseEntity baseEntity) {
        // Only a successful result reloads the list. The server message is shown as a toast either
        // way.
        if (baseEntity.isSuccess()) {
            refreshLayout.autoRefresh();
        }
        AppToast.showToast(baseEntity.getRetMsg());
    }

    @Override
    public void showAlarmHistory(AlarmListBean alarmListBean) {

    }

    @Override
    public void showAlarmResult(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            refreshLayout.autoRefresh();
        }
        AppToast.showToast(baseEntity.getRetMsg());
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // When pageIndex is 0 the refresh indicator is stopped. Any other value stops the
        // load-more indicator.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Despite its name, this starts an automatic refresh, which leads to loadAlarms(true).
     */
    public void finishRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity == null) {
            return;
        }
        // Builds the popup's device-type choices, starting with an "all" entry that has an empty
        // id. Names containing 父 are skipped. A name is replaced by the DeviceType value when the
        // id lookup returns a type with a non-empty id.
        if (baseEntity instanceof DevTypeListInfo) {
            DevTypeListInfo info = (DevTypeListInfo) baseEntity;
            if (info.getDevTypes() != null) {
                devTypes = info.getDevTypes();
                List<StationFilter> list = new ArrayList<>();
                list.add(new StationFilter("", getStringRes(R.string.all_of), false));
                for (int i = 0; i < devTypes.size(); i++) {
                    if (!devTypes.get(i).getName().contains("父")) {
                        String name = devTypes.get(i).getName();
                        DeviceType type = DeviceType.getValueById(devTypes.get(i).getId() + "");
                        if(type!=null && !TextUtils.isEmpty(type.getId())){
                            name = type.getValue();
                        }
                        list.add(new StationFilter(devTypes.get(i).getId() + "", name, false));
                    }
                }
                filterPopup.setDeviceTypes(list);
            }
        }
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> devHistorySignalDataList) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalData) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> lists) {

    }

    /**
     * Runs on the main thread. Because the subscription is sticky, the last sticky event already
     * posted is delivered when the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOwerName(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.SELECT_STATION_OR_FLOOR:
                // a location was picked: filter by the picked device
                if (baseActivity instanceof NxMainActivity) {
                    return;
                }
                EmLocationPickerBean.DataBean bean = event.getDataBean();
                if (bean != null) {
                    deviceId = bean.getId();
                    loadAlarms(true);
                }
                break;
            case EventBusConstant.TICKET_STATION_CHOOSE:
                // Only the fragment the user is currently viewing passes the station to its popup.
                if (isVisible() && getUserVisibleHint()) {
                    filterPopup.setStation(event);
                }
                break;
            case EventBusConstant.CREATE_JOBS_SUCCESS:
                refreshLayout.autoRefresh();
                break;
            case EventBusConstant.ALARM_CONFIRM:
                // confirm the alarm
                if (!TextUtils.isEmpty(eventDealKey) && eventDealKey.equals(event.getEventDealKey())) {
                    showLoading();
                    presenter.confirmAlarms(buildIdParams(new String[]{event.getEventId()}, 1));
                }
                break;
            case EventBusConstant.ALARM_CLEAR:
                // clear the alarm
                if (!TextUtils.isEmpty(eventDealKey) && eventDealKey.equals(event.getEventDealKey())) {
                    showLoading();
                    presenter.clearAlarms(buildIdParams(new String[]{event.getEventId()}, 2));
                }
                break;
            case EventBusConstant.ALARM_TO_TICKETS:
                // turn the alarm into a new job
                if (!TextUtils.isEmpty(eventDealKey) && eventDealKey.equals(event.getEventDealKey())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_ticket_transform", true);
                    bundle.putString("key_ticket_taskIds", event.getEventId());
                    bundle.putString("key_station_id", event.getEventString());
                    bundle.putInt("key_ticket_type", 2);
                    SysUtils.startActivity(baseActivity, OperationJobsNewActivity.class, bundle);
                }
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            hasIntentBundle = true;
            enterType = bundle.getInt("alarm_list_enter_type");
            stationCode = bundle.getString("key_station_id");
            eventDealKey = bundle.getString("event_deal_key");
            deviceId = bundle.getString("key_device_id");
            alarmType = bundle.getString("key_alarm_type");
            showRadioGroup = bundle.getBoolean("key_show_radio_group", true);
            statusIds = bundle.getString("key_alarm_status", "1,2,3");
            // For enter type 17 the status filter is emptied, so an empty statusIds is sent.
            if (enterType == 17) {
                statusIds = "";
            }
        }
    }

    /**
     * Passing true restarts at page 0, and passing false continues from pageIndex. For example,
     * after two pages have arrived, page "3" is requested with 15 items, newest raiseDate first.
     */
    public void loadAlarms(boolean isFilter) {
        if (isFilter) {
            pageIndex = 0;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("pageSize", String.valueOf(15));
        params.put("orderBy", "raiseDate");
        params.put("sort", "desc");
        if (!TextUtils.isEmpty(devTypeIds)) {
            params.put("devTypeIds", devTypeIds);
        }
        if (!TextUtils.isEmpty(alarmType)) {
            params.put("alarmTypeIds", alarmType);
        }
        // This parameter is sent even when empty.
        params.put("statusIds", statusIds);
        if (!TextUtils.isEmpty(alarmLevel)) {
            params.put("alarmLevIds", alarmLevel);
        }
        if (!TextUtils.isEmpty(stationCode)) {
            params.put("stationCodes", stationCode);
        }
        if (!TextUtils.isEmpty(beginDate)) {
            params.put("beginDate", beginDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("dId", deviceId);
        }
        showLoading();
        presenter.loadAlarmList(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only on the first visible resume, the list scrolls to the top and an automatic refresh
        // runs 400 ms later. Later resumes do nothing.
        if (getUserVisibleHint() && isFirstResume) {
            recyclerView.scrollToPosition(0);
            isFirstResume = false;
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StationMaintainceAlarmRecordQueryFragment.this.refreshLayout.autoRefresh();
                }
            }, 400);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_survey_maintaince_fragment_alarm_query;
    }

    /**
     * This does not reload the list; the next loadAlarms uses the new value. For enter types other
     * than 17, initData2 overwrites a value set before it runs.
     */
    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    @Override
    protected AlarmListPresenter createPresenter() {
        return new AlarmListPresenter();
    }

    public void restoreFilterSelection() {
        // Opens the popup preset with the current station, status, level and type. The device
        // types and dates are not passed.
        filterPopup.showWithFilters(rootView, stationCode, statusIds, alarmLevel, alarmType);
    }
}
