/*
 * Shows loss analysis for one station's transformers: the user picks a power point, then a device
 * under it, and the fragment draws a line chart and fills a paged table for the month or year set
 * in the time picker. The station id comes from the host LoseAnalysisActivity or, in
 * EmEnergySavingAnalysisDetailsActivity, from the SharedStationModel observer, which starts the
 * chain with requestPowerPoints. Each list response picks its first entry when nothing is selected
 * yet and then sends the next request, ending with the chart and table requests. A legend dialog,
 * filled after the set button, chooses which codes the chart request carries. The limit dialog
 * saves a value under trAttritionRate, which is then reloaded and passed to the chart. The
 * selection ids, time mode and limit live in fields that every request builder reads.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.contract.loseAnalysis.LoseAnalysisView;
import com.galtevel.energy.presenter.loseAnalysis.LoseAnalysisPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.bean.home.loseAnalysis.AllTransformerIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.LoseInverterBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.view.analysis.EmEnergySavingAnalysisDetailsActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter-backed fragment that takes server responses through LoseAnalysisView and acts as
 * CellBinder, so each table header cell gets its text from onBind.
 */
public class InverterLoseFragment extends BaseFragment<LoseAnalysisPresenter> implements LoseAnalysisView,
        NxTableView.TableCell.CellBinder {

    private NxTableView tableView;
    private LineChart lineChart;
    private TextView tvNoData;
    /**
     * Rebuilt on every showLineLoseChart call, one entry per series in the response.
     */
    private List<LegendSeries> chartSeries = new ArrayList<>();
    /**
     * Palette that series colours are picked from by index modulo its size.
     */
    private List<Integer> chartColors = new ArrayList<>();

    /**
     * Only assigned here, so it stays 1 and showLineLoseTable always takes its header-rebuilding
     * branch.
     */
    private int page = 1;

    /**
     * The bundle is attached as fragment arguments, which Android keeps across recreation.
     */
    public static InverterLoseFragment newInstance(Bundle bundle) {
        InverterLoseFragment inverterLoseFragment = new InverterLoseFragment();
        inverterLoseFragment.setArguments(bundle);

        return inverterLoseFragment;
    }

    /**
     * Appends ten fixed colours; showLineLoseChart calls this before it builds its series.
     */
    private void initColors() {
        chartColors.add(Color.parseColor("#007aff"));
        chartColors.add(Color.parseColor("#9265cc"));
        chartColors.add(Color.parseColor("#ec407a"));
        chartColors.add(Color.parseColor("#ff4d30"));
        chartColors.add(Color.parseColor("#ffcc66"));
        chartColors.add(Color.parseColor("#ffcc00"));
        chartColors.add(Color.parseColor("#44daaa"));
        chartColors.add(Color.parseColor("#4cd964"));
        chartColors.add(Color.parseColor("#5ac8fa"));
        chartColors.add(Color.parseColor("#3232e6"));
    }

    /**
     * Header descriptors for the month table: id is the column key and name is the label. onBind
     * copies the id into the cell title and the name into the cell key.
     */
    private enum Titles {
        no("1", "变压器名称"),
        monInPower("2", "月用电量\n(kWh)"),
        monOutPower("4", "月损耗电量\n(kWh)"),
        monLosePower("5", "月损耗率\n(%)"),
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

        private Titles(String id, String name) {
            this.id = id;
            this.name = name;
        }

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Rebuilds the month header as four fixed columns plus a group of dayGridSize day columns. Day
     * cells use ids from "6" upward, so day 1 is "6" and day 31 is "36", matching the column-index
     * keys that showLineLoseTable puts into each row map. dayGridSize must be 0 to 31, or subList
     * throws IndexOutOfBoundsException.
     */
    private void initMonthTitles(final int dayGridSize) {
        // Blank placeholder; the table response replaces it with the analysis summary.
        summaryWidget.setContentText("  ");

        tableView.initRecyclerViews();
        tableView.setTitleHeight(Utils.dp2Px(context, 60f));
        ArrayList<NxTableView.TableCell> titles = new ArrayList<NxTableView.TableCell>() {

            {
                add(new NxTableView.TableCell(true, Titles.no, false, 1f, InverterLoseFragment.this));

                add(new NxTableView.TableCell(Titles.monInPower, false, 1.5f, InverterLoseFragment.this));

                add(new NxTableView.TableCell(Titles.monOutPower, false, 1.5f, InverterLoseFragment.this));

                add(new NxTableView.TableCell(Titles.monLosePower, false, 1.5f, InverterLoseFragment.this));

                List<NxTableView.TableCell> list = new ArrayList<>();
                //初始化天
                for (int dayIndex = 0; dayIndex < 31; dayIndex++) {
                    // The label joins the formatted request month with the 1-based day number.
                    list.add(new NxTableView.TableCell("" + (dayIndex + 6),
                            Utils.getFormatTimeYYYYMM(timePicker.getRequestTimestamp()) + "/" + (dayIndex + 1),
                            false, 1.5f, InverterLoseFragment.this));
                }
                // Keeps only the first dayGridSize days; 0 leaves the day group empty.
                List<NxTableView.TableCell> subList = list.subList(0, dayGridSize);

                add(new NxTableView.TableCell(Titles.dayLosePower, subList, InverterLoseFragment.this));
            }
        };
        tableView.setTitles(titles);
    }

    /**
     * Year version of initMonthTitles: twelve month cells keyed "6" to "17" under a group header.
     * Because it keeps monthGridSize + 1 cells, the argument must be between -1 and 11.
     */
    private void initYearTitles(final int monthGridSize) {
        summaryWidget.setContentText("  ");

        tableView.initRecyclerViews();
        tableView.setTitleHeight(Utils.dp2Px(context, 60f));
        ArrayList<NxTableView.TableCell> titles = new ArrayList<NxTableView.TableCell>() {

            {
                add(new NxTableView.TableCell("1", "变压器名称", true, false, 1f, InverterLoseFragment.this));

                add(new NxTableView.TableCell("2", "年用电量\n(kWh)", false, 1.5f, InverterLoseFragment.this));

                add(new NxTableView.TableCell("4", "年损耗电量\n(kWh)", false, 1.5f, InverterLoseFragment.this));

                add(new NxTableView.TableCell("5", "年损耗率\n(%)", false, 1.5f, InverterLoseFragment.this));

                List<NxTableView.TableCell> list = new ArrayList<>();
                //初始化月
                for (int monIndex = 0; monIndex < 12; monIndex++) {
                    list.add(new NxTableView.TableCell("" + (monIndex + 6),
                            Utils.getFormatTimeYYYY(timePicker.getRequestTimestamp()) + "/" + (monIndex + 1),
                            false, 1.5f, InverterLoseFragment.this));
                }
                // One more cell than the argument: 11 keeps all twelve months, 0 keeps only the
                // first.
                List<NxTableView.TableCell> subList = list.subList(0, monthGridSize + 1);

                add(new NxTableView.TableCell("月损耗电量（kWh）", subList, InverterLoseFragment.this));
            }
        };

        tableView.setTitles(titles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inverter_lose;
    }

    private SummaryOfAnalysisWidget summaryWidget;
    private TextView powerPointText;
    private LinearLayout powerPointLayout;
    private TextView inverterText;
    private LinearLayout inverterLayout;
    private TextView setButton;
    private TextView setLimitButton;

    private SmartRefreshLayout refreshLayout;

    private TimePickerWidget timePicker;

    /**
     * Sent as the page size with both paged requests.
     */
    private final int pageSize = 10;
    /**
     * Count of leading columns in a data row that are not per-period values; subtracting it from
     * the row length gives the number of day or month columns.
     */
    private final int monthOffset = 6;
    /**
     * Used until showParamByKey loads the saved value; it also prefills the limit dialog and is
     * passed to the chart.
     */
    private float attritionLimit = 75f;

    private SingleSelectPopup powerPointDialog;
    private SingleSelectPopup inverterDialog;
    private List<SimpleData> powerPoints = new ArrayList<>();
    private List<SimpleData> inverters = new ArrayList<>();
    /**
     * An empty or null id makes the next list response select its first entry.
     */
    private String selectedPowerId;
    private String selectedInverterId;

    private SharedStationModel sharedStationModel;
    /**
     * Set only by the shared-station observer and used only when the host is
     * EmEnergySavingAnalysisDetailsActivity.
     */
    private String stationIds;

    /**
     * Its checked items become the seclectCode list in the chart request.
     */
    private LegendAdapter legendAdapter;
    /**
     * Built once, on the first showLegendDialog call, then reused.
     */
    private Dialog legendDialog;

    /**
     * Finds views, wires every listener, shows an empty month header, and finally observes the
     * shared station, which starts the data requests.
     */
    @Override
    protected void initData2() {
        tvNoData = findView(R.id.tv_no_data);
        tvNoData.setVisibility(View.GONE);

        summaryWidget = findView(R.id.soaw);

        refreshLayout = findView(R.id.smart_refresh_layout);
        // Pull-to-refresh only; paging is not driven by the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reissues both requests; the spinner is stopped by finishRefresh in
                // showLineLoseTable, so it stops only when a table response arrives.
                requestLoseStatistics();
                requestLoseChart();
            }
        });
        tableView = findView(R.id.ntv);

        lineChart = findView(R.id.chart);

        powerPointText = findView(R.id.tv_dianyuan);
        powerPointLayout = findView(R.id.ll_dianyuandian);
        powerPointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no popup yet, the tap only fetches power points. showPowerLedgerList builds
                // the popup but does not show it, so the user has to tap again.
                if (powerPointDialog == null) {
                    requestPowerPoints();
                } else {
                    powerPointDialog.showWithTitle(powerPointText, powerPoints, "电源点选择");
                    powerPointDialog.setOnItemSelectListener(new ValueSelectListener() {
                        @Override
                        public void onValueSelected(String text, int position, String value) {
                            selectedPowerId = value;
                            powerPointText.setText(text);

                            // Clearing the device id makes showLoseInverter select the first
                            // device of the new power point. Clearing the legend stops old checked
                            // codes from being sent.
                            selectedInverterId = null;
                            if (legendAdapter != null) {
                                legendAdapter.setNewData(null);
                            }
                            requestInverters();
                        }
                    });
                }
            }
        });

        inverterText = findView(R.id.tv_inverter);
        inverterLayout = findView(R.id.ll_inverter);
        inverterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inverterDialog == null) {
                    requestInverters();
                } else {
                    inverterDialog.showWithTitle(inverterText, inverters, "变压器选择");

                    inverterDialog.setOnItemSelectListener(new ValueSelectListener() {
                        @Override
                        public void onValueSelected(String text, int position, String value) {
                            selectedInverterId = value;
                            inverterText.setText(text);

                            // The legend belongs to the previous device, so it is cleared before
                            // the chart and table are requested again.
                            if (legendAdapter != null) {
                                legendAdapter.setNewData(null);
                            }
                            requestLoseStatistics();
                            requestLoseChart();
                        }
                    });
                }
            }
        });
        setButton = findView(R.id.tv_set);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the device list that fills the legend dialog.
                requestLoseTable();
            }
        });

        setLimitButton = findView(R.id.tv_set_limit);
        setLimitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefilled with the current limit as float text, for example "75.0".
                DialogUtils2.showInputDialog(context, "设置限值(%)", "", attritionLimit + "",
                        new DialogUtils2.InputConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, String value, String trim) {
                                // Payload shape: the value sits in an inner map under
                                // trAttritionRate, stored under "map", with the station id under
                                // "sId".
                                Map<String, Object> args = new HashMap<>();
                                Map<String, String> sap = new HashMap<>();
                                sap.put("trAttritionRate", value);
                                args.put("map", sap);

                                if (getActivity() instanceof LoseAnalysisActivity) {
                                    args.put("sId", ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
                                } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
                                    args.put("sId", stationIds);
                                }
                                // onParamSaved reloads the stored limit when this save succeeds.
                                presenter.submitOperation(args);
                            }
                        });
            }
        });
        timePicker = findView(R.id.tpw);
        // Day granularity is hidden and month is selected first, so requests start with timeType
        // "2".
        timePicker.getRbDay().setVisibility(View.GONE);
        timePicker.getRbMonth().performClick();
        timePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
            @Override
            public void onTimeChanged(long type, long fra, long to) {
                requestLoseStatistics();
                requestLoseChart();
            }
        });
        legendAdapter = new LegendAdapter();
        // Empty header with no day columns until the first table response.
        initMonthTitles(0);

        // The ViewModel is scoped to the activity, so this fragment sees the station chosen by the
        // host.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                // Saves the station ids and time, forces month mode, and restarts the whole chain
                // from power points.
                stationIds = emStationBean.getsIdS();
                timePicker.getRgTime().check(timePicker.getRbMonth().getId());
                timePicker.setTimePointTimestamp(emStationBean.getTime());
                timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(emStationBean.getTime()));
                requestPowerPoints();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Clears both selections so the next list responses select their first entries again; the
     * labels go back to their placeholder texts.
     */
    public void resetSelection() {
        selectedPowerId = null;
        powerPointText.setText("电源点选择");

        selectedInverterId = null;
        inverterText.setText("变压器选择");

        legendAdapter.setNewData(null);
    }

    /**
     * Sends the table-style arguments to presenter.loadTransformerIds; showAllTransformerIds turns
     * the answer into legend items.
     */
    public void requestLoseTable() {
        Map<String, String> args = new HashMap<>();
        // Station key by host type; any other host sends no station.
        if (getActivity() instanceof LoseAnalysisActivity) {
            args.put("lossAsCodes", "" + ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            args.put("lossAsCodes", "" + stationIds);
        }

        // String concatenation turns an unset id into the text "null".
        args.put("lossAlevelId", "" + selectedInverterId);
        args.put("startTime", "" + timePicker.getRequestTimestamp());
        // "2" while month is checked, "3" for any other mode.
        if (timePicker.getRbMonth().isChecked()) {
            args.put("timeType", "2");
        } else {
            args.put("timeType", "3");
        }
        args.put("page", page + "");
        args.put("pageSize", "" + pageSize);
        presenter.loadTransformerIds(args);
    }

    /**
     * Lists devices of type "203" under the selected power point; showLoseInverter handles the
     * answer.
     */
    public void requestInverters() {
        Map<String, Object> powerPointArgs = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity) {
            powerPointArgs.put("sIds", ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            powerPointArgs.put("sIds", stationIds);
        }
        powerPointArgs.put("devTypes", "203");
        powerPointArgs.put("powerId", selectedPowerId);
        presenter.loadInverterLoss(powerPointArgs);
    }

    /**
     * Replaces the power-point list, builds a new popup for it and moves on to requestInverters. A
     * null response or list stops the chain here.
     */
    @Override
    public void showPowerLedgerList(PowerLedgerListBean powerLedgerList) {
        if (powerLedgerList != null && powerLedgerList.getList() != null) {
            powerPoints.clear();
            for (PowerLedgerListBean.PowerLedgerBean data : powerLedgerList.getList()) {
                // Only the first entry is taken, since after it selectedPowerId is no longer
                // empty.
                if (TextUtils.isEmpty(selectedPowerId)) {
                    selectedPowerId = data.getPowerId();
                    powerPointText.setText(data.getPowerName());
                }
                SimpleData simpleData = new SimpleData(data.getPowerId(), data.getPowerName());
                powerPoints.add(simpleData);
            }
            powerPointDialog = new SingleSelectPopup(context, powerPoints);
            requestInverters();
        }
    }

    /**
     * Requests the station's power points with devTypes "power"; showPowerLedgerList handles the
     * answer.
     */
    public void requestPowerPoints() {
        Map<String, Object> args = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity) {
            args.put("sIds", ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            args.put("sIds", stationIds);
        }
        args.put("devTypes", "power");
        presenter.loadPowerLedgerList(args);
    }

    @Override
    public void showLoseInverter(LoseInverterBean loseInverterData) {
        if (loseInverterData != null && loseInverterData.getData().getList() != null) {
            inverters.clear();
            for (LoseInverterBean.DataBean.ListBean data : loseInverterData.getData().getList()) {
                if (TextUtils.isEmpty(selectedInverterId)) {
                    selectedInverterId = "" + data.getDId();
                    inverterText.setText(data.getDevName());
                }
                SimpleData simpleData = new SimpleData("" + data.getDId(), data.getDevName());
                inverters.add(simpleData);
            }
            inverterDialog = new SingleSelectPopup(context, inverters);
            requestLoseStatistics();
            requestLoseChart();
        }
    }

    /**
     * Despite its name, this builds the chart request and passes it to
     * presenter.loadLineLoseChart, along with the checked legend codes.
     */
    public void requestLoseStatistics() {
        Map<String, String> args = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity) {
            args.put("lossAsCodes", "" + ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            args.put("lossAsCodes", "" + stationIds);
        }

        args.put("lossAlevelId", "" + selectedInverterId);

        // Joins the indices of checked items with commas and no leading comma; items 3 and 7
        // checked give "3,7", and none checked gives an empty string.
        if (legendAdapter != null && legendAdapter.getData() != null) {
            StringBuffer sb = new StringBuffer();
            for (LegendItem item : legendAdapter.getData()) {
                if (item.isChecked()) {
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.append(",");
                    }
                    sb.append(item.getIndex());
                }
            }
            args.put("seclectCode", sb.toString());
        }
        args.put("startTime", "" + timePicker.getRequestTimestamp());
        if (timePicker.getRbMonth().isChecked()) {
            args.put("timeType", "2");
        } else {
            args.put("timeType", "3");
        }
        presenter.loadLineLoseChart(args);
    }

    /**
     * Despite its name, this builds the paged table request and passes it to
     * presenter.loadLineLoseTable.
     */
    public void requestLoseChart() {
        Map<String, String> args = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity) {
            args.put("lossAsCodes", "" + ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            args.put("lossAsCodes", "" + stationIds);
        }

        args.put("lossAlevelId", "" + selectedInverterId);
        args.put("startTime", "" + timePicker.getRequestTimestamp());
        if (timePicker.getRbMonth().isChecked()) {
            args.put("timeType", "2");
        } else {
            args.put("timeType", "3");
        }
        args.put("page", page + "");
        args.put("pageSize", "" + pageSize);
        presenter.loadLineLoseTable(args);
    }

    /**
     * Reads back the value saved under trAttritionRate for the current station.
     */
    public void requestAttritionLimit() {
        Map<String, Object> paramsMap = new HashMap<>();
        if (getActivity() instanceof LoseAnalysisActivity) {
            paramsMap.put("sId", ((LoseAnalysisActivity) getActivity()).getStationBean().getId());
        } else if (getActivity() instanceof EmEnergySavingAnalysisDetailsActivity) {
            paramsMap.put("sId", stationIds);
        }

        paramsMap.put("key", "trAttritionRate");
        presenter.loadParamByKey(paramsMap);
    }

    /**
     * Parses the first returned value as the limit and requests the chart again so it is drawn
     * with the new limit.
     */
    @Override
    public void showParamByKey(ParamByKeyBean data) {
        if (data != null && data.getData() != null) {
            attritionLimit = Float.valueOf(data.getData().get(0).getParamValue());
            requestLoseStatistics();
        }
    }

    /**
     * Draws one line per entry of the datas map, with the limit passed along and a no-data text
     * shown when the map is empty.
     */
    @Override
    public void showLineLoseChart(LineLoseChartBean lineLoseChartBean) {
        initColors();
        lineChart.clear();
        chartSeries.clear();
        int countIndex = 0;
        // Map iteration order decides which colour each series gets.
        for (Map.Entry<String, List<Float>> entry : lineLoseChartBean.getDatas().entrySet()) {
            chartSeries.add(new LegendSeries(entry.getValue(),
                    chartColors.get(countIndex % chartColors.size()), entry.getKey()));
            countIndex++;
        }
        // Passed to ChartHelper as is: 19 in month mode and 20 otherwise.
        int xSize = 20;
        if (timePicker.getRbMonth().isChecked()) {
            xSize = 19;
        }
        List<String> names = new ArrayList<>();
        List<List<Float>> values = new ArrayList<>();
        // With no series, names and values stay empty, but the chart helper is still called so old
        // lines are cleared.
        if (chartSeries.size() > 0) {
            for (LegendSeries legendSeries : chartSeries) {
                names.add(legendSeries.getLabel());
                values.add(legendSeries.getValues());
            }
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
        ChartHelper.showLoseChart(lineChart, xSize, chartSeries, true, attritionLimit, names, values);
    }

    /**
     * Turns the device list into legend items, replaces the adapter data and opens the legend
     * dialog for the user to pick.
     */
    @Override
    public void showAllTransformerIds(AllTransformerIdBean transformerIdBean) {
        if (transformerIdBean != null && transformerIdBean.getData() != null && transformerIdBean.getData().getList() != null) {
            List<AllTransformerIdBean.DataBean.ListBean> transformerIds = transformerIdBean.getData().getList();
            List<LegendItem> datas = new ArrayList<>();
            for (AllTransformerIdBean.DataBean.ListBean data : transformerIds) {
                datas.add(new LegendItem(data.getDId(), data.getDevName(), data.getDevType()));
            }
            legendAdapter.setNewData(datas);
            showLegendDialog();
        }
    }

    /**
     * Fills the table from the paged response. On the first page it also resizes the header to the
     * number of period columns and shows the summary; a missing response resets the header to zero
     * periods.
     */
    @Override
    public void showLineLoseTable(LineLoseTableBean loseTableBean) {
        refreshLayout.finishRefresh();
        if (loseTableBean != null && loseTableBean.getData() != null) {
            LineLoseTableBean.DataBean dataBean = loseTableBean.getData();
            if (page == 1) {
                if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                    if (timePicker.getRbMonth().isChecked()) {
                        // Period columns equal row length minus monthOffset; for example, a
                        // 37-cell row gives 31 day columns.
                        initMonthTitles(dataBean.getList().get(0).size() - monthOffset);
                    } else {
                        initYearTitles(dataBean.getTotal().get(0).size() - monthOffset);
                    }
                }

                if (loseTableBean.getData().getAnalysisSummary() != null && loseTableBean.getData().getAnalysisSummary().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    // All summary fragments are joined in order, with no separators.
                    for (List<String> list : loseTableBean.getData().getAnalysisSummary()) {
                        for (String text : list) {
                            sb.append(text);
                        }
                    }
                    summaryWidget.setContentText(sb.toString());
                }
            }

            // Each data row becomes a map from column index as text to cell value, matching the
            // header keys.
            List<Map<String, String>> result = new ArrayList<>();
            if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                for (int row = 0; row < dataBean.getList().size(); row++) {
                    Map<String, String> data = new HashMap<>();
                    for (int col = 0; col < dataBean.getList().get(row).size(); col++) {
                        data.put("" + col, dataBean.getList().get(row).get(col));
                    }
                    result.add(data);
                }
            }

            // Total row: key "0" is blank, key "1" holds the label, and the totals start at key
            // "2". With several total lists, later ones overwrite the same keys.
            if (dataBean.getTotal() != null && dataBean.getTotal().size() > 0) {
                Map<String, String> data = new HashMap<>();
                data.put("0", "");
                data.put("1", "总共");
                for (int row = 0; row < dataBean.getTotal().size(); row++) {
                    for (int col = 0; col < dataBean.getTotal().get(row).size(); col++) {
                        data.put("" + (col + 2), dataBean.getTotal().get(row).get(col));
                    }
                }
                result.add(data);
            }
            tableView.setNewDatas(result);
        } else {
            // Empties the table and rebuilds an empty header for the current mode.
            tableView.setNewDatas(null);
            if (timePicker.getRbMonth().isChecked()) {
                initMonthTitles(0);
            } else {
                initYearTitles(0);
            }
        }
    }

    /**
     * Builds the legend dialog once: a vertical list bound to legendAdapter, a confirm button that
     * resends the chart request, and a cancel button. Each call then refreshes and shows it.
     */
    public void showLegendDialog() {
        if (legendDialog == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_legend_choose, null);
            final RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            TextView confirm = v.findViewById(R.id.sure);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the chart request with whatever items are now checked, then closes the
                    // dialog.
                    requestLoseStatistics();
                    legendDialog.dismiss();
                }
            });
            TextView cancel = v.findViewById(com.obsatro.push.R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    legendDialog.dismiss();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            // Binds the shared adapter, so later setNewData calls change this list directly.
            legendAdapter.bindToRecyclerView(recyclerView);

            legendDialog = new Dialog(context);
            legendDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //设置正确的尺寸
            legendDialog.setContentView(v, new ViewGroup.LayoutParams(Utils.dp2Px(context, 320f), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Data may have been replaced since the dialog was last shown, so the list is redrawn
        // before showing.
        legendAdapter.notifyDataSetChanged();
        legendDialog.show();
    }

    /**
     * Header binding: for a Titles value the id goes into the cell title and the name into its
     * key; for a plain String only the key is set.
     */
    @Override
    public void onBind(Object dataList, NxTableView.TableCell cell) {
        if (dataList instanceof Titles) {
            Titles dataInfo = (Titles) dataList;
            cell.setTitle(dataInfo.getId());
            cell.setKey(dataInfo.getName());
        } else if (dataList instanceof String) {
            cell.setKey((String) dataList);
        }
    }

    @Override
    protected LoseAnalysisPresenter createPresenter() {
        return new LoseAnalysisPresenter();
    }

    /**
     * After a successful save the limit is fetched again rather than taken from the input, so the
     * chart shows the stored value.
     */
    @Override
    public void onParamSaved(boolean isSuccess) {
        if (isSuccess) {
            AppToast.showToast("设置成功");
            requestAttritionLimit();
        } else {
            AppToast.showToast("设置失败");
        }
    }
}
