/*
 * Shows a station's per-workshop energy comparison for a chosen month or year, as a chart and as a
 * table that can be sorted and filtered by column. Time controls, workshop selection,
 * pull-to-refresh and event-bus messages all end in loadData. loadData sends the station, the
 * period type, the period label text and the comma-joined workshop ids to the main presenter.
 * showContrastList then rebuilds tableRows in buildColumns order, reapplies the stored column
 * filter and redraws the chart. The energy-type radio group only redraws the chart from the cached
 * contrastBeans and makes no new query. onFirstLoad must bind every view before setupListeners
 * runs.
 */
package com.galtevel.energymanage.view.irr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.analysis.presenter.IrrSettingPresenter;
import com.galtevel.energymanage.analysis.presenter.WorkshopAnalysisPresenter;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.view2.SelectionView;
import com.galtevel.energymanage.view2.WorkshopAnalysisView;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.bean.ReportBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBeanCopy;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopContrastBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.galtevel.energymanage.customviews.ReportTitleView;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.common.WorkshopPickerActivity;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.view.irr.popup.FilterPopupWindow;
import com.galtevel.energymanage.view.irr.adapter.ReportColumnBetterNewAdapter;
import com.galtevel.energymanage.view.irr.adapter.ReportViewNewAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs as a lazily loaded fragment and acts as the view for the main analysis presenter and for
 * the two presenters attached in createPresenter, so its interface callbacks receive those
 * presenters' results.
 */
public class WorkshopEnergyCompareFragment extends LazyFragment<WorkshopAnalysisPresenter>
        implements View.OnClickListener, WorkshopAnalysisView, SelectionView, WorkshopView {

    private TextView selectWorkshopTv;
    private WorkshopPresenter workshopListPresenter;
    /**
     * Holds every workshop of the station. It is replaced by showWorkshopList or by a selection
     * event and set to null on a station switch; setting_tv refuses to open settings while it is
     * null or empty.
     */
    private List<WorkshopBean> allWorkshops = new ArrayList<>();
    private List<WorkshopBean> selectedWorkshops = new ArrayList<>();
    private ImageView leftImg;
    private ImageView rightImg;
    private TextView timeTv;
    private RadioGroup timeTypeGroup;
    private RadioButton monthRb;
    private RadioButton yearRb;
    private TextView settingTv;
    private RadioGroup powerTypeGroup;
    private RadioButton allRb;
    private RadioButton electricRb;
    private RadioButton waterRb;
    private RadioButton airRb;
    private CombinedChart combinedChart;
    private TextView unitTv;
    private RecyclerView recyclerView;
    private ReportViewNewAdapter adapter;
    List<List<ReportBean>> rowGroups = new ArrayList<>();
    private ReportTitleView titleLayout;
    private TimePickerView.Builder timePickerBuilder;
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageOffset = 0;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Month and year are kept as separate timestamps, so switching between the month and year tabs
     * restores each tab's own period; onFirstLoad sets both to the current time.
     */
    private long monthMillis;
    private long yearMillis;
    /**
     * 1 means month view and 2 means year view. The value picks the query type, the label format,
     * the picker columns and which of the two timestamps the arrows move.
     */
    private int timeType = 1;
    /**
     * Comma-joined ids of the chosen workshops; when null or empty, the query is sent without a
     * workShopId filter.
     */
    private String workshopIds;
    private LinearLayout powerWaterGasLayout;
    private LinearLayout allLayout;
    /**
     * 1 is all energy, 2 electricity, 3 water and 4 gas; the value picks which bean fields
     * refreshChart plots and how many series it draws.
     */
    private int energyType = 1;
    private Gson gson = GsonProvider.getGson();
    private TextView currentTv;
    private TextView lastTv;
    /**
     * Number of leading columns locked in place. filterColumns always keeps them and the filter
     * popup never offers them, so with 1 the workshop-name column can never be hidden.
     */
    private int fixedColumnCount = 1;
    /**
     * Four colours for the four-series chart drawn when energyType is 1.
     */
    private List<Integer> chartColors = new ArrayList<>();
    /**
     * Two colours for the two-series chart drawn for a single energy type.
     */
    private int[] chartColorArray = new int[2];
    private NestedScrollView nestedScrollView;
    private LinearLayout heightLayout;
    /**
     * Scroll offset past which the floating title row is shown. Once layout runs it becomes the
     * measured height of heightLayout, and 1000 stays as the fallback while that height is zero.
     */
    private int scrollThreshold = 1000;
    private SmartRefreshLayout refreshLayout;


    /**
     * Rebuilds the 14 header cells. This order must match the order in which showContrastList adds
     * cells to each data row, because filterColumns and sortByColumn find cells by index and match
     * columns by each header's property.
     */
    private void buildColumns() {
        // Clearing keeps the same list object, so tableRows, whose first element is this list,
        // sees the rebuilt headers.
        columns.clear(); // 重置 columns
        columns.add(new ReportBean("车间", true, "workShopName"));
        columns.add(new ReportBean("单产值能耗\n(kg)", 1, "dczhn"));
        columns.add(new ReportBean("单位能耗\n(kg)", 1, "dwhn"));
        columns.add(new ReportBean("行业单产值能耗均值\n(kg)", 1, 1.5f, "hydczhnjz"));
        columns.add(new ReportBean("行业单位能耗均值\n(kg)", 1, 1.5f, "hydwhnjz"));
        columns.add(new ReportBean("单产值用电\n(kWh)", 1, "dczyd"));
        columns.add(new ReportBean("单产值用水\n(t)", 1, "dczys"));
        columns.add(new ReportBean("单产值用气\n(m³)", 1, "dczyq"));
        columns.add(new ReportBean("单位用电\n(kWh)", 1, "dwyd"));
        columns.add(new ReportBean("单位用水\n(t)", 1, "dwys"));
        columns.add(new ReportBean("单位用气\n(m³)", 1, "dwyq"));
        columns.add(new ReportBean("产品数", 1, "productNumber"));
        columns.add(new ReportBean("产值\n(元)", 1, "outputValue"));
        columns.add(new ReportBean("用能\n(kg)", 1, "energyUse"));
    }


    /**
     * Shifts a timestamp by delta years (field 1), months (field 2) or days (field 3) using
     * Calendar arithmetic, which carries into the larger field: one month back from January gives
     * December of the previous year. Any other field value returns the base time unchanged.
     * Callers pass Calendar.YEAR and Calendar.MONTH, whose values are 1 and 2, so they hit the
     * first two branches.
     */
    private long offsetTime(long baseTimeMillis, int delta, int field) {
        // A zero or negative base falls back to now, so a timestamp that was never set starts from
        // the current moment.
        long base = baseTimeMillis <= 0 ? System.currentTimeMillis() : baseTimeMillis;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(base);
        if (field == 1) { // YEAR
            cal.add(Calendar.YEAR, delta);
        } else if (field == 2) { // MONTH
            cal.add(Calendar.MONTH, delta);
        } else if (field == 3) { // DAY_OF_MONTH
            cal.add(Calendar.DAY_OF_MONTH, delta);
        }

        return cal.getTimeInMillis();
    }

    /**
     * The bundle is expected to carry the station id under key_station_id, which handleIntent
     * reads.
     */
    public static WorkshopEnergyCompareFragment newInstance(Bundle bundle) {
        WorkshopEnergyCompareFragment fragment = new WorkshopEnergyCompareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the contrast query from the current state. The time sent is the label text itself, so
     * each caller that changes the period updates timeTv before calling this. showContrastList
     * stops the loading indicator started here.
     */
    private void loadData() {
        showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        // A timeType other than 1 or 2 sends no type parameter at all.
        if (timeType == 1) {
            params.put("type", "month");
        } else if (timeType == 2) {
            params.put("type", "year");
        }
        params.put("time", timeTv.getText().toString());
        // Skipped when no workshop is chosen or after a station switch has cleared the ids.
        if (!TextUtils.isEmpty(workshopIds)) {
            params.put("workShopId", workshopIds);
        }
        presenter.queryContrastList(params);
    }

    /**
     * Column property ids currently applied to the table; null, or a list that contains ALL, means
     * every column is shown.
     */
    private List<String> selectedColumns;
    /**
     * Ids picked in the filter popup. They are held here until showEnabledState reports true, and
     * only then become the selection.
     */
    private List<String> savedColumns;

    /**
     * Returns the columns after the locked ones, for example 13 of the 14 built columns when
     * fixedColumnCount is 1; the filter popup only ever offers these.
     */
    private List<ReportBean> getVisibleColumns() {
        List<ReportBean> result = new ArrayList<>();
        for (int i = fixedColumnCount; i < columns.size(); i++) {
            result.add(columns.get(i));
        }
        return result;
    }

    /**
     * Asks the setting presenter for the saved column layout under this screen's module id;
     * saveTableSetting writes under the same id.
     */
    private void requestTableSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("moduleId", "plant_energy_contrast_table_grid");
        tableSettingPresenter.getSettingList(params);
    }

    /**
     * Requests the station's workshops by station code; showWorkshopList stores the list that
     * comes back.
     */
    private void requestWorkshops() {
        Map<String, String> params = new HashMap<>();
        params.put("sId", stationCode);
        workshopListPresenter.getWorkshopList(params);
    }

    /**
     * Wires every control once, after the views are bound. It also builds the header columns and
     * renders a header-only table, so the title row and the adapter exist before any data arrives.
     */
    private void setupListeners() {
        selectWorkshopTv.setOnClickListener(this);
        settingTv.setOnClickListener(this);
        leftImg.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        timeTv.setOnClickListener(this);

        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Switching the period type restores that type's saved timestamp into the label before
        // querying, because loadData sends the label text.
        timeTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.month_rb:
                    timeType = 1;
                    leftImg.setVisibility(View.VISIBLE);
                    rightImg.setVisibility(View.VISIBLE);
                    timeTv.setText(TimeUtils.millis2String(monthMillis, TimeUtils.DATA_FORMAT_YYYY_MM));
                    loadData();
                    break;
                case R.id.year_rb:
                    timeType = 2;
                    leftImg.setVisibility(View.VISIBLE);
                    rightImg.setVisibility(View.VISIBLE);
                    timeTv.setText(TimeUtils.millis2String(yearMillis, TimeUtils.DATA_FORMAT_YYYY));
                    loadData();
                    break;
            }
        });

        // Handles the picker result: it stores the chosen date in the timestamp of the active
        // period type, then updates the label and reloads. showTimePicker hands this listener to
        // its builder the first time it runs, so the listener must be assigned before then.
        timeSelectListener = (date, v) -> {
            switch (timeType) {
                case 1:
                    monthMillis = date.getTime();
                    timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));
                    loadData();
                    break;
                case 2:
                    yearMillis = date.getTime();
                    timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                    loadData();
                    break;
            }
        };

        // Changing the energy type only redraws the chart from contrastBeans; there is no new
        // query and the table stays as it is. The legend texts are set before refreshChart because
        // it reads them back from currentTv and lastTv.
        powerTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_all:
                    energyType = 1;
                    unitTv.setText("kg");
                    allLayout.setVisibility(View.VISIBLE);
                    powerWaterGasLayout.setVisibility(View.GONE);
                    refreshChart();
                    break;
                case R.id.rb_electric:
                    energyType = 2;
                    unitTv.setText("kWh");
                    allLayout.setVisibility(View.GONE);
                    powerWaterGasLayout.setVisibility(View.VISIBLE);
                    currentTv.setText("单产值用电量");
                    lastTv.setText("单位用电量");
                    refreshChart();
                    break;
                case R.id.rb_water:
                    energyType = 3;
                    unitTv.setText("t");
                    allLayout.setVisibility(View.GONE);
                    powerWaterGasLayout.setVisibility(View.VISIBLE);
                    currentTv.setText("单产值用水量");
                    lastTv.setText("单位用水量");
                    refreshChart();
                    break;
                case R.id.rb_air:
                    energyType = 4;
                    unitTv.setText("m³");
                    allLayout.setVisibility(View.GONE);
                    powerWaterGasLayout.setVisibility(View.VISIBLE);
                    currentTv.setText("单产值用气量");
                    lastTv.setText("单位用气量");
                    refreshChart();
                    break;
            }
        });

        // Must run before the popup is created, because getVisibleColumns reads columns.
        buildColumns(); // 确保 columns 已生成

        // Created once with the columns and selection as they are at this point;
        // showColumnSelector passes fresh values each time it opens the popup.
        columnPopup = new FilterPopupWindow(
                context,
                getVisibleColumns(),
                selectedColumns,
                Utils.dp2Px(context, 70.0f)
        );

        // On confirm, the choice is only remembered and sent for saving. The table is filtered
        // later, in showEnabledState, so it changes only when that callback reports true.
        columnPopup.setOnFilterListener(new FilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(List<String> previousSelectedIds) {
                savedColumns = previousSelectedIds;
                saveTableSetting(gson.toJson(previousSelectedIds));
                columnPopup.dismiss();
            }
        });

        // 弹窗关闭时恢复背景
        columnPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.setBackgroundAlpha(baseActivity, 1.0f);
            }
        });

        // Pull-to-refresh repeats the current query; showContrastList ends the refresh animation.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Runs on every layout pass and keeps the threshold equal to the current height of
        // heightLayout, falling back to 1000 while that height measures zero.
        heightLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollThreshold = heightLayout.getMeasuredHeight() == 0 ? 1000 : heightLayout.getMeasuredHeight();
            }
        });

        // The floating title row appears once the page scrolls past heightLayout. With a 600-pixel
        // layout, for example, it shows from scrollY 600 on and hides below that; INVISIBLE keeps
        // its space reserved.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 当滑动 x 或者 y 改变时都会回调
                if (scrollY >= scrollThreshold) {
                    titleLayout.setVisibility(View.VISIBLE);
                } else {
                    titleLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        // A header-only table means renderTable's rows.get(0) always finds a header row, and
        // sortByColumn has an adapter to read from.
        tableRows.add(columns);
        renderTable(tableRows);

    }

    /**
     * 保存表格配置
     *
     * @param settingJson 表格配置json
     */
    private void saveTableSetting(String settingJson) {
        // Sends the selected column ids as a JSON array under the same module id that
        // requestTableSetting reads; showEnabledState(true) is what then applies savedColumns.
        Map<String, String> saveMap = new HashMap<>();
        saveMap.put("moduleId", "plant_energy_contrast_table_grid");
        saveMap.put("settingJson", settingJson);
        tableSettingPresenter.checkSettingSaved(saveMap);
    }

    /**
     * Latest contrast results; both the table and the chart are rebuilt from this list.
     */
    private List<WorkshopContrastBean> contrastBeans = new ArrayList<>();
    /**
     * Header cells. This list is also the first row of tableRows, so sort flags set on these
     * objects show in the title.
     */
    private List<ReportBean> columns = new ArrayList<>();
    /**
     * Parallel chart inputs that refreshChart refills, one entry per workshop in contrastBeans
     * order.
     */
    private List<String> workshopNames = new ArrayList<>();
    /**
     * Series list passed to the chart helper; it holds references to the value lists, not copies
     * of them.
     */
    private List<List<Double>> chartSeries = new ArrayList<>();
    private List<Double> industryOutputAvgs = new ArrayList<>();
    private List<Double> currentValues = new ArrayList<>();
    private List<Double> industryUnitAvgs = new ArrayList<>();
    private List<Double> unitValues = new ArrayList<>();
    /**
     * Full table: the header row first, then one row per workshop with cells in buildColumns
     * order. filterColumns derives the displayed table from it without changing it.
     */
    private List<List<ReportBean>> tableRows = new ArrayList<>();

    /**
     * Rebuilds every chart input from contrastBeans for the current energyType. Missing values are
     * plotted as 0, while the table shows them as --. All six lists are cleared first so that
     * repeated calls do not append to old data.
     */
    private void refreshChart() {
        workshopNames.clear();
        currentValues.clear();
        industryOutputAvgs.clear();
        industryUnitAvgs.clear();
        unitValues.clear();
        chartSeries.clear();

        for (int i = 0; i < contrastBeans.size(); i++) {
            WorkshopContrastBean bean = contrastBeans.get(i);
            // Industry averages are collected for every energy type but only plotted in the
            // all-energy chart.
            industryOutputAvgs.add(bean.getHydczhnjz() == null ? 0 : bean.getHydczhnjz());
            industryUnitAvgs.add(bean.getHydwhnjz() == null ? 0 : bean.getHydwhnjz());
            if (energyType == 1) {
                currentValues.add(bean.getDczhn() == null ? 0 : bean.getDczhn());
                unitValues.add(bean.getDwhn() == null ? 0 : bean.getDwhn());
            } else if (energyType == 2) {
                currentValues.add(bean.getDczyd() == null ? 0 : bean.getDczyd());
                unitValues.add(bean.getDwyd() == null ? 0 : bean.getDwyd());
            } else if (energyType == 3) {
                currentValues.add(bean.getDczys() == null ? 0 : bean.getDczys());
                unitValues.add(bean.getDwys() == null ? 0 : bean.getDwys());
            } else if (energyType == 4) {
                currentValues.add(bean.getDczyq() == null ? 0 : bean.getDczyq());
                unitValues.add(bean.getDwyq() == null ? 0 : bean.getDwyq());
            }
            workshopNames.add(bean.getWorkShopName());
        }

        // Type 1 draws four series with the four chartColors, so two workshops give four series of
        // two values each. The other types draw only currentValues and unitValues, with two
        // colours and legend texts read from currentTv and lastTv.
        if (energyType == 1) {
            chartSeries.add(currentValues);
            chartSeries.add(unitValues);
            chartSeries.add(industryOutputAvgs);
            chartSeries.add(industryUnitAvgs);

            EnergyChartHelper.showWorkshopCompareChart(combinedChart, workshopNames, chartSeries, chartColors);
        } else {
            chartSeries.add(currentValues);
            chartSeries.add(unitValues);
            EnergyChartHelper.setWorkshopBarData(combinedChart, workshopNames, chartSeries, chartColorArray, currentTv.getText().toString(), lastTv.getText().toString());
        }


    }

    /**
     * Shows the locked columns plus any column whose property is in keepColumns; null or an ALL
     * entry shows the full table. Kept indices come from the header and are applied to every row,
     * which relies on all rows sharing the header's order. For example, keeping dwyd and energyUse
     * keeps indices 0, 8 and 13. An empty list leaves only the workshop-name column.
     */
    private void filterColumns(List<String> keepColumns) {
        if (keepColumns == null || keepColumns.contains("ALL")) {
            renderTable(tableRows);
            return;
        }

        List<Integer> indicesToKeep = new ArrayList<>();
        for (int i = 0; i < columns.size(); i++) {
            if (i < fixedColumnCount) {
                indicesToKeep.add(i);
            } else {
                ReportBean bean = columns.get(i);
                if (keepColumns.contains(bean.getProperty())) {
                    indicesToKeep.add(i);
                }
            }
        }

        // New row lists are built so that tableRows stays complete for later filter changes; the
        // cells in them are the same objects.
        List<List<ReportBean>> newTableRows = new ArrayList<>();
        for (int i = 0; i < tableRows.size(); i++) {
            List<ReportBean> newRow = new ArrayList<>();
            for (int j = 0; j < tableRows.get(i).size(); j++) {
                if (indicesToKeep.contains(j)) {
                    newRow.add(tableRows.get(i).get(j));
                }
            }
            newTableRows.add(newRow);
        }

        renderTable(newTableRows);
    }

    /**
     * Points the title row and a new adapter at the given rows, whose first row must be the
     * header. Listeners are registered again on each call because the adapter is recreated. The
     * title's settings button and the adapter's header both open the column selector, and sort
     * clicks from either one go to sortByColumn.
     */
    private void renderTable(List<List<ReportBean>> rows) {
        titleLayout.setBeans(rows.get(0))
                .setLockedCount(fixedColumnCount)
                .setLineColor(0xffffffff)
                .refreshTitle();

        titleLayout.setOnSettingClickListener(new ReportTitleView.OnSettingClickListener() {
            @Override
            public void onSettingClick() {
                showColumnSelector();
            }
        });

        titleLayout.setOnSortClickListener(new ReportTitleView.OnSortClickListener() {
            @Override
            public void onSortClick(ReportBean bean) {
                sortByColumn(bean);
            }
        });

        // The adapter gets the title's horizontal scroll view and the same locked column count as
        // the title.
        adapter = new ReportViewNewAdapter.ReportViewBuilder(context)
                .setLockColumnCount(fixedColumnCount)
                .setData(rows)
                .setScrollView(titleLayout.getHorizontalScrollview())
                .setBorderColor(0xffffffff)
                .build();

        recyclerView.setAdapter(adapter);

        adapter.setHeaderClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
            @Override
            public void onSettingClick() {
                showColumnSelector();
            }
        });

        // A clicked cell is passed in as the sort key; sortByColumn returns with no change unless
        // that cell's property matches a header cell.
        adapter.setCellSelectListener(new ReportColumnBetterNewAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(int row, int column, ReportBean cell) {
                sortByColumn(cell);
            }
        });
    }

    /**
     * Creates the picker builder once and reuses it. Before each show it narrows the columns to
     * year and month, or to year only, and presets the date from the active timestamp.
     */
    private void showTimePicker(View v) {
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(baseActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(baseActivity, 2.0f))
                    .setTitleColor(0xff000000)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }

        // Stays 0 for an unknown timeType, which makes the picker open at the current time.
        long timeMillis = 0;
        switch (timeType) {
            case 1:
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timeMillis = monthMillis;
                break;
            case 2:
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timeMillis = yearMillis;
                break;
        }

        Calendar calendar = Calendar.getInstance();
        // Both 0 and -1 count as unset; in that case the calendar keeps the current time it was
        // created with.
        if (timeMillis != -1 && timeMillis != 0) {
            calendar.setTimeInMillis(timeMillis);
            timePickerBuilder.setDate(calendar);
        } else {
            timePickerBuilder.setDate(calendar);
        }

        timePickerBuilder.build().show(v);
    }

    /**
     * Sorts the rows the adapter currently shows by the column whose header property matches
     * sortBean, then flips that column's flag and resets the others. Cell text is parsed as a
     * number, with -- counted as 0. Flag 1 or 3 sorts ascending and becomes 2; any other flag
     * sorts descending and becomes 3. Repeated clicks therefore go ascending, then descending,
     * then ascending again.
     */
    private void sortByColumn(ReportBean sortBean) {
        List<List<ReportBean>> dataRows = adapter.getData();
        int targetIndex = -1;
        // The displayed header row may be filtered, so the index is looked up there and not in
        // columns.
        for (int i = 0; i < dataRows.get(0).size(); i++) {
            if (sortBean.getProperty().equals(dataRows.get(0).get(i).getProperty())) {
                targetIndex = i;
                break;
            }
        }

        if (targetIndex == -1) return;

        int finalTargetIndex = targetIndex;
        List<List<ReportBean>> sortedRows = new ArrayList<>();
        // Only the body rows are sorted. Collections.sort on the subList reorders the adapter's
        // list in place, and the header stays at index 0.
        if (dataRows.size() > 1) {
            List<List<ReportBean>> headerRow = dataRows.subList(0, 1);
            List<List<ReportBean>> bodyRows = dataRows.subList(1, dataRows.size());
            Collections.sort(bodyRows, new Comparator<List<ReportBean>>() {
                @Override
                public int compare(List<ReportBean> o1, List<ReportBean> o2) {
                    String val1 = o1.get(finalTargetIndex).getName();
                    String val2 = o2.get(finalTargetIndex).getName();
                    val1 = "--".equals(val1) ? "0" : val1;
                    val2 = "--".equals(val2) ? "0" : val2;
                    double d1 = Double.parseDouble(val1);
                    double d2 = Double.parseDouble(val2);
                    // Reads the flag before it is toggled below, so the toggle must stay after the
                    // sort.
                    boolean isUp = (sortBean.getSort() == 1 || sortBean.getSort() == 3) ? true : false;
                    if (Double.compare(d1, d2) > 0) {
                        return isUp ? 1 : -1;
                    } else if (Double.compare(d1, d2) == 0) {
                        return 0;
                    } else {
                        return isUp ? -1 : 1;
                    }
                }
            });
            sortedRows.addAll(headerRow);
            sortedRows.addAll(bodyRows);
        } else {
            sortedRows.add(dataRows.get(0));
        }

        if (sortBean.getSort() == 1 || sortBean.getSort() == 3) {
            sortBean.setSort(2);
        } else {
            sortBean.setSort(3);
        }

        // Every other header with a flag above 0 goes back to 1, so only one column shows a
        // direction. The identity test works because filtered header rows reuse the objects in
        // columns.
        for (ReportBean bean : columns) {
            if (bean != sortBean && bean.getSort() > 0) {
                bean.setSort(1);
            }
        }

        // The title redraws to show the new flags, and the adapter receives the reordered list.
        titleLayout.updateAllItems();
        adapter.setData(sortedRows);
    }

    /**
     * Steps the active period back by one month or one year, for example from January to December
     * of the previous year. The label is updated before reloading because loadData sends the label
     * text.
     */
    private void moveToPrevious() {
        switch (timeType) {
            case 1:
                monthMillis = offsetTime(monthMillis, -1, Calendar.MONTH);
                timeTv.setText(TimeUtils.millis2String(monthMillis, TimeUtils.DATA_FORMAT_YYYY_MM));
                loadData();
                break;
            case 2:
                yearMillis = offsetTime(yearMillis, -1, Calendar.YEAR);
                timeTv.setText(TimeUtils.millis2String(yearMillis, TimeUtils.DATA_FORMAT_YYYY));
                loadData();
                break;
        }
    }

    /**
     * Works like moveToPrevious but moves one period forward; no upper bound is applied, so
     * periods after the current one can be reached.
     */
    private void moveToNext() {
        switch (timeType) {
            case 1:
                monthMillis = offsetTime(monthMillis, 1, Calendar.MONTH);
                timeTv.setText(TimeUtils.millis2String(monthMillis, TimeUtils.DATA_FORMAT_YYYY_MM));
                loadData();
                break;
            case 2:
                yearMillis = offsetTime(yearMillis, 1, Calendar.YEAR);
                timeTv.setText(TimeUtils.millis2String(yearMillis, TimeUtils.DATA_FORMAT_YYYY));
                loadData();
                break;
        }
    }

    /**
     * Opens the filter below the table with the current visible columns and selection, and dims
     * the window to 40 percent; the popup's dismiss listener restores full opacity.
     */
    private void showColumnSelector() {
        columnPopup.showFilter(recyclerView, getVisibleColumns(), selectedColumns);
        Utils.setBackgroundAlpha(baseActivity, 0.4f);
    }

    @Override
    protected void initData2() {

    }

    /**
     * Binds the views, sets both periods to now and formats the label as a month to match the
     * default timeType of 1. It then prepares chart colours, wires the listeners, and starts the
     * workshop and table-setting requests. No contrast query is issued here.
     */
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        nestedScrollView = findView(R.id.nested_scrollview);
        heightLayout = findView(R.id.height_layout);
        selectWorkshopTv = findView(R.id.select_workshop_tv);
        leftImg = findView(R.id.left_img);
        timeTv = findView(R.id.time_tv);
        rightImg = findView(R.id.right_img);
        timeTypeGroup = findView(R.id.time_rg);
        monthRb = findView(R.id.month_rb);
        yearRb = findView(R.id.year_rb);
        settingTv = findView(R.id.setting_tv);
        unitTv = findView(R.id.unit_tv);
        powerTypeGroup = findView(R.id.rg_power_type);
        allRb = findView(R.id.rb_all);
        electricRb = findView(R.id.rb_electric);
        waterRb = findView(R.id.rb_water);
        airRb = findView(R.id.rb_air);
        combinedChart = findView(R.id.combined_chart);
        allLayout = findView(R.id.all_layout);
        powerWaterGasLayout = findView(R.id.power_water_gas_layout);
        currentTv = findView(R.id.current_tv);
        lastTv = findView(R.id.last_tv);
        titleLayout = findView(R.id.title_layout);
        refreshLayout = findView(R.id.smart_refresh_layout);
        recyclerView = findView(R.id.recycler_view);
        monthMillis = System.currentTimeMillis();
        yearMillis = System.currentTimeMillis();

        timeTv.setText(TimeUtils.millis2String(monthMillis, TimeUtils.DATA_FORMAT_YYYY_MM));

        // chartColorArray repeats the first two entries of this list, so the first two series get
        // the same two colours in either chart mode.
        chartColors.add(getResources().getColor(R.color.nx_color_007aff));
        chartColors.add(getResources().getColor(R.color.nx_history_curve_legend_bg_44daaa));
        chartColors.add(getResources().getColor(R.color.em_color_07c3fe));
        chartColors.add(getResources().getColor(R.color.em_color_78c825));

        chartColorArray[0] = getResources().getColor(R.color.nx_color_007aff);
        chartColorArray[1] = getResources().getColor(R.color.nx_history_curve_legend_bg_44daaa);
        // Must follow the findView calls, because setupListeners uses the bound views.
        setupListeners();
        requestWorkshops();
        requestTableSetting();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_workshop_energy_compare;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    private IrrSettingPresenter tableSettingPresenter;
    private FilterPopupWindow columnPopup;

    /**
     * Also creates the setting and workshop presenters and attaches this fragment to them, which
     * is why the fragment implements SelectionView and WorkshopView; the returned presenter
     * handles the contrast query.
     */
    @Override
    protected WorkshopAnalysisPresenter createPresenter() {
        tableSettingPresenter = new IrrSettingPresenter();
        tableSettingPresenter.onViewAttached(this);
        workshopListPresenter = new WorkshopPresenter();
        workshopListPresenter.onViewAttached(this);
        return new WorkshopAnalysisPresenter();
    }

    /**
     * Reads the station id, defaulting to an empty string when the key is absent.
     */
    @Override
    protected void handleIntent(Bundle bundle) {
        if (bundle != null) {
            stationCode = bundle.getString("key_station_id", "");
        }
    }

    /**
     * Stops loading and the refresh animation first, even for a null result, which leaves the
     * previous table and chart in place. Otherwise it rebuilds tableRows: fresh headers, then one
     * row per workshop in buildColumns order. Each value is formatted through formatDouble with 2,
     * or shown as -- when missing, and sortByColumn reads -- as 0.
     */
    @Override
    public void showContrastList(List<WorkshopContrastBean> beans) {
        dismissLoading();
        refreshLayout.finishRefresh();

        if (beans != null) {
            tableRows.clear();
            // New header objects discard the sort flags set on the previous headers.
            buildColumns();
            tableRows.add(columns);
            contrastBeans = beans;

            for (int i = 0; i < contrastBeans.size(); i++) {
                List<ReportBean> row = new ArrayList<>();
                WorkshopContrastBean bean = contrastBeans.get(i);
                row.add(new ReportBean(bean.getWorkShopName()));
                row.add(new ReportBean(bean.getDczhn() == null ? "--" : EMCommonUtils.formatDouble(bean.getDczhn(), 2)));
                row.add(new ReportBean(bean.getDwhn() == null ? "--" : EMCommonUtils.formatDouble(bean.getDwhn(), 2)));
                row.add(new ReportBean(bean.getHydczhnjz() == null ? "--" : EMCommonUtils.formatDouble(bean.getHydczhnjz(), 2)));
                row.add(new ReportBean(bean.getHydwhnjz() == null ? "--" : EMCommonUtils.formatDouble(bean.getHydwhnjz(), 2)));
                row.add(new ReportBean(bean.getDczyd() == null ? "--" : EMCommonUtils.formatDouble(bean.getDczyd(), 2)));
                row.add(new ReportBean(bean.getDczys() == null ? "--" : EMCommonUtils.formatDouble(bean.getDczys(), 2)));
                row.add(new ReportBean(bean.getDczyq() == null ? "--" : EMCommonUtils.formatDouble(bean.getDczyq(), 2)));
                row.add(new ReportBean(bean.getDwyd() == null ? "--" : EMCommonUtils.formatDouble(bean.getDwyd(), 2)));
                row.add(new ReportBean(bean.getDwys() == null ? "--" : EMCommonUtils.formatDouble(bean.getDwys(), 2)));
                row.add(new ReportBean(bean.getDwyq() == null ? "--" : EMCommonUtils.formatDouble(bean.getDwyq(), 2)));
                row.add(new ReportBean(bean.getProductNumber() == null ? "--" : EMCommonUtils.formatDouble(bean.getProductNumber(), 2)));
                row.add(new ReportBean(bean.getOutputValue() == null ? "--" : EMCommonUtils.formatDouble(bean.getOutputValue(), 2)));
                row.add(new ReportBean(bean.getEnergyUse() == null ? "--" : EMCommonUtils.formatDouble(bean.getEnergyUse(), 2)));
                tableRows.add(row);
            }

            // Reapplies the stored filter, so a reload keeps the chosen columns before the chart
            // is redrawn.
            filterColumns(selectedColumns);

            refreshChart();
        }
    }

    /**
     * The remaining analysis callbacks take no action on this screen.
     */
    @Override
    public void showCopyChart(List<WorkshopAnalysisBeanCopy> beans, String yAxisName) {

    }

    @Override
    public void showCopyAnalysis(List<WorkshopAnalysisBeanCopy> beans, String unit) {

    }

    @Override
    public void showWorkshopAnalysis(List<WorkshopAnalysisBean> beans) {

    }

    @Override
    public void showAnalysisSummary(List<WorkshopAnalysisBean> beans) {

    }

    @Override
    public void setExportEnabled(boolean enabled) {

    }

    @Override
    public void setEditEnabled(boolean enabled) {
        //不处理
    }

    /**
     * When true, it filters the table by the ids saved from the popup and makes them the current
     * selection; when false, both the table and selectedColumns stay unchanged.
     */
    @Override
    public void showEnabledState(boolean enabled) {
        if (enabled) {
            filterColumns(savedColumns);
            selectedColumns = savedColumns;
        }
    }

    @Override
    public void setDeleteEnabled(boolean enabled) {

    }

    private String stationCode;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_tv:
                // The settings screen opens only once the workshop list has loaded with at least
                // one entry; otherwise a toast asks the user to set up workshops first.
                if (allWorkshops != null && allWorkshops.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_station_id", stationCode);
                    SysUtils.startActivity(baseActivity, WorkshopEnergyCompareSettingActivity.class, bundle);
                } else {
                    AppToast.showToast("请先到车间设置界面设置车间");
                    return;
                }

                break;
            case R.id.select_workshop_tv:
                // The picker gets the station id and the full workshop list with multiple
                // selection enabled.
                Bundle bundle = new Bundle();
                bundle.putBoolean("multiple_select", true);
                bundle.putString("key_station_id", stationCode);
                bundle.putSerializable("all_workshop_list", (Serializable) allWorkshops);
                SysUtils.startActivityForResult(baseActivity, WorkshopPickerActivity.class, bundle);
                break;
            case R.id.left_img:
                moveToPrevious();
                break;
            case R.id.time_tv:
                showTimePicker(v);
                break;
            case R.id.right_img:
                moveToNext();
                break;
            default:
                break;
        }
    }

    /**
     * Sticky subscriber on the main thread, so the latest posted CommonEvent is also delivered
     * when the fragment registers. Code 131 applies a workshop selection, 136 switches the station
     * and 133 reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {

            case 131: //选择车间
                allWorkshops = event.getAllWorkShopList();
                selectedWorkshops = event.getSelectWorkshopList();
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Joins ids and names with commas and no trailing comma, so ids 3 and 7 give 3,7.
                // An empty selection gives an empty string, and the query then carries no workshop
                // filter.
                for (int i = 0; i < selectedWorkshops.size(); i++) {
                    if (i < selectedWorkshops.size() - 1) {
                        stringBuilder.append(selectedWorkshops.get(i).getId() + ",");
                        names.append(selectedWorkshops.get(i).getWorkShopName() + ",");
                    } else {
                        stringBuilder.append(selectedWorkshops.get(i).getId());
                        names.append(selectedWorkshops.get(i).getWorkShopName());
                    }
                }
                workshopIds = stringBuilder.toString();
                selectWorkshopTv.setText(names.toString());

                loadData();
                break;
            case 136: //切换电站
                // A station switch drops the workshop filter and clears the cached list until
                // showWorkshopList refills it; an event marked as first skips the reload.
                stationCode = event.getStationCode();
                selectWorkshopTv.setText("车间选择");
                workshopIds = null;
                allWorkshops = null;
                requestWorkshops();
                if (!event.isFirst()) {
                    loadData();
                }
                break;

            case 133://刷新页面
                loadData();
                break;
        }
    }

    @Override
    public void showIdList(List<String> idList) {
        // Stores the received column ids as the active filter and then queries, so the result of
        // this query is shown already filtered.
        selectedColumns = idList;
        loadData();
    }

    @Override
    public void showDeviceList(List<WorkshopDeviceBean> beans) {
        //不处理
    }

    @Override
    public void showWorkshopList(List<WorkshopBean> workshopBeans) {
        // Cached for the settings check and the workshop picker in onClick.
        allWorkshops = workshopBeans;
    }

}
