/*
 * Shows a station statistics screen whose title and charts are set up in findView, called from
 * initView. Three pie charts get fixed values through HomeChartBuilder: run status and grid
 * connection take three numbers, and the alarm pie takes four.
 */
package com.galtevel.energy.view.home.homePage;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

public class StationStatisticsActivity extends NxBaseActivity {

    private PieChart stationStateChart;
    private PieChart alarmChart;
    private PieChart stationPlanChart;
    private CombinedChart reportChart;

    private void findView() {
        tv_title.setText("厂站规划");

        stationStateChart = findViewById(R.id.piechart_station_state);
        alarmChart = findViewById(R.id.piechart_alarm);
        stationPlanChart = findViewById(R.id.piechart_station_plan);
        reportChart =  findViewById(R.id.combined_chart_report);

        // Run-status values; the alarm array below repeats these three and adds a fourth.
        float[] rangeArray = new float[3];
        rangeArray[0] = 250;
        rangeArray[1] = 85;
        rangeArray[2] = 77;

        float[] rangeArray1 = new float[4];
        rangeArray1[0] = 250;
        rangeArray1[1] = 85;
        rangeArray1[2] = 77;
        rangeArray1[3] = 120;


        // The last argument is false in all three calls.
        HomeChartBuilder.fillRunStatusPie(stationStateChart,rangeArray,false);
        HomeChartBuilder.fillAlarmPie(alarmChart,rangeArray1,false);
        HomeChartBuilder.fillGridConnectionPie(stationPlanChart,new float[]{250, 85, 77},false);


    }

    /**
     * Chart setup runs here, after the layout from getLayoutId is in place, since findView looks
     * up the chart views in it.
     */
    @Override
    protected void initView() {
        findView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_activity_station_statistics;
    }

}
