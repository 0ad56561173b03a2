/*
 * Plots a per-day or per-group trend as a combined chart whose bars and line come from the same
 * values, then zooms the x axis so long series stay readable. initData2 binds the views, sets the
 * header texts from the source name and caches the chart's ViewPortHandler. LOW_VOLTAGE_TREND and
 * OVER_VOLTAGE_TREND events go through loadDayTrend, while OVER_POWER_INFO_BY_GROUP is built
 * inline from the group bean. Both paths clear the shared lists, fill them, draw through
 * HomeChartBuilder.fillCombinedBarWithRight and then zoom. Events must arrive after initData2,
 * because drawing needs the chart and the day path needs the cached handler.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadTrendFragment extends LazyFragment {

    private String sourceFragment;

    private CombinedChart chart;

    private TextView titleView;
    private TextView numsView;
    private TextView percentsView;

    public static LoadTrendFragment newInstance(Bundle bundle) {
        LoadTrendFragment fragment = new LoadTrendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_load_trend;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    List<String> labels = new ArrayList<>();
    List<Float> valueSeries = new ArrayList<>();
    /**
     * Each series list receives one inner list per event and keeps a reference to it, which is why
     * the value lists are cleared together with the series.
     */
    List<List<Float>> countSeries = new ArrayList<>();
    List<List<Float>> percentSeries = new ArrayList<>();

    private List<Float> countValues = new ArrayList<>();
    private List<Float> percentValues = new ArrayList<>();

    List<String> barTitles = new ArrayList<>();
    List<String> lineTitles = new ArrayList<>();

    /**
     * Set in initData2 and read by loadDayTrend, which depends on it having been cached first.
     */
    private ViewPortHandler viewPortHandler;

    private boolean autoZoom = true;

    /**
     * Both voltage trend codes share one path; codes with no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EVENT(CommonEvent event) {
        int eventCode = event.getEventCode();
        switch (eventCode) {
            case EventBusConstant.LOW_VOLTAGE_TREND:
            case EventBusConstant.OVER_VOLTAGE_TREND:
                loadDayTrend(event);
                break;
            case EventBusConstant.OVER_POWER_INFO_BY_GROUP:
                labels.clear();
                countValues.clear();
                percentValues.clear();

                countSeries.clear();
                barTitles.clear();
                percentSeries.clear();
                lineTitles.clear();
                for (int i = 0; i < event.getOverLowGroupInfoBean().getData().size(); i++) {
                    // Labels are 1-based positions, so a 7-entry series is labelled "1" through
                    // "7".
                    labels.add(String.valueOf(i + 1));
                    countValues.add(Float.valueOf(event.getOverLowGroupInfoBean().getData().get(i)));
                    percentValues.add(Float.valueOf(event.getOverLowGroupInfoBean().getData().get(i)));
                }
                // The line series ends up one point longer than the bar series and the labels; an
                // input of [4, 9] gives bars [4, 9] and a line of [4, 9, 0].
                percentValues.add(Float.valueOf(0));
                countSeries.add(countValues);
                percentSeries.add(percentValues);
                HomeChartBuilder.fillCombinedBarWithRight(chart, countSeries, percentSeries, labels, true,false);
                // This local handler shadows the cached field; it is read straight from the chart
                // after the data has been set.
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                // Zoom so that each label gets about 60px of chart width
                float scaleX = labels.size() * 60 / viewPortHandler.contentWidth();
                RectF bounds = viewPortHandler.getContentRect();
                chart.zoom(scaleX, 1f, bounds.left, bounds.bottom);
                break;
        }
    }

    /**
     * Clears and rebuilds the same lists as the group case, but reads the values from the event's
     * day bean.
     */
    private void loadDayTrend(CommonEvent event) {
        labels.clear();
        countValues.clear();
        percentValues.clear();

        countSeries.clear();
        barTitles.clear();
        percentSeries.clear();
        lineTitles.clear();
        for (int i = 0; i < event.getDayBean().getData().size(); i++) {
            labels.add(String.valueOf(i + 1));
            countValues.add(Float.valueOf(event.getDayBean().getData().get(i)));
            percentValues.add(Float.valueOf(event.getDayBean().getData().get(i)));
        }
        // As in the group case, a trailing 0 makes the line one point longer than the bars.
        percentValues.add(Float.valueOf(0));
        countSeries.add(countValues);
        percentSeries.add(percentValues);
        HomeChartBuilder.fillCombinedBarWithRight(chart, countSeries, percentSeries, labels, true, false);
        // labels.size() * 60 is an int that becomes a float when divided by the width; 30 labels
        // on a 900px content width gives 1800 / 900 = 2.0, a 2x zoom anchored at the content's
        // bottom-left. Fewer labels than the width can hold give a factor below 1.
        float scaleX = labels.size() * 60 / viewPortHandler.contentWidth();
        RectF bounds = viewPortHandler.getContentRect();
        chart.zoom(scaleX, 1f, bounds.left, bounds.bottom);
    }

    private void initData() {
        if (!TextUtils.isEmpty(sourceFragment)) {
            if (sourceFragment.equals("HomeLowVoltageFragment")) {
                titleView.setText(getString(R.string.nx_shortcut_lowVoltageQuantityTrendOutlet));
                numsView.setText(getString(R.string.nx_shortcut_dayCourtsNumber));
                percentsView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("HomePassVoltageFragment")) {
                titleView.setText(getString(R.string.nx_shortcut_overVoltageQuantityTrendOutlet));
                numsView.setText(getString(R.string.nx_shortcut_dayCourtsNumber));
                percentsView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("HomeLoadAnalysisFragment")) {
                titleView.setText(getString(R.string.nx_shortcut_lowVoltageHeavyOverloadTrend));
                numsView.setText(getString(R.string.nx_shortcut_dayCourtsNumber));
                percentsView.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        chart = (CombinedChart) findView(R.id.fragment_combinedchart);
        titleView = (TextView) findView(R.id.fragment_tv_title);
        numsView = (TextView) findView(R.id.fragment_chart_nums);
        percentsView = (TextView) findView(R.id.fragment_chart_percents);
    }


    @Override
    protected void initData2() {

        initView();
        initData();
        // Read only after initView has found the chart, so loadDayTrend can reuse it without
        // fetching it again.
        viewPortHandler = chart.getViewPortHandler();
    }

    public void setSourceFragment(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }
}
