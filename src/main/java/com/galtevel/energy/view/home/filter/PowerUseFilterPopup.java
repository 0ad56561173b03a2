/*
 * A filter popup for the power-use report that collects a station, a time granularity ("1" day,
 * "2" month, "3" year), a date and the report columns, then posts them as one event. It keeps two
 * FilterState objects. committedState is the last confirmed filter and is used to restore the
 * widgets in showAtLocation. workingState is a copy of it that every edit changes. On confirm, the
 * chosen columns are saved in AppSettings under the current granularity, workingState is posted on
 * EventBus and then becomes the committed state. A picked station arrives as a sticky event, which
 * is only received between showAtLocation and dismiss.
 */
package com.galtevel.energy.view.home.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.home.statisticsReport.ReportTitles;
import com.galtevel.energy.view.home.statisticsReport.TitilePopupWindowAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>用电量统计筛选弹窗
 *
 */
public class PowerUseFilterPopup extends TimeRangePopup implements View.OnClickListener {

    private static final String TAG = PowerUseFilterPopup.class.getSimpleName();
    private View contentView;
    private TextView stationText;
    private TextView timeText;
    private RecyclerView timeRecycler;
    private RecyclerView titleRecycler;
    private List<StationFilter> timeItems = new ArrayList<>();
    private List<StationFilter> titleItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter timeAdapter;
    private TitilePopupWindowAdapter titleAdapter;
    /**
     * Last confirmed filter; its values are shown each time the popup opens.
     */
    private FilterState committedState;
    /**
     * Filter being edited while the popup is open; it is replaced by a fresh copy of
     * committedState on every show.
     */
    private FilterState workingState;
    /**
     * Keeps the last confirmed column selection separately for the day, month and year
     * granularities.
     */
    private AppSettings reportSettings;

    /**
     * The inflated layout must be set before initView looks up its children, and initFilterData
     * must fill the item lists before initView hands them to the adapters.
     */
    public PowerUseFilterPopup(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_power_use_report_popupwindow_filter, null);
        setContentView(contentView);
        initFilterData();
        initView();
    }

    /**
     * Creates the picker builder on first use and reuses it afterwards; each call only changes
     * which columns are shown and the start date.
     */
    private void showTimePicker2() {

        // The listener reads the granularity again at selection time, so one builder stays correct
        // after the user switches between day, month and year.
        if (null == builder) {
            builder = (new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The full instant is stored; only the displayed text is cut to the
                    // granularity, so picking a date under "2" shows just year and month.
                    workingState.setTimeMillis(date.getTime());
                    String selectTimeType = timeAdapter.getFirstSelectedValue();
                    switch (selectTimeType) {
                        case "1":
                            timeText.setText(TimeUtils.millis2String(workingState.getTimeMillis(), TimeUtils
                                    .DATA_FORMAT_YYYY_MM_DD));
                            break;
                        case "2":
                            timeText.setText(TimeUtils.millis2String(workingState.getTimeMillis(), TimeUtils
                                    .DATA_FORMAT_YYYY_MM));
                            break;
                        case "3":
                            timeText.setText(TimeUtils.millis2String(workingState.getTimeMillis(), TimeUtils
                                    .DATA_FORMAT_YYYY));
                            break;
                    }
                }
            })).setTitleText(mContext.getResources().getString(R.string.choice_time)).setTitleColor(Color
                    .BLACK).setOutSideCancelable(true).isCyclic(true).isDialog(true).setSubmitText(mContext
                    .getResources().getString(R.string.confirm)).setCancelText(mContext.getResources
                    ().getString(R.string.cancel_)).setLabel("", "", "", "", "", "");
        }
        // The picker opens on the date currently held in workingState, not on the date the popup
        // was opened with.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(workingState.getTimeMillis());
        String selectTimeType = timeAdapter.getFirstSelectedValue();
        switch (selectTimeType) {
            case "1":
                // Type "1" enables the first three of the six picker columns, "2" the first two
                // and "3" only the first; the text offsets keep the visible columns spaced evenly.
                builder.setType(new boolean[]{true, true, true, false, false, false});
                builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
                break;
            case "2":
                builder.setType(new boolean[]{true, true, false, false, false, false});
                builder.setTextXOffset(-30, 30, 0, 0, 0, 0);
                break;
            case "3":
                builder.setType(new boolean[]{true, false, false, false, false, false});
                builder.setTextXOffset(0, 0, 0, 0, 0, 0);
                break;
        }
        builder.setDate(calendar);
        builder.build().show();
    }

    /**
     * Time items use the values "1", "2" and "3". The column list starts with an "all" entry,
     * followed by one entry per ReportTitles value.
     */
    private void initFilterData() {
        reportSettings = AppSettings.getInstance();
        // The default filter has an empty station id, granularity "1", the current time and the
        // saved day columns.
        committedState = FilterState.createDefault();
        workingState = committedState.copy();
        timeItems.add(new StationFilter("1", "日", false));
        timeItems.add(new StationFilter("2", "月", false));
        timeItems.add(new StationFilter("3", "年", false));
        titleItems.add(new StationFilter("all_power_use_titles", "全部", false));
        for (ReportTitles item : ReportTitles.values()) {
            String title = item.getDisplay();
            // A display text is cut at its first "(", so "Name(unit)" becomes "Name".
            if (title.contains("(")) {
                title = title.substring(0, title.indexOf("("));
            }
            // forwardActiveCap starts with the day label to match the default granularity "1"; the
            // time listener relabels it when the granularity changes.
            if (item.getName().equals(ReportTitles.forwardActiveCap.getName())) {
                title = "日用电量";
            }
            titleItems.add(new StationFilter(item.getName(), title, false));
        }
    }

    /**
     * Both grids have three columns and use the same item layout. The column grid allows only one
     * selection at a time.
     */
    private void initView() {
        timeRecycler = contentView.findViewById(R.id.rlv_filter_time_dimension);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        timeRecycler.setLayoutManager(gridLayoutManager);
        timeAdapter = new AlarmPopupWindowRlvAdapter(R.layout
                .nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, timeItems);
        timeRecycler.setAdapter(timeAdapter);


        titleRecycler = contentView.findViewById(R.id.rclv_power_use_tab_settings);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3);
        titleRecycler.setLayoutManager(gridLayoutManager1);
        titleAdapter = new TitilePopupWindowAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, titleItems);
        titleAdapter.setSingleSelect(true);
        titleRecycler.setAdapter(titleAdapter);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        stationText = contentView.findViewById(R.id.tv_power_use_filter_station);
        stationText.setOnClickListener(this);


        timeText = contentView.findViewById(R.id.tv_filter_time_selected);
        timeText.setOnClickListener(this);

        // Switching granularity reformats the date text, loads the columns last confirmed for that
        // granularity, renames the forwardActiveCap item, and then reselects the loaded columns in
        // the grid.
        timeAdapter.setOnFilterItemSelectListener(new AlarmPopupWindowRlvAdapter.OnFilterItemSelectListener() {
            @Override
            public void onFilterItemSelected(StationFilter xfilter) {
                String titleName = ReportTitles.forwardActiveCap.getName();
                // A StationFilter's stationId holds the granularity value "1", "2" or "3" here.
                workingState.setTimeType(xfilter.getStationId());
                switch (xfilter.getStationId()) {
                    case "1":
                        timeText.setText(TimeUtils.millis2String(workingState.getTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY_MM_DD));
                        workingState.setTitleCode(reportSettings.getLastDayTitles());
                        titleAdapter.updateItemText(titleName, "日用电量");
                        break;
                    case "2":
                        timeText.setText(TimeUtils.millis2String(workingState.getTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY_MM));
                        workingState.setTitleCode(reportSettings.getLastMonthTitles());
                        titleAdapter.updateItemText(titleName, "月用电量");
                        break;
                    case "3":
                        timeText.setText(TimeUtils.millis2String(workingState.getTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY));
                        workingState.setTitleCode(reportSettings.getLastYearTitles());
                        titleAdapter.updateItemText(titleName, "年用电量");
                        break;
                }
                // This must run after setTitleCode, so the grid shows the columns remembered for
                // the new granularity.
                titleAdapter.selectItemsByText(workingState.getTitleCode());
            }
        });
    }

    /**
     * Undoes the dimming applied in showAtLocation. Before unregistering, it clears every sticky
     * event on the default bus, so a station posted while the popup is closed is not applied on
     * the next show.
     */
    @Override
    public void dismiss() {
        Utils.setBackgroundAlpha((Activity) mContext, 1f);
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Sticky delivery lets a station posted before registration still reach the popup once
     * showAtLocation registers it. Only QUERY_SINGLE_STATION events carrying a MyStationBean are
     * handled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleEventBus(CommonEvent event){
        // 119: a station has been picked
        if(event.getEventCode() == EventBusConstant.QUERY_SINGLE_STATION && event.getObject() instanceof MyStationBean){
            // Removing the event stops the same station from being delivered again on the next
            // registration.
            EventBus.getDefault().removeStickyEvent(event);
            workingState.setStation((MyStationBean) event.getObject());
            stationText.setText(workingState.getStation().getName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // Reset restores default titles only for the current time type.
                // timeType itself is left unchanged.
                String selectTimeType = workingState.getTimeType();
                // Reset keeps the granularity but shows today's date in that granularity's format
                // and puts the default columns in the grid. workingState.reset() instead sets
                // titleCode to the saved day columns. Confirm reads the columns back from the
                // grid, so the grid selection is what gets posted.
                switch (selectTimeType) {
                    case "1":
                        timeText.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY_MM_DD));
                        titleAdapter.selectItemsByText(ReportTitles.getRequestDefault());
                        break;
                    case "2":
                        timeText.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY_MM));
                        titleAdapter.selectItemsByText(ReportTitles.getRequestDefault());
                        break;
                    case "3":
                        timeText.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY));
                        titleAdapter.selectItemsByText(ReportTitles.getRequestDefault());
                        break;
                    default:
                        timeText.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils
                                .DATA_FORMAT_YYYY_MM_DD));
                        titleAdapter.selectItemsByText(ReportTitles.getRequestDefault());
                        break;
                }
                // The cleared text matches the empty station id that reset() puts into
                // workingState.
                stationText.setText("");
                workingState.reset();
                break;

            case R.id.tv_confirm:
                // The grid selection always overrides the titleCode held in workingState.
                workingState.setTitleCode(titleAdapter.getSelectedText());
                String timeType = workingState.getTimeType();
                // Saves the columns under the current granularity; an unexpected value is stored
                // as day columns.
                switch (timeType) {
                    case "1":
                        reportSettings.setLastDayTitles(workingState.getTitleCode());
                        break;
                    case "2":
                        reportSettings.setLastMonthTitles(workingState.getTitleCode());
                        break;
                    case "3":
                        reportSettings.setLastYearTitles(workingState.getTitleCode());
                        break;
                    default:
                        reportSettings.setLastDayTitles(workingState.getTitleCode());
                        break;
                }
                // The flag is set before posting so the receiver sees it. It is true only when the
                // station id, granularity and time equal the committed ones and the columns
                // differ; for example, changing just the columns yields true.
                workingState.setApplied(workingState.onlyTitleChanged(committedState));
                // 120: query with the confirmed filter
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.QUERY_POWER_USE_REPORT, workingState));
                // The posted object becomes the committed state; showAtLocation copies it into a
                // new workingState before the next edit.
                committedState = workingState;
                dismiss();
                break;
            case R.id.tv_power_use_filter_station:
                // The popup has no activity-result handling; the station text only changes through
                // handleEventBus.
                Intent intent = new Intent(mContext, MyWarnStationPickerActivity.class);

                ((Activity) mContext).startActivityForResult(intent, 1010);
                break;
            case R.id.tv_filter_time_selected:
                showTimePicker2();
                break;
        }
    }

    /**
     * Dims the window, restores the widgets from committedState, then creates workingState.
     * Registration comes last: a pending sticky station is delivered during register and must land
     * in the new workingState, not in one the copy would replace.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Utils.setBackgroundAlpha((Activity) mContext, 0.4f);
        switch (committedState.getTimeType()) {
            case "1":
                timeText.setText(TimeUtils.millis2String(committedState.getTimeMillis(), TimeUtils
                        .DATA_FORMAT_YYYY_MM_DD));

                break;
            case "2":
                timeText.setText(TimeUtils.millis2String(committedState.getTimeMillis(), TimeUtils
                        .DATA_FORMAT_YYYY_MM));

                break;
            case "3":
                timeText.setText(TimeUtils.millis2String(committedState.getTimeMillis(), TimeUtils
                        .DATA_FORMAT_YYYY));

                break;
            default:
                timeText.setText(TimeUtils.millis2String(committedState.getTimeMillis(), TimeUtils
                        .DATA_FORMAT_YYYY_MM_DD));
                break;
        }
        stationText.setText(committedState.getStation().getName());
        titleAdapter.selectItemsByText(committedState.getTitleCode());
        timeAdapter.selectByValue(committedState.getTimeType());
        // workingState is replaced after the widgets have been restored from committedState.
        workingState = committedState.copy();
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * A mutable filter holding a station, a granularity value, a time in milliseconds, a column
     * code string and an applied flag. copy() builds a new station bean that carries only the id
     * and name; the applied flag is not carried over and starts as false. onlyTitleChanged
     * compares station id, granularity and time with another state, and returns true only if those
     * are equal and the column code differs. reset() replaces the station with one that has an
     * empty id, sets the time to now and loads the saved day columns, but leaves the granularity
     * as it is.
     */
    public static class FilterState {
        private MyStationBean station;
        private String timeType;
        private long timeMillis;
        private String titleCode;
        private boolean applied;

        public FilterState(MyStationBean station, String timeType, long timeMillis, String titleCode) {
            this.station = station;
            this.timeType = timeType;
            this.timeMillis = timeMillis;
            this.titleCode = titleCode;
        }

        public static FilterState createDefault() {
            MyStationBean station = new MyStationBean();
            station.setId("");
            AppSettings settings = AppSettings.getInstance();
            return new FilterState(station, "1", System.currentTimeMillis(), settings.getLastDayTitles());
        }

        public FilterState copy() {
            MyStationBean station = new MyStationBean();
            station.setId(this.station.getId());
            station.setName(this.station.getName());
            return new FilterState(station, timeType, timeMillis, titleCode);
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public String getTimeType() {
            return timeType;
        }

        public MyStationBean getStation() {
            return station;
        }

        public String getTitleCode() {
            return titleCode;
        }

        public boolean isApplied() {
            return applied;
        }

        public boolean onlyTitleChanged(FilterState origin) {
            return station.getId().equals(origin.getStation().getId()) && timeType.equals(origin.getTimeType()) &&
                    timeMillis == origin.getTimeMillis() && !titleCode.equals(origin.getTitleCode());
        }

        public void setApplied(boolean applied) {
            this.applied = applied;
        }

        public void setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public void setStation(MyStationBean station) {
            this.station = station;
        }

        public FilterState reset() {
            this.station = new MyStationBean();
            this.station.setId("");
            this.timeMillis = System.currentTimeMillis();
            this.titleCode = AppSettings.getInstance().getLastDayTitles();
            return this;
        }

        public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }
    }
}
