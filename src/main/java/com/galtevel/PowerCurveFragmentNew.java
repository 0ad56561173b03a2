/*
 * Loads one station's power curves for the current day, draws them in a line chart and puts the
 * latest reading of each curve in the value row. initData2 reads the station code from the
 * arguments, binds the views and calls loadPowerCurve. The reply to the presenter's
 * queryPowerCount is parsed in the callback, parseSeries turns ydata into one or more float lists,
 * and showCurves fills the value texts and hands the data to HomeChartBuilder. The station code
 * and the bound views are fields shared by these steps, so initData2 has to run before a request
 * is made. A failed call, a reply without success or a JSON error leaves the chart showing the
 * no-data text.
 */
package com.galtevel;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.home.presenter.StationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单站首页的当日功率曲线（发电、用电、上网三条）：数据取自电站功率统计接口，
 * 数值栏显示各曲线最后一个点；webSystemType 为 1 时只显示发电曲线。
 */
public class PowerCurveFragmentNew extends BaseFragment<StationPresenter> {
    private TextView generationPowerValue;
    private TextView useElectricPowerValue;
    private TextView internetElectricPowerValue;
    private LinearLayout legendLayout;
    private LinearLayout valueLayout;
    private LineChart lineChart;
    /**
     * Read once from the arguments. While it is null, loadPowerCurve returns before any request,
     * so the chart gets neither data nor the no-data text.
     */
    private String stationCode;

    public static PowerCurveFragmentNew newInstance(Bundle bundle) {
        PowerCurveFragmentNew fragment = new PowerCurveFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_power_curve;
    }

    @Override
    protected StationPresenter createPresenter() {
        return new StationPresenter();
    }

    @Override
    protected void initData2() {
        if (getArguments() != null) {
            stationCode = getArguments().getString("key_station_id");
        }
        generationPowerValue = findView(R.id.tv_generation_power_value);
        useElectricPowerValue = findView(R.id.tv_use_electric_power_value);
        internetElectricPowerValue = findView(R.id.tv_internet_electric_power_value);
        legendLayout = findView(R.id.ll_legend);
        valueLayout = findView(R.id.ll_value);
        lineChart = findView(R.id.linechart_power_curve);
        // In this system type the value row and the legend are hidden, which matches showCurves
        // keeping only the first series.
        if (GlobalConstants.webSystemType == GlobalConstants.WEB_SYSTEM_TYPE_PV) {
            valueLayout.setVisibility(View.GONE);
            legendLayout.setVisibility(View.GONE);
        }
        // The current time is passed in, and loadPowerCurve reduces it to a day value with
        // TimeUtils.getThisDayZero.
        loadPowerCurve(System.currentTimeMillis());
    }

    private void loadPowerCurve(long time) {
        if (stationCode == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The day value is sent as decimal text under the key data, made by concatenating it to a
        // string.
        params.put("data", "" + TimeUtils.getThisDayZero(time));
        params.put("stationCode", stationCode);
        presenter.queryPowerCount(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Guarded in the same way as onResponse, so a callback that arrives while the
                // chart is unbound does nothing.
                if (lineChart != null) {
                    lineChart.setNoDataText(getString(R.string.no_data));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null body is dropped without a word: unlike the failure paths below, it sets
                // no no-data text.
                if (response == null || lineChart == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.toString());
                    // optBoolean gives false when success is missing, so such a reply counts as a
                    // failure.
                    if (!object.optBoolean("success")) {
                        lineChart.setNoDataText(getString(R.string.no_data));
                        return;
                    }
                    // getJSONObject and getJSONArray throw JSONException when data, xdata or ydata
                    // is absent or of another type, and the catch turns that into the no-data
                    // text.
                    JSONObject data = object.getJSONObject("data");
                    List<String> xValues = new ArrayList<>();
                    JSONArray xArray = data.getJSONArray("xdata");
                    for (int i = 0; i < xArray.length(); i++) {
                        xValues.add(xArray.getString(i));
                    }
                    // The lengths of xdata and ydata are not compared here; both go to showCurves
                    // as they are.
                    showCurves(xValues, parseSeries(data.getJSONArray("ydata")));
                } catch (JSONException e) {
                    e.printStackTrace();
                    lineChart.setNoDataText(getString(R.string.no_data));
                }
            }
        });
    }

    /**
     * ydata 为一组数值时是一条曲线，为数组的数组时每个数组一条曲线；不是数值的点记为 Float.MIN_VALUE（不画）
     */
    static List<List<Float>> parseSeries(JSONArray yArray) {
        List<List<Float>> series = new ArrayList<>();
        // Only the first element decides the shape: [[1,2],[3,4]] gives two series, [1,2] gives
        // one, and [] gives one empty series. In the nested form, an element that is not an array
        // becomes an empty series, because optJSONArray returns null for it and parsePoints then
        // skips its loop.
        if (yArray.length() > 0 && yArray.opt(0) instanceof JSONArray) {
            for (int i = 0; i < yArray.length(); i++) {
                series.add(parsePoints(yArray.optJSONArray(i)));
            }
        } else {
            series.add(parsePoints(yArray));
        }
        return series;
    }

    private static List<Float> parsePoints(JSONArray array) {
        List<Float> points = new ArrayList<>();
        // A null array ends the loop at once and yields an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                // getDouble also accepts numeric text, so "2.5" reads as 2.5. A null, text such as
                // "x" or a nested value throws and is stored as Float.MIN_VALUE, which keeps each
                // point at the same index as its xdata label.
                points.add((float) array.getDouble(i));
            } catch (JSONException e) {
                points.add(Float.MIN_VALUE);
            }
        }
        return points;
    }

    private void showCurves(List<String> xValues, List<List<Float>> series) {
        // subList returns a view of the parsed list. That is enough here, because the list is not
        // changed afterwards. For example, three series become one, so only the generation value
        // and curve remain.
        if (GlobalConstants.webSystemType == GlobalConstants.WEB_SYSTEM_TYPE_PV && series.size() > 1) {
            series = series.subList(0, 1);
        }
        // The array order fixes the meaning: series 0 fills generation, series 1 usage and series
        // 2 grid. A fourth series is still charted but gets no text.
        TextView[] valueViews = {generationPowerValue, useElectricPowerValue, internetElectricPowerValue};
        for (int i = 0; i < series.size() && i < valueViews.length; i++) {
            List<Float> points = series.get(i);
            // The boxed Float is unboxed for the != test, so a last point equal to Float.MIN_VALUE
            // leaves the previous text in place. An empty series does the same.
            if (!points.isEmpty() && points.get(points.size() - 1) != Float.MIN_VALUE) {
                valueViews[i].setText(Utils.round(points.get(points.size() - 1), 2));
            }
        }
        // HomeChartBuilder receives the series after any trimming, with the sentinel points still
        // in them.
        HomeChartBuilder.fillDayCurve(lineChart, series, xValues);
    }
}
