/*
 * Provides a right-side filter panel for running logs, with station and creator inputs and start
 * and end time fields. Time taps, reset and ensure are forwarded to one caller-set listener. The
 * fields are public, so the caller reads and writes them directly. A flag passed at construction
 * switches the layout to a variant without the creator row and with a fixed station-name label,
 * and station ids are only held for the caller through setStationIds and getStationIds.
 */
package com.huawei.solarsafe.view.maintaince.monitor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

public class RunningLogPopupWindow implements View.OnClickListener {

    private Context context;
    private PopupWindow popupWindow;
    /**
     * Public so the caller can read and set the chosen times and inputs.
     */
    public TextView startSelectTime, endSelectTime;
    public EditText selectStation, creator;
    private TextView reset, ensure;
    /**
     * Never assigned in this class, so it stays 0.
     */
    private long handledTime;
    private String stationIds;
    private RunningLogPopupWindowOnClick runningLogPopupWindowOnClick;
    private TextView tvStationName;
    private LinearLayout linearLayout;
    /**
     * A value of 1 selects the variant without the creator row; 0 is the default from the
     * one-argument constructor.
     */
    private int flag = 0;

    public void setRunningLogFilterPopupWindowOnClick(RunningLogPopupWindowOnClick runningLogPopupWindowOnClick) {
        this.runningLogPopupWindowOnClick = runningLogPopupWindowOnClick;
    }

    public interface RunningLogPopupWindowOnClick {
        void rlpopupWindowOnClick(View v);
    }

    public RunningLogPopupWindow(Context context, int flag) {
        this.context = context;
        // Must be set before init, which reads it to choose the layout variant.
        this.flag = flag;
        init();

    }

    public RunningLogPopupWindow(Context context) {
        this.context = context;
        init();

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.running_log_popupwindow, null);
        int w = getScreenWidth();
        float width = w * 1.0F;
        float scaleWidth = width * 3.0F / 4.0F;
        // Sized like the diagnosis filter panel: three quarters of the screen width and full
        // height.
        popupWindow = new PopupWindow(view, (int) scaleWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Unlike OnlineDiagnosisFilterPopupWindow, this sets the animation on every API level.
        popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
        // Hides the creator row and overwrites the station label with a fixed Chinese text.
        if (flag == 1) {
            linearLayout = view.findViewById(R.id.ll_creator_name);
            linearLayout.setVisibility(View.GONE);
            tvStationName = view.findViewById(R.id.tv_station_name);
            tvStationName.setText("厂站名称");
        }
        selectStation = view.findViewById(R.id.select_station);
        creator = view.findViewById(R.id.tv_popupwindow_log_creator);
        startSelectTime = view.findViewById(R.id.start_select_time);
        endSelectTime = view.findViewById(R.id.end_select_time);
        // handledTime is still 0 here, so both fields start with the formatted value of time 0.
        startSelectTime.setText(Utils.getFormatTimeYYMMDDHHMMSS(getHandledTime()));
        endSelectTime.setText(Utils.getFormatTimeYYMMDDHHMMSS(getHandledTime()));

        reset = view.findViewById(R.id.reset);
        ensure = view.findViewById(R.id.ensure);

        selectStation.setOnClickListener(this);
        startSelectTime.setOnClickListener(this);
        endSelectTime.setOnClickListener(this);
        reset.setOnClickListener(this);
        ensure.setOnClickListener(this);
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Time picking is left to the listener, which receives the tapped view so it can tell
            // start from end.
            case R.id.start_select_time:
                if (runningLogPopupWindowOnClick != null) {
                    runningLogPopupWindowOnClick.rlpopupWindowOnClick(v);
                }
                break;
            case R.id.end_select_time:
                if (runningLogPopupWindowOnClick != null) {
                    runningLogPopupWindowOnClick.rlpopupWindowOnClick(v);
                }
                break;
            case R.id.reset:
                // Inputs are cleared before the listener runs; the panel stays open.
                resetData();
                if (runningLogPopupWindowOnClick != null) {
                    runningLogPopupWindowOnClick.rlpopupWindowOnClick(v);
                }
                break;
            case R.id.ensure:
                // The listener runs before dismiss, so it can read the fields while they still
                // hold the choice.
                if (runningLogPopupWindowOnClick != null) {
                    runningLogPopupWindowOnClick.rlpopupWindowOnClick(v);
                }
                dismiss();
                break;
        }
    }

    /**
     * Empties all four text fields; stationIds and handledTime are left as they were.
     */
    public void resetData() {
        selectStation.setText("");
        startSelectTime.setText("");
        endSelectTime.setText("");
        creator.setText("");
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
        // A second call while the panel is showing is ignored, keeping the earlier dismiss
        // listener.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setOnDismissListener(onDismissListener);
        popupWindow.showAtLocation(parentView, Gravity.RIGHT, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
