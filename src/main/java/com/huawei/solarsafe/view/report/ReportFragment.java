/*
 * Shows station KPI reports for a day, month, year or total period, either per time slot
 * (stateType 1) or per station (stateType 2), as an MPAndroidChart combined chart above a table
 * with a fixed left column and scrolling metric columns. Tabs, arrows, pickers, the station picker
 * and pull gestures update shared time, sort and page fields, then call requestReportData, which
 * sends requests through ReportPresenter. Results come back through getReportData: table rows fill
 * the lists behind both adapters and rebuild the column list spinnerList, while chart data goes
 * through generateData. Column choices are cached per user and period in LocalData.
 */
package com.huawei.solarsafe.view.report;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.bean.report.StationKpiChartList;
import com.huawei.solarsafe.bean.report.StationReportKipInfos;
import com.huawei.solarsafe.bean.report.StationReportKpiInfo;
import com.huawei.solarsafe.bean.report.StationReportKpiList;
import com.huawei.solarsafe.bean.report.StationReportModel;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.DoubleTimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;
import com.obsatro.baselibrary.utils.AppToast;

import io.rong.imageloader.utils.L;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, IReportView, View.OnClickListener {

    private static final String TAG = "ReportFragment";
    private final String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",};
    /**
     * Filled in onCreateView with the strings "1" up to the length of the current month, so a
     * 30-day month gives "1" through "30"; the size comes from getCurrentMonthDay at view creation
     * and is not recomputed afterwards.
     */
    public String[] days;
    /**
     * Always 24 entries; onCreateView fills them with the hour strings "0" through "23".
     */
    public String[] times = new String[24];
    private final String[] years = {"2011", "2012", "2013", "2014", "2015", "2016", "2017"};
    private CombinedChart combineChart;
    /**
     * X-axis labels rebuilt from scratch on every chart response; the x-axis ValueFormatter
     * created in generateData reads this list by position, so it must stay in step with the
     * plotted series.
     */
    private List<String> xAxisValues;
    /**
     * Raw profit values parsed from the chart's second y axis, in x order. An empty or "-" cell is
     * stored as Float.MIN_VALUE, which later loops compare with == to recognise missing points.
     */
    private List<Float> lineValues;
    /**
     * Raw values of the first y-axis series, drawn as the main bar series; missing cells use the
     * same Float.MIN_VALUE marker as lineValues.
     */
    private List<Float> barValues;
    /**
     * Raw values of the second entry of the y-axis list, drawn as the second bar series only when
     * the two-bar chart is chosen; always the same length as barValues because both are filled in
     * one loop.
     */
    private List<Float> usePower;//用电量
    /**
     * The scaled copy of lineValues that is actually drawn: each real value is divided by the unit
     * multiple for the largest profit, while marker entries are copied unchanged.
     */
    private List<Float> wanlineValues;
    /**
     * Scaled copies of barValues and usePower. Both use one shared divisor derived from the larger
     * of the two maxima, so the two bar series stay comparable on one axis.
     */
    private List<Float> wanBarValues;
    private List<Float> wanUserPower;//用电量
    /**
     * Shows the selected day, month, year or range. Its TextWatcher decides whether the forward
     * arrow is visible from this text and checkId, so checkId and the range fields must be updated
     * before the text is set.
     */
    public TextView reportTimeShow;
    RadioButton radioDay;
    RadioButton radioMonth;
    RadioButton radioTotal;
    RadioButton radioYear;
    /**
     * Id of the checked period tab. Every request, picker, label format and chart flag reads it;
     * it starts on the day tab, matching the first request made in onCreateView.
     */
    private int checkId = R.id.radio_day;
    /**
     * Epoch millis of the chosen instant outside range mode. It is set to the current time in
     * onCreateView just before the first request, and the arrows and single pickers move it.
     */
    private long selectedTime;
    private DatePikerDialog datePikerDialog;
    /**
     * Tabs in the order day, month, year, total. setRadioBackChange addresses them by these
     * positions, so the year tab is position 2 and the total tab position 3.
     */
    private RadioButton[] radioButtons;
    private ImageView countType;
    private ImageView chooseStation;
    /**
     * Besides choosing the table layout, this value picks the pull mode, the indicator name array,
     * the cache key suffix, the chart flag and whether paging fields are sent.
     */
    private int stateType = 1;//1 represents times, 2 represents stations
    private TextView stateTypeName;
    private Spinner stateTypeSelect;
    /**
     * Column choices for the current period and mode. Entry position 0 is never read when deciding
     * visibility, and an entry with index i controls header and row cell position i-1.
     */
    private LinkedList<Indicator> spinnerList;
    private ImageView stationNameSort;//排列序号
    /**
     * Header cells for time mode in the fixed order built by initLinearLayout. Position i-1
     * belongs to indicator index i, and each time-mode row holder keeps its cells in the same
     * order.
     */
    private List<LinearLayout> llReportList;
    /**
     * Header cells for station mode, built the same way as llReportList and matched position for
     * position by the cells of each station-mode row holder.
     */
    private List<LinearLayout> llStationReportList;
    private LinearLayout llReportMenu;
    private LinearLayout timesReportHead;
    private LinearLayout stationReportHead;
    private RadioGroup radioGroup;
    /**
     * Table rows shown by both adapters, one entry per time slot or station. Kept index-aligned
     * with stationCodeInfo, because station rows read the station name from that list at the same
     * position.
     */
    private List<StationReportModel> stationReportKpiInfo;
    /**
     * Station info for each row, appended together with the KPI model in getReportData so that
     * position n in both lists describes the same station.
     */
    private List<StationReportKpiInfo> stationCodeInfo;
    private ReportAdapter adapter;
    private ReportRightAdapter rightAdapter;
    private MyBandListView liftlistView;
    private MyBandListView rightListView;
    private MyHorizontalScrollView title_horizontalScrollView;
    private MyHorizontalScrollView content_horizontalScrollView;
    private ReportPresenter reportPresenter;
    private StationKpiChartList stationKpiChartList;
    /**
     * Copied from each chart response; generateData draws the two-bar chart only when this is true
     * and the view is not the day tab in time mode.
     */
    private boolean hasMeter;
    /**
     * Copied from each table response; initializeSpinnerList uses it to add or remove the
     * meter-related column before the headers are refreshed.
     */
    private boolean hasMeterList;
    /**
     * Each requestReportData call sets one of these four flags true and the other three false,
     * recording which period was last requested. initializeSpinnerList and setSpinnerList read
     * them to choose the LocalData cache key.
     */
    private boolean dateTime;
    private boolean motheTime;
    private boolean yearTime;
    private boolean yearsTime;
    private LocalData localData;
    /**
     * Prefix of every column-cache key, e.g. user 42 on the month tab in station mode uses
     * "42mothestation".
     */
    private long userId;
    /**
     * Column names for the current mode, loaded from resources in initializeSpinnerList. It is
     * null until the first table response, so header and row visibility code can only run after
     * that call.
     */
    private String[] indicators;
    private LoadingDialog loadingDialog;
    private TextView rankUnit;
    private PullToRefreshScrollView pullToRefreshScrollView;
    /**
     * Counts responses of the current round of requests. requestReportData starts it at 0 when
     * both table and chart are requested and at 1 when only the table is, so reaching 2 always
     * means every awaited response has arrived.
     */
    private int dataComeBack = 0;
    private MyStationBean root;
    /**
     * Sent to the station picker; it turns false once a picker result with a station tree has been
     * handled.
     */
    private boolean isFirst = true;
    /**
     * Sent with every request. It becomes true when the station picker returns at least one
     * checked node and false when it returns none.
     */
    private boolean isSeach = false;
    /**
     * Comma-separated ids of the checked stations, without a trailing comma, or empty when no
     * station is checked; sent in both request bodies.
     */
    private String sIds = "";
    /**
     * Sort direction taken from the name-sort button tag, "asc" or "desc"; requests include it
     * only when it is non-empty.
     */
    private String sort = "";
    /**
     * Sort field used in station mode; time mode always sends the collect-time field instead,
     * whatever this holds.
     */
    private String orderBy = "";
    /**
     * Station-mode page number; time mode always requests page 1 with a page size of -1, so this
     * only matters while stateType is 2.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True makes the next table response replace the rows; false, set by the pull-up gesture,
     * makes it append a further page.
     */
    private boolean refresh = true;
    /**
     * Set only by the pull gestures; besides the chart skip described at the request call, it also
     * decides the starting value of dataComeBack.
     */
    private boolean reportRequest = false;
    private TextView userPowerUnit;
    private View rootView;
    private TextView report_tv_notion;
    private TextView powerGenerationUnit;
    private ImageView imgRetreat;//向前，后退
    private ImageView imgAdvance;
    private TextView report_power_unit_kwh;
    private LinearLayout ll_report_set;

    private RelativeLayout rlTitle;
    private ImageView iv_zidingyi;
    private TextView tv_title;
    private TextView tv_left;
    private TextView tv_income;//收益
    private TextView use_power_title;
    /**
     * Currency symbol chosen in onCreateView from the LocalData currency code; generateData
     * appends it to the profit unit labels.
     */
    private String crrucyNuit;
    /**
     * Current time captured once in onCreate. Arrow visibility and the forward range clamps
     * compare against it, so it does not move forward while the fragment lives.
     */
    private long nowTime;
    /**
     * Time zone read from LocalData as a string and parsed with Integer.valueOf in onCreate; every
     * request sends it back as a string.
     */
    private int timeZone;
    private TimeZone tz;

    private RelativeLayout rlReportTimeShow;

    private TextView report_yuan_xiangqing;
    private TextView rank_unit_2;
    /**
     * Shared single-time picker builder, created on the first picker opening. Each cached picker
     * is built from it after setType, so the column layout in force at build time is the one a
     * picker keeps.
     */
    private TimePickerView.Builder builder;
    /**
     * Shared range picker builder, created alongside the single builder and used only by the month
     * and year tabs in range mode.
     */
    private DoubleTimePickerView.Builder doubleBuilder;

    /**
     * Year-only picker, shared by the total tab and by the year tab outside range mode; both build
     * it with the same year-only column type.
     */
    private TimePickerView yearTimePickerView;
    private DoubleTimePickerView yearDoubleTimePickerView;
    private DoubleTimePickerView monthDoubleTimePickerView;
    private TimePickerView monthTimePickerView;
    private TimePickerView dayTimePickerView;
    /**
     * Year range for range mode. Zero until the year tab is first selected, which fills it with
     * January of the current year up to now; the arrows and the range picker move it afterwards.
     */
    private long yearStartTime;
    private long yearEndTime;
    /**
     * Month range for range mode, initialised the first time the month tab is selected and then
     * moved by the arrows and the range picker.
     */
    private long monthStartTime;
    private long monthEndTime;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads the
     * arguments back.
     */
    public static ReportFragment newInstance() {

        Bundle args = new Bundle();

        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deletes the eight cached column selections for this user, one per period and mode. The
     * suffixes match the keys written by initializeSpinnerList and setSpinnerList, so the next
     * table response after this rebuilds default columns.
     */
    private void clearIndicators() {
        localData.removeValue(String.valueOf(userId) + "day");
        localData.removeValue(String.valueOf(userId) + "daystation");
        localData.removeValue(String.valueOf(userId) + "mothe");
        localData.removeValue(String.valueOf(userId) + "mothestation");
        localData.removeValue(String.valueOf(userId) + "year");
        localData.removeValue(String.valueOf(userId) + "yearstation");
        localData.removeValue(String.valueOf(userId) + "years");
        localData.removeValue(String.valueOf(userId) + "yearsstation");
    }

    /**
     * Converts the stored chart response into scaled series and hands them to MPChartHelper. flag
     * names the period and mode, e.g. "monthstation", and is passed through unchanged; it also
     * selects the helper by meter state and updates the unit labels and the empty-data notice.
     */
    private void generateData(String flag) {
        //清除旧报表数据
        xAxisValues.clear();
        // All seven series lists are emptied before any check, so an early return below leaves no
        // data from the previous chart behind.
        wanlineValues.clear();
        wanBarValues.clear();
        wanUserPower.clear();
        lineValues.clear();
        barValues.clear();
        usePower.clear();
        wanBarValues.clear();
        wanUserPower.clear();
        // Before the first chart response arrives there may be no chart list; the method then
        // returns with empty lists but leaves the chart itself as it was drawn.
        if (stationKpiChartList.getKpiChartList() == null) {
            return;
        }
        // All three axes must be present and non-empty. This guarantees every value list below
        // gets at least one element, which the later Collections.max calls need, since max on an
        // empty list throws NoSuchElementException.
        if (stationKpiChartList.getKpiChartList().getxAxis() == null
                || stationKpiChartList.getKpiChartList().getxAxis().size() == 0
                || stationKpiChartList.getKpiChartList().getyAxis() == null
                || stationKpiChartList.getKpiChartList().getyAxis().size() == 0
                || stationKpiChartList.getKpiChartList().getY2Axis() == null
                || stationKpiChartList.getKpiChartList().getY2Axis().size() == 0) {
            combineChart.clear();
            return;
        }

        //------------------------- x轴数据 -----------------------------//
        for (int i = 0; i < stationKpiChartList.getKpiChartList().getxAxis().size(); i++) {

            // In station mode only the first 25 stations are charted; with 40 x values the loop
            // stops at index 25 and 25 points remain.
            if (i == 25 && stateType == 2) {
                break;
            }
            //x轴所展示的数据赋值
            xAxisValues.add(stationKpiChartList.getKpiChartList().getxAxis().get(i));
            //柱状图所加载的数据
            if (TextUtils.isEmpty(stationKpiChartList.getKpiChartList().getyAxis().get(0).get(i))
                    || stationKpiChartList.getKpiChartList().getyAxis().get(0).get(i).equals("-")) {
                // Each inner y-axis list must be at least as long as the x axis. Empty or "-"
                // cells become Float.MIN_VALUE, the smallest positive float, which the scaling
                // loops and the empty-data notice later recognise by exact comparison.
                barValues.add(Float.MIN_VALUE);
            } else {
                barValues.add(Float.parseFloat(stationKpiChartList.getKpiChartList().getyAxis().get(0).get(i)));
            }
            //辅助图加载数据
            if (TextUtils.isEmpty(stationKpiChartList.getKpiChartList().getyAxis().get(1).get(i))
                    || stationKpiChartList.getKpiChartList().getyAxis().get(1).get(i).equals("-")) {
                // The second y-axis series becomes the consumption values, with the same rule for
                // empty or "-" cells.
                usePower.add(Float.MIN_VALUE);
            } else {
                usePower.add(Float.parseFloat(stationKpiChartList.getKpiChartList().getyAxis().get(1).get(i)));
            }
            //折线图（收益）
            if (TextUtils.isEmpty(stationKpiChartList.getKpiChartList().getY2Axis().get(i))
                    || stationKpiChartList.getKpiChartList().getY2Axis().get(i).equals("-")) {
                // The separate y2 axis supplies the profit line, again turning empty or "-" cells
                // into the marker value.
                lineValues.add(Float.MIN_VALUE);
            } else {
                lineValues.add(Float.parseFloat(stationKpiChartList.getKpiChartList().getY2Axis().get(i)));
            }

        }

        // With more than 16 points the label count is reduced. Time mode halves through getMaxNum,
        // so 31 points give 15 labels and 24 give 12; station mode always uses 9 labels.
        if (xAxisValues.size() > 16) {

            combineChart.getXAxis().setLabelCount(stateType == 1 ? getMaxNum(xAxisValues.size()) : 9);
        }

        // The profit unit label is derived from the largest raw profit. When every profit is the
        // marker, that largest value is Float.MIN_VALUE itself.
        String rank_unit_number = Utils.getNumberUnit(Collections.max(lineValues), getContext());//获取当前收益的一个单位

        report_yuan_xiangqing.setText(rank_unit_number + crrucyNuit);

        // The profit column header in the table shows the currency symbol in brackets.
        rankUnit.setText(getResources().getString(R.string.profit) + "(" + crrucyNuit + ")");
        //折线图所加载的数据
        for (int i = 0; i < lineValues.size(); i++) {
            // Marker entries are copied unscaled so the chart helper receives the same marker;
            // real profits are divided by the multiple for the largest profit, putting them in the
            // unit just written to report_yuan_xiangqing.
            if (lineValues.get(i) == Float.MIN_VALUE) {
                wanlineValues.add(lineValues.get(i));
            } else {
                wanlineValues.add(lineValues.get(i) / Utils.getNumberUnitConversionMultiple(Collections.max(lineValues)));
            }

        }
        float max;
        // Generation and consumption share one scale taken from the larger of their two maxima, so
        // both series are divided by the same multiple; with maxima 12000 and 3000, both use the
        // multiple for 12000.
        if (Collections.max(barValues) > Collections.max(usePower)) {
            max = Collections.max(barValues);
        } else {
            max = Collections.max(usePower);
        }
        // The energy unit label for that shared maximum goes next to the chart, while the table
        // headers below always say kWh because table cells show unscaled rounded values.
        String unitConversionkWhUnit = Utils.getUnitConversionkWhUnit(max, getContext());
        userPowerUnit.setText(unitConversionkWhUnit);
        powerGenerationUnit.setText(getResources().getString(R.string.generating_capacity) + "(kWh)");
        use_power_title.setText(getResources().getString(R.string.use_power_consumption_no) + "(kWh)");

        // One index serves both bar lists, which is valid because barValues and usePower were
        // appended in the same loop and have equal length.
        for (int i = 0; i < barValues.size(); i++) {
            if (barValues.get(i) == Float.MIN_VALUE) {
                wanBarValues.add(barValues.get(i));
            } else {

                wanBarValues.add(barValues.get(i) / Utils.getNumberUnitConversionMultiple(max));
            }
            if (usePower.get(i) == Float.MIN_VALUE) {
                wanUserPower.add(usePower.get(i));
            } else {
                wanUserPower.add(usePower.get(i) / Utils.getNumberUnitConversionMultiple(max));
            }

        }


        // Two bar series plus the line are drawn when the chart response reports a meter, except
        // on the day tab in time mode, which always gets one bar series and the line. The
        // consumption header is shown only alongside the second bar series.
        if (hasMeter && (checkId != R.id.radio_day || stateType == 2)) {//双柱状图+折线图
            use_power_title.setVisibility(View.VISIBLE);
            MPChartHelper.setCombineChartTwoBar(combineChart, xAxisValues,
                    wanBarValues, wanUserPower, wanlineValues, getString(R.string.yield), getString(R.string.use_power_consumption), String.format(getString(R.string.rank_), Utils.getCrrucy()), flag, rank_unit_number, unitConversionkWhUnit, crrucyNuit);
        } else {//折线图+单柱状图
            use_power_title.setVisibility(View.GONE);
            // This helper takes the line values before the bar values, the reverse of the two-bar
            // helper's order.
            MPChartHelper.setCombineChart(combineChart, xAxisValues, wanlineValues,
                    wanBarValues, String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.yield), flag, rank_unit_number, unitConversionkWhUnit, crrucyNuit);
        }
        // Installed after the chart helper has run. Positions outside the label list give an empty
        // label, and in station mode names longer than 4 characters are cut to their first 3, so
        // "Riverside" is drawn as "Riv".
        combineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > xAxisValues.size() - 1) {
                    return "";
                }
                if (xAxisValues.get((int) value).length() > 4 && stateType == 2) {
                    return xAxisValues.get((int) value).substring(0, 3);
                } else {
                    return xAxisValues.get((int) value);
                }

            }
        });
        // The notice is shown only when every bar value and every consumption value is the marker:
        // a set with one distinct element equal to the marker means the whole series had no data,
        // as when all cells were "-".
        if (new HashSet<>(barValues).size() == 1 && barValues.get(0) == Float.MIN_VALUE) {
            if (new HashSet<>(usePower).size() == 1 && usePower.get(0) == Float.MIN_VALUE) {
                report_tv_notion.setVisibility(View.VISIBLE);
            } else {
                report_tv_notion.setVisibility(View.GONE);
            }
        } else {
            report_tv_notion.setVisibility(View.GONE);
        }

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Resets paging first so the request below fetches page 1, replaces the rows and also
        // refetches the chart.
        resetSort();
        // checkId is assigned before any label change, because setting the text fires the
        // TextWatcher, which decides arrow visibility from checkId.
        checkId = checkedId;
        title_horizontalScrollView.scrollTo(0, 0);
        pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
        switch (checkId) {
            case R.id.radio_day:
                // Positions passed to setRadioBackChange follow radioButtons order, so the month
                // tab is 1, the year tab 2 and the total tab 3.
                setRadioBackChange(0, R.drawable.shape_single_item_left_corner_fill);
                reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                break;

            case R.id.radio_month:
                setRadioBackChange(1, R.drawable.shape_single_item_non_corner_fill);
                //初始化为本月的时间范围
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5) {
                    // Applies only when the LocalData build code is 5 or more. The month range is
                    // filled once: from the 1st of the current month at the current time of day to
                    // the month's last day, clamped to now. On the 15th of a 31-day month, the
                    // 31st is after now, so the end becomes now.
                    if (monthEndTime == 0) {
                        long mill = TimeUtils.getNowMills();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(mill);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        monthStartTime = calendar.getTimeInMillis();
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        if (calendar.getTimeInMillis() <= mill) {
                            monthEndTime = calendar.getTimeInMillis();
                        } else {
                            monthEndTime = mill;
                        }
                    }
                    // Station mode still shows a single month here, because month and year ranges
                    // are only requested in time mode.
                    reportTimeShow.setText(stateType != 2 ? Utils.getFormatTimeYYMMDD(monthStartTime) + "-" + Utils.getFormatTimeYYMMDD(monthEndTime) : Utils.getFormatTimeYYYYMM(selectedTime));

                } else {
                    // Below build code 5 the month tab works on selectedTime only and shows a
                    // single year and month.
                    reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));

                }
                break;
            case R.id.radio_total:
                setRadioBackChange(3, R.drawable.shape_single_item_right_corner_fill);
                reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                break;
            case R.id.radio_year:
                setRadioBackChange(2, R.drawable.shape_single_item_non_corner_fill);
                //初始化为本年的时间范围
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5) {
                    // Same one-time fill for the year: setting the month to January keeps the day
                    // and time of day, and the December end is clamped to now, so mid-year the
                    // range runs from January to the present moment.
                    if (yearEndTime == 0) {
                        long mill = TimeUtils.getNowMills();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(mill);
                        calendar.set(Calendar.MONTH, 0);//当前年份第一个月
                        yearStartTime = calendar.getTimeInMillis();
                        calendar.set(Calendar.MONTH, calendar.getActualMaximum(Calendar.MONTH));//当前年份最后一个月
                        if (calendar.getTimeInMillis() <= mill) {
                            yearEndTime = calendar.getTimeInMillis();
                        } else {
                            yearEndTime = mill;
                        }
                    }
                    reportTimeShow.setText(stateType != 2 ? Utils.getFormatTimeYYYYMM(yearStartTime) + "-" + Utils.getFormatTimeYYYYMM(yearEndTime) : Utils.getFormatTimeYYYY(selectedTime));
                } else {

                    // Below build code 5 the year tab, like the total tab, shows only the year of
                    // selectedTime.
                    reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));

                }
                break;
        }
        // The request goes out after the label is set, and because resetSort cleared
        // reportRequest, both the table and the chart are fetched.
        requestReportData(checkId);
    }

    /**
     * Gives the tab at radioNumber the drawable passed in and restores every other tab's outline
     * shape by position: rounded left for 0, square for 1 and 2, rounded right for 3.
     */
    private void setRadioBackChange(int radioNumber, int radioDrawable) {
        Drawable drawable1 = getResources().getDrawable(radioDrawable);
        for (int i = 0; i < radioButtons.length; i++) {
            if (i == radioNumber) {
                radioButtons[i].setBackground(drawable1);
            } else {


                switch (i) {
                    case 0:
                        radioButtons[i].setBackground(getResources().getDrawable(R.drawable.shape_single_item_left_corner));
                        break;
                    case 1:
                        radioButtons[i].setBackground(getResources().getDrawable(R.drawable.shape_single_item_non_corner));
                        break;
                    case 2:
                        radioButtons[i].setBackground(getResources().getDrawable(R.drawable.shape_single_item_non_corner));
                        break;
                    case 3:
                        radioButtons[i].setBackground(getResources().getDrawable(R.drawable.shape_single_item_right_corner));
                        break;
                }
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Creates the data lists and the presenter before any view exists. The presenter is attached
     * here and detached in onDestroy; its callbacks touch views made in onCreateView, so responses
     * must not arrive before the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stationKpiChartList = new StationKpiChartList();
        stationReportKpiInfo = new ArrayList<>();
        stationCodeInfo = new ArrayList<>();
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
        // The loading dialog is built from the activity that hosts the fragment at creation time.
        loadingDialog = new LoadingDialog(getActivity());
        tz = TimeZone.getDefault();
        // Integer.valueOf throws NumberFormatException when the stored time zone is not a whole
        // number.
        timeZone = Integer.valueOf(LocalData.getInstance().getTimezone());
        Log.d(TAG, "onCreate: " + timeZone);
        spinnerList = new LinkedList<>();
        llReportList = new ArrayList<>();
        llStationReportList = new ArrayList<>();
        localData = LocalData.getInstance();
        userId = localData.getUserId();
        // Taken once here and reused by the arrow logic, so comparisons with "now" refer to when
        // the fragment was created.
        nowTime = TimeUtils.getNowMills();
        // Clearing the cache on every creation means columns return to defaults each time the
        // fragment is created, while choices made during its life survive tab and mode switches.
        clearIndicators();
    }


    @TargetApi(23)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the views, wires listeners and adapters, then issues the first day-tab request
        // for the current time; listeners and adapters are set before that request so its
        // responses find them ready.
        rootView = inflater.inflate(R.layout.fragment_report, container, false);
        stationNameSort = (ImageView) rootView.findViewById(R.id.station_name_sort);
        stationNameSort.setOnClickListener(this);
        llReportMenu = (LinearLayout) rootView.findViewById(R.id.ll_report_menu);
        llReportMenu.setVisibility(View.VISIBLE);
        countType = (ImageView) rootView.findViewById(R.id.count_type_change);
        countType.setOnClickListener(this);
        chooseStation = (ImageView) rootView.findViewById(R.id.choose_station);
        chooseStation.setOnClickListener(this);

        stateTypeName = (TextView) rootView.findViewById(R.id.tv_state_type);
        use_power_title = (TextView) rootView.findViewById(R.id.use_power_title);
        userPowerUnit = (TextView) rootView.findViewById(R.id.report_power_unit_kwh);
        report_tv_notion = (TextView) rootView.findViewById(R.id.report_tv_white_notion);

        report_yuan_xiangqing = (TextView) rootView.findViewById(R.id.report_yuan_xiangqing);
        rank_unit_2 = (TextView) rootView.findViewById(R.id.rank_unit_2);
        report_power_unit_kwh = (TextView) rootView.findViewById(R.id.report_power_unit_kwh);
        ll_report_set = (LinearLayout) rootView.findViewById(R.id.ll_report_set);
        powerGenerationUnit = (TextView) rootView.findViewById(R.id.power_generation_unit);
        rankUnit = (TextView) rootView.findViewById(R.id.rank_unit);
        imgRetreat = (ImageView) rootView.findViewById(R.id.imgRetreat);//向前，后退
        imgAdvance = (ImageView) rootView.findViewById(R.id.imgAdvance);
        iv_zidingyi = (ImageView) rootView.findViewById(R.id.iv_zidingyi);

        imgRetreat.setOnClickListener(this);
        imgAdvance.setOnClickListener(this);

        // The column menu hands the live spinnerList to the host activity, which must be a
        // ReportActivity; any other host makes the cast throw ClassCastException.
        ll_report_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReportActivity) getContext()).setShowPopupWindow(spinnerList);
            }
        });
        tv_income = (TextView) rootView.findViewById(R.id.tv_income);
        tv_income.setText(getString(R.string.profit) + "\n" + Utils.getCrrucy());
        // Currency codes map "2" to $, "3" to ￥, "4" to €, "5" to ￡, and anything else, including
        // null, to ￥; the same symbol goes into the profit header.
        String crrucy = LocalData.getInstance().getCrrucy();
        if ("2".equals(crrucy)) {
            crrucyNuit = "$";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "($)");
        } else if ("3".equals(crrucy)) {
            crrucyNuit = "￥";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(￥)");
        } else if ("4".equals(crrucy)) {
            crrucyNuit = "€";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(€)");
        } else if ("5".equals(crrucy)) {
            crrucyNuit = "￡";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(￡)");
        } else {
            crrucyNuit = "￥";
            rank_unit_2.setText(getString(R.string.profit) + "\n" + "(￥)");
        }

        timesReportHead = (LinearLayout) rootView.findViewById(R.id.times_report_head);
        stationReportHead = (LinearLayout) rootView.findViewById(R.id.station_report_head);
        // Must run before any initTiltIsShow call, because it fills the header lists that
        // visibility code indexes into.
        initLinearLayout(rootView);
        title_horizontalScrollView = (MyHorizontalScrollView) rootView.findViewById(R.id.horizontalscrollview_title);
        content_horizontalScrollView = (MyHorizontalScrollView) rootView.findViewById(R.id.content_horsv);
        pullToRefreshScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.inverter_report__refresh_scrollview);
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true);
        // Paging by pull only exists in station mode; time mode fetches every row in one request,
        // so pulling is disabled. count_type_change switches this together with stateType.
        pullToRefreshScrollView.setMode(stateType == 1 ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));

        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down starts again at page 1 with refresh set, so the response replaces the
                // current rows.
                pageNo = 1;
                refresh = true;
                reportRequest = true;
                requestReportData(checkId);
                title_horizontalScrollView.scrollTo(0, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up asks for the next page and appends it. If that page comes back empty,
                // getReportData steps pageNo back so a later pull asks for the same page again.
                pageNo = pageNo + 1;
                refresh = false;
                reportRequest = true;
                requestReportData(checkId);
            }
        });

        // The label's TextWatcher below reacts to every setText call, so each code path that
        // changes the period also updates arrow visibility through it.
        reportTimeShow = (TextView) rootView.findViewById(R.id.report_time_show);
        //根据显示的时间决定是否显示前进按钮
        reportTimeShow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The forward arrow hides when the label equals the current day, month or year in
                // the same format, using nowTime from onCreate. In range mode it shows only while
                // the range end is strictly before nowTime; the <= with != test amounts to <.
                switch (checkId) {
                    case R.id.radio_day:
                        if (Utils.getFormatTimeYYMMDD(nowTime).equals(s.toString())) {
                            imgAdvance.setVisibility(View.GONE);
                        } else {
                            imgAdvance.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio_month:
                        if (stateType==2) {
                            if (Utils.getFormatTimeYYYYMM(nowTime).equals(s.toString())) {
                                imgAdvance.setVisibility(View.GONE);
                            } else {
                                imgAdvance.setVisibility(View.VISIBLE);
                            }
                        } else if (stateType == 1) {
                            imgAdvance.setVisibility(monthEndTime <= nowTime && monthEndTime != nowTime ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case R.id.radio_total:
                        if (Utils.getFormatTimeYYYY(nowTime).equals(s.toString())) {
                            imgAdvance.setVisibility(View.GONE);
                        } else {
                            imgAdvance.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio_year:
                        if (stateType == 2) {
                            if (Utils.getFormatTimeYYYY(nowTime).equals(s.toString())) {
                                imgAdvance.setVisibility(View.GONE);
                            } else {
                                imgAdvance.setVisibility(View.VISIBLE);
                            }
                        } else if (stateType == 1) {
                            imgAdvance.setVisibility(yearEndTime <= nowTime && yearEndTime != nowTime ? View.VISIBLE : View.GONE);
                        }
                        break;
                }

            }
        });

        // Each horizontal scroll view is handed the other through setmView, pairing the header
        // strip with the data columns.
        title_horizontalScrollView.setmView(content_horizontalScrollView);
        content_horizontalScrollView.setmView(title_horizontalScrollView);
        // The chart view is looked up here, after generateData has been defined but before its
        // first call below.
        combineChart = (CombinedChart) rootView.findViewById(R.id.chart_line);
        rlReportTimeShow = (RelativeLayout) rootView.findViewById(R.id.rl_report_time_show);
        iv_zidingyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerView();
            }
        });
        reportTimeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerView();
            }
        });

        liftlistView = (MyBandListView) rootView.findViewById(R.id.lift_listview);
        liftlistView.addFooterView(new View(getActivity()));
        // The right list shows the metric columns next to the fixed left column; both lists read
        // the same row list, so notifying both adapters keeps rows aligned.
        rightListView = (MyBandListView) rootView.findViewById(R.id.right_container_listview);
        rightListView.addFooterView(new View(getActivity()));
        adapter = new ReportAdapter();
        liftlistView.setAdapter(adapter);
        rightAdapter = new ReportRightAdapter();
        rightListView.setAdapter(rightAdapter);

        // Sized by getCurrentMonthDay when the view is created, so the array follows the month
        // current at that moment.
        days = new String[getCurrentMonthDay()];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.valueOf(i + 1);
        }

        for (int i = 0; i < times.length; i++) {
            times[i] = String.valueOf(i);
        }
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_left = (TextView) rootView.findViewById(R.id.tv_left);
        rlTitle = (RelativeLayout) rootView.findViewById(R.id.title_bar);
        // Title bar styling and the back action are set here; the back text finishes the host
        // activity rather than popping the fragment.
        rlTitle.setBackgroundResource(R.drawable.nx_statusbar_bg);
        tv_title.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_single_station_survey_ffffff));
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportFragment.this.getActivity().finish();
            }
        });
        tv_title.setText("厂站报表");

        radioGroup = (RadioGroup) rootView.findViewById(R.id.switch_icon);
        // The listener is registered before the radio buttons are collected below, so no tab
        // change may be handled until radioButtons is filled.
        radioGroup.setOnCheckedChangeListener(this);
        radioDay = (RadioButton) rootView.findViewById(R.id.radio_day);
        radioMonth = (RadioButton) rootView.findViewById(R.id.radio_month);
        radioYear = (RadioButton) rootView.findViewById(R.id.radio_year);
        radioTotal = (RadioButton) rootView.findViewById(R.id.radio_total);

        // This order, day, month, year, total, is what the positions in setRadioBackChange refer
        // to.
        radioButtons = new RadioButton[]{radioDay, radioMonth, radioYear, radioTotal};

        // Runs before any chart response arrives; with no chart data it only empties the series
        // lists, or clears the chart if the axes are missing.
        generateData("day");
        // selectedTime must be set before requestReportData reads it; the label is set afterwards,
        // and because it shows today the TextWatcher hides the forward arrow.
        selectedTime = System.currentTimeMillis();
        requestReportData(checkId);
        reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
        return rootView;
    }

    /**
     * Opens the picker for the current tab and mode. Builders are made once and reused, so the
     * selectable range ends at the moment the first picker was opened. Selection only changes
     * fields and the label; each picker reloads data from its dismiss listener.
     */
    private void showTimePickerView() {
        //创建年月日时分秒 滴答选择器

        if (builder == null) {

            // Lower bound of the selectable range; the upper bound is the Calendar created when
            // this builder is built, fixed from then on.
            Calendar starin = Calendar.getInstance();
            starin.set(2000, 0, 1);
            builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The single picker only records the time and updates the label in the tab's
                    // format; no request is made here, since the dismiss listeners handle the
                    // reload.
                    selectedTime = date.getTime();
                    switch (checkId) {
                        case R.id.radio_day:
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                            break;
                        case R.id.radio_month:
                            reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                            break;
                        case R.id.radio_total:
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                            break;
                        case R.id.radio_year: {
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                            break;
                        }
                    }
                }
            })
                    .setTitleText(getResources().getString(R.string.statistical_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setSubmitColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setRangDate(starin, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }
        // The range builder is created under the same lazy rule and with the same date bounds as
        // the single builder.
        if (doubleBuilder == null) {
            Calendar starin = Calendar.getInstance();
            starin.set(2000, 0, 1);
            doubleBuilder = new DoubleTimePickerView.Builder(getActivity(), new DoubleTimePickerView.OnDoubleTimeSelectListener() {
                @Override
                public void onDoubleTimeSelect(Date date1, Date date2, View v) {

                    // Only the month and year tabs use the range picker; the chosen pair becomes
                    // the start and end sent as statTime and endTime in range mode.
                    switch (checkId) {
                        case R.id.radio_month:
                            monthStartTime = date1.getTime();
                            monthEndTime = date2.getTime();
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(monthStartTime) + "-" + Utils.getFormatTimeYYMMDD(monthEndTime));
                            break;
                        case R.id.radio_year:
                            yearStartTime = date1.getTime();
                            yearEndTime = date2.getTime();
                            reportTimeShow.setText(Utils.getFormatTimeYYYYMM(yearStartTime) + "-" + Utils.getFormatTimeYYYYMM(yearEndTime));
                            break;
                    }
                }
            })
                    .setTitleText(getResources().getString(R.string.statistical_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setSubmitColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setChooseDateColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setRangDate(starin, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }
        // Single pickers open on selectedTime, while the range pickers below open on the stored
        // start and end instead.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        switch (checkId) {
            case R.id.radio_day:
                if (dayTimePickerView == null) {
                    // setType on the shared builder decides which columns the built picker shows;
                    // the day picker gets year, month and day.
                    dayTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayTimePickerView.setDate(calendar);
                // The day picker's dismiss listener is set again on every opening, whereas the
                // range pickers set theirs once when they are built.
                dayTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                    }
                });
                dayTimePickerView.show();
                break;
            case R.id.radio_month:
                // Same range-mode test as requestReportData, so the picker shown matches the kind
                // of time the next request will send.
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {

                    if (monthDoubleTimePickerView == null) {
                        monthDoubleTimePickerView = doubleBuilder.setType(new boolean[]{true, true, true, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0)
                                .build();
                        monthDoubleTimePickerView.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                requestReportData(checkId);
                                title_horizontalScrollView.scrollTo(0, 0);
                            }
                        });
                    }
                    Calendar monthDoubleCalendar = Calendar.getInstance();
                    monthDoubleCalendar.setTimeInMillis(monthStartTime);
                    Calendar monthDoubleCalendar2 = Calendar.getInstance();
                    monthDoubleCalendar2.setTimeInMillis(monthEndTime);
                    monthDoubleTimePickerView.setDoubleData(monthDoubleCalendar, monthDoubleCalendar2);
                    monthDoubleTimePickerView.show();

                } else {
                    // Outside range mode the month tab uses a year-and-month picker built from the
                    // shared single builder.
                    if (monthTimePickerView == null) {
                        monthTimePickerView = builder.setType(new boolean[]{true, true, false, false, false, false})
                                .setTextXOffset(0, -30, 30, 0, 0, 0)
                                .build();
                    }
                    monthTimePickerView.setDate(calendar);
                    monthTimePickerView.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                        }
                    });
                    monthTimePickerView.show();
                }


                break;
            case R.id.radio_total:
                // Built year-only and cached; the year tab reuses this same picker outside range
                // mode.
                if (yearTimePickerView == null) {
                    yearTimePickerView = builder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                yearTimePickerView.setDate(calendar);
                //隐藏时加载数据
                yearTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkId);
                        title_horizontalScrollView.scrollTo(0, 0);
                    }
                });
                yearTimePickerView.show();
                break;
            case R.id.radio_year:

                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {

                    if (yearDoubleTimePickerView == null) {
                        // The year range picker shows year and month columns and is switched to
                        // its YEAR choose type right after being built.
                        yearDoubleTimePickerView = doubleBuilder.setType(new boolean[]{true, true, false, false, false, false})
                                .setTextXOffset(0, -30, 30, 0, 0, 0)
                                .build();
                        yearDoubleTimePickerView.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                requestReportData(checkId);
                                title_horizontalScrollView.scrollTo(0, 0);
                            }
                        });
                        yearDoubleTimePickerView.setChooseType(DoubleTimePickerView.YEAR);
                    }
                    Calendar yearDoubleCalendar = Calendar.getInstance();
                    yearDoubleCalendar.setTimeInMillis(yearStartTime);
                    Calendar yearDoubleCalendar2 = Calendar.getInstance();
                    yearDoubleCalendar2.setTimeInMillis(yearEndTime);
                    yearDoubleTimePickerView.setDoubleData(yearDoubleCalendar, yearDoubleCalendar2);
                    yearDoubleTimePickerView.show();

                } else {
                    if (yearTimePickerView == null) {
                        yearTimePickerView = builder.setType(new boolean[]{true, false, false, false, false, false})
                                .setTextXOffset(0, 0, 0, 0, 0, 0)
                                .build();
                    }
                    yearTimePickerView.setDate(calendar);
                    //隐藏时加载数据
                    yearTimePickerView.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                        }
                    });
                    yearTimePickerView.show();
                }
                break;
        }
    }

    /**
     * Finds the length of the current month: setting the date to 1 and rolling back one day wraps
     * within the same month to its last day, e.g. 1 becomes 30 in a 30-day month, without changing
     * the month as add would.
     */
    public static int getCurrentMonthDay() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        //从本月第一天回滚一天,得到本月最后一天
        calendar.roll(Calendar.DATE, -1);

        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;

    }

    /**
     * Shows the header row for the current mode and records header cells in fixed order, 27 for
     * time mode and 31 for station mode. These orders must match the row holders in
     * ReportRightAdapter, because indicator index i drives position i-1 in both.
     */
    private void initLinearLayout(View view) {
        if (stateType == 1) {
            timesReportHead.setVisibility(View.VISIBLE);
            stationReportHead.setVisibility(View.GONE);
        } else {
            timesReportHead.setVisibility(View.GONE);
            stationReportHead.setVisibility(View.VISIBLE);
        }
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_installed_capacity_report));  //装机容量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_radiation_report));  //辐照度
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_horizontal_radiation));  //水平面总辐照
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_sunshine_hours));  //日照时长
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_temperature));  //温度
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_theory_Power_report));  //理论发电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_user_power));  //用电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_totle_power));  //总发电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_plan_power));  //计划电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_ongrid_power));  //上网电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_perpower_ratio));  //等效可利用小时系统
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_perpower_group));  //等效可利用小时集电线路
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_buypower));  //购电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_powercuts));  //停电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_user_power_hu));  //厂用电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_powerseandproduchouse));  //综合厂用电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_pselfusepowerratio));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_poweruseandproducfactory));
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_syfactoryuserd));  //同步厂用电量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_synstatusepowerratio));  //同步厂用电率
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_acpeakpower));  //交流峰值功率
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_performanceratio));  //系统效率PR
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_re_total_CO2_report));  //减排总量(CO₂)
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_re_total_coal));  //节煤总量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_reduction_total_tree));  //植树总量
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_rank_unit));  //收益
        llReportList.add((LinearLayout) view.findViewById(R.id.ll_fulfilment_ratio));  //计划完成率

        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_station_name));  //厂站名称
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_station_address));  //厂站地址
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_grid_type));  //并网类型
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_installed_capacity));  //装机容量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_total_irradiation));  //总辐照度
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_plane_total_irradiation));  //水平面总辐照
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_sunshine_length));  //日照时长
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_average_temperature));  //平均温度
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_theoretical_power));  //理论发电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_station_power));  //厂站发电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_station_total_power));  //厂站总发电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_station_plan_power));  //厂站计划电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_internet_power));  //上网电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_equivalent_hours));  //等效可利用小时数(系统)
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_equivalent_group_hours));  //等效可利用小时(集电线路)
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_net_feed));
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_power_loss));  //停电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_energy_used));  //用电量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_self_use_power));
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_self_use_rate));
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_factory_power));
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_complex_factory_power));
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_complex_factory_rate));
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_peak_power));  //峰值功率
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_system_efficiency));  //系统效率
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_load_factor));  //负载系数
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_co2_reduction));  //CO₂减排量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_saving_standard_coal));  //节煤总量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_tree_plant));  //植树总量
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_station_income));  //厂站收益
        llStationReportList.add((LinearLayout) view.findViewById(R.id.ll_completion_rate));  //计划达成率
    }

    /**
     * Applies spinnerList to the header cells. For each indicator index i from 1, cell i-1 ends up
     * visible if an entry at list position 1 or later has that index and is checked, else hidden.
     * indicators may have at most one more entry than the header list.
     */
    private void initTiltIsShow() {
        if (stateType == 1) {
            stationNameSort.setVisibility(View.GONE);
            // The mode label is fixed text; the sort arrow is shown only in station mode, where
            // the name sort applies.
            stateTypeName.setText("统计时间");
            timesReportHead.setVisibility(View.VISIBLE);
            stationReportHead.setVisibility(View.GONE);
            for (int i = 1; i < indicators.length; i++) {
                for (int j = 1; j < spinnerList.size(); j++) {
                    // Each non-matching entry sets the cell to GONE, but a later match overrides
                    // it with VISIBLE and stops the scan, so only the presence of a checked match
                    // counts. With one entry or fewer, no cell is touched at all.
                    if (spinnerList.get(j).getIndex() == i && spinnerList.get(j).isChecked()) {
                        llReportList.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        llReportList.get(i - 1).setVisibility(View.GONE);
                    }
                }
            }
        } else {
            stationNameSort.setVisibility(View.VISIBLE);
            stateTypeName.setText("统计厂站");
            timesReportHead.setVisibility(View.GONE);
            stationReportHead.setVisibility(View.VISIBLE);
            for (int i = 1; i < indicators.length; i++) {
                for (int j = 1; j < spinnerList.size(); j++) {
                    if (spinnerList.get(j).getIndex() == i && spinnerList.get(j).isChecked()) {
                        llStationReportList.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        llStationReportList.get(i - 1).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Handles the station picker result for request code 100. The checked tree is read from the
     * static MyStationPickerActivity.root, not from the Intent, which is only tested for null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<MyStationBean> list = new ArrayList<>();
            MyStationBean root = MyStationPickerActivity.root;
            if (root == null) {
                return;
            }
            isFirst = false;
            // Collects the checked nodes of the tree into the new list; an empty result turns the
            // search flag off below.
            ArrayList<MyStationBean> list1 = MyStationPickerActivity.collectCheckedStations(root, list);
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder ProjectNullNo = new StringBuilder();
            if (list1.size() > 0) {
                isSeach = true;
                for (MyStationBean aList1 : list1) {
                    // Domain nodes never contribute ids. They are only noted in ProjectNullNo when
                    // checked while their parent is unchecked or absent, with the top-domain key
                    // replaced by its localised string.
                    if ("DOMAIN_NOT".equals(aList1.getModel()) || "DOMAIN".equals(aList1.getModel())) {
                        if (aList1.getP() != null && aList1.getP().isChecked() || !aList1.isChecked()) {

                        } else {
                            if ("Msg.&topdomain".equals(aList1.getName())) {
                                ProjectNullNo.append(getString(R.string.topdomain) + ",");
                            } else {
                                ProjectNullNo.append(aList1.getName() + ",");
                            }

                        }
                    } else if ("STATION".equals(aList1.getModel()) && aList1.isChecked()) {
                        // Only checked stations add ids. This branch calls getP() without a null
                        // test, so station nodes are required to have a parent.
                        stringBuilder.append(aList1.getId() + ",");
                        if (!aList1.getP().isChecked()) {
                            ProjectNullNo.append(aList1.getName() + ",");
                        }


                    }

                }
            } else {
                isSeach = false;
            }
            // Drops the trailing comma: ids 7 and 9 build "7,9," and become "7,9"; with no checked
            // station, sIds is left empty.
            if (TextUtils.isEmpty(stringBuilder)) {
                sIds = "";
            } else {
                sIds = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
            }
            // Paging is reset so the new station filter starts from page 1 and the chart is
            // fetched again.
            resetSort();
            requestReportData(checkId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter that onCreate attached.
        reportPresenter.onViewDetached();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the header strip back to its first column whenever the fragment resumes.
        title_horizontalScrollView.scrollTo(0, 0);
    }


    /**
     * Halves n with integer division until it is 16 or less: 40 becomes 20 then 10, and 17 becomes
     * 8.
     */
    private int getMaxNum(int n) {
        if (n > 16) {
            return getMaxNum(n / 2);
        } else
            return n;
    }

    //重置下拉刷新上拉加载
    private void resetSort() {
        // Puts paging back to page 1 with replace semantics and clears reportRequest, so the next
        // request fetches both table and chart.
        pageNo = 1;
        reportRequest = false;
        refresh = true;
    }

    @Override
    public void onClick(View v) {
        // The arrows move the day, month, year or total by one step, or shift a whole range in
        // range mode, then request data, scroll the header back and update the label.
        switch (v.getId()) {
            case R.id.station_name_sort://排列序号
                String stationNameSortTag = (String) stationNameSort.getTag();
                // An untagged button counts as descending, so the first tap sorts ascending; later
                // taps alternate between the two.
                if (TextUtils.isEmpty(stationNameSortTag) || stationNameSortTag.equals("desc")) {
                    stationNameSort.setImageResource(R.drawable.ascending_im);
                    stationNameSort.setTag("asc");
                } else {
                    stationNameSort.setImageResource(R.drawable.descending_im);
                    stationNameSort.setTag("desc");
                }

                // The sort field is only sent in station mode; time mode overrides it with the
                // collect-time field.
                orderBy = "kpiModel.sName";

                sort = (String) stationNameSort.getTag();

                // A new sort starts from page 1 and replaces the rows, and the chart is fetched
                // again as well.
                pageNo = 1;
                reportRequest = false;
                refresh = true;
                requestReportData(checkId);
                break;
            case R.id.choose_station: {
                // The picker result comes back through onActivityResult with request code 100.
                Intent intent = new Intent(getActivity(), MyStationPickerActivity.class);
                intent.putExtra("root", root);
                intent.putExtra("isFirst", isFirst);//是否是第一次进入
                intent.putExtra("titleName", "选择厂站");
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.count_type_change: {//统计方式
                // Switching mode also flips the pull mode and icon, then resets paging, reformats
                // the label and reloads. The header row switches only when the table response
                // rebuilds spinnerList and calls initTiltIsShow.
                if (stateType == 1) {
                    stateType = 2;
                    pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    countType.setImageResource(R.drawable.report_times_count);
                } else {
                    stateType = 1;
                    pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                    countType.setImageResource(R.drawable.report_station_count);
                }
                resetSort();
                setTimeShowText();
                requestReportData(checkId);
                break;

            }

            case R.id.imgRetreat://后退
                switch (checkId) {
                    case R.id.radio_day: {
                        // Steps selectedTime through TimeUtils.getMillis with -1 and 86,400,000
                        // ms; the result is applied only when it is not after the current time,
                        // otherwise the tap changes nothing.
                        long millis = TimeUtils.getMillis(selectedTime, -1, 24 * 60 * 60 * 1000);
                        if (millis <= TimeUtils.getNowMills()) {
                            selectedTime = millis;
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        }

                        break;
                    }

                    case R.id.radio_month:
                        // Range mode shifts by the range's own boundary: the old start becomes the
                        // end and the start moves one month earlier, so a range from the 1st to
                        // the 15th becomes the 1st of the previous month to the 1st of this month.
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {//区间时间选择
                            monthEndTime = monthStartTime;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(monthStartTime);
                            calendar.add(Calendar.MONTH, -1);
                            monthStartTime = calendar.getTimeInMillis();
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(monthStartTime) + "-" + Utils.getFormatTimeYYMMDD(monthEndTime));
                        } else {
                            // Single-month mode moves back by one calendar month.
                            long millis = TimeUtils.getMillisLast(selectedTime, 35);
                            // Outside range mode the new time is applied only when not after the
                            // current time; otherwise selectedTime and the label stay unchanged.
                            if (millis <= TimeUtils.getNowMills()) {
                                selectedTime = millis;
                                requestReportData(checkId);
                                title_horizontalScrollView.scrollTo(0, 0);
                                reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                            }
                        }

                        break;
                    case R.id.radio_year: {
                        // Same range shift for the year: a range from January to now becomes
                        // January of the previous year to January of this year.
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {//区间时间选择
                            yearEndTime = yearStartTime;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(yearStartTime);
                            calendar.add(Calendar.YEAR, -1);
                            yearStartTime = calendar.getTimeInMillis();
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYYYMM(yearStartTime) + "-" + Utils.getFormatTimeYYYYMM(yearEndTime));
                        } else {
                            // Single-year mode moves back by one calendar year.
                            long millis = TimeUtils.getMillisLast(selectedTime, 579);
                            // The single-year step follows the same rule: a result after the
                            // current time leaves everything as it was.
                            if (millis <= TimeUtils.getNowMills()) {
                                selectedTime = millis;
                                requestReportData(checkId);
                                title_horizontalScrollView.scrollTo(0, 0);
                                reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                            }
                        }

                        break;
                    }
                    case R.id.radio_total: {
                        // The total tab steps back by a 365-day interval.
                        long millis = TimeUtils.getMillis(selectedTime, -365, 24 * 60 * 60 * 1000);
                        // Only a result not after the current time is applied to the total tab;
                        // otherwise the tap does nothing.
                        if (millis <= TimeUtils.getNowMills()) {
                            selectedTime = millis;
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        }
                        break;
                    }
                }
                break;
            case R.id.imgAdvance://前进
                switch (checkId) {
                    case R.id.radio_day: {
                        // Unlike the backward arrow, stepping past the current time clamps
                        // selectedTime to now instead of ignoring the tap, so the day tab always
                        // ends on today.
                        long millis = TimeUtils.getMillis(selectedTime, 1, 24 * 60 * 60 * 1000);
                        if (millis <= TimeUtils.getNowMills()) {
                            selectedTime = millis;
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        } else {
                            selectedTime = TimeUtils.getNowMills();
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        }

                        break;
                    }
                    case R.id.radio_month:
                        // Forward range shift: the old end becomes the start and the end moves one
                        // month later, clamped to nowTime from onCreate; a range ending on the
                        // 10th becomes the 10th to the 10th of the next month, or to nowTime if
                        // that comes first.
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {//区间时间选择
                            monthStartTime = monthEndTime;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(monthStartTime);
                            calendar.add(Calendar.MONTH, 1);

                            if (calendar.getTimeInMillis() <= nowTime) {
                                monthEndTime = calendar.getTimeInMillis();
                            } else {
                                monthEndTime = nowTime;
                            }
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYMMDD(monthStartTime) + "-" + Utils.getFormatTimeYYMMDD(monthEndTime));
                        } else {
                            // Outside range mode a forward month step that would land after the
                            // current time is ignored rather than clamped.
                            long millis = TimeUtils.getMillisNext(selectedTime, 35);
                            if (millis <= TimeUtils.getNowMills()) {
                                selectedTime = millis;
                                requestReportData(checkId);
                                title_horizontalScrollView.scrollTo(0, 0);
                                reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                            }
                        }

                        break;
                    case R.id.radio_year: {

                        // Same forward shift for the year range: the old end becomes the start,
                        // and the end is one year later or nowTime, whichever comes first.
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {//区间时间选择
                            yearStartTime = yearEndTime;

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(yearStartTime);
                            calendar.add(Calendar.YEAR, 1);

                            if (calendar.getTimeInMillis() <= nowTime) {
                                yearEndTime = calendar.getTimeInMillis();
                            } else {
                                yearEndTime = nowTime;
                            }

                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYYYMM(yearStartTime) + "-" + Utils.getFormatTimeYYYYMM(yearEndTime));
                        } else {
                            // A forward year step past the current time is ignored rather than
                            // clamped.
                            long millis = TimeUtils.getMillisNext(selectedTime, 579);
                            if (millis <= TimeUtils.getNowMills()) {
                                selectedTime = millis;
                                requestReportData(checkId);
                                title_horizontalScrollView.scrollTo(0, 0);
                                reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                            }
                        }


                        break;
                    }
                    case R.id.radio_total: {
                        // The forward total step clamps to the current time, like the day tab,
                        // when the step would pass it.
                        long millis = TimeUtils.getMillis(selectedTime, +365, 24 * 60 * 60 * 1000);
                        if (millis <= TimeUtils.getNowMills()) {
                            selectedTime = millis;
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        } else {
                            selectedTime = TimeUtils.getNowMills();
                            requestReportData(checkId);
                            title_horizontalScrollView.scrollTo(0, 0);
                            reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                        }
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Reformats the label for the current tab after a mode switch. Month and year show a range
     * only in time mode with range support; otherwise the label is a single month or year taken
     * from selectedTime.
     */
    private void setTimeShowText() {
        //切换统计方式后,更新时间显示
        switch (checkId) {
            case R.id.radio_day:
                reportTimeShow.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                break;
            case R.id.radio_month:
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {
                    reportTimeShow.setText(Utils.getFormatTimeYYMMDD(monthStartTime) + "-" + Utils.getFormatTimeYYMMDD(monthEndTime));
                } else {
                    reportTimeShow.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                }
                break;
            case R.id.radio_year:
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {//区间时间选择
                    reportTimeShow.setText(Utils.getFormatTimeYYYYMM(yearStartTime) + "-" + Utils.getFormatTimeYYYYMM(yearEndTime));
                } else {
                    reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                }
                break;
            case R.id.radio_total:
                reportTimeShow.setText(Utils.getFormatTimeYYYY(selectedTime));
                break;
        }
    }

    /**
     * Presenter callback that closes the loading dialog and redraws the chart from the last stored
     * chart response, using the flag for the current tab and mode.
     */
    @Override
    public void resetData() {
        dissLoadingDialog();
        switch (checkId) {
            case R.id.radio_day:
                generateData(stateType == 1 ? "day" : "daystation");
                break;

            case R.id.radio_month:
                generateData(stateType == 1 ? "month" : "monthstation");
                break;
            // The total tab uses the "years" flags and the year tab the "year" flags, matching the
            // cache key suffixes used for columns.
            case R.id.radio_total:
                generateData(stateType == 1 ? "years" : "yearsstation");
                break;
            case R.id.radio_year: {
                generateData(stateType == 1 ? "year" : "yearstation");
                break;
            }
        }
    }

    /**
     * Receives either a table page or chart data; any other BaseEntity type is ignored. A null
     * entity only closes the loading dialog.
     */
    @Override
    public void getReportData(BaseEntity baseEntity) {
        if (baseEntity == null) {
            dissLoadingDialog();
            return;
        }
        if (baseEntity instanceof StationReportKpiList) {
            // Closes the dialog on the second response of a round. After a pull only the table is
            // requested and dataComeBack starts at 1, so this single response closes it.
            dataComeBack += 1;
            if (dataComeBack == 2) {
                dissLoadingDialog();
            }
            // Ends any running pull animation, whether the response came from a pull or from
            // another request.
            pullToRefreshScrollView.onRefreshComplete();
            StationReportKpiList stationReportKpiList = ((StationReportKpiList) baseEntity);
            hasMeterList = stationReportKpiList.isHasMeter();
            List<StationReportKipInfos> stationReportKpiInfoList = stationReportKpiList.getStationReportKpiInfoList();
            // A refresh empties both row lists first. A further page that comes back empty shows a
            // toast, steps pageNo back to the last loaded page and keeps the rows already shown.
            if (refresh) {
                stationReportKpiInfo.clear();
                stationCodeInfo.clear();
            } else {
                if (stationReportKpiInfoList == null || stationReportKpiInfoList.size() == 0) {
                    AppToast.showToast(getString(R.string.no_more_data));
                    pageNo--;
                    dissLoadingDialog();
                    return;
                }
            }
            if (stationReportKpiInfoList == null || stationReportKpiInfoList.size() == 0) {
                L.d("", "");
            } else {
                // Both lists grow together, keeping each station's info and its KPI model at the
                // same index.
                for (int i = 0; i < stationReportKpiInfoList.size(); i++) {
                    stationCodeInfo.add(stationReportKpiInfoList.get(i).getStation());
                    stationReportKpiInfo.add(stationReportKpiInfoList.get(i).getKpiModel());
                }
            }
            // Columns are rebuilt on every table response, because the meter flag just read can
            // add or remove a column, and the headers are refreshed before the adapters redraw the
            // rows.
            initializeSpinnerList();
            adapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        } else if (baseEntity instanceof StationKpiChartList) {
            dataComeBack += 1;
            if (dataComeBack == 2) {
                dissLoadingDialog();
            }
            // The chart response replaces the stored one, so a later resetData redraws from this
            // data.
            stationKpiChartList = ((StationKpiChartList) baseEntity);
            hasMeter = stationKpiChartList.isHasMeter();
            switch (checkId) {
                case R.id.radio_day:

                    generateData(stateType == 1 ? "day" : "daystation");
                    break;
                case R.id.radio_month:
                    generateData(stateType == 1 ? "month" : "monthstation");
                    break;
                case R.id.radio_total:
                    generateData(stateType == 1 ? "years" : "yearsstation");
                    break;
                case R.id.radio_year:
                    generateData(stateType == 1 ? "year" : "yearstation");
                    break;
            }
        }
    }


    /**
     * Builds two request bodies for tab id: stationInfo for the table, with paging and sorting,
     * and timeStationInfo for the chart. Both carry station ids, mode, user, statDim (2 day, 4
     * month, 5 year, 6 total), time, time zone and the search flag; the chosen period is also
     * recorded for the column cache.
     */
    @Override
    public void requestReportData(int id) {
        // One table response is already counted when the chart is not going to be requested, so
        // the dialog still closes after the single response.
        dataComeBack = reportRequest ? 1 : 0;

        JSONObject stationInfo = new JSONObject();
        JSONObject timeStationInfo = new JSONObject();
        switch (id) {
            case R.id.radio_day: {
                try {
                    stationInfo.put("sIds", sIds);
                    stationInfo.put("statType", String.valueOf(stateType));
                    stationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    stationInfo.put("statDim", "2");
                    stationInfo.put("statTime", String.valueOf(selectedTime));
                    // Time mode asks for every row at once, page 1 with size -1, ordered by
                    // collect time; station mode pages by pageNo and pageSize with the chosen
                    // orderBy.
                    stationInfo.put("page", stateType == 1 ? "1" : pageNo + "");
                    stationInfo.put("pageSize", stateType == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sort)) {
                        stationInfo.put("sort", sort);
                    }
                    stationInfo.put("orderBy", stateType == 1 ? "kpiModel.fmtCollectTimeStr" : orderBy);
                    stationInfo.put("timeZone", timeZone + "");
                    stationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    timeStationInfo.put("sIds", sIds);
                    timeStationInfo.put("statType", String.valueOf(stateType));
                    timeStationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    timeStationInfo.put("statDim", "2");
                    timeStationInfo.put("statTime", String.valueOf(selectedTime));
                    timeStationInfo.put("timeZone", timeZone + "");
                    // Only the chart body carries querySource, and it never carries paging or
                    // sorting fields.
                    timeStationInfo.put("querySource", "1");
                    timeStationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // These flags tell initializeSpinnerList which cache key the next table response
                // uses.
                dateTime = true;
                motheTime = false;
                yearTime = false;
                yearsTime = false;
                break;
            }
            case R.id.radio_month: {
                try {
                    stationInfo.put("sIds", sIds);
                    stationInfo.put("statType", String.valueOf(stateType));
                    stationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    stationInfo.put("statDim", "4");
                    // In range mode statTime is the range start and endTime its end; outside it
                    // statTime is selectedTime and no end is sent. The inner test always holds
                    // when the outer one does, because stateType is only 1 or 2.
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {
                        stationInfo.put("statTime", String.valueOf(monthStartTime));
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && stateType == 1) {
                            //月
                            stationInfo.put("endTime", String.valueOf(monthEndTime));
                        }
                    } else {
                        stationInfo.put("statTime", String.valueOf(selectedTime));
                    }
                    stationInfo.put("page", stateType == 1 ? "1" : pageNo + "");
                    stationInfo.put("pageSize", stateType == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sort)) {
                        stationInfo.put("sort", sort);
                    }
                    stationInfo.put("orderBy", stateType == 1 ? "kpiModel.fmtCollectTimeStr" : orderBy);
                    stationInfo.put("timeZone", timeZone + "");
                    stationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    timeStationInfo.put("sIds", sIds);
                    timeStationInfo.put("statType", String.valueOf(stateType));
                    timeStationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    timeStationInfo.put("statDim", "4");
                    // The chart body uses the same start-or-selected choice as the table body, so
                    // table and chart cover the same period.
                    timeStationInfo.put("statTime", Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2 ? String.valueOf(monthStartTime) : String.valueOf(selectedTime));
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && stateType == 1)
                        timeStationInfo.put("endTime", String.valueOf(monthEndTime));
                    timeStationInfo.put("timeZone", timeZone + "");
                    timeStationInfo.put("querySource", "1");
                    timeStationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dateTime = false;
                motheTime = true;
                yearTime = false;
                yearsTime = false;
                break;
            }
            case R.id.radio_total: {
                try {
                    stationInfo.put("sIds", sIds);
                    stationInfo.put("statType", String.valueOf(stateType));
                    stationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    // The total tab always sends selectedTime and never a range, in both bodies.
                    stationInfo.put("statDim", "6");
                    stationInfo.put("statTime", String.valueOf(selectedTime));
                    stationInfo.put("page", stateType == 1 ? "1" : pageNo + "");
                    stationInfo.put("pageSize", stateType == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sort)) {
                        stationInfo.put("sort", sort);
                    }
                    stationInfo.put("orderBy", stateType == 1 ? "kpiModel.fmtCollectTimeStr" : orderBy);
                    stationInfo.put("timeZone", timeZone + "");
                    stationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    timeStationInfo.put("sIds", sIds);
                    timeStationInfo.put("statType", String.valueOf(stateType));
                    timeStationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    timeStationInfo.put("statDim", "6");
                    timeStationInfo.put("statTime", String.valueOf(selectedTime));
                    timeStationInfo.put("timeZone", timeZone + "");
                    timeStationInfo.put("querySource", "1");
                    timeStationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dateTime = false;
                motheTime = false;
                yearTime = false;
                yearsTime = true;
                break;
            }
            case R.id.radio_year: {

                try {
                    stationInfo.put("sIds", sIds);
                    stationInfo.put("statType", String.valueOf(stateType));
                    stationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    stationInfo.put("statDim", "5");
                    // The year tab follows the same range rule as the month tab, using the year
                    // range fields.
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2) {
                        stationInfo.put("statTime", String.valueOf(yearStartTime));
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && stateType == 1) {
                            stationInfo.put("endTime", String.valueOf(yearEndTime));
                        }
                    } else {
                        stationInfo.put("statTime", String.valueOf(selectedTime));
                    }
                    stationInfo.put("page", stateType == 1 ? "1" : pageNo + "");
                    stationInfo.put("pageSize", stateType == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sort)) {
                        stationInfo.put("sort", sort);
                    }
                    stationInfo.put("orderBy", (stateType == 1 ? "kpiModel.fmtCollectTimeStr" : orderBy));
                    stationInfo.put("timeZone", timeZone + "");
                    stationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    timeStationInfo.put("sIds", sIds);
                    timeStationInfo.put("statType", String.valueOf(stateType));
                    timeStationInfo.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    timeStationInfo.put("statDim", "5");
                    // Chart and table bodies use the same start-or-selected choice for the year
                    // tab as well.
                    timeStationInfo.put("statTime", Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && stateType != 2 ? String.valueOf(yearStartTime) : String.valueOf(selectedTime));
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && stateType == 1)
                        timeStationInfo.put("endTime", String.valueOf(yearEndTime));
                    timeStationInfo.put("timeZone", timeZone + "");
                    timeStationInfo.put("querySource", "1");
                    timeStationInfo.put("isSeach", isSeach);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dateTime = false;
                motheTime = false;
                yearTime = true;
                yearsTime = false;
                break;
            }
        }


        reportPresenter.doRequestKpiList(stationInfo.toString());
        // After a pull gesture reportRequest is true, so only the table page is fetched and the
        // chart keeps its last data. The flag is cleared once used, so any later request, such as
        // an arrow tap or a picker dismissal, fetches the chart again.
        if (!reportRequest) {
            reportPresenter.doRequestKpiChart(timeStationInfo.toString());

        }
        reportRequest = false;
        // The dialog is shown after both calls are made; getReportData or resetData closes it.
        showLoadingDialog();
    }

    /**
     * Rebuilds spinnerList for the period recorded by the last request and the current mode, from
     * the LocalData cache or built-in defaults, then adjusts meter and build-code dependent
     * columns and refreshes the headers.
     */
    public void initializeSpinnerList() {
        spinnerList.clear();
        if (stateType == 1) {
            // Indicator names come from a different resource array per mode, so the same index can
            // name different columns in time and station mode.
            indicators = getContext().getResources().getStringArray(R.array.fragment_report_indicators_times);
        } else {
            indicators = getContext().getResources().getStringArray(R.array.fragment_report_indicators_station);
        }
        if (dateTime) {
            if (stateType == 1) {
                LinkedList<Indicator> dateIndicators = localData.getDateDataList(userId + "day");
                // With no cached list, defaults are built from a fixed set of indices. For the day
                // tab in time mode, 7, 10 and 26 are checked, turning on header cells 6, 9 and 25:
                // ll_user_power, ll_ongrid_power and ll_rank_unit.
                if (dateIndicators == null || dateIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 0 || i == 2 || i == 3 || i == 5 || i == 6 || i == 7 || i == 10 || i == 26) {
                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 7 || i == 10 || i == 26) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    // Saved right away, so later responses for the same period reuse this list and
                    // keep changes the user makes to it.
                    localData.setDateDataList(userId + "day", spinnerList);
                } else {
                    spinnerList.addAll(dateIndicators);

                }
            } else {

                LinkedList<Indicator> dateIndicators = localData.getDateDataList(userId + "daystation");
                if (dateIndicators == null || dateIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        // Station-mode day defaults include every index except three; index 1
                        // being checked turns on llStationReportList position 0, ll_station_name.
                        if (i == 12 || i == 29 || i == 31) {
                        } else {

                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 1 || i == 2 || i == 3 || i == 5 || i == 10 || i == 13 || i == 14 || i == 18 || i == 21 || i == 25 || i == 30) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setDateDataList(userId + "daystation", spinnerList);
                } else {
                    spinnerList.addAll(dateIndicators);
                }
            }
        } else if (motheTime) {
            if (stateType == 1) {
                LinkedList<Indicator> motheIndicators = localData.getMotheDataList(userId + "mothe");
                // Time-mode month defaults skip three indices and check eight; the result is
                // cached under the "mothe" suffix.
                if (motheIndicators == null || motheIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 9 || i == 25 || i == 27) {
                        } else {

                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 2 || i == 7 || i == 10 || i == 11 || i == 15 || i == 18 || i == 22|| i == 26) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setMotheDataList(userId + "mothe", spinnerList);
                } else {
                    spinnerList.addAll(motheIndicators);
                }
            } else {

                LinkedList<Indicator> dateIndicators = localData.getDateDataList(userId + "mothestation");
                // Station-mode month defaults skip two indices and check twelve, including index
                // 1, which shows the station name column.
                if (dateIndicators == null || dateIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 11 || i == 29) {
                        } else {

                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 1 || i == 2 || i == 3 || i == 5 || i == 10 || i == 13 || i == 14 || i == 18 || i == 21 || i == 25 || i == 30 || i == 31) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setMotheDataList(userId + "mothestation", spinnerList);
                } else {
                    spinnerList.addAll(dateIndicators);
                }
            }
        } else if (yearTime) {
            if (stateType == 1) {
                LinkedList<Indicator> yearIndicators = localData.getYearDataList(userId + "year");
                // Time-mode year-tab defaults skip two indices and check nine.
                if (yearIndicators == null || yearIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 8 || i == 25) {
                        } else {
                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 2 || i == 7 || i == 10 || i == 11 || i == 15 || i == 18 || i == 22 || i == 26 || i == 27) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setYearDataList(userId + "year", spinnerList);
                } else {
                    spinnerList.addAll(yearIndicators);
                }
            } else {
                LinkedList<Indicator> dateIndicators = localData.getDateDataList(userId + "yearstation");
                // Station-mode year-tab defaults skip only index 11.
                if (dateIndicators == null || dateIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 11) {
                        } else {
                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 1 || i == 2 || i == 3 || i == 5 || i == 10 || i == 13 || i == 14 || i == 18 || i == 21 || i == 25 || i == 30 || i == 31) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setYearDataList(userId + "yearstation", spinnerList);
                } else {
                    spinnerList.addAll(dateIndicators);
                }
            }
        } else if (yearsTime) {
            if (stateType == 1) {
                LinkedList<Indicator> yearsIndicators = localData.getYearsDataList(userId + "years");
                // Total-tab defaults in time mode skip only index 8 and check the same nine
                // indices as the year tab.
                if (yearsIndicators == null || yearsIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 8) {
                        } else {

                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 2 || i == 7 || i == 10 || i == 11 || i == 15 || i == 18 || i == 22 || i == 26 || i == 27) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setYearsDataList(userId + "years", spinnerList);
                } else {
                    spinnerList.addAll(yearsIndicators);
                }
            } else {
                LinkedList<Indicator> dateIndicators = localData.getDateDataList(userId + "yearsstation");
                // Total-tab defaults in station mode match the station year-tab defaults.
                if (dateIndicators == null || dateIndicators.size() == 0) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == 11) {
                        } else {
                            Indicator indicator = new Indicator(i, indicators[i]);
                            if (i == 1 || i == 2 || i == 3 || i == 5 || i == 10 || i == 13 || i == 14 || i == 18 || i == 21 || i == 25 || i == 30 || i == 31) {
                                indicator.setChecked(true);
                                indicator.setDefaultChecked(true);
                            } else {
                                indicator.setChecked(false);
                                indicator.setDefaultChecked(false);
                            }
                            spinnerList.add(indicator);
                        }
                    }
                    localData.setYearsDataList(userId + "yearsstation", spinnerList);
                } else {
                    spinnerList.addAll(dateIndicators);
                }
            }
        }
        // Time mode: outside the day tab, a meter-reporting response makes sure indicator 15 is
        // offered, appended unchecked at the end if absent; otherwise it is removed if present.
        // Presence is matched by name through toCheckMeter.
        if (stateType == 1) {
            if (hasMeterList && !dateTime) {
                if (!toCheckMeter()) {
                    Indicator indicator = new Indicator(15, indicators[15]);
                    indicator.setChecked(false);
                    indicator.setDefaultChecked(false);
                    spinnerList.add(indicator);
                }
            } else {
                if (toCheckMeter()) {
                    for (int i = 0; i < spinnerList.size(); i++) {
                        if (indicators[15].equals(spinnerList.get(i).getItem())) {
                            spinnerList.remove(i);
                            break;
                        }
                    }
                }
            }
            // Build codes below 4 drop indicator 12 in time mode, matching by name and removing
            // only the first match.
            if (Integer.valueOf(localData.getWebBuildCode()) < 4) {
                for (int i = 0; i < spinnerList.size(); i++) {
                    if (indicators[12].equals(spinnerList.get(i).getItem())) {
                        spinnerList.remove(i);
                        break;
                    }
                }
            }
        } else {
            // Station mode drops indicator 1 when LocalData reports no code, removing the first
            // entry with that name.
            if (!localData.isHasCode()) {
                for (int i = 0; i < spinnerList.size(); i++) {
                    if (indicators[1].equals(spinnerList.get(i).getItem())) {
                        spinnerList.remove(i);
                        break;
                    }
                }
            }
            // Station mode applies the meter rule to indicator 18 on every tab, the day tab
            // included.
            if (hasMeterList) {
                if (!toCheckMeter()) {
                    Indicator indicator = new Indicator(18, indicators[18]);
                    indicator.setChecked(false);
                    indicator.setDefaultChecked(false);
                    spinnerList.add(indicator);
                }
            } else {
                if (toCheckMeter()) {
                    for (int i = 0; i < spinnerList.size(); i++) {
                        if (indicators[18].equals(spinnerList.get(i).getItem())) {
                            spinnerList.remove(i);
                            break;
                        }
                    }
                }
            }
            // In station mode, build codes below 4 drop indicator 15 instead.
            if (Integer.valueOf(localData.getWebBuildCode()) < 4) {
                for (int i = 0; i < spinnerList.size(); i++) {
                    if (indicators[15].equals(spinnerList.get(i).getItem())) {
                        spinnerList.remove(i);
                        break;
                    }
                }
            }
        }
        // Only the headers are refreshed here; callers notify the adapters so rows pick up the
        // same visibility.
        initTiltIsShow();
    }

    /**
     * Reports whether the meter-related indicator, 15 in time mode or 18 in station mode, is in
     * spinnerList, comparing names because list positions shift after removals.
     */
    private boolean toCheckMeter() {
        if (stateType == 1) {
            for (int i = 0; i < spinnerList.size(); i++) {
                if (indicators[15].equals(spinnerList.get(i).getItem())) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < spinnerList.size(); i++) {
                if (indicators[18].equals(spinnerList.get(i).getItem())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the column choices, optionally refreshes headers and rows, and saves the list under
     * the key for the last requested period and mode. When the field exists its contents are
     * replaced in place, so the list object already handed to the popup remains the field.
     */
    public void setSpinnerList(LinkedList<Indicator> spinnerList, boolean change) {
        if (this.spinnerList != null) {
            this.spinnerList.clear();
            this.spinnerList.addAll(spinnerList);
        } else {
            this.spinnerList = spinnerList;
        }

        // With change false only the stored choices and the cache are updated, and headers and
        // rows keep their current visibility until the next refresh.
        if (change) {
            initTiltIsShow();
            adapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        }
        // The unqualified spinnerList saved below is the parameter, not the field.
        if (dateTime) {
            if (stateType == 1) {
                localData.setDateDataList(userId + "day", spinnerList);
            } else {
                localData.setDateDataList(userId + "daystation", spinnerList);
            }
        } else if (motheTime) {
            if (stateType == 1) {
                localData.setMotheDataList(userId + "mothe", spinnerList);
            } else {
                localData.setMotheDataList(userId + "mothestation", spinnerList);
            }
        } else if (yearTime) {
            if (stateType == 1) {
                localData.setYearDataList(userId + "year", spinnerList);
            } else {
                localData.setYearDataList(userId + "yearstation", spinnerList);
            }
        } else if (yearsTime) {
            if (stateType == 1) {
                localData.setYearsDataList(userId + "years", spinnerList);
            } else {
                localData.setYearsDataList(userId + "yearsstation", spinnerList);
            }
        }
    }

    /**
     * Left column of the table: one row per entry in stationReportKpiInfo, showing the time label
     * in time mode or the station name in station mode.
     */
    class ReportAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stationReportKpiInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return stationReportKpiInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            StationReportModel map = stationReportKpiInfo.get(position);
            // Rows are recycled through the ViewHolder kept in the view tag, so every branch below
            // must set the text or a recycled row keeps an old label.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item, parent, false);
                viewHolder.stationName = (TextView) convertView.findViewById(R.id.tv_station_name);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.station_name_sort);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (stateType == 1) {
                String fmtCollectTimeStr = map.getFmtCollectTimeStr();
                if (fmtCollectTimeStr != null) {
                    switch (checkId) {
                        case R.id.radio_day:
                            // Day rows show the part after the single space, so "<date> 10:00"
                            // shows "10:00"; a value without exactly one space leaves the recycled
                            // text unchanged.
                            String[] daySplite = fmtCollectTimeStr.split(" ");
                            if (daySplite.length == 2) {
                                viewHolder.stationName.setText(daySplite[1]);
                            }
                            break;

                        case R.id.radio_month:
                            viewHolder.stationName.setText(fmtCollectTimeStr);
                            break;
                        case R.id.radio_total:
                            viewHolder.stationName.setText(fmtCollectTimeStr);
                            break;
                        case R.id.radio_year: {
                            viewHolder.stationName.setText(fmtCollectTimeStr);
                            break;
                        }
                    }
                }
            } else if (stateType == 2) {
                L.d("", "");
                // Station rows show the station name from the KPI model itself, while the right
                // adapter takes the code from stationCodeInfo.
                viewHolder.stationName.setText(map.getsName());
            }
            return convertView;
        }

        class ViewHolder {
            TextView stationName;
            ImageView imageView;
        }
    }

    /**
     * Right-hand metric columns, drawn with a time-mode or station-mode row layout chosen by
     * stateType at bind time.
     */
    class ReportRightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stationReportKpiInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return stationReportKpiInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Reports the current mode as the row type, so all rows share one type while the mode
            // stays the same.
            return stateType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StationReportModel map = stationReportKpiInfo.get(position);
            // The layout is chosen per call from the current stateType, so a mode switch takes
            // effect as soon as the list redraws.
            if (stateType == 1) {//时间视图
                return getTimesStyleView(position, convertView, parent, map);
            } else {//厂站视图
                return getStationStyleView(position, convertView, parent, map);
            }
        }

        private View getTimesStyleView(final int position, View convertView, ViewGroup parent, StationReportModel stationReportModel) {

            RightViewHolder rightViewHolder;
            // A recycled row from the other mode carries a different holder class, so the
            // instanceof test forces a fresh inflate instead of a failing cast.
            if (convertView == null || !(convertView.getTag() instanceof RightViewHolder)) {
                rightViewHolder = new RightViewHolder();
                rightViewHolder.llReportListItem = new ArrayList<>();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item_right, parent, false);
                rightViewHolder.tvCapacity = (TextView) convertView.findViewById(R.id.tv_installed_capacity_item);  //装机容量
                rightViewHolder.tvRadiation = (TextView) convertView.findViewById(R.id.tv_radiation_report_item);  //辐照度
                rightViewHolder.tvHorizontalRadiation = (TextView) convertView.findViewById(R.id.tv_horizontal_radiation_item);  //水平面辐照量
                rightViewHolder.tvSunshineHours = (TextView) convertView.findViewById(R.id.tv_sunshine_hours_item);  //日照时长
                rightViewHolder.tvTemperature = (TextView) convertView.findViewById(R.id.tv_temperature_item);  //温度
                rightViewHolder.tvTheoryPower = (TextView) convertView.findViewById(R.id.tv_theory_power_report_item);  //理论电量
                rightViewHolder.tvPower = (TextView) convertView.findViewById(R.id.tv_power_item);  //发电量
                rightViewHolder.tvTotlePower = (TextView) convertView.findViewById(R.id.tv_totle_power_item);  //总发电量
                rightViewHolder.tvPlanPower = (TextView) convertView.findViewById(R.id.tv_plan_power_item);  //计划电量
                rightViewHolder.tvOngridPower = (TextView) convertView.findViewById(R.id.tv_ongrid_power_item);  //上网电量
                rightViewHolder.tvPerpowerRatio = (TextView) convertView.findViewById(R.id.tv_perpower_ratio_report_item);  //等效可利用小时数(系统)
                rightViewHolder.tvPerpowerGroup = (TextView) convertView.findViewById(R.id.tv_perpower_ratio_group_item);  //等效可利用小时数(集电线路)
                rightViewHolder.tvBuypower = (TextView) convertView.findViewById(R.id.tv_buypower_report_item);  //购电量
                rightViewHolder.tvPowercuts = (TextView) convertView.findViewById(R.id.tv_powercuts_report_item);  //停电量
                rightViewHolder.tvUserPower = (TextView) convertView.findViewById(R.id.user_power_tv_item);  //用电量
                rightViewHolder.tvPowerseandproduchouse = (TextView) convertView.findViewById(R.id.tv_powerseandproduchouse_report_item);
                rightViewHolder.tvSelfusepowerratio = (TextView) convertView.findViewById(R.id.tv_selfusepowerratio_report_item);
                rightViewHolder.llPoweruseandproducfactory = (TextView) convertView.findViewById(R.id.tv_poweruseandproducfactory_report_item);
                rightViewHolder.tvSyfactoryuserd = (TextView) convertView.findViewById(R.id.tv_syfactoryuserd_report_item);  //同步厂用电量
                rightViewHolder.tvSynstatusepowerratio = (TextView) convertView.findViewById(R.id.tv_synstatusepowerratio_report_item);  //同步厂用电率
                rightViewHolder.tvAcpeakpower = (TextView) convertView.findViewById(R.id.tv_acpeakpower_report_item);  //峰值功率
                rightViewHolder.tvPerformanceratio = (TextView) convertView.findViewById(R.id.tv_performanceratio_report_item);  //系统效率
                rightViewHolder.tvReTotalCO2 = (TextView) convertView.findViewById(R.id.tv_re_total_CO2_report_item);  //减排总量
                rightViewHolder.tvReTotalCoal = (TextView) convertView.findViewById(R.id.tv_re_total_coal_report_item);  //节煤总量
                rightViewHolder.tvReTotalTree = (TextView) convertView.findViewById(R.id.tv_reduction_total_tree_item);  //植树总量
                rightViewHolder.tvrankUnit = (TextView) convertView.findViewById(R.id.rank_unit_2_item);  //收益
                rightViewHolder.tvFulRatio = (TextView) convertView.findViewById(R.id.tv_fulfilment_ratio_item);  //计划达成率

                // Cells are added to llReportListItem in the same order as llReportList in
                // initLinearLayout; the visibility loop below depends on that shared order.
                rightViewHolder.llInCapacityItem = (LinearLayout) convertView.findViewById(R.id.ll_installed_capacity_item);  //装机容量
                rightViewHolder.llReportListItem.add(rightViewHolder.llInCapacityItem);
                rightViewHolder.llRadiationItem = (LinearLayout) convertView.findViewById(R.id.ll_radiation_item);  //辐照度
                rightViewHolder.llReportListItem.add(rightViewHolder.llRadiationItem);
                rightViewHolder.llHorizonRadiationItem = (LinearLayout) convertView.findViewById(R.id.ll_horizontal_radiation_item);  //水平面辐照量
                rightViewHolder.llReportListItem.add(rightViewHolder.llHorizonRadiationItem);
                rightViewHolder.llSunshineItem = (LinearLayout) convertView.findViewById(R.id.ll_sunshine_hours_item);  //日照时长
                rightViewHolder.llReportListItem.add(rightViewHolder.llSunshineItem);
                rightViewHolder.llTemperatureItem = (LinearLayout) convertView.findViewById(R.id.ll_temperature_item);  //温度
                rightViewHolder.llReportListItem.add(rightViewHolder.llTemperatureItem);
                rightViewHolder.llTheoryPowerItem = (LinearLayout) convertView.findViewById(R.id.ll_theory_power_report_item);  //理论电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llTheoryPowerItem);
                rightViewHolder.llUserPowerItem = (LinearLayout) convertView.findViewById(R.id.ll_user_power_item);  //用电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llUserPowerItem);
                rightViewHolder.llTotlePowerItem = (LinearLayout) convertView.findViewById(R.id.ll_totle_power_item);  //总发电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llTotlePowerItem);
                rightViewHolder.llPlanPowerItem = (LinearLayout) convertView.findViewById(R.id.ll_plan_power_item);  //计划电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llPlanPowerItem);
                rightViewHolder.llOngridPowerItem = (LinearLayout) convertView.findViewById(R.id.ll_ongrid_power_item);  //上网电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llOngridPowerItem);
                rightViewHolder.llPerpowerRatioItem = (LinearLayout) convertView.findViewById(R.id.ll_perpower_ratio_item);  //等效可利用小时数(系统)
                rightViewHolder.llReportListItem.add(rightViewHolder.llPerpowerRatioItem);
                rightViewHolder.llPerpowerGroupItem = (LinearLayout) convertView.findViewById(R.id.ll_perpower_group_item);  //等效可利用小时数(集电线路)
                rightViewHolder.llReportListItem.add(rightViewHolder.llPerpowerGroupItem);
                rightViewHolder.llBuypowerItem = (LinearLayout) convertView.findViewById(R.id.ll_buypower_report_item);  //购电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llBuypowerItem);
                rightViewHolder.llPowercutsItem = (LinearLayout) convertView.findViewById(R.id.ll_powercuts_report_item);  //停电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llPowercutsItem);
                rightViewHolder.llUserPowerHuItem = (LinearLayout) convertView.findViewById(R.id.ll_user_power_hu_item);  //厂用电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llUserPowerHuItem);
                rightViewHolder.llPowerSeandProducHouseItem = (LinearLayout) convertView.findViewById(R.id.ll_powerseandproduchouse_report_item);
                rightViewHolder.llReportListItem.add(rightViewHolder.llPowerSeandProducHouseItem);
                rightViewHolder.llpselfusepowerratioItem = (LinearLayout) convertView.findViewById(R.id.ll_pselfusepowerratio_report_item);
                rightViewHolder.llReportListItem.add(rightViewHolder.llpselfusepowerratioItem);
                rightViewHolder.llpoweruseandproducfactoryItem = (LinearLayout) convertView.findViewById(R.id.ll_poweruseandproducfactory_report_item);
                rightViewHolder.llReportListItem.add(rightViewHolder.llpoweruseandproducfactoryItem);
                rightViewHolder.llsyfactoryuserdItem = (LinearLayout) convertView.findViewById(R.id.ll_syfactoryuserd_item);  //同步厂用电量
                rightViewHolder.llReportListItem.add(rightViewHolder.llsyfactoryuserdItem);
                rightViewHolder.llsynstatusepowerratioItem = (LinearLayout) convertView.findViewById(R.id.ll_synstatusepowerratio_item);  //同步厂用电率
                rightViewHolder.llReportListItem.add(rightViewHolder.llsynstatusepowerratioItem);
                rightViewHolder.llacpeakpowerItem = (LinearLayout) convertView.findViewById(R.id.ll_acpeakpower_item);  //峰值功率
                rightViewHolder.llReportListItem.add(rightViewHolder.llacpeakpowerItem);
                rightViewHolder.llperformanceratioItem = (LinearLayout) convertView.findViewById(R.id.ll_performanceratio_item);  //系统效率
                rightViewHolder.llReportListItem.add(rightViewHolder.llperformanceratioItem);
                rightViewHolder.llReTotalCO2Item = (LinearLayout) convertView.findViewById(R.id.ll_re_total_CO2_item);  //减排总量
                rightViewHolder.llReportListItem.add(rightViewHolder.llReTotalCO2Item);
                rightViewHolder.llReTotalCoalItem = (LinearLayout) convertView.findViewById(R.id.ll_re_total_coal_item);  //节煤总量
                rightViewHolder.llReportListItem.add(rightViewHolder.llReTotalCoalItem);
                rightViewHolder.llReTotalTreeItem = (LinearLayout) convertView.findViewById(R.id.ll_reduction_total_tree_item);  //植树总量
                rightViewHolder.llReportListItem.add(rightViewHolder.llReTotalTreeItem);
                rightViewHolder.llRankUnitItem = (LinearLayout) convertView.findViewById(R.id.ll_rank_unit_2_item);  //收益
                rightViewHolder.llReportListItem.add(rightViewHolder.llRankUnitItem);
                rightViewHolder.llFulRatioItem = (LinearLayout) convertView.findViewById(R.id.ll_fulfilment_ratio_item);  //计划达成率
                rightViewHolder.llReportListItem.add(rightViewHolder.llFulRatioItem);
                convertView.setTag(rightViewHolder);
            } else {
                rightViewHolder = (RightViewHolder) convertView.getTag();
            }
            // Text is filled before visibility is applied, so hidden cells still hold the current
            // row's values.
            initApiOne(rightViewHolder, stationReportModel);
            initApiTwo(rightViewHolder, stationReportModel);
            // Same rule as initTiltIsShow on the header row, so each row cell lines up with its
            // header column.
            for (int i = 1; i < indicators.length; i++) {
                for (int j = 1; j < spinnerList.size(); j++) {
                    if (spinnerList.get(j).getIndex() == i && spinnerList.get(j).isChecked()) {
                        rightViewHolder.llReportListItem.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        rightViewHolder.llReportListItem.get(i - 1).setVisibility(View.GONE);
                    }
                }
            }
            return convertView;
        }

        private View getStationStyleView(final int position, View convertView, ViewGroup parent, StationReportModel stationReportModel) {
            StationViewHolder stationViewHolder;
            // Station rows get their own layout and holder; the instanceof test keeps time-mode
            // rows from being reused here.
            if (convertView == null || !(convertView.getTag() instanceof StationViewHolder)) {
                stationViewHolder = new StationViewHolder();
                stationViewHolder.llReportListItem = new ArrayList<>();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item_station, parent, false);
                stationViewHolder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);  //厂站名称
                stationViewHolder.tvStationAddress = (TextView) convertView.findViewById(R.id.tv_station_address);  //厂站地址
                stationViewHolder.tvGridType = (TextView) convertView.findViewById(R.id.tv_grid_type);  //并网类型
                stationViewHolder.tvInstalledCapacity = (TextView) convertView.findViewById(R.id.tv_installed_capacity);  //装机容量
                stationViewHolder.tvTotalIrradiation = (TextView) convertView.findViewById(R.id.tv_total_irradiation);  //总辐照度
                stationViewHolder.tvPlaneTotalIrradiation = (TextView) convertView.findViewById(R.id.tv_plane_total_irradiation);  //水平面总辐照量
                stationViewHolder.tvSunshineLength = (TextView) convertView.findViewById(R.id.tv_sunshine_length);  //日照时长
                stationViewHolder.tvAverageTemperature = (TextView) convertView.findViewById(R.id.tv_average_temperature);  //平均温度
                stationViewHolder.tvTheoreticalPower = (TextView) convertView.findViewById(R.id.tv_theoretical_power);  //理论发电量
                stationViewHolder.tvStationPower = (TextView) convertView.findViewById(R.id.tv_station_power);  //厂站发电量
                stationViewHolder.tvStationTotalPower = (TextView) convertView.findViewById(R.id.tv_station_total_power);  //厂站总发电量
                stationViewHolder.tvStationPlanPower = (TextView) convertView.findViewById(R.id.tv_station_plan_power);  //计划电量
                stationViewHolder.tvInternetPower = (TextView) convertView.findViewById(R.id.tv_internet_power);  //上网电量
                stationViewHolder.tvEquivalentHours = (TextView) convertView.findViewById(R.id.tv_equivalent_hours);  //等效可利用小时数(系统)
                stationViewHolder.tvEquivalentGroupHours = (TextView) convertView.findViewById(R.id.tv_equivalent_group_hours);  //等效可利用小时(集电线路)
                stationViewHolder.tvNetFeed = (TextView) convertView.findViewById(R.id.tv_net_feed);
                stationViewHolder.tvPowerLoss = (TextView) convertView.findViewById(R.id.tv_power_loss);  //停电量
                stationViewHolder.tvEnergyUsed = (TextView) convertView.findViewById(R.id.tv_energy_used);  //用电量
                stationViewHolder.tvSelfUsePower = (TextView) convertView.findViewById(R.id.tv_self_use_power);
                stationViewHolder.tvSelfUseRate = (TextView) convertView.findViewById(R.id.tv_self_use_rate);
                stationViewHolder.tvFactoryPower = (TextView) convertView.findViewById(R.id.tv_factory_power);
                stationViewHolder.tvComplexFactoryPower = (TextView) convertView.findViewById(R.id.tv_complex_factory_power);
                stationViewHolder.tvComplexFactoryRate = (TextView) convertView.findViewById(R.id.tv_complex_factory_rate);
                stationViewHolder.tvPeakPower = (TextView) convertView.findViewById(R.id.tv_peak_power);  //峰值功率
                stationViewHolder.tvSystemEfficiency = (TextView) convertView.findViewById(R.id.tv_system_efficiency);  //系统效率
                stationViewHolder.tvLoadFactor = (TextView) convertView.findViewById(R.id.tv_load_factor);  //负载系数
                stationViewHolder.tvCo2Reduction = (TextView) convertView.findViewById(R.id.tv_co2_reduction);  //CO₂减排量
                stationViewHolder.tvSavingStandardCoal = (TextView) convertView.findViewById(R.id.tv_saving_standard_coal);  //节煤总量
                stationViewHolder.tvTreePlant = (TextView) convertView.findViewById(R.id.tv_tree_plant);  //植树总量
                stationViewHolder.tvStationIncome = (TextView) convertView.findViewById(R.id.tv_station_income);  //厂站收益
                stationViewHolder.tvCompletionRate = (TextView) convertView.findViewById(R.id.tv_completion_rate);  //计划达成率

                // Cells are added in the same order as llStationReportList, so position i-1 here
                // and in the header belong to the same indicator.
                stationViewHolder.llStationName = (LinearLayout) convertView.findViewById(R.id.ll_station_name);  //厂站名称
                stationViewHolder.llReportListItem.add(stationViewHolder.llStationName);
                stationViewHolder.llStationAddress = (LinearLayout) convertView.findViewById(R.id.ll_station_address);  //厂站地址
                stationViewHolder.llReportListItem.add(stationViewHolder.llStationAddress);
                stationViewHolder.llGridType = (LinearLayout) convertView.findViewById(R.id.ll_grid_type);  //并网类型
                stationViewHolder.llReportListItem.add(stationViewHolder.llGridType);
                stationViewHolder.llInstalledCapacity = (LinearLayout) convertView.findViewById(R.id.ll_installed_capacity);  //装机容量
                stationViewHolder.llReportListItem.add(stationViewHolder.llInstalledCapacity);
                stationViewHolder.llTotalIrradiation = (LinearLayout) convertView.findViewById(R.id.ll_total_irradiation);  //总辐照度
                stationViewHolder.llReportListItem.add(stationViewHolder.llTotalIrradiation);
                stationViewHolder.llPlaneTotalIrradiation = (LinearLayout) convertView.findViewById(R.id.ll_plane_total_irradiation);  //水平面辐照量
                stationViewHolder.llReportListItem.add(stationViewHolder.llPlaneTotalIrradiation);
                stationViewHolder.llSunshineLength = (LinearLayout) convertView.findViewById(R.id.ll_sunshine_length);  //日照时长
                stationViewHolder.llReportListItem.add(stationViewHolder.llSunshineLength);
                stationViewHolder.llAverageTemperature = (LinearLayout) convertView.findViewById(R.id.ll_average_temperature);  //平均温度
                stationViewHolder.llReportListItem.add(stationViewHolder.llAverageTemperature);
                stationViewHolder.llTheoreticalPower = (LinearLayout) convertView.findViewById(R.id.ll_theoretical_power);  //理论发电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llTheoreticalPower);
                stationViewHolder.llStationPower = (LinearLayout) convertView.findViewById(R.id.ll_station_power);  //厂站发电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llStationPower);
                stationViewHolder.llStationTotalPower = (LinearLayout) convertView.findViewById(R.id.ll_station_total_power);  //厂站总发电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llStationTotalPower);
                stationViewHolder.llStationPlanPower = (LinearLayout) convertView.findViewById(R.id.ll_station_plan_power);  //计划电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llStationPlanPower);
                stationViewHolder.llInternetPower = (LinearLayout) convertView.findViewById(R.id.ll_internet_power);  //上网电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llInternetPower);
                stationViewHolder.llEquivalentHours = (LinearLayout) convertView.findViewById(R.id.ll_equivalent_hours);  //等效可利用小时数(系统)
                stationViewHolder.llReportListItem.add(stationViewHolder.llEquivalentHours);
                stationViewHolder.llEquivalentGroupHours = (LinearLayout) convertView.findViewById(R.id.ll_equivalent_group_hours);  //等效可利用小时数(集电线路)
                stationViewHolder.llReportListItem.add(stationViewHolder.llEquivalentGroupHours);
                stationViewHolder.llNetFeed = (LinearLayout) convertView.findViewById(R.id.ll_net_feed);
                stationViewHolder.llReportListItem.add(stationViewHolder.llNetFeed);
                stationViewHolder.llPowerLoss = (LinearLayout) convertView.findViewById(R.id.ll_power_loss);  //停电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llPowerLoss);
                stationViewHolder.llEnergyUsed = (LinearLayout) convertView.findViewById(R.id.ll_energy_used);  //用电量
                stationViewHolder.llReportListItem.add(stationViewHolder.llEnergyUsed);
                stationViewHolder.llSelfUsePower = (LinearLayout) convertView.findViewById(R.id.ll_self_use_power);
                stationViewHolder.llReportListItem.add(stationViewHolder.llSelfUsePower);
                stationViewHolder.llSelfUseRate = (LinearLayout) convertView.findViewById(R.id.ll_self_use_rate);
                stationViewHolder.llReportListItem.add(stationViewHolder.llSelfUseRate);
                stationViewHolder.llFactoryPower = (LinearLayout) convertView.findViewById(R.id.ll_factory_power);
                stationViewHolder.llReportListItem.add(stationViewHolder.llFactoryPower);
                stationViewHolder.llComplexFactoryPower = (LinearLayout) convertView.findViewById(R.id.ll_complex_factory_power);
                stationViewHolder.llReportListItem.add(stationViewHolder.llComplexFactoryPower);
                stationViewHolder.llComplexFactoryRate = (LinearLayout) convertView.findViewById(R.id.ll_complex_factory_rate);
                stationViewHolder.llReportListItem.add(stationViewHolder.llComplexFactoryRate);
                stationViewHolder.llPeakPower = (LinearLayout) convertView.findViewById(R.id.ll_peak_power);  //峰值功率
                stationViewHolder.llReportListItem.add(stationViewHolder.llPeakPower);
                stationViewHolder.llSystemEfficiency = (LinearLayout) convertView.findViewById(R.id.ll_system_efficiency);  //系统效率
                stationViewHolder.llReportListItem.add(stationViewHolder.llSystemEfficiency);
                stationViewHolder.llLoadFactor = (LinearLayout) convertView.findViewById(R.id.ll_load_factor);  //负载系数
                stationViewHolder.llReportListItem.add(stationViewHolder.llLoadFactor);
                stationViewHolder.llCo2Reduction = (LinearLayout) convertView.findViewById(R.id.ll_co2_reduction);  //CO₂减排量
                stationViewHolder.llReportListItem.add(stationViewHolder.llCo2Reduction);
                stationViewHolder.llSavingStandardCoal = (LinearLayout) convertView.findViewById(R.id.ll_saving_standard_coal);  //节煤总量
                stationViewHolder.llReportListItem.add(stationViewHolder.llSavingStandardCoal);
                stationViewHolder.llTreePlant = (LinearLayout) convertView.findViewById(R.id.ll_tree_plant);  //植树总量
                stationViewHolder.llReportListItem.add(stationViewHolder.llTreePlant);
                stationViewHolder.llStationIncome = (LinearLayout) convertView.findViewById(R.id.ll_station_income);  //厂站收益
                stationViewHolder.llReportListItem.add(stationViewHolder.llStationIncome);
                stationViewHolder.llCompletionRate = (LinearLayout) convertView.findViewById(R.id.ll_completion_rate);  //计划达成率
                stationViewHolder.llReportListItem.add(stationViewHolder.llCompletionRate);

                convertView.setTag(stationViewHolder);
            } else {
                stationViewHolder = (StationViewHolder) convertView.getTag();
            }
            initStationApiOne(position, stationViewHolder, stationReportModel);
            initStationApiTwo(stationViewHolder, stationReportModel);
            // Same visibility rule as the header, keeping station row cells aligned with their
            // column titles.
            for (int i = 1; i < indicators.length; i++) {
                for (int j = 1; j < spinnerList.size(); j++) {
                    if (spinnerList.get(j).getIndex() == i && spinnerList.get(j).isChecked()) {
                        stationViewHolder.llReportListItem.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        stationViewHolder.llReportListItem.get(i - 1).setVisibility(View.GONE);
                    }
                }
            }
            return convertView;
        }

        /**
         * Fills the first half of a station row, showing "-" for missing values. The name cell
         * uses the station info at the same position; numbers are parsed with Double.valueOf and
         * rounded to 3 places by Utils.round.
         */
        private void initStationApiOne(int position, StationViewHolder stationViewHolder, StationReportModel stationReportModel) {
            // Relies on stationCodeInfo having an entry at this position, which getReportData
            // guarantees by filling it alongside the KPI rows.
            if (!TextUtils.isEmpty(stationCodeInfo.get(position).getGenerateUserCode())) {
                stationViewHolder.tvStationName.setText(stationCodeInfo.get(position).getGenerateUserCode());//厂站名称==generateUserCode
            } else {
                stationViewHolder.tvStationName.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getStationAddr())) {
                stationViewHolder.tvStationAddress.setText(stationReportModel.getStationAddr());//厂站地址
            } else {
                stationViewHolder.tvStationAddress.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getStationCobingType())) {
                stationViewHolder.tvGridType.setText(stationReportModel.getStationCobingType());//并网类型
            } else {
                stationViewHolder.tvGridType.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getInstalledCapacity())) {
                stationViewHolder.tvInstalledCapacity.setText(Utils.round(Double.valueOf(stationReportModel.getInstalledCapacity()), 3));//装机容量
            } else {
                stationViewHolder.tvInstalledCapacity.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getRadiationIntensity())) {
                stationViewHolder.tvTotalIrradiation.setText(Utils.round(Double.valueOf(stationReportModel.getRadiationIntensity()), 3));//总辐照度
            } else {
                stationViewHolder.tvTotalIrradiation.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getHorizontalRadiation())) {
                stationViewHolder.tvPlaneTotalIrradiation.setText(Utils.round(Double.valueOf(stationReportModel.getHorizontalRadiation()), 3));//水平面总辐照
            } else {
                stationViewHolder.tvPlaneTotalIrradiation.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSunshineHours())) {
                stationViewHolder.tvSunshineLength.setText(Utils.round(Double.valueOf(stationReportModel.getSunshineHours()), 3));//日照时长
            } else {
                stationViewHolder.tvSunshineLength.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getTemperature())) {
                stationViewHolder.tvAverageTemperature.setText(Utils.round(Double.valueOf(stationReportModel.getTemperature()), 3));//平均温度
            } else {
                stationViewHolder.tvAverageTemperature.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getTheoryPower())) {
                stationViewHolder.tvTheoreticalPower.setText(Utils.round(Double.valueOf(stationReportModel.getTheoryPower()), 3));
            } else {
                stationViewHolder.tvTheoreticalPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getProductPower())) {
                stationViewHolder.tvStationPower.setText(Utils.round(Double.valueOf(stationReportModel.getProductPower()), 3));//发电量
            } else {
                stationViewHolder.tvStationPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getTotalPower())) {
                stationViewHolder.tvStationTotalPower.setText(Utils.round(Double.valueOf(stationReportModel.getTotalPower()), 3));
            } else {
                stationViewHolder.tvStationTotalPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPlanPower())) {
                stationViewHolder.tvStationPlanPower.setText(Utils.round(Double.valueOf(stationReportModel.getPlanPower()), 3));//计划发电量
            } else {
                stationViewHolder.tvStationPlanPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getOnGridPower())) {
                stationViewHolder.tvInternetPower.setText(Utils.round(Double.valueOf(stationReportModel.getOnGridPower()), 3));//上网电量
            } else {
                stationViewHolder.tvInternetPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPerpowerRatio())) {
                stationViewHolder.tvEquivalentHours.setText(Utils.round(Double.valueOf(stationReportModel.getPerpowerRatio()), 3));//等效可利用小时数(系统)
            } else {
                stationViewHolder.tvEquivalentHours.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getGroupPerpowerRatio())) {
                stationViewHolder.tvEquivalentGroupHours.setText(Utils.round(Double.valueOf(stationReportModel.getGroupPerpowerRatio()), 3));//等效可利用小时数(集电线路)
            } else {
                stationViewHolder.tvEquivalentGroupHours.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getBuyPower())) {
                // The net-feed cell shows the buy-power value.
                stationViewHolder.tvNetFeed.setText(Utils.round(Double.valueOf(stationReportModel.getBuyPower()), 3));//购电量
            } else {
                stationViewHolder.tvNetFeed.setText("-");
            }
        }

        /**
         * Fills the second half of a station row with the same rounding and "-" rule as
         * initStationApiOne.
         */
        private void initStationApiTwo(StationViewHolder stationViewHolder, StationReportModel stationReportModel) {
            if (!TextUtils.isEmpty(stationReportModel.getPowerCuts())) {
                stationViewHolder.tvPowerLoss.setText(Utils.round(Double.valueOf(stationReportModel.getPowerCuts()), 3));//停电量
            } else {
                stationViewHolder.tvPowerLoss.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerHouseUse())) {
                stationViewHolder.tvEnergyUsed.setText(Utils.round(Double.valueOf(stationReportModel.getPowerHouseUse()), 3));//厂用电
            } else {
                stationViewHolder.tvEnergyUsed.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerUseAndProducHouse())) {
                stationViewHolder.tvSelfUsePower.setText(Utils.round(Double.valueOf(stationReportModel.getPowerUseAndProducHouse()), 3));
            } else {
                stationViewHolder.tvSelfUsePower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSelfUsePowerRatio())) {
                stationViewHolder.tvSelfUseRate.setText(Utils.round(Double.valueOf(stationReportModel.getSelfUsePowerRatio()), 3));
            } else {
                stationViewHolder.tvSelfUseRate.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerUseAndProducFactory())) {
                stationViewHolder.tvFactoryPower.setText(Utils.round(Double.valueOf(stationReportModel.getPowerUseAndProducFactory()), 3));
            } else {
                stationViewHolder.tvFactoryPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSyFactoryUserd())) {
                stationViewHolder.tvComplexFactoryPower.setText(Utils.round(Double.valueOf(stationReportModel.getSyFactoryUserd()), 3));
            } else {
                stationViewHolder.tvComplexFactoryPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSynStatUsePowerRatio())) {
                stationViewHolder.tvComplexFactoryRate.setText(Utils.round(Double.valueOf(stationReportModel.getSynStatUsePowerRatio()), 3));
            } else {
                stationViewHolder.tvComplexFactoryRate.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getAcPeakPower())) {
                stationViewHolder.tvPeakPower.setText(Utils.round(Double.valueOf(stationReportModel.getAcPeakPower()), 3));//峰值功率
            } else {
                stationViewHolder.tvPeakPower.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPerformanceRatio())) {
                stationViewHolder.tvSystemEfficiency.setText(Utils.round(Double.valueOf(stationReportModel.getPerformanceRatio()), 3));//系统效率
            } else {
                stationViewHolder.tvSystemEfficiency.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getLoadFacto())) {
                stationViewHolder.tvLoadFactor.setText(Utils.round(Double.valueOf(stationReportModel.getLoadFacto()), 3));//负载系数
            } else {
                stationViewHolder.tvLoadFactor.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getReductionTotalCO2())) {
                stationViewHolder.tvCo2Reduction.setText(Utils.round(Double.valueOf(stationReportModel.getReductionTotalCO2()), 3));//CO₂减排量
            } else {
                stationViewHolder.tvCo2Reduction.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getReductionTotalCoal())) {
                stationViewHolder.tvSavingStandardCoal.setText(Utils.round(Double.valueOf(stationReportModel.getReductionTotalCoal()), 3));//节煤总量
            } else {
                stationViewHolder.tvSavingStandardCoal.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getReductionTotalTree())) {
                stationViewHolder.tvTreePlant.setText( Utils.round(Double.valueOf( stationReportModel.getReductionTotalTree()),3));//植树总量
            } else {
                stationViewHolder.tvTreePlant.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerProfit())) {
                stationViewHolder.tvStationIncome.setText( Utils.round(Double.valueOf( stationReportModel.getPowerProfit()),3));//收益
            } else {
                stationViewHolder.tvStationIncome.setText("-");
            }
            if (!TextUtils.isEmpty(stationReportModel.getFulfilmentRatio())) {
                stationViewHolder.tvCompletionRate.setText( Utils.round(Double.valueOf( stationReportModel.getFulfilmentRatio()),3));//计划达成率
            } else {
                stationViewHolder.tvCompletionRate.setText("-");
            }
        }

        /*时间视图展示数据*/
        private void initApiOne(RightViewHolder rightViewHolder, StationReportModel stationReportModel) {
            // Time-mode cells show an empty string for missing values, where station rows show
            // "-"; numbers are rounded to 3 places the same way.
            if (!TextUtils.isEmpty(stationReportModel.getInstalledCapacity())) {
                rightViewHolder.tvCapacity.setText( Utils.round(Double.valueOf( stationReportModel.getInstalledCapacity()),3));//装机容量
            } else {
                rightViewHolder.tvCapacity.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getRadiationIntensity())) {
                rightViewHolder.tvRadiation.setText( Utils.round(Double.valueOf( stationReportModel.getRadiationIntensity()),3));//总辐照度
            } else {
                rightViewHolder.tvRadiation.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getHorizontalRadiation())) {
                rightViewHolder.tvHorizontalRadiation.setText( Utils.round(Double.valueOf( stationReportModel.getHorizontalRadiation()),3));//水平面辐照量
            } else {
                rightViewHolder.tvHorizontalRadiation.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSunshineHours())) {
                rightViewHolder.tvSunshineHours.setText( Utils.round(Double.valueOf( stationReportModel.getSunshineHours()),3));//日照时长
            } else {
                rightViewHolder.tvSunshineHours.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getTemperature())) {
                rightViewHolder.tvTemperature.setText( Utils.round(Double.valueOf( stationReportModel.getTemperature()),3));//温度
            } else {
                rightViewHolder.tvTemperature.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getTheoryPower())) {
                rightViewHolder.tvTheoryPower.setText( Utils.round(Double.valueOf( stationReportModel.getTheoryPower()),3));//理论电量
            } else {
                rightViewHolder.tvTheoryPower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getProductPower())) {
                rightViewHolder.tvPower.setText( Utils.round(Double.valueOf( stationReportModel.getProductPower()),3));//发电量
            } else {
                rightViewHolder.tvPower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPlanPower())) {
                rightViewHolder.tvPlanPower.setText( Utils.round(Double.valueOf( stationReportModel.getPlanPower()),3));//计划电量
            } else {
                rightViewHolder.tvPlanPower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getTotalPower())) {
                rightViewHolder.tvTotlePower.setText( Utils.round(Double.valueOf( stationReportModel.getTotalPower()),3));//总发电量
            } else {
                rightViewHolder.tvTotlePower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getOnGridPower())) {
                rightViewHolder.tvOngridPower.setText( Utils.round(Double.valueOf( stationReportModel.getOnGridPower()),3));//上网电量
            } else {
                rightViewHolder.tvOngridPower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPerpowerRatio())) {
                rightViewHolder.tvPerpowerRatio.setText( Utils.round(Double.valueOf( stationReportModel.getPerpowerRatio()),3));//等效可利用小时数(系统)
            } else {
                rightViewHolder.tvPerpowerRatio.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getGroupPerpowerRatio())) {
                rightViewHolder.tvPerpowerGroup.setText( Utils.round(Double.valueOf( stationReportModel.getGroupPerpowerRatio()),3));//等效可利用小时数(集电线路)
            } else {
                rightViewHolder.tvPerpowerGroup.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getBuyPower())) {
                rightViewHolder.tvBuypower.setText( Utils.round(Double.valueOf( stationReportModel.getBuyPower()),3));//购电量
            } else {
                rightViewHolder.tvBuypower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerCuts())) {
                rightViewHolder.tvPowercuts.setText( Utils.round(Double.valueOf( stationReportModel.getPowerCuts()),3));//停电量
            } else {
                rightViewHolder.tvPowercuts.setText("");
            }

        }

        /**
         * Second half of a time-mode row, including the consumption column that initApiOne leaves
         * out.
         */
        private void initApiTwo(RightViewHolder rightViewHolder, StationReportModel stationReportModel) {

            if (!TextUtils.isEmpty(stationReportModel.getUsePower())) {
                rightViewHolder.tvUserPower.setText( Utils.round(Double.valueOf( stationReportModel.getUsePower()),3));//用电量
            } else {
                rightViewHolder.tvUserPower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerUseAndProducHouse())) {
                rightViewHolder.tvPowerseandproduchouse.setText( Utils.round(Double.valueOf( stationReportModel.getPowerUseAndProducHouse()),3));
            } else {
                rightViewHolder.tvPowerseandproduchouse.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSelfUsePowerRatio())) {
                rightViewHolder.tvSelfusepowerratio.setText( Utils.round(Double.valueOf( stationReportModel.getSelfUsePowerRatio()),3));
            } else {
                rightViewHolder.tvSelfusepowerratio.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerUseAndProducFactory())) {
                rightViewHolder.llPoweruseandproducfactory.setText( Utils.round(Double.valueOf( stationReportModel.getPowerUseAndProducFactory()),3));
            } else {
                rightViewHolder.llPoweruseandproducfactory.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSyFactoryUserd())) {
                rightViewHolder.tvSyfactoryuserd.setText( Utils.round(Double.valueOf( stationReportModel.getSyFactoryUserd()),3));//同步厂用电量
            } else {
                rightViewHolder.tvSyfactoryuserd.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getSynStatUsePowerRatio())) {
                rightViewHolder.tvSynstatusepowerratio.setText( Utils.round(Double.valueOf( stationReportModel.getSynStatUsePowerRatio()),3));//同步厂用电率
            } else {
                rightViewHolder.tvSynstatusepowerratio.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getAcPeakPower())) {
                rightViewHolder.tvAcpeakpower.setText( Utils.round(Double.valueOf( stationReportModel.getAcPeakPower()),3));//峰值功率
            } else {
                rightViewHolder.tvAcpeakpower.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPerformanceRatio())) {
                rightViewHolder.tvPerformanceratio.setText( Utils.round(Double.valueOf( stationReportModel.getPerformanceRatio()),3));//系统效率
            } else {
                rightViewHolder.tvPerformanceratio.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getReductionTotalCO2())) {
                rightViewHolder.tvReTotalCO2.setText( Utils.round(Double.valueOf( stationReportModel.getReductionTotalCO2()),3));//减排总量
            } else {
                rightViewHolder.tvReTotalCO2.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getReductionTotalCoal())) {
                rightViewHolder.tvReTotalCoal.setText( Utils.round(Double.valueOf( stationReportModel.getReductionTotalCoal()),3));//节煤总量
            } else {
                rightViewHolder.tvReTotalCoal.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getReductionTotalTree())) {
                rightViewHolder.tvReTotalTree.setText( Utils.round(Double.valueOf( stationReportModel.getReductionTotalTree()),3));//植树总量
            } else {
                rightViewHolder.tvReTotalTree.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getPowerProfit())) {
                rightViewHolder.tvrankUnit.setText( Utils.round(Double.valueOf( stationReportModel.getPowerProfit()),3));//收益
            } else {
                rightViewHolder.tvrankUnit.setText("");
            }
            if (!TextUtils.isEmpty(stationReportModel.getFulfilmentRatio())) {
                rightViewHolder.tvFulRatio.setText( Utils.round(Double.valueOf( stationReportModel.getFulfilmentRatio()),3));//计划达成率
            } else {
                rightViewHolder.tvFulRatio.setText("");
            }
        }

        //===============================================时间视图===============================================
        class RightViewHolder {

            TextView tvCapacity;//装机容量
            TextView tvRadiation;//辐照度
            TextView tvPower;//发电量
            TextView tvTheoryPower;//理论发电量
            TextView tvHorizontalRadiation;//水平面辐照量
            TextView tvSunshineHours;//日照时长
            TextView tvTemperature;//温度
            TextView tvUserPower;//用电量
            TextView tvTotlePower;//总发电量
            TextView tvPlanPower;//计划发电量
            TextView tvOngridPower;//上网电量
            TextView tvPerpowerRatio;//等效可利用小时数(系统)
            TextView tvPerpowerGroup;//等效可利用小时数(集电线路)
            TextView tvBuypower;//购电量
            TextView tvPowercuts;//停电量
            TextView llPoweruseandproducfactory;
            TextView tvPowerseandproduchouse;
            TextView tvSelfusepowerratio;
            TextView tvSyfactoryuserd;//同步厂用电量
            TextView tvSynstatusepowerratio;//同步厂用电率
            TextView tvAcpeakpower;//峰值功率
            TextView tvPerformanceratio;//系统效率
            TextView tvReTotalCO2;//减排总量
            TextView tvReTotalCoal;//节煤总量
            TextView tvReTotalTree;//植树总量
            TextView tvrankUnit;//收益
            TextView tvFulRatio;//计划达成率

            LinearLayout llInCapacityItem;//装机容量
            LinearLayout llRadiationItem;//辐照度
            LinearLayout llHorizonRadiationItem;//水平面总辐照量
            LinearLayout llSunshineItem;//日照时长
            LinearLayout llTemperatureItem;//温度
            LinearLayout llTheoryPowerItem;//理论发电量
            LinearLayout llUserPowerItem;//用电量
            LinearLayout llTotlePowerItem;//总发电量
            LinearLayout llPlanPowerItem;//计划电量
            LinearLayout llOngridPowerItem;//上网电量
            LinearLayout llPerpowerRatioItem;//等效可利用小时系统
            LinearLayout llPerpowerGroupItem;//等效可利用小时集电线路
            LinearLayout llBuypowerItem;//购电量
            LinearLayout llPowercutsItem;//停电量
            LinearLayout llUserPowerHuItem;//厂用电
            LinearLayout llPowerSeandProducHouseItem;
            LinearLayout llpselfusepowerratioItem;
            LinearLayout llpoweruseandproducfactoryItem;
            LinearLayout llsyfactoryuserdItem;//同步厂用电量
            LinearLayout llsynstatusepowerratioItem;//同步厂用电率
            LinearLayout llacpeakpowerItem;//峰值功率
            LinearLayout llperformanceratioItem;//系统效率
            LinearLayout llReTotalCO2Item;//减排总量
            LinearLayout llReTotalCoalItem;//节煤总量
            LinearLayout llReTotalTreeItem;//植树总量
            LinearLayout llRankUnitItem;//收益
            LinearLayout llFulRatioItem;//计划达成率

            /**
             * Row cells in the same order as llReportList, so position i-1 here and in the header
             * belong to the same indicator.
             */
            List<LinearLayout> llReportListItem;

        }
        //===============================================厂站视图===============================================
        class StationViewHolder {

            TextView tvStationName;//厂站名称
            TextView tvStationAddress;//厂站地址
            TextView tvGridType;//并网类型
            TextView tvInstalledCapacity;//装机容量
            TextView tvTotalIrradiation;//总辐照度
            TextView tvPlaneTotalIrradiation;//水平面总辐照量
            TextView tvSunshineLength;//日照时长
            TextView tvAverageTemperature;//平均温度
            TextView tvTheoreticalPower;//理论发电量
            TextView tvStationPower;//厂站发电量
            TextView tvStationTotalPower;//厂站总发电量
            TextView tvStationPlanPower;//厂站计划电量
            TextView tvInternetPower;//上网电量
            TextView tvEquivalentHours;//等效可利用小时数(系统)
            TextView tvEquivalentGroupHours;//等效可利用小时数(集电线路)
            TextView tvNetFeed;//显示购电量
            TextView tvPowerLoss;//停电量
            TextView tvEnergyUsed;//用电量
            TextView tvSelfUsePower;
            TextView tvSelfUseRate;
            TextView tvFactoryPower;
            TextView tvComplexFactoryPower;
            TextView tvComplexFactoryRate;
            TextView tvPeakPower;//峰值功率
            TextView tvSystemEfficiency;//系统效率
            TextView tvLoadFactor;//负载系数
            TextView tvCo2Reduction;//CO₂减排量
            TextView tvSavingStandardCoal;//节煤总量
            TextView tvTreePlant;//植树总量
            TextView tvStationIncome;//收益
            TextView tvCompletionRate;//计划达成率

            LinearLayout llStationName;//厂站名称
            LinearLayout llStationAddress;//厂站地址
            LinearLayout llGridType;//并网类型
            LinearLayout llInstalledCapacity;//装机容量
            LinearLayout llTotalIrradiation;//总辐照度
            LinearLayout llPlaneTotalIrradiation;//水平面总辐照量
            LinearLayout llSunshineLength;//日照时长
            LinearLayout llAverageTemperature;//平均温度
            LinearLayout llTheoreticalPower;//理论发电量
            LinearLayout llStationPower;//厂站发电量
            LinearLayout llStationTotalPower;//厂站总发电量
            LinearLayout llStationPlanPower;//厂站计划电量
            LinearLayout llInternetPower;//上网电量
            LinearLayout llEquivalentHours;//等效可利用小时数(系统)
            LinearLayout llEquivalentGroupHours;//等效可利用小时数(集电线路)
            LinearLayout llNetFeed;
            LinearLayout llPowerLoss;//停电量
            LinearLayout llEnergyUsed;//用电量
            LinearLayout llSelfUsePower;
            LinearLayout llSelfUseRate;
            LinearLayout llFactoryPower;
            LinearLayout llComplexFactoryPower;
            LinearLayout llComplexFactoryRate;
            LinearLayout llPeakPower;//峰值功率
            LinearLayout llSystemEfficiency;//系统效率
            LinearLayout llLoadFactor;//负载系数
            LinearLayout llCo2Reduction;//CO₂减排量
            LinearLayout llSavingStandardCoal;//节煤总量
            LinearLayout llTreePlant;//植树总量
            LinearLayout llStationIncome;//收益
            LinearLayout llCompletionRate;//计划达成率

            /**
             * Row cells in the same order as llStationReportList, which the station-mode
             * visibility loop depends on.
             */
            List<LinearLayout> llReportListItem;
        }

    }

    /**
     * The isShowing check makes repeated calls while a request is running leave a single dialog on
     * screen.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The isShowing check makes dismissal a no-op when the dialog is already closed, as happens
     * when several responses each try to close it.
     */
    public void dissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
