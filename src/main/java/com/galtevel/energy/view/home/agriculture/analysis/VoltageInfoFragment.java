/*
 * Draws a bar-and-line chart of online counts per voltage band for one half of a six-item list
 * carried by the event. Bars show each band's count and the line shows its percentage of the
 * event's total. EVENT picks items 0 to 2 for low-voltage bands and items 3 to 5 for over-voltage
 * bands. drawVoltageChart then labels them by position and hands everything to
 * HomeChartBuilder.fillBarLineCombinedChart. The title and unit labels come from the name set by
 * setFragmentName, which has to be set before initData2 runs.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import com.huawei.solarsafe.presenter.BasePresenter;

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

public class VoltageInfoFragment extends LazyFragment<BasePresenter> {

    private CombinedChart chart;
    private String fragmentName;
    private TextView titleView, numsView, percentsView;
    private List<Float> valueList = new ArrayList<>();
    private List<Float> percentList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    List<Float> floatValues = new ArrayList<>();
    List<List<Float>> valueLists = new ArrayList<>();
    List<List<Float>> percentLists = new ArrayList<>();
    List<String> extraLabels = new ArrayList<>();
    List<String> extraNames = new ArrayList<>();
    String chartLabel;
    String subtitle="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voltage_info_fragment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }


    public static VoltageInfoFragment newInstance(Bundle args) {
        VoltageInfoFragment lowVoltageFragmrnt = new VoltageInfoFragment();
        lowVoltageFragmrnt.setArguments(args);
        return lowVoltageFragmrnt;
    }

    /**
     * Only the first three positions get a label, so listData is expected to hold three items, as
     * both EVENT calls provide.
     */
    private void drawVoltageChart(CommonEvent event, List<Integer> listData, boolean isOverVoltageData) {

        labelList.clear();
        valueList.clear();
        percentList.clear();
        valueLists.clear();
        extraLabels.clear();
        percentLists.clear();
        extraNames.clear();
        for (int i = 0; i < listData.size(); i++) {
            switch (i) {
                case 0:
                    if (isOverVoltageData) {
                        labelList.add("220V-242V");
                    } else {
                        labelList.add(getString(R.string.nx_shortcut_176vBelow));
                    }
                    break;
                case 1:
                    if (isOverVoltageData) {
                        labelList.add("242V-264V");
                    } else {
                        labelList.add("176V-198V");
                    }
                    break;
                case 2:
                    if (isOverVoltageData) {
                        labelList.add(getString(R.string.nx_shortcut_264vUp));
                    } else {
                        labelList.add("198V-220V");
                    }
                    break;
                default:
                    break;
            }
        }

        // These locals shadow the fields of the same name. The fields are only cleared, and the
        // chart receives these fresh lists.
        List<Float> valueList = new ArrayList<>();
        List<Float> percentList = new ArrayList<>();
        for (int voltageNum : listData) {
            float voltageRegion = (float) voltageNum;
            // Share of the total in percent. For example, 5 of 20 gives 25.0. A total of 0 gives
            // 0.
            float total = Float.valueOf(event.getBean().getTotal());
            percentList.add(total == 0 ? 0f : (voltageNum / total * 100));
            valueList.add(voltageRegion);
            // One empty string per value keeps extraLabels and extraNames the same length as the
            // values.
            extraLabels.add("");
            extraNames.add("");
        }
        valueLists.add(valueList);
        percentLists.add(percentList);
        HomeChartBuilder.fillBarLineCombinedChart(chart, labelList, valueLists,
                percentLists, extraLabels, extraNames,
                getString(R.string.nx_home_type_voltage), chartLabel, subtitle);

    }

    /**
     * 给Fragment设置title的值
     */
    private void initData() {
        // Only two names are handled, and both show the percent label with a percent unit. Any
        // other name leaves the layout texts as they are.
        if (!TextUtils.isEmpty(fragmentName) && fragmentName.equals("HomeLowVoltageFragment")) {
            titleView.setText(getString(R.string.nx_shortcut_lowVoltageOutlet));//低压分路各电压段的棚数
            numsView.setText(getString(R.string.nx_shortcut_OnlineStationsNumber));//在线棚数
            percentsView.setText(getString(R.string.nx_shortcut_percent_unit));
        } else if (!TextUtils.isEmpty(fragmentName) && fragmentName.equals("HomePassVoltageFragment")) {
            titleView.setText(getString(R.string.nx_shortcut_overVoltageOutlet));//过压分路各电压段在线棚数
            numsView.setText(R.string.nx_shortcut_OnlineStationsNumber);//在线棚数
            percentsView.setText(getString(R.string.nx_shortcut_percent_unit));
        }
    }

    /**
     * 实例化 View
     */
    private void initView() {
        chart = findView(R.id.fragment_combinedchart);

        titleView = findView(R.id.fragment_tv_title);
        numsView = findView(R.id.fragment_chart_nums);
        percentsView = findView(R.id.fragment_chart_percents);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EVENT(CommonEvent event) {
        // subList throws IndexOutOfBoundsException unless getListData has at least six items;
        // other event codes are ignored.
        switch (event.getEventCode()) {
            case EventBusConstant.LOW_VOLTAGE_INFO:
                drawVoltageChart(event, event.getBean().getListData().subList(0, 3), false);
                break;
            case EventBusConstant.OVER_VOLTAGE_INFO:
                drawVoltageChart(event, event.getBean().getListData().subList(3, 6), true);
                break;
        }
    }


    @Override
    protected void initData2() {
        // initView must come first because initData writes into the views it finds.
        initView();
        initData();
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }
}
