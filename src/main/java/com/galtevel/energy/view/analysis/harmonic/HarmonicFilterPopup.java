/*
 * Builds a pop-up filter for harmonic data, where the user picks a data type (current or voltage),
 * a time granularity, a date range, a harmonic item and a device. The constructor fills the option
 * lists and label arrays, binds the views, builds the date picker and then shows the starting
 * values; each step relies on what the earlier ones created. Selections are kept in fields and
 * read back through the getters, and the picker callback rejects ranges of thirty days or more. A
 * device is chosen in a separate activity and applied through setDevice. Confirm asks a
 * HarmonicCurrentVoltageDetailsActivity host to request data, then closes the popup.
 */
package com.galtevel.energy.view.analysis.harmonic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.constant.Level;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * 谐波筛选弹窗
 * </p>
 */
public class HarmonicFilterPopup extends TimeRangePopup implements View.OnClickListener {

    private View popupView;
    /**
     * Data type options: id "1" is current and "2" is voltage. The ids are copied into dataType
     * when the user selects an option.
     */
    private List<StationFilter> typeItems = new ArrayList<>();
    /**
     * Granularity options with ids "5", "10", "15", "30" and "60". The first option (5 minutes) is
     * selected at start and on reset.
     */
    private List<StationFilter> granularityItems = new ArrayList<>();

    private RecyclerView dataTypeRecycler;
    private RecyclerView timeGranularityRecycler;
    private AlarmPopupWindowRlvAdapter typeAdapter;
    private AlarmPopupWindowRlvAdapter granularityAdapter;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView deviceNameText;
    private TextView harmonicTimesText;

    private TimePickerView2.Builder timePickerBuilder;
    private TimePickerView2 timePicker;

    /**
     * "1" means current, and any other value, null included, is treated as voltage in every branch
     * below.
     */
    private String dataType;
    private String deviceId;
    private String deviceName;
    private long startTime;
    private long endTime;
    /**
     * Index into currentHarmonicItems or voltageHarmonicItems, so it must stay between 0 and 22.
     * Index 0 is total distortion, 1 is fundamental, 2 is harmonic total, and index i from 3
     * upward is harmonic order i - 1 (index 5 is order 4).
     */
    private int selectedIndex;
    private String[] currentHarmonicItems;
    private String[] voltageHarmonicItems;

    /**
     * The call order matters. initView needs typeItems and granularityItems already filled,
     * initDatePicker writes to the time labels found by initView, and updateViews needs both the
     * labels and the label arrays.
     */
    public HarmonicFilterPopup(Context context, long startTime, long endTime, String deviceName, String deviceId, String dataType, int selectedIndex) {
        super(context);
        popupView = LayoutInflater.from(context).inflate(R.layout.harmonic_filter_popupwindow_layout, null);
        setContentView(popupView);
        this.startTime = startTime;
        this.endTime = endTime;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.dataType = dataType;
        this.selectedIndex = selectedIndex;
        initFilterData();
        initView();
        initDatePicker();
        updateViews();
    }

    private void initFilterData() {
        // Preselects the chip that matches the incoming dataType. A null or unknown value selects
        // voltage.
        if (dataType != null && dataType.equals("1")) {
            typeItems.add(new StationFilter("1", mContext.getString(R.string.nx_home_type_current), true));
            typeItems.add(new StationFilter("2", mContext.getString(R.string.nx_home_type_voltage), false));
        } else {
            typeItems.add(new StationFilter("1", mContext.getString(R.string.nx_home_type_current), false));
            typeItems.add(new StationFilter("2", mContext.getString(R.string.nx_home_type_voltage), true));
        }

        granularityItems.add(new StationFilter("5", String.format(mContext.getString(R.string.many_minutes), "5"), true));
        granularityItems
            .add(new StationFilter("10", String.format(mContext.getString(R.string.many_minutes), "10"), false));
        granularityItems
            .add(new StationFilter("15", String.format(mContext.getString(R.string.many_minutes), "15"), false));
        granularityItems
            .add(new StationFilter("30", String.format(mContext.getString(R.string.many_minutes), "30"), false));
        granularityItems.add(new StationFilter("60", String.format(mContext.getString(R.string.many_hour), "1"), false));

        // 23 labels for current. Only entries 1 and 2 differ from the voltage array, so index 0
        // gives the same text in both.
        currentHarmonicItems = new String[]{
            mContext.getString(R.string.total_distortion_rate),
            mContext.getString(R.string.fundamental_current),
            mContext.getString(R.string.harmonic_current),
            String.format(mContext.getString(R.string.times_harmonic_content), "2"),
            String.format(mContext.getString(R.string.times_harmonic_content), "3"),
            String.format(mContext.getString(R.string.times_harmonic_content), "4"),
            String.format(mContext.getString(R.string.times_harmonic_content), "5"),
            String.format(mContext.getString(R.string.times_harmonic_content), "6"),
            String.format(mContext.getString(R.string.times_harmonic_content), "7"),
            String.format(mContext.getString(R.string.times_harmonic_content), "8"),
            String.format(mContext.getString(R.string.times_harmonic_content), "9"),
            String.format(mContext.getString(R.string.times_harmonic_content), "10"),
            String.format(mContext.getString(R.string.times_harmonic_content), "11"),
            String.format(mContext.getString(R.string.times_harmonic_content), "12"),
            String.format(mContext.getString(R.string.times_harmonic_content), "13"),
            String.format(mContext.getString(R.string.times_harmonic_content), "14"),
            String.format(mContext.getString(R.string.times_harmonic_content), "15"),
            String.format(mContext.getString(R.string.times_harmonic_content), "16"),
            String.format(mContext.getString(R.string.times_harmonic_content), "17"),
            String.format(mContext.getString(R.string.times_harmonic_content), "18"),
            String.format(mContext.getString(R.string.times_harmonic_content), "19"),
            String.format(mContext.getString(R.string.times_harmonic_content), "20"),
            String.format(mContext.getString(R.string.times_harmonic_content), "21")
        };
        voltageHarmonicItems = new String[]{
            mContext.getString(R.string.total_distortion_rate),
            mContext.getString(R.string.fundamental_voltage),
            mContext.getString(R.string.harmonic_voltage),
            String.format(mContext.getString(R.string.times_harmonic_content), "2"),
            String.format(mContext.getString(R.string.times_harmonic_content), "3"),
            String.format(mContext.getString(R.string.times_harmonic_content), "4"),
            String.format(mContext.getString(R.string.times_harmonic_content), "5"),
            String.format(mContext.getString(R.string.times_harmonic_content), "6"),
            String.format(mContext.getString(R.string.times_harmonic_content), "7"),
            String.format(mContext.getString(R.string.times_harmonic_content), "8"),
            String.format(mContext.getString(R.string.times_harmonic_content), "9"),
            String.format(mContext.getString(R.string.times_harmonic_content), "10"),
            String.format(mContext.getString(R.string.times_harmonic_content), "11"),
            String.format(mContext.getString(R.string.times_harmonic_content), "12"),
            String.format(mContext.getString(R.string.times_harmonic_content), "13"),
            String.format(mContext.getString(R.string.times_harmonic_content), "14"),
            String.format(mContext.getString(R.string.times_harmonic_content), "15"),
            String.format(mContext.getString(R.string.times_harmonic_content), "16"),
            String.format(mContext.getString(R.string.times_harmonic_content), "17"),
            String.format(mContext.getString(R.string.times_harmonic_content), "18"),
            String.format(mContext.getString(R.string.times_harmonic_content), "19"),
            String.format(mContext.getString(R.string.times_harmonic_content), "20"),
            String.format(mContext.getString(R.string.times_harmonic_content), "21")
        };
    }

    /**
     * Binds both grids to their adapters and sends every clickable label to onClick below.
     */
    private void initView() {
        dataTypeRecycler = (RecyclerView)popupView.findViewById(R.id.data_type_recycler_view);
        timeGranularityRecycler = (RecyclerView)popupView.findViewById(R.id.rlv_time_granularity);

        dataTypeRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        dataTypeRecycler.setLayoutManager(gridLayoutManager);
        // The adapter is handed typeItems itself, so selection flags changed on those objects show
        // up after a notify.
        typeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, typeItems);
        dataTypeRecycler.setAdapter(typeAdapter);
        typeAdapter.setOnFilterItemSelectListener(new AlarmPopupWindowRlvAdapter.OnFilterItemSelectListener() {
            @Override
            public void onFilterItemSelected(StationFilter selectedItem) {
                // Switching data type changes which label array applies, so the harmonic choice
                // goes back to index 0. currentHarmonicItems[0] has the same text as
                // voltageHarmonicItems[0], so the label is correct for either type.
                selectedIndex = 0;
                harmonicTimesText.setText(currentHarmonicItems[0]);
                dataType = selectedItem.getStationId();
            }
        });

        timeGranularityRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager granularityLayoutManager = new GridLayoutManager(mContext, 3);
        timeGranularityRecycler.setLayoutManager(granularityLayoutManager);
        granularityAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, granularityItems);
        timeGranularityRecycler.setAdapter(granularityAdapter);
        startTimeText = (TextView)popupView.findViewById(R.id.start_time_tx);
        endTimeText = (TextView)popupView.findViewById(R.id.end_time_tx);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        popupView.findViewById(R.id.separate_tx).setOnClickListener(this);


        harmonicTimesText = (TextView)popupView.findViewById(R.id.tv_harmonic_times);
        harmonicTimesText.setOnClickListener(this);
        deviceNameText = (TextView)popupView.findViewById(R.id.tv_device_name);
        deviceNameText.setOnClickListener(this);
        popupView.findViewById(R.id.tv_reset).setOnClickListener(this);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * Shows the device name and the harmonic label for selectedIndex from the array matching
     * dataType. An index outside 0..22 would throw here.
     */
    private void updateViews() {
        deviceNameText.setText(deviceName);
        if (dataType != null && dataType.equals("1")) {
            harmonicTimesText.setText(currentHarmonicItems[selectedIndex]);
        } else {
            harmonicTimesText.setText(voltageHarmonicItems[selectedIndex]);
        }
    }

    /**
     * Clears the flags only; the caller selects the default item and notifies the adapter.
     */
    private void resetFilterData(List<StationFilter> list) {
        for (StationFilter item: list) {
            item.setSelected(false);
        }
    }


    /**
     * The builder is created only once, but the allowed range and the picker are rebuilt on every
     * call. The pickable range runs from 2001-01-01 to the start of today.
     */
    private void initDatePicker() {
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView2.Builder(mContext, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date start, Date end, View v) {
                    //选中事件回调
                    long s = TimeUtils.getThisDayZeroNoTimeZone(start.getTime());
                    long e = TimeUtils.getThisDayZeroNoTimeZone(end.getTime());
                    // The L suffix keeps the product in long arithmetic. 30 * 24 * 3600000 =
                    // 2,592,000,000, which would overflow an int. Example: Jan 1 to Jan 31 differ
                    // by exactly 30 days and are rejected, while Jan 1 to Jan 30 (29 days) are
                    // accepted.
                    if (e - s >= 30 * 24 * 3600000L) {
                        AppToast.showToast(mContext.getString(R.string.maore_than_thirty_one_day));
                        // On rejection startTime and endTime keep their old values, so the labels
                        // still match the fields.
                        return;
                    } else {
                        startTime = s;
                        endTime = e;
                        startTimeText.setText(Utils.getFormatTimeYYMMDD2(startTime));
                        endTimeText.setText(Utils.getFormatTimeYYMMDD2(endTime));
                    }
                }
            })
                    .setGravity(Gravity.CENTER)
                    .setCyclic(true)
                    .setOutsideCancelable(true)
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(mContext, 2.0F))
                    .setTitleColor(Color.BLACK)
                    .setWheelTextSize(18)
                    .setLabels("", "", "", "", "", "")
                    .setTypes(new boolean[]{true, true, true, false, false, false})
                    .setDialog(true)
                    .setTextXOffset(0, -30, 30, 0, 0, 0);
        }
        long todayZero = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());
        long minimalTime = TimeUtils.string2Millis("2001-01-01 00:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
        timePickerBuilder.setRangeDate(TimeUtils.getCalendar(minimalTime), TimeUtils.getCalendar(todayZero));
        timePicker = timePickerBuilder.build();
        // Shows the range passed to the constructor, before any picker selection.
        startTimeText.setText(Utils.getFormatTimeYYMMDD2(startTime));
        endTimeText.setText(Utils.getFormatTimeYYMMDD2(endTime));
    }

    /**
     * Resets only the granularity and the harmonic choice. Data type, dates and device keep their
     * current values.
     */
    private void resetGranularity() {
        resetFilterData(granularityItems);
        granularityItems.get(0).setSelected(true);
        selectedIndex = 0;
        // The current array is used here whatever the data type, but index 0 has the same text in
        // both arrays.
        harmonicTimesText.setText(currentHarmonicItems[0]);
        granularityAdapter.notifyDataSetChanged();
    }

    /**
     * Opens DevicePickerActivity for a single pick limited to the device level. The result comes
     * back to the hosting activity under request code 302 and is meant to be applied through
     * setDevice.
     */
    private void startDevicePicker() {
        Intent inverterIntent = new Intent(mContext, DevicePickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectDevice", true);
        bundle.putBoolean("isSingle", true);

        List<String> selection = new ArrayList<>();
        selection.add(Level.device.getModel());
        // The cast works because selection was created as an ArrayList just above.
        bundle.putStringArrayList("selectableLevels", (ArrayList<String>)selection);
        inverterIntent.putExtra("b", bundle);
        inverterIntent.putExtra("isFirstEnter", true);
        mActivity.startActivityForResult(inverterIntent, 302);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_tx:
            case R.id.end_time_tx:
            case R.id.separate_tx:
                // All three range labels open the same picker, preset to the range currently
                // stored.
                timePicker.setDateRange(new Date(startTime), new Date(endTime));
                timePicker.show();
                break;
            case R.id.tv_harmonic_times:
                String[] items;
                // The dialog offers the array for the current dataType, with selectedIndex as the
                // initial choice.
                if (dataType != null && dataType.equals("1")) {
                    items = currentHarmonicItems;
                } else {
                    items = voltageHarmonicItems;
                }
                DialogUtils2.showSingleChoiceDialog(mContext, mContext.getString(R.string.harmonic_number), selectedIndex, items, new DialogUtils2.ChoiceListener() {
                    @Override
                    public void onChoose(String message) {
                        // The index is found by comparing label text. If several labels matched,
                        // the last one would win; if none matched, selectedIndex would stay
                        // unchanged while the label text still changed.
                        for (int i = 0; i < items.length; i++) {
                            if (items[i].equals(message)) {
                                selectedIndex = i;
                            }
                        }
                        harmonicTimesText.setText(message);
                    }
                });
                break;
            case R.id.tv_device_name:
                startDevicePicker();
                break;
            case R.id.tv_reset:
                resetGranularity();
                break;
            case R.id.tv_confirm:
                // mActivity comes from the base popup. Only a
                // HarmonicCurrentVoltageDetailsActivity host is asked to reload; any other host
                // just sees the popup close.
                Activity a = mActivity;
                if (a instanceof HarmonicCurrentVoltageDetailsActivity) {
                    ((HarmonicCurrentVoltageDetailsActivity)a).requestData();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The value comes from the granularity adapter's current selection, not from a field of this
     * class.
     */
    public String getSelectedGranularity() {
        return granularityAdapter.getSelectedValues();
    }

    /**
     * Updates only the device. The harmonic index and data type are left as they are.
     */
    public void setDevice(String deviceName, String deviceId) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        deviceNameText.setText(deviceName);
    }

}
