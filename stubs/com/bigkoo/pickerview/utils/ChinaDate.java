// Stand-in for Android-PickerView (not served): the Chinese lunar date of a Gregorian date, worked
// out with the platform's ICU ChineseCalendar, and the Chinese name of a lunar day.
package com.bigkoo.pickerview.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ChinaDate {
    /** ChineseCalendar counts years from 2637 BC; this makes them line up with Gregorian years. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * The lunar date of year-month-day (month 1-12): {lunar year, lunar month 1-12, lunar day 1-30,
     * 1 when the month is a leap month else 0}.
     */
    public static long[] calElement(int year, int month, int day) {
        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(gregorian.getTimeInMillis());
        return new long[]{
                chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET,
                chinese.get(Calendar.MONTH) + 1,
                chinese.get(Calendar.DAY_OF_MONTH),
                chinese.get(ChineseCalendar.IS_LEAP_MONTH)
        };
    }

    /** The Chinese name of lunar day 1-30, e.g. 1 is 初一, 10 is 初十, 20 is 二十, 30 is 三十. */
    public static String getChinaDate(int day) {
        if (day < 1 || day > 30) {
            return "";
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }
}
