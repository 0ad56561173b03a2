/*
 * A filter popup for run statistics that collects a station or domain, a device name and a date
 * range, which defaults to the current month. The station is chosen in a picker activity started
 * for result with request code 100. The host passes the result back through setStation. Confirm
 * checks that the start is not after the end, then hands station id, device name and both times to
 * the registered listener. The popup does not close itself on confirm. The start and end text
 * views, the selected times and showTimePicker all come from TimeRangePopup.
 */
package com.galtevel.energy.view.home.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.view.common.StationAndFloorPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.obsatro.baselibrary.utils.AppToast;

public class RunStatisticsFilterPopup extends TimeRangePopup implements View.OnClickListener {

    private View contentView;

    private TextView stationText;
    private EditText deviceNameInput;

    private TextView resetView, confirmView;
    private RelativeLayout deviceLayout;

    private OnFilterConfirmListener confirmListener;

    private MyStationBean selectedStation;

    /**
     * Sent to the picker as "minLevel"; the value "domain" also switches the picker title to
     * domain selection.
     */
    private String minLevel = "station";

    public RunStatisticsFilterPopup(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_run_statistics_popupwindow_filter, null);
        setContentView(contentView);
        initView();
        // On API level 24 the popup keeps the default animation instead of the custom style.
        if (Build.VERSION.SDK_INT != 24) {
            setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    private void initView() {
        stationText = contentView.findViewById(R.id.select_station_tv);
        deviceNameInput = contentView.findViewById(R.id.device_name_et);
        tvStartTime = contentView.findViewById(R.id.start_time_tv);
        tvEndTime = contentView.findViewById(R.id.end_time_tv);
        // The stored times are the raw month bounds, while the labels show the start of each
        // bound's day.
        selectedStartTime = Utils.getMonthStartTime();
        selectedEndTime = Utils.getMonthEndTime();
        tvStartTime.setText(Utils.getFormatTimeYYMMDD2(Utils.getDayStartTime(Utils.getMonthStartTime())));
        tvEndTime.setText(Utils.getFormatTimeYYMMDD2(Utils.getDayStartTime(Utils.getMonthEndTime())));
        resetView = contentView.findViewById(R.id.reset_tv);
        confirmView = contentView.findViewById(R.id.confirm_tv);
        deviceLayout = contentView.findViewById(R.id.rl_device);

        stationText.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * Restores the same defaults as initView and clears the station, so a later confirm sends an
     * empty station id.
     */
    public void reset() {
        stationText.setText("");
        deviceNameInput.setText("");
        tvStartTime.setText(Utils.getFormatTimeYYMMDD2(Utils.getDayStartTime(Utils.getMonthStartTime())));
        tvEndTime.setText(Utils.getFormatTimeYYMMDD2(Utils.getDayStartTime(Utils.getMonthEndTime())));
        selectedStartTime = Utils.getMonthStartTime();
        selectedEndTime = Utils.getMonthEndTime();
        selectedStation = null;
    }

    /**
     * Does nothing if the layout has no rl_device view.
     */
    public void setDeviceLayoutVisible(boolean visible) {
        if (null != deviceLayout) {
            deviceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setMinLevel(String minLevel) {
        this.minLevel = minLevel;
    }

    public void setOnConfirmListener(OnFilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The station must not be null, since its name is read at once.
     */
    public void setStation(MyStationBean station) {
        selectedStation = station;
        stationText.setText(station.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_station_tv:
                // The picker gets a title, the domain-and-station flag, the minimum level and
                // single selection, all packed into one bundle under the key "b".
                Intent intent = new Intent(mContext, StationAndFloorPickerActivity.class);
                Bundle bundle = new Bundle();
                if ("domain".equals(minLevel)) {
                    bundle.putString("title", mContext.getString(R.string.nx_shortcut_selectDomain));
                } else {
                    bundle.putString("title", mContext.getString(R.string.nx_picker_station));
                }
                bundle.putBoolean("isDomainAndStation", true);
                bundle.putString("minLevel", minLevel);
                bundle.putBoolean("multiple_select", false);
                intent.putExtra("b", bundle);
                ((Activity) mContext).startActivityForResult(intent, 100);

                break;
            case R.id.reset_tv:
                reset();
                break;
            case R.id.confirm_tv:

                // On an inverted range, a message is shown and the popup stays open without
                // calling the listener.
                if (selectedStartTime > selectedEndTime) {
                    AppToast.showResToast(R.string.nx_home_starttime_endtime_error);
                    return;
                }

                if (null != confirmListener) {
                    // Without a chosen station, the listener receives an empty id.
                    String stationId = "";
                    if (null != selectedStation) {
                        stationId = selectedStation.getId();
                    }
                    confirmListener.onConfirm(
                            stationId,
                            deviceNameInput.getText().toString(),
                            selectedStartTime,
                            selectedEndTime);
                }

                break;
            case R.id.start_time_tv:
                // Passes 1 for the start time and 2 for the end time.
                showTimePicker(1, false);
                break;
            case R.id.end_time_tv:
                showTimePicker(2, false);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the confirmed values; the times are the stored selectedStartTime and
     * selectedEndTime values.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(String stationCode, String stationDeviceName, long startTime, long endTime);
    }
}
