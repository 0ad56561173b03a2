/*
 * Shows a total energy cost report for the locations of one station, as a stacked bar chart above
 * a two-pane table of row labels and value columns. A station change, from the activity-scoped
 * view model or a sticky EventBus event, leads to a location request. showLocationInfo joins the
 * returned locations into a comma-separated id list and requests the report. showMapReport then
 * feeds the rows to fillChartData and updateReportView. The month/year buttons, the date arrows,
 * the time picker and the statistics-method picker change timeType, startTime, statType or
 * locationIds and request again. The column filter rebuilds itemTitles, dataKeys and headerTitles,
 * which must stay index-aligned, and re-renders the cached reportData on a worker thread that
 * hands rows back through handler.
 */
package com.galtevel.energymanage.view.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;
import com.galtevel.energymanage.presenter.report.EmElectricityMapReportThirdPresenter;
import com.galtevel.energymanage.view.report2.ElectricityMapStationView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.report.filter.FilterPopupWindow;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <总能耗报表的第一层结构>
 * 默认只请求一页数据
 */
public class EMTotalEnergyReportFragment extends LazyFragment<EmElectricityMapReportThirdPresenter> implements ElectricityMapStationView, RadioGroup.OnCheckedChangeListener {

    /**
     * Three series colours, passed to fillStackedBarChart together with three series names
     * (electricity, water, gas) for the power, water and gas cost series.
     */
    private static int[] CHART_COLORS=new int[]
            {Color.parseColor("#28aaff"), Color.parseColor("#44DAAA"),
                    Color.parseColor("#ffaa66cc")};

    //日期前后切换按钮
    private ImageView dateLastButton;
    private ImageView dateNextButton;

    /*底部的scrollview*/
    private MyHorizontalScrollView headScroll, contentScroll;


    /*左侧列表*/
    private RecyclerView leftContent;
    /*右侧列表*/
    private RecyclerView rightContent;

    /*底部切换滚动布局*/
    private RadioGroup dateRadioGroup;
    /**
     * Shows the selected month (yyyy-MM style) or year. Tapping it opens timePicker.
     */
    private TextView currentDateText;

    private CombinedChart combinedChart;
    /*底部头部帅选列表*/
    private FilterPopupWindow filterPopup;
    /*底部列表的左侧列表适配器*/
   private EMEnergyAnalysisLeftAdapter leftAdapter;
    /*底部列表的右侧适配器*/
   private HomeReportDynamicAdapter rightAdapter;
    /*顶部设置布局事件文本*/
    private TextView settingText;
    /**
     * Header row container. fillHeaderLayout empties it and adds one divider and one title cell
     * per column.
     */
    private LinearLayout content_layout;

    //顶部第一行选择商站
    private LinearLayout stationSelectLayout;
    private TextView stationNameText;
    /**
     * Obtained from the activity, so a station chosen in another fragment of the same activity
     * reaches this one through the observer in initData2.
     */
    private SharedStationModel sharedStationModel;
    private ItemListPopup itemPickerPopup; // 统计方法
    private LinearLayout methodSelectLayout;//统计方法布局
    private TextView statisticalMethodText;//统计方法文本
   private TextView titleText;

    //按层级统计时的筛选项
    private String[] monthItems;

   /**
    * Column titles currently drawn in the header. Entry j must describe the same column as
    * dataKeys entry j, because both are indexed with the same j when rows are built.
    */
   private List<String> headerTitles;
   /**
    * Keys into each report row map, parallel to headerTitles. For example, index 3 is "powerCost"
    * in the default column set.
    */
   private List<String> dataKeys;
    /**
     * Rows of the last report response, kept so a filter change can re-render the table without a
     * new request. It stays null until the first updateReportView.
     */
    private List<Map<String, String>> reportData;
    //按时间统计时的筛选项
   private String[] powerItems;
   /**
    * Sent as theSId with the report request and as sIds with the location request. A null value is
    * sent as an empty string.
    */
   private String    stationId;
   /**
    * Last station taken from a sticky CommonEvent in refreshFragment.
    */
   private MyStationBean stationBean;
   /**
    * Comma-separated location ids sent as locIds. In level mode ("1") it holds every chosen
    * location. In time mode ("2") it holds a single one.
    */
   private String    locationIds;
   /**
    * Column titles the user has selected. headerTitles is refilled from this list before the
    * header is drawn.
    */
   private List<String> itemTitles;

   /**
    * Default column labels, resolved once in initData. They are the first seven entries of
    * powerItems, so the default columns carry the same names the filter shows.
    */
   private String           useCostLabel;
   private String           waterCostLabel;
   private String           gasCostLabel;
   private String           electricityPriceLabel;
   private String           waterPriceLabel;
   private String           gasPriceLabel;
   private String           subtotalCostLabel;
   /**
    * The builder is kept because a month/year switch rebuilds the picker with different visible
    * fields from it.
    */
   private TimePickerView timePicker;
   private TimePickerView.Builder timePickerBuilder;

    /**
     * X-axis labels for the chart, one per bar, filled by fillChartData.
     */
    private List<String> categoryLabels = new ArrayList();
    /**
     * Chart series containers. The primary series holds powerCostValues and the secondary series
     * holds waterCostValues and gasCostValues, as references to those lists. clearChartData
     * therefore empties both the value lists and these containers before each refill.
     */
    List<List<Double>> primarySeries=new ArrayList<>();
    List<List<Double>> secondarySeries=new ArrayList<>();

    List<Double> powerCostValues=new ArrayList<>();
    List<Double> waterCostValues=new ArrayList<>();
    List<Double> gasCostValues=new ArrayList<>();

    List<Double> totalCostValues=new ArrayList<>();



    //月报表、年报表,和接口对应
    private final String timeTypeMonth = "2";
    /**
     * timeType holds one of these two values and is sent as the timeType parameter, "2" for a
     * month report and "3" for a year report. It starts as month.
     */
    private final String timeTypeYear   = "3";
    private String timeType             = "2";
    /**
     * Start of the current month in epoch milliseconds, sent as sTime. The date arrows, the picker
     * and the month/year buttons move it.
     */
    private long startTime= Utils.getMonthStartTime(System.currentTimeMillis());
   /**
    * Extra entries appended to the filter popup items in initAdapters. clearSelectedItems also
    * empties it.
    */
   private  List<String> extraItems=new ArrayList<>();
   /**
    * Nothing in this class changes pageNum or pageSize, so every request asks for page 1 with 10
    * rows.
    */
   private int pageNum=1;
   private int pageSize=10;
    // 1 分量、2 分时
   private String statType ="1";

  /**
   * Locations passed to the location picker as the current selection, and replaced by the picker's
   * result in onActivityResult.
   */
  private   ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
   /**
    * One bundle is reused for every picker launch, so isSingle is written on each click and the
    * last mode wins.
    */
   private Bundle locationBundle = new Bundle();

  /**
   * Full id and name lists from the last location response or multi-selection, restored when the
   * user switches to level mode.
   */
  private   String    allLocationIds = "";
 private    String    allLocationNames = "";
    /**
     * First location of the station, used alone in time mode.
     */
    private String    firstLocationId = "";
  private   String    firstLocationName = "";

   /**
    * Receives the rows built by buildLeftAndRightData's worker thread, so the adapters and header
    * are changed only on this handler's thread.
    */
   private Handler handler;


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    public EMTotalEnergyReportFragment() {
        // Required empty public constructor
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The worker puts the per-row cell lists in obj and the row labels in the data
                // bundle under "leftList".
                ArrayList<List<String>> childList = (ArrayList<List<String>>) msg.obj;
                ArrayList<String> parentList = msg.getData().getStringArrayList("leftList");
                // If either list is empty, nothing is updated here and the table keeps its
                // previous content.
                if(childList.size()>0&&parentList.size()>0)
                {
                    // A non-empty result means reportData was set, and only updateReportView sets
                    // it after creating leftAdapter, so the adapter exists here and is refilled in
                    // place.
                    leftAdapter.setNewData(parentList);
                    rightAdapter = new HomeReportDynamicAdapter(baseActivity, childList);
                    rightContent.setAdapter(rightAdapter);
                    // headerTitles is refilled from itemTitles so the header row matches the
                    // columns just built.
                    headerTitles.clear();
                    headerTitles.addAll(itemTitles);
                    fillHeaderLayout(content_layout, headerTitles);
                  dismissLoading();
                }

            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_totalenergy_report;
    }

    /**
     * Builds the report query and sends it through the presenter. The fixed devTypeId list and the
     * empty _keys go with every call, and null ids go as empty strings. The answer arrives in
     * showMapReport or getDataFail, both of which dismiss the loading indicator shown here.
     */
    private void requestReportData(){

        Map<String, String> map = new HashMap<>();
        map.put("devTypeId", "206,201,200");
        map.put("locIds", TextUtils.isEmpty(locationIds) ? "" : locationIds);
        map.put("page", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("sTime", String.valueOf(startTime));
        map.put("statType", statType);
        map.put("theSId", TextUtils.isEmpty(stationId) ? "" : stationId);
        map.put("timeType", timeType);
        map.put("_keys", "");
        presenter.loadMapReport(map);
        showLoading();
    }

    /**
     * Requests the station's locations down to the LOCATION level. showLocationInfo handles the
     * answer and chains the report request.
     */
    private void requestStationLocations() {
        //拉取商站中的位置数据
        Map<String, String> map = new HashMap<>();
        map.put("minLevel", "LOCATION");
        map.put("sIds", TextUtils.isEmpty(stationId) ? "" : stationId);
        presenter.loadStationLocation(map);
        showLoading();
    }


    /**
     * Re-renders the table from the cached reportData without a network call, using the current
     * column lists. It also reads statType and timeType from the worker thread. The result is
     * posted to handler.
     */
    private void buildLeftAndRightData() {

     //子列表
        final ArrayList<List<String>> childList=new ArrayList<>();
//父列表
        final ArrayList<String> parentList=new ArrayList<>();
        final List<Map<String, String>> reportData=this.reportData;
        final List<String> headerTitles=new ArrayList<>(this.headerTitles);
        final List<String> dataKeys=new ArrayList<>(this.dataKeys);

        // This work runs off the main thread. It reads reportData, headerTitles and dataKeys as
        // taken here, since the main thread also replaces or clears the fields.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Before the first response reportData is null, and empty lists are posted, which
                // handler ignores.
                if (reportData!=null) {
                    if (reportData.size() > 0) {
                        int reportDataCount = reportData.size();

                        for (int i = 0; i < reportDataCount; i++) {
                            // In by-time mode, a numeric dName longer than two characters is
                            // parsed as epoch milliseconds. It is shown as a day for monthly reports
                            // and as a month for yearly ones. Other names are shown unchanged.
                            if ("2".equals(statType)) {
                                // For example, a name "12" is two characters long and stays as it
                                // is, and "B1" is not numeric and also stays as it is.
                                if(reportData.get(i).get("dName").length()>2&&Utils.isNumeric(reportData.get(i).get("dName"))) {
                                    if ("2".equals(timeType)) {
                                        parentList.add(String.valueOf(Utils.getFormatTimeYYMMDD2(Long.valueOf(reportData.get(i).get("dName")))));
                                    } else {
                                        parentList.add(String.valueOf(Utils.getFormatTimeYYYYMM2(Long.valueOf(reportData.get(i).get("dName")))));
                                    }

                                }else
                                {
                                    parentList.add(reportData.get(i).get("dName"));

                                }
                            } else if ("1".equals(statType)) {
                                parentList.add(reportData.get(i).get("dName"));
                            }
                        }

                        // parentList has one entry per report row in modes "1" and "2", so k
                        // indexes both lists. Any other statType yields no labels and no rows.
                        for (int k = 0; k < parentList.size(); k++) {
                            List<String> rowData = new ArrayList<>();
                            // A column whose title contains "%" or the yuan unit string is
                            // formatted to 2 decimals, and any other column to 3. For example,
                            // "12.3456" under a usage title goes to formatDouble with 3. A "-"
                            // value is kept as "-".
                            for (int j = 0; j < headerTitles.size(); j++) {
                                if(headerTitles.get(j).toString().contains("%")||headerTitles.get(j).toString().contains(getString(com.obsatro.push.R.string.unit_yuan))){
                                    rowData.add("-".equals(reportData.get(k).get(dataKeys.get(j))) ? "-" : EMCommonUtils.formatDouble(Double.parseDouble(reportData.get(k).get(dataKeys.get(j))), 2));
                                }else{
                                    rowData.add("-".equals(reportData.get(k).get(dataKeys.get(j))) ? "-" : EMCommonUtils.formatDouble(Double.parseDouble(reportData.get(k).get(dataKeys.get(j))), 3));
                                }
                            }

                            childList.add(rowData);
                        }

                    }
                }
                // Sending through handler moves the adapter and view updates off this worker
                // thread.
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putStringArrayList("leftList",  parentList);
                msg.obj = childList;
                msg.setData(data);
                handler.sendMessage(msg);

            }
        }).start();


    }

    /**
     * 添加已选择的列表数据
     */
    private void addSelectedItems() {
        // Restores the seven default columns. Callers run clearSelectedItems first, otherwise the
        // titles and keys would be appended twice.
        itemTitles.add(useCostLabel);
        itemTitles.add(waterCostLabel);
        itemTitles.add(gasCostLabel);
        itemTitles.add(electricityPriceLabel);
        itemTitles.add(waterPriceLabel);
        itemTitles.add(gasPriceLabel);
        itemTitles.add(subtotalCostLabel);

        // Keys are appended in the same order as the titles above, keeping headerTitles index j
        // paired with dataKeys index j.
        dataKeys.add("powerUsage");
        dataKeys.add("waterUsage");
        dataKeys.add("gasUsage");
        dataKeys.add("powerCost");
        dataKeys.add("waterCost");
        dataKeys.add("gasCost");
        dataKeys.add("totalCost");

        // headerTitles starts out as a copy of the selected titles.
        headerTitles.addAll(itemTitles);

    }

    /**
     * 清除已选择的列表数据
     */
    private void clearSelectedItems() {
        // Empties all four column lists together, so that none keeps entries the others have lost.
        // Every caller refills them right after.
        extraItems.clear();
        itemTitles.clear();
        dataKeys.clear();
        headerTitles.clear();
    }

    /**
     * Resets the filter popup to "All" for the current mode. Time mode offers powerItems, which
     * include the cost-ratio column. Level mode offers monthItems.
     */
    private void updateFilterItems() {
        filterPopup.setType("All");
        filterPopup.setMode(statType);
        if("2".equals(statType)){
            filterPopup.setItems(powerItems);
        }else if("1".equals(statType)){
            filterPopup.setItems(monthItems);
        }
    }

    private void fillChartData(List<Map<String, String>> reportData) {
        // Level mode charts every row. Time mode leaves out the last row, so 13 rows give 12 bars.
        // Any other statType gives none. An empty list in time mode gives -1, and the loop does
        // not run.
        int reportDataCount = "1".equals(statType)?reportData.size():"2".equals(statType)?reportData.size()-1:0;
        for (int i = 0; i < reportDataCount; i++) {
            String dataValue = reportData.get(i).get("dName");
            if ("2".equals(statType)) {
                // In time mode, a name longer than two characters is read as epoch milliseconds
                // and labelled MM_DD for month reports or YYYY_MM for year reports. A timeType
                // other than "2" or "3" adds no label for that row.
                if (!TextUtils.isEmpty(dataValue) && dataValue.length() > 2) {
                    if ("2".equals(timeType)) {
                        categoryLabels.add(String.valueOf(TimeUtils.millis2String(Long.valueOf(dataValue), TimeUtils.DATA_FORMAT_MM_DD)));
                    } else if ("3".equals(timeType)) {
                        categoryLabels.add(String.valueOf(TimeUtils.millis2String(Long.valueOf(dataValue), TimeUtils.DATA_FORMAT_YYYY_MM)));

                    }
                } else {
                    // A "-" name becomes the label "empty". Other short names are used as they
                    // are.
                    categoryLabels.add("-".equals(dataValue)?"empty":dataValue);

                }
            } else {
                categoryLabels.add("-".equals(dataValue)?"empty":dataValue);

            }
            // A "-" cost is charted as 0.0, while the table shows it as "-".
            powerCostValues.add( "-".equals(reportData.get(i).get("powerCost"))?0.0:Double.valueOf(reportData.get(i).get("powerCost")));
            waterCostValues.add(   "-".equals(reportData.get(i).get("waterCost"))?0.0:Double.valueOf(reportData.get(i).get("waterCost")));
            gasCostValues.add(     "-".equals(reportData.get(i).get("gasCost"))?0.0:Double.valueOf(reportData.get(i).get("gasCost")));
        }

        // Power forms the primary series, and water and gas the secondary stacked series. This
        // must run once per response, after clearChartData, or the containers keep growing.
        primarySeries.add(powerCostValues);
        secondarySeries.add(waterCostValues);
        secondarySeries.add(gasCostValues);

    }

    /**
     * Empties the label and value lists and the series containers before each response refills
     * them.
     */
    private void clearChartData() {

        categoryLabels.clear();
        powerCostValues.clear();
        waterCostValues.clear();
        gasCostValues.clear();
        primarySeries.clear();
        secondarySeries.clear();
    }




    /**
     * The order matters. initData resolves the strings that initView's initAdapters copies into
     * the columns and filter. initListener needs the views and popups that initView creates.
     */
    @Override
    protected void initData2() {

        initData();
        initView();
        initTimePicker();
        initListener();

        // The observer is tied to this fragment's lifecycle. Each new station replaces stationId
        // and triggers a fresh location request.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean stationBean) {
                // The parameter hides the stationBean field. The station name is shown until the
                // location names replace it.
                stationId= stationBean.getsIdS();
                if(stationNameText!=null){
                    stationNameText.setText(stationBean.getsName());
                }
                requestStationLocations();

            }
        });
        // Registration comes after the views exist because EventBus delivers a stored sticky event
        // on registration, and refreshFragment writes to stationNameText.
        EventBus.getDefault().register(this);
    }

    @Override
    protected EmElectricityMapReportThirdPresenter createPresenter() {
        return new EmElectricityMapReportThirdPresenter();
    }


    /**
     * Each time the fragment becomes visible, the locations are fetched again, and through
     * showLocationInfo the report is fetched again.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible){
            requestStationLocations();
        }
    }




    /**
     * Turns the station's locations into the current selection, remembers the full and first
     * selections, and requests the report for the current mode.
     */
    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean locationsBean) {
        dismissLoading();

        if (locationsBean.getData() != null && locationsBean.getData().size() > 0) {
            List<EmElectricitySingleStationLocationBean.DataBean> stationLocationList = locationsBean.getData();
            StringBuilder builderId = new StringBuilder();
            StringBuilder builderName = new StringBuilder();
            checkedLocations.clear();
            for (EmElectricitySingleStationLocationBean.DataBean result : stationLocationList) {
                // Ids and names are joined with a trailing comma that is cut off below, for
                // example "a,b," becomes "a,b". This relies on the list being non-empty.
                builderId.append(result.getId()+",");
                builderName.append(result.getName()+",");
                EmLocationPickerBean.DataBean dataBean = new EmLocationPickerBean.DataBean();
                dataBean.setId(result.getId());
                dataBean.setName(result.getName());
                checkedLocations.add(dataBean);
            }

            // Both the current selection and the full "all locations" list take the joined ids.
            locationIds=allLocationIds = builderId.substring(0, builderId.length() - 1 );


            stationNameText.setText(builderName.substring(0, builderName.length() - 1));

            // The full name list is read back from the label just set, so it is what level mode
            // restores later.
            allLocationNames  = stationNameText.getText().toString();

            firstLocationId   = stationLocationList.get(0).getId();
            firstLocationName = stationLocationList.get(0).getName();
            // By-time mode keeps to the first location, as choosing it from the method picker does.
            if ("2".equals(statType)) {
                locationIds = firstLocationId;
                stationNameText.setText(firstLocationName);
            }

            requestReportData();
        } else {
            // With no locations, both panes are cleared and no report is requested, so the chart
            // keeps its last content.
            if(rightAdapter!=null){
                rightAdapter.setRows(null);
            }

            if(leftAdapter!=null){
                leftAdapter.setNewData(null);
            }

            dismissLoading();
        }
    }

    /**
     * Rebuilds the chart and the table from a report response. An empty or missing data list runs
     * the same steps with no rows, which clears both.
     */
    @Override
    public void showMapReport(EmElectricityMapReportBean reportsBean) {
        dismissLoading();
        if (reportsBean.getData() != null && reportsBean.getData().size() > 0) {
            List<Map<String, String>> reportData = reportsBean.getData();


            clearChartData();
            fillChartData(reportData);
            // Draws the stacked bars with the report title and the three series names in the
            // electricity, water, gas order of the series.
            HomeChartBuilder.fillStackedBarChart(combinedChart, primarySeries ,secondarySeries, categoryLabels, true, false, CHART_COLORS,getString(R.string.total_energy_cost_report) , -1, getString(R.string.electricity_bill), getString(R.string.water_price),getString(R.string.gas_price));

           // The x axis is limited to 6 labels, with extra bottom space for them.
           combinedChart.getXAxis().setLabelCount(6);
            combinedChart.setExtraBottomOffset(8f);

            updateReportView(reportData);
        } else {
            // The empty case skips the x-axis settings and passes an empty list. In time mode
            // fillChartData then computes -1 rows and adds nothing.
            List<Map<String, String>> reportData =new ArrayList<>();
            clearChartData();
            fillChartData(reportData);
            HomeChartBuilder.fillStackedBarChart(combinedChart, primarySeries,secondarySeries, categoryLabels, true, false, CHART_COLORS, getString(R.string.total_energy_cost_report), -1, getString(R.string.electricity_bill), getString(R.string.water_price),getString(R.string.gas_price));
            updateReportView(reportData);
        }
        dismissLoading();
    }

    /**
     * Shows the presenter's error text as a short toast.
     */
    @Override
    public void getDataFail(String errorMessage) {
        dismissLoading();
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 304 is the request code used when the location picker is opened from the station
            // row.
            if (requestCode == 304) {
                if (data.getParcelableArrayListExtra("checkedLocation") != null) {
                    checkedLocations.clear();
                    locationIds="";
                    // The picker's list replaces the current selection and becomes the
                    // preselection next time.
                    checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
                    StringBuilder builderId = new StringBuilder();
                    StringBuilder builderName = new StringBuilder();
                    // An empty selection leaves locationIds as the empty string set above, keeps
                    // the label and sends no request.
                    if(checkedLocations.size()>0){
                        showLoading();
                        for (EmLocationPickerBean.DataBean result : checkedLocations) {
                            builderId.append(result.getId() + ",");
                            builderName.append(result.getName() + ",");
                        }

                        // The chosen ids also become allLocationIds. After a single pick in time
                        // mode, a later switch to level mode therefore uses only that one id.
                        locationIds = allLocationIds = builderId.substring(0, builderId.length() - 1);
                        stationNameText.setText(builderName.substring(0, builderName.length() - 1));

                        allLocationNames = stationNameText.getText().toString();

                        requestReportData();
                    }
                }
            }
        }
    }

    /**
     * Handles the month/year buttons. Each button resets the date to the current month or year,
     * rebuilds the picker and the filter items, restores the default columns, re-renders the
     * cached rows and requests new data.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {

            case R.id.rb_power_curve_month://月
                timeType = timeTypeMonth;
                // The month picker shows year and month wheels.
                timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                        .setTextXOffset(0, -30, 30, 0, 0, 0)
                        .build();
                // Any date chosen earlier is dropped, and the report restarts at the current
                // month.
                startTime = Utils.getMonthStartTime(System.currentTimeMillis());
                currentDateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));

                // The month filter list ends with both the month-on-month and year-on-year
                // columns.
                monthItems = new String[]{getString(R.string.use_power_hu),
                        getString(R.string.water_cost_line),
                        getString(R.string.gas_cost_line),
                        getString(R.string.ele_price_line),
                        getString(R.string.water_price_line),
                        getString(R.string.gas_price_line),
                        getString(R.string.subtotal_costs_line),
                        getString(R.string.cost_mom_increase_line),
                        getString(R.string.cost_yoy_increase_line)
                };


                clearSelectedItems();
                addSelectedItems();
                updateFilterItems();
                buildLeftAndRightData();
                requestReportData();
                break;
            case R.id.rb_power_curve_year://年
                timeType = timeTypeYear;
                // The year picker shows only the year wheel.
                timePicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .build();
                startTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
                currentDateText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                // The year filter list has the month-on-month column but not the year-on-year
                // column.
                monthItems = new String[]{getString(R.string.use_power_hu),
                        getString(R.string.water_cost_line),
                        getString(R.string.gas_cost_line),
                        getString(R.string.ele_price_line),
                        getString(R.string.water_price_line),
                        getString(R.string.gas_price_line),
                        getString(R.string.subtotal_costs_line),
                        getString(R.string.cost_mom_increase_line)
                 };

                clearSelectedItems();
                addSelectedItems();
                updateFilterItems();
                buildLeftAndRightData();
                requestReportData();

                break;


            default:

                break;
        }
    }

    /**
     * Unregisters the subscriber that initData2 registered, so no events arrive after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //接收设备详情的商站
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshFragment(CommonEvent event) {
        if (event.getEventCode() == 127&&event.getStationBean()!=null) {
            stationBean = event.getStationBean();

            EventBus.getDefault().removeStickyEvent(event);

            // The station id serves as the location id, the station id and the first location. The
            // report is requested directly, without a location request, and allLocationIds is left
            // unchanged.
            locationIds    = stationBean.getId();
            firstLocationId = locationIds;
            stationId     = stationBean.getId();
            stationNameText.setText(stationBean.getName());
            firstLocationName   = stationNameText.getText().toString();

            requestReportData();
        }

    }

    /**
     * Resolves the filter and column strings. The position of each powerItems entry, 0 to 9, is
     * what the filter listener maps to a row key.
     */
    private void initData() {
        powerItems = new String[]{getString(R.string.use_power_hu),
                getString(R.string.water_cost_line),
                getString(R.string.gas_cost_line),
                getString(R.string.ele_price_line),
                getString(R.string.water_price_line),
                getString(R.string.gas_price_line),
                getString(R.string.subtotal_costs_line),
                getString(R.string.cost_ratio_line),
                getString(R.string.cost_mom_increase_line),
                getString(R.string.cost_yoy_increase_line)
         };

        // monthItems lacks the cost-ratio column that powerItems has, so its last two entries sit
        // one position earlier than in powerItems.
        monthItems = new String[]{getString(R.string.use_power_hu),
                getString(R.string.water_cost_line),
                getString(R.string.gas_cost_line),
                getString(R.string.ele_price_line),
                getString(R.string.water_price_line),
                getString(R.string.gas_price_line),
                getString(R.string.subtotal_costs_line),

                getString(R.string.cost_mom_increase_line),
                getString(R.string.cost_yoy_increase_line)
                  };

        // These seven labels equal the first seven filter entries, so the default columns carry
        // the same names the filter uses.
        useCostLabel=getString(R.string.use_power_hu);

        waterCostLabel=getString(R.string.water_cost_line);
        gasCostLabel=getString(R.string.gas_cost_line);
        electricityPriceLabel=getString(R.string.ele_price_line);
        waterPriceLabel=getString(R.string.water_price_line);
        gasPriceLabel=getString(R.string.gas_price_line);
        subtotalCostLabel=getString(R.string.subtotal_costs_line);

    }

    /**
     * Wires the date controls, the column filter, the location and method pickers and the two-way
     * scroll link between the table panes. It needs the views, filterPopup and itemPickerPopup
     * from initView.
     */
    private void initListener() {
        dateRadioGroup.setOnCheckedChangeListener(this);


        currentDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });



        settingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.show(v);
            }
        });


        dateLastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(false);
            }
        });

        dateNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetandTrackDateValue(true);
            }
        });

       // The idle check limits forwarding to scrolls this list is performing, which keeps the
       // label and value panes on the same row offset.
       leftContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rightContent.scrollBy(dx, dy);
                }
            }
        });


        rightContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftContent.scrollBy(dx, dy);
                }
            }
        });

        // 商站
        stationSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level mode opens the location picker for multiple choice, and time mode for a
                // single choice. Both send the current selection and station id.
                if ("1".equals(statType)) {
                    Intent StatisticalFilterIntent = new Intent(context, EmLocationPickerActivity.class);
                    locationBundle.putParcelableArrayList("checkedLocation", checkedLocations);
                    locationBundle.putString("sId", stationId);
                    StatisticalFilterIntent.putExtra("bundle", locationBundle);
                    locationBundle.putBoolean("isSingle", false);
                    startActivityForResult(StatisticalFilterIntent, 304);
                }

                if ("2".equals(statType)) {
                    Intent StatisticalFilterIntents = new Intent(context, EmLocationPickerActivity.class);
                    locationBundle.putParcelableArrayList("checkedLocation", checkedLocations);
                    locationBundle.putString("sId", stationId);
                    locationBundle.putBoolean("isSingle", true);
                    StatisticalFilterIntents.putExtra("bundle", locationBundle);
                    startActivityForResult(StatisticalFilterIntents, 304);
                }

            }
        });

        // 统计方法
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selectingData, Itembean selectedregionalData, boolean isSetting) {

                // The chosen option is matched by its display text. Level mode restores every
                // location, and time mode narrows to the first location. The title above the
                // labels changes to match.
                if (getString(R.string.tj_by_level).equals(selectingData.getName())) {
                    statType = "1";
                    locationIds = allLocationIds;
                    stationNameText.setText(allLocationNames);
                    titleText.setText(R.string._name_);
                }
                if (getString(R.string.statistics_by_time).equals(selectingData.getName())) {
                    statType = "2";
                    locationIds = firstLocationId;
                    stationNameText.setText(firstLocationName);
                    titleText.setText(R.string.time_str);
                }

                statisticalMethodText.setText(selectingData.getName());//统计方法
                updateFilterItems();

                // The report is re-requested for the new mode and locations. The columns stay as
                // they were.
                requestReportData();
            }
        });

        // 统计方法
        methodSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the statistics methods from the shared options list below the method
                // label.
                itemPickerPopup.showAtBottom(statisticalMethodText, StandingBookOptions.getInstance().statisticalMethodsList);
            }
        });

        filterPopup.setFilterResultListener(new FilterPopupWindow.FilterResultListener() {
            @Override
            public void filterResult(String... results) {

                // results[0] holds the selected titles joined by commas, with the "all" text
                // removed. For example, "A,B" gives two columns. An empty result splits to a
                // single empty string and leaves no columns.
                String[] selectedItems = results[0].replace(getString(R.string.all_of), "").split(",");
                clearSelectedItems();
                if (!(selectedItems.length == 1 && TextUtils.isEmpty(selectedItems[0]))) { //为空白字符
                    itemTitles.addAll(Utils.getList(selectedItems));

                    headerTitles.addAll(itemTitles);

                    List<String> powerItemList = Arrays.asList(powerItems);

                    for (int i = 0; i < itemTitles.size(); i++) {

                        // A title's position in powerItems selects its row key. The month-on-month
                        // title is at index 7 in monthItems but at index 8 in powerItems, and it
                        // maps to "previousCostRatio" in both modes because the lookup goes by
                        // title.
                        int index = powerItemList.indexOf( itemTitles.get(i));
                        switch (index) {
                            case 0:
                                dataKeys.add("powerUsage");
                                break;
                            case 1:
                                dataKeys.add("waterUsage");
                                break;
                            case 2:
                                dataKeys.add("gasUsage");
                                break;
                            case 3:
                                dataKeys.add("powerCost");
                                break;
                            case 4:
                                dataKeys.add("waterCost");
                                break;
                            case 5:
                                dataKeys.add("gasCost");
                                break;
                            case 6:
                                dataKeys.add("totalCost");
                                break;
                            case 7:
                                dataKeys.add("costRatio");
                                break;
                            case 8:
                                dataKeys.add("previousCostRatio");
                                break;
                            case 9:
                                dataKeys.add("correspondingCostRatio");
                                break;
                            default:
                                break;
                        }
                    }
                }
           // Re-renders from the cached rows without a new request.
           buildLeftAndRightData();
            }
        });
    }


    /**
     * Each RecyclerView gets its own vertical layout manager, because one manager cannot serve two
     * lists.
     */
    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        leftContent.setLayoutManager(linearLayoutManager);
        rightContent.setLayoutManager(linearLayoutManager2);
    }

    /**
     * Finds the views, links the two horizontal scroll views and builds the default columns and
     * popups. It runs after initData because initAdapters copies its strings.
     */
    private void initView() {
        dateLastButton = findView(R.id.iv_power_curve_date_last);
        dateNextButton = findView(R.id.iv_power_curve_date_next);
        content_layout = findView(R.id.content_layout);
        headScroll = (MyHorizontalScrollView) findView(R.id.head_scroll);
        contentScroll = (MyHorizontalScrollView) findView(R.id.content_scroll);
        leftContent =  findView(R.id.left_content);
        rightContent =  findView(R.id.right_content);
        dateRadioGroup = findView(R.id.rg_power_curve_date);
        currentDateText = findView(R.id.tv_power_curve_date_current);
        combinedChart = findView(R.id.combined_chart);

        settingText = findView(R.id.tv_popupwindow_setting);

        stationSelectLayout = findView(R.id.ll_selected_station_name);
        methodSelectLayout = findView(R.id.ll_statistical_methods);
        stationNameText = findView(R.id.tv_selected_station_name);
        statisticalMethodText = findView(R.id.tv_statistical_methods);
        titleText                       = findView(R.id.tv_total_energy_report_title);
        // The title above the row labels starts in its level-mode form, matching the initial
        // statType "1".
        titleText.setText(R.string._name_);

        //为两个view设置mview,从而实现滚动同步
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);

        // The date label starts at the current month, matching the initial startTime and timeType.
        currentDateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
        initRecyclerView();

        initAdapters();
    }


    /**
     * Redraws the header row. Called with content_layout itself, the lookup by the same id returns
     * that view, so cells go into the row just emptied. Each column gets a 1dp white divider and a
     * 120dp title cell with id 1000 plus its index.
     */
    private View fillHeaderLayout(View header1, List<String> itemTitles) {
        content_layout.removeAllViews();
        LinearLayout content_layout = header1.findViewById(R.id.content_layout);
        int itemTitleCount = itemTitles.size();
        for (int i = 0; i < itemTitleCount; i++) {
            // 设置分隔符
            View divider = new View(context);
            divider.setBackgroundColor(Color.WHITE);
            content_layout.addView(divider);
            // addView without explicit params gives the child LinearLayout params, so this cast
            // holds, and the width and height set here apply on the next layout pass.
            LinearLayout.LayoutParams dividerLlp = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerLlp.width = Utils.dp2Px(context, 1);
            dividerLlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            TextView headText = new TextView(context);
            headText.setId(1000 + i);
            headText.setGravity(Gravity.CENTER);
            headText.setText(itemTitles.get(i));
            content_layout.addView(headText);
            headText.setTextColor(Color.WHITE);
            headText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            LinearLayout.LayoutParams headTextLlp = (LinearLayout.LayoutParams) headText.getLayoutParams();
            headTextLlp.width = Utils.dp2Px(context, 120);
            headTextLlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        }
        return header1;
    }

    /**
     * Creates the fragment and attaches the given arguments.
     */
    public static EMTotalEnergyReportFragment newInstance(Bundle bundle) {
        EMTotalEnergyReportFragment fragment = new EMTotalEnergyReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sets up the seven default columns in the same order as addSelectedItems. The filter popup is
     * built from monthItems plus extraItems and starts in the "All" state.
     */
    private void initAdapters(){

        itemTitles = new ArrayList<>();
        headerTitles = new ArrayList<>();
        dataKeys = new ArrayList<>();

        itemTitles.add(useCostLabel);
        itemTitles.add(waterCostLabel);
        itemTitles.add(gasCostLabel);

        itemTitles.add(electricityPriceLabel);
        itemTitles.add(waterPriceLabel);
        itemTitles.add(gasPriceLabel);
        itemTitles.add(subtotalCostLabel);

        dataKeys.add("powerUsage");
        dataKeys.add("waterUsage");
        dataKeys.add("gasUsage");
        dataKeys.add("powerCost");
        dataKeys.add("waterCost");
        dataKeys.add("gasCost");
        dataKeys.add("totalCost");

        headerTitles.addAll(itemTitles);

      List<String> monthItemsList = Utils.getList(monthItems);

        monthItemsList.addAll(extraItems);

        String[] items = monthItemsList.toArray(new String[monthItemsList.size()]);
        // 设置弹窗
        filterPopup = new FilterPopupWindow(getActivity(), items, "All");
        itemPickerPopup = new ItemListPopup(context, StandingBookOptions.getInstance().statisticalMethodsList);

    }

    /**
     * Moves startTime one month or year back or forward. Any timeType other than month is treated
     * as a year. It then requests the report, keeping the current columns.
     */
    private void setDetandTrackDateValue(boolean isNext){
        if (timeTypeMonth.equals(timeType)) {  // 月

           startTime= isNext ? Utils.getNextMon(startTime) : Utils.getLastMon(startTime);
            String formatTimeYYMD = Utils.getFormatTimeYYYYMM(startTime);
            currentDateText.setText(formatTimeYYMD);


        } else {  //年

            startTime= isNext ? Utils.getNextYear(startTime) : Utils.getLastYear(startTime);
            String formatTimeYYMD = Utils.getFormatTimeYYYY(startTime);
            currentDateText.setText(formatTimeYYMD);

        }
        requestReportData();
    }

    /*根据本地数据，更新图形列表*/
    private void updateReportView(List<Map<String, String>> reportData) {

        this.reportData=reportData;
        //父列表
        final  List<String> parentList=new ArrayList<>();
        //子列表序列
        final  List<List<String>> childList=new ArrayList<>();

        int reportDataCount = reportData.size();

        for (int i = 0; i < reportDataCount; i++) {
            if ("2".equals(statType)) {
                if(reportData.get(i).get("dName").length()>2&&Utils.isNumeric(reportData.get(i).get("dName"))) {
                    if(timeType.equals("2")) {
                        parentList.add(String.valueOf(Utils.getFormatTimeYYMMDD2(Long.valueOf(reportData.get(i).get("dName")))));
                    }else {
                        parentList.add(String.valueOf(Utils.getFormatTimeYYYYMM2(Long.valueOf(reportData.get(i).get("dName")))));
                    }

                }else
                {
                    parentList.add(reportData.get(i).get("dName"));

                }
            } else if ("1".equals(statType)) {
                parentList.add(reportData.get(i).get("dName"));
            }
        }

        for (int k = 0; k < parentList.size(); k++) {
            List<String> rowData = new ArrayList<>();
            for (int j = 0; j < headerTitles.size(); j++) {
                if(headerTitles.get(j).toString().contains("%")||headerTitles.get(j).toString().contains(getString(com.obsatro.push.R.string.unit_yuan))){
                    rowData.add("-".equals(reportData.get(k).get(dataKeys.get(j))) ? "-" : EMCommonUtils.formatDouble(Double.parseDouble(reportData.get(k).get(dataKeys.get(j))), 2));
                }else{
                    rowData.add("-".equals(reportData.get(k).get(dataKeys.get(j))) ? "-" : EMCommonUtils.formatDouble(Double.parseDouble(reportData.get(k).get(dataKeys.get(j))), 3));

                }
            }
            childList.add(rowData);
        }

        // handler later refills this same adapter through setNewData, instead of creating a new
        // one.
        leftAdapter= new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter,parentList);

        leftContent.setAdapter(leftAdapter);
        rightAdapter = new HomeReportDynamicAdapter(baseActivity, childList);
        rightContent.setAdapter(rightAdapter);
        fillHeaderLayout(content_layout, headerTitles);
    }





    /**
     * 统计时间选择器
     */
    private void initTimePicker() {
        // On selection, the columns are reset to the defaults, startTime moves to the start of the
        // picked month or year and the label follows. The table is re-rendered from the cached
        // rows, and a new report is requested.
        timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showLoading();
                clearSelectedItems();
                addSelectedItems();
                if (timeTypeMonth.equals(timeType)) {//月
                    currentDateText.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                    startTime= Utils.getMonthStartTime(date.getTime());
                } else {//年
                    currentDateText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                    startTime= Utils.getYearStartMonthTime(date.getTime());
                }
                updateFilterItems();
                buildLeftAndRightData();
                requestReportData();
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");

        // The first picker shows year and month wheels, because timeType starts as month.
        timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setTextXOffset(0, -30, 30, 0, 0, 0)
                .build();
    }

}
