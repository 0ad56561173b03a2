/*
 * Fragment panel that gathers filters for an energy comparison: an energy type (power, water,
 * gas), a time unit (day, month, year), a date, and a list of devices. On confirm it publishes
 * these as a UsageEnergyTabBean through an activity-scoped UsageEnergyClassComparisonModel.
 * initData2 observes that model and SharedStationModel, so published data and station changes flow
 * back into this panel. Devices arrive from DevicePickerActivity through DataHolder under
 * "device_pick_key" with request code 302. Two index-aligned pairs of lists hold the state:
 * arrayList/mDeviceList are the names and ids being edited, and savedArrayList/mSavedList are the
 * last confirmed ones.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.bean.workshop.UsageEnergyTabBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.UsageEnergyClassComparisonModel;
import com.galtevel.energymanage.view.home.adapter.UsageEnergyClassComparisonAdapter;
import com.galtevel.energymanage.view.home.station.UsageEnergyTabActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 能效对比
 */
public class UsageEnergyClassComparisonPopupWindow extends LazyFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rlv_ticket_state)
    RecyclerView rlvTicketState;
    @BindView(R.id.rb_electric)
    RadioButton rbElectric;
    @BindView(R.id.rb_water)
    RadioButton rbWater;
    @BindView(R.id.rb_gas)
    RadioButton rbGas;
    @BindView(R.id.rg_attach_switch)
    RadioGroup rgAttachSwitch;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(R.id.rg_overdue_switch)
    RadioGroup rgOverdueSwitch;
    @BindView(R.id.tv_filter_time_start)
    TextView tvFilterTimeStart;
    @BindView(R.id.tv_choose_person)
    TextView tvChoosePerson;

    /**
     * Created in initData2; restoreSelection checks it for null because it can be called from
     * outside before that point.
     */
    private UsageEnergyClassComparisonAdapter adapter = null;
    private String stationId;
    //能源类型
    private String energyType = "power";
    //时间类型
    private String timeUnit = "day";
    /**
     * Built once in showTimePickerView and then shared; each of the three pickers below is built
     * from it once and cached.
     */
    private TimePickerView.Builder timePickerBuilder = null;
    private TimePickerView yearPicker, monthPicker, dayPicker;
    /**
     * Epoch milliseconds, formatted per timeUnit by updateTimeLabel and seeded into the pickers.
     */
    private long selectedTime;
    private SharedStationModel sharedStationModel;
    private Bundle argsBundle = new Bundle();
    private String deviceIds, deviceNames;
    /**
     * Every node returned by the picker, parents included; collectIds walks pid links through it,
     * and it is handed back to the picker as the current selection.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedDataBeans = new ArrayList<>();
    /**
     * Index-aligned with mDeviceList: the name at position i belongs to the id at position i.
     */
    private ArrayList<String> arrayList = new ArrayList<>();//显示名称数组
    private ArrayList<String> savedArrayList = new ArrayList<>();//保存时存储的名称数组

    /**
     * Device ids being edited; an item click removes the same position here and in the adapter,
     * which keeps the two lists aligned.
     */
    private ArrayList<String> mDeviceList = new ArrayList<>();
    private ArrayList<String> mSavedList = new ArrayList<>();
    /**
     * Passed to the picker on every launch; it becomes false after the first picker result.
     */
    private boolean isFirstEnter = true;
    private UsageEnergyClassComparisonModel classComparisonModel;

    public static UsageEnergyClassComparisonPopupWindow newInstance(Bundle b) {
        UsageEnergyClassComparisonPopupWindow f = new UsageEnergyClassComparisonPopupWindow();
        f.setArguments(b);
        return f;
    }

    /**
     * Requires timePickerBuilder, so it is reached only through showTimePickerView; the type flags
     * enable three, two or one leading columns for day, month or year, and an unrecognized unit
     * shows nothing.
     */
    private void showPickerForTimeUnit() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        switch (timeUnit) {
            case "day":
                if (dayPicker == null) {
                    dayPicker = timePickerBuilder
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case "month":
                if (monthPicker == null) {
                    monthPicker = timePickerBuilder
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0)
                            .build();
                }
                monthPicker.setDate(calendar);
                monthPicker.show();
                break;
            case "year":
                if (yearPicker == null) {
                    yearPicker = timePickerBuilder
                            .setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;

        }
    }

    /**
     * Leaves the label unchanged when timeUnit matches none of the three cases.
     */
    private void updateTimeLabel() {
        switch (timeUnit) {
            case "day":
                tvFilterTimeStart.setText(Utils.getFormatTimeYYMMDD2(selectedTime));
                break;
            case "month":
                tvFilterTimeStart.setText(Utils.getFormatTimeYYYYMM2(selectedTime));
                break;
            case "year":
                tvFilterTimeStart.setText(Utils.getFormatTimeYYYY(selectedTime));
                break;
        }
    }

    /**
     * Clears only the edited lists and the picked nodes; the saved lists survive, so
     * restoreSelection can still bring back the confirmed names and ids.
     */
    private void clearData() {
        arrayList.clear();
        mDeviceList.clear();
        checkedDataBeans.clear();
        adapter.setNewData(arrayList);
    }

    @Override
    protected void initData2() {
        rgAttachSwitch.setOnCheckedChangeListener(this);
        rgOverdueSwitch.setOnCheckedChangeListener(this);
        // Default date until a published bean or the picker replaces it.
        selectedTime = Utils.getDayStartTime();
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // Each station change resets type and unit; checking the buttons fires onCheckedChanged,
        // which clears the device list when the energy button actually changes.
        sharedStationModel.getStation().observe(this, (Observer<EmStationBean>) emStationBean -> {
            stationId = emStationBean.getsIdS();
            energyType = "power";
            timeUnit = "day";
            rbDay.setChecked(true);
            rbElectric.setChecked(true);
        });
        // Each published bean rebuilds both the edited and the saved lists, so after a confirm the
        // two pairs match.
        classComparisonModel = ViewModelProviders.of(getActivity()).get(UsageEnergyClassComparisonModel.class);
        classComparisonModel.getClassComparisonData().observe(this, new Observer<UsageEnergyTabBean>() {
            @Override
            public void onChanged(@Nullable UsageEnergyTabBean comparisonBean) {
                arrayList.clear();
                mDeviceList.clear();
                savedArrayList.clear();
                mSavedList.clear();
                if (comparisonBean.getLocIds() != null) {
                    deviceIds = comparisonBean.getLocIds();
                    if (!deviceIds.equals("")) {
                        // Trims one trailing comma before splitting, e.g. "a,b," has length 4,
                        // becomes "a,b" and yields [a, b].
                        int deviceLength = deviceIds.endsWith(",") ? deviceIds.length() - 1 : deviceIds.length();
                        Collections.addAll(mDeviceList, deviceIds.substring(0, deviceLength).split(","));
                        mSavedList.addAll(mDeviceList);
                    }
                }
                if (comparisonBean.getLocIdName() != null) {
                    deviceNames = comparisonBean.getLocIdName();
                    if (!deviceNames.equals("")) {
                        int nameLength = deviceNames.endsWith(",") ? deviceNames.length() - 1 : deviceNames.length();
                        Collections.addAll(arrayList, deviceNames.substring(0, nameLength).split(","));
                        savedArrayList.addAll(arrayList);
                    }
                }
                if (comparisonBean.getTime() != selectedTime) {
                    // Takes the bean's date, so the label below shows the published time.
                    selectedTime = comparisonBean.getTime();
                }
                if (checkedDataBeans != null) {
                    // The copy keeps removals made in onItemClick from changing the list held by
                    // the published bean.
                    checkedDataBeans = comparisonBean.getCheckedDataBeans() == null ? null : new ArrayList<>(comparisonBean.getCheckedDataBeans());
                }
                adapter.setNewData(arrayList);
                updateTimeLabel();
            }
        });
        // The adapter is bound to arrayList, which later code refills in place and passes back
        // through setNewData.
        adapter = new UsageEnergyClassComparisonAdapter(R.layout.item_only_container_cancel_text, arrayList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rlvTicketState.setLayoutManager(gridLayoutManager);
        rlvTicketState.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Reused across clicks and emptied at the start of each click before collecting.
            StringBuilder idBuilder = new StringBuilder();

            // Collects the id of the item and, recursively, the ids of its parents
            public void collectIds(ArrayList<EmLocationPickerBean.DataBean> allData, int position, String itemId) {
                for (int i = 0; i < allData.size(); i++) {
                    if (allData.get(i).getId().equals(itemId)) {
                        idBuilder.append(allData.get(i).getId() + ",");
                        String pId = allData.get(i).getPid();
                        if (TextUtils.isEmpty(pId)) {
                            return;
                        }
                        collectIds(allData, position, pId);
                    }
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Blocks removal when only one device is left: with a size of 1, 1 - 1 == 0.
                if (1 - mDeviceList.size() == 0) {
                    AppToast.showToast("至少选择一个设备");
                    return;
                }
                if (idBuilder.length() > 0) {
                    idBuilder.delete(0, idBuilder.length());
                }
                // The clicked row's position indexes mDeviceList, giving the id whose ancestor
                // chain is collected.
                collectIds(checkedDataBeans, position, mDeviceList.get(position));
                if (idBuilder.length() > 0) {
                    // Drops the builder's trailing comma, e.g. "D,F," becomes "D,F" and splits
                    // into [D, F].
                    String idsStr = idBuilder.substring(0, idBuilder.length() - 1);
                    int idLength = idsStr.endsWith(",") ? idsStr.length() - 1 : idsStr.length();
                    idsStr = idsStr.substring(0, idLength);
                    String[] ids = idsStr.split(",");
                    List idList = Arrays.asList(ids);
                    List newIdList = new ArrayList();
                    newIdList.addAll(idList);
                    // For each collected id, the first node with that id is removed, so the device
                    // and its ancestors leave the picked set.
                    int size = checkedDataBeans.size();
                    for (int i = 0; i < newIdList.size(); i++) {
                        for (int j = 0; j < size; j++) {
                            if (newIdList.get(i).equals(checkedDataBeans.get(j).getId())) {
                                checkedDataBeans.remove(j);
                                break;
                            }
                        }
                    }
                }
                // The adapter row and the id go at the same position so names and ids stay
                // aligned.
                adapter.remove(position);
                mDeviceList.remove(position);
            }
        });
    }

    /**
     * 恢复选中状态
     */
    public void restoreSelection() {
        // Only the id lists are compared; when they differ, the confirmed names and ids replace
        // the edited ones.
        if (!mSavedList.equals(mDeviceList)) {
            mDeviceList.clear();
            arrayList.clear();
            arrayList.addAll(savedArrayList);
            mDeviceList.addAll(mSavedList);
            if (adapter != null) {
                adapter.setNewData(arrayList);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 302 is the request code used when the picker is launched from tv_choose_person.
        if (resultCode == Activity.RESULT_OK && requestCode == 302) {
            if (!DataHolder.getInstance().objectIsNull("device_pick_key")) {
                deviceIds = "";
                // The picker returns all checked nodes, and only those whose model is "DEVICE"
                // become rows below.
                checkedDataBeans = (ArrayList<EmLocationPickerBean.DataBean>) DataHolder.getInstance().getData("device_pick_key");
                isFirstEnter = false;
                String idsStr;
                StringBuilder sb = new StringBuilder();
                StringBuilder nsb = new StringBuilder();
                String[] ids;
                arrayList.clear();
                mDeviceList.clear();
                if (checkedDataBeans.size() > 0) {
                    for (EmLocationPickerBean.DataBean dataBean :
                            checkedDataBeans) {
                        if(dataBean.getModel().equals("DEVICE")) {
                            sb.append(dataBean.getId() + ",");
                            nsb.append(dataBean.getName() + ",");
                        }
                    }
                    // A length above 1 means at least one device was appended. The trailing comma
                    // is cut, so deviceIds here carries none, e.g. "d1,d2,".
                    if (sb.length() > 1) {
                        idsStr = sb.substring(0, sb.length() - 1);
                        deviceIds = idsStr;
                        int idStrLength = idsStr.endsWith(",") ? idsStr.length() - 1 : idsStr.length();
                        idsStr = idsStr.substring(0, idStrLength);
                        ids = idsStr.split(",");
                        Collections.addAll(mDeviceList, ids);

                        // Names were appended in the same loop as ids, so after the same trim the
                        // two lists line up index for index.
                        idsStr = nsb.substring(0, nsb.length() - 1);

                        ids = idsStr.split(",");
                        deviceNames = idsStr;
                        Collections.addAll(arrayList, ids);
                        adapter.setNewData(arrayList);
                    }
                }
                // Runs even when no device was picked, so the list then shows empty.
                adapter.setNewData(arrayList);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.usage_energy_class_comparison_popupwindow;
    }


    /**
     * A change of energy type empties the device list, because the picker is filtered by
     * energyType. Time buttons reformat the label only when it already shows text, so a blank
     * label stays blank.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_electric:
                energyType = "power";
                clearData();
                break;
            case R.id.rb_water:
                energyType = "water";
                clearData();
                break;
            case R.id.rb_gas:
                energyType = "gas";
                clearData();
                break;

            case R.id.rb_day:
                timeUnit = "day";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText())) {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYMMDD2(selectedTime));
                }
                break;
            case R.id.rb_month:
                timeUnit = "month";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText())) {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYYMM2(selectedTime));
                }
                break;
            case R.id.rb_year:
                timeUnit = "year";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText())) {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYY(selectedTime));
                }
                break;
        }
    }

    @OnClick({R.id.tv_filter_time_start, R.id.tv_reset, R.id.tv_confirm, R.id.tv_choose_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_time_start:
                showTimePickerView();
                break;
            case R.id.tv_reset:
                // Checking the buttons below fires onCheckedChanged. The label is blanked after
                // rb_day is checked, so the date text set by that callback does not survive.
                deviceIds = "";
                //能源类型
                energyType = "power";
                //时间类型
                timeUnit = "day";
                arrayList.clear();
                savedArrayList.clear();
                mDeviceList.clear();
                mSavedList.clear();
                selectedTime = Utils.getDayStartTime();
                rgAttachSwitch.check(R.id.rb_electric);
                rgOverdueSwitch.check(R.id.rb_day);
                checkedDataBeans.clear();
                tvFilterTimeStart.setText("");
                tvChoosePerson.setText("");
                adapter.setNewData(arrayList);
                break;
            case R.id.tv_confirm:
                // Builds names and ids with a trailing comma, e.g. [A, B] gives "A,B,", and
                // records the current lists as the confirmed ones.
                deviceNames = "";
                savedArrayList.clear();
                mSavedList.clear();
                for (String name :
                        arrayList) {
                    deviceNames += name + ",";
                }
                savedArrayList.addAll(arrayList);
                if (mDeviceList.size() > 0) {
                    deviceIds = "";
                    for (String id :
                            mDeviceList) {
                        deviceIds += id + ",";
                    }
                    mSavedList.addAll(mDeviceList);
                } else {
                    // With no devices, nothing is published, but savedArrayList has already been
                    // replaced by the current names.
                    deviceIds = "";
                    AppToast.showResToast(R.string.nx_shortcut_atLeastSelectOneDevice);
                    return;
                }
                // Publishing triggers the observer in initData2, which rebuilds the lists from
                // this same bean. The host activity must be a UsageEnergyTabActivity for the cast
                // that closes the drawer.
                classComparisonModel.setClassComparisonData(new UsageEnergyTabBean(deviceIds, energyType, timeUnit, selectedTime, deviceNames, new ArrayList<>(checkedDataBeans)));
                if (((UsageEnergyTabActivity) getActivity()).getDrawerLayout() != null) {
                    ((UsageEnergyTabActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_choose_person:
                // The current picked nodes go to the picker through DataHolder. The bundle limits
                // a multi-selection to 4 devices of the current energy type for this station.
                Intent pickIntent = new Intent(context, DevicePickerActivity.class);
                Bundle b = new Bundle();
                DataHolder.getInstance().setData("device_pick_key", checkedDataBeans);
                b.putString("sId", stationId);
                b.putString("devTypes", energyType);
                b.putBoolean("isSingle", false);
                b.putBoolean("limitSelectCount", true);
                b.putInt("limitCount", 4);
                pickIntent.putExtra("b", b);
                pickIntent.putExtra("isFirstEnter", isFirstEnter);
                startActivityForResult(pickIntent, 302);
                break;
        }
    }

    /**
     * Creates the shared builder on first use. Its selection callback stores the chosen date and
     * refreshes the label. Empty labels hide the unit captions in the wheels.
     */
    public void showTimePickerView() {
        if (timePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            //时间选择器
            timePickerBuilder = new TimePickerView.Builder(context,
                    new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            selectedTime = date.getTime();
                            updateTimeLabel();
                        }
                    })
                    .setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)// 是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");//设置空字符串以隐藏单位提示   hide label
        }
        showPickerForTimeUnit();
    }
}
