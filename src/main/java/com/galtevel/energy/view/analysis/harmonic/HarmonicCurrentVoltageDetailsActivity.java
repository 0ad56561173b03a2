/*
 * Shows a line chart and a grouped table of harmonic current or voltage readings for one device,
 * using filter settings held in a HarmonicFilterPopup. initView reads the starting device, data
 * type and time from the launching Intent, builds the popup and calls requestData. requestData
 * sets the unit label, rebuilds the table headers and asks the HarmonicPresenter for details.
 * Results come back through dataCallback, which feeds setChartData and setTableData. Header text
 * is filled in through bind, using the same data type and selected index that requestData sent,
 * and a device picked on another screen returns through onActivityResult into the popup.
 */
package com.galtevel.energy.view.analysis.harmonic;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.HarmonicPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.analysis.hormonic.AmPmData;
import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicChartData;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicTableList;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 谐波电流电压详情界面
 */
public class HarmonicCurrentVoltageDetailsActivity extends NxBaseActivity implements NxSimpleGroupTableView.TitleItem.ItemBinder{
    /**
     * Table columns. Each id is the key that header items get in bind and that setTableData uses
     * in every row map, which links a header to its cells. The display names are read from the
     * application context once, when the enum class is first initialized.
     */
    private enum Titles{
        dateName("collectTime", MyApplication.getContext().getString(R.string.rl_date)),
        date("date", MyApplication.getContext().getString(R.string.rl_date)),
        kpiName("kpiName", MyApplication.getContext().getString(R.string.nx_home_data_type)),
        time("time", MyApplication.getContext().getString(R.string.time_str)),
        type("type",MyApplication.getContext().getString(R.string.nx_home_type_current) + "(%)"),
        /**
         * The twelve value columns are labelled 0:00 to 11:00. Each day and KPI gets an AM row and
         * a PM row over these same columns, and the time column tells them apart.
         */
        Value0("value0", "0:00"), Value1("value1", "1:00"),
        Value2("value2", "2:00"),
        Value3("value3", "3:00"),
        Value4("value4", "4:00"),
        Value5("value5", "5:00"), Value6("value6", "6:00"),
        Value7("value7", "7:00"),
        Value8("value8", "8:00"),
        Value9("value9", "9:00"),
        Value10("value10", "10:00"), Value11("value11", "11:00");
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

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Receives dataCallback as its view, so query results arrive in showHarmonicDetails.
     */
    private HarmonicPresenter presenter;
    private TextView unitText;
    private LineChart lineChart;
    private TextView legendOneText;
    private TextView legendTwoText;
    private TextView legendThreeText;
    private NxSimpleGroupTableView groupTableView;
    /**
     * Holds the current device, date range, data type, selected index and granularity; requestData
     * and bind read all their query and header choices from it.
     */
    private HarmonicFilterPopup queryHelper;
    private ArrayList<EmLocationPickerBean.DataBean> devices = new ArrayList<>();
    private boolean useDefaultDevice = true;

    @Override
    protected void initView() {
        tv_title.setText(R.string.harmonic_find);
        iv_right_base_two.setVisibility(View.INVISIBLE);
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setImageResource(R.drawable.nx_filter);
        unitText = findViewById(R.id.chart_unit_tx);

        legendOneText =  findViewById(R.id.tv_analysis_common_legend_one);
        legendTwoText =  findViewById(R.id.tv_analysis_common_legend_two);
        legendThreeText =  findViewById(R.id.tv_analysis_common_legend_three);

        // The view is attached before requestData runs, so the first response has a callback to
        // reach.
        presenter = new HarmonicPresenter();
        presenter.setView(dataCallback);

        Intent intent = getIntent();
        // Missing extras fall back to position 0 and the current time, and the same time is used
        // as both start and end of the range.
        int pos = intent.getIntExtra("position",0);
        String id = intent.getStringExtra("deviceId");
        String name = intent.getStringExtra("deviceName");
        String dataType = intent.getStringExtra("dataType");
        long time = intent.getLongExtra("selectTime", System.currentTimeMillis());

        queryHelper = new HarmonicFilterPopup(this, time, time, name, id, dataType, pos);
        // The filter icon opens the popup anchored on the unit label.
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryHelper.show(unitText);
            }
        });

        groupTableView = (NxSimpleGroupTableView) findViewById(R.id.nx_group_view);
        lineChart = (LineChart) findViewById(R.id.line_chart_view);

        // Runs last because it reads queryHelper and writes unitText, which are both set above.
        requestData();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 302 is handled; other codes and cancelled
        // results change nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 302:
                    // The picked devices are passed through the DataHolder singleton under
                    // "device_pick_key" rather than through the Intent.
                    if(!DataHolder.getInstance().objectIsNull("device_pick_key")) {
                        ArrayList<EmLocationPickerBean.DataBean> result = (ArrayList<EmLocationPickerBean.DataBean>)
                                DataHolder.getInstance().getData("device_pick_key");
                        devices = result;
                        useDefaultDevice = false;

                        // Only the first picked device goes into the popup, so the list must hold
                        // at least one entry. No new query starts here.
                        String deviceName = result.get(0).getName();
                        String deviceId = devices.get(0).getId();

                        queryHelper.setDevice(deviceName, deviceId);
                    }
                    break;
            }
        }
    }

    /**
     * 请求数据
     */
    public void requestData(){
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("sDevId", queryHelper.getDeviceId());
        queryParams.put("startTime", queryHelper.getStartTime());
        // Adds 86,400,000 ms (24 hours) to the end time. A range whose start and end are the same
        // instant therefore asks for the 24 hours that follow it.
        queryParams.put("endTime", queryHelper.getEndTime() + 86400000L);
        queryParams.put("sDataType", queryHelper.getDataType());
        // The selected index is sent as a string, and the unit label and the type header both
        // branch on this same value.
        queryParams.put("harmonicTime", "" + queryHelper.getSelectedIndex());
        queryParams.put("intervalMin", queryHelper.getSelectedGranularity());

        //还是修正一下单位Title
        if(queryHelper.getSelectedIndex() == 0){
            // Index 0 always shows percent. Otherwise data type "1" shows amperes, and any other
            // type shows volts for index 1 or 2 and percent for the rest.
            unitText.setText("%");
        }
        else {
            if("1".equals(queryHelper.getDataType())) {
                unitText.setText("(A)");
            }
            else {
                if(queryHelper.getSelectedIndex() == 1 ||
                        queryHelper.getSelectedIndex() == 2){
                    unitText.setText("(V)");
                }
                else{
                    unitText.setText("(%)");
                }
            }
        }
        // Headers are rebuilt on every query so that the type column's unit follows the current
        // data type and index.
        setupTableTitles();
        presenter.queryHarmonicDetails(queryParams);
    }

    /**
     * Only showHarmonicDetails acts on data; the other callbacks, including the loading ones, do
     * nothing here.
     */
    private HarmonicView dataCallback = new HarmonicView() {
        @Override
        public void showHarmonicTable(List<Map<String, String>> maps) {

        }

        @Override
        public void showHarmonicDetails(HarmonicDetailsData harmonicDetailsData) {

            // A null response returns early, so the chart and table keep whatever they showed
            // before.
            if(harmonicDetailsData == null){
                return;
            }
            setChartData(harmonicDetailsData.getEchartMap());
            setTableData(harmonicDetailsData.getTableList(), harmonicDetailsData.getKpiName());
        }

        @Override
        public void showCurrentVoltageHarmonic(HarmonicInfoCurrentVoltageInfo harmonicInfoCurrentVoltageInfo) {

        }

        @Override
        public void showHarmonicOrders(List<String> list) {

        }

        @Override
        public void showHarmonicInfo(AnalysisHormonicInfo analysisHormonicInfo) {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void dismissLoading() {

        }


    };

    /**
     * 将数据放入图表中
     * @param chartData HarmonicChartData
     */
    private void setChartData(HarmonicChartData chartData){
        // One float list per series in yData, and they are passed to HomeChartBuilder together
        // with three colours, three legend labels and the formatted x-axis.
        List<List<Float>> values = new ArrayList<>();

        List<Integer> lineColor = new ArrayList<>();
        lineColor.add(Color.parseColor("#FFD56C"));
        lineColor.add(Color.parseColor("#00D2B6"));
        lineColor.add(Color.parseColor("#FC5D5C"));
        List<String> legendStr = new ArrayList<>();
        // Reads legend entries 0 to 2 directly, so the response must carry at least three legend
        // names.
        legendStr.add(chartData.getLegend().get(0));
        legendStr.add(chartData.getLegend().get(1));
        legendStr.add(chartData.getLegend().get(2));
        legendOneText.setText(chartData.getLegend().get(0));
        legendTwoText.setText(chartData.getLegend().get(1));
        legendThreeText.setText(chartData.getLegend().get(2));

        // Four empty strings are passed to fillHarmonicChart as its max and min argument.
        List<String> emptyMaxAndMin = new ArrayList<>();
        emptyMaxAndMin.add("");
        emptyMaxAndMin.add("");
        emptyMaxAndMin.add("");
        emptyMaxAndMin.add("");

        HashMap<String, List<String>> mapData = chartData.getyData();
        // Series are added in the HashMap's key iteration order, which HashMap does not tie to
        // insertion order or to the legend list.
        for(String k : mapData.keySet()){
            List<String> dd = mapData.get(k);
            List<Float> data = new ArrayList<>();
            for(String d : dd){
                // An empty value or "-" becomes Float.MIN_VALUE, the smallest positive float. Any
                // other text goes to Float.valueOf, which throws NumberFormatException if it is
                // not numeric.
                if(TextUtils.isEmpty(d) || d.equals("-")){
                    data.add(Float.MIN_VALUE);
                }
                else {
                    data.add(Float.valueOf(d));
                }
            }
            values.add(data);
        }


        // Each x value is a millisecond timestamp formatted by Utils.getFormatTimeMMDDHHMM, giving
        // one label per point.
        List<String> axis = new ArrayList<>();
        for(Long time : chartData.getxAxis()){
            axis.add(Utils.getFormatTimeMMDDHHMM(time));
        }
        HomeChartBuilder.fillHarmonicChart(
                lineChart, values, axis,
                lineColor,legendStr,
                emptyMaxAndMin);
    }


    /**
     * 设置标题
     */
    private void setupTableTitles(){
        // Builds a two-group header tree. The first group holds the date, KPI name and AM/PM
        // columns, and the second group, headed by the type column, holds the twelve hourly value
        // columns. Every item passes this activity as its binder, so bind sets each column's key
        // and text.
        ArrayList<NxSimpleGroupTableView.TitleItem> titles = new ArrayList<NxSimpleGroupTableView.TitleItem>() {{
            //第一个
            add(new NxSimpleGroupTableView.TitleItem(true, Titles.dateName, "", 1f,
                    false, true, new ArrayList<NxSimpleGroupTableView.TitleItem>() {
                {

                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.date, "", 1f,
                            true, HarmonicCurrentVoltageDetailsActivity.this));

                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.kpiName, Titles.date.id, 1f,
                            true, HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.time, Titles.kpiName.id, 0.8f,
                            false, HarmonicCurrentVoltageDetailsActivity.this));
                }
            },
                    HarmonicCurrentVoltageDetailsActivity.this));

            //第二个
            add(new NxSimpleGroupTableView.TitleItem(false, Titles.type, "", 1.5f,
                    true, false, new ArrayList<NxSimpleGroupTableView.TitleItem>() {
                {
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value0, "", 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value1, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value2, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value3, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value4, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value5, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value6, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value7, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value8, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value9, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value10, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                    add(new NxSimpleGroupTableView.TitleItem(true, Titles.Value11, Titles.Value0.id, 1f,
                            false,HarmonicCurrentVoltageDetailsActivity.this));
                }
            }, HarmonicCurrentVoltageDetailsActivity.this));
        }};

        // Replacing the titles here happens before the presenter's response arrives, so rows from
        // setTableData are matched against the new headers.
        groupTableView.setTitles(titles);
    }


    /**
     * 将数据放入表格中
     * @param tableList List<HarmonicTableList>
     * @param kpiName Map<String, String>
     */
    private void setTableData(List<HarmonicTableList> tableList, Map<String,String> kpiName) {
        // Stays empty when tableList is null or empty, and the empty list is still passed on,
        // which clears the table.
        List<Map<String, String>> data = new ArrayList<>();
        if (tableList != null && tableList.size() > 0) {
            for (HarmonicTableList td : tableList) {
                LinkedHashMap<String, AmPmData> mapData = td.getData();
                // getData returns a LinkedHashMap, so rows for each collect time follow the order
                // of its keys. For example, 2 collect times with 3 tags each give 12 rows, because
                // each tag adds an AM row and a PM row.
                for (String tag : mapData.keySet()) {
                    AmPmData singleItemData = mapData.get(tag);
                    Map<String, String> amData = new HashMap<>();
                    Map<String, String> pmData = new HashMap<>();

                    // The date and KPI name are repeated in both rows, and the KPI display name is
                    // looked up by the same tag used in the data map.
                    amData.put(Titles.date.id, Utils.getFormatTimeYYMMDD2(td.getCollectTime()));
                    amData.put(Titles.kpiName.id, kpiName.get(tag));
                    amData.put(Titles.time.id, "AM");
                    // Reads indexes 0 to 11 of the AM list, so each AM list and each PM list must
                    // hold at least twelve values.
                    amData.put(Titles.Value0.id, singleItemData.getAm().get(0));
                    amData.put(Titles.Value1.id, singleItemData.getAm().get(1));
                    amData.put(Titles.Value2.id, singleItemData.getAm().get(2));
                    amData.put(Titles.Value3.id, singleItemData.getAm().get(3));
                    amData.put(Titles.Value4.id, singleItemData.getAm().get(4));
                    amData.put(Titles.Value5.id, singleItemData.getAm().get(5));
                    amData.put(Titles.Value6.id, singleItemData.getAm().get(6));
                    amData.put(Titles.Value7.id, singleItemData.getAm().get(7));
                    amData.put(Titles.Value8.id, singleItemData.getAm().get(8));
                    amData.put(Titles.Value9.id, singleItemData.getAm().get(9));
                    amData.put(Titles.Value10.id, singleItemData.getAm().get(10));
                    amData.put(Titles.Value11.id, singleItemData.getAm().get(11));

                    pmData.put(Titles.date.id, Utils.getFormatTimeYYMMDD2(td.getCollectTime()));
                    pmData.put(Titles.kpiName.id, kpiName.get(tag));
                    pmData.put(Titles.time.id, "PM");
                    pmData.put(Titles.Value0.id, singleItemData.getPm().get(0));
                    pmData.put(Titles.Value1.id, singleItemData.getPm().get(1));
                    pmData.put(Titles.Value2.id, singleItemData.getPm().get(2));
                    pmData.put(Titles.Value3.id, singleItemData.getPm().get(3));
                    pmData.put(Titles.Value4.id, singleItemData.getPm().get(4));
                    pmData.put(Titles.Value5.id, singleItemData.getPm().get(5));
                    pmData.put(Titles.Value6.id, singleItemData.getPm().get(6));
                    pmData.put(Titles.Value7.id, singleItemData.getPm().get(7));
                    pmData.put(Titles.Value8.id, singleItemData.getPm().get(8));
                    pmData.put(Titles.Value9.id, singleItemData.getPm().get(9));
                    pmData.put(Titles.Value10.id, singleItemData.getPm().get(10));
                    pmData.put(Titles.Value11.id, singleItemData.getPm().get(11));

                    // AM is added before PM, so the two halves of a day sit next to each other in
                    // the table.
                    data.add(amData);
                    data.add(pmData);
                }
            }
        }
        groupTableView.setNewDatas(data);
    }

    /**
     * Called for each header item built in setupTableTitles, with the Titles constant as its tag.
     */
    @Override
    public void bind(Object itemTag, NxSimpleGroupTableView.TitleItem item) {
        // Tags that are not Titles constants are left untouched.
        if (itemTag instanceof Titles) {
            Titles t = (Titles) itemTag;
            // The key is the enum id, the same string setTableData uses as the row map key for
            // this column.
            item.setKey(t.getId());
            // The type column ignores the enum's own name. Current shows "%" for index 0 and "A"
            // otherwise. Voltage shows "V" for index 1 or 2 and "%" otherwise.
            if (t.getId().equals(Titles.type.id)) {
                if("1".equals(queryHelper.getDataType())) { //电流
                    if(queryHelper.getSelectedIndex() == 0) {
                        item.setTitleText(getString(R.string.nx_home_type_current) + "(%)");
                    }
                    else {
                        item.setTitleText(getString(R.string.nx_home_type_current) + "(A)");
                    }
                }
                else {
                    //电压
                    if(queryHelper.getSelectedIndex() ==  1 ||
                            queryHelper.getSelectedIndex() ==  2) {
                        item.setTitleText(getString(R.string.nx_home_type_voltage) + "(V)");
                    }
                    else{
                        item.setTitleText(getString(R.string.nx_home_type_voltage) + "(%)");
                    }
                }
            } else {
                // Every column except type uses the name resolved when the enum was initialized.
                item.setTitleText(t.getName());
            }
        }
    }


    /**
     * The returned layout must contain the chart, unit, legend and table ids looked up in
     * initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.harmonic_current_voltage_details_layout;
    }
}
