/*
 * Shows electricity use for one station or location split into four items, for a chosen day,
 * month, year or custom date range, as text rows and a pie chart. The period radio group, the
 * arrows, the two date pickers and a refresh event all end in requestEnergyData. It builds query
 * parameters from timeType, the stored period times and the station identity held statically by
 * StationDetailFragment, then hands them to the presenter. The presenter answers through
 * showEnergyAnalysis, which fills the four rows, realigns them and redraws the chart. onFirstLoad
 * binds views and default times and must run before any handler; data is requested each time the
 * fragment becomes visible.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energymanage.presenter.EnergyLoadPresenter;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.home.view.EnergyLoadView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnergyAnalysisFragment extends LazyFragment<EnergyLoadPresenter> implements View.OnClickListener, EnergyLoadView {

    /**
     * Decides which stored time the arrows and date picker change, how timeText is formatted, and
     * which timeType string and start/end parameters requestEnergyData sends.
     */
    private int timeType = 1;// 1：日 2：月 3：年 4:自定义
    private RadioGroup timeRadioGroup;
    private RadioButton dayRadio;
    private RadioButton monthRadio;
    private RadioButton yearRadio;
    private RadioButton selfRadio;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private TextView timeText;
    /**
     * Each period keeps its own chosen instant, so switching tabs brings back the last date picked
     * for that tab rather than sharing one value.
     */
    private long dayTime;
    private long monthTime;
    private long yearTime;
    private TimePickerView.Builder pickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Custom range bounds in milliseconds; onFirstLoad sets them to the 31 days ending now, and
     * the range picker replaces them.
     */
    private long selfStartTime;
    private long selfEndTime;
    private TimePickerView2.Builder rangePickerBuilder;
    private TimePickerView2 rangePickerView;
    private PieChart pieChart;//饼状图

    /**
     * Slice colours in the same order as the four item rows, so slice i matches the row built from
     * index i.
     */
    private int[] pieColors;

    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private LinearLayout forthLayout;
    private ImageView firstImg;
    private ImageView secondImg;
    private ImageView thirdImg;
    private ImageView forthImg;
    private TextView firstTv;
    private TextView secondTv;
    private TextView thirdTv;
    private TextView forthTv;

    /**
     * Moves the active period one unit earlier, updates the label and reloads; in custom mode no
     * time changes but a reload still happens (the arrows are hidden then).
     */
    private void stepBack() {
        switch (timeType) {
            case 1:
                // shiftTime's type codes run opposite to timeType: 3 is day, 2 is month, 1 is
                // year.
                dayTime = shiftTime(dayTime, -1, 3);
                timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                break;
            case 2:
                monthTime = shiftTime(monthTime, -1, 2);
                timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                break;
            case 3:
                yearTime = shiftTime(yearTime, -1, 1);
                timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                break;
        }
        requestEnergyData();
    }

    /**
     * Mirror of stepBack, one unit later; nothing here limits how far forward the period can go.
     */
    private void stepForward() {
        switch (timeType) {
            case 1:
                dayTime = shiftTime(dayTime, 1, 3);
                timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                break;
            case 2:
                monthTime = shiftTime(monthTime, 1, 2);
                timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                break;
            case 3:
                yearTime = shiftTime(yearTime, 1, 1);
                timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                break;
        }
        requestEnergyData();
    }

    /**
     * Adds amount units through Calendar, so month and year steps follow real month lengths, e.g.
     * 31 March minus one month gives the last day of February. A time of zero or less is replaced
     * by now; an unknown type returns the time unchanged.
     */
    private long shiftTime(long time, int amount, int type) {
        if (time <= 0)
            time = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        switch (type) {
            case 1://year
                instance.add(Calendar.YEAR, amount);
                break;
            case 2://month
                instance.add(Calendar.MONTH, amount);
                break;
            case 3://day
                instance.add(Calendar.DATE, amount);
                break;
        }
        return instance.getTimeInMillis();
    }

    public static EnergyAnalysisFragment newInstance(Bundle bundle) {
        EnergyAnalysisFragment fragment = new EnergyAnalysisFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_energy_analysis;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected EnergyLoadPresenter createPresenter() {
        return new EnergyLoadPresenter();
    }

    @Override
    protected void initData2() {

    }

    /**
     * Also creates timeSelectListener, which showDatePicker passes to its builder, so this must
     * run before the first tap on the label.
     */
    private void initListeners() {
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        timeText.setOnClickListener(this);
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab sets timeType first and then writes its stored time into the label in
                // its own format, because requestEnergyData reads the label as statTime for day,
                // month and year queries.
                switch (checkedId) {
                    case R.id.day_rb:
                        timeType = 1;
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

                        requestEnergyData();
                        break;
                    case R.id.month_rb:
                        timeType = 2;
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));

                        requestEnergyData();
                        break;
                    case R.id.year_rb:
                        timeType = 3;
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                        timeText.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));

                        requestEnergyData();
                        break;
                    case R.id.self_rb:
                        // Custom range hides the arrows, since stepping applies only to single
                        // periods, and shows start and end dates joined in one label.
                        timeType = 4;
                        leftArrow.setVisibility(View.GONE);
                        rightArrow.setVisibility(View.GONE);
                        timeText.setText(TimeUtils.millis2String(selfStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "至" + TimeUtils.millis2String(selfEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

                        requestEnergyData();
                        break;
                }
            }
        });

        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only day, month and year are handled; the custom range has its own picker and
                // callback, so a selection arriving with timeType 4 changes nothing.
                switch (timeType) {
                    case 1:
                        dayTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

                        requestEnergyData();
                        break;
                    case 2:
                        monthTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));

                        requestEnergyData();
                        break;
                    case 3:
                        yearTime = date.getTime();
                        timeText.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));

                        requestEnergyData();
                        break;
                }
            }
        };
    }

    /**
     * Builds the query map and asks the presenter for the analysis; the result comes back through
     * showEnergyAnalysis. Mode STATION sends stationId as stationCode, mode LOCATION sends
     * stationCode as locId, and any other mode sends no identity.
     */
    private void requestEnergyData() {
        Map<String, String> params = new HashMap<>();
        params.put("isElectricityOnly", "true");
        if ("STATION".equals(StationDetailFragment.stationModel)) {
            params.put("stationCode", StationDetailFragment.stationId);
        } else if ("LOCATION".equals(StationDetailFragment.stationModel)) {
            params.put("locId", StationDetailFragment.stationCode);
        }

        // Custom range sends formatted start and end times; other periods send the label text, so
        // the label must hold the period in its own format, e.g. year and month only for month
        // mode.
        if (timeType == 4) {
            params.put("statTime", Utils.getFormatTimeYYMMDD(selfStartTime, true));
            params.put("endTime", Utils.getFormatTimeYYMMDD(selfEndTime, true));
        } else {
            params.put("statTime", timeText.getText().toString());
        }

        if (timeType == 1) {
            params.put("timeType", "day");
        } else if (timeType == 2) {
            params.put("timeType", "month");
        } else if (timeType == 3) {
            params.put("timeType", "year");
        } else if (timeType == 4) {
            params.put("timeType", "day");
        }
        presenter.loadEnergyAnalysis(params);
    }

    /**
     * Does nothing unless custom mode is active. Builds the picker once with only year, month and
     * day wheels, then on every call resets it to the stored range before showing. Needs
     * rangePickerBuilder, which showTimePickerView creates first.
     */
    private void showRangePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(selfStartTime);
        if (timeType == 4) {
            if (rangePickerView == null)
                rangePickerView = rangePickerBuilder.setTypes(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(30, 0, -30, 0, 0, 0).build();
            rangePickerView.setDate(selectedDate);
            rangePickerView.setDateRange(new Date(selfStartTime), new Date(selfEndTime));
            rangePickerView.show();
        }
    }

    /**
     * Gives all four rows the same left margin so the widest text sits centred and the others line
     * up with its start. Example: a 1080 px screen, a widest text of 600 px and 10 dp at density 3
     * (30 px) give (1080 - 600 - 30) / 2 = 225 px. If the widest text exceeds the screen width
     * less 10 dp, the margin is negative.
     */
    private void alignTitleLayouts() {
        int length1 = (int) firstTv.getPaint().measureText(firstTv.getText().toString());
        int length2 = (int) secondTv.getPaint().measureText(secondTv.getText().toString());
        int length3 = (int) thirdTv.getPaint().measureText(thirdTv.getText().toString());
        int length4 = (int) forthTv.getPaint().measureText(forthTv.getText().toString());
        List<Integer> list = new ArrayList<>();
        list.add(length1);
        list.add(length2);
        list.add(length3);
        list.add(length4);
        int max = Collections.max(list);

        int margin = ((int) Utils.getScreenWH(context)[0] - max - Utils.dp2Px(baseActivity, 10)) / 2;
        ((LinearLayout.LayoutParams) firstLayout.getLayoutParams()).leftMargin = margin;
        ((LinearLayout.LayoutParams) secondLayout.getLayoutParams()).leftMargin = margin;
        ((LinearLayout.LayoutParams) thirdLayout.getLayoutParams()).leftMargin = margin;
        ((LinearLayout.LayoutParams) forthLayout.getLayoutParams()).leftMargin = margin;
    }

    /**
     * Creates the builder once with all six wheels, then on each call narrows the wheels to the
     * active period: year, month and day for day mode, year and month for month mode, year alone
     * for year mode. A new picker is built from the builder each time and anchored to view.
     */
    private void showDatePicker(View view) {
        if (pickerBuilder == null) {
            pickerBuilder = new TimePickerView.Builder(baseActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(baseActivity, 2))
                    .setTitleColor(0xff000000)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }

        // A time of 0 or -1 counts as unset, so the picker opens at the current date; in custom
        // mode no case matches and time stays 0.
        long time = 0;
        switch (timeType) {
            case 1:
                pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                time = dayTime;
                break;
            case 2:
                pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                time = monthTime;
                break;
            case 3:
                pickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                time = yearTime;
                break;
        }

        Calendar selectedDate = Calendar.getInstance();
        if (time == -1 || time == 0) {
            pickerBuilder.setDate(selectedDate);
        } else {
            selectedDate.setTimeInMillis(time);
            pickerBuilder.setDate(selectedDate);
        }
        pickerBuilder.build().show(view);
    }

    /**
     * Creates the range picker builder on first use, then hands over to showRangePicker. Its
     * callback rejects ranges longer than 31 days with a toast and keeps the old range; otherwise
     * it stores the new bounds, rewrites the label and reloads.
     */
    private void showTimePickerView() {
        if (rangePickerBuilder == null) {  //时间选择器
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            rangePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date start, Date end, View v) {
                    if (timeType == 4) {
                        // 31 days is 31 × 86,400,000 ms. Example: 1 January to 2 February is 32
                        // days and is rejected; 1 January to 1 February is exactly 31 days and
                        // passes.
                        if (end.getTime() - start.getTime() > 31 * 86400000l) {
                            AppToast.showToast("时间范围不能超过31天");
                            return;
                        }
                        // Tests the stored bounds before they are replaced; onFirstLoad sets both
                        // to real times, so this passes once that has run.
                        if (selfStartTime == 0 || selfStartTime == -1 || selfEndTime == 0 || selfEndTime == -1) {
                            AppToast.showToast("请选择开始时间或结束时间");
                            return;
                        }
                        selfStartTime = start.getTime();
                        selfEndTime = end.getTime();

                        timeText.setText(TimeUtils.millis2String(selfStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "至" + TimeUtils.millis2String(selfEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

                        requestEnergyData();
                    }

                }
            })
                    .setTitleText("请选择起始时间")//设置标题
                    .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                    .setOutsideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))//确定按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabels("", "", "", "", "", "");//设置空字符串以隐藏单位提示   hide label
        }

        showRangePicker();//显示时间选择器
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        firstLayout = ((LinearLayout) findView(R.id.first_layout));
        secondLayout = ((LinearLayout) findView(R.id.second_layout));
        thirdLayout = ((LinearLayout) findView(R.id.third_layout));
        forthLayout = ((LinearLayout) findView(R.id.forth_layout));
        firstImg = ((ImageView) findView(R.id.first_img));
        secondImg = ((ImageView) findView(R.id.second_img));
        thirdImg = ((ImageView) findView(R.id.third_img));
        forthImg = ((ImageView) findView(R.id.forth_img));
        firstTv = ((TextView) findView(R.id.first_tv));
        secondTv = ((TextView) findView(R.id.second_tv));
        thirdTv = ((TextView) findView(R.id.third_tv));
        forthTv = ((TextView) findView(R.id.forth_tv));
        // Only three tag images are set here; the fourth row keeps the image the layout gives it.
        firstImg.setImageResource(R.drawable.nx_tag_bg_ff644c);
        secondImg.setImageResource(R.drawable.nx_tag_bg_ffb266);
        thirdImg.setImageResource(R.drawable.nx_tag_bg_40ffc2);
        forthLayout.setVisibility(View.VISIBLE);

        timeRadioGroup = (RadioGroup) findView(R.id.time_rg);
        dayRadio = (RadioButton) findView(R.id.day_rb);
        monthRadio = (RadioButton) findView(R.id.month_rb);
        yearRadio = (RadioButton) findView(R.id.year_rb);
        selfRadio = (RadioButton) findView(R.id.self_rb);
        leftArrow = (ImageView) findView(R.id.left_img);
        timeText = (TextView) findView(R.id.time_tv);
        rightArrow = (ImageView) findView(R.id.right_img);

        dayTime = System.currentTimeMillis();
        monthTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();

        selfEndTime = System.currentTimeMillis();
        selfStartTime = shiftTime(selfEndTime, -31, 3);//default 31 days

        // Day mode is the starting tab, so the label starts in day format.
        timeText.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

        pieChart = ((PieChart) findView(R.id.piechart_energy_analysis));
        pieColors = new int[]{
                ContextCompat.getColor(context, R.color.nx_color_ff644c),
                ContextCompat.getColor(context, R.color.nx_color_ffb266),
                ContextCompat.getColor(context, R.color.nx_color_40ffc2),
                ContextCompat.getColor(context, R.color.nx_color_007aff)
        };

        initListeners();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            requestEnergyData();
        }
    }

    @Override
    public void showLoadComparison(List<EnergyLoadBean> dailyLoads, List<EnergyLoadBean> lastDailyLoads) {
    }

    @Override
    public void showLoadValues(Map<Long, Double> dailyLoads, Map<Long, Double> dailyConsumes) {
    }

    @Override
    public void showEnergyAnalysis(EnergyAnalysisBean analysisBean) {
        if (analysisBean != null) {
            firstTv.setText(buildItemText(analysisBean, 0));
            secondTv.setText(buildItemText(analysisBean, 1));
            thirdTv.setText(buildItemText(analysisBean, 2));
            forthTv.setText(buildItemText(analysisBean, 3));

            alignTitleLayouts();

            updatePieChart(analysisBean);
        }
    }

    /**
     * Resets the chart's look, then draws the first four useCost values as slices through
     * EnergyChartHelper; if useCost is null or has fewer than four entries, the chart is left
     * cleared.
     */
    public void updatePieChart(EnergyAnalysisBean bean) {
        pieChart.clear();//清除图表中的数据，以备更新图表数据
        // Percent mode shows each slice as its share of the total cost rather than the raw amount.
        pieChart.setUsePercentValues(true);
        pieChart.setCenterText("");
        pieChart.setExtraOffsets(0, 0, 0, 0);

        pieChart.setCenterTextSize(22f);
        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(0);
        //设置饼状图中心孔半径
        pieChart.setHoleRadius(60);

        List<Double> useCost = bean.getUseCost();
        if (useCost == null || useCost.size() < 4) return;
        EnergyChartHelper.showPieChart(pieChart, pieColors, new float[]{useCost.get(0).floatValue(), useCost.get(1).floatValue(), useCost.get(2).floatValue(), useCost.get(3).floatValue()});
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 128) {
            requestEnergyData();
        }
    }

    /**
     * Formats one row as name(use kWh   cost 元   share%). If any of the four lists is null or
     * shorter than four, every row gets empty text. Example: name A, use 12.5, cost 8.0, share
     * 40.0 give A(12.5kWh   8.0元   40.0%).
     */
    private String buildItemText(EnergyAnalysisBean bean, int index) {
        if (bean.getName() == null || bean.getName().size() < 4 || bean.getUse() == null || bean.getUse().size() < 4
                || bean.getUseCost() == null || bean.getUseCost().size() < 4 || bean.getUseCostPercentage() == null
                || bean.getUseCostPercentage().size() < 4) {
            return "";
        }
        String name = bean.getName().get(index);
        String use = bean.getUse().get(index) + "kWh   ";
        String useCost = bean.getUseCost().get(index) + "元   ";
        String useCostPer = bean.getUseCostPercentage().get(index) + "%)";
        return name + "(" + use + useCost + useCostPer;
    }

    @Override
    public void showCompareText(String s, String powerConsume) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                stepBack();
                break;
            case R.id.time_tv:
                if (timeType == 4)
                    showTimePickerView();
                else
                    showDatePicker(v);
                break;
            case R.id.right_img:
                stepForward();
                break;
        }
    }
}
