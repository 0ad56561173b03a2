/*
 * Shows a station's micro-grid power curves for one day as a five-line chart with a coloured
 * legend, and lets the user step the day back or forward or pick it from a date picker. initData2
 * binds the views, builds the legend and loads the current day. Each later date change goes
 * through loadPowerCurve, which posts a request via the presenter and, on success, draws the five
 * series returned by the server. The date text view's tag holds the shown day as Long
 * milliseconds; the day-step and picker paths both read and write it. Legend names and colours are
 * shared by index with the chart series.
 */
package com.galtevel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.homepage.station.LabelItemView;
import com.huawei.solarsafe.view.homepage.station.LabelLayout;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.home.presenter.StationPresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MicroGridPowerCurveFragment extends BaseFragment<StationPresenter> implements View.OnClickListener {

    public static final String TAG = MicroGridPowerCurveFragment.class.getSimpleName();
    /**
     * Read from the "key_station_id" argument in initData2; while null, loadPowerCurve sends no
     * request.
     */
    private String stationId;
    private TextView dateText;
    private LineChart lineChart;
    private LabelLayout labelLayout;
    /**
     * Filled by initLegendLabels and passed to the chart on each response, so entry i names and
     * colours series i; both lists must stay the same length and in the same order as the series
     * parsed in onResponse.
     */
    private List<String>  legendNames = new ArrayList<>();
    private List<Integer> legendColors = new ArrayList<>();


    /**
     * The bundle should carry the station id under "key_station_id", which initData2 reads once
     * the view is set up.
     */
    public static MicroGridPowerCurveFragment newInstance(Bundle bundle) {
        MicroGridPowerCurveFragment fragment = new MicroGridPowerCurveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the day's query through the presenter and draws the result asynchronously, so the
     * chart updates only when the callback runs.
     */
    private void loadPowerCurve(long timeMillis) {
        if (stationId == null) { return;}
        Map<String, Object> postEvent = new HashMap<>();
        // The request time is the day start computed from timeMillis, so initData2 can pass the
        // current time directly.
        postEvent.put("time", TimeUtils.getThisDayZero(timeMillis));
        postEvent.put("sId", stationId);
        postEvent.put("timerToken", 0f);
        postEvent.put("powerFactorItem", new HashMap<>());
        postEvent.put("storageItem", new HashMap<>());
        presenter.fetchData(postEvent, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only a connection failure, detected by the exception text, raises the network
                // toast; every error still sets the chart's no-data text.
                if(e.toString().contains("java.net.ConnectException")){
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                lineChart.setNoDataText(getString(com.huawei.solarsafe.R.string.no_data));
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response leaves the chart as it was.
                if(response == null) {return;}
                try {
                    JSONObject responseJson = new JSONObject(response.toString());
                    // A false "success" flag shows a query-failure toast and stops before any
                    // parsing, so the previous chart stays.
                    if(!responseJson.getBoolean("success")){
                        ToastUtils.showShort(com.huawei.solarsafe.R.string.nx_home_dataQueryFail);
                        return;
                    }

                    // response success
                    List<String> xAxis = new ArrayList<>();
                    // A missing "data" object or a missing array key below throws JSONException,
                    // which the outer catch only prints, so nothing is drawn.
                    JSONObject data = responseJson.getJSONObject("data");
                    List<List<Float>> yAxisList = new ArrayList<>();
                    // 解析xAxis
                    JSONArray xAxiJson = data.getJSONArray("xAxis");
                    for (int i = 0; i < xAxiJson.length(); i++) {
                        xAxis.add(xAxiJson.getString(i));
                    }
                    // 解析powerGenerate
                    JSONArray powerGenerateJson = data.getJSONArray("powerGenerate");
                    List<Float> generatePowerList = new ArrayList<>();
                    for (int i = 0; i < powerGenerateJson.length(); i++) {
                        try {
                            // An entry that cannot be read as a number is stored as
                            // Float.MIN_VALUE, so the list keeps the same length as the JSON array
                            // and values stay aligned by index with the x-axis labels.
                            generatePowerList.add((float)powerGenerateJson.getDouble(i));
                        } catch (Exception e){
                            generatePowerList.add(Float.MIN_VALUE);
                        }
                    }
                    // Series are appended in a fixed order (generation, city power, storage,
                    // charging pile, campus load) that matches the legend order built in
                    // initLegendLabels; reordering either side mislabels the lines.
                    yAxisList.add(generatePowerList);

                    // 解析power
                    JSONArray powerJson = data.getJSONArray("power");
                    List<Float> powerList = new ArrayList<>();
                    for (int i = 0; i < powerJson.length(); i++) {
                        try {
                            powerList.add((float)powerJson.getDouble(i));
                        } catch (Exception e){
                            powerList.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisList.add(powerList);

                    // 解析powerStorage
                    JSONArray powerStorageJson = data.getJSONArray("powerStorage");
                    List<Float> powerStorageList = new ArrayList<>();
                    for (int i = 0; i < powerStorageJson.length(); i++) {
                        try {
                            powerStorageList.add((float)powerStorageJson.getDouble(i));
                        } catch (Exception e){
                            powerStorageList.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisList.add(powerStorageList);

                    // 解析powerChargePile
                    JSONArray powerChargePileJson = data.getJSONArray("powerChargePile");
                    List<Float> powerChargePileList = new ArrayList<>();
                    for (int i = 0; i < powerChargePileJson.length(); i++) {
                        try{
                            powerChargePileList.add((float)powerChargePileJson.getDouble(i));
                        }catch (Exception e){
                            powerChargePileList.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisList.add(powerChargePileList);

                    // 解析powerCampus
                    JSONArray powerCampusJson = data.getJSONArray("powerCampus");
                    List<Float> powerCampusList = new ArrayList<>();
                    for (int i = 0; i < powerCampusJson.length(); i++) {
                        try {
                            powerCampusList.add((float)powerCampusJson.getDouble(i));
                        } catch (Exception e){
                            powerCampusList.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisList.add(powerCampusList);

                    // One unit per series, five in total, kept in the same index order as
                    // yAxisList.
                    List<String> unitList = new ArrayList<>();
                    unitList.add("kW");
                    unitList.add("kW");
                    unitList.add("kW");
                    unitList.add("kW");
                    unitList.add("kW");
                    // The chart helper receives the x labels, the five value lists, and the
                    // matching legend names, colours and units together.
                    MPChartHelper.setLinesCharts(lineChart, xAxis, yAxisList, legendNames, legendColors, unitList);
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds one legend entry per series and records its name and colour for the chart; the order
     * of the five blocks defines which series index each colour belongs to.
     */
    private void initLegendLabels() {
        // Clearing first keeps the shared lists at exactly five entries if this method runs again.
        legendNames.clear();
        legendColors.clear();
        // power_generation_power
        List<LabelItemView> labels = new ArrayList<>();
        // mutate() gives this circle its own drawable state; without it, drawables loaded from the
        // same resource share state, so setColor here would also recolour the other legend
        // circles.
        GradientDrawable drawable = (GradientDrawable) getContext().getResources().getDrawable(com.huawei.solarsafe.R.drawable.small_circle_role_bg).mutate();
        drawable.setColor(Color.parseColor("#B22125"));
        LabelItemView item = new LabelItemView(getContext(),drawable, com.huawei.solarsafe.R.string.power_generation_power);
        item.setTextSize(12);
        labels.add(item);
        // The chart colour is the same hex value as the legend circle so the line and its label
        // match.
        legendColors.add(Color.parseColor("#B22125"));
        legendNames.add(getString(com.huawei.solarsafe.R.string.power_generation_power));

        // city_power
        drawable = (GradientDrawable) getContext().getResources().getDrawable(com.huawei.solarsafe.R.drawable.small_circle_role_bg).mutate();
        drawable.setColor(Color.parseColor("#233542"));
        item = new LabelItemView(getContext(),drawable, com.huawei.solarsafe.R.string.city_power);
        item.setTextSize(12);
        labels.add(item);
        legendColors.add(Color.parseColor("#233542"));
        legendNames.add(getString(com.huawei.solarsafe.R.string.city_power));

        // stored_energy_charge_discharge_power
        drawable = (GradientDrawable) getContext().getResources().getDrawable(com.huawei.solarsafe.R.drawable.small_circle_role_bg).mutate();
        drawable.setColor(Color.parseColor("#509097"));
        item = new LabelItemView(getContext(),drawable, com.huawei.solarsafe.R.string.stored_energy_charge_discharge_power);
        item.setTextSize(12);
        labels.add(item);
        legendColors.add(Color.parseColor("#509097"));
        legendNames.add(getString(com.huawei.solarsafe.R.string.stored_energy_charge_discharge_power));

        // charging_pile_power
        drawable = (GradientDrawable) getContext().getResources().getDrawable(com.huawei.solarsafe.R.drawable.small_circle_role_bg).mutate();
        drawable.setColor(Color.parseColor("#C86D53"));
        item = new LabelItemView(getContext(),drawable, com.huawei.solarsafe.R.string.charging_pile_power);
        item.setTextSize(12);
        labels.add(item);
        legendColors.add(Color.parseColor("#C86D53"));
        legendNames.add(getString(com.huawei.solarsafe.R.string.charging_pile_power));

        // park_load
        drawable = (GradientDrawable) getContext().getResources().getDrawable(com.huawei.solarsafe.R.drawable.small_circle_role_bg).mutate();
        drawable.setColor(Color.parseColor("#80BC9E"));
        item = new LabelItemView(getContext(),drawable, com.huawei.solarsafe.R.string.park_load);
        item.setTextSize(12);
        labels.add(item);
        legendColors.add(Color.parseColor("#80BC9E"));
        legendNames.add(getString(com.huawei.solarsafe.R.string.park_load));
        // The five items are added to the layout in one call, after all colours and names are
        // recorded.
        labelLayout.addLabelItemView(labels);
    }

    /**
     * Moves the shown day one step back or forward, refusing to go past today's start.
     */
    private void setDetandTrackDateValue(boolean isNext) {
        // With no tag there is no current day to step from, so the click does nothing.
        if(dateText.getTag() != null){
            long currentTime = (Long) dateText.getTag();
            // 86400000 is 24 × 60 × 60 × 1000, the number of milliseconds in one day, and the sign
            // of the step comes from isNext.
            long millis = TimeUtils.getMillis(currentTime, isNext ? 1L : -1L, 86400000);
            long dayStartTime = Utils.getDayStartTime();
            // If the result is after today's day start, a "cannot select future" toast is shown
            // and the tag, text and chart are left unchanged; for example, pressing next while
            // today is shown is rejected.
            if (millis > dayStartTime) {
                AppToast.showResToast(com.huawei.solarsafe.R.string.nx_home_enable_select_future);
            } else {
                // Tag, text and data are updated together so later steps and the picker start from
                // the newly shown day.
                dateText.setTag(millis);
                dateText.setText(Utils.getFormatTimeYYMMDD2(millis));
                loadPowerCurve(millis);
            }
        }
    }

    @Override
    protected void initData2() {
        Bundle arguments = getArguments();
        if (arguments != null)
            stationId = arguments.getString("key_station_id");
        dateText = (TextView)findView(com.huawei.solarsafe.R.id.tv_show_time);
        dateText.setOnClickListener(this);
        // 设置时间
        long dayStartTime = Utils.getDayStartTime();
        // The tag starts at today's day start, the Long that setDetandTrackDateValue and
        // showTimePicker cast it back to.
        dateText.setTag(dayStartTime);
        dateText.setText(Utils.getFormatTimeYYMMDD2(System.currentTimeMillis()));
        // 前一天
        findView(com.huawei.solarsafe.R.id.iv_last_day).setOnClickListener(this);
        // 后一天
        findView(com.huawei.solarsafe.R.id.iv_next_day).setOnClickListener(this);
        // The chart and legend layout are bound before initLegendLabels and the first load, since
        // both use them.
        lineChart = (LineChart)findView(com.huawei.solarsafe.R.id.pv_power_lineChart);
        labelLayout = (LabelLayout)findView(com.huawei.solarsafe.R.id.micro_grid_power_curve_label_layout);
        initLegendLabels();
        loadPowerCurve(System.currentTimeMillis());
    }

    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.micro_grid_power_curve_fragment_layout;
    }

    @Override
    protected StationPresenter createPresenter() {
        return new StationPresenter();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the previous and next arrows step the day, and tapping the date
        // text opens the picker.
        int id = v.getId();
        if (id == com.huawei.solarsafe.R.id.iv_last_day) {
            setDetandTrackDateValue(false);
        } else if (id == com.huawei.solarsafe.R.id.iv_next_day) {
            setDetandTrackDateValue(true);
        } else if (id == com.huawei.solarsafe.R.id.tv_show_time) {
            showTimePicker();
        }
    }

    /**
     * Opens a year-month-day picker limited to dates up to today's day start, preset to the shown
     * day, and reloads the chart with the chosen date.
     */
    public void showTimePicker() {
        long startLongValue;

        TimePickerView pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A chosen date replaces the text and tag and triggers a reload; it is not checked
                // against today here, since the picker's range already caps it.
                if (date != null) {
                    long longValue = date.getTime();
                    dateText.setText(Utils.getFormatTimeYYMMDD2(longValue));
                    dateText.setTag(longValue);
                    loadPowerCurve(longValue);
                }
            }
        })
                .setTitleText(getResources().getString(com.huawei.solarsafe.R.string.choice_time))
                .setSubmitText(getResources().getString(com.huawei.solarsafe.R.string.confirm))//确定按钮文字
                .setCancelText(getResources().getString(com.huawei.solarsafe.R.string.cancel_))
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(getResources().getColor(com.huawei.solarsafe.R.color.color_theme))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(com.huawei.solarsafe.R.color.color_theme))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(com.huawei.solarsafe.R.color.color_theme))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .build();

        // The picker opens on the shown day; if no tag exists, today's start is used and also
        // stored, so the date text and later steps agree.
        if (dateText.getTag() != null) {
            startLongValue = (Long) dateText.getTag();
        } else {
            startLongValue = Utils.getDayStartTime();
            dateText.setTag(startLongValue);
        }

        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(Utils.getDayStartTime());
        Calendar minDate = Calendar.getInstance();
        // The lower bound is built by Calendar.set with month 0 and day 0 in year 1900; the upper
        // bound is today's day start.
        minDate.set(1900, 0, 0);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(startLongValue);
        pvTime.setRangDate(minDate, maxDate);
        // The range is set before the selected date so the initial date falls within it.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }
}
