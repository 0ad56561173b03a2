/*
 * Shows the defect list filter panel, built on TimeRangePopup, which supplies mContext, mActivity,
 * the start and end time views, selectedStartTime, selectedEndTime and showTimePicker. The panel
 * holds a station row, a state grid set to multi-select and a level grid. Confirm passes the
 * station label, the selected times, the state adapter's selected values as one string and the
 * selected level's id to an OnFilterConfirmListener. The station row opens StationPickerActivity,
 * and a chosen name is shown through setStationName. Reset empties the text fields and times and
 * reselects states 1, 2 and 3, the same ones marked selected at start.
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

/**
 * 故障列表筛选
 * */
public class DefectListFilterPopupWindow extends TimeRangePopup implements View.OnClickListener {

    private TextView headerTv;
    private EditText etStationName;
    private RelativeLayout stationNameLayout;
    private TextView tvStationName;
    private RecyclerView stateRecycler;
    private RecyclerView levelRecycler;
    private TextView resetTv;
    private TextView confirmTv;

    private View contentView;

    /**
     * The codes are the first StationFilter argument. The state list uses "ALL" for its all item,
     * while the level list uses "0".
     */
    private List<StationFilter> statusItems = new ArrayList<>();
    private List<StationFilter> levelItems = new ArrayList<>();

    private AlarmPopupWindowRlvAdapter stateAdapter;
    private AlarmPopupWindowRlvAdapter levelAdapter;

    /**
     * The listener is optional; confirm does nothing while it is null.
     */
    private OnFilterConfirmListener listener;

    public DefectListFilterPopupWindow(Context context) {
        super(context);
        // The layout is inflated without a parent, so the root view's layout_ attributes are not
        // applied.
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_maintaince_defect_list_popupwindow_filter, null);
        setContentView(contentView);

        // The lists are filled first because initView hands them to the adapters.
        initFilterData();
        initView();

        // API 24 上不设置弹出动画
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            this.setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    private void initFilterData() {
        statusItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of), false));
        // States 1 to 3 start selected, while "ALL" and 4 do not; resetFilter reselects exactly
        // this set.
        statusItems.add(new StationFilter("1", mContext.getString(R.string.wait_dispose), true));
        statusItems.add(new StationFilter("2", mContext.getString(R.string.in_hand), true));
        statusItems.add(new StationFilter("3", mContext.getString(R.string.nx_defect_list_wait_confirm), true));
        statusItems.add(new StationFilter("4", mContext.getString(R.string.handled), false));

        // Only the "0" (all) level item starts selected.
        levelItems.add(new StationFilter("0", mContext.getString(R.string.all_of), true));
        levelItems.add(new StationFilter("1", mContext.getString(R.string.urgent), false));
        levelItems.add(new StationFilter("2", mContext.getString(R.string.important), false));
        levelItems.add(new StationFilter("3", mContext.getString(R.string.subordinate), false));
        levelItems.add(new StationFilter("4", mContext.getString(R.string.suggestive), false));
    }

    private void initView() {
        headerTv = contentView.findViewById(R.id.tv_filter_station_header);
        etStationName = contentView.findViewById(R.id.station_name_et);
        stationNameLayout = contentView.findViewById(R.id.rl_station_name);
        tvStationName = contentView.findViewById(R.id.tv_station_name);

        // tvStartTime and tvEndTime are inherited fields of TimeRangePopup, and this is where they
        // are bound to the layout.
        tvStartTime = contentView.findViewById(R.id.tv_filter_time_start);
        tvEndTime = contentView.findViewById(R.id.tv_filter_time_end);
        resetTv = contentView.findViewById(R.id.reset_tv);
        confirmTv = contentView.findViewById(R.id.confirm_tv);

        // The whole station row takes the click, not only the text view inside it.
        stationNameLayout.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        resetTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);

        stateRecycler = contentView.findViewById(R.id.rlv_filter_state);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        stateRecycler.setLayoutManager(layoutManager);
        stateAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, statusItems);
        // Only the state grid allows several chips at once; the level grid keeps the adapter's
        // default mode.
        stateAdapter.setMultiSelect(Boolean.TRUE);
        stateRecycler.setAdapter(stateAdapter);

        levelRecycler = contentView.findViewById(R.id.rlv_filter_level);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        levelRecycler.setLayoutManager(gridLayoutManager);
        levelAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, levelItems);
        levelRecycler.setAdapter(levelAdapter);
    }

    private void resetFilter() {
        etStationName.setText("");
        tvStationName.setText("");
        tvStartTime.setText("");
        tvEndTime.setText("");
        // The times are cleared to 0, which the confirm listener then receives as start and end.
        selectedStartTime = 0L;
        selectedEndTime = 0L;
        // Restores the same three states that initFilterData marks selected.
        stateAdapter.selectByValues(Arrays.asList("1", "2", "3"));
        levelAdapter.selectAll();
    }

    public void setListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Only the label is updated and no station id is kept, so confirm reports just this name text.
     */
    public void setStationName(CommonEvent event) {
        tvStationName.setText(event.getEventString());
    }

    /**
     * Shows or hides the header and the free-text name field together; the picker row
     * stationNameLayout is left as it is.
     */
    public void setStationNameVisible(boolean isVisible) {
        if (isVisible){
            headerTv.setVisibility(View.VISIBLE);
            etStationName.setVisibility(View.VISIBLE);
        }else{
            headerTv.setVisibility(View.GONE);
            etStationName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                if (listener != null) {
                    // The station name sent is the picker label in tvStationName, not the text
                    // typed in etStationName. The popup stays open after confirm.
                    listener.onConfirm(tvStationName.getText().toString(), selectedStartTime, selectedEndTime,
                            stateAdapter.getSelectedValues(), levelAdapter.getSelectedItem().getStationId());
                }
                break;
            case R.id.reset_tv:
                resetFilter();
                break;
            case R.id.rl_station_name:
                // Opens the station picker with mode 21 and canReturnDomain set to false; no
                // result is read back here.
                Bundle bundle = new Bundle();
                bundle.putInt("model",21);
                bundle.putBoolean("canReturnDomain",false);
                ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);
                break;
            case R.id.tv_filter_time_start:
                showTimePicker(1);
                break;
            case R.id.tv_filter_time_end:
                showTimePicker(2);
                break;
            default:
                break;
        }
    }

    /**
     * onConfirm receives the state selection as a single string and the level as the selected
     * item's id.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(String stationName, long start, long end, String stateCode, String levelCode);
    }
}
