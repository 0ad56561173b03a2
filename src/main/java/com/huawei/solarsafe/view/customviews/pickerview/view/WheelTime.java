/*
 * Drives six WheelViews as one date-time picker, with plain int fields for year through second as
 * the source of truth. setRangeDate only stores the limits and setPicker fills the lists, so the
 * range must be set first. Picking a year rebuilds the month list, which rebuilds the day list,
 * since each range depends on the value above it. Each wheel's listener turns its index back into
 * a value by adding the list's first value, then runs the time-changed callback.
 */
package com.huawei.solarsafe.view.customviews.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The year, month, day, hour, minute and second wheels of a time picker. The wheels are the
 * WheelViews year, month, day, hour, min and second of the given layout; type says which of them
 * show. Months and days follow the chosen year and month (28 to 31 days, leap years), and a range
 * set with setRangeDate keeps every choice between its start and its end.
 */
public class WheelTime {
    /**
     * Format of getTime(); parse it back to a Date with this.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;
    /**
     * Visibility flags in wheel order: year, month, day, hour, minute, second.
     */
    private final boolean[] type;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    /** values shown, month 1-12 */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    private boolean cyclic;
    private boolean closeCycle;
    private boolean lunar;
    private Runnable onTimeChanged;

    /**
     * @param gravity  text gravity of the picker (unused by the wheels, which centre their text)
     * @param textSize wheel text size in sp
     */
    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        // A null or short array shows all six wheels; a longer one uses only its first six
        // entries.
        this.type = type == null || type.length < 6 ? new boolean[]{true, true, true, true, true, true} : type;
        wvYear = (WheelView) view.findViewById(R.id.year);
        wvMonth = (WheelView) view.findViewById(R.id.month);
        wvDay = (WheelView) view.findViewById(R.id.day);
        wvHour = (WheelView) view.findViewById(R.id.hour);
        wvMinute = (WheelView) view.findViewById(R.id.min);
        wvSecond = (WheelView) view.findViewById(R.id.second);
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextSize(textSize);
            // Hidden wheels are GONE but their values still go into getTime.
            wheels[i].setVisibility(this.type[i] ? View.VISIBLE : View.GONE);
        }
        wvYear.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The list starts at startYear, so index 0 is that year.
                year = startYear + index;
                // Months and days are rebuilt before the callback, so it sees a valid date.
                refreshMonths();
                timeChanged();
            }
        });
        wvMonth.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The month list starts at monthFrom(year): with a range starting March 2020,
                // index 2 in 2020 is month 5.
                month = monthFrom(year) + index;
                refreshDays();
                timeChanged();
            }
        });
        wvDay.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day = dayFrom(year, month) + index;
                timeChanged();
            }
        });
        wvHour.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Hour, minute and second lists start at 0, so index equals value.
                hour = index;
                timeChanged();
            }
        });
        wvMinute.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minute = index;
                timeChanged();
            }
        });
        wvSecond.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                second = index;
                timeChanged();
            }
        });
    }

    /**
     * Called after the user moves any wheel.
     */
    public void setOnTimeChangedListener(Runnable onTimeChanged) {
        this.onTimeChanged = onTimeChanged;
    }

    private void timeChanged() {
        if (onTimeChanged != null) {
            onTimeChanged.run();
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond};
    }

    /**
     * @param month 0-based, as Calendar.MONTH
     */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        // Only the year is clamped here; month and day are clamped by refreshMonths and
        // refreshDays. The hour, minute and second fields keep the given values while the wheels
        // clamp their own positions.
        this.year = Math.max(startYear, Math.min(endYear, year));
        // Calendar's 0-based month becomes 1-12, e.g. 1 becomes February.
        this.month = month + 1;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        // Built from the current range, so a later setRangeDate has no effect until setPicker runs
        // again.
        wvYear.setItems(numbers(startYear, endYear));
        wvYear.setCurrentItem(this.year - startYear);
        wvHour.setItems(numbers(0, 23));
        wvHour.setCurrentItem(hour);
        wvMinute.setItems(numbers(0, 59));
        wvMinute.setCurrentItem(minute);
        wvSecond.setItems(numbers(0, 59));
        wvSecond.setCurrentItem(second);
        // Months and days are built last, since they depend on year and month.
        refreshMonths();
    }

    /**
     * Either end may be null, which keeps the default year (1900 or 2100) for that end.
     */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            // Calendar.MONTH is 0-based, hence the +1.
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        } else {
            startYear = DEFAULT_START_YEAR;
            startMonth = 1;
            startDay = 1;
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        } else {
            endYear = DEFAULT_END_YEAR;
            endMonth = 12;
            endDay = 31;
        }
    }

    /**
     * First selectable month (1-12) of the year.
     */
    int monthFrom(int year) {
        // Only the boundary years narrow the month range; every other year allows 1 to 12.
        return year == startYear ? startMonth : 1;
    }

    /**
     * Last selectable month (1-12) of the year.
     */
    int monthTo(int year) {
        return year == endYear ? endMonth : 12;
    }

    int dayFrom(int year, int month) {
        // Likewise, only the start month of the start year begins after day 1.
        return year == startYear && month == startMonth ? startDay : 1;
    }

    int dayTo(int year, int month) {
        int last = daysOfMonth(year, month);
        // In the end month of the end year the list stops at endDay, capped at the month's length.
        return year == endYear && month == endMonth ? Math.min(endDay, last) : last;
    }

    /**
     * Days in the month (1-12) of the year: 31, 30, or 28/29 for February.
     */
    public static int daysOfMonth(int year, int month) {
        switch (month) {
            case 2:
                // Gregorian rule: 2024 and 2000 are leap years, but 1900, divisible by 100 and not
                // by 400, is not.
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    private void refreshMonths() {
        int from = monthFrom(year);
        int to = monthTo(year);
        // Keeps the previous month when still allowed, else the nearest end, e.g. month 1 moving
        // into a start year that begins in March becomes 3.
        month = Math.max(from, Math.min(to, month));
        wvMonth.setItems(numbers(from, to));
        wvMonth.setCurrentItem(month - from);
        // The day list depends on the month, so it is rebuilt after every month change.
        refreshDays();
    }

    private void refreshDays() {
        int from = dayFrom(year, month);
        int to = dayTo(year, month);
        // E.g. day 31 becomes 28 when the month changes to February 2023.
        day = Math.max(from, Math.min(to, day));
        wvDay.setItems(numbers(from, to));
        wvDay.setCurrentItem(day - from);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Values below 10 get a leading zero, e.g. 5 becomes "05"; years of the default range
            // have four digits and show unchanged.
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    /**
     * The chosen time as "yyyy-MM-dd HH:mm:ss"; columns that are hidden keep the value given to
     * setPicker.
     */
    public String getTime() {
        // E.g. 2024-02-09 08:05:00; the layout follows dateFormat's pattern.
        return year + "-" + two(month) + "-" + two(day) + " " + two(hour) + ":" + two(minute) + ":" + two(second);
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHour, String labelMinute,
                          String labelSecond) {
        String[] labels = {labelYear, labelMonth, labelDay, labelHour, labelMinute, labelSecond};
        // A null label takes the default at the same position.
        String[] defaults = {"年", "月", "日", "时", "分", "秒"};
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i] != null ? labels[i] : defaults[i]);
        }
    }

    public void setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay, int xOffsetHour, int xOffsetMinute,
                               int xOffsetSecond) {
        int[] offsets = {xOffsetYear, xOffsetMonth, xOffsetDay, xOffsetHour, xOffsetMinute, xOffsetSecond};
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextXOffset(offsets[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        applyCyclic();
    }

    /**
     * With closeCycle set the wheels never wrap, whatever setCyclic says.
     */
    public void setCloseCycle(boolean closeCycle) {
        this.closeCycle = closeCycle;
        applyCyclic();
    }

    private void applyCyclic() {
        for (WheelView wheel : wheels()) {
            // Wheels wrap only when cyclic is set and closeCycle is not.
            wheel.setCyclic(cyclic && !closeCycle);
        }
    }

    /**
     * Only the solar calendar is shown; the flag is kept for the caller.
     */
    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    /**
     * These setters reach all six wheels, hidden ones too, and each wheel's own checks apply, e.g.
     * a colour of 0 is ignored.
     */
    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerWidth(int dividerWidth) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerWidth(dividerWidth);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setItemsVisible(int itemsVisible) {
        for (WheelView wheel : wheels()) {
            wheel.setItemsVisible(itemsVisible);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels()) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels()) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }
}
