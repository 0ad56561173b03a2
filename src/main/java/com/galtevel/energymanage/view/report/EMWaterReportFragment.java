/*
 * Shows a water usage and cost report for one month or one year: a combined bar chart above a
 * table whose left list holds row names and whose right list holds value columns. Each time the
 * fragment becomes visible it requests the locations of the shared station, and showLocationInfo
 * then requests the report that showMapReport draws. The lists selectedItems, displayItems and
 * dataKeys describe the table columns. Column j of every row reads dataKeys at index j, so those
 * lists must stay aligned. Changing the period, the date or the column filter rebuilds them,
 * formats rows on a worker thread and applies the result through handler on the thread that owns
 * it.
 */
package com.galtevel.energymanage.view.report;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energy.view.report.FilterPopupWindow;
import com.galtevel.energymanage.presenter.report.EmElectricityMapReportFourthPresenter;
import com.galtevel.energymanage.view.report2.ElectricityReportView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the presenter's results through the ElectricityReportView callbacks, and month or year
 * switches through the RadioGroup listener.
 */
public class EMWaterReportFragment extends LazyFragment<EmElectricityMapReportFourthPresenter> implements ElectricityReportView, RadioGroup.OnCheckedChangeListener {

    /**
     * Passed as the two series colours to HomeChartBuilder.fillStringBarChart, in the same call as
     * the usage and cost series.
     */
    private static int[] chartColors = {Color.parseColor("#28aaff"), Color.parseColor("#44DAAA")};
    /**
     * Period codes are sent as the timeType request parameter. addSelectedItems compares against
     * the literal "2", so that literal has to change along with monthType.
     */
    private final String monthType = "2";
    private final String yearType = "3";
    private String timeType = monthType;//初始化时类型为月
    private TextView dateTextView, settingTextView, stationNameView, leftYAxisNameView, rightYAxisNameView, labelFirstView, labelSecondView, unitTextView;
    private ImageView datePrevView, dateNextView;
    private MyHorizontalScrollView headScrollView, contentScrollView;
    private RecyclerView leftRecyclerView, rightRecyclerView;
    private RadioGroup dateRadioGroup;
    private TimePickerView timePickerView;
    private TimePickerView.Builder pickerBuilder;
    private LinearLayout contentLayout;
    private CombinedChart combinedChart;
    /**
     * Milliseconds at the start of the shown month, or of the year in year mode. It is sent as
     * sTime and moved by the picker, the arrows and the radio group.
     */
    private long startTime = Utils.getMonthStartTime(System.currentTimeMillis());

    /**
     * Chart buffers, emptied by clearDataLists and refilled by fillDataLists. The outer lists get
     * the inner lists below as their single series, so they hold the same list objects.
     */
    private List<String> names = new ArrayList<>();
    List<List<Float>> usageValues = new ArrayList<>();
    List<List<Float>> costValues = new ArrayList<>();
    List<List<String>> usageTexts = new ArrayList<>();
    List<List<String>> costTexts = new ArrayList<>();

    /**
     * These instances are added to the outer lists rather than copied, so clearing them also
     * empties the series already handed to the chart builder.
     */
    List<Float> usageFloats = new ArrayList<>();
    List<Float> costFloats = new ArrayList<>();
    List<String> usageStrings = new ArrayList<>();
    List<String> costStrings = new ArrayList<>();

    /**
     * leftAdapter->RecyclerView，设备名称
     * rightAdapter->RecyclerView，表格数据
     */
    private EMEnergyAnalysisLeftAdapter leftAdapter;
    private HomeReportDynamicAdapter rightAdapter;
    /**
     * 电站ID
     */
    private String stationId;
    private SharedStationModel sharedStationModel;

    /**
     * 弹出框选择项
     */
    private FilterPopupWindow popupWindow;
    /**
     * current...Item->表格本期的对象
     * previous...Item->表格环比的对象
     * corresponding...Item->表格同期的对象
     */
    private FilterPopupWindow.FilterItem currentUsageItem, currentCostItem, previousUsageItem,
            previousCostItem, correspondingUsageItem, correspondingCostItem, previousUsageRatioItem,
            previousCostRatioItem, correspondingUsageRatioItem, correspondingCostRatioItem;

    /**
     * 弹出的Item总列表
     */
    private List<FilterPopupWindow.FilterItem> displayItems;
    private List<FilterPopupWindow.FilterItem> selectedItems;
    /**
     * allItems->'月'的PopupWindow的所有项
     * yearItems->'年'的PopupWindow的所有项
     * dailyItems->'月'的PopupWindow中的本期的每天的项
     */
    private List<FilterPopupWindow.FilterItem> allItems = new ArrayList<FilterPopupWindow.FilterItem>();
    private List<FilterPopupWindow.FilterItem> yearItems = new ArrayList<FilterPopupWindow.FilterItem>();
    private List<FilterPopupWindow.FilterItem> dailyItems = new ArrayList<FilterPopupWindow.FilterItem>();

    /**
     * This class never changes these values, so every report request asks for page 1 with 10 rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Set only by showReportTable. loadTableData copies it before reformatting rows, and it stays
     * null until the first report arrives.
     */
    private List<Map<String, String>> dataList;// 图表的所有数据
    private List<String> dataKeys;// 图表中所有key
    /**
     * Set to true when the period or date changes. loadTableData passes it to handler as isChange,
     * and handler sets it back to false after it has applied rows.
     */
    private boolean reloading = false;//是否正在重新加载

    /**
     * Sent to the location picker, replaced by that picker's result, and rebuilt from the server
     * list in showLocationInfo.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    private Bundle locationBundle = new Bundle();
    private String locationIds;

    @Override
    protected void initData2() {
        initData();
        initView();
        initTimePicker();
        initListener();
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // The station comes from an activity-scoped model, so every fragment of that activity sees
        // the same selection.
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean stationBean) {
                // Only stores the id. The next requestStations or requestReport call reads it, and
                // no request starts from here.
                stationId = stationBean.getsIdS();
            }
        });
    }

    /**
     * 获取地区信息
     *
     * @param isVisibleToUser
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onFirstLoad();
        // Locations are fetched again each time the fragment becomes visible, and a non-empty
        // answer leads to requestReport in showLocationInfo.
        if (isVisibleToUser) {
            requestStations();
        }
    }

    /**
     * 填充柱状图数据
     *
     * @param list
     */
    private void fillDataLists(List<Map<String, String>> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // A "-" placeholder becomes 0 for the bar height, while the raw text is kept in the
            // string lists so labels still show "-".
            names.add("-".equals(list.get(i).get("dName")) ? "empty" : list.get(i).get("dName"));
            usageFloats.add("-".equals(list.get(i).get("currentUsage")) ? 0.0f : Float.valueOf(list.get(i).get("currentUsage")));
            costFloats.add("-".equals(list.get(i).get("currentCost")) ? 0.0f : Float.valueOf(list.get(i).get("currentCost")));
            // 填充纯文本字段数组
            usageStrings.add(list.get(i).get("currentUsage"));
            costStrings.add(list.get(i).get("currentCost"));
        }
        // Each outer list gets exactly one series per fill.
        usageValues.add(usageFloats);
        costValues.add(costFloats);
        // 填充纯文本列表
        usageTexts.add(usageStrings);
        costTexts.add(costStrings);
    }

    /**
     * 清空柱状图数据
     */
    private void clearDataLists() {
        names.clear();
        usageFloats.clear();
        costFloats.clear();
        usageValues.clear();
        costValues.clear();
        usageTexts.clear();
        costTexts.clear();
        usageStrings.clear();
        costStrings.clear();
    }

    /**
     * 动态设置标题
     *
     * @param pieView-fragment的顶部view
     * @param itemModels-传入的所有标题项
     */
    private View buildTableColumns(View pieView, List<FilterPopupWindow.FilterItem> itemModels) {
        contentLayout.removeAllViews();
        // Callers pass the contentLayout field itself, and findViewById matches a view's own id,
        // so this local refers to the layout that was just cleared.
        LinearLayout contentLayout = pieView.findViewById(R.id.content_layout);
        String yuan = "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")";
        for (int i = 0; i < itemModels.size(); i++) {
            View lineView = new View(context);
            lineView.setBackgroundColor(Color.WHITE);
            contentLayout.addView(lineView);
            // Layout params only exist after addView. The LinearLayout parent supplies
            // LinearLayout.LayoutParams, so this cast holds only because addView comes first.
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
            lineParams.width = Utils.dp2Px(context, 1);
            lineParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView tvTable = new TextView(context);
            // Header ids run 1000, 1001 and so on in column order.
            tvTable.setId(1000 + i);
            tvTable.setGravity(Gravity.CENTER);
            // Example: the name "Usage(t)" with the code "(t)" gives "Usage" on the first line and
            // "(t)" on the second.
            String tableNameFirst = itemModels.get(i).getName().replace("(t)", "").replace("(%)", "").replace(yuan, "");
            String tableNameSecond = itemModels.get(i).getCode().replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit());
            tvTable.setText(tableNameFirst + "\n" + tableNameSecond);
            contentLayout.addView(tvTable);
            tvTable.setTextColor(Color.WHITE);
            tvTable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTable.getLayoutParams();
            params.width = Utils.dp2Px(context, 120);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return pieView;
    }

    /**
     * 返回fragment
     *
     * @param bundle
     * @return EMWaterReportFragment
     */
    public static EMWaterReportFragment newInstance(Bundle bundle) {
        EMWaterReportFragment fragment = new EMWaterReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化所有的选择项目
     */
    private void initItemLists() {
        selectedItems = new ArrayList<FilterPopupWindow.FilterItem>();
        displayItems = new ArrayList<FilterPopupWindow.FilterItem>();
        dataKeys = new ArrayList<String>();
        selectedItems.add(currentUsageItem);
        selectedItems.add(currentCostItem);
        selectedItems.add(previousUsageItem);
        selectedItems.add(previousCostItem);
        selectedItems.add(correspondingUsageItem);
        selectedItems.add(correspondingCostItem);

        dataKeys.add("currentUsage");
        dataKeys.add("currentCost");
        dataKeys.add("previousUsage");
        dataKeys.add("previousCost");
        dataKeys.add("correspondingUsage");
        dataKeys.add("correspondingCost");

        displayItems.addAll(selectedItems);
        // timeType is still the month code at startup, so this first build adds one item per day.
        if (timeType.equals(monthType)) {
            addMonthItems();
        } else if (timeType.equals(yearType)) {
            addYearItems();
        }
        // The index-based units depend on the order in initData: 0, 2 and 4 are usage, 1, 3 and 5
        // are cost, and 6 to 9 are ratios.
        for (int i = 0; i < allItems.size(); i++) {
            String name = allItems.get(i).getName();
            switch (i) {
                case 0:
                case 2:
                case 4:
                    allItems.get(i).setName(name + "(t)");
                    break;
                case 1:
                case 3:
                case 5:
                    allItems.get(i).setName(name + "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    allItems.get(i).setName(name + "(%)");
                    break;
                default:
                    break;
            }
        }
        // filterItems is a copy of allItems, so the daily items are not appended to allItems.
        List<FilterPopupWindow.FilterItem> filterItems = new ArrayList<FilterPopupWindow.FilterItem>(allItems);
        filterItems.addAll(dailyItems);
        // popupWindow is created here, and initListener dereferences it, so this method must run
        // first.
        popupWindow = new FilterPopupWindow(getActivity(), filterItems, timeType);
    }

    /**
     * 图表部分的数据
     *
     * @param list
     */
    private void showReportTable(List<Map<String, String>> list) {
        dataList = list;
        List<String> listName = new ArrayList<String>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            listName.add(list.get(i).get("dName"));
        }

        List<List<String>> listNumber = new ArrayList<List<String>>();
        for (int i = 0; i < listName.size(); i++) {
            List<String> list_new = new ArrayList<String>();
            for (int j = 0; j < displayItems.size(); j++) {
                // A code that contains "%" or the currency unit gets 2 decimals, and any other
                // code gets 3. A "-" passes through unformatted. Cost codes are built as "(" +
                // unit + ")", so they match the currency check.
                if (!displayItems.get(j).getCode().contains("%") && !displayItems.get(j).getCode().contains(getString(com.obsatro.push.R.string.unit_yuan))) {
                    String cellText = "-".equals(list.get(i).get(dataKeys.get(j))) ? list.get(i).get(dataKeys.get(j)) : EMCommonUtils.formatDouble(Double.parseDouble(list.get(i).get(dataKeys.get(j))), 3);
                    list_new.add(cellText);
                } else {
                    String cellText = "-".equals(list.get(i).get(dataKeys.get(j))) ? list.get(i).get(dataKeys.get(j)) : EMCommonUtils.formatDouble(Double.parseDouble(list.get(i).get(dataKeys.get(j))), 2);
                    list_new.add(cellText);
                }
            }
            listNumber.add(list_new);
        }
        leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, listName);
        leftRecyclerView.setAdapter(leftAdapter);
        rightAdapter = new HomeReportDynamicAdapter(baseActivity, listNumber);
        rightRecyclerView.setAdapter(rightAdapter);

        buildTableColumns(contentLayout, displayItems);
    }

    private void initTimePicker() {
        // The builder is kept in a field so that onCheckedChanged can rebuild the picker with
        // different wheel flags.
        pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // On selection it resets and rebuilds the column lists, moves startTime to the
                // chosen month or year, refreshes the popup, and reformats the rows it already
                // holds. It then requests the report for the new period.
                showLoading();
                clearSelectedItems();
                // Set before loadTableData copies it, so handler keeps the rebuilt default columns
                // instead of replacing them with selectedItems.
                reloading = true;
                addSelectedItems();
                if (monthType.equals(timeType)) {// 按月显示
                    dateTextView.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                    startTime = Utils.getMonthStartTime(date.getTime());
                    addMonthItems();
                } else {
                    dateTextView.setText(Utils.getFormatTimeYYYY(date.getTime()));
                    startTime = Utils.getYearStartMonthTime(date.getTime());
                    addYearItems();
                }
                refreshPopupItems();
                loadTableData();
                requestReport();
            }

        })
                .setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)
                .setOutSideCancelable(true).isCyclic(true).setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_)).setLabel("", "", "", "", "", "");
        // Month mode enables only the first two flags, and year mode in onCheckedChanged enables
        // only the first.
        timePickerView = pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setTextXOffset(0, -30, 30, 0, 0, 0).build();
    }

    /**
     * 初始化PopupWindow中的所有'月'表格项
     */
    private void addMonthItems() {
        // Adds one item per day of the month at startTime, with ids "usage1" to "usageN". A 30-day
        // month adds 30 items to selectedItems with an empty code and 30 items to dailyItems with
        // the code "(t)". It does not clear either list, so callers clear them first.
        int allDays = Utils.getCurrentMonthLastDay(startTime);// 本期的总天数
        int lastMonth = Utils.getCurrentLastMonth(startTime);// 获取当前的月份
        for (int i = 0; i < allDays; i++) {
            String item = "usage" + (i + 1);
            String dayStr = getString(R.string.dosage_str);
            selectedItems.add(new FilterPopupWindow.FilterItem(item, lastMonth + "-" + (i + 1) + dayStr + "(t)", ""));
            dailyItems.add(new FilterPopupWindow.FilterItem(item, lastMonth + "-" + (i + 1) + dayStr + "(t)", "(t)"));
        }
    }

    /**
     * 初始化PopupWindow中的所有'年'表格项
     */
    private void addYearItems() {
        // Adds exactly 12 items, with ids "usage1" to "usage12", to both lists. It does not clear
        // them, just like addMonthItems.
        int lastYear = Utils.getCurrentLastYear(startTime);// 获取当前的年份
        for (int i = 0; i < 12; i++) {
            String item = "usage" + (i + 1);
            String monthStr = getString(R.string.dosage_str);
            selectedItems.add(new FilterPopupWindow.FilterItem(item, lastYear + "-" + (i + 1) + monthStr + "(t)", ""));
            dailyItems.add(new FilterPopupWindow.FilterItem(item, lastYear + "-" + (i + 1) + monthStr + "(t)", "(t)"));

        }
    }

    /**
     * 返回图表报表的数据
     */
    private void requestReport() {
        // All values are strings. locIds and theSId are sent as empty strings when no location or
        // station is set. The reply arrives in showMapReport or getDataFail.
        HashMap<String, String> map = new HashMap<>();
        map.put("devTypeId", "201");
        //不选择地区时，地区id为空
        map.put("locIds", TextUtils.isEmpty(locationIds) ? "" : locationIds);
        map.put("page", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("sTime", String.valueOf(startTime));
        //不选择电站时，电站id为空
        map.put("theSId", TextUtils.isEmpty(stationId) ? "" : stationId);
        map.put("timeType", timeType);
        map.put("_keys", "");
        presenter.loadMapReport(map);
    }

    /**
     * 获取地区信息
     */
    private void requestStations() {
        // The reply arrives in showLocationInfo, which sets the location ids that requestReport
        // needs.
        HashMap<String, String> map = new HashMap<>();
        map.put("minLevel", "LOCATION");
        //不选择电站电站id为空
        map.put("sIds", TextUtils.isEmpty(stationId) ? "" : stationId);
        presenter.loadStationLocation(map);
    }

    /**
     * 开启子线程加载表格数据
     */
    private void loadTableData() {
        // Copies the shared lists and the reloading flag on the calling thread, so the worker
        // formats a fixed snapshot even when the fields change right afterwards.
        final List<List<String>> listNumber = new ArrayList<>();
        final List<String> listName = new ArrayList<>();
        final List<Map<String, String>> dataList = this.dataList == null ? null : new ArrayList<>(this.dataList);
        final List<FilterPopupWindow.FilterItem> displayItems = new ArrayList<>(this.displayItems);
        final List<String> dataKeys = new ArrayList<>(this.dataKeys);
        final boolean reloading = this.reloading;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the same formatting rules as showReportTable. When there is no data yet, it
                // still posts empty lists, and handler ignores them.
                if (dataList != null && dataList.size() > 0) {
                    int size = dataList.size();
                    for (int i = 0; i < size; i++) {
                        listName.add(dataList.get(i).get("dName"));
                    }

                    for (int i = 0; i < listName.size(); i++) {
                        List<String> list_new = new ArrayList<>();
                        for (int j = 0; j < displayItems.size(); j++) {
                            if (!displayItems.get(j).getCode().contains("%") && !displayItems.get(j).getCode().contains(getString(com.obsatro.push.R.string.unit_yuan))) {
                                String cellText = "-".equals(dataList.get(i).get(dataKeys.get(j))) ? dataList.get(i).get(dataKeys.get(j)) : EMCommonUtils.formatDouble(Double.parseDouble(dataList.get(i).get(dataKeys.get(j))), 3);
                                list_new.add(cellText);
                            } else {
                                String cellText = "-".equals(dataList.get(i).get(dataKeys.get(j))) ? dataList.get(i).get(dataKeys.get(j)) : EMCommonUtils.formatDouble(Double.parseDouble(dataList.get(i).get(dataKeys.get(j))), 2);
                                list_new.add(cellText);
                            }
                        }
                        listNumber.add(list_new);
                    }
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                // listName was created as an ArrayList, so this cast holds.
                bundle.putStringArrayList("leftList", (ArrayList<String>) listName);
                bundle.putBoolean("isChange", reloading);
                message.obj = listNumber;
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 初始化表格的所有项
     */
    private void initData() {
        // Each item holds an id that matches a row key, a display label, and a unit code that
        // later decides its decimal places.
        currentUsageItem = new FilterPopupWindow.FilterItem("currentUsage", getString(R.string.current_usage), "(t)");
        currentCostItem = new FilterPopupWindow.FilterItem("currentCost", getString(R.string.current_expenses), "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
        previousUsageItem = new FilterPopupWindow.FilterItem("previousUsage", getString(R.string.previous_period_dosage), "(t)");
        previousCostItem = new FilterPopupWindow.FilterItem("previousCost", getString(R.string.previous_period_cost), "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
        correspondingUsageItem = new FilterPopupWindow.FilterItem("correspondingUsage", getString(R.string.same_period_dosage), "(t)");
        correspondingCostItem = new FilterPopupWindow.FilterItem("correspondingCost", getString(R.string.same_period_cost), "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
        previousUsageRatioItem = new FilterPopupWindow.FilterItem("previousUsageRatio", getString(R.string.dosage_mom_increase), "(%)");
        previousCostRatioItem = new FilterPopupWindow.FilterItem("previousCostRatio", getString(R.string.cost_mom_increase), "(%)");
        correspondingUsageRatioItem = new FilterPopupWindow.FilterItem("correspondingUsageRatio", getString(R.string.dosage_yoy_increase), "(%)");
        correspondingCostRatioItem = new FilterPopupWindow.FilterItem("correspondingCostRatio", getString(R.string.cost_yoy_increase), "(%)");
        // The order here decides the unit suffixes in initItemLists.
        allItems.add(currentUsageItem);
        allItems.add(currentCostItem);
        allItems.add(previousUsageItem);
        allItems.add(previousCostItem);
        allItems.add(correspondingUsageItem);
        allItems.add(correspondingCostItem);
        allItems.add(previousUsageRatioItem);
        allItems.add(previousCostRatioItem);
        allItems.add(correspondingUsageRatioItem);
        allItems.add(correspondingCostRatioItem);

        // The year popup offers six of these items. It leaves out the same-period and year-on-year
        // items.
        yearItems.add(currentUsageItem);
        yearItems.add(currentCostItem);
        yearItems.add(previousUsageItem);
        yearItems.add(previousCostItem);
        yearItems.add(previousUsageRatioItem);
        yearItems.add(previousCostRatioItem);
    }

    private void initListener() {
        // Month or year changes go to onCheckedChanged.
        dateRadioGroup.setOnCheckedChangeListener(this);
        dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePickerView != null) {
                    timePickerView.show();
                }
            }
        });
        // The arrows step one month or year backward or forward through setDetandTrackDateValue.
        datePrevView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(false);
            }
        });
        dateNextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(true);
            }
        });

        // A list forwards its scroll only while it is itself scrolling. The list moved by scrollBy
        // stays idle, so the movement does not echo back.
        leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rightRecyclerView.scrollBy(dx, dy);
                }
            }
        });
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecyclerView.scrollBy(dx, dy);
                }
            }
        });
        settingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.show(v);
            }
        });
        // A null list leaves no columns at all. Otherwise the
        // chosen items become the columns and their ids become the keys, in the same order.
        popupWindow.setListener(new FilterPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirm(List<FilterPopupWindow.FilterItem> list) {
                clearSelectedItems();
                if (list != null) {
                    selectedItems.addAll(list);
                    displayItems.addAll(selectedItems);
                    int size = selectedItems.size();
                    for (int i = 0; i < size; i++) {
                        dataKeys.add(selectedItems.get(i).getId());
                    }
                }
                loadTableData();
            }
        });

        // Request code 303 is the one onActivityResult checks. The picker receives the current
        // locations and the station id.
        stationNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                locationBundle.putParcelableArrayList("checkedLocation", checkedLocations);
                locationBundle.putString("sId", stationId);
                intent.putExtra("bundle", locationBundle);
                startActivityForResult(intent, 303);
            }
        });
    }

    /**
     * RecyclerView初始化左滑右滑
     */
    private void initRecyclerView() {
        // Both lists stay vertical so that their rows line up while the scroll listeners keep them
        // in step.
        LinearLayoutManager leftManager = new LinearLayoutManager(getActivity());
        leftManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager rightManager = new LinearLayoutManager(getActivity());
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecyclerView.setLayoutManager(leftManager);
        rightRecyclerView.setLayoutManager(rightManager);
    }

    private void initView() {
        datePrevView = (ImageView) findView(R.id.iv_power_curve_date_last);
        dateNextView = (ImageView) findView(R.id.iv_power_curve_date_next);
        contentLayout = (LinearLayout) findView(R.id.content_layout);
        headScrollView = (MyHorizontalScrollView) findView(R.id.head_scroll);
        contentScrollView = (MyHorizontalScrollView) findView(R.id.content_scroll);
        leftRecyclerView = (RecyclerView) findView(R.id.left_content);
        rightRecyclerView = (RecyclerView) findView(R.id.right_content);
        dateRadioGroup = (RadioGroup) findView(R.id.rg_power_curve_date);
        dateTextView = (TextView) findView(R.id.tv_power_curve_date_current);
        combinedChart = (CombinedChart) findView(R.id.combined_chart);
        settingTextView = (TextView) findView(R.id.tv_popupwindow_setting);
        stationNameView = (TextView) findView(R.id.tv_selected_station_name);

        leftYAxisNameView = (TextView) findView(R.id.tv_left_y_axis_name);
        rightYAxisNameView = (TextView) findView(R.id.tv_right_y_axis_name);
        labelFirstView = (TextView) findView(R.id.tv_label_first);
        labelSecondView = (TextView) findView(R.id.tv_label_second);
        unitTextView = (TextView) findView(R.id.tv_report_unit);
        // Each horizontal scroll view gets a reference to the other, so the header and the body
        // scroll as a pair.
        headScrollView.setmView(contentScrollView);
        contentScrollView.setmView(headScrollView);
        dateTextView.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
        initRecyclerView();
        initItemLists();
    }

    /**
     * Appends to the lists without clearing them. Month mode gets the six default columns, and
     * year mode gets four, without the same-period items. displayItems is filled here, before the
     * period items are added to selectedItems.
     */
    private void addSelectedItems() {
        if ("2".equals(timeType)) {
            selectedItems.add(currentUsageItem);
            selectedItems.add(currentCostItem);
            selectedItems.add(previousUsageItem);
            selectedItems.add(previousCostItem);
            selectedItems.add(correspondingUsageItem);
            selectedItems.add(correspondingCostItem);

            dataKeys.add("currentUsage");
            dataKeys.add("currentCost");
            dataKeys.add("previousUsage");
            dataKeys.add("previousCost");
            dataKeys.add("correspondingUsage");
            dataKeys.add("correspondingCost");

            displayItems.addAll(selectedItems);
        } else {
            selectedItems.add(currentUsageItem);
            selectedItems.add(currentCostItem);
            selectedItems.add(previousUsageItem);
            selectedItems.add(previousCostItem);

            dataKeys.add("currentUsage");
            dataKeys.add("currentCost");
            dataKeys.add("previousUsage");
            dataKeys.add("previousCost");

            displayItems.addAll(selectedItems);
        }
    }

    /**
     * Empties all four lists so that the following add calls start from nothing and the keys stay
     * aligned with the columns.
     */
    private void clearSelectedItems() {
        dailyItems.clear();
        selectedItems.clear();
        dataKeys.clear();
        displayItems.clear();
    }

    /**
     * The popup gets a copy of allItems in month mode or of yearItems in year mode, each with the
     * current daily items appended to it.
     */
    private void refreshPopupItems() {
        // timeType is only ever set to the month or year code, so one of the two branches assigns
        // this list.
        List<FilterPopupWindow.FilterItem> popupItems = null;
        if (timeType.equals(monthType)) {
            popupItems = new ArrayList<FilterPopupWindow.FilterItem>(allItems);
        } else if (timeType.equals(yearType)) {
            popupItems = new ArrayList<FilterPopupWindow.FilterItem>(yearItems);
        }
        popupItems.addAll(dailyItems);
        popupWindow.setFilterType(timeType);
        popupWindow.setItems(popupItems);
    }

    /**
     * Moves startTime by one month or one year, shows the new date and requests the report. It
     * does not rebuild the columns.
     */
    private void setDetandTrackDateValue(boolean isAdd) {
        if (monthType.equals(timeType)) {
            startTime = isAdd ? Utils.getNextMon(startTime) : Utils.getLastMon(startTime);
            dateTextView.setText(Utils.getFormatTimeYYYYMM(startTime));
        } else {
            startTime = isAdd ? Utils.getNextYear(startTime) : Utils.getLastYear(startTime);
            dateTextView.setText(Utils.getFormatTimeYYYY(startTime));
        }
        requestReport();
    }

    @Override
    protected EmElectricityMapReportFourthPresenter createPresenter() {
        return new EmElectricityMapReportFourthPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_emelectricityconsumption_report;
    }


    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean bean) {
        // Joins the ids and names with commas and then drops the trailing comma. Locations 7 and 9
        // give ids "7,9". An empty reply clears the table without requesting a report.
        if (bean.getData() != null && bean.getData().size() > 0) {
            List<EmElectricitySingleStationLocationBean.DataBean> beanData = bean.getData();
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            // Replaces the picker selection with the server's locations, converted to picker
            // beans.
            checkedLocations.clear();
            for (EmElectricitySingleStationLocationBean.DataBean location : beanData) {
                ids.append(location.getId() + ",");
                names.append(location.getName() + ",");
                //地区信息bean
                EmLocationPickerBean.DataBean dataBean = new EmLocationPickerBean.DataBean();
                //赋值id和name
                dataBean.setId(location.getId());
                dataBean.setName(location.getName());
                //添加至list
                checkedLocations.add(dataBean);
            }
            locationIds = String.valueOf(ids.substring(0, ids.length() - 1));
            stationNameView.setText(String.valueOf(names.substring(0, names.length() - 1)));
            //调用接口返回报表数据
            requestReport();
        } else {
            if (leftAdapter != null) {
                leftAdapter.setNewData(null);
            }
            if (rightAdapter != null) {
                rightAdapter.setRows(null);
            }
            dismissLoading();
        }
    }


    @Override
    public void showMapReport(EmElectricityMapReportBean bean) {
        // The chart buffers are cleared before filling, because fillDataLists only appends. The
        // table is then rebuilt from the same data.
        if (bean.getData() != null && bean.getData().size() > 0) {
            List<Map<String, String>> data = bean.getData();
            clearDataLists();
            fillDataLists(data);
            // 水量 水费 双图展示
            HomeChartBuilder.fillStringBarChart(combinedChart, usageValues, costValues, names, true, true, chartColors, this.timeType, -1, getString(R.string.water_cost), getString(R.string.water_price), usageStrings, costStrings);
            // 报表部分根据数据更新
            showReportTable(data);
            dismissLoading();
        } else {
            // With no rows, both the chart and the table are emptied, and leftAdapter and
            // rightAdapter are only touched if an earlier report created them.
            combinedChart.clear();
            if (leftAdapter != null) {
                leftAdapter.setNewData(null);
            }
            if (rightAdapter != null) {
                rightAdapter.setRows(null);
            }
            dismissLoading();
        }
    }

    @Override
    public void getDataFail(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    /**
     * 获取选择的地区名称和Id
     *
     * @param requestCode 请求码
     * @param resultCode  响应码
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. A cancelled picker changes nothing.
        if (resultCode == -1) {
            if (requestCode == 303) {
                ArrayList<EmLocationPickerBean.DataBean> parcelableArrayListExtra = data.getParcelableArrayListExtra("checkedLocation");
                if (parcelableArrayListExtra != null) {
                    checkedLocations.clear();
                    //初始化地区id为空
                    locationIds = "";
                    //获取修改过后的locations
                    checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    // A selection is applied and the report requested only when it is non-empty.
                    // An empty selection leaves locationIds as "" and the shown names unchanged.
                    if (checkedLocations.size() > 0) {
                        //显示dialog
                        showLoading();
                        for (EmLocationPickerBean.DataBean bean : checkedLocations) {
                            ids.append(bean.getId() + ",");
                            names.append(bean.getName() + ",");
                        }
                        locationIds = ids.substring(0, ids.length() - 1);
                        stationNameView.setText(names.substring(0, names.length() - 1));
                        //调用接口返回报表数据
                        requestReport();
                    }
                }
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the checked id from the group, which for this listener is the same id passed in as
        // checkedId.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_power_curve_month:
                // Each branch resets startTime to the current month or year, rebuilds the picker
                // with that mode's wheels, and rebuilds the columns and popup items. It then
                // reformats the rows it holds and requests a fresh report.
                reloading = true;
                timeType = monthType;
                timePickerView = pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                        .setTextXOffset(0, -30, 30, 0, 0, 0).build();
                startTime = Utils.getMonthStartTime(System.currentTimeMillis());
                dateTextView.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
                clearSelectedItems();
                addSelectedItems();
                addMonthItems();
                refreshPopupItems();
                loadTableData();
                requestReport();
                break;
            case R.id.rb_power_curve_year:

                reloading = true;
                timeType = yearType;
                timePickerView = pickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                        .setTextXOffset(0, 0, 0, 0, 0, 0).build();
                startTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
                dateTextView.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                clearSelectedItems();
                addSelectedItems();
                addYearItems();
                refreshPopupItems();
                loadTableData();
                requestReport();
                break;
        }
    }

    /**
     * 动态修改字符串内容
     */
    @Override
    public void onResume() {
        // The labels are set again on each resume, with the currency unit replacing the built-in
        // unit string.
        super.onResume();
        leftYAxisNameView.setText(getString(R.string.water_cost) + "(t)");
        rightYAxisNameView.setText(getString(R.string.water_price) + "(" + Utils.getCrrucyUnit() + ")");
        labelFirstView.setText(R.string.water_cost);
        labelSecondView.setText(R.string.water_price);
        unitTextView.setText(getString(R.string.water_use_unit_power).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
    }

    /**
     * Created during field initialisation, so it uses the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message message) {
            // Rows arrive in obj and names in the bundle. When either is empty, nothing is applied
            // and the loading state is left as it is.
            ArrayList<List<String>> numbers = (ArrayList<List<String>>) message.obj;
            Bundle bundle = message.getData();
            ArrayList<String> names = bundle.getStringArrayList("leftList");
            boolean isChange = bundle.getBoolean("isChange");
            if (numbers.size() > 0 && names.size() > 0) {
                // A non-empty result requires dataList, and only showReportTable sets dataList,
                // right after it creates leftAdapter. So leftAdapter is never null here.
                leftAdapter.setNewData(names);
                rightAdapter = new HomeReportDynamicAdapter(baseActivity, numbers);
                rightRecyclerView.setAdapter(rightAdapter);
                // After a period change the rebuilt default columns stay. Otherwise, as after a
                // filter confirm, the columns are reset to selectedItems.
                if (!isChange) {
                    displayItems.clear();
                    displayItems.addAll(selectedItems);
                }
                buildTableColumns(contentLayout, displayItems);
                //重置
                reloading = false;
                dismissLoading();
            }
        }
    };
}
