/*
 * Right-edge popup that dims its activity and lets a user pick a start and an end time through one
 * shared date picker. The constructor sizes the window to 80% of the screen width and to the
 * screen height less any navigation bar, using the static navigation-bar helpers. showTimePicker
 * with 1 or 2 opens the picker, and its callbacks write the chosen millisecond values into
 * selectedStartTime or selectedEndTime. They also update tvStartTime and tvEndTime, which this
 * class never assigns, so they must be set from outside before a result can be shown. The context
 * must be an Activity, because show and dismiss cast it to change the background alpha.
 */
package com.galtevel.energy.view.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

public class TimeRangePopup extends PopupWindow {

    protected Activity mActivity;
    protected Context mContext;

    protected FilterSelectListener mFilterSelectListener;
    protected TimePickerView dayTimePickerView ;

    protected  TimePickerView.Builder builder;
    protected TextView tvStartTime;
    protected TextView tvEndTime;

    /**
     * Epoch milliseconds of the chosen bounds; 0 means not chosen, and both the ordering checks
     * and the picker's initial date treat it as unset.
     */
    protected long selectedStartTime;
    protected long selectedEndTime;
    /**
     * Which bound the shared picker is editing: 1 for start, 2 for end, 0 before any picker has
     * been shown.
     */
    protected int mTimeStatues = 0;

    private int mWidth;
    private int mHeight;

    public TimeRangePopup(Context context) {

        if(context instanceof Activity){
            this.mActivity = (Activity) context;
       }
        this.mContext = context;
        calWidthAndHeight(mContext);

        //    设置弹出窗体的宽
        this.setWidth(mWidth);
        //    设置弹出窗体的高
        int height;
        // With a navigation bar, the height is the screen height minus the bar, e.g. 1920 - 126 =
        // 1794 px; otherwise it is -1, which Android treats as match parent.
        if (hasNavBar(this.mContext)) {
                height = mHeight - getNavigationBarHeight(this.mContext);
        } else {
            height = -1;//最大限度
        }
        this.setHeight(height);
        //    设置弹出窗体可点击
        this.setFocusable(true);

        this.setTouchable(true);

        this.setOutsideTouchable(true);
        int sdkV = android.os.Build.VERSION.SDK_INT;

        // From API 21 clipping is turned off, so the window may extend past the screen bounds.
        if (sdkV >= 21) {
            this.setClippingEnabled(false);

        }

        //    设置弹出窗体动画效果
        if (sdkV != 24) {
            // The animation style is applied on every API level except 24.
            this.setAnimationStyle(R.style.popup_window_animation_display);
        }
        //    实例化一个透明的ColorDrawable作为背景
        ColorDrawable dw = new ColorDrawable();
        // A ColorDrawable with no colour set is fully transparent, so only the content view is
        // visible.
        this.setBackgroundDrawable(dw);
    }


    private void calWidthAndHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Width is 80% of the screen width, truncated to an int: 1080 px gives 864 px.
        mWidth = (int) ((outMetrics.widthPixels)*0.8);
        mHeight = outMetrics.heightPixels;
    }

    //读取虚拟按键的系统覆盖设置
    private static String getNavBarOverride() {
        // Reads the system property qemu.hw.mainkeys by reflection, because SystemProperties is a
        // hidden platform class; null is returned before KitKat or when the lookup throws.
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sNavBarOverride;
    }

    //获取虚拟按键的高度
    public static int getNavigationBarHeight(Context context) {
        // Returns 0 when hasNavBar reports no bar or the platform dimen is missing, so callers can
        // subtract the result without checking.
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return res.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    /**
     * 判断是否存在虚拟按键栏
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavBar(Context context) {
        // Starts from the platform config_showNavigationBar flag and lets the override property
        // decide: "1" forces no bar, "0" forces a bar, and any other value or null keeps the flag.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without that resource, a device lacking a permanent menu key is taken to show an
            // on-screen bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    @Override
    public void dismiss() {
        // Restores full background alpha after dismissing, undoing the 0.4 dim that show applies.
        super.dismiss();
        //关闭popupwindow时，使背景变亮
        Utils.setBackgroundAlpha(((Activity) mContext), 1f);
    }

    public void setIFilterPopupSelectListener(FilterSelectListener iFilterPopupSelectListener) {
        this.mFilterSelectListener = iFilterPopupSelectListener;
    }

    public void show(View view) {
        // Places the window against the right edge of the window that holds view, then dims the
        // activity behind it.
        this.showAtLocation(view, Gravity.RIGHT, 0, 0);
        Utils.setBackgroundAlpha(((Activity) mContext), 0.4f);
    }




    protected void showTimePicker(int startOrEnd) {
        showTimePicker(startOrEnd, true);
    }

    /**
     * 显示时间选择器
     *
     * @param startOrEnd 1代表开始时间，2代表结束时间
     * @param type    true为显示日期时间 ， false仅为显示日期
     */
    protected void showTimePicker(int startOrEnd, boolean type) {
        // Set before the builder branch because the shared callbacks read it when a date is chosen
        // to decide which bound to update.
        mTimeStatues = startOrEnd;
        // The builder and its listeners are created on the first call only, so they keep that
        // call's type; later calls with a different type still round and format the way the first
        // call did.
        if (builder == null) {
            Calendar startDate = Calendar.getInstance();
            // Earliest selectable date; Calendar months are zero-based, so month 1 here is
            // February.
            startDate.set(200, 1, 1);
            builder = new TimePickerView.Builder(mContext,
                    new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            if (mTimeStatues == 1) {
                                long selectChgTime = date.getTime();
                                // A start is accepted only when no end is set or it is strictly
                                // earlier than the end, checked on the raw picked time. With an
                                // end of 1000 ms, picking exactly 1000 ms shows the error toast
                                // and keeps the old start.
                                if (selectedEndTime == 0 || selectedEndTime > selectChgTime) {
                                    if (type) {
                                        selectedStartTime = date.getTime();
                                    } else {
                                        // Date-only mode stores the value returned by
                                        // Utils.getDayStartTime for the picked time, not the
                                        // picked instant itself.
                                        selectedStartTime = Utils.getDayStartTime(date.getTime());
                                    }
                                    if (tvStartTime != null)
                                        if (type) {
                                            tvStartTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(selectedStartTime));
                                        } else {
                                            tvStartTime.setText(Utils.getFormatTimeYYMMDD2(selectedStartTime));
                                        }
                                } else {
                                    AppToast.showToast(mContext.getString(R.string.nx_home_starttime_endtime_error));
                                }
                            } else if (mTimeStatues == 2) {
                                long selectChgTime = date.getTime();
                                // Mirrors the start check: an end must be strictly later than any
                                // chosen start, or the toast is shown and the old end kept.
                                if (selectedStartTime == 0 || selectChgTime > selectedStartTime) {
                                    if (type) {
                                        selectedEndTime = date.getTime();
                                    } else {
                                        selectedEndTime = Utils.getDayEndTime(date.getTime());
                                    }
                                    if (tvEndTime != null)
                                        if (type) {
                                            tvEndTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(selectedEndTime));
                                        } else {
                                            tvEndTime.setText(Utils.getFormatTimeYYMMDD2(selectedEndTime));
                                        }
                                } else {
                                    AppToast.showToast(mContext.getString(R.string.nx_home_starttime_endtime_error));
                                }
                            }
                        }
                    }).setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setRangDate(startDate, null)
                    .setTitleColor(Color.BLACK)
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .isDialog(true)
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setCancelText(mContext.getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "")
                    .setOnCancleClickListener(new TimePickerView.OnCancleClickListener() {
                        @Override
                        public void onCancleClick() {
                            // Cancel clears the bound currently being edited, resetting it to the
                            // unset value 0 and blanking its text view.
                            if (mTimeStatues == 1) {
                                selectedStartTime = 0;
                                tvStartTime.setText("");
                            } else if (mTimeStatues == 2) {
                                selectedEndTime = 0;
                                tvEndTime.setText("");
                            }
                        }
                    });
        }
        // Opens at the stored value of the bound being edited, or at the current time while that
        // bound is still 0.
        Calendar selectedDate = Calendar.getInstance();
        if (mTimeStatues == 1) {
            selectedDate.setTimeInMillis(selectedStartTime == 0 ? System.currentTimeMillis() : selectedStartTime);
        } else if (mTimeStatues == 2) {
            selectedDate.setTimeInMillis(selectedEndTime == 0 ? System.currentTimeMillis() : selectedEndTime);
        }

        if (dayTimePickerView == null) {
            // Year, month and day columns always show, while hour, minute and second follow type;
            // like the builder, this view is built only once.
            dayTimePickerView = builder.setType(new boolean[]{true, true, true, type, type, type})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }

        // The date is set again on every call because one picker instance serves both bounds.
        dayTimePickerView.setDate(selectedDate);
        dayTimePickerView.show();
    }
}
