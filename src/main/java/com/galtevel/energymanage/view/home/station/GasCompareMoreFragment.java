/*
 * Shows a station's gas consumption as a comparison chart over a paged, column-filterable table,
 * for a day, month, year or all-years period. onFirstLoad sets the three period times to now,
 * binds the listeners and calls requestData. requestData asks the presenter for table rows
 * (loadEnergyTrend) and chart series (loadEnergyCompare), which come back through
 * showCompareSeries and showCompareChart. The field periodType (1 day, 2 month, 3 year, 4 total)
 * is shared by nearly every method: it picks request parameters, column labels, row parsing and
 * chart kind. A station change on the activity's shared ViewModel resets paging and reloads both
 * views.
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
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.home.EnergyCompareChart;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;
import com.galtevel.energymanage.presenter.EnergyComparePresenter;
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

/**
 * 用气量对比(查看更多)
 * 使用 RecyclerView 结构
 */
public class GasCompareMoreFragment extends LazyFragment<EnergyComparePresenter> implements View.OnClickListener, EnergyCompareView {

    /**
     * Series colours given to every chart helper call; for two-bar charts they are applied to the
     * two series lists in the order those lists are added.
     */
    private static int[] chartColors = {Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};
    //时间关键字
    private int periodType = 1;
    private int accentColor = Color.parseColor("#007aff");
    /**
     * Header cells and header dividers use white; body cells created by fillHeaderRow with
     * isHeader false use grayTextColor instead.
     */
    private int whiteColor = Color.parseColor("#ffffff");
    private int lightTextColor = Color.parseColor("#ffffff");
    private int grayTextColor = Color.parseColor("#8e8e93");
    /**
     * Inflated once in initHeaderViews and attached as the list header each time showTable builds
     * a new adapter; its measured height also sets the sticky-header scroll threshold.
     */
    private View headerView;
    //电站信息
    private String stationCode;
    private String stationName;
    /**
     * Sent with every chart and table request; handleIntent defaults it to "STATION" when the
     * argument is missing.
     */
    private String modelType;
    /**
     * Scoped to the activity through ViewModelProviders.of(getActivity()), so a station chosen
     * elsewhere in the same activity reaches this fragment.
     */
    private SharedStationModel stationModel;

    /**
     * X-axis labels, cleared and rebuilt by buildChartLabels on each chart response.
     */
    private List<String> chartLabels = new ArrayList<>();

    /**
     * Floating copy of the table column header; the scroll listener shows it only once the list
     * has scrolled past the list header.
     */
    private LinearLayout headLayout;
    /**
     * Row of column header cells that fillHeaderRow clears and refills on every showTable call.
     */
    private LinearLayout contentLayout;
    /**
     * Handed to every new ReportViewAdapter together with the rows.
     */
    private CustomHorizontalScrollView headScroll;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Scroll distance in pixels after which headLayout appears; 1000 until a layout pass reports a
     * non-zero measured header height.
     */
    private int headerHeight = 1000;
    /**
     * Running sum of vertical scroll deltas; set back to 0 whenever a new adapter is installed,
     * because the list then starts again at the top.
     */
    private int scrollOffset = 0;
    /**
     * Created in bindListeners, so it must exist before showTimePicker first builds
     * timePickerBuilder from it.
     */
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Built lazily on the first showTimePicker call and reused; only the visible columns and the
     * start date change per call.
     */
    private TimePickerView.Builder timePickerBuilder;
    //时间参数
    private long dayTime;
    /**
     * Each period keeps its own selected time, so switching tabs restores the date last picked for
     * that tab.
     */
    private long monthTime;
    private long yearTime;

    private ImageView leftArrow;
    private TextView timeText;
    private ImageView rightArrow;

    /**
     * Opens the column filter popup.
     */
    private TextView settingText;
    /**
     * Legend label for the selected period; lastText and lastImg below label the previous period
     * and are hidden in total mode.
     */
    private TextView currentText;
    private TextView lastText;
    private ImageView lastImg;

    private RadioGroup timeRadioGroup;

    private CombinedChart contrastChart;
    private TextView stationNameText;
    /**
     * Built once in bindListeners with dateLabels; a confirmed choice is passed to
     * applyStationFilter.
     */
    private EnergyFilterPopupWindow filterPopup;
    //单位文本
    private TextView chartUnitText;
    /**
     * Only the chart unit changes between periods; this table unit text stays the same in both
     * cases.
     */
    private TextView tableUnitText;

    /**
     * Width of the first row of the previous table response, -1 before any; a different width
     * forces showCompareSeries to build a new adapter.
     */
    private int lastColumnCount = -1;
    /**
     * One-based page requested next; reset to 1 by updateTimeLabels, refresh and station changes.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Number of table pages, computed as a ceiling in showCompareSeries and checked by load-more.
     */
    private int pageCount = 0;

    private RadioButton dayRadio;
    private RadioButton monthRadio;
    private RadioButton yearRadio;
    private RadioButton totalRadio;
    /**
     * Popup selection last confirmed; empty means every column is shown. Cleared on each period
     * change and whenever the adapter is rebuilt.
     */
    private String selectedFilter;

    /**
     * Each table row starts with a date cell and a total cell, so per-period value columns begin
     * at index 2.
     */
    private int dataColumnStart = 2;

    /**
     * All loaded rows before column filtering; replaced on a first page, appended to on later
     * pages, and used by applyStationFilter as its source.
     */
    private List<List<String>> tableRows = new ArrayList<>();
    /**
     * Period column labels; buildTableLabels clears and refills this same list object rather than
     * replacing it.
     */
    private List<String> dateLabels = new ArrayList<>();

    private ReportViewAdapter reportAdapter;
    private HeaderAndFooterWrapper headerWrapper;

    /**
     * Builds the chart request for the active period; the time sent is the start of the selected
     * day, month or year taken from that period's own field, and the result arrives in
     * showCompareChart.
     */
    private void requestCompareChart() {
        Map<String, String> params = new HashMap<>();
        params.put("devType", "gas");
        params.put("ids", stationCode);
        params.put("modelType", modelType);
        if (periodType == 1) {
            params.put("time", "" + Utils.getDayStartTime(dayTime));
            params.put("type", "day");
        } else if (periodType == 2) {
            params.put("time", "" + Utils.getMonthStartTime(monthTime));
            params.put("type", "month");
        } else if (periodType == 3) {
            params.put("time", "" + Utils.getYearStartMonthTime(yearTime));
            params.put("type", "year");
        } else if (periodType == 4) {
            // Total mode derives its time from the current clock, not from yearTime.
            params.put("time", "" + Utils.getYearStartMonthTime(System.currentTimeMillis()));
            params.put("type", "total");
        }
        presenter.loadEnergyCompare(params);
    }

    /**
     * Builds the table request with the same period parameters as the chart plus paging and
     * ascending sort; the response is handled by showCompareSeries.
     */
    private void requestCompareTable() {
        Map<String, String> params = new HashMap<>();
        params.put("devType", "gas");
        params.put("ids", stationCode);
        params.put("modelType", modelType);
        if (periodType == 1) {
            params.put("orderBy", "49");
        } else if (periodType == 2) {
            params.put("orderBy", "32");
        } else if (periodType == 3 || periodType == 4) {
            params.put("orderBy", "13");
        }
        // pageNo is read at call time, so callers set or advance it before calling.
        params.put("page", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("sort", "asc");
        if (periodType == 1) {
            params.put("time", "" + Utils.getDayStartTime(dayTime));
            params.put("type", "day");
        } else if (periodType == 2) {
            params.put("time", "" + Utils.getMonthStartTime(monthTime));
            params.put("type", "month");
        } else if (periodType == 3) {
            params.put("time", "" + Utils.getYearStartMonthTime(yearTime));
            params.put("type", "year");
        } else if (periodType == 4) {
            params.put("time", "" + Utils.getYearStartMonthTime(System.currentTimeMillis()));
            params.put("type", "total");
        }
        presenter.loadEnergyTrend(params);
    }

    /**
     * Moves the active period's time back by one unit (a year, month or day) and redraws the time
     * text; in total mode none of the branches matches, so nothing happens, and the arrows are
     * hidden there anyway.
     */
    private void shiftPeriodBack() {
        if (periodType != 1) {
            if (periodType != 2) {
                if (periodType == 3) {
                    yearTime = shiftTime(yearTime, -1, 1);
                    timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                    // updateTimeLabels resets pageNo to 1, so the data requested next starts at
                    // the first table page.
                    updateTimeLabels();
                    requestData();
                }
            } else {
                // unitType 2 makes shiftTime step one Calendar month.
                monthTime = shiftTime(monthTime, -1, 2);
                timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateTimeLabels();
                requestData();
            }
        } else {
            // unitType 3 makes shiftTime step one Calendar day.
            dayTime = shiftTime(dayTime, -1, 3);
            timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            updateTimeLabels();
            requestData();
        }
    }

    /**
     * Mirror of shiftPeriodBack, moving the active period's time forward one unit and reloading
     * both views.
     */
    private void shiftPeriodForward() {
        if (periodType != 1) {
            if (periodType != 2) {
                if (periodType == 3) {
                    yearTime = shiftTime(yearTime, 1, 1);
                    timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                    updateTimeLabels();
                    requestData();
                }
            } else {
                monthTime = shiftTime(monthTime, 1, 2);
                timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateTimeLabels();
                requestData();
            }
        } else {
            dayTime = shiftTime(dayTime, 1, 3);
            timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            updateTimeLabels();
            requestData();
        }
    }

    /**
     * 填充表头行
     */
    private void fillHeaderRow(LinearLayout container, List<String> headerLabels, boolean isHeader) {
        // Clearing first lets repeated calls replace the row instead of appending to it.
        container.removeAllViews();
        for (int i = 0; i < headerLabels.size(); i++) {
            TextView cell = new TextView(baseActivity);
            if (isHeader) {
                cell.setTextColor(whiteColor);
            } else {
                cell.setTextColor(grayTextColor);
            }
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            cell.setGravity(Gravity.CENTER);
            cell.setText(headerLabels.get(i));
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cellParams.width = Utils.dp2Px(baseActivity, 100);
            // Matching the parent's height keeps the dividers and cells as tall as the row.
            cellParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            cell.setLayoutParams(cellParams);
            container.addView(cell);
            if (i != headerLabels.size() - 1) {
                View divider = new View(baseActivity);
                ViewGroup.LayoutParams divParams = new ViewGroup.LayoutParams(Utils.dp2Px(baseActivity, 1), ViewGroup.LayoutParams.MATCH_PARENT);
                divider.setLayoutParams(divParams);
                if (isHeader) {
                    divider.setBackgroundColor(ContextCompat.getColor(baseActivity, com.allen.library.R.color.white));
                } else {
                    divider.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.jindu_line_status_2));
                }
                container.addView(divider);
            }
        }
    }

    /**
     * 初始化头部视图组件
     */
    private void initHeaderViews() {
        headerView = LayoutInflater.from(baseActivity).inflate(R.layout.em_fragment_electric_water_gas_compare_more_header, null);
        chartUnitText = headerView.findViewById(R.id.chart_unit_tv);
        tableUnitText = headerView.findViewById(R.id.table_unit_tv);
        settingText = headerView.findViewById(R.id.setting_tv);
        currentText = headerView.findViewById(R.id.current_tv);
        lastText = headerView.findViewById(R.id.last_tv);
        lastImg = headerView.findViewById(R.id.last_img);
        timeRadioGroup = headerView.findViewById(R.id.time_rg);
        dayRadio = headerView.findViewById(R.id.day_rb);
        monthRadio = headerView.findViewById(R.id.month_rb);
        yearRadio = headerView.findViewById(R.id.year_rb);
        totalRadio = headerView.findViewById(R.id.sub_rb);
        leftArrow = headerView.findViewById(R.id.left_img);
        timeText = headerView.findViewById(R.id.time_tv);
        rightArrow = headerView.findViewById(R.id.right_img);
        stationNameText = headerView.findViewById(R.id.station_name_tv);
        contrastChart = headerView.findViewById(R.id.contrast_chart);
    }

    /**
     * Fills dateLabels with the table's value column names. Day mode steps 30 minutes (1800000 ms)
     * from today's start to its end, giving 48 labels from "00:00" to "23:30". Month mode always
     * gives 31 labels "01" to "31", and year or total mode gives 12, each zero-padded to two
     * digits; these counts match the value columns built in showCompareSeries.
     */
    private void buildTableLabels() {
        dateLabels.clear();
        if (periodType == 1) {
            // Today's date is used only to produce clock labels; the selected day does not change
            // them.
            long startTime = Utils.getDayStartTime(System.currentTimeMillis());
            long endTime = Utils.getDayEndTime(System.currentTimeMillis());
            while (startTime < endTime) {
                dateLabels.add(TimeUtils.millis2String(startTime, TimeUtils.DATA_FORMAT_HH_MM));
                startTime += 1800000;
            }
        } else if (periodType == 2) {
            for (int day = 1; day <= 31; day++) {
                String dayLabel = day + "";
                if (day < 10) {
                    dayLabel = "0" + day;
                }
                dateLabels.add(dayLabel);
            }
        } else if (periodType == 3 || periodType == 4) {
            for (int month = 1; month <= 12; month++) {
                String monthLabel = month + "";
                if (month < 10) {
                    monthLabel = "0" + month;
                }
                dateLabels.add(monthLabel);
            }
        }
    }

    /**
     * Fills chartLabels for the x-axis. Day mode steps 5 minutes (300000 ms) across today, giving
     * 288 labels. The other modes number the points from the data list's size, so a list of 12
     * values gives "01" to "12".
     */
    private void buildChartLabels(List<Double> dataList) {
        chartLabels.clear();
        if (periodType == 1) {
            long startTime = Utils.getDayStartTime(System.currentTimeMillis());
            long endTime = Utils.getDayEndTime(System.currentTimeMillis());
            while (startTime < endTime) {
                chartLabels.add(TimeUtils.millis2String(startTime, TimeUtils.DATA_FORMAT_HH_MM));
                startTime += 300000;
            }
        } else if (periodType == 2 || periodType == 3 || periodType == 4) {
            for (int i = 1; i <= dataList.size(); i++) {
                String label = i + "";
                if (i < 10) {
                    label = "0" + i;
                }
                chartLabels.add(label);
            }
        }
    }

    /**
     * Returns originTime moved by shiftAmount years (unitType 1), months (2) or days (3); any
     * other unitType returns the time unchanged. A time of zero or below is replaced by the
     * current time first. Calendar.add carries across month and year boundaries and clamps a
     * day-of-month past the end of the target month to its last day.
     */
    private long shiftTime(long originTime, int shiftAmount, int unitType) {
        long refTime = originTime;
        if (originTime <= 0) {
            refTime = System.currentTimeMillis();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(refTime);
        if (unitType == 1) {
            cal.add(Calendar.YEAR, shiftAmount);
        } else if (unitType == 2) {
            cal.add(Calendar.MONTH, shiftAmount);
        } else if (unitType == 3) {
            cal.add(Calendar.DATE, shiftAmount);
        }
        return cal.getTimeInMillis();
    }


    /**
     * Arguments are read later in handleIntent under the keys "station_code", "station_name" and
     * "model_type".
     */
    public static GasCompareMoreFragment newInstance(Bundle args) {
        GasCompareMoreFragment fragment = new GasCompareMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wires clicks, the period tabs, the time picker callback, the filter popup, paging and the
     * sticky header. It dereferences the views, so it must run after initHeaderViews and the
     * findView calls in onFirstLoad.
     */
    private void bindListeners() {
        settingText.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        timeText.setOnClickListener(this);
        stationNameText.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each tab sets periodType, drops the column filter, shows that period's stored time,
        // refreshes the legend and units, then reloads both views; only the total tab hides the
        // arrows.
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.day_rb:
                        periodType = 1;
                        selectedFilter = "";
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        updateTimeLabels();
                        requestData();
                        break;
                    case R.id.month_rb:
                        periodType = 2;
                        selectedFilter = "";
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateTimeLabels();
                        requestData();
                        break;
                    case R.id.sub_rb:
                        periodType = 4;
                        selectedFilter = "";
                        leftArrow.setVisibility(View.GONE);
                        rightArrow.setVisibility(View.GONE);
                        // The total tab shows the year of yearTime, while its requests use the
                        // current time.
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeLabels();
                        requestData();
                        break;
                    case R.id.year_rb:
                        periodType = 3;
                        selectedFilter = "";
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeLabels();
                        requestData();
                        break;
                }
            }
        });
        // Stores the picked date in the field for the active period and reloads; total mode has no
        // branch here because the picker is not opened in that mode.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            public void onTimeSelect(Date date, View v) {
                if (periodType != 1) {
                    if (periodType != 2) {
                        if (periodType == 3) {
                            yearTime = date.getTime();
                            timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                            updateTimeLabels();
                            requestData();
                        }
                    } else {
                        monthTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateTimeLabels();
                        requestData();
                    }
                } else {
                    dayTime = date.getTime();
                    timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    updateTimeLabels();
                    requestData();
                }
            }
        };
        filterPopup = new EnergyFilterPopupWindow(context, dateLabels);
        filterPopup.setOnConfirmListener(new EnergyFilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String selectedString) {
                // Passing true installs a new adapter built from the filtered rows.
                applyStationFilter(true, selectedString);
                filterPopup.dismiss();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window opacity that onClick lowers to 0.4 when the popup
                // opens.
                Utils.setBackgroundAlpha(baseActivity, 1F);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // After a 500 ms delay, requests the next page while pages remain. Otherwise it
                // ends load-more after another second. With pageCount 3, pages 2 and 3 load, and a
                // further pull reports no more data; finishLoadMore for a loaded page is called in
                // showCompareSeries.
                refreshLayout.postDelayed(new Runnable() {
                    public void run() {
                        if (pageNo < pageCount) {
                            pageNo++;
                            requestCompareTable();
                        } else {
                            refreshLayout.postDelayed(new Runnable() {
                                public void run() {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }, 1000);
                        }
                    }
                }, 500);
            }

            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh starts again from the first page and reloads both the table and the
                // chart.
                pageNo = 1;
                requestData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets are summed from each dy because RecyclerView reports only deltas; the
                // sticky header is shown once the total reaches the list header's height.
                // INVISIBLE rather than GONE keeps its space in the layout.
                scrollOffset = scrollOffset + dy;
                if (scrollOffset >= headerHeight) {
                    headLayout.setVisibility(View.VISIBLE);
                } else {
                    headLayout.setVisibility(View.INVISIBLE);
                }
                Log.e("xRecyclerView", "Y:  " + scrollOffset);
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Runs on every layout pass; a measured height of 0, before the header is laid
                // out, falls back to 1000.
                headerHeight = headerView.getMeasuredHeight() == 0 ? 1000 : headerView.getMeasuredHeight();
            }
        });
    }

    /**
     * Refreshes the current and previous period legends and the unit labels, and resets pageNo to
     * 1. The previous period is found with shiftTime(-1) in the active unit. Month and year
     * legends are built from timeText, so callers set timeText before calling. Only day mode
     * passes true to setUnitLabels and shows the Nm³/h chart unit.
     */
    private void updateTimeLabels() {
        pageNo = 1;
        boolean[] indicatorType = {true};
        if (periodType == 1) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            lastText.setText(TimeUtils.millis2String(shiftTime(dayTime, -1, 3), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else if (periodType == 2) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(timeText.getText() + "用气量");
            long backTime = shiftTime(monthTime, -1, 2);
            lastText.setText(TimeUtils.millis2String(backTime, TimeUtils.DATA_FORMAT_YYYY_MM) + "用气量");
        } else if (periodType == 3) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(timeText.getText() + "用气量");
            long yearBackTime = shiftTime(yearTime, -1, 1);
            lastText.setText(TimeUtils.millis2String(yearBackTime, TimeUtils.DATA_FORMAT_YYYY) + "用气量");
        } else if (periodType == 4) {
            lastText.setVisibility(View.GONE);
            lastImg.setVisibility(View.GONE);
            currentText.setText("每年用气量");
        }
        setUnitLabels(periodType == 1 ? indicatorType[0] : false);
    }

    /**
     * A selection containing "ALL" clears the filter and shows every loaded row. Otherwise a
     * column is kept when the selection string contains its label. For example, with labels "01",
     * "02" and "03" and a selection containing "01" and "03", the kept table indices are 2 and 4.
     * Each row then keeps cells 0 and 1 plus cells 2 and 4.
     */
    private void applyStationFilter(boolean searchLabel, String selectedString) {
        if (selectedString.contains("ALL")) {
            selectedFilter = "";
            showTable(searchLabel, dateLabels, tableRows);
        } else {
            selectedFilter = selectedString;
            List<String> filteredColumns = new ArrayList<>();
            List<List<String>> filteredRows = new ArrayList<>();
            List<Integer> selectedColumnIndices = new ArrayList<>();
            for (int i = 0; i < dateLabels.size(); i++) {
                if (selectedString.contains(dateLabels.get(i))) {
                    filteredColumns.add(dateLabels.get(i));
                    selectedColumnIndices.add(dataColumnStart + i);
                }
            }
            for (int i = 0; i < tableRows.size(); i++) {
                List<String> rowData = new ArrayList<>();
                // The date and total cells are always kept, so every row must hold at least two
                // cells.
                rowData.add(tableRows.get(i).get(0));
                rowData.add(tableRows.get(i).get(1));
                for (int j = dataColumnStart; j < tableRows.get(i).size(); j++) {
                    if (selectedColumnIndices.contains(j)) {
                        rowData.add(tableRows.get(i).get(j));
                    }
                }
                filteredRows.add(rowData);
            }
            showTable(searchLabel, filteredColumns, filteredRows);
        }
    }

    /**
     * 绘制逐年用气量柱状图
     */
    private void drawTotalChart(List<String> xLabels, List<List<Double>> yValues, List<Long> timeList) {
        EnergyChartHelper.showEnergyCompareOneBar(contrastChart, yValues, xLabels, timeList, "total", "m\u00b3", true, true, chartColors);
    }

    /**
     * 生成数据列
     */
    private void showTable(boolean searchLabel, List<String> labels, List<List<String>> rows) {
        fillHeaderRow(contentLayout, labels, true);
        if (searchLabel) {
            reportAdapter = new ReportViewAdapter(baseActivity, dataColumnStart, rows, headScroll);
            headerWrapper = new HeaderAndFooterWrapper(reportAdapter);
            headerWrapper.addHeaderView(headerView);
            recyclerView.setAdapter(headerWrapper);
            scrollOffset = 0;
        } else {
            reportAdapter.setData(rows);
        }
    }


    /**
     * 绘制月/年用气量对比图
     */
    private void drawChart(List<String> xLabels, List<List<Double>> yValues) {
        long baseTime = monthTime;
        String periodLabel = "month";
        if (periodType == 3) {
            baseTime = yearTime;
            periodLabel = "year";
        }
        EnergyChartHelper.setCompareMoreTwoBarData(contrastChart, yValues, xLabels, baseTime, periodLabel, "m\u00b3", true, true, chartColors);
    }

    /**
     * The table request is sent before the chart request; each response is handled on its own by
     * its view callback.
     */
    private void requestData() {
        requestCompareTable();
        requestCompareChart();
    }

    /**
     * 更新单位文本
     */
    private void setUnitLabels(boolean isNm) {
        if (isNm) {
            chartUnitText.setText("Nm\u00b3/h");
            tableUnitText.setText("单位：用气量(m\u00b3)");
        } else {
            chartUnitText.setText("m\u00b3");
            tableUnitText.setText("单位：用气量(m\u00b3)");
        }
    }

    /**
     * The builder starts with all six picker columns, and each call narrows them to the active
     * period: year, month and day for day mode, year and month for month mode, year only for year
     * mode. A stored time of 0 or -1 opens at the current time. Building a new picker on every
     * call makes the changed columns and date take effect.
     */
    private void showTimePicker(View anchorView) {
        if (timePickerBuilder == null) {
            TimePickerView.Builder builder = new TimePickerView.Builder(baseActivity, timeSelectListener);
            builder.gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(baseActivity, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
            timePickerBuilder = builder;
        }
        long targetTime = 0L;
        if (periodType == 1) {
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
            targetTime = dayTime;
        } else if (periodType == 2) {
            timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
            timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
            targetTime = monthTime;
        } else if (periodType == 3) {
            timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
            timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
            targetTime = yearTime;
        }
        Calendar startCal = Calendar.getInstance();
        if (targetTime == -1L || targetTime == 0) {
            timePickerBuilder.setDate(startCal);
        } else {
            startCal.setTimeInMillis(targetTime);
            timePickerBuilder.setDate(startCal);
        }
        TimePickerView picker = timePickerBuilder.build();
        picker.show(anchorView);
    }

    /**
     * Sorts tableRows in ascending order of the first cell, parsed as a date in the active
     * period's format. periodType is read when the sort runs, so it must match the format the rows
     * were built with.
     */
    private void sortRows() {
        Collections.sort(tableRows, new Comparator<List<String>>() {
            public int compare(List<String> list1, List<String> list2) {
                String name1 = list1.get(0);
                String name2 = list2.get(0);
                long time1 = 0L;
                long time2 = 0L;
                if (periodType == 1) {
                    time1 = TimeUtils.string2Millis(name1, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                    time2 = TimeUtils.string2Millis(name2, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                } else if (periodType == 2) {
                    time1 = TimeUtils.string2Millis(name1, TimeUtils.DATA_FORMAT_YYYY_MM);
                    time2 = TimeUtils.string2Millis(name2, TimeUtils.DATA_FORMAT_YYYY_MM);
                } else if (periodType == 3 || periodType == 4) {
                    time1 = TimeUtils.string2Millis(name1, TimeUtils.DATA_FORMAT_YYYY);
                    time2 = TimeUtils.string2Millis(name2, TimeUtils.DATA_FORMAT_YYYY);
                }
                return Long.compare(time1, time2);
            }
        });
    }

    @Override
    public void showCompareChart(EnergyCompareChart energyCompareChart) {
        // The previous marker, child views and data are cleared before anything is drawn, even
        // when the response is null.
        contrastChart.setMarker(null);
        contrastChart.removeAllViews();
        contrastChart.clear();
        if (energyCompareChart != null) {
            if (periodType != 4) {
                // Series lists come from the response's two lists; a missing list is filled with
                // zeros so both series have the same length.
                List<Double> todayList = energyCompareChart.getYesterday();
                List<Double> yesterdayList = energyCompareChart.getToday();
                if (todayList == null && yesterdayList == null) {
                    todayList = new ArrayList<>();
                    yesterdayList = new ArrayList<>();
                    // With both lists missing, day mode uses 288 zero points (5-minute slots,
                    // matching buildChartLabels), month uses 31 and year uses 12.
                    int count = 288;
                    if (periodType == 2) {
                        count = 31;
                    } else if (periodType == 3 || periodType == 4) {
                        count = 12;
                    }
                    for (int i = 0; i < count; i++) {
                        todayList.add(0.0D);
                        yesterdayList.add(0.0D);
                    }
                } else if (todayList == null && yesterdayList != null) {
                    todayList = new ArrayList<>();
                    for (int i = 0; i < yesterdayList.size(); i++) {
                        todayList.add(0.0D);
                    }
                } else if (todayList != null && yesterdayList == null) {
                    yesterdayList = new ArrayList<>();
                    for (int i = 0; i < todayList.size(); i++) {
                        yesterdayList.add(0.0D);
                    }
                }
                // The series are added in the same order as the names in seriesNames and the
                // colours in chartColors.
                List<List<Double>> dataList = new ArrayList<>();
                dataList.add(yesterdayList);
                dataList.add(todayList);
                // Labels are counted from todayList, which by this point has the same length as
                // yesterdayList.
                buildChartLabels(todayList);
                if (periodType == 1) {
                    List<String> seriesNames = new ArrayList<>();
                    seriesNames.add("今日负荷");
                    seriesNames.add("昨日负荷");
                    EnergyChartHelper.showEnergyLoadChartWithTime(contrastChart, chartLabels, dataList, seriesNames, "Nm\u00b3/h", dayTime);
                } else {
                    drawChart(chartLabels, dataList);
                }
            } else {
                // Total mode uses one series: x values are year timestamps, formatted as "yyyy"
                // labels.
                List<Long> xValues = energyCompareChart.getxData();
                List<Double> zValues = energyCompareChart.getyData();
                List<String> xLabels = new ArrayList<>();
                List<List<Double>> seriesList = new ArrayList<>();
                for (Long year : xValues) {
                    xLabels.add(TimeUtils.millis2String(year, TimeUtils.DATA_FORMAT_YYYY));
                }
                seriesList.add(zValues);
                drawTotalChart(xLabels, seriesList, xValues);
            }
        }
        // The loading indicator is dismissed whether or not data arrived.
        dismissLoading();
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        initHeaderViews();
        headLayout = findView(R.id.head_layout);
        contentLayout = findView(R.id.content_layout);
        headScroll = findView(R.id.head_scroll);
        recyclerView = findView(R.id.recycler_view);
        refreshLayout = findView(R.id.smart_refresh_layout);
        setUnitLabels(true);
        stationNameText.setText(stationName);
        dayTime = System.currentTimeMillis();
        monthTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();
        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        currentText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        lastText.setText(TimeUtils.millis2String(shiftTime(dayTime, -1, 3), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        bindListeners();
        showLoading();
        requestData();
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            public void onChanged(@Nullable EmStationBean emStationBean) {
                stationName = emStationBean.getsName();
                if (stationNameText != null) {
                    stationNameText.setText(stationName);
                }
                // A new station resets paging before reloading, so the response takes the
                // first-page path in showCompareSeries.
                stationCode = emStationBean.getsIdS();
                pageNo = 1;
                Log.e("TAG", "444444444");
                requestData();
            }
        });
    }

    @Override
    protected EnergyComparePresenter createPresenter() {
        return new EnergyComparePresenter();
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        if (intent != null) {
            stationCode = intent.getString("station_code", "");
            stationName = intent.getString("station_name", "");
            modelType = intent.getString("model_type", "STATION");
        }
    }

    @Override
    public void showCompareSeries(int totalCount, List<List<Double>> valueList, List<Long> timeList) {
        if (totalCount % pageSize == 0) {
            pageCount = totalCount / pageSize;
        } else {
            pageCount = (totalCount / pageSize) + 1;
        }
        List<List<String>> tableData = new ArrayList<>();
        if (valueList != null) {
            for (int i = 0; i < valueList.size(); i++) {
                List<String> rowData = new ArrayList<>();
                if (periodType == 1) {
                    rowData.add(TimeUtils.millis2String(timeList.get(i), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    // In day mode the total is read at index 48, after the 48 half-hour values at
                    // indices 0 to 47.
                    rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(48), 3));
                } else if (periodType == 2) {
                    rowData.add(TimeUtils.millis2String(timeList.get(i), TimeUtils.DATA_FORMAT_YYYY_MM));
                    int lastIndex = valueList.get(i).size();
                    // In month mode the total is read at size minus 2, before any padding changes
                    // the list's size.
                    rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(lastIndex - 2), 3));
                } else if (periodType == 3 || periodType == 4) {
                    rowData.add(TimeUtils.millis2String(timeList.get(i), TimeUtils.DATA_FORMAT_YYYY));
                    rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(12), 3));
                }
                if (periodType == 1) {
                    for (int j = 0; j <= 47; j++) {
                        if (valueList.get(i).get(j) == null) {
                            rowData.add("-");
                        } else if (valueList.get(i).get(j) == 0) {
                            rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(j), -1));
                        } else {
                            rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(j), 3));
                        }
                    }
                } else if (periodType == 2) {
                    // Inserts nulls just before the last two entries until the list holds 33, so
                    // days missing from a short month show as "-". A 30-day list of 32 entries
                    // gets one null at index 30, and j 0 to 30 then yields 31 cells. This changes
                    // the caller's lists in place.
                    while (valueList.get(i).size() < 33) {
                        valueList.get(i).add(valueList.get(i).size() - 2, null);
                    }
                    for (int j = 0; j <= 30; j++) {
                        if (valueList.get(i).get(j) == null) {
                            rowData.add("-");
                        } else if (valueList.get(i).get(j) == 0) {
                            rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(j), -1));
                        } else {
                            rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(j), 3));
                        }
                    }
                } else if (periodType == 3 || periodType == 4) {
                    for (int j = 0; j <= 11; j++) {
                        if (valueList.get(i).get(j) == null) {
                            rowData.add("-");
                        } else if (valueList.get(i).get(j) == 0) {
                            rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(j), -1));
                        } else {
                            rowData.add(EMCommonUtils.formatDouble(valueList.get(i).get(j), 3));
                        }
                    }
                }
                tableData.add(rowData);
            }
        }
        // Only the first page gets the header row ("日期", "总计" and the period labels) inserted at
        // index 0.
        if (pageNo == 1) {
            buildTableLabels();
            List<String> headerRow = new ArrayList<>();
            headerRow.add("日期");
            headerRow.add("总计");
            headerRow.addAll(dateLabels);
            tableData.add(0, headerRow);
        }
        // A new adapter is built on the first response or when the row width changes, such as
        // switching from day (2 + 48 = 50 cells) to month (2 + 31 = 33); that path also clears the
        // column filter.
        if (reportAdapter == null || lastColumnCount == -1 || lastColumnCount != tableData.get(0).size()) {
            selectedFilter = "";
            tableRows = tableData;
            sortRows();
            showTable(true, dateLabels, tableData);
        } else if (pageNo == 1) {
            tableRows = tableData;
            sortRows();
            if (!TextUtils.isEmpty(selectedFilter)) {
                applyStationFilter(true, selectedFilter);
            } else {
                reportAdapter.setData(tableData);
            }
            refreshLayout.finishRefresh();
        } else {
            // A later page is appended without re-sorting. With a filter active the whole filtered
            // set is pushed through setData; otherwise only the new rows are added.
            tableRows.addAll(tableData);
            if (!TextUtils.isEmpty(selectedFilter)) {
                applyStationFilter(false, selectedFilter);
            } else {
                reportAdapter.addData(tableData);
            }
            refreshLayout.finishLoadMore();
        }
        // On later pages, index 0 is a data row, which has the same width as the header row.
        lastColumnCount = tableData.get(0).size();
        dismissLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                shiftPeriodBack();
                break;
            case R.id.right_img:
                shiftPeriodForward();
                break;
            case R.id.setting_tv:
                filterPopup.showFilterPopup(contrastChart, dateLabels);
                Utils.setBackgroundAlpha(baseActivity, 0.4F);
                break;
            case R.id.station_name_tv:
                Intent intent = new Intent(context, MyWarnStationPickerActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.time_tv:
                if (periodType != 4) {
                    showTimePicker(view);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_electric_water_gas_compare_more;
    }

    @Override
    protected void initData2() {
    }
}
