/*
 * Shows one station's plan-versus-actual energy use for a selected year and energy type. The year
 * is drawn as a monthly combined chart, a thirteen-row table (total plus twelve months) and a
 * usage-rate figure. The station is set by the activity-scoped SharedStationModel observer, the
 * station picker result or showStationAnalysis. The year is changed with the year picker or the
 * previous/next buttons, and the type with the radio group. Each change ends in requestEnergyData,
 * whose chart callback starts the list and planning requests. All three requests read the shared
 * stationCode, energyType and the year text in dateText.
 */
package com.galtevel.energymanage.view.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.presenter.UseDetailsPresenter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.home.EMUsageTrendListAdapterBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsChartBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsListBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsPlanningBean;
import com.galtevel.energymanage.home.view.UseDetailsView;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.adapter.EMUseDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * des:用能详情页面
 */
public class EMUseDetailsFragment extends LazyFragment<UseDetailsPresenter> implements UseDetailsView,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Two series colours handed to HomeChartBuilder with the plan and actual data. The array is
     * static, so every instance shares it.
     */
    private static int[] colors = new int[]{Color.parseColor("#44DAAA"), Color.parseColor("#5da1ea")};
    private MyStationBean selectedStation;
    /**
     * Twelve localized month labels for the chart's x axis. They are appended by fillMonthData, so
     * clearLists must empty this list before each refill or it grows by twelve per response.
     */
    private List<String> monthLabels = new ArrayList();
    private TextView stationNameText;
    private TextView dateText;
    private ImageView lastDateButton;
    private ImageView nextDateButton;
    private SharedStationModel sharedStationModel;
    private RadioGroup powerTypeGroup;
    private MyHorizontalScrollView titleScrollView;
    private MyHorizontalScrollView dataScrollView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private EMUseDetailsAdapter adapter;
    /**
     * Last non-empty chart payload. fillMonthData reads its "YDataOfPlan" and "YData" entries.
     */
    private HashMap<String, List<String>> dataMap;
    /**
     * Station sent as a one-element "stationCodes" array in every request. It is set by the
     * observer, the picker result or showStationAnalysis.
     */
    private String stationCode;
    private String defaultTypeCode;
    private String defaultStationName;
    private CombinedChart chart;
    /**
     * Each outer list ends up holding one series after fillMonthData, and that series is the
     * planFloats or actualFloats list object itself.
     */
    List<List<Float>> planValues = new ArrayList();
    List<List<Float>> actualValues = new ArrayList();
    private TextView rateText;
    private TextView unitText;
    private TextView descText;
    private TextView busbarText;
    private TextView rackNumberText;
    /**
     * Millisecond timestamp behind the year stepping and the picker's initial date. Requests read
     * dateText instead, so every place that changes this value also rewrites dateText.
     */
    private long selectedTime;
    /**
     * Sent as the "type" request field. rb_feng sets 0, rb_ping 1, rb_gu 2 and the hidden rb_jian
     * 3.
     */
    private int energyType;
    private TimePickerView timePicker;
    /**
     * Per-month chart values. An empty string from the server becomes 0.0 here and "-" in
     * planDisplay / actualDisplay.
     */
    List<Float> planFloats;
    List<Float> actualFloats;
    List<String> planDisplay;
    List<String> actualDisplay;
    private TimePickerView.Builder pickerBuilder;
    private final String planTypeCode;
    private final String actualTypeCode;

    /**
     * Starts on the current time and type 0, the same value rb_feng sets. defaultTypeCode starts
     * as actualTypeCode, "3".
     */
    public EMUseDetailsFragment() {
        this.selectedTime = System.currentTimeMillis();
        this.energyType = 0;
        this.planFloats = new ArrayList();
        this.actualFloats = new ArrayList();
        this.planDisplay = new ArrayList();
        this.actualDisplay = new ArrayList();
        this.planTypeCode = "2";
        this.actualTypeCode = "3";
        this.defaultTypeCode = this.actualTypeCode;
    }

    /**
     * Empties every list that fillMonthData appends to. Without this, each chart response would
     * add twelve more labels and values to the existing series.
     */
    private void clearLists() {
        this.monthLabels.clear();
        this.planFloats.clear();
        this.actualFloats.clear();
        this.planValues.clear();
        this.actualValues.clear();
        this.planDisplay.clear();
        this.actualDisplay.clear();
    }

    /**
     * Wraps the row constructor. Used only for the leading total row.
     */
    private EMUsageTrendListAdapterBean buildTotalRow(String tag, String v1, String v2, String v3) {
        return new EMUsageTrendListAdapterBean(tag, v1, v2, v3);
    }

    /**
     * Creates the fragment and attaches the given arguments bundle.
     */
    public static EMUseDetailsFragment newInstance(Bundle args) {
        EMUseDetailsFragment fragment = new EMUseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds thirteen table rows: the yearly total first, then January to December. Each row takes
     * one column from rows.get(0), rows.get(1) and rows.get(2), so the list needs at least three
     * entries. The first two columns are formatted to three decimals and the third to two, for
     * example "7.12345" in the third column goes through formatDouble(7.12345, 2). Values of "--",
     * empty values or values containing "%" pass through formatValue unchanged or as "--".
     */
    private ArrayList buildTableRows(List<EMUseDetailsListBean.ListBean> rows) {
        ArrayList templateBeans = new ArrayList();
        String total = this.getString(R.string.tj_total);
        templateBeans.add(this.buildTotalRow(
            total,
            this.formatValue(rows.get(0).getTotalOfYear(), false),
            this.formatValue(rows.get(1).getTotalOfYear(), false),
            this.formatValue(rows.get(2).getTotalOfYear(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_jan),
            this.formatValue(rows.get(0).getJan(), false),
            this.formatValue(rows.get(1).getJan(), false),
            this.formatValue(rows.get(2).getJan(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_feb),
            this.formatValue(rows.get(0).getFeb(), false),
            this.formatValue(rows.get(1).getFeb(), false),
            this.formatValue(rows.get(2).getFeb(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_mar),
            this.formatValue(rows.get(0).getMar(), false),
            this.formatValue(rows.get(1).getMar(), false),
            this.formatValue(rows.get(2).getMar(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_apr),
            this.formatValue(rows.get(0).getApr(), false),
            this.formatValue(rows.get(1).getApr(), false),
            this.formatValue(rows.get(2).getApr(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_may),
            this.formatValue(rows.get(0).getMay(), false),
            this.formatValue(rows.get(1).getMay(), false),
            this.formatValue(rows.get(2).getMay(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_jun),
            this.formatValue(rows.get(0).getJun(), false),
            this.formatValue(rows.get(1).getJun(), false),
            this.formatValue(rows.get(2).getJun(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_jul),
            this.formatValue(rows.get(0).getJul(), false),
            this.formatValue(rows.get(1).getJul(), false),
            this.formatValue(rows.get(2).getJul(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_aug),
            this.formatValue(rows.get(0).getAug(), false),
            this.formatValue(rows.get(1).getAug(), false),
            this.formatValue(rows.get(2).getAug(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_sep),
            this.formatValue(rows.get(0).getSep(), false),
            this.formatValue(rows.get(1).getSep(), false),
            this.formatValue(rows.get(2).getSep(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_oct),
            this.formatValue(rows.get(0).getOct(), false),
            this.formatValue(rows.get(1).getOct(), false),
            this.formatValue(rows.get(2).getOct(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_nov),
            this.formatValue(rows.get(0).getNov(), false),
            this.formatValue(rows.get(1).getNov(), false),
            this.formatValue(rows.get(2).getNov(), true)
        ));
        templateBeans.add(new EMUsageTrendListAdapterBean(
            this.getString(R.string.nx_shortcut_dec),
            this.formatValue(rows.get(0).getDec(), false),
            this.formatValue(rows.get(1).getDec(), false),
            this.formatValue(rows.get(2).getDec(), true)
        ));
        return templateBeans;
    }

    /**
     * Sends the chart request first. showDetailsChart then starts the other two requests.
     * beginTime and endTime both come from the same year text, so
     * both hold the same start-of-year timestamp.
     */
    private void requestEnergyData() {
        this.showLoading();
        HashMap status = new HashMap();
        String time = this.dateText.getText().toString();
        // string2Millis with the year-only pattern turns the shown year text into that year's
        // start timestamp.
        status.put("beginTime", String.valueOf(TimeUtils.string2Millis(time, TimeUtils.DATA_FORMAT_YYYY)));
        status.put("endTime", String.valueOf(TimeUtils.string2Millis(this.dateText.getText().toString(), TimeUtils.DATA_FORMAT_YYYY)));
        // Asks for the selected year's figures rather than lifetime totals, the same in all three
        // request builders.
        status.put("isLife", false);
        status.put("stationCodes", new String[]{this.stationCode});
        status.put("type", String.valueOf(this.energyType));
        this.presenter.loadUseDetailsChart(status);
    }

    /**
     * Builds the same parameter map as requestEnergyData from the current year text, station and
     * type. It does not call showLoading, because the loading view is already up from the chart
     * request.
     */
    private void requestPlanData() {
        HashMap statuses = new HashMap();
        String planningTime = this.dateText.getText().toString();
        statuses.put("beginTime", String.valueOf(TimeUtils.string2Millis(planningTime, TimeUtils.DATA_FORMAT_YYYY)));
        statuses.put("endTime", String.valueOf(TimeUtils.string2Millis(this.dateText.getText().toString(), TimeUtils.DATA_FORMAT_YYYY)));
        statuses.put("isLife", false);
        statuses.put("stationCodes", new String[]{this.stationCode});
        statuses.put("type", String.valueOf(this.energyType));
        this.presenter.loadUseDetailsList(statuses);
    }

    /**
     * Same parameters again. Its result arrives in showDetailsPlanning, which dismisses the
     * loading view whether or not data came back.
     */
    private void requestChartData() {
        HashMap statuses = new HashMap();
        String planningTime = this.dateText.getText().toString();
        statuses.put("beginTime", String.valueOf(TimeUtils.string2Millis(planningTime, TimeUtils.DATA_FORMAT_YYYY)));
        statuses.put("endTime", String.valueOf(TimeUtils.string2Millis(this.dateText.getText().toString(), TimeUtils.DATA_FORMAT_YYYY)));
        statuses.put("isLife", false);
        statuses.put("stationCodes", new String[]{this.stationCode});
        statuses.put("type", String.valueOf(this.energyType));
        this.presenter.loadUseDetailsPlanning(statuses);
    }

    /**
     * The picker is built once from pickerBuilder with only the first (year) column enabled. It is
     * then reset to selectedTime on every show, so it opens on the year being displayed.
     * pickerBuilder must already exist, which initDatePicker ensures.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.selectedTime);
        if (this.timePicker == null) {
            this.timePicker = this.pickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
        }

        this.timePicker.setDate(calendar);
        this.timePicker.show();
    }

    /**
     * The builder and its listener are created only on the first call. The listener keeps the show
     * value from that first call, and later calls only decide whether to open the picker.
     */
    private void initDatePicker(final boolean show) {
        if (this.pickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            this.pickerBuilder = new TimePickerView.Builder(this.context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (show) {
                        // The year text must be set before requestEnergyData runs, because the
                        // request reads dateText rather than selectedTime.
                        EMUseDetailsFragment.this.selectedTime = date.getTime();
                        EMUseDetailsFragment.this.dateText.setText(Utils.getFormatTimeYYYY(EMUseDetailsFragment.this.selectedTime));
                        EMUseDetailsFragment.this.requestEnergyData();
                    }

                }
            }).setTitleText(this.getResources().getString(R.string.choice_time)).setTitleColor(-16777216).setCancelColor(ContextCompat.getColor(this.context, com.obsatro.push.R.color.nx_single_station_survey_007aff)).setSubmitColor(ContextCompat.getColor(this.context, com.obsatro.push.R.color.nx_single_station_survey_007aff)).setTextColorCenter(ContextCompat.getColor(this.context, com.obsatro.push.R.color.nx_single_station_survey_007aff)).setOutSideCancelable(true).isCyclic(true).setSubmitText(this.getResources().getString(R.string.confirm)).setCancelText(this.getResources().getString(R.string.cancel_)).setLabel("", "", "", "", "", "");
        }

        if (show) {
            this.showDatePicker();
        }

    }

    /**
     * Starts on the current year and copies that text into descText. The station name comes from
     * defaultStationName.
     */
    private void initData() {
        this.dateText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
        this.descText.setText(this.dateText.getText());
        this.stationNameText.setText(this.defaultStationName);
    }

    private void initListener() {
        this.stationNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the station picker with request code 0. onActivityResult handles the
                // result without checking the code, using only the "stationBean" extra.
                EMUseDetailsFragment.this.startActivityForResult(new Intent(EMUseDetailsFragment.this.context, MyWarnStationPickerActivity.class), 0);
            }
        });
        this.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EMUseDetailsFragment.this.initDatePicker(true);
            }
        });
        this.lastDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EMUseDetailsFragment.this.setDetandTrackDateValue(false);
            }
        });
        this.nextDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EMUseDetailsFragment.this.setDetandTrackDateValue(true);
            }
        });
        this.powerTypeGroup.setOnCheckedChangeListener(this);
        // Only pull-to-refresh is used. Refresh reloads the whole year through the chart request,
        // and the spinner is stopped in showDetailsChart or getDataFail.
        this.smartRefreshLayout.setEnableLoadMore(false);
        this.smartRefreshLayout.setOnRefreshListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EMUseDetailsFragment.this.showLoading();
                EMUseDetailsFragment.this.requestEnergyData();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Binds every view this fragment uses. It must run before initData and initListener, which
     * dereference these fields.
     */
    private void initView() {
        this.stationNameText = (TextView) this.findView(R.id.tv_selected_station_name);
        this.dateText = (TextView) this.findView(R.id.tv_power_curve_date_current);
        this.lastDateButton = (ImageView) this.findView(R.id.iv_power_curve_date_last);
        this.nextDateButton = (ImageView) this.findView(R.id.iv_power_curve_date_next);
        this.descText = (TextView) this.findView(R.id.tv_desc);
        this.powerTypeGroup = (RadioGroup) this.findView(R.id.rg_power_type);
        this.chart = (CombinedChart) this.findView(R.id.chart_line);
        this.titleScrollView = (MyHorizontalScrollView) this.findView(R.id.hsv_title);
        this.dataScrollView = (MyHorizontalScrollView) this.findView(R.id.hsv_data);
        this.recyclerView = (RecyclerView) this.findView(R.id.recyclerView);
        this.rateText = (TextView) this.findView(R.id.tv_radio);
        this.unitText = (TextView) this.findView(R.id.tv_unit);
        this.busbarText = (TextView) this.findView(R.id.tv_electricity_report_busbar);
        this.rackNumberText = (TextView) this.findView(R.id.tv_electricity_report_rack_number);
        this.smartRefreshLayout = (SmartRefreshLayout) this.findView(R.id.mSmartLayout);
        RadioButton jian = (RadioButton) this.findView(R.id.rb_jian);
        // Hiding rb_jian leaves type 3 reachable only if that button is checked in code.
        jian.setVisibility(View.GONE);
        // Each horizontal scroll view is given the other, so the table's header strip and data
        // area are linked both ways.
        this.titleScrollView.setmView(this.dataScrollView);
        this.dataScrollView.setmView(this.titleScrollView);
        // Stops the RecyclerView from splitting a multi-touch gesture across several rows.
        this.recyclerView.setMotionEventSplittingEnabled(false);
    }

    private void setDetandTrackDateValue(boolean next) {
        // Moves by one calendar year. The shown year is then read from the moved timestamp.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.selectedTime);
        // Example: a timestamp in March of year N stepped back becomes March of year N−1. dateText
        // then shows N−1, and the request parses that text to the start of N−1.
        calendar.add(Calendar.YEAR, next ? 1 : -1);
        long date = calendar.getTimeInMillis();
        this.selectedTime = date;
        this.dateText.setText(Utils.getFormatTimeYYYY(date));
        this.requestEnergyData();
    }

    /**
     * Appends the twelve month labels, then loops once per map entry. Index 0 reads "YDataOfPlan"
     * and index 1 reads "YData" by key, so map order does not matter, but both keys must be
     * present once the map holds two or more entries. Entries beyond two are ignored. Example:
     * ["10.5", "", "3"] gives planFloats [10.5, 0.0, 3.0] and planDisplay [10.5 at three decimals,
     * "-", 3 at three decimals].
     */
    private void fillMonthData(HashMap<String, List<String>> data) {
        this.monthLabels.add(this.getString(R.string.nx_shortcut_jan));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_feb));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_mar));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_apr));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_may));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_jun));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_jul));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_aug));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_sep));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_oct));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_nov));
        this.monthLabels.add(this.getString(R.string.nx_shortcut_dec));

        for (int index = 0; index < data.size(); ++index) {
            List<String> strings;
            int valueIndex;
            if (index == 0) {
                strings = data.get("YDataOfPlan");

                for (valueIndex = 0; valueIndex < strings.size(); ++valueIndex) {
                    if (TextUtils.isEmpty(strings.get(valueIndex))) {
                        this.planFloats.add(0.0F);
                        this.planDisplay.add("-");
                    } else {
                        this.planFloats.add(Float.valueOf(strings.get(valueIndex)));
                        this.planDisplay.add(EMCommonUtils.formatDouble(Double.parseDouble(strings.get(valueIndex)), 3));
                    }
                }

                // Adds the list object itself, so planValues holds exactly one series that shares
                // contents with planFloats.
                this.planValues.add(this.planFloats);
            } else if (index == 1) {
                strings = data.get("YData");

                for (valueIndex = 0; valueIndex < strings.size(); ++valueIndex) {
                    if (TextUtils.isEmpty(strings.get(valueIndex))) {
                        this.actualFloats.add(0.0F);
                        this.actualDisplay.add("-");
                    } else {
                        this.actualFloats.add(Float.valueOf(strings.get(valueIndex)));
                        this.actualDisplay.add(EMCommonUtils.formatDouble(Double.parseDouble(strings.get(valueIndex)), 3));
                    }
                }

                this.actualValues.add(this.actualFloats);
            }
        }

    }

    /**
     * Lazy-load setup: views, list layout, initial texts, then listeners. The SharedStationModel
     * is scoped to the hosting activity, so a station published by another fragment also triggers
     * a reload here. The observer is tied to this fragment's lifecycle and assumes a non-null
     * bean.
     */
    @Override
    protected void initData2() {
        this.initView();
        this.initRecyclerView();
        this.initData();
        this.initListener();
        this.sharedStationModel = ViewModelProviders.of(this.getActivity()).get(SharedStationModel.class);
        this.sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                EMUseDetailsFragment.this.stationCode = emStationBean.getsIdS();
                EMUseDetailsFragment.this.requestEnergyData();
            }
        });
    }

    /**
     * "--" and null or empty input return "--", and text containing "%" is returned as is.
     * Anything else is parsed as a double and formatted to two decimals when format is true, three
     * otherwise, so non-numeric text throws NumberFormatException. Example: ("3.14159", false)
     * becomes formatDouble(3.14159, 3).
     */
    public String formatValue(String s, boolean format) {
        if (s != null && "--".equals(s)) {
            return "--";
        } else if (format) {
            return TextUtils.isEmpty(s) ? "--" : (s.contains("%") ? s : EMCommonUtils.formatDouble(Double.parseDouble(s), 2));
        } else {
            return TextUtils.isEmpty(s) ? "--" : (s.contains("%") ? s : EMCommonUtils.formatDouble(Double.parseDouble(s), 3));
        }
    }

    /**
     * Asks the presenter for the station list with no parameters. The reply goes to
     * showStationAnalysis.
     */
    public void requestStations() {
        this.presenter.loadStationDetailsAnalysis(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_use_details;
    }

    @Override
    protected UseDetailsPresenter createPresenter() {
        return new UseDetailsPresenter();
    }

    /**
     * Reads index 2 of the "year" list as the usage rate in percent. A rate above 100 turns the
     * text red, otherwise black. Example: "105.3" is red and shown as formatFloatAlt(105.3, 2)
     * followed by "%". An empty or null response shows black "--". The loading view is dismissed
     * in both branches.
     */
    @Override
    public void showDetailsPlanning(EMUseDetailsPlanningBean bean) {
        if (bean != null && bean.getData().size() > 0) {
            this.descText.setText(this.dateText.getText().toString());
            Float rate = Float.valueOf((String) ((List) bean.getData().get("year")).get(2));
            if (rate > 100.0F) {
                this.rateText.setTextColor(this.getResources().getColor(R.color.red));
            } else {
                this.rateText.setTextColor(this.getResources().getColor(R.color.black));
            }

            this.rateText.setText(EMCommonUtils.formatFloatAlt(Float.valueOf((String) ((List) bean.getData().get("year")).get(2)), 2) + "%");
        } else {
            this.rateText.setTextColor(this.getResources().getColor(R.color.black));
            this.rateText.setText("--");
        }

        this.dismissLoading();
    }

    /**
     * Takes the first station in the reply. An empty name is shown as the literal "empty", and its
     * code becomes stationCode before the year data is reloaded.
     */
    @Override
    public void showStationAnalysis(EMEnergyAnalysisStationBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            this.stationNameText.setText(TextUtils.isEmpty(bean.getData().get(0).getStationName()) ? "empty" : bean.getData().get(0).getStationName());
            this.stationCode = bean.getData().get(0).getStationCode();
            this.requestEnergyData();
        }

    }

    /**
     * Shared failure path for every presenter request. It hides the loading view, shows the
     * message and stops any running pull-to-refresh.
     */
    @Override
    public void getDataFail(String error) {
        this.dismissLoading();
        ToastUtils.showShort(error);
        if (this.smartRefreshLayout != null) {
            this.smartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the result from any request code as long as the extra is present. The extra is
        // cast to MyStationBean, and its id becomes stationCode.
        if (data != null && data.getSerializableExtra("stationBean") != null) {
            this.selectedStation = (MyStationBean) data.getSerializableExtra("stationBean");
            this.stationNameText.setText(this.selectedStation.getName());
            this.stationCode = this.selectedStation.getId();
            this.requestEnergyData();
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's currently checked id rather than the checkedId argument. Each
        // case sets the type, the unit label and the two column captions, then reloads. An
        // unmatched id changes nothing.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_feng:
                this.energyType = 0;
                this.unitText.setText("kWh");
                this.busbarText.setText(this.getString(R.string.nx_shortcut_electricityQuotas));
                this.rackNumberText.setText(this.getString(R.string.nx_shortcut_hasBeenUsedElectricity));
                this.requestEnergyData();
                break;
            case R.id.rb_gu:
                this.energyType = 2;
                this.unitText.setText("m³");
                this.busbarText.setText(this.getString(R.string.nx_shortcut_gasIndicators));
                this.rackNumberText.setText(this.getString(R.string.nx_shortcut_hasBeenUsedGas));
                this.requestEnergyData();
                break;
            case R.id.rb_jian:
                this.energyType = 3;
                this.unitText.setText("kg");
                this.busbarText.setText(this.getString(R.string.nx_shortcut_energyUseIndicators_unit));
                this.rackNumberText.setText(this.getString(R.string.nx_shortcut_hasBeenUsedEnergy));
                this.requestEnergyData();
                break;
            case R.id.rb_ping:
                this.energyType = 1;
                this.unitText.setText(this.getString(R.string.nx_shortcut_unitTons));
                this.busbarText.setText(this.getString(R.string.nx_shortcut_waterIndicators));
                this.rackNumberText.setText(this.getString(R.string.nx_shortcut_hasBeenUsedWater));
                this.requestEnergyData();
        }

    }

    @Override
    public void showDetailsChart(EMUseDetailsChartBean bean) {
        // A non-empty payload replaces the chart series. An empty or null one clears the lists and
        // the chart, so stale months are not left on screen.
        if (bean.getData() != null && bean.getData().size() > 0) {
            this.dataMap = bean.getData();
            this.clearLists();
            this.fillMonthData(this.dataMap);
            // Plan and actual series are drawn against the twelve month labels. The formatted
            // display strings go alongside for the marker text.
            HomeChartBuilder.fillStringBarChartWithMarker(this.chart, this.planValues, this.actualValues, this.monthLabels, true, false, colors, StringUtils.getString(R.string.nx_shortcut_planEnergy), this.energyType, StringUtils.getString(R.string.nx_shortcut_planEnergy), StringUtils.getString(R.string.nx_shortcut_actualEnergy), this.planDisplay, this.actualDisplay, false);
        } else {
            this.clearLists();
            this.chart.clear();
        }

        // The request names differ from the presenter calls: requestPlanData loads the list
        // and requestChartData loads the planning data. Both run even when chart data is empty.
        this.requestPlanData();
        this.requestChartData();

        // Refresh and loading are ended only when the refresh layout exists. showDetailsPlanning
        // also dismisses loading when its later reply arrives.
        if (this.smartRefreshLayout != null) {
            this.smartRefreshLayout.finishRefresh();
            this.dismissLoading();
        }

    }

    /**
     * The first non-empty list creates the adapter, and later ones swap in freshly built rows. An
     * empty reply installs a new adapter with null data. The next non-empty reply then goes
     * through setNewData on that adapter.
     */
    @Override
    public void showDetailsList(EMUseDetailsListBean bean) {
        if (bean.getList() != null && bean.getList().size() > 0) {
            if (this.adapter == null) {
                this.adapter = new EMUseDetailsAdapter(R.layout.em_use_details_adapter, this.buildTableRows(bean.getList()));
                this.recyclerView.setAdapter(this.adapter);
            } else {
                this.adapter.setNewData(this.buildTableRows(bean.getList()));
                this.adapter.notifyDataSetChanged();
            }
        } else {
            this.adapter = new EMUseDetailsAdapter(R.layout.em_use_details_adapter, null);
            this.recyclerView.setAdapter(this.adapter);
        }

    }
}
