/*
 * Shows per-domain counts from event-bus messages as a combined bar chart with a right-hand
 * series, and sets its title and unit labels from a name given through setFragmentName. initData2
 * finds the views first and then fills the labels from that name, so the name has to be set before
 * initData2 runs. EVENT runs on the main thread and clears the shared list fields. It then refills
 * them from the event and passes them to HomeChartBuilder.fillCombinedBarWithRight, and it relies
 * on initData2 having already assigned the chart.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import com.huawei.solarsafe.presenter.BasePresenter;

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

public class OverLoadingFragment extends BaseFragment<BasePresenter> {

    private CombinedChart combinedChart;
    private String fragmentName;
    private TextView titleView, numsView, percentsView;
    /**
     * Reused on every event: cleared, refilled, then wrapped as the only element of valueLists, so
     * the chart builder gets these same list objects each time.
     */
    private List<Float> valueList = new ArrayList<>();
    /**
     * Holds either one grand total (voltage events) or one percentage per domain (interval
     * distribution), depending on the event code.
     */
    private List<Float> percentList = new ArrayList<>();
    List<String> domainNames = new ArrayList<>();//获取到的是每一个域
    List<Float> floatValues = new ArrayList<>();
    List<List<Float>> valueLists = new ArrayList<>();
    List<List<Float>> percentLists = new ArrayList<>();
    List<String> extraLabels = new ArrayList<>();
    List<String> extraNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_over_loading;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }


    /**
     * The Bundle only becomes the fragment arguments; fragmentName is never read from it and has
     * to be set with setFragmentName.
     */
    public static OverLoadingFragment newInstance(Bundle args) {
        OverLoadingFragment lowVoltageFragmrnt = new OverLoadingFragment();
        lowVoltageFragmrnt.setArguments(args);
        return lowVoltageFragmrnt;
    }


    /**
     * 给Fragment设置title的值
     */
    private void initData() {
        // The isEmpty check guards against a null name before equals. A name that matches none of
        // the three branches leaves the layout's own texts unchanged. The two voltage variants
        // hide the percent label, and the load-analysis variant shows it with a percent unit.
        if (!TextUtils.isEmpty(fragmentName) && fragmentName.equals("HomeLowVoltageFragment")) {
            titleView.setText(getString(R.string.nx_shortcut_lowVoltageNumberOutlet));
            numsView.setText(getString(R.string.nx_shortcut_courtsNumber_unit));
            percentsView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(fragmentName) && fragmentName.equals("HomePassVoltageFragment")) {
            titleView.setText(getString(R.string.nx_shortcut_overVoltageNumberOutlet));
            numsView.setText(getString(R.string.nx_shortcut_courtsNumber_unit));
            percentsView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(fragmentName) && fragmentName.equals("HomeLoadAnalysisFragment")) {
            titleView.setText(getString(R.string.nx_shortcut_lowVoltageOverLoadStatistics));
            numsView.setText(getString(R.string.nx_shortcut_courtsNumber_unit));
            percentsView.setText(getString(R.string.nx_shortcut_percent_unit));
            percentsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 实例化 View
     */
    private void initView() {
        combinedChart = findView(R.id.fragment_combinedchart);

        titleView = findView(R.id.fragment_tv_title);
        numsView = findView(R.id.fragment_chart_nums);
        percentsView = findView(R.id.fragment_chart_percents);
        // Every callback is empty, so chart gestures trigger nothing beyond the chart's own
        // handling.
        combinedChart.setOnChartGestureListener(new OnChartGestureListener() {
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

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EVENT(CommonEvent event) {
        // Event codes other than the three below change nothing.
        switch (event.getEventCode()) {
            case EventBusConstant.LOW_VOLTAGE_NUMS://首页低压分路棚数
                // Clearing first makes the chart show only this event's data instead of adding it
                // to the previous event's lists.
                domainNames.clear();
                valueList.clear();
                percentList.clear();
                valueLists.clear();
                extraLabels.clear();
                percentLists.clear();
                extraNames.clear();
                // Sums the totals across all domains into one number. For example, totals of 10
                // and 30 give percentList [40.0], while valueList gets one bar value per domain.
                int valtage = 0;
                for (int i = 0; i < event.getData().size(); i++) {
                    // The event's own item is renamed in place to the localized top-domain string,
                    // so any later reader of the same event sees the localized name.
                    if (event.getData().get(i).getDomainName().equals("Msg.&topdomain")) {
                        event.getData().get(i).setDomainName(getString(R.string.topdomain));
                    }
                    domainNames.add(event.getData().get(i).getDomainName());
                    valueList.add(Float.valueOf(event.getData().get(i).getLowVoltageNum()));
                    valtage += event.getData().get(i).getTotalValtageNum();
                }
                percentList.add((float) valtage);
                valueLists.add(valueList);
                percentLists.add(percentList);
                HomeChartBuilder.fillCombinedBarWithRight(combinedChart, valueLists, percentLists, domainNames, false, false);
                break;
            // Same flow as the low-voltage case, but the bars use each domain's over-voltage
            // count.
            case EventBusConstant.OVER_VOLTAGE_NUMS:
                domainNames.clear();
                valueList.clear();
                percentList.clear();
                valueLists.clear();
                extraLabels.clear();
                percentLists.clear();
                extraNames.clear();
                int totalVoltageNum = 0;
                for (int i = 0; i < event.getData().size(); i++) {
                    if (event.getData().get(i).getDomainName().equals("Msg.&topdomain")) {
                        event.getData().get(i).setDomainName(getString(R.string.topdomain));
                    }
                    domainNames.add(event.getData().get(i).getDomainName());
                    valueList.add(Float.valueOf(event.getData().get(i).getOverVoltageNum()));
                    totalVoltageNum += event.getData().get(i).getTotalValtageNum();
                }
                percentList.add((float) totalVoltageNum);
                valueLists.add(valueList);
                percentLists.add(percentList);
                HomeChartBuilder.fillCombinedBarWithRight(combinedChart, valueLists, percentLists, domainNames, false, false);
                break;
            // Unlike the two voltage cases, percentList here gets one entry per domain, in the
            // same order as domainNames and valueList.
            case EventBusConstant.OVER_INTERVAL_DISTRIBUTION://首页过载棚数
                domainNames.clear();
                valueList.clear();
                percentList.clear();
                valueLists.clear();
                extraLabels.clear();
                percentLists.clear();
                extraNames.clear();
                for (int i = 0; i < event.getOverGroupInfoBean().size(); i++) {
                    if (event.getOverGroupInfoBean().get(i).getDomainName().equals("Msg.&topdomain")) {
                        event.getOverGroupInfoBean().get(i).setDomainName(getString(R.string.topdomain));
                    }
                    domainNames.add(event.getOverGroupInfoBean().get(i).getDomainName());
                    // Per-domain share in percent. For example, 3 over of 12 total gives 25.0.
                    // A domain with a total of 0 is shown as 0 percent.
                    if (event.getOverGroupInfoBean().get(i).getTotalValtageNum() == 0) {
                        percentList.add(0f);
                    } else {
                        percentList.add((Float.valueOf(event.getOverGroupInfoBean().get(i).getOverVoltageNum()) / Float.valueOf(event.getOverGroupInfoBean().get(i).getTotalValtageNum()) * 100));
                    }
                    valueList.add(Float.valueOf(event.getOverGroupInfoBean().get(i).getOverVoltageNum()));
                }
                valueLists.add(valueList);
                percentLists.add(percentList);
                // The last flag is true here, while both voltage cases pass false.
                HomeChartBuilder.fillCombinedBarWithRight(combinedChart, valueLists, percentLists, domainNames, false, true);
            default:
                break;
        }
    }


    @Override
    protected void initData2() {
        // initView must run first because initData writes into the TextViews that it looks up.
        initView();
        initData();
    }

    /**
     * Must be called before initData2 runs, or initData finds no name and sets no labels.
     */
    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }
}
