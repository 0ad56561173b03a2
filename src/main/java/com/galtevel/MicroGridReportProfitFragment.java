/*
 * Shows a station's energy and earnings report as a combined chart with four bar series in kWh and
 * two line series in 元, each matched to a colored legend entry. initData2 reads the station code
 * and timezone, finds the views and builds the legend, then sends the first request. Each period
 * change calls requestReportData, which posts summary query parameters through the presenter. On a
 * successful JSON reply it parses six number arrays and hands them to MPChartHelper. The legend
 * lists and the color array share one index order, and the chart call depends on that order.
 */
package com.galtevel;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.galtevel.home.presenter.StationPresenter;
import com.galtevel.energy.view.home.homePage.singleStation.BaseHomeItemFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MicroGridReportProfitFragment extends BaseHomeItemFragment<StationPresenter> {

    public static final String TAG = MicroGridReportProfitFragment.class.getSimpleName();

    /**
     * Read from the "stationCode" argument; while it is null, requestReportData sends nothing.
     */
    private String stationCode;
    private CombinedChart combinedChart;
    private TextView generatingCapacityText;
    private TextView cityElectricText;
    private TextView storeChargeElectricText;

    private TextView storeDischargeElectricText;

    private TextView storeAllProfitText;

    private TextView electricProfitText;

    /**
     * Filled by setupLegend in legendColors order, so indexes 0–3 name the bar series and 4–5 the
     * line series; a new series needs an entry here, in legendUnits and in legendColors at the
     * same index.
     */
    private List<String> legendLabels = new ArrayList<>();

    /**
     * Holds one unit per legend label at the same index as legendLabels: kWh for the four bar
     * series and 元 for the two line series.
     */
    private List<String> legendUnits = new ArrayList<>();

    /**
     * Indexes 0–3 color the bar series and the round legend dots, and 4–5 color the line series
     * and the tinted legend icons.
     */
    private final Integer[] legendColors = {
            Color.parseColor("#3399FE"),
            Color.parseColor("#FE9C00"),
            Color.parseColor("#00DFE7"),
            Color.parseColor("#CC99FE"),
            Color.parseColor("#F17261"),
            Color.parseColor("#12BD83")
    };
    /**
     * Parsed from the stored timezone string in initData2 and sent as the timeZone parameter; a
     * non-numeric string makes Integer.valueOf throw there.
     */
    private int timezone;

    /**
     * Set by MicroGridReportProfitFragment_ViewBinding, not by findView like the other views.
     */
    @BindView(R.id.tv_power_unit)
    TextView tvPowerUnit;
    @BindView(R.id.tv_money_unit)
    TextView tvMontyUinit;
    @BindView(R.id.tv_empty_no_data)
    TextView tvEmptyData;

    //设置柱状和折线的图例
    private void setupLegend() {
        // mutate gives this drawable its own state, so setColor does not recolor other users of
        // small_circle_role_bg. Each block appends to legendLabels and legendUnits, so a second
        // call would give twelve entries; initData2 calls this once, after the text views are
        // found.
        GradientDrawable generatingCapacity = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.small_circle_role_bg).mutate();
        generatingCapacity.setColor(legendColors[0]);
        generatingCapacityText.setCompoundDrawablesWithIntrinsicBounds(generatingCapacity, null, null, null);
        legendLabels.add(getContext().getResources().getString(R.string.generating_capacity));
        legendUnits.add("kWh");


        GradientDrawable cityElectric = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.small_circle_role_bg).mutate();
        cityElectric.setColor(legendColors[1]);
        cityElectricText.setCompoundDrawablesWithIntrinsicBounds(cityElectric, null, null, null);
        legendLabels.add(getContext().getResources().getString(R.string.city_electric));
        legendUnits.add("kWh");


        GradientDrawable storeChargeElectric = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.small_circle_role_bg).mutate();
        storeChargeElectric.setColor(legendColors[2]);
        storeChargeElectricText.setCompoundDrawablesWithIntrinsicBounds(storeChargeElectric, null, null, null);
        legendLabels.add(getContext().getResources().getString(R.string.stored_energy_charge_electric));
        legendUnits.add("kWh");

        GradientDrawable storeDischargeElectric = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.small_circle_role_bg).mutate();
        storeDischargeElectric.setColor(legendColors[3]);
        storeDischargeElectricText.setCompoundDrawablesWithIntrinsicBounds(storeDischargeElectric, null, null, null);
        legendLabels.add(getContext().getResources().getString(R.string.stored_energy_discharge_electric));
        legendUnits.add("kWh");


        // Line series use icon drawables tinted with SRC_IN, which keeps the icon's shape and
        // replaces its color with legendColors[4].
        Drawable storeAllProfit = getContext().getResources().getDrawable(R.drawable.icon_chart_label_earnings);
        storeAllProfit.setColorFilter(new PorterDuffColorFilter(legendColors[4], PorterDuff.Mode.SRC_IN));
        storeAllProfitText.setCompoundDrawablesWithIntrinsicBounds(storeAllProfit, null, null, null);
        legendLabels.add(getContext().getResources().getString(R.string.stored_all_profit));
        legendUnits.add("元");


        Drawable electricProfit = getContext().getResources().getDrawable(R.drawable.icon_chart_label_electricity_consumption);
        electricProfit.setColorFilter(new PorterDuffColorFilter(legendColors[5], PorterDuff.Mode.SRC_IN));
        electricProfitText.setCompoundDrawablesWithIntrinsicBounds(electricProfit, null, null, null);
        legendLabels.add(getContext().getResources().getString(R.string.power_profit));
        legendUnits.add("元");

    }

    /**
     * The bundle becomes the fragment arguments, and initData2 reads its "stationCode" string.
     */
    public static MicroGridReportProfitFragment newInstance(Bundle param) {

        MicroGridReportProfitFragment greenRateFragment = new MicroGridReportProfitFragment();
        greenRateFragment.setArguments(param);
        return greenRateFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.micro_grid_report_fragment_layout;
    }

    @Override
    protected void initData2() {
        // Order matters: timezone, stationCode and the text views must be set before setupLegend
        // and onDateChanged, because onDateChanged sends the first request.
        timezone = Integer.valueOf(LocalData.getInstance().getTimezone());
        stationCode = getArguments().getString("stationCode");
        combinedChart = (CombinedChart) findView(R.id.combined_chart);
        generatingCapacityText = (TextView) findView(R.id.generating_capacity);
        cityElectricText = (TextView) findView(R.id.city_electric);
        storeChargeElectricText = (TextView) findView(R.id.store_charge_electric);
        storeDischargeElectricText = (TextView) findView(R.id.store_discharge_electric);
        storeAllProfitText = (TextView) findView(R.id.store_all_profit);
        electricProfitText = (TextView) findView(R.id.electric_profit);

        setupLegend();
        initViews();
        onDateChanged();
    }

    @Override
    protected StationPresenter createPresenter() {
        return new StationPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only day, month, year and total stay selectable, which are the four cases
        // requestReportData handles.
        weekRadio.setVisibility(View.GONE);
        customRadio.setVisibility(View.GONE);

    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        // Each period change, and the first call from initData2, refetches the report for the
        // selected period.
        requestReportData(selectedModular);
    }

    public void requestReportData(int selectedModular) {
        // With no station code the method returns before showLoading, so no spinner is left open.
        if (stationCode == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // These fields are fixed; only statDim and statTime vary with the period.
        params.put("querySource", "0");
        params.put("sIds", stationCode);
        params.put("statType", "1");
        params.put("timeZone", timezone + "");
        // An id outside the four cases adds neither statDim nor statTime, and the request is still
        // sent without them.
        switch (selectedModular) {
            case R.id.rb_modular_day:
                params.put("statDim", "2");
                params.put("statTime", String.valueOf(TimeUtils.getThisDayZeroNoTimeZone(currentTime)));
                break;
            case R.id.rb_modular_month:
                params.put("statDim", "4");
                params.put("statTime", String.valueOf(TimeUtils.getThisMonthZeroNoTimeZone(currentTime)));
                break;
            case R.id.rb_modular_year:
                params.put("statDim", "5");
                params.put("statTime", String.valueOf(TimeUtils.getThisYearZeroNoTimeZone(currentTime)));
                break;
            case R.id.rb_modular_total:
                params.put("statDim", "6");
                // Total uses the same year-start time as the year case; only statDim differs.
                params.put("statTime", String.valueOf(TimeUtils.getThisYearZeroNoTimeZone(currentTime)));
                break;
        }
        // Both callbacks call dismissLoading, so the spinner closes on failure as well as on a
        // reply.
        showLoading();
        presenter.fetchSummary(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }

            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                // A null reply, or a reply with success false, leaves the chart as it was and
                // shows no message.
                if (response == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (!jsonObject.getBoolean("success")) {
                        return;
                    }

                    List<String> xAxisTexts = new ArrayList<>();
                    JSONObject data = jsonObject.getJSONObject("data");
                    List<List<Float>> yAxisTexts = new ArrayList<>();

                    List<List<Float>> singles = new ArrayList<>();

                    // The series sit two levels deep, under data.data. A missing key or array
                    // throws a JSONException, which is caught below, and the chart is not updated.
                    JSONObject json = data.getJSONObject("data");
                    JSONArray xAxis = json.getJSONArray("xAxis");
                    for (int i = 0; i < xAxis.length(); i++) {
                        xAxisTexts.add(xAxis.getString(i));
                    }

                    JSONArray yAxis = json.getJSONArray("yAxis");

                    // values that cannot be read as numbers are kept as Float.MIN_VALUE
                    JSONArray firstBar = yAxis.getJSONArray(0);
                    // For example, firstBar [3.5, "x"] gives firstS [3.5, Float.MIN_VALUE], the
                    // smallest positive float, so the list keeps one entry per array element.
                    List<Float> firstS = new ArrayList<>();
                    for (int i = 0; i < firstBar.length(); i++) {
                        try {
                            firstS.add(Float.valueOf((float) firstBar.getDouble(i)));
                        } catch (Exception e) {
                            firstS.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisTexts.add(firstS);

                    List<Float> secondS = new ArrayList<>();
                    // yAxis must hold at least two arrays, which become bar series 0 and 1; the
                    // other two bars come from the separate keys y3Axis and y4Axis.
                    JSONArray second = yAxis.getJSONArray(1);
                    for (int i = 0; i < second.length(); i++) {
                        try {
                            secondS.add(Float.valueOf((float) second.getDouble(i)));
                        } catch (Exception e) {
                            secondS.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisTexts.add(secondS);

                    List<Float> thirdS = new ArrayList<>();
                    JSONArray third = json.getJSONArray("y3Axis");
                    for (int i = 0; i < third.length(); i++) {
                        try {
                            thirdS.add(Float.valueOf((float) third.getDouble(i)));
                        } catch (Exception e) {
                            thirdS.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisTexts.add(thirdS);

                    List<Float> fourS = new ArrayList<>();
                    JSONArray four = json.getJSONArray("y4Axis");
                    for (int i = 0; i < four.length(); i++) {
                        try {
                            fourS.add(Float.valueOf((float) four.getDouble(i)));
                        } catch (Exception e) {
                            fourS.add(Float.MIN_VALUE);
                        }
                    }
                    yAxisTexts.add(fourS);

                    List<Float> fiveS = new ArrayList<>();
                    JSONArray five = json.getJSONArray("y5Axis");
                    for (int i = 0; i < five.length(); i++) {
                        try {
                            fiveS.add(Float.valueOf((float) five.getDouble(i)));
                        } catch (Exception e) {
                            fiveS.add(Float.MIN_VALUE);
                        }
                    }
                    // The line series are y5Axis then y2Axis, so legend index 4
                    // (stored_all_profit) pairs with y5Axis and index 5 (power_profit) with
                    // y2Axis.
                    singles.add(fiveS);

                    List<Float> six = new ArrayList<>();
                    JSONArray sixs = json.getJSONArray("y2Axis");
                    for (int i = 0; i < sixs.length(); i++) {
                        try {
                            six.add(Float.valueOf((float) sixs.getDouble(i)));
                        } catch (Exception e) {
                            six.add(Float.MIN_VALUE);
                        }
                    }

                    singles.add(six);
                    // The colors are split the same way: the first four go to the bars and the
                    // last two to the lines.
                    List<Integer> barsColors = new ArrayList<>();
                    barsColors.add(legendColors[0]);
                    barsColors.add(legendColors[1]);
                    barsColors.add(legendColors[2]);
                    barsColors.add(legendColors[3]);
                    List<Integer> singlesColors = new ArrayList<>();
                    singlesColors.add(legendColors[4]);
                    singlesColors.add(legendColors[5]);
                    // MPChartHelper receives all six labels and units together with the split data
                    // and colors.
                    MPChartHelper.setCombineLineChart(combinedChart, xAxisTexts, yAxisTexts, singles, legendLabels, barsColors, singlesColors, legendUnits);
                } catch (JSONException e) {
                    // A parse error only prints the stack trace; the loading indicator was already
                    // dismissed.
                    e.printStackTrace();
                }
            }
        });
    }
}
