/*
 * Runs the running report filter popup. It edits a working FilterParams, while savedParams keeps
 * the last confirmed filter. Each showing copies savedParams into the working object, fills the
 * views from it and joins the default EventBus, where a sticky station event updates the working
 * station. Time picks, publish state taps and reset change only the working copy. Confirm posts
 * that copy as a sticky QUERY_RUNNING_REPORT event and saves a copy of it, so closing without
 * confirming throws the edits away.
 */
package com.galtevel.energy.view.home.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运行报告筛选器
 */
public class RunningReportFilterPopup extends TimeRangePopup implements View.OnClickListener {
    private static final String TAG = RunningReportFilterPopup.class.getSimpleName();
    private TextView stationNameText;
    private RelativeLayout stationLayout;
    private View contentView;
    private List<StationFilter> publishStates = new ArrayList<>();
    private RecyclerView publishStateList;
    private AlarmPopupWindowRlvAdapter publishStateAdapter;
    /**
     * 筛选条件当前值
     */
    private FilterParams filterParams;
    /**
     * 筛选条件缓存
     */
    private FilterParams savedParams;
    /**
     * 1：选择开始时间；2：选择结束时间
     */
    private int timePickerTarget;

    /**
     * Only inflates and wires the views. filterParams stays null until showAtLocation, so nothing
     * that reads it may run before the first showing.
     */
    public RunningReportFilterPopup(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_running_report_popupwindow_filter, null);
        setContentView(contentView);
        initView();
    }

    /**
     * Pushes the working filterParams into the views, so filterParams must already be set. The
     * publish state is selected by its value; for example, "0" selects the all item.
     */
    private void fillViews() {
        publishStateAdapter.selectByValue(filterParams.getPublishState());
        stationNameText.setText(filterParams.getStation().getName());
        tvStartTime.setText(filterParams.getStartTimeText());
        tvEndTime.setText(filterParams.getEndTimeText());
    }

    /**
     * The builder and its listener are created once and reused, so the target goes into a field
     * that the listener reads when a time is picked: 1 writes the start values and 2 the end
     * values. The picker opens at the stored millis for that end. A filter built by createDefault
     * holds its creation time in both.
     */
    private void openTimePicker(int target) {
        timePickerTarget = target;
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The formatted text and the raw millis are stored side by side. fillViews
                    // shows the text, and the millis set the date the picker reopens at.
                    String timeText = Utils.getFormatTimeYYYYMM(date.getTime());
                    if (timePickerTarget == 1) {
                        filterParams.setStartMillis(date.getTime());
                        filterParams.setStartTimeText(timeText);
                        tvStartTime.setText(timeText);
                    } else if (timePickerTarget == 2) {
                        filterParams.setEndMillis(date.getTime());
                        filterParams.setEndTimeText(timeText);
                        tvEndTime.setText(timeText);
                    }
                }
            })
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .isDialog(true)
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setCancelText(mContext.getResources().getString(R.string.cancel_))
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextXOffset(-30, 30, 0, 0, 0, 0)
                    .setLabel("", "", "", "", "", "");
        }
        Calendar calendar = Calendar.getInstance();
        // Any target other than 1 opens at the end time.
        if (timePickerTarget == 1) {
            calendar.setTimeInMillis(filterParams.getStartMillis());
        } else {
            calendar.setTimeInMillis(filterParams.getEndMillis());
        }
        builder.setDate(calendar);
        builder.build().show();
    }

    /**
     * savedParams starts as the default so the first showing has something to copy. The publish
     * state items use ids "0", "1" and "2", and "0" starts selected, matching the default publish
     * state.
     */
    private void initView() {
        savedParams = FilterParams.createDefault();
        publishStates.add(new StationFilter("0", mContext.getString(R.string.all_of), true));
        publishStates.add(new StationFilter("1", mContext.getString(R.string.nx_shortcut_released), false));
        publishStates.add(new StationFilter("2", mContext.getString(R.string.nx_shortcut_unpublished), false));
        publishStateList = contentView.findViewById(R.id.rclv_running_report_filter_publish_state);
        final GridLayoutManager publishStateLayoutManager = new GridLayoutManager(mContext, 3);
        publishStateList.setLayoutManager(publishStateLayoutManager);
        publishStateAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item,
                publishStates);
        // Taps write the picked item's id straight into the working filter, so only confirm makes
        // the choice last.
        publishStateAdapter.setOnFilterItemSelectListener(new AlarmPopupWindowRlvAdapter.OnFilterItemSelectListener() {
            @Override
            public void onFilterItemSelected(StationFilter filterItem) {
                filterParams.setPublishState(filterItem.getStationId());
            }
        });
        publishStateList.setAdapter(publishStateAdapter);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvStartTime = contentView.findViewById(R.id.tv_running_report_filter_time_start);
        tvStartTime.setOnClickListener(this);
        tvEndTime = contentView.findViewById(R.id.tv_running_report_filter_time_end);
        tvEndTime.setOnClickListener(this);
        stationNameText = contentView.findViewById(R.id.tv_running_report_filter_station);
        stationNameText.setOnClickListener(this);
        stationLayout = contentView.findViewById(R.id.rl_running_report_filter_station);
    }

    /**
     * Undoes the 0.4 dim applied when the popup is shown. removeAllStickyEvents clears every
     * sticky event on the default bus, not only this popup's, so the sticky result that confirm
     * posts just before this call reaches only subscribers already registered. The isRegistered
     * check leaves the bus alone when the popup was never shown.
     */
    @Override
    public void dismiss() {
        Utils.setBackgroundAlpha((Activity) mContext, 1);
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows or hides the station row; hiding it does not change the station held in the filter.
     */
    public void setStationLayoutVisible(boolean visible) {
        if (visible) {
            stationLayout.setVisibility(View.VISIBLE);
        } else {
            stationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so a station chosen while the popup was not registered is applied when the next
     * showing registers it. Runs on the main thread since it writes to a TextView. Removing the
     * event means it is applied once, and a later showing does not apply it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleEventBus(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE) {
            EventBus.getDefault().removeStickyEvent(commonEvent);
            // The new MyStationBean goes into the working filter only; savedParams keeps its own
            // station until confirm.
            MyStationBean station = new MyStationBean();
            station.setId(commonEvent.getEventId());
            station.setName(commonEvent.getEventString());
            filterParams.setStation(station);
            stationNameText.setText(station.getName());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_running_report_filter_time_start:
                openTimePicker(1);
                break;
            case R.id.tv_running_report_filter_time_end:
                openTimePicker(2);
                break;
            case R.id.tv_running_report_filter_station:
                Bundle bundle = new Bundle();
                // Opens StationPickerActivity with model 21 and noEmptyDomain set.
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);
                break;
            case R.id.tv_reset:
                // Reset replaces only the working filter and leaves savedParams alone, so closing
                // after a reset keeps the last confirmed filter.
                filterParams = FilterParams.createDefault();
                fillViews();
                break;
            case R.id.tv_confirm:
                // The posted event carries the working object itself. The copy saved below keeps
                // savedParams separate from it, and showAtLocation replaces filterParams before
                // any further edit.
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.QUERY_RUNNING_REPORT, filterParams));
                savedParams = filterParams.copy();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Each showing starts from the last confirmed filter and dims the activity behind the popup to
     * 0.4 alpha.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Utils.setBackgroundAlpha((Activity) mContext, 0.4f);
        filterParams = savedParams.copy();
        fillViews();
        // Registered after the copy, so a pending sticky station lands on the new working filter.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Holds one filter: start and end times as both display text and millis, a publish state id
     * and a station. copy gives separate objects for the working and saved roles.
     */
    public static class FilterParams {
        /**
         * 开始时间（文字）
         */
        private String startTimeText;
        /**
         * 开始时间（毫秒）
         */
        private long startMillis;
        /**
         * 结束时间（文字）
         */
        private String endTimeText;
        /**
         * 结束时间（毫秒）
         */
        private long endMillis;
        /**
         * 报告发布状态
         */
        private String publishState;
        /**
         * 电站
         */
        private MyStationBean station;


        /**
         * Both millis are set to the current time, so a picker opened on a fresh filter starts at
         * its creation time even while the texts are empty.
         */
        public FilterParams(String startTimeText, String endTimeText, String publishState, MyStationBean station) {
            this(startTimeText, System.currentTimeMillis(), endTimeText, System.currentTimeMillis(), publishState, station);
        }

        /**
         * The empty texts, publish state "0" and a station with id "" describe the unfiltered
         * state; the station's name is left unset.
         */
        public static FilterParams createDefault() {
            MyStationBean station = new MyStationBean();
            station.setId("");
            return new FilterParams("", "", "0", station);
        }

        public FilterParams(String startTimeText, long startMillis, String endTimeText, long endMillis, String publishState, MyStationBean station) {
            this.startTimeText = startTimeText;
            this.startMillis = startMillis;
            this.endTimeText = endTimeText;
            this.endMillis = endMillis;
            this.publishState = publishState;
            this.station = station;
        }

        /**
         * Only the station's id and name are carried into a new MyStationBean, so changing the
         * copy's station does not touch the original. The strings are shared and the millis are
         * copied by value.
         */
        public FilterParams copy() {
            MyStationBean stationCopy = new MyStationBean();
            stationCopy.setId(station.getId());
            stationCopy.setName(station.getName());
            return new FilterParams(startTimeText, startMillis, endTimeText, endMillis, publishState, stationCopy);
        }

        public long getEndMillis() {
            return endMillis;
        }

        public String getEndTimeText() {
            return endTimeText;
        }


        public String getStartTimeText() {
            return startTimeText;
        }

        public String getPublishState() {
            return publishState;
        }

        public long getStartMillis() {
            return startMillis;
        }

        public MyStationBean getStation() {
            return station;
        }

        public void setEndMillis(long endMillis) {
            this.endMillis = endMillis;
        }

        public void setEndTimeText(String endTimeText) {
            this.endTimeText = endTimeText;
        }

        public void setStartTimeText(String startTimeText) {
            this.startTimeText = startTimeText;
        }

        public void setPublishState(String publishState) {
            this.publishState = publishState;
        }

        public void setStartMillis(long startMillis) {
            this.startMillis = startMillis;
        }

        public void setStation(MyStationBean station) {
            this.station = station;
        }
    }
}
