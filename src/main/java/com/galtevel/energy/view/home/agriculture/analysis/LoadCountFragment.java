/*
 * Draws per-domain voltage and load statistics as a combined chart, with the header texts chosen
 * by the source set through setSourceFragment. initData2 binds the views, attaches a gesture
 * listener to the chart and then sets the header. Three EventBus codes each clear the shared
 * lists, build one bar series and one line series from the event's records, and pass them with the
 * domain names to HomeChartBuilder.fillCombinedBarWithRight. A fling on the chart replaces the
 * data with a generated range chosen by the swipe direction. The event handler and the fling
 * handler reuse the same list fields, so whichever runs last decides what the chart shows.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadCountFragment extends BaseFragment {


    /**
     * Bound in initView; the event handlers draw into it, so events must arrive after initData2.
     */
    private CombinedChart chart;
    private List<Float> percentValues = new ArrayList<>();
    private List<Float> countValues = new ArrayList<>();
    /**
     * Shared by the event cases and the fling handler; every writer clears it first, so it holds
     * only the latest data.
     */
    List<String> domainNames = new ArrayList<>();

    List<Float> barValues = new ArrayList<>();
    /**
     * The chart series lists hold references to the value lists, so clearing a value list also
     * empties the series that still points at it.
     */
    List<List<Float>> barSeries = new ArrayList<>();
    List<List<Float>> lineSeries = new ArrayList<>();
    List<String> barTitles = new ArrayList<>();
    List<String> lineTitles = new ArrayList<>();

    private String sourceFragment;

    private TextView titleView;
    private TextView numsView;
    private TextView percentsView;

    public static LoadCountFragment newInstance(Bundle bundle) {
        LoadCountFragment fragment = new LoadCountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only three source names change the header. For both voltage sources the second header is
     * hidden, since just one axis label is shown. For the load-analysis source both labels are
     * shown, and it sets VISIBLE explicitly so the view reappears if it was hidden earlier. Any
     * other value leaves the layout defaults.
     */
    private void initData() {
        if (!TextUtils.isEmpty(sourceFragment)) {
            if (sourceFragment.equals("HomeLowVoltageFragment")) {
                titleView.setText(getString(R.string.nx_shortcut_lowVoltageDistributionOutlet));
                numsView.setText(R.string.nx_shortcut_percent_unit);
                percentsView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("HomePassVoltageFragment")) {
                titleView.setText(getString(R.string.nx_shortcut_overVoltageDistributionOutlet));
                numsView.setText(R.string.nx_shortcut_percent_unit);
                percentsView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("HomeLoadAnalysisFragment")) {
                titleView.setText(getString(R.string.nx_shortcut_lowVoltageCourtsStatitic));
                numsView.setText(R.string.nx_shortcut_courtsNumber_unit);
                percentsView.setText(R.string.nx_shortcut_percent_unit);
                percentsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The gesture listener must be attached after the chart is found; only the fling callback does
     * anything.
     */
    private void initView() {
        chart = (CombinedChart) findView(R.id.fragment_combinedchart);
        titleView = (TextView) findView(R.id.fragment_tv_title);
        numsView = (TextView) findView(R.id.fragment_chart_nums);
        percentsView = (TextView) findView(R.id.fragment_chart_percents);

        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                // The loading indicator is shown and dismissed inside the same callback, so it
                // spans only the synchronous redraw.
                showLoading();

                float startX = me1.getX();
                float endX = me2.getX();

                domainNames.clear();
                barTitles.clear();
                lineTitles.clear();
                barValues.clear();
                barSeries.clear();
                lineSeries.clear();

                // A right-to-left fling faster than 200 in either direction loads values 11 to 20.
                // The left-to-right branch below compares the signed velocity, so it needs
                // velocityX above 200. A slower fling only clears the lists.
                if (startX > endX && Math.abs(velocityX) > 200) {
                    for (int i = 11; i <= 20; i++) {
                        domainNames.add(i + "ha");
                        barTitles.add(i + "barTitle");
                        lineTitles.add(i + "lineTitle");

                        barValues.add((float) i);
                    }
                    // The same list is added as both the bar and the line series, so both show
                    // values such as 11, 12, … 20 at the same x positions, labelled by barTitles.
                    barSeries.add(barValues);
                    lineSeries.add(barValues);
                    HomeChartBuilder.fillCombinedBar(chart, barSeries, lineSeries, barTitles, false);
                } else if (startX < endX && velocityX > 200) {
                    for (int i = 21; i <= 30; i++) {
                        domainNames.add(i + "ha");
                        barTitles.add(i + "barTitle");
                        lineTitles.add(i + "lineTitle");

                        barValues.add((float) i);
                    }
                    barSeries.add(barValues);
                    lineSeries.add(barValues);
                    HomeChartBuilder.fillCombinedBar(chart, barSeries, lineSeries, barTitles, false);
                }

                dismissLoading();
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_load_count;
    }

    @Override
    protected void initData2() {
        initView();
        initData();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Each case rebuilds the chart from scratch, so a repeated event replaces what is on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EVENT(CommonEvent event) {
        int eventCode = event.getEventCode();
        switch (eventCode) {
            case EventBusConstant.LOW_VOLTAGE_PERCENTS:
                domainNames.clear();
                percentValues.clear();
                countValues.clear();

                barSeries.clear();
                barTitles.clear();
                lineSeries.clear();
                lineTitles.clear();

                for (int i = 0; i < event.getData().size(); i++) {
                    // Replace the top-domain placeholder with its localized name
                    if (event.getData().get(i).getDomainName().equals("Msg.&topdomain")) {
                        event.getData().get(i).setDomainName(getString(R.string.topdomain));
                    }
                    domainNames.add(event.getData().get(i).getDomainName());
                    // Float division gives a percentage: 4 low-voltage out of 16 total gives 25.0.
                    // A total of 0 gives a share of 0.
                    float total = Float.valueOf(event.getData().get(i).getTotalValtageNum());
                    percentValues.add(total == 0 ? 0f : Float.valueOf(event.getData().get(i).getLowVoltageNum()) / total * 100);
                    // The line series carries each domain's total count beside the percentage
                    // bars.
                    countValues.add(Float.valueOf(event.getData().get(i).getTotalValtageNum()));
                }
                barSeries.add(percentValues);
                lineSeries.add(countValues);
                // One bar list and one line list per call; the last two flags are false here but
                // the load case passes true for the last one.
                HomeChartBuilder.fillCombinedBarWithRight(chart, barSeries, lineSeries, domainNames, false, false);
                break;
            case EventBusConstant.OVER_VOLTAGE_PERCENTS:
                domainNames.clear();
                percentValues.clear();
                countValues.clear();

                barSeries.clear();
                barTitles.clear();
                lineSeries.clear();
                lineTitles.clear();

                for (int i = 0; i < event.getData().size(); i++) {
                    // Same handling as the low-voltage case, but the share is computed from the
                    // over-voltage count: 2 over-voltage out of 8 gives 25.0, and a total of 0
                    // gives 0.
                    if (event.getData().get(i).getDomainName().equals("Msg.&topdomain")) {
                        event.getData().get(i).setDomainName(getString(R.string.topdomain));
                    }
                    domainNames.add(event.getData().get(i).getDomainName());
                    float overTotal = Float.valueOf(event.getData().get(i).getTotalValtageNum());
                    percentValues.add(overTotal == 0 ? 0f : Float.valueOf(event.getData().get(i).getOverVoltageNum()) / overTotal * 100);
                    countValues.add(Float.valueOf(event.getData().get(i).getTotalValtageNum()));
                }
                barSeries.add(percentValues);
                lineSeries.add(countValues);
                HomeChartBuilder.fillCombinedBarWithRight(chart, barSeries, lineSeries, domainNames, false, false);

                break;

            // Here the roles are reversed compared with the voltage cases. The bars
            // (percentValues) carry raw low-voltage counts and the line (countValues) carries the
            // percentage. For example, 3 low out of 12 total gives a bar of 3 and a line point of
            // 25.0.
            case EventBusConstant.LOAD_LOW_POWER_INFO:

                domainNames.clear();
                percentValues.clear();
                countValues.clear();

                barSeries.clear();
                barTitles.clear();
                lineSeries.clear();
                lineTitles.clear();
                for (int i = 0; i < event.getGroupInfoBean().size(); i++) {
                    if (event.getGroupInfoBean().get(i).getDomainName().equals("Msg.&topdomain")) {
                        event.getGroupInfoBean().get(i).setDomainName(getString(R.string.topdomain));
                    }
                    domainNames.add(event.getGroupInfoBean().get(i).getDomainName());
                    float groupTotal = Float.valueOf(event.getGroupInfoBean().get(i).getTotalValtageNum());
                    countValues.add(groupTotal == 0 ? 0f : Float.valueOf(event.getGroupInfoBean().get(i).getLowVoltageNum()) / groupTotal * 100);
                    percentValues.add(Float.valueOf(event.getGroupInfoBean().get(i).getLowVoltageNum()));
                }
                barSeries.add(percentValues);
                lineSeries.add(countValues);
                // The final true is the only difference from the voltage cases' call, and it goes
                // with the reversed series above.
                HomeChartBuilder.fillCombinedBarWithRight(chart, barSeries, lineSeries, domainNames, false,true);

                break;
            default:
                break;
        }
    }

    public void setSourceFragment(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }
}
