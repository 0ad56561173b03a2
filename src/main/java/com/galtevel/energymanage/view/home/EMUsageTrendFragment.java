/*
 * Shows a station's energy use for a three-year window ending at the selected year, as a monthly
 * line chart and a table of yearly and monthly figures. The year window lives in
 * selectedTimeMillis, and updateYearLabels turns it into year and currentYearText, so it must run
 * before any request. A station code arrives from the shared ViewModel, the picker activity or the
 * presenter's station analysis, and each of these then calls requestData. The chart reply reaches
 * showUsageTrendChart, which draws the chart and then calls requestChartData for the table, whose
 * reply is built into rows by showUsageTrendList. The radio group sets chartType, which both
 * requests send as "type".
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
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.home.EMUsageTrendListAdapterBean;
import com.galtevel.energymanage.bean.home.EMUsageTrendListBean;
import com.galtevel.energymanage.bean.home.EMUseTrendChartBean;
import com.galtevel.energymanage.presenter.UsageTrendPresenter;
import com.galtevel.energymanage.home.view.UsageTrendView;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.adapter.EMUseTrendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's UsageTrendView, so the presenter's callbacks land here, and listens to
 * the power type radio group itself.
 */
public class EMUsageTrendFragment extends LazyFragment<UsageTrendPresenter> implements UsageTrendView, RadioGroup.OnCheckedChangeListener {
    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_usage_trend;
    }

    private TextView tvStationName;
    private RadioGroup rgPowerType;
    private RadioButton rbJian;
    private RadioButton rbFeng;
    private RadioButton rbPing;
    private RadioButton rbGu;
    private LineChart chartLine;
    private TextView tvLabelFirst;
    private TextView tvLabelSecond;
    private TextView tvLabelThird;
    private TextView tvFirstYear;
    private TextView tvSecondYear;
    private TextView tvThirdYear;
    private MyHorizontalScrollView hsvTitle;
    private MyHorizontalScrollView hsvData;
    private RecyclerView recyclerView;
    private TextView tvUnit;
    private SmartRefreshLayout smartLayout;
    private TextView tvDateCurrent;
    private ImageView ivDateLast;
    private ImageView ivDateNext;
    private EMUseTrendAdapter adapter;

    private String stationCode;
    private String stationName;
    private SharedStationModel sharedStationModel;

    /**
     * Filled only by updateYearLabels in the order selected year, one year back, two years back,
     * and passed to the chart builder with each response.
     */
    private ArrayList<String> xLabels = new ArrayList<>();    // 显示的年份
    /**
     * Refilled with the twelve month names on every chart response, after clearLists empties it.
     */
    private List<String> monthLabels =new ArrayList<>();   // 月份


    /**
     * One float series per year in the chart response, newest year first, rebuilt on every chart
     * response.
     */
    List<List<Float>> valueLists = new ArrayList<>();
    List<List<Float>> valueListsAlt = new ArrayList<>();
    /**
     * Raw value strings kept in step with valueLists, with "-" where the response had a blank
     * value.
     */
    List<List<String>> stringLists = new ArrayList<>();
    List<Float> floatValues = new ArrayList<>();
    List<String> stringValues = new ArrayList<>();
    List<Float> floatValuesAlt = new ArrayList<>();

    /**
     * Runs before each parse so a new response does not append its series and months after those
     * of the previous one.
     */
    private void clearLists() {
        monthLabels.clear();
        floatValues.clear();
        floatValuesAlt.clear();
        valueLists.clear();
        valueListsAlt.clear();
        stringLists.clear();
        stringValues.clear();
    }

    /**
     * 时间选择器
     */
    private TimePickerView.Builder timePickerBuilder;//时间选择器构造者
    /**
     * Any instant inside the last year of the window; it starts at the current time and the arrows
     * and picker move it.
     */
    private long selectedTimeMillis = System.currentTimeMillis();//选中时间
    private TimePickerView timePickerView;
    /**
     * First (oldest) year of the window, always two less than the selected year; it stays null
     * until updateYearLabels has run.
     */
    private Integer year;
    /**
     * Four-digit text of the selected year, used for labels and as the request's end year.
     */
    private String currentYearText;

    /**
     * The bundle is stored as the fragment's arguments; handleIntent below only passes it on to
     * the superclass.
     */
    public static EMUsageTrendFragment newInstance(Bundle bundle) {
        EMUsageTrendFragment fragment = new EMUsageTrendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For a selected year Y it sets currentYearText to "Y" and year to Y-2, shows Y, Y-1 and Y-2
     * in both label rows and "Y-2 ... Y" in the date text. xLabels is then read back from the year
     * TextViews, so the chart's series names always match the table header.
     */
    private void updateYearLabels(long selectedTimeMillis) {
        xLabels.clear();
        currentYearText = Utils.getFormatTimeYYYY(selectedTimeMillis);
        year = Integer.valueOf(currentYearText) - 2;
        tvLabelFirst.setText(currentYearText);
        tvLabelSecond.setText(String.valueOf(year + 1));
        tvLabelThird.setText(year.toString());

        tvFirstYear.setText(currentYearText + "");
        tvSecondYear.setText(String.valueOf(year + 1));
        tvThirdYear.setText(year.toString() + "");

        tvDateCurrent.setText(year + " " + getString(R.string.nx_hint_zhi) + " " + currentYearText);

        xLabels.add(tvFirstYear.getText().toString());
        xLabels.add(tvSecondYear.getText().toString());
        xLabels.add(tvThirdYear.getText().toString());
    }

    /**
     * One colour per chart series, used in series order.
     */
    private static int[] chartColors = {Color.parseColor("#44DAAA")
            , Color.parseColor("#5da1ea")
            , Color.parseColor("#FFB240")};

    /**
     * Builds fifteen table rows, first plan, total and rate, then January to December, each
     * holding a label and the values of list entries 0, 1 and 2 in that order. The caller must
     * pass at least three entries, or get(2) throws. Only the rate row formats with two decimals;
     * every other row uses three.
     */
    private ArrayList buildTableRows(List<EMUsageTrendListBean.ListBean> list) {
        ArrayList<EMUsageTrendListAdapterBean> datas = new ArrayList<>();
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_energyUseIndicators)
                , formatValue(list.get(0).getTotalPlanOfYear(), false),
                formatValue(list.get(1).getTotalPlanOfYear(), false),
                formatValue(list.get(2).getTotalPlanOfYear(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_energyTotal)
                , formatValue(list.get(0).getTotalOfYear(), false),
                formatValue(list.get(1).getTotalOfYear(), false),
                formatValue(list.get(2).getTotalOfYear(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_useRate_unit)
                , formatValue(list.get(0).getTotalRate(), true),
                formatValue(list.get(1).getTotalRate(), true),
                formatValue(list.get(2).getTotalRate(), true)));

        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_jan)
                , formatValue(list.get(0).getJan(), false),
                formatValue(list.get(1).getJan(), false),
                formatValue(list.get(2).getJan(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_feb)
                , formatValue(list.get(0).getFeb(), false),
                formatValue(list.get(1).getFeb(), false),
                formatValue(list.get(2).getFeb(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_mar)
                , formatValue(list.get(0).getMar(), false),
                formatValue(list.get(1).getMar(), false),
                formatValue(list.get(2).getMar(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_apr)
                , formatValue(list.get(0).getApr(), false),
                formatValue(list.get(1).getApr(), false),
                formatValue(list.get(2).getApr(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_may)
                , formatValue(list.get(0).getMay(), false),
                formatValue(list.get(1).getMay(), false),
                formatValue(list.get(2).getMay(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_jun)
                , formatValue(list.get(0).getJun(), false),
                formatValue(list.get(1).getJun(), false),
                formatValue(list.get(2).getJun(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_jul)
                , formatValue(list.get(0).getJul(), false),
                formatValue(list.get(1).getJul(), false),
                formatValue(list.get(2).getJul(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_aug)
                , formatValue(list.get(0).getAug(), false),
                formatValue(list.get(1).getAug(), false),
                formatValue(list.get(2).getAug(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_sep)
                , formatValue(list.get(0).getSep(), false),
                formatValue(list.get(1).getSep(), false),
                formatValue(list.get(2).getSep(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_oct)
                , formatValue(list.get(0).getOct(), false),
                formatValue(list.get(1).getOct(), false),
                formatValue(list.get(2).getOct(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_nov)
                , formatValue(list.get(0).getNov(), false),
                formatValue(list.get(1).getNov(), false),
                formatValue(list.get(2).getNov(), false)));
        datas.add(new EMUsageTrendListAdapterBean(
                getString(R.string.nx_shortcut_dec)
                , formatValue(list.get(0).getDec(), false),
                formatValue(list.get(1).getDec(), false),
                formatValue(list.get(2).getDec(), false)));
        return datas;
    }

    /**
     * Asks the presenter for the chart data. Both bounds are the year strings parsed with the same
     * year-only format, so they differ by exactly two years. The station goes as a one-element
     * array, and the reply arrives in showUsageTrendChart.
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("beginTime", String.valueOf(TimeUtils.string2Millis(String.valueOf(year), TimeUtils.DATA_FORMAT_YYYY)));
        params.put("endTime", String.valueOf(TimeUtils.string2Millis(currentYearText + "", TimeUtils.DATA_FORMAT_YYYY)));
        params.put("stationCodes", new String[]{stationCode});
        params.put("type", String.valueOf(chartType));
        presenter.loadUseTrendChart(params);
    }

    /**
     * Sends the same parameters as requestData but calls loadUsageTrendList, whose reply fills the
     * table in showUsageTrendList.
     */
    private void requestChartData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("beginTime", String.valueOf(TimeUtils.string2Millis(year + "", TimeUtils.DATA_FORMAT_YYYY)));
        params.put("endTime", String.valueOf(TimeUtils.string2Millis(currentYearText + "", TimeUtils.DATA_FORMAT_YYYY)));
        params.put("stationCodes", new String[]{stationCode});
        params.put("type", String.valueOf(chartType));
        presenter.loadUsageTrendList(params);
    }

    private MyStationBean selectedStation;

    /**
     * Expects timePickerBuilder to exist, so it is reached only through initTimePicker.
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTimeMillis);
        // The view is built once with only the first (year) column enabled and then reused, and
        // each call moves it to the currently selected time.
        if (timePickerView == null) {
            timePickerView = timePickerBuilder
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .build();
        }
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker(boolean show) {
        if (timePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            //时间选择器
            timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A chosen year becomes the new end of the window, the labels are rebuilt from
                    // it and the chart is reloaded.
                    if (show) {
                        selectedTimeMillis = date.getTime();
                        updateYearLabels(selectedTimeMillis);
                        showLoading();
                        requestData();
                    }
                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//确定按钮文字颜色
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//居中字体颜色
                    .setOutSideCancelable(true)//点击外部dismiss
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))//确认文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消文字
                    .setLabel("", "", "", "", "", "");//单位
        }
        if (show) {
            showTimePicker();
        }
    }

    /**
     * Views are looked up first because updateYearLabels in initData writes to them, and the
     * labels are set before the observer so year and currentYearText are ready for its first
     * requestData. The station ViewModel is scoped to the activity, so each station set there by
     * another screen reloads this chart.
     */
    @Override
    protected void initData2() {
        initView();
        initRecyclerView();
        initData();
        initListener();
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean stationBean) {
                stationCode = stationBean.getsIdS();
                requestData();
            }
        });
    }

    /**
     * Sets up the initial three-year window from the starting time and shows the station name
     * field.
     */
    private void initData() {
        updateYearLabels(selectedTimeMillis);
        tvStationName.setText(stationName);
    }


    /**
     * 年份切换,正负一年
     */
    private void setDetandTrackDateValue(boolean isFront) {
        // Moves the selection by one calendar year. The labels and the request are then rebuilt
        // from the new time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTimeMillis);
        // A true flag moves one year forward, so a window of Y-2 to Y becomes Y-1 to Y+1; false
        // moves it one year back.
        calendar.add(Calendar.YEAR, isFront ? 1 : -1);
        selectedTimeMillis = calendar.getTimeInMillis();
        updateYearLabels(selectedTimeMillis);
        requestData();
    }

    /**
     * Wires the station picker (result handled in onActivityResult), the year picker, the year
     * arrows and pull to refresh; every path shows the loading state and then calls requestData.
     */
    private void initListener() {
        tvStationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is not checked later; any result carrying a station extra is
                // accepted.
                startActivityForResult(new Intent(context, MyWarnStationPickerActivity.class), 0);
            }
        });

        tvDateCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTimePicker(true);
            }
        });
        ivDateLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                setDetandTrackDateValue(false);
            }
        });
        ivDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                setDetandTrackDateValue(true);
            }
        });
        // The fragment itself handles type changes in onCheckedChanged.
        rgPowerType.setOnCheckedChangeListener(this);
        // Only pull to refresh is used; loading more is turned off.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading();
                requestData();
            }
        });


    }

    private void initRecyclerView() {
        // A vertical list, one table row per item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initView() {
        tvStationName = findView(R.id.tv_selected_station_name);
        tvDateCurrent = findView(R.id.tv_power_curve_date_current);
        ivDateLast = findView(R.id.iv_power_curve_date_last);
        ivDateNext = findView(R.id.iv_power_curve_date_next);
        rgPowerType = findView(R.id.rg_power_type);
        rbJian = findView(R.id.rb_jian);
        rbFeng = findView(R.id.rb_feng);
        rbPing = findView(R.id.rb_ping);
        rbGu = findView(R.id.rb_gu);
        chartLine = findView(R.id.chart_line);
        tvLabelFirst = findView(R.id.tv_label_first);
        tvLabelSecond = findView(R.id.tv_label_second);
        tvLabelThird = findView(R.id.tv_label_third);
        tvFirstYear = findView(R.id.tv_first_year);
        tvSecondYear = findView(R.id.tv_second_year);
        tvThirdYear = findView(R.id.tv_third_year);
        hsvTitle = findView(R.id.hsv_title);
        hsvData = findView(R.id.hsv_data);
        recyclerView = findView(R.id.recyclerView);
        tvUnit = findView(R.id.tv_unit);
        smartLayout = findView(R.id.mSmartLayout);

        // The rb_jian button is hidden, so users choose only among the other three types.
        rbJian.setVisibility(View.GONE);

        // Each horizontal scroll view is handed the other one, the title row's view and the data
        // row's view.
        hsvTitle.setmView(hsvData);
        hsvData.setmView(hsvTitle);
        // Stops a ViewGroup from sending parts of one multi-touch gesture to different rows.
        recyclerView.setMotionEventSplittingEnabled(false);
    }


    /**
     * Returns "--" for "--", null or an empty string, and returns strings containing "%" as they
     * are. Any other value is parsed as a double, so non-numeric text throws
     * NumberFormatException. It is then formatted with two decimals when doubleStr is true and
     * with three otherwise.
     */
    public String formatValue(String value, boolean doubleStr) {
        if (value != null && "--".equals(value)) {
            return "--";
        }
        if (doubleStr) {
            return TextUtils.isEmpty(value) ? "--" : value.contains("%") ? value : EMCommonUtils.formatDouble(Double.parseDouble(value), 2);
        } else {
            return TextUtils.isEmpty(value) ? "--" : value.contains("%") ? value : EMCommonUtils.formatDouble(Double.parseDouble(value), 3);
        }
    }

    /**
     * Sends a null parameter map; the reply arrives in showStationAnalysis.
     */
    public void refreshStations() {
        presenter.loadStationAnalysis(null);
    }

    @Override
    protected UsageTrendPresenter createPresenter() {
        return new UsageTrendPresenter();
    }

    /**
     * Uses only the first station of a non-empty list, shows "empty" when its name is blank and
     * then loads its chart. An empty or missing list changes nothing.
     */
    @Override
    public void showStationAnalysis(EMEnergyAnalysisStationBean stationBean) {
        if (stationBean.getData() != null && stationBean.getData().size() > 0) {
            tvStationName.setText(TextUtils.isEmpty(stationBean.getData().get(0).getStationName()) ? "empty" : stationBean.getData().get(0).getStationName());
            stationCode = stationBean.getData().get(0).getStationCode();
            requestData();
        }
    }

    /**
     * Ends both the loading dialog and any running pull-to-refresh, so neither stays on screen
     * after an error.
     */
    @Override
    public void getDataFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        dismissLoading();
        if (smartLayout != null) {
            smartLayout.finishRefresh();
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
    }

    /**
     * Any request code and any result code are accepted as long as the intent carries a
     * "stationBean" extra, which is cast to MyStationBean.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && null != data.getSerializableExtra("stationBean")) {
            selectedStation = (MyStationBean) data.getSerializableExtra("stationBean");
            tvStationName.setText(selectedStation.getName());
            stationCode = selectedStation.getId();
            showLoading();
            requestData();
        }
    }

    /**
     * Sent as "type". The radio buttons map it as rb_feng 0, rb_ping 1, rb_gu 2 and rb_jian 3, and
     * it starts at 0.
     */
    private int chartType = 0; //	0=峰,1=平,2=谷,3=尖

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        showLoading();
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_jian:
                chartType = 3;
                requestData();
                break;
            case R.id.rb_feng:
                chartType = 0;
                requestData();
                break;
            case R.id.rb_ping:
                chartType = 1;
                requestData();
                break;
            case R.id.rb_gu:
                chartType = 2;
                requestData();
                break;
        }
    }

    /**
     * The last non-empty chart response, keyed by year text.
     */
    private HashMap<String, List<String>> mData;

    /**
     * Only a non-empty response replaces the chart, and only then is the table requested. An empty
     * one leaves the previous chart and table in place but still ends refresh and loading.
     */
    @Override
    public void showUsageTrendChart(EMUseTrendChartBean emUseTrendChartBean) {
        if (emUseTrendChartBean.getData() != null && emUseTrendChartBean.getData().size() > 0) {
            mData = emUseTrendChartBean.getData();
            clearLists();
            parseChartData(mData);
            // The series follow valueLists, newest year first, with the three year texts from the
            // labels, so colours and names line up with the sorted series.
            HomeChartBuilder.fillDayCurveLineChart(chartLine, valueLists, monthLabels, xLabels, 20, chartColors, false, true, getString(R.string.nx_shortcut_useingTrend), tvFirstYear.getText().toString(), tvSecondYear.getText().toString(), tvThirdYear.getText().toString(), true, stringLists);
            requestChartData();
        }
        if (null != smartLayout) {
            smartLayout.finishRefresh();
            dismissLoading();
        }
    }

    /**
     * Sorts the years into descending numeric order to match xLabels, so for keys "Y-2", "Y" and
     * "Y-1" the series order becomes Y, Y-1, Y-2. Every key must parse as an int, or the sort
     * throws.
     */
    private void parseChartData(HashMap<String, List<String>> mData) {
        if (mData == null) {
            return;
        }
        List<Map.Entry<String, List<String>>> entries = new ArrayList<>(mData.entrySet());
        Collections.sort(entries, (a, b) -> {
            if (Integer.parseInt(a.getKey()) > Integer.parseInt(b.getKey())) {
                return -1;
            } else if (Integer.parseInt(a.getKey()) < Integer.parseInt(b.getKey())) {
                return 1;
            }
            return 0;
        });

        // The month axis always has twelve names, whatever the length of the value lists.
        monthLabels.add(getString(R.string.nx_shortcut_jan));
        monthLabels.add(getString(R.string.nx_shortcut_feb));
        monthLabels.add(getString(R.string.nx_shortcut_mar));
        monthLabels.add(getString(R.string.nx_shortcut_apr));
        monthLabels.add(getString(R.string.nx_shortcut_may));
        monthLabels.add(getString(R.string.nx_shortcut_jun));
        monthLabels.add(getString(R.string.nx_shortcut_jul));
        monthLabels.add(getString(R.string.nx_shortcut_aug));
        monthLabels.add(getString(R.string.nx_shortcut_sep));
        monthLabels.add(getString(R.string.nx_shortcut_oct));
        monthLabels.add(getString(R.string.nx_shortcut_nov));
        monthLabels.add(getString(R.string.nx_shortcut_dec));

        for (Map.Entry<String, List<String>> stringListEntry : entries) {
            // Each year gets new lists. Clearing the previous ones would empty the series already
            // stored in valueLists and stringLists.
            floatValues = new ArrayList<>();
            stringValues = new ArrayList<>();
            // A blank value becomes Float.MIN_NORMAL in the series and "-" in the strings, so the
            // lists keep their positions. Any other value must parse as a float.
            for (int j = 0; j < stringListEntry.getValue().size(); j++) {
                if (TextUtils.isEmpty(stringListEntry.getValue().get(j))) {
                    floatValues.add(Float.MIN_NORMAL);//空值占位
                    stringValues.add("-");
                } else {
                    floatValues.add(Float.valueOf(stringListEntry.getValue().get(j)));
                    stringValues.add(stringListEntry.getValue().get(j));
                }
            }
            valueLists.add(floatValues);
            stringLists.add(stringValues);
        }
    }

    /**
     * The table needs at least three list entries because buildTableRows reads entries 0 to 2.
     * With fewer, a new adapter with null data replaces the table, so old rows disappear. An
     * existing adapter is reused by handing it freshly built rows.
     */
    @Override
    public void showUsageTrendList(EMUsageTrendListBean emUsageTrendListBean) {
        if (emUsageTrendListBean != null && emUsageTrendListBean.getList().size() >= 3) {
            if (null == adapter) {
                adapter = new EMUseTrendAdapter(R.layout.em_use_details_adapter, buildTableRows(emUsageTrendListBean.getList()));
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setNewData(buildTableRows(emUsageTrendListBean.getList()));
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter = new EMUseTrendAdapter(R.layout.em_use_details_adapter, null);
            recyclerView.setAdapter(adapter);
        }
        dismissLoading();
    }

}
