/*
 * Shows energy use (power, water or gas) for a station location as a line chart, two summary
 * totals and a table. It compares a stand period against a compare period, at day, month or year
 * granularity. The current station, locations, energy type, time type, compare type and dates live
 * in fields and are mirrored into an activity-scoped ViewModel. Date arrows, the date picker, the
 * location picker and a new station all publish to that model, and its observer merges the bean
 * into the fields and starts a reload. The reload chains three presenter requests built from one
 * parameter map: the analysis response draws the chart and requests the compare totals, and the
 * totals request the table. Legend taps redraw from the cached series without any request.
 */
package com.galtevel.energymanage.view.home.station;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.presenter.UsageEnergyTimeComparisonPresenter;
import com.galtevel.energymanage.home.view.TimeComparisonView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonAnalysisBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonCompareBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonTableBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.bean.workshop.UsageEnergyTimeComparisonBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.UsageEnergyTimeComparisonModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.report.EmLocationPickerActivity;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 用能分析-时间对比
 */
public class UsageEnergyTimeComparisonFragment extends LazyFragment<UsageEnergyTimeComparisonPresenter> implements TimeComparisonView {
    /**
     * The three energy, three time and three compare-type constants are the only values the
     * branches below test. energyType, timeType and compareType hold the current choice and start
     * as power, day and month-on-month, the same defaults the station observer restores. Being
     * constant strings, they can also serve as switch case labels.
     */
    private final String powerType = "power";
    private final String waterType = "water";
    private final String gasType = "gas";
    private String energyType = powerType;
    private final String dayType = "day";
    private final String monthType = "month";
    private final String yearType = "year";
    private String timeType = dayType;
    private final String monthOnMonthType = "monthOnMonth";
    private final String yearOnYearType = "yearOnYear";
    private final String otherType = "other";
    private String compareType = monthOnMonthType;
    /**
     * mpUtils holds the unit text passed to the chart as its axis unit when useLargeUnit is set;
     * tvTitleContainerUnit shows the chart title with the unit in brackets.
     */
    @BindView(R.id.mp_utils)
    TextView mpUtils;
    @BindView(R.id.tv_title_container_unit)
    TextView tvTitleContainerUnit;
    /**
     * Current location selection. It is passed to the picker activity as its pre-checked list and
     * is replaced either by the picker's result or by the first location of a newly selected
     * station.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    /**
     * One Bundle is reused for every launch of the location picker, so each launch overwrites the
     * same four keys instead of building new arguments.
     */
    private Bundle pickerArguments = new Bundle();
    /**
     * Created on the first tap of the date label and kept; the three pickers below are built
     * lazily from it and cached, one per time granularity.
     */
    private TimePickerView.Builder pickerBuilder;
    /**
     * Legend toggles, where true means the series is drawn. Green is the compare period and blue
     * the stand period; both start checked.
     */
    private boolean greenSelected = true;
    private boolean blueSelected = true;
    private TimePickerView monthPicker;
    private TimePickerView dayPicker;
    private TimePickerView yearPicker;
    @BindView(R.id.tv_power_curve_date_current)
    TextView tvPowerCurveDateCurrent;
    @BindView(R.id.linechart_powerCurve)
    LineChart linechartPowerCurve;
    @BindView(R.id.blue_icon)
    TextView blueIcon;
    @BindView(R.id.green_icon)
    TextView greenIcon;
    @BindView(R.id.tv_time_blue)
    TextView tvTimeBlue;
    @BindView(R.id.tv_time_green)
    TextView tvTimeGreen;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    // 列表分析有关变量
    @BindView(R.id.left_content)
    RecyclerView leftContent;
    @BindView(R.id.right_content)
    RecyclerView rightContent;
    /**
     * Both adapters are recreated on every table refresh instead of being updated with new data.
     */
    private EMEnergyAnalysisLeftAdapter leftAdapter;
    private HomeReportDynamicAdapter rightAdapter;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.contentScroll)
    MyHorizontalScrollView contentScroll;
    @BindView(R.id.headScroll)
    MyHorizontalScrollView headScroll;

    /**
     * Column headings for the table (hours, days or months), rebuilt by refreshTable from the
     * width of the first table row.
     */
    private List<String> contentLabels = new ArrayList<>();
    /**
     * Chart series from the analysis response: compareValues feeds the green line and standValues
     * the blue. In month mode refreshChart pads the shorter list with "-" in place, so these lists
     * can grow after they are received.
     */
    private List<String> compareValues;
    private List<String> standValues;
    /**
     * Comma-separated ids of the selected locations; buildRequestParams sends it as empty when it
     * equals the station id.
     */
    private String locationIds;
    /**
     * Text put between the legend date and the unit in the two summary lines; the chart's
     * large-unit path and the comparison observer reset it to match the energy type.
     */
    private String valueLabel = MyApplication.getContext().getString(R.string.use_power);
    /**
     * Base unit for the current energy and time type, such as kW for a power day curve or m³ for
     * gas totals. It is passed to the chart when no large unit is in use.
     */
    private String unit = "kW";
    // stationId
    private String sId;
    /**
     * Stand date in milliseconds. Its formatted form becomes standTime in requests and the blue
     * legend label.
     */
    private long currentTime;
    /**
     * Compare date in milliseconds, used only when compareType is "other"; it is copied from the
     * bean's end time.
     */
    private long customCompareTime = 0;
    /**
     * Rebuilt on each chart draw so that colours and legend names line up with the series that are
     * checked.
     */
    private int[] lineColors;
    private String[] legendNames;
    private List<List<String>> tableData;
    /**
     * Set by refreshChart when any parsed point exceeds 100000. showTimeComparison reads it
     * afterwards, so the water and gas summaries follow the scale of the last chart draw.
     */
    private boolean useLargeUnit = false;
    /**
     * Activity-scoped ViewModels. Publishing a bean to comparisonModel is how every change of
     * date, location or type makes this fragment reload.
     */
    private UsageEnergyTimeComparisonModel comparisonModel;
    private SharedStationModel stationModel;

    /**
     * 设置绘制LineChart
     *
     * @param blueChecked  蓝色图例是否勾选
     * @param greenChecked 绿色图例是否勾选
     */
    private void refreshChart(boolean blueChecked, boolean greenChecked) {
        // Both series come from one analysis response, so until a response has arrived a legend
        // tap draws nothing.
        if (compareValues == null || standValues == null) {
            return;
        }
        // Reset on every draw, so a smaller data set drops back to base units.
        useLargeUnit = false;
        //lineChart x轴数据
        List<String> timesList = new ArrayList<>();
        List<Float> valueList = new ArrayList<>();
        List<Float> lastValueList = new ArrayList<>();
        //给其数据赋值
        if (dayType.equals(timeType)) {
            int hour = -1;
            for (int i = 0; i < compareValues.size(); i++) {
                float yAlxs = 0;
                try {
                    yAlxs = Float.parseFloat(compareValues.get(i));
                    valueList.add(yAlxs);
                } catch (Exception e) {
                    valueList.add(Float.MIN_NORMAL);
                }
                float y2Alxs = 0;
                try {
                    y2Alxs = Float.parseFloat(standValues.get(i));
                    lastValueList.add(y2Alxs);
                } catch (Exception e) {
                    lastValueList.add(Float.MIN_NORMAL);
                }
                // For example, i = 0 gives "0:00" and i = 5 gives "1:15"; with 96 points the last
                // label is "23:45".
                if ((i % 4 == 0)) {
                    hour++;
                    timesList.add(hour + ":00");
                } else if (i % 4 == 1) {
                    timesList.add(hour + ":15");
                } else if (i % 4 == 2) {
                    timesList.add(hour + ":30");
                } else if (i % 4 == 3) {
                    timesList.add(hour + ":45");
                }
            }
        } else if (monthType.equals(timeType)) {
            // Month mode appends "-" to the shorter list one element per pass until both lists are
            // the same size, then fills both series and labels the days from 1. For 31 stand
            // values and 28 compare values, three "-" are appended to compareValues and the labels
            // run from "1" to "31".
            while (true) {
                if (compareValues.size() > standValues.size()) {
                    standValues.add("-");
                    continue;
                } else if (compareValues.size() < standValues.size()) {
                    compareValues.add("-");
                    continue;
                } else if (compareValues.size() == standValues.size()) {
                    for (int i = 0; i < compareValues.size(); i++) {
                        float yAlxs = 0;
                        try {
                            yAlxs = Float.parseFloat(compareValues.get(i));
                            valueList.add(yAlxs);
                        } catch (Exception e) {
                            valueList.add(Float.MIN_NORMAL);
                        }
                        float y2Alxs = 0;
                        try {
                            y2Alxs = Float.parseFloat(standValues.get(i));
                            lastValueList.add(y2Alxs);
                        } catch (Exception e) {
                            lastValueList.add(Float.MIN_NORMAL);
                        }
                        timesList.add(String.valueOf(i + 1));
                    }
                    break;
                }
            }
        } else if (yearType.equals(timeType)) {
            // Year mode labels points by index from "1". As in day mode, the number of points
            // follows compareValues, and a missing stand entry becomes Float.MIN_NORMAL.
            for (int i = 0; i < compareValues.size(); i++) {
                float yAlxs = 0;
                try {
                    yAlxs = Float.parseFloat(compareValues.get(i));
                    valueList.add(yAlxs);
                }catch (Exception e){
                    valueList.add(Float.MIN_NORMAL);
                }
                float y2Alxs = 0;
                try {
                    y2Alxs = Float.parseFloat(standValues.get(i));
                    lastValueList.add(y2Alxs);
                }catch (Exception e){
                    lastValueList.add(Float.MIN_NORMAL);
                }
                timesList.add(String.valueOf(i + 1));
            }
        }
        // 根据能源类型转换
        for (Float value : lastValueList) {
            if (value > 100000) {
                useLargeUnit = true;
                break;
            }
        }
        for (Float value : valueList) {
            if (value > 100000) {
                useLargeUnit = true;
                break;
            }
        }
        if (useLargeUnit) {
            // Copies are needed because the original lists are cleared and then refilled with the
            // converted values.
            List<Float> lastValueCopy = new ArrayList<>();
            lastValueCopy.addAll(lastValueList);
            List<Float> valueCopy = new ArrayList<>();
            valueCopy.addAll(valueList);
            lastValueList.clear();
            valueList.clear();
            for (Float aFloat : lastValueCopy) {
                float tmpVal = aFloat;
                // Power is converted through Utils, using one routine for the day load curve and
                // another for month and year totals.
                if (powerType.equals(energyType)) {
                    if (dayType.equals(timeType)) {
                        lastValueList.add(Utils.getPowerUnitChangeValueMW(tmpVal));
                    } else {
                        lastValueList.add((float) Utils.getPowerHourUnitValueMW(tmpVal));
                    }
                } else {
                    // Non-power values are divided by 10000, as the totals are, so 250000 is drawn as 25.
                    lastValueList.add(tmpVal / 10000);
                }
            }
            for (Float aFloat : valueCopy) {
                float tmpVal = aFloat;
                if (powerType.equals(energyType)) {
                    if (dayType.equals(timeType)) {
                        valueList.add(Utils.getPowerUnitChangeValueMW(tmpVal));
                    } else {
                        valueList.add((float) Utils.getPowerHourUnitValueMW(tmpVal));
                    }
                } else {
                    valueList.add(tmpVal / 10000);
                }
            }

            // Units and titles are set here only on the large-unit path; at base scale the values
            // set by the comparison observer remain.
            if (powerType.equals(energyType)) {
                if (dayType.equals(timeType)) {
                    unit = "kW";
                    tvTitleContainerUnit.setText(getString(R.string.nx_home_realtime_load) + "(" + unit + ")");
                } else {
                    unit = "kWh";
                    if (monthType.equals(timeType)) {
                        tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_monthUsePower) + "(" + unit + ")");
                    } else if (yearType.equals(timeType)) {
                        tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_yearUsePower) + "(" + unit + ")");
                    }
                }
                // For power, mpUtils gets a large-unit label from Utils. For water and gas it gets
                // a resource prefix followed by the base unit. This text becomes the chart's unit
                // below.
                if ("kW".equals(unit)) {
                    mpUtils.setText(Utils.getPowerUnit(20000));
                } else {
                    mpUtils.setText(Utils.getPowerHourUnit(20000));
                }
                valueLabel = getString(R.string.use_power);
            } else if (waterType.equals(energyType)) {
                if (dayType.equals(timeType)) {
                    unit = "t/h";
                    tvTitleContainerUnit.setText(getString(R.string.instant_flow202) + "(" + unit + ")");
                } else {
                    unit = "t";
                    if (monthType.equals(timeType)) {
                        tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_monthUseWater) + "(" + unit + ")");
                    } else if (yearType.equals(timeType)) {
                        tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_yearUseWater) + "(" + unit + ")");
                    }
                }
                mpUtils.setText(getString(com.obsatro.push.R.string.thousand_) + unit);
                valueLabel = getString(R.string.water_cost);
            } else if (gasType.equals(energyType)) {
                if (dayType.equals(timeType)) {
                    unit = "m³/h";
                    tvTitleContainerUnit.setText(getString(R.string.instant_flow202) + "(" + unit + ")");
                } else {
                    unit = "m³";
                    if (monthType.equals(timeType)) {
                        tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_monthUseGas) + "(" + unit + ")");
                    } else if (yearType.equals(timeType)) {
                        tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_yearUseGas) + "(" + unit + ")");
                    }
                }
                mpUtils.setText(getString(com.obsatro.push.R.string.thousand_) + unit);
                valueLabel = getString(R.string.gas_cost);
            }
        }
        // 填充折线图
        List<List<Float>> series = new ArrayList<>();
        if (blueChecked) {
            series.add(lastValueList);
        }
        if (greenChecked) {
            series.add(valueList);
        }
        if (blueChecked && greenChecked) {
            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#34CC67")};
            legendNames = new String[]{blueIcon.getText().toString(), greenIcon.getText().toString()};
        } else if (blueChecked) {
            lineColors = new int[]{Color.parseColor("#3094F4")};
            legendNames = new String[]{blueIcon.getText().toString()};
        } else if (greenChecked) {
            lineColors = new int[]{Color.parseColor("#34CC67")};
            legendNames = new String[]{greenIcon.getText().toString()};
        }
        // Clears any highlight left from the previous data before the chart is refilled.
        linechartPowerCurve.highlightValue(null);
        // lineColors is null only until a draw in which at least one legend is checked; after
        // that, a draw with both unchecked keeps the previous arrays.
        if (lineColors != null) {
            HomeChartBuilder.fillVisibleLineChart(linechartPowerCurve, series, timesList, lineColors, legendNames, useLargeUnit ? mpUtils.getText().toString() : unit);
        }
    }

    private void refreshDateText() {
        // Shows currentTime at the granularity of timeType: full date for day, year and month for
        // month, year alone for year.
        switch (timeType) {
            case monthType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                break;
            case dayType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                break;
            case yearType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYY(currentTime));
                break;
            default:
                break;
        }
    }

    @NonNull
    private HashMap<String, String> buildRequestParams() {
        // compareTime is formatted at the same granularity as standTime. Month-on-month uses
        // Utils.getLastDay in day mode and Utils.getLastMon in month mode; in year mode it and
        // year-on-year both use Utils.getLastYear. "other" uses customCompareTime, and a
        // compareType matching none of these leaves the key out.
        HashMap<String, String> params = new HashMap<>(10);
        if (dayType.equals(timeType)) {
            if (yearOnYearType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYMMDD2(Utils.getLastYear(currentTime), true));
            } else if (monthOnMonthType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYMMDD2(Utils.getLastDay(currentTime), true));
            } else if (otherType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYMMDD2(customCompareTime, true));
            }
        } else if (monthType.equals(timeType)) {
            if (yearOnYearType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYYYMM2(Utils.getLastYear(currentTime), true));
            } else if (monthOnMonthType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYYYMM2(Utils.getLastMon(currentTime), true));
            } else if (otherType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYYYMM2(customCompareTime, true));
            }
        } else if (yearType.equals(timeType)) {
            if (yearOnYearType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYYY(Utils.getLastYear(currentTime), true));
            } else if (monthOnMonthType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYYY(Utils.getLastYear(currentTime), true));
            } else if (otherType.equals(compareType)) {
                params.put("compareTime", Utils.getFormatTimeYYYY(customCompareTime, true));
            }
        }
        params.put("compareType", compareType);
        params.put("energyType", energyType);
        // locIds is sent empty when it equals the station id. sId is dereferenced here, so the
        // station observer must have set it before any request is built.
        params.put("locIds", sId.equals(locationIds) ? "" : locationIds);
        params.put("sId", !TextUtils.isEmpty(sId) ? sId : "");
        if (dayType.equals(timeType)) {
            params.put("standTime", Utils.getFormatTimeYYMMDD2(currentTime, true));
        } else if (monthType.equals(timeType)) {
            params.put("standTime", Utils.getFormatTimeYYYYMM2(currentTime, true));
        } else if (yearType.equals(timeType)) {
            params.put("standTime", Utils.getFormatTimeYYYY(currentTime, true));
        }
        // The map carries up to seven keys: compareTime, compareType, energyType, locIds, sId,
        // standTime and timeType.
        params.put("timeType", timeType);
        return params;
    }

    /**
     * 动态填充数据
     */
    private View fillHeaderColumns(LinearLayout base_view, List<String> list) {
        //先清空原有头部数据
        base_view.removeAllViews();
        // For each label this adds a 1dp white divider and then a centred, white, 12sp TextView
        // 120dp wide, with ids 1000, 1001 and so on by index.
        LinearLayout contentLayout = base_view.findViewById(R.id.content_layout);
        for (int i = 0; i < list.size(); i++) {
            //加竖向分割线
            View view = new View(getActivity());
            view.setBackgroundColor(Color.WHITE);
            contentLayout.addView(view);
            // Layout params are read only after addView, because the parent assigns default
            // LinearLayout params when the child is added; before that getLayoutParams returns
            // null.
            LinearLayout.LayoutParams viewLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            viewLayoutParams.width = Utils.dp2Px(getActivity(), 1);
            viewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            TextView textView = new TextView(getActivity());
            textView.setId(i + 1000);
            //设置文字居中
            textView.setGravity(Gravity.CENTER);
            textView.setText(list.get(i));
            contentLayout.addView(textView);
            //设置字体颜色
            textView.setTextColor(Color.WHITE);
            //设置字体大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams textlayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textlayoutParams.width = Utils.dp2Px(getActivity(), 120);
            textlayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        return base_view;
    }

    private void refreshTable() {
        //更新表格数据
        List<String> time = new ArrayList<>();
        // Column 0 of each row holds the row name, so there is one heading per remaining column.
        // Day mode uses hourly headings "0:00", "1:00" and so on, unlike the 15-minute chart axis;
        // month and year use "1", "2" and so on.
        for (int i = 0; i < tableData.get(0).size() - 1; i++) {
            if (dayType.equals(timeType)) {
                time.add(i + ":00");
            } else if (monthType.equals(timeType)) {
                time.add(String.valueOf(i + 1));
            } else if (yearType.equals(timeType)) {
                time.add(String.valueOf(i + 1));
            }
        }
        contentLabels.clear();
        contentLabels.addAll(time);
        // The same list is reused for the left column and holds the name cells of the first two
        // rows.
        time.clear();
        time.add(tableData.get(0).get(0));
        time.add(tableData.get(1).get(0));
        List<List<String>> mDataLeft = new ArrayList<>();
        // Each row loses its name cell. The other cells are kept as "-" or normalised through
        // Float.parseFloat, so "12" becomes "12.0" and "3.5" stays "3.5"; a cell that is neither
        // "-" nor a number throws here.
        for (int i = 0; i < tableData.size(); i++) {
            List<String> addDataRight = new ArrayList<>();
            for (int j = 0; j < tableData.get(i).size(); j++) {
                if (j != 0) {
                    addDataRight.add("-".equals(tableData.get(i).get(j)) ? tableData.get(i).get(j) : "" + Float.parseFloat(tableData.get(i).get(j)));
                }
            }
            mDataLeft.add(addDataRight);
        }
        // Names go to the left list and number rows to the right list; the header row is refilled
        // last from contentLabels.
        leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, time);
        leftContent.setAdapter(leftAdapter);
        rightAdapter = new HomeReportDynamicAdapter(getActivity(), mDataLeft);
        rightContent.setAdapter(rightAdapter);
        fillHeaderColumns(contentLayout, contentLabels);
    }

    private void updateLegendIcon(TextView legend, boolean isSelected, int type) {
        Drawable drawable = null;
        // Type 1 is the blue legend and type 2 the green one; an unselected legend shows the gray
        // icon instead of its colour.
        if (type == 1) {
            if (isSelected) {
                drawable = ContextCompat.getDrawable(context, R.drawable.analysis_chart_legend_blue);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.gray_icon);
            }
        } else if (type == 2) {
            if (isSelected) {
                drawable = ContextCompat.getDrawable(context, R.drawable.analysis_chart_legend_green);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.gray_icon);
            }
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; otherwise the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        legend.setCompoundDrawablePadding(Utils.dp2Px(context, 8));
        legend.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 用来实例化fragment
     *
     * @param bundle Bundle携带fragment需要的参数
     * @return fragment
     */
    public static UsageEnergyTimeComparisonFragment newInstance(Bundle bundle) {
        // The bundle may carry the boolean "simpleMode", which initData2 reads to hide the title,
        // list, divider and unit views.
        UsageEnergyTimeComparisonFragment fragment = new UsageEnergyTimeComparisonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshCompareDates() {
        // Starts the loading chain. The analysis response redraws the chart and requests the
        // totals, the totals response requests the table, and the table response dismisses the
        // loading. An empty or failed step dismisses it instead.
        showLoading();
        HashMap<String, String> body = buildRequestParams();
        presenter.fetchTimeComparisonAnalysis(body);
        // Green shows the compare date and blue the stand date, chosen and formatted the same way
        // as in buildRequestParams. The chart legend and the summary lines read these label texts
        // when their responses are handled.
        if (dayType.equals(timeType)) {
            if (yearOnYearType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYMMDD2(Utils.getLastYear(currentTime)));
                blueIcon.setText(Utils.getFormatTimeYYMMDD2(currentTime));
            } else if (monthOnMonthType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYMMDD2(Utils.getLastDay(currentTime)));
                blueIcon.setText(Utils.getFormatTimeYYMMDD2(currentTime));
            } else if (otherType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYMMDD2(customCompareTime));
                blueIcon.setText(Utils.getFormatTimeYYMMDD2(currentTime));
            }
        } else if (monthType.equals(timeType)) {
            if (yearOnYearType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYYYMM2(Utils.getLastYear(currentTime)));
                blueIcon.setText(Utils.getFormatTimeYYYYMM2(currentTime));
            } else if (monthOnMonthType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYYYMM2(Utils.getLastMon(currentTime)));
                blueIcon.setText(Utils.getFormatTimeYYYYMM2(currentTime));
            } else if (otherType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYYYMM2(customCompareTime));
                blueIcon.setText(Utils.getFormatTimeYYYYMM2(currentTime));
            }
        } else if (yearType.equals(timeType)) {
            if (yearOnYearType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYYY(Utils.getLastYear(currentTime)));
                blueIcon.setText(Utils.getFormatTimeYYYY(currentTime));
            } else if (monthOnMonthType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYYY(Utils.getLastYear(currentTime)));
                blueIcon.setText(Utils.getFormatTimeYYYY(currentTime));
            } else if (otherType.equals(compareType)) {
                greenIcon.setText(Utils.getFormatTimeYYYY(customCompareTime));
                blueIcon.setText(Utils.getFormatTimeYYYY(currentTime));
            }
        }
    }

    private void requestCompareData() {
        // Uses the same parameter map as the analysis request, so chart, totals and table all
        // describe the same periods and locations.
        HashMap<String, String> body = buildRequestParams();
        presenter.fetchTimeComparisonCompare(body);
    }

    private void requestAnalysisData() {
        HashMap<String, String> body = buildRequestParams();
        presenter.fetchTimeComparisonTable(body);
    }

    private void requestStationLocations() {
        // Asks for the station's locations at LOCATION level; showLocationInfo takes the first one
        // as the default selection.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("minLevel", "LOCATION");
        params.put("sIds", TextUtils.isEmpty(sId) ? "" : sId);
        presenter.fetchStationLocationSingle(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.usage_energy_time_comparison;
    }

    @Override
    protected UsageEnergyTimeComparisonPresenter createPresenter() {
        return new UsageEnergyTimeComparisonPresenter();
    }

    @Override
    protected void initData2() {
        // Defaults shown before any state arrives: the start of today, compared with the previous
        // day.
        currentTime = Utils.getDayStartTime();
        tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(currentTime));
        greenIcon.setText(Utils.getFormatTimeYYMMDD2(Utils.getLastDay(currentTime)));
        blueIcon.setText(Utils.getFormatTimeYYMMDD2(currentTime));

        // Each scroll view is given the other, which couples scrolling of the table header and
        // body.
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);

        Bundle bundle = getArguments();
        // Simple mode leaves only the chart and its legends visible.
        if (bundle != null && bundle.getBoolean("simpleMode", false)) {
            findView(R.id.ll_title_contain).setVisibility(View.GONE);
            findView(R.id.ll_list_contain).setVisibility(View.GONE);
            findView(R.id.div_view).setVisibility(View.GONE);
            findView(R.id.tv_title_container_unit).setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        leftContent.setLayoutManager(layoutManager1);
        rightContent.setLayoutManager(layoutManager2);
        // ViewModel
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean stationBean) {
                // A station change discards all earlier choices, restores the defaults, publishes
                // them and asks for locations. showLocationInfo then picks the first location and
                // publishes again.
                sId = stationBean.getsIdS();
                locationIds = "";
                timeType = dayType;
                compareType = monthOnMonthType;
                energyType = powerType;
                customCompareTime = 0;
                currentTime = Utils.getDayStartTime();
                comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeType, compareType, currentTime, "", customCompareTime));
                requestStationLocations();
            }
        });
        comparisonModel = ViewModelProviders.of(getActivity()).get(UsageEnergyTimeComparisonModel.class);
        comparisonModel.getTimeComparisonData().observe(this, new Observer<UsageEnergyTimeComparisonBean>() {
            @Override
            public void onChanged(@Nullable UsageEnergyTimeComparisonBean energyTimeComparisonBean) {
                // Only non-empty fields are copied, so an empty string in the bean keeps the
                // current value. Time and end time are copied whenever they differ, including a
                // change to 0.
                if (!TextUtils.isEmpty(energyTimeComparisonBean.getDevType())) {
                    energyType = energyTimeComparisonBean.getDevType();
                }
                if (!TextUtils.isEmpty(energyTimeComparisonBean.getLocIds())) {
                    locationIds = energyTimeComparisonBean.getLocIds();
                }
                if (!TextUtils.isEmpty(energyTimeComparisonBean.getType())) {
                    timeType = energyTimeComparisonBean.getType();
                }
                if (!TextUtils.isEmpty(energyTimeComparisonBean.getCompareType())) {
                    compareType = energyTimeComparisonBean.getCompareType();
                }
                if (energyTimeComparisonBean.getTime() != currentTime) {
                    currentTime = energyTimeComparisonBean.getTime();
                }
                if (!TextUtils.isEmpty(energyTimeComparisonBean.getLocIdName())) {
                    tvEquipmentName.setText(energyTimeComparisonBean.getLocIdName());
                }
                if (energyTimeComparisonBean.getEndTime() != customCompareTime) {
                    customCompareTime = energyTimeComparisonBean.getEndTime();
                }

                // Units and titles here are chosen from the bean's own type rather than the merged
                // timeType. At this base scale mpUtils shows the plain unit.
                if (powerType.equals(energyType)) {
                    if (dayType.equals(energyTimeComparisonBean.getType())) {
                        unit = "kW";
                        tvTitleContainerUnit.setText(getString(R.string.nx_home_realtime_load) + "(" + unit + ")");
                    } else {
                        unit = "kWh";
                        if (monthType.equals(energyTimeComparisonBean.getType())) {
                            tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_monthUsePower) + "(" + unit + ")");
                        } else if (yearType.equals(energyTimeComparisonBean.getType())) {
                            tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_yearUsePower) + "(" + unit + ")");
                        }
                    }
                    mpUtils.setText(unit);
                    valueLabel = getString(R.string.use_power);
                } else if (waterType.equals(energyType)) {
                    if (dayType.equals(energyTimeComparisonBean.getType())) {
                        unit = "t/h";
                        tvTitleContainerUnit.setText(getString(R.string.instant_flow202) + "(" + unit + ")");
                    } else {
                        unit = "t";
                        if (monthType.equals(energyTimeComparisonBean.getType())) {
                            tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_monthUseWater) + "(" + unit + ")");
                        } else if (yearType.equals(energyTimeComparisonBean.getType())) {
                            tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_yearUseWater) + "(" + unit + ")");
                        }
                    }
                    mpUtils.setText(unit);
                    valueLabel = getString(R.string.water_cost);
                } else if (gasType.equals(energyType)) {
                    if (dayType.equals(energyTimeComparisonBean.getType())) {
                        unit = "m³/h";
                        tvTitleContainerUnit.setText(getString(R.string.instant_flow202) + "(" + unit + ")");
                    } else {
                        unit = "m³";
                        if (monthType.equals(energyTimeComparisonBean.getType())) {
                            tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_monthUseGas) + "(" + unit + ")");
                        } else if (yearType.equals(energyTimeComparisonBean.getType())) {
                            tvTitleContainerUnit.setText(getString(R.string.nx_shortcut_yearUseGas) + "(" + unit + ")");
                        }
                    }
                    mpUtils.setText(unit);
                    valueLabel = getString(R.string.gas_cost);
                }
                // Every published bean ends here, so any change of date, location, energy type,
                // time type or compare type reloads all three data sets.
                refreshDateText();
                refreshCompareDates();
            }
        });
    }

    @Override
    public void showTimeComparisonTable(UsageEnergyTimeComparisonTableBean tableBean) {
        // The table is replaced only when the list is non-empty. Loading is dismissed in both
        // cases because this is the last step of the chain.
        if (tableBean.getData() != null && tableBean.getData().getList() != null && tableBean.getData().getList().size() > 0) {
            tableData = tableBean.getData().getList();
            refreshTable();
        }
        dismissLoading();
    }

    @Override
    public void showTimeComparisonAnalysis(UsageEnergyTimeComparisonAnalysisBean dataBean) {
        // Both series must be non-empty to redraw and continue the chain; otherwise the chart
        // keeps its previous lines and loading ends here.
        if (dataBean.getData() != null && dataBean.getData().getCompareData() != null
                && dataBean.getData().getCompareData().size() > 0 && dataBean.getData().getStandData() != null
                && dataBean.getData().getStandData().size() > 0) {
            compareValues = dataBean.getData().getCompareData();
            standValues = dataBean.getData().getStandData();
            refreshChart(blueSelected, greenSelected);
            requestCompareData();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean bean) {
        // Only the first location becomes the default selection. The trailing comma appended to id
        // and name is cut off below, so an id of "12," becomes "12".
        if (bean.getData() != null && bean.getData().size() > 0) {
            List<EmElectricitySingleStationLocationBean.DataBean> locationList = bean.getData();
            StringBuilder locationId = new StringBuilder();
            StringBuilder locationIdName = new StringBuilder();
            EmElectricitySingleStationLocationBean.DataBean data = locationList.get(0);
            locationId.append(data.getId() + ",");
            locationIdName.append(data.getName() + ",");
            EmLocationPickerBean.DataBean value = new EmLocationPickerBean.DataBean();
            value.setId(data.getId());
            value.setName(data.getName());
            // Replaces the previous selection, so this is the list passed back to the picker as the
            // current selection.
            checkedLocations.clear();
            checkedLocations.add(value);
            locationIds = locationId.substring(0, locationId.length() - 1);
            tvEquipmentName.setText(locationIdName.substring(0, locationIdName.length() - 1));
            // Publishing the bean lets the observer merge this selection into the other fields.
            comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeType, compareType, currentTime, tvEquipmentName.getText().toString(), customCompareTime));
            refreshCompareDates();
        }
    }

    @Override
    public void getDataFail(String message) {
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 302 is the request code used when the location picker is launched from onViewClicked.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 302:
                    ArrayList<EmLocationPickerBean.DataBean> checkeds = data.getParcelableArrayListExtra("checkedLocation");
                    if (checkeds != null) {
                        // The picker's list replaces the current selection, and ids and names are
                        // joined with commas, so ids 3 and 7 give "3,7". An empty result leaves
                        // locationIds empty and publishes nothing, so no reload follows.
                        checkedLocations.clear();
                        locationIds = "";
                        checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
                        StringBuilder locationId = new StringBuilder();
                        StringBuilder locationIdName = new StringBuilder();
                        if (checkedLocations.size() > 0) {
                            for (EmLocationPickerBean.DataBean checkedLocation : checkedLocations) {
                                locationId.append(checkedLocation.getId() + ",");
                                locationIdName.append(checkedLocation.getName() + ",");
                            }
                            locationIds = locationId.substring(0, locationId.length() - 1);
                            tvEquipmentName.setText(locationIdName.substring(0, locationIdName.length() - 1));
                            comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeType, compareType, currentTime, tvEquipmentName.getText().toString(), customCompareTime));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_power_curve_date_last, R.id.iv_power_curve_date_next, R.id.tv_power_curve_date_current, R.id.tv_equipment_name, R.id.blue_icon, R.id.green_icon})
    public void onViewClicked(View view) {
        // Legend taps only toggle the flag and redraw from the cached series. Arrow taps move
        // currentTime by one unit of timeType and publish, and the observer then reloads.
        switch (view.getId()) {
            case R.id.green_icon:
                greenSelected = !greenSelected;
                updateLegendIcon(greenIcon, greenSelected, 2);
                refreshChart(blueSelected, greenSelected);
                break;
            case R.id.blue_icon:
                blueSelected = !blueSelected;
                updateLegendIcon(blueIcon, blueSelected, 1);
                refreshChart(blueSelected, greenSelected);
                break;
            case R.id.iv_power_curve_date_last:
                shiftDate(timeType, false);
                comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeType, compareType, currentTime, tvEquipmentName.getText().toString(), customCompareTime));
                break;
            case R.id.iv_power_curve_date_next:
                shiftDate(timeType, true);
                comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeType, compareType, currentTime, tvEquipmentName.getText().toString(), customCompareTime));
                break;
            case R.id.tv_power_curve_date_current:
                showTimePickerView();
                break;
            case R.id.tv_equipment_name:
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                // Passes the current selection, the station id, single selection and no device
                // selection. The result returns through onActivityResult with request code 302.
                pickerArguments.putParcelableArrayList("checkedLocation", checkedLocations);
                pickerArguments.putString("sId", sId);
                pickerArguments.putBoolean("isSingle", true);
                pickerArguments.putBoolean("isDevice", false);
                intent.putExtra("bundle", pickerArguments);
                startActivityForResult(intent, 302);
                break;
            default:
                break;
        }
    }

    //点击时间
    public void showTimePickerView() {
        // Builder settings are applied once. The select listener stores the chosen date, refreshes
        // the label and publishes, so the reload runs through the observer.
        if (pickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);

            pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    currentTime = date.getTime();
                    refreshDateText();
                    comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeType, compareType, currentTime, tvEquipmentName.getText().toString(), customCompareTime));
                }
            }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)//标题文字颜色
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//确定按钮文字颜色
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))//确定按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabel("", "", "", "", "", "");
        }
        showPicker();
    }

    private void showPicker() {
        // The picker opens on currentTime. Each granularity gets its own cached picker, built from
        // the shared builder with columns for year, month and day; year and month; or year only.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        switch (timeType) {
            case dayType:
                if (dayPicker == null) {
                    dayPicker = pickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case monthType:
                if (monthPicker == null) {
                    monthPicker = pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0)
                            .build();
                }
                monthPicker.setDate(calendar);
                monthPicker.show();
                break;
            case yearType:
                if (yearPicker == null) {
                    yearPicker = pickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTimeComparison(UsageEnergyTimeComparisonCompareBean compareBean) {
        // Missing data hides both summary lines and ends loading; otherwise the table request
        // follows the two lines.
        if (compareBean.getData() != null) {
            tvTimeBlue.setVisibility(View.VISIBLE);
            tvTimeGreen.setVisibility(View.VISIBLE);
            // For power, handlerPowerHourUnitArray returns an array whose [1] is shown as the unit
            // and [0] as the value. If a total does not parse, such as "-", Double.valueOf throws
            // and the raw text is shown with kWh.
            if (powerType.equals(energyType)) {
                try {
                    tvTimeBlue.setText(blueIcon.getText().toString() + valueLabel + "(" + Utils.handlerPowerHourUnitArray(Double.valueOf(compareBean.getData().getStandData()))[1] + ")：" + Utils.handlerPowerHourUnitArray(Double.valueOf(compareBean.getData().getStandData()))[0]);
                } catch (Exception e) {
                    tvTimeBlue.setText(blueIcon.getText().toString() + valueLabel + "(kWh)：" + compareBean.getData().getStandData());
                }
                try {
                    tvTimeGreen.setText(greenIcon.getText().toString() + valueLabel + "(" + Utils.handlerPowerHourUnitArray(Double.valueOf(compareBean.getData().getCompareData()))[1] + ")：" + Utils.handlerPowerHourUnitArray(Double.valueOf(compareBean.getData().getCompareData()))[0]);
                } catch (Exception e) {
                    tvTimeGreen.setText(greenIcon.getText().toString() + valueLabel + "(kWh)：" + compareBean.getData().getCompareData());
                }
            } else {
                // Water and gas follow useLargeUnit from the last chart draw. In that case totals
                // are divided by 10000 and formatted to three places with a large-unit label, so
                // "123456" is passed on as 12.3456 with 3; "-" is shown unchanged.
                if (useLargeUnit) {
                    String unitStr = "";
                    if (waterType.equals(energyType)) {
                        unitStr = getString(R.string.nx_shortcut_wanT);
                    } else {
                        unitStr = getString(R.string.nx_shortcut_wanM3);
                    }
                    tvTimeBlue.setText(blueIcon.getText().toString() + valueLabel + "(" + unitStr + ")：" + ("-".equals(compareBean.getData().getStandData()) ? compareBean.getData().getStandData() : EMCommonUtils.formatDouble(Double.parseDouble(compareBean.getData().getStandData()) / 10000, 3)));
                    tvTimeGreen.setText(greenIcon.getText().toString() + valueLabel + "(" + unitStr + ")：" + ("-".equals(compareBean.getData().getCompareData()) ? compareBean.getData().getCompareData() : EMCommonUtils.formatDouble(Double.parseDouble(compareBean.getData().getCompareData()) / 10000, 3)));
                } else {
                    String unitStr = "";
                    if (waterType.equals(energyType)) {
                        unitStr = "t";
                    } else {
                        unitStr = "m³";
                    }
                    tvTimeBlue.setText(blueIcon.getText().toString() + valueLabel + "(" + unitStr + ")：" + compareBean.getData().getStandData());
                    tvTimeGreen.setText(greenIcon.getText().toString() + valueLabel + "(" + unitStr + ")：" + compareBean.getData().getCompareData());
                }
            }
            requestAnalysisData();
        } else {
            tvTimeBlue.setVisibility(View.GONE);
            tvTimeGreen.setVisibility(View.GONE);
            dismissLoading();
        }
    }

    /**
     * pre set to true moves forward with the getNext routines and false moves back with the
     * getLast ones. The parameter shadows the field, and callers pass the field. Only the label is
     * updated here; the caller publishes the new date.
     */
    public void shiftDate(String timeType, boolean pre) {
        switch (timeType) {
            case monthType:
                if (pre) {
                    currentTime = Utils.getNextMon(currentTime);
                } else {
                    currentTime = Utils.getLastMon(currentTime);
                }
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                break;
            case dayType:
                if (pre) {
                    currentTime = Utils.getNextDay(currentTime);
                } else {
                    currentTime = Utils.getLastDay(currentTime);
                }
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                break;
            case yearType:
                if (pre) {
                    currentTime = Utils.getNextYear(currentTime);
                } else {
                    currentTime = Utils.getLastYear(currentTime);
                }
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYY(currentTime));
                break;
            default:
                break;
        }
    }
}
