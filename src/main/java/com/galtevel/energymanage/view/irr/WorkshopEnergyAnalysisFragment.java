/*
 * Shows a station's energy analysis as a chart above a report table, by month or by year, for the
 * whole station or one chosen workshop. A load runs in two calls: requestAnalysisList sends the
 * period, and showCopyChart stores the returned rows in listArr and posts them back as JSON
 * through requestAnalysisCopyList. showCopyAnalysis then puts the returned rows in front of
 * listArr, builds one table row per entry, and hands them to renderTables and refreshData. The
 * table and the chart share listArr, titleList, allList, timeType and energyType, and treat the
 * first three rows as summary rows. Column filtering, the workshop list and time or station
 * changes arrive through the other presenters' callbacks and sticky events.
 */
package com.galtevel.energymanage.view.irr;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.analysis.presenter.IrrSettingPresenter;
import com.galtevel.energymanage.analysis.presenter.WorkshopAnalysisPresenter;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.view2.SelectionView;
import com.galtevel.energymanage.view2.WorkshopAnalysisView;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.bean.ReportBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBeanCopy;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopContrastBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.galtevel.energymanage.customviews.ReportTitleView;
import com.galtevel.energymanage.customviews.ReportView;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.common.WorkshopPickerActivity;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.view.irr.popup.FilterPopupWindow;
import com.galtevel.energymanage.view.usageenergy.EmUsageEnergyAnalysisActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: the one from createPresenter, which drives the analysis
 * load, plus irrSettingPresenter and workshopPresenter, whose results come back through the
 * SelectionView and WorkshopView callbacks near the end of the class.
 */
public class WorkshopEnergyAnalysisFragment extends LazyFragment<WorkshopAnalysisPresenter> implements View.OnClickListener, WorkshopAnalysisView, SelectionView, WorkshopView {
private TextView tvWshopSelect;
private RecyclerView lockRecyclerView;
private RadioButton rbAll;

private TextView lastText;
private RadioGroup rgPowerType;
private RadioButton rbWaterPowerCost;
private ReportView reportView;
private int pageIndex=1;
private TextView currentText;
private RadioButton rbLight;
private RecyclerView mainRecyclerView;
private int pageSize=10;

private int startIndex=0;

/**
 * Period mode, where 1 is month and 2 is year; it picks the request type, the table columns, the
 * date format, the chart kind and how the chart values are derived.
 */
private int timeType=1;
private TextView tvTime;
/**
 * Month and year each keep their own selected time, so switching modes restores the period last
 * shown in that mode; a value of 0 or -1 makes the picker open on the current time.
 */
private long monthMillis;

private long yearMillis;
private TimePickerView.Builder mOptionsBuilder;
private TimePickerView.OnTimeSelectListener mTimeSelectListener;
private RadioGroup rgTime;
private RadioButton rbMonth;
/**
 * Energy kind shown in the chart, 1 all (standard coal), 2 electricity, 3 water, 4 gas; it only
 * changes which fields refreshData reads, not the table.
 */
private int energyType=1;
private RadioButton rbYear;
private TextView tvWshopSetting;

private TextView tvProduceSetting;

private TextView tvUnitLeft;

private TextView tvUnitRight;
private ImageView ivLeft;
private String stationCode;

/**
 * Workshop chosen through the picker event; while null, requests carry no workShopId.
 */
private WorkshopBean wshopInfo;
private FilterPopupWindow settingDialog;
private CombinedChart combined;
private ReportTitleView titleView;
private ImageView ivRight;
private SmartRefreshLayout refreshLayout;
private IrrSettingPresenter irrSettingPresenter;
private WorkshopPresenter workshopPresenter;

/**
 * Rows behind both the chart and the table: after showCopyAnalysis, positions 0–2 hold the summary
 * rows and the dated rows follow.
 */
private List<WorkshopAnalysisBeanCopy> listArr = new ArrayList<>();
private List<WorkshopBean> wshopList = new ArrayList<>();
private Gson gson = GsonProvider.getGson();
/**
 * Text colour for the three summary rows in the table.
 */
private int irrColor= Color.parseColor("#007aff");
/**
 * Full column list in table order; cells built in showCopyAnalysis must follow this same order,
 * because renderTables and sortData match cells to headers by position.
 */
private List<ReportBean> titleList = new ArrayList<>();
private List<String> xLabels = new ArrayList<>();
private List<Double> lastValues = new ArrayList<>();
private List<Double> currentValues = new ArrayList<>();
private List<List<Double>> chartValues = new ArrayList<>();
/**
 * Number of locked leading columns (the date column); they stay visible under any filter and are
 * left out of the filter choices.
 */
private int fixedNum=1;
/**
 * Headers currently on screen, either titleList itself or a filtered subset of its objects;
 * sortData finds the column position here.
 */
private List<ReportBean> titleShowList = new ArrayList<>();
/**
 * Columns picked in the filter popup but not yet confirmed as saved; filterIds is the set last
 * applied.
 */
private List<String> selectIdList;
/**
 * Chart series colours, filled in onFirstLoad: index 0 for the current series, index 1 for the
 * second.
 */
private int[] colors=new int[2];
/**
 * Table rows as cells, one list per listArr entry in the same order, each with one cell per
 * titleList column.
 */
private List<List<ReportBean>> allList=new ArrayList<>();
private RadioButton rbElectricPowerCost;
private List<String> filterIds;

/**
 * Starts a load: shows the loading state and sends station, mode and period. The period is read
 * from tvTime's text, so every caller sets that text before calling here; a timeType outside 1 and
 * 2 would send no type.
 */
private void requestAnalysisList(){
    showLoading();

    Map<String,String> maps=new HashMap<>();
    maps.put("stationCode", stationCode);
    if (timeType==1) {
        maps.put("type", "month");
    }else if (timeType==2){
        maps.put("type","year");
    }
    maps.put("time",tvTime.getText().toString());
    if (wshopInfo!=null) {
        maps.put("workShopId", wshopInfo.getId());
    }
    presenter.queryWorkshopAnalysis(maps);
}
/**
 * Second step of a load: sends the rows already received, serialized with Gson, with the same
 * station, mode, period and workshop, so the reply can be put in front of them in
 * showCopyAnalysis.
 */
private void requestAnalysisCopyList(){


    Map<String,String> maps=new HashMap<>();
    maps.put("stationCode",stationCode);
    if (timeType==1) {
        maps.put("type", "month");
    }else if (timeType==2){
        maps.put("type","year");
    }
    maps.put("time",tvTime.getText().toString());
    maps.put("listArr",gson.toJson(listArr));
    if (wshopInfo!=null) {
        maps.put("workShopId", wshopInfo.getId());
    }
    presenter.queryWorkshopCopy(maps);
}
/**
 * Columns offered in the filter popup: every titleList entry after the first fixedNum, so with
 * fixedNum 1 the date column is never offered.
 */
private List<ReportBean> getListFilters(){
    List<ReportBean> list=new ArrayList<>();
    for (int i=fixedNum;i<titleList.size();i++){
        list.add(titleList.get(i));
    }
    return list;
}
/**
 * Uses the same moduleId as saveIds, so the column choice saved there is the one read back here;
 * the reply lands in showIdList.
 */
private void requestGridSetting(){
    Map<String,String> map=new HashMap<>();
    map.put("moduleId","plant_energy_table_grid");
    irrSettingPresenter.getSettingList(map);

}
private void requestWorkshopList(){
    Map<String,String> map=new HashMap<>();
    map.put("sId",stationCode);
    workshopPresenter.getWorkshopList(map);
}
/**
 * Wires all listeners and builds the filter popup; it reads the views found in onFirstLoad, so it
 * must run after them.
 */
private void initEvent(){
    tvWshopSelect.setOnClickListener(this);
    tvWshopSetting.setOnClickListener(this);
    tvProduceSetting.setOnClickListener(this);
    ivLeft.setOnClickListener(this);
    ivRight.setOnClickListener(this);
    tvTime.setOnClickListener(this);

    // Changing the mode resets the labels and selects rbAll. If another energy type was checked,
    // that fires the energy-type listener, which redraws the chart from the old rows;
    // requestAnalysisList then reloads for the period kept for the new mode.
    rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.month_rb:
                    timeType=1;
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    currentText.setText("用能");
                    lastText.setText("费用");
                    tvUnitRight.setVisibility(View.VISIBLE);
                    rbAll.setChecked(true);
                    tvTime.setText(TimeUtils.millis2String(monthMillis,TimeUtils.DATA_FORMAT_YYYY_MM));
                    requestAnalysisList();
                    break;
                case R.id.year_rb:
                    timeType=2;
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    currentText.setText("单产值能耗");
                    lastText.setText("单位能耗");
                    tvUnitRight.setVisibility(View.GONE);
                    rbAll.setChecked(true);
                    tvTime.setText(TimeUtils.millis2String(yearMillis,TimeUtils.DATA_FORMAT_YYYY));
                    requestAnalysisList();
                    break;
            }
        }
    });
    // Created before the picker builder, which showTime builds lazily with this listener; it
    // stores the picked date for the current mode only and reloads.
    mTimeSelectListener = new TimePickerView.OnTimeSelectListener(){
        @Override
        public void onTimeSelect(Date date, View v) {
            switch (timeType){
                case 1:
                    monthMillis=date.getTime();
                    tvTime.setText(TimeUtils.date2String(date,TimeUtils.DATA_FORMAT_YYYY_MM));
                    requestAnalysisList();
                    break;
                case 2:
                    yearMillis=date.getTime();
                    tvTime.setText(TimeUtils.date2String(date,TimeUtils.DATA_FORMAT_YYYY));
                    requestAnalysisList();
                    break;
            }
        }
    };
    // Switching energy type only relabels and redraws the chart through refreshData without a new
    // request, since the rows already hold every energy kind; in year mode the right unit is
    // hidden because the values become ratios.
    rgPowerType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.rb_all:
                    energyType=1;

                    if (timeType==1) {
                        currentText.setText("用能");
                        lastText.setText("费用");
                        tvUnitLeft.setText("kg");
                        tvUnitRight.setVisibility(View.VISIBLE);
                    }else {
                        currentText.setText("单产值能耗");
                        lastText.setText("单位能耗");
                        tvUnitLeft.setText("kg");
                        tvUnitRight.setVisibility(View.GONE);
                    }
                    refreshData();
                    break;
                case R.id.rb_electric:
                    energyType=2;
                    if (timeType==1) {
                        currentText.setText("用电");
                        lastText.setText("电费");
                        tvUnitLeft.setText("kWh");
                        tvUnitRight.setVisibility(View.VISIBLE);
                    }else {
                        currentText.setText("单产值用电量");
                        lastText.setText("单位用电量");
                        tvUnitLeft.setText("kWh");
                        tvUnitRight.setVisibility(View.GONE);
                    }
                    refreshData();
                    break;
                case R.id.rb_water:
                    energyType=3;
                    if (timeType==1) {
                        currentText.setText("用水");
                        lastText.setText("水费");
                        tvUnitLeft.setText("t");
                        tvUnitRight.setVisibility(View.VISIBLE);
                    }else {
                        currentText.setText("单产值用水量");
                        lastText.setText("单位用水量");
                        tvUnitLeft.setText("t");
                        tvUnitRight.setVisibility(View.GONE);
                    }
                    refreshData();
                    break;
                case R.id.rb_air:
                    energyType=4;
                    if (timeType==1) {
                        currentText.setText("用气");
                        lastText.setText("气费");
                        tvUnitLeft.setText("m³");
                        tvUnitRight.setVisibility(View.VISIBLE);
                    }else {
                        currentText.setText("单产值用气量");
                        lastText.setText("单位用气量");
                        tvUnitLeft.setText("m³");
                        tvUnitRight.setVisibility(View.GONE);
                    }
                    refreshData();
                    break;
            }
        }
    });
// titleList must be filled before the popup is built, since getListFilters reads it; filterIds is
// usually still null here.
updateTitle();
    settingDialog = new FilterPopupWindow(context, getListFilters(), filterIds, Utils.dp2Px(context,50));
    // Confirming only records the choice and asks the settings presenter to save it; the table is
    // filtered later, in showEnabledState, and only if it reports true.
    settingDialog.setOnFilterListener(new FilterPopupWindow.OnFilterConfirmListener() {
        @Override
        public void onConfirm(List<String> ids) {
            selectIdList=ids;
            saveIds(gson.toJson(ids));

            settingDialog.dismiss();
        }
    });
    settingDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Undoes the dimming that showSettingDialog applies when the popup opens.
            Utils.setBackgroundAlpha(baseActivity, 1f);
        }
    });

    // Only pull-to-refresh does anything and it reloads the current period; load-more has no
    // action.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout2) {
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
            requestAnalysisList();
        }
    });
    // Draws the headers and whatever rows allList holds at this point, so the table exists before
    // the first load returns.
    updateReportUI(titleList,allList);
}
/**
 * Sends the selected column ids as a JSON array under the same moduleId that requestGridSetting
 * reads.
 */
private void saveIds(String json){
    Map<String,String> map=new HashMap<>();
    map.put("moduleId","plant_energy_table_grid");
    map.put("settingJson",json);
    irrSettingPresenter.checkSettingSaved(map);
}
/**
 * Rebuilds the chart from listArr for the current mode and energy type, clearing the previous
 * series first. Empty or missing strings count as 0.
 */
private void refreshData(){
    xLabels.clear();
    currentValues.clear();
    lastValues.clear();
    chartValues.clear();
    // the first three rows are summary rows, the chart only uses the rows after them
    for (int i=3;i<listArr.size();i++){
        WorkshopAnalysisBeanCopy itemInfo=listArr.get(i);
        // Month mode plots the raw amount against its cost, e.g. energyType 3 plots totalUseWater
        // and useWaterCosts.
        if (timeType==1) {
            if (energyType==1) {
                currentValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getStandardCoal())?"0":itemInfo.getStandardCoal()));
                lastValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getStandardCoalCost())?"0":itemInfo.getStandardCoalCost()));
            }else if (energyType==2){
                currentValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUsePower())?"0":itemInfo.getTotalUsePower()));
                lastValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getUsePowerCosts())?"0":itemInfo.getUsePowerCosts()));
            }else if (energyType==3){
                currentValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUseWater())?"0":itemInfo.getTotalUseWater()));
                lastValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getUseWaterCosts())?"0":itemInfo.getUseWaterCosts()));
            }else if (energyType==4){
                currentValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUseGas())?"0":itemInfo.getTotalUseGas()));
                lastValues.add(Double.valueOf(TextUtils.isEmpty(itemInfo.getUseGasCosts())?"0":itemInfo.getUseGasCosts()));
            }
        }else {
            if (energyType==1) {
                if (itemInfo.getOutputValue()!=null&&!TextUtils.isEmpty(itemInfo.getOutputValue())) {
                    currentValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getStandardCoal())?"0":itemInfo.getStandardCoal()) / Double.valueOf(itemInfo.getOutputValue().equals("0")?"1.0":itemInfo.getOutputValue()),2)));
                }else {
                    currentValues.add(Double.valueOf(0));
                }
                if (itemInfo.getProductNumber()!=null&&!TextUtils.isEmpty(itemInfo.getProductNumber())){
                    lastValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getStandardCoal())?"0":itemInfo.getStandardCoal()) / Double.valueOf(itemInfo.getProductNumber().equals("0")?"1.0":itemInfo.getProductNumber()),2)));
                }else {
                    lastValues.add(Double.valueOf(0));
                }

            }else if (energyType==2){
                if (itemInfo.getOutputValue()!=null&&!TextUtils.isEmpty(itemInfo.getOutputValue())) {
                    currentValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUsePower())?"0":itemInfo.getTotalUsePower()) / Double.valueOf(itemInfo.getOutputValue().equals("0")?"1.0":itemInfo.getOutputValue()),2)));
                }else {
                    currentValues.add(Double.valueOf(0));
                }
                if (itemInfo.getProductNumber()!=null&&!TextUtils.isEmpty(itemInfo.getProductNumber())) {
                    lastValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUsePower())?"0":itemInfo.getTotalUsePower()) / Double.valueOf(itemInfo.getProductNumber().equals("0")?"1.0":itemInfo.getProductNumber()),2)));
                }else {
                    lastValues.add(Double.valueOf(0));
                }
            }else if (energyType==3){
                if (itemInfo.getOutputValue()!=null&&!TextUtils.isEmpty(itemInfo.getOutputValue())) {
                    currentValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUseWater())?"0":itemInfo.getTotalUseWater()) / Double.valueOf(itemInfo.getOutputValue().equals("0")?"1.0":itemInfo.getOutputValue()),2)));
                }else {
                    currentValues.add(Double.valueOf(0));
                }
                if (itemInfo.getProductNumber()!=null&&!TextUtils.isEmpty(itemInfo.getProductNumber())) {
                    lastValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUseWater())?"0":itemInfo.getTotalUseWater()) / Double.valueOf(itemInfo.getProductNumber().equals("0")?"1.0":itemInfo.getProductNumber()),2)));
                }else {
                    lastValues.add(Double.valueOf(0));
                }
            }else if (energyType==4){
                if (itemInfo.getOutputValue()!=null&&!TextUtils.isEmpty(itemInfo.getOutputValue())) {
                    currentValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUseGas())?"0":itemInfo.getTotalUseGas()) / Double.valueOf(itemInfo.getOutputValue().equals("0")?"1.0":itemInfo.getOutputValue()),2)));
                }else {
                    currentValues.add(Double.valueOf(0));
                }
                if (itemInfo.getProductNumber()!=null&&!TextUtils.isEmpty(itemInfo.getProductNumber())) {
                    lastValues.add(Double.parseDouble(EMCommonUtils.formatDouble(Double.valueOf(TextUtils.isEmpty(itemInfo.getTotalUseGas())?"0":itemInfo.getTotalUseGas()) / Double.valueOf(itemInfo.getProductNumber().equals("0")?"1.0":itemInfo.getProductNumber()),2)));
                }else {
                    lastValues.add(Double.valueOf(0));
                }
            }
        }
        // One label per dated row, a day of month in month mode or a month number in year mode, so
        // xLabels stays the same length as both series.
        xLabels.add(getTitleDate(itemInfo.getCollectTime()));
    }
    // Order matters: the helpers get the current series first and the second series next, matching
    // colors and the two label texts.
    chartValues.add(currentValues);
    chartValues.add(lastValues);
    // Month mode draws the dual-axis bar and line chart, year mode the workshop bar chart.
    if (timeType==1) {
        EnergyChartHelper.setDualAxisBarLineData(combined, xLabels, chartValues, colors, currentText.getText().toString(), lastText.getText().toString());
    }else {
        EnergyChartHelper.setWorkshopBarData(combined, xLabels, chartValues, colors, currentText.getText().toString(), lastText.getText().toString());

    }


}
/**
 * Shows the table through a column filter. A null list or one containing "ALL" shows everything;
 * otherwise the locked columns are kept plus every column whose property is listed. Example in
 * month mode with ids ["totalUsePower"]: the kept positions are [0, 3], so each row keeps its date
 * cell and its fourth cell.
 */
private void renderTables(List<String> ids){
    if (ids==null||ids.contains("ALL")) {
        updateReportUI(titleList,allList);
    }else{
        List<ReportBean> headerBeans=new ArrayList<>();
        List<Integer> index=new ArrayList<>();
        for (int j = 0; j < titleList.size(); j++) {
            if (j<fixedNum){
                headerBeans.add(titleList.get(j));
                index.add(j);
            }else {
                if (ids.contains(titleList.get(j).getProperty())) {
                    headerBeans.add(titleList.get(j));
                    index.add(j);
                }
            }
        }
        List<List<ReportBean>> lists=new ArrayList<>() ;
        // Rows are cut by the column positions found above, which holds only while row cells and
        // titleList share one order.
        for (int i=0;i<allList.size();i++) {
            List<ReportBean> tempList = new ArrayList<>();
            for (int k = 0; k < allList.get(i).size(); k++) {
                if (index.contains(k)) {
                    tempList.add(allList.get(i).get(k));
                }
            }
            lists.add(tempList);
        }
        updateReportUI(headerBeans,lists);

    }
}
/**
 * Records the shown headers for sortData, then redraws the headers and rows with the same
 * locked-column count and links their horizontal scrolling so headers stay over their cells. Both
 * click listeners are set again on each call.
 */
private void updateReportUI(List<ReportBean> headerBeans, List<List<ReportBean>> data){
    titleShowList=headerBeans;
    titleView.setBeans(headerBeans).setLockedCount(fixedNum).setLineColor(Color.WHITE).refreshTitle();
    titleView.setOnSettingClickListener(new ReportTitleView.OnSettingClickListener() {
        @Override
        public void onSettingClick() {
            showSettingDialog();
        }
    });
    titleView.setOnSortClickListener(new ReportTitleView.OnSortClickListener() {
        @Override
        public void onSortClick(ReportBean bean) {
            sortData(bean);
        }
    });
    reportView.setLockColumnCount(fixedNum).setPendingData(data)
            .setLinkedScrollView(titleView.getHorizontalScrollview()).refresh();
}
/**
 * Builds the shared picker once with the mode-independent settings; showTime replaces the shown
 * fields and the start date each time it opens.
 */
private void updateTime(){
    mOptionsBuilder = new TimePickerView.Builder(baseActivity, this.mTimeSelectListener).gravity(17).isCyclic(false)
            .setOutSideCancelable(true).setCancelText(getResources().getString(R.string.cancel)).setSubmitText(getResources().getString(R.string.confirm))
            .setTitleText(getResources().getString(R.string.choice_time)).setDividerWidth(Utils.dp2Px(baseActivity, 2)).setTitleColor(-16777216).setContentSize(18).setType(new boolean[]{true, true, true, true, true, true}).setTextXOffset(-30, 0, 0, 0, 0, 30).setLabel("", "", "", "", "", "");
}
/**
 * Rebuilds the header list for the current mode: year mode adds the product count and output value
 * columns after the date. New ReportBean objects are made each time, so any sort state on the old
 * headers is dropped.
 */
private void updateTitle(){
    titleList.clear();
    titleList.add(new ReportBean("日期",true,"collectTime"));
    if (timeType==2) {
        titleList.add(new ReportBean("产品数",1,"productNumber"));
        titleList.add(new ReportBean("产值\n(万元)",1,"outputValue"));
    }
    titleList.add(new ReportBean("标注煤\n(kg)",1,"standardCoal"));
    titleList.add(new ReportBean("总费用\n(元)",1,"standardCoalCost"));
    titleList.add(new ReportBean("用电量\n(kWh)",1,"totalUsePower"));
    titleList.add(new ReportBean("电费\n(元)",1,"usePowerCosts"));
    titleList.add(new ReportBean("用气量\n(m³)",1,"totalUseGas"));
    titleList.add(new ReportBean("气费\n(元)",1,"useGasCosts"));
    titleList.add(new ReportBean("用水量\n(t)",1,"totalUseWater"));
    titleList.add(new ReportBean("水费\n(元)",1,"useWaterCosts"));
    titleShowList=titleList;
}
/**
 * Sorts the dated rows on the clicked column and moves that header's sort state on. The code
 * relies on the data holding either no rows or at least the three summary rows, since subList(0,
 * 3) needs three.
 */
private void sortData(ReportBean bean){
    List<List<ReportBean>> tempData = reportView.getData();
    int index=-1;
    // The position comes from titleShowList because the rows on screen may be filtered; its
    // entries are the same objects as in titleList, so the identity check further down still finds
    // the clicked header.
    for (int i = 0; i < titleShowList.size(); i++) {
        if (bean.getProperty().equals(titleShowList.get(i).getProperty())) {
            index = i;
            break;
        }

    }

    if (index==-1){
        return;
    }
    List<List<ReportBean>> targetData=new ArrayList<>();
    if (tempData.size()>0) {
        // the first three summary rows keep their place, only the rows after them are sorted
        List<List<ReportBean>> message = tempData.subList(0, 3);
        List<List<ReportBean>> dataList = tempData.subList(3, tempData.size());
        int finalIndex = index;
        // Sorting the subList view also reorders the list that getData returned behind it. Cells
        // equal to "--" sort as 0. States 1 and 3 sort ascending and state 2 descending.
        Collections.sort(dataList, new Comparator<List<ReportBean>>() {
            @Override
            public int compare(List<ReportBean> o1, List<ReportBean> o2) {
                String value1 = o1.get(finalIndex).getName();
                String value2 = o2.get(finalIndex).getName();
                double numValue1 = Double.parseDouble("--".equals(value1) ? "0" : value1);
                double numValue2 = Double.parseDouble("--".equals(value2) ? "0" : value2);
                boolean isAscending = bean.getSort() == 1 || bean.getSort() == 3;
                if (Double.compare(numValue1, numValue2) > 0) {
                    return isAscending ? 1 : -1;
                } else if (Double.compare(numValue1, numValue2) == 0) {
                    return 0;
                } else {
                    return isAscending ? -1 : 1;
                }
            }
        });
        targetData.addAll(message);
        targetData.addAll(dataList);
    }


    // State moves 1 to 2, 2 to 3, 3 to 2, so after the first click each later click flips the
    // order; every other header with a state above 0 is put back to 1.
    if (bean.getSort() == 1 || bean.getSort() == 3) {
        bean.setSort(2);
    } else {
        bean.setSort(3);
    }
    for (ReportBean title : titleList) {
        if (title != bean && title.getSort() > 0) {
            title.setSort(1);
        }
    }
    titleView.updateAllItems();
    reportView.updateData(targetData);
}
/**
 * Opens the picker on the current mode's time: month mode shows only the year and month fields and
 * year mode only the year. A stored time of 0 or -1 opens it on the current time.
 */
private void showTime(View view){
    if (mOptionsBuilder==null){
        updateTime();
    }
    long time=0;
    switch (timeType){
        case 1:
            mOptionsBuilder.setType(new boolean[]{true, true, false, false, false, false});
            mOptionsBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
            time=monthMillis;
            break;
        case 2:
            mOptionsBuilder.setType(new boolean[]{true, false, false, false, false, false});
            mOptionsBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
            time=yearMillis;
            break;
    }
    Calendar instance = Calendar.getInstance();
    if (time!=-1&&time!=0) {

        instance.setTimeInMillis(time);
        mOptionsBuilder.setDate(instance);
    }else {
        mOptionsBuilder.setDate(instance);
    }
    TimePickerView p=mOptionsBuilder.build();
    p.show(view);

}

/**
 * The left image steps the current mode back one period, e.g. from March to February, then shows
 * and loads it.
 */
private void plusTime(){
    switch (timeType){
        case 1:
            monthMillis=plusMillis(monthMillis,-1,2);
            tvTime.setText(TimeUtils.millis2String(monthMillis,TimeUtils.DATA_FORMAT_YYYY_MM));
            requestAnalysisList();
            break;
        case 2:
            yearMillis=plusMillis(yearMillis,-1,1);
            tvTime.setText(TimeUtils.millis2String(yearMillis,TimeUtils.DATA_FORMAT_YYYY));
            requestAnalysisList();
            break;
    }
}
/**
 * The right image steps the current mode forward one period, then shows and loads it.
 */
private void minusTime(){
    switch (timeType){
        case 1:
            monthMillis=plusMillis(monthMillis,1,2);
            tvTime.setText(TimeUtils.millis2String(monthMillis,TimeUtils.DATA_FORMAT_YYYY_MM));
            requestAnalysisList();
            break;
        case 2:
            yearMillis=plusMillis(yearMillis,1,1);
            tvTime.setText(TimeUtils.millis2String(yearMillis,TimeUtils.DATA_FORMAT_YYYY));
            requestAnalysisList();
            break;
    }
}
// unit: 1 = year, 2 = month, 3 = day; a time of 0 or less starts from now
private long plusMillis(long millis, int amount, int unit){
    // Calendar.add clamps to the end of a shorter month, so 31 January plus one month gives the
    // last day of February, and that clamped day is what is stored from then on.
    long time = millis <= 0 ? System.currentTimeMillis() : millis;
    Calendar instance = Calendar.getInstance();
    instance.setTimeInMillis(time);
    if (unit==1) {
        instance.add(Calendar.YEAR, amount);
    }else if (unit==2){
        instance.add(Calendar.MONTH, amount);
    }else if (unit==3){
        instance.add(Calendar.DAY_OF_MONTH, amount);
    }
    return instance.getTimeInMillis();
}
/**
 * Offers the same columns as at build time and marks the applied filterIds, then dims the activity
 * until the popup's dismiss listener restores it.
 */
private void showSettingDialog() {
    settingDialog.showFilter(reportView,getListFilters(), filterIds);
    Utils.setBackgroundAlpha(baseActivity, 0.4f);
}
/**
 * Finds the views, seeds both periods with the current time and loads the workshop list and the
 * saved column choice. The host activity must be EmUsageEnergyAnalysisActivity because of the
 * casts below. No analysis request is made here directly; showIdList starts one when the saved
 * column choice returns.
 */
@Override
protected void onFirstLoad() {
    super.onFirstLoad();
    tvWshopSelect=findView(R.id.select_workshop_tv);
    ivLeft=findView(R.id.left_img);
    tvTime=findView(R.id.time_tv);
    ivRight=findView(R.id.right_img);
    rgTime=findView(R.id.time_rg);
    rbMonth=findView(R.id.month_rb);
    rbYear=findView(R.id.year_rb);

    tvWshopSetting=findView(R.id.workshop_setting_tv);
    tvProduceSetting=findView(R.id.produce_setting_tv);
    tvUnitLeft=findView(R.id.left_unit_tv);
    tvUnitRight=findView(R.id.right_unit_tv);
    currentText=findView(R.id.current_tv);
    lastText=findView(R.id.last_tv);
    rgPowerType=findView(R.id.rg_power_type);
    rbAll=findView(R.id.rb_all);
    rbElectricPowerCost=findView(R.id.rb_electric);
    rbWaterPowerCost=findView(R.id.rb_water);
    rbLight=findView(R.id.rb_air);

    combined=findView(R.id.combined_chart);
    titleView=findView(R.id.title_layout);
    refreshLayout=findView(R.id.smart_refresh_layout);
    reportView=findView(R.id.report_view);
    reportView.setEmptyView(R.layout.em_empty_view_with_top_padding);
    lockRecyclerView = reportView.getLockRecyclerView();
    mainRecyclerView = reportView.getMainRecyclerView();
    ((EmUsageEnergyAnalysisActivity)getActivity()).chartRecyclerView=lockRecyclerView;
    ((EmUsageEnergyAnalysisActivity)getActivity()).listRecyclerView=mainRecyclerView;

    // timeType starts at 1, so the label is shown in month format.
    monthMillis=System.currentTimeMillis();
    yearMillis=System.currentTimeMillis();
    tvTime.setText(TimeUtils.millis2String(monthMillis,TimeUtils.DATA_FORMAT_YYYY_MM));
    // Index 0 colours the current series and index 1 the second one in every chart helper call.
    colors[0]=getResources().getColor(R.color.nx_color_007aff);
    colors[1]=getResources().getColor(R.color.nx_history_curve_legend_bg_44daaa);
    initEvent();
    requestWorkshopList();
    requestGridSetting();
}

@Override
protected void initData2() {

}

/**
 * The two other presenters share this fragment as their view; their results come back through the
 * SelectionView and WorkshopView callbacks below.
 */
@Override
protected WorkshopAnalysisPresenter createPresenter() {
    irrSettingPresenter=new IrrSettingPresenter();
    irrSettingPresenter.onViewAttached(this);
    workshopPresenter=new WorkshopPresenter();
    workshopPresenter.onViewAttached(this);
    return new WorkshopAnalysisPresenter();
}

@Override
protected int getLayoutId() {
    return R.layout.em_fragment_workshop_energy_analysis;
}

@Override
protected boolean isInitEventBus() {
    return true;
}

/**
 * Station id is read under key_station_id, with an empty string when it is absent.
 */
@Override
protected void handleIntent(Bundle intent) {
    if (intent != null) {
        stationCode = intent.getString("key_station_id", "");
    }
}

/**
 * First reply of a load: keeps the rows and sends them back for the second step. A null reply ends
 * the load here by clearing the loading and refresh states, since showCopyAnalysis will not run.
 */
@Override
public void showCopyChart(List<WorkshopAnalysisBeanCopy> data, String on) {
if (data!=null) {
    listArr=data;
    requestAnalysisCopyList();
}else {
    dismissLoading();
    refreshLayout.finishRefresh();
}

}

/**
 * Applies the popup choice only when the save reports true, then makes it the applied filter;
 * otherwise the table keeps its earlier columns.
 */
@Override
public void showEnabledState(boolean b) {
if (b){
    renderTables(selectIdList);
    filterIds=selectIdList;
}
}

/**
 * The workshop picker is opened for a result, while the two settings screens are plain starts; the
 * production settings need at least one workshop, and wshopList may be null after a station
 * change.
 */
@Override
public void onClick(View v) {
    switch (v.getId()){
        case R.id.left_img:
            plusTime();
            break;
        case R.id.right_img:
            minusTime();
            break;
        case R.id.select_workshop_tv:
            Bundle bundle = new Bundle();
            bundle.putBoolean("multiple_select",false);
            bundle.putString("key_station_id",stationCode);
            SysUtils.startActivityForResult(baseActivity, WorkshopPickerActivity.class, bundle);
            break;
        case R.id.time_tv:
            showTime(v);
            break;
        case R.id.workshop_setting_tv:
            Bundle settingBundle=new Bundle();
            settingBundle.putString("key_station_id",stationCode);
            SysUtils.startActivity(baseActivity,WorkshopSettingActivity.class,settingBundle);
            break;
        case R.id.produce_setting_tv:
            if (wshopList!=null&&wshopList.size()>0) {
                Bundle produceBundle = new Bundle();
                produceBundle.putString("key_station_id", stationCode);
                SysUtils.startActivity(baseActivity, WorkshopEnergyAnalysisSettingActivity.class, produceBundle);
            }else {
                AppToast.showToast("请先到车间设置界面设置车间");
            }
            break;

    }
}

/**
 * Saved column choice: stored as the applied filter, then a full load is started so
 * showCopyAnalysis renders with it.
 */
@Override
public void showIdList(List<String> data) {
    filterIds=data;
        requestAnalysisList();

}

@Override
public void setDeleteEnabled(boolean b) {

}

@Override
public void setEditEnabled(boolean b) {

}

@Override
public void setExportEnabled(boolean b) {

}

@Override
public void showDeviceList(List<WorkshopDeviceBean> data) {

}

/**
 * Kept only for the check on the production settings click.
 */
@Override
public void showWorkshopList(List<WorkshopBean> data) {
    wshopList=data;
}

@Override
public void showWorkshopAnalysis(List<WorkshopAnalysisBean> data) {

}

@Override
public void showAnalysisSummary(List<WorkshopAnalysisBean> data) {

}

@Override
public void showContrastList(List<WorkshopContrastBean> data) {

}

/**
 * Sticky events on the main thread. 130 takes the picked workshop and reloads. 132 reloads only in
 * year mode. 136 switches station: it clears the workshop choice and list, reloads the workshops
 * and reloads the analysis unless the event is marked first.
 */
@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
public void refreshPage(CommonEvent eventMessage) {
    switch (eventMessage.getEventCode()) {
        case 130:
            wshopInfo=eventMessage.getWorkshopBean();
            tvWshopSelect.setText(wshopInfo.getWorkShopName());
            requestAnalysisList();

            break;
        case 132:
            if (timeType==2){
                requestAnalysisList();
                break;
            }
            break;
        case 136:
            stationCode=eventMessage.getStationCode();
            tvWshopSelect.setText("车间选择");
            wshopInfo=null;
            wshopList=null;
            requestWorkshopList();
            if (!eventMessage.isFirst()) {
                requestAnalysisList();
            }
    }

}
/**
 * Passes the bundle through as the fragment arguments.
 */
public static WorkshopEnergyAnalysisFragment newInstance(Bundle bundle) {
    WorkshopEnergyAnalysisFragment fragment = new WorkshopEnergyAnalysisFragment();
    fragment.setArguments(bundle);
    return fragment;
}
/**
 * Both accessors return the locked-column list of the report, which stays null until onFirstLoad
 * has run.
 */
public RecyclerView getLockRecyclerViewForScroll() {
    return lockRecyclerView;
}
public RecyclerView getLockRecyclerView() {
    return lockRecyclerView;
}
/**
 * Chart label for one row: the day of month in month mode, the month number (1–12) in year mode.
 * Example: a time on 5 March gives "5" in month mode and "3" in year mode.
 */
private String getTitleDate(long time) {
    Calendar ca = Calendar.getInstance();
    ca.setTimeInMillis(time);
    String day = "";
    if (timeType == 1) {
        day = ca.get(Calendar.DAY_OF_MONTH) + "";
    } else {
        int month = ca.get(Calendar.MONTH) + 1;
        day = month + "";
    }
    return day;
}

/**
 * Second reply of a load: builds the table rows and redraws table and chart. Loading and refresh
 * end first, so they stop even on a null reply.
 */
@Override
public void showCopyAnalysis(List<WorkshopAnalysisBeanCopy> data, String on) {
    dismissLoading();
    refreshLayout.finishRefresh();
    if (data!=null){
        allList.clear();
        // Headers are rebuilt because the mode may have changed since the last load, and the row
        // cells below must match their count and order.
        updateTitle();
        // Puts the reply in front of the rows kept by showCopyChart; positions 0–2 are labelled as
        // the three summary rows, so the reply is expected to hold those three.
        listArr.addAll(0,data);
        for (int i=0;i<listArr.size();i++){
            List<ReportBean> bend=new ArrayList<>();
            WorkshopAnalysisBeanCopy itemInfo=listArr.get(i);
            if (i==0){
                bend.add(new ReportBean("总能耗",0,irrColor));
            }else if (i==1){
                bend.add(new ReportBean("单位产值能耗",0,irrColor));
            }else if (i==2){
                bend.add(new ReportBean("单位能耗",0,irrColor));
            }else {
                if (timeType==1) {
                    bend.add(new ReportBean(TimeUtils.millis2String(itemInfo.getCollectTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD)));
                }else if (timeType==2){
                    bend.add(new ReportBean(TimeUtils.millis2String(itemInfo.getCollectTime(),TimeUtils.DATA_FORMAT_YYYY_MM)));
                }
            }
            // Summary rows get the summary colour on every cell; dated rows use the default cell.
            // Each numeric cell is rounded to two places, and an empty value shows "--", which
            // sortData reads as 0.
            if (i<=2){
                if (timeType==2) {
                    bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getProductNumber())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getProductNumber()),2),0,irrColor));
                    bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getOutputValue())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getOutputValue()),2),0,irrColor));
                }
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getStandardCoal())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getStandardCoal()),2),0,irrColor));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getStandardCoalCost())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getStandardCoalCost()),2),0,irrColor));

                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getTotalUsePower())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getTotalUsePower()),2),0,irrColor));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getUsePowerCosts())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getUsePowerCosts()),2),0,irrColor));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getTotalUseGas())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getTotalUseGas()),2),0,irrColor));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getUseGasCosts())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getUseGasCosts()),2),0,irrColor));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getTotalUseWater())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getTotalUseWater()),2),0,irrColor));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getUseWaterCosts())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getUseWaterCosts()),2),0,irrColor));
            }else {
                if (timeType==2) {
                    bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getProductNumber())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getProductNumber()),2)));
                    bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getOutputValue())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getOutputValue()),2)));
                }
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getStandardCoal())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getStandardCoal()),2)));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getStandardCoalCost())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getStandardCoalCost()),2)));

                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getTotalUsePower())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getTotalUsePower()),2)));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getUsePowerCosts())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getUsePowerCosts()),2)));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getTotalUseGas())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getTotalUseGas()),2)));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getUseGasCosts())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getUseGasCosts()),2)));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getTotalUseWater())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getTotalUseWater()),2)));
                bend.add(new ReportBean(TextUtils.isEmpty(itemInfo.getUseWaterCosts())?"--":EMCommonUtils.formatDouble(Double.valueOf(itemInfo.getUseWaterCosts()),2)));
            }
            allList.add(bend);
        }
        // Applies the current column filter and redraws the chart from the updated listArr.
        renderTables(filterIds);
       refreshData();
    }
}
}
