/*
 * Shows a fault-list filter popup with a station choice, a free-text description, a time range and
 * a multi-select status grid. Three statuses start selected, and reset goes back to those three
 * instead of clearing everything. Confirm reads the current state and passes the station id, the
 * description, the raw start and end times and the selected statuses to FaultFilterListener.
 * Station selection arrives through setEvent after the station picker is opened. Times are held in
 * fields inherited from the time-range parent.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaultListFilterPopupWindow extends TimeRangePopup implements View.OnClickListener {

    private View popupView;
    /**
     * When this is null, confirm sends nothing.
     */
    private FaultFilterListener listener;

    private RelativeLayout stationSelectLayout;
    private TextView stationSelectTv;
    private EditText faultDescEt;
    private RecyclerView faultTypeRecycler;
    private AlarmPopupWindowRlvAdapter typeAdapter;
    private TextView resetTv;
    private TextView confirmTv;

    /**
     * Statuses "1", "2" and "3" start selected, and resetFilters selects exactly these again.
     * "ALL", "4" and "default" start unselected.
     */
    private List<StationFilter> filterItems = new ArrayList<>();

    /**
     * This is null until setEvent is called and again after a reset. Confirm turns null into an
     * empty station id.
     */
    private CommonEvent selectedEvent;

    public FaultListFilterPopupWindow(Context context) {
        super(context);
        popupView = LayoutInflater.from(mContext).inflate(R.layout.nx_maintaince_fault_list_popupwindow_filter, null);
        setContentView(popupView);
        initFilterData();
        initView();
        // On API level 24 no animation style is set, so the popup uses its default animation.
        if(Build.VERSION.SDK_INT != 24){
            setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    public void setFilterListener(FaultFilterListener listener) {
        this.listener = listener;
    }

    /**
     * The event must be non-null, because getEventString is called on it directly.
     */
    public void setEvent(CommonEvent event) {
        this.selectedEvent = event;
        stationSelectTv.setText(event.getEventString());
    }

    private void initFilterData() {
        filterItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of),false));
        filterItems.add(new StationFilter("1", mContext.getString(R.string.wait_dispose),true));
        filterItems.add(new StationFilter("2", mContext.getString(R.string.in_hand),true));
        filterItems.add(new StationFilter("3", mContext.getString(R.string.nx_defect_list_wait_confirm),true));
        filterItems.add(new StationFilter("4", mContext.getString(R.string.handled),false));
        filterItems.add(new StationFilter("default", mContext.getString(R.string.nx_om_default),false));
    }

    private void initView() {
        stationSelectLayout = popupView.findViewById(R.id.rl_station_select);
        stationSelectTv = popupView.findViewById(R.id.select_station_tv);
        faultDescEt = popupView.findViewById(R.id.fault_desc_et);
        tvStartTime = popupView.findViewById(R.id.start_time_tv);
        tvEndTime = popupView.findViewById(R.id.end_time_tv);
        resetTv = popupView.findViewById(R.id.reset_tv);
        confirmTv = popupView.findViewById(R.id.confirm_tv);
        // FaultListFilterPopupWindow.this is the same object as the plain this used on the
        // listeners below.
        stationSelectTv.setOnClickListener(FaultListFilterPopupWindow.this);

        // Here the time text views themselves are the click targets, not layouts that wrap them.
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        resetTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);

        faultTypeRecycler = popupView.findViewById(R.id.fault_type_recycle);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        faultTypeRecycler.setLayoutManager(layoutManager);
        typeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems);
        faultTypeRecycler.setAdapter(typeAdapter);
        typeAdapter.setMultiSelect(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_station_tv:
                Bundle bundle = new Bundle();
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("canReturnDomain", false);
                ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);
                break;
            case R.id.start_time_tv:
                // The one-argument overload is used, with 1 for the start time and 2 for the end
                // time.
                showTimePicker(1);
                break;
            case R.id.end_time_tv:
                showTimePicker(2);
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.confirm_tv:
                if (listener != null) {
                    // The station id is "" when no station is chosen. The description is sent as
                    // typed, so it may be empty. The times are sent as raw longs, where 0 means
                    // not chosen.
                    String stationId = selectedEvent!=null?selectedEvent.getEventId():"";
                    listener.onFilterConfirmed(stationId, faultDescEt.getText().toString(), selectedStartTime, selectedEndTime,typeAdapter.getSelectedValues());
                }
                break;
        }
    }

    /**
     * The times go back to 0, which is the value confirm sends when no time has been chosen.
     */
    private void resetFilters() {
        stationSelectTv.setText("");
        faultDescEt.setText("");
        tvStartTime.setText("");
        tvEndTime.setText("");
        typeAdapter.selectByValues(Arrays.asList("1","2","3"));
        selectedEvent = null;
        selectedStartTime = 0;
        selectedEndTime = 0;
    }

    /**
     * startTime and endTime are 0 when not chosen, and queryType is the adapter's combined
     * selection of status values.
     */
    public interface FaultFilterListener {
        void onFilterConfirmed(String stationId, String faultDesc, long startTime, long endTime, String queryType);
    }
}
