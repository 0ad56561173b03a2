/*
 * Compares the usage of several devices of one energy kind (power, water or gas) at a station over
 * a chosen day, month or year, with a multi-line chart, a table of values per device and one total
 * line per device; the device picker is limited to four. A station change from SharedStationModel
 * resets the state and asks the presenter for the station's devices. Picks, removals, date shifts
 * and picker choices are fed as a UsageEnergyTabBean into the activity-scoped
 * UsageEnergyClassComparisonModel, and its observer applies the fields, refreshes units, legends
 * and date text, and calls requestUsageData. showClassAnalogy stores the curve and table rows,
 * redraws both, and then calls requestAnalogyData, whose result showClassComparison turns into the
 * per-device total lines.
 */
package com.galtevel.energymanage.view.home.station;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.presenter.UsageEnergyClassPresenter;
import com.galtevel.energymanage.home.view.UsageClassView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.home.UsageEnergyClassAnalogyBean;
import com.galtevel.energymanage.bean.home.UsageEnergyClassComparisonBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationNewBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.bean.workshop.UsageEnergyTabBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.UsageEnergyClassComparisonModel;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.home.adapter.UsageEnergyClassComparisonAdapter;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 用电分类对比
 */
public class UsageEnergyClassComparisonFragment extends LazyFragment<UsageEnergyClassPresenter> implements UsageClassView {
    /**
     * 已选择的设备名称
     */
    private List<String> deviceNames = new ArrayList<>();
    /**
     * 已选择的设备id
     */
    private List<String> locIds;
    /**
     * Horizontal row of the chosen device names; setupDeviceList attaches comparisonAdapter here,
     * and tapping an item drops that device from the comparison.
     */
    @BindView(R.id.rv_choose_equipment)
    RecyclerView rlChooseEquipment;
    @BindView(R.id.tv_selector_device)
    TextView tvSelectorDevice;
    @BindView(R.id.blue_icon)
    TextView blueIcon;
    @BindView(R.id.green_icon)
    TextView greenIcon;
    @BindView(R.id.yellow_icon)
    TextView yellowIcon;
    @BindView(R.id.red_icon)
    TextView redIcon;
    @BindView(R.id.tv_time_blue)
    TextView tvTimeBlue;
    @BindView(R.id.tv_time_green)
    TextView tvTimeGreen;
    @BindView(R.id.tv_time_yellow)
    TextView tvTimeYellow;
    @BindView(R.id.tv_time_red)
    TextView tvTimeRed;
    /**
     * Shows the bare unit string, for example kW or m³/h, as set by the comparison-data observer.
     */
    @BindView(R.id.mp_utils)
    TextView mpUtils;
    @BindView(R.id.iv_power_curve_date_last)
    ImageView ivPowerCurveDateLast;
    /**
     * Date label written in the format of the current time dimension; requestUsageData and
     * requestAnalogyData parse this text back into milliseconds, so it must be updated before
     * either request is built.
     */
    @BindView(R.id.tv_power_curve_date_current)
    TextView tvPowerCurveDateCurrent;
    @BindView(R.id.iv_power_curve_date_next)
    ImageView ivPowerCurveDateNext;
    @BindView(R.id.linechart_power_curve)
    LineChart linechartPowerCurve;
    @BindView(R.id.left_content)
    RecyclerView leftContent;
    @BindView(R.id.right_content)
    RecyclerView rightContent;
    /**
     * Header scroll view for the table's time columns; initData2 hands it and contentScroll to
     * each other.
     */
    @BindView(R.id.head_scroll)
    MyHorizontalScrollView headScroll;
    /**
     * Holds the time column titles; fillContentColumns removes and rebuilds its children on every
     * table refresh.
     */
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.content_scroll)
    MyHorizontalScrollView contentScroll;
    @BindView(R.id.tv_title_container_unit)
    TextView tvTitleContainerUnit;
    /**
     * 时间轴
     */
    private List<String> xLabels = new ArrayList<>();
    /**
     * Both adapters are rebuilt on every updateTables call: the left one lists each row's first
     * cell and the right one the remaining value cells.
     */
    private EMEnergyAnalysisLeftAdapter leftAdapter;
    private HomeReportDynamicAdapter rightAdapter;
    /**
     * 电站id
     */
    private String stationIds;
    /**
     * 选中的设备
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedDevices = new ArrayList<>();
    /**
     * 设备id
     */
    private String devIds = "";
    /**
     * Device-type keys held in devType and carried in UsageEnergyTabBean; they pick the unit, the
     * legend label and the codes sent in requests.
     */
    private final String powerType = "power";
    private final String waterType = "water";
    private final String gasType = "gas";
    /**
     * 设备类型
     */
    private String devType = powerType;
    /**
     * Time-dimension keys held in timeType; being compile-time constants, they also serve as the
     * switch labels in the request, date and picker methods.
     */
    private final String dayTimeType = "day";
    private final String monthTimeType = "month";
    private final String yearTimeType = "year";
    /**
     * 时间维度
     */
    private String timeType = dayTimeType;
    /**
     * 时间选择器
     */
    private TimePickerView.Builder timePickerBuilder;
    /**
     * One picker per dimension, each built from timePickerBuilder on first use and reused
     * afterwards.
     */
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;
    private TimePickerView yearPicker;
    private Bundle extraBundle = new Bundle();
    /**
     * 绿色曲线显示与否
     */
    private boolean showGreen = true;
    /**
     * 蓝色曲线显示与否
     */
    private boolean showBlue = true;
    /**
     * 黄色曲线显示与否
     */
    private boolean showYellow = true;
    /**
     * 红色曲线显示与否
     */
    private boolean showRed = true;
    /**
     * Both view models come from the activity, so they are shared with any other fragment of that
     * activity that asks for the same classes.
     */
    private UsageEnergyClassComparisonModel comparisonModel;
    private SharedStationModel sharedStationModel;
    private UsageEnergyClassComparisonAdapter comparisonAdapter;
    /**
     * Unit of the current series, set by the comparison observer from devType and the bean's type,
     * and passed to the chart builder.
     */
    private String unit = "kW";
    /**
     * 设备名称
     */
    private String locIdNames;
    /**
     * 图例显示的名称
     */
    private String legendLabel = MyApplication.getContext().getString(R.string.use_power);
    /**
     * 曲线数据
     */
    private List<List<String>> chartList = new ArrayList<>();
    /**
     * 图表，表格数据时间维度
     */
    private List<String> xAxis = new ArrayList<>();
    /**
     * 表格数据
     */
    private List<List<String>> dataList = new ArrayList<>();
    /**
     * 图例的颜色
     */
    private int[] lineColors;
    /**
     * 选择的时间，毫秒类型
     */
    private long selectedDate;
    /**
     * 图例名称
     */
    private String[] legendNames;

    /**
     * locIds is created here while the other lists are created at declaration; it stays parallel
     * to deviceNames, index for index.
     */
    public UsageEnergyClassComparisonFragment() {
        locIds = new ArrayList<>();
    }

    /**
     * The arguments may carry the boolean simpleMode that initData2 reads.
     */
    public static UsageEnergyClassComparisonFragment newInstance(Bundle extras) {
        UsageEnergyClassComparisonFragment usageEnergyFragment = new UsageEnergyClassComparisonFragment();
        usageEnergyFragment.setArguments(extras);
        return usageEnergyFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.usage_energy_class_comparison;
    }

    @Override
    protected void initData2() {
        // Each horizontal scroll view is handed the other, tying the column header to the table
        // body.
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);

        // Without arguments simple mode is off; when on, the title, list, divider and unit rows
        // are hidden and the device selector is made visible.
        boolean isSimpleMode = getArguments() == null ? false : getArguments().getBoolean("simpleMode", false);
        if (isSimpleMode) {
            findView(R.id.ll_title_contain).setVisibility(View.GONE);
            findView(R.id.ll_list_contain).setVisibility(View.GONE);
            findView(R.id.div_view).setVisibility(View.GONE);
            findView(R.id.tv_title_container_unit).setVisibility(View.GONE);
            tvSelectorDevice.setVisibility(View.VISIBLE);
        }
        // Starts at the start of today; the four total lines stay hidden until showClassComparison
        // fills them.
        selectedDate = Utils.getDayStartTime();
        tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedDate));
        tvTimeRed.setVisibility(View.GONE);
        tvTimeYellow.setVisibility(View.GONE);
        tvTimeGreen.setVisibility(View.GONE);
        tvTimeBlue.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(getActivity());
        rightLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftContent.setLayoutManager(linearLayoutManager);
        rightContent.setLayoutManager(rightLinearLayoutManager);
        // The adapter wraps the same deviceNames list that the observers and click handlers
        // mutate, so clearing that list and notifying empties the chip row.
        comparisonAdapter = new UsageEnergyClassComparisonAdapter(R.layout.item_only_container_cancel_text_fragment, deviceNames);
        comparisonModel = ViewModelProviders.of(getActivity()).get(UsageEnergyClassComparisonModel.class);
        // Reacts to each UsageEnergyTabBean from the model's getClassComparisonData, which this
        // fragment feeds with setClassComparisonData after station changes, picks, removals and
        // date changes. Non-empty fields replace the fragment's copies, the time is always taken,
        // then the unit and legend label are set, the legends reset, the date text rewritten and
        // data requested.
        comparisonModel.getClassComparisonData().observe(this, new Observer<UsageEnergyTabBean>() {
            @Override
            public void onChanged(@Nullable UsageEnergyTabBean usageEnergyTabBean) {
                // deviceNames and locIds are emptied first, so a bean without names or ids leaves
                // both lists empty, while the devIds and locIdNames strings keep their previous
                // values.
                deviceNames.clear();
                locIds.clear();
                comparisonAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(usageEnergyTabBean.getLocIdName())) {
                    locIdNames = usageEnergyTabBean.getLocIdName();
                    // A trailing comma is dropped before splitting; for example "Meter A,Meter B,"
                    // becomes [Meter A, Meter B].
                    List<String> strings = Arrays.asList(locIdNames.substring(0, locIdNames.endsWith(",") ? locIdNames.length() - 1 : locIdNames.length()).split(","));
                    deviceNames.addAll(strings);
                    comparisonAdapter.setNewData(deviceNames);
                }
                if (!TextUtils.isEmpty(usageEnergyTabBean.getType())) {
                    timeType = usageEnergyTabBean.getType();
                }
                if (!TextUtils.isEmpty(usageEnergyTabBean.getDevType())) {
                    devType = usageEnergyTabBean.getDevType();
                }
                if (usageEnergyTabBean.getTime() != selectedDate) {
                    selectedDate = usageEnergyTabBean.getTime();
                }
                // locIds is rebuilt from the id string in the same order as the names, keeping
                // both lists index-aligned for the removal click handler.
                if (!TextUtils.isEmpty(usageEnergyTabBean.getLocIds())) {
                    devIds = usageEnergyTabBean.getLocIds();
                    List<String> strings = Arrays.asList(devIds.split(","));
                    locIds.addAll(strings);
                }
                // The unit follows the bean's own type rather than timeType: day gives the rate
                // unit (kW, t/h, m³/h), and any other value, including an empty type while
                // timeType stays day, gives the cumulative unit (kWh, t, m³).
                if (powerType.equals(devType)) {
                    if (dayTimeType.equals(usageEnergyTabBean.getType())) {
                        unit = "kW";
                        tvTitleContainerUnit.setText(getString(R.string.nx_home_realtime_load) + "(" + unit + ")");
                    } else {
                        unit = "kWh";
                        tvTitleContainerUnit.setText(getString(R.string.use_power) + "(" + unit + ")");
                    }
                    mpUtils.setText(unit);
                    legendLabel = getString(R.string.use_power);
                } else if (waterType.equals(devType)) {
                    if (dayTimeType.equals(usageEnergyTabBean.getType())) {
                        unit = "t/h";
                        tvTitleContainerUnit.setText(getString(R.string.instant_flow202) + "(" + unit + ")");
                    } else {
                        unit = "t";
                        tvTitleContainerUnit.setText(getString(R.string.water_cost) + "(" + unit + ")");
                    }
                    mpUtils.setText(unit);
                    legendLabel = getStringRes(R.string.water_cost);
                } else if (gasType.equals(devType)) {
                    if (dayTimeType.equals(usageEnergyTabBean.getType())) {
                        unit = "m\u00b3/h";
                        tvTitleContainerUnit.setText(getString(R.string.instant_flow202) + "(" + unit + ")");
                    } else {
                        unit = "m\u00b3";
                        tvTitleContainerUnit.setText(getString(R.string.gas_cost) + "(" + unit + ")");
                    }
                    mpUtils.setText(unit);
                    legendLabel = getString(R.string.gas_cost);
                }
                // A null list keeps the devices checked before.
                if (null != usageEnergyTabBean.getCheckedDataBeans()) {
                    checkedDevices = usageEnergyTabBean.getCheckedDataBeans();
                }
                // Order matters here: legends are reset from the new deviceNames, then the date
                // label is written, and only then does requestUsageData parse that label.
                updateLegendIcons();
                updateDateText();
                requestUsageData();
            }
        });
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // A new station discards the device choice, resets to power, day and today, feeds that
        // empty state to the comparison model and then asks the presenter for the station's device
        // list.
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                stationIds = emStationBean.getsIdS();
                checkedDevices.clear();
                devIds = "";
                devType = powerType;
                timeType = dayTimeType;
                selectedDate = Utils.getDayStartTime();
                locIdNames="";
                comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
                requestDeviceList();
            }
        });
    }

    @Override
    protected UsageEnergyClassPresenter createPresenter() {
        return new UsageEnergyClassPresenter();
    }

    @Override
    public void getDataFail(String error) {
        // Only the loading indicator is closed; chart, table and totals keep their last contents.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the return from DevicePickerActivity, started with request code 302 by the
        // selector click; the picked list comes back through DataHolder under the same key it was
        // sent with.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 302) {
                DataHolder dataHolder = DataHolder.getInstance();
                if (!dataHolder.objectIsNull("device_pick_key")) {
                    devIds = "";
                    checkedDevices = (ArrayList<EmLocationPickerBean.DataBean>) dataHolder.getData("device_pick_key");
                    StringBuilder sb = new StringBuilder();
                    StringBuilder nameSb = new StringBuilder();
                    if (checkedDevices.size() > 0) {
                        // Only entries whose model is DEVICE become ids and names; other entries
                        // stay in checkedDevices, where collectIds can later follow their pid
                        // links.
                        for (EmLocationPickerBean.DataBean device : checkedDevices) {
                            if ("DEVICE".equals(device.getModel())) {
                                sb.append(device.getId() + ",");
                                nameSb.append(device.getName() + ",");
                            }

                        }
                        // A length above one means at least one id plus its comma, and the
                        // trailing comma is then cut from both strings; ids 7 and 9 give "7,9,"
                        // and then devIds "7,9". With no DEVICE entry devIds stays empty and
                        // locIdNames keeps its old value.
                        if (sb.length() > 1) {
                            devIds = sb.substring(0, sb.length() - 1);
                            locIdNames = nameSb.substring(0,nameSb.length()-1);
                        }
                        // Nothing is fed to the model when the picker returned an empty list.
                        comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
                    }
                }
            }
        }
    }

    @Override
    public void showLocationDetail(EmElectricitySingleStationLocationNewBean resultBean) {
        // An empty or missing device list leaves the current selection untouched.
        if (resultBean.getData() == null || resultBean.getData().size() <= 0) {
            return;
        }
        checkedDevices.clear();
        deviceNames.clear();
        locIds.clear();
        List<EmElectricitySingleStationLocationNewBean.DataBean> devices = resultBean.getData();
        StringBuilder sb = new StringBuilder();
        StringBuilder locNameBuilder = new StringBuilder();
        // 只取第一个设备
        for (EmElectricitySingleStationLocationNewBean.DataBean bean : devices) {
            if ("DEVICE".equals(bean.getModel())) {
                sb.append(bean.getId() + ",");
                locNameBuilder.append(bean.getName() + ",");
                EmLocationPickerBean.DataBean locationBean = new EmLocationPickerBean.DataBean();
                locationBean.setId(bean.getId());
                locationBean.setName(bean.getName());
                checkedDevices.add(locationBean);
                // Stopping here makes the first DEVICE entry the only compared device, so devIds
                // holds one id even though the builders append commas; checkedDevices gets a new
                // bean with just its id and name.
                break;
            }
        }
        // With no DEVICE entry devIds is emptied; otherwise locIds and deviceNames each hold that
        // one device.
        if (sb.length() > 1 && locNameBuilder.length() > 1) {
            devIds = sb.substring(0, sb.length() - 1);
            List<String> locIdList = Arrays.asList(devIds.split(","));
            locIds.addAll(locIdList);
            locIdNames = checkedDevices.get(0).getName();
            deviceNames.add(checkedDevices.get(0).getName());
        } else {
            devIds = "";
        }
        // setupDeviceList also feeds the new state into comparisonModel, whose observer requests
        // data as well as the direct request below.
        setupDeviceList(showBlue, showGreen, showYellow, showRed);
        requestUsageData();
    }

    /**
     * Date arrows move selectedDate and feed the state to the model, so reloading goes through the
     * comparison observer; legend taps only toggle a flag, swap the icon and redraw from data
     * already held, with no request.
     */
    @OnClick({R.id.iv_power_curve_date_last, R.id.iv_power_curve_date_next, R.id.blue_icon, R.id.green_icon, R.id.yellow_icon, R.id.red_icon, R.id.tv_power_curve_date_current, R.id.tv_selector_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_power_curve_date_current:
                showTimePickerView();
                break;
            case R.id.iv_power_curve_date_next:
                shiftDate(timeType, true);
                comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
                break;
            case R.id.iv_power_curve_date_last:
                shiftDate(timeType, false);
                comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
                break;
            case R.id.blue_icon:
                showBlue = !showBlue;
                setLegendIcon(blueIcon, showBlue, 1);
                updateChart(showBlue, showGreen, showYellow, showRed);
                break;
            case R.id.green_icon:
                showGreen = !showGreen;
                setLegendIcon(greenIcon, showGreen, 2);
                updateChart(showBlue, showGreen, showYellow, showRed);
                break;
            case R.id.yellow_icon:
                showYellow = !showYellow;
                setLegendIcon(yellowIcon, showYellow, 3);
                updateChart(showBlue, showGreen, showYellow, showRed);
                break;
            case R.id.red_icon:
                showRed = !showRed;
                setLegendIcon(redIcon, showRed, 4);
                updateChart(showBlue, showGreen, showYellow, showRed);
                break;
            // The current selection is handed to the picker through DataHolder; the picker gets
            // the station, the current devType and a limit of four devices, matching the four
            // legend colours.
            case R.id.tv_selector_device:
                Intent intent = new Intent(context, DevicePickerActivity.class);
                Bundle bundle = new Bundle();
                DataHolder.getInstance().setData("device_pick_key", checkedDevices);
                bundle.putString("sId", stationIds);
                bundle.putString("devTypes", devType);
                bundle.putBoolean("isSingle", false);
                bundle.putBoolean("limitSelectCount", true);
                bundle.putInt("limitCount", 4);
                bundle.putBoolean("isSelectDevice", true);
                intent.putExtra("b", bundle);
                startActivityForResult(intent, 302);
                break;
        }
    }

    /**
     * 更新图例
     */
    private void updateLegendIcons() {
        // Every legend is first switched back on, including any the user had toggled off. The
        // switch cases have no break, so the case for the current count hides that colour and
        // every later one: two names enter at case 2 and hide yellow and red, zero hides all four,
        // four or more hide none.
        showBlue = true;
        showGreen = true;
        showYellow = true;
        showRed = true;
        blueIcon.setVisibility(View.VISIBLE);
        greenIcon.setVisibility(View.VISIBLE);
        yellowIcon.setVisibility(View.VISIBLE);
        redIcon.setVisibility(View.VISIBLE);
        // 按已选设备数量隐藏多余的图例
        switch (deviceNames.size()) {
            case 0:
                showBlue = false;
                blueIcon.setVisibility(View.GONE);
            case 1:
                showGreen = false;
                greenIcon.setVisibility(View.GONE);
            case 2:
                showYellow = false;
                yellowIcon.setVisibility(View.GONE);
            case 3:
                showRed = false;
                redIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClassAnalogy(UsageEnergyClassAnalogyBean resultBean) {
        // Missing data closes the loading indicator and stops here, so requestAnalogyData is not
        // called and the total lines keep their old text.
        if (resultBean.getData() == null) {
            dismissLoading();
            return;
        }
        // Chart data is taken only when both series and x axis are present; otherwise both are
        // cleared and updateChart draws an empty chart.
        if (resultBean.getData().getChartList() != null && resultBean.getData().getXAxis() != null) {
            chartList = resultBean.getData().getChartList();
            xAxis = resultBean.getData().getXAxis();
        } else {
            chartList.clear();
            xAxis.clear();
        }
        if (resultBean.getData().getList() != null) {
            dataList = resultBean.getData().getList();
        } else {
            dataList.clear();
        }
        // Each table row starts with the device name, which becomes the legend text. The cases
        // fall through, so four rows set all four legends, one row sets only blue, and any other
        // size leaves the texts as they were.
        switch (dataList.size()) {
            case 4:
                redIcon.setText(dataList.get(3).get(0));//红色
            case 3:
                yellowIcon.setText(dataList.get(2).get(0));//黄色
            case 2:
                greenIcon.setText(dataList.get(1).get(0));//绿色
            case 1:
                blueIcon.setText(dataList.get(0).get(0));//蓝色
                break;
        }
        // The chart and table are redrawn with the current legend flags first, and the totals are
        // requested only after each curve response.
        updateChart(showBlue, showGreen, showYellow, showRed);
        updateTables();
        requestAnalogyData();
    }

    @Override
    public void showClassComparison(UsageEnergyClassComparisonBean resultBean) {
        // Non-power totals default to m³, as used for gas, and water switches to t; power always
        // uses kWh, even in the day view where the chart uses kW.
        String waterUnit = "m³";
        if ("water".equals(devType)) {
            waterUnit = "t";
        }
        String blueStr = "";
        String greenStr = "";
        String yellowStr = "";
        String redStr = "";
        // With no totals, each selected name still gets a line ending in "-"; only the first four
        // indices map to a colour.
        if (resultBean.getData() == null || resultBean.getData().getList() == null || resultBean.getData().getXAxis() == null ||
                resultBean.getData().getList().size() <= 0 || resultBean.getData().getXAxis().size() <= 0) {
            for (int i = 0; i < deviceNames.size(); i++) {
                String tmpStr = "";
                if ("power".equals(devType)) {
                    tmpStr = deviceNames.get(i) + legendLabel + "(kWh)：" + "-";
                } else {
                    tmpStr = deviceNames.get(i) + legendLabel + "(" + waterUnit + ")：" + "-";
                }
                switch (i) {
                    case 0:
                        blueStr = tmpStr;
                        break;
                    case 1:
                        greenStr = tmpStr;
                        break;
                    case 2:
                        yellowStr = tmpStr;
                        break;
                    case 3:
                        redStr = tmpStr;
                        break;
                }
            }
        } else {
            // Index i of the x axis, holding the name, is paired with index i of the value list; x
            // axis ["Meter A"] and list ["12.5"] under power give "Meter A" + legendLabel +
            // "(kWh)：12.5" on the blue line.
            for (int i = 0; i < resultBean.getData().getXAxis().size(); i++) {
                String tmpStr = "";
                if ("power".equals(devType)) {
                    tmpStr = resultBean.getData().getXAxis().get(i) + legendLabel + "(kWh)：" + resultBean.getData().getList().get(i);
                } else {
                    tmpStr = resultBean.getData().getXAxis().get(i) + legendLabel + "(" + waterUnit + ")：" + resultBean.getData().getList().get(i);
                }
                switch (i) {
                    case 0:
                        blueStr = tmpStr;
                        break;
                    case 1:
                        greenStr = tmpStr;
                        break;
                    case 2:
                        yellowStr = tmpStr;
                        break;
                    case 3:
                        redStr = tmpStr;
                        break;
                }
            }
        }
        // A total line shows only while its legend is enabled; a legend toggle redraws just the
        // chart, so the lines follow the flags at the next totals response.
        if (showBlue) {
            tvTimeBlue.setVisibility(View.VISIBLE);
            tvTimeBlue.setText(blueStr);
        } else {
            tvTimeBlue.setVisibility(View.GONE);
        }
        if (showGreen) {
            tvTimeGreen.setVisibility(View.VISIBLE);
            tvTimeGreen.setText(greenStr);
        } else {
            tvTimeGreen.setVisibility(View.GONE);
        }
        if (showYellow) {
            tvTimeYellow.setVisibility(View.VISIBLE);
            tvTimeYellow.setText(yellowStr);
        } else {
            tvTimeYellow.setVisibility(View.GONE);
        }
        if (showRed) {
            tvTimeRed.setVisibility(View.VISIBLE);
            tvTimeRed.setText(redStr);
        } else {
            tvTimeRed.setVisibility(View.GONE);
        }
        // On a successful load this closes the loading indicator opened by requestUsageData.
        dismissLoading();
    }

    /**
     * 征对不同数量的列生成对应的标题，并返回
     *
     * @param llTitle 底部的List
     * @param titles  标题内容
     * @return 填充后的布局
     */
    private View fillContentColumns(LinearLayout llTitle, List<String> titles) {
        // In the call from updateTables llTitle is contentLayout, whose id is content_layout, and
        // findViewById returns the view itself when its own id matches, so rightContainer is
        // llTitle and removeAllViews clears the old columns.
        llTitle.removeAllViews();
        //获取到第二个内容的容器
        LinearLayout rightContainer = (LinearLayout)
                llTitle.findViewById(R.id.content_layout);
        //获取标题
        for (int i = 0; i < titles.size(); i++) {
            //分割线
            View lineView = new View(getActivity());
            // Each title comes after a 1dp white divider; the layout params read right after
            // addView are the defaults the parent created, changed in place. Three titles give
            // divider, title, divider, title, divider, title, with each title 120dp wide.
            lineView.setBackgroundColor(Color.WHITE);
            //将分割线加入到布局中
            rightContainer.addView(lineView);
            //设置分割线属性
            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
            lineParams.width = Utils.dp2Px(getActivity(), 1);
            lineParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            //设置标题文字
            TextView textTitleView = new TextView(getActivity());
            // Title i gets id 1000 + i.
            textTitleView.setId(i + 1000);
            textTitleView.setGravity(Gravity.CENTER);
            //设置文字
            textTitleView.setText(titles.get(i));
            //添加到父布局
            rightContainer.addView(textTitleView);
            textTitleView.setTextColor(Color.WHITE);
            textTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            //设置标题属性
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) textTitleView.getLayoutParams();
            contentParams.width = Utils.dp2Px(getActivity(), 120);
            contentParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        return llTitle;
    }

    /**
     * 刷新图表
     *
     * @param blue   蓝色图例是否显示
     * @param green  绿色图例是否显示
     * @param yellow 黄色图例是否显示
     * @param red    红色图例是否显示
     */

    private void updateChart(boolean blue, boolean green, boolean yellow, boolean red) {
        // Every point starts as 1.1754944e-38F, the smallest positive normal float
        // (Float.MIN_NORMAL), and keeps that value when its cell is missing, out of range or not a
        // number, since every parse failure is caught.
        float blue_value = 1.1754944e-38F;
        float green_value = 1.1754944e-38F;
        float yellow_value = 1.1754944e-38F;
        float red_value = 1.1754944e-38F;
        //蓝色
        List<Float> blueList = new ArrayList<>();
        //绿色
        List<Float> greenList = new ArrayList<>();
        //黄色
        List<Float> yellowList = new ArrayList<>();
        //红色
        List<Float> redList = new ArrayList<>();
        //x轴的值带单位
        List<String> xValueWithUnitList = new ArrayList<>();
        // The number of series decides how many colour lists are filled per x position: one fills
        // blue, two add green, up to four; above four none is filled, while x labels are still
        // collected. Two series and three x values give blueList and greenList three points each.
        int size = chartList.size();
        for (int i = 0; i < xAxis.size(); i++) {
            if (size != 0) {

                switch (size) {
                    case 1:
                        try {
                            blue_value = Float.parseFloat(chartList.get(0).get(i));
                        } catch (Exception e) {
                            blue_value = 1.1754944e-38F;
                        } finally {
                            blueList.add(blue_value);
                        }
                        break;
                    case 2:
                        try {
                            blue_value = Float.parseFloat(chartList.get(0).get(i));
                        } catch (Exception e) {
                            blue_value = 1.1754944e-38F;
                        } finally {
                            blueList.add(blue_value);
                        }

                        try {
                            green_value = Float.parseFloat(chartList.get(1).get(i));
                        } catch (Exception e) {
                            green_value = 1.1754944e-38F;
                        } finally {
                            greenList.add(green_value);
                        }
                        break;
                    case 3:
                        try {
                            blue_value = Float.parseFloat(chartList.get(0).get(i));
                        } catch (Exception e) {
                            blue_value = 1.1754944e-38F;
                        } finally {
                            blueList.add(blue_value);
                        }

                        try {
                            green_value = Float.parseFloat(chartList.get(1).get(i));
                        } catch (Exception e) {
                            green_value = 1.1754944e-38F;
                        } finally {
                            greenList.add(green_value);
                        }

                        try {
                            yellow_value = Float.parseFloat(chartList.get(2).get(i));
                        } catch (Exception e) {
                            yellow_value = 1.1754944e-38F;
                        } finally {
                            yellowList.add(yellow_value);
                        }
                        break;
                    case 4:
                        try {
                            blue_value = Float.parseFloat(chartList.get(0).get(i));
                        } catch (Exception e) {
                            blue_value = 1.1754944e-38F;
                        } finally {
                            blueList.add(blue_value);
                        }

                        try {
                            green_value = Float.parseFloat(chartList.get(1).get(i));
                        } catch (Exception e) {
                            green_value = 1.1754944e-38F;
                        } finally {
                            greenList.add(green_value);
                        }

                        try {
                            yellow_value = Float.parseFloat(chartList.get(2).get(i));
                        } catch (Exception e) {
                            yellow_value = 1.1754944e-38F;
                        } finally {
                            yellowList.add(yellow_value);
                        }

                        try {
                            red_value = Float.parseFloat(chartList.get(3).get(i));
                        } catch (Exception e) {
                            red_value = 1.1754944e-38F;
                        } finally {
                            redList.add(red_value);
                        }
                        break;
                }
            }
            //设置x轴的值
            xValueWithUnitList.add(xAxis.get(i));
           
        }
       
        // Lists go in blue, green, yellow, red order, skipping disabled ones, and the branches
        // below build colours and names in that same order, so index k of list, lineColors and
        // legendNames describes one line.
        List<List<Float>> list = new ArrayList<>();
        if (blue) {
            list.add(blueList);
        }
        if (green) {
            list.add(greenList);
        }
        if (yellow) {
            list.add(yellowList);
        }
        if (red) {
            list.add(redList);
        }
        // Each set of enabled colours has its own branch; legend names are read from the legend
        // views that showClassAnalogy filled. With no flag set no branch runs, and the arrays from
        // the previous redraw stay.
        if (blue && green && yellow && red) {
            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#34CC67"), Color.parseColor("#FFCC32"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{blueIcon.getText().toString(), greenIcon.getText().toString(), yellowIcon.getText().toString(), redIcon.getText().toString()};
        } else if (blue && green && yellow) {

            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#34CC67"), Color.parseColor("#FFCC32")};
            legendNames = new String[]{blueIcon.getText().toString(), greenIcon.getText().toString(), yellowIcon.getText().toString()};
        } else if (blue && green && red) {
            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#34CC67"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{blueIcon.getText().toString(), greenIcon.getText().toString(), redIcon.getText().toString()};

        } else if (blue && yellow && red) {
            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#FFCC32"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{blueIcon.getText().toString(), yellowIcon.getText().toString(), redIcon.getText().toString()};

        } else if (green && yellow && red) {
            lineColors = new int[]{Color.parseColor("#34CC67"), Color.parseColor("#FFCC32"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{greenIcon.getText().toString(), yellowIcon.getText().toString(), redIcon.getText().toString()};
        } else if (blue && green) {

            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#34CC67")};
            legendNames = new String[]{blueIcon.getText().toString(), greenIcon.getText().toString()};

        } else if (blue && yellow) {

            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#FFCC32")};
            legendNames = new String[]{blueIcon.getText().toString(), yellowIcon.getText().toString()};
        } else if (blue && red) {
            lineColors = new int[]{Color.parseColor("#3094F4"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{blueIcon.getText().toString(), redIcon.getText().toString()};

        } else if (green && yellow) {

            lineColors = new int[]{Color.parseColor("#34CC67"), Color.parseColor("#FFCC32")};
            legendNames = new String[]{greenIcon.getText().toString(), yellowIcon.getText().toString()};
        } else if (green && red) {

            lineColors = new int[]{Color.parseColor("#34CC67"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{greenIcon.getText().toString(), redIcon.getText().toString()};
        } else if (yellow && red) {

            lineColors = new int[]{Color.parseColor("#FFCC32"), Color.parseColor("#DB4D4C")};
            legendNames = new String[]{yellowIcon.getText().toString(), redIcon.getText().toString()};
        } else if (blue) {
            lineColors = new int[]{Color.parseColor("#3094F4")};
            legendNames = new String[]{blueIcon.getText().toString()};
        } else if (green) {
            lineColors = new int[]{Color.parseColor("#34CC67")};
            legendNames = new String[]{greenIcon.getText().toString()};
        } else if (yellow) {
            lineColors = new int[]{Color.parseColor("#FFCC32")};
            legendNames = new String[]{yellowIcon.getText().toString()};
        } else if (red) {
            lineColors = new int[]{Color.parseColor("#DB4D4C")};
            legendNames = new String[]{redIcon.getText().toString()};
        }
        //更新曲线

        linechartPowerCurve.highlightValue(null);
        // Any highlighted point was cleared first; lineColors is null only until a redraw with at
        // least one enabled colour, and until then the chart is not filled.
        if (null!=lineColors){
            HomeChartBuilder.fillVisibleLineChart(linechartPowerCurve, list, xValueWithUnitList, lineColors, legendNames, unit);
        }

    }

    /**
     * 更新左边和添加右边的表格
     */
    private void updateTables() {
        // Column labels come from the first row minus its name cell: the day view gives "0:00",
        // "1:00" and so on, month and year give "1", "2" and so on. A row of 25 cells in the day
        // view yields 24 labels up to "23:00".
        List<String> allTime = new ArrayList<>();
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.get(0).size() - 1; i++) {
                if ("day".equals(timeType)) {
                    allTime.add(i + ":" + "00");
                } else if ("month".equals(timeType)) {
                    allTime.add(String.valueOf(i + 1));
                } else if ("year".equals(timeType)) {
                    allTime.add(String.valueOf(i + 1));
                }
            }
        }
        xLabels.clear();
        xLabels.addAll(allTime);
        // allTime is reused: after its labels are copied into xLabels it is cleared and refilled
        // with each row's first cell for the left column.
        allTime.clear();
        List<List<String>> allList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<String> list = new ArrayList<>();
            // Cell 0 goes to the left column and the rest to the right row, empty cells as "-" and
            // others through Float.parseFloat, so "1" shows as "1.0" and "2.50" as "2.5".
            for (int j = 0; j < dataList.get(i).size(); j++) {
                if (j == 0) {
                    allTime.add(dataList.get(i).get(j));
                } else {
                    list.add(TextUtils.isEmpty(dataList.get(i).get(j)) ? "-" : Float.parseFloat(dataList.get(i).get(j)) + "");
                }
            }
            allList.add(list);
        }
        // New adapters are created on each call rather than the old ones being updated.
        leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, allTime);
        leftContent.setAdapter(leftAdapter);
        rightAdapter = new HomeReportDynamicAdapter(getActivity(), allList);
        rightContent.setAdapter(rightAdapter);
        //设置底部标题的值
        fillContentColumns(contentLayout, xLabels);
       
    }

    /**
     * 设置已选设备列表
     */
    private void setupDeviceList(boolean blue, boolean green, boolean yellow, boolean red) {


        // Resets legends from deviceNames, binds the chip row, installs a click handler that
        // removes the tapped device, and feeds the state to the comparison model so its observer
        // reloads.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        updateLegendIcons();
        if (null == comparisonAdapter) {
            comparisonAdapter = new UsageEnergyClassComparisonAdapter(R.layout.item_only_container_cancel_text_fragment, deviceNames);
        }
        rlChooseEquipment.setLayoutManager(linearLayoutManager);
        rlChooseEquipment.setAdapter(comparisonAdapter);
        comparisonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // pathBuilder lives on this listener and is cleared for each click, before
                // collectIds appends the tapped id and its chain of parent ids, each followed by a
                // comma.
                if (pathBuilder.length() > 0) {
                    pathBuilder.delete(0, pathBuilder.length());
                }
                // locIds and the adapter data are parallel, so the tapped position gives the
                // device id.
                String id = locIds.get(position);
                collectIds(checkedDevices, position, id);
                //如果sb>0说明前面逻辑，进行了找到对应原始数据中的父id操作
                if (pathBuilder.length() > 0) {
                    // The last comma is cut, and a second one if present. Tapping id 5 whose pid
                    // is 3, where 3 has no pid, builds "5,3,", then "5,3", and removes the entries
                    // for 5 and 3 from checkedDevices.
                    String parents = pathBuilder.substring(0, pathBuilder.length() - 1);
                    if (parents.endsWith(",")) {
                        parents = parents.substring(0, parents.length() - 1);
                    }
                    List<String> parentsList = Arrays.asList(parents.split(","));
                    List<String> newList = new ArrayList<>();
                    newList.addAll(parentsList);
                    // For each collected id only the first matching entry is removed; serialSize
                    // is read once, before the removals.
                    int serialSize = checkedDevices.size();
                    for (int i = 0; i < newList.size(); i++) {
                        for (int j = 0; j < serialSize; j++) {
                            if (newList.get(i).equals(checkedDevices.get(j).getId())) {
                                //从选中的设备中移除该id对应的数据
                                checkedDevices.remove(j);
                                break;
                            }
                        }
                    }
                }
                //删除点击的设备
                adapter.remove(position);
                // The id is removed at the same position as the adapter item, keeping both lists
                // aligned.
                locIds.remove(position);
                if (null != adapter.getData()) {
                    updateLegendIcons();
                }
                //做完所有的删除逻辑之后调接口
                devIds = "";
                // devIds is rebuilt as the remaining ids joined by commas with no trailing comma;
                // for [5, 9] it becomes "5,9".
                for (int i = 0; i < locIds.size(); i++) {
                    if (i == locIds.size() - 1) {
                        devIds += locIds.get(i);
                    } else {
                        devIds += locIds.get(i) + ",";
                    }
                }
                locIdNames = "";
                // Names are joined the same way from the adapter data, using locIds.size() for the
                // last index since both lists now have the same length.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == locIds.size() - 1) {
                        locIdNames += adapter.getData().get(i);
                    } else {
                        locIdNames += adapter.getData().get(i) + ",";
                    }

                }
                // The removal reaches the next request only through the model: the comparison
                // observer rebuilds deviceNames and locIds from these strings and reloads.
                comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
            }
            StringBuilder pathBuilder = new StringBuilder();

            /**
             * 收集该id及其所有父级id
             * @param locations 选中的设备
             * @param position 点击的位置
             * @param id 要查找的id
             */
            public void collectIds(ArrayList<EmLocationPickerBean.DataBean> locations, int position, String id) {
                // Scans every location for entries with the given id; each match appends its id
                // and recurses on its pid, so the chain climbs until an entry has an empty pid or
                // no entry matches.
                int size = locations.size();
                for (int i = 0; i < size; i++) {
                    //当点击前数据的id等于原始数据中的id的时候才有效
                    if (locations.get(i).getId().equals(id)) {
                        pathBuilder.append(locations.get(i).getId() + ",");
                        String parent_id = locations.get(i).getPid();
                        if (!TextUtils.isEmpty(parent_id)) {
                            //根据父id继续查找父id的数据
                            collectIds(locations, position, parent_id);
                        } else {
                            return;
                        }



                    }
                }
            }
        });
        // Feeding the chosen state to the model lets the comparison observer apply it and request
        // data.
        comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
    }

    /**
     * 请求设备列表
     */
    private void requestDeviceList() {
        // The energy kind maps to the devTypes code sent to the presenter, and minLevel limits
        // results to devices; a missing station sends an empty sIds.
        Map<String, String> map = new HashMap<>();
        if (powerType.equals(devType)) {
            //用电
            map.put("devTypes", "206");
        } else if (waterType.equals(devType)) {
            //用水
            map.put("devTypes", "201");
        } else if (gasType.equals(devType)) {
            //用气
            map.put("devTypes", "200");
        }
        map.put("minLevel", "device");
        map.put("sIds", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        presenter.fetchLocationInfo(map);
    }

    /**
     * 请求各设备用量汇总数据
     */
    private void requestAnalogyData() {
        // Builds the totals request from the same state as requestUsageData, without paging. A
        // trailing comma on devIds is dropped, and the time is parsed from the date label in the
        // format of the current dimension, so the label must match timeType.
        Map<String, String> map = new HashMap<>();
        String tmpDevIds;
        if (devIds.endsWith(",")) {
            tmpDevIds = devIds.substring(0, devIds.length() - 1);
        } else {
            tmpDevIds = devIds;
        }
        map.put("analogyDevs", tmpDevIds);
        map.put("analogySids", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        // Day and month parse with different date formats, year with its own parser; an unknown
        // timeType sends no time.
        switch (timeType) {
            case dayTimeType:
                map.put("time", "" + TimeUtils.string2Millis(tvPowerCurveDateCurrent.getText().toString(), TimeUtils.DATE_FORMAT_DATE));
                break;
            case monthTimeType:
                map.put("time", "" + TimeUtils.string2Millis(tvPowerCurveDateCurrent.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YEAR));
                break;
            case yearTimeType:
                map.put("time", "" + TimeUtils.yyString2Millis(tvPowerCurveDateCurrent.getText().toString()));
                break;
        }
        // timeType is sent as 1, 2 or 3 for day, month and year, and type as 0, 2 or 1 for power,
        // water and gas.
        if (dayTimeType.equals(timeType)) {
            //天
            map.put("timeType", "1");
        } else if (monthTimeType.equals(timeType)) {
            //月
            map.put("timeType", "2");
        } else if (yearTimeType.equals(timeType)) {
            //年
            map.put("timeType", "3");
        }
        if (powerType.equals(devType)) {
            //用电
            map.put("type", "0");
        } else if (waterType.equals(devType)) {
            //用水
            map.put("type", "2");
        } else if (gasType.equals(devType)) {
            //用气
            map.put("type", "1");
        }
        presenter.fetchUsageClassComparison(map);
    }

    /**
     * 请求曲线和表格数据
     */
    private void requestUsageData() {
        // Opens the loading indicator, which stays until showClassComparison, getDataFail or a
        // data-less showClassAnalogy closes it.
        showLoading();

        Map<String, String> map = new HashMap<>();
        //设备id
        String tmpDevIds;
        if (devIds.endsWith(",")) {
            tmpDevIds = devIds.substring(0, devIds.length() - 1);
        } else {
            tmpDevIds = devIds;
        }
        map.put("analogyDevs", tmpDevIds);
        // Station ids lose a trailing comma too; a missing station sends an empty value.
        String tmpStationIds = "";
        if (!TextUtils.isEmpty(stationIds)) {
            if (stationIds.endsWith(",")) {
                tmpStationIds = stationIds.substring(0, stationIds.length() - 1);
            } else {
                tmpStationIds = stationIds;
            }
        }
        map.put("analogySids", tmpStationIds);
        // Always asks for the first page of ten rows.
        map.put("page", "1");
        map.put("pageSize", "10");
        switch (timeType) {
            case dayTimeType:
                map.put("time", "" + TimeUtils.string2Millis(tvPowerCurveDateCurrent.getText().toString(), TimeUtils.DATE_FORMAT_DATE));
                break;
            case monthTimeType:
                map.put("time", "" + TimeUtils.string2Millis(tvPowerCurveDateCurrent.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YEAR));
                break;
            case yearTimeType:
                map.put("time", "" + TimeUtils.yyString2Millis(tvPowerCurveDateCurrent.getText().toString()));
                break;
        }
        if (dayTimeType.equals(timeType)) {
            //天
            map.put("timeType", "1");
        } else if (monthTimeType.equals(timeType)) {
            //月
            map.put("timeType", "2");
        } else if (yearTimeType.equals(timeType)) {
            //年
            map.put("timeType", "3");
        }
        if (powerType.equals(devType)) {
            //用电
            map.put("type", "0");
        } else if (waterType.equals(devType)) {
            //用水
            map.put("type", "2");
        } else if (gasType.equals(devType)) {
            //用气
            map.put("type", "1");
        }
        presenter.fetchUsageClassAnalogy(map);
    }

    /**
     * 切换时间，往前或往后
     *
     * @param timeType 时间维度
     * @param isNext   是否往后
     */
    public void shiftDate(String timeType, boolean isNext) {
        // The parameter shadows the field; only selectedDate and the label change here, and the
        // callers feed the state to the model afterwards. In the month view the next arrow moves
        // selectedDate one month and rewrites the label in year-month form.
        switch (timeType) {
            case dayTimeType:
                selectedDate = isNext ?
                        Utils.getNextDay(selectedDate) :
                        Utils.getLastDay(selectedDate);
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedDate));
                break;
            case monthTimeType:
                selectedDate = isNext ?
                        Utils.getNextMon(selectedDate) :
                        Utils.getLastMon(selectedDate);
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYYMM2(selectedDate));
                break;
            case yearTimeType:
                selectedDate = isNext ?
                        Utils.getNextYear(selectedDate) :
                        Utils.getLastYear(selectedDate);
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYY(selectedDate));
                break;
        }
    }

    /**
     * 按时间维度显示选择的时间
     */
    private void updateDateText() {
        // Formats selectedDate for the current dimension so the request methods can parse it back;
        // an unknown timeType leaves the label unchanged.
        switch (timeType) {
            case dayTimeType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedDate));
                break;
            case monthTimeType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYYMM2(selectedDate));
                break;
            case yearTimeType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYY(selectedDate));
                break;
        }
    }

    /**
     * 时间选择器
     */
    public void showTimePickerView() {
        // The builder, with its colours, texts and selection listener, is created once. The
        // listener stores the chosen date, rewrites the label and feeds the state to the model, so
        // reloading goes through the comparison observer.
        if (timePickerBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    selectedDate = date.getTime();
                    updateDateText();
                    comparisonModel.setClassComparisonData(new UsageEnergyTabBean(devIds,devType,timeType,selectedDate,locIdNames,checkedDevices));
                }
            }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK).setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff)).setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutSideCancelable(true).isCyclic(true).setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        showDatePicker();
    }

    /**
     * 弹出时间选择器
     */
    private void showDatePicker() {
        // Each dimension has its own picker built from the shared builder; setType chooses which
        // of the six wheels show, for example year, month and day for the day view. Every call
        // preselects selectedDate before showing.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);
        switch (timeType) {
            case dayTimeType:
                if (dayPicker == null) {
                    dayPicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case monthTimeType:
                if (monthPicker == null) {
                    monthPicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();
                }
                monthPicker.setDate(calendar);
                monthPicker.show();
                break;
            case yearTimeType:
                if (yearPicker == null) {
                    yearPicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                }
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;
        }
    }

    /**
     * 设置图例
     *
     * @param legendIcon 图例TextView
     * @param checked    是否选中
     * @param position   图例类型（1：蓝色；2：绿色；3：黄色；4：红色）
     */
    private void setLegendIcon(TextView legendIcon, boolean checked, int position) {
        // Picks the coloured drawable when checked and the gray one otherwise. Bounds are set by
        // hand because setCompoundDrawables draws with the bounds already on the drawable, here
        // its minimum width and height; the icon sits left of the text with 8dp padding.
        Drawable drawable = null;
        switch (position) {
            case 1:
                drawable = checked ? ContextCompat.getDrawable(context, R.drawable.analysis_chart_legend_blue) :
                        ContextCompat.getDrawable(context, R.drawable.gray_icon);
                break;
            case 2:
                drawable = checked ? ContextCompat.getDrawable(context, R.drawable.analysis_chart_legend_green) :
                        ContextCompat.getDrawable(context, R.drawable.gray_icon);
                break;
            case 3:
                drawable = checked ? ContextCompat.getDrawable(context, R.drawable.analysis_chart_legend_yellow) :
                        ContextCompat.getDrawable(context, R.drawable.gray_icon);
                break;
            case 4:
                drawable = checked ? ContextCompat.getDrawable(context, R.drawable.analysis_chart_legend_red) :
                        ContextCompat.getDrawable(context, R.drawable.gray_icon);
                break;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        legendIcon.setCompoundDrawablePadding(Utils.dp2Px(context, 8));
        legendIcon.setCompoundDrawables(drawable, null, null, null);


    }
}
