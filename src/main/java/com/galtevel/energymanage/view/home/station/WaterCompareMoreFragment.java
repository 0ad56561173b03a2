/*
 * Shows a water-use comparison screen: a chart of the chosen period against the period before it,
 * and a paged table with one row per period and one column per time slot. A time type (1 day, 2
 * month, 3 year, 4 total) and separate day, month and year timestamps decide what requestData asks
 * the presenter for. Table results come back through showCompareSeries and chart results through
 * showCompareChart. Both callbacks share pageIndex, timeType, dateLabels, tableRows and
 * selectedFilter. initData2 must bind the header views before it wires listeners or loads data. A
 * station change in the activity-scoped shared model resets paging and reloads both views.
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

import com.huawei.solarsafe.R;
import com.github.mikephil.charting.charts.CombinedChart;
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
 * Gets its presenter through createPresenter and renders the results through the EnergyCompareView
 * callbacks; header clicks come to onClick because the fragment registers itself as their
 * listener.
 */
public class WaterCompareMoreFragment extends LazyFragment<EnergyComparePresenter> implements View.OnClickListener, EnergyCompareView {

    /**
     * Inflated on its own in bindViews and then added as the first item of the RecyclerView's
     * header wrapper, so the chart and controls scroll with the table; its measured height sets
     * when the sticky column header appears.
     */
    private View headerView;
    private TextView chartUnitText, tableUnitText, settingText;
    private TextView currentText, lastText;
    private ImageView lastImg;

    private RadioGroup timeRadioGroup;
    private RadioButton dayRadio, monthRadio, yearRadio, subRadio;
    //返回按钮
    private ImageView leftImg;
    //点击可以选择日期，默认是当前时间
    private TextView timeText;
    //前进按钮
    private ImageView rightImg;
    //点击选择电站
    private TextView stationNameText;
    //对比趋势图
    private CombinedChart compareChart;
    /**
     * fillTableRow uses selectedTextColorLight for header cells and grayTextColor for body cells.
     */
    private int selectedTextColor = Color.parseColor("#007aff");
    private int selectedTextColorLight = Color.parseColor("#ffffff");
    private int lightTextColor = Color.parseColor("#ffffff");
    private int grayTextColor = Color.parseColor("#8e8e93");

    /**
     * Titles of the data columns ("00:00" to "23:30", "01" to "31", or "01" to "12").
     * buildDateLabels refills this list in place rather than replacing it, so it stays the same
     * object that was handed to the filter popup's constructor.
     */
    private List<String> dateLabels = new ArrayList<>(); // 日期tab: 时 分 月
    /**
     * X-axis labels, rebuilt for each chart response: 288 five-minute labels in day mode,
     * otherwise one two-digit label per data point.
     */
    private List<String> chartLabels = new ArrayList<>(); //横坐标: 时 分 月
    /**
     * The two series colours passed to every chart helper call in this class.
     */
    private static int[] chartColors = new int[]{Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};            //图表颜色

    /**
     * stationCodes and stationName come from the arguments and are later replaced by the shared
     * station model; modelType defaults to "STATION" and is sent unchanged with every request.
     */
    private String stationCodes, stationName, modelType;
    /**
     * Each mode keeps its own timestamp, so switching tabs returns to the period last chosen in
     * that mode; total mode sends the current time and uses yearTime only for the label.
     */
    private long dayTime, monthTime, yearTime;

    private RecyclerView recyclerView;
    private CustomHorizontalScrollView headScroll;
    private ReportViewAdapter reportAdapter;
    private LinearLayout headLayout, contentLayout;

    private HeaderAndFooterWrapper headerFooterWrapper;
    /**
     * Column count of the first row of the previous table response; -1 until the first response. A
     * different count forces the adapter and header to be rebuilt.
     */
    private int lastColumnCount = -1;
    /**
     * pageIndex is 1-based and is sent as "page"; pageCount is derived from the server's total in
     * showCompareSeries and stays 0 until then.
     */
    private int pageIndex = 1, pageSize = 10, pageCount = 0;
    /**
     * headHeight keeps a 1000 px fallback until the header has been measured; scrollY is the sum
     * of vertical scroll deltas since the adapter was last rebuilt.
     */
    private int headHeight = 1000, scrollY = 0;

    //1:day, 2:month, 3:year, 4:total
    private int timeType = 1, firstDataColumn = 2;
    /**
     * Every unfiltered row received so far; on page 1 this includes the header row. Each row holds
     * the date, then the total, then the slot values from index 2, which is why firstDataColumn is
     * 2.
     */
    private List<List<String>> tableRows = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;

    /**
     * Created on the first showTimePicker call and reused afterwards; only its column set and
     * start date change per mode.
     */
    private TimePickerView.Builder pickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;

    private SharedStationModel stationModel;
    /**
     * selectedFilter is empty when no column filter is active; otherwise it holds the string last
     * confirmed in the popup, and new pages are filtered with it again.
     */
    private EnergyFilterPopupWindow filterPopup;
    private String selectedFilter;

    /**
     * Requests the comparison chart for the active mode. The "time" value is the start of the day,
     * month or year of that mode's timestamp, sent as a decimal string. Total mode uses the
     * current time instead. For a timeType outside 1 to 4, "time" and "type" are left out.
     */
    private void loadChartData() {
        Map<String, String> params = new HashMap<>();
        params.put("devType", "water");
        params.put("ids", stationCodes);
        params.put("modelType", modelType);
        if (timeType == 1) {
            params.put("time", "" + Utils.getDayStartTime(dayTime));
            params.put("type", "day");
        } else if (timeType == 2) {
            params.put("time", "" + Utils.getMonthStartTime(monthTime));
            params.put("type", "month");
        } else if (timeType == 3) {
            params.put("time", "" + Utils.getYearStartMonthTime(yearTime));
            params.put("type", "year");
        } else if (timeType == 4) {
            params.put("time", "" + Utils.getYearStartMonthTime(System.currentTimeMillis()));
            params.put("type", "total");
        }
        // The matching callback in this class is showCompareChart, which draws whatever chart data
        // it receives.
        presenter.loadEnergyCompare(params);
    }

    /**
     * Requests one page of the table with the same station and time filters as the chart, plus
     * paging and the orderBy value for the mode. Month and day use their own orderBy values; year
     * and total share one. The rows are always asked for in ascending order.
     */
    private void loadTableData() {
        Map<String, String> params = new HashMap<>();
        params.put("devType", "water");
        params.put("ids", stationCodes);
        params.put("modelType", modelType);
        if (timeType == 1) {
            params.put("orderBy", "49");
        } else if (timeType == 2) {
            params.put("orderBy", "32");
        } else if (timeType == 3 || timeType == 4) {
            params.put("orderBy", "13");
        }
        // The current pageIndex is sent as is, so every caller that wants a fresh table resets
        // pageIndex to 1 first; load-more increments it before calling.
        params.put("page", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        params.put("sort", "asc");

        if (timeType == 1) {
            params.put("time", "" + Utils.getDayStartTime(dayTime));
            params.put("type", "day");
        } else if (timeType == 2) {
            params.put("time", "" + Utils.getMonthStartTime(monthTime));
            params.put("type", "month");
        } else if (timeType == 3) {
            params.put("time", "" + Utils.getYearStartMonthTime(yearTime));
            params.put("type", "year");
        } else if (timeType == 4) {
            //年累计
            params.put("time", "" + Utils.getYearStartMonthTime(System.currentTimeMillis()));
            params.put("type", "total");
        }
        presenter.loadEnergyTrend(params);
    }

    /**
     * Moves only the active mode's timestamp one day, month or year back. Total mode has no case
     * here, and its arrows are hidden in that mode anyway.
     */
    private void moveBackward() {
        switch (timeType) {
            case 1: {
                // Calendar.add handles rollover, so stepping back from the first of a month lands
                // on the last day of the previous month.
                dayTime = shiftTime(dayTime, -1, Calendar.DATE);
                timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                // updateTimeViews runs before requestData because it resets pageIndex to 1, which
                // loadTableData then sends; it also reads the timeText set just above.
                updateTimeViews();
                requestData();
                break;
            }
            case 2: {
                monthTime = shiftTime(monthTime, -1, Calendar.MONTH);
                timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateTimeViews();
                requestData();
                break;
            }
            case 3: {
                yearTime = shiftTime(yearTime, -1, Calendar.YEAR);
                timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                updateTimeViews();
                requestData();
                break;
            }
        }
    }

    /**
     * Mirror of moveBackward: shifts the active mode's timestamp one unit forward, updates the
     * label and reloads page 1 of the table together with the chart.
     */
    private void moveForward() {
        switch (timeType) {
            case 1: {
                dayTime = shiftTime(dayTime, 1, Calendar.DATE);
                timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                updateTimeViews();
                requestData();
                break;
            }
            case 2: {
                monthTime = shiftTime(monthTime, 1, Calendar.MONTH);
                timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                updateTimeViews();
                requestData();
                break;
            }
            case 3: {
                yearTime = shiftTime(yearTime, 1, Calendar.YEAR);
                timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                updateTimeViews();
                requestData();
                break;
            }
        }
    }

    /**
     * Rebuilds one table row as text cells, each 100dp wide and filling the row height, with a 1dp
     * divider between cells but none after the last. Three strings therefore give five child
     * views. Header rows get white text and white dividers; body rows get gray text and the
     * status-line colour.
     */
    private void fillTableRow(LinearLayout linearLayout, List<String> rowStrings, boolean isHeaderRow) {
        // Clearing first means repeated calls on the sticky header replace its cells rather than
        // appending a second set.
        linearLayout.removeAllViews();
        for (int i = 0; i < rowStrings.size(); i++) {
            TextView tv = new TextView(baseActivity);
            if (isHeaderRow) {
                tv.setTextColor(selectedTextColorLight);
            } else {
                tv.setTextColor(grayTextColor);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER);
            tv.setText(rowStrings.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every cell is a fixed 100dp wide, so a column's position depends only on its index
            // and not on its text length.
            params.width = Utils.dp2Px(baseActivity, 100);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            tv.setLayoutParams(params);
            linearLayout.addView(tv);
            if (i != rowStrings.size() - 1) {
                View line = new View(baseActivity);
                ViewGroup.LayoutParams lineParams = new ViewGroup.LayoutParams(Utils.dp2Px(baseActivity, 1), ViewGroup.LayoutParams.MATCH_PARENT);
                line.setLayoutParams(lineParams);
                if (isHeaderRow) {
                    line.setBackgroundColor(ContextCompat.getColor(baseActivity, com.allen.library.R.color.white));
                } else {
                    line.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.jindu_line_status_2));
                }
                linearLayout.addView(line);
            }
        }
    }

    /**
     * Inflates the header that sits above the table and looks up its controls. The inflate has no
     * parent, so the header gets its layout params when the wrapper adds it. This must run before
     * initListeners and before any text is set on these views.
     */
    private void bindViews() {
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
        subRadio = headerView.findViewById(R.id.sub_rb);
        leftImg = headerView.findViewById(R.id.left_img);
        timeText = headerView.findViewById(R.id.time_tv);
        rightImg = headerView.findViewById(R.id.right_img);
        stationNameText = headerView.findViewById(R.id.station_name_tv);
        compareChart = headerView.findViewById(R.id.contrast_chart);
    }

    /**
     * Fills dateLabels for the table columns. Day mode steps from the start of today to its end in
     * 30-minute steps, giving "00:00" to "23:30" (48 labels). Month mode gives "01" to "31" and
     * year or total mode "01" to "12". Only the time of day matters for the day labels, so the
     * current date is used rather than dayTime.
     */
    private void buildDateLabels() {
        dateLabels.clear();
        int maxDate = 1;
        if (timeType == 1) {
            maxDate = 48;
            long bTime = Utils.getDayStartTime(System.currentTimeMillis());
            long eTime = Utils.getDayEndTime(System.currentTimeMillis());
            while (bTime < eTime) {
                dateLabels.add(TimeUtils.millis2String(bTime, TimeUtils.DATA_FORMAT_HH_MM));
                bTime = bTime + 30 * 60 * 1000;
            }
        } else if (timeType == 2) {
            maxDate = 31;
            for (int i = 1; i <= maxDate; i++) {
                String cell = i + "";
                if (i < 10) {
                    cell = "0" + i;
                }
                dateLabels.add(cell);
            }
        } else if (timeType == 3 || timeType == 4) {
            maxDate = 12;
            for (int i = 1; i <= maxDate; i++) {
                String cell = i + "";
                if (i < 10) {
                    cell = "0" + i;
                }
                dateLabels.add(cell);
            }
        }
    }

    /**
     * Fills chartLabels. Day mode steps through today in 5-minute steps, giving 288 labels
     * whatever points holds. Other modes label each point with its 1-based index, zero-padded, so
     * 31 points give "01" to "31".
     */
    private void buildChartLabels(List<Double> points) {
        chartLabels.clear();
        if (timeType == 1) {
            long bTime = Utils.getDayStartTime(System.currentTimeMillis());
            long eTime = Utils.getDayEndTime(System.currentTimeMillis());
            //5分钟的间隔
            while (bTime < eTime) {
                chartLabels.add(TimeUtils.millis2String(bTime, TimeUtils.DATA_FORMAT_HH_MM));
                bTime = bTime + 5 * 60 * 1000;
            }
        } else if (timeType == 2 || timeType == 3 || timeType == 4) {
            for (int i = 1; i <= points.size(); i++) {
                String cell = i + "";
                if (i < 10) {
                    cell = "0" + i;
                }
                chartLabels.add(cell);
            }
        }
    }

    /**
     * The third parameter is a Calendar field constant and hides the fragment's timeType field. A
     * timestamp of zero or below is replaced by the current time. Any other field value returns
     * the time unchanged. Calendar.add clamps the day, so one month forward from the 31st lands on
     * the last day of a shorter month.
     */
    private long shiftTime(long timestamp, int offset, int timeType) {
        if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        if (timeType == Calendar.YEAR) {
            calendar.add(Calendar.YEAR, offset);
        } else if (timeType == Calendar.MONTH) {
            calendar.add(Calendar.MONTH, offset);
        } else if (timeType == Calendar.DATE) {
            calendar.add(Calendar.DATE, offset);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * The bundle becomes the fragment arguments; handleIntent reads the keys station_code,
     * station_name and model_type from it.
     */
    public static WaterCompareMoreFragment newInstance(Bundle bundle) {
        WaterCompareMoreFragment fragment = new WaterCompareMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wires the header clicks, the vertical list layout, the mode tabs, the date picker callback,
     * the filter popup, pull-to-refresh and load-more, the sticky-header scroll tracking and the
     * header height measurement. It needs bindViews and the findView lookups in initData2 to have
     * run first.
     */
    private void initListeners() {
        settingText.setOnClickListener(this);
        leftImg.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        timeText.setOnClickListener(this);
        stationNameText.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each tab sets timeType, clears the filter, shows or hides the arrows and sets
                // timeText from that mode's own timestamp. It then calls updateTimeViews, which
                // reads timeText, and requestData.
                switch (id) {
                    case R.id.day_rb: {
                        timeType = 1;
                        // The filter is cleared because each mode has a different column set, so a
                        // filter string chosen in one mode would not match the labels of another.
                        selectedFilter = "";
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    case R.id.month_rb: {
                        timeType = 2;
                        selectedFilter = "";
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    case R.id.year_rb: {
                        timeType = 3;
                        selectedFilter = "";
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    case R.id.sub_rb: {
                        timeType = 4;
                        selectedFilter = "";
                        leftImg.setVisibility(View.GONE);
                        rightImg.setVisibility(View.GONE);
                        //累计时间使用yearTime
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });

        timeSelectListener = new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date becomes the active mode's timestamp as is, without rounding to
                // the start of the period; the loaders round it when they build the request. Total
                // mode has no case, since onClick never opens the picker in that mode.
                switch (timeType) {
                    case 1: {
                        dayTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    case 2: {
                        monthTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    case 3: {
                        yearTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                        updateTimeViews();
                        requestData();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        };

        // The popup gets the same dateLabels list object. Confirming a choice rebuilds the table
        // through filterTable with isReload true, and dismissing it undoes the 0.4 background
        // dimming set in onClick.
        filterPopup = new EnergyFilterPopupWindow(context, dateLabels);
        filterPopup.setOnConfirmListener(new EnergyFilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String item) {
                filterTable(true, item);
                filterPopup.dismiss();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.setBackgroundAlpha(baseActivity, 1.0f);
            }
        });
        //SmartRefreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // After a 500 ms delay, loads the next page of the table only, without reloading
                // the chart. With pageIndex at or past pageCount, which includes pageCount still 0
                // before any response, it marks no more data one second later instead.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageIndex < pageCount) {
                            pageIndex++;
                            loadTableData();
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
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A pull-to-refresh starts over at page 1 and reloads both the chart and the
                // table.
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
                // The sticky column header shows once the list has scrolled past the header's
                // height, so the column titles stay visible over the rows. scrollY is reset to 0
                // whenever showTable installs a new adapter.
                scrollY += dy;
                if (scrollY >= headHeight) {
                    headLayout.setVisibility(View.VISIBLE);
                } else {
                    headLayout.setVisibility(View.INVISIBLE);
                }
                Log.e("xRecyclerView", "Y:  " + scrollY);
            }
        });
        //headerView的高度
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass; until the header has a measured height, the 1000 px
                // fallback stays in use.
                headHeight = headerView.getMeasuredHeight() == 0 ? 1000 : headerView.getMeasuredHeight();
            }
        });
    }

    /**
     * Resets paging and sets the unit text and the two legend labels for the current period and
     * the previous one. Month and year modes build the current label from timeText, so callers
     * must set timeText first. The previous period comes from shiftTime with -1, for example the
     * month before monthTime. Total mode hides the previous-period label and icon.
     */
    private void updateTimeViews() {
        pageIndex = 1;
        updateUnitText(timeType == 1);
        if (timeType == 1) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            lastText.setText(TimeUtils.millis2String(shiftTime(dayTime, -1, Calendar.DATE), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else if (timeType == 2) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(timeText.getText() + "用水量");
            long bTime = shiftTime(monthTime, -1, Calendar.MONTH);
            lastText.setText(TimeUtils.millis2String(bTime, TimeUtils.DATA_FORMAT_YYYY_MM) + "用水量");
        } else if (timeType == 3) {
            lastText.setVisibility(View.VISIBLE);
            lastImg.setVisibility(View.VISIBLE);
            currentText.setText(timeText.getText() + "用水量");
            long bTime = shiftTime(yearTime, -1, Calendar.YEAR);
            lastText.setText(TimeUtils.millis2String(bTime, TimeUtils.DATA_FORMAT_YYYY) + "用水量");
        } else if (timeType == 4) {
            lastText.setVisibility(View.GONE);
            lastImg.setVisibility(View.GONE);
            currentText.setText("每年用水量");
        }
    }

    /**
     * With "ALL" anywhere in the choice, the full table returns. Otherwise a label is kept when
     * its text appears in the choice string (String.contains), and its table column is
     * firstDataColumn plus its label index. For example, keeping year labels "03" and "05" (label
     * indexes 2 and 4) keeps columns 4 and 6. Every row then keeps its date, its total and those
     * columns, in their original order.
     */
    private void filterTable(boolean isReload, String choice) {
        if (choice.contains("ALL")) {
            selectedFilter = "";
            showTable(isReload, dateLabels, tableRows);
        } else {
            selectedFilter = choice;
            List<String> filteredLabels = new ArrayList<>();
            List<List<String>> filteredRows = new ArrayList<>();
            List<Integer> selectedIndex = new ArrayList<>();
            for (int i = 0; i < dateLabels.size(); i++) {
                if (choice.contains(dateLabels.get(i))) {
                    filteredLabels.add(dateLabels.get(i));
                    selectedIndex.add(firstDataColumn + i);
                }
            }
            // The header row in tableRows is reduced too. Each row must have at least the date and
            // total columns for get(0) and get(1).
            for (int i = 0; i < tableRows.size(); i++) {
                List<String> rowList = new ArrayList<>();
                rowList.add(tableRows.get(i).get(0));
                rowList.add(tableRows.get(i).get(1));
                for (int j = firstDataColumn; j < tableRows.get(i).size(); j++) {
                    if (selectedIndex.contains(j)) {
                        rowList.add(tableRows.get(i).get(j));
                    }
                }
                filteredRows.add(rowList);
            }
            showTable(isReload, filteredLabels, filteredRows);
        }
    }

    /**
     * Draws the total mode as one bar series per year, with the ton unit; times are passed on
     * together with the year labels.
     */
    private void drawTotalChart(List<String> xLabels, List<List<Double>> chartPoints, List<Long> times) {
        EnergyChartHelper.showEnergyCompareOneBar(compareChart, chartPoints, xLabels, times, "total", "吨", true, true, chartColors);
    }

    /**
     * Puts the column labels in the sticky header and shows the rows. A reload builds a new
     * adapter and wrapper, adds headerView back as the list header and resets scrollY. Otherwise
     * only the data is replaced, which needs reportAdapter to exist; the first response always
     * takes the reload path because reportAdapter is still null then.
     */
    private void showTable(boolean isReload, List<String> columnLabels, List<List<String>> filteredRows) {
        fillTableRow(contentLayout, columnLabels, true);
        if (isReload) {
            reportAdapter = new ReportViewAdapter(baseActivity, firstDataColumn, filteredRows, headScroll);
            headerFooterWrapper = new HeaderAndFooterWrapper(reportAdapter);
            headerFooterWrapper.addHeaderView(headerView);
            recyclerView.setAdapter(headerFooterWrapper);
            scrollY = 0;
        } else {
            reportAdapter.setData(filteredRows);
        }
    }

    /**
     * Month mode draws against monthTime with the "month" format; year mode switches both to
     * yearTime and "year". Day and total modes use other helpers in showCompareChart.
     */
    private void drawChart(List<String> columnLabels, List<List<Double>> chartPoints) {
        long dateTime = monthTime;
        String dateFormat = "month";
        if (timeType == 3) {
            dateFormat = "year";
            dateTime = yearTime;
        }
        EnergyChartHelper.setCompareMoreTwoBarData(compareChart, chartPoints, columnLabels, dateTime, dateFormat, "吨", true, true, chartColors);
    }

    /**
     * Both loaders read timeType, pageIndex and the timestamps at call time, so state changes must
     * come before this call.
     */
    private void requestData() {
        loadTableData();
        loadChartData();
    }

    /**
     * Only the chart unit differs: ton per hour for day mode and ton for the others; the table
     * unit text is the same in both cases.
     */
    private void updateUnitText(boolean isDay) {
        if (isDay) {
            chartUnitText.setText("吨/h");
            tableUnitText.setText("单位：用水量(吨)");
        } else {
            chartUnitText.setText("吨");
            tableUnitText.setText("单位：用水量(吨)");
        }
    }

    /**
     * The first call builds the picker with all six columns. Each call then narrows it to
     * year-month-day, year-month or year only, depending on the mode. A selected time of 0 or -1
     * falls back to the current time. A new picker is built from the builder for every show.
     */
    private void showTimePicker(View view) {
        if (pickerBuilder == null) {
            pickerBuilder = new TimePickerView.Builder(baseActivity, timeSelectListener).gravity(Gravity.CENTER) //居中
                    .isCyclic(false).setOutSideCancelable(true).setCancelText(getResources().getString(R.string.cancel)).
                            setSubmitText(getResources().getString(R.string.confirm)).
                            setTitleText(getResources().getString(R.string.choice_time)).
                            setDividerWidth(Utils.dp2Px(baseActivity, 2)).
                            setTitleColor(Color.BLACK).
                            setContentSize(18).
                            setType(new boolean[]{true, true, true, true, true, true}).setTextXOffset(-30, 0, 0, 0, 0, 30).setLabel("", "", "", "", "", "");
        }
        long selectedTime = 0;
        switch (timeType) {
            case 1: {
                pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                selectedTime = dayTime;
                break;
            }
            case 2: {
                pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                selectedTime = monthTime;
                break;
            }
            case 3: {
                pickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                selectedTime = yearTime;
                break;
            }
            default:
                break;
        }

        Calendar calendar = Calendar.getInstance();
        if (selectedTime != -1 && selectedTime != 0) {
            calendar.setTimeInMillis(selectedTime);
            pickerBuilder.setDate(calendar);
        } else {
            pickerBuilder.setDate(calendar);
        }
        pickerBuilder.build().show(view);
    }

    //按日期升序排列
    private void sortTableRows() {
        // Sorts rows by parsing column 0 with the date format of the current mode and comparing
        // the milliseconds. The comparator reads timeType when it runs. Collections.sort is
        // stable, so rows with equal keys keep their order.
        Collections.sort(tableRows, new Comparator<List<String>>() {
            @Override
            public int compare(List<String> o1, List<String> o2) {
                String key1 = o1.get(0);
                String key2 = o2.get(0);
                long value1 = 0;
                long value2 = 0;
                if (timeType == 1) {
                    value1 = TimeUtils.string2Millis(key1, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                    value2 = TimeUtils.string2Millis(key2, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                } else if (timeType == 2) {
                    value1 = TimeUtils.string2Millis(key1, TimeUtils.DATA_FORMAT_YYYY_MM);
                    value2 = TimeUtils.string2Millis(key2, TimeUtils.DATA_FORMAT_YYYY_MM);
                } else if (timeType == 3 || timeType == 4) {
                    value1 = TimeUtils.string2Millis(key1, TimeUtils.DATA_FORMAT_YYYY);
                    value2 = TimeUtils.string2Millis(key2, TimeUtils.DATA_FORMAT_YYYY);
                }
                return Long.compare(value1, value2);
            }
        });
    }

    /**
     * Clears the marker, child views and old data before drawing; with a null chart it leaves the
     * chart empty and just dismisses the loading indicator. The list from getYesterday goes into
     * todayBar and the one from getToday into yesterdayBar, and the code below uses these variable
     * names.
     */
    @Override
    public void showCompareChart(EnergyCompareChart chart) {
        compareChart.setMarker(null);
        compareChart.removeAllViews();
        compareChart.clear();
        if (null != chart) {
            if (timeType != 4) {//非年累计
                List<Double> todayBar = chart.getYesterday();//昨日负荷
                List<Double> yesterdayBar = chart.getToday();
                //柱状图
                if (todayBar == null && yesterdayBar == null) {
                    todayBar = new ArrayList<>();
                    yesterdayBar = new ArrayList<>();
                    int max = 48 * 6;
                    if (timeType == 2) {
                        max = 31;
                    } else if (timeType == 3 || timeType == 4) {
                        max = 12;
                    }
                    for (int i = 0; i < max; i++) {
                        todayBar.add(0.0);
                        yesterdayBar.add(0.0);
                    }
                } else if (todayBar == null && yesterdayBar != null) {
                    todayBar = new ArrayList<>();
                    for (int i = 0; i < yesterdayBar.size(); i++) {
                        todayBar.add(0.0);
                    }
                } else if (todayBar != null && yesterdayBar == null) {
                    yesterdayBar = new ArrayList<>();
                    for (int i = 0; i < todayBar.size(); i++) {
                        yesterdayBar.add(0.0);
                    }
                }
                // yesterdayBar is added first and todayBar second; the day-mode titles below are
                // given in the order "今日负荷", then "昨日负荷".
                List<List<Double>> datas = new ArrayList<>();
                datas.add(yesterdayBar);
                datas.add(todayBar);

                // The label count follows todayBar's size in month and year modes; day mode always
                // builds 288 labels.
                buildChartLabels(todayBar);
                if (timeType == 1) {
                    List<String> titles = new ArrayList<>();
                    titles.add("今日负荷");
                    titles.add("昨日负荷");
                    EnergyChartHelper.showEnergyLoadChartWithTime(compareChart, chartLabels, datas, titles, "吨/h", dayTime);
                } else {
                    drawChart(chartLabels, datas);
                }
            } else {
                //年累计
                List<Long> times = chart.getxData();
                // Total mode turns each x timestamp into a four-digit year label and draws the y
                // values as the single series.
                List<Double> points = chart.getyData();
                List<String> xValues = new ArrayList<>();
                List<List<Double>> chartDatas = new ArrayList<>();
                for (Long tm : times) {
                    xValues.add(TimeUtils.millis2String(tm, TimeUtils.DATA_FORMAT_YYYY));
                }
                chartDatas.add(points);
                drawTotalChart(xValues, chartDatas, times);
            }
        }
        dismissLoading();
    }

    /**
     * Binds the header before looking up the layout views. It sets all three timestamps to now and
     * fills the day-mode header texts, since day is the default tab. It then wires listeners, sets
     * the units, shows loading and sends the first requests. Last, it starts observing the shared
     * station.
     */
    @Override
    protected void initData2() {
        this.bindViews();
        headLayout = (LinearLayout) findView(R.id.head_layout);
        contentLayout = (LinearLayout) findView(R.id.content_layout);
        headScroll = findView(R.id.head_scroll);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout = findView(R.id.smart_refresh_layout);
        stationNameText.setText(stationName);
        dayTime = System.currentTimeMillis();
        monthTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();
        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        currentText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        lastText.setText(TimeUtils.millis2String(shiftTime(dayTime, -1, Calendar.DATE), TimeUtils.DATA_FORMAT_YYYY_MM_DD));

        this.initListeners();
        this.updateUnitText(true);
        showLoading();
        requestData();

        // The model is scoped to the activity, so other fragments of that activity see the same
        // station. LiveData delivers its current value when observation starts, so a station
        // already set there triggers a second load right after the first.
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean plantInfoBean) {
                stationName = plantInfoBean.getsName();
                if (stationNameText != null) {
                    stationNameText.setText(stationName);
                }
                stationCodes = plantInfoBean.getsIdS();
                Log.e("TAG", "3333333");
                // Paging is reset before reloading so the new station's rows replace the table
                // instead of being appended to it.
                pageIndex = 1;
                requestData();
            }
        });
    }

    @Override
    protected EnergyComparePresenter createPresenter() {
        return new EnergyComparePresenter();
    }

    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_electric_water_gas_compare_more;
    }

    /**
     * A missing key falls back to an empty code or name and to "STATION" for the model type; a
     * null bundle leaves all three fields null.
     */
    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationCodes = bundle.getString("station_code", "");
            stationName = bundle.getString("station_name", "");
            modelType = bundle.getString("model_type", "STATION");
        }
    }

    /**
     * Sets pageCount by rounding total / pageSize up: 25 rows at 10 per page give 2 + 1 = 3 pages,
     * and 0 rows give 0. Each value list becomes a row of date, total and slot values. Day rows
     * hold 48 slots with the total at index 48. Year rows hold 12 with the total at index 12.
     * Month rows keep the total second from the end.
     */
    @Override
    public void showCompareSeries(int total, List<List<Double>> seriesValues, List<Long> seriesTimes) {
        if (total % pageSize == 0) {
            pageCount = total / pageSize;
        } else {
            pageCount = total / pageSize + 1;
        }

        List<List<String>> rowList = new ArrayList<>();
        if (seriesValues != null) {
            for (int i = 0; i < seriesValues.size(); i++) {
                List<String> rowData = new ArrayList<>();
                //第一列日期，第二列合计，后面是每个时间点的数据
                if (timeType == 1) {// 每天 48列
                    rowData.add(TimeUtils.millis2String(seriesTimes.get(i), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(48), 3));
                } else if (timeType == 2) {// 每月 31列
                    rowData.add(TimeUtils.millis2String(seriesTimes.get(i), TimeUtils.DATA_FORMAT_YYYY_MM));
                    int length = seriesValues.get(i).size();
                    rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(length - 2), 3));
                } else if (timeType == 3 || timeType == 4) {// 每年 12列
                    rowData.add(TimeUtils.millis2String(seriesTimes.get(i), TimeUtils.DATA_FORMAT_YYYY));
                    rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(12), 3));
                }
                if (timeType == 1) {// 每天 48列
                    for (int j = 0; j <= 47; j++) {
                        // A null slot shows "-", a zero goes through formatDouble with precision
                        // -1, and any other value is formatted to 3 decimals.
                        if (seriesValues.get(i).get(j) == null) {
                            rowData.add("-");
                        } else if (seriesValues.get(i).get(j) == 0){
                            rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(j), -1));
                        } else {
                            rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(j), 3));
                        }
                    }
                } else if (timeType == 2) {// 每月 31列
                    // Month rows arrive as the days plus two trailing values, and the total was
                    // already read at length - 2. Nulls are inserted before the trailing pair
                    // until the size reaches 33. A 28-day month (30 values) gets three nulls, so
                    // days 29 to 31 show "-". This changes the caller's list in place.
                    while (seriesValues.get(i).size() < 33) {
                        int index = seriesValues.get(i).size() - 2;
                        seriesValues.get(i).add(index, null);
                    }
                    for (int j = 0; j <= 30; j++) {
                        if (seriesValues.get(i).get(j) == null) {
                            rowData.add("-");
                        } else if (seriesValues.get(i).get(j) == 0){
                            rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(j), -1));
                        } else {
                            rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(j), 3));
                        }
                    }
                }  else if (timeType == 3 || timeType == 4) {// 每年 12列
                    for (int j = 0; j <= 11; j++) {
                        if (seriesValues.get(i).get(j) == null) {
                            rowData.add("-");
                        } else if (seriesValues.get(i).get(j) == 0){
                            rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(j), -1));
                        } else {
                            rowData.add(EMCommonUtils.formatDouble(seriesValues.get(i).get(j), 3));
                        }
                    }
                }
                rowList.add(rowData);
            }
        }

        // The header row ("日期", "总计", then the slot labels) is added only on page 1, so at that
        // point tableRows[0] is the header row.
        if (pageIndex == 1) {
            buildDateLabels();
            //第一页的时候插入表头
            List<String> headerRow = new ArrayList<>();
            headerRow.add("日期");
            headerRow.add("总计");
            headerRow.addAll(dateLabels);
            rowList.add(0, headerRow);
        }

        // The whole table is rebuilt when there is no adapter yet, on the first response, or when
        // the column count changes. A switch from day to month mode, for example, goes from 50 to
        // 33 header cells. On later pages rowList.get(0) is the first data row, which has the same
        // length as the header.
        if (reportAdapter == null || lastColumnCount == -1 || lastColumnCount != rowList.get(0).size()) {//重新生成表头
            selectedFilter = "";
            tableRows = rowList;
            sortTableRows();
            showTable(true, dateLabels, tableRows);
        } else {
            // For a page 1 with an unchanged layout, the stored rows are replaced, an active
            // filter is applied again with a full rebuild, and the refresh indicator is stopped.
            if (pageIndex == 1) {
                tableRows = rowList;
                sortTableRows();
                if (!TextUtils.isEmpty(selectedFilter)) {
                    filterTable(true, selectedFilter);
                } else {
                    reportAdapter.setData(rowList);
                }
                refreshLayout.finishRefresh();
            } else {
                // Later pages are appended without sorting; the table relies on the request's
                // sort=asc. With a filter active, the whole filtered set is computed again and
                // replaces the adapter data; without one, only the new rows are appended.
                tableRows.addAll(rowList);
                if (!TextUtils.isEmpty(selectedFilter)) {
                    filterTable(false, selectedFilter);
                } else {
                    reportAdapter.addData(rowList);
                }
                refreshLayout.finishLoadMore();
            }
        }
        // Recorded after every response so the next one can tell whether its column layout
        // changed.
        lastColumnCount = rowList.get(0).size();
        dismissLoading();
    }

    /**
     * The filter popup is anchored to the chart and dims the window to 0.4 alpha until it is
     * dismissed. The date picker does not open in total mode. Tapping the station name starts the
     * picker activity with request code 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img: {
                moveBackward();
                break;
            }
            case R.id.right_img: {
                moveForward();
                break;
            }
            case R.id.setting_tv: {
                filterPopup.showFilterPopup(compareChart, dateLabels);
                Utils.setBackgroundAlpha(baseActivity, 0.4f);
                break;
            }
            case R.id.time_tv: {
                if (timeType != 4) {
                    showTimePicker(view);
                }
                break;
            }
            case R.id.station_name_tv: {
                Intent intent = new Intent(context, MyWarnStationPickerActivity.class);
                startActivityForResult(intent, 0);
                break;
            }
        }
    }
}
