/*
 * Shows today's electric load for the station, as two text figures and a chart that compares today
 * with yesterday. Each date change issues two presenter requests: a load summary, which returns
 * through showCompareText, and today's daily load series, which return through showLoadComparison.
 * Both requests send the station id, and they add a location id when the single-station screen is
 * in location mode. The period and date controls are hidden, because both requests are tied to the
 * current day.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;
import com.galtevel.energymanage.presenter.EnergyLoadPresenter;
import com.galtevel.energymanage.home.view.EnergyLoadView;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricLoadFragment extends BaseHomeItemLazyFragment<EnergyLoadPresenter>
        implements EnergyLoadView {

    public static final String TAG = ElectricLoadFragment.class.getSimpleName();

    private CombinedChart combinedChart;
    private TextView unitText;
    private LinearLayout legendLayout;
    private TextView currentLoadValueText; // 当前负载
    private TextView currentLoadUnitText;
    private TextView currentLoadDateText;
    private TextView monthMaxLoadValueText; // 月度最大负载
    private TextView monthMaxLoadUnitText;
    private TextView monthMaxLoadDateText;

    @Override
    protected void initData2() {
        initViews();
        unitText = (TextView) findView(R.id.tv_unit);
        legendLayout = (LinearLayout) findView(R.id.ll_legend);
        combinedChart = (CombinedChart) findView(R.id.combined_chart_electric_load);
        currentLoadValueText = (TextView) findView(R.id.tv_current_load_value);
        currentLoadUnitText = (TextView) findView(R.id.tv_current_load_unit);
        currentLoadDateText = (TextView) findView(R.id.tv_current_load_date);
        monthMaxLoadValueText = (TextView) findView(R.id.tv_month_max_load_value);
        monthMaxLoadUnitText = (TextView) findView(R.id.tv_month_max_load_unit);
        monthMaxLoadDateText = (TextView) findView(R.id.tv_month_max_load_date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_electric_load;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The period and date pickers are hidden because both requests ignore the selected date.
        modularGroup.setVisibility(View.GONE);
        dateChooseLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDateChanged() {
        // Both requests reload after the base handling whenever the date-change hook fires.
        super.onDateChanged();
        requestData();
    }

    private void requestData() {
        requestCurrentLoad();
        requestDailyStatistics();
    }

    /**
     * 请求当日统计数据
     */
    private void requestDailyStatistics() {
        Map<String, String> params = new HashMap<>();
        params.put("timeType", "day");
        // The date always comes from the device clock, formatted with the library's year-month-day
        // pattern.
        params.put("statTime", TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        params.put("stationCode", stationId); // 电站
        // The location id is only added in location mode, so the request otherwise covers the
        // whole station.
        if (SingleStationHomeActivity.isLocationMode()) {
            params.put("locId", SingleStationHomeActivity.getLocationId());
        }
        presenter.loadDailyLoad(params);
    }

    /**
     * 请求当前负载
     */
    private void requestCurrentLoad() {
        // Unlike the daily request, this one sends no date.
        Map<String, String> params = new HashMap<>();
        params.put("timeType", "day");
        params.put("stationCode", stationId);
        if (SingleStationHomeActivity.isLocationMode()) {
            params.put("locId", SingleStationHomeActivity.getLocationId());
        }
        presenter.loadLoadSummary(params);
    }

    @Override
    public void showEnergyAnalysis(EnergyAnalysisBean bean) {

    }

    @Override
    public void showCompareText(String currentLoad, String monthMaxLoad) {
        //当前负载
        currentLoadValueText.setText(TextUtils.isEmpty(currentLoad) ? "0" : currentLoad);
        // The unit is fixed as kW, and the date label shows the time the response was displayed,
        // not a time taken from the data.
        currentLoadUnitText.setText("kW");
        currentLoadDateText.setText(Utils.getFormatTimeYYMMDDHHmmss2(System.currentTimeMillis()));
        //月度最大负载
        monthMaxLoadValueText.setText(TextUtils.isEmpty(monthMaxLoad) ? "0" : monthMaxLoad);
        monthMaxLoadUnitText.setText("kW");
        // The monthly peak date also uses the display time and is wrapped in parentheses.
        monthMaxLoadDateText.setText("(" + Utils.getFormatTimeYYMMDDHHmmss2(System.currentTimeMillis()) + ")");
 
    }

    @Override
    public void showLoadComparison(List<EnergyLoadBean> todayLoadData, List<EnergyLoadBean> yesterdayLoadData) {
        // Both days need data before the chart is drawn. Otherwise the chart is cleared.
        if (todayLoadData != null && todayLoadData.size() > 0 && yesterdayLoadData != null && yesterdayLoadData.size() > 0) {
            // The x labels come only from today's entries, so yesterday's values line up by index.
            List<String> xLabels = new ArrayList<>();
            List<Double> yLoadValues = new ArrayList<>();
            for (EnergyLoadBean bean : todayLoadData) {
                xLabels.add(bean.getTimeIndexStr());
                String useElectricPower = bean.getUseElectricPower();
                // Empty or "-" readings are plotted as 0.0, which keeps every index in both
                // series.
                if (!TextUtils.isEmpty(useElectricPower) && !"-".equals(useElectricPower)) {
                    yLoadValues.add(Double.parseDouble(useElectricPower));
                } else {
                    yLoadValues.add(0.0);
                }
            }
            //昨日
            List<Double> yLoadOldValues = new ArrayList<>();
            for (EnergyLoadBean bean : yesterdayLoadData) {
                String useElectricPower = bean.getUseElectricPower();
                if (!TextUtils.isEmpty(useElectricPower) && !"-".equals(useElectricPower)) {
                    yLoadOldValues.add(Double.parseDouble(useElectricPower));
                } else {
                    yLoadOldValues.add(0.0);
                }
            }
            // Today's series goes first and yesterday's second, matching the label list by
            // position.
            List<List<Double>> yLoadDataList = new ArrayList<>();
            yLoadDataList.add(yLoadValues);
            yLoadDataList.add(yLoadOldValues);
            List<String> yLoadDataLabels = new ArrayList<>();
            yLoadDataLabels.add("今日负荷");
            yLoadDataLabels.add("昨日负荷");
            EnergyChartHelper.showEnergyLoadChart(combinedChart, xLabels, yLoadDataList, yLoadDataLabels, "kW");
        } else {
            //无数据
            combinedChart.clear();
        }
    }

    @Override
    protected EnergyLoadPresenter createPresenter() {
        return new EnergyLoadPresenter();
    }

    @Override
    public void showLoadValues(Map<Long, Double> xiangACurrent, Map<Long, Double> xiangTotalAC) {
 
    }
}
