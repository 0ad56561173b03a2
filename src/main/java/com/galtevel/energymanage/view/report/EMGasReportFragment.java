/*
 * Shows a gas usage and cost report for locations of the station held in the shared station model,
 * as a chart plus a two-pane table with row names on the left and value columns on the right. Each
 * time the fragment becomes visible it requests the station's locations. showLocationInfo joins
 * their ids and requests the report, and showMapReport fills the chart and table from the returned
 * rows, each a map from column key to string. The month/year buttons, date picker, arrows and
 * filter popup change timeType, startTime or the column lists, then rebuild the table or fetch
 * again. All these paths share selectedItems, displayItems and itemKeys; column j is drawn from
 * displayItems and read with itemKeys at index j, so those two lists must stay the same length and
 * order.
 */
package com.galtevel.energymanage.view.report;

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
import com.galtevel.energymanage.presenter.report.EmElectricityMapReportSecondPresenter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;
import com.galtevel.energymanage.view.report2.ElectricityStationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ElectricityStationView so the presenter can hand back location lists, report rows and
 * failures, and handles the month/year radio group itself.
 */
public class EMGasReportFragment extends LazyFragment<EmElectricityMapReportSecondPresenter> implements ElectricityStationView, RadioGroup.OnCheckedChangeListener {

    private TextView dateText;
    private ImageView lastDateView;
    private ImageView nextDateView;
    private TextView settingButton;//展示设置
    private TextView stationNameView;//当前选择的电站
    private CombinedChart combinedChart;//图表
    private LinearLayout contentLayout;//右边作为列标题
    private MyHorizontalScrollView headScroll;//右边标题
    private MyHorizontalScrollView contentScroll;//右边内容
    private RecyclerView leftRecyclerView;//左边list
    private RecyclerView rightRecyclerView;//右边list
    private RadioGroup dateRadioGroup;//时间选择方式
    private TextView leftAxisNameView;//左边坐标系名字
    private TextView rightAxisNameView;//右边坐标系名字
    private FilterPopupWindow filterPopup;//自定义处理

    /**
     * Two colors handed to HomeChartBuilder together with the usage and cost series.
     */
    private static int[] chartColors = {Color.parseColor("#28aaff"), Color.parseColor("#44DAAA")};
    private TextView labelFirstView;
    private TextView labelSecondView;
    private TextView reportUnitView;

    private String stationIds;//电站编号
    private String locationIds;//位置id
    /**
     * Report type codes sent as the timeType parameter. timeType starts as the month code,
     * matching the month-start startTime and the year-month date text that initView sets.
     */
    private final String monthType = "2"; //月报
    private final String yearType = "3"; //年报
    private String timeType = "2"; //报表类型
    /**
     * Starts at the beginning of the current month. It is moved by the arrows and the picker, and
     * reset by the radio buttons.
     */
    private long startTime = Utils.getMonthStartTime(System.currentTimeMillis()); //时间戳
    private TimePickerView timePicker; //自定义日期选择器
    private TimePickerView.Builder timePickerBuilder;
    private List<String> dataNames = new ArrayList<>();//所有的数据名
    /**
     * usageSeries and costSeries each gain one inner list per fillChartData call. That inner list
     * is usageValues or costValues itself, so clearing those fields also empties the series.
     */
    List<List<Float>> usageSeries = new ArrayList<>();
    List<List<Float>> costSeries  = new ArrayList<>();
    List<Float> usageValues  = new ArrayList<>();
    List<Float> costValues  = new ArrayList<>();
    /**
     * Kept by showReport so buildAdapterData can reformat the last rows for new columns without
     * fetching again.
     */
    private List<Map<String, String>> reportData;//报表数据
    /**
     * Columns chosen in the popup or set by prepareSelectedItems. addMonthItems and addYearItems
     * append their per-period items to it as well.
     */
    private List<FilterPopupWindow.FilterItem> selectedItems;//选中的
    private List<FilterPopupWindow.FilterItem> allItems = new ArrayList<>();//所有的
    private List<FilterPopupWindow.FilterItem> yearItems = new ArrayList<>();//年报的所有
    /**
     * Columns actually drawn. It is index-aligned with itemKeys and, after a period change, holds
     * only the fixed columns.
     */
    private List<FilterPopupWindow.FilterItem> displayItems;//报表展示的items
    private List<String> itemKeys;//报表列对应的key
    /**
     * Per-day or per-month items that refreshItems appends to the popup's item list. clearSelected
     * empties it.
     */
    private List<FilterPopupWindow.FilterItem> dynamicItems = new ArrayList<>();//月报/年报动态项
    private FilterPopupWindow.FilterItem currentUsageItem;   //当期用量
    private FilterPopupWindow.FilterItem currentCostItem;    //当期费用
    private FilterPopupWindow.FilterItem previousUsageItem;  //上期用量
    private FilterPopupWindow.FilterItem previousCostItem;   //上期费用
    private FilterPopupWindow.FilterItem correspondingUsageItem; //同期用量
    private FilterPopupWindow.FilterItem correspondingCostItem;  //同期费用
    private FilterPopupWindow.FilterItem previousUsageRatioItem; //环比增长用量
    private FilterPopupWindow.FilterItem previousCostRatioItem; //环比增长费用
    private FilterPopupWindow.FilterItem correspondingUsageRatioItem; //同比增长用量
    private FilterPopupWindow.FilterItem correspondingCostRatioItem; //同比增长费用
    private SharedStationModel stationModel;
    private EMEnergyAnalysisLeftAdapter leftAdapter;
    private HomeReportDynamicAdapter rightAdapter;
    /**
     * Fixed paging values sent with every report request; nothing here changes them.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set to true by the radio buttons and the date picker before buildAdapterData runs. The
     * worker thread copies it into the message, and the handler sets it back to false after a
     * successful update.
     */
    private boolean isChanged = false;
    /**
     * Locations shown as checked when the picker opens. It is filled from the location response or
     * replaced by the picker's result.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    /**
     * A single bundle reused for every picker launch; its two keys are overwritten each time.
     */
    private Bundle locationBundle = new Bundle();
    List<List<String>> usageTexts  = new ArrayList<>();
    List<List<String>> costTexts  = new ArrayList<>();
    List<String> usageStrings = new ArrayList<>();
    List<String> costStrings = new ArrayList<>();

    public static EMGasReportFragment newInstance(Bundle bundle) {
        EMGasReportFragment fragment = new EMGasReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_emelectricityconsumption_report;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if(isVisible){
            requestLocation();
        }
    }

    @Override
    protected void initData2() {
        // Order matters. initData builds the column items that initView's initAdapterItems uses,
        // and initAdapterItems creates filterPopup, which initListener needs before it can call
        // setListener on it.
        initData();
        initView();
        initTimePicker();
        initListener();
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // The observer only stores the station ids. The next location or report request picks them
        // up, and no request is sent from here.
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                //当前选择的电站
                stationIds = emStationBean.getsIdS();
            }
        });
    }

    @Override
    protected EmElectricityMapReportSecondPresenter createPresenter() {
        return new EmElectricityMapReportSecondPresenter();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_power_curve_month:
                //月报
                isChanged = true;
                timeType = monthType;
                // The month picker enables the first two of its six fields and the year picker
                // only the first, matching the year-month and year date texts set next.
                timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();
                startTime = Utils.getMonthStartTime(System.currentTimeMillis()); //时间戳
                dateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
                // Steps run in this order because each relies on the one before. clearSelected
                // empties the lists, prepareSelectedItems sets the fixed columns and keys,
                // addMonthItems appends day items, and refreshItems then passes the full list to
                // the popup.
                clearSelected();
                prepareSelectedItems();
                addMonthItems();
                refreshItems();
                // Reformats the previous reportData under the new columns while the new report is
                // being fetched. Because isChanged is true, the handler leaves the day items out
                // of displayItems.
                buildAdapterData();
                requestReport();
                break;
            case R.id.rb_power_curve_year:
                //年报
                isChanged = true;
                timeType = yearType;
                timePicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                startTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
                dateText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                clearSelected();
                prepareSelectedItems();
                addYearItems();
                refreshItems();
                buildAdapterData();
                requestReport();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewritten on every resume, so a change in the currency unit shows up without rebuilding
        // the fragment.
        leftAxisNameView.setText(getString(R.string.gas_cost) + "(m³)");
        rightAxisNameView.setText(getString(R.string.gas_price) + "(" + Utils.getCrrucyUnit() + ")");

        labelFirstView.setText(R.string.gas_cost);
        labelSecondView.setText(R.string.gas_price);
        // Swaps the yuan text inside the unit label for the current currency unit.
        reportUnitView.setText(getString(R.string.gas_use_unit_power).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
    }


    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean bean) {
        // With one or more locations, it joins their ids and names with commas, shows the names,
        // adds each location to checkedLocations and requests the report. With none, it clears the
        // panes and stops the loading indicator.
        if (bean.getData() != null && bean.getData().size() > 0) {
            List<EmElectricitySingleStationLocationBean.DataBean> list = bean.getData();
            StringBuilder builder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (EmElectricitySingleStationLocationBean.DataBean dataBean : list) {
                builder.append(dataBean.getId() + ",");
                nameBuilder.append(dataBean.getName() + ",");
                EmLocationPickerBean.DataBean leftBean = new EmLocationPickerBean.DataBean();
                leftBean.setId(dataBean.getId());
                leftBean.setName(dataBean.getName());
                checkedLocations.add(leftBean);
            }
            // Drops the trailing comma. For example, ids 11 and 12 build "11,12," and this gives
            // "11,12". The list is non-empty here, so there is always a comma to drop.
            locationIds = builder.substring(0, builder.length() - 1);
            stationNameView.setText(nameBuilder.substring(0, nameBuilder.length() - 1));
            requestReport();
        } else {
            // Both adapters exist only after a report has been shown, so they are checked for
            // null.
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
        // A response with no rows leaves the chart, the table and the loading indicator as they
        // were.
        if (bean.getData() != null && bean.getData().size() > 0) {
            List<Map<String, String>> list = bean.getData();
            // Clearing must come first because fillChartData appends to the shared lists.
            clearChartData();
            fillChartData(list);
            HomeChartBuilder.fillStringBarChart(combinedChart, usageSeries, costSeries, dataNames, true, true, chartColors, timeType, -1, getString(R.string.gas_cost), getString(R.string.gas_cost), usageStrings, costStrings);
            showReport(list);
            dismissLoading();
        }
    }

    /**
     * Adds one chart point per row. A dName of "-" becomes "empty", and a value of "-" becomes 0f
     * while its raw string is kept for the labels. For example, currentUsage "3.5" gives 3.5f and
     * the label "3.5". Any other non-numeric value makes Float.valueOf throw
     * NumberFormatException.
     */
    private void fillChartData(List<Map<String, String>> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            //所有的名
            dataNames.add("-".equals(list.get(i).get("dName")) ? "empty" : list.get(i).get("dName"));
            usageValues.add(("-".equals(list.get(i).get("currentUsage")) ? 0f : Float.valueOf(list.get(i).get("currentUsage"))));
            costValues.add(("-".equals(list.get(i).get("currentCost")) ? 0f : Float.valueOf(list.get(i).get("currentCost"))));
            usageStrings.add(list.get(i).get("currentUsage"));
            costStrings.add(list.get(i).get("currentCost"));
        }
        // Adds the value lists themselves, not copies, as the single usage series and the single
        // cost series.
        usageSeries.add(usageValues);
        costSeries.add(costValues);
        usageTexts.add(usageStrings);
        costTexts.add(costStrings);
    }

    /**
     * Empties both the inner value and text lists and the outer series lists, so the next
     * fillChartData starts from one series each.
     */
    private void clearChartData() {
        dataNames.clear();
        usageValues.clear();
        costValues.clear();
        usageSeries.clear();
        costSeries.clear();
        usageTexts.clear();
        costTexts.clear();
        usageStrings.clear();
        costStrings.clear();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     * Messages from buildAdapterData's worker thread are handled there, so the adapter and header
     * updates run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            List<List<String>> rightList = (List<List<String>>) msg.obj;
            Bundle bundle = msg.getData();
            ArrayList<String> leftList = bundle.getStringArrayList("leftList");
            boolean change = bundle.getBoolean("isChange");
            // When there are no rows, the worker sends empty lists and this message changes
            // nothing.
            if (rightList.size() > 0 && leftList.size() > 0) {
                // leftAdapter is not null here: the lists are non-empty only when reportData is
                // set, and only showReport sets it, after creating leftAdapter.
                leftAdapter.setNewData(leftList);
                rightAdapter = new HomeReportDynamicAdapter(baseActivity, rightList);
                rightRecyclerView.setAdapter(rightAdapter);
                // After a period change isChanged is true, so displayItems keeps only the fixed
                // columns. Otherwise it is reset from selectedItems, which after a popup confirm
                // holds the same items as displayItems.
                if (!change) {
                    displayItems.clear();
                    displayItems.addAll(selectedItems);
                }
                buildHeaderColumns(contentLayout, displayItems);
                isChanged = false;
                dismissLoading();
            }
        }
    };

    @Override
    public void getDataFail(String message) {
        // Stops the loading indicator and shows the presenter's message as a toast.
        dismissLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 302 is the request code used when the location picker is opened from stationNameView. A
        // null result returns at once. An empty selection leaves locationIds as "" and sends no
        // request, so no loading is shown for it.
        if (resultCode == Activity.RESULT_OK && requestCode == 302) {
            // The picker returns its selection under the same key that stationNameView's click
            // used to send it.
            ArrayList<EmLocationPickerBean.DataBean> list = data.getParcelableArrayListExtra("checkedLocation");
            if (list == null) {
                return;
            }
            checkedLocations.clear();
            locationIds = "";
            checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
            StringBuilder builder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            if (checkedLocations.size() > 0) {
                showLoading();
                for (EmLocationPickerBean.DataBean dataBean : checkedLocations) {
                    builder.append(dataBean.getId() + ",");
                    nameBuilder.append(dataBean.getName() + ",");
                }
                locationIds = builder.substring(0, builder.length() - 1);
                stationNameView.setText(nameBuilder.substring(0, nameBuilder.length() - 1));
                requestReport();
            }
        }

    }

    /**
     * Runs once from initView. It sets the six default columns and their keys, adds the default
     * period's items, puts unit suffixes on item names, and creates the popup.
     */
    private void initAdapterItems() {
        selectedItems = new ArrayList<>();
        displayItems = new ArrayList<>();
        itemKeys = new ArrayList<>();
        //默认展示6个item
        selectedItems.add(currentUsageItem);
        selectedItems.add(currentCostItem);
        selectedItems.add(previousUsageItem);
        selectedItems.add(previousCostItem);
        selectedItems.add(correspondingUsageItem);
        selectedItems.add(correspondingCostItem);

        //报表列对应的key值
        itemKeys.add("currentUsage");
        itemKeys.add("currentCost");
        itemKeys.add("previousUsage");
        itemKeys.add("previousCost");
        itemKeys.add("correspondingUsage");
        itemKeys.add("correspondingCost");

        displayItems.addAll(selectedItems);
        //判断默认月报还是年报
        if (timeType.equals(monthType)) {
            // timeType starts as the month code, so on first load this branch appends one item per
            // day of startTime's month.
            addMonthItems();
        } else if (timeType.equals(yearType)) {
            addYearItems();
        }
        // The suffix depends on the item's index in allItems, following the order set in initData.
        // Usage items (0, 2, 4) get "(m³)", cost items (1, 3, 5) get the yuan unit, and ratio
        // items (6 to 9) get "(%)". yearItems holds the same objects, so its names change too.
        for (int i = 0; i < allItems.size(); i++) {
            String name = allItems.get(i).getName();
            switch (i) {
                case 0:
                case 2:
                case 4:
                    allItems.get(i).setName(name + "(m³)");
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
            }
        }
        // items is a copy of allItems, so the dynamic items are not appended to allItems itself.
        List<FilterPopupWindow.FilterItem> items = new ArrayList<>(allItems);
        items.addAll(dynamicItems);
        // filterPopup is created here. initListener and refreshItems both use it afterwards.
        filterPopup = new FilterPopupWindow(getActivity(), items, timeType);
    }


    /**
     * 展示报表
     */
    private void showReport(List<Map<String, String>> list) {
        // Unlike buildAdapterData, this formats rows on the calling thread and creates both
        // adapters. It also stores the rows so later column changes can reuse them.
        this.reportData = list;
        List<String> leftList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            //所有的名
            leftList.add(list.get(i).get("dName"));
        }
        List<List<String>> rightList = new ArrayList<>();
        for (int i = 0; i < leftList.size(); i++) {
            List<String> rightListData = new ArrayList<>();
            for (int j = 0; j < displayItems.size(); j++) {
                // Columns whose code holds "%" or the yuan text are formatted with 2 digits, and
                // all others, such as "(m³)" or "(t)", with 3. A "-" value is passed through as
                // is, and any other non-numeric value makes parseDouble throw.
                if (displayItems.get(j).getCode().contains("%") || displayItems.get(j).getCode().contains(getString(com.obsatro.push.R.string.unit_yuan))) {
                    rightListData.add("-".equals(list.get(i).get(itemKeys.get(j))) ? list.get(i).get(itemKeys.get(j)) : EMCommonUtils.formatDouble(Double.parseDouble(list.get(i).get(itemKeys.get(j))), 2));
                } else {
                    rightListData.add("-".equals(list.get(i).get(itemKeys.get(j))) ? list.get(i).get(itemKeys.get(j)) : EMCommonUtils.formatDouble(Double.parseDouble(list.get(i).get(itemKeys.get(j))), 3));
                }
            }
            rightList.add(rightListData);
        }
        leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, leftList);
        leftRecyclerView.setAdapter(leftAdapter);
        rightAdapter = new HomeReportDynamicAdapter(baseActivity, rightList);
        rightRecyclerView.setAdapter(rightAdapter);
        buildHeaderColumns(contentLayout, displayItems);
    }

    //构建右侧列标题
    private View buildHeaderColumns(View view, List<FilterPopupWindow.FilterItem> displayItems) {
        // Rebuilds every header from scratch: a 1dp white separator and then a 120dp-wide centered
        // title for each displayed column, so headers line up with the right pane's cells.
        contentLayout.removeAllViews();
        // view is contentLayout itself, and findViewById returns the view when its own id matches,
        // so content is contentLayout.
        LinearLayout content = view.findViewById(R.id.content_layout);
        for (int i = 0; i < displayItems.size(); i++) {
            View separator = new View(context);
            separator.setBackgroundColor(Color.WHITE);
            content.addView(separator);
            // getLayoutParams is read only after addView, because the parent supplies default
            // LinearLayout params when the view is added. Before that, the call would return null.
            LinearLayout.LayoutParams separatorParams = (LinearLayout.LayoutParams) separator.getLayoutParams();
            separatorParams.width = Utils.dp2Px(context, 1);
            separatorParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            TextView contentTv = new TextView(context);
            // Gives the column titles ids 1000, 1001 and so on, one per column in display order.
            contentTv.setId(i + 1000);
            contentTv.setGravity(Gravity.CENTER);
            // The title is the item name with its unit suffix stripped, a line break, then the
            // code with yuan replaced by the current currency unit. For example, a name "Current
            // usage(m³)" with code "(m³)" shows as "Current usage" over "(m³)".
            String name = displayItems.get(i).getName().replace("(m³)", "").replace("(%)", "").replace("(" + getString(com.obsatro.push.R.string.unit_yuan) + ")", "") + "\n" + displayItems.get(i).getCode().replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit());
            contentTv.setText(name);
            content.addView(contentTv);
            contentTv.setTextColor(Color.WHITE);
            contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams contentTvParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
            contentTvParams.width = Utils.dp2Px(context, 120);
            contentTvParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        return view;
    }

    private void initTimePicker() {
        // Picking a date follows the same rebuild order as the radio buttons, but uses the chosen
        // date instead of today and shows loading first.
        timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showLoading();
                clearSelected();
                isChanged = true;
                prepareSelectedItems();
                if (timeType.equals(monthType)) {
                    dateText.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                    startTime = Utils.getMonthStartTime(date.getTime());
                    addMonthItems();
                } else {
                    dateText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                    startTime = Utils.getYearStartMonthTime(date.getTime());
                    addYearItems();
                }
                refreshItems();
                buildAdapterData();
                requestReport();

            }
        }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)
                .setOutSideCancelable(true).isCyclic(true).setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_)).setLabel("", "", "", "", "", "");
        // The starting picker is the month type, matching the initial timeType.
        timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();
    }

    private void addMonthItems() {
        // Both values come from startTime, so the period must already be set before this call.
        int currentMonthLastDay = Utils.getCurrentMonthLastDay(startTime);
        int currentLastMonth = Utils.getCurrentLastMonth(startTime);
        // Adds one item per day, with ids usage1 to usageN. A 31-day month gives usage1 to
        // usage31.
        for (int i = 0; i < currentMonthLastDay; i++) {
            // Each day gets two items. The copy in selectedItems has an empty code, and the copy
            // in dynamicItems carries "(t)" for the popup.
            selectedItems.add(new FilterPopupWindow.FilterItem("usage" + (i + 1), currentLastMonth + "-" + (i + 1) + getString(R.string.dosage_str) + "(t)", ""));
            dynamicItems.add(new FilterPopupWindow.FilterItem("usage" + (i + 1), currentLastMonth + "-" + (i + 1) + getString(R.string.dosage_str) + "(t)", "(t)"));
        }
    }

    private void addYearItems() {
        int currentLastYear = Utils.getCurrentLastYear(startTime);
        // Always twelve items, usage1 to usage12, one per month of startTime's year.
        for (int i = 0; i < 12; i++) {
            selectedItems.add(new FilterPopupWindow.FilterItem("usage" + (i + 1), currentLastYear + "-" + (i + 1) + getString(R.string.dosage_str) + "(t)", ""));
            dynamicItems.add(new FilterPopupWindow.FilterItem("usage" + (i + 1), currentLastYear + "-" + (i + 1) + getString(R.string.dosage_str) + "(t)", "(t)"));
        }
    }

    private void requestReport() {
        // A null or empty locationIds or stationIds is sent as "". startTime is sent as its epoch
        // milliseconds in decimal.
        HashMap<String, String> params = new HashMap<>();
        params.put("devTypeId", "200");
        params.put("locIds", TextUtils.isEmpty(locationIds) ? "" : locationIds);
        params.put("page", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("sTime", String.valueOf(startTime));
        params.put("theSId", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        params.put("timeType", timeType);
        params.put("_keys", "");
        presenter.loadMapReport(params);
    }

    /**
     * 选中的位置
     */
    private void requestLocation() {
        // Asks for the station's locations down to the LOCATION level. The response arrives at
        // showLocationInfo.
        HashMap<String, String> params = new HashMap();
        params.put("minLevel", "LOCATION");
        params.put("sIds", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        presenter.loadStationLocation(params);
    }

    private void buildAdapterData() {
        // The message, bundle and both lists are created on the calling thread and filled by the
        // worker, which then sends them to handler.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        ArrayList<ArrayList<String>> rightList = new ArrayList<>();
        ArrayList<String> ledtList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no cached rows, the worker sends empty lists, so the handler leaves the
                // table unchanged.
                if (reportData != null && reportData.size() > 0) {
                    int size = reportData.size();
                    for (int i = 0; i < size; i++) {
                        //所有的名
                        ledtList.add(reportData.get(i).get("dName"));
                    }
                    for (int j = 0; j < ledtList.size(); j++) {
                        ArrayList<String> rightListData = new ArrayList<>();
                        for (int i = 0; i < displayItems.size(); i++) {
                            if (displayItems.get(i).getCode().contains("%") || displayItems.get(i).getCode().contains(getString(com.obsatro.push.R.string.unit_yuan))) {
                                // Uses the same digit rule as showReport: 2 digits for "%" or yuan
                                // columns and 3 for the rest, with "-" kept as "-".
                                rightListData.add("-".equals(reportData.get(j).get(itemKeys.get(i))) ? "-" : EMCommonUtils.formatDouble(Double.parseDouble(reportData.get(j).get(itemKeys.get(i))), 2));
                            } else {
                                rightListData.add("-".equals(reportData.get(j).get(itemKeys.get(i))) ? "-" : EMCommonUtils.formatDouble(Double.parseDouble(reportData.get(j).get(itemKeys.get(i))), 3));
                            }
                        }
                        rightList.add(rightListData);
                    }
                }
                bundle.putStringArrayList("leftList", ledtList);
                // isChanged is read when the worker finishes, not when buildAdapterData is called.
                bundle.putBoolean("isChange", isChanged);
                msg.obj = rightList;
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }).start();
    }

    private void initData() {
        // Each item takes a key matching a report map field, a display name and a unit code. Later
        // code decides formatting and header units from the code.
        currentUsageItem = new FilterPopupWindow.FilterItem("currentUsage", getString(R.string.current_usage), "(m³)");
        currentCostItem = new FilterPopupWindow.FilterItem("currentCost", getString(R.string.current_expenses), "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
        previousUsageItem = new FilterPopupWindow.FilterItem("previousUsage", getString(R.string.previous_period_dosage), "(t)");
        previousCostItem = new FilterPopupWindow.FilterItem("previousCost", getString(R.string.previous_period_cost), "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
        correspondingUsageItem = new FilterPopupWindow.FilterItem("correspondingUsage", getString(R.string.same_period_dosage), "(t)");
        correspondingCostItem = new FilterPopupWindow.FilterItem("correspondingCost", getString(R.string.same_period_cost), "(" + getString(com.obsatro.push.R.string.unit_yuan) + ")");
        previousUsageRatioItem = new FilterPopupWindow.FilterItem("previousUsageRatio", getString(R.string.dosage_mom_increase), "(%)");
        previousCostRatioItem = new FilterPopupWindow.FilterItem("previousCostRatio", getString(R.string.cost_mom_increase), "(%)");
        correspondingUsageRatioItem = new FilterPopupWindow.FilterItem("correspondingUsageRatio", getString(R.string.dosage_yoy_increase), "(%)");
        correspondingCostRatioItem = new FilterPopupWindow.FilterItem("correspondingCostRatio", getString(R.string.cost_yoy_increase), "(%)");
        // The month popup list, with all ten columns. initAdapterItems relies on this order for
        // its suffixes.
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

        // The year popup list leaves out the four corresponding-period items.
        yearItems.add(currentUsageItem);
        yearItems.add(currentCostItem);
        yearItems.add(previousUsageItem);
        yearItems.add(previousCostItem);
        yearItems.add(previousUsageRatioItem);
        yearItems.add(previousCostRatioItem);
    }

    private void initListener() {
        // Must run after initView, because filterPopup is created there.
        dateRadioGroup.setOnCheckedChangeListener(this);
        dateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });

        lastDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(false);
            }
        });

        nextDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(true);

            }
        });

        leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a user-driven scroll, whose state is not idle, is forwarded. A programmatic
                // scrollBy leaves the other list idle, so the forwarded scroll is not sent back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    rightRecyclerView.scrollBy(dx, dy);
            }
        });
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    leftRecyclerView.scrollBy(dx, dy);
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.show(v);
            }
        });
        filterPopup.setListener(new FilterPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirm(List<FilterPopupWindow.FilterItem> resultItems) {
                clearSelected();
                // An empty result leaves the lists cleared, and the table is rebuilt with no
                // columns. itemKeys takes the ids in selection order to keep it aligned with
                // displayItems.
                if (resultItems != null && resultItems.size() > 0) {
                    selectedItems.addAll(resultItems);
                    displayItems.addAll(selectedItems);
                    int size = selectedItems.size();
                    for (int i = 0; i < size; i++) {
                        //选中的id
                        itemKeys.add(selectedItems.get(i).getId());
                    }
                }
                buildAdapterData();
            }
        });

        stationNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current checked locations and station ids. The result returns through
                // onActivityResult with request code 302.
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                locationBundle.putParcelableArrayList("checkedLocation", checkedLocations);
                locationBundle.putString("sId", stationIds);
                intent.putExtra("bundle", locationBundle);
                startActivityForResult(intent, 302);
            }
        });

    }

    private void initRecyclerView() {
        // Each RecyclerView needs its own LayoutManager instance, since one manager can be
        // attached to only one list.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecyclerView.setLayoutManager(llm);
        rightRecyclerView.setLayoutManager(llm1);

    }

    private void initView() {
        //时间选择
        lastDateView = findView(R.id.iv_power_curve_date_last);
        nextDateView = findView(R.id.iv_power_curve_date_next);

        contentLayout = findView(R.id.content_layout);
        headScroll = findView(R.id.head_scroll);
        contentScroll = findView(R.id.content_scroll);
        leftRecyclerView = findView(R.id.left_content);
        rightRecyclerView = findView(R.id.right_content);
        dateRadioGroup = findView(R.id.rg_power_curve_date);
        dateText = findView(R.id.tv_power_curve_date_current);
        combinedChart = findView(R.id.combined_chart);
        settingButton = findView(R.id.tv_popupwindow_setting);
        stationNameView = findView(R.id.tv_selected_station_name);
        leftAxisNameView = findView(R.id.tv_left_y_axis_name);
        rightAxisNameView = findView(R.id.tv_right_y_axis_name);

        labelFirstView = findView(R.id.tv_label_first);
        labelSecondView = findView(R.id.tv_label_second);

        reportUnitView = findView(R.id.tv_report_unit);
        //滚动监听
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);
        // Starts showing the current year and month to match the initial month timeType and
        // startTime.
        dateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
        initRecyclerView();

        // Runs last, after the views and list managers are set up.
        initAdapterItems();
    }

    private void prepareSelectedItems() {
        // Month reports get six fixed columns and year reports get four, with keys added in the
        // same order as the items. Callers run clearSelected first, so all three lists start
        // empty.
        if (timeType.equals(monthType)) {
            selectedItems.add(currentUsageItem);
            selectedItems.add(currentCostItem);
            selectedItems.add(previousUsageItem);
            selectedItems.add(previousCostItem);
            selectedItems.add(correspondingUsageItem);
            selectedItems.add(correspondingCostItem);

            itemKeys.add("currentUsage");
            itemKeys.add("currentCost");
            itemKeys.add("previousUsage");
            itemKeys.add("previousCost");
            itemKeys.add("correspondingUsage");
            itemKeys.add("correspondingCost");

            // Copied before any period items are appended, so displayItems gets only the fixed
            // columns.
            displayItems.addAll(selectedItems);
        } else {
            selectedItems.add(currentUsageItem);
            selectedItems.add(currentCostItem);
            selectedItems.add(previousUsageItem);
            selectedItems.add(previousCostItem);

            itemKeys.add("currentUsage");
            itemKeys.add("currentCost");
            itemKeys.add("previousUsage");
            itemKeys.add("previousCost");

            displayItems.addAll(selectedItems);
        }
    }

    private void clearSelected() {
        // Empties all four lists so the next prepare step and period step start from nothing.
        dynamicItems.clear();
        selectedItems.clear();
        itemKeys.clear();
        displayItems.clear();
    }

    private void refreshItems() {
        List<FilterPopupWindow.FilterItem> items = null;
        // Month builds allItems plus the day items, and year builds yearItems plus the twelve
        // month items. For example, a 30-day month gives 10 + 30 = 40 popup items.
        if (timeType.equals(monthType)) {
            items = new ArrayList<>(allItems);
        } else if (timeType.equals(yearType)) {
            items = new ArrayList<>(yearItems);
        }
        // items is a copy of allItems or yearItems, so the dynamic items stay out of them.
        // timeType is only ever monthType or yearType, so it is never null here.
        items.addAll(dynamicItems);
        filterPopup.setFilterType(timeType);
        filterPopup.setItems(items);
    }

    private void setDetandTrackDateValue(boolean isNext) {
        // Moves startTime one month or one year and fetches again. The column lists stay as they
        // are, unlike the radio button and picker paths, and no loading is shown.
        if (monthType.equals(timeType)) {
            startTime = isNext ? Utils.getNextMon(startTime) : Utils.getLastMon(startTime);
            dateText.setText(Utils.getFormatTimeYYYYMM(startTime));
        } else {
            startTime = isNext ? Utils.getNextYear(startTime) : Utils.getLastYear(startTime);
            dateText.setText(Utils.getFormatTimeYYYY(startTime));
        }
        requestReport();
    }

}
