/*
 * Lets the user pick a start and an end date with one set of wheels. tvStart and tvEnd show the
 * two dates, choosingStart says which one the wheels currently edit, and the wheels' change
 * callback parses the wheel time and stores it in that field. choose() switches the target, moves
 * the wheels to its stored date and recolours the tabs; setDoubleData seeds both dates. Until a
 * date is seeded or the wheels change, its field stays null, its tab stays blank and submit
 * reports nothing.
 */
package com.huawei.solarsafe.view.customviews.pickerview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.view.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picker of a start and an end date on one set of wheels: the start and end tabs of the top bar
 * choose which date the wheels edit, and each wheel change is written to that tab. Submit hands
 * both dates to the OnDoubleTimeSelectListener and closes the picker.
 */
public class DoubleTimePickerView extends DatePickerBase {
    /** tabs show day dates (yyyy-MM-dd) */
    public static final int DAY = 0;
    /** tabs show months (yyyy-MM) */
    public static final int YEAR = 1;

    private final OnDoubleTimeSelectListener listener;
    private final int chooseDateColor;
    private final int normalDateColor;
    /**
     * Range ends from the builder, either of which may be null.
     */
    private final Calendar rangeStart;
    private final Calendar rangeEnd;
    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Null until setDoubleData or the first wheel change while that tab is chosen.
     */
    private Date startDate;
    private Date endDate;
    /**
     * The wheels start out editing the start date.
     */
    private boolean choosingStart = true;
    private int chooseType = DAY;

    public interface OnDoubleTimeSelectListener {
        void onDoubleTimeSelect(Date startDate, Date endDate, View v);
    }

    public DoubleTimePickerView(Builder builder) {
        super(builder);
        this.listener = builder.listener;
        // 0 from the builder means unset and falls back to the default button colour.
        this.chooseDateColor = builder.chooseDateColor == 0 ? pickerview_timebtn_nor : builder.chooseDateColor;
        this.normalDateColor = pickerview_topbar_title;
        this.rangeStart = builder.startDate;
        this.rangeEnd = builder.endDate;
        initView(builder);
    }

    private void initView(Builder builder) {
        initBarAndWheels(builder, R.layout.double_pickerview_time);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        findViewById(R.id.ll_start_choose).setOnClickListener(this);
        findViewById(R.id.ll_end_choose).setOnClickListener(this);
        // Applied when either end is open or the start is not after the end; an inverted range
        // leaves setRangeDate uncalled.
        if (rangeStart == null || rangeEnd == null || rangeStart.getTimeInMillis() <= rangeEnd.getTimeInMillis()) {
            wheelTime.setRangeDate(rangeStart, rangeEnd);
        }
        wheelTime.setOnTimeChangedListener(new Runnable() {
            @Override
            public void run() {
                // A parse failure yields null and the change is dropped, keeping the previous
                // date.
                Date date = wheelDate();
                if (date == null) {
                    return;
                }
                if (choosingStart) {
                    startDate = date;
                } else {
                    endDate = date;
                }
                showDates();
            }
        });
    }

    /**
     * YEAR shows the tabs as months, DAY (the default) as days.
     */
    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
        // Only the tab texts change; the wheels and stored dates are untouched.
        showDates();
    }

    /**
     * Sets both dates and opens on the start date.
     */
    public void setDoubleData(Calendar start, Calendar end) {
        // A null end is replaced by the current time, not left open.
        startDate = start == null ? new Date() : start.getTime();
        endDate = end == null ? new Date() : end.getTime();
        choose(true);
    }

    private void choose(boolean start) {
        choosingStart = start;
        Calendar calendar = Calendar.getInstance();
        Date date = start ? startDate : endDate;
        // A tab with no date yet opens the wheels on the current time without storing it.
        calendar.setTime(date == null ? new Date() : date);
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        tvStart.setTextColor(start ? chooseDateColor : normalDateColor);
        tvEnd.setTextColor(start ? normalDateColor : chooseDateColor);
        showDates();
    }

    private void showDates() {
        // YEAR formats as yyyy-MM, so the day is hidden in the tab though still stored in the
        // date.
        SimpleDateFormat format = new SimpleDateFormat(chooseType == YEAR ? "yyyy-MM" : "yyyy-MM-dd", Locale.getDefault());
        // A null date leaves the tab's current text in place.
        if (startDate != null) {
            tvStart.setText(format.format(startDate));
        }
        if (endDate != null) {
            tvEnd.setText(format.format(endDate));
        }
    }

    private Date wheelDate() {
        try {
            // The wheels' time string is parsed with WheelTime's own dateFormat, so reading and
            // writing use one pattern.
            return WheelTime.dateFormat.parse(wheelTime.getTime());
        } catch (ParseException e) {
            Log.e("DoubleTimePickerView", "wheelDate: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_start_choose) {
            choose(true);
        } else if (id == R.id.ll_end_choose) {
            choose(false);
        } else {
            // Every other view, cancel included, lands here; the listener is called only for
            // submit and only when both dates exist, but the picker is dismissed either way.
            if (TAG_SUBMIT.equals(v.getTag()) && listener != null && startDate != null && endDate != null) {
                // clickView is the base class's field, passed through as the listener's view.
                listener.onDoubleTimeSelect(startDate, endDate, clickView);
            }
            dismiss();
        }
    }

    /**
     * Settings of a DoubleTimePickerView; build() makes it.
     */
    public static class Builder extends WheelBuilder<Builder> {
        private final OnDoubleTimeSelectListener listener;
        private int chooseDateColor;

        public Builder(Context context, OnDoubleTimeSelectListener listener) {
            // Defaults to the year, month and day wheels only.
            super(context, new boolean[]{true, true, true, false, false, false});
            this.listener = listener;
        }

        /**
         * Colour of the tab (start or end) being edited.
         */
        public Builder setChooseDateColor(int chooseDateColor) {
            this.chooseDateColor = chooseDateColor;
            return this;
        }

        public DoubleTimePickerView build() {
            return new DoubleTimePickerView(this);
        }
    }
}
