/*
 * Shows a station's electricity use for a chosen period and compares it with the period before, as
 * bars on a combined chart. A radio group picks one of four modes, and each mode sets how the
 * period is shown and moved. Arrows, a month or year picker and a date range picker change the
 * period. Each change goes through requestData, which builds a query map for EnergyLoadPresenter.
 * The presenter reports back through showLoadValues, which sorts the maps by time, fills the
 * summary texts and hands series and labels to EnergyChartHelper.
 */
package com.galtevel.energymanage.view.home.station;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.energymanage.home.view.EnergyLoadView;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;
import com.galtevel.energymanage.presenter.EnergyLoadPresenter;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.TextSpanUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用能对比
 */
public class EnergyContrastFragment extends LazyFragment<EnergyLoadPresenter> implements View.OnClickListener, EnergyLoadView {

    // 1每月 2每年 3历史 4自定义
    private int timeType = 1;
    /**
     * Mode selector; its listener in bindListeners switches timeType and reloads.
     */
    private RadioGroup timeRg;
    private RadioButton monthRb;
    private RadioButton yearRb;
    private RadioButton subRb;
    private RadioButton selfRb;
    private ImageView leftArrow;
    private TextView timeTv;
    private ImageView rightArrow;
    private TextView currentTv;
    private TextView lastTv;
    private RadioGroup powerTypeRg;
    private RadioButton allRb;
    private RadioButton electricRb;
    private RadioButton waterRb;
    private RadioButton airRb;
    /**
     * Cleared and redrawn on each showLoadValues call.
     */
    private CombinedChart contrastChart;
    private TextView currentLoadTv;
    private TextView lastLoadTv;
    /**
     * Custom range bounds in epoch millis; used only when timeType is 4, and sent as yyyy-MM-dd
     * strings.
     */
    private long startTime;
    private long endTime;
    /**
     * Anchor times for month and year mode, kept apart so that switching modes keeps each mode's
     * last selection.
     */
    private long monthTime;
    private long yearTime;
    private ImageView lastLoadImg;
    private TextView seeMoreTv;

    /**
     * Read from the fragment arguments in handleIntent and sent as stationCode in every request,
     * and passed on by the see-more click.
     */
    private String stationCode;
    private String stationName;
    /**
     * Built lazily on the first custom-range pick and then reused; showDateRangePicker only moves
     * its dates.
     */
    private TimePickerView2 rangePicker;
    private TimePickerView2.Builder rangePickerBuilder;
    private TimePickerView.Builder timePickerBuilder;
    /**
     * Created in bindListeners; it must exist before showTimePicker first builds
     * timePickerBuilder, because the builder captures it at that point.
     */
    private TimePickerView.OnTimeSelectListener timeSelectListener;

    /**
     * Two colours passed as-is to both EnergyChartHelper calls for the chart series.
     */
    private static int[] colors = new int[]{Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};
    /**
     * The bundle becomes the fragment arguments, which handleIntent later reads for the station id
     * and name.
     */
    public static EnergyContrastFragment newInstance(Bundle bundle) {
        EnergyContrastFragment f = new EnergyContrastFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_energy_contrast;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initData2() {

    }

    /**
     * Finds all views, seeds every time anchor with the current moment, and shows month mode. This
     * must run before requestData, which reads timeTv and stationCode.
     */
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        timeRg = findView(R.id.time_rg);
        monthRb = findView(R.id.month_rb);
        yearRb = findView(R.id.year_rb);
        subRb = findView(R.id.sub_rb);
        selfRb = findView(R.id.self_rb);
        leftArrow = findView(R.id.left_img);
        timeTv = findView(R.id.time_tv);
        rightArrow = findView(R.id.right_img);
        currentTv = findView(R.id.current_tv);
        lastTv = findView(R.id.last_tv);
        lastLoadImg = findView(R.id.last_load_img);

        powerTypeRg = findView(R.id.rg_power_type);
        allRb = findView(R.id.rb_all);
        electricRb = findView(R.id.rb_electric);
        waterRb = findView(R.id.rb_water);
        airRb = findView(R.id.rb_air);

        // The energy-type selector is hidden, and requests always ask for electricity only.
        powerTypeRg.setVisibility(View.GONE);
        seeMoreTv = findView(R.id.see_more_tv);
        contrastChart = findView(R.id.contrast_chart);
        currentLoadTv = findView(R.id.current_load_tv);
        lastLoadTv = findView(R.id.last_load_tv);
        monthTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        // Custom range starts 31 days before now, which matches the longest range the range picker
        // accepts.
        startTime = shiftTime(endTime,-31,3);

        // timeTv is set before updateLoadLabels because that method copies timeTv's text into the
        // current-period label.
        timeTv.setText(TimeUtils.millis2String(monthTime,TimeUtils.DATA_FORMAT_YYYY_MM));
        updateLoadLabels();
        bindListeners();
    }

    /**
     * Reloads each time the fragment becomes visible, so that data follows the current mode and
     * period after the user returns.
     */
    @Override
    protected void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        if (visibility) {
            requestData();
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationCode = bundle.getString("key_station_id");
            stationName = bundle.getString("key_station_name");
        }
    }

    @Override
    protected EnergyLoadPresenter createPresenter() {
        return new EnergyLoadPresenter();
    }

    /**
     * Dispatches the arrow, time-text and see-more clicks registered in bindListeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img://左
                prevPeriod();
                break;
            case R.id.time_tv://中间
                // Tapping the time text opens the month or year picker in modes 1 and 2 and the
                // range picker in mode 4. In mode 3 (all years) it does nothing.
                if (timeType == 1 || timeType == 2) {
                    showTimePicker(v);
                } else if (timeType == 4) {
                    showTimePickerView();
                }
                break;
            case R.id.right_img://右
                nextPeriod();
                break;
            // Opens the detailed usage screen with the station code, station name and the model
            // type held by SingleStationHomeActivity.
            case R.id.see_more_tv:
                Bundle bundle = new Bundle();
                bundle.putString("station_code", stationCode);
                bundle.putString("station_name", stationName);
                bundle.putString("model_type", SingleStationHomeActivity.getModelType());
                SysUtils.startActivity(baseActivity, UsageEnergyTabActivity.class, bundle);
                break;
        }
    }

    /**
     * Moves the anchor back one month or one year and reloads. In modes 3 and 4 nothing happens,
     * and the arrows are hidden there anyway.
     */
    private void prevPeriod() {
        switch (timeType) {
            case 1://月
                monthTime = shiftTime(monthTime, -1, 2);
                timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateLoadLabels();
                requestData();
                break;
            case 2://年
                yearTime = shiftTime(yearTime, -1, 1);
                timeTv.setText(TimeUtils.millis2String(yearTime,TimeUtils.DATA_FORMAT_YYYY));
                updateLoadLabels();
                requestData();
                break;
        }
    }

    /**
     * Moves the anchor forward, but only while the shifted time is still not later than now. For
     * example, an anchor one month before today moves to today's date, but an anchor in the
     * current month stays where it is.
     */
    private void nextPeriod() {
        switch (timeType) {
            case 1://月
                if (shiftTime(monthTime, 1, 2) > System.currentTimeMillis()) {
                    return;
                }
                monthTime = shiftTime(monthTime, 1, 2);
                timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateLoadLabels();
                requestData();
                break;
            case 2://年
                if (shiftTime(yearTime, 1, 1) > System.currentTimeMillis()) {
                    return;
                }
                yearTime = shiftTime(yearTime, 1, 1);
                timeTv.setText(TimeUtils.millis2String(yearTime,TimeUtils.DATA_FORMAT_YYYY));
                updateLoadLabels();
                requestData();
                break;
        }
    }

    // type 1: 月份取当前月, type 2: 日期取当前日
    private long resetToCurrent(long timeMillis, int type) {
        // Keeps the year from timeMillis but takes the month (type 1) or day of month (type 2)
        // from now. The result dates the summary texts in showLoadValues.
        Calendar ref = Calendar.getInstance();
        ref.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        switch (type) {
            case 1:
                ref.set(Calendar.MONTH, now.get(Calendar.MONTH));
                break;
            case 2:
                ref.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
                break;
        }
        return ref.getTimeInMillis();
    }

    // type 1: 年, 2: 月, 3: 日
    private long shiftTime(long currentTime, int num, int type) {
        // A zero or negative time stands for no time, so the shift starts from now instead.
        if (currentTime <= 0) {
            currentTime = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);

        // Calendar.add clamps the day. Day 31 plus one month gives the last day of a shorter month
        // rather than spilling into the next one. An unknown type returns the input unchanged.
        switch (type) {
            case 1:
                calendar.add(Calendar.YEAR, num);
                break;
            case 2:
                calendar.add(Calendar.MONTH, num);
                break;
            case 3:
                calendar.add(Calendar.DAY_OF_MONTH, num);
                break;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Builds the query for the presenter from the current mode and period. Callers must update
     * timeTv first, because month and year modes send its text as statTime.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("isElectricityOnly", "true");
        map.put("stationCode", stationCode);
        // In location mode the request is narrowed to the location id held by
        // SingleStationHomeActivity.
        if (SingleStationHomeActivity.isLocationMode()) {
            map.put("locId", SingleStationHomeActivity.getLocationId());
        }

        // Custom mode sends an explicit start and end day. Month and year send the displayed
        // yyyy-MM or yyyy text, and all-years mode sends no start at all.
        if (timeType == 4) {
            map.put("statTime", TimeUtils.millis2String(startTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            map.put("endTime", TimeUtils.millis2String(endTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else if(timeType != 3){
            map.put("statTime", timeTv.getText().toString());
        }

        // Maps the mode number to the timeType string the presenter expects: 1 month, 2 year, 3
        // all_year, 4 day.
        if (timeType == 1) {
            map.put("timeType", "month");
        } else if (timeType == 2) {
            map.put("timeType", "year");
        } else if (timeType == 3) {
            map.put("timeType", "all_year");
        } else if (timeType == 4) {
            map.put("timeType", "day");
        }
        presenter.loadLoadComparison(map);
    }

    @Override
    public void showCompareText(String currentText, String lastText) {

    }

    @Override
    public void showLoadComparison(List<EnergyLoadBean> currentList, List<EnergyLoadBean> lastList) {
    }

    /**
     * Called with maps from bucket time to usage. When both maps have data (month and year modes),
     * it draws a two-series contrast. When only lastList has data, it draws a single series. When
     * both are empty or null, the chart is only cleared.
     */
    @Override
    public void showLoadValues(Map<Long, Double> currentList, Map<Long, Double> lastList) {
        // Clears the marker, child views and old data so that nothing from the previous mode or
        // period stays on the chart.
        contrastChart.setMarker(null);
        contrastChart.removeAllViews();
        contrastChart.clear();
        List<String> xLabels = new ArrayList<>();
        // HashMap keys have no order, so the keys are copied into lists, sorted ascending, and the
        // values are read back in that order so that values and labels line up.
        if (currentList != null && currentList.size() > 0 && lastList != null && lastList.size() > 0) {
            List<Long> currentListTime = new ArrayList<>();
            List<Double> currentListValue = new ArrayList<>();
            //把本期数据加上
            for (Map.Entry<Long, Double> longDoubleEntry : currentList.entrySet()) {
                currentListTime.add(longDoubleEntry.getKey());
            }
            //根据时间进行升序

            double currentLoad = 0;
            double lastLoad = 0;

            Collections.sort(currentListTime);
            for (int i = 0; i < currentListTime.size(); i++) {
                currentListValue.add(currentList.get(currentListTime.get(i)));
                // Month mode labels buckets by zero-padded day of month, and year mode by month
                // number. The summary value is the bucket whose day or month equals today's;
                // matching ignores the year and month.
                if (timeType == 1) {
                    if (formatTimePart(2, System.currentTimeMillis()).equals(formatTimePart(2, currentListTime.get(i)))) {
                        currentLoad = currentList.get(currentListTime.get(i));
                    }
                    // X labels come from whichever series is longer, and from the current series
                    // when the sizes are equal. For example, 30 current days against 31 earlier
                    // days take the 31 labels from lastList.
                    if(currentList.size() >= lastList.size()) {
                        xLabels.add("" + formatTimePart(2, currentListTime.get(i)));
                    }
                } else if (timeType == 2) {
                    if (formatTimePart(1, System.currentTimeMillis()).equals(formatTimePart(1, currentListTime.get(i)))) {
                        currentLoad = currentList.get(currentListTime.get(i));
                    }
                    if(currentList.size() >= lastList.size()) {
                        xLabels.add("" + formatTimePart(1, currentListTime.get(i)));
                    }
                }
            }

            // The earlier period goes through the same sort and pick. Its values go into
            // lastListValue in key order, whatever the mode.
            List<Long> lastListTime = new ArrayList<>();
            List<Double> lastListValue = new ArrayList<>();
            //把上期数据加上
            for (Map.Entry<Long, Double> yesEntry : lastList.entrySet()) {
                lastListTime.add(yesEntry.getKey());
            }
            //根据时间进行升序
            Collections.sort(lastListTime);

            for (Long time : lastListTime) {
                if (timeType == 1) {
                    if (formatTimePart(2, System.currentTimeMillis()).equals(formatTimePart(2, time))) {
                        lastLoad = lastList.get(time);
                    }
                    if(currentList.size() < lastList.size()) {
                        xLabels.add("" + formatTimePart(2, time));
                    }
                } else if (timeType == 2) {
                    if (formatTimePart(1, System.currentTimeMillis()).equals(formatTimePart(1, time))) {
                        lastLoad = lastList.get(time);
                    }
                    if(currentList.size() < lastList.size()) {
                        xLabels.add("" + formatTimePart(1, time));
                    }
                }

                lastListValue.add(lastList.get(time));
            }
            // Summary texts are dated with resetToCurrent: in month mode the anchor month with
            // today's day, in year mode the anchor year with the current month, and one period
            // earlier for lastTv. The chosen number is enlarged 1.5 times in each text.
            if (timeType == 1) {
                long _tmpTime = resetToCurrent(monthTime, 2);
                currentTv.setText(TimeUtils.millis2String(_tmpTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "用电量：" + " "
                        + EMCommonUtils.formatDouble(lastLoad, 1) + "  kWh");
                lastTv.setText(TimeUtils.millis2String(shiftTime(_tmpTime, -1, 2)
                    ,TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "用电量：" + " "
                        + EMCommonUtils.formatDouble(currentLoad, 1) + "  kWh");
                TextSpanUtils.resizeText(currentTv, EMCommonUtils.formatDouble(lastLoad, 1), 1.5f);
                TextSpanUtils.resizeText(lastTv, EMCommonUtils.formatDouble(currentLoad, 1), 1.5f);
            } else if (timeType == 2) {
                long _tmpTime = resetToCurrent(yearTime, 1);
                currentTv.setText(TimeUtils.millis2String(_tmpTime, TimeUtils.DATA_FORMAT_YYYY_MM) + "用电量：" + " "
                        + EMCommonUtils.formatDouble(lastLoad, 1) + "  kWh");
                lastTv.setText(TimeUtils.millis2String(shiftTime(_tmpTime, -1, 1)
                    ,TimeUtils.DATA_FORMAT_YYYY_MM) + "用电量：" + " "
                        + EMCommonUtils.formatDouble(currentLoad, 1) + "  kWh");
                TextSpanUtils.resizeText(currentTv, EMCommonUtils.formatDouble(lastLoad, 1), 1.5f);
                TextSpanUtils.resizeText(lastTv, EMCommonUtils.formatDouble(currentLoad, 1), 1.5f);
            }

            // The earlier series goes first in the values list, which EnergyChartHelper receives
            // together with both time lists and the shared x labels.
            List<List<Double>> values = new ArrayList<>();
            values.add(lastListValue);
            values.add(currentListValue);
            EnergyChartHelper.setContrastBarData(
                    contrastChart, lastListTime, currentListTime, timeType, values, xLabels, true, true, colors);
        } else if (lastList != null && lastList.size() > 0) {
            // Single-series path, used for all-years and custom modes where only lastList has
            // data.
            List<Long> listTime = new ArrayList<>();
            List<Double> listValue = new ArrayList<>();
            List<String> xLabel = new ArrayList<>();

            //把数据加上
            for (Map.Entry<Long, Double> yesEntry : lastList.entrySet()) {
                listTime.add(yesEntry.getKey());
            }
            //根据时间进行升序
            Collections.sort(listTime);
            double currentVal = 0;

            for (int i = 0; i < listTime.size(); i++) {
                listValue.add(lastList.get(listTime.get(i)));
                // All-years mode labels each bucket by its year and shows the current year's value
                // in currentTv. Custom mode labels by day of month. Other modes add no labels on
                // this path.
                if (timeType == 3) {
                    if (formatTimePart(3, System.currentTimeMillis()).equals(formatTimePart(3, listTime.get(i)))) {
                        currentVal = lastList.get(listTime.get(i));
                    }
                    xLabel.add(formatTimePart(3, listTime.get(i)));
                } else if (timeType == 4) {
                    xLabel.add(formatTimePart(2, listTime.get(i)));
                }
            }

            // currentTv is always dated with the current year here. In custom mode
            // updateLoadLabels has hidden it.
            currentTv.setText(TimeUtils.millis2String(System.currentTimeMillis(),TimeUtils.DATA_FORMAT_YYYY) + "用电量：" + " "
                        + EMCommonUtils.formatDouble(currentVal, 1) + "  kWh");
            TextSpanUtils.resizeText(currentTv, EMCommonUtils.formatDouble(currentVal, 1), 1.5f);
            List<List<Double>> values = new ArrayList<>();
            values.add(listValue);
            // Wraps the single series in a list because the chart helper takes a list of series.
            renderSingleChart(xLabel, values, listTime);
        }
    }

    // type 1: 月, 2: 日, 3: 年；不足两位补0
    private String formatTimePart(int type, long currentTime) {
        // Returns month (type 1, 1-based), day of month (type 2) or year (type 3) as text padded
        // to two digits. For example, month index 2 gives "03" and day 5 gives "05". Any other
        // type yields "01".
        String currentTimeStr;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        int value = 1;
        if (type == 1) {
            value = calendar.get(Calendar.MONTH) + 1;
        } else if (type == 2) {
            value = calendar.get(Calendar.DAY_OF_MONTH);
        } else if (type == 3) {
            value = calendar.get(Calendar.YEAR);
        }
        currentTimeStr = value + "";
        // The padding makes the string equality tests in showLoadValues compare like with like,
        // such as "07" against "07".
        if (value < 10) {
            currentTimeStr = "0" + currentTimeStr;
        }
        return currentTimeStr;
    }

    /**
     * Sticky subscription on the main thread, so an event posted before registration is still
     * delivered. Only events with code 128 trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 128) {
            requestData();
        }
    }

    /**
     * Custom mode asks the helper for the "day" layout and every other mode for "total", with kWh
     * as the unit.
     */
    private void renderSingleChart(List<String> xLabel, List<List<Double>> values, List<Long> listTime) {
        String type = "";
        if (timeType != 4) {
            type = "total";
        } else {
            type = "day";
        }
        EnergyChartHelper.showEnergyCompareOneBar(
                contrastChart, values,
                xLabel, listTime, type,
                "kWh", true, true, colors);
    }

    /**
     * Runs once from onFirstLoad after all views are found. It registers the click targets, the
     * mode listener and the picker callback.
     */
    private void bindListeners() {
        seeMoreTv.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        timeTv.setOnClickListener(this);

        // Each mode switch sets timeType first, then the arrows, then timeTv, then the labels,
        // then the reload. requestData and updateLoadLabels both read timeType and timeTv, so this
        // order matters.
        timeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.month_rb:
                        timeType = 1;
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(monthTime,TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateLoadLabels();
                        requestData();
                        break;
                    case R.id.year_rb:
                        timeType = 2;
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(yearTime,TimeUtils.DATA_FORMAT_YYYY));
                        updateLoadLabels();
                        requestData();
                        break;
                    // All-years mode shows a fixed start year up to the current year and hides the
                    // arrows. requestData sends no start for it.
                    case R.id.sub_rb:
                        timeType = 3;
                        leftArrow.setVisibility(View.GONE);
                        rightArrow.setVisibility(View.GONE);
                        timeTv.setText("2016" + "至" + TimeUtils.millis2String(System.currentTimeMillis(),TimeUtils.DATA_FORMAT_YYYY));
                        updateLoadLabels();
                        requestData();
                        break;
                    // Custom mode shows the stored start and end days. The range is changed
                    // through the range picker, not the arrows.
                    case R.id.self_rb:
                        timeType = 4;
                        leftArrow.setVisibility(View.GONE);
                        rightArrow.setVisibility(View.GONE);
                        timeTv.setText(TimeUtils.millis2String(startTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "至" + TimeUtils.millis2String(endTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        updateLoadLabels();
                        requestData();
                        break;
                }

            }
        });
        powerTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

        // The picked date replaces the anchor of the active mode and is shown in that mode's
        // format. Picks made while the mode is 3 or 4 are ignored.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (timeType) {
                    case 1:
                        monthTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date,TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateLoadLabels();
                        requestData();
                        break;
                    case 2:
                        yearTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date,TimeUtils.DATA_FORMAT_YYYY));
                        updateLoadLabels();
                        requestData();
                        break;
                }
            }
        };
    }

    /**
     * Sets the legend and summary views for the mode. Month and year show the current and previous
     * period labels. All-years and custom hide the previous-period parts, and custom also hides
     * currentTv.
     */
    private void updateLoadLabels() {
        if (timeType == 1) {
            // 现在一定是月份
            lastLoadTv.setVisibility(View.VISIBLE);
            lastLoadImg.setVisibility(View.VISIBLE);
            currentLoadTv.setText(timeTv.getText() + "用电量");
            // The previous-period label is derived from the anchor, not from timeTv. For example,
            // an anchor in March gives a February label.
            lastLoadTv.setText(
                    TimeUtils.millis2String(shiftTime(monthTime, -1, 2),TimeUtils.DATA_FORMAT_YYYY_MM)
                            + "用电量");
            currentTv.setVisibility(View.VISIBLE);
            lastTv.setVisibility(View.VISIBLE);

        } else if (timeType == 2) {
            lastLoadTv.setVisibility(View.VISIBLE);
            lastLoadImg.setVisibility(View.VISIBLE);
            currentLoadTv.setText(timeTv.getText() + "用电量");
            lastLoadTv.setText(
                    TimeUtils.millis2String(shiftTime(yearTime, -1, 1),TimeUtils.DATA_FORMAT_YYYY)
                            + "用电量");
            currentTv.setVisibility(View.VISIBLE);
            lastTv.setVisibility(View.VISIBLE);
        } else if (timeType == 3) {
            lastLoadTv.setVisibility(View.GONE);
            lastLoadImg.setVisibility(View.GONE);
            currentLoadTv.setText("每年用电量");
            currentTv.setVisibility(View.VISIBLE);
            lastTv.setVisibility(View.GONE);
        } else if (timeType == 4) {
            lastLoadTv.setVisibility(View.GONE);
            lastLoadImg.setVisibility(View.GONE);
            currentLoadTv.setText("每日用电量");
            currentTv.setVisibility(View.GONE);
            lastTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEnergyAnalysis(EnergyAnalysisBean r) {

    }

    /**
     * Builds the picker once with a range from the first day of year 2000 up to the moment of
     * first build. Later calls only change which columns are shown and the starting date.
     */
    private void showTimePicker(View v) {
        if (timePickerBuilder == null) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(2000, 0, 1);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(System.currentTimeMillis());
            timePickerBuilder = new TimePickerView.Builder(baseActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(baseActivity, 2))
                    .setTitleColor(0xFF000000)
                    .setContentSize(18)
                    .setRangDate(startCalendar, endCalendar)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        long calValue = 0;
        // Month mode shows the year and month columns, and year mode shows only the year. This
        // replaces the six-column setup made at first build.
        switch (timeType) {
            case 1:
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                calValue = monthTime;
                break;
            case 2:
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                calValue = yearTime;
                break;
        }

        Calendar calendar = Calendar.getInstance();
        // An anchor of 0 or -1 counts as unset and falls back to now.
        if (calValue != -1 && calValue != 0) {
            calendar.setTimeInMillis(calValue);
            timePickerBuilder.setDate(calendar);
        } else {
            timePickerBuilder.setDate(calendar);
        }
        // A new picker view is built from the shared builder on every tap.
        TimePickerView timePicker = timePickerBuilder.build();
        timePicker.show(v);
    }

    /**
     * The builder and its range listener are created once. Each call then shows the picker seeded
     * with the current range.
     */
    private void showTimePickerView() {
        if (rangePickerBuilder == null) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(2000, 0, 1);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(System.currentTimeMillis());
            rangePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date fromDate, Date toDate, View v) {
                    if (timeType == 4) {
                        // Rejects ranges longer than 31 days. The long literal keeps the product
                        // at 2,678,400,000 ms, which would overflow int arithmetic.
                        if (toDate.getTime() - fromDate.getTime() > 1000l * 60 * 60 * 24 * 31) {
                            AppToast.showToast("时间范围不能超过31天");
                            return;
                        }
                        // Accepts the range only when both stored bounds are already set (neither
                        // 0 nor -1). It then stores the picked days, updates timeTv and reloads;
                        // the labels need no update in custom mode.
                        if ((startTime != 0 && startTime != -1) && (endTime != 0 && endTime != -1)) {
                            startTime = fromDate.getTime();
                            endTime = toDate.getTime();
                            timeTv.setText(TimeUtils.millis2String(startTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "至" + TimeUtils.millis2String(endTime,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                            requestData();
                        } else {
                            AppToast.showToast("请选择开始时间或结束时间");
                            return;
                        }
                    }
                }
            }).setTitleText("请选择起始时间")
                    .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                    .setOutsideCancelable(true)
                    .setRangeDate(startCalendar, endCalendar)
                    .setCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabels("", "", "", "", "", "");
        }
        showDateRangePicker();
    }

    /**
     * Builds the range picker on first use with year, month and day columns. Every show resets it
     * to the stored startTime and endTime so that it opens on the active range.
     */
    private void showDateRangePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        if (timeType == 4) {
            if (rangePicker == null) {
                rangePicker = rangePickerBuilder.setTypes(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(0, -30, 30, 0, 0, 0).build();
            }
            rangePicker.setDate(calendar);
            rangePicker.setDateRange(new Date(startTime), new Date(endTime));
            rangePicker.show();
        }
    }
}
