/*
 * Shows a station's electricity usage as either a day curve or a month/year bar chart, chosen by a
 * radio group whose checked id is kept in selectedModeId. Day mode sends a day request through the
 * presenter's loadPowerCost. The result comes back in showPowerCost, which fills the combined
 * chart with today and yesterday series. Month and year modes send a date range through
 * loadMonYearPowerCost, and showMonthYearCost fills the bar chart. The arrows step the day, and
 * the date text opens a day picker or a range picker. The station id comes from the launch bundle
 * and from station update events; initView, run from initData2, must run before any handler
 * because it finds the views and sets the starting times.
 */
package com.galtevel.energy.view.home.station.baseInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.MonYearPowerCostBean;
import com.galtevel.energy.bean.home.PowerCostBean;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.presenter.home.PowerCostPresenter;
import com.galtevel.energy.contract.station.PowerCostView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationSurveyBaseInfoPowerUsageFragment extends LazyFragment<PowerCostPresenter>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, PowerCostView {
    public static final String TAG = StationSurveyBaseInfoPowerUsageFragment.class.getSimpleName();

    private ImageView lastDateButton;
    private ImageView nextDateButton;
    private TextView dateText;
    private RadioGroup dateModeGroup;

    private CombinedChart combinedChart;
    private BarChart barChart;

    /**
     * Starts on day mode, matching initView, which shows the curve and requests the day data
     * first.
     */
    private int selectedModeId = R.id.rb_power_usage_day;
    /**
     * Pickers are built on first use and then kept; the month and year pickers share one range
     * builder, and each is built once with its own column settings.
     */
    private TimePickerView.Builder dayPickerBuilder;
    private TimePickerView dayPicker;
    private TimePickerView2.Builder rangePickerBuilder;//月 ， 年的画板
    private TimePickerView2 monthPicker;
    private TimePickerView2 yearPicker;
    /**
     * Selected day in epoch ms; only the start of that day is sent in requests.
     */
    private long dayTime;
    /**
     * The month range runs from monthStartTime to rangeEndTime and the year range from
     * yearStartTime to yearEndTime; each changes only when the range listener accepts a pick.
     */
    private long monthStartTime; //月开始的时间
    private long yearStartTime;
    private long yearEndTime;
    private long rangeEndTime;  //月结束时间
    private ConstraintLayout ledgerContainer;
    private TextView unitText; //图表 单位"kW"/"kWh"
    /**
     * Set from the launch bundle and replaced on each station update event; every request sends
     * it.
     */
    private String stationId;


    //向前一天
    private void moveToPreviousDay() {
        // The arrows only step the date in day mode; in month or year mode a tap does nothing.
        if (selectedModeId == R.id.rb_power_usage_day) {
            dayTime = Utils.getLastDay(dayTime);
            dateText.setText(Utils.getFormatTimeYYMMDD(dayTime));
            requestDayPowerUsage();
        }
    }

    //向后一天
    private void moveToNextDay() {
        if (selectedModeId == R.id.rb_power_usage_day) {
            dayTime = Utils.getNextDay(dayTime);
            dateText.setText(Utils.getFormatTimeYYMMDD(dayTime));
            requestDayPowerUsage();
        }
    }

    /**
     * Only day requests show the loading state here; showPowerCost dismisses it when the reply
     * holds data.
     */
    private void requestDayPowerUsage() {
        showLoading();
        Map<String, Object> map = new HashMap();
        map.put("statDimension", "day");
        // statTime is the start of the selected day as a decimal string, so any time within that
        // day gives the same request.
        map.put("statTime", "" + Utils.getDayStartTime(dayTime));
        map.put("stationCode", stationId);
        presenter.loadPowerCost(map);
    }

    /**
     * Month mode sends day-precision bounds of the month range and year mode sends month-precision
     * bounds of the year range, both formatted through Utils, with timeType set from the flag.
     */
    private void requestRangePowerUsage(boolean isMonthMode) {
        Map<String, Object> map = new HashMap<>();
        map.put("sId", stationId);
        if (isMonthMode) {
            map.put("sTime", Utils.getFormatTimeYYMMDD2(monthStartTime));
            map.put("eTime", Utils.getFormatTimeYYMMDD2(rangeEndTime));
            map.put("timeType", "month");
        } else {
            map.put("sTime", Utils.getFormatTimeYYYYMM2(yearStartTime));
            map.put("eTime", Utils.getFormatTimeYYYYMM2(yearEndTime));
            map.put("timeType", "year");
        }
        presenter.loadMonYearPowerCost(map);
    }

    /**
     * Reopens the cached picker of the current mode at the last accepted start, with the last
     * accepted range preset; the month picker enables three of its six columns and the year picker
     * two.
     */
    private void showRangePicker() {
        Calendar calendar = Calendar.getInstance();

        switch (selectedModeId) {
            case R.id.rb_power_usage_month:
                if (monthPicker == null) {
                    monthPicker = rangePickerBuilder.setTypes(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0)
                            .build();
                }
                calendar.setTimeInMillis(monthStartTime);
                monthPicker.setDate(calendar);
                monthPicker.setDateRange(new Date(monthStartTime), new Date(rangeEndTime));
                monthPicker.show();
                break;
            case R.id.rb_power_usage_year:
                if (yearPicker == null) {
                    yearPicker = rangePickerBuilder.setTypes(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                calendar.setTimeInMillis(yearStartTime);
                yearPicker.setDate(calendar);
                yearPicker.setDateRange(new Date(yearStartTime), new Date(yearEndTime));
                yearPicker.show();
                break;
        }
    }

    /**
     * 设置图标显示
     *
     * @param visibe true 展示曲线图，false 展示柱状图
     */
    private void setChartVisible(boolean visibe) {

        if (visibe) {
            combinedChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            ledgerContainer.setVisibility(View.VISIBLE);    //显示图例
        } else {
            combinedChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            ledgerContainer.setVisibility(View.GONE);  //隐藏图例
        }
    }

    /**
     * Builds the day picker once; a picked date is stored, shown and requested, following the same
     * path as the arrows.
     */
    private void showDayPicker() {
        if (dayPickerBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            dayPickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    dayTime = date.getTime();
                    dateText.setText(Utils.getFormatTimeYYMMDD(dayTime));
                    requestDayPowerUsage();
                }
            })
                    .setTitleText("请选择时间")
                    .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        if (dayPicker == null) {
            dayPicker = dayPickerBuilder
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }
        // The picker opens on the day currently shown, whether it was reached by the arrows or by
        // an earlier pick.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayTime);
        dayPicker.setDate(calendar);
        dayPicker.show();
    }

    private void initView() {
        dateModeGroup = findView(R.id.rg_power_usage_date);
        dateModeGroup.setOnCheckedChangeListener(this);

        lastDateButton = findView(R.id.iv_power_usage_date_last);
        lastDateButton.setOnClickListener(this);
        nextDateButton = findView(R.id.iv_power_usage_date_next);
        nextDateButton.setOnClickListener(this);

        dateText = findView(R.id.tv_power_usage_date_current);
        dateText.setOnClickListener(this);
        dateText.setText(Utils.getFormatTimeYYMMDD(System.currentTimeMillis()));

        combinedChart = findView(R.id.combined_chart_power_usage);//绘制曲线图
        barChart = findView(R.id.bar_chart_power_usage);//绘制柱状图

        // Starting state: the day is today, the month range runs from Utils.getMonthStartTime() to
        // now, and the year range runs from Utils.getYearStartMonthTime(now) to now.
        dayTime = System.currentTimeMillis();
        monthStartTime = Utils.getMonthStartTime();
        yearEndTime = System.currentTimeMillis();
        yearStartTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
        rangeEndTime = System.currentTimeMillis();
        ledgerContainer = findView(R.id.cl_ledger_contains);
        unitText = findView(R.id.tv_chart_nit);

        setChartVisible(true);
        //请求数据
        requestDayPowerUsage();
    }

    /**
     * Day mode goes straight to the day picker. Month and year modes first create the shared range
     * builder, whose listener checks the span and updates the range of whichever mode is selected
     * when the pick is confirmed.
     */
    private void showTimePickerView() {
        if (R.id.rb_power_usage_day == selectedModeId) {
            showDayPicker();
        } else {
            if (rangePickerBuilder == null) {
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(2000, 0, 1);
                rangePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                    @Override
                    public void onDateRangeSelected(Date startDate, Date endDate, View v) {
                        switch (selectedModeId) {
                            case R.id.rb_power_usage_month:
                                // 2678400000 ms is 31 × 86,400,000, so a 31-day span passes and
                                // anything longer is refused with a toast, leaving the stored
                                // range and the chart unchanged.
                                if (endDate.getTime() - startDate.getTime() > 2678400000L) {
                                    AppToast.showToast("时间范围不能超过31天");
                                    return;
                                }
                                monthStartTime = startDate.getTime();
                                rangeEndTime = endDate.getTime();
                                dateText.setText(Utils.getFormatTimeYYMMDD(monthStartTime) + "至" + Utils.getFormatTimeYYMMDD(rangeEndTime));
                                requestRangePowerUsage(true);
                                break;
                            case R.id.rb_power_usage_year:
                                // 31622400000 ms is 366 × 86,400,000, so a span up to a leap year
                                // long is accepted and anything longer is refused the same way.
                                if ((endDate.getTime() - startDate.getTime()) > 31622400000L) {
                                    AppToast.showToast("时间范围不能超过1年");
                                    return;
                                }
                                yearStartTime = startDate.getTime();
                                yearEndTime = endDate.getTime();
                                dateText.setText(Utils.getFormatTimeYYYYMM(yearStartTime) + "至" + Utils.getFormatTimeYYYYMM(yearEndTime));
                                requestRangePowerUsage(false);
                                break;
                        }
                    }
                })
                        .setTitleText("请选择起始时间")
                        .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                        .setCyclic(true)
                        .setOutsideCancelable(true)
                        .setSubmitText(getResources().getString(R.string.confirm))
                        .setCancelText(getResources().getString(R.string.cancel_))
                        .setLabels("", "", "", "", "", "");
            }

            showRangePicker();
        }
    }

    @Override
    protected void initData2() {
        // All view fields and starting times are set here, so no click, check or event handler may
        // run before it.
        initView();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_fragment_power_usage;
    }

    @Override
    protected PowerCostPresenter createPresenter() {
        return new PowerCostPresenter();
    }

    @Override
    public void showMonthYearCost(MonYearPowerCostBean monYearPowerCostBean) {
        // Month and year results are energy totals, so the unit is kWh and the bar chart replaces
        // the curve and its legend.
        unitText.setText("kWh");
        setChartVisible(false);
        if (monYearPowerCostBean != null && monYearPowerCostBean.getData() != null) {
            List<String> month = monYearPowerCostBean.getData().getXAxis();
            List<Float> usePowers = new ArrayList<>();
            List<String> usePowerTexts = monYearPowerCostBean.getData().getLyAxis().getUsePower();
            // Each value is parsed on its own, and text that is null or not a number becomes 0, so
            // the bars stay aligned with the x-axis labels; for example ["12.5", "--", "3"] gives
            // [12.5, 0, 3].
            for (String value : usePowerTexts) {
                float usePower = 0;
                try {
                    usePower = Float.valueOf(value);
                } catch (Exception e) {
                    usePower = 0;
                } finally {
                    usePowers.add(usePower);
                }
            }
            ChartHelper.showBarChart(barChart, month, usePowers, "用电量", false, -100.0F, "");
        } else {
            // Without data the old bars are cleared instead of being left over from the previous
            // range.
            barChart.clearValues();
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        // Event 105 carries a new station id in its event id. The data of the selected mode is
        // requested again for that station.
        switch (event.getEventCode()) {
            case EventBusConstant.STATION_UPDATE:
                // The station id is replaced before the request, so the new request already uses
                // it; month and year are told apart by comparing with the month id.
                stationId = event.getEventId();
                if (selectedModeId == R.id.rb_power_usage_day) {
                    requestDayPowerUsage();
                } else {
                    requestRangePowerUsage(selectedModeId == R.id.rb_power_usage_month);
                }
                break;
            default:
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // Reads the station id from key_station_id; the bundle must not be null here.
        stationId = bundle.getString("key_station_id");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (group.getId() == R.id.rg_power_usage_date) {
            // The mode is stored first, so later picker and arrow actions follow the new mode; day
            // mode resets to today, while month and year reuse their last accepted range.
            this.selectedModeId = checkedId;
            switch (checkedId) {
                case R.id.rb_power_usage_day:
                    dayTime = System.currentTimeMillis();
                    dateText.setText(Utils.getFormatTimeYYMMDD(System.currentTimeMillis()));
                    requestDayPowerUsage();
                    break;
                case R.id.rb_power_usage_month:
                    dateText.setText(Utils.getFormatTimeYYMMDD(monthStartTime) + "至" + Utils.getFormatTimeYYMMDD(rangeEndTime));
                    requestRangePowerUsage(true);
                    break;
                case R.id.rb_power_usage_year:
                    dateText.setText(Utils.getFormatTimeYYYYMM(yearStartTime) + "至" + Utils.getFormatTimeYYYYMM(yearEndTime));
                    requestRangePowerUsage(false);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes the two arrows and the date text; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.iv_power_usage_date_last:
                moveToPreviousDay();
                break;
            case R.id.iv_power_usage_date_next:
                moveToNextDay();
                break;
            case R.id.tv_power_usage_date_current:
                showTimePickerView();
                break;
            default:
        }
    }

    @Override
    public void showPowerCost(PowerCostBean powerCostBean) {
        // Day results are power values in kW, drawn as curves with the legend shown.
        unitText.setText("kW");
        setChartVisible(true);
        List<List<Float>> list = new ArrayList<>();
        List<Float> listToday;
        listToday = new ArrayList<>();
        if (powerCostBean != null && powerCostBean.getData() != null) {
            // Today's values are parsed like the bar values, with null or bad text becoming 0.
            for (PowerCostBean.DataBean.TodayBean todayBean : powerCostBean.getData().getToday()) {
                float fvalue = 0;
                try {
                    fvalue = Float.valueOf(todayBean.getUseElectricPower());
                } catch (Exception e) {
                    fvalue = 0;
                } finally {
                    listToday.add(fvalue);
                }
            }
            List<Float> listYesterday = new ArrayList<>();
            List<String> timeIndex = new ArrayList<>();
            // The x-axis labels are taken from the yesterday entries only, so the curve's time
            // points follow yesterday's list.
            for (PowerCostBean.DataBean.YesterdayBean yesterdayBean : powerCostBean.getData().getYesterday()) {
                float fvalue = 0;
                try {
                    fvalue = Float.valueOf(yesterdayBean.getUseElectricPower());
                } catch (Exception e) {
                    fvalue = 0;
                } finally {
                    listYesterday.add(fvalue);
                    timeIndex.add(yesterdayBean.getTimeIndexStr());
                }
            }
            // Order matters: index 0 is today and index 1 is yesterday, matching the two titles
            // below.
            list.add(listToday);
            list.add(listYesterday);
            List<String> title = new ArrayList<>();
            title.add("今日发电量");
            title.add("昨日发电量");
            HomeChartBuilder.fillDayCurve(combinedChart, list, title, timeIndex, "LEFT");
            dismissLoading();
        } else {
            // On a missing reply only a toast is shown, and the charts keep their previous data.
            AppToast.showToast("获取数据失败");
        }
    }
}
