/*
 * Shows a station's energy use as a comparison bar chart above a paged, horizontally scrolling
 * table, in month, year or all-years mode chosen by timeMode. Each user action (mode radios,
 * arrows, time picker, pull to refresh or load more, a station change from the shared view model)
 * updates dayTime or yearTime, relabels the header through updateTimeLabels and calls requestData,
 * which asks the presenter for one table page and for the chart data. The presenter answers
 * through showCompareSeries, which turns value lists into sorted string rows and rebuilds or
 * updates the adapter, and through showCompareChart, which pads missing series and draws the bars.
 * Row data, paging counters and the active column filter are shared fields that these callbacks
 * read and reset, and onFirstLoad must bind every view before any listener or request runs.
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

/**
 * <pre>
 *     desc   :  用能对比（更多）：对比图表与分页报表
 * </pre>
 */

public class EnergyCompareMoreFragment extends LazyFragment<EnergyComparePresenter> implements View.OnClickListener, EnergyCompareView {
    /**
     * The first color is used for the current-period series and the second for the previous
     * period, matching the order in which showCompareChart adds them.
     */
    private static int[] chartColors = {Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};

    private View headerView;
    private LinearLayout headLayout, contentLayout;
    private CustomHorizontalScrollView headScroll;
    private RecyclerView recyclerView;
    private HeaderAndFooterWrapper headerWrapper;
    private ReportViewAdapter reportAdapter;
    private SmartRefreshLayout refreshLayout;

    private TextView stationNameText, settingText, currentText, lastText, timeText;
    private CombinedChart compareChart;
    private RadioGroup timeRadioGroup;
    private RadioButton dayRadio, monthRadio, yearRadio, subRadio;
    private ImageView leftImg, lastImg, rightImg;

    private EnergyFilterPopupWindow monthPopup;
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;

    /**
     * Column count of row 0 from the last table load; -1 means no table has been built yet, which
     * forces a full rebuild in showCompareSeries.
     */
    private int lastColumnCount = -1;
    private int page = 1; // 当前页
    private int pageSize = 10; // 每页条数
    private int totalPages = 0; // 总页数
    private int timeMode = 1; // 1-月, 2-年, 3-总计
    private int primaryColor = Color.parseColor("#007aff");
    private int selectedTextColor = Color.parseColor("#ffffff");
    private int cellBackgroundColor = Color.parseColor("#ffffff");
    private int normalTextColor = Color.parseColor("#8e8e93");
    /**
     * Scroll offset at which the pinned title row appears; the global layout listener replaces it
     * with the header's measured height.
     */
    private int headerHeightThreshold = 1000;
    /**
     * Running sum of vertical scroll since the adapter was last replaced, reset to 0 in
     * setTableData.
     */
    private int scrollY = 0;

    private String stationCode, stationName, modelType;
    /**
     * Month mode navigates with dayTime and year mode with yearTime, so switching modes keeps each
     * mode's own period.
     */
    private long dayTime, yearTime;


    /**
     * An empty value means all columns are shown.
     */
    private String selectedFilter; // 选择的月份字符串
    /**
     * Leading columns of every row (date and total) that are never filtered out.
     */
    private int fixedColumnCount = 2;
    /**
     * Unfiltered table rows, title row included on page 1, kept so a filter can be reapplied or
     * removed without reloading.
     */
    private List<List<String>> dataRows = new ArrayList<>();
    /**
     * Value-column labels shared by the title row, the filter popup and applyMonthFilter; refilled
     * in place by buildDayList.
     */
    private List<String> dayLabels = new ArrayList<>();
    /**
     * X-axis labels for the two-series chart, sized by buildIndexList.
     */
    private List<String> monthLabels = new ArrayList<>();

    /**
     * Moves the period one month later in month mode or one year later in year mode, then relabels
     * and reloads; total mode does nothing, matching its hidden arrows.
     */
    private void shiftTimeForward() {
        switch (timeMode) {
            case 1:
                // In addToTime, field 2 means months and field 1 means years.
                dayTime = addToTime(dayTime, 1, 2);
                timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateTimeLabels();
                requestData();
                break;

            case 2:
                yearTime = addToTime(yearTime, 1, 1);
                timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                updateTimeLabels();
                requestData();
                break;
        }
    }

    /**
     * Rebuilds a title row with one 100dp cell per title and a 1dp divider between neighbours but
     * not after the last, so n titles give 2n-1 children. Header cells use the selected text color
     * so they read against the header background.
     */
    private void addTitleCells(LinearLayout linearLayout, List<String> titleList, boolean isHead) {
        linearLayout.removeAllViews();
        for (int i = 0; i < titleList.size(); i++) {
            TextView textView = new TextView(baseActivity);
            if (isHead) {
                textView.setTextColor(selectedTextColor);
            } else
                textView.setTextColor(normalTextColor);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setText(titleList.get(i));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.width = Utils.dp2Px(baseActivity, 100);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(layoutParams);

            linearLayout.addView(textView);

            if (i != titleList.size() - 1)
                linearLayout.addView(createDivider(isHead));
        }
    }

    private void bindHeaderViews() {
        // Inflated without a parent; setTableData attaches it as the RecyclerView header, so it
        // scrolls away with the list.
        headerView = LayoutInflater.from(baseActivity).inflate(R.layout.em_fragment_energy_compare_more_header, null);

        settingText = headerView.findViewById(R.id.setting_tv);
        currentText = headerView.findViewById(R.id.current_tv);
        lastText = headerView.findViewById(R.id.last_tv);
        lastImg = headerView.findViewById(R.id.last_img);
        timeRadioGroup = headerView.findViewById(R.id.time_rg);
        dayRadio = headerView.findViewById(R.id.day_rb);
        monthRadio = headerView.findViewById(R.id.month_rb);
        yearRadio = headerView.findViewById(R.id.year_rb);
        subRadio = headerView.findViewById(R.id.sub_rb);

        leftImg = headerView.findViewById(R.id.left_img);
        timeText = headerView.findViewById(R.id.time_tv);
        rightImg = headerView.findViewById(R.id.right_img);

        stationNameText = headerView.findViewById(R.id.station_name_tv);

        compareChart = headerView.findViewById(R.id.contrast_chart);
    }

    /**
     * The divider is 1dp wide and fills the row height; header dividers are white and body
     * dividers use the line color.
     */
    private View createDivider(boolean isHead) {
        View view = new View(baseActivity);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Utils.dp2Px(baseActivity, 1),
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        if (isHead) //头部
            view.setBackgroundColor(ContextCompat.getColor(baseActivity, com.allen.library.R.color.white));
        else
            view.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.jindu_line_status_2));
        return view;
    }

    /**
     * Shifts a timestamp by amount units of field (1 year, 2 month, 3 day; any other field returns
     * it unchanged). A non-positive input is first replaced by the current time. Calendar.add
     * keeps the day in range, so one month after the 31st lands on the 30th when the next month
     * has 30 days.
     */
    private long addToTime(long timeMillis, int amount, int field) {
        if (timeMillis <= 0) {
            timeMillis = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        switch (field) {
            case 1:
                calendar.add(Calendar.YEAR, amount);
                break;
            case 2:
                calendar.add(Calendar.MONTH, amount);
                break;
            case 3:
                calendar.add(Calendar.DAY_OF_MONTH, amount);
                break;
        }

        return calendar.getTimeInMillis();
    }

    /**
     * Refills the column labels: 31 labels "01".."31" in month mode, 12 labels "01".."12" in year
     * or total mode. The list object is cleared and refilled rather than replaced, because the
     * popup and other code hold this same reference.
     */
    private void buildDayList() {
        dayLabels.clear();
        if (timeMode == 1) {
            for (int i = 1; i <= 31; i++) {
                // Pads to two digits, so 7 becomes "07"; the filter popup and applyMonthFilter
                // match on these exact strings.
                String dayStr = i < 10 ? ("0" + i) : ("" + i);
                dayLabels.add(dayStr);
            }
        } else if (timeMode == 2 || timeMode == 3) {
            for (int i = 1; i <= 12; i++) {
                String dayStr = i < 10 ? ("0" + i) : ("" + i);
                dayLabels.add(dayStr);
            }
        }
    }


    /**
     * Makes one numbered x-axis label per chart value; only the size of the passed value list is
     * used, so 28 values give "01".."28".
     */
    private void buildIndexList(List<Double> dayLabels) {
        monthLabels.clear();
        //按数据个数生成序号标签
        if (timeMode == 1 || timeMode == 2 || timeMode == 3) {
            for (int i = 1; i <= dayLabels.size(); i++) {
                String dayStr = i < 10 ? ("0" + i) : ("" + i);
                monthLabels.add(dayStr);
            }
        }
    }

    /**
     * The arguments are read later by handleIntent under station_code, station_name and
     * model_type.
     */
    public static EnergyCompareMoreFragment newInstance(Bundle bundle) {
        EnergyCompareMoreFragment fragment = new EnergyCompareMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wires clicks, mode radios, the picker callback, the filter popup, paging and the
     * scroll-driven pinned title row. It dereferences every view field, so the views must be bound
     * before it runs, as onFirstLoad does.
     */
    private void setupListeners() {
        settingText.setOnClickListener(this);

        leftImg.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        timeText.setOnClickListener(this);
        stationNameText.setOnClickListener(this);

        //recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // radio
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each mode switch clears the filter, since the columns change between 31 days and
                // 12 months, then relabels and reloads. The arrows are hidden in total mode, where
                // no period is chosen.
                switch (checkedId) {
                    case R.id.month_rb:
                        timeMode = 1;
                        selectedFilter = "";
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateTimeLabels();
                        requestData();

                        break;
                    case R.id.year_rb:
                        timeMode = 2;
                        selectedFilter = "";
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeLabels();
                        requestData();

                        break;
                    case R.id.sub_rb:
                        timeMode = 3;
                        selectedFilter = "";
                        leftImg.setVisibility(View.GONE);
                        rightImg.setVisibility(View.GONE);
                        // In total mode both requests ignore yearTime and send a time derived from
                        // the current time.
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));//yearTime
                        updateTimeLabels();
                        requestData();

                        break;
                }
            }
        });

        //时间选择器
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            // Stores the picked date in the active mode's field; total mode never opens the
            // picker, so it has no case.
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (timeMode) {
                    case 1:
                        dayTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateTimeLabels();
                        requestData();
                        break;

                    case 2:
                        yearTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeLabels();
                        requestData();
                        break;
                }
            }
        };

        //初始化月过滤弹出窗口
        monthPopup = new EnergyFilterPopupWindow(context, dayLabels);
        // Confirming rebuilds the table from the unfiltered dataRows and scrolls back to the top.
        monthPopup.setOnConfirmListener(new EnergyFilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String filterStr) {
                applyMonthFilter(true, filterStr);
                monthPopup.dismiss();
            }
        });
        monthPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after onClick dimmed the screen to 0.4 for the popup.
                Utils.setBackgroundAlpha(baseActivity, 1.0f);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After 500 ms, loads the next page if one remains; otherwise the footer switches
                // to no-more-data after a further second. With totalPages 3, the first pull loads
                // page 2, the second page 3, and the third ends paging.
                EnergyCompareMoreFragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (page < totalPages) {
                            ++page;
                            requestPageData();
                        } else {
                            EnergyCompareMoreFragment.this.refreshLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EnergyCompareMoreFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }, 1000);
                        }
                    }
                }, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showCompareSeries replace all rows instead of
                // appending.
                page = 1;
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
                // Because the header scrolls with the list, once the summed offset reaches the
                // header's height the header is off screen and the pinned title row is shown in
                // its place.
                scrollY += dy;
                if (scrollY >= headerHeightThreshold) {
                    headLayout.setVisibility(View.VISIBLE);
                } else {
                    headLayout.setVisibility(View.INVISIBLE);
                }
                Log.e("xRecyclerView", "Y:  " + scrollY);

            }
        });


        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the header is not yet measured its height is 0, so the threshold falls
                // back to 1000 px.
                headerHeightThreshold = headerView.getMeasuredHeight() == 0 ? 1000 : headerView.getMeasuredHeight();
            }
        });

    }

    /**
     * Resets paging and sets the current and previous-period captions. It reads timeText, so
     * callers set timeText first. Month mode captions the month before dayTime, year mode the year
     * before yearTime, and total mode hides the previous caption and its icon.
     */
    private void updateTimeLabels() {
        page = 1;
        if (timeMode == 1) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(timeText.getText() + "用能量");
            long lastTime = addToTime(dayTime, -1, 2);
            lastText.setText(TimeUtils.millis2String(lastTime, TimeUtils.DATA_FORMAT_YYYY_MM) + "用能量");
        } else if (timeMode == 2) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(timeText.getText() + "用能量");
            long lastTime = addToTime(yearTime, -1, 1);
            lastText.setText(TimeUtils.millis2String(lastTime, TimeUtils.DATA_FORMAT_YYYY) + "用能量");
        } else if (timeMode == 3) {
            lastText.setVisibility(View.GONE);
            lastImg.setVisibility(View.GONE);
            currentText.setText("每年用能量");
        }
    }

    /**
     * Shows every column when the filter text contains "ALL", otherwise only the chosen day or
     * month columns plus date and total. It works on copies, so dataRows stays unfiltered and the
     * filter can be reapplied after each page arrives. With filter "03,15" in month mode, labels
     * at positions 2 and 14 match and columns 4 and 16 of each row are kept.
     */
    private void applyMonthFilter(boolean scrollToTop, String filterStr) {
        if (filterStr.contains("ALL")) {
            selectedFilter = "";
            setTableData(scrollToTop, dayLabels, dataRows);
        } else {
            selectedFilter = filterStr;
            List<String> filteredDays = new ArrayList<>();
            List<List<String>> filteredData = new ArrayList<>();
            List<Integer> indicesToKeep = new ArrayList<>();

            for (int i = 0; i < dayLabels.size(); i++) {
                if (filterStr.contains(dayLabels.get(i))) {
                    filteredDays.add(dayLabels.get(i));
                    // Label index i maps to row column i + fixedColumnCount, because every row
                    // starts with its date and total.
                    indicesToKeep.add(fixedColumnCount + i);
                }
            }

            for (int i = 0; i < dataRows.size(); i++) {
                List<String> filteredRow = new ArrayList<>();
                // The date and total cells are copied into every filtered row.
                filteredRow.add(dataRows.get(i).get(0));
                filteredRow.add(dataRows.get(i).get(1));
                for (int j = fixedColumnCount; j < dataRows.get(i).size(); j++) {
                    if (indicesToKeep.contains(j)) {
                        filteredRow.add(dataRows.get(i).get(j));
                    }
                }
                filteredData.add(filteredRow);
            }

            setTableData(scrollToTop, filteredDays, filteredData);
        }
    }

    /**
     * Draws the single all-years series, with year strings as labels and the raw timestamps as x
     * data.
     */
    private void showTotalChart(List<String> dayNumList, List<List<Double>> valueList, List<Long> xData) {
        EnergyChartHelper.showEnergyCompareOneBar(compareChart, valueList, dayNumList, xData, "total", "kg",
                true, true, chartColors);
    }

    /**
     * Always redraws the pinned title row from dayList. With scrollToTop a new adapter and header
     * wrapper are attached, which puts the list back at the top, so scrollY restarts at 0.
     * Otherwise only the rows of the existing adapter are swapped and the scroll position is kept,
     * which needs reportAdapter to have been created earlier.
     */
    private void setTableData(boolean scrollToTop, List<String> dayList, List<List<String>> dataRows) {
        addTitleCells(contentLayout, dayList, true);

        if (scrollToTop) {
            reportAdapter = new ReportViewAdapter(baseActivity,
                    fixedColumnCount, dataRows, headScroll);
            headerWrapper = new HeaderAndFooterWrapper<String>(reportAdapter);
            headerWrapper.addHeaderView(headerView);
            recyclerView.setAdapter(headerWrapper);
            scrollY = 0;
        } else {
            reportAdapter.setData(dataRows);
        }
    }

    /**
     * Draws the current and previous-period bars. The base is dayTime with type "month" by default
     * and yearTime with "year" in year mode; it is only called outside total mode.
     */
    private void showTrendChart(List<String> xaxisList, List<List<Double>> mDatas_ViewList) {
        long time = dayTime;
        String type = "month";
        switch (timeMode) {
            case 2:
                time = yearTime;
                type = "year";
                break;
        }

        EnergyChartHelper.setCompareMoreTwoBarData(compareChart, mDatas_ViewList, xaxisList,
                time, type, "kg",
                true, true, chartColors);

    }

    /**
     * 时间选择器
     */
    private void showTimePicker(View v) {
        // The builder is created once and reused; the switch below reconfigures its visible
        // columns and start date for the current mode on each call.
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
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }

        long time = 0;
        switch (timeMode) {
            case 1:
                // Month mode shows the first two of the six columns, year mode only the first.
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);

                time = dayTime;
                break;
            case 2:
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);

                time = yearTime;
                break;
        }

        Calendar selectedDate = Calendar.getInstance();
        // A stored time of 0 or -1 opens the picker on the current date; otherwise selectedDate is
        // first moved to the stored time.
        if (time != -1 && time != 0) {
            selectedDate.setTimeInMillis(time);
            timePickerBuilder.setDate(selectedDate);
        } else
            timePickerBuilder.setDate(selectedDate);

        timePickerBuilder.build().show(v);
    }

    /**
     * Sorts dataRows in ascending order by the date in each row's first cell, parsed as year-month
     * in month mode and as year otherwise.
     */
    private void sortRows() {
        Collections.sort(dataRows, new Comparator<List<String>>() {
            @Override
            public int compare(List<String> o1, List<String> o2) {
                String date1 = o1.get(0);
                String date2 = o2.get(0);
                long time1 = 0, time2 = 0;

                if (timeMode == 1) {
                    time1 = TimeUtils.string2Millis(date1, TimeUtils.DATA_FORMAT_YYYY_MM);
                    time2 = TimeUtils.string2Millis(date2, TimeUtils.DATA_FORMAT_YYYY_MM);
                } else if (timeMode == 2 || timeMode == 3) {
                    time1 = TimeUtils.string2Millis(date1, TimeUtils.DATA_FORMAT_YYYY);
                    time2 = TimeUtils.string2Millis(date2, TimeUtils.DATA_FORMAT_YYYY);
                }

                return Long.compare(time1, time2);
            }
        });
    }

    /**
     * Asks the presenter for chart data, which arrives in showCompareChart. The time is derived by
     * Utils from dayTime in month mode, from yearTime in year mode and from the current time in
     * total mode.
     */
    private void requestChartData() {
        Map<String, String> map = new HashMap<>();
        map.put("devType", "energy");
        map.put("ids", stationCode);
        map.put("modelType", modelType);

        if (timeMode == 1) {
            map.put("time", Utils.getMonthStartTime(dayTime) + "");
            map.put("type", "month");
        } else if (timeMode == 2) {
            map.put("time", Utils.getYearStartMonthTime(yearTime) + "");
            map.put("type", "year");
        } else if (timeMode == 3) {
            map.put("time", Utils.getYearStartMonthTime(System.currentTimeMillis()) + "");
            map.put("type", "total");
        }

        presenter.loadEnergyCompare(map);
    }

    /**
     * Moves the period one month or one year earlier, the counterpart of shiftTimeForward; total
     * mode does nothing.
     */
    private void shiftTimeBack() {
        switch (timeMode) {
            case 1:
                dayTime = addToTime(dayTime, -1, 2);
                timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateTimeLabels();
                requestData();
                break;
            case 2:
                yearTime = addToTime(yearTime, -1, 1);
                timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                updateTimeLabels();
                requestData();
                break;
        }
    }

    /**
     * Requests one table page in ascending order, which arrives in showCompareSeries. Its time and
     * type follow the same rules as requestChartData, so the table and chart cover the same
     * period.
     */
    private void requestPageData() {

        Map<String, String> map = new HashMap<>();
        map.put("devType", "energy");
        map.put("ids", stationCode);
        map.put("modelType", modelType);

        if (timeMode == 1) {
            map.put("orderBy", "32");
        } else if (timeMode == 2 || timeMode == 3) {
            map.put("orderBy", "13");
        }
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        map.put("sort", "asc");
        if (timeMode == 1) {
            map.put("time", Utils.getMonthStartTime(dayTime) + "");
            map.put("type", "month");
        } else if (timeMode == 2) {
            map.put("time", Utils.getYearStartMonthTime(yearTime) + "");
            map.put("type", "year");
        } else if (timeMode == 3) {
            map.put("time", Utils.getYearStartMonthTime(System.currentTimeMillis()) + "");
            map.put("type", "total");
        }

        presenter.loadEnergyTrend(map);
    }

    /**
     * Outside total mode, draws two series, current first and previous second. A missing series
     * becomes zeros: if both are missing, each gets 31 zeros in month mode or 12 in year mode, and
     * if one is missing it gets as many zeros as the other has values. Total mode draws one series
     * of yearly values labelled by year.
     */
    @Override
    public void showCompareChart(EnergyCompareChart data) {
        if (data != null) {
            if (timeMode != 3) {
                List<Double> yesterDayList = data.getYesterday();
                List<Double> dayList = data.getToday();

                if (yesterDayList == null && dayList == null) {
                    yesterDayList = new ArrayList<>();
                    dayList = new ArrayList<>();
                    int itemCount = timeMode == 2 ? 12 : 31;
                    for (int i = 0; i < itemCount; i++) {
                        yesterDayList.add(0.0);
                        dayList.add(0.0);
                    }
                } else if (yesterDayList == null && dayList != null) {
                    yesterDayList = new ArrayList<>();
                    for (int i = 0; i < dayList.size(); i++) {
                        yesterDayList.add(0.0);
                    }
                } else if (yesterDayList != null && dayList == null) {
                    dayList = new ArrayList<>();
                    for (int i = 0; i < yesterDayList.size(); i++) {
                        dayList.add(0.0);
                    }
                }

                List<List<Double>> mDatas_ViewList = new ArrayList<>();
                mDatas_ViewList.add(dayList);
                mDatas_ViewList.add(yesterDayList);

                // X-axis labels follow the previous-period list's length, so 30 values give
                // "01".."30".
                buildIndexList(yesterDayList);
                showTrendChart(monthLabels, mDatas_ViewList);
            } else {
                List<Long> xdataList = data.getxData();
                List<Double> ydataList = data.getyData();
                List<String> dataList = new ArrayList<>();
                List<List<Double>> mDatas_ViewList = new ArrayList<>();

                for (Long xTime : xdataList) {
                    dataList.add(TimeUtils.millis2String(xTime, TimeUtils.DATA_FORMAT_YYYY));
                }
                mDatas_ViewList.add(ydataList);

                showTotalChart(dataList, mDatas_ViewList, xdataList);
            }
        }
        // Loading is dismissed even when data is null, so the spinner from onFirstLoad is not left
        // up.
        dismissLoading();
    }

    /**
     * Runs once on first display. Header views and list views are bound before setupListeners,
     * which uses them. The screen starts in month mode at the current date, with the same captions
     * updateTimeLabels would set.
     */
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        bindHeaderViews();

        headLayout = (LinearLayout) findView(R.id.head_layout);
        contentLayout = (LinearLayout) findView(R.id.content_layout);
        headScroll = (CustomHorizontalScrollView) findView(R.id.head_scroll);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);


        stationNameText.setText(stationName);

        dayTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();
        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM));
        currentText.setText(timeText.getText() + "用能量");
        long lastTime = addToTime(dayTime, -1, 2);
        lastText.setText(TimeUtils.millis2String(lastTime, TimeUtils.DATA_FORMAT_YYYY_MM) + "用能量");

        setupListeners();
        showLoading();
        requestData();

        // A station published through the activity-scoped model replaces the code and name and
        // reloads from page 1.
        sharedStationModel = ViewModelProviders.of(getActivity())
                .get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean stationBean) {
                stationName = stationBean.getsName();
                if (stationNameText != null)
                    stationNameText.setText(stationName);
                stationCode = stationBean.getsIdS();
                page = 1;
                requestData();

            }
        });

    }

    private SharedStationModel sharedStationModel;

    @Override
    protected void initData2() {

    }

    @Override
    protected EnergyComparePresenter createPresenter() {
        return new EnergyComparePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_energy_compare_more;
    }

    /**
     * 获取传过来的数据
     */
    @Override
    protected void handleIntent(Bundle data) {
        super.handleIntent(data);
        // Missing keys fall back to an empty station code and name and to model type "STATION".
        if (data != null) {
            stationCode = data.getString("station_code", "");
            stationName = data.getString("station_name", "");
            modelType = data.getString("model_type", "STATION");
        }
    }

    /**
     * 曲线列表显示
     *
     * @param total
     * @param mValues
     * @param times
     */
    @Override
    public void showCompareSeries(int total, List<List<Double>> mValues, List<Long> times) {
        // Pages round up: total 25 with pageSize 10 gives 3, total 20 gives 2.
        totalPages = (total % pageSize == 0) ? (total / pageSize) : (total / pageSize + 1);
        // Each value list becomes one row: the formatted date, the total, then 31 day cells in
        // month mode or 12 month cells otherwise. Zero and non-zero values are formatted
        // differently throughout.
        List<List<String>> tempList = new ArrayList<>();//横向
        if (mValues != null) {
            for (int i = 0; i < mValues.size(); i++) {
                List<String> dayList = new ArrayList<>();//横向
                if (timeMode == 1) {
                    dayList.add(TimeUtils.millis2String(times.get(i), TimeUtils.DATA_FORMAT_YYYY_MM));
                    // In month mode the total is the second-to-last entry, after the day values.
                    int count = mValues.get(i).size();
                    if (mValues.get(i).get(count - 2) == 0)
                        dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(count - 2), -1));
                    else
                        dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(count - 2), 3));
                } else if (timeMode == 2 || timeMode == 3) {
                    dayList.add(TimeUtils.millis2String(times.get(i), TimeUtils.DATA_FORMAT_YYYY));
                    // In year and total modes entry 12 is the total, after the twelve monthly
                    // values at 0..11.
                    if (mValues.get(i).get(12) == 0)
                        dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(12), -1));
                    else
                        dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(12), 3));
                }

                if (timeMode == 1) { // 每月前面有31天
                    // Short months are padded with nulls just before the two trailing entries
                    // until there are 33, giving 31 day slots. A 28-day month has 30 entries, so
                    // three nulls go in at index 28 and days 29 to 31 show "-".
                    while (mValues.get(i).size() < 33) {
                        mValues.get(i).add(mValues.get(i).size() - 2, null);
                    }
                    for (int j = 0; j <= 30; j++) {
                        if (mValues.get(i).get(j) == null) {
                            dayList.add("-");
                        } else {
                            if (mValues.get(i).get(j) == 0)
                                dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(j), -1));
                            else
                                dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(j), 3));
                        }
                    }
                } else if (timeMode == 2 || timeMode == 3) {
                    for (int j = 0; j <= 11; j++) {
                        if (mValues.get(i).get(j) == null) {
                            dayList.add("-");
                        } else {
                            if (mValues.get(i).get(j) == 0)
                                dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(j), -1));
                            else
                                dayList.add(EMCommonUtils.formatDouble(mValues.get(i).get(j), 3));
                        }
                    }
                }

                tempList.add(dayList);
            }
        }

        // Only the first page gets the title row ("日期", "总计", then the labels) at index 0, so it
        // becomes row 0 of dataRows.
        if (page == 1) {
            buildDayList();
            List<String> columnTitle = new ArrayList<>();
            columnTitle.add("日期");
            columnTitle.add("总计");
            columnTitle.addAll(dayLabels);

            tempList.add(0, columnTitle);
        }

        // The adapter is reused only if it exists and the column count matches the last load.
        // Switching between month (33 columns) and year (14 columns) therefore forces a rebuild,
        // which also clears the filter.
        if (reportAdapter != null && lastColumnCount != -1
                && lastColumnCount == tempList.get(0).size()) {

            // Page 1 replaces and sorts all rows; later pages are appended unsorted, and with an
            // active filter the whole filtered table is recomputed without scrolling.
            if (page == 1) {
                dataRows = tempList;
                sortRows();
                if (!TextUtils.isEmpty(selectedFilter)) {
                    applyMonthFilter(true, selectedFilter);
                } else {
                    reportAdapter.setData(dataRows);
                }
                refreshLayout.finishRefresh();
            } else {
                dataRows.addAll(tempList);
                if (!TextUtils.isEmpty(selectedFilter)) {
                    applyMonthFilter(false, selectedFilter);
                } else {
                    reportAdapter.addData(tempList);
                }
                refreshLayout.finishLoadMore();
            }
        } else {
            //常规更新
            selectedFilter = "";
            dataRows = tempList;
            sortRows();
            setTableData(true, dayLabels, tempList);
        }

        // On later pages row 0 is a data row, which has the same width as the title row, so the
        // comparison still holds.
        lastColumnCount = tempList.get(0).size();
        dismissLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                shiftTimeBack();
                break;

            case R.id.right_img:
                shiftTimeForward();
                break;
            case R.id.time_tv:
                // 总计模式下不显示时间选择器
                if (timeMode != 3)
                    showTimePicker(v);
                break;
            case R.id.setting_tv:
                // The popup is anchored to the chart and offered the current labels; the
                // background stays dimmed until its dismiss listener restores it.
                monthPopup.showFilterPopup(compareChart, dayLabels);
                Utils.setBackgroundAlpha(baseActivity, 0.4f);
                break;
            case R.id.station_name_tv:
                // Opens the station picker with request code 0.
                Intent intent = new Intent(context, MyWarnStationPickerActivity.class);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Starts both loads, table page first and chart second; each reply dismisses the loading state
     * on its own.
     */
    public void requestData() {
        requestPageData();


        requestChartData();
    }
}
