/*
 * Year-first patterns passed to UsDateFormat.format and parse, with an English locale and the
 * device time zone unless a zone offset is given. A failed format gives "" and a failed parse
 * gives 0.
 */
package com.obsatro.baselibrary.utils.localeformat;

/**
 * @ClassName JapanDateFormat
 * @Desc Japanese date format utils (year, month, day).
 */
public class JapanDateFormat {

    public static String formatDateTime(long time) {
        return UsDateFormat.format("MM/dd", null, time);
    }

    /**
     * zone is a signed hour count: "+9" formats in GMT+9:00.
     */
    public static String formatDateTimeWithPattern(long time, String zone) {
        return UsDateFormat.format("MM/dd", zone, time);
    }

    public static String formatLongDate(long time) {
        return UsDateFormat.format("yyyy/MM", null, time);
    }

    public static String formatDateOnly(long time) {
        return UsDateFormat.format("yyyy/MM/dd", null, time);
    }

    public static String formatTimeOfDay(long time) {
        return UsDateFormat.format("yyyy/MM/dd HH:mm", null, time);
    }

    public static String formatRelativeTime(long time) {
        return UsDateFormat.format("yyyy/MM/dd HH:mm:ss", null, time);
    }

    public static String formatWithPattern(long time, String zone) {
        return UsDateFormat.format("yyyy/MM/dd HH:mm:ss", zone, time);
    }

    /**
     * Returns only the four-digit year.
     */
    public static String formatDuration(long time) {
        return UsDateFormat.format("yyyy", null, time);
    }

    public static long parseDate(String timeString) {
        return UsDateFormat.parse("yyyy/MM/dd HH:mm:ss", timeString);
    }

    /**
     * Returns epoch milliseconds for midnight of the given day in the device time zone.
     */
    public static long parseSeconds(String timeString) {
        return UsDateFormat.parse("yyyy/MM/dd", timeString);
    }
}
