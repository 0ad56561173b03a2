/*
 * Shows, for one chosen day and one device, the maximum harmonic voltage per harmonic order for
 * phases A, B and C. The data appears as a line chart, a list of conclusion lines and a sortable
 * table. Every change of day, harmonic filter, sort column or page goes through requestData. That
 * method builds one query from the shared fields selectedDayMillis, dataNumber, orderBy and
 * sortOrder, plus the device id and name read from the parent NewHarmonicAnalysisFragment. The
 * presenter answers through the dataView callback, which first tells the parent that loading is
 * done and then fills or clears the chart, conclusions and table. initData2 must run before any
 * request, since it creates the presenter and finds every view the callbacks write to.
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
 * Child page of NewHarmonicAnalysisFragment. It is the cell binder for its own table columns, the
 * click handler for the date row and the listener for the harmonic filter radio group.
 */
public class HarmonicVoltageMaxFragment extends LazyFragment implements NxTableView.TableCell.CellBinder, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private RadioGroup waveTimesGroup;
    private RadioButton allWaveRadio, oddWaveRadio, evenWaveRadio;
    /**
     * Harmonic order filter sent as dataNumber: "ALL" by default, or "1" or "2" once the odd or
     * even radio button is checked.
     */
    private String dataNumber = "ALL";
    /**
     * Sort column chosen from the table header; while it is empty, requestData sends neither
     * orderBy nor sort.
     */
    private String orderBy = "";
    private String sortOrder = "";
    private LineChart lineChart;
    private TextView timeText;
    protected NxTableView table;
    private LinearLayout conclusionLayout;
    private HarmonicPresenter presenter5;
    /**
     * Day being shown, as returned by TimeUtils.getThisDayZeroNoTimeZone. It is the query start,
     * the base of the end time and the selectTime passed to the details screen.
     */
    private long selectedDayMillis = 0l;
    /**
     * Presenter callback; only showCurrentVoltageHarmonic acts, and every other callback here is
     * empty.
     */
    private HarmonicView dataView = new HarmonicView() {
        @Override
        public void showHarmonicInfo(AnalysisHormonicInfo harmonicInfo) {

        }

        @Override
        public void showHarmonicOrders(List<String> orders) {

        }

        @Override
        public void showCurrentVoltageHarmonic(HarmonicInfoCurrentVoltageInfo currentVoltageInfo) {
            // Runs before the null checks, so the parent stops its loading and refresh indicators
            // even when the response is empty.
            notifyParentDataChanged();
            // If the chart data or the table list is missing, or the list is empty, the chart and
            // table are cleared. The conclusion lines are cleared as well on this path.
            if (currentVoltageInfo == null || currentVoltageInfo.getEchartsData() == null ||
                    currentVoltageInfo.getList() == null || currentVoltageInfo.getList().size() == 0) {
                clearChart();
                showConclusions(null);
                table.setNewDatas(null);
            } else {
                showWaveChart(currentVoltageInfo.getEchartsData());
                showConclusions(currentVoltageInfo.getAnalysisList());
                showWaveTable(currentVoltageInfo.getList());
            }
        }

        @Override
        public void showHarmonicDetails(HarmonicDetailsData harmonicDetailsData) {

        }

        @Override
        public void showHarmonicTable(List<Map<String, String>> dataInfo) {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dismissLoading() {

        }
    };

    /**
     * Draws an empty chart with one empty series, one color and no x labels, legends or units, so
     * earlier curves do not stay on screen.
     */
    private void clearChart() {
        List<List<Float>> yData = new ArrayList<>();
        List<String> xData = new ArrayList<>();
        List<Float> yData0 = new ArrayList<>();
        yData.add(yData0);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#007AFF"));
        List<String> legends = new ArrayList<>();
        List<String> itemNums = new ArrayList<>();
        HomeChartBuilder.fillHarmonicChart(lineChart, yData, xData, colors, legends, itemNums);
    }

    private void showConclusions(List<String> analysisList) {
        // Old lines are removed first, so a repeated response replaces the conclusions instead of
        // appending to them; a null or empty list leaves the area blank.
        conclusionLayout.removeAllViews();
        if (analysisList == null || analysisList.size() == 0) {
            return;
        }
        for (String strMsg : analysisList) {
            // Each message gets its own inflated item row, added in list order.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.analysis_conclusion_item_layout, null);
            TextView tx = (TextView) view.findViewById(R.id.analysis_conclusion_tx);
            conclusionLayout.addView(view);
            tx.setText(strMsg);
        }
    }

    /**
     * Turns the server's string series into float series and draws them with four colors, four
     * legend labels (phases A, B, C and the limit value) and four empty unit strings.
     */
    private void showWaveChart(WaveChartData echartsData) {
        List<List<Float>> yData = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FC5D5C"));
        colors.add(Color.parseColor("#00D2B6"));
        colors.add(Color.parseColor("#FFD56C"));
        colors.add(Color.parseColor("#007AFF"));
        List<String> itemNums = new ArrayList<>();
        itemNums.add(getResources().getString(R.string.a_harmonic_voltage));
        itemNums.add(getResources().getString(R.string.b_harmonic_voltage));
        itemNums.add(getResources().getString(R.string.c_harmonic_voltage));
        itemNums.add(getResources().getString(R.string.harmonic_limit_value));
        List<String> yUnitList = new ArrayList<>();
        yUnitList.add("");
        yUnitList.add("");
        yUnitList.add("");
        yUnitList.add("");
        HashMap<String, List<String>> yDataSource = echartsData.getyData();
        // One float series is built per key of the y-data map, in the map's iteration order.
        for (String key : yDataSource.keySet()) {
            List<String> yTmp = yDataSource.get(key);
            List<Float> y0 = new ArrayList<>();
            // Empty and "-" entries become Float.MIN_VALUE, the smallest positive float, so each
            // series keeps one value per x position. Any other non-numeric string makes
            // Float.valueOf throw NumberFormatException.
            float floatNum = Float.MIN_VALUE;
            for (String data : yTmp) {
                if (!TextUtils.isEmpty(data) && !data.equals("-")) {
                    y0.add(Float.valueOf(data));
                } else {
                    y0.add(floatNum);
                }
            }
            yData.add(y0);
        }
        HomeChartBuilder.fillHarmonicChart(lineChart, yData, echartsData.getXAxis(), colors, itemNums, yUnitList);
    }

    /**
     * Builds one row map per entry, keyed by the Titles ids, and hands the whole list to the
     * table, replacing earlier rows.
     */
    private void showWaveTable(List<WaveListData> waveListData) {
        List<Map<String, String>> datas = new ArrayList<>();
        for (WaveListData data : waveListData) {
            Map<String, String> map = new HashMap<>();
            map.put(Titles.harmonicNumber.getId(), data.getNumberName());
            // A null maximum shows as an empty cell; otherwise the float is formatted through
            // BigDecimal with the accuracy from Utils.getDeviceUnitAccuracy. Phases B and C below
            // follow the same pattern.
            if (data.getaMaxValue() != null) {
                map.put(Titles.aMaxValue.getId(), Utils.numberFormat(new BigDecimal(data.getaMaxValue().floatValue()), Utils.getDeviceUnitAccuracy("")));
            } else {
                map.put(Titles.aMaxValue.getId(), "");
            }
            map.put(Titles.aHappenTime.getId(), Utils.getFormatTimeYYMMDDHHmmss2(data.getaMaxHappenTime()));
            if (data.getbMaxValue() != null) {
                map.put(Titles.bMaxValue.getId(), Utils.numberFormat(new BigDecimal(data.getbMaxValue().floatValue()), Utils.getDeviceUnitAccuracy("")));
            } else {
                map.put(Titles.bMaxValue.getId(), "");
            }
            map.put(Titles.bHappenTime.getId(), Utils.getFormatTimeYYMMDDHHmmss2(data.getbMaxHappenTime()));
            if (data.getcMaxValue() != null) {
                map.put(Titles.cMaxValue.getId(), Utils.numberFormat(new BigDecimal(data.getcMaxValue().floatValue()), Utils.getDeviceUnitAccuracy("")));
            } else {
                map.put(Titles.cMaxValue.getId(), "");
            }
            map.put(Titles.cHappenTime.getId(), Utils.getFormatTimeYYMMDDHHmmss2(data.getcMaxHappenTime()));
            // Every row's details cell shows the same curve-query label; tapping a row opens the
            // details screen.
            map.put(Titles.details.getId(), getResources().getString(R.string.curve_query));
            datas.add(map);
        }
        table.setNewDatas(datas);
    }

    /**
     * Factory that only attaches the given arguments; the parent passes null.
     */
    public static HarmonicVoltageMaxFragment newInstance(Bundle args) {
        HarmonicVoltageMaxFragment fragment = new HarmonicVoltageMaxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a year-month-day picker starting at time. A pick updates selectedDayMillis and the tag
     * and text of textView, then queries that day at once.
     */
    private void showDatePicker(final TextView textView, long time) {
        DialogUtils.showYMDTimePickerDialog(baseActivity, time, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long timeStamp = date.getTime();

                // The picked timestamp is normalized the same way as in initData2 before it is
                // stored.
                selectedDayMillis = TimeUtils.getThisDayZeroNoTimeZone(timeStamp);
                textView.setTag(selectedDayMillis);
                textView.setText(Utils.getFormatTimeYYMMDD2(selectedDayMillis));

                //请求数据
                requestData();
            }
        });
    }

    /**
     * Builds the query for one day's voltage maximums and sends it to presenter5; the reply
     * arrives in dataView.showCurrentVoltageHarmonic.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("statTime", selectedDayMillis);
        // The end is the start plus 24 * 60 * 60 * 1000 = 86,400,000 ms; the int product fits, and
        // it is then added to the long start.
        params.put("endTime", selectedDayMillis + 24 * 60 * 60 * 1000);
        params.put("dataType", "2");
        params.put("dataNumber", dataNumber);
        params.put("searchDevId", getDeviceId());
        params.put("devName", getDeviceName());
        params.put("activeType", "1");
        // Page and page size are fixed at 1 and 10 for every query.
        params.put("page", "1");
        params.put("pageSize", "10");
        // The sort pair is sent only once a header sort has set orderBy.
        if (orderBy.length() > 0) {
            params.put("orderBy", orderBy);
            params.put("sort", sortOrder);
        }
        presenter5.queryCurrentVoltage(params);
    }

    /**
     * Forwards a refresh request to the parent; does nothing under any other parent fragment.
     */
    protected void notifyParentRefresh() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            ((NewHarmonicAnalysisFragment) getParentFragment()).notifyParentRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_harmonic_voltage_max_layout;
    }

    @Override
    protected void initData2() {
        // The presenter and its view are set up before the first requestData call below, which
        // needs presenter5.
        presenter5 = new HarmonicPresenter();
        presenter5.setView(dataView);

        table = (NxTableView) findView(R.id.nx_table_view);
        timeText = (TextView) findView(R.id.harmonic_time_tx);
        lineChart = (LineChart) findView(R.id.line_chart_view);
        findView(R.id.harmonic_time_layout).setOnClickListener(this);
        waveTimesGroup = (RadioGroup) findView(R.id.rg_wave_times);
        allWaveRadio = (RadioButton) findView(R.id.rb_all_wave_times);
        oddWaveRadio = (RadioButton) findView(R.id.rb_odd_wave_times);
        evenWaveRadio = (RadioButton) findView(R.id.rb_even_wave_times);
        ((TextView) findView(R.id.chart_unit_tx)).setText(getContext().getResources().getString(R.string.nx_home_type_voltage)+"(%)");
        conclusionLayout = (LinearLayout) findView(R.id.analysis_conclusion_layout);
        waveTimesGroup.setOnCheckedChangeListener(this);

        // The screen starts on the current day, normalized the same way as picked days.
        selectedDayMillis = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());
        timeText.setTag(selectedDayMillis);
        timeText.setText(Utils.getFormatTimeYYMMDD2(selectedDayMillis));

        // The table columns must exist before data arrives, so setupTable runs before the first
        // request.
        setupTable();
        requestData();
    }

    @Override
    public void onPreload() {
        super.onPreload();
        // Posted on timeText, so initData2 must already have assigned it; the parent is asked to
        // refresh 500 ms later.
        timeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyParentRefresh();
            }
        }, 500);
    }

    /**
     * Called on each response; the parent's onLoadComplete dismisses its loading state and stops
     * the outer refresh.
     */
    public void notifyParentDataChanged() {
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            ((NewHarmonicAnalysisFragment) getParentFragment()).onLoadComplete();
        }
    }

    /**
     * Any page change runs the query again, whatever the page number; the parent uses this to push
     * a new device selection.
     */
    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        requestData();
    }

    /**
     * Reads the current device id from the parent on each call, so a new selection there applies
     * to the next request; under any other parent it returns an empty string.
     */
    public String getDeviceId() {
        String deviceId = "";
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            deviceId = ((NewHarmonicAnalysisFragment) getParentFragment()).getDeviceId();
        }
        return deviceId;
    }

    public String getDeviceName() {
        String deviceName = "";
        if (getParentFragment() instanceof NewHarmonicAnalysisFragment) {
            deviceName = ((NewHarmonicAnalysisFragment) getParentFragment()).getDeviceName();
        }
        return deviceName;
    }

    /**
     * Wires sorting, text colors and row clicks, then sets the column tree; the order of the cells
     * added below fixes the column layout.
     */
    protected void setupTable() {
        table.setOnItemSortingListener(new NxTableView.ItemSortingListener() {
            @Override
            public void onItemSorting(String column, String sort) {
                // A header sort stores column and direction, then queries again with the current
                // day and filter.
                orderBy = column;
                sortOrder = sort;
                //刷新
                requestData();
            }
        });
        // Headers are 70 dp high under any non-Chinese language and 60 dp under Chinese.
        if (!Utils.isSameLanguage("zh")) {
            table.setTitleHeight(Utils.dp2Px(context, 70f));
        } else {
            table.setTitleHeight(Utils.dp2Px(context, 60f));
        }
        //表格内容
        List<NxTableView.TableCell> cells = new ArrayList<NxTableView.TableCell>() {
            {
                // 第一列
                add(new NxTableView.TableCell(true, Titles.harmonicNumber, false, 1.8f, HarmonicVoltageMaxFragment.this));

                // Phase A group header with two sub-columns, the maximum value and the time it
                // occurred; phases B and C repeat this shape.
                ArrayList<NxTableView.TableCell> mTableList = new ArrayList<NxTableView.TableCell>() {{
                    add(new NxTableView.TableCell(Titles.aMaxValue, true, 1.5f, HarmonicVoltageMaxFragment.this));
                    add(new NxTableView.TableCell(Titles.aHappenTime, true, 1.5f, HarmonicVoltageMaxFragment.this));
                }};

                add(new NxTableView.TableCell(Titles.aHarmonicCurrent, mTableList, HarmonicVoltageMaxFragment.this));

                ArrayList<NxTableView.TableCell> mTableList2 = new ArrayList<NxTableView.TableCell>() {{
                    add(new NxTableView.TableCell(Titles.bMaxValue, true, 1.5f, HarmonicVoltageMaxFragment.this));
                    add(new NxTableView.TableCell(Titles.bHappenTime, true, 1.5f, HarmonicVoltageMaxFragment.this));
                }};
                add(new NxTableView.TableCell(Titles.bHarmonicCurrent, mTableList2, HarmonicVoltageMaxFragment.this));

                ArrayList<NxTableView.TableCell> mTableList3 = new ArrayList<NxTableView.TableCell>() {{
                    add(new NxTableView.TableCell(Titles.cMaxValue, true, 1.5f, HarmonicVoltageMaxFragment.this));
                    add(new NxTableView.TableCell(Titles.cHappenTime, true, 1.5f, HarmonicVoltageMaxFragment.this));
                }};
                add(new NxTableView.TableCell(Titles.cHarmonicCurrent, mTableList3, HarmonicVoltageMaxFragment.this));

                add(new NxTableView.TableCell(Titles.details, false, 2.0f, HarmonicVoltageMaxFragment.this, true));
            }
        };
        table.setOnCellTextColorListener(new NxTableView.CellTextColorProvider() {

            @Override
            public int provideTextColor(int rowIndex, NxTableView.TableCell cell, String columnKey, int originalColor) {
                // Only the details column text gets a fixed color; every other cell keeps the
                // color the table passes in.
                if (cell.getTitle() == Titles.details.getId()) {
                    return Color.parseColor("#007AFF");
                } else {
                    return originalColor;
                }
            }

        });
        // 单击事件
        table.setOnItemClickListener(new NxTableView.ItemClickListener() {
            @Override
            public void onItemClick(int rowIndex, NxTableView.TableCell cell) {
                Intent intent = new Intent(getContext(), HarmonicCurrentVoltageDetailsActivity.class);
                // The row index is sent offset by two, so the first row (index 0) sends position
                // 2. The other extras repeat this query's device, data type and day.
                intent.putExtra("position", rowIndex + 2);
                intent.putExtra("deviceId", getDeviceId());
                intent.putExtra("deviceName", getDeviceName());
                intent.putExtra("dataType", "2");
                intent.putExtra("selectTime", selectedDayMillis);
                startActivity(intent);
            }
        });
        table.setTitles(cells);
    }

    @Override
    public void onBind(Object data, NxTableView.TableCell cell) {
        if (data instanceof Titles) {
            Titles t = (Titles) data;
            cell.setTitle(t.getId());
            cell.setKey(t.getName());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each filter choice sets dataNumber and queries again; an unknown id returns without a
        // request.
        switch (checkedId) {
            case R.id.rb_all_wave_times:
                dataNumber = "ALL";
                break;
            case R.id.rb_odd_wave_times:
                dataNumber = "" + 1;
                break;
            case R.id.rb_even_wave_times:
                dataNumber = "" + 2;
                break;
            default:
                return;
        }
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.harmonic_time_layout:
                showDatePicker(timeText, selectedDayMillis);
                break;
            default:
                break;
        }
    }

    /**
     * Column definitions, where id is the row-map key and cell title and name is the header text.
     * The names are looked up from the application context once, when the enum is first used, and
     * do not change afterwards.
     */
    private enum Titles {
        serialNum("serialNum", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
        harmonicNumber("harmonic_number", MyApplication.getContext().getString(R.string.harmonic_number)),
        aHarmonicCurrent("a_harmonic_voltage", MyApplication.getContext().getString(R.string.a_harmonic_voltage)),
        aMaxValue("aMaxValue", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue)+"(%)"),
        aHappenTime("aMaxHappenTime", MyApplication.getContext().getString(R.string.happened_time)),
        bHarmonicCurrent("b_harmonic_voltage", MyApplication.getContext().getString(R.string.b_harmonic_voltage)),
        bMaxValue("bMaxValue", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue)+"(%)"),
        bHappenTime("bMaxHappenTime", MyApplication.getContext().getString(R.string.happened_time)),
        cHarmonicCurrent("c_harmonic_voltage", MyApplication.getContext().getString(R.string.c_harmonic_voltage)),
        cMaxValue("cMaxValue", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue)+"(%)"),
        cHappenTime("cMaxHappenTime", MyApplication.getContext().getString(R.string.happened_time)),
        details("details", MyApplication.getContext().getString(R.string.details));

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
}
