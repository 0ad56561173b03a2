/*
 * Shows a month's demand forecast for one power point: a three-series bar chart, a forecast value
 * with an editable decision-factor box, and a table whose header and body are split across two
 * scroll views. Choosing a power point (through updateStation or an UPDATE_FORECAST event) or a
 * month calls requestData, which sends three presenter queries; the answers arrive through
 * showForecastDetail, showForecastChart and showForecastTable. The selected month is kept as epoch
 * millis in the time view's tag, and the power point in powerItem, and both feed the parameters of
 * every request. The start button asks for confirmation, requests a new forecast and, on success,
 * reloads only the detail.
 */
package com.galtevel.newPart.xuliang;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.newPart.bean.ChartBean;
import com.galtevel.newPart.bean.ForecastDetailBean;
import com.galtevel.newPart.bean.TableBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 需量预测页面
 */
public class DForecastFragment extends BaseFragment<XLForecastPresenter> implements View.OnClickListener, XLForecastView {

    /**
     * Its power, breaker and station ids make up the device key of every request; while it is
     * null, requests go out without a device key.
     */
    private StationPowerLedgerListBean.StationPowerLedgerItem powerItem;
    /**
     * Its tag holds the selected month as a Long of epoch millis; every request reads time from
     * the tag, so the tag must be set before requestData or time is sent as null.
     */
    private TextView timeView;
    private LinearLayout titleContentLayout;
    private TextView forecast_tv_num, forecast_no_data;
    private EditText influenceEdit;
    /**
     * Header captions in column order, matching the four cells LeftAdapter fills: forecast,
     * actual, declared, decision factor.
     */
    private String[] unitNames = {MyApplication.getContext().getString(R.string.nx_home_forecastDemand_unit), MyApplication.getContext().getString(R.string.nx_home_actualDemand_unit), MyApplication.getContext().getString(R.string.nx_home_declareDemand_unit), MyApplication.getContext().getString(R.string.nx_home_decisionFactors)};

    public static DForecastFragment newInstance(Bundle bundle) {
        DForecastFragment fragment = new DForecastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demand_forecast_layout;
    }

    private BarChart mSelfConsumptionChart;
    /**
     * Counts answers from the chart and table queries since the last requestData; the loading
     * dialog closes when it reaches 2, and the detail answer is not counted.
     */
    int loadCount = 0;

    private void requestData() {
        // Reset first so answers left over from an earlier round cannot close the dialog early;
        // loading is shown only while attached to an activity.
        loadCount = 0;
        if (getActivity() != null) {
            showLoading();
        }
        requestForecastData();
        requestDecisionData();
        requestTableData();
    }

    @Override
    protected void initData2() {
        initView();
    }

    @Override
    protected XLForecastPresenter createPresenter() {
        return new XLForecastPresenter();
    }

    private void initView() {
        timeView = findView(R.id.time_tv);
        timeView.setOnClickListener(this);
        forecast_tv_num = findView(R.id.forecast_tv_num);
        findView(R.id.starting_tv).setOnClickListener(this);
        influenceEdit = findView(R.id.influence_edit);
        forecast_no_data = findView(R.id.forecast_no_data);

        titleContentLayout = findView(R.id.title_content_layout);
        MyHorizontalScrollView titleScroll = findView(R.id.title_scroll);
        MyHorizontalScrollView content_scroll = findView(R.id.content_scroll);
        // Each scroll view is handed the other through setmView, pairing the header scroll view
        // with the body scroll view.
        titleScroll.setmView(content_scroll);
        content_scroll.setmView(titleScroll);

        buildTitleColumns(unitNames);
        mSelfConsumptionChart = findView(R.id.forecastMPChart);
        leftAdapter = new LeftAdapter(null);
        rightAdapter = new RightAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        // The list with id right_content gets LeftAdapter (the four value columns) and
        // left_content gets RightAdapter (the time labels); showForecastTable feeds both the same
        // list so rows line up.
        RecyclerView right_content = findView(R.id.right_content);
        right_content.setLayoutManager(layoutManager);
        right_content.setAdapter(leftAdapter);
        RecyclerView  left_content = findView(R.id.left_content);
        left_content.setLayoutManager(layoutManager2);
        left_content.setAdapter(rightAdapter);
    }

    private void buildTitleColumns(String[] titleText) {
        // Rebuilt from scratch: for each caption a 1dp white divider, then a 120dp-wide centred
        // caption with id 1000 + index; four captions give eight children and 484dp of width.
        titleContentLayout.removeAllViews();
        for (int i = 0; i < titleText.length; i++) {
            View lineView = new View(context);
            lineView.setBackgroundColor(Color.WHITE);
            titleContentLayout.addView(lineView);
            // Params are read only after addView, where LinearLayout attaches its default params;
            // before that getLayoutParams returns null and the cast-and-set would fail.
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
            lineParams.width = Utils.dp2Px(context, 1);
            lineParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            // 创建表头的textView
            TextView textTitle = new TextView(context);
            textTitle.setId(1000 + i);
            textTitle.setGravity(Gravity.CENTER);
            textTitle.setText(titleText[i]);
            titleContentLayout.addView(textTitle);
            textTitle.setTextColor(Color.WHITE);
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // 设置表头文本的宽度
            LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) textTitle.getLayoutParams();
            itemParams.width = Utils.dp2Px(context, 120);
            itemParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }


    }

    /**
     * 选择日期
     */
    public void showTimePicker() {

        Calendar now = Calendar.getInstance();
        // The picker range runs from early 1900 up to the time given by Utils.getLastTwoTime.
        now.setTimeInMillis(Utils.getLastTwoTime());
        Calendar begin = Calendar.getInstance();
        begin.set(1900, 0, 0);

        long selecttime = 0;
        // First opening with no month chosen yet: default to Utils.getMonthSTime and store it in
        // the tag, so later requests use the same value.
        if (timeView.getTag() == null) {
            selecttime = Utils.getMonthSTime();
            timeView.setTag(selecttime);
        } else {
            Object tag = timeView.getTag();
            selecttime = (long) tag;
        }

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(selecttime);

        TimePickerView pickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (date != null) {
                    long time = date.getTime();
                    String timeString = Utils.getFormatTimeYYYYMM(time);
                    timeView.setText(timeString);
                    // The tag is set before requestData because every request reads time from it.
                    timeView.setTag(time);
                    requestData();
                }
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_)).setTitleColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.color_theme))
                .setSubmitColor(getResources().getColor(R.color.color_theme))
                .setTextColorCenter(getResources().getColor(R.color.color_theme))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "") //单位
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setDate(endDate)
                .setRangDate(begin, now)
                .build();
        pickerView.show();
    }

    /**
     * 查询需量预测数据
     */
    private void requestForecastData() {
        HashMap<String, Object> param = requestDeviceTimeParam();
        presenter.queryForecastDetail(param);
    }

    /**
     * 查询需量报表数据
     */
    private void requestTableData() {
        HashMap<String, Object> param = requestDeviceTimeParam();
        // Only the first page of 10 rows is requested.
        param.put("page", 1);
        param.put("pageSize", 10);
        param.put("decisionFactor", influenceEdit.getText().toString());
        presenter.queryForecastTable(param);
    }

    /**
     * 获取公共参数
     */
    private HashMap<String, Object> requestDeviceTimeParam() {
        // dId is one string of power, breaker and station ids joined by semicolons, e.g. P1;B2;S3,
        // and is left out when no power point is chosen.
        HashMap<String, Object> param = new HashMap();
        if (powerItem != null) {
            param.put("dId", powerItem.getPowerId() + ";" + powerItem.getLedgerCircuitBreakerId() + ";" + powerItem.getLedgerStationId());
        }
        param.put("time", timeView.getTag());
        return param;

    }

    /**
     * 查询决策因素数据
     */
    private void requestDecisionData() {
        HashMap<String, Object> param = requestDeviceParam();
        presenter.queryForecastChart(param);
    }

    /**
     * 查询公共参数
     */
    private HashMap<String, Object> requestDeviceParam() {
        HashMap<String, Object> param = new HashMap<>();
        if (powerItem != null) {
            // Unlike requestDeviceTimeParam, the key here is dIds and holds a one-element String
            // array of the same joined id, plus decisionFactor; both the chart query and
            // forecast() use this shape.
            param.put("dIds", new String[]{powerItem.getPowerId() + ";" + powerItem.getLedgerCircuitBreakerId() + ";" + powerItem.getLedgerStationId()});
        }
        param.put("decisionFactor", influenceEdit.getText().toString());
        param.put("time", timeView.getTag());
        return param;
    }

    @Override
    public void showForecastChart(ChartBean result) {
        // Counted before the null check, so a null chart answer still lets the dialog close once
        // the table answers.
        loadCount++;
        if (loadCount == 2) {
            dismissLoading();
        }
        if (result == null) {
            return;
        }
        List<Float> powerOfForecast = result.getPowerOfForecast();
        List<Float> powerOfC = result.getPowerOfC();
        List<Float> power = result.getPower();
        List<String> xAxis = result.getXAxis();
        List<Integer> xList = new ArrayList<>();
        // Nulls are replaced in place before the emptiness test, so a series holding only nulls
        // counts as non-empty and is drawn near zero.
        replaceNullsWithMin(power, powerOfC, powerOfForecast);
        if (((power == null || power.isEmpty()) && (powerOfC == null || powerOfC.isEmpty())) && (powerOfForecast == null || powerOfForecast.isEmpty())) {
            forecast_no_data.setVisibility(View.VISIBLE);
            mSelfConsumptionChart.setVisibility(View.GONE);
        } else {
            forecast_no_data.setVisibility(View.GONE);
            mSelfConsumptionChart.setVisibility(View.VISIBLE);
            // With a null xAxis the chart is made visible but not refilled.
            if (xAxis != null) {
                for (int i = 0; i < xAxis.size(); i++) {
                    String s = xAxis.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        // Labels must be integer text; a non-numeric one throws
                        // NumberFormatException, and empty ones are skipped, so xList can be
                        // shorter than the series.
                        xList.add(Integer.valueOf(s));
                    }
                }
                // Series order is forecast, actual (powerOfC), declared (power), matching the
                // three legend strings; nonNullList stands an empty list in for a missing series.
                MPChartHelper.set3BarChart(mSelfConsumptionChart, xList, nonNullList(powerOfForecast), nonNullList(powerOfC), nonNullList(power), getString(R.string.nx_home_forecastDemand), getString(R.string.nx_home_actualDemand), getString(R.string.nx_home_declareDemand), false);
            }
        }
    }

    /**
     * 将传入的列表中的null值替换为Float.MIN_VALUE。
     *
     * @param lists 一个或多个包含Float值的列表。
     */
    private void replaceNullsWithMin(List<Float>... lists) {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not a negative number, so
        // replaced points plot at effectively zero; the lists must support set.
        for (List<Float> list : lists) {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == null) {  // 检查元素是否为null
                        list.set(i, Float.MIN_VALUE);  // 替换为Float.MIN_VALUE
                    }
                }
            }
        }
    }

    private List<Float> nonNullList(List<Float> list) {
        // Returns the same list when present, not a copy.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void showForecastDetail(ForecastDetailBean result) {
        String empty = "";
        // A null result leaves both fields as they were.
        if (result != null) {
            List<Float> data = result.getData();
            // Fields are filled only when data has five or more entries: index 2 goes to the
            // decision-factor box, index 3 to the forecast value. E.g. [1,2,3,4] clears both,
            // while [1,2,3,4,5] shows 3.0 and 4.0.
            if (data != null && data.size() > 4) {
                influenceEdit.setText(data.get(2) != null ? String.valueOf(data.get(2)) : empty);
                forecast_tv_num.setText(data.get(3) != null ? String.valueOf(data.get(3)) : empty);
            } else {
                influenceEdit.setText(empty);
                forecast_tv_num.setText(empty);
            }
        }
    }

    @Override
    public void showForecastResult(boolean result) {
        if (result) {
            // After a successful run only the detail is reloaded; chart, table and the loading
            // counter are left alone.
            requestForecastData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_tv:
                showTimePicker();
                break;
            case R.id.starting_tv:
                // The listener passed to the confirmation dialog is what runs forecast().
                DialogUtil.showChooseDialog(context, "", getString(R.string.nx_home_queryStartForecast), getString(R.string.yes_), getString(R.string.no), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        forecast();
                    }
                });
                break;
        }
    }

    private void forecast() {
        // Sends the same dIds, decisionFactor and time as the chart query.
        HashMap<String, Object> param = requestDeviceParam();
        presenter.requestForecast(param);
    }

    /**
     * Called by XLActivity when a power point is picked on this tab; it resets the month to
     * Utils.getMonthSTime and reloads everything, and it needs initView to have run, since
     * timeView is used directly.
     */
    public void updateStation(StationPowerLedgerListBean.StationPowerLedgerItem powerItem) {
        this.powerItem = powerItem;
        long selecttime = Utils.getMonthSTime();
        timeView.setTag(selecttime);
        String timeString = Utils.getFormatTimeYYYYMM(selecttime);
        timeView.setText(timeString);
        requestData();
    }

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    /**
     * Runs on the main thread because it touches views; only UPDATE_FORECAST, which XLActivity
     * posts when this tab is selected, is handled, with the same reset as updateStation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshForecast(CommonEvent event) {
        int eventCode = event.getEventCode();
        if (eventCode == EventBusConstant.UPDATE_FORECAST) {
            powerItem = event.getForecastItem();
            long selecttime = Utils.getMonthSTime();
            timeView.setTag(selecttime);
            String timeString = Utils.getFormatTimeYYYYMM(selecttime);
            timeView.setText(timeString);
            requestData();
        }
    }

    @Override
    public void showForecastTable(List<TableBean> result) {
        // Counted like the chart answer, before the null check.
        loadCount++;
        if (loadCount == 2) {
            dismissLoading();
        }
        // A null result keeps the previous rows in both lists.
        if (result != null) {
            if (rightAdapter != null) {
                rightAdapter.setNewData(result);
            }
            if (leftAdapter != null) {
                leftAdapter.setNewData(result);
            }
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }
}
