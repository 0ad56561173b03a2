/*
 * Shows a station's current load, its monthly maximum load, and a two-line chart comparing today's
 * load with yesterday's. Both requests are built from the static fields of StationDetailFragment
 * and handed to EnergyLoadPresenter. They run each time the fragment becomes visible, and again
 * when a CommonEvent with code 128 arrives. The presenter answers through the EnergyLoadView
 * callbacks. Here only showCompareText and showLoadComparison do any work, and both write into
 * views that onFirstLoad looks up.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;
import com.galtevel.energymanage.home.view.EnergyLoadView;
import com.galtevel.energymanage.presenter.EnergyLoadPresenter;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.obsatro.baselibrary.utils.TextSpanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 能源负载界面
 */
public class EnergyLoadFragment extends LazyFragment<EnergyLoadPresenter> implements EnergyLoadView {
    private TextView chartUnitTv;
    private TextView currentLoadTv, maxLoadTv;
    private RadioGroup powerTypeGroup;
    private RadioButton waterRb, airRb, electricRb;
    private CombinedChart loadChart;

    /**
     * 请求日负载
     */
    private void requestDailyLoad() {
        Map<String, String> params = new HashMap<>();
        params.put("timeType", "day");
        // statTime is the current device time, formatted with the year-month-day pattern, so the
        // daily curve always asks for today.
        params.put("statTime", TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        params.put("stationCode", StationDetailFragment.stationCode);
        // In LOCATION mode the request carries locId as well as stationCode. In any other mode it
        // carries only stationCode.
        if ("LOCATION".equals(StationDetailFragment.stationModel)) {
            params.put("locId", StationDetailFragment.stationId);
        }
        presenter.loadDailyLoad(params);
    }

    /**
     * 请求负载汇总数据
     */
    private void requestLoadSummary(){
        Map<String, String> params = new HashMap<>();
        params.put("timeType", "day");
        // In STATION mode the stationId value is sent under the stationCode key. If the model is
        // neither STATION nor LOCATION, no station key is sent at all.
        if ("STATION".equals(StationDetailFragment.stationModel)) {
            params.put("stationCode", StationDetailFragment.stationId);
        } else if ("LOCATION".equals(StationDetailFragment.stationModel)) {
            params.put("locId", StationDetailFragment.stationId);
        }
        presenter.loadLoadSummary(params);
    }


    public static EnergyLoadFragment newInstance(Bundle bundle) {
        EnergyLoadFragment fragment = new EnergyLoadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showEnergyAnalysis(EnergyAnalysisBean energyAnalysisBean) {

    }

    @Override
    public void showCompareText(String currentLoad, String maxLoad) {
        // TextUtils.isEmpty is true for both null and "", so a missing value shows as "0" rather
        // than "null".
        currentLoadTv.setText("当前负荷： " + (TextUtils.isEmpty(currentLoad) ? "0" : currentLoad) + "  kW");
        maxLoadTv.setText("当月最大负荷： " + (TextUtils.isEmpty(maxLoad) ? "0" : maxLoad) + "  kW");
        // The same defaulted value is passed here, so the text resized matches exactly what
        // setText just wrote.
        TextSpanUtils.resizeText(currentLoadTv, TextUtils.isEmpty(currentLoad) ? "0" : currentLoad, 1.5f);
        TextSpanUtils.resizeText(maxLoadTv, TextUtils.isEmpty(maxLoad) ? "0" : maxLoad, 1.5f);
    }

    @Override
    public void showLoadComparison(List<EnergyLoadBean> todayLoadList, List<EnergyLoadBean> yesterdayLoadList) {
        // The chart is drawn only when both days have at least one point. If either list is null
        // or empty, the chart is cleared instead of showing a single curve.
        if(todayLoadList!=null&&todayLoadList.size()>0&&yesterdayLoadList!=null&&yesterdayLoadList.size()>0) {
            List<String> xLabels = new ArrayList<>();
            List<Double> todayList = new ArrayList<>();
            for (int i = 0; i < todayLoadList.size(); i++) {
                EnergyLoadBean energyLoadBean = todayLoadList.get(i);
                // X-axis labels come only from today's list, so yesterday's series is plotted
                // against today's time slots.
                xLabels.add(energyLoadBean.getTimeIndexStr());
                String useElectricPower = energyLoadBean.getUseElectricPower();
                // Blank and "-" readings become 0 so that Double.parseDouble is never handed them.
                // For example, "12.5" gives 12.5 and "-" gives 0.0. Any other non-numeric text
                // would throw NumberFormatException.
                if (TextUtils.isEmpty(useElectricPower) || "-".equals(useElectricPower)) {
                    todayList.add(0d);
                } else {
                    todayList.add(Double.parseDouble(useElectricPower));
                }
            }
            List<Double> yesterdayList = new ArrayList<>();
            for (int i = 0; i < yesterdayLoadList.size(); i++) {
                EnergyLoadBean energyLoadBean = yesterdayLoadList.get(i);
                String useElectricPower = energyLoadBean.getUseElectricPower();
                // Same conversion as today's loop: blank or "-" maps to 0.0.
                if (TextUtils.isEmpty(useElectricPower) || "-".equals(useElectricPower)) {
                    yesterdayList.add(0d);
                } else {
                    yesterdayList.add(Double.parseDouble(useElectricPower));
                }
            }
            //设置曲线图数据
            List<List<Double>> valueList = new ArrayList<>();
            // Series order is today at index 0, then yesterday at index 1.
            valueList.add(todayList);
            valueList.add(yesterdayList);
            List<String> legendNames = new ArrayList<>();
            // The legend names are in the same order as valueList, so entry 0 labels today's curve
            // and entry 1 labels yesterday's.
            legendNames.add("今日负荷");
            legendNames.add("昨日负荷");
            EnergyChartHelper.showEnergyLoadChart(loadChart, xLabels, valueList, legendNames, "kWh");
        }else {
            loadChart.clear();
        }
    }

    @Override
    public void showLoadValues(Map<Long, Double> todayLoadMap, Map<Long, Double> yesterdayLoadMap) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_energy_load;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        currentLoadTv = (TextView) findView(R.id.current_load_tv);
        maxLoadTv = (TextView) findView(R.id.max_load_tv);
        chartUnitTv = (TextView) findView(R.id.tv_chart_unit);
        powerTypeGroup = (RadioGroup) findView(R.id.rg_power_type);
        electricRb = (RadioButton) findView(R.id.rb_electric);
        waterRb = (RadioButton) findView(R.id.rb_water);
        airRb = (RadioButton) findView(R.id.rb_air);

        //隐藏选择器按钮
        powerTypeGroup.setVisibility(View.GONE);
        loadChart = (CombinedChart) findView(R.id.energy_load_chart);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Data is reloaded on every change to visible, not just the first. The summary request is
        // sent before the daily curve request.
        if (isVisible) {
            requestLoadSummary();
            requestDailyLoad();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected EnergyLoadPresenter createPresenter() {
        return new EnergyLoadPresenter();
    }

    /**
     * Because of sticky = true, EventBus also delivers the most recent posted CommonEvent when
     * this subscriber registers, so a refresh can fire at registration time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        // Only event code 128 triggers a reload. Every other code is ignored.
        if (event.getEventCode() == 128) {
            requestLoadSummary();
            requestDailyLoad();
        }
    }
}
