/*
 * Formats epoch milliseconds as day-first date strings and parses day-first strings back into
 * epoch milliseconds. Every call creates its own SimpleDateFormat. Formatters fall back to an
 * empty string on any exception, and parsers fall back to 0 on a mismatch. Most formatters use the
 * device default locale and time zone, while formatMonthYear uses English, formatYear uses
 * Chinese, and formatDayMonthWithZone overrides the zone.
 */
package com.obsatro.baselibrary.utils.localeformat;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @ClassName EnglishDateFormat
 * @Desc English date format utils.
 */

public class EnglishDateFormat {

    /**
     * Day comes before month, so the fifth of March reads "05/03".
     */
    public static String formatDayMonth(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }

    public static String formatDayMonthYearTime(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }

    /**
     * Drops the year but keeps seconds, so times on the same day and month of different years
     * print alike.
     */
    public static String formatDayMonthTime(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM HH:mm:ss", Locale.getDefault());
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }

    public static String formatDayMonthYearMinute(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }

    /**
     * Reads the pattern written by formatDayMonthYearTime, but it parses with English rules while
     * that method formats with the default locale.
     */
    public static long parseDayMonthYearTime(String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);

        long time = 0;
        try {
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }

    public static String formatMonthYear(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeYYMM]", e);
        }
        return formatTime;
    }

    /**
     * A zone such as "+8" becomes "GMT+8:00", and an ID without a sign falls back to GMT.
     */
    public static String formatDayMonthWithZone(long time, String zone) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT" + zone + ":00"));
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }

    /**
     * Gives midnight in the default zone. Because parsing is lenient, a month-first string puts
     * the month number in the day slot and the day number in the month slot, so month 15 rolls
     * into the following year instead of failing.
     */
    public static long parseDayMonthYear(String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        long time = 0;
        try {
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }
    /**
     * The pattern is all digits, so the Chinese locale here gives the same text as
     * ChineseDateFormat.formatYear.
     */
    public static String formatYear(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleEn", "[getFormatTimeYYYY]", e);
        }
        return formatTime;
    }
}
