/*
 * Shows a current imbalance analysis for the transformers of the selected station as a line chart,
 * a summary text and a two-part paged table, all fed by ImbalancePresenter. A station change from
 * the shared view model, or the tab becoming visible, triggers a transformer list request.
 * showDeviceList then fills the picker and calls requestData. The presenter answers in
 * showCurrentImbalance, which fills the table, chart and summary. pageNumber, loadingMore,
 * timeTypeCode and showNeutralCurrent are shared by these steps, and initData2 must set up views
 * before the selector, time picker and adapters, which all read those views.
 */
package com.galtevel.energy.view.analysis.currentImbalance;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.e.a.b.analysis.ImbalancePresenter;
import com.galtevel.energy.callback.analysis.CurrentImbalanceView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.analysis.currentImbalance.AnalysisCurrentImbalanceInfo;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.utils.chart.ChartUtils;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电流不平衡分析
 */
public class CurrentImbalanceAnalysisFragmentNew extends LazyFragment<ImbalancePresenter> implements CurrentImbalanceView {

    /**
     * Tag for the Log.i messages written when no station is selected or the page number is below
     * 1.
     */
    private static final String TAG = CurrentImbalanceAnalysisFragmentNew.class.getSimpleName();

    protected EmLocationPickerBean.DataBean selectedStation;
    protected SummaryOfAnalysisWidget summaryWidget; // 摘要
    protected TextView legendOneText; // 图例名称
    protected TextView legendTwoText;
    protected TextView legendThreeText;
    protected LineChart lineChart; // 线形图空件
    protected BarChart barChart; // 条形图空间
    protected TextView chartUnitText; // 单位
    protected TextView chartUnitRightText; // 单位右边的单位
    protected TimePickerWidget timePicker;
    protected SelectorOfAnalysis selector;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page sent as "page". It is reset to 1 for any new selection and raised by onPreload.
     * It is lowered again when a later page comes back empty, so the next load-more asks for the
     * same page.
     */
    protected int pageNumber = 1;

    protected ArrayList<EmLocationPickerBean.DataBean> stationList = new ArrayList<>();
    protected List<NxCommonMarkerView.NxCommonMarkerItem> markerItems = new ArrayList<>();
    /**
     * Set by onPreload and cleared by showCurrentImbalance. While it is true, a response only
     * appends table rows and leaves the chart and summary alone, and resetScroll keeps the summary
     * text.
     */
    protected boolean loadingMore = false;
    /**
     * timeType picks the date format in the fixed table column. timeTypeCode is sent as the
     * "timeType" parameter. The dimension listener sets them together as day/"1", month/"2" or
     * year/"3".
     */
    protected String timeType = "day";
    protected String timeTypeCode = "1";

    /**
     * Taken from each response: any phase line type other than "0", null included, makes it true.
     * It selects the dual-axis chart and shows the sum column in the header and rows.
     */
    private boolean showNeutralCurrent = true;
    private MyHorizontalScrollView titleScrollView;
    private MyHorizontalScrollView tableScrollView;

    /**
     * One list backs both adapters, so the fixed time column and the scrolling value columns
     * always have the same rows in the same order.
     */
    private List<Map<String, String>> dataList;
    private RecyclerView fixedRecycler, scrollRecycler;
    private BaseQuickAdapter<Map<String, String>, BaseViewHolder> fixedAdapter, scrollAdapter;

    protected final String saveSuccessMessage = MyApplication.getContext().getString(com.obsatro.push.R.string.save_success);
    protected final String saveSuccessKpiMessage = MyApplication.getContext().getString(R.string.nx_shortcut_saveSuccessKPI);
    /**
     * Starts as the general save message and is switched to the KPI message at the end of
     * initData2.
     */
    private String saveMessage = saveSuccessMessage;

    /**
     * Read from the arguments. When true, onPageChanged does nothing, so neither pull-to-refresh
     * nor becoming visible sends a request.
     */
    private boolean skipRequest;

    private RelativeLayout titleLayout;

    /**
     * 显示电流图例，开启右轴
     */
    private void showCurrentLegend() {
        // Shows the whole legend including the neutral current entry, applies the dual-axis style,
        // and labels the left axis with the imbalance unit and the right axis as electricity.
        findView(R.id.ll_analysis_common_analysis_current_imbalance_legend).setVisibility(View.VISIBLE);
        findView(R.id.ll_current_imbalance_legend_current).setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.VISIBLE);
        ChartStyler.styleDualAxisLineChart(lineChart);
        setUnitText(getString(R.string.nx_shortcut_unbalance_unit));

        chartUnitRightText.setVisibility(View.VISIBLE);
        chartUnitRightText.setText(R.string.electricity);
    }

    /**
     * 隐藏电流图例，关闭右轴
     */
    private void showUnbalanceLegend() {
        // Counterpart of showCurrentLegend for data without neutral current: it hides the current
        // legend entry and the right unit and uses the single-axis style.
        lineChart.setVisibility(View.VISIBLE);
        findView(R.id.ll_analysis_common_analysis_current_imbalance_legend).setVisibility(View.VISIBLE);
        findView(R.id.ll_current_imbalance_legend_current).setVisibility(View.GONE);
        ChartStyler.styleLineChart(lineChart);

        chartUnitRightText.setVisibility(View.GONE);
        setUnitText(getString(R.string.nx_shortcut_unbalance_unit));
    }

    public static CurrentImbalanceAnalysisFragmentNew newInstance(Bundle bundle) {
        // The given bundle becomes the fragment arguments; handleIntent reads its skip flag.
        CurrentImbalanceAnalysisFragmentNew fragment = new CurrentImbalanceAnalysisFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Only forwards to requestData; onPreload calls it after raising pageNumber.
        requestData();
    }

    /**
     * Popup listing the station's transformers. Its selected id is sent as "levelId" by every data
     * request, so initSelector must create it before requestData runs.
     */
    private ItemListPopup transformerPicker;

    private void requestTransformerInfo() {
        // The node id joins the transformer device type id and the station id with an underscore,
        // e.g. type "5" and station "42" give "5_42". The answer arrives in showDeviceList.
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
            DeviceType type = DeviceType.Transformer;
            params.put("curNodeId", type.getId() + "_" + NxAnalysisFragment.getCurrentStation().getId());
            params.put("curNodeType", "DEV_TYPE");
            params.put("devTypeIds", type.getId());
            params.put("modelId", "device");
            presenter.detailPresenter.loadDeviceLedgerList(params);
        } else {
            Log.i(TAG, "requestTransformerInfo: no station selected");
            // With no station, nothing is requested; dismissLoading still stops both refresh
            // indicators.
            dismissLoading();
        }
    }

    /**
     * Maps the keys of each table row map to localized column titles. The adapters read only the
     * id. Names are resolved once from the application context when the enum is first used.
     */
    private static enum Titles {

        collectTime("collectTime", MyApplication.getContext().getString(R.string.time_str)),
        maxThreeIImbalanceRatio("maxThreeIImbalanceRatio", MyApplication.getContext().getString(R.string.nx_shortcut_maxThreeIImbalanceRatio)),
        maxIImbalanceAI("maxIImbalanceAI", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceAI)),
        maxIImbalanceBI("maxIImbalanceBI", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceBI)),
        maxIImbalanceCI("maxIImbalanceCI", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceCI)),
        maxIImbalanceSumI3("maxIImbalanceSumI3", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceSumI3)),

        ;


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

    /**
     * 填充表格数据
     * @param itemData 表格行数据
     * @param clear    true 替换数据，false 追加数据
     */
    private void showTableData(List<Map<String, String>> itemData, boolean clear) {
        // The sum column header follows showNeutralCurrent, which showCurrentImbalance sets before
        // calling here.
        titleLayout.setVisibility(showNeutralCurrent ? View.VISIBLE : View.GONE);

        if (clear) {
            // A null input becomes an empty list, so the adapters never receive null and later
            // appends have a list to add to.
            dataList = itemData != null ? itemData : new ArrayList<Map<String, String>>();

            fixedAdapter.setNewData(dataList);
            scrollAdapter.setNewData(dataList);
        } else {
            // An append is skipped when there are no new rows or no current rows, for example
            // while dataList is still unset, so addAll never runs on null.
            if (CollectionJsonUtils.isNullOrEmpty(itemData) || CollectionJsonUtils.isNullOrEmpty(dataList)) {
                return;
            }

            // Both adapters hold this same list, so one addAll feeds both; each still needs its
            // own notify to redraw.
            dataList.addAll(itemData);
            fixedAdapter.notifyDataSetChanged();
            scrollAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        lineChart = findView(R.id.lc_analysis_common);
        barChart = findView(R.id.bc_analysis_common);
        chartUnitText = findView(R.id.tv_analysis_common_chart_unit);
        chartUnitRightText = findView(R.id.tv_analysis_common_chart_unit_right);
        summaryWidget = findView(R.id.saw_analysis_common);
        legendOneText = findView(R.id.tv_analysis_common_legend_one);
        legendTwoText = findView(R.id.tv_analysis_common_legend_two);
        legendThreeText = findView(R.id.tv_analysis_common_legend_three);

        // The summary stays blank until the first response sets it.
        summaryWidget.setContentText("");
        selector = findView(R.id.soa_analysis_common);

        fixedRecycler = findView(R.id.rcv_current_fixed);
        scrollRecycler = findView(R.id.rcv_current_scroll);
        tableScrollView = findView(R.id.hsc_current_imbalance_table);
        titleScrollView = findView(R.id.hsc_current_titile);
        titleLayout = findView(R.id.rl_current_imbalance_title_maxIImbalanceSumI3);

        refreshLayout = findView(R.id.srl_current_imbalance_new);
        // Pulling up loads the next page through onPreload. Pulling down passes 526 to
        // onPageChanged, which reloads page 1 without fetching the transformer list again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onPreload();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onPageChanged(526);
            }
        });
    }

    /**
     * 根据是否含中性线电流绘制曲线
     * @param summary 分析数据
     */
    private void updateChart(AnalysisCurrentImbalanceInfo summary) {
        final List<String> xAxis = summary.getXData();

        List<String> removedDateTime = new ArrayList<>();
        for (String item : xAxis) {
            // Drops everything up to and including the first "-" of each axis label, so "A-B-C"
            // becomes "B-C". A label without "-" is kept whole, because indexOf returns -1 and the
            // substring starts at 0.
            removedDateTime.add(item.substring(item.indexOf("-") + 1));
        }

        if (showNeutralCurrent) { // 含中性线电流，不平衡
            // With neutral current, the imbalance values use the blue template and go on the left
            // axis. The neutral current values use the pink template and go on the right axis,
            // passed as the fourth argument below.
            final List<ILineDataSet> imbalance = ChartUtils.buildSegmentsFromStrings(ChartStyler.createEmptyLineDataSet(Color.parseColor("#3094f4"),"2"), summary.getImbalanceData());
            final List<ILineDataSet> currentSegments = ChartUtils.buildSegmentsFromStrings(ChartStyler.createEmptyLineDataSet(Color.parseColor("#faaba9"),"3"), summary.getNeutralCurrentData());
            final List<ILineDataSet> currenSets = new ArrayList<ILineDataSet>() {{
                addAll(currentSegments);
            }};

            final List<ILineDataSet> dataSets = new ArrayList<>(imbalance);

            showCurrentLegend();
            ChartStyler.setupDualAxisLineChart(lineChart, removedDateTime, dataSets, currenSets , null);
            lineChart.setMarker(new NxCommonMarkerView(context, lineChart, unbalanceWithNeutralMarkerItems));
        } else {
            showUnbalanceLegend();
            // Without neutral current, one series is drawn from the imbalance values with a single
            // blue template on one axis, and the marker lists only time and imbalance.
            ChartStyler.setupLineChartWithDataSets(lineChart, removedDateTime,
                    new ArrayList<>(Collections.singleton(summary.getImbalanceData())),
                    new ArrayList<>(Collections.singleton(ChartStyler.createEmptyLineDataSet(Color.parseColor("#3094f4"),"2"))), null);
            lineChart.setMarker(new NxCommonMarkerView(context, lineChart, unbalanceMarkerItems));
        }
    }

    /**
     * 显示变压器列表，并默认选中第一个
     * @param item 设备台账列表
     */
    @Override
    public void showDeviceList(DeviceLedgerListBean item) {
        // With no transformers the picker and selector are cleared, the chart and table are
        // emptied, and no data request is made.
        if (item == null || item.getList() == null || item.getList().size() == 0) {
            transformerPicker.setItems(null);
            selector.setSelectorName("");

            ChartStyler.setupDualAxisLineChart(lineChart, null, null, null, null);
            showTableData(null, true);
            return;
        }

        List<DeviceLedgerListBean.DeviceLedgerBean> dataList = item.getList();
        List<Itembean> items = new ArrayList<>();
        for (DeviceLedgerListBean.DeviceLedgerBean deviceLedgers : dataList) {
            items.add(new Itembean(deviceLedgers.getDId(), deviceLedgers.getDevName()));
        }

        // The selector shows the first transformer's name, and the data is requested from page 1
        // for the refreshed list.
        transformerPicker.updateItems(items, true);
        if (items.size() > 0) {
            selector.setSelectorName(items.get(0).getName());
        } else {
            selector.setSelectorName("");
        }

        pageNumber = 1;
        requestData();
    }

    /**
     * 初始化下拉菜单
     */
    protected void initSelector() {
        // Local copy of the current station's id and name taken when the selector is built; it
        // needs a current station to exist at that point.
        selectedStation = new EmLocationPickerBean.DataBean();
        selectedStation.setId(NxAnalysisFragment.getCurrentStation().getId());
        selectedStation.setName(NxAnalysisFragment.getCurrentStation().getName());

        // The popup is tied to the selector's name text view.
        transformerPicker = new ItemListPopup(context, null, true, getString(R.string.nx_shortcut_selectTransformer),selector.getTvSelectorName(), true);
        transformerPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean parent, boolean isLeaf) {
                // A pick from the popup requests again with the new selection from page 1.
                pageNumber = 1;
                requestData();
            }
        });

        // Tapping the selector button opens the transformer popup below the selector if it is not
        // already open.
        selector.setOnButtonClickListener(new SelectorOfAnalysis.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                if (!transformerPicker.isShowing() && transformerPicker != null) {
                    transformerPicker.showAtGravity(selector, Gravity.BOTTOM);
                }
            }
        });
    }

    @Override
    protected void initData2() {
        // initViews must come first, since the selector, time picker and adapter setup all use the
        // views it looks up.
        initViews();

        initSelector();
        initTimePicker();
        initAdapters();

        showCurrentLegend(); // 打开右轴

        // 获取 View 模型，用于获取站点信息，并设置默认值且动态更新
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // Each station posted to the activity-scoped model updates the shared current station, the
        // selector name and the time picker. It then requests the transformer list, which leads on
        // to the data request. The observer follows this fragment's lifecycle.
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean station) {
                NxAnalysisFragment.getCurrentStation().setId(station.getsIdS());
                NxAnalysisFragment.getCurrentStation().setName(station.getsName());
                selector.setSelectorName(station.getsName());

                timePicker.setTimePointTimestamp(station.getTime());
                timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(station.getTime()));

                requestTransformerInfo();
            }
        });

        setSaveMessage(saveSuccessKpiMessage);
    }

    /**
     * 分页加载数据
     */
    @Override
    public void onPreload() {
        super.onPreload();
        // The flag is set before the page is raised and the request is sent, so the response is
        // treated as an append.
        loadingMore = true;
        pageNumber++;
        reloadData();
    }

    @Override
    protected ImbalancePresenter createPresenter() {
        return new ImbalancePresenter();
    }

    /**
     * 读取是否跳过数据请求的标记
     * @param bundle 参数
     */
    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);

        if (bundle != null) {
            // Reads the boolean stored under key "32", false when missing.
            skipRequest = bundle.getBoolean("32");
        }
    }

    private SharedStationModel stationModel;

    /**
     * Tab 切换
     * @param tabType
     */
    @Override
    public void onPageChanged(int tabType) {
        if (!skipRequest) {
            // 526 comes from pull-to-refresh and only reloads page 1. Any other value, such as the
            // one passed on becoming visible, resets the time picker and fetches the transformer
            // list again, which ends in a page 1 request through showDeviceList.
            if (tabType == 526) {
                pageNumber = 1;
                requestData();
            } else {
                if (timePicker != null) {
                    timePicker.reset();
                }

                requestTransformerInfo();
            }

            // Called after either branch; it has no body here and can be overridden.
            onFilterChanged();
        }
    }

    protected void initAdapters() {
        // Each horizontal scroll view is linked to the other, so the header and the table body
        // scroll sideways together.
        titleScrollView.setmView(tableScrollView);
        tableScrollView.setmView(titleScrollView);

        fixedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only user-driven scrolls are forwarded. A programmatic scrollBy leaves the other
                // list idle, so its listener does not echo the scroll back and loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollRecycler.scrollBy(dx, dy);
                }
            }
        });

        scrollRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    fixedRecycler.scrollBy(dx, dy);
                }
            }
        });

        fixedAdapter = new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.nx_fragment_analysis_item_current_fixed) {
            @Override
            protected void convert(BaseViewHolder helper, Map<String, String> item) {
                String value = null;
                try {

                    // collectTime is parsed as epoch milliseconds. The month view shows only the
                    // date; day and year show date and time. If parsing throws, the raw string (or
                    // null when the key is missing) is shown instead.
                    value = item.get(Titles.collectTime.id);
                    if ("month".equals(timeType)) {
                        value = Utils.getFormatTimeYYMMDD(Long.valueOf(value));
                    } else {
                        value = Utils.getFormatTimeYYMMDDHHMMSS(Long.valueOf(value));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                helper.setText(R.id.tv_current_imbalance_collecttime,  value);
            }
        };
        fixedRecycler.setLayoutManager(new LinearLayoutManager(context));
        fixedRecycler.setAdapter(fixedAdapter);

        scrollAdapter = new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.nx_fragment_analysis_item_current_scroll) {
            @Override
            protected void convert(BaseViewHolder helper, Map<String, String> item) {
                String maxThreeIImbalanceRatio = null;
                String maxIImbalanceSumI3 = null;
                String maxIImbalanceAI = null;
                String maxIImbalanceBI = null;
                String maxIImbalanceCI = null;
                try {
                    maxThreeIImbalanceRatio = item.get(Titles.maxThreeIImbalanceRatio.id);
                    maxIImbalanceSumI3 = item.get(Titles.maxIImbalanceSumI3.id);
                    maxIImbalanceAI = item.get(Titles.maxIImbalanceAI.id);
                    maxIImbalanceBI = item.get(Titles.maxIImbalanceBI.id);
                    maxIImbalanceCI = item.get(Titles.maxIImbalanceCI.id);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure blanks every value cell of the row rather than showing a partial
                    // row.
                    maxThreeIImbalanceRatio = null;
                    maxIImbalanceSumI3 = null;
                    maxIImbalanceAI = null;
                    maxIImbalanceBI = null;
                    maxIImbalanceCI = null;
                }

                helper.setText(R.id.tv_current_imbalance_maxThreeIImbalanceRatio, maxThreeIImbalanceRatio);
                // In this adapter library, setGone with true makes the view visible and false
                // hides it, so the sum cell appears only when neutral current data exists,
                // matching the header.
                helper.setGone(R.id.rl_current_imbalance_maxIImbalanceSumI3, showNeutralCurrent);
                helper.setText(R.id.tv_current_imbalance_maxIImbalanceSumI3, maxIImbalanceSumI3);
                helper.setText(R.id.tv_current_imbalance_maxIImbalanceAI, maxIImbalanceAI);
                helper.setText(R.id.tv_current_imbalance_maxIImbalanceBI, maxIImbalanceBI);
                helper.setText(R.id.tv_current_imbalance_maxIImbalanceCI, maxIImbalanceCI);
            }
        };
        scrollRecycler.setLayoutManager(new LinearLayoutManager(context));
        scrollRecycler.setAdapter(scrollAdapter);
    }

    /**
     * 含中性线电流时的标记项
     */
    private List<NxCommonMarkerView.NxCommonMarkerItem> unbalanceWithNeutralMarkerItems =
            new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
                // The markers show time, imbalance and neutral current, in that order.
                add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.time_str), null, 1, true));
                add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.nx_home_type_unbalance), null, 2));
                add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.nx_home_type_neutral_current), null, 3));
                 }};
    /**
     * 不含中性线电流时的标记项
     */
    private List<NxCommonMarkerView.NxCommonMarkerItem> unbalanceMarkerItems =
            new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
                // The same markers without the neutral current entry.
                add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.time_str), null, 1, true));
                add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.nx_home_type_unbalance), null, 2));
            }};

    protected void initTimePicker() {
        timePicker = findView(R.id.tpw_analysis_common);
        timePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
            @Override
            public void onTimeChanged(long timeParam, long startTime, long endTime) {
                // A new time range restarts at page 1, and passing false to setRefreshEnabled
                // clears any earlier no-more-data state so load-more works again.
                onFilterChanged();
                setRefreshEnabled(false);
                pageNumber = 1;
                requestData();
            }
        });
        // The year option is hidden, though the listener below still handles year selection.
        timePicker.getRbYear().setVisibility(View.GONE);
        timePicker.setTimeLimit(1);
        timePicker.setShowTimeRange(true);
        timePicker.setDefaultShowCurrent(true);
        timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
            @Override
            public void onMonthSelected(long date, long startTime, long endTime) {
                // Each dimension sets timeType, its code and the picker's time limit together, so
                // formatting and the request stay consistent.
                timeType = "month";
                timeTypeCode = "2";
                timePicker.setTimeLimit(2);
            }

            @Override
            public void onPrevious(long formerTime) {

            }

            @Override
            public void onNext(long latterTime) {

            }

            @Override
            public void onYearSelected(long date, long startTime, long endTime) {
                timeType = "year";
                timeTypeCode = "3";
                timePicker.setTimeLimit(0);
            }

            @Override
            public void onDaySelected(long date, long startTime, long endTime) {
                timeType = "day";
                timeTypeCode = "1";
                timePicker.setTimeLimit(1);
            }
        });
    }

    /**
     * 重置滚动区域
     */
    protected void resetScroll() {
        // requestData calls this before every request. A load-more keeps the summary because the
        // appended page does not change it, while both horizontal views always return to the left
        // edge.
        if (!loadingMore) {
            summaryWidget.setContentText("");
        }

        titleScrollView.scrollTo(0,0);
        tableScrollView.scrollTo(0, 0);
    }

    @Override
    public void showCurrentImbalance(AnalysisCurrentImbalanceInfo item) {

        if (item != null) {
            // This is read before the table is filled, so the header, the row cells and the chart
            // all use the new phase line type.
            showNeutralCurrent = !"0".equals(item.getPhaseLineType());
            if (pageNumber == 1) {
                showTableData(item.getListMap(), true);
            } else if (pageNumber > 1) {
                // Example: if page 3 comes back with no rows, pageNumber drops to 2, load-more is
                // ended with no more data, and the append below is skipped as empty.
                if (item.getListMap() != null && item.getListMap().size() >= 1) {
                    finishRefresh();
                } else {
                    --pageNumber;
                    finishLoadMoreWithNoData();
                }

                showTableData(item.getListMap(), false);
            } else {
                Log.i(TAG, "getAnalysisCurrentImbalanceData: page number is invalid");
            }

            // A load-more response stops here with its rows appended; the chart and summary from
            // page 1 stay as they are.
            if (loadingMore) {
                loadingMore = false;
                return;
            }

            updateChart(item);
            summaryWidget.setContentText(item.getSummarys());

        } else {
            // With no response body, page 1 empties the table. A later page goes back one page and
            // ends load-more with no more data.
            if (pageNumber == 1) {
                showTableData(null, true);
            } else if (pageNumber > 1) {
                finishLoadMoreWithNoData();
                --pageNumber;
                showTableData(null, false);
            } else {
                Log.i(TAG, "getAnalysisCurrentImbalanceData: page number is invalid");
            }

            if (loadingMore) {
                loadingMore = false;
                return;
            }

            // A failed first-page load also blanks the bar chart and the line chart.
            ChartStyler.setupPercentBarChart(barChart, null);
            ChartStyler.setupDualAxisLineChart(lineChart, null, null, null, null);

        }
    }

    /**
     * Tab 页隐藏/显示回调，配合 LazyFragment
     * @param isVisible 是否可见
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        if (isVisible) {
            // 890 is custom; any value that does not match 526 works.
            onPageChanged(890); // 890 自定义，只要不匹配就行了
        }
    }

    protected void setUnitText(String unitText) {
        this.chartUnitText.setText(unitText);
    }

    /**
     * 保存成功消息
     * @param message  传递消息
     */
    protected void setSaveMessage(String message) {
        this.saveMessage = message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_analysis_current_imbalance;
    }

    @Override
    public void dismissLoading() {
        // Also stops both pull indicators, so every path that ends loading leaves the refresh
        // layout idle.
        super.dismissLoading();

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    protected void setRefreshEnabled(boolean enabled) {
        // The flag is handed straight to setNoMoreData; the time listener passes false, which
        // clears a no-more-data state.
        refreshLayout.setNoMoreData(enabled);
    }

    /**
     * 过滤条件改变回调
     */
    public void onFilterChanged() {

    }

    protected void requestData() {
        Map<String, String> param = new HashMap<>();

        // The station id is sent as "consumptionCode". Without a station, loading is ended and
        // nothing is sent.
        if (NxAnalysisFragment.getCurrentStation() != null) {
            param.put("consumptionCode", NxAnalysisFragment.getCurrentStation().getId());
        } else {
            Log.i(TAG, "requestTabData: no station selected");
            dismissLoading();
            return;
        }

        // The picker's selected transformer id scopes the data; resetScroll runs for each request
        // so a new page or filter starts at the left edge.
        param.put("levelId", transformerPicker.getSelectedId(true));
        resetScroll();

        param.put("startTime", timePicker.getStartTimeText());
        param.put("endTime", timePicker.getEndTimeText());
        param.put("timeType", timeTypeCode);
        param.put("page", String.valueOf(pageNumber));
        // Pages hold 30 rows. pageNumber decides whether showCurrentImbalance replaces the table
        // or appends to it.
        param.put("pageSize", "30");

        presenter.loadImbalance(param);
    }

    /**
     * 完成刷新
     */
    protected void finishRefresh() {
        // Despite its name, this only ends the load-more animation after a non-empty later page.
        refreshLayout.finishLoadMore();
    }

    /**
     * 完成刷新没有数据
     */
    protected void finishLoadMoreWithNoData() {
        // Ends load-more and marks the list as having no more pages until setRefreshEnabled(false)
        // is called.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
