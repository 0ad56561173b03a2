/*
 * Shows electricity use for a station's type-206 devices as a bar chart: by day (24 hourly bars),
 * by a 31-day window, or by year (12 monthly bars). On start it asks the location picker presenter
 * for the station's device nodes. That callback joins their IDs into deviceIds and calls
 * loadReportData, which maps the checked radio button to reportType, rebuilds the x-axis labels
 * and sends the list request. The reply arrives in showReportList, which plots the last row's
 * usage columns, scaled to one shared power unit. Date shifts and mode changes update currentTime,
 * rangeStart/rangeEnd and startTime, then reload through onDateChanged, reusing the deviceIds from
 * the first request.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.galtevel.energy.view.home.homePage.singleStation.BaseHomeItemFragment;
import com.galtevel.energymanage.presenter.report.EmElectricityListReportPresenter;
import com.galtevel.energymanage.presenter.report.EmLocationPickerPresenter;
import com.galtevel.energymanage.view.report2.ElectricityListView;
import com.galtevel.energymanage.view.report2.LocationPickerView;
import com.galtevel.energymanage.bean.report.EmElectricityListReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.view.home.station.StationEquipmentEnergyRankingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both view callbacks: ElectricityListView receives the report from the main presenter,
 * and LocationPickerView receives device nodes from the second presenter.
 */
public class UsePowerReportFragment extends BaseHomeItemFragment<EmElectricityListReportPresenter> implements ElectricityListView, LocationPickerView {
    public static final String TAG = UsePowerReportFragment.class.getSimpleName();
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.tv_power_unit)
    TextView tvPowerUnit;
    private String stationIds;
    private EmLocationPickerPresenter locationPickerPresenter;
    /**
     * Comma-separated IDs of DEVICE nodes, empty until the location picker replies; sent as dIds.
     */
    private String deviceIds = "";
    /**
     * Report code: "1" day, "2" 31-day window, "3" year, "4" total; set in updateReportType from
     * selectedModular.
     */
    private String reportType = "1";
    /**
     * Days in the month window and the number of day labels; the window spans monthRangeDays-1 =
     * 30 day-steps, so both end days are counted.
     */
    private long monthRangeDays = 31;
    /**
     * Only moves startTime back for the year view; the year view always has 12 labels.
     */
    private long yearRangeDays = 365;

    /**
     * X-axis labels for the current reportType; their count also decides how many of the 31 usage
     * values are plotted.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Reused buffer of 31 usage values in display units, with Float.MIN_VALUE where a usage field
     * was empty.
     */
    private List<Float> values = new ArrayList<>();
    /**
     * fragment实例化类
     */
    public static UsePowerReportFragment newInstance(Bundle args){
        UsePowerReportFragment fragment = new UsePowerReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isMonthVisibleInYear() {
        return true;
    }

    @Override
    protected void initData2() {
        initViews();
        // Starts with a 31-day window ending at rangeEnd: start = end - 30*86400000 ms, so with
        // rangeEnd on the 31st of a month the window begins on the 1st.
        rangeStart = rangeEnd - (monthRangeDays-1)*86400000L;
        barChart.setNoDataText(getString(R.string.no_data));
        barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.nx_color_333333));
        findView(R.id.tv_look_more).setOnClickListener(this);
        // A mode switch first updates the date text (range text for the month window, a single
        // date otherwise) and then reloads; showRangeText also resets startTime for the window.
        modularGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                selectedModular = checkedId;
                if (selectedModular==R.id.rb_modular_month){
                    showRangeText();
                }else{
                    refreshDateText();
                }
                onDateChanged();
            }
        });
        currentDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedModular==R.id.rb_modular_month){
                    showRangePicker();
                }else{
                    showTimePickerView();
                }
            }
        });
        // The report request needs device IDs, so the first loadReportData call comes from the
        // location picker callback, not from here.
        requestDevices();
    }

    @Override
    protected EmElectricityListReportPresenter createPresenter() {
        // The location picker presenter is created and attached here beside the main presenter;
        // onDestroyView detaches it.
        locationPickerPresenter = new EmLocationPickerPresenter();
        locationPickerPresenter.onViewAttached(this);
        return new EmElectricityListReportPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        weekRadio.setVisibility(View.GONE);
        customRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
    }

    /**
     * Time of the first label; set by updateReportType, refreshDateText and showRangeText before
     * buildLabels reads it.
     */
    private long startTime = 0;
    /**
     * Builds one label per bar: 24 hours for "1", 31 days from startTime for "2", 12 months from
     * startTime for "3", and the date text for "4"; any other code gives an empty list.
     */
    private List<String> buildLabels(String reportType) {
        List<String> labels = new ArrayList<>();
        long start = startTime;
        switch (reportType){
            case "1":
                for (int i=0;i<24;i++){
                    labels.add(i+":00");
                }
                break;
            case "2":
                // Starts one day before startTime because getNextDay runs before each add,
                // including the first, so the first label is startTime's own date.
                start = startTime - 86400000L;
                for (int i=0;i<monthRangeDays;i++){
                    start = Utils.getNextDay(start);
                    labels.add(Utils.getFormatTimeMMDD2(start));
                }
                break;
            case "3":
                for (int i=0;i<12;i++){
                    // The first month label uses startTime unchanged; each later one advances with
                    // getNextMon.
                    if (i!=0){
                        start = Utils.getNextMon(start);
                    }
                    labels.add(Utils.getFormatTimeYYYYMM2(start));
                }
                break;
            case "4":
                labels.add(currentDateText.getText().toString());
                break;
        }
        return labels;
    }

    private void requestDevices() {
        // Asks for nodes down to DEVICE level of device type 206 in this station; an empty string
        // is sent when no station ID arrived.
        Map<String,String> nodeMap = new HashMap<>(3);
        nodeMap.put("devTypes", "206");
        nodeMap.put("minLevel", "DEVICE");
        nodeMap.put("sIds", TextUtils.isEmpty(stationIds)?"":stationIds);
        locationPickerPresenter.loadLocationPicker(nodeMap);
    }

    @Override
    public void showLocationPicker(EmLocationPickerBean bean) {
        // With no nodes the report is never requested, and the chart stays as it is.
        if (bean==null || bean.getData()==null || bean.getData().size()<=0)return;

        StringBuilder sbIds = new StringBuilder();
        int length = bean.getData().size();
        for (int i = 0; i< length; i++){
            EmLocationPickerBean.DataBean data = bean.getData().get(i);
            // Only DEVICE-model nodes count; each ID gets a trailing comma, so IDs 7 and 9 give
            // "7,9,", trimmed below to "7,9".
            if ("DEVICE".equals(data.getModel())){
                sbIds.append(data.getId() + ",");
            }
        }

        // A length of 1, a lone comma, is treated as no IDs.
        if(sbIds.length() > 1){
            deviceIds = sbIds.substring(0, sbIds.length()-1);
        }else {
            deviceIds = "";
        }
        loadReportData();
    }


    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean bean) {
        // Joins IDs the same way as showLocationPicker, for the single-station location reply; it
        // keeps them only if the name list also has content.
        if (bean.getData() == null || bean.getData().size() <= 0) return;

        List<EmElectricitySingleStationLocationBean.DataBean> beanLst = bean.getData();
        StringBuilder deviceIdsBuilder = new StringBuilder();
        StringBuilder deviceNamesBuilder = new StringBuilder();
        for (EmElectricitySingleStationLocationBean.DataBean dataBean: beanLst){
            if ("DEVICE".equals(dataBean.getModel())){
                deviceIdsBuilder.append(dataBean.getId() + ",");
                deviceNamesBuilder.append(dataBean.getName() + ",");
                EmLocationPickerBean.DataBean nodeBean = new EmLocationPickerBean.DataBean();
                nodeBean.setId(dataBean.getId());
                nodeBean.setName(dataBean.getName());
            }
        }

        if(deviceIdsBuilder.length() > 1 && deviceNamesBuilder.length() > 1){
            deviceIds = deviceIdsBuilder.substring(0, deviceIdsBuilder.length()-1);
        }else {
            deviceIds = "";
        }
        loadReportData();
    }

    @Override
    public void getDataFail(String errorTip) {
        // Only hides the loading indicator; the chart keeps what it last showed.
        dismissLoading();
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        showLoading();
        loadReportData();
    }

    public void loadReportData() {
        // Must run first: it sets reportType, rangeStart, startTime and the labels that
        // showReportList later pairs with the values.
        updateReportType();
        Map<String,String> map = new HashMap<>(10);
        map.put("dIds", deviceIds);
        map.put("devTypeId", "206");
        // eTime is empty for day and year reports; window and total reports send rangeEnd.
        if ("1".equals(reportType) || "3".equals(reportType)){
            map.put("eTime", "");
        }else {
            map.put("eTime", Utils.getFormatTimeYYMMDD2(rangeEnd,true));
        }
        map.put("page", String.valueOf(1));
        map.put("pageSize", String.valueOf(500));
        map.put("reportType", reportType);
        // sTime is currentTime's date for day, rangeStart for the window, and currentTime's month
        // for year; it is left out for "4".
        if ("1".equals(reportType)){
            map.put("sTime", Utils.getFormatTimeYYMMDD2(currentTime,true));
        }else if ("2".equals(reportType)){
            map.put("sTime", Utils.getFormatTimeYYMMDD2(rangeStart,true));
        }else if ("3".equals(reportType)){
            map.put("sTime", Utils.getFormatTimeYYYYMM2(currentTime,true));
        }
        map.put("theSId", TextUtils.isEmpty(stationIds)?"":stationIds);
        // timeType is "1" for day and window reports and "2" for year and total.
        if ("1".equals(reportType)||"2".equals(reportType)){
            map.put("timeType", "1");
        }else {
            map.put("timeType", "2");
        }
        presenter.loadListReport(map);
    }

    private void updateReportType() {
        switch (selectedModular){
            case R.id.rb_modular_day:
                reportType = "1";
                break;
            case R.id.rb_modular_month:
                reportType = "2";
                // Recomputes the window from rangeEnd so that startTime, and with it the first day
                // label, matches the sTime sent.
                rangeStart = rangeEnd - (monthRangeDays-1)*86400000L;
                startTime = rangeStart;
                break;
            case R.id.rb_modular_total:
                reportType = "4";
                break;
            case R.id.rb_modular_year:
                reportType = "3";
                // Year labels begin 365 days before currentTime and run for 12 months from there.
                startTime = currentTime - yearRangeDays*86400000L;
                break;
        }
        labels = buildLabels(reportType);
    }

    @Override
    public void showReportList(final EmElectricityListReportBean bean) {
        dismissLoading();
        // An empty reply clears the chart and unit text, so old bars are not left under a new
        // date.
        if(bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            barChart.clear();
            tvPowerUnit.setText("");
            return;
        }

        // Only the last row is plotted; its usage1..usage31 fields hold one value per bar.
        EmElectricityListReportBean.DataBean.ListBean data = bean.getData().get(bean.getData().size()-1);
        values.clear();
        values.add(parseUsage(data.getUsage1()));
        values.add(parseUsage(data.getUsage2()));
        values.add(parseUsage(data.getUsage3()));
        values.add(parseUsage(data.getUsage4()));
        values.add(parseUsage(data.getUsage5()));
        values.add(parseUsage(data.getUsage6()));
        values.add(parseUsage(data.getUsage7()));
        values.add(parseUsage(data.getUsage8()));
        values.add(parseUsage(data.getUsage9()));
        values.add(parseUsage(data.getUsage10()));
        values.add(parseUsage(data.getUsage11()));
        values.add(parseUsage(data.getUsage12()));
        values.add(parseUsage(data.getUsage13()));
        values.add(parseUsage(data.getUsage14()));
        values.add(parseUsage(data.getUsage15()));
        values.add(parseUsage(data.getUsage16()));
        values.add(parseUsage(data.getUsage17()));
        values.add(parseUsage(data.getUsage18()));
        values.add(parseUsage(data.getUsage19()));
        values.add(parseUsage(data.getUsage20()));
        values.add(parseUsage(data.getUsage21()));
        values.add(parseUsage(data.getUsage22()));
        values.add(parseUsage(data.getUsage23()));
        values.add(parseUsage(data.getUsage24()));
        values.add(parseUsage(data.getUsage25()));
        values.add(parseUsage(data.getUsage26()));
        values.add(parseUsage(data.getUsage27()));
        values.add(parseUsage(data.getUsage28()));
        values.add(parseUsage(data.getUsage29()));
        values.add(parseUsage(data.getUsage30()));
        values.add(parseUsage(data.getUsage31()));
        // Float.MIN_VALUE is the smallest positive float, so empty-slot markers never exceed a
        // real positive value; one unit, chosen from the largest value, is shared by all bars.
        double maxValue = Collections.max(values);
        String powerUnit = Utils.getPowerHourUnit(maxValue);
        tvPowerUnit.setText(powerUnit);
        for (int i=0;i<values.size();i++){
            // Markers are not divided, so they stay recognisable as empty slots after scaling.
            if(values.get(i)!=Float.MIN_VALUE){
                values.set(i, values.get(i)/Utils.getPowerHourUnitConversionMultiple(maxValue));
            }
        }
        // Only the first labels.size() values are plotted: 24 for day, 31 for the window, 12 for
        // year and 1 for total.
        MPChartHelper.setBarChart(barChart, labels, values.subList(0,labels.size()), getString(R.string.use_power), powerUnit);
    }

    //空值用Float.MIN_VALUE标记，不参与单位换算
    private Float parseUsage(String usage){
        // Empty or null usage becomes the marker; a non-numeric string makes Float.parseFloat
        // throw NumberFormatException.
        if (TextUtils.isEmpty(usage)){
            return Float.MIN_VALUE;
        }
        return Float.parseFloat(usage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_use_power_report;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_look_more:
                Bundle bundle = new Bundle();
                // Opens the ranking screen for the base class's stationId, under the same key that
                // handleIntent reads.
                bundle.putString("key_station_id", stationId);
                SysUtils.startActivity(baseActivity, StationEquipmentEnergyRankingActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationPickerPresenter!=null){
            locationPickerPresenter.onViewDetached();
        }
    }

    @Override
    protected void refreshDateText() {
        switch (selectedModular){
            case R.id.rb_modular_day:
                currentDateText.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                break;
            case R.id.rb_modular_week:
                currentDateText.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                break;
            case R.id.rb_modular_month:
                currentDateText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                break;
            case R.id.rb_modular_year:
                // Year mode also moves startTime here, keeping the first month label 365 days
                // before the shown date.
                startTime = currentTime- yearRangeDays *86400000L;
                currentDateText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                break;
        }

    }

    @Override
    protected void shiftDate(boolean left) {
        switch (selectedModular){
            case R.id.rb_modular_day:
                // Day mode moves currentTime through TimeUtils.getMillis with a one-day step; left
                // passes +1.
                currentTime = TimeUtils.getMillis(currentTime, left ? 1 : -1, 86400000);
                refreshDateText();
                break;
            case R.id.rb_modular_month:
                // The window moves by 30 days, not 31, so neighbouring windows share an edge day:
                // the new rangeStart equals the old rangeEnd when moving left.
                rangeEnd = left?rangeEnd+(monthRangeDays-1)*86400000L:
                        rangeEnd-(monthRangeDays-1)*86400000L;
                rangeStart = rangeEnd - (monthRangeDays-1)*86400000L;
                showRangeText();
                break;
            case R.id.rb_modular_year:
                // Year mode steps the shown month: left calls getNextMon and right calls
                // getLastMon.
                currentTime = left?Utils.getNextMon(currentTime):Utils.getLastMon(currentTime);
                refreshDateText();
                break;
        }
        // Every path then reloads; a mode with no case here, such as week, reloads with unchanged
        // dates.
        onDateChanged();
    }

    @Override
    protected void showRangeText() {
        // Keeps startTime on the window start, so buildLabels begins the day labels where the text
        // does.
        startTime = rangeStart;
        currentDateText.setText(Utils.getFormatTimeYYMMDD2(rangeStart) + " "
                + getString(R.string.nx_hint_zhi) + " " +
                Utils.getFormatTimeYYMMDD2(rangeEnd));
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // Station ID sent as sIds and theSId; if the key is missing it is null, and both requests
        // turn that into an empty string.
        stationIds = bundle.getString("key_station_id");
    }
}
