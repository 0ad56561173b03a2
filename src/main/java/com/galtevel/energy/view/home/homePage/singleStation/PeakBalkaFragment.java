/*
 * Shows a station's electricity use split into four periods, indexes 0 to 3, as text lines, a
 * formatted total and a pie chart. onDateChanged maps the selected mode to timeType, and
 * requestPeakData builds the query for the presenter. The presenter answers through
 * showEnergyAnalysis. The other view callbacks have empty bodies. The look-more button opens an
 * analysis screen with the fragment's own arguments plus station keys.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.analysis.CeAnalysisManageActivity;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;
import com.galtevel.energymanage.presenter.EnergyLoadPresenter;
import com.galtevel.energymanage.home.view.EnergyLoadView;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeakBalkaFragment extends BaseHomeItemLazyFragment<EnergyLoadPresenter> implements EnergyLoadView{
    public static final String TAG = PeakBalkaFragment.class.getSimpleName();
    private TextView pointedText;
    private TextView peakText;
    private TextView flatText;
    private TextView valleyText;
    private TextView totalPower;
    private TextView unitText;

    private PieChart pieChart;
    private TextView lookMoreButton;

    /**
     * Stores args as the fragment's arguments. The look-more click later adds keys to this same
     * bundle.
     */
    public static PeakBalkaFragment newInstance(Bundle args) {
        PeakBalkaFragment fragment = new PeakBalkaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.ce_home_fragment_item_peak_balka;
    }

    @Override
    protected EnergyLoadPresenter createPresenter() {
        return new EnergyLoadPresenter();
    }

    private int timeType = 1;

    @Override
    protected void initData2() {
        initViews();
        pieChart = findView(com.huawei.solarsafe.R.id.piechart_peak_balka);
        // An empty no-data text keeps a cleared pie blank instead of showing a placeholder
        // message.
        pieChart.setNoDataText("");
        pointedText = findView(com.huawei.solarsafe.R.id.tv_peak_balka_pointed);
        peakText = findView(com.huawei.solarsafe.R.id.tv_peak_balka_peak);
        flatText = findView(com.huawei.solarsafe.R.id.tv_peak_balka_flat);
        valleyText = findView(com.huawei.solarsafe.R.id.tv_peak_balka_valley);
        totalPower = findView(com.huawei.solarsafe.R.id.tv_total_power);
        unitText = findView(com.huawei.solarsafe.R.id.unit);
        lookMoreButton = findView(com.huawei.solarsafe.R.id.tv_look_more);
        lookMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = getArguments();
                // With no arguments the activity is started with a null bundle, without the
                // station keys.
                if (args != null) {
                    args.putString("key_station_id", stationId);
                    args.putString("key_station_name", stationName);
                    args.putBoolean("key_station_is_single", true);
                }
                SysUtils.startActivity(baseActivity, CeAnalysisManageActivity.class, args);
            }
        });
        // Triggers the first request straight away once the views are bound.
        onDateChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        weekRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
        // Custom mode is also hidden here, along with week and total.
        customRadio.setVisibility(View.GONE);
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        switch (selectedModular) {
            case com.huawei.solarsafe.R.id.rb_modular_day:
                timeType = 1;
                break;
            case com.huawei.solarsafe.R.id.rb_modular_month:
                timeType = 2;
                break;
            case com.huawei.solarsafe.R.id.rb_modular_year:
                timeType = 3;
                break;
            case com.huawei.solarsafe.R.id.rb_modular_custom:
                timeType = 4;
                break;
        }

        requestPeakData();
    }

    private void requestPeakData() {
        // The map has an initial capacity of 10. The location id is added only in location mode.
        Map<String, String> map = new HashMap<>(10);
        map.put("isElectricityOnly", "true");
        if (SingleStationHomeActivity.isLocationMode()) {
            map.put("locId", SingleStationHomeActivity.getLocationId());
        }
        map.put("stationCode", stationId);
        // A custom range sends formatted start and end dates. Other modes send only statTime,
        // taken from the date label's tag, which must be a String or the cast throws.
        if (timeType == 4) {
            map.put("statTime", Utils.getFormatTimeYYMMDD2(rangeStart, true));
            map.put("endTime", Utils.getFormatTimeYYMMDD2(rangeEnd, true));
        } else {
            map.put("statTime", (String)currentDateText.getTag());
        }
        if (timeType == 1) {
            map.put("timeType", "day");
        } else if (timeType == 2) {
            map.put("timeType", "month");
        } else if (timeType == 3) {
            map.put("timeType", "year");
        } else if (timeType == 4) {
            map.put("timeType", "day");
        }
        presenter.loadEnergyAnalysis(map);
    }

    /**
     * Fills a period's format string with its used energy and its cost. The yuan unit in the cost
     * suffix is replaced by the currency unit, then "¥" by the yuan string. Those unit string ids
     * come from the second imported R class. The index must exist in both lists.
     */
    private String formatPeriodSummary(@StringRes int periodTitleRes, EnergyAnalysisBean bean, int index) {
        String[] moneys = Utils.handleMoneyUnit(bean.getUseCost().get(index));
        return String.format(getStringRes(periodTitleRes),
                Utils.handlerPowerHourUnit(bean.getUse().get(index)),
                moneys[0] + moneys[1].replace(Utils.getString(R.string.unit_yuan), Utils.getCrrucyUnit()).replace("¥", Utils.getString(R.string.unit_yuan)), "");
    }

    @Override
    public void showEnergyAnalysis(EnergyAnalysisBean energyAnalysisBean) {
        // The pie is cleared before validation, so a rejected reply leaves an empty pie while the
        // text views keep their old values.
        pieChart.removeAllViews();
        pieChart.clear();

        // Every list must have at least four entries, because indexes 0 to 3 are read below.
        if (   energyAnalysisBean == null || energyAnalysisBean.getName() == null || energyAnalysisBean.getName().size() < 4
            || energyAnalysisBean.getUse() == null || energyAnalysisBean.getUse().size() < 4
            || energyAnalysisBean.getUseCost() == null || energyAnalysisBean.getUseCost().size() < 4
            || energyAnalysisBean.getUseCostPercentage() == null || energyAnalysisBean.getUseCostPercentage().size() < 4) {
            return;
        }
        pointedText.setText(formatPeriodSummary(com.huawei.solarsafe.R.string.ce_peak_balka_pointed, energyAnalysisBean, 0));
        peakText.setText(formatPeriodSummary(com.huawei.solarsafe.R.string.ce_peak_balka_peak, energyAnalysisBean, 1));
        flatText.setText(formatPeriodSummary(com.huawei.solarsafe.R.string.ce_peak_balka_flat, energyAnalysisBean, 2));
        valleyText.setText(formatPeriodSummary(com.huawei.solarsafe.R.string.ce_peak_balka_valley, energyAnalysisBean, 3));

        // The total is the sum of the four periods' use, split into value and unit strings. Each
        // element is unboxed, so a null entry throws.
        String[] totalStrings = Utils.handlerPowerHourUnitArray(energyAnalysisBean.getUse().get(0) + energyAnalysisBean.getUse().get(1) +
                energyAnalysisBean.getUse().get(2) + energyAnalysisBean.getUse().get(3));
        totalPower.setText(totalStrings[0]);
        unitText.setText(totalStrings[1]);

        List<Double> energyUseList = energyAnalysisBean.getUse();
        // The pie is drawn only when at least one period is non-zero, and each value is narrowed
        // to float.
        if (energyUseList.get(0) != 0 || energyUseList.get(1) != 0 || energyUseList.get(2) != 0 || energyUseList.get(3) != 0) {
            HomeChartBuilder.fillPeakPie(pieChart, new float[] {(float)(energyUseList.get(0) + 0.f), (float)(energyUseList.get(1) + 0.f), (float)(energyUseList.get(2) + 0.f), (float)(energyUseList.get(3) + 0.f)}, false);
        }

    }

    @Override
    public void showLoadValues(Map<Long, Double> currentMap, Map<Long, Double> contrastMap) {

    }

    @Override
    public void showCompareText(String left, String right) {

    }

    @Override
    public void showLoadComparison(List<EnergyLoadBean> loadData, List<EnergyLoadBean> loadContrastData) {

    }
}
