/*
 * Shows a current-imbalance analysis for one transformer of the selected station, as a line chart,
 * a paged sortable table and a summary text. A station change from the activity-scoped
 * SharedStationModel triggers requestTransformerInfo. Its result reaches showDeviceList, which
 * fills the transformer popup and calls requestData. The data result reaches showCurrentImbalance,
 * which fills the table and calls drawCurrentChart. The chart, the table columns and the marker
 * labels switch between three-phase and single-phase from the phase type of each response, with
 * isThreePhase as the shared flag that initSorting reads.
 */
package com.galtevel.energy.view.analysis.currentImbalance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.ImbalancePresenter;
import com.galtevel.energy.callback.analysis.CurrentImbalanceView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.bean.analysis.currentImbalance.AnalysisCurrentImbalanceInfo;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.utils.chart.ChartUtils;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the CellBinder for its own table header cells, so every TableCell built in
 * initSorting is passed back to onBind here.
 */
public class CurrentImbalanceAnalysisFragment extends NxAnalysisBaseFragment<ImbalancePresenter>
        implements CurrentImbalanceView, NxTableView.TableCell.CellBinder {
    private static final String LOG_TAG = CurrentImbalanceAnalysisFragment.class.getSimpleName();
    private ItemListPopup transformerSelector;
    private SharedStationModel sharedStationModel;
    /**
     * Set by drawCurrentChart before it calls initSorting, so the table shows the neutral-current
     * column only for three-phase data; starts true so the first layout matches the three-phase
     * view shown in initData2.
     */
    private boolean isThreePhase = true;
    /**
     * Read from the arguments in handleIntent; when true, onPageChanged ignores page switches and
     * requests nothing.
     */
    private boolean isDataLocked;

    /**
     * Chart marker rows for three-phase data; the numbers 2 and 3 here are the same strings
     * drawCurrentChart uses as data set labels for imbalance and neutral current. Labels are read
     * from the application context once, when the fragment is constructed.
     */
    private List<NxCommonMarkerView.NxCommonMarkerItem> threePhaseMarkerItems = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>(){{
        add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.time_str),null,1,true));
        add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.nx_home_type_unbalance),null,2));
        add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.nx_home_type_neutral_current),null,3));
    }};
    /**
     * Single-phase marker rows: the same time and imbalance entries as the three-phase list,
     * without the neutral-current row.
     */
    private List<NxCommonMarkerView.NxCommonMarkerItem> singlePhaseMarkerItems = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>(){{
        add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.time_str),null,1,true));
        add(new NxCommonMarkerView.NxCommonMarkerItem(MyApplication.getContext().getString(R.string.nx_home_type_unbalance),null,2));
    }};

    /**
     * Rebuilds the chart for one response and picks the table columns and marker from its phase
     * type, so it must run after the table rows are set.
     */
    private void drawCurrentChart(AnalysisCurrentImbalanceInfo data) {
        List<String> xLabels = data.getXData();
        List<String> shortenedList = new ArrayList<>();
        for (String item : xLabels) {
            // Keeps only the text after the first hyphen to shorten axis labels, e.g. "ab-cd-ef"
            // becomes "cd-ef"; a label with no hyphen gives indexOf -1, so substring(0) keeps it
            // whole.
            String shortened = item.substring(item.indexOf("-") + 1);
            shortenedList.add(shortened);
        }
        // Only the exact string "0" selects single-phase; any other value, including null, takes
        // the three-phase branch.
        if (!"0".equals(data.getPhaseLineType())) {
            isThreePhase = true;
            // Must follow the isThreePhase assignment, because initSorting reads the flag to add
            // or drop the neutral-current column.
            initSorting();
            // Builds line segments from the string series; imbalance and neutral current get
            // separate lists so they can be passed as the two data-set lists of the dual-axis
            // setup.
            List<ILineDataSet> unbalanceDataSet = ChartUtils.buildSegmentsFromStrings(
                    ChartStyler.createEmptyLineDataSet(Color.parseColor("#3094f4"), "2"), data.getImbalanceData());
            List<ILineDataSet> neutralCurrentDataSet = ChartUtils.buildSegmentsFromStrings(
                    ChartStyler.createEmptyLineDataSet(Color.parseColor("#faaba9"), "3"), data.getNeutralCurrentData());
            List<ILineDataSet> unbalanceDataSets = new ArrayList<ILineDataSet>() {{
                addAll(neutralCurrentDataSet);
            }};
            List<ILineDataSet> lineChartData = new ArrayList<>(unbalanceDataSet);
            showThreePhaseView();
            // Imbalance segments go in as the first data-set list and neutral current as the
            // second, matching the two unit labels set in showThreePhaseView.
            ChartStyler.setupDualAxisLineChart(lineChart, shortenedList, lineChartData, unbalanceDataSets, null);
            lineChart.setMarker(new NxCommonMarkerView(context,lineChart,threePhaseMarkerItems));
        } else {
            isThreePhase = false;
            initSorting();
            showSinglePhaseView();
            // Single-phase uses the one-axis setup with one imbalance series and one styled empty
            // data set as its template.
            ChartStyler.setupLineChartWithDataSets(lineChart, shortenedList, new ArrayList<>(Collections.singleton(data.getImbalanceData())),
                    new ArrayList<>(Collections.singleton(ChartStyler.createEmptyLineDataSet(Color.parseColor("#3094f4"), "2"))),
                    null);
            lineChart.setMarker(new NxCommonMarkerView(context,lineChart,singlePhaseMarkerItems));
        }
    }

    /**
     * Shows both legends and the right-hand unit label, and applies dual-axis styling before the
     * data is set.
     */
    private void showThreePhaseView() {
        findView(R.id.ll_analysis_common_analysis_current_imbalance_legend).setVisibility(View.VISIBLE);
        findView(R.id.ll_current_imbalance_legend_current).setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.VISIBLE);
        ChartStyler.styleDualAxisLineChart(lineChart);
        setChartUnit(getString(R.string.nx_shortcut_unbalance_unit));
        chartUnitRight.setVisibility(View.VISIBLE);
        chartUnitRight.setText(getString(R.string.electricity));
    }

    /**
     * Hides the neutral-current legend and the right unit label so nothing from a previous
     * three-phase draw stays visible.
     */
    private void showSinglePhaseView() {
        lineChart.setVisibility(View.VISIBLE);
        findView(R.id.ll_analysis_common_analysis_current_imbalance_legend).setVisibility(View.VISIBLE);
        findView(R.id.ll_current_imbalance_legend_current).setVisibility(View.GONE);
        ChartStyler.styleLineChart(lineChart);
        chartUnitRight.setVisibility(View.GONE);
        setChartUnit(getString(R.string.nx_shortcut_unbalance_unit));
    }

    public static CurrentImbalanceAnalysisFragment newInstance(Bundle bundle) {
        CurrentImbalanceAnalysisFragment fragment = new CurrentImbalanceAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks for the ledger of transformer devices in the current station; the reply arrives in
     * showDeviceList. The node id joins the device type id and station id with an underscore, e.g.
     * type "T" and station "7" give "T_7".
     */
    private void requestTransformerInfo() {
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
            DeviceType deviceType = DeviceType.Transformer;
            params.put("curNodeId", deviceType.getId() + "_" + NxAnalysisFragment.getCurrentStation().getId());
            params.put("curNodeType", "DEV_TYPE");
            params.put("devTypeIds", deviceType.getId());
            params.put("modelId", "device");
            presenter.detailPresenter.loadDeviceLedgerList(params);
        } else {
            Log.i(LOG_TAG, "requestTransformerInfo: no station selected");
            // With no station there is no request, so loading is dismissed here to stop the
            // parent's refresh indicator.
            dismissLoading();
        }
    }

    @Override
    protected void initTimePicker() {
        super.initTimePicker();
        timePicker.setDefaultShowCurrent(true);
        timePicker.getRbYear().setVisibility(View.GONE);
        timePicker.setTimeLimit(1);
        timePicker.setShowTimeRange(true);
        timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
            @Override
            public void onDaySelected(long startTime, long endTime, long selectedTime) {
                // timeDimension decides the time format of table cells in initSorting, and
                // timeDimensionCode is sent as timeType in requestData.
                timeDimension = "day";
                timeDimensionCode = "1";
                timePicker.setTimeLimit(1);
            }

            @Override
            public void onMonthSelected(long startTime, long endTime, long selectedTime) {
                timeDimension = "month";
                timeDimensionCode = "2";
                timePicker.setTimeLimit(2);
            }

            @Override
            public void onYearSelected(long startTime, long endTime, long selectedTime) {
                timeDimension = "year";
                timeDimensionCode = "3";
                timePicker.setTimeLimit(0);
            }

            @Override
            public void onPrevious(long currentTimePoint) {

            }

            @Override
            public void onNext(long currentTimePoint) {

            }
        });
    }


    @Override
    public void showDeviceList(DeviceLedgerListBean deviceLedgerListBean) {
        if (deviceLedgerListBean == null || deviceLedgerListBean.getList() == null || deviceLedgerListBean.getList().size() == 0) {
            transformerSelector.setItems(null);
            selector.setSelectorName("");
            ChartStyler.setupDualAxisLineChart(lineChart, null, null, null, null);
            table.setNewDatas(null);
        } else {
            List<DeviceLedgerListBean.DeviceLedgerBean> list = deviceLedgerListBean.getList();
            List<Itembean> listDevices = new ArrayList<>();
            for (DeviceLedgerListBean.DeviceLedgerBean epitome : list) {
                listDevices.add(new Itembean(epitome.getDId(), epitome.getDevName()));
            }
            // The true flag is passed along with the new items, and requestData then reads the
            // selected id from this popup as levelId.
            transformerSelector.updateItems(listDevices, true);
            if (listDevices.size() > 0) {
                selector.setSelectorName(listDevices.get(0).getName());
            } else {
                selector.setSelectorName("");
            }
            pageIndex = 1;
            requestData();
        }
    }

    @Override
    protected void initData2() {
        super.initData2();
        showThreePhaseView();
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                NxAnalysisFragment.getCurrentStation().setId(emStationBean.getsIdS());
                NxAnalysisFragment.getCurrentStation().setName(emStationBean.getsName());
                selector.setSelectorName(emStationBean.getsName());
                timePicker.setTimePointTimestamp(emStationBean.getTime());
                timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(emStationBean.getTime()));
                requestTransformerInfo();
            }
        });
        // The settings layout is hidden for this analysis.
        setSaveSuccessMessage(saveSuccessKpiMsg);
        settingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveSuccess() {
        super.onSaveSuccess();
        requestData();
    }

    @Override
    public void onPageChanged(int position) {
        if (isDataLocked) {
            return;
        }
        if (position == 526) {
            pageIndex = 1;
            requestData();
        } else {
            if (timePicker != null) {
                timePicker.reset();
            }
            requestTransformerInfo();
        }
        scrollToTop();
    }

    @Override
    protected void resetTable() {
        super.resetTable();
        requestData();
    }

    @Override
    public void showCurrentImbalance(AnalysisCurrentImbalanceInfo data) {
        if (data != null) {
            if (pageIndex == 1) {
                table.setNewDatas(data.getListMap());
            } else if (pageIndex > 1) {
                if (data.getListMap() == null || data.getListMap().size() < 1) {
                    pageIndex--;
                    refreshParentSummary();
                }else {
                    refreshParentAnalysis();
                }
                table.appendData(data.getListMap());
            } else {
                Log.i(LOG_TAG, "getAnalysisCurrentImbalanceData: page number is invalid");
            }
            // A load-more response only extends the table; it clears the flag and returns before
            // the chart and summary are redrawn.
            if (isLoadingMore) {
                isLoadingMore = false;
                return;
            }
            // Redraws the chart only after the table rows are set, because drawCurrentChart also
            // rebuilds the table columns for the phase type.
            drawCurrentChart(data);
            summaryWidget.setContentText(data.getSummarys());
        } else {
            if (pageIndex == 1) {
                table.setNewDatas(null);
            } else if (pageIndex > 1) {
                refreshParentSummary();
                pageIndex--;
                table.appendData(null);
            } else {
                Log.i(LOG_TAG, "getAnalysisCurrentImbalanceData: page number is invalid");
            }
            if (isLoadingMore) {
                isLoadingMore = false;
                return;
            }
            // A null response empties the dual-axis chart but leaves the summary text unchanged.
            ChartStyler.setupDualAxisLineChart(lineChart, null, null, null, null);
        }
    }

    @Override
    protected AnalysisConfig createConfig() {
        return new AnalysisConfig(presenter.subPresenter, "threeImbalanceRate,imbalanceCurrentAlgorithm");
    }

    @Override
    protected void onDataReceived(List<AnalysisReturnParamBean> dataList) {
        super.onDataReceived(dataList);
        if (dataList != null && dataList.size() > 0) {
            AnalysisReturnParamBean data = null;
            for (AnalysisReturnParamBean item : dataList) {
                if (item.getParamKey().equals("imbalanceCurrentAlgorithm")) {
                    data = item;
                }
            }
            settingDialog.showOptionInput(context, data, getString(R.string.nx_shortcut_unbalanceAlgorithm), Arrays.asList(getString(R.string.nx_shortcut_average), getString(R.string.nx_shortcut_minValue)));
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).stopRefreshingAndLoading();
        }
    }

    @Override
    public void onBind(Object data, NxTableView.TableCell cell) {
        if (data instanceof Titles) {
            Titles title = (Titles) data;
            cell.setTitle(title.getId());
            cell.setKey(title.getName());
        }
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        if (intent != null) {
            // Bundle.getBoolean returns false when the key is absent, so data is unlocked by
            // default.
            isDataLocked = intent.getBoolean("32");
        }
    }

    @Override
    protected ImbalancePresenter createPresenter() {
        return new ImbalancePresenter();
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("consumptionCode", NxAnalysisFragment.getCurrentStation().getId());

            params.put("levelId", transformerSelector.getSelectedId(true));
            if (!TextUtils.isEmpty(table.getOrderBy()) && !TextUtils.isEmpty(table.getSortOrder())) {
                params.put("orderBy", table.getOrderBy());
                params.put("sort", table.getSortOrder());
            }
            params.put("startTime", timePicker.getStartTimeText());
            params.put("endTime", timePicker.getEndTimeText());
            params.put("timeType", timeDimensionCode);
            params.put("page", String.valueOf(pageIndex));
            params.put("pageSize", "10");
            presenter.loadImbalance(params);
        } else {
            Log.i(LOG_TAG, "requestTabData: no station selected");
            dismissLoading();
        }
    }

    @Override
    protected void initLocation() {
        location = new EmLocationPickerBean.DataBean();
        location.setId(NxAnalysisFragment.getCurrentStation().getId());
        location.setName(NxAnalysisFragment.getCurrentStation().getName());
        transformerSelector = new ItemListPopup(context, null, true, getString(R.string.nx_shortcut_selectTransformer), selector.getTvSelectorName(), true);
        transformerSelector.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selectedItem, Itembean lastSelectedItem, boolean type) {
                // Picking another transformer reloads data from the first page.
                pageIndex = 1;
                requestData();
            }
        });
        selector.setOnButtonClickListener(new SelectorOfAnalysis.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                // The popup opens below the selector only when it is not already showing, so a
                // second tap does not reopen it.
                if (!transformerSelector.isShowing() && transformerSelector != null) {
                    transformerSelector.showAtGravity(selector, Gravity.BOTTOM);
                }
            }
        });
    }

    @Override
    protected void initSorting() {
        super.initSorting();
        List<NxTableView.TableCell> titles = new ArrayList<NxTableView.TableCell>() {{
            add(new NxTableView.TableCell(true, Titles.collectTime, false, 2.0f, CurrentImbalanceAnalysisFragment.this));
            add(new NxTableView.TableCell(Titles.maxThreeIImbalanceRatio, false, 1.8f, CurrentImbalanceAnalysisFragment.this));
            if (isThreePhase) {
                add(new NxTableView.TableCell(Titles.maxIImbalanceSumI3, false, 1.5f, CurrentImbalanceAnalysisFragment.this));
            }
            add(new NxTableView.TableCell(Titles.maxIImbalanceAI, false, 1.5f, CurrentImbalanceAnalysisFragment.this));
            add(new NxTableView.TableCell(Titles.maxIImbalanceBI, false, 1.5f, CurrentImbalanceAnalysisFragment.this));
            add(new NxTableView.TableCell(Titles.maxIImbalanceCI, false, 1.5f, CurrentImbalanceAnalysisFragment.this));
        }};
        table.setTitles(titles);
        table.setOnCellContentListener(new NxTableView.CellContentProvider() {
            @Override
            public String provideCellContent(int row, NxTableView.TableCell cell, String content) {
                if (cell.getValue() instanceof Titles) {
                    switch ((Titles) cell.getValue()) {
                        case collectTime:
                            try {
                                if ("month".equals(timeDimension)){
                                    content = TimeUtils.millis2String(Long.valueOf(content), TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                                }else {
                                    content = TimeUtils.millis2String(Long.valueOf(content), TimeUtils.DATA_FORMAT_TO_MINUTE);
                                }
                            } catch (NumberFormatException e) {
                                Log.e(LOG_TAG, "handCellData: ", e);
                            }
                            break;
                    }
                }
                return content;
            }
        });
    }

    /**
     * Table columns: each constant holds the server field id and a label resolved from the
     * application context. Enum constants are created once per class load, so labels keep the
     * locale that was active then.
     */
    private enum Titles {
        collectTime("collectTime", MyApplication.getContext().getString(R.string.time_str)),
        maxThreeIImbalanceRatio("maxThreeIImbalanceRatio", MyApplication.getContext().getString(R.string.nx_shortcut_maxThreeIImbalanceRatio)),
        maxIImbalanceAI("maxIImbalanceAI", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceAI)),
        maxIImbalanceBI("maxIImbalanceBI", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceBI)),
        maxIImbalanceCI("maxIImbalanceCI", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceCI)),
        maxIImbalanceSumI3("maxIImbalanceSumI3", MyApplication.getContext().getString(R.string.nx_shortcut_maxIImbalanceSumI3));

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
}
