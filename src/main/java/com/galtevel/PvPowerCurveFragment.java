/*
 * Shows one day's PV power curve for a station and lets the user move between days. The station
 * code comes from the arguments in initData2 or from setStationCode. loadPowerCurve sends that
 * code and the chosen day to the presenter, reads xdata and ydata from the reply, and hands them
 * to drawCurve for the line chart. The selected day is kept as a Long in the date TextView's tag,
 * which the arrow buttons, the picker and setStationCode all read or write.
 */
package com.galtevel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.home.presenter.StationPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description :光伏实时出力 分析
 */

public class PvPowerCurveFragment extends BaseFragment<StationPresenter> implements View.OnClickListener {



    private LineChart lineChart;
    private TextView timeView;
    /**
     * Null until it is read from the arguments or set through setStationCode; loadPowerCurve does
     * nothing while it is null.
     */
    private String stationCode;

    public static PvPowerCurveFragment newInstance(Bundle bundle) {
        PvPowerCurveFragment fragment = new PvPowerCurveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * 获取功率曲线数据 根据时间
     *
     * @param time
     */
    private void loadPowerCurve(long time) {
        // With no station code there is nothing to query, so the request is skipped without any
        // message.
        if (stationCode==null)return;

        Map queryParams = new HashMap<>();
        // The time is passed through TimeUtils.getThisDayZero and concatenated onto an empty
        // string, so the presenter receives a string value under the key data.
        queryParams.put("data", "" + TimeUtils.getThisDayZero(time));
        queryParams.put("stationCode", stationCode);
        presenter.queryPowerCount(queryParams, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only a connection failure, detected from the exception text, shows the network
                // toast; every error sets the chart's no-data text.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(com.obsatro.push.R.string.net_error));
                }
                lineChart.setNoDataText(getString(R.string.no_data));
            }

            @Override
            public void onResponse(Object resObj, int id) {
                if (resObj == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(resObj.toString());
                    // getBoolean throws JSONException when success is missing or not convertible
                    // to a boolean. The catch below only logs it, so nothing is drawn.
                    boolean success = object.getBoolean("success");
                    if (!success) {
                        ToastUtils.showShort(R.string.nx_home_dataQueryFail);
                        return;
                    }

                    List<String> xValue = new ArrayList<>();
                    JSONObject resultObject = object.getJSONObject("data");

                    JSONArray xArr = resultObject.getJSONArray("xdata");
                    for (int i = 0; i < xArr.length(); i++) {
                        xValue.add(xArr.getString(i));
                    }

                    List<List<Float>> yValue = new ArrayList<>();
                    List<Float> yValue1 = new ArrayList<>();

                    JSONArray arr = resultObject.getJSONArray("ydata");
                    for (int i = 0; i < arr.length(); i++) {
                        // The per-item catch keeps the series aligned with the x labels: an entry
                        // that is not a number, such as null, becomes Float.MIN_VALUE (the
                        // smallest positive float) instead of being skipped. Example: ydata [1.5,
                        // null, 2] gives 1.5, MIN_VALUE, 2.0.
                        try {
                            yValue1.add((float) arr.getDouble(i));
                        } catch (Exception e) {
                            yValue1.add(Float.MIN_VALUE);
                        }
                    }
                    // The chart helper takes a list of series; only this one is built, matching
                    // the single color and the single legend name.
                    yValue.add(yValue1);
                    int[] colorArr = {Color.parseColor("#007aff")};
                    drawCurve(xValue, yValue, colorArr);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }








    @Override
    protected int getLayoutId() {
        return R.layout.pv_power_curve_fragment;
    }

    private void initChart() {
        lineChart = findView(R.id.pv_power_lineChart);
    }

    private void drawCurve(List<String> xValue, List<List<Float>> yValue, int[] colors) {
        //曲线名称
        List<String> legendName = new ArrayList<>();
        //只有功率曲线
        legendName.add(context.getString(R.string.rate_of_work_dw));
        MPChartHelper.setPvPowerCurveLineChat(lineChart, xValue, yValue, legendName, colors);

    }

    /**
     * The station code is read first so that the loadPowerCurve call at the end can run. The tag
     * starts at today's start, while that first request uses the current time.
     */
    @Override
    protected void initData2() {
        Bundle b = getArguments();
        if (b != null) {
            stationCode= b.getString("key_station_id");
        }
        timeView = findView(R.id.tv_show_time);
        timeView.setOnClickListener(this);
        long timeToday = Utils.getDayStartTime();

        timeView.setTag(timeToday);
        timeView.setText(Utils.getFormatTimeYYMMDD2(System.currentTimeMillis()));

        findView(R.id.iv_last_day).setOnClickListener(this);
        findView(R.id.iv_next_day).setOnClickListener(this);
        initChart();
        loadPowerCurve(System.currentTimeMillis());
    }


    /**
     * 切换到前一天或后一天
     *
     * @param isAdd
     */
    private void setDetandTrackDateValue(boolean isAdd) {
        if (timeView.getTag() != null) {
            // TimeUtils.getMillis receives the stored day, a direction of +1 or -1, and a step of
            // 86,400,000 ms (one day). Example: if moving forward from today's start returns a
            // later value, the check below shows the future-date toast.
            long time = TimeUtils.getMillis((Long) timeView.getTag(), isAdd ? 1L : -1L, 24 * 60 * 60 * 1000);
            if (time > Utils.getDayStartTime()) {
                AppToast.showResToast(R.string.nx_home_enable_select_future);
            } else {
                // The tag changes only when the step is accepted, so a refused step leaves the
                // shown day and the chart as they were.
                timeView.setTag(time);
                timeView.setText(Utils.getFormatTimeYYMMDD2(time));

                loadPowerCurve(time);
            }
        }

    }




    @Override
    protected StationPresenter createPresenter() {
        return new StationPresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_time:
                showTimePicker();
                break;
            case R.id.iv_last_day:
                setDetandTrackDateValue(false);
                break;
            case R.id.iv_next_day:
                setDetandTrackDateValue(true);
                break;
        }
    }


    /**
     * 日期选择 yyyy-MM-dd  通过pickview
     */
    public void showTimePicker() {

        //具体指哪个时间  yyyy-MM-dd  年 月 日
        TimePickerView pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date replaces the stored day and reloads the chart; here the only bound
                // on the day is the picker's range set below.
                if (date != null) {
                    long timeSelect = date.getTime();
                    timeView.setText(Utils.getFormatTimeYYMMDD2(timeSelect));
                    timeView.setTag(timeSelect);
                    loadPowerCurve(timeSelect);
                }
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setTitleColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.color_theme))
                .setSubmitColor(getResources().getColor(R.color.color_theme))
                .setTextColorCenter(getResources().getColor(R.color.color_theme))
                .setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒 是否显示
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .build();

        long dateInMillis;
        if (timeView.getTag() == null) {
            dateInMillis = Utils.getDayStartTime();
            timeView.setTag(dateInMillis);
        } else {
            dateInMillis = (long) timeView.getTag();
        }

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(Utils.getDayStartTime());

        Calendar endDate = Calendar.getInstance();
        // The lenient Calendar turns day 0 of January 1900 into 31 December 1899, while the other
        // fields keep the current time of day.
        endDate.set(1900, 0, 0);

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(dateInMillis);

        // The 1900 calendar is passed as the first bound and today's start as the second.
        pvTime.setRangDate(endDate, startDate);


        pvTime.setDate(selectedDate);
        pvTime.show();

    }

    /**
     * Replaces the station and reloads at once. It uses the stored day when the view exists, and
     * the current time otherwise, for example before initData2 has run.
     */
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
        loadPowerCurve(timeView != null && timeView.getTag() != null ? (Long) timeView.getTag() : System.currentTimeMillis());
    }
}
