/*
 * Draws a statistical report chart from sample data: two bar series and one line series of 24
 * points each, labelled "0" to "23", passed to HomeChartBuilder.fillPowerIncomeChart. The week and
 * custom range radios are hidden.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StatisticalReportFragment extends BaseHomeItemFragment {
    public static final String TAG = StatisticalReportFragment.class.getSimpleName();

    private CombinedChart combinedChart;

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_statistical_report;
    }

    @Override
    protected void initData2() {
        // initViews runs before the chart lookup so the base views exist and the radios are hidden
        // first.
        initViews();
        combinedChart = (CombinedChart) findView(R.id.combined_chart_statistical_report);
        loadChartData();
    }

    private void loadChartData() {
        List<Float> m1 = new ArrayList<>();
        List<Float> m2 = new ArrayList<>();
        List<Float> m3 = new ArrayList<>();
        // The fixed seed 100 gives the same sample values on every load, each in the range 0 up to
        // but not including 100.
        Random random = new Random(100);
        List<String> xAxisList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            m1.add(random.nextFloat() * 100);
            m2.add(random.nextFloat() * 100);
            m3.add(random.nextFloat() * 100);
            xAxisList.add(String.valueOf(i));
        }
        List<List<Float>> lineDataList = new ArrayList<>();
        List<List<Float>> barDataList = new ArrayList<>();
        // The first two series become bars and the third a line, matching the two list arguments
        // of fillPowerIncomeChart.
        barDataList.add(m1);
        barDataList.add(m2);
        lineDataList.add(m3);
        HomeChartBuilder.fillPowerIncomeChart(combinedChart, barDataList, lineDataList, xAxisList);

    }

    @Override
    protected void initViews() {
        super.initViews();
        weekRadio.setVisibility(View.GONE);
        customRadio.setVisibility(View.GONE);
    }
}
