/*
 * Builds a filter popup for electrical-test records in one of two modes: an overdue-state grid or
 * a next-test date range. The constructor inflates the layout, fills the six status options and
 * then binds the views, in that order, because the views need the inflated layout and the adapter
 * needs the filled list. Station choice comes in through setEvent, and times come from the
 * inherited picker fields. Confirm sends the station id, the selected statuses and the two times
 * as strings to the inherited listener, then closes the popup. Reset clears all of these and keeps
 * the popup open.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import java.util.List;

public class ElectricTestFilterPopupWindow extends TimeRangePopup implements View.OnClickListener {

    private boolean overdueMode = true; // true表示到期状态，false表示下次电气试验时间
    private View popupView;
    private TextView stationNameTv;
    private RecyclerView filterRecycler;
    private RelativeLayout overdueStateLayout;
    private LinearLayout electricDateLayout;
    private AlarmPopupWindowRlvAdapter adapter;
    /**
     * The list holds six options, with ids "ALL" and "1" to "5", and none starts selected. Their
     * order here is their order in the grid.
     */
    private List<StationFilter> filterItems = new ArrayList<>();
    /**
     * Holds the id from the last setEvent. It is null until then and "" after a reset, and it is
     * passed unchanged as the first argument on confirm.
     */
    private String eventId;

    /**
     * Inflation and setContentView must come before initView, because initView looks up every
     * child in popupView.
     */
    public ElectricTestFilterPopupWindow(Context context, boolean overdueMode) {
        super(context);
        this.overdueMode = overdueMode;
        popupView = LayoutInflater.from(context).inflate(R.layout.nx_maintaince_electric_test_popupwindow_filter, null);
        setContentView(popupView);
        initFilterData();
        initView();
    }

    /**
     * With the 3-column grid set up in initView, these six options fill two rows of three.
     */
    private void initFilterData() {
        filterItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of), false));
        filterItems.add(new StationFilter("1", mContext.getString(R.string.nx_om_has_due), false));
        filterItems.add(new StationFilter("2", mContext.getString(R.string.nx_om_due_30_days), false));
        filterItems.add(new StationFilter("3", mContext.getString(R.string.nx_om_due_60_days), false));
        filterItems.add(new StationFilter("4", mContext.getString(R.string.nx_om_due_90_days), false));
        filterItems.add(new StationFilter("5", mContext.getString(R.string.nx_om_more_due_90_days), false));
    }

    private void initView() {
        stationNameTv = popupView.findViewById(R.id.tv_station_name);
        stationNameTv.setOnClickListener(this);
        filterRecycler = popupView.findViewById(R.id.rlv_filter_state);
        overdueStateLayout = popupView.findViewById(R.id.rl_overdue_state);
        electricDateLayout = popupView.findViewById(R.id.ll_electric_date);

        // Only one of the two sections is ever visible, and the hidden one is GONE, so it takes no
        // space in the popup.
        if (overdueMode) {
            overdueStateLayout.setVisibility(View.VISIBLE);
            electricDateLayout.setVisibility(View.GONE);
        } else {
            overdueStateLayout.setVisibility(View.GONE);
            electricDateLayout.setVisibility(View.VISIBLE);
        }

        // tvStartTime and tvEndTime are not declared in this class, so they are inherited fields
        // that are assigned here.
        tvStartTime = popupView.findViewById(R.id.tv_filter_time_start);
        tvEndTime = popupView.findViewById(R.id.tv_filter_time_end);
        popupView.findViewById(R.id.rl_filter_time_start).setOnClickListener(this);
        popupView.findViewById(R.id.rl_filter_time_end).setOnClickListener(this);

        popupView.findViewById(R.id.tv_reset).setOnClickListener(this);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        filterRecycler.setLayoutManager(layoutManager);
        adapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems);
        // Multi-select lets several statuses be chosen at once, and confirm passes them all in one
        // getSelectedValues result.
        adapter.setMultiSelect(true);
        filterRecycler.setAdapter(adapter);
    }

    /**
     * The event must be non-null, because both getters are called on it with no check.
     */
    public void setEvent(CommonEvent event) {
        stationNameTv.setText(event.getEventString());
        eventId = event.getEventId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_filter_time_start:
                showTimePicker(1, false);
                break;
            case R.id.rl_filter_time_end:
                showTimePicker(2, false);
                break;
            case R.id.tv_confirm:
                // A time of 0 means none was picked and is sent as "". For example, start 0 and
                // end 1700000000000 give "" and "1700000000000". The popup is dismissed even when
                // no listener is set.
                if (mFilterSelectListener != null) {
                    mFilterSelectListener.filterResult(eventId, adapter.getSelectedValues(),
                            selectedStartTime == 0 ? "" : String.valueOf(selectedStartTime),
                            selectedEndTime == 0 ? "" : String.valueOf(selectedEndTime));
                }
                dismiss();
                break;
            // Reset sets eventId to "" rather than null and sets the times back to 0, so a confirm
            // after reset sends empty strings.
            case R.id.tv_reset:
                stationNameTv.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                eventId = "";
                selectedStartTime = 0;
                selectedEndTime = 0;
                adapter.setAllSelected(false);
                break;
            case R.id.tv_station_name:
                // This only opens the station picker from the host activity. The label and eventId
                // change only when setEvent is later called.
                Bundle bundle = new Bundle();
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("canReturnDomain", false);
                ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);
                break;
            default:
                break;
        }
    }
}
