package com.galtevel.energy.view.report.power;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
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
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.DoubleTimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;
import com.huawei.solarsafe.view.report.IReportView;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.report.CeReportFragment;
import com.obsatro.baselibrary.utils.AppToast;

import io.rong.imageloader.utils.L;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the period radio group, for view clicks and for popup dismissal,
 * and as the IReportView that the presenter calls back. Every field below is shared between the
 * fragment methods and the two inner adapters, which read viewMode, checkedRadioId, stationModels,
 * indicatorTypes and selectedIndicators each time they draw a row.
 */
public class ReportGeneratePowerFragment extends LazyFragment implements RadioGroup.OnCheckedChangeListener,
        IReportView, View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Filled in initData2. dayLabels gets "1".."N" for the current month, hourLabels gets
     * "0".."23".
     */
    public String[] dayLabels;
    public String[] hourLabels = new String[24];
    //记录周期点击事件
    private int checkedRadioId = R.id.radio_day;
    //按时间制的标签
    private final String[] monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private final String[] yearLabels = new String[]{"2011", "2012", "2013", "2014", "2015", "2016", "2017"};
    //显示的时间 时间
    private long selectedDayMillis;
    //显示的时间 月份--开始
    private long monthStartMillis;
    //显示的时间 月份--结束
    private long monthEndMillis;
    //显示的时间 年--开始
    private long yearStartMillis;
    //显示的时间 年--结束
    private long yearEndMillis;
    private android.widget.ImageView retreatImage, advanceImage, customImage;
    //电站名称排序按钮
    private ImageView stationSortImage;
    private ImageView countTypeImage;
    //统计类型 1:按时间 2:按电站
    private int viewMode = 1;
    /**
     * 选择指标的布局view
     */
    //电站日报表右上角的设置按钮
    private LinearLayout reportSetLayout;
    //需要根据用户选择显示的布局集合
    private List<LinearLayout> timeReportLayouts;
    /**
     * Header columns of the station table, filled once by bindLayoutLists in the same i - 1
     * scheme; the row cells are matched by position against StationViewHolder.layoutList, so
     * adding or moving a column means changing both lists together.
     */
    private List<LinearLayout> stationReportLayouts;

    private RadioGroup switchIconGroup;
    RadioButton radioDay, radioMonth, radioYear,radioTotal;
    private RadioButton[] radioButtons;
    private TextView powerUnitText;
    private TextView profitUnitText;
    private TextView rankUnitTextTwo;
    private TextView powerGenerationUnitText;
    private TextView rankUnitText;
    private TextView incomeTitleText;
    private LinearLayout timesReportHead;
    private LinearLayout stationReportHead;
    private MyHorizontalScrollView titleScrollView;
    private MyHorizontalScrollView contentScrollView;
    private PullToRefreshScrollView refreshScrollView;
    public TextView timeShowText;
    private TextView stateTypeText;
    private TextView useTimeTitleText;
    private TextView whiteNotionText;
    private MyBandListView leftListView;
    private MyBandListView rightListView;
    /**
     * Combined bar and line chart that generateData fills from chartData. Its no-data text is set
     * to an empty string in initData2, so when the axes are missing and the chart is cleared
     * nothing is written over it; the separate notice view handles the all-missing case.
     */
    private CombinedChart chart;
    private LocalData localData;
    private LoadingDialog loadingDialog5;
    /**
     * Column chooser popup, created once in initData2 and opened from the report settings layout
     * with the live selectedIndicators list.
     */
    private GeneratePowerFilterPopup indicatorPopup;
    /**
     * Row data shared by both adapters. getReportData appends to it together with stationInfos,
     * one entry each per returned row, so a given position refers to the same row in both lists; a
     * replacing response clears both first.
     */
    private List<StationReportModel> stationModels;
    private boolean hasMeterData;
    /**
     * Taken from each chart response before generateData runs. When true, generateData draws
     * generation and consumption as two bar series with profit and shows the consumption column
     * title; when false it draws only generation and profit and hides that title.
     */
    private boolean hasMeter;
    /**
     * Latest chart response. onCreate starts it as an empty object, each chart answer replaces it,
     * and resetData redraws from whatever it holds, so after a failed request the chart is rebuilt
     * from the previous answer.
     */
    private StationKpiChartList chartData;
    private ReportPresenter reportPresenter;
    private long userId;
    /**
     * Comma-separated station ids sent as sIds with every list and chart request; an empty string
     * means no station filter. It is written by both station event codes and by the station picker
     * result, which strips the trailing comma.
     */
    private String stationIds = "";
    /**
     * Each requestReportData call leaves exactly one of these true, for the period it asked for.
     * Before the first request all four are false, and in that state refreshIndicators loads
     * nothing and setSpinnerList saves nothing.
     */
    private boolean dayMode, monthMode, yearMode,totalMode;
    /**
     * Clock captured once in onCreate and never reassigned, so it does not move while the fragment
     * lives. The forward-arrow watcher and the year range forward step compare against it, while
     * the other arrow checks read the clock afresh through TimeUtils.getNowMills.
     */
    private long nowTimeMillis;
    /**
     * Station details for each row, filled in step with stationModels; bindStationInfo reads the
     * generated user code from here by the same position to fill the first station cell.
     */
    private List<StationReportKpiInfo> stationInfos;
    /**
     * Both builders are created on the first showTimePickerView call and kept. Each picker below
     * is built from one of them the first time its period needs it, with its own column flags and
     * text offsets, and is then reused for later openings.
     */
    private TimePickerView.Builder timePickerBuilder;
    private DoubleTimePickerView.Builder doublePickerBuilder;
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;
    /**
     * Shared by the total period and by the year period when the year range is not in use, since
     * both pick a year only; whichever path needs it first builds it, and both set the same
     * single-column type.
     */
    private TimePickerView totalPicker;
    private DoubleTimePickerView monthRangePicker;
    private DoubleTimePickerView yearRangePicker;
    private TitleListAdapter leftAdapter;
    private ReportListAdapter rightAdapter;

    /**
     * X-axis labels for the chart. The value formatter created in generateData reads this list
     * each time the axis is drawn, so its size and order must stay equal to the plotted series,
     * and it is refilled, not replaced, on each redraw.
     */
    private List<String> axisLabels;
    /**
     * Raw series parsed from the chart response: generation, consumption and profit, each with one
     * entry per x label. A missing point is stored as Float.MIN_VALUE, and the later checks
     * compare against that exact value.
     */
    private List<Float> capacityValues1, capacityValues2, profitValues;
    /**
     * The same three series after division by the unit multiple chosen from the largest value;
     * this is what the chart plots. Missing points are copied over unscaled so they keep the
     * Float.MIN_VALUE marker.
     */
    private List<Float> capacityScaledValues1, capacityScaledValues2, profitScaledValues;

    private TimeZone timeZone;
    /**
     * Parsed from the stored time zone string in onCreate and sent as timeZone with every request.
     * Because Integer.valueOf is used, the stored string must be an integer, or creation of the
     * fragment fails with NumberFormatException.
     */
    private int timeZoneOffset;

    /**
     * Holds "asc" or "desc" once the station name sort button has been pressed, and is sent as
     * sort only when not empty; the sort button is the only place that assigns it after its empty
     * start.
     */
    private String sortField = "";
    /**
     * Sent as orderBy only in station mode, since time mode always orders by
     * kpiModel.fmtCollectTimeStr. It stays empty until the first name sort click sets
     * kpiModel.sName, so a station request before that sends an empty order key.
     */
    private String orderField = "";
    //分页相关参数
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Decides what the next list answer does: true replaces the rows, false appends them, and a
     * false answer with no rows is reported as no more data instead of clearing the table.
     */
    private boolean isRefreshing = true;
    /**
     * Tells requestReportData to send the list request only and to keep the page and refresh
     * values set by the pull handlers. requestReportData clears it again after sending, so it
     * covers exactly one request.
     */
    private boolean isLoadingMore = false;
    /**
     * Filled in initData2 from Utils.getCrrucy and appended to the profit titles that generateData
     * writes each time it draws.
     */
    private String currencyUnit;

    /**
     * Column choices for the current mode and period. Every visibility loop starts at position 1,
     * so the entry at position 0 never shows or hides a column, and each entry's index refers to a
     * position in indicatorTypes.
     */
    private LinkedList<Indicator> selectedIndicators;

    /**
     * 存放当前界面需要展示的指标
     */
    private DayCapProfit[] indicatorTypes;

    /**
     * Counts answers to the latest requestReportData call; the loading dialog closes when the
     * count reaches 2, and a new request resets it to 0 or 1.
     */
    private int pendingRequestCount = 0;
    private boolean showPowerProfit = true;

    //多选  判断是否搜索
    private boolean isSearching = false;

    /**
     * 清除所有指标数据
     */
    private void clearIndicators() {
        // The eight keys are userId plus a suffix for each period, with and without "station", the
        // same keys loadIndicators reads and setSpinnerList writes. onCreate calls this, so a new
        // fragment instance always starts from the default column choices.
        localData.removeValue(userId + "day");
        localData.removeValue(userId + "daystation");
        localData.removeValue(userId + "mothe");
        localData.removeValue(userId + "mothestation");
        localData.removeValue(userId + "year");
        localData.removeValue(userId + "yearstation");
        localData.removeValue(userId + "years");
        localData.removeValue(userId + "yearsstation");
    }

    /**
     * 生成图表数据
     *
     * @param day 数据类型
     */
    private void generateData(String day) {
        // All seven lists are cleared before anything else, so whichever branch follows, the old
        // labels and series are gone and the axis formatter from an earlier call sees the new
        // content.
        axisLabels.clear();
        profitScaledValues.clear();
        capacityScaledValues1.clear();
        capacityScaledValues2.clear();
        profitValues.clear();
        capacityValues1.clear();
        capacityValues2.clear();
        // When the response has no chart list, the method returns after clearing the lists but
        // leaves the chart and its notice as they were.
        if (chartData.getKpiChartList() == null){
            return;
        }
        // The chart is drawn only when the x labels, the y series and the y2 series are all
        // present and non-empty; if any one is missing the chart is cleared and titles, labels and
        // notice are left unchanged.
        if (chartData.getKpiChartList().getxAxis() == null || chartData.getKpiChartList().getxAxis().size() == 0
                || chartData.getKpiChartList().getyAxis() == null || chartData.getKpiChartList().getyAxis().size() == 0
                || chartData.getKpiChartList().getY2Axis() == null || chartData.getKpiChartList().getY2Axis().size()==0
                 ){
            chart.clear();
        }else {
            // Builds one point per x label in each series. A point is parsed only when its series
            // is long enough for that label and the text is neither empty nor "-"; otherwise the
            // marker is stored. For labels a, b, c with generation texts "5", "-" and nothing,
            // capacityValues1 becomes 5, MIN_VALUE, MIN_VALUE.
            for (int j = 0; j < chartData.getKpiChartList().getxAxis().size(); j++) {
                axisLabels.add(chartData.getKpiChartList().getxAxis().get(j));
                //判断是否X轴有数据，没有数据则添加个none标识  ----发电量
                if (j < chartData.getKpiChartList().getyAxis().get(0).size() && !TextUtils.isEmpty(chartData.getKpiChartList().getyAxis().get(0).get(j))
                        && !chartData.getKpiChartList().getyAxis().get(0).get(j).equals("-")) {
                    capacityValues1.add(Float.parseFloat(chartData.getKpiChartList().getyAxis().get(0).get(j)));
                } else {
                    // Float.MIN_VALUE is the smallest positive float, not a negative one, so the
                    // marker sits just above zero; the later loops recognise it by exact equality,
                    // and Float.parseFloat on any other non-numeric text would throw.
                    capacityValues1.add(Float.MIN_VALUE);
                }
                //判断是否X轴有数据，没有数据则添加个none标识  ---用电量
                if (j < chartData.getKpiChartList().getyAxis().get(1).size() && !TextUtils.isEmpty(chartData.getKpiChartList().getyAxis().get(1).get(j))
                        && !chartData.getKpiChartList().getyAxis().get(1).get(j).equals("-")) {
                    capacityValues2.add(Float.parseFloat(chartData.getKpiChartList().getyAxis().get(1).get(j)));
                } else {
                    capacityValues2.add(Float.MIN_VALUE);
                }

                //判断是否X轴有数据，没有数据则添加个none标识  ---收益
                if (j < chartData.getKpiChartList().getY2Axis().size()&&!TextUtils.isEmpty(chartData.getKpiChartList().getY2Axis().get(j))
                        && !chartData.getKpiChartList().getY2Axis().get(j).equals("-")) {
                    profitValues.add(Float.parseFloat(chartData.getKpiChartList().getY2Axis().get(j)));
                } else {
                    profitValues.add(Float.MIN_VALUE);
                }
            }
            // With more than 16 labels, time mode thins the axis labels with getMaxNum and station
            // mode uses 9. For 31 day labels getMaxNum gives 15 and for 24 hour labels 12; twelve
            // month labels are not over 16 and keep the chart's own count.
            if (axisLabels.size() > 16) {
                chart.getXAxis().setLabelCount(viewMode == 1 ? getMaxNum(axisLabels.size()) : 9);
            }
            //收益转换
            String profitUnit = Utils.getNumberUnit(Collections.max(profitValues), getContext());
            String profitText = getResources().getString(R.string.profit) + "(" + profitUnit + currencyUnit + ")";
            profitUnitText.setText(profitText);
            rankUnitText.setText(getResources().getString(R.string.profit) + "(" + currencyUnit + ")");

            //处理收益数据
            for (int i = 0; i < profitValues.size(); i++) {
                if (profitValues.get(i) == Float.MIN_VALUE) {
                    profitScaledValues.add(profitValues.get(i));
                } else {
                    profitScaledValues.add(profitValues.get(i) / Utils.getNumberUnitConversionMultiple(Collections.max(profitValues)));
                }
            }
            //转换电量单位
            float capacityMax = Collections.max(Collections.max(capacityValues1) > Collections.max(capacityValues2) ? capacityValues1 : capacityValues2);
            String powerUnit = Utils.getUnitConversionkWhUnit(capacityMax, getContext());
            String powerText = getResources().getString(R.string.generating_capacity) + "(" + powerUnit + ")";
            powerUnitText.setText(powerText);
            // The table column titles stay in kWh because the table cells show unconverted values,
            // while only the chart's unit title uses the converted unit.
            powerGenerationUnitText.setText(getResources().getString(R.string.generating_capacity) + "(kWh)");
            useTimeTitleText.setText(getResources().getString(R.string.use_power_consumption_no) + "(kWh)");
            //处理电量数据
            for (int i = 0; i < capacityValues1.size(); i++) {
                if (capacityValues1.get(i) == Float.MIN_VALUE) {
                    capacityScaledValues1.add(capacityValues1.get(i));
                } else {
                    capacityScaledValues1.add(capacityValues1.get(i) / Utils.getNumberUnitConversionMultiple(capacityMax));
                }

                // capacityValues2 received one entry per label in the first loop, like
                // capacityValues1, so reading it at the same index is within range.
                if (capacityValues2.get(i) == Float.MIN_VALUE) {
                    capacityScaledValues2.add(capacityValues2.get(i));
                } else {
                    capacityScaledValues2.add(capacityValues2.get(i) / Utils.getNumberUnitConversionMultiple(capacityMax));
                }
            }
            // With meter data the chart gets two bar series (generation and consumption) plus the
            // profit line; without it, only profit and generation go in, in that argument order,
            // and the day key and both units are passed through in either case.
            if (hasMeter) {//有用电量的 组合图表和折线图
                useTimeTitleText.setVisibility(View.VISIBLE);
                MPChartHelper.setCombineChartTwoBar(chart, axisLabels, capacityScaledValues1, capacityScaledValues2, profitScaledValues, getString(R.string.yield)
                        , getString(R.string.use_power_consumption), String.format(getString(R.string.rank_), Utils.getCrrucy()), day, profitUnit, powerUnit, currencyUnit);
            } else {
                useTimeTitleText.setVisibility(View.GONE);
                MPChartHelper.setCombineChart(chart, axisLabels, profitScaledValues, capacityScaledValues1, String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.yield), day, profitUnit, powerUnit, currencyUnit);
            }

            // Sets the minimum horizontal zoom from the label count in steps of 25 by integer
            // division: 31 labels give 1, 365 give 14, and 24 give 0. The else value of 1 is
            // reached only with no labels, which this branch never has.
            int lineSize = axisLabels.size() > 0 ? axisLabels.size() / 25 : 1;
            chart.setScaleMinima(lineSize, 1f);
            // The formatter reads axisLabels when the axis is drawn, returns an empty string for
            // positions outside the list, and truncates the float position, so 2.7 picks label 2.
            // In station mode names longer than four characters are cut to their first three, so
            // "Riverside" shows as "Riv".
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value < 0 || value > axisLabels.size() - 1) {
                        return "";
                    } else {
                        if (axisLabels.get((int) value).length() > 4 && viewMode == 2) {
                            return axisLabels.get((int) value).substring(0, 3);
                        }
                        return axisLabels.get((int) value);
                    }

                }
            });
            //判断是否都没有数据
            if (1 == new HashSet<>(capacityValues1).size() && capacityValues1.get(0) == Float.MIN_VALUE && 1 == new HashSet<>(capacityValues2).size() && capacityValues2.get(0) == Float.MIN_VALUE) {
                whiteNotionText.setVisibility(View.VISIBLE);
            } else {
                whiteNotionText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Setting the day to 1 and rolling the day field back by one wraps inside the same month
     * without changing the month, which leaves the last day of the month: 28 or 29 for February,
     * 30 or 31 for the others. initData2 sizes dayLabels with it.
     */
    public static int getCurrentMonthDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Halves the count with integer division until it is 16 or less. For 31 one step gives 15; 24
     * gives 12; 365 goes through 182, 91, 45 and 22 and ends at 11. Any value of 16 or less comes
     * back unchanged.
     */
    private int getMaxNum(int mod) {
        if (mod > 16) {
            return getMaxNum(mod / 2);
        } else {
            return mod;
        }
    }

    /**
     * 加载指定指标
     *
     * @param reqType  请求类型
     * @param statDim 统计维度
     */
    private void loadIndicators(int reqType, int statDim) {
        // Builds the storage key from userId and the period: statDim 2, 4, 5 and 6 give the
        // suffixes day, mothe, year and years, and reqType 2 adds "station". Any other pair leaves
        // the key null.
        String key = null;
        if (reqType == 1) {
            if (statDim == 2) {
                key = userId + "day";
            } else if (statDim == 4) {
                key = userId + "mothe";
            } else if (statDim == 5) {
                key = userId + "year";
            } else if(statDim == 6){
                key = userId + "years";
            }
        } else if (reqType == 2) {
            if (statDim == 2) {
                key = userId + "daystation";
            } else if (statDim == 4) {
                key = userId + "mothestation";
            } else if (statDim == 5) {
                key = userId + "yearstation";
            } else if(statDim == 6){
                key = userId + "yearsstation";
            }
        }
        // A stored non-empty list is appended as it is; only when nothing is stored are the
        // defaults built and then saved under the same key, so the next call with this key reads
        // them back.
        LinkedList<Indicator> list = localData.getDateDataList(key);
        //如果本地没有就加载默认的
        if (list == null || list.size() == 0) {
            // Null defaults for this mode and period return at once, leaving selectedIndicators
            // unchanged and storing nothing.
            DayCapProfit[] profits = DayCapProfit.getDefaultFilters(reqType, statDim);
            if (profits == null) {
                return;
            }
            for (DayCapProfit profit : profits) { // 过滤本地是否可以显示用户编号
                // The user code column is skipped unless LocalData reports that user codes may be
                // shown, so it never enters the default list or the saved copy.
                if (profit == DayCapProfit.userCode && !localData.isHasCode()) {
                    continue;
                }
                // The indicator's index is its position in indicatorTypes, or -1 when the default
                // is not part of the current set. Since the visibility loops match only indices
                // from 1 up, an index of -1 or 0 never makes a column visible.
                int index = -1;
                for (int j = 0; j < indicatorTypes.length; j++) {
                    if (profit == indicatorTypes[j]) {
                        index = j;
                        break;
                    }
                }

                Indicator indicator = new Indicator(index, profit.name);
                // Null selectors return at once, which leaves the indicators already added in the
                // list but skips the save below, so the next call builds the defaults again.
                DayCapProfit[] selectProfits = DayCapProfit.getDefaultSelectors(reqType, statDim);
                if (selectProfits == null) {
                    return;
                }
                // Marks the indicator checked and default-checked only if it appears among the
                // default selectors: each miss writes false to both, a hit writes true and stops,
                // so the last write decides. An empty selector set writes neither value.
                for (DayCapProfit selectProfit : selectProfits) {
                    if (selectProfit == profit) {
                        indicator.setChecked(true);
                        indicator.setDefaultChecked(true);
                        break;
                    }
                    indicator.setChecked(false);
                    indicator.setDefaultChecked(false);
                }
                // Appended, not replaced; refreshIndicators clears the list before each call,
                // which keeps repeated loads from doubling the entries.
                selectedIndicators.add(indicator);
            }
            localData.setDateDataList(key, selectedIndicators);
        } else {
            selectedIndicators.addAll(list);
        }
    }

    /**
     * Collects the header column layouts for both modes. Order is a contract: entry k is the
     * column of indicatorTypes[k + 1]. The time list has 27 entries, matching
     * RightViewHolder.layoutList. The station list has 31, matching StationViewHolder.layoutList.
     * Each call appends again, so it runs once, from initData2.
     */
    private void bindLayoutLists() {
        // Shows the header block that matches the current mode at build time;
        // updateIndicatorVisibility repeats this on every refresh, so later mode switches are
        // handled there.
        if (viewMode == 1) {
            timesReportHead.setVisibility(View.VISIBLE);
            stationReportHead.setVisibility(View.GONE);
        } else {
            timesReportHead.setVisibility(View.GONE);
            stationReportHead.setVisibility(View.VISIBLE);
        }

        //控制列信息
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_installed_capacity_report));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_radiation_report));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_horizontal_radiation));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_sunshine_hours));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_temperature));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_theory_Power_report));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_user_power));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_totle_power));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_plan_power));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_ongrid_power));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_perpower_ratio));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_perpower_group));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_buypower));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_powercuts));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_user_power_hu));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_powerseandproduchouse));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_pselfusepowerratio));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_poweruseandproducfactory));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_syfactoryuserd));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_synstatusepowerratio));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_acpeakpower));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_performanceratio));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_re_total_CO2_report));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_re_total_coal));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_reduction_total_tree));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_rank_unit));
        timeReportLayouts.add((LinearLayout) findView(R.id.ll_fulfilment_ratio));

        stationReportLayouts.add((LinearLayout) findView(R.id.ll_station_name));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_station_address));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_grid_type));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_installed_capacity));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_total_irradiation));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_plane_total_irradiation));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_sunshine_length));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_average_temperature));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_theoretical_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_station_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_station_total_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_station_plan_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_internet_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_equivalent_hours));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_equivalent_group_hours));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_net_feed));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_power_loss));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_energy_used));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_self_use_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_self_use_rate));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_factory_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_complex_factory_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_complex_factory_rate));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_peak_power));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_system_efficiency));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_load_factor));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_co2_reduction));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_saving_standard_coal));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_tree_plant));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_station_income));
        stationReportLayouts.add((LinearLayout) findView(R.id.ll_completion_rate));
    }

    /**
     * 根据选中的指标控制表头列显示
     */
    private void updateIndicatorVisibility() {
        // Time mode hides the station name sort button and titles the first column as statistical
        // time; station mode shows the button and titles it by station, so sorting is reachable
        // only in station mode.
        if (viewMode == 1) {
            stationSortImage.setVisibility(View.GONE);
            stateTypeText.setText(R.string.statistical_time);
            timesReportHead.setVisibility(View.VISIBLE);
            stationReportHead.setVisibility(View.GONE);
            //时间模式的下用指标布局控制显示
            for (int i = 1; i < indicatorTypes.length; i++) {
                for (int j = 1; j < selectedIndicators.size(); j++) {
                    if (selectedIndicators.get(j).getIndex() == i && selectedIndicators.get(j).isChecked()) {
                        timeReportLayouts.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        timeReportLayouts.get(i - 1).setVisibility(View.GONE);
                    }

                }
            }

        } else {
            stationSortImage.setVisibility(View.VISIBLE);
            stateTypeText.setText(R.string.tj_plant_station);
            timesReportHead.setVisibility(View.GONE);
            stationReportHead.setVisibility(View.VISIBLE);
            //电站模式下用指标布局控制显示
            for (int i = 1; i < indicatorTypes.length; i++) {
                for (int j = 1; j < selectedIndicators.size(); j++) {
                    if (selectedIndicators.get(j).getIndex() == i && selectedIndicators.get(j).isChecked()) {
                        stationReportLayouts.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        stationReportLayouts.get(i - 1).setVisibility(View.GONE);
                    }

                }
            }

        }
    }

    /**
     * Creates the fragment with an empty arguments bundle. All state is set up in onCreate and
     * initData2.
     */
    public static ReportGeneratePowerFragment newInstance() {
        ReportGeneratePowerFragment fragment = new ReportGeneratePowerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * 重置请求信息
     */
    private void resetSort() {
        // Puts the next request back on page 1 as a replacing request that also fetches the chart.
        // requestReportData runs this itself unless more is being loaded, so callers that set
        // paging by hand must set isLoadingMore to keep their values.
        pageNumber = 1;
        isLoadingMore = false;
        isRefreshing = true;
    }

    /**
     * 设置时间显示
     */
    private void setTimeShowText() {
        // Writes the period text for the current button and mode. With web build code 5 or more in
        // time mode, month shows a day-to-day range and year a month-to-month range; otherwise a
        // single month or year from selectedDayMillis. Each setText also runs the watcher from
        // initData2, which updates the forward arrow.
        switch (checkedRadioId) {
            case R.id.radio_day:
                timeShowText.setText(Utils.getFormatTimeYYMMDD(selectedDayMillis));
                break;
            case R.id.radio_month:
                // The web build code is parsed with Integer.valueOf at each check in this class,
                // so the stored value must be an integer string or the check throws.
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                    timeShowText.setText(Utils.getFormatTimeYYMMDD(monthStartMillis) + "-" + Utils.getFormatTimeYYMMDD(monthEndMillis));
                } else {
                    timeShowText.setText(Utils.getFormatTimeYYYYMM(selectedDayMillis));
                }
                break;
            case R.id.radio_year:
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                    timeShowText.setText(Utils.getFormatTimeYYYYMM(yearStartMillis) + "-" + Utils.getFormatTimeYYYYMM(yearEndMillis));
                } else {
                    timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                }
                break;
            case R.id.radio_total:
                timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    private void showTimePickerView() {
        // The single-time builder is made once. Its selectable range starts at the fixed start set
        // just above and ends at the moment the builder is created, so the end does not move
        // forward on later openings.
        if (timePickerBuilder == null) {
            Calendar startTime = Calendar.getInstance();
            startTime.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only stores the chosen time and rewrites the text; the request for the new
                    // period is sent from the picker's dismiss listener set further down.
                    selectedDayMillis = date.getTime();
                    switch (checkedRadioId) {
                        case R.id.radio_day:
                            timeShowText.setText(Utils.getFormatTimeYYMMDD(selectedDayMillis));
                            break;
                        case R.id.radio_month:
                            timeShowText.setText(Utils.getFormatTimeYYYYMM(selectedDayMillis));
                            break;
                        case R.id.radio_year:
                            timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                            break;
                        case R.id.radio_total:
                            timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                            break;
                    }
                }
            }).setTitleText(getResources().getString(R.string.statistical_time)).setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setSubmitColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setRangDate(startTime, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }

        // The range builder is made once in the same way and shares the same start and end limits
        // as the single-time builder.
        if (doublePickerBuilder == null) {
            Calendar startTime = Calendar.getInstance();
            startTime.set(2000, 0, 1);
            doublePickerBuilder = new DoubleTimePickerView.Builder(getActivity(), new DoubleTimePickerView.OnDoubleTimeSelectListener() {
                @Override
                public void onDoubleTimeSelect(Date startDate, Date endDate, View v) {
                    // The range listener only acts for month and year; the chosen start and end
                    // replace the stored range bounds and the text shows them with the same
                    // formats as setTimeShowText uses.
                    switch (checkedRadioId) {
                        case R.id.radio_month:
                            monthStartMillis = startDate.getTime();
                            monthEndMillis = endDate.getTime();
                            timeShowText.setText(Utils.getFormatTimeYYMMDD(monthStartMillis) + "-" + Utils.getFormatTimeYYMMDD(monthEndMillis));
                            break;
                        case R.id.radio_year:
                            yearStartMillis = startDate.getTime();
                            yearEndMillis = endDate.getTime();
                            timeShowText.setText(Utils.getFormatTimeYYYYMM(yearStartMillis) + "-" + Utils.getFormatTimeYYYYMM(yearEndMillis));
                            break;
                    }
                }
            }).setTitleText(getResources().getString(R.string.statistical_time)).setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setSubmitColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setChooseDateColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setRangDate(startTime, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }

        // The single pickers open at selectedDayMillis; the range pickers below open at the stored
        // start and end bounds instead.
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(selectedDayMillis);
        switch (checkedRadioId) {
            case R.id.radio_day:
                if (dayPicker == null) {
                    // Built once and reused; its six flags enable the first three columns, and
                    // later builds from the same builder set their own flags before building.
                    dayPicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayPicker.setDate(currentCalendar);
                // The dismiss listener is set again on each opening; it requests data for the
                // period stored at that moment and scrolls the header table back to its left edge.
                dayPicker.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkedRadioId);
                        titleScrollView.scrollTo(0, 0);
                    }
                });
                dayPicker.show();
                break;
            case R.id.radio_month:
                // The month range picker is used only with web build code 5 or more in time mode;
                // station mode always picks a single month, matching the text from
                // setTimeShowText.
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                    if (monthRangePicker == null) {
                        monthRangePicker = doublePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                                .setTextXOffset(0, -30, 30, 0, 0, 0)
                                .build();
                        // Unlike the single pickers, the range pickers get their dismiss listener
                        // only once, when they are first built, and it behaves the same as the
                        // single-picker listeners.
                        monthRangePicker.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                requestReportData(checkedRadioId);
                                titleScrollView.scrollTo(0, 0);
                            }
                        });
                    }
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.setTimeInMillis(monthStartMillis);

                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTimeInMillis(monthEndMillis);
                    monthRangePicker.setDoubleData(startCalendar, endCalendar);
                    monthRangePicker.show();
                } else {
                    if (monthPicker == null) {
                        monthPicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                                .setTextXOffset(0, -30, 30, 0, 0, 0)
                                .build();
                    }
                    monthPicker.setDate(currentCalendar);
                    monthPicker.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                        }
                    });
                    monthPicker.show();
                }
                break;
            case R.id.radio_year:
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                    if (yearRangePicker == null) {
                        yearRangePicker = doublePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                                .setTextXOffset(0, -30, 30, 0, 0, 0)
                                .build();
                        yearRangePicker.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                requestReportData(checkedRadioId);
                                titleScrollView.scrollTo(0, 0);
                            }
                        });
                        // The year range picker is switched to its YEAR choose type once, at build
                        // time, and then keeps it for later openings.
                        yearRangePicker.setChooseType(DoubleTimePickerView.YEAR);
                    }
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.setTimeInMillis(yearStartMillis);

                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTimeInMillis(yearEndMillis);
                    yearRangePicker.setDoubleData(startCalendar, endCalendar);
                    yearRangePicker.show();
                } else {
                    // totalPicker is shared with the total period; both paths ask for the first
                    // column only, so whichever builds it first gives the same picker.
                    if (totalPicker == null) {
                        totalPicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                                .setTextXOffset(0, 0, 0, 0, 0, 0)
                                .build();
                    }
                    totalPicker.setDate(currentCalendar);
                    totalPicker.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                        }
                    });
                    totalPicker.show();
                }
                break;
            case R.id.radio_total:
                if (totalPicker == null) {
                    totalPicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                totalPicker.setDate(currentCalendar);
                totalPicker.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        requestReportData(checkedRadioId);
                        titleScrollView.scrollTo(0, 0);
                    }
                });
                totalPicker.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_generate_power;
    }


    @Override
    protected void initData2() {
        // Looks up views and wires listeners. bindLayoutLists runs only after both header blocks
        // are found, and the scroll views, adapters and radio group are set up before generateData
        // and the final setText, which fires the text watcher.
        stationSortImage = (ImageView) findView(R.id.station_name_sort);
        stationSortImage.setOnClickListener(this);
        stateTypeText = (TextView) findView(R.id.tv_state_type);
        useTimeTitleText = (TextView) findView(R.id.use_power_title);
        powerUnitText = (TextView) findView(R.id.tv_report_generate_power_unit_power);
        whiteNotionText = (TextView) findView(R.id.report_tv_white_notion);
        profitUnitText = (TextView) findView(R.id.tv_report_generate_power_unit_profit);
        rankUnitTextTwo = (TextView) findView(R.id.rank_unit_2);
        reportSetLayout = (LinearLayout) findView(R.id.ll_report_set);
        powerGenerationUnitText = (TextView) findView(R.id.power_generation_unit);
        rankUnitText = (TextView) findView(R.id.rank_unit);

        retreatImage = (ImageView) findView(R.id.imgRetreat);
        advanceImage = (ImageView) findView(R.id.imgAdvance);
        customImage = (ImageView) findView(R.id.iv_zidingyi);
        // Both switch labels route to onClick, which returns early when the chosen mode is already
        // active, so repeated taps send no request.
        findView(R.id.tv_report_generate_power_switch_time).setOnClickListener(this);
        findView(R.id.tv_report_generate_power_switch_station).setOnClickListener(this);
        retreatImage.setOnClickListener(this);
        advanceImage.setOnClickListener(this);
        indicatorPopup = new GeneratePowerFilterPopup(getContext());
        reportSetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field itself to the popup, so the popup sees the same list object the
                // adapters read.
                showIndicatorPopup(selectedIndicators);
            }
        });

        incomeTitleText = (TextView) findView(R.id.tv_income);
        // The currency text is read once here; generateData reuses currencyUnit for the chart and
        // profit titles each time it draws.
        incomeTitleText.setText(String.format(getString(R.string.rank_), Utils.getCrrucy()));
        currencyUnit = Utils.getCrrucy();
        rankUnitTextTwo.setText(getString(R.string.profit) + "\n(" + currencyUnit + ")");
        //表头布局
        timesReportHead = (LinearLayout) findView(R.id.times_report_head);
        stationReportHead = (LinearLayout) findView(R.id.station_report_head);

        //指标相关参数列表
        bindLayoutLists();

        /*MyHorizontalScrollView实现表格滑动同步  titleScrollView 手指触摸时告诉 contentScrollView同步滑动*/
        titleScrollView = (MyHorizontalScrollView) findView(R.id.horizontalscrollview_title);
        contentScrollView = (MyHorizontalScrollView) findView(R.id.content_horsv);
        /*上拉刷新*/
        refreshScrollView = (PullToRefreshScrollView) findView(R.id.inverter_report_refresh_scrollview);
        // Pull-to-refresh is off in time mode, whose requests ask for page 1 with pageSize -1, and
        // works in both directions in station mode for refresh and paging; the pull and release
        // labels are set for both ends.
        refreshScrollView.getLoadingLayoutProxy(false, true);
        refreshScrollView.setMode(viewMode == 1 ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);
        refreshScrollView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        refreshScrollView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        refreshScrollView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));

        refreshScrollView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        refreshScrollView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        refreshScrollView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down also sets isLoadingMore, so requestReportData keeps page 1, sends the
                // list request only and does not reload the chart; isRefreshing makes the answer
                // replace the rows.
                pageNumber = 1;
                isRefreshing = true;
                isLoadingMore = true;
                requestReportData(checkedRadioId);
                titleScrollView.scrollTo(0, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up asks for the next page to be appended and skips the chart; if that page
                // comes back empty, getReportData steps pageNumber back and shows the no-more-data
                // message.
                pageNumber++;
                isRefreshing = false;
                isLoadingMore = true;
                requestReportData(checkedRadioId);
            }
        });

        //显示的日期 默认显示当前日期
        timeShowText = (TextView) findView(R.id.report_time_show);
        timeShowText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the forward arrow when the shown period already reaches nowTimeMillis. For
                // single values it compares the new text with nowTimeMillis formatted the same
                // way; for example, the day text for today hides the arrow and any earlier day
                // shows it.
                switch (checkedRadioId) {
                    case R.id.radio_day:
                        if (Utils.getFormatTimeYYMMDD(nowTimeMillis).equals(s.toString())) {
                            advanceImage.setVisibility(View.INVISIBLE);
                        } else {
                            advanceImage.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio_month:
                        // The single-month display compares formatted text; the range display
                        // shows the arrow only while monthEndMillis is before nowTimeMillis, since
                        // the two-part test equals a strict less-than. The first range seeded in
                        // onCheckedChanged ends at a clock read after onCreate, so the arrow
                        // starts hidden there.
                        if (viewMode == 2 || Integer.valueOf(LocalData.getInstance().getWebBuildCode()) < 5) {
                            if (Utils.getFormatTimeYYYYMM(nowTimeMillis).equals(s.toString())) {
                                advanceImage.setVisibility(View.INVISIBLE);
                            } else {
                                advanceImage.setVisibility(View.VISIBLE);
                            }
                        } else if (viewMode == 1) {
                            advanceImage.setVisibility((monthEndMillis <= nowTimeMillis && monthEndMillis != nowTimeMillis) ? View.VISIBLE : View.GONE);//判断当前的日期是不是在日历当前时间之后
                        }
                        break;
                    case R.id.radio_year:
                        // Same rule for years: a single year compares the formatted year text,
                        // while the range shows the arrow only while yearEndMillis is before
                        // nowTimeMillis and otherwise removes it from the layout.
                        if (viewMode == 2 || Integer.valueOf(LocalData.getInstance().getWebBuildCode()) < 5) {
                            if (Utils.getFormatTimeYYYY(nowTimeMillis).equals(s.toString())) {
                                advanceImage.setVisibility(View.INVISIBLE);
                            } else {
                                advanceImage.setVisibility(View.VISIBLE);
                            }
                        } else if (viewMode == 1) {
                            advanceImage.setVisibility((yearEndMillis <= nowTimeMillis && yearEndMillis != nowTimeMillis) ? View.VISIBLE : View.GONE);//判断当前的日期是不是在日历当前时间之后
                        }
                        break;
                    case R.id.radio_total:
                        if (Utils.getFormatTimeYYYY(nowTimeMillis).equals(s.toString())) {
                            advanceImage.setVisibility(View.INVISIBLE);
                        } else {
                            advanceImage.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
        // Links both ways, so scrolling either the header or the body moves the other to the same
        // horizontal offset.
        titleScrollView.setmView(contentScrollView);
        contentScrollView.setmView(titleScrollView);

        chart = (CombinedChart) findView(R.id.chart_line);
        chart.setNoDataText("");
        //图表设置自定义时间筛选 全都用时间选择器
        customImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });

        timeShowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
            }
        });

        // Each list gets an empty footer view; both adapters count stationModels, so the fixed
        // column and the data columns always have the same number of rows.
        leftListView = (MyBandListView) findView(R.id.lift_listview);
        leftListView.addFooterView(new View(getActivity()));
        rightListView = (MyBandListView) findView(R.id.right_container_listview);
        rightListView.addFooterView(new View(getActivity()));
        leftAdapter = new TitleListAdapter();
        leftListView.setAdapter(leftAdapter);
        rightAdapter = new ReportListAdapter();
        rightListView.setAdapter(rightAdapter);

        //日标签处理 1-当月天数
        dayLabels = new String[getCurrentMonthDay()];
        for (int i = 0; i < dayLabels.length; i++) {
            dayLabels[i] = String.valueOf(i + 1);
        }
        for (int i = 0; i < hourLabels.length; i++) {
            hourLabels[i] = String.valueOf(i);
        }
        //初始化radioButton填充数据
        switchIconGroup = (RadioGroup) findView(R.id.switch_icon);
        switchIconGroup.setOnCheckedChangeListener(this);

        radioDay = (RadioButton) findView(R.id.radio_day);
        radioMonth = (RadioButton) findView(R.id.radio_month);
        radioYear = (RadioButton) findView(R.id.radio_year);
        radioTotal = (RadioButton) findView(R.id.radio_total);
        //底部四个
        radioButtons =  new RadioButton[]{radioDay, radioMonth, radioYear,radioTotal};
        //处理数据显示
        generateData("day");
        // Set just before the text so the watcher sees today's day string with radio_day checked,
        // which hides the forward arrow on first display.
        selectedDayMillis = System.currentTimeMillis();
        timeShowText.setText(Utils.getFormatTimeYYMMDD(selectedDayMillis));

    }

    public void dissLoadingDialog() {
        dismissLoading();
    }

    /**
     * Sticky, so the last posted event is delivered again when the fragment registers in
     * onViewCreated. STATION_CHOOSE only stores the filter for the next request;
     * STATION_CHOOSE_NOT_SINGLE also resets paging and requests at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getCommonEvent(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case EventBusConstant.STATION_CHOOSE:
                stationIds = commonEvent.getEventId();
                isSearching = !TextUtils.isEmpty(stationIds);
                break;
            case EventBusConstant.STATION_CHOOSE_NOT_SINGLE:
                stationIds = commonEvent.getEventId();
                isSearching = !TextUtils.isEmpty(stationIds);
                resetSort();
                requestReportData(checkedRadioId);
                break;
        }
    }

    @Override
    public void getReportData(BaseEntity object) {
        // Handles both responses of requestReportData. pendingRequestCount counts arrivals and
        // closes the dialog at 2; requestReportData starts it at 1 when only the list was
        // requested.
        // A null response changes no state, not even the arrival count.
        if (object == null) {
            dissLoadingDialog();
            return;
        }
        // List answer: counted toward closing the dialog, then either replaces or extends the rows
        // depending on isRefreshing.
        if (object instanceof StationReportKpiList) {
            pendingRequestCount++;
            if (pendingRequestCount == 2) {
                dissLoadingDialog();
            }
            // Ends any pull-to-refresh animation before the row checks, so an empty or failed page
            // still stops the spinner.
            refreshScrollView.onRefreshComplete();
            StationReportKpiList stationReportKpiList = (StationReportKpiList) object;
            hasMeterData = stationReportKpiList.isHasMeter();
            List<StationReportKipInfos> stationReportKpiInfoList = stationReportKpiList.getStationReportKpiInfoList();
            // A replacing answer clears both row lists first, so an empty replacing page leaves an
            // empty table instead of the previous rows.
            if (isRefreshing) {//刷新时清空列表
                stationModels.clear();
                stationInfos.clear();
            } else { //如果返回数据为空 或者没有更多数据  不刷新列表回到原页面
                if (stationReportKpiInfoList == null || stationReportKpiInfoList.size() == 0) {
                    AppToast.showToast(getString(R.string.no_more_data));
                    // Steps the page back so the same page number is asked for again on the next
                    // pull-up, and closes the dialog because no chart answer is awaited.
                    pageNumber--;
                    dissLoadingDialog();
                    return;
                }
            }
            // 更新数据列表
            if (stationReportKpiInfoList != null && stationReportKpiInfoList.size() != 0) {
                // stationInfos and stationModels are appended together, so index k in one matches
                // index k in the other; bindStationInfo relies on this pairing.
                for (int i = 0; i < stationReportKpiInfoList.size(); i++) {
                    stationInfos.add(stationReportKpiInfoList.get(i).getStation());

            /*数据源*/
                    stationModels.add(stationReportKpiInfoList.get(i).getKpiModel());
                }
            } else {
                L.d("", "");
            }

            // Indicators are reloaded before the adapters redraw, because the row views loop over
            // indicatorTypes and selectedIndicators, which refreshIndicators replaces.
            refreshIndicators();//刷新指标
            leftAdapter.notifyDataSetChanged();//左边刷新
            rightAdapter.notifyDataSetChanged();//右边刷新
        } else if (object instanceof StationKpiChartList) {
            pendingRequestCount++;
            if (pendingRequestCount == 2) {
                dissLoadingDialog();
            }
            chartData = (StationKpiChartList) object;
            hasMeter = chartData.isHasMeter();
            // The period key passed to generateData gets a "station" suffix in station mode; for
            // example the month period in station mode draws with "monthstation", and the total
            // period uses "years".
            switch (checkedRadioId) {
                case R.id.radio_day:
                    generateData(viewMode == 1 ? "day" : "daystation");
                    break;
                case R.id.radio_month:
                    generateData(viewMode == 1 ? "month" : "monthstation");
                    break;
                case R.id.radio_year:
                    generateData(viewMode == 1 ? "year" : "yearstation");
                    break;
                case R.id.radio_total:
                    generateData(viewMode == 1 ? "years" : "yearsstation");
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 100 carries the station picker result. The checked tree is read from
            // MyStationPickerActivity.root rather than from the returned intent, and a null root
            // returns without any request.
            case 100:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<MyStationBean> myStationBeen = new ArrayList<>();
                    MyStationBean mTree = MyStationPickerActivity.root;
                    if (mTree == null) {
                        return;
                    }
                    myStationBeen = MyStationPickerActivity.collectCheckedStations(mTree, myStationBeen);
                    StringBuilder ids = new StringBuilder();
                    StringBuilder name = new StringBuilder();
                    if (myStationBeen.size() > 0) {
                        isSearching = true;
                        // Only checked entries of model STATION add their id; domain entries add
                        // none, so choosing only domains leaves stationIds empty.
                        for (MyStationBean stationBean : myStationBeen) {
                            //各种类型选中显示逻辑（电站必选）
                            if (("DOMAIN_NOT".equals(stationBean.getModel()) || "DOMAIN".equals(stationBean.getModel())) && stationBean.getP() != null && stationBean.getP().isChecked()) {
                                // 子级被选中后 取消父级的子集显示
                            } else if (("DOMAIN_NOT".equals(stationBean.getModel()) || "DOMAIN".equals(stationBean.getModel())) && stationBean.isChecked()) {
                                if ("Msg.&topdomain".equals(stationBean.getName())) {
                                    name.append(getString(R.string.topdomain) + ",");
                                } else {
                                    name.append(stationBean.getName() + ",");
                                }
                            } else if ("STATION".equals(stationBean.getModel()) && stationBean.isChecked()) {
                                ids.append(stationBean.getId() + ",");
                                if (!(stationBean.getP().isChecked())) {
                                    name.append(stationBean.getName() + ",");
                                }
                            }
                        }
                    } else {
                        // isSearching follows whether any entries came back, even when none of
                        // them was a station and stationIds ends up empty.
                        isSearching = false;
                    }
                    if (TextUtils.isEmpty(ids)) {
                        stationIds = "";
                    } else {
                        // Drops the trailing comma: "12,34," becomes "12,34".
                        stationIds = ids.toString().substring(0, ids.length() - 1);
                    }
                    // Resets paging so the new filter is shown from page 1, with both the list and
                    // the chart requested.
                    resetSort();
                    requestReportData(checkedRadioId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // resetSort 保持在requestData 前面
        resetSort();
        // The button id is stored before the text is set, because the text watcher fired by
        // setText reads checkedRadioId to choose its comparison.
        checkedRadioId = checkedId;
        // Both the header table and the vertical body scroll back to their start for the new
        // period.
        titleScrollView.scrollTo(0, 0);
        refreshScrollView.getRefreshableView().scrollTo(0, 0);
        switch (checkedId) {
            case R.id.radio_day:
                timeShowText.setText(Utils.getFormatTimeYYMMDD(selectedDayMillis));
                break;
            case R.id.radio_month:
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5) {
                    // The first month selection in range mode seeds a window: the end is the
                    // current clock and the start is today's zero hour moved back 30 days, then
                    // taken to its own zero hour. Later selections keep the chosen range. The
                    // local nowTimeMillis here shadows the field and does not change it.
                    if (monthEndMillis == 0) {
                        long timeMillis = System.currentTimeMillis();
                        monthEndMillis = timeMillis;
                        long nowTimeMillis = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());
                        long millis = TimeUtils.getMillis(nowTimeMillis, -30, 1000 * 60 * 60 * 24);
                        monthStartMillis = TimeUtils.getThisDayZeroNoTimeZone(millis);
                    }
                    // Station mode still shows a single month from selectedDayMillis even with web
                    // build code 5 or more, matching the statTime that requestReportData sends for
                    // it.
                    timeShowText.setText(viewMode != 2 ? Utils.getFormatTimeYYMMDD(monthStartMillis) + "-" + Utils.getFormatTimeYYMMDD(monthEndMillis) : Utils.getFormatTimeYYYYMM(selectedDayMillis));
                } else {
                    timeShowText.setText(Utils.getFormatTimeYYYYMM(selectedDayMillis));
                }
                break;
            case R.id.radio_year:
                if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5) {
                    // The first year selection in range mode sets the start to the first day of
                    // the current year at zero hour and the end to the first of December of that
                    // year, or the current time when that is earlier. In any month before
                    // December, the end is the current time.
                    if (yearEndMillis == 0) {
                        long timeMillis = TimeUtils.getNowMills();
                        Calendar currentCalendar = Calendar.getInstance();
                        currentCalendar.setTimeInMillis(timeMillis);
                        currentCalendar.set(Calendar.MONTH, 0);
                        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        currentCalendar.set(Calendar.MINUTE, 0);
                        currentCalendar.set(Calendar.SECOND, 0);
                        currentCalendar.set(Calendar.MILLISECOND, 0);
                        yearStartMillis = currentCalendar.getTimeInMillis();
                        int actualMaximum = currentCalendar.getActualMaximum(Calendar.MONTH);
                        currentCalendar.set(Calendar.MONTH, actualMaximum);
                        yearEndMillis = currentCalendar.getTimeInMillis() <= timeMillis ? currentCalendar.getTimeInMillis() : timeMillis;
                    }
                    timeShowText.setText(viewMode != 2 ? Utils.getFormatTimeYYYYMM(yearStartMillis) + "-" + Utils.getFormatTimeYYYYMM(yearEndMillis) : Utils.getFormatTimeYYYY(selectedDayMillis));
                } else {
                    timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                }
                break;
            case R.id.radio_total:
                timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                break;
        }
        // Requests with the new id directly; the field already holds the same value, so later
        // requests from the arrows and pickers agree with it.
        requestReportData(checkedId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_type_change:
                if (viewMode == 1) {
                    viewMode = 2;
                    refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    countTypeImage.setImageResource(R.drawable.report_times_count);
                } else {
                    viewMode = 1;
                    refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                    countTypeImage.setImageResource(R.drawable.report_station_count);
                }
                resetSort();
                setTimeShowText();
                requestReportData(checkedRadioId);
                break;
            case R.id.imgAdvance://下一周期的数据
                switch (checkedRadioId) {
                    case R.id.radio_day://日
                        // Forward one day; if that passes the current time, the period is set to
                        // the current time instead and the request is still sent.
                        long millis = TimeUtils.getMillis(selectedDayMillis, 1, 1000 * 60 * 60 * 24);
                        if (millis <= TimeUtils.getNowMills()) {
                            selectedDayMillis = millis;
                            requestReportData(checkedRadioId);
                        } else {
                            selectedDayMillis = TimeUtils.getNowMills();
                            requestReportData(checkedRadioId);
                        }
                        titleScrollView.scrollTo(0, 0);
                        timeShowText.setText(Utils.getFormatTimeYYMMDD(selectedDayMillis));
                        break;
                    case R.id.radio_month:
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                            // Range forward: the new start is the day after the old end and the
                            // new end 30 days after that, with no check against the current time.
                            // A window covering days 1 to 31 moves to days 32 to 62.
                            monthStartMillis = TimeUtils.getMillis(monthEndMillis, 1, 1000 * 60 * 60 * 24);
                            monthEndMillis = TimeUtils.getMillis(monthStartMillis, 30, 1000 * 60 * 60 * 24);
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYMMDD(monthStartMillis) + "-" + Utils.getFormatTimeYYMMDD(monthEndMillis));
                        } else {
                            // Single month forward moves one calendar month. If that passes now,
                            // nothing changes and no request is sent.
                            long postionMonth = TimeUtils.getMillisNext(selectedDayMillis, 35);
                            if (postionMonth <= TimeUtils.getNowMills()) {
                                selectedDayMillis = postionMonth;
                                requestReportData(checkedRadioId);
                                titleScrollView.scrollTo(0, 0);
                                timeShowText.setText(Utils.getFormatTimeYYYYMM(selectedDayMillis));
                            }
                        }
                        break;
                    case R.id.radio_year://年
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                            // Year range forward: the new start is the old end, and the new end is
                            // one year later or nowTimeMillis, whichever is earlier.
                            yearStartMillis = yearEndMillis;
                            Calendar currentCalendar = Calendar.getInstance();
                            currentCalendar.setTimeInMillis(yearStartMillis);
                            currentCalendar.add(Calendar.YEAR,1);
                            yearEndMillis = currentCalendar.getTimeInMillis() <= nowTimeMillis ? currentCalendar.getTimeInMillis() : nowTimeMillis;
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYYYMM(yearStartMillis) + "-" + Utils.getFormatTimeYYYYMM(yearEndMillis));
                        } else {
                            // A single-year forward step is applied only when the result is not
                            // past the current time; otherwise nothing changes and no request is
                            // sent.
                            long postionYear = TimeUtils.getMillisNext(selectedDayMillis, 579);
                            if (postionYear <= TimeUtils.getNowMills()) {
                                selectedDayMillis = postionYear;
                                requestReportData(checkedRadioId);
                                titleScrollView.scrollTo(0, 0);
                                timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                            }
                        }
                        break;
                    case R.id.radio_total://年
                        long postionTotal = TimeUtils.getMillis(selectedDayMillis, 365, 1000 * 60 * 60 * 24);//按365天换算一年
                        // Unlike the single month and year cases, a total step past the current
                        // time is set to the current time and still requests.
                        if (postionTotal <= TimeUtils.getNowMills()) {
                            selectedDayMillis = postionTotal;
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                        } else {
                            selectedDayMillis = TimeUtils.getNowMills();
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                        }
                        break;
                }
                break;
            case R.id.imgRetreat:
                switch (checkedRadioId) {
                    case R.id.radio_day://日
                        //减少一天
                        long millis = TimeUtils.getMillis(selectedDayMillis, -1, 1000 * 60 * 60 * 24);
                        if (millis <= TimeUtils.getNowMills()) {
                            selectedDayMillis = millis;
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYMMDD(selectedDayMillis));
                        }
                        break;
                    case R.id.radio_month://月
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                            // Range back: the new end is the day before the old start and the new
                            // start 30 days before that, the mirror of the forward step. A window
                            // covering days 32 to 62 moves back to days 1 to 31.
                            monthEndMillis = TimeUtils.getMillis(monthStartMillis, -1, 1000 * 60 * 60 * 24);
                            monthStartMillis = TimeUtils.getMillis(monthEndMillis, -30, 1000 * 60 * 60 * 24);
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYMMDD(monthStartMillis) + "-" + Utils.getFormatTimeYYMMDD(monthEndMillis));
                        } else {
                            long postionMonth = TimeUtils.getMillisLast(selectedDayMillis, 35);
                            if (postionMonth <= TimeUtils.getNowMills()) {
                                selectedDayMillis = postionMonth;
                                requestReportData(checkedRadioId);
                                titleScrollView.scrollTo(0, 0);
                                timeShowText.setText(Utils.getFormatTimeYYYYMM(selectedDayMillis));
                            }
                        }
                        break;
                    case R.id.radio_year://年
                        if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2) {
                            // Year range back: the new end is the old start and the new start one
                            // year earlier, so the back and forward steps share the boundary
                            // between them.
                            yearEndMillis = yearStartMillis;
                            Calendar currentCalendar = Calendar.getInstance();
                            currentCalendar.setTimeInMillis(yearStartMillis);
                            currentCalendar.add(Calendar.YEAR,-1);
                            yearStartMillis = currentCalendar.getTimeInMillis();
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYYYMM(yearStartMillis) + "-" + Utils.getFormatTimeYYYYMM(yearEndMillis));
                        } else {
                            long postionYear = TimeUtils.getMillisLast(selectedDayMillis, 579);
                            if (postionYear <= TimeUtils.getNowMills()) {
                                selectedDayMillis = postionYear;
                                requestReportData(checkedRadioId);
                                titleScrollView.scrollTo(0, 0);
                                timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                            }
                        }
                        break;
                    case R.id.radio_total://年
                        long postionTotal = TimeUtils.getMillis(selectedDayMillis, -365, 1000 * 60 * 60 * 24);//按365天换算一年
                        if (postionTotal <= TimeUtils.getNowMills()) {
                            selectedDayMillis = postionTotal;
                            requestReportData(checkedRadioId);
                            titleScrollView.scrollTo(0, 0);
                            timeShowText.setText(Utils.getFormatTimeYYYY(selectedDayMillis));
                        }
                        break;
                }
                break;
            case R.id.station_name_sort:
                // Toggles the tag: no tag or "desc" switches to ascending, "asc" to descending.
                // The tag becomes the sort value and the station name field the order key, then
                // page 1 is requested again as a replacing load.
                String tag = (String) stationSortImage.getTag();
                if (TextUtils.isEmpty(tag) || tag.equals("desc")) {
                    stationSortImage.setImageResource(R.drawable.ascending_im);
                    stationSortImage.setTag("asc");
                } else {
                    stationSortImage.setImageResource(R.drawable.descending_im);
                    stationSortImage.setTag("desc");
                }
                orderField = "kpiModel.sName";
                sortField = (String) stationSortImage.getTag();
                pageNumber = 1;
                isLoadingMore = false;
                isRefreshing = true;
                requestReportData(checkedRadioId);
                break;
            case R.id.tv_report_generate_power_switch_time://按照时间
                // Switching to time mode turns pull-to-refresh off and rewrites the period text,
                // because month and year may change from a single value to a range.
                if (viewMode == 1) {
                    return;
                }
                viewMode = 1;
                refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                resetSort();
                setTimeShowText();
                requestReportData(checkedRadioId);
                break;
            case R.id.tv_report_generate_power_switch_station://按照电站
                // Station mode allows pulling in both directions for refresh and paging, and the
                // period text goes back to a single month or year.
                if (viewMode == 2) {
                    return;
                }
                viewMode = 2;
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                resetSort();
                setTimeShowText();
                requestReportData(checkedRadioId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The data lists are created before any view exists, because initData2 and the adapters
        // read them.
        super.onCreate(savedInstanceState);
        chartData = new StationKpiChartList();
        stationModels = new ArrayList<>();
        stationInfos = new ArrayList<>();
        reportPresenter = new ReportPresenter();
        // The presenter is attached here and detached in onDestroy; its answers come back through
        // getReportData and resetData.
        reportPresenter.onViewAttached(this);
        capacityValues2 = new ArrayList<>();
        axisLabels = new ArrayList<>();
        profitScaledValues = new ArrayList<>();
        capacityScaledValues1 = new ArrayList<>();
        capacityScaledValues2 = new ArrayList<>();
        profitValues = new ArrayList<>();
        capacityValues1 = new ArrayList<>();
        capacityScaledValues1 = new ArrayList<>();
        capacityScaledValues2 = new ArrayList<>();
        loadingDialog5 = new LoadingDialog(getActivity());
        timeZone = TimeZone.getDefault();
        timeZoneOffset = Integer.valueOf(LocalData.getInstance().getTimezone());
        Log.d("ReportFragment", "onCreate: " + timeZoneOffset);
        selectedIndicators = new LinkedList<>();
        timeReportLayouts = new ArrayList<>();
        stationReportLayouts = new ArrayList<>();
        localData = LocalData.getInstance();
        userId = localData.getUserId();
        nowTimeMillis = TimeUtils.getNowMills();
        // Wipes the stored column choices so that this instance starts from the defaults built in
        // loadIndicators.
        clearIndicators();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportPresenter.onViewDetached();
        // Removes every sticky event from the default bus, not only this fragment's, before
        // unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss() {
        // Restores full window brightness after the indicator popup closes, since
        // showIndicatorPopup dims it to 0.4.
        Utils.setBackgroundAlpha(getActivity(), 1f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when nested in ReportPowerFragment inside CeReportFragment and becoming visible
        // does it refresh the outer fragment's title and request data again.
        if (getParentFragment() instanceof ReportPowerFragment) {
            ReportPowerFragment parentFragments = (ReportPowerFragment) getParentFragment();
            if (parentFragments.getParentFragment() instanceof CeReportFragment && !hidden) {
                ((CeReportFragment) parentFragments.getParentFragment()).refreshEventTitle();
                requestReportData(checkedRadioId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns the header table to its left edge whenever the fragment resumes.
        titleScrollView.scrollTo(0, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check keeps a second onViewCreated on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 刷新显示的指标
     */
    public void refreshIndicators() {
        //重新加载显示的指标数据
        selectedIndicators.clear();
        // Picks the indicator set for the current mode, then loads the stored or default choices
        // for whichever period flag is set; with no flag set the list stays empty, and the header
        // columns are updated from the result either way.
        if (viewMode == 1) {
            indicatorTypes = DayCapProfit.getTimeIndicators();
        } else {
            indicatorTypes = DayCapProfit.getStataionIndicators();
        }
        if (dayMode) {
            loadIndicators(viewMode, 2);
        } else if (monthMode) {
            loadIndicators(viewMode, 4);
        } else if (yearMode) {
            loadIndicators(viewMode, 5);
        } else if(totalMode){
            loadIndicators(viewMode, 6);
        }
        updateIndicatorVisibility();
    }

    /**
     * 请求报表数据
     *
     * @param checkedRadioId 选中选项
     */

    @Override
    public void requestReportData(int checkedRadioId) {
        pendingRequestCount = 0;
        // A load-more request keeps the page and refresh values set by the pull handlers; any
        // other request is reset to page 1 as a replacing load first.
        if (isLoadingMore){//处于加载状态
            pendingRequestCount = 1;
        } else {
            resetSort();
        }
        // reqParam is the paged list request and listParams the chart request; both carry the same
        // stations, mode, period, search flag and time zone.
        JSONObject reqParam = new JSONObject();
        JSONObject listParams = new JSONObject();
        switch (checkedRadioId) {
            case R.id.radio_day:
                try {
                    reqParam.put("sIds", stationIds);
                    reqParam.put("statType", String.valueOf(viewMode));
                    reqParam.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    reqParam.put("statDim", "2");
                    reqParam.put("statTime", String.valueOf(selectedDayMillis));
                    reqParam.put("endTime", String.valueOf(selectedDayMillis));
                    // Time mode asks for page 1 with pageSize -1 and orders by collect time;
                    // station mode sends the current page, pageSize 10 and orderField.
                    reqParam.put("page", viewMode == 1 ? "1" : pageNumber + "");
                    reqParam.put("pageSize", viewMode == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sortField)) {
                        reqParam.put("sort", sortField);
                    }
                    reqParam.put("orderBy", viewMode == 1 ? "kpiModel.fmtCollectTimeStr" : orderField);
                    reqParam.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    reqParam.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    listParams.put("sIds", stationIds);
                    listParams.put("statType", String.valueOf(viewMode));
                    listParams.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    listParams.put("statDim", "2");
                    listParams.put("statTime", String.valueOf(selectedDayMillis));
                    listParams.put("endTime", String.valueOf(selectedDayMillis));
                    listParams.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    listParams.put("querySource", "1");
                    listParams.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Exactly one period flag is left true, matching the statDim sent;
                // refreshIndicators and setSpinnerList pick their storage key from it.
                dayMode = true;
                monthMode = false;
                yearMode = false;
                totalMode = false;
                break;
            case R.id.radio_month:
                try {
                    reqParam.put("sIds", stationIds);
                    reqParam.put("statType", String.valueOf(viewMode));
                    reqParam.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    reqParam.put("statDim", "4");
                    // statTime is the month range start only with web build code 5 or more in time
                    // mode, and then endTime is the range end; otherwise statTime is
                    // selectedDayMillis and no endTime is sent.
                    reqParam.put("statTime", String.valueOf(Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2 ? monthStartMillis : selectedDayMillis));
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && viewMode == 1) {
                        reqParam.put("endTime", String.valueOf(monthEndMillis));
                    }
                    reqParam.put("page", viewMode == 1 ? "1" : pageNumber + "");
                    reqParam.put("pageSize", viewMode == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sortField)) {
                        reqParam.put("sort", sortField);
                    }
                    reqParam.put("querySource", "1");
                    reqParam.put("orderBy", viewMode == 1 ? "kpiModel.fmtCollectTimeStr" : orderField);
                    reqParam.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    reqParam.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    listParams.put("sIds", stationIds);
                    listParams.put("statType", String.valueOf(viewMode));
                    listParams.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    listParams.put("statDim", "4");
                    listParams.put("statTime", String.valueOf(Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2 ? monthStartMillis : selectedDayMillis));
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && viewMode == 1) {
                        listParams.put("endTime", String.valueOf(monthEndMillis));
                    }
                    listParams.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    listParams.put("querySource", "1");
                    listParams.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dayMode = false;
                monthMode = true;
                yearMode = false;
                totalMode = false;
                break;
            case R.id.radio_year:
                try {
                    reqParam.put("sIds", stationIds);
                    reqParam.put("statType", String.valueOf(viewMode));
                    reqParam.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    reqParam.put("statDim", "5");
                    // As for month, but with the year range bounds when the range display is in
                    // use.
                    reqParam.put("statTime", String.valueOf(Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2 ? yearStartMillis : selectedDayMillis));
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && viewMode == 1) {
                        reqParam.put("endTime", String.valueOf(yearEndMillis));
                    }
                    reqParam.put("page", viewMode == 1 ? "1" : pageNumber + "");
                    reqParam.put("pageSize", viewMode == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sortField)) {
                        reqParam.put("sort", sortField);
                    }
                    reqParam.put("orderBy", viewMode == 1 ? "kpiModel.fmtCollectTimeStr" : orderField);
                    reqParam.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    reqParam.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    listParams.put("sIds", stationIds);
                    listParams.put("statType", String.valueOf(viewMode));
                    listParams.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    listParams.put("statDim", "5");
                    listParams.put("statTime", String.valueOf(Integer.valueOf(LocalData.getInstance().getWebBuildCode()) >= 5 && viewMode != 2 ? yearStartMillis : selectedDayMillis));
                    if (Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 4 && viewMode == 1) {
                        listParams.put("endTime", String.valueOf(yearEndMillis));
                    }
                    listParams.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    listParams.put("querySource", "1");
                    listParams.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dayMode = false;
                monthMode = false;
                yearMode = true;
                totalMode = false;
                break;
            case R.id.radio_total:
                try {
                    reqParam.put("sIds", stationIds);
                    reqParam.put("statType", String.valueOf(viewMode));
                    reqParam.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    reqParam.put("statDim", "6");
                    // The total period sends selectedDayMillis as both statTime and endTime.
                    reqParam.put("statTime",String.valueOf(selectedDayMillis));
                    reqParam.put("endTime", String.valueOf(selectedDayMillis));
                    reqParam.put("page", viewMode == 1 ? "1" : pageNumber + "");
                    reqParam.put("pageSize", viewMode == 1 ? "-1" : pageSize + "");
                    if (!TextUtils.isEmpty(sortField)) {
                        reqParam.put("sort", sortField);
                    }
                    reqParam.put("orderBy", viewMode == 1 ? "kpiModel.fmtCollectTimeStr" : orderField);
                    reqParam.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    reqParam.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    listParams.put("sIds", stationIds);
                    listParams.put("statType", String.valueOf(viewMode));
                    listParams.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                    listParams.put("statDim", "6");
                    listParams.put("statTime", String.valueOf(selectedDayMillis));
                    listParams.put("endTime", String.valueOf(selectedDayMillis));
                    listParams.put("timeZone", timeZoneOffset + "");// 当前城市时区
                    listParams.put("querySource", "1");
                    listParams.put("isSeach" , isSearching);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dayMode = false;
                monthMode = false;
                yearMode = false;
                totalMode = true;
                break;
        }
        // The list request always goes out; the chart request is skipped while loading more.
        // isLoadingMore is cleared afterwards, so the next request is a full one unless a pull
        // handler sets it again.
        reportPresenter.doRequestKpiList(reqParam.toString());
        if (!isLoadingMore) {
            reportPresenter.doRequestKpiChart(listParams.toString());
        }
        isLoadingMore = false;
        // The dialog is shown after both requests have been started; getReportData or resetData
        // closes it.
        showLoadingDialog();
    }

    @Override
    public void resetData() {
        // Presenter callback that closes the dialog and redraws the chart from the last stored
        // chartData, using the same period key rule as getReportData.
        dissLoadingDialog();
        switch (checkedRadioId) {
            case R.id.radio_day:
                generateData(viewMode == 1 ? "day" : "daystation");
                break;
            case R.id.radio_month:
                generateData(viewMode == 1 ? "month" : "monthstation");
                break;
            case R.id.radio_year:
                generateData(viewMode == 1 ? "year" : "yearstation");
                break;
            case R.id.radio_total:
                generateData(viewMode == 1 ? "years" : "yearsstation");
                break;
        }
    }

    public void setSpinnerList(LinkedList<Indicator> selectedIndicators2, boolean needRefresh) {
        // Copies the new choices into the existing list so the adapters and popup keep using the
        // same object; only when no list exists yet is the argument itself taken over.
        if (this.selectedIndicators != null) {
            this.selectedIndicators.clear();
            this.selectedIndicators.addAll(selectedIndicators2);
        } else {
            this.selectedIndicators = selectedIndicators2;
        }

        // Without needRefresh the choices are still saved below, but headers and rows keep their
        // current columns until the next list answer refreshes them.
        if (needRefresh) {
            updateIndicatorVisibility();
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        }

        // Saves under the key for the active period flag and mode, the same keys loadIndicators
        // reads; with no flag set nothing is saved.
        if (dayMode) {
            if (viewMode == 1) {
                localData.setDateDataList(userId + "day", selectedIndicators2);
            } else {
                localData.setDateDataList(userId + "daystation", selectedIndicators2);
            }
        } else if (monthMode) {
            if (viewMode == 1) {
                localData.setMotheDataList(userId + "mothe", selectedIndicators2);
            } else {
                localData.setMotheDataList(userId + "mothestation", selectedIndicators2);
            }
        } else if (yearMode) {
            if (viewMode == 1) {
                localData.setYearDataList(userId + "year", selectedIndicators2);
            } else {
                localData.setYearDataList(userId + "yearstation", selectedIndicators2);
            }
        } else if(totalMode){
            if (viewMode == 1) {
                localData.setYearsDataList(userId + "years", selectedIndicators2);
            } else {
                localData.setYearsDataList(userId + "yearsstation", selectedIndicators2);
            }
        }
    }

    public void showLoadingDialog() {

        showLoading();
    }


    public void showIndicatorPopup(LinkedList<Indicator> selectedIndicators2) {
        // Dims the window to 0.4 alpha while the popup is open; onDismiss sets it back to full.
        Utils.setBackgroundAlpha(getActivity(), 0.4f);
        indicatorPopup.setIndicators(selectedIndicators2);
        indicatorPopup.showPopup(this, switchIconGroup, ReportGeneratePowerFragment.this);
    }

    /**
     * Data rows of the table. getView picks the time row layout or the station row layout from
     * viewMode, and each layout keeps its own holder type so rows from the other mode are not
     * reused.
     */
    class ReportListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return stationModels.size();
        }

        @Override
        public Object getItem(int position) {
            return stationModels.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            return viewMode;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StationReportModel stationModel = stationModels.get(position);
            return viewMode == 1 ? getRightView(position, convertView, parent, stationModel) : getStationView(position, convertView, parent, stationModel);
        }

        /**
         * 右边数据
         */
        private View getRightView(int position, View convertView, ViewGroup parent, StationReportModel stationModel) {
            RightViewHolder holder;
            // A recycled view is reused only when its tag is a RightViewHolder, so rows left over
            // from station mode get a fresh time layout.
            if (convertView == null || !(convertView.getTag() instanceof RightViewHolder)) {
                holder = new RightViewHolder();
                holder.layoutList = new ArrayList<>();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item_right, parent, false);
                holder.installedCapacityText = (TextView) convertView.findViewById(R.id.tv_installed_capacity_item);//电站安装容量
                holder.radiationText = (TextView) convertView.findViewById(R.id.tv_radiation_report_item);//辐照强度
                holder.horizontalRadiationText = (TextView) convertView.findViewById(R.id.tv_horizontal_radiation_item);//水平面辐照强度
                holder.sunshineHoursText = (TextView) convertView.findViewById(R.id.tv_sunshine_hours_item);//日照时长
                holder.temperatureText = (TextView) convertView.findViewById(R.id.tv_temperature_item);//气温
                holder.theoryPowerText = (TextView) convertView.findViewById(R.id.tv_theory_power_report_item);//理论上网电量
                holder.productPowerText = (TextView) convertView.findViewById(R.id.tv_power_item);//实际上网电量,
                holder.totalPowerText = (TextView) convertView.findViewById(R.id.tv_totle_power_item);//累计上网电量
                holder.planPowerText = (TextView) convertView.findViewById(R.id.tv_plan_power_item);//计划上网电量
                holder.onGridPowerText = (TextView) convertView.findViewById(R.id.tv_ongrid_power_item);//并网上网电量
                holder.perpowerRatioText = (TextView) convertView.findViewById(R.id.tv_perpower_ratio_report_item);//上网电量等效小时数
                holder.groupPerpowerRatioText = (TextView) convertView.findViewById(R.id.tv_perpower_ratio_group_item);//累计上网电量等效小时数
                holder.buyPowerText = (TextView) convertView.findViewById(R.id.tv_buypower_report_item);//净馈线电量
                holder.powerCutsText = (TextView) convertView.findViewById(R.id.tv_powercuts_report_item);//损失电量
                holder.usePowerText = (TextView) convertView.findViewById(R.id.user_power_tv_item);//用电量
                holder.powerUseAndProducHouseText = (TextView) convertView.findViewById(R.id.tv_powerseandproduchouse_report_item);//发用电自用电量
                holder.selfUsePowerRatioText = (TextView) convertView.findViewById(R.id.tv_selfusepowerratio_report_item);//自发自用电量占比
                holder.powerUseAndProducFactoryText = (TextView) convertView.findViewById(R.id.tv_poweruseandproducfactory_report_item);//发用电关口侧电能数据
                holder.syFactoryUserdText = (TextView) convertView.findViewById(R.id.tv_syfactoryuserd_report_item);//综合统计用电量
                holder.synStatUsePowerRatioText = (TextView) convertView.findViewById(R.id.tv_synstatusepowerratio_report_item);//综合用电量占比
                holder.acPeakPowerText = (TextView) convertView.findViewById(R.id.tv_acpeakpower_report_item);//逆变器输出交流峰值功率
                holder.performanceRatioText = (TextView) convertView.findViewById(R.id.tv_performanceratio_report_item);//系统综合效率
                holder.reductionCO2Text = (TextView) convertView.findViewById(R.id.tv_re_total_CO2_report_item);//节约CO₂排放量
                holder.reductionCoalText = (TextView) convertView.findViewById(R.id.tv_re_total_coal_report_item);//节约标准煤量
                holder.reductionTreeText = (TextView) convertView.findViewById(R.id.tv_reduction_total_tree_item);//植树棵树
                holder.powerProfitText = (TextView) convertView.findViewById(R.id.rank_unit_2_item);//电站收益
                holder.fulfilmentRatioText = (TextView) convertView.findViewById(R.id.tv_fulfilment_ratio_item);//检修完成率

                holder.installedCapacityLayout = (LinearLayout) convertView.findViewById(R.id.ll_installed_capacity_item);//电站安装容量
                holder.layoutList.add(holder.installedCapacityLayout);
                holder.radiationLayout = (LinearLayout) convertView.findViewById(R.id.ll_radiation_item);//辐照强度
                holder.layoutList.add(holder.radiationLayout);
                holder.horizontalRadiationLayout = (LinearLayout) convertView.findViewById(R.id.ll_horizontal_radiation_item);//水平面辐照强度
                holder.layoutList.add(holder.horizontalRadiationLayout);
                holder.sunshineHoursLayout = (LinearLayout) convertView.findViewById(R.id.ll_sunshine_hours_item);//日照时长
                holder.layoutList.add(holder.sunshineHoursLayout);
                holder.temperatureLayout = (LinearLayout) convertView.findViewById(R.id.ll_temperature_item);//气温
                holder.layoutList.add(holder.temperatureLayout);
                holder.theoryPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_theory_power_report_item);//理论上网电量
                holder.layoutList.add(holder.theoryPowerLayout);
                holder.productPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_user_power_item);//实际上网电量
                holder.layoutList.add(holder.productPowerLayout);
                holder.totalPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_totle_power_item);//累计上网电量
                holder.layoutList.add(holder.totalPowerLayout);
                holder.planPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_plan_power_item);//计划上网电量
                holder.layoutList.add(holder.planPowerLayout);
                holder.onGridPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_ongrid_power_item);//并网上网电量
                holder.layoutList.add(holder.onGridPowerLayout);
                holder.perpowerRatioLayout = (LinearLayout) convertView.findViewById(R.id.ll_perpower_ratio_item);//上网电量等效小时数
                holder.layoutList.add(holder.perpowerRatioLayout);
                holder.groupPerpowerRatioLayout = (LinearLayout) convertView.findViewById(R.id.ll_perpower_group_item);//累计上网电量等效小时数
                holder.layoutList.add(holder.groupPerpowerRatioLayout);
                holder.buyPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_buypower_report_item);//净馈线电量
                holder.layoutList.add(holder.buyPowerLayout);
                holder.powerCutsLayout = (LinearLayout) convertView.findViewById(R.id.ll_powercuts_report_item);//损失电量
                holder.layoutList.add(holder.powerCutsLayout);
                holder.usePowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_user_power_hu_item);//用电量
                holder.layoutList.add(holder.usePowerLayout);
                holder.powerUseAndProducHouseLayout = (LinearLayout) convertView.findViewById(R.id.ll_powerseandproduchouse_report_item);//发用电自用电量
                holder.layoutList.add(holder.powerUseAndProducHouseLayout);
                holder.selfUsePowerRatioLayout = (LinearLayout) convertView.findViewById(R.id.ll_pselfusepowerratio_report_item);//自发自用电量占比
                holder.layoutList.add(holder.selfUsePowerRatioLayout);
                holder.powerUseAndProducFactoryLayout = (LinearLayout) convertView.findViewById(R.id.ll_poweruseandproducfactory_report_item);//发用电量关口侧电能数据
                holder.layoutList.add(holder.powerUseAndProducFactoryLayout);
                holder.syFactoryUserdLayout = (LinearLayout) convertView.findViewById(R.id.ll_syfactoryuserd_item);//综合统计用电量
                holder.layoutList.add(holder.syFactoryUserdLayout);
                holder.synStatUsePowerRatioLayout = (LinearLayout) convertView.findViewById(R.id.ll_synstatusepowerratio_item);//综合用电量占比
                holder.layoutList.add(holder.synStatUsePowerRatioLayout);
                holder.acPeakPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_acpeakpower_item);//逆变器输出交流峰值功率
                holder.layoutList.add(holder.acPeakPowerLayout);
                holder.performanceRatioLayout = (LinearLayout) convertView.findViewById(R.id.ll_performanceratio_item);//系统综合效率
                holder.layoutList.add(holder.performanceRatioLayout);
                holder.reductionCO2Layout = (LinearLayout) convertView.findViewById(R.id.ll_re_total_CO2_item);//节约CO₂排放量
                holder.layoutList.add(holder.reductionCO2Layout);
                holder.reductionCoalLayout = (LinearLayout) convertView.findViewById(R.id.ll_re_total_coal_item);//节约标准煤量
                holder.layoutList.add(holder.reductionCoalLayout);
                holder.reductionTreeLayout = (LinearLayout) convertView.findViewById(R.id.ll_reduction_total_tree_item);//植树棵树
                holder.layoutList.add(holder.reductionTreeLayout);
                holder.powerProfitLayout = (LinearLayout) convertView.findViewById(R.id.ll_rank_unit_2_item);//电站收益
                holder.layoutList.add(holder.powerProfitLayout);
                holder.fulfilmentRatioLayout = (LinearLayout) convertView.findViewById(R.id.ll_fulfilment_ratio_item);//检修完成率
                holder.layoutList.add(holder.fulfilmentRatioLayout);
                convertView.setTag(holder);
            } else {
                holder = (RightViewHolder) convertView.getTag();
            }


            //电站安装容量
            if (!TextUtils.isEmpty(stationModel.getInstalledCapacity())) {
                holder.installedCapacityText.setText(Utils.round(Double.valueOf(stationModel.getInstalledCapacity()), 2));
            } else {
                holder.installedCapacityText.setText("");
            }
            //辐照强度
            if (!TextUtils.isEmpty(stationModel.getRadiationIntensity())) {
                holder.radiationText.setText(Utils.round(Double.valueOf(stationModel.getRadiationIntensity()), 2));
            } else {
                holder.radiationText.setText("");
            }
            //水平面辐照强度
            if (!TextUtils.isEmpty(stationModel.getHorizontalRadiation())) {
                holder.horizontalRadiationText.setText(Utils.round(Double.valueOf(stationModel.getHorizontalRadiation()), 2));
            } else {
                holder.horizontalRadiationText.setText("");
            }
            //日照时长
            if (!TextUtils.isEmpty(stationModel.getSunshineHours())) {
                holder.sunshineHoursText.setText(Utils.round(Double.valueOf(stationModel.getSunshineHours()), 2));
            } else {
                holder.sunshineHoursText.setText("");
            }
            //气温
            if (!TextUtils.isEmpty(stationModel.getTemperature())) {
                holder.temperatureText.setText(Utils.round(Double.valueOf(stationModel.getTemperature()), 2));
            } else {
                holder.temperatureText.setText("");
            }
            //理论上网电量
            if (!TextUtils.isEmpty(stationModel.getTheoryPower())) {
                holder.theoryPowerText.setText(Utils.round(Double.valueOf(stationModel.getTheoryPower()), 2));
            } else {
                holder.theoryPowerText.setText("");
            }
            //实际上网电量
            if (!TextUtils.isEmpty(stationModel.getProductPower())) {
                holder.productPowerText.setText(Utils.round(Double.valueOf(stationModel.getProductPower()), 2));
            } else {
                holder.productPowerText.setText("");
            }
            //计划上网电量
            if (!TextUtils.isEmpty(stationModel.getPlanPower())) {
                holder.planPowerText.setText(Utils.round(Double.valueOf(stationModel.getPlanPower()), 2));
            } else {
                holder.planPowerText.setText("");
            }
            //累计上网电量
            if (!TextUtils.isEmpty(stationModel.getTotalPower())) {
                holder.totalPowerText.setText(Utils.round(Double.valueOf(stationModel.getTotalPower()), 2));
            } else {
                holder.totalPowerText.setText("");
            }
            //并网上网电量
            if (!TextUtils.isEmpty(stationModel.getOnGridPower())) {
                holder.onGridPowerText.setText(Utils.round(Double.valueOf(stationModel.getOnGridPower()), 2));
            } else {
                holder.onGridPowerText.setText("");
            }
            //上网电量等效小时数
            if (!TextUtils.isEmpty(stationModel.getPerpowerRatio())) {
                holder.perpowerRatioText.setText(Utils.round(Double.valueOf(stationModel.getPerpowerRatio()), 2));
            } else {
                holder.perpowerRatioText.setText("");
            }
            //累计上网电量等效小时数
            if (!TextUtils.isEmpty(stationModel.getGroupPerpowerRatio())) {
                holder.groupPerpowerRatioText.setText(Utils.round(Double.valueOf(stationModel.getGroupPerpowerRatio()), 2));
            } else {
                holder.groupPerpowerRatioText.setText("");
            }
            //净馈线电量
            if (!TextUtils.isEmpty(stationModel.getBuyPower())) {
                holder.buyPowerText.setText(Utils.round(Double.valueOf(stationModel.getBuyPower()), 2));
            } else {
                holder.buyPowerText.setText("");
            }
            //损失电量
            if (!TextUtils.isEmpty(stationModel.getPowerCuts())) {
                holder.powerCutsText.setText(Utils.round(Double.valueOf(stationModel.getPowerCuts()), 2));
            } else {
                holder.powerCutsText.setText("");
            }
            //用电量
            if (!TextUtils.isEmpty(stationModel.getUsePower())) {
                holder.usePowerText.setText(Utils.round(Double.valueOf(stationModel.getUsePower()), 2));
            } else {
                holder.usePowerText.setText("");
            }
            //发用电自用电量
            if (!TextUtils.isEmpty(stationModel.getPowerUseAndProducHouse())) {
                holder.powerUseAndProducHouseText.setText(Utils.round(Double.valueOf(stationModel.getPowerUseAndProducHouse()), 2));
            } else {
                holder.powerUseAndProducHouseText.setText("");
            }
            //自发自用电量占比
            if (!TextUtils.isEmpty(stationModel.getSelfUsePowerRatio())) {
                holder.selfUsePowerRatioText.setText(Utils.round(Double.valueOf(stationModel.getSelfUsePowerRatio()), 2));
            } else {
                holder.selfUsePowerRatioText.setText("");
            }
            //发用电关口侧电能数据
            if (!TextUtils.isEmpty(stationModel.getPowerUseAndProducFactory())) {
                holder.powerUseAndProducFactoryText.setText(Utils.round(Double.valueOf(stationModel.getPowerUseAndProducFactory()), 2));
            } else {
                holder.powerUseAndProducFactoryText.setText("");
            }
            //综合统计用电量
            if (!TextUtils.isEmpty(stationModel.getSyFactoryUserd())) {
                holder.syFactoryUserdText.setText(Utils.round(Double.valueOf(stationModel.getSyFactoryUserd()), 2));
            } else {
                holder.syFactoryUserdText.setText("");
            }
            //综合用电量占比
            if (!TextUtils.isEmpty(stationModel.getSynStatUsePowerRatio())) {
                holder.synStatUsePowerRatioText.setText(Utils.round(Double.valueOf(stationModel.getSynStatUsePowerRatio()), 2));
            } else {
                holder.synStatUsePowerRatioText.setText("");
            }
            //逆变器输出交流峰值功率
            if (!TextUtils.isEmpty(stationModel.getAcPeakPower())) {
                holder.acPeakPowerText.setText(Utils.round(Double.valueOf(stationModel.getAcPeakPower()), 2));
            } else {
                holder.acPeakPowerText.setText("");
            }
            //系统综合效率
            if (!TextUtils.isEmpty(stationModel.getPerformanceRatio())) {
                holder.performanceRatioText.setText(Utils.round(Double.valueOf(stationModel.getPerformanceRatio()), 2));
            } else {
                holder.performanceRatioText.setText("");
            }
            //节约CO₂排放量
            if (!TextUtils.isEmpty(stationModel.getReductionTotalCO2())) {
                holder.reductionCO2Text.setText(Utils.round(Double.valueOf(stationModel.getReductionTotalCO2()), 2));
            } else {
                holder.reductionCO2Text.setText("");
            }
            //节约标准煤量
            if (!TextUtils.isEmpty(stationModel.getReductionTotalCoal())) {
                holder.reductionCoalText.setText(Utils.round(Double.valueOf(stationModel.getReductionTotalCoal()), 2));
            } else {
                holder.reductionCoalText.setText("");
            }
            //植树棵树
            if (!TextUtils.isEmpty(stationModel.getReductionTotalTree())) {
                holder.reductionTreeText.setText(Utils.round(Double.valueOf(stationModel.getReductionTotalTree()), 2));
            } else {
                holder.reductionTreeText.setText("");
            }
            //电站收益
            if (!TextUtils.isEmpty(stationModel.getPowerProfit())) {
                holder.powerProfitText.setText(Utils.round(Double.valueOf(stationModel.getPowerProfit()), 2));
            } else {
                holder.powerProfitText.setText("");
            }
            //检修完成率
            if (!TextUtils.isEmpty(stationModel.getFulfilmentRatio())) {
                holder.fulfilmentRatioText.setText(Utils.round(Double.valueOf(stationModel.getFulfilmentRatio()), 2));
            } else {
                holder.fulfilmentRatioText.setText("");
            }
            //控制列信息显示
            for (int i = 1; i < indicatorTypes.length; i++) {
                for (int j = 1; j < selectedIndicators.size(); j++) {
                    if (selectedIndicators.get(j).getIndex() == i && selectedIndicators.get(j).isChecked()) {
                        holder.layoutList.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        holder.layoutList.get(i - 1).setVisibility(View.GONE);
                    }
                }
            }

            return convertView;
        }

        private View getStationView(int position, View convertView, ViewGroup parent, StationReportModel stationModel) {
            StationViewHolder holder;
            // A recycled view is reused only when its tag is a StationViewHolder, so rows left
            // over from time mode are inflated again.
            if (convertView == null || !(convertView.getTag() instanceof StationViewHolder)) {
                holder = new StationViewHolder();
                holder.layoutList = new ArrayList<>();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item_station, parent, false);
                holder.stationNameText = (TextView) convertView.findViewById(R.id.tv_station_name);//电站名
                holder.stationAddressText = (TextView) convertView.findViewById(R.id.tv_station_address);//电站地址
                holder.gridTypeText = (TextView) convertView.findViewById(R.id.tv_grid_type);//并网类型
                holder.installedCapacityText = (TextView) convertView.findViewById(R.id.tv_installed_capacity);//电站装机容量
                holder.totalIrradiationText = (TextView) convertView.findViewById(R.id.tv_total_irradiation);//总辐照强度
                holder.planeTotalIrradiationText = (TextView) convertView.findViewById(R.id.tv_plane_total_irradiation);//平面总辐照强度
                holder.sunshineLengthText = (TextView) convertView.findViewById(R.id.tv_sunshine_length);//日照时长
                holder.averageTemperatureText = (TextView) convertView.findViewById(R.id.tv_average_temperature);//平均气温
                holder.theoreticalPowerText = (TextView) convertView.findViewById(R.id.tv_theoretical_power);//理论发电量
                holder.stationPowerText = (TextView) convertView.findViewById(R.id.tv_station_power);//电站发电量
                holder.stationTotalPowerText = (TextView) convertView.findViewById(R.id.tv_station_total_power);//电站累计发电量
                holder.stationPlanPowerText = (TextView) convertView.findViewById(R.id.tv_station_plan_power);//电站计划发电量
                holder.internetPowerText = (TextView) convertView.findViewById(R.id.tv_internet_power);//网上发电量
                holder.equivalentHoursText = (TextView) convertView.findViewById(R.id.tv_equivalent_hours);//发电量等效小时数
                holder.equivalentGroupHoursText = (TextView) convertView.findViewById(R.id.tv_equivalent_group_hours);//匹配组件等效小时数
                holder.netFeedText = (TextView) convertView.findViewById(R.id.tv_net_feed);//净馈线点电量
                holder.powerLossText = (TextView) convertView.findViewById(R.id.tv_power_loss);//损失电量
                holder.energyUsedText = (TextView) convertView.findViewById(R.id.tv_energy_used);//用能电量
                holder.selfUsePowerText = (TextView) convertView.findViewById(R.id.tv_self_use_power);//自发自用电量
                holder.selfUseRateText = (TextView) convertView.findViewById(R.id.tv_self_use_rate);//自用电量占总用电量的比率
                holder.factoryPowerText = (TextView) convertView.findViewById(R.id.tv_factory_power);//发用电关口测电能数值
                holder.complexFactoryPowerText = (TextView) convertView.findViewById(R.id.tv_complex_factory_power);//综合统计电能数值
                holder.complexFactoryRateText = (TextView) convertView.findViewById(R.id.tv_complex_factory_rate);//综合统计自用电量占总用电量的比率
                holder.peakPowerText = (TextView) convertView.findViewById(R.id.tv_peak_power);//逆变器输出交流峰值功率
                holder.systemEfficiencyText = (TextView) convertView.findViewById(R.id.tv_system_efficiency);//系统综合效率
                holder.loadFactorText = (TextView) convertView.findViewById(R.id.tv_load_factor);//负载率
                holder.co2ReductionText = (TextView) convertView.findViewById(R.id.tv_co2_reduction);//节约CO₂排放量
                holder.savingStandardCoalText = (TextView) convertView.findViewById(R.id.tv_saving_standard_coal);//节约标准煤量
                holder.treePlantText = (TextView) convertView.findViewById(R.id.tv_tree_plant);//植树棵树
                holder.stationIncomeText = (TextView) convertView.findViewById(R.id.tv_station_income);//电站收益
                holder.completionRateText = (TextView) convertView.findViewById(R.id.tv_completion_rate);//检修完成率

                holder.stationNameLayout = (LinearLayout) convertView.findViewById(R.id.ll_station_name);//电站名
                holder.layoutList.add(holder.stationNameLayout);
                holder.stationAddressLayout = (LinearLayout) convertView.findViewById(R.id.ll_station_address);//电站地址
                holder.layoutList.add(holder.stationAddressLayout);
                holder.gridTypeLayout = (LinearLayout) convertView.findViewById(R.id.ll_grid_type);//并网类型
                holder.layoutList.add(holder.gridTypeLayout);
                holder.installedCapacityLayout = (LinearLayout) convertView.findViewById(R.id.ll_installed_capacity);//电站装机容量
                holder.layoutList.add(holder.installedCapacityLayout);
                holder.totalIrradiationLayout = (LinearLayout) convertView.findViewById(R.id.ll_total_irradiation);//总辐照强度
                holder.layoutList.add(holder.totalIrradiationLayout);
                holder.planeTotalIrradiationLayout = (LinearLayout) convertView.findViewById(R.id.ll_plane_total_irradiation);//平面总辐照强度
                holder.layoutList.add(holder.planeTotalIrradiationLayout);
                holder.sunshineLengthLayout = (LinearLayout) convertView.findViewById(R.id.ll_sunshine_length);//日照时长
                holder.layoutList.add(holder.sunshineLengthLayout);
                holder.averageTemperatureLayout = (LinearLayout) convertView.findViewById(R.id.ll_average_temperature);//平均气温
                holder.layoutList.add(holder.averageTemperatureLayout);
                holder.theoreticalPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_theoretical_power);//理论发电量
                holder.layoutList.add(holder.theoreticalPowerLayout);
                holder.stationPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_station_power);//电站发电量
                holder.layoutList.add(holder.stationPowerLayout);
                holder.stationTotalPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_station_total_power);//电站累计发电量
                holder.layoutList.add(holder.stationTotalPowerLayout);
                holder.stationPlanPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_station_plan_power);//电站计划发电量
                holder.layoutList.add(holder.stationPlanPowerLayout);
                holder.internetPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_internet_power);//网上发电量
                holder.layoutList.add(holder.internetPowerLayout);
                holder.equivalentHoursLayout = (LinearLayout) convertView.findViewById(R.id.ll_equivalent_hours);//发电量等效小时数
                holder.layoutList.add(holder.equivalentHoursLayout);
                holder.equivalentGroupHoursLayout = (LinearLayout) convertView.findViewById(R.id.ll_equivalent_group_hours);//匹配组件等效小时数
                holder.layoutList.add(holder.equivalentGroupHoursLayout);
                holder.netFeedLayout = (LinearLayout) convertView.findViewById(R.id.ll_net_feed);//净馈线点电量
                holder.layoutList.add(holder.netFeedLayout);
                holder.powerLossLayout = (LinearLayout) convertView.findViewById(R.id.ll_power_loss);//损失电量
                holder.layoutList.add(holder.powerLossLayout);
                holder.energyUsedLayout = (LinearLayout) convertView.findViewById(R.id.ll_energy_used);//用能电量
                holder.layoutList.add(holder.energyUsedLayout);
                holder.selfUsePowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_self_use_power);//自发自用电量
                holder.layoutList.add(holder.selfUsePowerLayout);
                holder.selfUseRateLayout = (LinearLayout) convertView.findViewById(R.id.ll_self_use_rate);//自用电量占总用电量的比率
                holder.layoutList.add(holder.selfUseRateLayout);
                holder.factoryPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_factory_power);//发用电关口测电能数值
                holder.layoutList.add(holder.factoryPowerLayout);
                holder.complexFactoryPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_complex_factory_power);//综合统计电能数值
                holder.layoutList.add(holder.complexFactoryPowerLayout);
                holder.complexFactoryRateLayout = (LinearLayout) convertView.findViewById(R.id.ll_complex_factory_rate);//综合统计自用电量占总用电量的比率
                holder.layoutList.add(holder.complexFactoryRateLayout);
                holder.peakPowerLayout = (LinearLayout) convertView.findViewById(R.id.ll_peak_power);//逆变器输出交流峰值功率
                holder.layoutList.add(holder.peakPowerLayout);
                holder.systemEfficiencyLayout = (LinearLayout) convertView.findViewById(R.id.ll_system_efficiency);//系统综合效率
                holder.layoutList.add(holder.systemEfficiencyLayout);
                holder.loadFactorLayout = (LinearLayout) convertView.findViewById(R.id.ll_load_factor);//负载率
                holder.layoutList.add(holder.loadFactorLayout);
                holder.co2ReductionLayout = (LinearLayout) convertView.findViewById(R.id.ll_co2_reduction);//节约CO₂排放量
                holder.layoutList.add(holder.co2ReductionLayout);
                holder.savingStandardCoalLayout = (LinearLayout) convertView.findViewById(R.id.ll_saving_standard_coal);//节约标准煤量
                holder.layoutList.add(holder.savingStandardCoalLayout);
                holder.treePlantLayout = (LinearLayout) convertView.findViewById(R.id.ll_tree_plant);//植树棵树
                holder.layoutList.add(holder.treePlantLayout);
                holder.stationIncomeLayout = (LinearLayout) convertView.findViewById(R.id.ll_station_income);//电站收益
                holder.layoutList.add(holder.stationIncomeLayout);
                holder.completionRateLayout = (LinearLayout) convertView.findViewById(R.id.ll_completion_rate);//检修完成率
                holder.layoutList.add(holder.completionRateLayout);

                convertView.setTag(holder);
            } else {
                holder = (StationViewHolder) convertView.getTag();
            }
            // Fills the first sixteen cells, then the remaining fifteen; both methods write "-"
            // for empty values, unlike the blank used in time rows.
            bindStationInfo(position, holder, stationModel);
            bindStationMetrics(holder, stationModel);
            // Same column matching over the 31 station cells.
            for (int i = 1; i < indicatorTypes.length; i++) {
                for (int j = 1; j < selectedIndicators.size(); j++) {
                    if (selectedIndicators.get(j).getIndex() == i && selectedIndicators.get(j).isChecked()) {
                        holder.layoutList.get(i - 1).setVisibility(View.VISIBLE);
                        break;
                    } else {
                        holder.layoutList.get(i - 1).setVisibility(View.GONE);
                    }
                }
            }

            return convertView;
        }

        /**
         * 电站名称列表数据
         *
         * @param position   index
         * @param holder
         * @param stationModel
         */
        private void bindStationInfo(int position, StationViewHolder holder, StationReportModel stationModel) {

            //电站名
            if (!TextUtils.isEmpty(stationInfos.get(position).getGenerateUserCode())) {
                holder.stationNameText.setText(stationInfos.get(position).getGenerateUserCode());
            } else {
                holder.stationNameText.setText("-");
            }
            //电站地址
            if (!TextUtils.isEmpty(stationModel.getStationAddr())) {
                holder.stationAddressText.setText(stationModel.getStationAddr());
            } else {
                holder.stationAddressText.setText("-");
            }
            //并网类型
            if (!TextUtils.isEmpty(stationModel.getStationCobingType())) {
                holder.gridTypeText.setText(stationModel.getStationCobingType());
            } else {
                holder.gridTypeText.setText("-");
            }
            //电站装机容量
            if (!TextUtils.isEmpty(stationModel.getInstalledCapacity())) {
                holder.installedCapacityText.setText(Utils.round(Double.valueOf(stationModel.getInstalledCapacity()), 2));
            } else {
                holder.installedCapacityText.setText("-");
            }
            //总辐照强度
            if (!TextUtils.isEmpty(stationModel.getRadiationIntensity())) {
                holder.totalIrradiationText.setText(Utils.round(Double.valueOf(stationModel.getRadiationIntensity()), 2));
            } else {
                holder.totalIrradiationText.setText("-");
            }
            //平面总辐照强度
            if (!TextUtils.isEmpty(stationModel.getHorizontalRadiation())) {
                holder.planeTotalIrradiationText.setText(Utils.round(Double.valueOf(stationModel.getHorizontalRadiation()), 2));
            } else {
                holder.planeTotalIrradiationText.setText("-");
            }
            //日照时长
            if (!TextUtils.isEmpty(stationModel.getSunshineHours())) {
                holder.sunshineLengthText.setText(Utils.round(Double.valueOf(stationModel.getSunshineHours()), 2));
            } else {
                holder.sunshineLengthText.setText("-");
            }
            //平均气温
            if (!TextUtils.isEmpty(stationModel.getTemperature())) {
                holder.averageTemperatureText.setText(Utils.round(Double.valueOf(stationModel.getTemperature()), 2));
            } else {
                holder.averageTemperatureText.setText("-");
            }
            //理论发电量
            if (!TextUtils.isEmpty(stationModel.getTheoryPower())) {
                holder.theoreticalPowerText.setText(Utils.round(Double.valueOf(stationModel.getTheoryPower()), 2));
            } else {
                holder.theoreticalPowerText.setText("-");
            }
            //电站发电量
            if (!TextUtils.isEmpty(stationModel.getProductPower())) {
                holder.stationPowerText.setText(Utils.round(Double.valueOf(stationModel.getProductPower()), 2));
            } else {
                holder.stationPowerText.setText("-");
            }
            //电站累计发电量
            if (!TextUtils.isEmpty(stationModel.getTotalPower())) {
                holder.stationTotalPowerText.setText(Utils.round(Double.valueOf(stationModel.getTotalPower()), 2));
            } else {
                holder.stationTotalPowerText.setText("-");
            }
            //电站计划发电量
            if (!TextUtils.isEmpty(stationModel.getPlanPower())) {
                holder.stationPlanPowerText.setText(Utils.round(Double.valueOf(stationModel.getPlanPower()), 2));
            } else {
                holder.stationPlanPowerText.setText("-");
            }
            //网上发电量
            if (!TextUtils.isEmpty(stationModel.getOnGridPower())) {
                holder.internetPowerText.setText(Utils.round(Double.valueOf(stationModel.getOnGridPower()), 2));
            } else {
                holder.internetPowerText.setText("-");
            }
            //发电量等效小时数
            if (!TextUtils.isEmpty(stationModel.getPerpowerRatio())) {
                holder.equivalentHoursText.setText(Utils.round(Double.valueOf(stationModel.getPerpowerRatio()), 2));
            } else {
                holder.equivalentHoursText.setText("-");
            }
            //匹配组件等效小时数
            if (!TextUtils.isEmpty(stationModel.getGroupPerpowerRatio())) {
                holder.equivalentGroupHoursText.setText(Utils.round(Double.valueOf(stationModel.getGroupPerpowerRatio()), 2));
            } else {
                holder.equivalentGroupHoursText.setText("-");
            }
            //净馈线点电量
            if (!TextUtils.isEmpty(stationModel.getBuyPower())) {
                holder.netFeedText.setText(Utils.round(Double.valueOf(stationModel.getBuyPower()), 2));
            } else {
                holder.netFeedText.setText("-");
            }
        }

        /**
         * 电站名称列表其他数据
         *
         * @param holder
         * @param stationModel
         */
        private void bindStationMetrics(StationViewHolder holder, StationReportModel stationModel) {

            //损失电量
            if (!TextUtils.isEmpty(stationModel.getPowerCuts())) {
                // Same rule as bindStationInfo for the remaining cells: parse, round to two
                // places, or "-" when empty.
                holder.powerLossText.setText(Utils.round(Double.valueOf(stationModel.getPowerCuts()), 2));
            } else {
                holder.powerLossText.setText("-");
            }
            //用能电量
            if (!TextUtils.isEmpty(stationModel.getUsePower())) {
                holder.energyUsedText.setText(Utils.round(Double.valueOf(stationModel.getUsePower()), 2));
            } else {
                holder.energyUsedText.setText("-");
            }
            //自发自用电量
            if (!TextUtils.isEmpty(stationModel.getPowerUseAndProducHouse())) {
                holder.selfUsePowerText.setText(Utils.round(Double.valueOf(stationModel.getPowerUseAndProducHouse()), 2));
            } else {
                holder.selfUsePowerText.setText("-");
            }
            //自用电量占总用电量的比率
            if (!TextUtils.isEmpty(stationModel.getSelfUsePowerRatio())) {
                holder.selfUseRateText.setText(Utils.round(Double.valueOf(stationModel.getSelfUsePowerRatio()), 2));
            } else {
                holder.selfUseRateText.setText("-");
            }
            //发用电关口测电能数值
            if (!TextUtils.isEmpty(stationModel.getPowerUseAndProducFactory())) {
                holder.factoryPowerText.setText(Utils.round(Double.valueOf(stationModel.getPowerUseAndProducFactory()), 2));
            } else {
                holder.factoryPowerText.setText("-");
            }
            //综合统计电能数值
            if (!TextUtils.isEmpty(stationModel.getSyFactoryUserd())) {
                holder.complexFactoryPowerText.setText(Utils.round(Double.valueOf(stationModel.getSyFactoryUserd()), 2));
            } else {
                holder.complexFactoryPowerText.setText("-");
            }
            //综合统计自用电量占总用电量的比率
            if (!TextUtils.isEmpty(stationModel.getSynStatUsePowerRatio())) {
                holder.complexFactoryRateText.setText(Utils.round(Double.valueOf(stationModel.getSynStatUsePowerRatio()), 2));
            } else {
                holder.complexFactoryRateText.setText("-");
            }
            //逆变器输出交流峰值功率
            if (!TextUtils.isEmpty(stationModel.getAcPeakPower())) {
                holder.peakPowerText.setText(Utils.round(Double.valueOf(stationModel.getAcPeakPower()), 2));
            } else {
                holder.peakPowerText.setText("-");
            }
            //系统综合效率
            if (!TextUtils.isEmpty(stationModel.getPerformanceRatio())) {
                holder.systemEfficiencyText.setText(Utils.round(Double.valueOf(stationModel.getPerformanceRatio()), 2));
            } else {
                holder.systemEfficiencyText.setText("-");
            }
            //负载率
            if (!TextUtils.isEmpty(stationModel.getLoadFacto())) {
                holder.loadFactorText.setText(Utils.round(Double.valueOf(stationModel.getLoadFacto()), 2));
            } else {
                holder.loadFactorText.setText("-");
            }
            //节约CO₂排放量
            if (!TextUtils.isEmpty(stationModel.getReductionTotalCO2())) {
                holder.co2ReductionText.setText(Utils.round(Double.valueOf(stationModel.getReductionTotalCO2()), 2));
            } else {
                holder.co2ReductionText.setText("-");
            }
            //节约标准煤量
            if (!TextUtils.isEmpty(stationModel.getReductionTotalCoal())) {
                holder.savingStandardCoalText.setText(Utils.round(Double.valueOf(stationModel.getReductionTotalCoal()), 2));
            } else {
                holder.savingStandardCoalText.setText("-");
            }
            //植树棵树
            if (!TextUtils.isEmpty(stationModel.getReductionTotalTree())) {
                holder.treePlantText.setText(Utils.round(Double.valueOf(stationModel.getReductionTotalTree()), 2));
            } else {
                holder.treePlantText.setText("-");
            }
            //电站收益
            if (!TextUtils.isEmpty(stationModel.getPowerProfit())) {
                holder.stationIncomeText.setText(Utils.round(Double.valueOf(stationModel.getPowerProfit()), 2));
            } else {
                holder.stationIncomeText.setText("-");
            }
            //检修完成率
            if (!TextUtils.isEmpty(stationModel.getFulfilmentRatio())) {
                holder.completionRateText.setText(Utils.round(Double.valueOf(stationModel.getFulfilmentRatio()), 2));
            } else {
                holder.completionRateText.setText("-");
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the 27 text cells and their column layouts for one time row; layoutList keeps the
         * layouts in header order for the visibility loop.
         */
        class RightViewHolder {
            TextView installedCapacityText;//电站安装容量
            TextView radiationText;//辐照强度
            TextView horizontalRadiationText;//水平面辐照强度
            TextView sunshineHoursText;//日照时长
            TextView temperatureText;//气温
            TextView theoryPowerText;//理论上网电量
            TextView productPowerText;//实际上网电量
            TextView planPowerText;//计划上网电量
            TextView totalPowerText;//累计上网电量
            TextView onGridPowerText;//并网上网电量
            TextView perpowerRatioText;//上网电量等效小时数
            TextView groupPerpowerRatioText;//累计上网电量等效小时数
            TextView buyPowerText;//净馈线电量
            TextView powerCutsText;//损失电量
            TextView usePowerText;//用电量
            TextView powerUseAndProducHouseText;//发用电自用电量
            TextView selfUsePowerRatioText;//自发自用电量占比
            TextView powerUseAndProducFactoryText;//发用电量关口侧电能数据
            TextView syFactoryUserdText;//综合统计用电量
            TextView synStatUsePowerRatioText;//综合用电量占比
            TextView acPeakPowerText;//逆变器输出交流峰值功率
            TextView performanceRatioText;//系统综合效率
            TextView reductionCO2Text;//节约CO₂排放量
            TextView reductionCoalText;//节约标准煤量
            TextView reductionTreeText;//植树棵树
            TextView powerProfitText;//电站收益
            TextView fulfilmentRatioText;//检修完成率

            LinearLayout installedCapacityLayout;//电站安装容量
            LinearLayout radiationLayout;//辐照强度
            LinearLayout horizontalRadiationLayout;//水平面辐照强度
            LinearLayout sunshineHoursLayout;//日照时长
            LinearLayout temperatureLayout;//气温
            LinearLayout theoryPowerLayout;//理论上网电量
            LinearLayout productPowerLayout;//实际上网电量
            LinearLayout planPowerLayout;//计划上网电量
            LinearLayout totalPowerLayout;//累计上网电量
            LinearLayout onGridPowerLayout;//并网上网电量
            LinearLayout perpowerRatioLayout;//上网电量等效小时数
            LinearLayout groupPerpowerRatioLayout;//累计上网电量等效小时数
            LinearLayout buyPowerLayout;//净馈线电量
            LinearLayout powerCutsLayout;//损失电量
            LinearLayout usePowerLayout;//用电量
            LinearLayout powerUseAndProducHouseLayout;//发用电自用电量
            LinearLayout selfUsePowerRatioLayout;//自发自用电量占比
            LinearLayout powerUseAndProducFactoryLayout;//发用电量关口侧电能数据
            LinearLayout syFactoryUserdLayout;//综合统计用电量
            LinearLayout synStatUsePowerRatioLayout;//综合用电量占比
            LinearLayout acPeakPowerLayout;//逆变器输出交流峰值功率
            LinearLayout performanceRatioLayout;//系统综合效率
            LinearLayout reductionCO2Layout;//节约CO₂排放量
            LinearLayout reductionCoalLayout;//节约标准煤量
            LinearLayout reductionTreeLayout;//植树棵树
            LinearLayout powerProfitLayout;//电站收益
            LinearLayout fulfilmentRatioLayout;//检修完成率
            List<LinearLayout> layoutList;
        }

        /**
         * Holds the 31 text cells and column layouts for one station row; layoutList follows the
         * add order in getStationView, which is the order the visibility loop uses.
         */
        class StationViewHolder {
            TextView stationNameText;//电站名
            TextView stationAddressText;//电站地址
            TextView gridTypeText;//并网类型
            TextView installedCapacityText;//电站装机容量
            TextView totalIrradiationText;//总辐照强度
            TextView planeTotalIrradiationText;//平面总辐照强度
            TextView sunshineLengthText;//日照时长
            TextView averageTemperatureText;//平均气温

            TextView theoreticalPowerText;//理论发电量
            TextView stationPowerText;//电站发电量
            TextView stationTotalPowerText;//电站累计发电量
            TextView stationPlanPowerText;//电站计划发电量
            TextView internetPowerText;//网上发电量
            TextView equivalentHoursText;//发电量等效小时数
            TextView equivalentGroupHoursText;//匹配组件等效小时数
            TextView netFeedText;//净馈线点电量
            TextView powerLossText;//损失电量
            TextView energyUsedText;//用能电量
            TextView selfUsePowerText;//自发自用电量
            TextView selfUseRateText;//自用电量占总用电量的比率
            TextView factoryPowerText;//发用电关口测电能数值
            TextView complexFactoryPowerText;//综合统计电能数值
            TextView complexFactoryRateText;//综合统计自用电量占总用电量的比率
            TextView peakPowerText;//逆变器输出交流峰值功率
            TextView systemEfficiencyText;//系统综合效率
            TextView loadFactorText;//负载率
            TextView co2ReductionText;//节约CO₂排放量
            TextView savingStandardCoalText;//节约标准煤量
            TextView treePlantText;//植树棵树
            TextView stationIncomeText;//电站收益
            TextView completionRateText;//检修完成率

            LinearLayout stationNameLayout;//电站名
            LinearLayout stationAddressLayout;//电站地址
            LinearLayout gridTypeLayout;//并网类型
            LinearLayout installedCapacityLayout;//电站装机容量
            LinearLayout totalIrradiationLayout;//总辐照强度
            LinearLayout planeTotalIrradiationLayout;//平面总辐照强度
            LinearLayout sunshineLengthLayout;//日照时长

            LinearLayout theoreticalPowerLayout;//理论发电量
            LinearLayout stationPowerLayout;//电站发电量
            LinearLayout averageTemperatureLayout;//平均气温
            LinearLayout stationTotalPowerLayout;//电站累计发电量
            LinearLayout stationPlanPowerLayout;//电站计划发电量
            LinearLayout internetPowerLayout;//网上发电量
            LinearLayout equivalentHoursLayout;//发电量等效小时数
            LinearLayout equivalentGroupHoursLayout;//匹配组件等效小时数
            LinearLayout netFeedLayout;//净馈线点电量
            LinearLayout powerLossLayout;//损失电量
            LinearLayout energyUsedLayout;//用能电量
            LinearLayout selfUsePowerLayout;//自发自用电量
            LinearLayout selfUseRateLayout;//自用电量占总用电量的比率
            LinearLayout factoryPowerLayout;//发用电关口测电能数值
            LinearLayout complexFactoryPowerLayout;//综合统计电能数值
            LinearLayout complexFactoryRateLayout;//综合统计自用电量占总用电量的比率
            LinearLayout peakPowerLayout;//逆变器输出交流峰值功率
            LinearLayout systemEfficiencyLayout;//系统综合效率
            LinearLayout loadFactorLayout;//负载率
            LinearLayout co2ReductionLayout;//节约CO₂排放量
            LinearLayout savingStandardCoalLayout;//节约标准煤量
            LinearLayout treePlantLayout;//植树棵树
            LinearLayout stationIncomeLayout;//电站收益
            LinearLayout completionRateLayout;//检修完成率

            List<LinearLayout> layoutList;
        }
    }

    /**
     * Fixed left column with one row per station model, drawn in step with the right list because
     * both adapters count stationModels.
     */
    class TitleListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return stationModels.size();
        }

        @Override
        public Object getItem(int position) {
            return stationModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TitleViewHolder holder;
            StationReportModel stationModel = stationModels.get(position);

            // Only one holder type exists here, so any non-null recycled view is reused; the title
            // width is fixed at 120 dp when the row is first inflated.
            if (convertView == null) {
                holder = new TitleViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.report_listview_item, parent, false);
                holder.titleText = (TextView) convertView.findViewById(R.id.tv_station_name);
                ((LinearLayout.LayoutParams) holder.titleText.getLayoutParams()).width = Utils.dp2Px(MyApplication.getContext(), 120);
                holder.sortIcon = (ImageView) convertView.findViewById(R.id.station_name_sort);
                convertView.setTag(holder);
            } else {
                holder = (TitleViewHolder) convertView.getTag();
            }

            // Time mode shows the collect time and hides the sort icon while keeping its space;
            // station mode shows the station name and removes the icon from the layout.
            if (viewMode == 1) {
                holder.sortIcon.setVisibility(View.INVISIBLE);
                String formatTime = stationModel.getFmtCollectTimeStr();
                // A null collect time leaves the title as the recycled row had it.
                if (formatTime != null) {
                    switch (checkedRadioId) {
                        case R.id.radio_day:
                            //英文环境直接显示完整时间，其他语言按空格拆分
                            if (Locale.getDefault().getLanguage().contains("en")) {
                                holder.titleText.setText(formatTime);
                            } else {
                                String str[] = formatTime.split(" ");
                                if (str.length == 2) {
                                    holder.titleText.setText(Utils.languageIsEnglish() ? str[0] : str[1]);
                                } else {
                                    holder.titleText.setText("");
                                }
                            }
                            break;
                        case R.id.radio_month:
                            holder.titleText.setText(formatTime);
                            break;
                        case R.id.radio_year:
                            holder.titleText.setText(formatTime);
                            break;
                        case R.id.radio_total:
                            holder.titleText.setText(formatTime);
                            break;
                    }
                }
            } else if (viewMode == 2) {
                L.d("", "");
                holder.sortIcon.setVisibility(View.GONE);
                holder.titleText.setText(stationModel.getsName());
            }

            return convertView;
        }

        class TitleViewHolder {
            TextView titleText;//日周月年时间|电站名称
            ImageView sortIcon;//排序
        }
    }
}
