/*
 * Converts epoch milliseconds to fixed numeric date strings and parses such strings back to epoch
 * milliseconds. Each method builds its own SimpleDateFormat per call, so no formatter state is
 * shared between calls or threads. Formatters use the device default time zone except the two that
 * take a zone offset, and they return an empty string if formatting throws. Parsers return 0 when
 * the text does not match, the same value as the epoch itself, so callers cannot tell a failure
 * from a real zero.
 */
package com.obsatro.baselibrary.utils.localeformat;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @ClassName ChineseDateFormat
 * @Desc Chinese date format utils.
 */

public class ChineseDateFormat {

    public static String formatMonthDay(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMdd]", e);
        }
        return formatTime;
    }
    /**
     * HH is the 24-hour clock, so an afternoon time prints as 14:05 rather than 02:05.
     */
    public static String formatMonthDayHourMinute(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMddyyyyHHmm]", e);
        }
        return formatTime;
    }
    public static String formatYearMonthDay(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }
    public static String formatYearMonthDayHourMinute(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMddyyyyHHmm]", e);
        }
        return formatTime;
    }

    public static String formatDateTimeSeconds(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMddyyyyHHmmss]", e);
        }
        return formatTime;
    }

    /**
     * With no year in the pattern, the parsed instant falls in 1970, so "03-15 08:30" maps to 15
     * March 1970 at 08:30 in the default zone, not to the current year.
     */
    public static long parseMonthDayMinute(String timeString) {
        // Parsing uses English rules while the formatters use Chinese, but every pattern here is
        // made of digits and separators, so both sides read the same text.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH);

        long time = 0;
        try {
            // Parsing is lenient by default, so out-of-range fields roll over, and text left after
            // a full match is ignored.
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }

    /**
     * Requires slashes in the date part, so a dash string such as formatDateTimeSeconds output
     * fails here and yields 0.
     */
    public static long parseYearMonthDayTime(String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);

        long time = 0;
        try {
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }

    public static String formatYearMonth(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeYYMM]", e);
        }
        return formatTime;
    }
    /**
     * Reads back the text produced by formatDateTimeSeconds, so a round trip in the same zone
     * returns the input cut to whole seconds; for example, 1500 ms comes back as 1000.
     */
    public static long parseDateTimeDash(String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        long time = 0;
        try {
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }
    /**
     * zone is a signed hour offset spliced into an ID, so "+8" becomes "GMT+8:00". For time 0 that
     * gives "01/01", while "-5" gives "12/31".
     */
    public static String formatMonthDayWithZone(long time, String zone) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.CHINA);
            // TimeZone.getTimeZone falls back to GMT for an ID it cannot read, so a zone without a
            // sign, such as "8", formats in GMT rather than failing.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT" + zone+":00"));
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMdd]", e);
        }
        return formatTime;
    }

    public static String formatYearMonthDayDash(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMddyyyy]", e);
        }
        return formatTime;
    }

    public static String formatDateTimeSecondsWithZone(long time, String zone) {
        String formatTime = "";
        try {
            // Unlike the other formatters, this one takes the device default locale, and it uses
            // slashes in the date part where formatDateTimeSeconds uses dashes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT" + zone+":00"));
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMddyyyyHHmmss]", e);
        }
        return formatTime;
    }

    public static String formatYearMonthDash(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeYYMM]", e);
        }
        return formatTime;
    }

    public static String formatMonthDayDash(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeMMMdd]", e);
        }
        return formatTime;
    }
    /**
     * The year boundary follows the default zone, so time 0 gives "1969" in zones west of GMT and
     * "1970" elsewhere.
     */
    public static String formatYear(long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleZh", "[getFormatTimeYYYY]", e);
        }
        return formatTime;
    }

    /**
     * Yields local midnight of the given day in the default zone and reads the output of
     * formatYearMonthDay.
     */
    public static long parseYearMonthDay(String timeString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

        long time = 0;
        try {
            time = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }

}
