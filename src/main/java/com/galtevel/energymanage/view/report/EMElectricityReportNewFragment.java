/*
 * Shows a per-device electricity usage table as a day, month or year report, built from a paged
 * report request for the devices chosen in one station. The station id arrives through the shared
 * activity view model or through sticky event-bus events. The device list request narrows the
 * results to metering devices and then triggers the report request. The presenter calls back into
 * showLocationInfo and showReportList. showReportList turns each returned row into strings and
 * splits them into a pinned left table and a horizontally scrolling right table whose vertical
 * scrolling is kept together. Date arrows, pickers and the radio group change selectedTime,
 * startTime and rangeDays, then rebuild the headers and request again.
 */
package com.galtevel.energymanage.view.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.report.CeReportFragment;
import com.galtevel.energy.view.report.power.ReportPowerFragment;
import com.galtevel.energymanage.presenter.report.EmElectricityListReportPresenter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmElectricityListReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.adapter.ReportViewAdapter;
import com.galtevel.energymanage.view.report.adapter.UsePowerReportDataNewAdapter;
import com.galtevel.energymanage.view.report2.ElectricityListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives radio-group changes for the report period and presenter callbacks through
 * ElectricityListView.
 */
public class EMElectricityReportNewFragment extends LazyFragment<EmElectricityListReportPresenter>
        implements RadioGroup.OnCheckedChangeListener, ElectricityListView {

    @BindView(R.id.tv_selected_station_name)
    TextView tvSelectedStationName;
    @BindView(R.id.rgModular)
    RadioGroup rgModular;
    @BindView(R.id.rb_modular_day)
    RadioButton rbModularDay;
    @BindView(R.id.rb_modular_week)
    RadioButton rbModularWeek;
    @BindView(R.id.rb_modular_month)
    RadioButton rbModularMonth;
    @BindView(R.id.rb_modular_year)
    RadioButton rbModularYear;
    @BindView(R.id.rb_modular_total)
    RadioButton rbModularTotal;
    @BindView(R.id.rb_modular_custom)
    RadioButton rbModularCustom;
    @BindView(R.id.ll_titles)
    LinearLayout llTitles;
    @BindView(R.id.hsv_head)
    MyHorizontalScrollView headScroll;
    @BindView(R.id.rcv_fixed)
    RecyclerView rcvFixed;
    @BindView(R.id.rcv_scroll)
    RecyclerView rcvScroll;
    @BindView(R.id.hsv_data)
    MyHorizontalScrollView hscData;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;

    @BindView(R.id.ll_date_choose)
    RelativeLayout llDateChoose;
    @BindView(R.id.tv_date_current)
    TextView tvDateCurrent;
    @BindView(R.id.iv_date_last)
    ImageView ivDateLast;
    @BindView(R.id.iv_date_next)
    ImageView ivDateNext;
    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * One day in milliseconds, used for every range calculation that moves selectedTime or
     * startTime by whole days.
     */
    private static final long MILLIS_PER_DAY = 86400000L;
    /**
     * Also read as "0" by updatePointCount and showDatePicker; every switch in this class matches
     * on these string codes, not on numbers.
     */
    public String reportType = "1";   //1: day, 2: month, 3: year
    /**
     * Set by switchToMonthReport and switchToYearReport before loadReport runs, because
     * createTitleList and requestReportData read it for the first header label and the month
     * sTime.
     */
    private long startTime = 0L;      //月、年报告的起始时间
    private TimePickerView dayPicker;
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView yearMonthPicker;
    private ReportViewAdapter reportAdapter;
    /**
     * Inclusive length of the month report window; showMonthPicker recomputes it, and it sizes the
     * month header count, the month row width and the scroll adapter's point count.
     */
    private long rangeDays = 31L;     //区间天数
    /**
     * switchToYearReport subtracts this many days from selectedTime to get the year window start.
     */
    private long yearDays = 365L;     //年报告一年有365天
    /**
     * Filled by splitRows: fixedRows and scrollRows hold the same rows cut at fixedColumnCount,
     * and rowData collects the full unsplit rows.
     */
    private List<List<String>> scrollRows, fixedRows, rowData;  //scrollRows数据行右侧滚动列，fixedRows数据行左侧固定列
    /**
     * Rebuilt from each response; showReportList clears it first because bindTableData only
     * appends.
     */
    private List<List<String>> tableRows = new ArrayList<>();
    private UsePowerReportDataNewAdapter scrollAdapter, fixedAdapter;//列的适配器
    private int highlightColor = Color.parseColor("#ffffff");
    /**
     * Devices shown in the selector text and handed to the device picker through DataHolder;
     * replaced by the picker's result or refilled from the device list response.
     */
    private ArrayList<EmLocationPickerBean.DataBean> selectedDevices = new ArrayList<>();
    /**
     * Passed to the device picker; a station change resets it to true, and a picker result sets it
     * to false.
     */
    private boolean isFirstEnter = true;
    /**
     * Number of scrolling value columns handed to the scroll adapter; set by updatePointCount from
     * reportType.
     */
    private int pointCount;//x轴点个数
    /**
     * The first two cells of each row, the name and the total, stay pinned on the left.
     */
    private int fixedColumnCount = 2;//左侧固定列个数
    /**
     * End of the selected period (the day itself for day reports); starts at the current day's
     * start and moves with the arrows and pickers.
     */
    private long selectedTime;//选中的时间，可以用作参数传递
    private SharedStationModel stationModel;

    /**
     * Comma-free ids come from event 104; event 793 and the shared model store the value
     * unchanged, and it is sent as theSId and sIds.
     */
    private String stationIds;
    /**
     * Comma-joined ids of the chosen DEVICE entries, with the trailing comma removed; sent as
     * dIds.
     */
    private String deviceIds;

    //重新分配数据行为两部分，分别放到固定列和滚动列的适配器中
    private void splitRows(boolean need, List<List<String>> rows, int columnCount) {
        // With need set, all three lists are replaced so earlier rows are dropped. Each row is cut
        // at columnCount: with columnCount 2, ["A", "1.000", "0.500", "0.250"] gives fixed ["A",
        // "1.000"] and scroll ["0.500", "0.250"]. Rows shorter than columnCount just get an empty
        // scroll part.
        if (need) {
            fixedRows = new ArrayList<>();
            scrollRows = new ArrayList<>();
            rowData = new ArrayList<>();
        }

        rowData.addAll(rows);
        if (rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                List<String> fixedRow = new ArrayList<>();//固定列
                List<String> scrollRow = new ArrayList<>();//滚动列

                for (int j = 0; j < rows.get(i).size(); j++) {
                    if (j < columnCount) {
                        fixedRow.add(rows.get(i).get(j));
                    } else {
                        scrollRow.add(rows.get(i).get(j));
                    }
                }

                fixedRows.add(fixedRow);
                scrollRows.add(scrollRow);
            }
        }
    }

    /**
     * Column counts match the data cells each report type fills: 24 hours, rangeDays days or 12
     * months. An unknown type leaves the previous count in place.
     */
    private void updatePointCount() {
        switch (reportType) {
            case "0":
                pointCount = 2;
                break;
            case "1":
                pointCount = 24;
                break;
            case "2":
                pointCount = (int) rangeDays;
                break;
            case "3":
                pointCount = 12;
                break;
            default:
                break;
        }
    }

    /**
     * 绘制表格头部
     *
     * @param mainView 表格所在的父视图
     * @param titles   标题名称集合
     */
    private void fillTitles(View mainView, List<String> titles) {
        // Old header cells are removed first, so switching report type never stacks headers from
        // the previous period.
        LinearLayout contentLayout = mainView.findViewById(R.id.content_layout);
        contentLayout.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View view = View.inflate(context, R.layout.nx_me_table_view_item_one, null);
            if (view != null) {
                // Each header cell is 100 dp wide with a 0.5 dp end gap; the -1 height is
                // MATCH_PARENT, so cells fill the row height.
                LinearLayout.LayoutParams layoutParams =
                        (new LinearLayout.LayoutParams(Utils.dp2Px(context, 100), -1));
                layoutParams.setMarginEnd(Utils.dp2Px(context, 0.5f));
                view.setLayoutParams(layoutParams);
                TextView textView = view.findViewById(R.id.tv_table_view_item_one_content);
                view.findViewById(R.id.rl_table_view_item_one)
                        .setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_blue_light));
                view.findViewById(R.id.ll_table_view_item_one_sort).setVisibility(View.GONE);
                view.findViewById(R.id.v_table_view_item_one_divider_bottom).setVisibility(View.GONE);
                view.findViewById(R.id.v_table_view_item_one_divider_right).setVisibility(View.GONE);
                textView.setTextColor(Color.WHITE);
                textView.setText(titles.get(i));
                contentLayout.addView(view);
            }
        }
    }

    /**
     * Standard fragment factory; the bundle survives re-creation because it is stored as the
     * fragment arguments.
     */
    public static EMElectricityReportNewFragment newInstance(Bundle b) {
        EMElectricityReportNewFragment fragment = new EMElectricityReportNewFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * 绑定表格数据
     *
     * @param dataList 用电分析数据
     */
    private void bindTableData(List<EmElectricityListReportBean.DataBean.ListBean> dataList) {
        // Each report type builds rows of a fixed width: name and total, then the period values. A
        // day row is 26 cells, a year row is 14, and a month row is rangeDays + 2 (33 when
        // rangeDays is 31). An unknown type adds no rows.
        switch (reportType) {
            case "1":
                for (int i = 0; i < dataList.size(); i++) {
                    List<String> row = new ArrayList<>();
                    // j runs 0..25 inclusive, so the 24 hourly cells map to usage1..usage24.
                    for (int j = 0; j <= 25; j++) {
                        fillRowCell(row, dataList, j, i);
                    }
                    tableRows.add(row);
                }
                break;
            case "2":
                for (int i = 0; i < dataList.size(); i++) {
                    List<String> row = new ArrayList<>();
                    // fillRowCell only knows columns up to 32 (usage31), so a rangeDays above 31
                    // would add no cells past that point.
                    for (int j = 0; j < rangeDays + 2; j++) {
                        fillRowCell(row, dataList, j, i);
                    }
                    tableRows.add(row);
                }
                break;
            case "3":
                for (int i = 0; i < dataList.size(); i++) {
                    List<String> row = new ArrayList<>();
                    // Columns 2..13 pick usage1..usage12, one per month.
                    for (int j = 0; j < 14; j++) {
                        fillRowCell(row, dataList, j, i);
                    }
                    tableRows.add(row);
                }
                break;
            default:
                break;
        }

        // The split must happen before the adapters are fed, and updatePointCount must run before
        // the scroll adapter is given its column count.
        splitRows(true, tableRows, fixedColumnCount);
        updatePointCount();

        // The adapters and the linked scroll listeners are created only once. Later responses go
        // through setData, so the listeners are never added twice.
        if (fixedAdapter == null) {
            fixedAdapter = new UsePowerReportDataNewAdapter(fixedRows,
                    R.layout.nx_power_use_report_fixed_line_item, fixedColumnCount);
            rcvFixed.setAdapter(fixedAdapter);
            rcvFixed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only a user-driven scroll is forwarded. The list moved by scrollBy stays
                    // idle, so its own listener does not send the offset back and start a loop.
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        rcvScroll.scrollBy(dx, dy);
                    }
                }
            });
            rcvScroll.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        rcvFixed.scrollBy(dx, dy);
                    }
                }
            });
        } else {
            // The fixed adapter always gets fixedColumnCount, while the scroll adapter's count
            // below changes with the report type.
            fixedAdapter.setData(fixedRows, fixedColumnCount);
        }
        // In a month report, pointCount equals rangeDays, so the scroll adapter lays out exactly
        // as many cells as each scrollRow holds.
        if (scrollAdapter == null) {
            scrollAdapter = new UsePowerReportDataNewAdapter(scrollRows,
                    R.layout.nx_power_use_report_scroll_line_item, pointCount);//点数控制的是日的情况下24个
            rcvScroll.setAdapter(scrollAdapter);
        } else {
            scrollAdapter.setData(scrollRows, pointCount);
        }
    }

    /**
     * Returns the header labels for the scrolling columns; the count matches the value cells
     * bindTableData builds for the same type.
     */
    private List<String> createTitleList(String reportType) {
        List<String> data = new ArrayList<>();
        long time = startTime;
        switch (reportType) {
            case "1":
                for (int i = 0; i < 24; i++) {
                    data.add(i + ":00");
                }
                break;
            case "2":
                // The seed is one day (86,400,000 ms) before startTime. Utils.getNextDay moves it
                // forward before each label is formatted, so rangeDays labels follow the seed.
                long lastDay = time - 24 * 60 * 60 * 1000;
                for (int i = 0; i < rangeDays; i++) {
                    lastDay = Utils.getNextDay(lastDay);
                    data.add(Utils.getFormatTimeMMDD2(lastDay));
                }
                break;
            case "3":
                for (int i = 0; i < 12; i++) {
                    // The first month label is startTime itself; only later passes step forward
                    // with Utils.getNextMon, giving 12 labels in all.
                    if (i != 0) {
                        time = Utils.getNextMon(time);
                    }
                    data.add(Utils.getFormatTimeYYYYMM2(time));
                }
                break;
            default:
                break;
        }
        return data;
    }

    /**
     * Headers are rebuilt before the request is sent, so the column titles switch at once while
     * the rows load.
     */
    private void loadReport(String reportType) {
        switch (reportType) {
            case "1":
                fillTitles(llTitles, createTitleList(reportType));
                break;
            case "2":
                fillTitles(llTitles, createTitleList(reportType));
                break;
            case "3":
                fillTitles(llTitles, createTitleList(reportType));
                break;
            default:
                break;
        }
        // The loading indicator shown by requestReportData is cleared by showReportList or
        // getDataFail.
        requestReportData();

        //初始化滚动条为0
        headScroll.scrollTo(0, 0);
    }

    /**
     * Numeric text is parsed and reformatted by EMCommonUtils.formatFloat with 3 digits;
     * non-numeric text makes Float.parseFloat throw NumberFormatException. A null or empty value
     * becomes "--" whether or not it is numeric.
     */
    private String formatValue(String value, boolean isNum) {
        if (isNum) {
            if (!TextUtils.isEmpty(value)) {
                // The local name carries no meaning here; it is simply the parsed cell value.
                float thirtyArea = Float.parseFloat(value);
                value = EMCommonUtils.formatFloat(thirtyArea, 3);
            } else {
                value = "--";
            }
        } else {
            if (TextUtils.isEmpty(value)) {
                value = "--";
            }
        }
        return value;
    }

    /**
     * Builds the report query from reportType, selectedTime, startTime, deviceIds and stationIds.
     * It asks for page 1 with a page size of 500, so no later pages are requested.
     */
    private void requestReportData() {
        Map<String, String> params = new HashMap<>();
        params.put("dIds", deviceIds);
        params.put("devTypeId", "206");//用电分析都是206设备
        // Day and year reports send an empty eTime; only the month report sends an end date, taken
        // from selectedTime.
        if (reportType.equals("1") || reportType.equals("3")) {
            params.put("eTime", "");//结束时间
        } else {
            params.put("eTime", Utils.getFormatTimeYYMMDD2(selectedTime, true));//结束时间
        }
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(500));
        params.put("reportType", reportType);
        // The start comes from selectedTime for day and year reports. For a month report it comes
        // from startTime, the first day of the range.
        if (reportType.equals("1")) {
            params.put("sTime", Utils.getFormatTimeYYMMDD2(selectedTime, true));//开始时间
        } else if (reportType.equals("2")) {
            params.put("sTime", Utils.getFormatTimeYYMMDD2(startTime, true));//开始时间
        } else if (reportType.equals("3")) {
            params.put("sTime", Utils.getFormatTimeYYYYMM2(selectedTime, true));//开始时间
        }
        params.put("theSId", !TextUtils.isEmpty(stationIds) ? stationIds : "");//输入电站id查询
        // The day and month reports use timeType "1", and the year report uses "2".
        if (reportType.equals("1") || reportType.equals("2")) {
            params.put("timeType", "1");
        } else {
            params.put("timeType", "2");//年报告为2
        }
        // The response comes back through showReportList or getDataFail.
        presenter.loadListReport(params);
        showLoading();
    }

    /**
     * Asks for the station's devices down to DEVICE level, using the same device type as the
     * report. showLocationInfo then filters them and sends the report request.
     */
    private void requestDeviceList() {
        Map<String, String> params = new HashMap<>();
        params.put("devTypes", "206");
        params.put("minLevel", "DEVICE");
        params.put("sIds", TextUtils.isEmpty(stationIds)?"":stationIds);
        presenter.loadStationLocation(params);
        showLoading();
    }

    /**
     * Sets the date text and title for the single selected day, then reloads with type "1".
     */
    private void switchToDayReport() {
        tvDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedTime));
        textTitle.setText(Utils.getFormatTimeYYMMDD3(selectedTime) +
                " " + getString(R.string.user_power_day_report));
        reportType = "1";
        loadReport("1");
    }

    /**
     * Example: selectedTime on 31 Mar with rangeDays 31 gives startTime 30 days earlier, on 1 Mar,
     * so the window counts both ends. startTime must be set before loadReport, which reads it for
     * the headers and sTime.
     */
    private void switchToMonthReport() {
        String startDate = Utils.getFormatTimeYYMMDD3(selectedTime);
        startTime = selectedTime - (rangeDays - 1) * MILLIS_PER_DAY;
        String endDate = Utils.getFormatTimeYYMMDD3(startTime);
        boolean sameYear = endDate.substring(0, 5).equals(startDate.substring(0, 5));
        boolean sameMonth = startDate.substring(0, 8).equals(endDate.substring(0, 8));
        // The date bar shows "start to end" using the localized joining word, while the title
        // shows the same range at month precision.
        tvDateCurrent.setText(Utils.getFormatTimeYYMMDD2(startTime) + " " +
                getString(R.string.nx_hint_zhi) + " " +
                Utils.getFormatTimeYYMMDD2(selectedTime));
        textTitle.setText(Utils.getFormatTimeYYYYMM2(startTime) + " " +
                getString(R.string.nx_hint_zhi) + " " +
                Utils.getFormatTimeYYYYMM2(selectedTime) +
                getString(R.string.user_power_month_report));

        reportType = "2";
        loadReport("2");
    }

    /**
     * startTime is 365 days before selectedTime and feeds the 12 month headers. The request itself
     * sends selectedTime as sTime.
     */
    private void switchToYearReport() {
        String startDate = Utils.getFormatTimeYYMM3(selectedTime);
        startTime = selectedTime - yearDays * MILLIS_PER_DAY;
        String endDate = Utils.getFormatTimeYYMM3(startTime);
        reportType = "3";
        tvDateCurrent.setText(Utils.getFormatTimeYYYYMM2(selectedTime));
        // The first four characters hold the year. When the window crosses a year, the title joins
        // the start year with the selected year, replacing the Chinese year mark with the
        // localized one. Otherwise it shows only the selected year.
        if (!startDate.substring(0, 4).equals(endDate.substring(0, 4))) {
            textTitle.setText(endDate.substring(0, 4) + "-" +
                    startDate.substring(0, 5).replace("年",
                            getString(R.string.pickerview_year_)) +
                    getString(R.string.user_power_year_report));
        } else {
            textTitle.setText(Utils.getFormatTimeYYYY(selectedTime) +
                    getString(R.string.pickerview_year_) +
                    getString(R.string.user_power_year_report));
        }

        loadReport(reportType);
    }

    /**
     * Month ("2") and "0" open nothing here, because the month range uses showMonthPicker.
     * timePickerBuilder must already exist, which showTimePickerView ensures before calling this.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        switch (reportType) {
            case "0":
            case "2":
                break;
            case "1":
                // Each picker is built once from the shared builder with its own visible columns,
                // year/month/day for the day report and year/month for the year report. It is
                // preset to selectedTime on every show.
                if (null == dayPicker) {
                    dayPicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case "3":
                if (null == yearMonthPicker) {
                    yearMonthPicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0).build();
                }
                yearMonthPicker.setDate(calendar);
                yearMonthPicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the common empty view found in the fragment layout; only showReportList drives it.
     */
    private void setEmptyViewVisible(boolean toBeVisible) {
        if (toBeVisible) {
            findView(R.id.ll_nx_common_empty_view).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.ll_nx_common_empty_view).setVisibility(View.GONE);
        }
    }

    /**
     * Built lazily on the first month-range pick and reused after that.
     */
    private TimePickerView2.Builder datePickerBuilder;

    private TimePickerView2 monthPicker;

    /**
     * Opens the range picker for the month report, preset to selectedTime and capped with
     * setLimitThirtyOneDays(true).
     */
    private void showMonthPicker() {
        if (datePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);

            datePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date dateStart, Date dateEnd, View v) {
                    selectedTime = dateEnd.getTime();
                    // The range is inclusive: 1 Mar to 10 Mar is 9 whole days apart, so rangeDays
                    // becomes 10. It is set before switchToMonthReport, which uses it to compute
                    // startTime.
                    rangeDays = (selectedTime - dateStart.getTime()) / MILLIS_PER_DAY + 1;
                    switchToMonthReport();
                }
            })

                    .setTitleText(getResources().getString(R.string.choice_time))// 标题文字
                    .setTitleColor(Color.BLACK)// 标题文字颜色
                    .setCancelColor(ContextCompat.getColor(context,
                            com.obsatro.push.R.color.nx_single_station_survey_007aff))// 取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(context,
                            com.obsatro.push.R.color.nx_single_station_survey_007aff))// 确定按钮文字颜色
                    .setTextColorCenter(ContextCompat.getColor(context,
                            com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutsideCancelable(true)
                    .setCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabels("", "", "", "", "", "");

        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        if (monthPicker == null) {
            monthPicker = datePickerBuilder.setTypes(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(0, 0, 0, 0, 0, 0).build();
        }
        // The cap is applied on every show, not only at build time.
        monthPicker.setLimitThirtyOneDays(true);
        monthPicker.setDate(calendar);
        monthPicker.show();
    }

    /**
     * Builds the shared single-date builder on first use, then shows the picker that fits the
     * current report type.
     */
    private void showTimePickerView() {
        if (timePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);

            timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    selectedTime = date.getTime();
                    // The chosen date becomes selectedTime and the matching report reloads. Type
                    // "2" does nothing here, because month ranges come from showMonthPicker.
                    switch (reportType) {
                        case "1":
                            switchToDayReport();
                            break;
                        case "2":
                            break;
                        case "3":
                            switchToYearReport();
                            break;
                        default:
                            break;
                    }
                }
            })

                    .setTitleText(getResources().getString(R.string.choice_time))// 标题文字
                    .setTitleColor(Color.BLACK)// 标题文字颜色
                    .setCancelColor(ContextCompat.getColor(context,
                            com.obsatro.push.R.color.nx_single_station_survey_007aff))// 取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(context,
                            com.obsatro.push.R.color.nx_single_station_survey_007aff))// 确定按钮文字颜色
                    .setTextColorCenter(ContextCompat.getColor(context,
                            com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabel("", "", "", "", "", "");
        }
        // Must run after the builder exists, since showDatePicker builds its pickers from it.
        showDatePicker();
    }

    /**
     * Appends exactly one cell to row for columnIndex: 0 is the name as text, 1 is the total, and
     * 2..32 map to usage1..usage31. Any other index adds nothing, which would shift the cells
     * after it.
     */
    private void fillRowCell(List<String> row, List<EmElectricityListReportBean.DataBean.ListBean> dataList, int columnIndex, int rowIndex) {
        switch (columnIndex) {
            case 0:/*名称*/
                row.add(formatValue(dataList.get(rowIndex).getName(), false));
                break;
            case 1:/*用电量*/
                row.add(formatValue(dataList.get(rowIndex).getPowerUsage(), true));
                break;
            case 2:
                row.add(formatValue(dataList.get(rowIndex).getUsage1(), true));
                break;
            case 3:
                row.add(formatValue(dataList.get(rowIndex).getUsage2(), true));
                break;
            case 4:
                row.add(formatValue(dataList.get(rowIndex).getUsage3(), true));
                break;
            case 5:
                row.add(formatValue(dataList.get(rowIndex).getUsage4(), true));
                break;
            case 6:
                row.add(formatValue(dataList.get(rowIndex).getUsage5(), true));
                break;
            case 7:
                row.add(formatValue(dataList.get(rowIndex).getUsage6(), true));
                break;
            case 8:
                row.add(formatValue(dataList.get(rowIndex).getUsage7(), true));
                break;
            case 9:
                row.add(formatValue(dataList.get(rowIndex).getUsage8(), true));
                break;
            case 10:
                row.add(formatValue(dataList.get(rowIndex).getUsage9(), true));
                break;
            case 11:
                row.add(formatValue(dataList.get(rowIndex).getUsage10(), true));
                break;
            case 12:
                row.add(formatValue(dataList.get(rowIndex).getUsage11(), true));
                break;
            case 13:
                row.add(formatValue(dataList.get(rowIndex).getUsage12(), true));
                break;
            case 14:
                row.add(formatValue(dataList.get(rowIndex).getUsage13(), true));
                break;
            case 15:
                row.add(formatValue(dataList.get(rowIndex).getUsage14(), true));
                break;
            case 16:
                row.add(formatValue(dataList.get(rowIndex).getUsage15(), true));
                break;
            case 17:
                row.add(formatValue(dataList.get(rowIndex).getUsage16(), true));
                break;
            case 18:
                row.add(formatValue(dataList.get(rowIndex).getUsage17(), true));
                break;
            case 19:
                row.add(formatValue(dataList.get(rowIndex).getUsage18(), true));
                break;
            case 20:
                row.add(formatValue(dataList.get(rowIndex).getUsage19(), true));
                break;
            case 21:
                row.add(formatValue(dataList.get(rowIndex).getUsage20(), true));
                break;
            case 22:
                row.add(formatValue(dataList.get(rowIndex).getUsage21(), true));
                break;
            case 23:
                row.add(formatValue(dataList.get(rowIndex).getUsage22(), true));
                break;
            case 24:
                row.add(formatValue(dataList.get(rowIndex).getUsage23(), true));
                break;
            case 25:
                row.add(formatValue(dataList.get(rowIndex).getUsage24(), true));
                break;
            case 26:
                row.add(formatValue(dataList.get(rowIndex).getUsage25(), true));
                break;
            case 27:
                row.add(formatValue(dataList.get(rowIndex).getUsage26(), true));
                break;
            case 28:
                row.add(formatValue(dataList.get(rowIndex).getUsage27(), true));
                break;
            case 29:
                row.add(formatValue(dataList.get(rowIndex).getUsage28(), true));
                break;
            case 30:
                row.add(formatValue(dataList.get(rowIndex).getUsage29(), true));
                break;
            case 31:
                row.add(formatValue(dataList.get(rowIndex).getUsage30(), true));
                break;
            case 32:
                row.add(formatValue(dataList.get(rowIndex).getUsage31(), true));
                break;
            default:
                break;
        }
    }

    /**
     * Runs once the lazy fragment loads. It hides the week, total and custom modes, labels the
     * remaining three, and sets up headers and lists for the default day report.
     */
    @Override
    protected void initData2() {
        // Defaults to today's start, so the first report is today's day report.
        selectedTime = Utils.getDayStartTime();
        rbModularWeek.setVisibility(View.GONE);
        rbModularTotal.setVisibility(View.GONE);
        rbModularCustom.setVisibility(View.GONE);
        rbModularDay.setText(R.string.day_report);
        rbModularMonth.setText(R.string.month_report);
        rbModularYear.setText(R.string.year_report);

        // The model is scoped to the activity, so station changes made by sibling fragments reach
        // this one.
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                // A new station makes the next device picker launch behave as a first entry again.
                // It also replaces stationIds without reloading data here.
                isFirstEnter = true;
                stationIds = emStationBean.getsIdS();
            }
        });

        tvDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedTime));
        textTitle.setText(Utils.getFormatTimeYYMMDD3(selectedTime) +
                " " + getString(R.string.user_power_day_report));
        rgModular.setOnCheckedChangeListener(this);
        fillTitles(llTitles, createTitleList(reportType));
        rcvFixed.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rcvScroll.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Each horizontal scroll view is registered with the other, so the header row and the data
        // columns can be kept at the same offset.
        hscData.setmView(headScroll);
        headScroll.setmView(hscData);
    }

    /**
     * Keeps only DEVICE entries that are power points, remembers them, and builds the id list and
     * the selector text. An empty response leaves deviceIds unchanged and sends no report request.
     */
    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean emDeviceListBean) {
        dismissLoading();
        if (emDeviceListBean.getData() != null && emDeviceListBean.getData().size() > 0) {
            selectedDevices.clear();
            List<EmElectricitySingleStationLocationBean.DataBean> dataBeanList = emDeviceListBean.getData();
            //只保留DEVICE类型的计量点设备
            StringBuilder sb = new StringBuilder();
            StringBuilder builder = new StringBuilder();
            for (EmElectricitySingleStationLocationBean.DataBean dataBeanTmp : dataBeanList) {
                // Example: two matching devices with ids 11 and 12 give "11,12,"; the trim below
                // turns this into "11,12".
                if ("DEVICE".equals(dataBeanTmp.getModel()) && dataBeanTmp.isPowerPoint()) {
                    sb.append(dataBeanTmp.getId()).append(",");
                    builder.append(dataBeanTmp.getName()).append(",");
                    EmLocationPickerBean.DataBean dataBean = new EmLocationPickerBean.DataBean();
                    dataBean.setId(dataBeanTmp.getId());
                    dataBean.setName(dataBeanTmp.getName());
                    selectedDevices.add(dataBean);
                }
            }
            // When no device matches, deviceIds becomes empty and the report is still requested,
            // so the table is refreshed for an empty selection.
            if (sb.length() > 1 && builder.length() > 1) {
                deviceIds = sb.substring(0, sb.length() - 1);
                tvSelectedStationName.setText(builder.substring(0, builder.length() - 1));
            } else {
                deviceIds = "";
                tvSelectedStationName.setText("");
            }
            // A report request follows every non-empty device response, which ties the table to
            // the latest device list.
            requestReportData();
        } else {
            // reportAdapter is only cleared when it has been created.
            if (null != reportAdapter) {
                reportAdapter.getData().clear();
                reportAdapter.refreshAdapters();
            }
            dismissLoading();
        }
    }

    /**
     * Moves selectedTime one step for the given report type and rebuilds that report. A day report
     * steps one day, a year report one month, and a month report shifts the window by rangeDays -
     * 1 days.
     */
    public void shiftDate(String currentReportType, boolean isNext) {
        switch (currentReportType) {
            case "1":
                selectedTime = isNext ? Utils.getNextDay(selectedTime) : Utils.getLastDay(selectedTime);
                switchToDayReport();
                break;
            case "2":
                // mid is the current startTime. Going back makes it the new end, and going forward
                // moves the end by the same rangeDays - 1 days. With 31 days, each step is 30
                // days, so the boundary day appears in both windows.
                long mid = selectedTime - (rangeDays - 1) * MILLIS_PER_DAY;
                selectedTime = isNext ? selectedTime + (rangeDays - 1) * MILLIS_PER_DAY : mid;
                switchToMonthReport();
                break;
            case "3":
                selectedTime = isNext ? Utils.getNextMon(selectedTime) : Utils.getLastMon(selectedTime);
                switchToYearReport();
                break;
            default:
                break;
        }
    }

    /**
     * Sticky delivery on the main thread means an event posted before this fragment subscribed
     * still sets stationIds once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent event) {
        switch (event.getEventCode()) {
            case 793:
                stationIds = event.getEventId();
                break;
            case 104:
                // Event 104 is applied only when its id holds no comma, which means a single
                // station. The device list reloads at once only while the fragment is visible;
                // otherwise onHiddenChanged reloads it later.
                if (!event.getEventId().contains(",")) {
                    stationIds = event.getEventId();
                    if (isVisible()) {
                        requestDeviceList();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the loading indicator is cleared; the table keeps whatever it showed before.
     */
    @Override
    public void getDataFail(String error) {
        dismissLoading();
    }

    @Override
    protected EmElectricityListReportPresenter createPresenter() {
        return new EmElectricityListReportPresenter();
    }

    /**
     * Handles the device picker result started with request code 302 from onViewClicked. The
     * picked list comes back through DataHolder under "device_pick_key".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 302) {
                if (!DataHolder.getInstance().objectIsNull("device_pick_key")) {
                    deviceIds = "";
                    // The picker result replaces selectedDevices, so the next picker launch starts
                    // from this selection.
                    selectedDevices = (ArrayList<EmLocationPickerBean.DataBean>) DataHolder.getInstance().getData("device_pick_key");
                    // Tells the next picker launch that a choice has already been made.
                    isFirstEnter = false;
                    StringBuilder sb = new StringBuilder();
                    StringBuilder builder = new StringBuilder();
                    if (selectedDevices.size() > 0) {
                        for (EmLocationPickerBean.DataBean dataBean : selectedDevices) {
                            // Only DEVICE entries go into the id and name lists; getModel() must
                            // be non-null for each entry.
                            if (dataBean.getModel().equals("DEVICE")) {
                                sb.append(dataBean.getId() + ",");
                                builder.append(dataBean.getName() + ",");
                            }
                        }

                        // A report is requested only when at least one DEVICE id was picked.
                        // Otherwise deviceIds stays empty and the table is not reloaded.
                        if (sb.length() > 1) {
                            deviceIds = sb.substring(0, sb.length() - 1);
                            tvSelectedStationName.setText(builder.substring(0, builder.length() - 1));
                            requestReportData();
                        }
                    }
                }
            }
        }
    }

    /**
     * Each radio button rebuilds its report for the current selectedTime; the month report keeps
     * the last rangeDays.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_modular_day:
                switchToDayReport();
                break;
            case R.id.rb_modular_month:
                switchToMonthReport();
                break;
            case R.id.rb_modular_year:
                switchToYearReport();
                break;
            default:
                break;
        }
    }

    /**
     * When the fragment becomes visible inside ReportPowerFragment, which sits inside
     * CeReportFragment, the outer title is refreshed and the device list reloaded. That reload in
     * turn reloads the report.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment parent = getParentFragment();
        if (parent instanceof ReportPowerFragment) {
            ReportPowerFragment reportFragment = (ReportPowerFragment) parent;
            Fragment main = reportFragment.getParentFragment();
            if (main instanceof CeReportFragment) {
                if (!hidden) {
                    ((CeReportFragment) main).refreshTitle();
                    requestDeviceList();
                }
            }
        }
    }

    /**
     * Handles the date arrows, the date text that opens a picker, and the device selector.
     */
    @OnClick({R.id.iv_date_last, R.id.iv_date_next, R.id.tv_date_current,
            R.id.tv_selected_station_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date_last:
                shiftDate(reportType, false);
                break;
            case R.id.iv_date_next:
                shiftDate(reportType, true);
                break;
            case R.id.tv_date_current:
                // The month mode uses the range picker; day and year use the single-date picker.
                if (rgModular.getCheckedRadioButtonId() == R.id.rb_modular_month) {
                    showMonthPicker();
                } else {
                    showTimePickerView();
                }

                break;

            case R.id.tv_selected_station_name:
                Intent intent = new Intent(context, DevicePickerActivity.class);
                Bundle bundle = new Bundle();
                // The current selection is handed to the picker through DataHolder under the same
                // key that onActivityResult reads back.
                DataHolder.getInstance().setData("device_pick_key", selectedDevices);
                bundle.putString("sId", stationIds);
                bundle.putBoolean("isSelectDevice", true);
                bundle.putBoolean("isSingle", false);
                intent.putExtra("b", bundle);
                // The picker result returns through onActivityResult with request code 302.
                intent.putExtra("isFirstEnter", isFirstEnter);
                startActivityForResult(intent, 302);
            default:
                break;
        }
    }

    /**
     * Rebuilds the table from a fresh response, or shows the empty view when the response has no
     * rows.
     */
    @Override
    public void showReportList(EmElectricityListReportBean emElectricityListReportBean) {
        // Cleared before binding because bindTableData appends to tableRows.
        tableRows.clear();
        dismissLoading();
        if (emElectricityListReportBean.getData() != null && emElectricityListReportBean.getData().size() > 0) {
            setEmptyViewVisible(false);
            List<EmElectricityListReportBean.DataBean.ListBean> dataList = emElectricityListReportBean.getData();
            bindTableData(dataList);
        } else {
            setEmptyViewVisible(true);
        }
    }

    /**
     * The ButterKnife-bound views above are looked up in this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_emelectricityconsumption_report_new;
    }

    /**
     * Opts into the base class's event bus handling; getCommonEvent is the subscriber method here.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }
}
