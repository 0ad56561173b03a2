/*
 * Provides a right-side filter panel for online diagnosis with a station field, a date field and a
 * two-way choice between inverter devices and DC bus. The panel holds the filter state itself:
 * station ids, the chosen day as epoch milliseconds in handledTime, and dispersionRatio set to
 * INVERTER_DEVICE or DC_BUS. Station and time taps, reset and ensure are forwarded to one
 * caller-set listener, which then reads the state through the getters and setters. The default day
 * is yesterday, built as a date string and parsed back to milliseconds, and whetherHaveFilter
 * compares the current state with those defaults.
 */
package com.huawei.solarsafe.view.maintaince.monitor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OnlineDiagnosisFilterPopupWindow implements View.OnClickListener {

    /**
     * Values held in dispersionRatio; INVERTER_DEVICE is both the default and the reset value.
     */
    public static final int INVERTER_DEVICE = 0;
    public static final int DC_BUS = 1;

    private Context context;
    private PopupWindow popupWindow;
    private TextView selectStation, selectTime, inverter, dcBus, reset, ensure;
    private String stationIds;
    /**
     * Milliseconds at the start of the chosen day in the device time zone; starts at yesterday.
     */
    private long handledTime;
    private int dispersionRatio = INVERTER_DEVICE;

    public interface OnlineDiagnosisFilterPopupWindowOnClick {
        void popupWindowOnClick(View v);
    }

    /**
     * May stay null; every forward checks for it.
     */
    private OnlineDiagnosisFilterPopupWindowOnClick onlineDiagnosisFilterPopupWindowOnClick;

    public void setOnlineDiagnosisFilterPopupWindowOnClick(OnlineDiagnosisFilterPopupWindowOnClick onlineDiagnosisFilterPopupWindowOnClick) {
        this.onlineDiagnosisFilterPopupWindowOnClick = onlineDiagnosisFilterPopupWindowOnClick;
    }

    public OnlineDiagnosisFilterPopupWindow(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent because the popup window hosts it.
        View view = LayoutInflater.from(context).inflate(R.layout.online_diagnosis_filter_popup_window_layout, null);
        int w = getScreenWidth();
        float width = w * 1.0F;
        // Panel width is three quarters of the screen width, truncated to int: for example, 1080
        // px gives 810. Height fills the screen.
        float scaleWidth = width * 3.0F / 4.0F;
        popupWindow = new PopupWindow(view, (int) scaleWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus, a transparent background and outside touches together let a tap outside the panel
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The slide animation is skipped on API 24, here and in openAnimation and closeAnimation.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
            popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
        }
        selectStation = view.findViewById(R.id.select_station);
        selectTime = view.findViewById(R.id.select_time);
        // The initial day is yesterday, and the field shows it formatted from the parsed
        // milliseconds.
        handledTime = getData(getDefaultTime());
        selectTime.setText(Utils.getFormatTimeYYMMDD(getHandledTime()));

        inverter = view.findViewById(R.id.inverter_tx);
        dcBus = view.findViewById(R.id.dc_bus_tx);

        reset = view.findViewById(R.id.reset);
        ensure = view.findViewById(R.id.ensure);

        selectStation.setOnClickListener(this);
        selectTime.setOnClickListener(this);
        inverter.setOnClickListener(this);
        dcBus.setOnClickListener(this);
        reset.setOnClickListener(this);
        ensure.setOnClickListener(this);
    }

    /**
     * Builds today's year, month and day minus one in the pattern getData parses. On the first of
     * a month the day is 0, which SimpleDateFormat's lenient default parsing rolls back to the
     * last day of the previous month.
     */
    private String getDefaultTime() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH) - 1;
        return year + "年" + month + "月" + day + "日";
    }

    private int getScreenWidth() {
        // Width in pixels of the default display, as the window manager reports it.
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.select_station:
                // Clears the animation style before notifying the listener, so window changes the
                // listener makes happen without the slide; openAnimation restores it.
                closeAnimation();
                if(onlineDiagnosisFilterPopupWindowOnClick != null){
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;
            case R.id.select_time:
                // The popup changes nothing itself; the field and handledTime change only through
                // setSelectTime and setHandledTime.
                if (onlineDiagnosisFilterPopupWindowOnClick != null) {
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;
            case R.id.inverter_tx:
                // The chosen option gets the highlight color and background and the other gets the
                // plain ones, so exactly one looks selected and matches dispersionRatio.
                inverter.setTextColor(Color.parseColor("#FF9933"));
                inverter.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);
                dcBus.setTextColor(Color.parseColor("#333333"));
                dcBus.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);
                dispersionRatio = INVERTER_DEVICE;
                break;
            case R.id.dc_bus_tx:
                dcBus.setTextColor(Color.parseColor("#FF9933"));
                dcBus.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);
                inverter.setTextColor(Color.parseColor("#333333"));
                inverter.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);
                dispersionRatio = DC_BUS;
                break;
            case R.id.reset:
                // State is reset before the listener runs, so the listener reads the defaults; the
                // panel stays open.
                resetData();
                if(onlineDiagnosisFilterPopupWindowOnClick != null){
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;
            case R.id.ensure:
                // The listener runs before dismiss, so it reads the chosen state before the
                // dismiss listener fires.
                if(onlineDiagnosisFilterPopupWindowOnClick != null){
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                dismiss();
                break;
        }
    }

    private void resetData() {
        // Clears the station text and ids to empty strings and puts the day and device type back
        // to their initial values.
        selectStation.setText("");
        handledTime = getData(getDefaultTime());
        selectTime.setText(Utils.getFormatTimeYYMMDD(getHandledTime()));
        stationIds = "";
        inverter.setTextColor(Color.parseColor("#FF9933"));
        inverter.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);
        dcBus.setTextColor(Color.parseColor("#333333"));
        dcBus.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);
        dispersionRatio = INVERTER_DEVICE;
    }

    public void openAnimation() {
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
            popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
            popupWindow.update();
        }
    }

    public void closeAnimation() {
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
            popupWindow.setAnimationStyle(0);
            popupWindow.update();
        }
    }

    /**
     * Null is ignored and the current text is kept; the ids are set separately through
     * setStationIds.
     */
    public void setSelectStation(String stationname) {
        if (stationname == null) {
            return;
        }
        selectStation.setText(stationname);
    }

    /**
     * Only the shown text changes; handledTime is not derived from it.
     */
    public void setSelectTime(String selectTime) {
        if (selectTime == null) {
            return;
        }
        this.selectTime.setText(selectTime);
    }

    /**
     * Parses a year, month, day string with Chinese separators into epoch milliseconds at local
     * midnight. Any parse failure prints the trace and returns 0.
     */
    public Long getData(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        long handledTime = 0l;
        try {
            handledTime = simpleDateFormat.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return handledTime;
        }
        return handledTime;
    }

    public void setHandledTime(long handledTime) {
        this.handledTime = handledTime;
    }

    public long getHandledTime() {
        return handledTime;
    }

    public void setStationIds(String stationIds) {
        this.stationIds = stationIds;
    }

    public String getStationIds() {
        return stationIds;
    }

    public void showPopupwindow(View parentView, PopupWindow.OnDismissListener onDismissListener) {
        // A second call while the panel is showing is ignored, so the earlier dismiss listener
        // stays.
        if (popupWindow.isShowing()) {
            return;
        }

        popupWindow.setOnDismissListener(onDismissListener);
        // Gravity.RIGHT with zero offsets pins the panel to the right edge of the parent's window.
        popupWindow.showAtLocation(parentView, Gravity.RIGHT, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public int getDispersionRatio() {
        return dispersionRatio;
    }

    /**
     * True when any filter differs from its default: non-empty station text, a day other than
     * yesterday, or DC bus chosen. stationIds is not checked.
     */
    public boolean whetherHaveFilter(){
        if(selectStation.getText().length() > 0){
            return true;
        }else if(handledTime != getData(getDefaultTime())){
            return true;
        }else if(dispersionRatio != INVERTER_DEVICE){
            return true;
        }else {
            return false;
        }
    }
}
