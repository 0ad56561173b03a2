/*
 * Shows one station's energy and cost figures for a chosen month or year as a two-series chart and
 * as a table with a frozen left column that scrolls in step with its data rows. A station code
 * arrives through the arguments, stationHandler, the station picker result or showStationAnalysis,
 * and each change leads to requestReport. The presenter answers in showIndicatorMapReport, which
 * stores the per-period report, draws the chart and then asks for the totals.
 * showIndicatorTotalReport then builds the table, with three total rows on top and one row per
 * period below. The shared state is dateType, startTime, the text in dateText (sent as the request
 * time), indicatorType and the three column lists, which must stay index-aligned; the radio
 * groups, date arrows, time picker and filter popup change this state and then rebuild or
 * re-request.
 */
package com.galtevel.energymanage.view.analysis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingMapReportBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingTotalMapReportBean;
import com.galtevel.energymanage.contract.workshopsetting.IndicatorSettingView;
import com.galtevel.energymanage.presenter.analysis.IndicatorReportPresenter;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.analysis.adapter.ReportDynamicAnalysisAdapter;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.view.report.filter.FilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 能效能耗统计-  EMEnergyAnalysisFragment
 */
public class EMEnergyAnalysisFragment extends LazyFragment<IndicatorReportPresenter> implements IndicatorSettingView, RadioGroup.OnCheckedChangeListener {

    /**
     * Sent as "stationCode" in every report request; written by handleIntent, stationHandler,
     * onActivityResult and showStationAnalysis.
     */
    private String stationCode;
    /**
     * Only messages with what == 2019 are handled; the code is read from the message bundle, and
     * "stationCode" is used as the default if that key is missing. The refresh waits for viewReady
     * because the views and the presenter inputs exist only after initData2; initData2 itself
     * refreshes if a code came earlier. The handler is bound to the Looper of the thread that
     * creates the fragment.
     */
    public Handler stationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2019) {
                Bundle data = msg.getData();
                stationCode = data.getString("stationCode", "stationCode");
                if (viewReady) {
                    refreshData();
                }
            }
        }
    };

    private LinearLayout contentLayout;
    private CombinedChart chart;
    private ImageView lastDateButton;
    private ImageView nextDateButton;
    private LinearLayout statisticalMethodsLayout;
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private EMEnergyAnalysisLeftAdapter leftAdapter;
    private ReportDynamicAnalysisAdapter rightAdapter;
    /**
     * leftTitles, selectedTitles and selectedKeys run in parallel: table column j is headed
     * selectedTitles.get(j) and shows each row's value under selectedKeys.get(j), so the three
     * lists are only ever cleared and refilled together.
     */
    private List<String> leftTitles;
    private List<String> selectedTitles;
    private List<String> selectedKeys;

    /**
     * headerDataList holds the totals rows that become the first three table rows; dataList holds
     * the per-period rows that follow them.
     */
    private List<Map<String, String>> headerDataList;
    private List<Map<String, String>> dataList;
    private RelativeLayout popupSettingLayout;
    private TextView stationNameText;
    private TextView settingText;
    private FilterPopupWindow filterPopup;
    private LinearLayout stationNameLayout;
    private MyHorizontalScrollView headScroll;
    private MyHorizontalScrollView contentScroll;
    private TextView dateText;
    private TextView titleText;
    private RadioGroup dateRadioGroup;
    private RadioGroup typeRadioGroup;
    /**
     * dateType is compared with these two codes by equals in every date branch; any other value
     * would skip both the label and the request-type branches.
     */
    private final String monthType = "2";
    private final String yearType = "3";
    private String dateType = monthType;
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView timePicker;
    private MyStationBean station;
    /**
     * Epoch milliseconds at the start of the shown period; the date arrows step it, and the time
     * picker and the radio buttons reset it.
     */
    private long startTime = Utils.getMonthStartTime(System.currentTimeMillis());
    private SmartRefreshLayout smartLayout;
    private RefreshLayout refreshLayout;
    /**
     * Eight popup items, one for each default column that initIndicatorData and addDefaultColumns
     * add.
     */
    private String[] headerNames = new String[]{"", "", "", "", "", "", "", ""};

    /**
     * Chooses the pair of report keys that fillChartData plots: 0 is standard coal and its cost, 1
     * is power and its cost, 2 is water and its cost, and 3 is gas and its cost.
     */
    private int indicatorType = 0;
    private String blueLabelValue = "";
    private String greenLabelValue = "";
    private TextView blueLabel;
    private TextView greenLabel;
    private TextView yAxisText;
    private boolean viewReady = false;
    /**
     * One color per chart series, in the same order as seriesValues: the amount first, then the
     * cost.
     */
    private static int[] lineColors = {
            Color.parseColor("#007aff"), Color.parseColor("#2AB493")
    };
    private ArrayList<String> categories = new ArrayList<>();

    /**
     * Chart buffers that are reused for each redraw. seriesValues holds the coalValues and
     * costValues objects themselves, so clearChartData must empty all four before fillChartData
     * appends again.
     */
    private List<String> timeLabels = new ArrayList<>();
    List<List<Double>> seriesValues = new ArrayList<>();
    List<Double> coalValues = new ArrayList<>();
    List<Double> costValues = new ArrayList<>();

    /**
     * Latest per-period report. It lets the indicator buttons redraw the chart without a request,
     * and showIndicatorTotalReport pairs it with the totals.
     */
    private EMIndicatorSettingMapReportBean mapReportBean;

    public static EMEnergyAnalysisFragment newInstance(Bundle bundle) {
        // The bundle becomes the fragment's arguments.
        EMEnergyAnalysisFragment fragment = new EMEnergyAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示图表数据
     */
    private void showMapReport(EMIndicatorSettingMapReportBean mapReportBean) {
        // Rebuilds the chart from scratch: the buffers are cleared and then refilled for the
        // current dateType and indicatorType, and the chart is drawn with both axis titles empty.
        // The pull-to-refresh and the loading state are ended only when smartLayout exists, which
        // is after initView.
        List<Map<String, String>> mapReportBeanData = mapReportBean.getData();
        clearChartData();
        fillChartData(mapReportBeanData);
        EnergyChartHelper.setDualAxisBarLineData(chart, timeLabels, seriesValues, lineColors, "", "");
        if (smartLayout != null) {
            smartLayout.finishRefresh();
            dismissLoading();
        }
    }

    /**
     * Appends one axis label and one value to each of the two series for every report row, so the
     * three lists stay equally long. A "-" time becomes the label "empty", and a "-" value becomes
     * 0. Other values are parsed, rounded to two decimals by formatDouble and parsed back; for
     * example, "3.14159" is plotted as 3.14.
     */
    private void fillChartData(List<Map<String, String>> mapReportBeanData) {
        for (int i = 0, size = mapReportBeanData.size(); i < size; i++) {
            if (dateType.equals(monthType)) {
                // In month mode the formatted time is cut to the text from index 8 onward; in year
                // mode it is cut to the text from index 5 onward.
                timeLabels.add("-".equals(mapReportBeanData.get(i).get("collectTime")) ? "empty": Utils.getFormatTimeYYMMDD2(Long.valueOf(mapReportBeanData.get(i).get("collectTime"))).substring(8));
            } else if (dateType.equals(yearType)) {
                timeLabels.add("-".equals(mapReportBeanData.get(i).get("collectTime")) ? "empty": Utils.getFormatTimeYYYYMM(Long.valueOf(mapReportBeanData.get(i).get("collectTime"))).substring(5));
            }
            // An indicatorType outside 0 to 3 adds labels but no values, which leaves both series
            // empty.
            if (indicatorType == 0) {
                coalValues.add("-".equals(mapReportBeanData.get(i).get("standardCoal")) ? 0.0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("standardCoal")), 2)));
                costValues.add("-".equals(mapReportBeanData.get(i).get("standardCoalCost")) ? 0.0: Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("standardCoalCost")), 2)));
            } else if (indicatorType == 1) {
                coalValues.add("-".equals(mapReportBeanData.get(i).get("totalUsePower")) ? 0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("totalUsePower")), 2)));
                costValues.add("-".equals(mapReportBeanData.get(i).get("usePowerCosts")) ? 0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("usePowerCosts")), 2)));
            } else if (indicatorType == 2){
                coalValues.add("-".equals(mapReportBeanData.get(i).get("totalUseWater")) ? 0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("totalUseWater")), 2)));
                costValues.add("-".equals(mapReportBeanData.get(i).get("useWaterCosts")) ? 0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("useWaterCosts")), 2)));
            } else if (indicatorType == 3){
                coalValues.add("-".equals(mapReportBeanData.get(i).get("totalUseGas")) ? 0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("totalUseGas")), 2)));
                costValues.add("-".equals(mapReportBeanData.get(i).get("useGasCosts")) ? 0:Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(mapReportBeanData.get(i).get("useGasCosts")), 2)));
            }
        }
        // The amount series is added first and the cost series second, which matches the order of
        // lineColors.
        seriesValues.add(coalValues);
        seriesValues.add(costValues);
    }

    /**
     * Must run before fillChartData, because fillChartData only appends.
     */
    private void clearChartData() {
        timeLabels.clear();
        coalValues.clear();
        costValues.clear();
        seriesValues.clear();
    }

    /**
     * For each title it adds a 1 dp white divider and then a centered, 120 dp wide, 12 sp white
     * cell whose id is 1000 plus the column index. The layout params are read only after addView,
     * because only then does the child carry LinearLayout params that can be cast and edited.
     */
    private View addHeaderColumns(View view, List<String> itemName) {
        // Removes the previous header cells so that repeated calls do not stack columns.
        contentLayout.removeAllViews();
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        for (int i = 0; i < itemName.size(); i++) {
            //竖线
            View verticalLine = new View(context);
            verticalLine.setBackgroundColor(Color.WHITE);
            contentLayout.addView(verticalLine);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) verticalLine.getLayoutParams();
            layoutParams.width = Utils.dp2Px(context, 1);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            //列
            TextView itemColumn = new TextView(context);
            itemColumn.setId(1000 + i);
            itemColumn.setGravity(Gravity.CENTER);
            itemColumn.setText(itemName.get(i));
            contentLayout.addView(itemColumn);
            itemColumn.setTextColor(Color.WHITE);
            itemColumn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams segmentParams = (LinearLayout.LayoutParams) itemColumn.getLayoutParams();
            segmentParams.width = Utils.dp2Px(context, 120);
            segmentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return view;
    }

    /**
     * Creates the three column lists with eight default entries. The keys are in the order coal,
     * coal cost, power, power cost, gas, gas cost, water, water cost, and selectedTitles starts as
     * a copy of the titles.
     */
    private void initIndicatorData() {
        leftTitles = new ArrayList<>();
        selectedTitles = new ArrayList<>();
        selectedKeys = new ArrayList<>();

        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        selectedKeys.add("standardCoal");
        selectedKeys.add("standardCoalCost");
        selectedKeys.add("totalUsePower");
        selectedKeys.add("usePowerCosts");
        selectedKeys.add("totalUseGas");
        selectedKeys.add("useGasCosts");
        selectedKeys.add("totalUseWater");
        selectedKeys.add("useWaterCosts");
        selectedTitles.addAll(leftTitles);
        List<String> list = Utils.getList(headerNames);
        String[] items = list.toArray(new String[list.size()]);
        // The popup is created here, so initListener, which sets its result listener, must run
        // after initData.
        filterPopup = new FilterPopupWindow(getActivity(), items, "");

    }

    /**
     * 显示表格数据
     */
    private void showTotalReport(EMIndicatorSettingMapReportBean mapReportBean, List<Map<String, String>> totalData) {
        // Builds the whole table. Left labels 0 to 2 are blank labels for the total rows, and each
        // later label is the formatted period time, or "-". For example, 30 daily rows give 33
        // table rows. Every row has one cell per selected column, and fresh adapters replace the
        // old ones before the header is rebuilt.
        dataList = mapReportBean.getData();
        headerDataList = totalData;
        //填充报表
        List<String> leftList = new ArrayList<>();
        leftList.add("");
        leftList.add("");
        leftList.add("");
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            if (dateType.equals(monthType)) {
                leftList.add("-".equals(dataList.get(i).get("collectTime")) ? "-" : String.valueOf(Utils.getFormatTimeYYMMDD2(Long.valueOf(dataList.get(i).get("collectTime")))));//时间
            } else if (dateType.equals(yearType)) {
                leftList.add("-".equals(dataList.get(i).get("collectTime")) ? "-" : String.valueOf(Utils.getFormatTimeYYYYMM(Long.valueOf(dataList.get(i).get("collectTime")))));//时间
            }
        }
        List<List<String>> mList = new ArrayList<>();
        for (int i = 0; i < leftList.size(); i++) {
            List<String> rightList = (new ArrayList<String>());
            for (int j = 0; j < selectedTitles.size(); j++) {
                // Rows 0 to 2 read the totals rows at the same index, so the totals response needs
                // at least three rows.
                if (i < 3) {
                    if ("-".equals(headerDataList.get(i).get(selectedKeys.get(j)))) {
                        rightList.add(headerDataList.get(i).get(selectedKeys.get(j)));
                    } else {
                        rightList.add(headerDataList.get(i).get(selectedKeys.get(j)));
                    }
                } else {
                    // Period rows are shifted by the three total rows, so table row 3 shows
                    // dataList row 0.
                    if ("-".equals(dataList.get(i - 3).get(selectedKeys.get(j)))) {
                        rightList.add(dataList.get(i - 3).get(selectedKeys.get(j)));
                    } else {
                        rightList.add(dataList.get(i - 3).get(selectedKeys.get(j)));
                    }
                }
            }
            mList.add(rightList);
        }
        leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, leftList);
        rightAdapter = new ReportDynamicAnalysisAdapter(baseActivity, mList);
        leftRecycler.setAdapter(leftAdapter);
        rightRecycler.setAdapter(rightAdapter);
        addHeaderColumns(contentLayout, selectedTitles);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // When a date is picked, the columns are reset to the defaults, the date text is set,
        // startTime moves to the start of the picked date's month, the table is rebuilt from the
        // data already loaded, and a new report is requested. dateText is set before requestReport
        // because the request sends that text as its time.
        timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showLoading();
                // clearColumns must come before addDefaultColumns, or the default columns would be
                // appended a second time.
                clearColumns();
                addDefaultColumns();
                if (monthType.equals(dateType)) {
                    dateText.setText(Utils.getFormatTimeYYYYMM2(date.getTime()));
                } else {
                    dateText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                }
                startTime = Utils.getMonthStartTime(date.getTime());
                applyFilterSelection();
                loadTableData();
                requestReport();
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");

        // The initial picker shows year and month, which matches the default month mode;
        // onCheckedChanged builds a new picker when the mode changes.
        timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setTextXOffset(0, -30, 30, 0, 0, 0)
                .build();
    }

    /**
     * Builds the same left labels and row cells as showTotalReport, but on a new thread, and posts
     * the result to handler, which touches the views on the main thread. The lists are final so
     * that the Runnable can fill them. When dataList is null or empty, two empty lists are posted,
     * and the handler ignores them.
     */
    private void loadTableData() {
        final ArrayList<String> list = new ArrayList<>();
        final ArrayList<List<String>> rightList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //填充报表
                if(dataList!=null&&dataList.size()>0) {
                    list.add("");
                    list.add("");
                    list.add("");
                    int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        if (dateType.equals(monthType)) {
                            list.add("-".equals(dataList.get(i).get("collectTime")) ? "-" : String.valueOf(Utils.getFormatTimeYYMMDD2(Long.valueOf(dataList.get(i).get("collectTime")))));//时间
                        } else if (dateType.equals(yearType)) {
                            list.add("-".equals(dataList.get(i).get("collectTime")) ? "-" : String.valueOf(Utils.getFormatTimeYYYYMM(Long.valueOf(dataList.get(i).get("collectTime")))));//时间
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        List<String> rowList = new ArrayList<String>();
                        for (int j = 0; j < selectedTitles.size(); j++) {
                            if (i < 3) {
                                rowList.add(headerDataList.get(i).get(selectedKeys.get(j)));
                            } else {
                                rowList.add(dataList.get(i - 3).get(selectedKeys.get(j)));
                            }
                        }
                        rightList.add(rowList);
                    }
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("leftList", list);
                message.obj = rightList;
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Applies the rows built by loadTableData on the Looper of the creating thread. leftAdapter
     * already exists here, because dataList becomes non-empty only in showTotalReport, which
     * creates it. The left list is updated in place, while the right list gets a new adapter.
     * selectedTitles is then resynced from leftTitles before the header is rebuilt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<List<String>> rightList = (ArrayList<List<String>>) msg.obj;
            ArrayList<String> leftList = msg.getData().getStringArrayList("leftList");
            if (rightList.size() > 0 && leftList.size() > 0) {
                leftAdapter.setNewData(leftList);
                rightAdapter = new ReportDynamicAnalysisAdapter(baseActivity, rightList);
                rightRecycler.setAdapter(rightAdapter);
                selectedTitles.clear();
                selectedTitles.addAll(leftTitles);
                addHeaderColumns(contentLayout, selectedTitles);
                dismissLoading();
            }
        }
    };

    /**
     * Refills the three lists with the same eight defaults and the same order as
     * initIndicatorData; callers clear them first.
     */
    private void addDefaultColumns() {
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        leftTitles.add("");
        selectedKeys.add("standardCoal");
        selectedKeys.add("standardCoalCost");
        selectedKeys.add("totalUsePower");
        selectedKeys.add("usePowerCosts");
        selectedKeys.add("totalUseGas");
        selectedKeys.add("useGasCosts");
        selectedKeys.add("totalUseWater");
        selectedKeys.add("useWaterCosts");
        selectedTitles.addAll(leftTitles);
    }

    /**
     * Empties all three column lists together so that their indexes stay aligned.
     */
    private void clearColumns() {
        leftTitles.clear();
        selectedKeys.clear();
        selectedTitles.clear();
    }

    private void initData() {
        initIndicatorData();
    }

    private void initListener() {
        // Both radio groups share onCheckedChanged, which tells them apart by the checked button
        // id.
        dateRadioGroup.setOnCheckedChangeListener(this);
        typeRadioGroup.setOnCheckedChangeListener(this);
        // Keeps the label column and the data rows aligned vertically: each list passes its scroll
        // delta to the other only while it is being scrolled itself. The receiving list stays idle
        // during scrollBy, so the passed-on scroll does not bounce back.
        leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rightRecycler.scrollBy(dx, dy);
                }
            }
        });
        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecycler.scrollBy(dx, dy);
                }
            }
        });

        // The arrows step one month or one year back or forward and then re-request.
        lastDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDetandTrackDateValue(false);
            }
        });

        nextDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDetandTrackDateValue(true);
            }
        });
        popupSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.show(v);
            }
        });
        // This layout and settingText open the same settings screen with dateType, the station
        // code and startTime, using request code 100. onActivityResult re-requests when that
        // screen returns RESULT_OK.
        statisticalMethodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("sIds", stationCode);
                bundle.putLong("", startTime);
                Intent intent = new Intent(context, EMIndicatorSettingActivity.class);
                intent.putExtra("", bundle);
                startActivityForResult(intent, 100);
            }
        });
        settingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("sIds", stationCode);
                bundle.putLong("", startTime);
                Intent intent = new Intent(context, EMIndicatorSettingActivity.class);
                intent.putExtra("", bundle);
                startActivityForResult(intent, 100);
            }
        });
        // Opens the station picker with request code 0; onActivityResult reads the chosen
        // "stationBean".
        stationNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyWarnStationPickerActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });
        // The first result string is a comma-separated list of chosen titles, for example "a,b"
        // gives two columns. An empty string splits into one empty element, which counts as
        // nothing chosen and leaves all three lists empty. Otherwise the titles become the new
        // columns, and each title is matched exactly against the case labels to find its report
        // key.
        filterPopup.setFilterResultListener(new FilterPopupWindow.FilterResultListener() {
            @Override
            public void filterResult(String... result) {
                String[] str = result[0].replace("", "").split(",");
                clearColumns();
                if (str.length != 1 || !TextUtils.isEmpty(str[0])) {
                    List<String> list = Utils.getList(str);
                    leftTitles.addAll(list);
                    selectedTitles.addAll(leftTitles);
                    int size = leftTitles.size();
                    for (int i = 0; i < size; i++) {
                        switch (leftTitles.get(i)) {
                            case "\u6807\u51c6\u7164(kg)":
                                selectedKeys.add("standardCoal");
                                break;
                            case "\u603b\u8d39\u7528(\u5143)":
                                selectedKeys.add("standardCoalCost");
                                break;
                            case "\u7528\u7535\u91cf(kWh)":
                                selectedKeys.add("totalUsePower");
                                break;
                            case "\u7535\u8d39(\u5143)":
                                selectedKeys.add("usePowerCosts");
                                break;
                            case "\u7528\u6c14\u91cf(m\u00b3)":
                                selectedKeys.add("totalUseGas");
                                break;
                            case "\u6c14\u8d39(\u5143)":
                                selectedKeys.add("useGasCosts");
                                break;
                            case "\u7528\u6c34\u91cf(t)":
                                selectedKeys.add("totalUseWater");
                                break;
                            case "\u6c34\u8d39(\u5143)":
                                selectedKeys.add("useWaterCosts");
                                break;
                            default:
                                break;
                        }
                    }
                }
                // The table is rebuilt in both cases; with no columns, each row has zero cells.
                loadTableData();
            }
        });
        // Only pull-to-refresh is enabled, and it repeats the per-period request, which leads on
        // to the totals request.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                showLoading();
                requestReport();
            }
        });
    }

    private void initRecyclerView() {
        // Each RecyclerView needs its own LayoutManager, because a manager can be attached to only
        // one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) mLayoutManager2).setOrientation(LinearLayoutManager.VERTICAL);
        leftRecycler.setLayoutManager(mLayoutManager);
        rightRecycler.setLayoutManager(mLayoutManager2);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        contentLayout = (LinearLayout) findView(R.id.content_layout);
        chart = (CombinedChart) findView(R.id.chart_line);
        lastDateButton = (ImageView) findView(R.id.iv_power_curve_date_last);
        nextDateButton = (ImageView) findView(R.id.iv_power_curve_date_next);
        headScroll = (MyHorizontalScrollView) findView(R.id.head_scroll);
        contentScroll = (MyHorizontalScrollView) findView(R.id.content_scroll);
        leftRecycler = (RecyclerView) findView(R.id.left_content);
        rightRecycler = (RecyclerView) findView(R.id.right_content);
        popupSettingLayout = (RelativeLayout) findView(R.id.tv_popupwindow_setting);
        stationNameText = (TextView) findView(R.id.tv_selected_station_name);
        statisticalMethodsLayout = (LinearLayout) findView(R.id.ll_statistical_methods);
        stationNameLayout = (LinearLayout) findView(R.id.ll_selected_station_name);
        dateText = (TextView) findView(R.id.tv_power_curve_date_current);
        titleText = (TextView) findView(R.id.tv_title_name);
        dateRadioGroup = (RadioGroup) findView(R.id.rg_power_curve_date);
        typeRadioGroup = (RadioGroup) findView(R.id.rg_power_type);
        smartLayout = (SmartRefreshLayout) findView(R.id.mSmartLayout);
        blueLabel = (TextView) findView(R.id.label_blue);
        greenLabel = (TextView) findView(R.id.label_green);
        yAxisText = (TextView) findView(R.id.tv_left_yaxixs);
        settingText = (TextView) findView(R.id.setting_tv);
        // Each horizontal scroll view is handed the other one.
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);
        // The initial text is the current month, which matches the starting startTime and the
        // month mode.
        dateText.setText(Utils.getFormatTimeYYYYMM2(System.currentTimeMillis()));
        initRecyclerView();
    }

    private void applyFilterSelection() {
        // Resets the popup items to the default list after the columns have been reset.
        filterPopup.setItems(headerNames);
    }

    /**
     * 设置详情跟踪日期值
     *
     * @param isAfter 是否是下一个时间点，当前时间的下一月或者下一年
     */
    private void setDetandTrackDateValue(boolean isAfter) {
        // Month mode steps startTime by one month and shows year and month; any other mode steps
        // it by one year and shows only the year. The report is then requested for the new
        // dateText.
        if (monthType.equals(dateType)) {
            //月份处理
            startTime = (isAfter) ? Utils.getNextMon(startTime) : Utils.getLastMon(startTime);
            dateText.setText(Utils.getFormatTimeYYYYMM2(startTime));
        } else {
            //年份处理
            startTime = (isAfter) ? Utils.getNextYear(startTime) : Utils.getLastYear(startTime);
            dateText.setText(Utils.getFormatTimeYYYY(startTime));
        }
        requestReport();
    }

    @Override
    protected void initData2() {
        // Views come first, because the picker, the listeners and the requests use them. initData
        // must come before initListener, which sets a listener on the popup created there.
        // viewReady is set last, so stationHandler starts refreshing only after everything is
        // wired.
        initView();
        initTimePicker();
        initData();
        initListener();
        if (!TextUtils.isEmpty(stationCode)) {
            refreshData();
        }
        viewReady = true;
    }

    /**
     * 请求报表数据
     */
    public void requestReport() {
        // Sends the station code, the shown date text as "time", and "month" or "year" as "type".
        // The reply comes back through showIndicatorMapReport or getDataFail.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("stationCode", stationCode);
        paramMap.put("time", dateText.getText().toString());
        if (dateType.equals(monthType)) {
            paramMap.put("type", "month");
        } else if (dateType.equals(yearType)) {
            paramMap.put("type", "year");
        }
        presenter.getIndicatorSettingMapReport(paramMap);
    }

    /**
     * 请求合计报表数据
     */
    public void requestTotalReport() {
        // Same parameters as requestReport, for the totals call. It is sent from
        // showIndicatorMapReport, so the totals reply can be paired with the report that was just
        // stored.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("stationCode", stationCode);
        paramMap.put("time", dateText.getText().toString());
        if (dateType.equals(monthType)) {
            paramMap.put("type", "month");
        } else if (dateType.equals(yearType)) {
            paramMap.put("type", "year");
        }
        presenter.getIndicatorSettingTotalMapReport(paramMap);
    }

    @Override
    public boolean isDataReady() {
        // Only delegates to the base class.
        return super.isDataReady();
    }

    public void refreshData() {
        requestReport();
    }

    @Override
    public void showStationAnalysis(EMEnergyAnalysisStationBean bean) {
        // Uses the first station in the list; a blank name is shown as "empty". The new code is
        // then used for a fresh request.
        if (bean.getData() != null && bean.getData().size() > 0) {
            stationNameText.setText(TextUtils.isEmpty(bean.getData().get(0).getStationName()) ? "empty":bean.getData().get(0).getStationName());
            stationCode = bean.getData().get(0).getStationCode();
            requestReport();
        }
    }

    @Override
    public void getDataFail(String errorMsg) {
        // Ends both the refresh and the loading state, so that a failed request does not leave
        // either one running.
        if (smartLayout != null) {
            smartLayout.finishRefresh();
        }
        ToastUtils.showShort(errorMsg);
        dismissLoading();
    }

    @Override
    public void showIndicatorMapReport(EMIndicatorSettingMapReportBean mapReportBean) {
        // An empty report is shown too, so that the loading ends and no earlier data stays.
        if (mapReportBean.getData() != null) {
            this.mapReportBean = mapReportBean;
            showMapReport(mapReportBean);
            // The totals are requested only after the per-period report is stored, because
            // showIndicatorTotalReport builds the table from this.mapReportBean.
            requestTotalReport();
        }
    }

    @Override
    protected void handleIntent(Bundle extras) {
        if (extras != null) {
            // A bundle without the key gives an empty code, and initData2 does not request for an
            // empty code.
            stationCode = extras.getString("key_station_id", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_radiobutton_energy_analysis;
    }

    @Override
    protected IndicatorReportPresenter createPresenter() {
        return new IndicatorReportPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned station bean is handled for any request code; otherwise only the settings
        // screen (code 100) returning RESULT_OK triggers a re-request.
        if (data != null && data.getSerializableExtra("stationBean") != null) {
            station = (MyStationBean) data.getSerializableExtra("stationBean");
            stationNameText.setText(station.getName());
            stationCode = station.getId();
            requestReport();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            requestReport();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The listener is shared by both groups, so the case is chosen from
        // group.getCheckedRadioButtonId(). The four indicator buttons set indicatorType to 0, 1, 3
        // or 2 as written and redraw the stored report without a request. The two date buttons
        // switch the period mode.
        showLoading();
         //RadioButton按钮点击监听
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_jian:
                indicatorType = 0;
                blueLabelValue = "";
                blueLabel.setText("");
                greenLabel.setText("");
                greenLabelValue = "";
                yAxisText.setText("");
                if (mapReportBean != null) {
                    showMapReport(mapReportBean);
                }
                break;
            case R.id.rb_feng:
                indicatorType = 1;
                blueLabelValue = "";
                blueLabel.setText("");
                greenLabel.setText("");
                yAxisText.setText("");
                greenLabelValue = "";
                if (mapReportBean != null) {
                    showMapReport(mapReportBean);
                }
                break;
            case R.id.rb_gu:
                indicatorType = 3;
                blueLabelValue = "";
                blueLabel.setText("");
                greenLabel.setText("");
                yAxisText.setText("");
                greenLabelValue = "";
                if (mapReportBean != null) {
                    showMapReport(mapReportBean);
                }
                break;
            case R.id.rb_ping:
                indicatorType = 2;
                blueLabelValue = "";
                blueLabel.setText("");
                greenLabel.setText("");
                yAxisText.setText("");
                greenLabelValue = "";
                if (mapReportBean != null) {
                    showMapReport(mapReportBean);
                }
                break;
            case R.id.rb_power_curve_year:
                dateType = yearType;
                // Year mode builds a picker that shows only the year. startTime moves to the start
                // of the current year and dateText to the current year. The columns are then
                // reset, the table is rebuilt with year labels, and a new report is requested.
                timePicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .build();
                startTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
                dateText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                titleText.setText("");
                clearColumns();
                addDefaultColumns();
                applyFilterSelection();
                loadTableData();
                requestReport();
                break;
            case R.id.rb_power_curve_month:
                dateType = monthType;
                // Month mode goes back to the year-and-month picker and the current month, then
                // repeats the same reset, rebuild and request steps as year mode.
                timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                        .setTextXOffset(0, -30, 30, 0, 0, 0)
                        .build();
                startTime = Utils.getMonthStartTime(System.currentTimeMillis());
                dateText.setText(Utils.getFormatTimeYYYYMM2(System.currentTimeMillis()));
                titleText.setText("");
                clearColumns();
                addDefaultColumns();
                applyFilterSelection();
                loadTableData();
                requestReport();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops queued messages from both handlers, so that none of them reaches the views after
        // the fragment is detached.
        stationHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        // Stores an outside refresh layout, which showIndicatorTotalReport finishes, and starts a
        // request at once.
        this.refreshLayout = refreshLayout;
        requestReport();
    }

    @Override
    public void showIndicatorTotalReport(EMIndicatorSettingTotalMapReportBean mapReportBean) {
        // The outside refresh is finished before the data check, so it ends even when the totals
        // are empty.
        if (this.refreshLayout != null) {
            this.refreshLayout.finishRefresh();
        }
        // The table is rebuilt only for non-empty totals and is paired with the stored per-period
        // report; empty totals leave the previous table on screen.
        if (mapReportBean.getData() != null && mapReportBean.getData().size() > 0) {
            List<Map<String, String>> data = mapReportBean.getData();
            showTotalReport(this.mapReportBean, data);
        }
    }
}
