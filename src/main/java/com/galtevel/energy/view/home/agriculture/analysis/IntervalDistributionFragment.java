/*
 * Shows a four-bucket load distribution as a combined bar-and-line chart, with counts as bars and
 * each bucket's share of the total as the line. initData2 first binds the chart and header views,
 * then sets the header texts according to the source set through setSourceFragment. Each
 * OVER_POWER_PRE_DISTRIBUTION event clears the shared lists, refills them from the event's
 * distribution bean and redraws the chart through HomeChartBuilder.fillCombinedBar. The handler
 * needs initData2 to have run, because it draws into the chart found there.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntervalDistributionFragment extends LazyFragment {

    private CombinedChart chart;

    /**
     * Chosen by the caller; initData only matches "HomeLoadAnalysisFragment", so it must be set
     * before initData2 runs to affect the header.
     */
    private String sourceFragment;

    private List<Float> counts = new ArrayList<>();
    private List<Float> percents = new ArrayList<>();

    private TextView titleView;
    private TextView numsView;
    private TextView percentsView;

    public static IntervalDistributionFragment newInstance(Bundle bundle) {
        IntervalDistributionFragment fragment = new IntervalDistributionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any other or empty source leaves the header texts as the layout defines them.
     */
    private void initData() {

        if (!TextUtils.isEmpty(sourceFragment)) {
            if (sourceFragment.equals("HomeLoadAnalysisFragment")) {
                titleView.setText(R.string.nx_shortcut_lowVoltageLoadInterval);
                numsView.setText(R.string.nx_shortcut_courtsNumber_unit);
                percentsView.setText(R.string.nx_shortcut_percent_unit);
            }
        }
    }

    private void initView() {

        chart = (CombinedChart) findView(R.id.fragment_combinedchart);
        titleView = (TextView) findView(R.id.fragment_tv_title);
        numsView = (TextView) findView(R.id.fragment_chart_nums);
        percentsView = (TextView) findView(R.id.fragment_chart_percents);

    }

    /**
     * These lists live across events, and the series lists hold references to counts and percents,
     * so each event must clear them all before refilling.
     */
    List<String> labels = new ArrayList<>();
    List<Float> totals = new ArrayList<>();
    List<List<Float>> countSeries = new ArrayList<>();
    List<List<Float>> percentSeries = new ArrayList<>();

    List<String> groupNames = new ArrayList<>();

    List<String> tempNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interval_distribution;
    }

    /**
     * Runs on the main thread so the chart and views can be touched directly; codes other than
     * OVER_POWER_PRE_DISTRIBUTION are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EVENT(CommonEvent event) {
        int eventCode = event.getEventCode();
        switch (eventCode) {
            case EventBusConstant.OVER_POWER_PRE_DISTRIBUTION:
                // Clearing first makes a repeated event replace the chart data instead of
                // appending a second set of bars.
                labels.clear();
                counts.clear();
                percents.clear();

                countSeries.clear();
                groupNames.clear();
                percentSeries.clear();
                tempNames.clear();

                // The four labels line up by index with the four counts and the four percentages
                // added below.
                labels.add(getString(R.string.nx_shortcut_below30Percent));
                labels.add("30%~60%");
                labels.add("60%~100%");
                labels.add(">100%");

                // Bucket order is under 30%, 30–60%, 60–100% and over 100%, matching the labels
                // above.
                counts.add(Float.valueOf(event.getDistributionBean().getUnderPower30()));
                counts.add(Float.valueOf(event.getDistributionBean().getOverPower30()));
                counts.add(Float.valueOf(event.getDistributionBean().getOverPower60()));
                counts.add(Float.valueOf(event.getDistributionBean().getOverPower100()));


                // The division is done in float, so 3 out of a total of 12 gives 25.0. A total of
                // 0 gives 0 for each share.
                float total = event.getDistributionBean().getTotalNum();
                percents.add(total == 0 ? 0f : event.getDistributionBean().getUnderPower30() / total * 100);
                percents.add(total == 0 ? 0f : event.getDistributionBean().getOverPower30() / total * 100);
                percents.add(total == 0 ? 0f : event.getDistributionBean().getOverPower60() / total * 100);
                percents.add(total == 0 ? 0f : event.getDistributionBean().getOverPower100() / total * 100);

                // Each series list gets exactly one inner list, so the chart draws one bar set and
                // one line set.
                countSeries.add(counts);
                percentSeries.add(percents);
                // The label list sets the x-axis categories; the final true is passed through to
                // the chart builder as given.
                HomeChartBuilder.fillCombinedBar(chart, countSeries, percentSeries, labels, true);
                break;
        }
    }

    @Override
    protected void initData2() {

        initView();
        initData();
    }

    public void setSourceFragment(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }
}
