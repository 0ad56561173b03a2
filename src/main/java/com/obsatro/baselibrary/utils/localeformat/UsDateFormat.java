package com.obsatro.baselibrary.utils.localeformat;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @ClassName UsDateFormat
 * @Desc US date format utils (month before day). formatDefaultDate serves the regions that have
 * no formatter of their own, day before month.
 */
public class UsDateFormat {

    public static String formatDateTime(long time) {
        return format("MM/dd", null, time);
    }

    public static String formatDateTimeWithPattern(long time, String zone) {
        return format("MM/dd", zone, time);
    }

    public static String formatShortTime(long time) {
        return format("MM/dd HH:mm", null, time);
    }

    public static String formatLongDate(long time) {
        return format("MM/yyyy", null, time);
    }

    public static String formatDateOnly(long time) {
        return format("MM/dd/yyyy", null, time);
    }

    public static String formatDefaultDate(long time) {
        return format("dd/MM/yyyy", null, time);
    }

    public static String formatTimeOfDay(long time) {
        return format("MM/dd/yyyy HH:mm", null, time);
    }

    public static String formatRelativeTime(long time) {
        return format("MM/dd/yyyy HH:mm:ss", null, time);
    }

    public static String formatWithPattern(long time, String zone) {
        return format("MM/dd/yyyy HH:mm:ss", zone, time);
    }

    public static String formatDuration(long time) {
        return format("yyyy", null, time);
    }

    public static long parseTimestamp(String timeString) {
        return parse("MM/dd/yyyy HH:mm:ss", timeString);
    }

    public static long parseSeconds(String timeString) {
        return parse("MM/dd/yyyy", timeString);
    }

    /**
     * zone is a signed hour offset such as "+8", or null for the device time zone. A failure gives "".
     */
    static String format(String pattern, String zone, long time) {
        String formatTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
            if (zone != null) {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT" + zone + ":00"));
            }
            formatTime = sdf.format(new Date(time));
        } catch (Exception e) {
            Log.e("LocaleUs", "[" + pattern + "]", e);
        }
        return formatTime;
    }

    /**
     * Parses in the device time zone; text that does not parse gives 0.
     */
    static long parse(String pattern, String timeString) {
        long time = 0;
        try {
            time = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(timeString).getTime();
        } catch (ParseException e) {
            Log.e("Utils", " is not a format string", e);
        }
        return time;
    }
}
