/*
 * Shows load analysis for the current station: a two-series line chart with today's and
 * yesterday's legend labels, a block of maximum and minimum load values, and a paged, sortable
 * table of per-device load figures. requestData sends two separate presenter requests,
 * requestChartData and then resetTable. The presenter answers through showLoadChart and
 * showLoadTable. Paging, sorting, the time picker, location and timeDimension are fields shared
 * with the base class, and pageIndex and isLoadingMore are updated here as responses arrive.
 * initData2 has to run initViews2 before any chart response arrives, because showLoadChart draws
 * into the text views, data sets and marker list built there.
 */
package com.galtevel.energy.view.analysis.load;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.LineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.e.a.b.analysis.LoadAnalysisPresenter;
import com.galtevel.energy.callback.analysis.LoadChartView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.bean.analysis.loadAnalysis.AnalysisLoadChartInfo;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadAnalysisFragment extends NxAnalysisBaseFragment<LoadAnalysisPresenter>
        implements LoadChartView, NxTableView.TableCell.CellBinder {

    private static final String TAG4 = LoadAnalysisFragment.class.getSimpleName();

    /**
     * These four views are filled by setMaxMinLoad and show "-" when the response has no maximum
     * or minimum.
     */
    private TextView maxLoadView;
    private TextView maxLoadTimeView;
    private TextView minLoadView;
    private TextView minLoadTimeView;

    /**
     * Both data sets are built once in initViews2 and reused for every chart refresh.
     * showLoadChart lists filledLineDataSet beside getYData2 and baseLineDataSet beside getYData1.
     */
    private LineDataSet baseLineDataSet;
    private LineDataSet filledLineDataSet;

    /**
     * 最大负载 最大负载时间 最小负载 最小负载时间
     */
    @Override
    protected void initData2() {
        // The base setup runs first because the calls below use timePicker and lineChart, which
        // this class does not declare.
        super.initData2();
        findView(R.id.ll_today_load_max_min).setVisibility(View.VISIBLE);
        timePicker.hideRgTime();
        initViews2();
    }

    @Override
    protected void onSaveSuccess() {
        super.onSaveSuccess();
        // After a successful save, the chart is requested again on top of whatever the base class
        // does. The table is not re-requested here.
        requestChartData();
    }

    /**
     * Binds the summary text views, styles the chart and creates both data sets and the marker
     * rows. It must finish before showLoadChart runs, since that method dereferences all of these
     * fields.
     */
    private void initViews2() {
        lineChart.setVisibility(View.VISIBLE);
        maxLoadView = findView(R.id.tv_analysis_common_maxload);
        maxLoadTimeView = findView(R.id.tv_analysis_common_maxloadtime);
        minLoadView = findView(R.id.tv_analysis_common_minload);
        minLoadTimeView = findView(R.id.tv_analysis_common_minloadtime);

        setChartUnit(getString(R.string.nx_shortcut_load_unit));

        ChartStyler.styleLineChart(lineChart);
        baseLineDataSet = ChartStyler.createGradientLineDataSet("2");

        // filledLineDataSet then gets its own fill drawable, line colour and circle colours.
        // baseLineDataSet keeps what createGradientLineDataSet gives it.
        filledLineDataSet = ChartStyler.createGradientLineDataSet("3");
        filledLineDataSet.setFillDrawable(ContextCompat.getDrawable(MyApplication.getContext(),
                R.drawable.nx_fill_drawable_gradient_f9f9fe_c7c7cc));
        filledLineDataSet.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.em_color_78c825));
        filledLineDataSet.setCircleColor(ContextCompat.getColor(MyApplication.getContext(),
                R.color.nx_single_station_survey_c7c7cc));
        filledLineDataSet.setCircleHoleColor(ContextCompat.getColor(MyApplication.getContext(),
                R.color.nx_single_station_survey_c7c7cc));

        // The second legend colour is em_color_78c825, the same colour set as filledLineDataSet's
        // line colour above.
        setTwoLegends(getString(R.string.nx_shortcut_todayLoad),
                ContextCompat.getColor(context, R.color.em_station_detail_007dff),
                getString(R.string.nx_shortcut_yesterdayLoad),
                ContextCompat.getColor(context, R.color.em_color_78c825)
        );

        // markers is a base-class field. showLoadChart reads it every time it builds a new
        // NxCommonMarkerView, so replacing this list changes every later chart popup.
        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
            add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.time_str), null, 1, true)); // 时间
            add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_todayLoad_unit), null , 2)); // 今日负载
            add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_yesterdayLoad_unit), null, 3)); // 昨日负载
        }};

    }

    /**
     * The bundle is attached with setArguments, so Android restores it when the fragment is
     * recreated.
     */
    public static LoadAnalysisFragment newInstance(Bundle bundle) {
        LoadAnalysisFragment f = new LoadAnalysisFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void resetTable() {
        super.resetTable();
        Map<String, String> reqParam = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            reqParam.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
            reqParam.put("locId", location.getId());
            // The sort keys are sent only as a pair: a column with an order but no direction sends
            // neither key, and the server default applies.
            if (!TextUtils.isEmpty(table.getOrderBy()) && !TextUtils.isEmpty(table.getSortOrder())) {
                reqParam.put("orderBy", table.getOrderBy());
                reqParam.put("sort", table.getSortOrder());
            }
            reqParam.put("sTime", String.valueOf(timePicker.getRequestTimestamp()));// 开始时间参数
            reqParam.put("timeType", timeDimension);
            // Page size is fixed at 10. pageIndex 1 asks for the first page, which showLoadTable
            // uses to replace the rows.
            reqParam.put("page", String.valueOf(pageIndex));
            reqParam.put("pageSize", "10");

            presenter.queryLoadList(reqParam);
        } else {
            Log.i(TAG4, "requestData: no station selected");
            dismissLoading();
        }
    }

    @Override
    protected LoadAnalysisPresenter createPresenter() {
        return new LoadAnalysisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_analysis_common;
    }

    @Override
    protected AnalysisConfig createConfig() {
        // Only one parameter key is requested, and onDataReceived shows it as a single-input
        // setting.
        return new AnalysisConfig(presenter.returnPresenter, "diffPeakValleyRatioThreshold");
    }

    @Override
    protected void onDataReceived(List<AnalysisReturnParamBean> data) {
        super.onDataReceived(data);
        // Only the first returned parameter is shown, so the list must hold at least one entry.
        settingDialog.showSingleInput(context, data.get(0), getString(R.string.nx_shortcut_peakValleyRateThreshold));
    }

    @Override
    public void onBind(Object data, NxTableView.TableCell tableCell) {
        if (data instanceof Titles) {
            Titles c = (Titles) data;
            tableCell.setTitle(c.getId());
            tableCell.setKey(c.getName());
        }
    }

    /**
     * The display strings come from MyApplication's context when the enum class is first
     * initialised. They are fixed from then on, so a later locale change does not update them.
     */
    private enum Titles {
        no("no", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
        busiName("busiName", MyApplication.getContext().getString(R.string.device_name)),
        maxLoad("maxLoad", MyApplication.getContext().getString(R.string.nx_shortcut_maxLoad_unit)),
        maxLoadTime("maxLoadTime", MyApplication.getContext().getString(R.string.nx_shortcut_maxLoadTimePoint)),
        minLoad("minLoad", MyApplication.getContext().getString(R.string.nx_shortcut_minLoad_unit)),
        minLoadTime("minLoadTime", MyApplication.getContext().getString(R.string.nx_shortcut_minLoadTimePoint)),
        avgLoad("avgLoad", MyApplication.getContext().getString(R.string.nx_shortcut_averageLoad_unit)),
        diffPeakValley("diffPeakValley", MyApplication.getContext().getString(R.string.nx_shortcut_diffPeakValley_unit)),
        diffPeakValleyRatio("diffPeakValleyRatio", MyApplication.getContext().getString(R.string.nx_shortcut_diffPeakValleyRatio_unit));

        private String id;
        private String name;

        Titles(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    protected void initSorting() {
        super.initSorting();
        // busiName uses the constructor with extra boolean flags and a 1.8 weight. Each other
        // column is built with true and its own width weight.
        List<NxTableView.TableCell> titleList = new ArrayList<NxTableView.TableCell>() {{
            add(new NxTableView.TableCell(true, Titles.busiName, false, 1.8F, LoadAnalysisFragment.this)); // 业务名称
            add(new NxTableView.TableCell(Titles.maxLoad, true, 1.5F, LoadAnalysisFragment.this)); // 最大负载
            add(new NxTableView.TableCell(Titles.maxLoadTime, true, 1.8F, LoadAnalysisFragment.this)); // 最大负载时间点
            add(new NxTableView.TableCell(Titles.minLoad, true, 1.5F, LoadAnalysisFragment.this)); // 最小负载
            add(new NxTableView.TableCell(Titles.minLoadTime, true, 1.8F, LoadAnalysisFragment.this)); // 最小负载时间点
            add(new NxTableView.TableCell(Titles.avgLoad, true, 1.5F, LoadAnalysisFragment.this)); // 平均负载
            add(new NxTableView.TableCell(Titles.diffPeakValley, true, 1.5F, LoadAnalysisFragment.this)); // 峰谷差
            add(new NxTableView.TableCell(Titles.diffPeakValleyRatio,true, 1.5F, LoadAnalysisFragment.this)); // 峰谷比例
        }};
        table.setOnCellContentListener(new NxTableView.CellContentProvider() {
            @Override
            public String provideCellContent(int cellIndex, NxTableView.TableCell tableCell, String value) {
                if (tableCell.getValue() instanceof Titles) {
                    switch ((Titles)tableCell.getValue()) {
                        case maxLoadTime:
                        case minLoadTime: {
                            try {
                                // Converts epoch milliseconds to HH:mm in the device time zone, so
                                // "3600000" shows as "01:00" in UTC. An empty, null or non-numeric
                                // value makes Long.valueOf throw NumberFormatException, which is
                                // logged, and the raw text is displayed.
                                value = TimeUtils.millis2String(Long.valueOf(value), TimeUtils.DATA_FORMAT_HH_MM);
                            } catch (NumberFormatException e) {
                                Log.e(TAG4, "handCellData: ", e);
                            }
                            break;
                        }
                        case maxLoad:
                            break;
                        case minLoad:
                            break;
                    }
                }
                return value;
            }
        });
        table.setTitles(titleList);
    }

    @Override
    public void showLoadTable(List<Map<String, String>> data) {
        isLoadingMore = false;
        if (pageIndex == 1) {
            table.setNewDatas(data);
        } else if (pageIndex > 1) {
            // An empty later page moves pageIndex back by one so the next load-more asks for the
            // same page again. For example, an empty page 3 leaves pageIndex at 2. The data is
            // still passed to appendData, even when null.
            if(data==null||data.size()<1){
                pageIndex--;
                refreshParentSummary();
            }
            table.appendData(data);
        } else {
            Log.i(TAG4, "getAnalysisLoadTab: page number is invalid");
        }
    }

    /**
     * 加载负载折线图Chart
     */
    @Override
    public void showLoadChart(final AnalysisLoadChartInfo data) {
        if (data != null) {
            setMaxMinLoad(data);

            // The order of this list has to match dataSets below, so that getYData2 sits beside
            // filledLineDataSet and getYData1 beside baseLineDataSet. Reordering either list swaps
            // the styling of the two series.
            List<List<String>> yDataList = new ArrayList<List<String>>() {{
                add(data.getYData2());
                add(data.getYData1());
            }};
            List<LineDataSet> dataSets = Arrays.asList(
                    filledLineDataSet,
                    baseLineDataSet
            );

            ChartStyler.setupLineChartWithDataSets(lineChart, data.getXData(), yDataList, dataSets, null);
            // A new marker view is built from the current markers list on every response.
            lineChart.setMarker(new NxCommonMarkerView(context, lineChart, markers));
            summaryWidget.setContentText(data.getAnalysis());
        }
    }

    /**
     * 设置 最大负载 最大时间 最小负载 最小时间
     */
    private void setMaxMinLoad(AnalysisLoadChartInfo data) {
        if (TextUtils.isEmpty(data.getMaxLoad())) {
            maxLoadView.setText("-");
            maxLoadTimeView.setText("-");
        } else {
            maxLoadView.setText(data.getMaxLoad());
            try {
                // The time is epoch milliseconds formatted as HH:mm. A null or non-numeric time
                // throws NumberFormatException, which is caught below.
                maxLoadTimeView.setText(TimeUtils.millis2String(Long.valueOf(data.getMaxLoadTime()), TimeUtils.DATA_FORMAT_HH_MM));
            } catch (NumberFormatException e) {
                Log.i(TAG4, "setMaxMinLoad: ", e);
            }
        }
        if (TextUtils.isEmpty(data.getMinLoad())) {
            minLoadView.setText("-");
            minLoadTimeView.setText("-");
        } else {
            minLoadView.setText(data.getMinLoad());
            try {
                minLoadTimeView.setText(TimeUtils.millis2String(Long.valueOf(data.getMinLoadTime()), TimeUtils.DATA_FORMAT_HH_MM));
            } catch (NumberFormatException e) {
                Log.i(TAG4, "setMaxMinLoad: ", e);
            }
        }
    }

    /**
     * 请求负载折线图数据
     */
    protected void requestChartData() {
        Map<String, String> reqParam = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            reqParam.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
            reqParam.put("locId", location.getId());
            reqParam.put("sTime", String.valueOf(timePicker.getRequestTimestamp()));// 开始时间参数
            reqParam.put("timeType", timeDimension);
            presenter.queryLoadChart(reqParam);
        } else {
            Log.i(TAG4, "requestData: no station selected");
            dismissLoading();
        }
    }

    @Override
    protected void requestData() {
        // The chart request goes out before the table reset. Each of them checks separately that a
        // station is selected.
        super.requestData();
        requestChartData();
        resetTable();
    }
}
