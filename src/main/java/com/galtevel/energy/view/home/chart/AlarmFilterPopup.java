/*
 * Builds the alarm filter popup, showing each group of choices as a three-column grid: fixed alarm
 * status and level choices, alarm type choices limited by the user's permissions, and device types
 * supplied by the caller. The constructor fills the item lists, binds them to adapters and then
 * joins the default EventBus, where a sticky station event fills in the picked station.
 * showWithFilters marks incoming comma-separated selections before showing the popup. Reset
 * restores defaults, and confirm hands every selection to the listener inherited from
 * TimeRangePopup as one string array before dismissing.
 */
package com.galtevel.energy.view.home.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmFilterPopup extends TimeRangePopup implements View.OnClickListener {
    /**
     * Sent as the "model" extra whenever StationPickerActivity is opened from this popup.
     */
    private final int pickerModel = 21;
    private TextView stationNameText;
    private RecyclerView typeList;
    private RecyclerView stateList;
    private RecyclerView levelList;
    private RecyclerView deviceTypeList;
    private AlarmPopupWindowRlvAdapter typeAdapter;
    private AlarmPopupWindowRlvAdapter stateAdapter;
    private AlarmPopupWindowRlvAdapter levelAdapter;
    private AlarmPopupWindowRlvAdapter deviceTypeAdapter;
    private View rootView;
    private RelativeLayout filterTypeLayout;
    private TextView resetButton;
    private TextView confirmButton;
    private List<StationFilter> stateItems = new ArrayList<>();
    private List<StationFilter> typeItems = new ArrayList<>();
    private List<StationFilter> levelItems = new ArrayList<>();
    private List<StationFilter> deviceTypeItems = new ArrayList<>();

    private String stationId;
    private CommonEvent stationEvent;
    private RelativeLayout stationNameLayout;
    private TextView selectStationText;
    private String selectedStationName;

    public AlarmFilterPopup(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter, null);
        setContentView(rootView);
        // The lists must be filled before initView, which hides the type section when typeItems is
        // empty and hands each list to its adapter.
        initFilterData();
        initView();
        // Registration comes after initView because a sticky CommonEvent already on the bus is
        // delivered during register, and getEventResult writes to selectStationText. The
        // isRegistered check avoids the exception EventBus throws when one subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Leaves the bus when the screen that holds it is destroyed.
        ((LifecycleOwner) mActivity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // The cast above needs mActivity to implement LifecycleOwner, or construction
                // fails with a ClassCastException. Without this unregister, the default bus would
                // keep a reference to the popup after its activity is destroyed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EventBus.getDefault().unregister(AlarmFilterPopup.this);
                }
            }
        });
    }

    /**
     * Replaces the selection in allItems with the keys in a comma-separated string, matched
     * against each item's getStationId value. A null string leaves the current marks unchanged,
     * while any other string first clears every item. Example: "1,3" selects the items with ids
     * "1" and "3". An empty string splits into one empty key, so it selects the item whose id is
     * "", which is the all item where a list has one. Keys with no matching item are ignored, and
     * repeated keys are harmless.
     */
    private void markSelected(List<StationFilter> allItems, String selectedKeys) {
        if (selectedKeys == null) {
            return;
        }
        for (StationFilter item : allItems) {
            item.setSelected(false);
        }
        String[] siteValueArray = selectedKeys.split(",");
        for (String siteValue : siteValueArray) {
            for (StationFilter item : allItems) {
                if (item.getStationId().equals(siteValue)) {
                    item.setSelected(true);
                }
            }
        }
    }

    /**
     * Builds the fixed status and level lists and a type list limited by permissions. Every item
     * starts unselected. Device types are not built here; they arrive through setDeviceTypes. Each
     * item's first argument is the key that markSelected matches against.
     */
    private void initFilterData() {
        //初始化告警状态列表

        stateItems.add(new StationFilter("", mContext.getString(R.string.all_of), false));
        stateItems.add(new StationFilter("1", mContext.getString(R.string.nx_alarm_status_activate), false));
        stateItems.add(new StationFilter("2", mContext.getString(R.string.nx_alarm_status_confirmed), false));
        stateItems.add(new StationFilter("3", mContext.getString(R.string.nx_alarm_status_processing), false));
        stateItems.add(new StationFilter("4", mContext.getString(R.string.nx_alarm_status_processed), false));
        stateItems.add(new StationFilter("5", mContext.getString(R.string.nx_alarm_status_cleared), false));
        stateItems.add(new StationFilter("6", mContext.getString(R.string.nx_alarm_status_restored), false));
        stateItems.add(new StationFilter("default", mContext.getString(R.string.nx_om_default), false));

        //初始化告警类型列表
        //根据告警权限决定显示哪些告警类型
        if (PermissionChecker.getInstance().hasAuth("app_allAlarm")) {
            typeItems.add(new StationFilter("", mContext.getString(R.string.nx_om_alarm_total), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_protectAlarm")) {
            typeItems.add(new StationFilter("3", mContext.getString(R.string.nx_alarm_type_protect), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_abnormalAlarm")) {
            typeItems.add(new StationFilter("2", mContext.getString(R.string.nx_alarm_type_abnormal), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_switchAlarm")) {
            typeItems.add(new StationFilter("1", mContext.getString(R.string.nx_alarm_type_change_signal), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_connectionAlarm")) {
            typeItems.add(new StationFilter("4", mContext.getString(R.string.nx_alarm_type_communication), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_informativeAlarm")) {
            typeItems.add(new StationFilter("5", mContext.getString(R.string.nx_alarm_type_inform), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_crossAlarm")) {
            typeItems.add(new StationFilter("7", mContext.getString(R.string.nx_alarm_type_limit), false));
        }
        if (PermissionChecker.getInstance().hasAuth("app_soeAlarm")) {
            typeItems.add(new StationFilter("6", mContext.getString(R.string.nx_alarm_type_SOE), false));
        }


        //初始化告警级别列表
        levelItems.add(new StationFilter("", mContext.getString(R.string.all_of), false));
        levelItems.add(new StationFilter("1", mContext.getString(R.string.nx_push_alarm_level_seriousness), false));
        levelItems.add(new StationFilter("2", mContext.getString(R.string.nx_push_alarm_level_significance), false));
        levelItems.add(new StationFilter("3", mContext.getString(R.string.nx_push_alarm_level_minor), false));
        levelItems.add(new StationFilter("4", mContext.getString(R.string.nx_push_alarm_level_hint), false));
    }

    /**
     * Looks up the views, sends their clicks to onClick and gives every list a three-column grid.
     * The status and level lists allow several choices, while the type list allows one. The device
     * type list only gets its layout manager here; its adapter is created by setDeviceTypes.
     */
    private void initView() {
        stationNameText = rootView.findViewById(R.id.tv_station_name);
        stationNameText.setOnClickListener(this);
        stationNameLayout = rootView.findViewById(R.id.rl_station_name);

        selectStationText = rootView.findViewById(R.id.select_station_tv);
        // tvStartTime and tvEndTime are inherited from TimeRangePopup. Reset clears them, and
        // clicking them opens showTimePicker with target 1 or 2.
        tvStartTime = rootView.findViewById(R.id.tv_filter_time_start);
        tvEndTime = rootView.findViewById(R.id.tv_filter_time_end);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        selectStationText.setOnClickListener(this);

        //重置按钮与确认按钮
        resetButton = rootView.findViewById(R.id.tv_reset);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        //初始化设备类型列表
        deviceTypeList = rootView.findViewById(R.id.rlv_device_type);
        GridLayoutManager deviceTypeLayoutManager = new GridLayoutManager(mContext, 3);
        deviceTypeList.setLayoutManager(deviceTypeLayoutManager);

        //设置状态列表属性
        stateList = rootView.findViewById(R.id.rlv_filter_state);
        GridLayoutManager stateLayoutManager = new GridLayoutManager(mContext, 3);
        stateList.setLayoutManager(stateLayoutManager);
        stateAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, stateItems);
        stateAdapter.setMultiSelect(true);
        stateList.setAdapter(stateAdapter);


        filterTypeLayout = rootView.findViewById(R.id.rl_filter_type);
        // With no permitted type, the whole type section is hidden. The empty adapter below is
        // still created, so reset and confirm can call it.
        if (typeItems.size() == 0) {
            filterTypeLayout.setVisibility(View.GONE);
        }
        //设置类型列表属性
        typeList = rootView.findViewById(R.id.rlv_filter_type);
        GridLayoutManager typeLayoutManager = new GridLayoutManager(mContext, 3);
        typeList.setLayoutManager(typeLayoutManager);
        typeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, typeItems);
        typeAdapter.setMultiSelect(false);
        typeList.setAdapter(typeAdapter);

        //等级列表属性
        levelList = rootView.findViewById(R.id.rlv_filter_level);
        GridLayoutManager levelLayoutManager = new GridLayoutManager(mContext, 3);
        levelList.setLayoutManager(levelLayoutManager);
        levelAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, levelItems);
        levelAdapter.setMultiSelect(true);
        levelList.setAdapter(levelAdapter);
    }

    /**
     * 电站ID
     */
    public String getStationId() {
        // Reads the station delivered through the event bus, not the stationId field. Returns an
        // empty string until a station event arrives, and again after reset.
        return stationEvent != null ? stationEvent.getEventId() : "";
    }

    /**
     * Copies the given items into deviceTypeItems and builds a new multi-select adapter over them
     * on every call. Reset and confirm both call deviceTypeAdapter, so this must run at least once
     * before either button is used.
     */
    public void setDeviceTypes(List<StationFilter> deviceTypes) {
        deviceTypeItems.clear();
        deviceTypeItems.addAll(deviceTypes);
        deviceTypeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, deviceTypeItems);
        deviceTypeAdapter.setMultiSelect(true);
        deviceTypeList.setAdapter(deviceTypeAdapter);
    }

    /**
     * Shows the station name in the tv_station_name text and keeps its id in stationId.
     */
    public void setStation(CommonEvent stationEvent) {
        stationNameText.setText(stationEvent.getEventString());
        stationId = stationEvent.getEventId();
    }

    /**
     * alarmState, alarmLevel and alarmType are comma-separated keys in the form markSelected
     * reads; null keeps that list's current marks. The three adapters are then refreshed so the
     * grids draw the new marks before the popup appears.
     */
    public void showWithFilters(View v, String stationId, String alarmState, String alarmLevel, String alarmType) {
        this.stationId = stationId;
        markSelected(this.stateItems, alarmState);
        markSelected(this.levelItems, alarmLevel);
        markSelected(this.typeItems, alarmType);
        levelAdapter.notifyDataSetChanged();
        stateAdapter.notifyDataSetChanged();
        typeAdapter.notifyDataSetChanged();

        this.show(v);
        // Posted with a 50 ms delay so the scroll to the top runs after show has laid out the
        // content, rather than keeping an earlier scroll position.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScrollView scrollView = rootView.findViewById(R.id.pop_window_scroll_view);

                scrollView.scrollTo(0, 0);
            }
        }, 50);

    }

    /**
     * Shows or hides the station row. Reset clears stationId only while this row is visible.
     */
    public void setStationNameVisible(boolean visible) {
        if (visible) {
            stationNameLayout.setVisibility(View.VISIBLE);
        } else {
            stationNameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so a station event posted before this popup registered is still delivered when it
     * registers. Runs on the main thread because it writes to a TextView. Events with other codes
     * are ignored, and the event is left on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventResult(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE) {
            stationEvent = commonEvent;
            selectStationText.setText(commonEvent.getEventString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both station views open StationPickerActivity with the same model; only
            // select_station_tv also sets noEmptyDomain.
            case R.id.tv_station_name:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("model", pickerModel);
                bundle1.putBoolean("canReturnDomain", false);
                ActivityUtils.startActivity(bundle1, mActivity, StationPickerActivity.class);
                break;
            case R.id.tv_filter_time_start:
                showTimePicker(1);
                break;
            case R.id.tv_filter_time_end:
                showTimePicker(2);
                break;
            // Reset restores defaults in place and does not call the listener. Both times become
            // 0, which confirm turns into empty strings. All levels and types are selected,
            // statuses keep only keys 1, 2 and 3, and no device type stays selected.
            case R.id.tv_reset:
                // When the station row is hidden, stationId is kept, so a station set by the
                // caller survives reset.
                if (stationNameLayout.getVisibility() == View.VISIBLE) {
                    stationId = "";
                }
                selectedStationName = "";
                stationNameText.setText("");
                selectStationText.setText("");
                stationEvent = null;
                tvStartTime.setText("");
                tvEndTime.setText("");
                selectedEndTime = 0;
                selectedStartTime = 0;
                levelAdapter.selectAll();
                stateAdapter.selectByValues(Arrays.asList("1", "2", "3"));
                typeAdapter.selectAll();
                deviceTypeAdapter.setAllSelected(false);

                break;
            case R.id.select_station_tv:
                Bundle bundle = new Bundle();
                bundle.putInt("model", pickerModel);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("canReturnDomain", false);
                ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);
                break;
            // The array order is fixed: station id, statuses, levels, type, start millis, end
            // millis, device types. A time of 0 is sent as an empty string. The popup closes even
            // when no listener is set.
            case R.id.tv_confirm:
                if (mFilterSelectListener != null) {
                    mFilterSelectListener.filterResult(new String[]{
                            getStationId(),
                            stateAdapter.getSelectedValues(),
                            levelAdapter.getSelectedValues(),
                            typeAdapter.getSelectedIndexText(),
                            selectedStartTime == 0 ? "" : String.valueOf(selectedStartTime),
                            selectedEndTime == 0 ? "" : String.valueOf(selectedEndTime),
                            deviceTypeAdapter.getSelectedValues()});
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
