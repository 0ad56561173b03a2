/*
 * Shows a station's energy report for one day, month, year or multi-year span, as a combined chart
 * above two side-by-side lists: row labels on the left and indicator columns on the right. The
 * period comes from the radio group, the back and forward arrows, or the time picker; each sets
 * checkId and selectedTime and calls requestReportData. That sends a table request and a chart
 * request through ReportPresenter. getReportData handles the two replies separately: the table
 * reply fills stationReportKpiInfo and rebuilds spinnerList, and the chart reply feeds
 * generateData. The loading dialog closes once dataComeBack counts both replies. spinnerList also
 * drives which columns show, and both the header layouts and each row's cells map indicator index
 * j to position j-1.
 */
package com.huawei.solarsafe.view.report;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.bean.report.StationKpiChartList;
import com.huawei.solarsafe.bean.report.StationReportKipInfos;
import com.huawei.solarsafe.bean.report.StationReportKpiList;
import com.huawei.solarsafe.bean.report.StationReportModel;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.NoScrollListView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/***
 * 能量产出
 *
 */
public class CapacityFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, IReportView, View.OnClickListener {

    /**
     * Three-letter month names, held as a fixed array.
     */
    private final String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * The title and content scrollers are paired with each other in onCreateView, and the title
     * one is scrolled back to the start after each new request.
     */
    private MyHorizontalScrollView title_horizontalScrollView, content_horizontalScrollView;
    /**
     * Filled in onCreateView with "1" up to the number of days in the current month at that
     * moment.
     */
    public String[] days;
    /**
     * Filled in onCreateView with the hour labels "0" to "23".
     */
    public String[] times = new String[24];
    private RadioGroup radioGroup;
    private NoScrollListView liftlistView, rightListView;
    private CombinedChart combineChart;
    private ReportAdapter adapter;
    private ReportRightAdapter rightAdapter;
    /**
     * Report rows shared by both list adapters. requestReportData clears it and the table reply
     * appends to it, so both lists always show the same rows in the same order.
     */
    private List<StationReportModel> stationReportKpiInfo;
    /**
     * Raw chart series. A missing point is stored as Float.MIN_VALUE, so every list stays
     * index-aligned with xAxisValues. The wan* lists hold the same points divided into the display
     * unit.
     */
    private List<Float> barValues, lineValues, usePower, wanlineValues;
    private List<Float> wanBarValues, wanUserPower;
    private TextView rankUnit;
    private TextView rank_unit_2;
    private TextView use_power_title;
    private TextView powerGenerationUnit;
    private TextView userPowerUnit;
    public TextView reportTimeShow;
    private TextView tv_income, report_tv_notion, report_yuan_xiangqing;
    private View rootView;
    /**
     * Id of the checked period button. It starts at the day button, and getReportData, the picker
     * and the arrows all switch on it.
     */
    private int checkId = R.id.radio_day;
    private ReportPresenter reportPresenter;
    private StationKpiChartList stationKpiChartList;
    /**
     * Epoch millis of the period being viewed. onResume resets it to now, the picker sets it to
     * local midnight, and the arrows step it.
     */
    private long selectedTime;
    private List<String> xAxisValues;
    private long nowTime;
    private TimePickerView.Builder builder;
    private TimePickerView dayTimePickerView, monthTimePickerView, yearTimePickerView;
    private LoadingDialog loadingDialog;
    private TimeZone tz;
    private int timeZone;
    /**
     * Period flags set by requestReportData, with exactly one true for a recognised button id.
     * They pick the indicator defaults and the LocalData key, and dateTime alone suppresses the
     * third chart series.
     */
    private boolean dateTime, yearTime, motheTime, yearsTime;
    /**
     * hasMeter comes from the chart reply and hasMeterList from the table reply. Each is read only
     * by the code that handles its own reply.
     */
    private boolean hasMeter;
    private boolean hasMeterList;
    /**
     * Sent as statType in both requests. The left list labels rows only while it is 1.
     */
    private int stateType = 1;//默认按电站查询
    /**
     * Number of replies received since the last request. requestReportData resets it to 0 and the
     * dialog is dismissed when it reaches 2.
     */
    private int dataComeBack = 0;
    private LocalData localData;
    /**
     * Indicator choices for the current period, each with an index into indicators and a checked
     * flag. Visibility lookups match entries by that index, not by their position in the list.
     */
    private LinkedList<Indicator> spinnerList;
    /**
     * Indicator names loaded once from a string-array resource. Index 14 is the entry that is
     * added or removed by the meter flag.
     */
    public String[] indicators;
    private AllReportActivity reportActivity;
    private long userId;
    private LinearLayout ll_report_set;
    private ImageView imgRetreat;
    private ImageView imgAdvance;
    /**
     * Header column layouts in indicator order. Position i-1 belongs to indicator index i, so the
     * order in initLinearLayout must match the right adapter's llReportListItem order.
     */
    private List<LinearLayout> llReportList; //所有的指标列表
    /**
     * Currency symbol chosen in onCreateView and passed to the chart helper next to the profit
     * unit.
     */
    private String crrucyNuit;
    /**
     * Period buttons in the order day, month, year, total. setRadioBackChange uses this order as
     * its index.
     */
    private RadioButton[] radioButtons;

    RadioButton radioDay;
    RadioButton radioMonth;
    RadioButton radioYear;
    RadioButton radioTotal;

    /**
     * Rebuilds every chart series from stationKpiChartList and redraws combineChart. fragmentType
     * is one of "day", "month", "year" or "years" and is passed through to MPChartHelper. Series 0
     * of the y axis becomes the yield bars, series 1 becomes the consumption values, and the
     * single y2 series becomes the profit line. Each series is scaled so its largest value picks a
     * readable unit.
     */
    private void generateData(String fragmentType) {
        // All series are cleared first, so an empty or partial reply never leaves earlier points
        // behind.
        xAxisValues.clear();
        wanlineValues.clear();
        wanBarValues.clear();
        wanUserPower.clear();
        lineValues.clear();
        barValues.clear();
        usePower.clear();
        // With no chart list at all, the series are left empty and the method returns without
        // touching the chart, so whatever was drawn before stays drawn.
        if (stationKpiChartList.getKpiChartList() == null)
            return;
        // All three axes must be present and non-empty; otherwise the else branch draws an empty
        // chart with a no-data hint.
        if (stationKpiChartList.getKpiChartList().getxAxis() != null && stationKpiChartList.getKpiChartList().getxAxis().size()!= 0
            && stationKpiChartList.getKpiChartList().getyAxis() != null && stationKpiChartList.getKpiChartList().getyAxis().size()!= 0
                && stationKpiChartList.getKpiChartList().getY2Axis() != null && stationKpiChartList.getKpiChartList().getY2Axis().size()!= 0) {
            // The loop length follows the x axis, so yAxis rows 0 and 1 and the y2 list must each
            // have at least that many entries.
            for (int i = 0; i < stationKpiChartList.getKpiChartList().getxAxis().size(); i++) {
                xAxisValues.add(stationKpiChartList.getKpiChartList().getxAxis().get(i));
                // "-" marks a missing reading. It becomes Float.MIN_VALUE so the point keeps its
                // slot. Any other non-numeric text makes Float.parseFloat throw
                // NumberFormatException.
                if (!stationKpiChartList.getKpiChartList().getyAxis().get(0).get(i).equals("-")) {
                    barValues.add(Float.parseFloat(stationKpiChartList.getKpiChartList().getyAxis().get(0).get(i)));
                }else {
                    barValues.add(Float.MIN_VALUE);
                }
                if (!stationKpiChartList.getKpiChartList().getyAxis().get(1).get(i).equals("-")) {
                    usePower.add(Float.parseFloat(stationKpiChartList.getKpiChartList().getyAxis().get(1).get(i)));
                }else {
                    usePower.add(Float.MIN_VALUE);
                }
                if (!stationKpiChartList.getKpiChartList().getY2Axis().get(i).equals("-")) {
                    lineValues.add(Float.parseFloat(stationKpiChartList.getKpiChartList().getY2Axis().get(i)));
                }else{
                    lineValues.add(Float.MIN_VALUE);
                }
            }
            //超过23个点时标签数减半
            if (xAxisValues.size() > 23) {
                combineChart.getXAxis().setLabelCount(xAxisValues.size() / 2);
            }
            // The unit label comes from the largest profit value. A missing point is
            // Float.MIN_VALUE, the smallest positive float, so it never wins over a real positive
            // value.
            String linelabelStr = Utils.getNumberUnit(Collections.max(lineValues), getContext()); //利润单位
            report_yuan_xiangqing.setText(linelabelStr + crrucyNuit);//利润
            rankUnit.setText(getResources().getString(R.string.profit));//利润单位
            for (int i = 0; i < lineValues.size(); i++) {  //利润
                if (lineValues.get(i) == Float.MIN_VALUE) {
                    wanlineValues.add(lineValues.get(i));
                }else {
                    // Each real point is divided by the multiple that belongs to the series
                    // maximum, while sentinels are copied unchanged so the chart helper can still
                    // spot them.
                    wanlineValues.add(lineValues.get(i) / Utils.getNumberUnitConversionMultiple(Collections.max(lineValues)));
                }
            }

            // Yield and consumption share one axis, so both are scaled by the larger of the two
            // maxima. For example, maxima of 800 and 1200 choose the unit for 1200 and divide both
            // lists by its multiple.
            double maxValues = Collections.max(barValues) > Collections.max(usePower) ? Collections.max(barValues) : Collections.max(usePower);
            String labelStr = Utils.getPowerHourUnit(maxValues);
            userPowerUnit.setText(labelStr);//用电量单位
            powerGenerationUnit.setText(getResources().getString(R.string.generating_capacity));//发电量单位
            use_power_title.setText(getResources().getString(R.string.use_power_consumption_no));
            // usePower has one entry per x point just like barValues, so the same index i walks
            // both lists.
            for (int i = 0; i < barValues.size(); i++) { //发电量
                if (barValues.get(i) == Float.MIN_VALUE) {
                   wanBarValues.add(barValues.get(i));
                }else{
                   wanBarValues.add(barValues.get(i) / Utils.getPowerHourUnitConversionMultiple(maxValues));
                }
                if(usePower.get(i) == Float.MIN_VALUE){
                    wanUserPower.add(usePower.get(i));
                }else{
                    wanUserPower.add(usePower.get(i) / Utils.getPowerHourUnitConversionMultiple(maxValues));
                }
            }
            // With a meter and any period other than day, three series are drawn and the
            // consumption title is shown; otherwise only profit and yield are drawn.
            if(hasMeter && !dateTime)
            {
                use_power_title.setVisibility(View.VISIBLE);
                MPChartHelper.setCombineChartTwoLine(combineChart, xAxisValues, wanBarValues, wanlineValues, wanUserPower,getString(R.string.yield),
                        String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.use_power_consumption), fragmentType, linelabelStr, labelStr, crrucyNuit, false);
            }
            else{//没有电表显示两条曲线
                use_power_title.setVisibility(View.GONE);
                MPChartHelper.setCombineChart(combineChart, xAxisValues, wanlineValues, wanBarValues, String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.yield), fragmentType, linelabelStr, labelStr, crrucyNuit, false);
            }
            // The no-data hint shows when the set of yield values has a single member and it is
            // the sentinel, meaning every yield point was "-".
            if (1 == new HashSet<Float>(barValues).size() && (barValues.get(0) == Float.MIN_VALUE)) {  //发电量全为空时显示无数据提示
                report_tv_notion.setVisibility(View.VISIBLE);
            }else {
                report_tv_notion.setVisibility(View.GONE);
            }
        }else {
            // Missing axes: the chart is cleared and the hint shown, then the helper still runs
            // with the freshly cleared lists and blank unit labels, so axes and legend follow the
            // current period.
            combineChart.clear();
            report_tv_notion.setVisibility(View.VISIBLE);
            if (hasMeter && !dateTime) {
                use_power_title.setVisibility(View.VISIBLE);
                MPChartHelper.setCombineChartTwoLine(combineChart, xAxisValues, wanBarValues, wanlineValues, wanUserPower, getString(R.string.yield),
                        String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.use_power_consumption), fragmentType, "", "", crrucyNuit, false);
            }else {//没有电表显示两条曲线
                use_power_title.setVisibility(View.GONE);
                MPChartHelper.setCombineChart(combineChart, xAxisValues, wanlineValues, wanBarValues, String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.yield), fragmentType, "", "", crrucyNuit, false);
            }
        }
    }

    //获取一个月有多少天
    public static int getCurrentMonthDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }


    //得到时分秒为0的时间戳
    private long getHandledTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.add keeps month lengths and leap years. Adding one month to the 31st of a month
     * lands on the last day of a shorter next month, not in the month after it.
     */
    private long addCalendarField(long time, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    /**
     * Collects the 26 header column layouts in indicator order. The non-Chinese title row is made
     * taller so that longer translated headers fit.
     */
    private void initLinearLayout(View view) {
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_installed_capacity_report));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_radiation_report));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_horizontal_radiation));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_sunshine_hours));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_temperature));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_theory_Power_report));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_user_power));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_totle_power));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_plan_power));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_ongrid_power));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_perpower_ratio));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_buypower));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_powercuts));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_user_power_hu));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_powerseandproduchouse));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_pselfusepowerratio));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_poweruseandproducfactory));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_syfactoryuserd));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_synstatusepowerratio));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_acpeakpower));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_performanceratio));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_re_total_CO2_report));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_re_total_coal));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_reduction_total_tree));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_rank_unit));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_fulfilment_ratio));

        // For Chinese the layout height is left as it is. Dutch, Italian and Portuguese get 80dp,
        // and every other language gets 60dp.
        LinearLayout ll_report_title_list_layout = view.findViewById(R.id.ll_report_title_list_layout);
        if (!MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("zh")) {
            ViewGroup.LayoutParams layoutParams = ll_report_title_list_layout.getLayoutParams();
            if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("nl") || MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("it")
                    || MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("pt")) {
                layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.size_80dp);
            } else {
                layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.size_60dp);
            }
            ll_report_title_list_layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 指标是否显示
     */
    private void initTiltIsShow() {
        for (int i = 1; i < indicators.length; i++) {
            for (int j = 1; j < spinnerList.size(); j++) {
                if (spinnerList.get(j).getIndex() == i && spinnerList.get(j).isChecked()) {
                    llReportList.get(i - 1).setVisibility(View.VISIBLE);
                    break;
                } else {
                    llReportList.get(i - 1).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the fragment with an empty arguments bundle; all state is set up in onCreate.
     */
    public static CapacityFragment newInstance() {
        Bundle args = new Bundle();
        CapacityFragment fragment = new CapacityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills both request maps, which the caller has already given statDim. map1 is the table
     * request: first page, 50 rows, ascending by collect time. map is the chart request and adds
     * querySource. Both carry the same statType, statTime and timeZone, so the table and chart
     * describe the same period.
     */
    private void putData(Map<String, String> map1, Map<String, String> map) {
        //sIds 设备或者电站ID，statType 0：设备，1：电站
        map1.put("sIds", "");
        map1.put("statType", String.valueOf(stateType));//1为电站
        // Uses GlobalConstants.userId as it is at call time, not the userId copied into the field
        // in onCreate.
        map1.put("userId", String.valueOf(GlobalConstants.userId));
        map1.put("statTime", String.valueOf(selectedTime));
        map1.put("pageSize", "50");
        map1.put("orderBy", "kpiModel.fmtCollectTimeStr");
        map1.put("sort", "asc");
        map1.put("page", "1");
        map1.put("timeZone", timeZone + "");

        map.put("sIds", "");

        map.put("statType", String.valueOf(stateType));
        map.put("userId", String.valueOf(GlobalConstants.userId));
        map.put("statTime", String.valueOf(selectedTime));
        map.put("timeZone", timeZone + "");
        map.put("querySource", "1");
    }

    /**
     * 设置动态改变ListView的高度
     */
    private void setListViewHeight(ListView listView) {
        int height = (int) getContext().getResources().getDimension(R.dimen.size_200dp);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params.height >= height)
            return;
        params.height = (int) getContext().getResources().getDimension(R.dimen.size_200dp);
        listView.setLayoutParams(params);
    }

    //设置radiogroup未被选中时背景色
    private void setRadioBackChange(int x, int drawable) {
        Drawable dw = getResources().getDrawable(drawable);
        for (int i = 0; i < radioButtons.length; i++) { //设置所有radiobutton的背景色
            if (i == x) {
                radioButtons [i].setBackground(dw);
            }else {
                switch (i) {
                    case 0:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                    case 1:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                    case 2:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                    case 3:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                }
            }
        }
    }

    /**
     * 获取时间选择器
     */
    private void showTimePickerView() {
        // The builder is made once and reused. Each picker view below is built once and cached, so
        // later setType calls on the builder do not change pickers that already exist.
        if (builder == null) {
            //時間选择器
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0,1);
            //弹出的时间选择器根据不同的按钮，需要时显示，实现复用
            builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is cut to midnight before use, so moving in steps of whole
                    // days from it stays aligned to day starts.
                    selectedTime = getHandledTime(date.getTime());
                    switch (checkId) {
                        case R.id.radio_day: // 日
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                            break;
                        case R.id.radio_month: //月
                            reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                            break;
                        case R.id.radio_year://年
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                            break;
                        case R.id.radio_total://年
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                            break;
                    }
                }
            }).setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#FF9933"))
                    .setSubmitColor(Color.parseColor("#FF9933"))
                    .setTextColorCenter(Color.parseColor("#FF9933"))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        // The picker is seeded from selectedTime, so it opens on the period currently shown rather
        // than on today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        switch (checkId) {
            case R.id.radio_day: // 日
                if (dayTimePickerView == null) {
                    // The six flags choose which picker columns appear; the day picker shows the
                    // first three, with text offsets that spread them apart.
                    dayTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30,0,30,0,0,0)
                            .build();
                }
                dayTimePickerView.setDate(calendar);
                // The dismiss listener is set again every time the picker opens. It reads checkId
                // when it runs, so the request matches the period at dismiss time.
                dayTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkId);
                    }
                });
                dayTimePickerView.show();
                break;
            case R.id.radio_month://月
                if (monthTimePickerView == null) {
                    monthTimePickerView = builder.setType(new boolean[]{true, true, false, false, false, false})//年月
                            .setTextXOffset(0,-30,30,0,0,0)
                            .build();
                }
                monthTimePickerView.setDate(calendar);
                monthTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkId);
                    }
                });
                monthTimePickerView.show();
                break;
            case R.id.radio_year://年
                if (yearTimePickerView == null) {
                    yearTimePickerView = builder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0,0,0,0,0,0)
                            .build();
                }
                yearTimePickerView.setDate(calendar);
                yearTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkId);
                    }
                });
                yearTimePickerView.show();
                break;
            case R.id.radio_total://年
                // The total period reuses the year picker, since both select only a year;
                // whichever of the two opens first builds the shared view.
                if (yearTimePickerView == null) {
                    yearTimePickerView = builder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0,0,0,0,0,0)
                            .build();
                }
                yearTimePickerView.setDate(calendar);
                yearTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkId);
                    }
                });
                yearTimePickerView.show();
                break;
        }
    }

    //检测指标是否有电表
    private boolean toCheckMeter() {
        boolean bean = false;
        for (int i = 0; i < spinnerList.size(); i++) {
            if (indicators[14].equals(spinnerList.get(i).getItem())) {
                bean = true;
                break;
            } else {
                bean = false;
            }
        }
        return bean;
    }

    /**
     * dissDialog
     */
    public void dissLoadingDialog() {
        // Checking isShowing lets this be called for each reply, or for a null reply, without
        // dismissing a dialog that is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getReportData(BaseEntity entity) {
        if (entity == null) {
            dissLoadingDialog();
            return;
        }
        if (entity instanceof StationReportKpiList) {
            StationReportKpiList stationReportKpiList = (StationReportKpiList) entity;
            // This meter flag comes from the table reply and decides in initializeSpinnerList
            // whether indicator 14 is offered.
            hasMeterList = stationReportKpiList.isHasMeter();
            List<StationReportKipInfos> kipInfos = stationReportKpiList.getStationReportKpiInfoList();
            if (kipInfos != null && kipInfos.size() > 0) {
                for (int i = 0; i < kipInfos.size(); i++) {
                    // Rows are appended rather than replacing the list, which relies on
                    // requestReportData having cleared it before the request went out.
                    stationReportKpiInfo.add(kipInfos.get(i).getKpiModel());
                }
            }
            //设置指标
            initializeSpinnerList();
            adapter.notifyDataSetChanged();
            //设置第一列表的高度
            setListViewHeight(liftlistView);
            rightAdapter.notifyDataSetChanged();
            //设置第二列表的高度
            setListViewHeight(rightListView);
            dataComeBack++;
        } else if (entity instanceof StationKpiChartList) {
            stationKpiChartList = (StationKpiChartList) entity;
            // This meter flag comes from the chart reply and decides in generateData whether the
            // consumption series is drawn.
            hasMeter = stationKpiChartList.isHasMeter();
            switch (checkId) {
                case R.id.radio_day:
                    generateData("day");
                    break;
                case R.id.radio_month:
                    generateData("month");
                    break;
                case R.id.radio_year:
                    generateData("year");
                    break;
                case R.id.radio_total:
                    generateData("years");
                    break;
            }
            dataComeBack++;
        }
        if (dataComeBack == 2) {
            dissLoadingDialog();
        }
    }

    //查刷选条件
    public void initializeSpinnerList() {
        spinnerList.clear();
        if (dateTime) {
            // The saved lists use the keys userId plus "day", "mothe", "year" or "years", the same
            // keys setSpinnerList writes to.
            LinkedList<Indicator> dateDataList = localData.getDateDataList(userId + "day");
            if (dateDataList != null && dateDataList.size() != 0){
                spinnerList.addAll(dateDataList);
            }else {
                for (int i = 0; i < indicators.length; i++) {
                    // The day defaults offer only indexes 0, 2, 3, 5, 6, 7, 10 and 25, with 7, 10
                    // and 25 checked. Indexes beyond the end of indicators are skipped by the loop
                    // bound.
                    if (i == 0 || i == 2 || i == 3 || i == 5 || i == 6 || i == 7 || i == 10 || i == 25  ) {
                        Indicator indicator = new Indicator(i, indicators[i]);
                        if (i == 7 || i == 10  || i == 25 ) {
                            indicator.setChecked(true);
                            indicator.setDefaultChecked(true);
                        } else {
                            indicator.setChecked(false);
                            indicator.setDefaultChecked(false);
                        }
                        spinnerList.add(indicator);
                    }
                }
            }
        } else if (motheTime) {
            LinkedList<Indicator> motheDataList = localData.getMotheDataList(userId + "mothe");
            if (motheDataList != null && motheDataList.size() != 0) {
                spinnerList.addAll(motheDataList);
            }else {
                for (int i = 0; i < indicators.length; i++) {
                    // The month defaults offer every index except 9, 24 and 26, with 7, 10, 11,
                    // 14, 15 and 25 checked.
                    if (i != 9 && i != 24 && i != 26) {
                        Indicator indicator = new Indicator(i, indicators[i]);
                        if (i == 7 || i == 10 || i == 11 || i == 14 || i == 15 || i == 25) {
                            indicator.setChecked(true);
                            indicator.setDefaultChecked(true);
                        } else {
                            indicator.setChecked(false);
                            indicator.setDefaultChecked(false);
                        }
                        spinnerList.add(indicator);
                    }
                }
            }
        } else if (yearTime) {
            LinkedList<Indicator> yearDataList = localData.getYearDataList(userId + "year");
            if (yearDataList != null && yearDataList.size() != 0) {
                spinnerList.addAll(yearDataList);
            }else {
                for (int i = 0; i < indicators.length; i++) {
                    // The year defaults offer every index except 8 and 24, with 7, 10, 11, 14 and
                    // 25 checked.
                    if (i != 8 && i != 24) {
                        Indicator indicator = new Indicator(i, indicators[i]);
                        if (i == 7 || i == 10 || i == 11 || i == 14  || i == 25) {
                            indicator.setChecked(true);
                            indicator.setDefaultChecked(true);
                        } else {
                            indicator.setChecked(false);
                            indicator.setDefaultChecked(false);
                        }
                        spinnerList.add(indicator);
                    }
                }
            }
        } else if (yearsTime) {
            LinkedList<Indicator> yearsDataList = localData.getYearsDataList(userId + "years");
            if (yearsDataList != null && yearsDataList.size() != 0) {
                spinnerList.addAll(yearsDataList);
            }else{
                for (int i = 0; i < indicators.length; i++) {
                    // The total defaults offer every index except 8 and use the same checked set
                    // as the year defaults.
                    if (i != 8) {
                        Indicator indicator = new Indicator(i, indicators[i]);
                        if (i == 7 || i == 10 || i == 11 || i == 14  || i == 25) {
                            indicator.setChecked(true);
                            indicator.setDefaultChecked(true);
                        } else {
                            indicator.setChecked(false);
                            indicator.setDefaultChecked(false);
                        }
                        spinnerList.add(indicator);
                    }
                }
            }
        }
        // With a meter and a period other than day, indicator 14 is appended unchecked if it is
        // absent. In any other case an entry for it is removed, so a saved or default list never
        // offers it without a meter. Lookups go by index, so its place at the end does not matter.
        if(hasMeterList && !dateTime){
            if(!toCheckMeter()) {
                Indicator indicator = new Indicator(14, indicators[14]);
                indicator.setChecked(false);
                indicator.setDefaultChecked(false);
                spinnerList.add(indicator);
            }
        }else{
            if(toCheckMeter()) {
                for (int i = 0; i < spinnerList.size(); i++) {
                    if (indicators[14].equals(spinnerList.get(i).getItem())) {
                        // Removal stops at the first match, which is enough because this method
                        // adds at most one entry for indicator 14.
                        spinnerList.remove(i);
                        break;
                    }
                }
            }
        }
        initTiltIsShow();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        checkId = id;
        requestReportData(id);
        title_horizontalScrollView.scrollTo(0, 0);
        switch (id) {
            case R.id.radio_day: // 日
                // The first argument is the position in radioButtons, 0 to 3 for day to total.
                setRadioBackChange(0,R.drawable.shape_single_item_circle);
                //获取当前时间
                reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                break;
            case R.id.radio_month: //月
                setRadioBackChange(1,R.drawable.shape_single_item_circle);
                //获取当前时间
                reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                break;
            case R.id.radio_year://年
                setRadioBackChange(2,R.drawable.shape_single_item_circle);
                //获取当前时间
                reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                break;
            case R.id.radio_total://年
                setRadioBackChange(3, R.drawable.shape_single_item_circle);
                //获取当前时间
                reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Both arrows move selectedTime one period and then re-request, reset the scroll and
        // relabel. Month and year steps go through Calendar, while day and total steps go through
        // TimeUtils.getMillis with a one-day unit.
        switch (view.getId()) {
            case R.id.imgAdvance:
                switch (checkId) {
                    case R.id.radio_day: // 日
                        // 1000*60*60*24 = 86,400,000 ms, one day, which fits in an int. The month
                        // and year steps move by calendar months and years.
                        selectedTime = TimeUtils.getMillis(selectedTime, 1, 1000*60*60*24);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        break;
                    case R.id.radio_month: //月
                        selectedTime = addCalendarField(selectedTime, Calendar.MONTH, 1);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                        break;
                    case R.id.radio_year://年
                        selectedTime = addCalendarField(selectedTime, Calendar.YEAR, 1);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        break;
                    case R.id.radio_total://总
                        // The total period steps by a count of 365 with the one-day unit,
                        // 31,536,000,000 ms, rather than by a calendar year. The label shows only
                        // the year.
                        selectedTime = TimeUtils.getMillis(selectedTime, 365, 1000*60*60*24);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        break;
                }
                break;
            case R.id.imgRetreat:

                switch (checkId) {
                    case R.id.radio_day: // 日
                        // A count of -1 with the same one-day unit moves back one day;
                        // selectedTime keeps its time of day.
                        selectedTime = TimeUtils.getMillis(selectedTime, -1, 1000*60*60*24);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        break;
                    case R.id.radio_month: //月
                        selectedTime = addCalendarField(selectedTime, Calendar.MONTH, -1);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                        break;
                    case R.id.radio_year://年
                        selectedTime = addCalendarField(selectedTime, Calendar.YEAR, -1);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        break;
                    case R.id.radio_total://总
                        selectedTime = TimeUtils.getMillis(selectedTime, -365, 1000*60*60*24);
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                        reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        break;
                }
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stationKpiChartList = new StationKpiChartList();
        stationReportKpiInfo = new ArrayList<>();
        reportPresenter = new ReportPresenter();
        reportPresenter.onViewAttached(this);
        usePower = new ArrayList<>();

        xAxisValues = new ArrayList<>();
        wanlineValues = new ArrayList<>();

        wanBarValues = new ArrayList<>();
        wanUserPower = new ArrayList<>();

        lineValues = new ArrayList<>();
        barValues = new ArrayList<>();
        wanBarValues = new ArrayList<>();
        wanUserPower = new ArrayList<>();
        loadingDialog = new LoadingDialog(getActivity());

        tz = TimeZone.getDefault();
        // The stored time zone string must parse as an integer, or Integer.valueOf throws
        // NumberFormatException while the fragment is being created.
        timeZone = Integer.valueOf(LocalData.getInstance().getTimezone());
        // indicators is loaded once here, so the index numbers used throughout this class refer to
        // this array's order.
        indicators = getContext().getResources().getStringArray(R.array.fragment_report_indicators);
        spinnerList = new LinkedList<>();
        llReportList = new ArrayList<>();
        localData = LocalData.getInstance();
        userId = GlobalConstants.userId;
        nowTime = TimeUtils.getNowMills();
        // The host must be an AllReportActivity; the cast fails with ClassCastException for any
        // other host. The report-settings click passes spinnerList to it.
        reportActivity = (AllReportActivity) getContext();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_report, null);
        use_power_title = rootView.findViewById(R.id.use_power_title);
        userPowerUnit = (TextView) rootView.findViewById(R.id.report_power_unit_kwh);
        report_tv_notion = (TextView) rootView.findViewById(R.id.report_tv_white_notion);
        report_yuan_xiangqing = (TextView) rootView.findViewById(R.id.report_yuan_xiangqing);
        rank_unit_2 = (TextView) rootView.findViewById(R.id.rank_unit_2);
        ll_report_set = (LinearLayout) rootView.findViewById(R.id.ll_report_set);
        powerGenerationUnit = (TextView) rootView.findViewById(R.id.power_generation_unit);
        rankUnit = (TextView) rootView.findViewById(R.id.rank_unit);
        imgRetreat = rootView.findViewById(R.id.imgRetreat);
        imgAdvance = rootView.findViewById(R.id.imgAdvance);
        imgRetreat.setOnClickListener(this);
        imgAdvance.setOnClickListener(this);
        ll_report_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity receives the live spinnerList, not a copy made here.
                reportActivity.setShowPopupWindow(spinnerList);
            }
        });
        tv_income = rootView.findViewById(R.id.tv_income);
        tv_income.setText(getString(R.string.profit) + "\n" + Utils.getCrrucy());
        String crrucy = LocalData.getInstance().getCrrucy();
        // Currency codes "2" to "5" map to $, ￥, € and ￡. Any other value, including null, falls
        // through to ¥.
        if ("2".equals(crrucy)) {
            crrucyNuit = "$";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "($)");
        } else if ("3".equals(crrucy)) {
            crrucyNuit = "￥";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(¥)");
        } else if ("4".equals(crrucy)) {
            crrucyNuit = "€";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(€)");
        } else if ("5".equals(crrucy)) {
            crrucyNuit = "￡";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(￡)");
        } else {
            crrucyNuit = "¥";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(¥)");
        }
        initLinearLayout(rootView);
        title_horizontalScrollView = rootView.findViewById(R.id.horizontalscrollview_title);
        content_horizontalScrollView = rootView.findViewById(R.id.content_horsv);
        reportTimeShow = (TextView) rootView.findViewById(R.id.report_time_show);
        // Each scroller is handed the other one through setmView, which pairs the header row with
        // the table body.
        title_horizontalScrollView.setmView(content_horizontalScrollView);
        content_horizontalScrollView.setmView(title_horizontalScrollView);
        combineChart = (CombinedChart) rootView.findViewById(R.id.chart_line);
        reportTimeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerView();
            }
        });
        liftlistView = (NoScrollListView) rootView.findViewById(R.id.lift_listview);
        rightListView = (NoScrollListView) rootView.findViewById(R.id.right_container_listview);
        adapter = new ReportAdapter();
        liftlistView.setAdapter(adapter);
        rightAdapter = new ReportRightAdapter();
        rightListView.setAdapter(rightAdapter);
        //获取本月所有日期的数组
        days = new String[getCurrentMonthDay()];
        for (int i = 0; i < days.length; ++i) {
            days[i] = String.valueOf(i + 1);
        }
        for (int i = 0; i < times.length; ++i) {
            times[i] = String.valueOf(i);
        }

        radioGroup = (RadioGroup) rootView.findViewById(R.id.switch_icon);
        radioGroup.setOnCheckedChangeListener(this);
        radioDay = rootView.findViewById(R.id.radio_day);
        radioMonth = rootView.findViewById(R.id.radio_month);
        radioYear = rootView.findViewById(R.id.radio_year);
        radioTotal = rootView.findViewById(R.id.radio_total);
        radioButtons = new RadioButton[] {radioDay,radioMonth,radioYear,radioTotal};
        // Runs before onResume's first request, against the bean that onCreate created.
        generateData("day");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy matches the attach in onCreate.
        reportPresenter.onViewDetached();
    }

    @Override
    public void onResume() {
        super.onResume();
        selectedTime = System.currentTimeMillis();
        requestReportData(checkId);
        reportTimeShow.setText(checkId == R.id.radio_day ? Utils.getFormatTimeYYMMDD(selectedTime) : checkId == R.id.radio_month ? Utils.getFormatTimeYYYYMM(selectedTime) : Utils.getFormatTimeYYYY(selectedTime));
        title_horizontalScrollView.scrollTo(0, 0);
    }

    @Override
    public void requestReportData(int id) {
        // Rows are cleared here, not when the reply arrives, because getReportData only appends to
        // them.
        stationReportKpiInfo.clear();
        dataComeBack = 0;
        Map<String, String> km1 = new HashMap<>();
        Map<String, String> km = new HashMap<>();
        switch (id) {
            case R.id.radio_day: // 日
                km.put("statDim", 2 + "");
                km1.put("statDim", 2 + "");
                dateTime = true;
                motheTime = false;
                yearTime = false;
                yearsTime = false;
                break;
            case R.id.radio_month: //月
                km1.put("statDim", 4 + "");
                km.put("statDim", 4 + "");
                dateTime = false;
                motheTime = true;
                yearTime = false;
                yearsTime = false;
                break;
            case R.id.radio_year://年
                km1.put("statDim", 5 + "");
                km.put("statDim", 5 + "");
                dateTime = false;
                motheTime = false;
                yearTime = true;
                yearsTime = false;
                break;
            case R.id.radio_total://总
                km1.put("statDim", 6 + "");
                km.put("statDim", 6 + "");
                dateTime = false;
                motheTime = false;
                yearTime = false;
                yearsTime = true;
                break;
        }
        putData(km1, km);
        reportPresenter.doRequestKpiList(km1);
        reportPresenter.doRequestKpiChart(km);
        showLoadingDialog();
    }

    @Override
    public void resetData() {
        dissLoadingDialog();
        switch (checkId) {
            case R.id.radio_day:
                generateData("day");
                break;
            case R.id.radio_month:
                generateData("month");
                break;
            case R.id.radio_year:
                generateData("year");
                break;
            case R.id.radio_total:
                generateData("years");
                break;
        }
    }

    /**
     * Takes the indicator choices made in the host's popup. If a list already exists, checked
     * states are copied across by position, so the incoming list must be in the same order and no
     * longer than the field's list; only when the field is null is the incoming list adopted. The
     * result is saved under the key for the active period.
     */
    public void setSpinnerList(LinkedList<Indicator> spinnerList, boolean isRefresh) {
        if (this.spinnerList != null) {
            for (int i = 0; i < spinnerList.size(); i++) {
                this.spinnerList.get(i).setChecked(spinnerList.get(i).isChecked());
            }
        } else {
            this.spinnerList = spinnerList;
        }
        // Header visibility changes on the calling thread, while the adapter refresh and height
        // changes are posted to the UI thread and skipped if the fragment has no activity.
        if (isRefresh) {
            initTiltIsShow();
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        setListViewHeight(liftlistView);
                        rightAdapter.notifyDataSetChanged();
                        setListViewHeight(rightListView);
                    }
                });
        }
        // Only the flag set by the last request decides the key, so choices are saved for the
        // period currently on screen.
        if (dateTime) {
            localData.setDateDataList(userId + "day", this.spinnerList);
        } else if (motheTime){
            localData.setMotheDataList(userId + "mothe", this.spinnerList);
        }else if (yearTime) {
            localData.setYearDataList(userId + "year", this.spinnerList);
        }else if (yearsTime) {
            localData.setYearsDataList(userId + "years", this.spinnerList);
        }
    }

    public void showLoadingDialog() {
        // Shows the dialog only if it is not already up, so overlapping requests do not stack
        // dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Left column adapter. Each row shows the collect time of the matching entry in
     * stationReportKpiInfo, so its rows line up with the right adapter's rows.
     */
    class ReportAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stationReportKpiInfo.size();
        }

        @Override
        public Object getItem(int i) {
            return stationReportKpiInfo.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the recycled row through its ViewHolder tag. The label is set only while
         * stateType is 1 and the row has a collect-time string.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            final StationReportModel reportList = stationReportKpiInfo.get(i);
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item, viewGroup, false);
                viewHolder.stationName = (TextView) view.findViewById(R.id.tv_station_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            if (stateType == 1) { //只有电站有日期查询
                String fmtCollectTimeStr = reportList.getFmtCollectTimeStr();
                if (fmtCollectTimeStr != null) {
                    switch (checkId) {
                        case R.id.radio_day://按小时
                            // Day rows show only the text after the single space. For example, a
                            // value made of a date and "13:00" separated by one space shows
                            // "13:00". A string without exactly one space leaves the label
                            // unchanged.
                            String[] split = fmtCollectTimeStr.split(" ");
                            if (split.length == 2)
                                viewHolder.stationName.setText(split[1]);
                            break;
                        case R.id.radio_month://按照天
                            viewHolder.stationName.setText(fmtCollectTimeStr);
                            break;
                        case R.id.radio_year://按照月份
                            viewHolder.stationName.setText(fmtCollectTimeStr);
                            break;
                        case R.id.radio_total://按照年
                            viewHolder.stationName.setText(fmtCollectTimeStr);
                            break;
                    }
                }
            }

            return view;
        }

        class ViewHolder {
            TextView stationName;
        }
    }

    /**
     * 右列表
     */
    class ReportRightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stationReportKpiInfo.size();
        }

        @Override
        public Object getItem(int i) {
            return stationReportKpiInfo.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            RightViewHolder viewHolder = null;
            View view = convertView;
            StationReportModel reportList = stationReportKpiInfo.get(i);
            if (convertView == null) {
                viewHolder = new RightViewHolder();
                viewHolder.llReportListItem = new ArrayList<>();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item_right, viewGroup, false);
                viewHolder.tvCapacity = view.findViewById(R.id.tv_installed_capacity_item);
                //辐照度
                viewHolder.tvRadiation = view.findViewById(R.id.tv_radiation_report_item);
                viewHolder.tvHorizontalRadiation = view.findViewById(R.id.tv_horizontal_radiation_item);
                viewHolder.tvSunshineHours = view.findViewById(R.id.tv_sunshine_hours_item);
                viewHolder.tvTemperature = view.findViewById(R.id.tv_temperature_item);
                viewHolder.tvTheoryPower = view.findViewById(R.id.tv_theory_power_report_item);
                viewHolder.tvPower = view.findViewById(R.id.tv_power_item);
                viewHolder.tvTotlePower = view.findViewById(R.id.tv_totle_power_item);
                viewHolder.tvPlanPower = view.findViewById(R.id.tv_plan_power_item);
                viewHolder.tvOngridPower = view.findViewById(R.id.tv_ongrid_power_item);
                viewHolder.tvPerpowerRatio = view.findViewById(R.id.tv_perpower_ratio_report_item);
                viewHolder.tvBuypower = view.findViewById(R.id.tv_buypower_report_item);
                viewHolder.tvPowercuts = view.findViewById(R.id.tv_powercuts_report_item);
                viewHolder.tvUserPower = view.findViewById(R.id.user_power_tv_item);
                viewHolder.tvPowerseandproduchouse = view.findViewById(R.id.tv_powerseandproduchouse_report_item);
                viewHolder.tvSelfusepowerratio = view.findViewById(R.id.tv_selfusepowerratio_report_item);
                viewHolder.llPoweruseandproducfactory = view.findViewById(R.id.tv_poweruseandproducfactory_report_item);
                viewHolder.tvSyfactoryuserd = view.findViewById(R.id.tv_syfactoryuserd_report_item);
                viewHolder.tvSynstatusepowerratio = view.findViewById(R.id.tv_synstatusepowerratio_report_item);
                viewHolder.tvAcpeakpower = view.findViewById(R.id.tv_acpeakpower_report_item);
                viewHolder.tvPerformanceratio = view.findViewById(R.id.tv_performanceratio_report_item);
                viewHolder.tvReTotalCO2 = view.findViewById(R.id.tv_re_total_CO2_report_item);
                viewHolder.tvReTotalCoal = view.findViewById(R.id.tv_re_total_coal_report_item);
                viewHolder.tvReTotalTree = view.findViewById(R.id.tv_reduction_total_tree_item);
                viewHolder.tvrankUnit = view.findViewById(R.id.rank_unit_2_item);
                viewHolder.tvFulRatio = view.findViewById(R.id.tv_fulfilment_ratio_item);
                // Containers are added to llReportListItem in the same order as the fragment's
                // llReportList, so position j-1 is the cell for indicator index j in both the
                // header and the rows.
                viewHolder.llInCapacityItem = view.findViewById(R.id.ll_installed_capacity_item);
                viewHolder.llReportListItem.add(viewHolder.llInCapacityItem);
                viewHolder.llRadiationItem = view.findViewById(R.id.ll_radiation_item);
                viewHolder.llReportListItem.add(viewHolder.llRadiationItem);
                viewHolder.llHorizonRadiationItem = view.findViewById(R.id.ll_horizontal_radiation_item);
                viewHolder.llReportListItem.add(viewHolder.llHorizonRadiationItem);
                viewHolder.llSunshineItem = view.findViewById(R.id.ll_sunshine_hours_item);
                viewHolder.llReportListItem.add(viewHolder.llSunshineItem);
                viewHolder.llTemperatureItem = view.findViewById(R.id.ll_temperature_item);
                viewHolder.llReportListItem.add(viewHolder.llTemperatureItem);
                viewHolder.llTheoryPowerItem = view.findViewById(R.id.ll_theory_power_report_item);
                viewHolder.llReportListItem.add(viewHolder.llTheoryPowerItem);
                viewHolder.llUserPowerItem = view.findViewById(R.id.ll_user_power_item);
                viewHolder.llReportListItem.add(viewHolder.llUserPowerItem);
                viewHolder.llTotlePowerItem = view.findViewById(R.id.ll_totle_power_item);
                viewHolder.llReportListItem.add(viewHolder.llTotlePowerItem);
                viewHolder.llPlanPowerItem = view.findViewById(R.id.ll_plan_power_item);
                viewHolder.llReportListItem.add(viewHolder.llPlanPowerItem);
                viewHolder.llOngridPowerItem = view.findViewById(R.id.ll_ongrid_power_item);
                viewHolder.llReportListItem.add(viewHolder.llOngridPowerItem);
                viewHolder.llPerpowerRatioItem = view.findViewById(R.id.ll_perpower_ratio_item);
                viewHolder.llReportListItem.add(viewHolder.llPerpowerRatioItem);
                viewHolder.llBuypowerItem = view.findViewById(R.id.ll_buypower_report_item);
                viewHolder.llReportListItem.add(viewHolder.llBuypowerItem);
                viewHolder.llPowercutsItem = view.findViewById(R.id.ll_powercuts_report_item);
                viewHolder.llReportListItem.add(viewHolder.llPowercutsItem);
                viewHolder.llUserPowerHuItem = view.findViewById(R.id.ll_user_power_hu_item);
                viewHolder.llReportListItem.add(viewHolder.llUserPowerHuItem);
                viewHolder.llPowerSeandProducHouseItem = view.findViewById(R.id.ll_powerseandproduchouse_report_item);
                viewHolder.llReportListItem.add(viewHolder.llPowerSeandProducHouseItem);
                viewHolder.llpselfusepowerratioItem = view.findViewById(R.id.ll_pselfusepowerratio_report_item);
                viewHolder.llReportListItem.add(viewHolder.llpselfusepowerratioItem);
                viewHolder.llpoweruseandproducfactoryItem = view.findViewById(R.id.ll_poweruseandproducfactory_report_item);
                viewHolder.llReportListItem.add(viewHolder.llpoweruseandproducfactoryItem);
                viewHolder.llsyfactoryuserdItem = view.findViewById(R.id.ll_syfactoryuserd_item);
                viewHolder.llReportListItem.add(viewHolder.llsyfactoryuserdItem);
                viewHolder.llsynstatusepowerratioItem = view.findViewById(R.id.ll_synstatusepowerratio_item);
                viewHolder.llReportListItem.add(viewHolder.llsynstatusepowerratioItem);
                viewHolder.llacpeakpowerItem = view.findViewById(R.id.ll_acpeakpower_item);
                viewHolder.llReportListItem.add(viewHolder.llacpeakpowerItem);
                viewHolder.llperformanceratioItem = view.findViewById(R.id.ll_performanceratio_item);
                viewHolder.llReportListItem.add(viewHolder.llperformanceratioItem);
                viewHolder.llReTotalCO2Item = view.findViewById(R.id.ll_re_total_CO2_item);
                viewHolder.llReportListItem.add(viewHolder.llReTotalCO2Item);
                viewHolder.llReTotalCoalItem = view.findViewById(R.id.ll_re_total_coal_item);
                viewHolder.llReportListItem.add(viewHolder.llReTotalCoalItem);
                viewHolder.llReTotalTreeItem = view.findViewById(R.id.ll_reduction_total_tree_item);
                viewHolder.llReportListItem.add(viewHolder.llReTotalTreeItem);
                viewHolder.llRankUnitItem = view.findViewById(R.id.ll_rank_unit_2_item);
                viewHolder.llReportListItem.add(viewHolder.llRankUnitItem);
                viewHolder.llFulRatioItem = view.findViewById(R.id.ll_fulfilment_ratio_item);
                viewHolder.llReportListItem.add(viewHolder.llFulRatioItem);
                view.setTag(viewHolder);
            } else {
                viewHolder = (RightViewHolder) convertView.getTag();
            }
            // Values are filled before visibility is set; hidden cells still get their text.
            initApiOne(viewHolder, reportList);
            initApiTwo(viewHolder, reportList);
            // The same lookup as initTiltIsShow, applied to this row's cells so the rows and
            // header show the same columns.
            for (int j = 1; j < indicators.length; j++) {
                for (int k = 1; k < spinnerList.size(); k++) {
                    if (spinnerList.get(k).getIndex() == j && spinnerList.get(k).isChecked()) {
                        viewHolder.llReportListItem.get(j - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        viewHolder.llReportListItem.get(j - 1).setVisibility(View.GONE);
                    }
                }
            }
            return view;
        }
        /**
         * Fills the first group of value cells. A null or empty string gives a blank cell;
         * anything else is parsed with Double.valueOf and rounded to the number of digits Utils
         * gives for the unit key. Non-numeric text makes Double.valueOf throw
         * NumberFormatException.
         */
        private void initApiOne(RightViewHolder viewHolder, StationReportModel reportList) {
            if (!TextUtils.isEmpty(reportList.getInstalledCapacity())) {
                viewHolder.tvCapacity.setText(Utils.round(Double.valueOf(reportList.getInstalledCapacity()), Utils.getDeviceUnitAccuracyDigit("kw")));
            } else {
                viewHolder.tvCapacity.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getRadiationIntensity())) {
                viewHolder.tvRadiation.setText(Utils.round(Double.valueOf(reportList.getRadiationIntensity()), Utils.getDeviceUnitAccuracyDigit("kWh/m2")));
            } else {
                viewHolder.tvRadiation.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getHorizontalRadiation())) {
                viewHolder.tvHorizontalRadiation.setText(Utils.round(Double.valueOf(reportList.getHorizontalRadiation()), Utils.getDeviceUnitAccuracyDigit("kWh/m2")));
            } else {
                viewHolder.tvHorizontalRadiation.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getSunshineHours())) {
                viewHolder.tvSunshineHours.setText(Utils.round(Double.valueOf(reportList.getSunshineHours()), Utils.getDeviceUnitAccuracyDigit("h")));
            } else {
                viewHolder.tvSunshineHours.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getTemperature())) {
                viewHolder.tvTemperature.setText(Utils.round(Double.valueOf(reportList.getTemperature()), Utils.getDeviceUnitAccuracyDigit("℃")));
            } else {
                viewHolder.tvTemperature.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getTheoryPower())) {
                viewHolder.tvTheoryPower.setText(Utils.round(Double.valueOf(reportList.getTheoryPower()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvTheoryPower.setText("");
            }
            // The generated-power cell shows productPower, using the kWh digit count.
            if (!TextUtils.isEmpty(reportList.getProductPower())) {
                viewHolder.tvPower.setText(Utils.round(Double.valueOf(reportList.getProductPower()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvPower.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getPlanPower())) {
                viewHolder.tvPlanPower.setText(Utils.round(Double.valueOf(reportList.getPlanPower()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvPlanPower.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getTotalPower())) {
                viewHolder.tvTotlePower.setText(Utils.round(Double.valueOf(reportList.getTotalPower()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvTotlePower.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getOnGridPower())) {
                viewHolder.tvOngridPower.setText(Utils.round(Double.valueOf(reportList.getOnGridPower()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvOngridPower.setText("");
            }
            // This ratio is rounded with the digit count for "h".
            if (!TextUtils.isEmpty(reportList.getPerpowerRatio())) {
                viewHolder.tvPerpowerRatio.setText(Utils.round(Double.valueOf(reportList.getPerpowerRatio()), Utils.getDeviceUnitAccuracyDigit("h")));
            } else {
                viewHolder.tvPerpowerRatio.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getBuyPower())) {
                viewHolder.tvBuypower.setText(Utils.round(Double.valueOf(reportList.getBuyPower()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvBuypower.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getPowerCuts())) {
                viewHolder.tvPowercuts.setText(Utils.round(Double.valueOf(reportList.getPowerCuts()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvPowercuts.setText("");
            }
        }

        /**
         * Fills the remaining value cells with the same blank-or-round rule as initApiOne, each
         * with the digit count for its own unit key.
         */
        private void initApiTwo(RightViewHolder viewHolder, StationReportModel reportList) {
            if (!TextUtils.isEmpty(reportList.getPowerHouseUse())) {
                viewHolder.tvUserPower.setText(Utils.round(Double.valueOf(reportList.getPowerHouseUse()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvUserPower.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getPowerUseAndProducHouse())) {
                viewHolder.tvPowerseandproduchouse.setText(Utils.round(Double.valueOf(reportList.getPowerUseAndProducHouse()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvPowerseandproduchouse.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getSelfUsePowerRatio())) {
                viewHolder.tvSelfusepowerratio.setText(Utils.round(Double.valueOf(reportList.getSelfUsePowerRatio()), Utils.getDeviceUnitAccuracyDigit("%")));
            } else {
                viewHolder.tvSelfusepowerratio.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getPowerUseAndProducFactory())) {
                viewHolder.llPoweruseandproducfactory.setText(Utils.round(Double.valueOf(reportList.getPowerUseAndProducFactory()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.llPoweruseandproducfactory.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getSyFactoryUserd())) {
                viewHolder.tvSyfactoryuserd.setText(Utils.round(Double.valueOf(reportList.getSyFactoryUserd()), Utils.getDeviceUnitAccuracyDigit("kWh")));
            } else {
                viewHolder.tvSyfactoryuserd.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getSynStatUsePowerRatio())) {
                viewHolder.tvSynstatusepowerratio.setText(Utils.round(Double.valueOf(reportList.getSynStatUsePowerRatio()), Utils.getDeviceUnitAccuracyDigit("%")));
            } else {
                viewHolder.tvSynstatusepowerratio.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getAcPeakPower())) {
                viewHolder.tvAcpeakpower.setText(Utils.round(Double.valueOf(reportList.getAcPeakPower()), Utils.getDeviceUnitAccuracyDigit("kw")));
            } else {
                viewHolder.tvAcpeakpower.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getPerformanceRatio())) {
                viewHolder.tvPerformanceratio.setText(Utils.round(Double.valueOf(reportList.getPerformanceRatio()), Utils.getDeviceUnitAccuracyDigit("%")));
            } else {
                viewHolder.tvPerformanceratio.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getReductionTotalCO2())) {
                viewHolder.tvReTotalCO2.setText(Utils.round(Double.valueOf(reportList.getReductionTotalCO2()), Utils.getDeviceUnitAccuracyDigit("t")));
            } else {
                viewHolder.tvReTotalCO2.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getReductionTotalCoal())) {
                viewHolder.tvReTotalCoal.setText(Utils.round(Double.valueOf(reportList.getReductionTotalCoal()), Utils.getDeviceUnitAccuracyDigit("t")));
            } else {
                viewHolder.tvReTotalCoal.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getReductionTotalTree())) {
                viewHolder.tvReTotalTree.setText(Utils.round(Double.valueOf(reportList.getReductionTotalTree()), Utils.getDeviceUnitAccuracyDigit("棵")));
            } else {
                viewHolder.tvReTotalTree.setText("");
            }
            // Profit is always rounded with the digits for the "￥" key, whichever currency symbol
            // the fragment picked.
            if (!TextUtils.isEmpty(reportList.getPowerProfit())) {
                viewHolder.tvrankUnit.setText(Utils.round(Double.valueOf(reportList.getPowerProfit()), Utils.getDeviceUnitAccuracyDigit("￥")));
            } else {
                viewHolder.tvrankUnit.setText("");
            }
            if (!TextUtils.isEmpty(reportList.getFulfilmentRatio())) {
                viewHolder.tvFulRatio.setText(Utils.round(Double.valueOf(reportList.getFulfilmentRatio()), Utils.getDeviceUnitAccuracyDigit("%")));
            } else {
                viewHolder.tvFulRatio.setText("");
            }
        }
        /**
         * Holds one row's value text views and their containers; llReportListItem lists the
         * containers in indicator order for visibility.
         */
        class RightViewHolder {
            TextView tvCapacity;//装机容量
            TextView tvRadiation;//辐照量
            TextView tvHorizontalRadiation;//水平面辐照度
            TextView tvSunshineHours;//日照时长
            TextView tvTemperature;//温度
            TextView tvTheoryPower;//理论发电量
            TextView tvPower;//发电量
            TextView tvTotlePower;//累计发电量
            TextView tvPlanPower;//计划发电量
            TextView tvOngridPower;//上网电量
            TextView tvPerpowerRatio;
            TextView tvBuypower;//购电量
            TextView tvPowercuts;
            TextView tvUserPower;//用电量
            TextView tvPowerseandproduchouse;//自用电量
            TextView tvSelfusepowerratio;//自用电率
            TextView llPoweruseandproducfactory;//工厂用电量
            TextView tvSyfactoryuserd;//当期系统工厂用电量（kWh）
            TextView tvSynstatusepowerratio;
            TextView tvAcpeakpower;//最大功率(kw)
            TextView tvPerformanceratio;//系统效率
            TextView tvReTotalCO2;//二氧化碳减排
            TextView tvReTotalCoal;//折合标准煤排（t）
            TextView tvReTotalTree;//折合植树量（棵）
            TextView tvrankUnit;//收益
            TextView tvFulRatio;//满发倍率(%)

            LinearLayout llInCapacityItem;
            LinearLayout llRadiationItem;
            LinearLayout llHorizonRadiationItem;
            LinearLayout llSunshineItem;
            LinearLayout llTemperatureItem;
            LinearLayout llTheoryPowerItem;
            LinearLayout llUserPowerItem;
            LinearLayout llTotlePowerItem;
            LinearLayout llPlanPowerItem;
            LinearLayout llOngridPowerItem;
            LinearLayout llPerpowerRatioItem;
            LinearLayout llBuypowerItem;
            LinearLayout llPowercutsItem;
            LinearLayout llUserPowerHuItem;
            LinearLayout llPowerSeandProducHouseItem;
            LinearLayout llpselfusepowerratioItem;
            LinearLayout llpoweruseandproducfactoryItem;
            LinearLayout llsyfactoryuserdItem;
            LinearLayout llsynstatusepowerratioItem;
            LinearLayout llacpeakpowerItem;
            LinearLayout llperformanceratioItem;
            LinearLayout llReTotalCO2Item;
            LinearLayout llReTotalCoalItem;
            LinearLayout llReTotalTreeItem;
            LinearLayout llRankUnitItem;
            LinearLayout llFulRatioItem;
            List<LinearLayout> llReportListItem;

        }
    }
}
