/*
 * Shows an electricity usage and cost report for the locations of one station as a two-part table:
 * a left list of row names and a right grid of selectable columns under a header row built in
 * code. Start-up runs initData, initView, initTimePicker and initListener in that order, then
 * observes a SharedStationModel shared with the host activity. Each station change asks the
 * presenter for the station's locations. Location data arriving in showLocationInfo becomes
 * locationIds and triggers the report request, and report data arriving in showMapReport fills the
 * table. Month mode ("2") and year mode ("3") decide which fixed and per-day or per-month columns
 * exist, and any change of period, mode or column choice rebuilds selectedColumns, displayColumns
 * and columnKeys together before redrawing.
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
import com.galtevel.energy.view.report.FilterPopupWindow;
import com.galtevel.energymanage.presenter.report.EmElectricityMapReportPresenter;
import com.galtevel.energymanage.view.report2.ElectricityMapView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view callbacks showMapReport, showLocationInfo and getDataFail, and is its own
 * listener for the month/year RadioGroup.
 */
public class EMElectricityReportFragment
        extends LazyFragment<EmElectricityMapReportPresenter> implements RadioGroup.OnCheckedChangeListener, ElectricityMapView {
    private static int[] chartColors = {Color.parseColor("#28aaff"), Color.parseColor("#44DAAA")};

    private RadioGroup dateRadioGroup;
    private TextView currentDateText;
    private CombinedChart combinedChart;
    private ImageView lastDateButton;
    private ImageView nextDateButton;

    private TextView settingButton;
    private FilterPopupWindow settingPopup;

    private TextView stationNameText;
    private LinearLayout contentLayout;

    private SharedStationModel sharedStationModel;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;

    private MyHorizontalScrollView headScroll;
    private MyHorizontalScrollView contentScroll;
    private HomeReportDynamicAdapter rightAdapter;
    private EMEnergyAnalysisLeftAdapter leftAdapter;

    private FilterPopupWindow.FilterItem currentUsageColumn;
    private FilterPopupWindow.FilterItem currentCostColumn;
    private FilterPopupWindow.FilterItem previousUsageColumn;
    private FilterPopupWindow.FilterItem previousCostColumn;
    private FilterPopupWindow.FilterItem correspondingUsageColumn;
    private FilterPopupWindow.FilterItem correspondingCostColumn;
    private FilterPopupWindow.FilterItem previousUsageRatioColumn;
    private FilterPopupWindow.FilterItem previousCostRatioColumn;
    private FilterPopupWindow.FilterItem correspondingUsageRatioColumn;
    private FilterPopupWindow.FilterItem correspondingCostRatioColumn;

    private TextView leftYAxisNameText;
    private TextView rightYAxisNameText;
    private TextView firstLabelText;
    private TextView secondLabelText;
    private TextView reportUnitText;

    /**
     * Report period mode, sent as timeType; "2" builds per-day columns and a year-month label, "3"
     * builds twelve monthly columns and a year label. It must equal monthTimeType or yearTimeType,
     * because updatePopupColumns has no other branch.
     */
    private String timeType = "2";
    /**
     * Start of the shown period in milliseconds, sent as sTime; it starts at the current month and
     * is moved by the arrows, the picker and the mode buttons.
     */
    private long startTime = Utils.getMonthStartTime(System.currentTimeMillis());
    private String stationId;

    private final String monthTimeType = "2";
    private final String yearTimeType = "3";

    /**
     * Series rebuilt on each report, with "-" names replaced by "empty" and "-" values by 0;
     * usageValues and costValues each hold the single list usageList or costList.
     */
    List<String> dNames = new ArrayList<>();
    List<List<Float>> usageValues = new ArrayList<>();
    List<List<Float>> costValues = new ArrayList<>();
    List<Float> usageList = new ArrayList<>();
    List<Float> costList = new ArrayList<>();

    private TimePickerView timePicker;

    private TimePickerView.Builder timePickerBuilder;

    /**
     * All ten base columns, in the index order setupAdapters relies on for unit suffixes;
     * yearColumns is a six-item subset sharing the same item objects.
     */
    private List<FilterPopupWindow.FilterItem> allColumns = new ArrayList<>();
    private List<FilterPopupWindow.FilterItem> yearColumns = new ArrayList<>();
    /**
     * These are separate copies of the period columns for the settings popup; they differ from the
     * ones added to selectedColumns only in the third constructor argument.
     */
    private List<FilterPopupWindow.FilterItem> dailyUsageColumns = new ArrayList<>();//按月显示时每天、按年显示时每月的用电量列

    private List<FilterPopupWindow.FilterItem> selectedColumns;//保存对话框中选择的列
    private List<FilterPopupWindow.FilterItem> displayColumns;//保存用于展示表格的数据列
    /**
     * columnKeys.get(j) is read for every j below displayColumns.size(), so columnKeys must never
     * be shorter than displayColumns when a table is built.
     */
    private List<String> columnKeys;//用于保存列的id，绑定数据时使用
    /**
     * pageIndex is never reassigned in this class, so every request asks for page 1 of pageSize
     * rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set by the picker and mode buttons before refreshTableAsync, so the handler keeps the
     * default header columns; the handler clears it after a non-empty redraw.
     */
    private boolean isDateChanged = false;

    private String locationIds;
    /**
     * Locations handed to the picker activity as already checked; replaced by the station's full
     * location list in showLocationInfo and by the picker's result in onActivityResult.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    private Bundle locationBundle = new Bundle();
    /**
     * Rows of the last report shown by showTableData; refreshTableAsync rebuilds the grid from
     * these rows when only the columns change.
     */
    private List<Map<String, String>> reportData;

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_emelectricityconsumption_report;
    }

    @Override
    protected void initData2() {
        // initData must run first because setupAdapters, reached through initView, adds the column
        // items it creates; initListener needs the settingPopup that setupAdapters builds.
        initData();
        initView();
        initTimePicker();
        initListener();

        // Scoped to the activity, so a station chosen elsewhere in the same activity reaches this
        // fragment; each emission restarts the location and report requests.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                stationId = emStationBean.getsIdS();

                requestStations();
            }
        });
    }

    @Override
    protected EmElectricityMapReportPresenter createPresenter() {
        return new EmElectricityMapReportPresenter();
    }

    /**
     * Walks the rows once, reading dName, currentUsage and currentCost; "-" becomes "empty" or 0,
     * and anything else is parsed with Float.valueOf. A row with currentUsage "-" and currentCost
     * "3.5" adds 0 and 3.5. Only appends, so clearDataLists must run first.
     */
    private void fillDataLists(List<Map<String, String>> listbean) {
        for (int i = 0; i < listbean.size(); i++) {

            dNames.add("-".equals(listbean.get(i).get("dName")) ? "empty" : listbean.get(i).get("dName"));
            usageList.add("-".equals(listbean.get(i).get("currentUsage")) ? 0 : Float.valueOf(listbean.get(i).get("currentUsage")));
            costList.add("-".equals(listbean.get(i).get("currentCost")) ? 0 : Float.valueOf(listbean.get(i).get("currentCost")));
        }
        // The list objects themselves are added, so each outer list holds one series per report.
        usageValues.add(usageList);
        costValues.add(costList);
    }

    private void clearDataLists() {
        dNames.clear();
        usageList.clear();
        costList.clear();
        usageValues.clear();
        costValues.clear();
    }

    /**
     * Rebuilds the header row. It removes the old cells, then adds a 1dp white divider and a
     * 120dp-wide two-line title for each column; six columns take 6 × 121 = 726dp. The view
     * argument is searched for R.id.content_layout, so callers pass contentLayout itself.
     */
    private View buildHeaderViews(View view, List<FilterPopupWindow.FilterItem> columns) {
        contentLayout.removeAllViews();

        LinearLayout ll = null;
        LinearLayout.LayoutParams lp = null;
        View mHorLineView = null;
        ll = (LinearLayout) view.findViewById(R.id.content_layout);

        for (int i = 0; i < columns.size(); i++) {
            //竖线
            mHorLineView = new View(context);
            mHorLineView.setBackgroundColor(0xffffffff);
            ll.addView(mHorLineView);
            // Layout params are read after addView because the parent assigns a
            // LinearLayout.LayoutParams at that point; changing them before layout sizes the
            // divider.
            lp = (LinearLayout.LayoutParams) mHorLineView.getLayoutParams();
            lp.width = Utils.dp2Px(context, 1);
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;

            //标题
            TextView textView = new TextView(context);
            // Ids follow the column index from 1000, so the title of column i has id 1000 + i.
            textView.setId(1000 + i);
            textView.setGravity(Gravity.CENTER);
            // Strips the unit suffixes that setupAdapters appended to the names and puts the
            // item's code on a second line.
            textView.setText(columns.get(i).getName().replace("(kWh)", "").replace("(%)", "").replace("(元)", "") + "\n" + columns.get(i).getCode());
            ll.addView(textView);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            lp.width = Utils.dp2Px(context, 120);
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        return view;
    }

    /**
     * Each list gets its own manager because one LayoutManager can't be attached to two
     * RecyclerViews.
     */
    private void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager lm2 = new LinearLayoutManager(getActivity());
        lm2.setOrientation(LinearLayoutManager.VERTICAL);

        leftRecyclerView.setLayoutManager(lm);
        rightRecyclerView.setLayoutManager(lm2);
    }

    private void initView() {
        lastDateButton = (ImageView) findView(R.id.iv_power_curve_date_last);
        nextDateButton = (ImageView) findView(R.id.iv_power_curve_date_next);
        contentLayout = (LinearLayout) findView(R.id.content_layout);

        headScroll = (MyHorizontalScrollView) findView(R.id.head_scroll);
        contentScroll = (MyHorizontalScrollView) findView(R.id.content_scroll);

        leftRecyclerView = (RecyclerView) findView(R.id.left_content);
        rightRecyclerView = (RecyclerView) findView(R.id.right_content);

        dateRadioGroup = (RadioGroup) findView(R.id.rg_power_curve_date);
        currentDateText = (TextView) findView(R.id.tv_power_curve_date_current);
        combinedChart = (CombinedChart) findView(R.id.combined_chart);
        settingButton = (TextView) findView(R.id.tv_popupwindow_setting);
        stationNameText = (TextView) findView(R.id.tv_selected_station_name);

        leftYAxisNameText = (TextView) findView(R.id.tv_left_y_axis_name);
        rightYAxisNameText = (TextView) findView(R.id.tv_right_y_axis_name);
        firstLabelText = (TextView) findView(R.id.tv_label_first);
        secondLabelText = (TextView) findView(R.id.tv_label_second);
        reportUnitText = (TextView) findView(R.id.tv_report_unit);

        // Each horizontal scroller is handed the other one through setmView.
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);

        // The label starts at the current month to match the initial startTime and timeType.
        currentDateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));

        initRecyclerView();

        // Runs last in initView because it creates settingPopup and the column lists that
        // initListener and later callbacks use.
        setupAdapters();
    }

    private void initTimePicker() {
        // On confirm, the chosen date becomes the new period in the current mode and the column
        // set is rebuilt for it. The old rows are redrawn under the new keys, then fresh data is
        // requested.
        timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showLoading();
                clearColumns();
                // Set before refreshTableAsync reads it, so the redraw keeps the default header
                // and does not show every selected column.
                isDateChanged = true;
                addDefaultColumns();
                // Compares against the literal "2", the same value as monthTimeType.
                if ("2".equals(timeType)) {
                    currentDateText.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                    startTime = Utils.getMonthStartTime(date.getTime());
                    addMonthColumns();
                } else {
                    currentDateText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                    startTime = Utils.getYearStartMonthTime(date.getTime());
                    addYearColumns();
                }

                updatePopupColumns();
                refreshTableAsync();
                requestReportData();
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");
        // Each flag switches one picker wheel; month mode shows the first two, and
        // onCheckedChanged rebuilds the picker with only the first for year mode.
        timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setTextXOffset(0, -30, 30, 0, 0, 0)
                .build();
    }

    private void initListener() {
        dateRadioGroup.setOnCheckedChangeListener(this);

        currentDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != timePicker) {
                    timePicker.show();
                }
            }
        });

        lastDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(false);
            }
        });
        nextDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(true);
            }
        });

        // Keeps the two lists vertically aligned by scrolling the other one by the same dy. The
        // mirrored list stays idle during scrollBy, so the state check stops the offset from being
        // sent back.
        leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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
                settingPopup.show(v);
            }
        });
        // Replaces all column state with the popup's choice, in its order, so displayColumns and
        // columnKeys match selectedColumns one to one. A null or empty choice leaves all three
        // empty, and the redraw then gives rows with no cells and an empty header.
        settingPopup.setListener(new FilterPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirm(List<FilterPopupWindow.FilterItem> items) {
                clearColumns();
                if (null != items && items.size() > 0) {
                    selectedColumns.addAll(items);
                    displayColumns.addAll(selectedColumns);

                    for (int i = 0, j = selectedColumns.size(); i < j; i++) {
                        columnKeys.add(selectedColumns.get(i).getId());
                    }
                }

                refreshTableAsync();
            }
        });
        // Opens the location picker with the current checked locations and station id; the result
        // comes back through onActivityResult under request code 301.
        stationNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                // The same Bundle is reused, so each click overwrites both entries.
                locationBundle.putParcelableArrayList("checkedLocation", checkedLocations);
                locationBundle.putString("sId", stationId);
                intent.putExtra("bundle", locationBundle);
                startActivityForResult(intent, 301);
            }
        });
    }

    /**
     * Month mode gets six fixed columns and year mode four, with keys added in item order so
     * column j reads key j. displayColumns is copied before the period columns are appended, so it
     * holds only these defaults.
     */
    private void addDefaultColumns() {
        if ("2".equals(timeType)) {
            selectedColumns.add(currentUsageColumn);
            selectedColumns.add(currentCostColumn);
            selectedColumns.add(previousUsageColumn);
            selectedColumns.add(previousCostColumn);
            selectedColumns.add(correspondingUsageColumn);
            selectedColumns.add(correspondingCostColumn);
            columnKeys.add("currentUsage");
            columnKeys.add("currentCost");
            columnKeys.add("previousUsage");
            columnKeys.add("previousCost");
            columnKeys.add("correspondingUsage");
            columnKeys.add("correspondingCost");

            displayColumns.addAll(selectedColumns);
        } else {
            selectedColumns.add(currentUsageColumn);
            selectedColumns.add(currentCostColumn);
            selectedColumns.add(previousUsageColumn);
            selectedColumns.add(previousCostColumn);

            columnKeys.add("currentUsage");
            columnKeys.add("currentCost");
            columnKeys.add("previousUsage");
            columnKeys.add("previousCost");

            displayColumns.addAll(selectedColumns);
        }
    }

    /**
     * Also empties dailyUsageColumns, so every caller re-adds the period columns before
     * updatePopupColumns.
     */
    private void clearColumns() {
        dailyUsageColumns.clear();
        selectedColumns.clear();
        columnKeys.clear();
        displayColumns.clear();
    }

    /**
     * Builds the initial month-mode column state and the settings popup.
     */
    private void setupAdapters() {
        selectedColumns = new ArrayList<>();
        displayColumns = new ArrayList<>();
        columnKeys = new ArrayList<>();

        selectedColumns.add(currentUsageColumn);
        selectedColumns.add(currentCostColumn);
        selectedColumns.add(previousUsageColumn);
        selectedColumns.add(previousCostColumn);
        selectedColumns.add(correspondingUsageColumn);
        selectedColumns.add(correspondingCostColumn);
        columnKeys.add("currentUsage");
        columnKeys.add("currentCost");
        columnKeys.add("previousUsage");
        columnKeys.add("previousCost");
        columnKeys.add("correspondingUsage");
        columnKeys.add("correspondingCost");
        displayColumns.addAll(selectedColumns);

        // timeType is still "2" here, so the month branch adds one usage column per day of the
        // current month.
        if (timeType.equals(monthTimeType)) {
            addMonthColumns();
        } else if (timeType.equals(yearTimeType)) {
            addYearColumns();
        }

        // Appends unit suffixes by position in allColumns: 0, 2 and 4 get "(kWh)", 1, 3 and 5 get
        // "(元)", 6 to 9 get "(%)". Items are renamed in place, so yearColumns and selectedColumns
        // see the new names too, and a second pass would add a second suffix.
        for (int i = 0; i < allColumns.size(); i++) {
            String oldName = allColumns.get(i).getName();
            switch (i) {
                case 0:
                case 2:
                case 4:
                    allColumns.get(i).setName(oldName + "(kWh)");
                    break;
                case 1:
                case 3:
                case 5:
                    allColumns.get(i).setName(oldName + "(元)");
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    allColumns.get(i).setName(oldName + "(%)");
                    break;
                default:
                    break;

            }
        }
        // popupColumns is a new list, so appending the period columns leaves allColumns untouched.
        List<FilterPopupWindow.FilterItem> popupColumns = new ArrayList<>(allColumns);
        popupColumns.addAll(dailyUsageColumns);
        settingPopup = new FilterPopupWindow(getActivity(), popupColumns, timeType);

    }

    /**
     * Adds usageN columns for N from 1 to the count from Utils.getCurrentMonthLastDay; a count of
     * 30 gives usage1 to usage30. No keys are added here, so these columns reach columnKeys only
     * through the settings popup.
     */
    private void addMonthColumns() {
        int dayNum = Utils.getCurrentMonthLastDay(startTime);
        int month = Utils.getCurrentLastMonth(startTime);
        for (int i = 0; i < dayNum; i++) {
            selectedColumns.add(new FilterPopupWindow.FilterItem("usage" + (i + 1),month + "-" + (i + 1) + "使用量(kWh)", ""));
            dailyUsageColumns.add(new FilterPopupWindow.FilterItem("usage" + (i + 1),month + "-" + (i + 1) + "使用量(kWh)", "(kWh)"));
        }
    }

    /**
     * Same pattern with twelve monthly columns, usage1 to usage12, labelled with the year from
     * Utils.getCurrentLastYear.
     */
    private void addYearColumns() {
        int year = Utils.getCurrentLastYear(startTime);
        for (int i = 0; i < 12; i++) {
            selectedColumns.add(new FilterPopupWindow.FilterItem("usage" + (i + 1),year + "-" + (i + 1) + "使用量(kWh)", ""));
            dailyUsageColumns.add(new FilterPopupWindow.FilterItem("usage" + (i + 1),year + "-" + (i + 1) + "使用量(kWh)", "(kWh)"));
        }
    }

    /**
     * Builds the report query for the current period and mode. Empty location or station ids are
     * sent as empty strings.
     */
    private void requestReportData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("devTypeId", "206");
        map.put("locIds", TextUtils.isEmpty(locationIds) ? "" : locationIds);
        map.put("page", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("sTime", String.valueOf(startTime));
        map.put("theSId", TextUtils.isEmpty(stationId) ? "" : stationId);
        map.put("timeType", timeType);
        map.put("_keys", "");
        presenter.loadMapReport(map);
    }

    /**
     * First step after a station change; showLocationInfo then calls requestReportData.
     */
    private void requestStations() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("minLevel", "LOCATION");
        map.put("sIds", TextUtils.isEmpty(stationId) ? "" : stationId);
        presenter.loadStationLocation(map);
    }

    @Override
    public void showMapReport(EmElectricityMapReportBean mapReportBean) {
        // An empty report leaves the previous table and series on screen and only hides the
        // loading indicator.
        if (null == mapReportBean.getData() || mapReportBean.getData().size() <= 0) {
            dismissLoading();
            return;
        }
        List<Map<String, String>> listbean = mapReportBean.getData();
        clearDataLists();
        fillDataLists(listbean);
        showTableData(listbean);
        dismissLoading();
    }

    /**
     * Builds both adapters from scratch. The left list gets each row's dName, and the right grid
     * gets one cell per displayed column, read with the key at the same index in columnKeys. The
     * header is rebuilt last so it matches the new columns.
     */
    private void showTableData(List<Map<String, String>> listbean) {
        reportData = listbean;
        List<String> dNameList = new ArrayList<>();
        int len = listbean.size();
        for (int i = 0; i < len; i++) {
            dNameList.add(listbean.get(i).get("dName"));
        }

        //创建RecyclerView初始数据
        List<List<String>> newData = new ArrayList<>();
        for (int i = 0; i < dNameList.size(); i++) {
            List<String> data = new ArrayList<>();
            for (int j = 0; j < displayColumns.size(); j++) {
                // "-" stays as is; any other value goes through Float.valueOf and back to text, so
                // "12" shows as "12.0" and "3.50" as "3.5".
                data.add("-".equals(listbean.get(i).get(columnKeys.get(j))) ? listbean.get(i).get(columnKeys.get(j)) : Float.valueOf(listbean.get(i).get(columnKeys.get(j))).toString());
            }
            newData.add(data);

        }

        leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, dNameList);
        leftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new HomeReportDynamicAdapter(baseActivity, newData);
        rightRecyclerView.setAdapter(rightAdapter);

        buildHeaderViews(contentLayout, displayColumns);
    }

    /**
     * Rebuilds the grid from the last report without a new request. Inputs are captured on the
     * calling thread: the key list is copied and the column count fixed, so later edits to
     * columnKeys don't reach the worker. Cells keep their raw strings, without the float
     * formatting of showTableData.
     */
    private void refreshTableAsync() {
        final ArrayList<List<String>> newData = new ArrayList<>();
        final ArrayList<String> leftList = new ArrayList<>();
        final List<Map<String, String>> rows = reportData;
        final List<String> keys = new ArrayList<>(columnKeys);
        final int columnCount = displayColumns.size();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != rows && rows.size() > 0) {
                    int len = rows.size();
                    for (int i = 0; i < len; i++) {
                        leftList.add(rows.get(i).get("dName"));
                    }

                    for (int i = 0; i < leftList.size(); i++) {
                        List<String> data = new ArrayList<>();
                        for (int j = 0; j < columnCount; j++) {
                            data.add(rows.get(i).get(keys.get(j)));
                        }
                        newData.add(data);

                    }
                }
                // The result goes back through handler, so adapters and header views are touched
                // only on the handler's thread.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("leftList", leftList);
                bundle.putBoolean("isChange", isDateChanged);
                message.obj = newData;
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment. Nothing changes
     * unless both lists have rows; leftAdapter exists whenever rows do, because showTableData sets
     * reportData and then creates it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<List<String>> datas = (ArrayList<List<String>>) msg.obj;
            Bundle bundle = msg.getData();
            ArrayList<String> leftList = bundle.getStringArrayList("leftList");
            boolean isChange = bundle.getBoolean("isChange");
            if (datas.size() > 0 && leftList.size() > 0) {
                leftAdapter.setNewData(leftList);
                rightAdapter = new HomeReportDynamicAdapter(baseActivity, datas);
                rightRecyclerView.setAdapter(rightAdapter);

                // After a column choice (isChange false) the header shows every selected column;
                // after a period or mode change it keeps the defaults from addDefaultColumns.
                if (!isChange) {
                    displayColumns.clear();
                    displayColumns.addAll(selectedColumns);
                }
                buildHeaderViews(contentLayout, displayColumns);
                // Cleared here so the next popup confirm shows all selected columns.
                isDateChanged = false;
                dismissLoading();
            }
        }
    };

    /**
     * Month mode offers the ten base columns plus the per-day columns, and year mode the six
     * yearColumns plus twelve monthly ones. timeType must be "2" or "3". The list is copied, so
     * appending leaves allColumns and yearColumns unchanged.
     */
    private void updatePopupColumns() {
        List<FilterPopupWindow.FilterItem> columns = null;
        if (timeType.equals(monthTimeType)) {
            columns = new ArrayList<>(allColumns);
        } else if (timeType.equals(yearTimeType)) {
            columns = new ArrayList<>(yearColumns);
        }
        columns.addAll(dailyUsageColumns);
        settingPopup.setFilterType(timeType);
        settingPopup.setItems(columns);
    }

    /**
     * Moves startTime by one month or one year, depending on timeType, and re-requests. The column
     * set is rebuilt for the new period.
     */
    private void setDetandTrackDateValue(boolean isAdd) {
        // Columns are reset before startTime moves and the period columns are added after it,
        // because addMonthColumns and addYearColumns read the new startTime.
        clearColumns();
        addDefaultColumns();
        if ("2".equals(timeType)) {
            startTime = isAdd ? Utils.getNextMon(startTime) : Utils.getLastMon(startTime);
            currentDateText.setText(Utils.getFormatTimeYYYYMM(startTime));
            addMonthColumns();

        } else {
            startTime = isAdd ? Utils.getNextYear(startTime) : Utils.getLastYear(startTime);
            currentDateText.setText(Utils.getFormatTimeYYYY(startTime));
            addYearColumns();
        }
        updatePopupColumns();
        // Unlike the picker path, this shows no loading indicator and skips refreshTableAsync; the
        // table changes only when showMapReport delivers the new rows.
        requestReportData();
    }

    @Override
    public void getDataFail(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    private void initData() {
        // Ids match the keys read from report rows. Names get their unit suffix later in
        // setupAdapters, and the third argument is the matching unit string.
        currentUsageColumn = new FilterPopupWindow.FilterItem("currentUsage", "当期使用量", "(kWh)");
        currentCostColumn = new FilterPopupWindow.FilterItem("currentCost", "当期费用", "(元)");
        previousUsageColumn = new FilterPopupWindow.FilterItem("previousUsage", "上期使用量", "(kWh)");
        previousCostColumn = new FilterPopupWindow.FilterItem("previousCost", "上期费用", "(元)");
        correspondingUsageColumn = new FilterPopupWindow.FilterItem("correspondingUsage", "同期使用量", "(kWh)");
        correspondingCostColumn = new FilterPopupWindow.FilterItem("correspondingCost", "同期费用", "(元)");
        previousUsageRatioColumn = new FilterPopupWindow.FilterItem("previousUsageRatio", "使用量环比增长", "(%)");
        previousCostRatioColumn = new FilterPopupWindow.FilterItem("previousCostRatio", "费用环比增长", "(%)");
        correspondingUsageRatioColumn = new FilterPopupWindow.FilterItem("correspondingUsageRatio", "使用量同比增长", "(%)");
        correspondingCostRatioColumn = new FilterPopupWindow.FilterItem("correspondingCostRatio", "费用同比增长", "(%)");

        // This order fixes the indices setupAdapters uses to choose suffixes.
        allColumns.add(currentUsageColumn);
        allColumns.add(currentCostColumn);
        allColumns.add(previousUsageColumn);
        allColumns.add(previousCostColumn);
        allColumns.add(correspondingUsageColumn);
        allColumns.add(correspondingCostColumn);
        allColumns.add(previousUsageRatioColumn);
        allColumns.add(previousCostRatioColumn);
        allColumns.add(correspondingUsageRatioColumn);
        allColumns.add(correspondingCostRatioColumn);

        // Year mode leaves out the corresponding-period columns.
        yearColumns.add(currentUsageColumn);
        yearColumns.add(currentCostColumn);
        yearColumns.add(previousUsageColumn);
        yearColumns.add(previousCostColumn);
        yearColumns.add(previousUsageRatioColumn);
        yearColumns.add(previousCostRatioColumn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fixed axis, legend and unit labels, set again on each resume.
        leftYAxisNameText.setText("用电量(kWh)");
        rightYAxisNameText.setText("电费(元)");
        firstLabelText.setText("用电量");
        secondLabelText.setText("电费");
        reportUnitText.setText("单位:电量(kWh) 费用(元)");
    }

    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean locationBean) {
        // Without locations no report is requested, and the loading shown by requestStations is
        // hidden here.
        if (null == locationBean.getData() || locationBean.getData().size() <= 0) {
            dismissLoading();
            return;
        }
        List<EmElectricitySingleStationLocationBean.DataBean> listbean = locationBean.getData();
        // Joins ids and names with commas and trims the trailing comma, so ids 11 and 12 give
        // "11,12". The list is non-empty here, so the substring end is never negative.
        StringBuilder sb = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        // Rebuilt so the picker opens with every location of the station checked.
        checkedLocations.clear();
        for (EmElectricitySingleStationLocationBean.DataBean bean : listbean) {
            sb.append(bean.getId() + ",");
            nameBuilder.append(bean.getName() + ",");
            EmLocationPickerBean.DataBean checkedLocation = new EmLocationPickerBean.DataBean();
            checkedLocation.setId(bean.getId());
            checkedLocation.setName(bean.getName());
            checkedLocations.add(checkedLocation);
        }
        locationIds = sb.substring(0, sb.length() - 1);
        stationNameText.setText(nameBuilder.substring(0, nameBuilder.length() - 1));
        requestReportData();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the group's checked id rather than the callback argument. Each branch resets the
        // period to the current month or year, rebuilds the picker wheels, and rebuilds the
        // columns. It then redraws the old rows under the new keys and requests new data.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_power_curve_month:
                isDateChanged = true;
                timeType = monthTimeType;
                timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();
                startTime = Utils.getMonthStartTime(System.currentTimeMillis());
                currentDateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
                clearColumns();
                addDefaultColumns();
                addMonthColumns();
                updatePopupColumns();
                refreshTableAsync();
                requestReportData();
                break;
            case R.id.rb_power_curve_year:
                isDateChanged = true;
                timeType = yearTimeType;
                // Year mode keeps only the first wheel and drops the month offset.
                timePicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                startTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
                currentDateText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                clearColumns();
                addDefaultColumns();
                addYearColumns();
                updatePopupColumns();
                refreshTableAsync();
                requestReportData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker result for request code 301 that carries a list extra is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 301
                && data.getParcelableArrayListExtra("checkedLocation") != null) {
            checkedLocations.clear();
            locationIds = "";
            // The returned list replaces the old one, so later picker launches start from this
            // choice.
            checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
            StringBuilder sb = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            // With an empty choice, locationIds stays empty and no request is sent; the station
            // name label keeps its old text.
            if (checkedLocations.size() > 0) {
                for (EmLocationPickerBean.DataBean bean : checkedLocations) {
                    sb.append(bean.getId() + ",");
                    nameBuilder.append(bean.getName() + ",");
                }
                locationIds = sb.substring(0, sb.length() - 1);
                stationNameText.setText(nameBuilder.substring(0, nameBuilder.length() - 1));
                showLoading();
                requestReportData();
            }
        }

    }

}
