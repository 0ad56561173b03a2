/*
 * Wraps a CustomDatePicker in an AlertDialog so the user can pick a date, with a mode value
 * (checkId) deciding which spinners are hidden and how the title is formatted. A constructor
 * inflates the layout, wires the two buttons and seeds the picker through initDate, which also
 * registers this object for date changes. Each spinner change overwrites mActDate. The confirm
 * button reformats the title, hands mActDate to OnDateFinish, then restores every spinner before
 * dismissing. Spinners are hidden by index inside the picker's nested views, and that hiding
 * persists on the reused view, so the cancel, confirm, back-key and dismissDataDialog paths call
 * showFullDate.
 */
package com.huawei.solarsafe.utils.customview.DatePiker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

public class DatePikerDialog implements View.OnClickListener, DatePicker.OnDateChangedListener {
    private OnDateFinish mOnDateFinish;
    /**
     * Starts at the current time and is replaced by initDate and onDateChanged; the confirm button
     * does nothing while it is 0.
     */
    private long mActDate = System.currentTimeMillis();

    private CustomDatePicker mDatePicker;
    private AlertDialog mDateDialog;
    private TextView tvTitleDate;

    /**
     * Compared against checkId as a further mode beside the radio ids; in updateTime it gives a
     * month-and-day title, or a prompt when the date is 0.
     */
    private int yearId = 100;
    private final static String TAG = "DatePikerDialog";

    /**
     * Child indexes passed to hideDatePickerItem; show hides different indexes for the same mode
     * depending on the country.
     */
    private final static int YEAR = 0;
    private final static int MONTH = 1;
    private final static int DAY = 2;
    private int checkId;

    public interface OnDateFinish {
        void onDateListener(long date);

        void onSettingClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                showFullDate();
                mDateDialog.dismiss();
                break;
            case R.id.tv_setting:
                // If any condition fails, the click is ignored and the dialog stays open.
                if (mDatePicker != null && mOnDateFinish != null && mActDate != 0) {
                    // Reformats the title and resyncs the picker in the current mode before the
                    // listener receives the date.
                    updateTime(mActDate, checkId);
                    mOnDateFinish.onDateListener(mActDate);
                    mOnDateFinish.onSettingClick();
                    showFullDate();
                    mDateDialog.dismiss();
                }
                break;
        }
    }

    /**
     * 初始化时间
     */
    private void initDate(long time) {
        // Called from the constructors while checkId is still its default 0, so updateTime
        // replaces any title set just before with its full-date format.
        mActDate = time;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        updateTime(time, checkId);
        // Registers this object as the change listener, so later spinner moves reach
        // onDateChanged.
        mDatePicker.init(year, month, day,this);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // getInstance carries the current clock time and set replaces only year, month and day, so
        // picking 5 March at 14:30:12 stores 5 March 14:30:12 local time.
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        mActDate = c.getTimeInMillis();
    }


    /**
     * 设置展示的时间
     *
     * @param date
     */
    public void updateTime(long date, int checkId) {
        // Stored so a later confirm reformats the title in the same mode.
        this.checkId = checkId;
        if (R.id.radio_year == checkId || R.id.radio_total == checkId) {
            tvTitleDate.setText(Utils.getFormatTimeYYYY(date));
        } else if (R.id.radio_month == checkId) {
            tvTitleDate.setText(Utils.getFormatTimeYYYYMM(date));
        } else {
            if (yearId == checkId) {
                // A 0 date shows the prompt text instead of formatting the epoch.
                if (date == 0) {
                    tvTitleDate.setText(R.string.please_select_time_str);
                } else {
                    tvTitleDate.setText(Utils.getFormatTimeMMDD(date));
                }
            } else {
                tvTitleDate.setText(Utils.getFormatTimeYYMMDD(date));
            }
        }

        // Moves the picker to the same day as the title; a 0 date places it at the epoch in local
        // time.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        mDatePicker.updateDate(year, month, day);


    }

    /**
     * 显示日期选择框
     * @param checkId
     * @param min
     * @param max
     */
    public void show(int checkId,long min,long max) {
        // Range is applied before the spinners are hidden; unlike show(int), this overload leaves
        // the stored checkId unchanged.
        mDatePicker.setMinDate(min);
        mDatePicker.setMaxDate(max);
        String country = Locale.getDefault().getCountry();
        // Net result: CN and JP hide indexes 1 and 2, every other country, US included, hides 0
        // and 1.
        if (R.id.radio_year == checkId || R.id.radio_total == checkId) {// 默认年
            if ("US".equals(country)) {
                hideDatePickerItem(YEAR);
                hideDatePickerItem(MONTH);
            }
            if ("CN".equals(country) || "JP".equals(country)) {
                hideDatePickerItem(MONTH);
                hideDatePickerItem(DAY);
            } else {
                hideDatePickerItem(YEAR);
                hideDatePickerItem(MONTH);
            }
        } else if (R.id.radio_month == checkId) {
            // Exactly one index is hidden: 1 for US, 2 for CN and JP, 0 otherwise.
            if ("US".equals(country)) {
                hideDatePickerItem(MONTH);
            } else if ("CN".equals(country) || "JP".equals(country)) {
                hideDatePickerItem(DAY);
            } else {
                hideDatePickerItem(YEAR);
            }
        } else if (checkId == yearId) {
            // CN and JP hide index 0; every other country, US included, hides index 2.
            if ("US".equals(country)) {
                hideDatePickerItem(DAY);
            }
            if ("CN".equals(country) || "JP".equals(country)) {
                hideDatePickerItem(YEAR);
            } else {
                hideDatePickerItem(DAY);
            }
        }
        mDateDialog.show();
    }


    /**
     * Same hiding rules as the ranged overload, without changing the date range.
     */
    public void show(int checkId) {
        // Kept so the confirm button formats the title in this mode.
        this.checkId = checkId;
        String country = Locale.getDefault().getCountry();
        if (R.id.radio_year == checkId || R.id.radio_total == checkId) {// 默认年
            if ("US".equals(country)) {
                hideDatePickerItem(YEAR);
                hideDatePickerItem(MONTH);
            }
            if ("CN".equals(country) || "JP".equals(country)) {
                hideDatePickerItem(MONTH);
                hideDatePickerItem(DAY);
            } else {
                hideDatePickerItem(YEAR);
                hideDatePickerItem(MONTH);
            }
        } else if (R.id.radio_month == checkId) {
            if ("US".equals(country)) {
                hideDatePickerItem(MONTH);
            } else if ("CN".equals(country) || "JP".equals(country)) {
                hideDatePickerItem(DAY);
            } else {
                hideDatePickerItem(YEAR);
            }
        } else if (checkId == yearId) {
            if ("US".equals(country)) {
                hideDatePickerItem(DAY);
            }
            if ("CN".equals(country) || "JP".equals(country)) {
                hideDatePickerItem(YEAR);
            } else {
                hideDatePickerItem(DAY);
            }
        }
        mDateDialog.show();
    }


    /**
     * 显示时间选择器的全部区域
     */
    private void showFullDate() {
        (((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(0)).setVisibility(View.VISIBLE);
        (((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(1)).setVisibility(View.VISIBLE);
        (((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(2)).setVisibility(View.VISIBLE);
    }


    /**
     * 设置时间选择器可见区域
     */
    private void hideDatePickerItem(int flag) {
        // An index outside 0 to 2 is logged and ignored rather than passed to getChildAt.
        if (flag < 0 || flag > 2) {
            Log.e(TAG, "error datePicker flag! It should be in [0,2]");
            return;
        }
        ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(flag).setVisibility(
                View.GONE);
    }

    /**
     * Presets the title as month and day, then initDate replaces it and syncs the picker; the
     * listener is stored last.
     */
    public DatePikerDialog(Context context, long time, OnDateFinish ondate) {
        View view = LayoutInflater.from(context).inflate(R.layout.date_time_dialog_to, null, false);
        mDatePicker = (CustomDatePicker) view.findViewById(R.id.dp_data);
        tvTitleDate = (TextView) view.findViewById(R.id.dateTitle);
        TextView ok = (TextView) view.findViewById(R.id.tv_setting);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        tvTitleDate.setText(Utils.getFormatTimeMMDD(time));
        mDatePicker.setDividerColor(0xff007aff);
        mDateDialog = new AlertDialog.Builder(context).setView(view).create();
        // Outside taps do not close the dialog, so it ends through the buttons or the back key,
        // which restore hidden spinners.
        mDateDialog.setCanceledOnTouchOutside(false);
        // Cancelling, for example with the back key, restores hidden spinners so the next show
        // starts from all three visible.
        mDateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                showFullDate();
            }
        });
        initDate(time);
        this.mOnDateFinish = ondate;
    }

    /**
     * Parses the date string with getMillisFromYYMMDD and bounds the picker from 1970, optionally
     * up to the end of 2099.
     */
    public DatePikerDialog(Context context, String date,boolean maxDate, OnDateFinish ondate) {
        View view = LayoutInflater.from(context).inflate(R.layout.date_time_dialog_to, null, false);
        mDatePicker = (CustomDatePicker) view.findViewById(R.id.dp_data);
        Calendar c = Calendar.getInstance();
        // set keeps the current clock time, so the lower bound is 1 January 1970 at the present
        // hour and minute.
        c.set(1970,0,1);
        mDatePicker.setMinDate(c.getTimeInMillis());

        // The upper bound of 31 December 2099 is applied only when maxDate is true.
        if(maxDate){
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.set(2099,11,31);
            mDatePicker.setMaxDate(maxCalendar.getTimeInMillis());
        }

        tvTitleDate = (TextView) view.findViewById(R.id.dateTitle);
        TextView ok = (TextView) view.findViewById(R.id.tv_setting);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Shows the raw string until initDate overwrites it in the full-date format.
        tvTitleDate.setText(date);
        mDatePicker.setDividerColor(0xff007aff);
        mDateDialog = new AlertDialog.Builder(context).setView(view).create();
        mDateDialog.setCanceledOnTouchOutside(false);
        mDateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                showFullDate();
            }
        });
        initDate(Utils.getMillisFromYYMMDD(date));
        this.mOnDateFinish = ondate;
    }

    /**
     * Same as the previous constructor but with no upper date bound.
     */
    public DatePikerDialog(Context context, String date, OnDateFinish ondate) {
        View view = LayoutInflater.from(context).inflate(R.layout.date_time_dialog_to, null, false);
        mDatePicker = (CustomDatePicker) view.findViewById(R.id.dp_data);
        Calendar c = Calendar.getInstance();
        c.set(1970, 0, 1);
        mDatePicker.setMinDate(c.getTimeInMillis());
        tvTitleDate = (TextView) view.findViewById(R.id.dateTitle);
        TextView ok = (TextView) view.findViewById(R.id.tv_setting);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        tvTitleDate.setText(date);
        mDatePicker.setDividerColor(0xff007aff);
        mDateDialog = new AlertDialog.Builder(context).setView(view).create();

        mDateDialog.setCanceledOnTouchOutside(false);
        mDateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                showFullDate();
            }
        });
        initDate(Utils.getMillisFromYYMMDD(date));
        this.mOnDateFinish = ondate;
    }


    /**
     * Restores every spinner before dismissing so a later show starts from a full picker.
     */
    public void dismissDataDialog() {
        showFullDate();
        mDateDialog.dismiss();
    }

    public boolean isShow() {
        return mDateDialog.isShowing();
    }

    /**
     * Moves a timestamp to 23:59:59.000 of its local day; 5 March 08:00 becomes 5 March
     * 23:59:59.000.
     */
    private long getHandledTime(long markTime) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(markTime);
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.SECOND, 59);
        date.set(Calendar.MINUTE, 59);
        date.set(Calendar.HOUR_OF_DAY, 23);
        return date.getTimeInMillis();
    }

    /**
     * Shows the dialog without hiding spinners or changing checkId or the date range.
     */
    public void show() {
        mDateDialog.show();
    }
}
