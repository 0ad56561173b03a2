/*
 * Shows line-loss analysis for one station level as a multi-line chart and a table, with a month
 * or year period, a loss-rate limit and a legend filter. The host's station arrives through
 * SharedStationModel and triggers requestLimitValue. The presenter's answer in showParamByKey sets
 * limitRate and fires requestChartData and requestTableData, whose results come back in
 * showLineLoseChart and showLineLoseTable. A level chosen in the picker arrives as a sticky
 * CommonEvent in refreshFragment, while the time picker and pull-to-refresh rerun the same two
 * requests. Saving the limit goes through submitBreakOperation and onParamSaved back into
 * requestLimitValue, and the legend dialog fed by showAllBreakIds narrows only the chart request.
 */
package com.galtevel.energy.view.home.loseAnalysis;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.loseAnalysis.AllBreakIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;
import com.galtevel.energy.presenter.loseAnalysis.BreakAnalysisPresenter;
import com.galtevel.energy.contract.loseAnalysis.LoseBreakView;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.SimpleListPopup;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.view.analysis.EmEnergySavingAnalysisDetailsActivity;
import com.galtevel.energymanage.view.common.StationAndFloorPickerActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view callbacks and as the binder for every header cell it builds,
 * since each TableCell below is created with this fragment.
 */
public class EleLineLoseFragment extends BaseFragment<BreakAnalysisPresenter> implements LoseBreakView, NxTableView.TableCell.CellBinder {

    private SmartRefreshLayout refreshLayout;
    private NxTableView tableView;
    private SummaryOfAnalysisWidget summaryWidget;
    /**
     * 图表部分
     */
    private LineChart lineChart;
    /**
     * Series currently drawn, capped at maxSeriesCount and cleared while page is 1 before a chart
     * response is added.
     */
    private List<LegendSeries> chartSeries = new ArrayList<>();
    /**
     * Filled by initLineColors; series n takes colour n, and there are ten colours to match
     * maxSeriesCount, so the index stays in range.
     */
    private List<Integer> lineColors = new ArrayList<>();
    private TimePickerWidget timePicker;
    private TextView lineNameView;
    private SimpleListPopup pickerDialog;
    /**
     * Built on the first showLegendDialog call and reused after that.
     */
    private Dialog legendDialog;

    /**
     * Holds the selectable lines; its checked items become seclectCode in requestChartData.
     */
    private LegendAdapter legendAdapter;
    private TextView setButton;
    private TextView setLimitView;
    private FrameLayout chartContainer;
    private TextView noDataView;
    private SharedStationModel stationModel;
    private String  stationCode;  //能效分析点过来 传递进来的电站id

    /**
     * Must run exactly once, before the first chart response; a second call would append another
     * copy of the ten colours.
     */
    private void initLineColors() {
        lineColors.add(Color.parseColor("#007aff"));
        lineColors.add(Color.parseColor("#9265cc"));
        lineColors.add(Color.parseColor("#ec407a"));
        lineColors.add(Color.parseColor("#ff4d30"));
        lineColors.add(Color.parseColor("#ffcc66"));
        lineColors.add(Color.parseColor("#ffcc00"));
        lineColors.add(Color.parseColor("#44daaa"));
        lineColors.add(Color.parseColor("#4cd964"));
        lineColors.add(Color.parseColor("#5ac8fa"));
        lineColors.add(Color.parseColor("#3232e6"));
    }

    /**
     * Each constant pairs an id string with header text, using a newline for two-line headers; the
     * ids "1" to "5" equal the column keys that showLineLoseTable writes for list columns 1 to 5.
     */
    private enum Titles {
        no("1", "线路"), monInPower("2", "月输入电量\n(kWh)"),
        monOutPower("3", "月输出电量\n(kWh)"),
        monLosePower("4", "月损耗电量\n(kWh)"),
        monLoseRate("5", "月损耗率\n(%)"),
        dayLosePower("6", "日损耗电量(kWh)"),
        maxAU("maxAU", "最大值(V)"),
        maxDevAU("maxDevAU", "电压偏差(%)"),
        minAU("minAU", "最小值(V)"),
        minDevAU("minDevAU", "电压偏差(%)"),
        Ub("Ub", "Ub"),
        maxBU("maxBU", "最大值(V)"),
        maxDevBU("maxDevBU", "电压偏差(%)"),
        minBU("minBU", "最小值(V)"),
        minDevBU("minDevBU", "电压偏差(%)"),
        Uc("Uc", "Uc"),
        maxCU("maxCU", "最大值(V)"),
        maxDevCU("maxDevCU", "电压偏差(%)"),
        minCU("minCU", "最小值(V)"),
        minDevCU("minDevCU", "电压偏差(%)"),
        uQualifiedRatio("uQualifiedRatio", "电压合格率(%)");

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
     * Requests the first page of ten line ids for the current level and period; the reply goes to
     * showAllBreakIds, which fills the legend and opens the dialog. It sends no legend selection.
     */
    public void requestSettingData(){
        Map<String, String> param = new HashMap<>();
        // The host decides where the station code comes from: LoseAnalysisActivity supplies its
        // station bean, and EmEnergySavingAnalysisDetailsActivity relies on stationCode from
        // SharedStationModel. Under any other host both code keys are left out.
        if (getActivity() instanceof LoseAnalysisActivity ){
            LoseAnalysisActivity activity = (LoseAnalysisActivity)getActivity();
            param.put("lossAsCodes",""+activity.getStationBean().getId());
            param.put("lossAlevelIdDeteil",""+activity.getStationBean().getId());
        }else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity ){
            param.put("lossAsCodes",stationCode);
            param.put("lossAlevelIdDeteil",stationCode);
        }
        // lossAlevelId names the chosen level, which may be a floor picked later, while the two
        // keys above stay the host station.
        if (station != null)
            param.put("lossAlevelId",""+station.getId());
        param.put("startTime", timePicker.getRequestTimestamp() + "");
        // timeType is 2 for the month view and 3 for the year view; the chart and table requests
        // use the same mapping.
        if (timePicker.getRbMonth().isChecked()) {
            param.put("timeType", "2");
        } else {
            param.put("timeType", "3");
        }
        param.put("page", ""+1);
        param.put("pageSize", ""+10);
        presenter.loadBreakIds(param);

    }

    @Override
    public void showAllBreakIds(AllBreakIdBean bean) {
        if (bean!= null && bean.getData() != null &&bean.getData().getList() != null ){
            List<AllBreakIdBean.DataBean.ListBean> list = bean.getData().getList();
            List<LegendItem> legendItems = new ArrayList<>();
            for (AllBreakIdBean.DataBean.ListBean b : list){
                legendItems.add(new LegendItem(b.getDId(),b.getDevName(),b.getDevType()));
            }
            legendAdapter.setNewData(legendItems);
            showLegendDialog();
        }
    }

    /**
     * 电站部分
     **/
    private MyStationBean station = new MyStationBean();
    /**
     * Only read in this class, so it stays 1 and every chart and table response starts from
     * scratch rather than appending.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Number of fixed leading cells in a month-view list row (keys "0" to "5"); day columns are
     * keyed from "6", so a 37-cell row yields 31 day columns keyed "6" to "36".
     */
    private final int titleOffset = 6;
    /**
     * Loss-rate limit in percent, offered in the limit dialog and drawn by ChartHelper;
     * showParamByKey replaces it with the server value.
     */
    private float limitRate = 75;
    private final int maxSeriesCount = 10;

    @Override
    protected void initData2() {
        // The time picker, summary widget and table must be looked up before buildMonthTitles runs
        // near the end, because it reads all three.
        chartContainer = (FrameLayout) findView(R.id.fl_chart_contain);
        noDataView = (TextView) findView(R.id.tv_no_data);
        noDataView.setVisibility(View.GONE);
        summaryWidget = (SummaryOfAnalysisWidget) findView(R.id.soaw);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        // Only pull-to-refresh is used; it reruns both requests, and showLineLoseTable ends the
        // spinner.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestChartData();
                requestTableData();
            }
        });
        tableView = (NxTableView) findView(R.id.ntv);
        lineChart = (LineChart) findView(R.id.chart);
        lineNameView = (TextView) findView(R.id.tv_xianlu);
        // Clears the legend so lines picked for the old level are not sent with the new one, then
        // opens the single-select level picker for the host's station.
        lineNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof LoseAnalysisActivity){
                    if (legendAdapter != null){
                        legendAdapter.setNewData(null);
                    }
                    LoseAnalysisActivity activity = (LoseAnalysisActivity)getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("multiple_select", false);
                    bundle.putString("station_code", activity.getStationBean().getId());
                    bundle.putString("title", "层次选择");
                    SysUtils.startActivityForResult(baseActivity, StationAndFloorPickerActivity.class, bundle);
                }else if (getActivity() instanceof  EmEnergySavingAnalysisDetailsActivity){
                    if (legendAdapter != null){
                        legendAdapter.setNewData(null);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("multiple_select", false);
                    bundle.putString("station_code", stationCode);
                    bundle.putString("title", "层次选择");
                    SysUtils.startActivityForResult(baseActivity, StationAndFloorPickerActivity.class, bundle);
                }

            }
        });
        setButton = (TextView) findView(R.id.tv_set);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSettingData();
            }
        });
        setLimitView = (TextView) findView(R.id.tv_set_limit);
        setLimitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is sent unchanged as liAttritionRate inside a nested map under
                // "map", with sId naming the station; onParamSaved handles the reply.
                DialogUtils2.showInputDialog(context, "设置限值(%)", "", "" + limitRate, new DialogUtils2.InputConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String text, String descrition) {
                        Map<String, Object> map = new HashMap<>();
                        Map<String, Object> sub = new HashMap<>();
                        sub.put("liAttritionRate", text);
                        map.put("map", sub);
                        if (getActivity() instanceof LoseAnalysisActivity ){
                            map.put("sId", ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
                        }else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity ){
                            map.put("sId", stationCode);
                        }
                         presenter.submitBreakOperation(map);
                    }
                });
            }
        });
        timePicker = (TimePickerWidget) findView(R.id.tpw);
        // Only month and year views exist; clicking the month button makes month the starting mode
        // before the change listener is attached.
        timePicker.getRbDay().setVisibility(View.GONE);
        timePicker.getRbMonth().performClick();
        // Any period change reloads chart and table; the legend selection is kept.
        timePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
            @Override
            public void onTimeChanged(long timestamp, long startTimeMils, long endTimeMils) {
                requestChartData();
                requestTableData();
            }
        });
        legendAdapter = new LegendAdapter();
        initLineColors();
        // Shows an empty month header with no day columns until data arrives.
        buildMonthTitles(0);
        // Scoped to the activity, so the station is shared with the host; observing with this
        // fragment's lifecycle stops updates once it is destroyed.
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                // A station pushed by the host forces month mode, moves the picker to its time and
                // stores its id and name in station before asking for the limit, whose answer then
                // triggers the data reload.
                stationCode = emStationBean.getsIdS();
                timePicker.getRgTime().check(timePicker.getRbMonth().getId());
                timePicker.setTimePointTimestamp(emStationBean.getTime());
                timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(emStationBean.getTime()));
                station.setId(emStationBean.getsIdS());
                station.setName(emStationBean.getsName());
                requestLimitValue();
            }
        });

    }

    /**
     * Rebuilds the header with five fixed columns keyed "1" to "5" and a day-loss group of
     * childSize day columns keyed from titleOffset, each labelled with the requested month and day
     * number. childSize must lie between 0 and 31, or subList throws IndexOutOfBoundsException.
     * The summary is also blanked, and showLineLoseTable may refill it afterwards.
     */
    private void buildMonthTitles(int childSize) {
        summaryWidget.setContentText("  "); // 设置为空格
        tableView.initRecyclerViews();
        tableView.setTitleHeight(Utils.dp2Px(context, 60f));
        List<NxTableView.TableCell> titleList = new ArrayList<NxTableView.TableCell>() {{
            add(new NxTableView.TableCell(true, Titles.no, false, 1f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell(Titles.monInPower, false, 1.5f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell(Titles.monOutPower, false, 1.5f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell(Titles.monLosePower, false, 1.5f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell(Titles.monLoseRate, false, 1.5f, EleLineLoseFragment.this));
            List<NxTableView.TableCell> children = new ArrayList<>();
            // All 31 days are built and then trimmed, so a 36-cell row keeps 30 day columns keyed
            // "6" to "35".
            for (int i = 0; i < 31; i++) {
                children.add(new NxTableView.TableCell("" + (i + titleOffset),
                        Utils.getFormatTimeYYYYMM(timePicker.getRequestTimestamp()) + "/" + (i + 1),
                        false, 1.5f, EleLineLoseFragment.this));
            }
            children = children.subList(0, childSize);
            add(new NxTableView.TableCell(Titles.dayLosePower, children, EleLineLoseFragment.this));
        }};
        tableView.setTitles(titleList);
    }

    /**
     * Same layout as buildMonthTitles, with yearly headers and up to twelve month columns keyed
     * "6" to "17" and labelled year/month. Called with 0 when there is no data, which still leaves
     * two month columns.
     */
    private void buildYearTitles(int childSize) {
        summaryWidget.setContentText("  "); // 设置为空格
        tableView.initRecyclerViews();
        tableView.setTitleHeight(Utils.dp2Px(context, 60f));
        List<NxTableView.TableCell> titleList = new ArrayList<NxTableView.TableCell>() {{
            add(new NxTableView.TableCell("1", "线路", true, false, 1f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell("2", "年输入电量\n(kWh)", false, 1.5f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell("3", "年输出电量\n(kWh)", false, 1.5f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell("4", "年损耗电量\n(kWh)", false, 1.5f, EleLineLoseFragment.this));
            add(new NxTableView.TableCell("5", "年损耗率\n(%)", false, 1.5f, EleLineLoseFragment.this));
            List<NxTableView.TableCell> children = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                children.add(new NxTableView.TableCell("" + (i + titleOffset),
                        Utils.getFormatTimeYYYY(timePicker.getRequestTimestamp()) + "/" + (i + 1),
                        false, 1.5f, EleLineLoseFragment.this));
            }
            // Year mode keeps childSize + 2 month columns, because total column c is keyed c + 2,
            // so childSize must stay between -2 and 10. For example, a first total row of 16 cells
            // gives 16 - 6 + 2 = 12 month columns; a row of 17 or more cells throws
            // IndexOutOfBoundsException.
            children = children.subList(0, childSize + 2);
            add(new NxTableView.TableCell("月损耗电量(kWh)", children, EleLineLoseFragment.this));
        }};
        tableView.setTitles(titleList);
    }

    public static EleLineLoseFragment newInstance(Bundle args) {
        EleLineLoseFragment fragment = new EleLineLoseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLineLoseChart(LineLoseChartBean bean) {
        lineChart.clear();
        if (page == 1) {
            chartSeries.clear();
        }
        // colorIndex advances only when a series is added; with chartSeries reset it runs from 0
        // to 9 and stays inside lineColors.
        int colorIndex = 0;
        for (Map.Entry<String, List<Float>> e : bean.getDatas().entrySet()) {
            if (chartSeries.size() < maxSeriesCount) {
                String key = e.getKey();
                List<Float> values = e.getValue();
                chartSeries.add(new LegendSeries(values, lineColors.get(colorIndex), key));
                colorIndex += 1;
            }
        }
        int xMode;
        // The x-axis mode code passed to ChartHelper depends only on whether the month view is
        // active.
        if (timePicker.getRbMonth().isChecked()) {
            xMode = 19;
        } else {
            xMode = 20;
        }
        List<String> labels = new ArrayList<>();
        List<List<Float>> values = new ArrayList<>();
        // labels and values are parallel lists in chartSeries order, so label n names value list
        // n.
        if (chartSeries.size() > 0) {
            for (LegendSeries series : chartSeries) {
                labels.add(series.getLabel());
                values.add(series.getValues());
            }
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
        ChartHelper.showLoseChart(lineChart, xMode, chartSeries, true, limitRate, labels, values);
    }

    /**
     * Builds the chart query with the same station, level, start time and timeType keys as the
     * table, without paging but with seclectCode for the legend filter; the reply arrives in
     * showLineLoseChart.
     */
    public void requestChartData() {
        Map<String, String> param = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity ){
            LoseAnalysisActivity activity = (LoseAnalysisActivity)getActivity();
            param.put("lossAsCodes", "" + activity.getStationBean().getId());
            param.put("lossAlevelIdDeteil", "" + activity.getStationBean().getId());
        }else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity){
            param.put("lossAsCodes", "" + stationCode);
            param.put("lossAlevelIdDeteil", "" + stationCode);
        }
        if (station != null)
            param.put("lossAlevelId", "" + station.getId());
        param.put("startTime", timePicker.getRequestTimestamp() + "");
        if (timePicker.getRbMonth().isChecked()) {
            param.put("timeType", "2");
        } else {
            param.put("timeType", "3");
        }
        // seclectCode joins the indexes of checked legend items with commas, for example items 12
        // and 15 give "12,15". With none checked it is sent empty, and with null adapter data it
        // is left out.
        if (legendAdapter != null && legendAdapter.getData() != null) {
            StringBuffer sb = new StringBuffer();
            for (LegendItem item : legendAdapter.getData()) {
                if (item.isChecked()) {
                    // A comma is added only once the buffer already holds an index, so the string
                    // never starts with a comma.
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.append(",");
                    }
                    sb.append(item.getIndex());
                }
            }
            param.put("seclectCode", sb.toString());
        }
        presenter.loadBreakLineChart(param);
    }

    /**
     * Requests page `page` of pageSize rows for the table; showLineLoseTable handles the reply.
     */
    public void requestTableData() {
        Map<String, String> param = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity ){
            LoseAnalysisActivity activity = (LoseAnalysisActivity)getActivity();
            param.put("lossAsCodes", "" + activity.getStationBean().getId());
            param.put("lossAlevelIdDeteil", "" + activity.getStationBean().getId());
        }else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity ){
            param.put("lossAsCodes", stationCode);
            param.put("lossAlevelIdDeteil", stationCode);
        }
        if (station != null)
            param.put("lossAlevelId", "" + station.getId());
        param.put("startTime", timePicker.getRequestTimestamp() + "");
        if (timePicker.getRbMonth().isChecked()) {
            param.put("timeType", "2");
        } else {
            param.put("timeType", "3");
        }
        param.put("page", page + "");
        param.put("pageSize", pageSize + "");
        presenter.loadBreakLineTable(param);
    }

    /**
     * 表格返回
     *
     * @param bean
     */
    @Override
    public void showLineLoseTable(LineLoseTableBean bean) {
        // Ends pull-to-refresh before parsing, so the spinner stops even when the bean is empty.
        refreshLayout.finishRefresh();
        if (bean != null && bean.getData() != null) {
            LineLoseTableBean.DataBean data = bean.getData();
            if (page == 1) {
                if (data.getList() != null && data.getList().size() > 0) {
                    // The header width follows the data: the month view counts the cells in the
                    // first list row, and the year view counts the cells in the first total row,
                    // both minus titleOffset.
                    if (timePicker.getRbMonth().isChecked()) {
                        buildMonthTitles(data.getList().get(0).size() - titleOffset);
                    } else {
                        buildYearTitles(data.getTotal().get(0).size() - titleOffset);
                    }
                }
                // Summary pieces are joined without separators; without a summary, the blank text
                // set by the title rebuild stays.
                if (bean.getData().getAnalysisSummary()!= null && bean.getData().getAnalysisSummary().size()>0){
                    StringBuffer sb = new StringBuffer();
                    for (List<String> ss :bean.getData().getAnalysisSummary() ){
                        for (String s : ss ){
                            sb.append(s);
                        }
                    }
                    summaryWidget.setContentText(sb.toString());
                }
            }
            List<Map<String, String>> datas = new ArrayList<>();
            if (data.getList() != null && data.getList().size() > 0) {
                // Each row gets its own map, so the table gets one data row per list row.
                for (int row = 0; row < data.getList().size(); row += 1) {
                    Map<String, String> map = new HashMap<>();
                    // Cells are keyed by column index as a string, so column 1 lands under "1",
                    // the line column, and column 6 under the first day or month column.
                    for (int column = 0; column < data.getList().get(row).size(); column += 1) {
                        map.put(column + "", data.getList().get(row).get(column));
                    }
                    datas.add(map);
                }
            }
            // One extra row holds the totals: key "1" carries the label, and total column c goes
            // under key c + 2, with columns 0 and 1 shown as "-". A total row [x, y, 10, 20] gives
            // "4" = "10" and "5" = "20". If there are several total rows, later rows overwrite the
            // same keys.
            if (data.getTotal() != null && data.getTotal().size() > 0) {
                Map<String, String> map = new HashMap<>();
                map.put("0", "");
                map.put("1", "总共");
                for (int row = 0; row < data.getTotal().size(); row += 1) {
                    for (int column = 0; column < data.getTotal().get(row).size(); column += 1) {
                        if (column == 0 || column == 1) {
                            map.put("" + (column + 2), "-");
                        } else {
                            map.put("" + (column + 2), data.getTotal().get(row).get(column));
                        }
                    }
                }
                datas.add(map);
            }
            tableView.setNewDatas(datas);
        } else {
            // On a null response the table is emptied and the header rebuilt with no day columns
            // in month view, or with the two-column minimum in year view.
            tableView.setNewDatas(null);
            if (timePicker.getRbMonth().isChecked()) {
                buildMonthTitles(0);
            } else {
                buildYearTitles(0);
            }
        }
        dismissLoading();
    }

    /**
     * Asks for the stored liAttritionRate of the host station; showParamByKey takes the answer and
     * starts the chart and table loads. Under any host other than the two known activities, sId is
     * omitted.
     */
    public void requestLimitValue() {
        Map<String, String> param = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity) {
            param.put("sId", ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            param.put("sId", stationCode);
        }
        param.put("key", "liAttritionRate");
        presenter.loadBreakParams(param);
    }



    /**
     * Drops the legend items, so the next chart request sends an empty or absent seclectCode.
     */
    public void clearLegend(){
        if (legendAdapter != null) {
            legendAdapter.setNewData(null);
        }
    }

    @Override
    protected BreakAnalysisPresenter createPresenter() {
        return new BreakAnalysisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ele_line_lose;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * The dialog and its RecyclerView binding are created once; later calls only refresh the
     * adapter and show the dialog again. Confirming reloads only the chart with the checked lines,
     * not the table.
     */
    public void showLegendDialog() {
        if (legendDialog == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_legend_choose, null);
            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
            TextView button = (TextView) v.findViewById(R.id.sure);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestChartData();
                    legendDialog.dismiss();
                }
            });
            TextView cancel = (TextView) v.findViewById(com.obsatro.push.R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    legendDialog.dismiss();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            legendAdapter.bindToRecyclerView(recyclerView);
            legendDialog = new Dialog(context);
            legendDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Fixed width of 320 dp, with the height wrapping the list.
            legendDialog.setContentView(v, new ViewGroup.LayoutParams(Utils.dp2Px(context, 320f), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        legendAdapter.notifyDataSetChanged();
        legendDialog.show();
    }

    /**
     * Loading the limit value is what starts the chart and table requests. This is how a station
     * change (via requestLimitValue) and a saved limit (via onParamSaved) both end in a data
     * reload.
     */
    @Override
    public void showParamByKey(ParamByKeyBean bean) {
        if (bean != null && bean.getData() != null) {
            // The first param value must parse as a float; an empty list or a non-numeric value
            // throws here.
            limitRate = Float.valueOf(bean.getData().get(0).getParamValue());
            timePicker.getRbMonth().isChecked();
            //层次 选择的电站
            if (getActivity() instanceof LoseAnalysisActivity ){
                this.station = ((LoseAnalysisActivity)getActivity()).getStationBean();
                this.station.setPid(station.getId());
                lineNameView.setText(station.getName());
                requestChartData();
                requestTableData();
            }else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity){
                this.station.setPid(station.getId());
                lineNameView.setText(station.getName());
                requestChartData();
                requestTableData();
            }
        }
    }

    @Override
    public void onBind(Object data, NxTableView.TableCell cell) {
        if (data instanceof Titles) {
            Titles titles = (Titles) data;
            cell.setTitle(titles.getId());
            cell.setKey(titles.getName());
        } else if (data instanceof String) {
            cell.setKey((String) data);
        }
    }

    @Override
    public void onParamSaved(boolean success) {
        if (success){
            AppToast.showToast("设置成功");
            requestLimitValue();
        }else {
            AppToast.showToast("设置失败");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshFragment(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.SELECT_STATION_OR_FLOOR) {
            if (event.getStationBean() != null) {
                this.station = event.getStationBean();
                lineNameView.setText(station.getName());
                EventBus.getDefault().removeStickyEvent(event);
                requestChartData();
                requestTableData();
            }
        }
    }
}
