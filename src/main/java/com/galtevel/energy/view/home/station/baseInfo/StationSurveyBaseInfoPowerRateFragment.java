/*
 * Draws a bar chart of one station's electricity cost over a chosen range: a span of days of at
 * most 31 days in month mode, or a span of months of at most a year in year mode. startTime,
 * endTime and checkedDateId hold the selection. The constructor seeds them as month mode from the
 * month start to now, and initView shows that range and requests the first load. loadChartData
 * turns the range into request parameters for the presenter, whose showMonthYearCost callback
 * parses the cost series into the chart. The range picker, the radio group and STATION_UPDATE
 * events each update the state and reload.
 */
package com.galtevel.energy.view.home.station.baseInfo;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.MonYearPowerCostBean;
import com.galtevel.energy.bean.home.PowerCostBean;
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

public class StationSurveyBaseInfoPowerRateFragment extends LazyFragment<PowerCostPresenter> implements RadioGroup.OnCheckedChangeListener,
    View.OnClickListener, PowerCostView {

    public static final String TAG = StationSurveyBaseInfoPowerRateFragment.class.getSimpleName();
    /**所选站id*/
    private String stationId;
    private RadioGroup dateGroup;//日期选择类别rg
    private BarChart chart;
    private TextView dateText;
    private ImageView lastButton;
    private ImageView nextButton;

    private long startTime;
    private long endTime;
    private int checkedDateId;//日历选择类别

    /**日期拾取器*/
    private TimePickerView2.Builder rangePickerBuilder;
    private TimePickerView2 dayPicker;
    private TimePickerView2 monthPicker;
    private TimePickerView2 yearPicker;

    /**
     * The defaults are set here, before any view exists, so that initView can label and load them:
     * month mode, from Utils.getMonthStartTime of now until now.
     */
    public StationSurveyBaseInfoPowerRateFragment() {
        startTime = Utils.getMonthStartTime(System.currentTimeMillis());
        endTime = System.currentTimeMillis();
        checkedDateId = R.id.rb_power_rate_month;
    }

    private void initView() {
        dateGroup = (RadioGroup)findView(R.id.rg_power_rate_date);
        dateGroup.setOnCheckedChangeListener(this);

        lastButton = (ImageView)findView(R.id.iv_power_rate_date_last);
        lastButton.setOnClickListener(this);

        nextButton = (ImageView)findView(R.id.iv_power_rate_date_next);
        nextButton.setOnClickListener(this);

        dateText = (TextView)findView(R.id.tv_power_rate_date_current);
        // The label joins the two day-formatted bounds with "至". Later updates rebuild it in the
        // same way.
        dateText.setText(Utils.getFormatTimeYYMMDD(startTime) + "至" + Utils.getFormatTimeYYMMDD(endTime));
        dateText.setOnClickListener(this);

        chart = (BarChart)findView(R.id.combined_chart_power_rate);

        // The first load uses month mode, so both bounds are sent in day format.
        loadChartData(true);

    }

    /**
     * 显示时间段选择器
     */
    private void showTimePickerView() {
        if (rangePickerBuilder == null) {
            Calendar minDate = Calendar.getInstance();
            minDate.set(2000, 0, 1);
            // The listener reads checkedDateId when a range is picked, so the one builder serves
            // every mode.
            rangePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override public void onDateRangeSelected(Date start, Date end, View v) {
                    switch (checkedDateId) {
                        case R.id.rb_power_rate_day:
                            dateText.setText(Utils.getFormatTimeYYMMDD(startTime) + "至" + Utils.getFormatTimeYYMMDD(endTime));
                            break;
                        case R.id.rb_power_rate_month:
                            long time = end.getTime() - start.getTime();
                            // 2678400000 equals 31 × 86,400,000 ms, so a span of exactly 31 days
                            // passes and a 32-day span is rejected. On rejection, startTime and
                            // endTime keep their old values and no reload happens.
                            if (time > 2678400000L) {
                                AppToast.showToast("时间范围不能超过31天");
                                return;
                            }
                            startTime = start.getTime();
                            endTime = end.getTime();
                            dateText.setText(Utils.getFormatTimeYYMMDD(startTime) + "至" + Utils.getFormatTimeYYMMDD(endTime));
                            loadChartData(true);
                            break;
                        case R.id.rb_power_rate_year:
                            long time2 = end.getTime() - start.getTime();
                            // 31622400000 equals 366 × 86,400,000 ms, so a span of up to 366 days
                            // passes. A longer span is rejected in the same way as in month mode.
                            if (time2 > 31622400000L) {
                                AppToast.showToast("时间范围不能超过1年");
                                return;
                            }
                            startTime = start.getTime();
                            endTime = end.getTime();
                            // Year mode labels and requests month-formatted bounds, which is why
                            // loadChartData gets false here.
                            dateText.setText(Utils.getFormatTimeYYYYMM(startTime) + "至" + Utils.getFormatTimeYYYYMM(endTime));
                            loadChartData(false);
                            break;
                        default:
                            break;
                    }
                }
            }).setTitleText("请选择起始时间").setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                .setOutsideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setCyclic(true)//是否循环滚动
                .setSubmitText(getResources().getString(R.string.confirm))//确定按钮文字
                .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                .setLabels("", "", "", "", "", "");//设置空字符串以隐藏单位提示   hide label

        }
        showDatePicker();
    }

    /**
     * When months is true, it sends day-formatted bounds with timeType "month". When false, it
     * sends month-formatted bounds with timeType "year". No loading indicator is shown for these
     * requests.
     */
    private void loadChartData(boolean months) {
        Map<String, Object> params = new HashMap<>();
        params.put("sId", stationId);
        if (months) {
            params.put("sTime", Utils.getFormatTimeYYMMDD2(startTime));
            params.put("eTime", Utils.getFormatTimeYYMMDD2(endTime));
            params.put("timeType", "month");
        } else {
            params.put("sTime", Utils.getFormatTimeYYYYMM2(startTime));
            params.put("eTime", Utils.getFormatTimeYYYYMM2(endTime));
            params.put("timeType", "year");
        }
        presenter.loadMonYearPowerCost(params);
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the start of the current range.
        calendar.setTimeInMillis(startTime);
        // Before each lazy build, the shared builder is given that mode's column flags (four,
        // three or two leading true for day, month or year) and its text offsets. Each picker is
        // then reused with its own settings.
        switch (checkedDateId) {
            case R.id.rb_power_rate_day:
                if (dayPicker == null) {
                    dayPicker = rangePickerBuilder.setTypes(new boolean[] {true, true, true, true, false, false}).setTextXOffset(-30, 0, 30, 0, 0, 0)
                        .build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case R.id.rb_power_rate_month:
                if (monthPicker == null) {
                    monthPicker = rangePickerBuilder.setTypes(new boolean[] {true, true, true, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0)
                        .build();
                }
                monthPicker.setDate(calendar);

                monthPicker.show();
                break;
            case R.id.rb_power_rate_year:
                if (yearPicker == null) {
                    yearPicker = rangePickerBuilder.setTypes(new boolean[] {true, true, false, false, false, false})
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .build();
                }
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;
            default:
                break;
        }
    }

    @Override protected PowerCostPresenter createPresenter() {
        return new PowerCostPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.nx_home_single_station_fragment_power_rate;
    }

    @Override protected boolean isInitEventBus() {
        return true;
    }

    @Override protected void initData2() {
        initView();
    }

    @Override public void showPowerCost(PowerCostBean powerCostBean) {

    }

    @Override public void showMonthYearCost(MonYearPowerCostBean monYearPowerCostBean) {
        // One float is added for every useCost entry, in order.
        List<Float> dateValue = new ArrayList<>();
        if (monYearPowerCostBean != null && monYearPowerCostBean.getData() != null) {
            List<String> dateDetails = monYearPowerCostBean.getData().getXAxis();
            for (String str : monYearPowerCostBean.getData().getLyAxis().getUseCost()) {
                float floatValue = 0.0f;
                try {
                    // A null or non-numeric entry throws and becomes 0. The finally block adds the
                    // value on both paths, so no entry is skipped and the series stays the same
                    // length as the cost list.
                    floatValue = Float.valueOf(str);
                } catch (Exception e) {
                    floatValue = 0.0f;
                } finally {
                    dateValue.add(floatValue);
                }
            }
            ChartHelper.showBarChart(chart, dateDetails, dateValue, "电费", false, 0f, "");
            ViewPortHandler viewPortHandler = chart.getViewPortHandler();
            // The integer product is divided by the float content width. With 31 labels and a
            // content width of 900 px, 2790 / 900 gives a zoom factor of 3.1, which leaves about
            // 90 px per bar.
            float scaleX = dateDetails.size() * 90 / viewPortHandler.contentWidth();
            RectF contextRect = viewPortHandler.getContentRect();
            // The zoom is anchored at the left-bottom corner of the content area, so the first
            // bars stay in view.
            chart.zoom(scaleX, 1, contextRect.left, contextRect.bottom);

        } else {
            // A missing response or missing data empties the chart and redraws it.
            chart.clear();
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent commonEvent) {
                if (commonEvent.getEventCode() == EventBusConstant.STATION_UPDATE) {
        // The new station is stored first, because loadChartData reads it; the reload follows the
        // selected mode.
        stationId = commonEvent.getEventId();
        // Every mode other than year, day included, reloads with day-formatted bounds.
        loadChartData(checkedDateId != R.id.rb_power_rate_year);
        }
    }

    @Override protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        stationId = bundle.getString("key_station_id");
    }

    /**
     * 日期rangegroup状态更改
     */
    @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Switching the mode keeps startTime and endTime, reformats the label for the new unit and
        // reloads. The day button has no case here, so choosing it only records checkedDateId.
        switch (group.getId()) {
            case R.id.rg_power_rate_date:
                checkedDateId = checkedId;
                switch (checkedId) {
                    case R.id.rb_power_rate_month:
                    dateText.setText(Utils.getFormatTimeYYMMDD(startTime) + "至" + Utils.getFormatTimeYYMMDD(endTime));
                    loadChartData(true);
                    break;
                    case R.id.rb_power_rate_year:
                    dateText.setText(Utils.getFormatTimeYYYYMM(startTime) + "至" + Utils.getFormatTimeYYYYMM(endTime));
                    loadChartData(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tapping the date label opens the range picker for the current mode. Validation and reloading
     * happen in its listener.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_power_rate_date_current:
                showTimePickerView();
                break;
            default:
                break;
        }
    }
}
