/*
 * Drives a per-station device load analysis screen with three parts: a bar chart of load ratios
 * per device, a paged and sortable table with a summary line, and a dialog for editing load-ratio
 * thresholds. initData2 sets up the chart, time picker, settings dialog and device picker in that
 * order. requestData then asks the presenter for the summary and for the current table page.
 * Presenter callbacks (showCompareData, showRankData, showSeriesNames, onDataReceived) push
 * results back into the table, chart, summary widget and dialog. Picked breaker ids arrive as a
 * sticky CommonEvent and are saved, and a successful save resets paging and sorting and reloads
 * everything.
 */
package com.galtevel.energy.view.analysis.deviceLoad;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.galtevel.e.a.b.analysis.SummaryPresenter;
import com.galtevel.energy.callback.analysis.ChartDataView;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.customviews.analysis.AnalysisInputDialog;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.constant.Level;
import com.obsatro.baselibrary.utils.validation.PercentValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DeviceLoadAnalysisFragment extends NxAnalysisBaseFragment<SummaryPresenter> implements ChartDataView, NxTableView.TableCell.CellBinder {
    /**
     * Log tag shared by every Log.i call in this class.
     */
    private static final String TAG3 = DeviceLoadAnalysisFragment.class.getSimpleName();
    /**
     * One dialog instance is reused: its confirm and cancel listener is attached in
     * initSettingAndDevicePicker, and its rows are filled each time onDataReceived runs.
     */
    private AnalysisInputDialog settingDialog2 = new AnalysisInputDialog();

    /**
     * Column set used for the day and custom dimensions; compactTitles is used for year and adds
     * the maxLoadUseHour column and a narrower name column (1.4 instead of 1.8).
     */
    private List<NxTableView.TableCell> fullTitles;
    private List<NxTableView.TableCell> compactTitles;

    /**
     * Each constant pairs a parameter key (id) with a localized label (name) read from the
     * application context when the enum class initializes. The dialog shows labels, and paramIdOf
     * turns a label back into its key.
     */
    private enum SettingParams {
        loadRatioRangeLowLower("loadRatioRangeLowLower", MyApplication.getContext().getString(R.string.nx_shourtcut_loadRatioRangeLowLower)),
        loadRatioRangeLower("loadRatioRangeLower", MyApplication.getContext().getString(R.string.nx_shortcut_loadRatioRangeLower)),
        loadRatioRangeUpUpper("loadRatioRangeUpUpper", MyApplication.getContext().getString(R.string.nx_shortcut_loadRatioRangeUpUpper)),
        loadRatioRangeUpper("loadRatioRangeUpper", MyApplication.getContext().getString(R.string.nx_shortcut_loadRatioRangeUpper));

        private String id;
        private String name;

        SettingParams(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns null for an empty or null id and for any id that matches no constant, so callers
         * must null-check the result.
         */
        public static SettingParams getById(String id) {
            if (!TextUtils.isEmpty(id)) {
                for (SettingParams params : values()) {
                    if (params.getId().equals(id)) {
                        return params;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Table columns: id is the key looked up in each row map in showRankData, and name is the
     * localized string that onBind stores as the cell key.
     */
    private enum Titles {
        no("no", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
        busiName("busiName", MyApplication.getContext().getString(R.string.device_name)),
        avgLoad("avgLoad", MyApplication.getContext().getString(R.string.nx_shortcut_averageLoad_unit)),
        maxLoad("maxLoad", MyApplication.getContext().getString(R.string.nx_shortcut_maxLoad_unit)),
        minLoad("minLoad", MyApplication.getContext().getString(R.string.nx_shortcut_minLoad_unit)),
        maxLoadRatio("maxLoadRatio", MyApplication.getContext().getString(R.string.nx_shortcut_loadRate_unit)),
        minLoadRatio("minLoadRatio", MyApplication.getContext().getString(R.string.nx_shortcut_minLoadFactor)),
        maxLoadUseHour("maxLoadUseHour", MyApplication.getContext().getString(R.string.nx_shortcut_yearMaxLoadUseHour));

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
     * The confirm handler validates first and returns without dismissing on failure, so the user
     * can correct values in the open dialog. On success, labels become keys, e.g. the
     * upper-threshold label with value 80 becomes {"loadRatioRangeUpper":"80",...}. That JSON is
     * sent with the station id through presenter2.queryReturnStatus.
     */
    private void initSettingAndDevicePicker() {
        settingDialog2.setListener(new AnalysisInputDialog.InputDialogListener() {

            @Override
            public void onConfirm(DialogPlus dialog, View view, List<AnalysisInputDialog.InputItem> inputList) {
                if (!checkLoadRatioRange(inputList)) return;
                Map<String, String> valueMap = new HashMap<>();
                for (AnalysisInputDialog.InputItem item : inputList) {
                    // paramIdOf falls back to the label itself, so a row whose label matches no
                    // SettingParams is sent under its label.
                    valueMap.put(paramIdOf(item.getName()), item.getValue());
                }
                JSONObject jo = new JSONObject(valueMap);
                Map<String, String> params = new HashMap<>();
                params.put("map", jo.toString());
                params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
                presenter2.queryReturnStatus(params);
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogPlus dialog, View view, List<AnalysisInputDialog.InputItem> inputList) {
                dialog.dismiss();
            }

        });


        // Shows the device row and opens DevicePickerActivity for multi-selection of breakers of
        // the current station, with only the device level selectable. Nothing is started unless
        // the parent fragment is an NxAnalysisFragment.
        RelativeLayout devicePicker = findView(R.id.rl_analysis_common_analysis_device);
        devicePicker.setVisibility(View.VISIBLE);
        baseSettingLayout.setBackgroundResource(R.drawable.analysis_bg_f5f5f5_rr);
        devicePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("multiple_select", true);
                if (!(getParentFragment() instanceof NxAnalysisFragment)) return;
                bundle.putString("sId", NxAnalysisFragment.getCurrentStation().getId());
                bundle.putBoolean("isSelectDevice", true);
                bundle.putBoolean("isSingle", false);
                bundle.putString("devTypes", DeviceType.Breaker.getId());
                bundle.putStringArrayList("selectableLevels", new ArrayList<>(Collections.singletonList(Level.device.getModel())));
                SysUtils.startActivityForResult(baseActivity, DevicePickerActivity.class, bundle);
            }
        });
    }


    /**
     * Any value rejected by PercentValidator returns false at once without a toast. Rows whose
     * label maps to no SettingParams are ignored. lowLower is collected but takes no part in the
     * comparison. Example: upUpper 90, upper 80, lower 20 passes; 80, 80, 20 fails.
     */
    private boolean checkLoadRatioRange(List<AnalysisInputDialog.InputItem> inputList) {
        String upUpper = null;
        String upper = null;
        String lower = null;
        String lowLower = null;
        for (AnalysisInputDialog.InputItem item : inputList) {
            if (PercentValidator.isValidPercentString(item.getValue())) {
                SettingParams sp = SettingParams.getById(paramIdOf(item.getName()));
                if (sp == null) continue;
                switch (sp) {
                    case loadRatioRangeUpUpper:
                        upUpper = item.getValue();
                        break;
                    case loadRatioRangeUpper:
                        upper = item.getValue();
                        break;
                    case loadRatioRangeLower:
                        lower = item.getValue();
                        break;
                    case loadRatioRangeLowLower:
                        lowLower = item.getValue();
                        break;

                }
            } else {
                return false;
            }
        }
        // The thresholds must be strictly descending: upUpper > upper > lower
        if (!(TextUtils.isEmpty(upUpper) || TextUtils.isEmpty(upper) || TextUtils.isEmpty(lower)) && Long.valueOf(upUpper) > Long.valueOf(upper) && Long.valueOf(upper) > Long.valueOf(lower)) {
            return true;
        } else {
            // The same message listing both required relations is shown whichever comparison
            // failed, and also when one of the three values is missing.
            AppToast.showToast(SettingParams.loadRatioRangeUpUpper.getName() + getString(R.string.nx_shortcut_shouldBeGreaterThan) + SettingParams.loadRatioRangeUpper.getName() + ", " + SettingParams.loadRatioRangeUpper.getName() + getString(R.string.nx_shortcut_shouldBeGreaterThan) + SettingParams.loadRatioRangeLower.getName());
            return false;
        }
    }

    /**
     * Reverse lookup from localized label to parameter key by linear scan; an unmatched label is
     * returned unchanged rather than null.
     */
    private static String paramIdOf(String name) {
        for (SettingParams params : SettingParams.values()) {
            if (params.getName().equals(name)) {
                return params.getId();
            }
        }
        return name;
    }

    public static DeviceLoadAnalysisFragment newInstance(Bundle params) {
        DeviceLoadAnalysisFragment fragment = new DeviceLoadAnalysisFragment();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * Switches table columns by time dimension: day and custom use fullTitles, year uses
     * compactTitles, and month, previous, next and total leave the current columns in place.
     */
    @Override
    protected void initTimePicker() {
        super.initTimePicker();
        timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
            @Override
            public void onDaySelected(long from, long to, long interval) {
                table.setTitles(fullTitles);
            }

            @Override
            public void onMonthSelected(long from, long to, long interval) {

            }

            @Override
            public void onYearSelected(long from, long to, long interval) {
                table.setTitles(compactTitles);
            }

            @Override
            public void onPrevious(long timestamp) {

            }

            @Override
            public void onNext(long timestamp) {

            }

            public void onTotalSelected(long timestamp) {

            }

            public void onCustomSelected(long from, long to, long interval) {
                table.setTitles(fullTitles);
            }
        });
    }

    @Override
    protected void initData2() {
        super.initData2();
        showBarChart();
        initTimePicker();
        initSettingAndDevicePicker();
        initSetting();
    }

    @Override
    protected void onSaveSuccess() {
        super.onSaveSuccess();
        requestTabData();
    }

    /**
     * Requests the list-with-summary for station, location and selected time. With no current
     * station, the loading indicator is dismissed and nothing is requested.
     */
    protected void requestTabData() {
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
            params.put("locId", location.getId());
            params.put("sTime", String.valueOf(timePicker.getRequestTimestamp()));
            params.put("timeType", timePicker.getCurTimeDimensionString());
        } else {
            Log.i(TAG3, "requestData: no station selected");
            dismissLoading();
            return;
        }
        presenter.loadListWithSummary(params);
    }

    @Override
    protected void resetTable() {
        super.resetTable();
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
            params.put("locId", location.getId());
            if (!(TextUtils.isEmpty(table.getOrderBy()) || TextUtils.isEmpty(table.getSortOrder()))) {
                params.put("orderBy", table.getOrderBy());
                params.put("sort", table.getSortOrder());
            }
            params.put("sTime", String.valueOf(timePicker.getRequestTimestamp()));
            params.put("timeType", timePicker.getCurTimeDimensionString());
            params.put("page", String.valueOf(pageIndex));
            params.put("pageSize", "10");
        } else {
            Log.i(TAG3, "requestData: no station selected");
            dismissLoading();
            return;
        }
        presenter.loadList(params);
    }

    @Override
    protected SummaryPresenter createPresenter() {
        return new SummaryPresenter();
    }

    @Override
    protected AnalysisConfig createConfig() {
        return new AnalysisConfig(presenter.subPresenter, SettingParams.loadRatioRangeLower.getId() + "," + SettingParams.loadRatioRangeUpper.getId() + "," + SettingParams.loadRatioRangeUpUpper.getId());
    }

    @Override
    protected void onDataReceived(List<AnalysisReturnParamBean> params) {
        super.onDataReceived(params);
        if (params == null || params.size() == 0) return;
        AnalysisInputDialog.InputItem[] inputItems = new AnalysisInputDialog.InputItem[params.size()];
        for (AnalysisReturnParamBean item : params) {
            SettingParams sp = SettingParams.getById(item.getParamKey());
            AnalysisInputDialog.InputItem inputItem = new AnalysisInputDialog.InputItem(item.getParamKey(), item.getParamName(), item.getParamValue(), item.getParamUnit());
            if (sp == null) continue;
            // The server name is replaced by the enum label, because onConfirm and
            // checkLoadRatioRange rely on paramIdOf recognizing exactly these labels.
            inputItem.setName(sp.getName());
            // Dialog items are ordered from the highest threshold to the lowest
            switch (sp) {
                case loadRatioRangeUpUpper:
                    inputItems[0] = inputItem;
                    break;
                case loadRatioRangeUpper:
                    inputItems[1] = inputItem;
                    break;
                case loadRatioRangeLower:
                    inputItems[2] = inputItem;
                    break;
                case loadRatioRangeLowLower:
                    inputItems[3] = inputItem;
                    break;
            }
        }
        settingDialog2.showDialog(context, Arrays.asList(inputItems));
    }

    @Override
    public void showResult(boolean success, final String action) {
        if (!TextUtils.isEmpty(action) && action.equals("saveOrUpdateDevLibraryInfo")) {
            if (success) {
                ToastUtils.showShort(R.string.nx_shortcut_saveDeviceSuccess_reloadData);
                pageIndex = 1;
                table.clearSort();
                requestData();
                scrollView.smoothScrollTo(0, 0);
            } else {
                ToastUtils.showShort(R.string.nx_shortcut_saveDeviceFail);
            }
        } else {
            super.showResult(success, action);
        }
    }

    @Override
    public void onBind(Object bean, NxTableView.TableCell cell) {
        if (bean instanceof Titles) {
            Titles title = (Titles) bean;
            cell.setTitle(title.getId());
            cell.setKey(title.getName());
        }
    }

    @Override
    public void showCompareData(final List<Map<String, String>> datas) {
        isLoadingMore = false;
        if (pageIndex == 1) {
            table.setNewDatas(datas);
        } else if (pageIndex > 1) {
            if (datas == null || datas.size() < 1) {
                pageIndex--;
                refreshParentSummary();
            }
            table.appendData(datas);
        } else {
            Log.i(TAG3, "getAnalysisDeviceLoadTab: page number is invalid");
        }

    }

    @Override
    public void showSeriesNames(List<String> names) {
        summaryWidget.setContentText(names);
    }

    @Override
    protected void showBarChart() {
        super.showBarChart();
        setChartUnit(getString(R.string.nx_shortcut_loadRate_unit));
        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {
            {
                add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
                add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_loadRate_unit), null, 2));
            }
        };
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshFragment(CommonEvent commonEvent) {
        super.refreshFragment(commonEvent);
        if (commonEvent.getEventCode() == 127) {
            EventBus.getDefault().removeStickyEvent(commonEvent);
            String dids = commonEvent.getEventId();
            if (!TextUtils.isEmpty(dids)) {
                Map<String, String> params = new HashMap<>();
                if (NxAnalysisFragment.getCurrentStation() != null) {
                    params.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
                    params.put("dIds", dids);
                    presenter.chartPresenter.saveLibraryInfo(params);
                } else {
                    Log.i(TAG3, "requestData: no station selected");
                }
            }
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        requestTabData();
        resetTable();
        onSaveSuccess();
    }

    @Override
    protected void initLocation() {
        super.initLocation();
        selector.setVisibility(View.GONE);
    }

    @Override
    protected void initSorting() {
        super.initSorting();
        fullTitles = new ArrayList<NxTableView.TableCell>() {
            {
                add(new NxTableView.TableCell(true, Titles.busiName, false, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.avgLoad, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.maxLoad, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.minLoad, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.maxLoadRatio, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.minLoadRatio, true, 1.8f, DeviceLoadAnalysisFragment.this));
            }
        };
        compactTitles = new ArrayList<NxTableView.TableCell>() {
            {
                add(new NxTableView.TableCell(true, Titles.busiName, false, 1.4f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.avgLoad, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.maxLoad, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.minLoad, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.maxLoadRatio, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.minLoadRatio, true, 1.8f, DeviceLoadAnalysisFragment.this));
                add(new NxTableView.TableCell(Titles.maxLoadUseHour, true, 2.5f, DeviceLoadAnalysisFragment.this));
            }
        };
        table.setTitles(fullTitles);
        table.setEmptyPlaceHolder("-");
        table.setOnCellContentListener(new NxTableView.CellContentProvider() {
            @Override
            public String provideCellContent(int row, NxTableView.TableCell cell, String content) {
                if (Titles.minLoadRatio.getName().equals(cell.getKey())) {
                    try {
                        return EMCommonUtils.formatFloatAlt(Float.valueOf(content) / 100f, 3);
                    } catch (NumberFormatException e) {
                        Log.i(TAG3, "handCellData: " + e);
                    }
                }
                return content;
            }
        });
    }

    @Override
    public void showRankData(List<Map<String, String>> datas) {
        if (datas != null && datas.size() > 0) {
            List<String> xVals = new ArrayList<>();
            List<String> yVals = new ArrayList<>();
            for (Map<String, String> item : datas) {
                xVals.add(item.get(Titles.busiName.getId()));
                if (timeDimension.equals("day")) {
                    yVals.add(item.get(Titles.maxLoadRatio.getId()));
                } else {
                    yVals.add(item.get(Titles.minLoadRatio.getId()));
                }
            }
            ChartStyler.setupDefaultBarChart(barChart, markers, yVals, xVals);
        } else {
            ChartStyler.setupPercentBarChart(barChart, null);
        }
    }
}
