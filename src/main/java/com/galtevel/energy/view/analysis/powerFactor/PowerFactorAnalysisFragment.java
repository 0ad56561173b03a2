/*
 * Shows power-factor results for the devices of the current station as a bar chart of each
 * device's qualified ratio and as a paged, sortable table with a grouped power-factor header. Each
 * load goes through requestData as one presenter call, queryPowerFactor. That call fills the table
 * and, unless a load-more is in progress, also redraws the chart and the summary in
 * showPowerFactor. The time picker callbacks set timeDimension, timeDimensionCode and the marker
 * labels, and timeDimensionCode is sent as timeType. A station published through the activity's
 * SharedStationModel renames the current station, moves the picker to that station's time and
 * reloads in month view. resetTable and onSaveSuccess both route into requestData.
 */
package com.galtevel.energy.view.analysis.powerFactor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.PowerFactorPresenter;
import com.galtevel.energy.callback.analysis.PowerFactorView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.bean.analysis.powerFactor.AnalysisPowerFactorInfo;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerFactorAnalysisFragment extends NxAnalysisBaseFragment<PowerFactorPresenter> implements PowerFactorView, NxTableView.TableCell.CellBinder {
    private static final String TAG5 = PowerFactorAnalysisFragment.class.getSimpleName();

    /**
     * Obtained from the activity through ViewModelProviders, so every fragment of the same
     * activity shares one model instance.
     */
    private SharedStationModel stationModel;
    /**
     * Read from the argument key "32" in handleIntent. When true, onPageChanged ignores page
     * changes.
     */
    private boolean singleStation;

    public static PowerFactorAnalysisFragment newInstance(Bundle bundle) {
        PowerFactorAnalysisFragment f = new PowerFactorAnalysisFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initTimePicker() {
        super.initTimePicker();
        timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
            @Override
            public void onMonthSelected(long startTime, long endTime, long selectedTime) {
                timeDimension= "month";
                timeDimensionCode= "2";

                // The new markers take effect the next time updateChart passes them to
                // setupDefaultBarChart.
                markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
                    add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true)); // 业务名称
                    add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_monthQualifiedRate_unit), null, 2)); // 月合格率
                }};
            }

            @Override
            public void onYearSelected(long startTime, long endTime, long selectedTime) {
                timeDimension= "year";
                timeDimensionCode= "3";

                markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
                    add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true)); // 业务名称
                    add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_yearQualifiedRate_unit), null, 2)); // 年合格率
                }};
            }

            @Override
            public void onDaySelected(long startTime, long endTime, long selectedTime) {
                timeDimension= "day";
                timeDimensionCode= "1";

                markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
                    add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true)); // 业务名称
                    add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_dayQualifiedRate_unit), null, 2)); // 日合格率
                }};
            }

            @Override
            public void onPrevious(long timeMillis) {
            }

            @Override
            public void onNext(long timeMillis) {
            }
        });
    }

    @Override
    protected void initData2() {
        super.initData2();
        // showBarChart runs before the observer is registered, so the unit and the day-rate
        // markers are in place before any station push arrives.
        showBarChart();
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // A station pushed through the shared model overwrites the id and name of the current
        // station, when there is one, and switches to month view. Assumes emStationBean is
        // non-null.
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                if (NxAnalysisFragment.getCurrentStation() != null) {
                    NxAnalysisFragment.getCurrentStation().setId(emStationBean.getsIdS());
                    NxAnalysisFragment.getCurrentStation().setName(emStationBean.getsName());
                }
                // The picker is moved to the pushed station's time, and its date label is shown in
                // year-month form.
                selector.setSelectorName(emStationBean.getsName());
                timePicker.setTimePointTimestamp(emStationBean.getTime());
                timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(emStationBean.getTime()));
                // If month view is already checked, data is reloaded directly. Otherwise the month
                // button is only checked, and no request is made here.
                if (timePicker.getRgTime().getCheckedRadioButtonId() == timePicker.getRbMonth().getId()) {
                    requestData();
                } else {
                    timePicker.getRbMonth().setChecked(true);
                }
            }
        });
        setSaveSuccessMessage(saveSuccessKpiMsg);
    }

    @Override
    protected void onSaveSuccess() {
        super.onSaveSuccess();
        // A successful save reloads the table and the chart together, because both come from the
        // same request.
        requestData();
    }

    @Override
    public void onPageChanged(int direction) {
        // In single-station mode, page changes are dropped and the base paging behaviour never
        // runs.
        if (!singleStation) {
            super.onPageChanged(direction);
        }
    }

    @Override
    protected void resetTable() {
        // Resetting the table issues the full request. The chart is also redrawn unless
        // isLoadingMore is set.
        super.resetTable();
        requestData();
    }

    /**
     * 表格的数据
     */
    @Override
    public void showPowerFactor(AnalysisPowerFactorInfo data) {
        if (data != null) {
            if (pageIndex == 1) {
                table.setNewDatas(data.getListMap());
            } else if (pageIndex > 1) {
                if (data.getListMap() != null && data.getListMap().size() >= 1) {
                    refreshParentAnalysis();
                } else {
                    pageIndex--;
                    refreshParentSummary();
                }
                table.appendData(data.getListMap());
            } else {
                Log.i(TAG5, "getAnalysisCurrentImbalanceData: page number is invalid");
            }

            // A load-more response only clears the flag. Any other response replaces the chart and
            // the summary text.
            if (isLoadingMore) {
                isLoadingMore = false;
            } else {
                updateChart(data.getCharts());
                summaryWidget.setContentText(data.getSummarys());
            }
        } else {
            // A null response clears the table on page 1 or steps back a later page. Unless
            // loading more, it also draws an empty percent bar chart.
            if (pageIndex == 1) {
                table.setNewDatas(null);
            }else if(pageIndex > 1) {
                refreshParentSummary();
                pageIndex--;
                table.appendData(null);
            } else {
                Log.i(TAG5, "getAnalysisCurrentImbalanceData: page number is invalid");
            }
            if (isLoadingMore) {
                isLoadingMore = false;
            } else {
                ChartStyler.setupPercentBarChart(barChart, null);
            }
        }
    }

    /**
     * Builds parallel x and y lists in response order. For example, [{devName A, ratio 95.5}, {B,
     * 88}] gives x [A, B] and y [95.5, 88]. A null or empty list draws an empty percent chart
     * instead.
     */
    private void updateChart(List<AnalysisPowerFactorInfo.ChartsBean> data){
        if(data!=null&&data.size()>0) {
            List<String> xData = new ArrayList<>();
            List<String> yData = new ArrayList<>();
            for (AnalysisPowerFactorInfo.ChartsBean datum : data) {
                xData.add(datum.getDevName());
                yData.add(datum.getPQualifiedRatio());
            }
            ChartStyler.setupDefaultBarChart(barChart,markers,yData,xData);
        }else {
            ChartStyler.setupPercentBarChart(barChart, null);
        }
    }

    @Override
    protected PowerFactorPresenter createPresenter() {
        return new PowerFactorPresenter();
    }

    @Override
    protected AnalysisConfig createConfig() {
        // Two comma-separated parameter keys are requested. onDataReceived only opens the dialog
        // when exactly two are returned.
        return new AnalysisConfig(presenter.returnPresenter, "power_factorRate,standardPowerFactor");
    }

    @Override
    public void onBind(Object data, NxTableView.TableCell tableCell) {
        if (data instanceof Titles) {
            Titles c = (Titles) data;
            tableCell.setTitle(c.getId());
            tableCell.setKey(c.getName());
        }
    }

    /**
     * The display strings are read once, when the enum class is first initialised.
     * maxDiffPowerFactor and minDiffPowerFactor share the same display string.
     */
    private enum Titles {
        serialNum("serialNum", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
        devName("devName", MyApplication.getContext().getString(R.string.device_name)),
        powerFactor("powerFactor", MyApplication.getContext().getString(R.string.nx_shortcut_powerFactor)),
        maxPowerFactor("maxPowerFactor", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue)),
        maxDiffPowerFactor("maxDiffPowerFactor", MyApplication.getContext().getString(R.string.nx_shortcut_DiffPowerFactor)),
        minPowerFactor("minPowerFactor", MyApplication.getContext().getString(R.string.nx_shortcut_minValue)),
        minDiffPowerFactor("minDiffPowerFactor", MyApplication.getContext().getString(R.string.nx_shortcut_DiffPowerFactor)),
        pQualifiedRatio("pQualifiedRatio", MyApplication.getContext().getString(R.string.nx_shortcut_powerQualifiedRate_unit));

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

    @Override
    protected void handleIntent(Bundle data) {
        super.handleIntent(data);
        // With a null bundle or a missing key, singleStation stays false, since getBoolean returns
        // false by default.
        if (data != null) {
            singleStation = data.getBoolean("32");
        }
    }

    @Override
    protected void initSorting() {
        super.initSorting();
        // The 60dp header height is converted to pixels for the device.
        table.setTitleHeight(Utils.dp2Px(context, 60F));
        List<NxTableView.TableCell> titleList = new ArrayList<NxTableView.TableCell>() {{
            add(new NxTableView.TableCell(true, Titles.devName, false, 1.8F, PowerFactorAnalysisFragment.this));
            // powerFactor is a group cell, with the max, max-difference, min and min-difference
            // columns as its children.
            add(new NxTableView.TableCell(Titles.powerFactor, new ArrayList<NxTableView.TableCell>() {{
                add(new NxTableView.TableCell(Titles.maxPowerFactor, true, 1.5F, PowerFactorAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.maxDiffPowerFactor, true, 1.5F, PowerFactorAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.minPowerFactor, true, 1.5F, PowerFactorAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.minDiffPowerFactor, true, 1.5F, PowerFactorAnalysisFragment.this));
            }}, PowerFactorAnalysisFragment.this)); // 功率因数
            add(new NxTableView.TableCell(Titles.pQualifiedRatio, true, 2F, PowerFactorAnalysisFragment.this));
        }};
        table.setTitles(titleList);
    }

    @Override
    protected void onDataReceived(List<AnalysisReturnParamBean> data) {
        super.onDataReceived(data);
        // The second returned parameter's value picks which option starts selected. A value of "1"
        // selects 0.85, and an unmatched value leaves no option selected. Any count other than two
        // shows no dialog.
        if(data.size()==2){
            String valueId=data.get(1).getParamValue();
            List<StationFilter> thresholdList = new ArrayList<StationFilter>() {{
                add(new StationFilter("2", "0.80", ("2".equals(valueId))));
                add(new StationFilter("1", "0.85", ("1".equals(valueId))));
                add(new StationFilter("0", "0.90", ("0".equals(valueId))));
            }};
            settingDialog.showWithOptionList(context, data, getString(R.string.nx_shortcut_powerQualifiedTheshold), thresholdList, getString(R.string.nx_shortcut_nominalPowerFactor));
        }

    }

    @Override
    protected void showBarChart() {
        super.showBarChart();
        setChartUnit(getString(R.string.nx_shortcut_powerQualifiedRate_unit));

        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
            add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true)); // 业务名称
            add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_dayQualifiedRate_unit), null, 2)); // 日合格率
        }};
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> reqParam = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            reqParam.put("consumptionCode", NxAnalysisFragment.getCurrentStation().getId());
            reqParam.put("levelId", location.getId());
            if (!TextUtils.isEmpty(table.getOrderBy()) && !TextUtils.isEmpty(table.getSortOrder())) {
                reqParam.put("orderBy", table.getOrderBy());
                reqParam.put("sort", table.getSortOrder());
            }
            reqParam.put("startTime", String.valueOf(timePicker.getRequestTimestamp()));// 开始时间参数
            reqParam.put("timeType", timeDimensionCode);// 日月年
            reqParam.put("page", String.valueOf(pageIndex));
            reqParam.put("pageSize", "10");
            presenter.queryPowerFactor(reqParam);
        } else {
            Log.i(TAG5, "requestTabData: no station selected");
            dismissLoading();
        }
    }
}
