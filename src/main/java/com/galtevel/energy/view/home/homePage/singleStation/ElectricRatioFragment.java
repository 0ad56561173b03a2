/*
 * Shows a station's electricity use for the current period against a contrast period, as a bar
 * chart plus two value/date summaries. On first load it draws a random 24-point placeholder chart.
 * Each date or mode change runs requestData, which sets timeType and asks the presenter for data.
 * The presenter's showPowerMaps callback then reads that same timeType to choose labels and
 * summary formats. When both series arrive they are drawn side by side; when only the contrast
 * series arrives it is drawn as a single series.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.view.home.station.EnergyCompareMoreActivity;
import com.galtevel.home.presenter.HomeEnergyComparePresenter;
import com.galtevel.energy.callback.data.home.HomeMapView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ElectricRatioFragment extends BaseHomeItemLazyFragment<HomeEnergyComparePresenter> implements HomeMapView {
    public static final String TAG = ElectricRatioFragment.class.getSimpleName();

    private TextView thisMonthPowerValue;
    private TextView thisMonthPowerUnit;
    private TextView thisMonthPowerDate;
    private TextView lastMonthPowerValue;
    private TextView lastMonthPowerUnit;
    private TextView lastMonthPowerDate;

    private CombinedChart combinedChart;

    /**
     * Mutable static value, sent as the "model_type" extra when the look-more activity opens.
     */
    public static String modelType = "STATION";

    /**
     * The two bar colours handed to every chart helper call below.
     */
    private static int[] colors = new int[]{Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_electric_ratio;
    }

    @Override
    protected HomeEnergyComparePresenter createPresenter() {
        return new HomeEnergyComparePresenter();
    }

    /**
     * Set by requestData before each request: 1 day, 2 month, 3 year, 4 custom range.
     * showPowerMaps reads it when the reply arrives.
     */
    private int timeType = 1;

    @Override
    protected void initData2() {
        // initViews runs before the lookups so the inherited radio fields are ready.
        initViews();
        combinedChart = (CombinedChart) findView(R.id.bar_chart_electric_ratio);
        thisMonthPowerDate = (TextView) findView(R.id.tv_this_month_power_date);
        thisMonthPowerValue = (TextView) findView(R.id.tv_this_month_power_value);
        thisMonthPowerUnit = (TextView) findView(R.id.tv_this_month_power_unit);
        lastMonthPowerValue = (TextView) findView(R.id.tv_last_month_power_value);
        lastMonthPowerDate = (TextView) findView(R.id.tv_last_month_power_date);
        lastMonthPowerUnit = (TextView) findView(R.id.tv_last_month_power_unit);
        findView(R.id.tv_look_more).setOnClickListener(this);
        // Placeholder data until the first reply. The argument 17 yields 24 random points per
        // series.
        showRandomChart(17);
    }


    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        // Every date or mode change triggers a new request.
        requestData();
    }

    @Override
    public void showPowerMaps(Map<Long, Double> currentMap, Map<Long, Double> contrastMap) {
        //清空所有
        combinedChart.setMarker(null);
        combinedChart.removeAllViews();
        combinedChart.clear();
        double thisMonthValue = 0;
        double lastMonthValue = 0;
        // Both series must be non-empty for a side-by-side comparison. A non-empty current map
        // with an empty contrast map matches neither branch and leaves the chart blank.
        if (currentMap != null && currentMap.size() > 0 && contrastMap != null && contrastMap.size() > 0) {

            List<Long> currentTimeList = new ArrayList<>();
            List<Double> currentList = new ArrayList<>();
            List<String> xValueList = new ArrayList<>();
            for (Map.Entry<Long, Double> entry : currentMap.entrySet()) {
                currentTimeList.add(entry.getKey());
            }
            // Map keys are sorted in ascending time order so the bars follow time order whatever
            // the map's iteration order.
            Collections.sort(currentTimeList);
            for (int i = 0; i < currentTimeList.size(); i++) {
                currentList.add(currentMap.get(currentTimeList.get(i)));
                if (timeType == 1) {
                    // Calendar.MONTH has the value 2, which selects the day-of-month branch of
                    // formatTimeLabel. The entry whose day label matches today's, for example
                    // "07", becomes thisMonthValue.
                    String currentMonth = formatTimeLabel(Calendar.MONTH, System.currentTimeMillis());
                    String month = formatTimeLabel(Calendar.MONTH, currentTimeList.get(i));
                    if (currentMonth.equals(month)) {
                        thisMonthValue = currentMap.get(currentTimeList.get(i));
                    }
                    // Labels come from the current series only when it has at least as many
                    // points. Example: with 10 current and 12 contrast points, the loop below
                    // supplies 12 labels instead.
                    if (currentMap.size() >= contrastMap.size()) {
                        xValueList.add(formatTimeLabel(Calendar.MONTH, currentTimeList.get(i)));
                    }
                } else if (timeType == 2) {
                    // Type 1 compares month labels only, so "03" matches March of any year.
                    String currentMonth = formatTimeLabel(1, System.currentTimeMillis());
                    String month = formatTimeLabel(1, currentTimeList.get(i));
                    if (currentMonth.equals(month)) {
                        thisMonthValue = currentMap.get(currentTimeList.get(i));
                    }
                    if (currentMap.size() >= contrastMap.size()) {
                        xValueList.add(formatTimeLabel(1, currentTimeList.get(i)));
                    }
                }
            }

            List<Long> contrastTimeList = new ArrayList<>();
            List<Double> contrastList = new ArrayList<>();
            for (Map.Entry<Long, Double> entry : contrastMap.entrySet()) {
                contrastTimeList.add(entry.getKey());
            }
            // The contrast series is sorted the same way, and its values are appended in the same
            // loop that may supply the labels.
            Collections.sort(contrastTimeList);
            for (Long contrastTime : contrastTimeList) {
                if (timeType == 1) {
                    String currentMonth = formatTimeLabel(Calendar.MONTH, System.currentTimeMillis());
                    String month = formatTimeLabel(Calendar.MONTH, contrastTime);
                    if (currentMonth.equals(month)) {
                        lastMonthValue = contrastMap.get(contrastTime);
                    }
                    // This is the other half of the size test above, so exactly one series fills
                    // xValueList.
                    if (currentMap.size() < contrastMap.size()) {
                        xValueList.add(formatTimeLabel(Calendar.MONTH, contrastTime));
                    }
                } else if (timeType == 2) {
                    String currentMonth = formatTimeLabel(1, System.currentTimeMillis());
                    String month = formatTimeLabel(1, contrastTime);
                    if (currentMonth.equals(month)) {
                        lastMonthValue = contrastMap.get(contrastTime);
                    }

                    if (currentMap.size() < contrastMap.size()) {
                        xValueList.add(formatTimeLabel(1, contrastTime));
                    }
                }
                contrastList.add(contrastMap.get(contrastTime));
            }
            // Values are formatted to one decimal place. Both date views show currentTime, as
            // year-month-day in day mode and year-month in month mode.
            if (timeType == 1) {
                thisMonthPowerValue.setText(EMCommonUtils.formatDouble(lastMonthValue, 1));
                thisMonthPowerUnit.setText("kWh");
                thisMonthPowerDate.setText(Utils.getFormatTimeYYMMDD(currentTime));
                lastMonthPowerValue.setText(EMCommonUtils.formatDouble(thisMonthValue, 1));
                lastMonthPowerUnit.setText("kWh");
                lastMonthPowerDate.setText(Utils.getFormatTimeYYMMDD(currentTime));
            } else if (timeType == 2) {
                thisMonthPowerValue.setText(EMCommonUtils.formatDouble(lastMonthValue, 1));
                thisMonthPowerUnit.setText("kWh");
                thisMonthPowerDate.setText(Utils.getFormatTimeYYYYMM(currentTime));
                lastMonthPowerValue.setText(EMCommonUtils.formatDouble(thisMonthValue, 1));
                lastMonthPowerUnit.setText("kWh");
                lastMonthPowerDate.setText(Utils.getFormatTimeYYYYMM(currentTime));
            }


            // The contrast series is added first and the current series second. The helper
            // receives this order together with both time lists.
            List<List<Double>> list = new ArrayList<>();
            list.add(contrastList);
            list.add(currentList);
            EnergyChartHelper.setContrastBarData(combinedChart, contrastTimeList, currentTimeList, timeType, list, xValueList, true, true, colors);
        } else if (contrastMap != null && contrastMap.size() > 0) {
            List<Long> contrastTimeList = new ArrayList<>();
            List<Double> contrastList = new ArrayList<>();
            List<String> xValueList = new ArrayList<>();
            for (Map.Entry<Long, Double> entry : contrastMap.entrySet()) {
                contrastTimeList.add(entry.getKey());
            }
            Collections.sort(contrastTimeList);
            for (int i = 0; i < contrastTimeList.size(); i++) {
                contrastList.add(contrastMap.get(contrastTimeList.get(i)));
                // Only types 3 and 4 add labels in this branch. Type 3 labels by year, and type 4
                // uses Calendar.MONTH, which again yields day-of-month labels.
                if (timeType == 3) {
                    String currentMonth = formatTimeLabel(3, System.currentTimeMillis());
                    String month = formatTimeLabel(3, contrastTimeList.get(i));
                    if (currentMonth.equals(month)) {
                        lastMonthValue = contrastMap.get(contrastTimeList.get(i));
                    }
                    xValueList.add(formatTimeLabel(3, contrastTimeList.get(i)));
                } else if (timeType == 4) {
                    String month = formatTimeLabel(Calendar.MONTH, contrastTimeList.get(i));
                    xValueList.add(month);
                }
            }
            // Only the first summary is filled here. The second keeps whatever it showed before.
            thisMonthPowerValue.setText(EMCommonUtils.formatDouble(lastMonthValue, 1));
            thisMonthPowerUnit.setText("kWh");
            thisMonthPowerDate.setText(Utils.getFormatTimeYYYYMM(currentTime));
            List<List<Double>> list = new ArrayList<>();
            list.add(contrastList);
            showTotalChart(xValueList, list, contrastTimeList);
        }
    }

    /**
     * type 1: month (1-12), 2: day of month, 3: year; values below 10 get a leading zero.
     */
    private String formatTimeLabel(int type, long timeInMillis) {
        // Any other type keeps value 1 and returns "01". Example: March gives 1 + 2 = 3, so "03".
        // A four-digit year is never padded.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        int value = 1;
        if (type == 1) {
            value = 1 + calendar.get(Calendar.MONTH);
        } else if (type == 2) {
            value = calendar.get(Calendar.DAY_OF_MONTH);
        } else if (type == 3) {
            value = calendar.get(Calendar.YEAR);
        }
        String paddedValue = "" + value;
        if (value < 10) {
            paddedValue = "0" + value;
        }

        return paddedValue;
    }

    private void showTotalChart(List<String> timeList, List<List<Double>> valueList, List<Long> millisecondList) {
        String title = "total";
        // The single-series chart is titled "day" in custom-range mode and "total" otherwise.
        if (timeType == 4) {
            title = "day";
        }
        EnergyChartHelper.showEnergyCompareOneBar(combinedChart, valueList, timeList, millisecondList, title, "kWh", true, true, colors);
    }

    /**
     * The parameter shadows the timeType field. 17 gives 24 points, 19 gives 30, and anything else
     * gives 12.
     */
    private void showRandomChart(int timeType) {
        int amount = 12;
        if (timeType == 17) {
            amount = 24;
        } else if (timeType == 19) {
            amount = 30;
        }
        Random random = new Random();
        List<List<Float>> list = new ArrayList<>();
        int number = 2;
        // Builds two series of random values in the range 0 to 100.
        for (int i = 0; i < number; i++) {
            List<Float> tList = new ArrayList<>();
            for (int j = 0; j < amount; j++) {
                tList.add(random.nextFloat() * 100);
            }
            list.add(tList);
        }
        List<String> titleList = new ArrayList<>();
        titleList.add("\u672c\u6708\u7528\u7535\u91cf");
        titleList.add("\u4e0a\u6708\u7528\u7535\u91cf");
        // Type 17 uses the day bar builder, and all other types use the general bar builder.
        if (timeType == 17) {
            HomeChartBuilder.fillDayBar(combinedChart, timeType, list, titleList);
        } else {
            HomeChartBuilder.fillBarChart(combinedChart, timeType, list, titleList);

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_look_more:
                Bundle args = new Bundle();
                // Passes the station code, an empty name and modelType to the comparison activity.
                args.putString("station_code", stationId);
                args.putString("station_name", "");
                args.putString("model_type", modelType);
                SysUtils.startActivity(baseActivity, EnergyCompareMoreActivity.class, args);
                break;
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Week and total modes are hidden, leaving day, month, year and custom.
        weekRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
    }

    /**
     * The raw Map holds the request parameters. Day, month and year send the date label text as
     * both start and end, while custom sends the stored range. If no mode matches, timeType keeps
     * its previous value and no "timeType" key is sent.
     */
    private void requestData() {
        Map map = new HashMap<>();
        map.put("stationCode", stationId);
        map.put("locId", "");
        if (selectedModular == R.id.rb_modular_day) {
            timeType = 1;
            map.put("timeType", "day");
            map.put("statTime", currentDateText.getText());
            map.put("endTime", currentDateText.getText());
        } else if (selectedModular == R.id.rb_modular_month) {
            timeType = 2;
            map.put("timeType", "month");
            map.put("statTime", currentDateText.getText());
            map.put("endTime", currentDateText.getText());
        } else if (selectedModular == R.id.rb_modular_year) {
            timeType = 3;
            map.put("timeType", "year");
            map.put("statTime", currentDateText.getText());
            map.put("endTime", currentDateText.getText());
        } else if (selectedModular == R.id.rb_modular_custom) {
            timeType = 4;
            map.put("timeType", "all_year");
            map.put("statTime", rangeStart);
            map.put("endTime", rangeEnd);
        }

        // showLoading runs before the presenter call.
        showLoading();
        presenter.requestMonthlyCompare(map);
    }
}
