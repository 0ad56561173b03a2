/*
 * Shows a station's electricity use for a chosen day, month, year or total span as a comparison
 * chart above a paged, horizontally scrolling table. Mode switches, arrow taps, picker choices,
 * station changes from the activity-scoped SharedStationModel and pull-to-refresh all reset
 * pageIndex to 1. They then call requestData, which sends two presenter requests built from
 * timeType, the time stored for that mode and stationCode. The view callbacks do the rendering:
 * showCompareSeries turns each numeric list into string table rows, and showCompareChart pads and
 * draws the two series. Table state (tableRows, dateLabels, selectedFilter, lastColumnCount) is
 * shared between showCompareSeries and the column filter popup, which always builds its filtered
 * copy from the full rows.
 */
package com.galtevel.energymanage.view.home.station;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energymanage.presenter.EnergyComparePresenter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.home.EnergyCompareChart;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;
import com.galtevel.energymanage.home.view.EnergyCompareView;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.adapter.ReportViewAdapter;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.view.home.popwindow.EnergyFilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricCompareMoreFragment extends LazyFragment<EnergyComparePresenter> implements View.OnClickListener ,EnergyCompareView{
    /**
     * Two colors handed as the series palette to the month, year and total chart helpers.
     */
    private static int [] chartColors=new int[]{Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};
    private LinearLayout contentLayout;
    private LinearLayout headLayout;
    private CustomHorizontalScrollView headerScrollView;
    private RecyclerView recyclerView;
    private ReportViewAdapter reportAdapter;
    private HeaderAndFooterWrapper headerFooterWrapper;
    private View headerView;
    private TextView chartUnitTv;
    private TextView tableUnitTv;
    private TextView settingTv;
    private TextView currentTv;
    private TextView lastTv;
    private ImageView lastImg;
    private RadioGroup timeRadioGroup;
    private RadioButton dayRb;
    private RadioButton monthRb;
    private RadioButton yearRb;
    private RadioButton subRb;
    private ImageView leftArrowImg;
    private TextView timeTv;
    private ImageView rightArrowImg;
    private TextView stationNameTv;
    private CombinedChart compareChart;
    private SmartRefreshLayout refreshLayout;

    private SharedStationModel sharedStationModel;
    private TimePickerView.Builder timePickerBuilder;
    private EnergyFilterPopupWindow stationPopup;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Stays -1 until the first table is built. After that it holds the cell count of the first row
     * of the last table result, which decides whether the current adapter can be reused or must be
     * rebuilt with new column headers.
     */
    private int lastColumnCount = -1;
    /**
     * 1-based page of the ranking request. Every mode, time, station or refresh change sets it
     * back to 1, so the next table result replaces rows instead of appending them.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Page count from the last table result, the ceiling of totalNum / pageSize. Load-more stops
     * requesting once pageIndex reaches it.
     */
    private int totalPages = 0;
    /**
     * 1 is day, 2 is month, 3 is year and 4 is the span sent with type "total". It starts at 1 and
     * is changed only by the radio group.
     */
    private int timeType = 1;
    private int primaryColor =Color.parseColor("#007aff");
    private int whiteColor = Color.parseColor("#ffffff");
    private int backgroundColor = Color.parseColor("#ffffff");
    private int grayColor =Color.parseColor("#8e8e93");
    /**
     * Each mode keeps its own chosen time, so switching back to day, month or year restores the
     * time last picked for that mode. All three start at the moment of first load.
     */
    private long dayTime;
    private long monthTime;
    private long yearTime;
    private String stationCode;
    /**
     * modelType falls back to "STATION" when the bundle lacks it and is sent unchanged with both
     * requests.
     */
    private String stationName, modelType;
    /**
     * Text last confirmed in the column filter popup; empty or null means all period columns are
     * shown. It is cleared on every mode switch and whenever the table is rebuilt with a different
     * column count.
     */
    private String selectedFilter;
    /**
     * 列表的头部高度
     */
    private int scrollThreshold = 1000;
    /**
     * Running sum of vertical scroll deltas since the adapter was last replaced. It is compared
     * with scrollThreshold to decide when the pinned head row appears.
     */
    private int scrollY=0;
    /**
     * Number of leading cells in every table row (date, then total) before the per-period cells.
     * Filter indexes add it to a dateLabels index.
     */
    private int columnOffset=2;
    /**
     * Full unfiltered rows, with the header row first once page 1 has arrived, followed by data
     * rows. The filter always works from this list, never from what is currently displayed.
     */
    private List<List<String>> tableRows = new ArrayList<>();
    /**
     * Labels of the period columns, also handed to the filter popup. They are rebuilt only when a
     * first page of table data arrives.
     */
    private List<String> dateLabels = new ArrayList<>();
    /**
     * X-axis labels for the chart, rebuilt on every chart result that is not in mode 4.
     */
    private List<String> chartLabels = new ArrayList<>();

    /**
     * Attaches the caller's bundle as arguments; handleIntent reads the station_code, station_name
     * and model_type keys from it.
     */
    public static ElectricCompareMoreFragment newInstance(Bundle bundle) {
        ElectricCompareMoreFragment fragment = new ElectricCompareMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_electric_water_gas_compare_more;
    }

    @Override
    protected EnergyComparePresenter createPresenter() {
        return new EnergyComparePresenter();
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // A null bundle leaves the three fields null. Otherwise a missing key falls back to an
        // empty string, or to "STATION" for the model type.
        if(bundle!=null){
            stationCode = bundle.getString("station_code", "");
            stationName = bundle.getString("station_name", "");
            modelType = bundle.getString("model_type", "STATION");
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Must run first: the unit labels, station name and time texts set below live in
        // headerView, which is only attached to the list later, as the adapter header in
        // showTable.
        initHeaderViews();
        headLayout = (LinearLayout) findView(R.id.head_layout);
        contentLayout = (LinearLayout) findView(R.id.content_layout);
        headerScrollView = (CustomHorizontalScrollView) findView(R.id.head_scroll);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);

        // Day mode is the starting mode, so the units begin in their day form and the comparison
        // label shows the day before now.
        updateUnitLabels(true);
        stationNameTv.setText(stationName);
        dayTime = System.currentTimeMillis();
        monthTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();
        timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        currentTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        // shiftTime with -1 and Calendar.DATE gives the previous calendar day, rolling back into
        // the previous month or year at a boundary.
        lastTv.setText(TimeUtils.millis2String(shiftTime(dayTime, -1, Calendar.DATE), TimeUtils.DATA_FORMAT_YYYY_MM_DD));

        // Click, radio, refresh and scroll listeners and the layout manager are set before the
        // first request goes out.
        initListeners();
        showLoading();
        requestData();

        // The model is scoped to the host activity, so any component of that activity that posts a
        // station reaches this observer. If the model already holds a value, LiveData delivers it
        // once the fragment is started, which triggers a further reload.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean bean) {
                stationName = bean.getsName();
                if(stationNameTv!=null){
                    stationNameTv.setText(stationName);
                }
                stationCode = bean.getsIdS();
                // Back to page 1 so that the next table result replaces the rows rather than
                // appending to them.
                pageIndex = 1;
                Log.e("TAG","222222");
                requestData();
            }
        });
    }

    /**
     * 初始化列表头部的view集合
     */
    private void initHeaderViews() {
        // Inflated without a parent and looked up on directly, because this view is not part of
        // the fragment layout. showTable adds it to the list as a header.
        headerView = LayoutInflater.from(baseActivity).inflate(R.layout.em_fragment_electric_water_gas_compare_more_header, null);

        chartUnitTv = (TextView) headerView.findViewById(R.id.chart_unit_tv);
        tableUnitTv = (TextView) headerView.findViewById(R.id.table_unit_tv);
        settingTv = (TextView) headerView.findViewById(R.id.setting_tv);
        currentTv = (TextView) headerView.findViewById(R.id.current_tv);
        lastTv = (TextView) headerView.findViewById(R.id.last_tv);
        lastImg=(ImageView) headerView.findViewById(R.id.last_img);
        timeRadioGroup = (RadioGroup) headerView.findViewById(R.id.time_rg);
        dayRb = (RadioButton) headerView.findViewById(R.id.day_rb);
        monthRb = (RadioButton) headerView.findViewById(R.id.month_rb);
        yearRb = (RadioButton) headerView.findViewById(R.id.year_rb);
        subRb = (RadioButton) headerView.findViewById(R.id.sub_rb);
        leftArrowImg = (ImageView) headerView.findViewById(R.id.left_img);
        timeTv = (TextView) headerView.findViewById(R.id.time_tv);
        rightArrowImg = (ImageView) headerView.findViewById(R.id.right_img);
        stationNameTv = (TextView) headerView.findViewById(R.id.station_name_tv);
        compareChart = (CombinedChart) headerView.findViewById(R.id.contrast_chart);
    }
    /**
     * 生成时间标签
     */
    private void buildDateLabels() {
        dateLabels.clear();
        // Day mode steps from the start of today in 30-minute increments while still below the
        // day's end, giving 48 labels that match the 48 half-hour cells of a day row. Only the
        // time of day is shown, so using today instead of dayTime gives the same text.
        if (timeType==1) {
            long startTime = Utils.getDayStartTime(System.currentTimeMillis());
            long endTime = Utils.getDayEndTime(System.currentTimeMillis());
            long currentTime = startTime;
            while (currentTime < endTime) {
                dateLabels.add(TimeUtils.millis2String(currentTime, TimeUtils.DATA_FORMAT_HH_MM));
                currentTime += 30 * 60 * 1000L; //半个小时
            }
        } else if(timeType==2) {
            // Month mode always builds 31 labels "01" to "31", because showCompareSeries pads
            // every month row to 31 day cells.
            for (int i = 1; i <= 31; i++) {
                String label= i+"";
                if (i<10){
                    label="0"+i;
                }
                dateLabels.add(label);
            }
        }else if(timeType==3||timeType==4){
            // Year and mode 4 build 12 labels "01" to "12", one per month cell.
            for (int i = 1; i <= 12; i++) {
                String label= i+"";
                if (i<10){
                    label="0"+i;
                }
                dateLabels.add(label);
            }
        }
    }


    private void buildChartLabels(List<Double> dataList) {
        chartLabels.clear();
        // Day mode uses 5-minute steps, giving 288 labels, the same count as the zero series used
        // when both chart series are missing.
        if (timeType==1) {
            long startTime = Utils.getDayStartTime(System.currentTimeMillis());
            long endTime = Utils.getDayEndTime(System.currentTimeMillis());
            long currentTime = startTime;
            while (currentTime < endTime) {
                chartLabels.add(TimeUtils.millis2String(currentTime, TimeUtils.DATA_FORMAT_HH_MM));
                currentTime += 5 * 60 * 1000L; //5分钟
            }
        } else if(timeType==2||timeType==3||timeType==4) {
            // Other modes number the points from "01" up to the size of dataList, zero-padding
            // values below 10.
            for (int i = 1; i <= dataList.size(); i++) {
                String label= i+"";
                if (i<10){
                    label="0"+i;
                }
                chartLabels.add(label);
            }
        }
    }

    /**
     * 请求列表数据
     */
    private void requestData() {
        // Both requests go out together. Load-more calls only loadRankingData, because the chart
        // does not page.
        loadRankingData();
        loadCompareData();
    }
    private void loadRankingData() {
        // Query for one page of table rows. The orderBy codes for each mode are passed through as
        // given.
        Map<String,String> params = new HashMap<>();
        params.put("devType","power");
        params.put("ids",stationCode);
        params.put("modelType",modelType);
        if (timeType==1) {
            params.put("orderBy","49");//电站天
        }else if (timeType==2){
            params.put("orderBy","32");//电站月
        }else if(timeType==3||timeType==4) {
            params.put("orderBy", "13");//电站年
        }
        params.put("page",pageIndex+"");
        params.put("pageSize",pageSize+"");
        params.put("sort","asc");
        if (timeType==1) {
            params.put("time",Utils.getDayStartTime(dayTime)+ "");
            params.put("type","day");
        }else if (timeType==2){
            params.put("time",Utils.getMonthStartTime(monthTime)+ "");
            params.put("type","month");
        }else if(timeType==3) {
            params.put("time",Utils.getYearStartMonthTime(yearTime)+ "");
            params.put("type","year");
        }else if(timeType==4) {
            // In mode 4 the time is the start of the current year and yearTime is ignored. The
            // arrows are hidden and the picker is blocked in this mode.
            params.put("time",Utils.getYearStartMonthTime(System.currentTimeMillis())+ "");
            params.put("type","total");//全生命周期
        }
        presenter.loadEnergyTrend(params);
    }

    private void loadCompareData() {
        // Takes the same station, model and time parameters as the ranking query, without paging,
        // and adds a compareType flag.
        Map<String,String> params = new HashMap<>();
        params.put("devType","power");
        params.put("ids",stationCode);
        params.put("modelType",modelType);
        if (timeType == 1) {
            params.put("time", Utils.getDayStartTime(dayTime)+ "");
            params.put("type", "day");
        }else if (timeType==2){
            params.put("time",Utils.getMonthStartTime(monthTime)+ "");
            params.put("type","month");
        }else if(timeType==3){
            params.put("time",Utils.getYearStartMonthTime(yearTime)+ "");
            params.put("type","year");
        }else if(timeType==4) {
            params.put("time",Utils.getYearStartMonthTime(System.currentTimeMillis())+ "");
            params.put("type","total");//全生命周期
        }
        params.put("compareType","monthOnMonth");
        presenter.loadEnergyCompare(params);
    }
    /**
     * 设置监听事件
     */
    private void initListeners() {
        // All five header controls route to onClick.
        settingTv.setOnClickListener(this);
        leftArrowImg.setOnClickListener(this);
        rightArrowImg.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        stationNameTv.setOnClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case clears the column filter and shows the time stored for its mode. It
                // hides the arrows only in mode 4, then recomputes the comparison labels (which
                // also resets pageIndex) and reloads. Mode 4 displays yearTime as a year, although
                // its requests use the current year.
                switch (checkedId) {
                    case R.id.day_rb:
                        timeType = 1;
                        selectedFilter = "";
                        leftArrowImg.setVisibility(View.VISIBLE);
                        rightArrowImg.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        updateDateLabels();
                        requestData();
                        break;
                    case R.id.month_rb:
                        timeType = 2;
                        selectedFilter = "";
                        leftArrowImg.setVisibility(View.VISIBLE);
                        rightArrowImg.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateDateLabels();
                        requestData();
                        break;
                    case R.id.year_rb:
                        timeType = 3;
                        selectedFilter = "";
                        leftArrowImg.setVisibility(View.VISIBLE);
                        rightArrowImg.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateDateLabels();
                        requestData();
                        break;
                    case R.id.sub_rb:
                        timeType = 4;
                        selectedFilter = "";
                        leftArrowImg.setVisibility(View.GONE);
                        rightArrowImg.setVisibility(View.GONE);
                        timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateDateLabels();
                        requestData();
                        break;
                    default:
                        break;
                }
            }
        });

        // Given to the picker builder when the builder is first created. There is no case for mode
        // 4 because onClick never opens the picker in that mode.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (timeType) {
                    case 1:
                        dayTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        updateDateLabels();
                        requestData();
                        break;
                    case 2:
                        monthTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateDateLabels();
                        requestData();
                        break;
                    case 3:
                        yearTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                        updateDateLabels();
                        requestData();
                        break;
                }
            }
        };

        //表格时间列筛选弹窗
        stationPopup = new EnergyFilterPopupWindow(context, dateLabels);
        stationPopup.setOnConfirmListener(new EnergyFilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String selectedText) {
                filterByStation(true, selectedText);
                stationPopup.dismiss();
            }
        });
        // Restores the activity's background alpha, which onClick dims to 0.4 when the popup
        // opens.
        stationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.setBackgroundAlpha(baseActivity, 1f);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout2) {
                // After 500 ms the next page is fetched if pageIndex is below totalPages;
                // otherwise loading is marked finished with no more data after a further second.
                // For example, with totalPages 3, pulls load pages 2 and 3, and the third pull
                // ends loading.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageIndex < totalPages) {
                            pageIndex++;
                            loadRankingData();
                        } else {
                            refreshLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }, 1000);
                        }
                    }
                }, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
                // Refresh restarts at page 1 and reloads both the table and the chart.
                pageIndex = 1;
                requestData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Summing dy tracks how far the list has moved since scrollY was last reset in
                // showTable. The head row is made visible once the header view has scrolled out of
                // view, and kept invisible (still taking space) before that.
                scrollY+=dy;
                if(scrollY>=scrollThreshold){
                    headLayout.setVisibility(View.VISIBLE);
                }else{
                    headLayout.setVisibility(View.INVISIBLE);
                }
                Log.e("xRecyclerView","Y:  "+scrollY);
            }
        });

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The header height is only known after layout. Until it measures above zero, the
                // threshold is 1000 px.
                scrollThreshold = headerView.getMeasuredHeight()== 0 ? 1000 : headerView.getMeasuredHeight();
            }
        });
    }

    /**
     * 根据时间类型生成对应的时间标签文本
     */
    private void updateDateLabels() {
        // Resets paging because every caller follows this call with requestData for a new mode or
        // time.
        pageIndex = 1;
        // Only day mode uses the kW unit, for its load chart.
        updateUnitLabels(timeType == 1);
        if (timeType==1) {
            lastTv.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            lastTv.setText(TimeUtils.millis2String(shiftTime(dayTime, -1, Calendar.DATE), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }else if(timeType==2) {
            lastTv.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            // The month and year labels reuse the text just written to timeTv, so callers must
            // update timeTv before calling this method.
            currentTv.setText(timeTv.getText()+"用电量");
            String last = TimeUtils.millis2String(shiftTime(monthTime, -1, Calendar.MONTH), TimeUtils.DATA_FORMAT_YYYY_MM);
            lastTv.setText(last+"用电量");
        }else if(timeType==3) {
            lastTv.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentTv.setText(timeTv.getText()+"用电量");
            // One year back from yearTime gives the label for the earlier year in the comparison.
            long lastYear = shiftTime(yearTime, -1, Calendar.YEAR);
            String last = TimeUtils.millis2String(lastYear, TimeUtils.DATA_FORMAT_YYYY);
            lastTv.setText(last+"用电量");
        }else if(timeType==4) {
            // Mode 4 has no earlier period to compare against, so the second label and its icon
            // are removed from the layout.
            lastTv.setVisibility(View.GONE);
            lastImg.setVisibility(View.GONE);
            currentTv.setText("每年用电量");
        }
    }
    /**
     * 设置图表和表格的单位标签
     */
    private void updateUnitLabels(boolean isPower) {
        // The table unit text is the same in both branches; only the chart unit switches between
        // kW and kWh.
        if (isPower) {
            chartUnitTv.setText("kW");
            tableUnitTv.setText("单位：用电量(kWh)");
        } else {
            chartUnitTv.setText("kWh");
            tableUnitTv.setText("单位：用电量(kWh)");
        }
    }
    /**
     * 显示时间选择器
     */
    private void showTimePicker(View pickView) {
        // The builder is created once with all six wheels. Each call then narrows the wheels to
        // the current mode (three for day, two for month, one for year) and resets the offsets to
        // zero.
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(baseActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(baseActivity, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true,true,true,true,true,true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        long timestamp = 0;
        switch (timeType) {
            case 1:
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timestamp = dayTime;
                break;
            case 2:
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timestamp = monthTime;
                break;
            case 3:
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timestamp = yearTime;
                break;
        }
        Calendar calendar = Calendar.getInstance();
        // A stored time of 0 or -1 falls back to the current date.
        if (timestamp == -1 || timestamp == 0) {
            timePickerBuilder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(timestamp);
            timePickerBuilder.setDate(calendar);
        }
        // A new picker view is built from the cached builder on each call, picking up the wheel
        // settings chosen above.
        TimePickerView builder = timePickerBuilder.build();
        builder.show(pickView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.station_name_tv:
                startActivityForResult(new Intent(context, MyWarnStationPickerActivity.class),0);
                break;
            case R.id.time_tv:
                // The picker is not opened in mode 4, whose time is fixed.
                if(timeType!=4){
                    showTimePicker(v);
                }
                break;
            case R.id.left_img:
                moveTimeBack();
                break;
            case R.id.right_img:
                moveTimeForward();
                break;
            case R.id.setting_tv:
                // Passes the current dateLabels, which differ by mode, and dims the activity until
                // the popup is dismissed.
                stationPopup.showFilterPopup(compareChart,dateLabels);
                Utils.setBackgroundAlpha(baseActivity, 0.4f);
                break;
            default:
                break;
        }
    }

    private void moveTimeBack() {
        // Steps only the current mode's time back by one unit, refreshes the labels and reloads.
        // Mode 4 matches no case and does nothing.
        switch (timeType) {
            case 1:
                dayTime = shiftTime(dayTime, -1, Calendar.DATE);
                timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                updateDateLabels();
                requestData();
                break;
            case 2:
                monthTime = shiftTime(monthTime, -1, Calendar.MONTH);
                timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateDateLabels();
                requestData();
                break;
            case 3:
                yearTime = shiftTime(yearTime, -1, Calendar.YEAR);
                timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                updateDateLabels();
                requestData();
                break;
        }
    }

    /**
     * 移动查询时间到未来
     */
    private void moveTimeForward() {
        // Mirror of moveTimeBack. No upper bound is applied here, so later periods can be
        // requested.
        switch (timeType) {
            case 1:
                dayTime = shiftTime(dayTime, 1, Calendar.DATE);
                timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                updateDateLabels();
                requestData();
                break;
            case 2:
                monthTime = shiftTime(monthTime, 1, Calendar.MONTH);
                timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateDateLabels();
                requestData();
                break;
            case 3:
                yearTime = shiftTime(yearTime, 1, Calendar.YEAR);
                timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                updateDateLabels();
                requestData();
                break;
        }
    }

    /**
     * 根据配置时间筛选表格中的时间列
     */
    private void filterByStation(boolean isRefresh, String selectedText) {
        // Rebuilds the visible table from the full tableRows each time, so successive filters
        // never narrow an already filtered list.
        List<List<String>> filteredTableRows = new ArrayList<>();
        List<String> filteredColumnLabels;
            // Any selection text containing "ALL" clears the filter and shows the full rows under
            // all labels.
            if (selectedText.contains("ALL")) {
            selectedFilter = "";
            filteredColumnLabels = dateLabels;
            this.showTable(isRefresh, filteredColumnLabels, tableRows);
        }else {
            selectedFilter = selectedText;
            filteredColumnLabels = new ArrayList<>();
            List<Integer> indexList = new ArrayList<>();
            for (int i = 0; i < dateLabels.size(); i++) {
                // A label is kept when it occurs anywhere inside selectedText, tested as a
                // substring. For example, in month mode a selection containing "03" matches
                // dateLabels index 2, so row cell 4 (2 + columnOffset) is kept.
                if (selectedText.contains(dateLabels.get(i))) {
                    filteredColumnLabels.add(dateLabels.get(i));
                    indexList.add(columnOffset + i);
                }
            }

            for (int i = 0; i < tableRows.size(); i++) {
                List<String> row = new ArrayList<>();
                // Every filtered row keeps its date and total cells, followed by the chosen period
                // cells in their original order.
                row.add(tableRows.get(i).get(0));
                row.add(tableRows.get(i).get(1));
                for (int j = columnOffset; j < tableRows.get(i).size(); j++) {
                    if (indexList.contains(j)) {
                        row.add(tableRows.get(i).get(j));
                    }
                }
                filteredTableRows.add(row);
            }
            this.showTable(isRefresh, filteredColumnLabels, filteredTableRows);
        }
    }

    private void renderTotalChart(List<String> timeLabels,List<List<Double>> tempList , List<Long> xData ) {
        // Draws a single yearly series as bars, with year labels and the raw xData times, in kWh.
        EnergyChartHelper.showEnergyCompareOneBar(compareChart,tempList,timeLabels,xData,"total","kWh",true,true,chartColors);

    }

    /**
     * 渲染月/年对比图表
     */
    private void renderPeriodChart(List<String> timeLabels,List<List<Double>> tempList) {
        // Month mode passes monthTime with "month", and year mode passes yearTime with "year".
        // monthTime and "month" are also the defaults for any other mode.
        long st = monthTime;
        String type = "month";
        if (timeType==2) {
            st = monthTime;
        } else if(timeType==3) {
            st = yearTime;
            type = "year";
        }
        EnergyChartHelper.setCompareMoreTwoBarData(compareChart,tempList,timeLabels, st,type,"kWh",true,true,chartColors);
    }

    /**
     * 根据日期列表生成表格数据
     */
    private void showTable(boolean isRefresh, List<String> labels, List<List<String>> rows) {
        // Only the period labels go into contentLayout; the date and total header cells are not
        // part of this row.
        fillTableRow(contentLayout, labels, true);
        // A refresh builds a new adapter with headerView as the list header and resets scrollY to
        // match the new list. Otherwise the existing adapter receives the new rows, so a
        // non-refresh call needs reportAdapter to have been built already.
        if (isRefresh) {
            reportAdapter = new ReportViewAdapter(baseActivity,columnOffset, rows, headerScrollView);
            headerFooterWrapper = new HeaderAndFooterWrapper(reportAdapter);
            headerFooterWrapper.addHeaderView(headerView);
            recyclerView.setAdapter(headerFooterWrapper);
            scrollY=0;
        } else {
            reportAdapter.setData(rows);
        }
    }

    /**
     * 填满表头一行的列
     */
    private void fillTableRow(LinearLayout container, List<String> rowData, boolean isHeader) {
        // Cleared first so repeated calls replace the cells instead of appending. Each label
        // becomes a 100 dp cell, followed by a 1 dp divider except after the last one, so 3 labels
        // give 5 child views. isHeader chooses the text color and divider color.
        container.removeAllViews();
        for (int i = 0; i < rowData.size(); i++) {
            TextView tv = new TextView(baseActivity);
            if (isHeader) {
                tv.setTextColor(whiteColor);
            } else {
                tv.setTextColor(grayColor);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER);
            tv.setText(rowData.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width=Utils.dp2Px(baseActivity, 100);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            tv.setLayoutParams(params);
            container.addView(tv);
            if (i != rowData.size() - 1) {
                View lineView = new View(baseActivity);
                lineView.setLayoutParams(new ViewGroup.LayoutParams(Utils.dp2Px(baseActivity, 1), ViewGroup.LayoutParams.MATCH_PARENT));
                if (isHeader) {
                    lineView.setBackgroundColor(ContextCompat.getColor(baseActivity, com.allen.library.R.color.white));
                } else {
                    lineView.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.jindu_line_status_2));
                }
                container.addView(lineView);
            }
        }
    }

    private long shiftTime(long timestamp, int offset, int field) {
        // A non-positive time is treated as now.
        if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar.add carries into larger fields. For example, one DATE back from the first day
        // of a month gives the last day of the previous month, and one MONTH forward from the 31st
        // clamps to the last day of a shorter month. Any other field leaves the time unchanged.
        if (field == Calendar.YEAR) {
            calendar.add(Calendar.YEAR, offset);
        } else if (field == Calendar.MONTH) {
            calendar.add(Calendar.MONTH, offset);
        } else if (field == Calendar.DATE) {
            calendar.add(Calendar.DATE, offset);
        }
        return calendar.getTimeInMillis();
    }

    private void sortTableRows() {
        // Sorts in place, ascending by the first cell parsed with the current mode's format. In
        // showCompareSeries, tableRows is the same list object as tempRow, so the sorted order is
        // also what reaches the adapter.
        Collections.sort(tableRows, new Comparator<List<String>>() {
            @Override
            public int compare(List<String> l1, List<String> l2) {
                String timeStr1 = l1.get(0);
                String timeStr2 = l2.get(0);
                long time1 = 0;
                long time2 = 0;
                if (timeType==1) {
                    time1 = TimeUtils.string2Millis(timeStr1, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                    time2 = TimeUtils.string2Millis(timeStr2, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                } else if(timeType==2) {
                    time1 = TimeUtils.string2Millis(timeStr1, TimeUtils.DATA_FORMAT_YYYY_MM );
                    time2 = TimeUtils.string2Millis(timeStr2, TimeUtils.DATA_FORMAT_YYYY_MM );
                }else if(timeType==3||timeType==4) {
                    time1 = TimeUtils.string2Millis(timeStr1, TimeUtils.DATA_FORMAT_YYYY );
                    time2 = TimeUtils.string2Millis(timeStr2, TimeUtils.DATA_FORMAT_YYYY );
                }
                return Long.compare(time1, time2);
            }
        });
    }

    @Override
    public void showCompareSeries(int totalNum, List<List<Double>> firstData  , List<Long> xData ) {
        // The ceiling of totalNum / pageSize: 25 rows with pageSize 10 give 2 + 1 = 3 pages, 20
        // give 2, and 0 gives 0.
        if(totalNum%pageSize==0){
            totalPages = totalNum/pageSize;
        }else{
            totalPages = totalNum/pageSize+1;
        }
        List<List<String>> tempRow = new ArrayList<>();
        // Each numeric list becomes one string row: formatted time, total with 2 decimals, then
        // the period cells. A null value shows "-", a zero is formatted with -1, and other values
        // get 3 decimals.
        if(firstData!=null){
            for (int i = 0; i < firstData.size(); i++) {
                List<String> row = new ArrayList<>();
                if (timeType==1){
                    //日期为第一列
                    row.add(TimeUtils.millis2String(xData.get(i),  TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    //总计为第二列
                    row.add(EMCommonUtils.formatDouble(firstData.get(i).get(48), 2));//总计列
                }else if(timeType==2){
                    //月份为第一列
                    row.add(TimeUtils.millis2String(xData.get(i),  TimeUtils.DATA_FORMAT_YYYY_MM ));
                    // Read before padding. For a 30-day month list of 32 entries, totalIndex is
                    // 30. Padding then inserts a null at index 30 and moves the total to 31, so
                    // the day 31 cell shows "-".
                    int totalIndex = firstData.get(i).size()-2;
                    //总计为第二列
                    row.add(EMCommonUtils.formatDouble(firstData.get(i).get(totalIndex), 2));//总计列
                }else if(timeType==3||timeType==4) {
                    //年为第一列
                    row.add(TimeUtils.millis2String(xData.get(i),  TimeUtils.DATA_FORMAT_YYYY ));
                    //总计为第二列
                    row.add(EMCommonUtils.formatDouble(firstData.get(i).get(12), 2));//总计列
                }
                if(timeType==1){
                    for (int j=0;j<=47;j++){//日数据
                        if ( firstData.get(i).get(j)==null){
                            row.add("-");
                        }else  if(firstData.get(i).get(j)==0){
                            row.add(EMCommonUtils.formatDouble(firstData.get(i).get(j),-1));
                        }else{
                            row.add(EMCommonUtils.formatDouble(firstData.get(i).get(j), 3));
                        }
                    }
                }else if(timeType==2){
                    // Inserting before the last two entries keeps the trailing pair at the end
                    // while growing the day cells to 31. The presenter's list is modified in
                    // place.
                    while (firstData.get(i).size()<33){//补齐不足31天的月份
                            firstData.get(i).add(firstData.get(i).size()-2, null);
                    }

                    for (int j=0;j<=30;j++){//月数据
                        if ( firstData.get(i).get(j)==null){
                            row.add("-");
                        }else  if(firstData.get(i).get(j)==0){
                            row.add(EMCommonUtils.formatDouble(firstData.get(i).get(j),-1));
                        }else{
                            row.add(EMCommonUtils.formatDouble(firstData.get(i).get(j), 3));
                        }
                    }
                }else if(timeType==3||timeType==4) {
                    for (int j=0;j<=11;j++){//年数据
                        if (firstData.get(i).get(j)==null){
                            row.add("-");
                        }else  if(firstData.get(i).get(j)==0){
                            row.add(EMCommonUtils.formatDouble(firstData.get(i).get(j),-1));
                        }else{
                            row.add(EMCommonUtils.formatDouble(firstData.get(i).get(j), 3));
                        }
                    }
                }
                tempRow.add(row);
            }
        }
        // On the first page only, a header row of "日期", "总计" and dateLabels is prepended, with the
        // same cell count as a data row (2 + 31 = 33 in month mode).
        if(pageIndex==1){
            buildDateLabels();
            List<String> firstRow = new ArrayList<>();
            firstRow.add("日期");
            firstRow.add("总计");
            firstRow.addAll(dateLabels);
            tempRow.add(0, firstRow);
        }

        // The adapter is reused only while the column count is unchanged. Switching from day (50
        // cells) to month (33) takes the else branch, which builds a fresh adapter and clears the
        // filter. Year and mode 4 both have 14 cells, so switching between them reuses the
        // adapter.
        if (reportAdapter != null && lastColumnCount != -1 && lastColumnCount == tempRow.get(0).size()) {
            if(pageIndex == 1){
                tableRows = tempRow;
                // Page 1 replaces all rows and re-applies any active filter over the new data.
                sortTableRows();
                if(!TextUtils.isEmpty(selectedFilter)){
                    filterByStation(true, selectedFilter);
                } else {
                    reportAdapter.setData(tempRow);
                }
                refreshLayout.finishRefresh();
            }else{
                // Later pages are appended to tableRows without re-sorting. With a filter active,
                // the whole list is re-filtered and re-set; without one, only the new rows are
                // added to the adapter.
                tableRows.addAll(tempRow);
                if(!TextUtils.isEmpty(selectedFilter)){
                    filterByStation(false, selectedFilter);
                } else {
                    reportAdapter.addData(tempRow);
                }
                refreshLayout.finishLoadMore();
            }
        } else {
            selectedFilter = "";
            tableRows = tempRow;
            sortTableRows();
            showTable(true, dateLabels, tempRow);
        }
        // Stored so the next result can be checked for a column change.
        lastColumnCount = tempRow.get(0).size();
        dismissLoading();
    }

    @Override
    public void showCompareChart(EnergyCompareChart result) {
        // Old marker, child views and data are removed before anything is drawn, so a null result
        // leaves an empty chart.
        compareChart.setMarker(null);
        compareChart.removeAllViews();
        compareChart.clear();
        if(result!=null) {
            if (timeType != 4) {
                List<Double> firstDataList = result.getYesterday();
                List<Double> secondDataList = result.getToday();
                // When both series are missing, zero series are built with 288 five-minute points
                // for day mode, 31 for month and 12 for year.
                if (firstDataList == null && secondDataList == null) {
                    firstDataList = new ArrayList<>();
                    secondDataList = new ArrayList<>();
                    int dataCount = 288;
                    if (timeType == 2) {
                        dataCount = 31;
                    } else if (timeType == 3 || timeType == 4) {
                        dataCount = 12;
                    }
                    for (int i = 0; i < dataCount; i++) {
                        firstDataList.add(0d);
                        secondDataList.add(0d);
                    }
                } else if ((firstDataList == null) && secondDataList != null) {
                    firstDataList = new ArrayList<>();
                    for (int i = 0; i < secondDataList.size(); i++) {
                        firstDataList.add(0d);
                    }
                } else if (firstDataList != null && (secondDataList == null)) {
                    secondDataList = new ArrayList<>();
                    for (int i = 0; i < firstDataList.size(); i++) {
                        secondDataList.add(0d);
                    }
                }
                // The current-period series (getToday) goes first and the previous one
                // (getYesterday) second.
                List<List<Double>> tempList = new ArrayList<>();
                tempList.add(secondDataList);
                tempList.add(firstDataList);

                // The label count follows firstDataList, which after padding has at least one
                // entry per point in the day and zero cases.
                buildChartLabels(firstDataList);
                if (timeType==1) {
                    List<String> labels = new ArrayList<>();
                    labels.add("今日负荷");
                    labels.add("昨日负荷");
                    // Day mode draws a kW load chart, with the legend "今日负荷" and "昨日负荷",
                    // positioned at dayTime.
                    EnergyChartHelper.showEnergyLoadChartWithTime(compareChart,chartLabels,tempList,labels,"kW",dayTime);
                }else{
                    renderPeriodChart(chartLabels,tempList);
                }
            } else {
                // Mode 4 uses xData as year labels and yData as the single plotted series.
                List<Long> xData = result.getxData();
                List<Double> yData = result.getyData();
                List<String> timeLabels = new ArrayList<>();
                List<List<Double>> tempList = new ArrayList<>();
                for (Long time : xData) {
                    timeLabels.add(TimeUtils.millis2String(time, TimeUtils.DATA_FORMAT_YYYY));
                }
                tempList.add(yData);
                renderTotalChart(timeLabels, tempList,xData);
            }
        }
        // Loading is dismissed even when the result is null.
        dismissLoading();
    }
}
