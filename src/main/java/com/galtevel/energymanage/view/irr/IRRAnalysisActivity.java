/*
 * Shows an internal-rate-of-return analysis for one station: its cost and price settings, a
 * local-hours caption, and four curves (IRR, self-use rate, payback period, profit) plotted
 * against installed capacity. The station comes from the launching intent, from the station picker
 * result, or from the first station the presenter returns, and each choice asks the presenter for
 * the recalculation task status and the chart map. A status reply that carries a task id shows a
 * progress overlay and polls every 5 s until no task is reported or 180 s pass; a reply without
 * one reloads the settings and the analysis list. The list fills shared string lists,
 * computeScales derives axis maxima from them, and scaleDataSets maps self-use rate and payback
 * onto the IRR and profit axes of the data chart, while two background charts draw the four real
 * axes.
 */
package com.galtevel.energymanage.view.irr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.utils.chart.ChartUtils;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.customviews.marker.OriginalDataMarkerView;
import com.galtevel.energymanage.analysis.presenter.IrrAnalysisPresenter;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.numberformat.NumberFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IRRAnalysisActivity extends NxBaseActivity<IrrAnalysisPresenter> implements View.OnClickListener, IRRAnalysisView {

    private static final String TAG = IRRAnalysisActivity.class.getSimpleName();
    private FrameLayout progressLayout;
    private TextView progressTextView;
    /**
     * Three stacked charts: shapeOneChart and shapeTwoChart are disabled and only get styling and
     * axis maxima, while dataChart receives the data sets and the marker. shapeTwoChart carries
     * the self-use and payback axes; the other two carry the IRR and profit axes.
     */
    private LineChart shapeTwoChart, shapeOneChart, dataChart;
    /**
     * Raw values as strings, one entry per analysis row in response order, so index i of every
     * list refers to the same entry of capacityList.
     */
    private List<String> irrList = new ArrayList<>();
    private List<String> selfUseRateList = new ArrayList<>();
    /**
     * Is selfUseRateList itself when irrScale is 1, otherwise a new list of values multiplied by
     * irrScale; only the plotted lines use it, the marker keeps showing the unscaled list.
     */
    private List<String> scaledSelfUseRateList = new ArrayList<>();
    private List<String> paybackPeriodList = new ArrayList<>();
    private List<String> scaledPaybackPeriodList = new ArrayList<>();
    private List<String> profitList = new ArrayList<>();
    private List<String> capacityList = new ArrayList<>();

    private TextView unitBuildCostView;
    private TextView usePowerPriceView;
    private TextView onGridPriceView;
    private TextView useLoanRateView;
    private TextView settingMoreView;
    private TextView comment3View;
    private TextView irrView;
    private TextView XLView;
    private TextView paybackView;
    private TextView profitView;
    private Drawable profitBackground;
    private Drawable paybackBackground;
    private Drawable useRateBackground;
    private Drawable irrBackground;

    private String stationCode;
    private String stationName;

    private View bottomBlankView;
    private TextView ForecastView;
    private TextView paybackUnitView;
    /**
     * Ratio of the IRR axis maximum to the self-use axis maximum; multiplying a self-use value by
     * it puts the value at the same height on the IRR axis as it has on its own axis.
     */
    private float irrScale = 1f;
    /**
     * Ratio of the profit axis maximum to the payback axis maximum, used the same way for payback
     * values.
     */
    private float paybackScale = 1f;
    /**
     * Defaults used when a list yields no maximum; scaleBase also marks an identity scale in
     * scaleDataSets.
     */
    private final float irrAxisBase = 100f;
    private final float profitAxisBase = 100f;
    private final float scaleBase = 1f;
    private final float ratioBase = 100f;
    private float irrAxisMax = irrAxisBase;
    private float useRateAxisMax = irrAxisBase;
    private float paybackAxisMax = scaleBase;
    private float profitAxisMax = irrAxisBase;
    private OriginalDataMarkerView currentMarker;
    /**
     * Legend toggles; each legend click flips one flag, and resetIndexSelection sets all four back
     * to true.
     */
    private boolean irrVisible = true, useRateVisible = true, paybackVisible = true, profitVisible = true;
    private TextView unitCostUnitView;
    private TextView unitPriceView;
    private TextView unitPowerView;
    private TextView unitProfitView;
    /**
     * These marker items are shared by the marker view and the legend toggles, so hiding a series
     * also hides its value in the tooltip.
     */
    private OriginalDataMarkerView.OriginalDataMarkerItem profitMarker;
    private OriginalDataMarkerView.OriginalDataMarkerItem paybackMarker;
    private OriginalDataMarkerView.OriginalDataMarkerItem useRateMarker;
    private OriginalDataMarkerView.OriginalDataMarkerItem irrMarker;

    /**
     * 根据数据获取坐标系数据
     */
    private void computeScales() {
        // 计算IRR最大值，向上取到10的倍数
        float irr = CollectionJsonUtils.maxFloatValue(irrList);
        // A result of Float.MIN_VALUE is treated as no maximum, which falls back to the base of
        // 100.
        irrAxisMax = irr == Float.MIN_VALUE ? irrAxisBase : (float) Math.ceil(irr / 10f) * 10f;
        // 计算利润最大值，向上取到50的倍数
        float profit = CollectionJsonUtils.maxFloatValue(profitList);
        profitAxisMax = profit == Float.MIN_VALUE ? profitAxisBase : (float) Math.ceil(profit / 50f) * 50f;
        // 计算自用率最大值
        float useRate = CollectionJsonUtils.maxFloatValue(selfUseRateList);
        useRateAxisMax = useRate == Float.MIN_VALUE ? irrAxisBase : (float) Math.ceil(useRate / 10f) * 10f;

        float payback = CollectionJsonUtils.maxFloatValue(paybackPeriodList);
        // Payback is rounded up to the next whole number, e.g. 6.2 to 7; with no maximum the axis
        // ends at 1.
        paybackAxisMax = payback == Float.MIN_VALUE ? scaleBase : (float) Math.ceil(payback / 1f);

        // With empty lists both maxima are 100, so irrScale is 1 and paybackScale is 100/1 = 100.
        irrScale = irrAxisMax / useRateAxisMax;
        paybackScale = profitAxisMax / paybackAxisMax;
    }

    /**
     * Built without a looper argument, so it posts to the thread that creates the activity;
     * posting and removal of both runnables go through this one handler.
     */
    private Handler handler = new Handler();

    /**
     * Each run asks for the task status again; the reply in showDeleteResult either stops the wait
     * or schedules the next run 5 s later.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            requestUpdateTaskStatus();
        }
    };
    /**
     * True from the first startCalculationWaiting until stopCalculationWaiting; it keeps the
     * timeout from being posted again on every poll.
     */
    private boolean calculating = false;
    /**
     * Runs 180 s after polling began unless stopCalculationWaiting removed it: shows the failure
     * toast, brings back the two title-bar buttons hidden for the recalculation and cancels
     * polling.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(R.string.nx_home_recalculationFail);
                    iv_right_base.setVisibility(View.VISIBLE);
                    iv_right_base_two.setVisibility(View.VISIBLE);
                    stopCalculationWaiting();
                }
            });
        }
    };

    /**
     * Result of starting a recalculation: on success polling begins with a status query, on
     * failure the buttons hidden by requestRecalculate come back with an error toast.
     */
    @Override
    public void setRefreshing(boolean refresh) {
        dismissLoading();
        if (refresh) {
            requestUpdateTaskStatus();
        } else {
            iv_right_base.setVisibility(View.VISIBLE);
            iv_right_base_two.setVisibility(View.VISIBLE);
            ToastUtils.showShort(R.string.nx_home_startAnalysisTaskFail);
        }
    }

    /**
     * The status reply arrives in showDeleteResult, which decides between waiting and reloading.
     */
    private void requestUpdateTaskStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("stationCode", stationCode);
        presenter.queryUpdateTaskStatus(params);
    }

    private void requestSettingBean() {
        Map<String, Object> params = new HashMap<>();
        params.put("stationCode", stationCode);
        presenter.querySettingBean(params, false);
        showLoading();
    }

    /**
     * Asks for the first page of ten analysis rows; the result arrives in showAnalysisList.
     */
    private void requestIrrList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("stationCode", stationCode);
        presenter.queryIrrList(params);
        showLoading();
    }

    private void requestIrrMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("stationCode", stationCode);
        presenter.queryIrrMap(params);
    }

    @Override
    public void showSaveStatus(boolean isSuccess, String msg) {
        dismissLoading();

    }

    /**
     * Handles the task status reply. An empty or "null" task id means no recalculation is running:
     * the buttons return, settings and list are reloaded, polling stops and any message is shown.
     * Otherwise the overlay shows the task id and another poll is scheduled.
     */
    @Override
    public void showDeleteResult(boolean isSuccess, String taskId, String msg) {
        if (TextUtils.isEmpty(taskId) || "null".equals(taskId)) {
            // 再次显示右按钮
            iv_right_base.setVisibility(View.VISIBLE);
            iv_right_base_two.setVisibility(View.VISIBLE);
            // 刷新配置
            requestSettingBean();
            requestIrrList();
            stopCalculationWaiting();

            if (!TextUtils.isEmpty(msg) && !"null".equals(msg)) {
                ToastUtils.showShort(msg);
            }

        } else {
            iv_right_base.setVisibility(View.INVISIBLE);
            iv_right_base_two.setVisibility(View.INVISIBLE);
            // Called once per reply while the task runs, so polls keep coming at 5 s intervals
            // while the timeout stays anchored to the first call.
            startCalculationWaiting();
            progressTextView.setText(String.format(getString(R.string.nx_home_dataAnalysisWating), taskId));
            progressLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

    }

    @Override
    public void showProgress(boolean isRecalculating) {
        dismissLoading();
    }

    @Override
    public void showSettingDetail(IRRAnalysisSettingBean settingBean, boolean needDefault) {
        dismissLoading();
        if (settingBean != null) {
            try {
                unitBuildCostView.setText(NumberFormatter.formatWithDigits(Double.parseDouble(settingBean.getUnitBuildCost()), 4));
            } catch (Exception e) {
                unitBuildCostView.setText(null);
            }
            try {
                usePowerPriceView.setText(NumberFormatter.formatWithDigits(Double.parseDouble(settingBean.getUsePowerPrice()), 4));
            } catch (Exception e) {
                usePowerPriceView.setText(settingBean.getUsePowerPrice());
            }
            try {
                onGridPriceView.setText(NumberFormatter.formatWithDigits(Double.parseDouble(settingBean.getOnGridPrice()), 4));
            } catch (Exception e) {
                onGridPriceView.setText(settingBean.getOnGridPrice());
            }
            useLoanRateView.setText(settingBean.getUseLoanRate());
        }
    }

    @Override
    public void showTableData(List<Map<String, String>> results) {
        dismissLoading();
    }

    @Override
    public void showChartData(Map<String, Object> chartData) {
        if (chartData != null) {
            try {
                String ppr = String.valueOf(chartData.get("ppr"));
                comment3View.setVisibility(View.VISIBLE);
                comment3View.setText(String.format(getString(R.string.nx_home_localHours), ppr));
            } catch (Exception e) {
                e.printStackTrace();
                comment3View.setVisibility(View.GONE);
            }
        } else {
            comment3View.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAnalysisList(List<IRRAnalysisBean> analysisBeans) {
        dismissLoading();
        clearLists();
        ChartUtils.setListener(new ChartUtils.ChartUpdater() {
            @Override
            public void onChartUpdated(LineChart targetChart, List<ILineDataSet> allDataSets) {
                // shapeTwoChart holds the self-use (left) and payback (right) axes; the other two
                // charts use the IRR and profit maxima, the axes the scaled lines on dataChart are
                // drawn against.
                if (targetChart == shapeTwoChart) {
                    shapeTwoChart.getAxisLeft().setAxisMaximum(useRateAxisMax);
                    shapeTwoChart.getAxisRight().setAxisMaximum(paybackAxisMax);
                } else if (targetChart == shapeOneChart || targetChart == dataChart) {
                    targetChart.getAxisLeft().setAxisMaximum(irrAxisMax);
                    targetChart.getAxisRight().setAxisMaximum(profitAxisMax);
                }
                if (!CollectionJsonUtils.isNullOrEmpty(allDataSets)) {
                    for (ILineDataSet set : allDataSets) {
                        LineDataSet lineDataSet = (LineDataSet) set;
                        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
                        lineDataSet.setLineWidth(2f);
                    }
                }
            }
        });

        if (analysisBeans != null && analysisBeans.size() > 0) {
            for (IRRAnalysisBean bean : analysisBeans) {
                // Each row adds one entry to every list, keeping indexes aligned; profit is
                // formatted to two decimals, or "" when it can't be parsed.
                capacityList.add(bean.getInstalledCapacity());
                irrList.add(bean.getIrr());
                selfUseRateList.add(bean.getSelfUseRate());
                paybackPeriodList.add(bean.getStaticPaybackPeriod());
                String profit;
                try {
                    profit = NumberFormatter.formatWithDigits(Double.parseDouble(bean.getTotalPostTaxProfit()), 2);
                } catch (Exception e) {
                    profit = "";
                }

                profitList.add(profit);
            }

            // 计算坐标轴 最大值
            computeScales();

            // Uses the ratios computeScales just set, so the two calls must stay in this order.
            scaleDataSets();

            // IRR and profit are plotted as received, self-use and payback in their scaled form.
            setupDataSets(irrList, scaledSelfUseRateList, scaledPaybackPeriodList, profitList);

        } else {
            // 计算坐标轴 最大值
            computeScales();
            dataChart.clear();
        }

        // The background charts take their x labels from capacityList.
        ChartStyler.setupDefaultLineChart(shapeOneChart, capacityList);
        ChartStyler.setupDefaultLineChart(shapeTwoChart, capacityList);

        // Alignment is posted with a delay, so it runs after the charts have measured their plot
        // areas.
        alignChartRects();
        ChartUtils.setListener(null);

    }

    /**
     * Clears raw and scaled lists; when a scaled list is the same object as its raw list, the
     * second clear has nothing left to remove.
     */
    private void clearLists() {
        irrList.clear();
        selfUseRateList.clear();
        paybackPeriodList.clear();
        profitList.clear();
        capacityList.clear();
        scaledPaybackPeriodList.clear();
        scaledSelfUseRateList.clear();
    }

    // 将自用率和回收期按比例换算到IRR和利润的坐标轴上
    private void scaleDataSets() {
        // An exact ratio of 1 means no conversion, so the raw list is reused without a copy.
        if (irrScale == scaleBase) {
            scaledSelfUseRateList = selfUseRateList;
        } else {
            if (!CollectionJsonUtils.isNullOrEmpty(selfUseRateList)) {
                scaledSelfUseRateList = new ArrayList<>();
                int size = selfUseRateList.size();
                for (int i = 0; i < size; i++) {
                    try {
                        Float rateValue = Float.valueOf(selfUseRateList.get(i));


                        float scaleValue = rateValue * irrScale;
                        scaledSelfUseRateList.add(String.valueOf(scaleValue));

                    } catch (Exception e) {
                        scaledSelfUseRateList.add(selfUseRateList.get(i));
                    }
                }
            } else {
                scaledSelfUseRateList = selfUseRateList;
            }
        }

        if (paybackScale == scaleBase) {
            scaledPaybackPeriodList = paybackPeriodList;
        } else {
            if (!CollectionJsonUtils.isNullOrEmpty(paybackPeriodList)) {
                scaledPaybackPeriodList = new ArrayList<>();
                int size = paybackPeriodList.size();
                for (int i = 0; i < size; i++) {
                    try {
                        Float profitValue = Float.valueOf(paybackPeriodList.get(i));

                        float scaleValue = profitValue * paybackScale;
                        scaledPaybackPeriodList.add(String.valueOf(scaleValue));
                    } catch (Exception e) {
                        scaledPaybackPeriodList.add(paybackPeriodList.get(i));
                    }
                }
            } else {
                scaledPaybackPeriodList = paybackPeriodList;
            }
        }
    }

    @Override
    public void showAnalysisData(Map<String, Object> analysisMap) {

    }

    /**
     * The reply arrives in showStationList, which takes the first station.
     */
    private void requestStationList() {
        presenter.queryStationList(null);
        showLoading();
    }

    /**
     * 初始化图表
     */
    private void initCharts() {
        // Index views are set up first; the marker items are created at the end, and
        // resetIndexSelection depends on them existing.
        initIndexViews();

        shapeTwoChart = (LineChart) findViewById(R.id.lc_multi_axis_shape_two);
        shapeOneChart = (LineChart) findViewById(R.id.lc_multi_axis_shape_one);
        dataChart = (LineChart) findViewById(R.id.lc_multi_axis_data);

        ChartStyler.styleDualAxisLineChart(shapeTwoChart);
        ChartStyler.styleDualAxisLineChart(shapeOneChart);
        ChartStyler.styleDualAxisLineChart(dataChart);

        // Zero top space keeps the library from adding headroom above the data on every axis.
        shapeTwoChart.getAxisLeft().setSpaceTop(0f);
        shapeTwoChart.getAxisRight().setSpaceTop(0f);
        shapeOneChart.getAxisLeft().setSpaceTop(0f);
        shapeOneChart.getAxisRight().setSpaceTop(0f);
        dataChart.getAxisLeft().setSpaceTop(0f);
        dataChart.getAxisRight().setSpaceTop(0f);

        // The background charts are disabled; dataChart is the one that shows the marker.
        shapeTwoChart.setEnabled(false);
        shapeTwoChart.getXAxis().setDrawAxisLine(false);
        shapeTwoChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        shapeTwoChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        shapeTwoChart.setNoDataText("");
        shapeOneChart.setNoDataText("");
        shapeOneChart.setEnabled(false);

        dataChart.setNoDataText("");
        dataChart.getAxisLeft().setDrawAxisLine(false);
        dataChart.getAxisLeft().setDrawLabels(true);
        dataChart.getAxisRight().setDrawAxisLine(false);
        dataChart.getAxisRight().setDrawLabels(true);
        // dataChart draws its axis labels in transparent color, so they still take width but only
        // the background charts' labels are seen.
        dataChart.getAxisLeft().setTextColor(Color.TRANSPARENT);
        dataChart.getAxisRight().setTextColor(Color.TRANSPARENT);
        dataChart.getXAxis().setDrawAxisLine(false);
        // All six axes are forced to six labels so the three charts use the same number of grid
        // steps.
        shapeOneChart.getAxisRight().setLabelCount(6, true);
        shapeOneChart.getAxisLeft().setLabelCount(6, true);
        dataChart.getAxisRight().setLabelCount(6, true);
        dataChart.getAxisLeft().setLabelCount(6, true);
        shapeTwoChart.getAxisRight().setLabelCount(6, true);
        shapeTwoChart.getAxisLeft().setLabelCount(6, true);

        // Each item pairs a colored dot matching its curve with a label; the trailing numbers
        // continue from the 1 given to the capacity item in setupDataSets.
        irrMarker = new OriginalDataMarkerView.OriginalDataMarkerItem(OriginalDataMarkerView.createDotDrawable(ContextCompat.getColor(mContext, R.color.nx_color_007aff)),
                getString(R.string.nx_home_nbsylIRR), 2);
        useRateMarker = new OriginalDataMarkerView.OriginalDataMarkerItem(OriginalDataMarkerView.createDotDrawable(ContextCompat.getColor(mContext, R.color.nx_color_e57373)),
                getString(R.string.nx_home_snzhbl), 3);
        paybackMarker = new OriginalDataMarkerView.OriginalDataMarkerItem(OriginalDataMarkerView.createDotDrawable(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_44daaa)),
                getString(R.string.nx_home_tzhsq_unit), 4);
        // The profit label swaps the yuan text from resources for the current currency unit, as
        // initView does for the unit views.
        profitMarker = new OriginalDataMarkerView.OriginalDataMarkerItem(OriginalDataMarkerView.createDotDrawable(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ffcc66)),
                getString(R.string.nx_home_grossProfit_unit).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), 5);
    }

    /**
     * Each legend chip gets its series color by tinting the same shape with SRC_IN; grayBackground
     * is the look of a series toggled off.
     */
    private void initIndexViews() {
        irrView = (TextView) findViewById(R.id.tv_irr_analysis_index_irr);
        XLView = (TextView) findViewById(R.id.tv_irr_analysis_index_use_rate);
        paybackView = (TextView) findViewById(R.id.tv_irr_analysis_index_payback);
        profitView = (TextView) findViewById(R.id.tv_irr_analysis_index_profit);
        irrBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_dialog_center_default_bg);
        irrBackground.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_color_007aff), PorterDuff.Mode.SRC_IN);
        useRateBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_dialog_center_default_bg);
        useRateBackground.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_color_e57373), PorterDuff.Mode.SRC_IN);
        paybackBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_dialog_center_default_bg);
        paybackBackground.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_44daaa), PorterDuff.Mode.SRC_IN);
        profitBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_dialog_center_default_bg);
        profitBackground.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ffcc66), PorterDuff.Mode.SRC_IN);
        grayBackground = ContextCompat.getDrawable(mContext, R.drawable.shape_dialog_center_default_bg);
        grayBackground.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_color_999999), PorterDuff.Mode.SRC_IN);

        irrView.setBackground(irrBackground);
        XLView.setBackground(useRateBackground);
        paybackView.setBackground(paybackBackground);
        profitView.setBackground(profitBackground);
        findViewById(R.id.ll_irr_analysis_index_irr).setOnClickListener(this);
        findViewById(R.id.ll_irr_analysis_index_use_rate).setOnClickListener(this);
        findViewById(R.id.ll_irr_analysis_index_payback).setOnClickListener(this);
        findViewById(R.id.ll_irr_analysis_index_profit).setOnClickListener(this);

    }

    private Drawable grayBackground; // 灭掉的背景

    @Override
    public void showStationList(List<StationBean> stationList) {
        dismissLoading();
        if (stationList != null && stationList.size() > 0) {
            StationBean stationBean = stationList.get(0);
            stationCode = stationBean.getStationCode();
            stationName = stationBean.getStationName();
            tv_title.setText(stationName);
            requestUpdateTaskStatus();
            requestIrrMap();
        }
    }

    /**
     * The hidden buttons come back through setRefreshing(false), showDeleteResult with no task, or
     * the timeout.
     */
    private void requestRecalculate() {
        // 隐藏右按钮
        iv_right_base.setVisibility(View.INVISIBLE);
        iv_right_base_two.setVisibility(View.INVISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("stationCode", stationCode);
        presenter.saveIrrSetting(params);
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_irr_analysis;
    }

    @Override
    protected IrrAnalysisPresenter setPresenter() {
        return new IrrAnalysisPresenter();
    }

    /**
     * The extras come in a bundle under "b"; missing keys give "", which initView treats as no
     * station.
     */
    @Override
    protected void handledIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                stationCode = bundle.getString("key_station_id", "");
                stationName = bundle.getString("key_station_name", "");
            }
        }
    }

    /**
     * Order matters: the progress views must exist before initEvents registers them, and
     * initCharts creates the marker items before resetIndexSelection uses them. The dropdown icon
     * on the title marks it as the station picker trigger.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tv_title.setText(stationName);
        tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.em_dropdown_white), null);
        tv_title.setCompoundDrawablePadding(Utils.dp2Px(mContext, 8));
        iv_right_base.setImageResource(R.drawable.ce_recalculate);
        iv_right_base.setOnClickListener(this);
        iv_right_base_two.setImageResource(R.drawable.ce_touzishouyi);
        iv_right_base_two.setOnClickListener(this);

        unitBuildCostView = (TextView) findViewById(R.id.tv_irr_analysis_unit_cost);
        usePowerPriceView = (TextView) findViewById(R.id.tv_irr_analysis_use_power_price);
        onGridPriceView = (TextView) findViewById(R.id.tv_irr_analysis_ongride_price);
        useLoanRateView = (TextView) findViewById(R.id.tv_irr_analysis_use_loan_rate);
        settingMoreView = (TextView) findViewById(R.id.tv_irr_analysis_setting_more);
        comment3View = (TextView) findViewById(R.id.tv_irr_analysis_comment3);
        comment3View.setVisibility(View.GONE);

        progressLayout = (FrameLayout) findViewById(R.id.progress_layout);
        progressTextView = (TextView) findViewById(R.id.progress_tv);
        progressTextView.setText(String.format(getString(R.string.nx_home_dataAnalysisWating), "0"));

        unitCostUnitView = (TextView) findViewById(R.id.tv_unit_cost);
        unitPowerView = (TextView) findViewById(R.id.tv_unit_power);
        unitPriceView = (TextView) findViewById(R.id.tv_unit_price);
        unitProfitView = (TextView) findViewById(R.id.tv_unit_profit);

        // Unit labels use the configured currency unit instead of a fixed one.
        unitCostUnitView.setText(Utils.getCrrucyUnit() + "/W");
        unitPowerView.setText(Utils.getCrrucyUnit() + "/kWh");
        unitPriceView.setText(Utils.getCrrucyUnit() + "/kWh");
        unitProfitView.setText(getString(R.string.nx_home_grossProfit_unit).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan),
                Utils.getCrrucyUnit()));
        initEvents();

        // With a station, its task status is queried; without one, the station list is fetched and
        // showStationList picks the first.
        if (!TextUtils.isEmpty(stationCode)) {
            requestUpdateTaskStatus();
        } else {
            requestStationList();
        }
        initCharts();
        resetIndexSelection();
        if (!TextUtils.isEmpty(stationCode)) {
            requestIrrMap();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case io.rong.imkit.R.id.tv_title:
                // Changing station is blocked while the recalculation overlay is shown.
                if (progressLayout.getVisibility() == View.VISIBLE) {
                    AppToast.showResToast(R.string.nx_home_dataAnalysisingWating);
                    return;
                }
                Bundle bundle = new Bundle();
                // Request code 302 is matched in onActivityResult; the extras ask the picker for a
                // single station.
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("isSingle", true);
                bundle.putString("stationType", "0");
                com.blankj.utilcode.util.ActivityUtils.startActivityForResult(bundle, mActivity, StationPickerActivity.class, 302);
                break;
            case R.id.iv_right:
                DialogUtils2.showConfirmDialog(mContext, "", getString(R.string.nx_home_recalculationIRR),
                        getString(R.string.confirm), getString(R.string.cancel),
                        v -> requestRecalculate());
                break;
            case R.id.iv_right_two:
                Bundle areaBundle = new Bundle();
                areaBundle.putString("key_station_id", stationCode);
                areaBundle.putString("key_station_name", stationName);
                SysUtils.startActivity(this, IRRAnalysisAreaActivity.class, areaBundle);
                break;
            case R.id.tv_irr_analysis_setting_more:
                Bundle settingBundle = new Bundle();
                settingBundle.putString("key_station_id", stationCode);
                // Request code 5000 is matched in onActivityResult, which reloads settings and
                // recalculates after a save.
                settingBundle.putInt("from_where", 263);
                SysUtils.startActivityForResult(this, IRRParameterSettingActivity.class, 5000,
                        settingBundle);
                break;
            case R.id.ll_irr_analysis_index_irr:
                // Each legend case flips its flag, grays or recolors the chip, hides or shows the
                // tooltip value and the series' segments on dataChart; the background axes stay as
                // they are.
                irrVisible = !irrVisible;
                irrView.setBackground(irrVisible ? irrBackground : grayBackground);
                irrMarker.setValueVisible(irrVisible);
                ChartUtils.updateLineDataSets(dataChart, irrDataSets, irrVisible);
                break;
            case R.id.ll_irr_analysis_index_use_rate:
                useRateVisible = !useRateVisible;
                XLView.setBackground(useRateVisible ? useRateBackground : grayBackground);
                useRateMarker.setValueVisible(useRateVisible);
                ChartUtils.updateLineDataSets(dataChart, useRateDataSets, useRateVisible);
                break;
            case R.id.ll_irr_analysis_index_payback:
                paybackVisible = !paybackVisible;
                paybackView.setBackground(paybackVisible ? paybackBackground : grayBackground);
                paybackMarker.setValueVisible(paybackVisible);
                ChartUtils.updateLineDataSets(dataChart, paybackDataSets, paybackVisible);
                break;
            case R.id.ll_irr_analysis_index_profit:
                profitVisible = !profitVisible;
                profitView.setBackground(profitVisible ? profitBackground : grayBackground);
                profitMarker.setValueVisible(profitVisible);
                ChartUtils.updateLineDataSets(dataChart, profitDataSets, profitVisible);
                break;
            default:
                break;
        }
    }

    /**
     * Restores all four series to visible in the legend and marker; it does not touch the data
     * sets, so callers clear or rebuild dataChart themselves.
     */
    private void resetIndexSelection() {
        profitVisible = true;
        useRateVisible = true;
        paybackVisible = true;
        irrVisible = true;
        irrView.setBackground(irrBackground);
        XLView.setBackground(useRateBackground);
        paybackView.setBackground(paybackBackground);
        profitView.setBackground(profitBackground);
        irrMarker.setValueVisible(true);
        useRateMarker.setValueVisible(true);
        paybackMarker.setValueVisible(true);
        profitMarker.setValueVisible(true);
    }

    private List<ILineDataSet> irrDataSets;
    private List<ILineDataSet> useRateDataSets;
    private List<ILineDataSet> paybackDataSets;
    private List<ILineDataSet> profitDataSets;

    /**
     * buildSegmentsFromStrings turns each string list into a list of data sets sharing one styled
     * template. IRR and self-use go to the left-axis group, payback and profit to the right.
     */
    private void setupDataSets(List<String> irrList1, List<String> selfUseRateList1, List<String> paybackPeriodList1, List<String> profitList1) {
        dataChart.getXAxis().setTextColor(Color.BLACK);
        irrDataSets = ChartUtils.buildSegmentsFromStrings(ChartStyler.createLineDataSet(null, R.color.nx_color_007aff), irrList1);
        useRateDataSets = ChartUtils.buildSegmentsFromStrings(ChartStyler.createLineDataSet(null, R.color.nx_color_e57373), selfUseRateList1);
        paybackDataSets = ChartUtils.buildSegmentsFromStrings(ChartStyler.createLineDataSet(null, R.color.nx_single_station_survey_44daaa), paybackPeriodList1);
        profitDataSets = ChartUtils.buildSegmentsFromStrings(ChartStyler.createLineDataSet(null, R.color.nx_single_station_survey_ffcc66), profitList1);

        ChartStyler.setupDualAxisLineChart(dataChart, capacityList, new ArrayList<ILineDataSet>() {
            {
                addAll(irrDataSets);
                addAll(useRateDataSets);
            }
        }, new ArrayList<ILineDataSet>() {
            {
                addAll(paybackDataSets);
                addAll(profitDataSets);
            }
        }, null);

        // Tooltip rows are capacity first, then the four series. The value lists are IRR, raw
        // self-use, raw payback and profit, so the tooltip shows real values while the lines use
        // the scaled ones.
        currentMarker = new OriginalDataMarkerView(mContext, dataChart, new ArrayList<OriginalDataMarkerView.OriginalDataMarkerItem>() {{
            add(new OriginalDataMarkerView.OriginalDataMarkerItem(OriginalDataMarkerView.getEmptyDrawable(),
                    getString(R.string.nx_home_installCapcity_unit), 1, true));
            add(irrMarker);
            add(useRateMarker);
            add(paybackMarker);
            add(profitMarker);
        }}, capacityList, Arrays.asList(irrList1, selfUseRateList, paybackPeriodList, profitList1));
        dataChart.setMarker(currentMarker);
        currentMarker.setChartView(dataChart);

    }

    /**
     * Example: the first call at t=0 posts a poll at 5 s and the timeout at 180 s; a reply still
     * showing a task calls this again, posting the next poll at 10 s while the timeout stays at
     * 180 s.
     */
    private void startCalculationWaiting() {
        handler.postDelayed(pollRunnable, 5000);
        if (!calculating) {
            handler.postDelayed(timeoutRunnable, 180000);
        }
        calculating = true;
    }

    /**
     * Also hides the overlay; onDestroy calls it so no runnable outlives the activity.
     */
    private void stopCalculationWaiting() {
        handler.removeCallbacks(pollRunnable);
        handler.removeCallbacks(timeoutRunnable);
        calculating = false;
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * After 100 ms, shapeTwoChart's plot area is set 8dp inside shapeOneChart's on each side, then
     * the surrounding views are placed around it.
     */
    private void alignChartRects() {
        shapeOneChart.postDelayed(new Runnable() {
            @Override
            public void run() {
                shapeTwoChart.getContentRect().set(shapeOneChart.getContentRect().left + Utils.dp2Px(mContext, 8),
                        shapeOneChart.getContentRect().top,
                        shapeOneChart.getContentRect().right - Utils.dp2Px(mContext, 8),
                        shapeOneChart.getContentRect().bottom);
                shapeTwoChart.postInvalidate();
                layoutBottomBlank();
            }
        }, 100);
    }

    /**
     * Posted so the margins use shapeTwoChart's measured position and plot area.
     */
    private void layoutBottomBlank() {
        bottomBlankView = findViewById(R.id.v_bottom_blank);
        ForecastView = (TextView) findViewById(R.id.tv_unit_multi_axis_use_rate);
        paybackUnitView = (TextView) findViewById(R.id.tv_unit_multi_axis_payback);
        shapeTwoChart.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBlankView.getLayoutParams();
                // The ScreenUtils.getScreenWidth() terms cancel, so the right margin equals the chart's right edge minus
                // the content rect's right edge minus 2dp.
                params.setMargins(
                        (int) shapeTwoChart.getContentRect().left + shapeTwoChart.getLeft() - Utils.dp2Px(mContext, 2),
                        0,
                        ScreenUtils.getScreenWidth()
                                - (int) shapeTwoChart.getContentRect().right
                                - (ScreenUtils.getScreenWidth() - shapeTwoChart.getRight()) - Utils.dp2Px(mContext, 2)
                        , 0
                );
                // Height is 24dp plus the space below shapeTwoChart's plot area, where its x
                // labels sit.
                params.height = Utils.dp2Px(mContext, 24) + (int) (shapeTwoChart.getHeight() - shapeTwoChart.getContentRect().bottom);
                bottomBlankView.setLayoutParams(params);
                RelativeLayout.LayoutParams forecastLp = (RelativeLayout.LayoutParams) ForecastView.getLayoutParams();
                // The use-rate unit label starts where shapeTwoChart's left axis labels end.
                forecastLp.setMargins((int) ((int) shapeTwoChart.getContentRect().left + shapeTwoChart.getAxisLeft().getRequiredWidthSpace(shapeTwoChart.getRendererLeftYAxis().getPaintAxisLabels())), 0, 0, 0);
                ForecastView.setLayoutParams(forecastLp);
                RelativeLayout.LayoutParams paybackLp = (RelativeLayout.LayoutParams) paybackUnitView.getLayoutParams();
                // The payback unit label's right margin is the container width minus the plot
                // area's right edge, plus the width of the right axis labels.
                paybackLp.setMargins(0, 0,
                        (int) (findViewById(R.id.rl_irr_analysis_chart).getWidth()
                                - shapeTwoChart.getContentRect().right
                                + shapeTwoChart.getAxisRight().getRequiredWidthSpace(shapeTwoChart.getRendererRightYAxis().getPaintAxisLabels())),
                        0);
                paybackUnitView.setLayoutParams(paybackLp);

                RelativeLayout.LayoutParams dataLp = (RelativeLayout.LayoutParams) dataChart.getLayoutParams();

                // dataChart is inset by 8dp plus the width of shapeTwoChart's axis labels on each
                // side.
                dataLp.setMargins(
                        Utils.dp2Px(mContext, 8) + (int) shapeTwoChart.getAxisLeft().getRequiredWidthSpace(shapeTwoChart.getRendererLeftYAxis().getPaintAxisLabels()),
                        0,
                        Utils.dp2Px(mContext, 8) + ((int) shapeTwoChart.getAxisRight().getRequiredWidthSpace(shapeTwoChart.getRendererRightYAxis().getPaintAxisLabels())),
                        0);
                dataChart.setLayoutParams(dataLp);
            }
        });
    }

    private void initEvents() {
        // onClick has no case for the overlay, so taps on it trigger nothing, but the clickable
        // overlay takes them before the views behind it.
        progressLayout.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        settingMoreView.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the settings screen returns OK, the new settings are shown and a recalculation is
        // started.
        if (requestCode == 5000 && resultCode == Activity.RESULT_OK) {
            requestSettingBean();
            requestRecalculate();
        } else if (requestCode == 302) {
            // The picker hands back its choice through DataHolder under its own key; only a list
            // of exactly one station is accepted, and a blank name is shown as "empty".
            if (!DataHolder.getInstance().objectIsNull(StationPickerActivity.stationPickKey)) {
                ArrayList<DomainStaResBean.DataBean> pickedStations = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
                if (pickedStations != null && pickedStations.size() == 1) {
                    DomainStaResBean.DataBean bean = pickedStations.get(0);
                    if (bean != null) {
                        stationName = TextUtils.isEmpty(bean.getName()) ? "empty" : bean.getName();
                        stationCode = bean.getId();
                        tv_title.setText(stationName);
                        requestUpdateTaskStatus();
                        requestIrrMap();
                        // Legend state and old curves are reset before data for the new station
                        // arrives.
                        resetIndexSelection();
                        dataChart.clear();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCalculationWaiting();

    }
}
