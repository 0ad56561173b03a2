/*
 * Shows the maximum harmonic current of phases A, B and C for one selected day as a line chart, a
 * list of conclusion texts and a sortable table. Date picks, the all/odd/even radio choice, table
 * sorting and page changes all lead into requestData, which builds one query map from the shared
 * fields selectedTime, dataNumber, orderBy and sort and hands it to the presenter. The presenter
 * answers through dataListener, whose showCurrentVoltageHarmonic fills or clears the chart,
 * conclusions and table together. Device id and name come from the enclosing
 * NewHarmonicAnalysisFragment, and initData2 must run before any request because it creates the
 * presenter and binds the views.
 */
package com.galtevel.energy.view.analysis.harmonic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.e.a.b.analysis.HarmonicPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.galtevel.energy.bean.analysis.hormonic.WaveChartData;
import com.galtevel.energy.bean.analysis.hormonic.WaveListData;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own cell binder for the table, click listener for the date row and listener for
 * the harmonic-order radio group.
 */
public class HarmonicCurrentMaxFragment extends LazyFragment implements NxTableView.TableCell.CellBinder, View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    protected NxTableView tableView;
    /**
     * Each constant pairs a column id, used both as a row-map key and as a cell title, with a
     * localized header text; the header strings are read from the application context once, when
     * the enum is first initialized, so they follow the language active at that moment.
     */
    private enum Titles {

        serialNum("serialNum", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
        harmonicNumber("harmonic_number", MyApplication.getContext().getString(R.string.harmonic_number)),
        aHarmonicCurrent("a_harmonic_current", MyApplication.getContext().getString(R.string.a_harmonic_current)),
        aMaxValue("aMaxValue", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue) + "(A)"),
        aHappenTime("aMaxHappenTime", MyApplication.getContext().getString(R.string.happened_time)),
        bHarmonicCurrent("b_harmonic_current", MyApplication.getContext().getString(R.string.b_harmonic_current)),
        bMaxValue("bMaxValue", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue) + "(A)"),
        bHappenTime("bMaxHappenTime", MyApplication.getContext().getString(R.string.happened_time)),
        cHarmonicCurrent("c_harmonic_current", MyApplication.getContext().getString(R.string.c_harmonic_current)),
        cMaxValue("cMaxValue", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue) + "(A)"),
        cHappenTime("cMaxHappenTime", MyApplication.getContext().getString(R.string.happened_time)),
        details("details", MyApplication.getContext().getString(R.string.details)),

        ;


        private String id, name;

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

    private TextView timeTextView;
    private LineChart lineChart;
    private RadioGroup waveTimesGroup;
    private RadioButton allWaveTimesButton;
    private RadioButton oddWaveTimesButton;
    private RadioButton evenWaveTimesButton;
    private LinearLayout conclusionLayout;


    private HarmonicPresenter presenter4;
    /**
     * Start of the chosen day in milliseconds as returned by getThisDayZeroNoTimeZone; zero until
     * initData2 sets it to today.
     */
    private long selectedTime = 0;
    private String dataNumber = "ALL"; //谐波次数：ALL 全部，1 奇次，2 偶次
    /**
     * orderBy and sort stay empty until the table reports a sort, and requestData only sends them
     * while orderBy is non-empty.
     */
    private String orderBy = "";
    private String sort = "";


    /**
     * Empties the chart by passing fillHarmonicChart one series with no points, a single color and
     * empty x-axis, series and unit lists.
     */
    private void clearChart() {
        List<List<Float>> dataList = new ArrayList<>();
        List<String> xAxis = new ArrayList<>();
        dataList.add(new ArrayList());


        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#007AFF"));

        List<String> seriesList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();

        HomeChartBuilder.fillHarmonicChart(lineChart,dataList, xAxis, colorList, seriesList, nameList);
    }

    /**
     * Old rows are removed first, so a null or empty list leaves the conclusion area blank;
     * otherwise one inflated item is added per string, in list order.
     */
    private void showConclusions(List<String> analysisList) {
        conclusionLayout.removeAllViews();
        if (analysisList != null && analysisList.size() != 0) {
            for (String text : analysisList) {
                View conclusionView = LayoutInflater.from(getContext()).inflate(R.layout.analysis_conclusion_item_layout, null);
                TextView conclusionTextView = conclusionView.findViewById(R.id.analysis_conclusion_tx);
                conclusionLayout.addView(conclusionView);
                conclusionTextView.setText(text);
            }
        }
    }

    /**
     * Colors and series names are listed in the order A, B, C, limit; each yData entry becomes one
     * series and is matched to those lists by position, following the map's iteration order. All
     * unit strings are empty.
     */
    private void showWaveChart(WaveChartData waveChartData) {
        List<List<Float>> dataList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#FC5D5C"));
        colorList.add(Color.parseColor("#00D2B6"));
        colorList.add(Color.parseColor("#FFD56C"));
        colorList.add(Color.parseColor("#007AFF"));

        List<String> seriesList = new ArrayList<>();
        seriesList.add(getResources().getString(R.string.a_harmonic_current));
        seriesList.add(getResources().getString(R.string.b_harmonic_current));
        seriesList.add(getResources().getString(R.string.c_harmonic_current));
        seriesList.add(getResources().getString(R.string.harmonic_limit_value));


        List<String> seriesUnitList = new ArrayList<>();
        seriesUnitList.add("");
        seriesUnitList.add("");
        seriesUnitList.add("");
        seriesUnitList.add("");

        HashMap<String, List<String>> yData = waveChartData.getyData();
        for (String key : yData.keySet()) {
            List<String> valueList = yData.get(key);
            List<Float> floatValueList = new ArrayList<>();
            for (String value : valueList) {
                // Empty or "-" entries become Float.MIN_VALUE, the smallest positive float, so
                // every series keeps one point per x label; any other text must parse as a float
                // or Float.valueOf throws NumberFormatException.
                if (TextUtils.isEmpty(value) || value.equals("-")) {
                    floatValueList.add(Float.MIN_VALUE);
                } else {
                    floatValueList.add(Float.valueOf(value));
                }

            }
            dataList.add(floatValueList);
        }


        // The x-axis labels are taken from the response as they are.
        HomeChartBuilder.fillHarmonicChart(lineChart,dataList, waveChartData.getXAxis(), colorList, seriesList, seriesUnitList);

    }

    /**
     * Builds one map per WaveListData keyed by Titles ids and replaces the whole table with the
     * result; happen times are formatted by Utils and every row's details cell holds the
     * curve-query string.
     */
    private void showTableData(List<WaveListData> list) {
        List<Map<String, String>> datas = new ArrayList<>();
        for (WaveListData waveListData : list) {
            Map<String, String> map = new HashMap<>();
            map.put(Titles.harmonicNumber.getId(), waveListData.getNumberName());
            if (waveListData.getaMaxValue() != null) {
                // new BigDecimal(float) widens the float to double and keeps its exact binary
                // value, e.g. 0.1f becomes 0.100000001490116..., which numberFormat then rounds to
                // the accuracy returned for an empty unit; a null maximum gives an empty cell
                // instead.
                map.put(Titles.aMaxValue.getId(), Utils.numberFormat(new BigDecimal(waveListData.getaMaxValue().floatValue()), Utils.getDeviceUnitAccuracy("")));
            } else {
                map.put(Titles.aMaxValue.getId(), "");
            }
            map.put(Titles.aHappenTime.getId(), Utils.getFormatTimeYYMMDDHHmmss2(waveListData.getaMaxHappenTime()));

            if (waveListData.getbMaxValue() != null) {
                map.put(Titles.bMaxValue.getId(), Utils.numberFormat(new BigDecimal(waveListData.getbMaxValue().floatValue()), Utils.getDeviceUnitAccuracy("")));
            } else {
                map.put(Titles.bMaxValue.getId(), "");
            }
            map.put(Titles.bHappenTime.getId(), Utils.getFormatTimeYYMMDDHHmmss2(waveListData.getbMaxHappenTime()));

            if (waveListData.getcMaxValue() != null) {
                map.put(Titles.cMaxValue.getId(), Utils.numberFormat(new BigDecimal(waveListData.getcMaxValue().floatValue()), Utils.getDeviceUnitAccuracy("")));
            } else {
                map.put(Titles.cMaxValue.getId(), "");
            }
            map.put(Titles.cHappenTime.getId(), Utils.getFormatTimeYYMMDDHHmmss2(waveListData.getcMaxHappenTime()));
            map.put(Titles.details.getId(), getResources().getString(R.string.curve_query));

            datas.add(map);
        }
        tableView.setNewDatas(datas);
    }

    /**
     * The bundle becomes the fragment's arguments unchanged.
     */
    public static HarmonicCurrentMaxFragment newInstance(Bundle bundle) {
        HarmonicCurrentMaxFragment fragment = new HarmonicCurrentMaxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Opens a year-month-day picker seeded with time; the chosen date updates the shared
     * selectedTime and the given label, then reloads.
     */
    private void showDatePicker(final TextView textView, long time) {
        DialogUtils.showYMDTimePickerDialog(baseActivity, time, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Truncating to the day's start makes the window built in requestData cover
                // exactly the picked day; the label's tag holds the same value as the field.
                selectedTime = TimeUtils.getThisDayZeroNoTimeZone(date.getTime());
                textView.setTag(selectedTime);
                textView.setText(Utils.getFormatTimeYYMMDD2(selectedTime));

                requestData();
            }
        });
    }

    /**
     * Every query asks for data type "1" and active type "1", and sends the current order filter
     * and, when set, the sort choice.
     */
    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("statTime", selectedTime);
        // 查询一整天
        map.put("endTime", selectedTime + 86400000L);
        map.put("dataType", "1");//电流
        map.put("dataNumber", dataNumber);

        // Both values are empty strings when the parent is not a NewHarmonicAnalysisFragment.
        map.put("searchDevId", getDeviceId());
        map.put("devName", getDeviceName());

        map.put("activeType", "1");
        // page and pageSize are fixed at "1" and "10" for every call.
        map.put("page", "1");
        map.put("pageSize", "10");
        if (orderBy.length() > 0) {
            map.put("orderBy", orderBy);
            map.put("sort", sort);
        }
        presenter4.queryCurrentVoltage(map);
    }


    /**
     * Asks the parent to refresh; under any other parent this does nothing.
     */
    protected void requestParentData() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            ((NewHarmonicAnalysisFragment) getParentFragment()).notifyParentRefresh();
        }
    }

    /**
     * Only showCurrentVoltageHarmonic acts on its input; the loading callbacks and the other
     * result callbacks are left empty.
     */
    private HarmonicView dataListener = new HarmonicView() {

        @Override
        public void showLoading() {

        }

        @Override
        public void dismissLoading() {

        }

        @Override
        public void showHarmonicInfo(AnalysisHormonicInfo analysisHormonicInfo) {

        }

        @Override
        public void showHarmonicOrders(List<String> list) {

        }

        @Override
        public void showHarmonicTable(List<Map<String, String>> list) {

        }

        @Override
        public void showCurrentVoltageHarmonic(HarmonicInfoCurrentVoltageInfo harmonicInfoCurrentVoltageInfo) {
            // The parent's onLoadComplete is signalled before the result is checked, so it runs
            // for empty and null responses too.
            notifyParentDataChanged();
            // A null response, missing chart data or an empty list clears the chart and the table.
            // Conclusions are cleared as well in that case.
            if (harmonicInfoCurrentVoltageInfo == null || harmonicInfoCurrentVoltageInfo.getEchartsData() == null || harmonicInfoCurrentVoltageInfo.getList() == null || harmonicInfoCurrentVoltageInfo.getList().size() == 0) {
                clearChart();
                showConclusions(null);
                tableView.setNewDatas(null);
                return;
            }
            // Chart, conclusions and table are refreshed from the same response, so they always
            // describe the same query.
            showWaveChart(harmonicInfoCurrentVoltageInfo.getEchartsData());
            showConclusions(harmonicInfoCurrentVoltageInfo.getAnalysisList());
            showTableData(harmonicInfoCurrentVoltageInfo.getList());
        }

        @Override
        public void showHarmonicDetails(HarmonicDetailsData harmonicDetailsData) {

        }
    };



    /**
     * Reports a finished load to a NewHarmonicAnalysisFragment parent; any other parent is
     * ignored.
     */
    public void notifyParentDataChanged(){
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            ((NewHarmonicAnalysisFragment) getParentFragment()).onLoadComplete();
        }
    }



    /**
     * Creates the presenter and wires dataListener first, then binds the views, sets today's start
     * on the field, label and tag, and builds the table; no request is sent from here.
     */
    @Override
    protected void initData2() {
        presenter4 = new HarmonicPresenter();
        presenter4.setView(dataListener);

        tableView = (NxTableView) findView(R.id.nx_table_view);
        timeTextView = (TextView) findView(R.id.harmonic_time_tx);
        lineChart = (LineChart) findView(R.id.line_chart_view);

        findView(R.id.harmonic_time_layout).setOnClickListener(this);
        waveTimesGroup = (RadioGroup) findView(R.id.rg_wave_times);
        allWaveTimesButton = (RadioButton) findView(R.id.rb_all_wave_times);
        oddWaveTimesButton = (RadioButton) findView(R.id.rb_odd_wave_times);
        evenWaveTimesButton = (RadioButton) findView(R.id.rb_even_wave_times);
        conclusionLayout = (LinearLayout) findView(R.id.analysis_conclusion_layout);
        waveTimesGroup.setOnCheckedChangeListener(this);


        // The first query therefore covers the current day, from its start to the next day's
        // start.
        selectedTime = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());

        timeTextView.setTag(selectedTime);
        timeTextView.setText(Utils.getFormatTimeYYMMDD2(selectedTime));

        setupTable();
    }

    /**
     * Each page change reloads with the current date, order filter and sort after the base class
     * has handled it.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        requestData();
    }


    /**
     * Returns the parent's device id, or an empty string when there is no
     * NewHarmonicAnalysisFragment parent.
     */
    public String getDeviceId() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            return ((NewHarmonicAnalysisFragment) getParentFragment()).getDeviceId();
        }
        return "";
    }

    /**
     * Same fallback as getDeviceId: an empty string without a NewHarmonicAnalysisFragment parent.
     */
    public String getDeviceName() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            return ((NewHarmonicAnalysisFragment) getParentFragment()).getDeviceName();
        }
        return "";
    }

    /**
     * After a 500 ms delay posted through the time label, asks the parent to refresh; timeTextView
     * must already be bound by initData2.
     */
    @Override
    public void onPreload() {
        super.onPreload();
        timeTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestParentData();
            }
        },500);
    }

    /**
     * Wires sorting, header height, columns, cell colors and row clicks; setTitles is called last,
     * after the listeners are set.
     */
    protected void setupTable() {
        // The listener's first argument is stored in orderBy and the second in sort, then the data
        // is requested again with them.
        tableView.setOnItemSortingListener((sort, sortColumn) -> {
            orderBy = sort;
            this.sort = sortColumn;
            requestData();
        });

        // The header row is 70 dp tall when the app language is not "zh" and 60 dp when it is,
        // converted to pixels through dp2Px.
        if (!Utils.isSameLanguage("zh")) {
            tableView.setTitleHeight(Utils.dp2Px(context, 70));
        } else {
            tableView.setTitleHeight(Utils.dp2Px(context, 60));
        }

        // Columns: harmonic number with weight 1.8, three phase groups each holding a max-value
        // and a happen-time sub-column of weight 1.5, then details with weight 2; every cell gets
        // this fragment as binder so onBind fills it from its Titles constant.
        List<NxTableView.TableCell> cells = new ArrayList<NxTableView.TableCell>() {
            {
                add(new NxTableView.TableCell(true, Titles.harmonicNumber, false, 1.8f, HarmonicCurrentMaxFragment.this));

                add(new NxTableView.TableCell(Titles.aHarmonicCurrent,
                        new ArrayList<NxTableView.TableCell>() {{
                            add(new NxTableView.TableCell(Titles.aMaxValue, true, 1.5f, HarmonicCurrentMaxFragment.this));
                            add(new NxTableView.TableCell(Titles.aHappenTime, true, 1.5f, HarmonicCurrentMaxFragment.this));
                        }},HarmonicCurrentMaxFragment.this
                ));

                add(new NxTableView.TableCell(Titles.bHarmonicCurrent,
                        new ArrayList<NxTableView.TableCell>() {{
                            add(new NxTableView.TableCell(Titles.bMaxValue, true, 1.5f, HarmonicCurrentMaxFragment.this));
                            add(new NxTableView.TableCell(Titles.bHappenTime, true, 1.5f, HarmonicCurrentMaxFragment.this));
                        }},HarmonicCurrentMaxFragment.this
                ));

                add(new NxTableView.TableCell(Titles.cHarmonicCurrent,
                        new ArrayList<NxTableView.TableCell>() {{
                            add(new NxTableView.TableCell(Titles.cMaxValue, true, 1.5f, HarmonicCurrentMaxFragment.this));
                            add(new NxTableView.TableCell(Titles.cHappenTime, true, 1.5f, HarmonicCurrentMaxFragment.this));
                        }},HarmonicCurrentMaxFragment.this
                ));

                add(new NxTableView.TableCell(Titles.details, false, 2f, HarmonicCurrentMaxFragment.this, true));
            }
        };

        // Compares by reference; onBind sets the title to the very String returned by getId, so
        // details cells match and get the fixed color while all others keep the color passed in.
        tableView.setOnCellTextColorListener((row, cell, content, color) -> {
            if (cell.getTitle() == Titles.details.getId()) {
                return Color.parseColor("#007AFF");
            } else
                return color;

        });
        // A click on any cell opens the details screen with row + 2 as position, the device id and
        // name, data type "1" and the selected day's start.
        tableView.setOnItemClickListener((row, cell) -> {
            Intent intent = new Intent(getContext(), HarmonicCurrentVoltageDetailsActivity.class);
            intent.putExtra("position", row + 2);
            intent.putExtra("deviceId", getDeviceId());
            intent.putExtra("deviceName", getDeviceName());
            intent.putExtra("dataType", "1"); //1电流
            intent.putExtra("selectTime", selectedTime);
            startActivity(intent);
        });
        tableView.setTitles(cells);
    }

    /**
     * The title receives the same id strings that showTableData uses as row-map keys, and the key
     * receives the localized header text; objects that are not Titles are left unbound.
     */
    @Override
    public void onBind(Object o, NxTableView.TableCell tableCell) {
        if (o instanceof Titles) {
            Titles info = (Titles) o;
            tableCell.setTitle(info.getId());
            tableCell.setKey(info.getName());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_harmonic_current_max_layout;
    }

    /**
     * Each known button stores its order filter and reloads; any other id changes nothing and
     * sends no request.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_all_wave_times:
                dataNumber = "ALL";
                requestData();
                break;
            case R.id.rb_odd_wave_times:
                dataNumber = "1";
                requestData();

                break;
            case R.id.rb_even_wave_times:
                dataNumber = "2";
                requestData();
                break;
        }
    }

    /**
     * Only the date row reacts, opening the picker at the currently selected day.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.harmonic_time_layout:
                showDatePicker(timeTextView, selectedTime);
                break;
            default:
                break;

        }

    }
}
