/*
 * Draws a demonstration 24-point line chart with random values seeded by a fixed seed, so every
 * draw produces the same curve. When GlobalConstants.webSystemType is 1, only the first series is
 * drawn and the value and legend rows are hidden. Otherwise three series are drawn and each
 * series' last value is shown rounded to two places.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PowerCurveFragment extends BaseHomeItemFragment<BasePresenter> {
    public static final String TAG = PowerCurveFragment.class.getSimpleName();


    private TextView generationPowerValue;
    private TextView generationPowerUnit;
    private TextView useElectricPowerValue;
    private TextView useElectricPowerUnit;
    private TextView internetElectricPowerValue;
    private TextView internetElectricPowerUnit;
    private LinearLayout legendLayout;
    private LinearLayout valueLayout;
    private LineChart lineChart;


    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_power_curve;
    }

    @Override
    protected void initData2() {
        generationPowerValue = findView(R.id.tv_generation_power_value);
        generationPowerUnit = findView(R.id.tv_generation_power_unit);
        useElectricPowerValue = findView(R.id.tv_use_electric_power_value);
        useElectricPowerUnit = findView(R.id.tv_use_electric_power_unit);
        internetElectricPowerValue = findView(R.id.tv_internet_electric_power_value);
        internetElectricPowerUnit = findView(R.id.tv_internet_electric_power_unit);
        legendLayout = findView(R.id.ll_legend);
        valueLayout = findView(R.id.ll_value);
        lineChart = findView(R.id.linechart_power_curve);
        // Runs once the views are bound. The unit text views are looked up but never set.
        drawPowerCurve();
    }

    private void drawPowerCurve() {
        List<Float> power1 = new ArrayList<>();
        List<Float> power2 = new ArrayList<>();
        List<Float> power3 = new ArrayList<>();
        int counter = 0;
        Random random = new Random();
        // The fixed seed 100 makes the three series identical on every call.
        random.setSeed(100);
        List<String> titleList = new ArrayList<>();
        // Each of the 24 points has the labels "0" to "23".
        while (counter < 24) {
            power1.add(random.nextFloat() * 100);
            power2.add(random.nextFloat() * 100);
            power3.add(random.nextFloat() * 100);
            titleList.add(counter + "");
            counter++;
        }
        List<List<Float>> list = new ArrayList<>();
        list.add(power1);
        // Mode 1 hides both rows and charts the first series alone.
        if (GlobalConstants.webSystemType == 1) {
            valueLayout.setVisibility(View.GONE);
            legendLayout.setVisibility(View.GONE);
        } else {
            list.add(power2);
            list.add(power3);
            generationPowerValue.setText(Utils.round(power1.get(power1.size() - 1), 2));
            // The value is indexed by power3's size, which equals power2's size because both
            // always hold 24 entries.
            useElectricPowerValue.setText(Utils.round(power2.get(power3.size() - 1), 2));
            internetElectricPowerValue.setText(Utils.round(power3.get(power3.size() - 1), 2));
        }
        HomeChartBuilder.fillDayCurve(lineChart, list, titleList);
    }

}
