/*
 * Shows one device's fundamental and harmonic active and reactive power over a chosen day range,
 * as a four-series line chart and as a table with one column per hour. initData2 creates the
 * presenter and views, sets up the filter lists and the date picker, and then issues the first
 * query. Any change of power type, granularity or date range updates the shared fields powerType,
 * timeGranularity, startTime and endTime and calls requestData again. The presenter answers
 * through waveView, which fills or clears both the chart and the table. The enclosing
 * NewHarmonicAnalysisFragment supplies the device id and name and is told when loading ends.
 */
package com.galtevel.energy.view.analysis.harmonic;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.HarmonicPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.galtevel.energy.bean.analysis.hormonic.WaveChartData;
import com.galtevel.energy.bean.analysis.hormonic.WaveListData;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.distributedMap.JobsStatusPopupWindow;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements ItemBinder so the group table can call bind for each title item; every item in
 * initTableTitles is created with this fragment as its binder.
 */
public class HarmonicAndFundamentalWaveFragment extends LazyFragment implements View.OnClickListener, NxSimpleGroupTableView.TitleItem.ItemBinder {
    /**
     * Created in initData2 and given waveView, so every query result comes back through waveView.
     */
    private HarmonicPresenter presenter3; //谐波
    private TextView powerTypeView;
    private TextView timeGranularityView;
    private TextView startTimeView;
    private TextView endTimeView;
    private LineChart chart;
    private Drawable upArrow;
    private Drawable downArrow;
    private NxSimpleGroupTableView table;
    /**
     * A single popup serves both filters; the selected item's getPictureUrl value tells which
     * filter it came from.
     */
    private JobsStatusPopupWindow filterPopup;
    /**
     * Option lists for the two filters; each item's getStationId is the value that goes into the
     * query.
     */
    private List<StationFilter> powerTypeItems;
    private List<StationFilter> granularityItems;
    /**
     * Sent as activeType; holds the id of the chosen power-type item, "1" to "4".
     */
    private String powerType;
    /**
     * Sent as intervalMin; a number of minutes as text, from "5" up to "60".
     */
    private String timeGranularity;
    /**
     * The builder is created only once, while initTimePicker builds timePickerView again on every
     * call.
     */
    private TimePickerView2.Builder timePicker;
    private TimePickerView2 timePickerView;
    /**
     * Start of the first chosen day in milliseconds, as returned by getThisDayZeroNoTimeZone.
     */
    private long startTime;
    /**
     * Start of the last chosen day; requestData adds one day to it, so that day is included.
     */
    private long endTime;
    /**
     * Both keys are final and set from literals, so they are compile-time constants; the switch in
     * onItemSelected needs that to use them as case labels.
     */
    private final String powerTypeKey = "power_type";
    private final String timeGranularityKey = "time_granularity";

    /**
     * Of these callbacks only showCurrentVoltageHarmonic does any work; the others are empty.
     */
    private HarmonicView waveView = new HarmonicView() {
        @Override
        public void showLoading() {

        }

        @Override
        public void dismissLoading() {

        }

        @Override
        public void showHarmonicInfo(AnalysisHormonicInfo data) {

        }

        @Override
        public void showCurrentVoltageHarmonic(HarmonicInfoCurrentVoltageInfo data) {
            // The parent is told before the emptiness check, so its loading state also ends when
            // the result is empty.
            notifyParentDataLoaded();
            // If the data is null, has no chart data, or has a null or empty list, both views are
            // cleared together, so a chart is never left showing beside an empty table.
            if (data == null || data.getEchartsData() == null || data.getList() == null || data.getList().size() == 0) {
                clearChart();
                table.setNewDatas(null);
                return;
            }

            showChart(data.getEchartsData());
            fillTable(data.getList());
        }

        @Override
        public void showHarmonicDetails(HarmonicDetailsData data) {

        }

        @Override
        public void showHarmonicOrders(List<String> data) {

        }

        @Override
        public void showHarmonicTable(List<Map<String, String>> data) {
        }
    };

    /**
     * Replaces any drawn lines with a single empty series and one colour, with no x labels, names
     * or units.
     */
    private void clearChart() {
        List<List<Float>> yAxis = new ArrayList<>();
        List<String> xAxis = new ArrayList<>();

        yAxis.add(new ArrayList<Float>());

        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#007AFF"));

        List<String> units = new ArrayList<>();
        List<String> names = new ArrayList<>();

        HomeChartBuilder.fillHarmonicChart(chart, yAxis, xAxis, colors, units, names);
    }

    /**
     * Converts the string series in chartData into float series and draws them, with four colours
     * and four legend names.
     */
    private void showChart(WaveChartData chartData) {
        List<List<Float>> yAxis = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FC5D5C"));
        colors.add(Color.parseColor("#00D2B6"));
        colors.add(Color.parseColor("#FFD56C"));
        colors.add(Color.parseColor("#007AFF"));

        List<String> names = new ArrayList<>();
        names.add(getResources().getString(R.string.total_fundamental_active_power));
        names.add(getResources().getString(R.string.total_harmonic_active_power));
        names.add(getResources().getString(R.string.total_fundamental_reactive_power));
        names.add(getResources().getString(R.string.total_harmonic_reactive_power));

        // Every series unit is left empty; the unit appears once in the chart_unit_tx label set in
        // initData2.
        List<String> units = new ArrayList<>();
        units.add("");
        units.add("");
        units.add("");
        units.add("");

        // Each map entry becomes one series in the map's iteration order, and colours and names
        // are matched to series by position.
        Map<String, List<String>> data = chartData.getyData();
        for(String key : data.keySet()) {
            List<String> list = data.get(key);
            List<Float> temps = new ArrayList<>();
            for(String s : list) {
                // An empty string or "-" becomes Float.MIN_VALUE. Any other text is parsed with
                // Float.valueOf, which throws NumberFormatException if it is not a number.
                if(!TextUtils.isEmpty(s) && !s.equals("-")) {
                    temps.add(Float.valueOf(s));
                } else {
                    temps.add(Float.MIN_VALUE);
                }
            }

            yAxis.add(temps);
        }

        List<String> xAxis = new ArrayList<>();
        // X values arrive as millisecond timestamps in text form and are turned into
        // month-day-hour-minute labels; Long.valueOf throws on text that is not a number.
        for(String s : chartData.getXAxis()) {
            xAxis.add(Utils.getFormatTimeMMDDHHMM(Long.valueOf(s)));
        }

        HomeChartBuilder.fillHarmonicChart(chart, yAxis, xAxis, colors, names, units);
    }

    /**
     * Sets the table columns: the date column keyed "collectTime", the kpiName column, which names
     * deviceName's id, and 24 hourly columns that each name dataType's id. The table calls bind
     * for each item to set its key and header text.
     */
    private void initTableTitles() {
        List<NxSimpleGroupTableView.TitleItem> items = new ArrayList<NxSimpleGroupTableView.TitleItem>() {{
            add(new NxSimpleGroupTableView.TitleItem(true, Titles.deviceName, "", 1.5f, true, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.dataType, Titles.deviceName.getId(), false, 1.5f, false, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value0, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value1, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value2, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value3, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value4, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value5, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value6, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value7, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value8, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value9, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value10, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value11, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value12, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value13, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value14, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value15, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value16, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value17, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value18, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value19, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value20, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value21, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value22, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
            add(new NxSimpleGroupTableView.TitleItem(Titles.Value23, Titles.dataType.getId(), 1.5f, HarmonicAndFundamentalWaveFragment.this));
        }};
        table.setTitles(items);
    }

    /**
     * Builds one map per WaveListData row, keyed by the Titles ids, so every cell lands under its
     * matching column.
     */
    private void fillTable(List<WaveListData> datas) {
        List<Map<String, String>> newDatas = new ArrayList<>();
        for(WaveListData data : datas) {
            Map<String, String> newData = new HashMap<>();
            // collectTime is stored as full date-time text under the "collectTime" key.
            newData.put(Titles.deviceName.id, Utils.getFormatTimeYYMMDDHHmmss2(data.getCollectTime()));
            newData.put(Titles.dataType.id, data.getKpiName());
            // An empty or null hourly value is shown as "-"; for example value3 = "" gives the
            // cell "-", while "12.5" is kept as it is. The same rule repeats for value0 through
            // value23.
            if(TextUtils.isEmpty(data.value0)) {
                newData.put(Titles.Value0.id, "-");
            } else {
                newData.put(Titles.Value0.id, data.value0);
            }
            if(TextUtils.isEmpty(data.value1)) {
                newData.put(Titles.Value1.id, "-");
            } else {
                newData.put(Titles.Value1.id, data.value1);
            }
            if(TextUtils.isEmpty(data.value2)) {
                newData.put(Titles.Value2.id, "-");
            } else {
                newData.put(Titles.Value2.id, data.value2);
            }
            if(TextUtils.isEmpty(data.value3)) {
                newData.put(Titles.Value3.id, "-");
            } else {
                newData.put(Titles.Value3.id, data.value3);
            }
            if(TextUtils.isEmpty(data.value4)) {
                newData.put(Titles.Value4.id, "-");
            } else {
                newData.put(Titles.Value4.id, data.value4);
            }
            if(TextUtils.isEmpty(data.value5)) {
                newData.put(Titles.Value5.id, "-");
            } else {
                newData.put(Titles.Value5.id, data.value5);
            }
            if(TextUtils.isEmpty(data.value6)) {
                newData.put(Titles.Value6.id, "-");
            } else {
                newData.put(Titles.Value6.id, data.value6);
            }
            if(TextUtils.isEmpty(data.value7)) {
                newData.put(Titles.Value7.id, "-");
            } else {
                newData.put(Titles.Value7.id, data.value7);
            }
            if(TextUtils.isEmpty(data.value8)) {
                newData.put(Titles.Value8.id, "-");
            } else {
                newData.put(Titles.Value8.id, data.value8);
            }
            if(TextUtils.isEmpty(data.value9)) {
                newData.put(Titles.Value9.id, "-");
            } else {
                newData.put(Titles.Value9.id, data.value9);
            }
            if(TextUtils.isEmpty(data.value10)) {
                newData.put(Titles.Value10.id, "-");
            } else {
                newData.put(Titles.Value10.id, data.value10);
            }
            if(TextUtils.isEmpty(data.value11)) {
                newData.put(Titles.Value11.id, "-");
            } else {
                newData.put(Titles.Value11.id, data.value11);
            }
            if(TextUtils.isEmpty(data.value12)) {
                newData.put(Titles.Value12.id, "-");
            } else {
                newData.put(Titles.Value12.id, data.value12);
            }
            if(TextUtils.isEmpty(data.value13)) {
                newData.put(Titles.Value13.id, "-");
            } else {
                newData.put(Titles.Value13.id, data.value13);
            }
            if(TextUtils.isEmpty(data.value14)) {
                newData.put(Titles.Value14.id, "-");
            } else {
                newData.put(Titles.Value14.id, data.value14);
            }
            if(TextUtils.isEmpty(data.value15)) {
                newData.put(Titles.Value15.id, "-");
            } else {
                newData.put(Titles.Value15.id, data.value15);
            }
            if(TextUtils.isEmpty(data.value16)) {
                newData.put(Titles.Value16.id, "-");
            } else {
                newData.put(Titles.Value16.id, data.value16);
            }
            if(TextUtils.isEmpty(data.value17)) {
                newData.put(Titles.Value17.id, "-");
            } else {
                newData.put(Titles.Value17.id, data.value17);
            }
            if(TextUtils.isEmpty(data.value18)) {
                newData.put(Titles.Value18.id, "-");
            } else {
                newData.put(Titles.Value18.id, data.value18);
            }
            if(TextUtils.isEmpty(data.value19)) {
                newData.put(Titles.Value19.id, "-");
            } else {
                newData.put(Titles.Value19.id, data.value19);
            }
            if(TextUtils.isEmpty(data.value20)) {
                newData.put(Titles.Value20.id, "-");
            } else {
                newData.put(Titles.Value20.id, data.value20);
            }
            if(TextUtils.isEmpty(data.value21)) {
                newData.put(Titles.Value21.id, "-");
            } else {
                newData.put(Titles.Value21.id, data.value21);
            }
            if(TextUtils.isEmpty(data.value22)) {
                newData.put(Titles.Value22.id, "-");
            } else {
                newData.put(Titles.Value22.id, data.value22);
            }
            if(TextUtils.isEmpty(data.value23)) {
                newData.put(Titles.Value23.id, "-");
            } else {
                newData.put(Titles.Value23.id, data.value23);
            }

            newDatas.add(newData);
        }

        // Replaces the table's rows with the new list; an empty input list gives an empty table.
        table.setNewDatas(newDatas);
    }

    /**
     * Sets up the date-range picker and resets the selected range to today on every call.
     */
    private void initTimePicker() {
        if (timePicker == null) {
            timePicker = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date startDate, Date endDate, View v) {
                    // Both picked dates are reduced to the start of their day before the length of
                    // the range is checked.
                    long startLong = TimeUtils.getThisDayZeroNoTimeZone(startDate.getTime());
                    long endLong = TimeUtils.getThisDayZeroNoTimeZone(endDate.getTime());
                    // Both ends are day starts, so the difference is a whole number of days. A
                    // difference of more than six days is refused: the 1st to the 7th passes (6
                    // days), the 1st to the 8th (7 days) is refused.
                    if (endLong - startLong > 6*24*3600000L) {//最多七天
                        AppToast.showToast(getString(R.string.maore_than_seven_day));
                        return;
                    }

                    // Only a range that passes the check is stored. The labels are then updated
                    // and a new query is sent.
                    startTime = startLong;
                    endTime = endLong;
                    startTimeView.setText(Utils.getFormatTimeYYMMDD2(startTime));
                    endTimeView.setText(Utils.getFormatTimeYYMMDD2(endTime));

                    requestData();
                }
            })
                    .setType(17)
                    .setCyclic(true)
                    .setOutsideCancelable(true)
                    .setCancelText(context.getResources().getString(R.string.cancel))
                    .setSubmitText(context.getResources().getString(R.string.confirm))
                    .setTitleText(context.getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(context, 2.0f))
                    .setTitleColor(Color.BLACK)
                    .setWheelTextSize(18)
                    .setLabels("", "", "", "", "", "")
                    .setTypes(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(0, -30, 30, 0, 0, 0);
        }

        // By default both ends are today, so the first query covers a single day.
        long todayTime = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());
        startTime = todayTime;
        endTime = todayTime;

        // Dates can be picked from 2001-01-01 up to today, and no later.
        long startDate = TimeUtils.string2Millis("2001-01-01 00:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
        timePicker.setRangeDate(TimeUtils.getCalendar(startDate), TimeUtils.getCalendar(todayTime));
        // Built after setRangeDate, so the built view uses that range.
        timePickerView = timePicker.build();

        startTimeView.setText(Utils.getFormatTimeYYMMDD2(startTime));
        endTimeView.setText(Utils.getFormatTimeYYMMDD2(endTime));
    }

    /**
     * Passes args to the fragment through setArguments.
     */
    public static HarmonicAndFundamentalWaveFragment newInstance(Bundle args) {
        HarmonicAndFundamentalWaveFragment fragment = new HarmonicAndFundamentalWaveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the query from the current filter state. For example, with start and end both at
     * today's midnight T, statTime is T, endTime is T + 86,400,000 and exportEndTime is T.
     */
    private void requestData() {
        HashMap<String, Object> filters = new HashMap<>();
        filters.put("statTime", startTime);
        // Moving endTime one day forward makes the query reach the end of the last chosen day.
        filters.put("endTime", endTime + 24 * 3600000L);
        filters.put("exportEndTime", endTime);
        filters.put("dataType", "3");
        // Device id and name come from the parent fragment; both are "" when the parent is not a
        // NewHarmonicAnalysisFragment.
        filters.put("searchDevId", getParentDeviceId());
        filters.put("devName", getParentDeviceName());
        filters.put("activeType", powerType);
        filters.put("page", "1");
        filters.put("pageSize", "10");
        filters.put("intervalMin", timeGranularity);
        // The result is delivered to waveView.showCurrentVoltageHarmonic, which draws both the
        // chart and the table.
        presenter3.queryCurrentVoltage(filters);
    }

    /**
     * Sets an item's key and header text from a Titles constant; keys of any other type are
     * ignored.
     */
    @Override
    public void bind(Object k, NxSimpleGroupTableView.TitleItem item) {
        if (k instanceof Titles) {
            Titles keyName = (Titles) k;
            item.setKey(keyName.getId());
            item.setTitleText(keyName.getName());
        }
    }

    /**
     * Column definitions: id is both the row-map key and the column key, and name is the header
     * text. The two localized names are read only once, when the enum class is first loaded, so
     * they keep the language in use at that moment.
     */
    private enum Titles {
        deviceName("collectTime", MyApplication.getContext().getString(R.string.rl_date)),
        dataType("kpiName", MyApplication.getContext().getString(R.string.nx_home_data_type)),
        /**
         * Hour columns 00:00 to 23:00; their ids match the WaveListData fields value0 to value23
         * that fillTable copies.
         */
        Value0("value0", "00:00"),
        Value1("value1", "01:00"),
        Value2("value2", "02:00"),
        Value3("value3", "03:00"),
        Value4("value4", "04:00"),
        Value5("value5", "05:00"),
        Value6("value6", "06:00"),
        Value7("value7", "07:00"),
        Value8("value8", "08:00"),
        Value9("value9", "09:00"),
        Value10("value10", "10:00"),
        Value11("value11", "11:00"),
        Value12("value12", "12:00"),
        Value13("value13", "13:00"),
        Value14("value14", "14:00"),
        Value15("value15", "15:00"),
        Value16("value16", "16:00"),
        Value17("value17", "17:00"),
        Value18("value18", "18:00"),
        Value19("value19", "19:00"),
        Value20("value20", "20:00"),
        Value21("value21", "21:00"),
        Value22("value22", "22:00"),
        Value23("value23", "23:00");

        private String id;
        private String name;

        Titles(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Order matters here. The presenter and views must exist before initTimePicker writes the date
     * labels, and the table titles must be set before requestData fills rows.
     */
    @Override
    protected void initData2() {
        presenter3 = new HarmonicPresenter();
        presenter3.setView(waveView);

        TextView unit = (TextView) findView(R.id.chart_unit_tx);
        table = (NxSimpleGroupTableView) findView(R.id.nx_group_view);

        powerTypeView = (TextView) findView(R.id.tv_power_type);
        timeGranularityView = (TextView) findView(R.id.tv_time_granularity);
        startTimeView = (TextView) findView(R.id.harmonic_start_time_tx);
        endTimeView = (TextView) findView(R.id.harmonic_end_time_tx);
        chart = (LineChart) findView(R.id.line_chart_view);

        // One unit label for the whole chart, since every series is given an empty unit.
        unit.setText(getContext().getResources().getString(R.string._power) + "(kW/kVar)");

        // powerType starts at "1", the id of the first item and the only one created with true.
        powerTypeItems = new ArrayList<StationFilter>() {{
            add(new StationFilter("1", getString(R.string.all_of), true, powerTypeKey));
            add(new StationFilter("2", getString(R.string.a_mutually), false, powerTypeKey));
            add(new StationFilter("3", getString(R.string.b_mutually), false, powerTypeKey));
            add(new StationFilter("4", getString(R.string.c_mutually), false, powerTypeKey));
        }};
        powerType = "1";
        // Values are minutes; "60" is shown through the many_hour string as "1".
        granularityItems = new ArrayList<StationFilter>() {{
            add(new StationFilter("5", String.format(getString(R.string.many_minutes), "5"), true, timeGranularityKey));
            add(new StationFilter("10", String.format(getString(R.string.many_minutes), "10"), false, timeGranularityKey));
            add(new StationFilter("15", String.format(getString(R.string.many_minutes), "15"), false, timeGranularityKey));
            add(new StationFilter("30", String.format(getString(R.string.many_minutes), "30"), false, timeGranularityKey));
            add(new StationFilter("60", String.format(getString(R.string.many_hour), "1"), false, timeGranularityKey));
        }};
        timeGranularity = "5";

        // setCompoundDrawables uses each drawable's bounds, so the bounds are set once here from
        // the minimum size.
        downArrow = ContextCompat.getDrawable(context, R.drawable.em_home_down);
        upArrow = ContextCompat.getDrawable(context, R.drawable.em_home_up);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        powerTypeView.setCompoundDrawables(null, null, downArrow, null);
        timeGranularityView.setCompoundDrawables(null, null, downArrow, null);

        filterPopup = new JobsStatusPopupWindow(getContext(), ScreenUtils.getScreenWidth(), -1, 3);
        powerTypeView.setOnClickListener(this);
        timeGranularityView.setOnClickListener(this);
        findView(R.id.harmonic_time_layout).setOnClickListener(this);

        // Both arrows go back to pointing down on dismiss, whichever filter opened the popup.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                powerTypeView.setCompoundDrawables(null, null, downArrow, null);
                timeGranularityView.setCompoundDrawables(null, null, downArrow, null);
            }
        });
        // Null items and items with any other key are ignored; each accepted change stores the
        // item's id and queries again.
        filterPopup.setItemSelectListener(new JobsStatusPopupWindow.OnItemSelectListener() {
            @Override
            public void onItemSelected(StationFilter item) {
                if (item != null) {
                    switch (item.getPictureUrl()) {
                        case powerTypeKey:
                            powerType = item.getStationId();
                            requestData();
                            break;
                        case timeGranularityKey:
                            timeGranularity = item.getStationId();
                            requestData();
                            break;
                    }
                }
            }
        });

        // The time picker goes first because it sets startTime and endTime, which requestData
        // reads.
        initTimePicker();
        initTableTitles();
        requestData();
    }

    @Override
    public void onPreload() {
        super.onPreload();
        startTimeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyParentRefresh();
            }
        }, 500);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        requestData();
    }

    /**
     * Does nothing when the parent is not a NewHarmonicAnalysisFragment.
     */
    protected void notifyParentRefresh() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            NewHarmonicAnalysisFragment parent = (NewHarmonicAnalysisFragment) getParentFragment();
            parent.notifyParentRefresh();
        }
    }

    /**
     * Tells the parent that loading has finished; waveView calls it on every result, empty or not.
     */
    public void notifyParentDataLoaded() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            NewHarmonicAnalysisFragment parent = (NewHarmonicAnalysisFragment) getParentFragment();
            parent.onLoadComplete();
        }
    }

    /**
     * Gives the device id to query, or "" when there is no suitable parent.
     */
    public String getParentDeviceId() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            NewHarmonicAnalysisFragment parent = (NewHarmonicAnalysisFragment) getParentFragment();
            return parent.getDeviceId();
        }

        return "";
    }

    /**
     * Gives the device name to send, or "" when there is no suitable parent.
     */
    public String getParentDeviceName() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            NewHarmonicAnalysisFragment parent = (NewHarmonicAnalysisFragment) getParentFragment();
            return parent.getDeviceName();
        }

        return "";
    }

    /**
     * Filter clicks open the shared popup with the current value selected and point that filter's
     * arrow up until the popup is dismissed. A click on the date area first sets the picker to the
     * stored range, then shows it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_power_type:
                filterPopup.showWithData(v, powerTypeItems, powerType);
                powerTypeView.setCompoundDrawables(null, null, upArrow, null);
                break;
            case R.id.tv_time_granularity:
                filterPopup.showWithData(v, granularityItems, timeGranularity);
                timeGranularityView.setCompoundDrawables(null, null, upArrow, null);
                break;
            case R.id.harmonic_time_layout:
                timePickerView.setDateRange(new Date(startTime), new Date(endTime));
                timePickerView.show(v);
                break;
        }
    }


    /**
     * Layout that provides every view found in initData2.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_harmonic_fundamental_wave_layout;
    }
}
