/*
 * A filter side panel for online diagnosis that lets the user pick a station, a date and a device
 * type (inverter or DC bus), shown as a PopupWindow sliding in from the right. The constructor
 * builds the view and sets the date to yesterday and the type to inverter. Station and time clicks
 * go to the registered listener, which is expected to fill the values back through the setters.
 * Reset restores the defaults, and ensure notifies the listener and then closes the panel. The
 * host reads the result through getStationIds, getHandledTime and getDispersionRatio, and can ask
 * whetherHaveFilter to see if anything differs from the defaults.
 */
package com.huawei.solarsafe.view.maintaince.operation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OnlineDiagnosisFilterPopupWindow implements View.OnClickListener
{
    private static final String TAG = "OnlineDiagnosisFilterPo";

    private PopupWindow popupWindow;

    private LinearLayout llSelectStation;

    /**
     * 选择电站
     */
    private TextView selectStation;

    /**
     * 选择时间
     */
    private TextView selectTime;

    /**
     * 选择电站 电站名称 id
     */
    private String stationIds;

    /**
     * 日期
     */
    private long handledTime;

    /**
     * 弥散率 (逆变器，直流汇流箱)
     */

    private TextView inverter, dcBus;
    /**
     * 恢复
     */
    private TextView reset;

    /**
     * 确定
     */
    private TextView ensure;

    /**
     * The two values dispersionRatio can hold; it starts at INVERTER_DEVICE, matching the inverter
     * button being drawn as selected by default.
     */
    public static final int INVERTER_DEVICE = 0;
    public static final int DC_BUS = 1;
    private int dispersionRatio = 0;

    private Context context;

    /**
     * Receives clicks on the station, time, reset and ensure views; the caller tells them apart by
     * the view id.
     */
    public interface OnlineDiagnosisFilterPopupWindowOnClick
    {
        void popupWindowOnClick(View view);
    }

    private OnlineDiagnosisFilterPopupWindowOnClick onlineDiagnosisFilterPopupWindowOnClick;

    /**
     * The context must be usable for inflating layouts and getting the window service, since init
     * runs at once.
     */
    public OnlineDiagnosisFilterPopupWindow(Context context)
    {
        this.context = context;
        init();
    }

    /**
     * 是否是单电站
     */
    private boolean isSingleStation = false;

    /**
     * 获取默认的时间
     */
    private String getDefaultTime()
    {
        // Builds yesterday's date as text in the same pattern that getData parses. On the 1st of a
        // month the day becomes 0, and SimpleDateFormat's default lenient parsing turns that into
        // the last day of the previous month.
        Calendar date = Calendar.getInstance();
        return date.get(Calendar.YEAR)
                + "年" + (date.get(Calendar.MONTH) + 1) + "月" + (date.get(Calendar.DAY_OF_MONTH) - 1) + "日";
    }

    private int getScreenWidth()
    {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    private void init()
    {
        // 获取自定义布局文件的视图
        View customView = LayoutInflater.from(context).inflate(R.layout.online_diagnosis_filter_popup_window_layout,
                null);

        // 创建PopupWindow实例,宽度为屏幕宽度的3/4,高度充满
        int width = (int) (getScreenWidth() * 1.0F * 3.0F / 4.0F);
        popupWindow = new PopupWindow(customView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The window animation style is set on every API level except Android 7.0 (N);
        // openAnimation and closeAnimation use the same check.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
        {
            popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
        }

        llSelectStation = (LinearLayout) customView.findViewById(R.id.ll_select_station);
        selectStation = (TextView) customView.findViewById(R.id.select_station);
        selectTime = (TextView) customView.findViewById(R.id.select_time);
        // handledTime is midnight of yesterday in the default time zone, in milliseconds.
        handledTime = getData(getDefaultTime());
        selectTime.setText(Utils.getFormatTimeYYMMDD(getHandledTime()));

        inverter = (TextView) customView.findViewById(R.id.inverter_tx);
        dcBus = (TextView) customView.findViewById(R.id.dc_bus_tx);

        reset = (TextView) customView.findViewById(R.id.reset);
        ensure = (TextView) customView.findViewById(R.id.ensure);


        selectStation.setOnClickListener(this);
        selectTime.setOnClickListener(this);

        inverter.setOnClickListener(this);
        dcBus.setOnClickListener(this);

        reset.setOnClickListener(this);
        ensure.setOnClickListener(this);

    }

    public void closeAnimation()
    {
        // Clears the animation so the next show or dismiss runs without it; openAnimation puts it
        // back.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
        {
            popupWindow.setAnimationStyle(0);
            popupWindow.update();
        }
    }

    public void dismiss()
    {
        popupWindow.dismiss();
    }

    /**
     * Parses "yyyy年MM月dd日" text into epoch milliseconds. Any parse failure is logged and yields 0
     * instead of throwing.
     */
    public Long getData(String time)
    {
        Long count = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

        try
        {
            Date date = format.parse(time);
            count = date.getTime();

        } catch (Exception e)
        {
            Log.e(TAG, "getData: " + e.getMessage());
        }
        return count;
    }

    public int getDispersionRatio()
    {
        return dispersionRatio;
    }

    public long getHandledTime()
    {
        return handledTime;
    }

    public String getStationIds()
    {
        return stationIds;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.select_station:
                // Turns the animation off before handing control to the listener, which is free to
                // move or hide the panel while the station picker is open.
                closeAnimation();
                if(onlineDiagnosisFilterPopupWindowOnClick != null)
                {
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;

            case R.id.select_time:
                if(onlineDiagnosisFilterPopupWindowOnClick != null)
                {
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;

            // The two type buttons act as a radio pair: the pressed one gets white text and the
            // selected background, the other gets grey text and the plain background.
            case R.id.inverter_tx:
                inverter.setTextColor(Color.WHITE);
                inverter.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);
                dcBus.setTextColor(0xff333333);
                dcBus.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);
                dispersionRatio = INVERTER_DEVICE;
                break;
            case R.id.dc_bus_tx:
                dcBus.setTextColor(Color.WHITE);
                dcBus.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);
                inverter.setTextColor(0xff333333);
                inverter.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);
                dispersionRatio = DC_BUS;
                break;
            case R.id.reset:
                resetData();
                if(onlineDiagnosisFilterPopupWindowOnClick != null)
                {
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;
            case R.id.ensure:
                // The listener runs before dismiss, so it can still read the chosen values while
                // the panel is open.
                if(onlineDiagnosisFilterPopupWindowOnClick != null)
                {
                    onlineDiagnosisFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                dismiss();
                break;
        }
    }

    public void openAnimation()
    {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
        {
            popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
            popupWindow.update();
        }
    }

    /**
     * In single-station mode the station name and ids are kept, since the station row is hidden
     * and cannot be picked again.
     */
    public void resetData()
    {
        if(!isSingleStation)
        {
            selectStation.setText("");
            stationIds = "";

        }

        // The default is recomputed here, so after midnight a reset gives the new yesterday, not
        // the date from construction.
        handledTime = getData(getDefaultTime());
        selectTime.setText(Utils.getFormatTimeYYMMDD(getHandledTime()));

        inverter.setTextColor(Color.WHITE);
        inverter.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);
        dcBus.setTextColor(0xff333333);
        dcBus.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);
        dispersionRatio = INVERTER_DEVICE;
    }

    public void setHandledTime(long handledTime) {
        this.handledTime = handledTime;
    }

    public void setIsSingleStation(boolean singleStation)
    {
        this.isSingleStation = singleStation;
        // Hides the station row only; passing false later does not make it visible again.
        if(isSingleStation)
        {
            if(llSelectStation != null)
            {
                llSelectStation.setVisibility(View.GONE);
            }
        }

    }

    public void setOnlineDiagnosisFilterPopupWindowOnClick(OnlineDiagnosisFilterPopupWindowOnClick onlineDiagnosisFilterPopupWindowOnClick)
    {
        this.onlineDiagnosisFilterPopupWindowOnClick = onlineDiagnosisFilterPopupWindowOnClick;
    }

    public void setSelectStation(String selectStation)
    {
        // A null text is ignored, so the shown station name stays as it was.
        if(selectStation == null)
        {
            return;
        }
        this.selectStation.setText(selectStation);
    }

    public void setSelectTime(String selectTime)
    {
        if(selectTime == null)
        {
            return;
        }
        this.selectTime.setText(selectTime);
    }

    public void setStationIds(String stationIds)
    {
        this.stationIds = stationIds;
    }

    public void showPopupwindow(View parent, PopupWindow.OnDismissListener onDismissListener)
    {
        // A second call while showing is ignored, so the existing dismiss listener is not
        // replaced.
        if (popupWindow.isShowing())
            return;
        popupWindow.setOnDismissListener(onDismissListener);
        popupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 0);
    }

    /**
     * Returns true if any value differs from the reset defaults: a non-empty station name, a date
     * other than yesterday, or the DC bus type.
     */
    public boolean whetherHaveFilter()
    {
        if(selectStation.getText().length() > 0)
        {
            return true;
        }

        // Compared with the default recomputed now, so a date left untouched past midnight counts
        // as a filter.
        if(handledTime != getData(getDefaultTime()))
        {
            return true;
        }

        if (dispersionRatio != INVERTER_DEVICE)
        {
            return true;
        }

        return false;
    }
}
