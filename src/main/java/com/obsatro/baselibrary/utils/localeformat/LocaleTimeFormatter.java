/*
 * Picks a formatter or parser for a timestamp based on the country code of the default locale.
 * Each public method follows the same steps: look up the country, switch on it, and return
 * whatever the chosen helper returns. The helpers live in UsDateFormat, JapanDateFormat,
 * ChineseDateFormat or EnglishDateFormat, and any unmatched country goes to the default branch.
 * The methods hold no state and share only the locale lookup, so they can be called in any order.
 * formatMonthYear is the one method that formats directly, with a fixed Chinese pattern, instead
 * of dispatching.
 */
package com.obsatro.baselibrary.utils.localeformat;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 根据区域设置将日期格式化调用分派到对应的格式化类
 */
public class LocaleTimeFormatter {
    /**
     * 基于区域设置格式化日期和时间
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的日期时间字符串
     */
    public static String formatDateTime(long unixTimestamp) {
        String result;
        // The country is read on every call rather than cached, so a change to the default locale
        // takes effect on the next call. A String switch matches with equals, and getCountry
        // returns upper-case codes. Any other code, or a locale with no country, takes the default
        // branch.
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case "US":
                result = UsDateFormat.formatDateTime(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatDateTime(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatMonthDay(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatDayMonth(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置对日期时间进行格式化，并传入额外参数
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @param pattern       传给对应格式化类的参数
     * @return 格式化的日期时间字符串
     */
    public static String formatDateTimeWithPattern(long unixTimestamp, String pattern) {
        String result;
        String country = Locale.getDefault().getCountry();
        // The pattern goes unchanged to whichever helper is picked, including the default one.
        // Compare formatWithPattern, whose default branch drops it.
        switch (country) {
            case "US":
                result = UsDateFormat.formatDateTimeWithPattern(unixTimestamp, pattern);
                break;
            case "JP":
                result = JapanDateFormat.formatDateTimeWithPattern(unixTimestamp, pattern);
                break;
            case "CN":
                result = ChineseDateFormat.formatMonthDayWithZone(unixTimestamp, pattern);
                break;
            default:
                result = EnglishDateFormat.formatDayMonthWithZone(unixTimestamp, pattern);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化日期，仅区分中国与其他地区
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的日期字符串
     */
    public static String formatCompactDate(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        // Only CN is special here. US and JP fall to the default branch, the same
        // EnglishDateFormat.formatDayMonth call that formatDateTime uses for other regions.
        switch (country) {
            case "CN":
                result = ChineseDateFormat.formatMonthDayDash(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatDayMonth(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化短时间
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的短时间字符串
     */
    public static String formatShortTime(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        // There is no JP case, so JP falls to EnglishDateFormat.formatDayMonthTime.
        switch (country) {
            case "US":
                result = UsDateFormat.formatShortTime(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatMonthDayHourMinute(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatDayMonthTime(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化长日期
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的长日期字符串
     */
    public static String formatLongDate(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        // US, JP and the default branch call the same helpers as formatFullDate, so for those
        // countries the two methods give identical output. Only CN differs: formatYearMonth here,
        // formatYearMonthDayDash there.
        switch (country) {
            case "US":
                result = UsDateFormat.formatLongDate(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatLongDate(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatYearMonth(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatMonthYear(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置的全日期格式化
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的全日期字符串
     */
    public static String formatFullDate(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case "US":
                result = UsDateFormat.formatLongDate(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatLongDate(unixTimestamp);
                break;
            case "CN":
                // This is the only branch that sets this method apart from formatLongDate.
                result = ChineseDateFormat.formatYearMonthDayDash(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatMonthYear(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 按中文格式（yyyy年MM月）格式化年月，与区域设置无关
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的年月字符串，出错时返回空字符串
     */
    public static String formatMonthYear(long unixTimestamp) {
        // Starts empty so that if formatting throws, the catch only logs and this empty string is
        // returned.
        String time = "";
        try {
            // A new SimpleDateFormat is built on each call, so no instance is shared between
            // threads. The pattern and Locale.CHINA are fixed, but the time zone is the default
            // one, so the same timestamp can fall in different months. Example: 0 in a UTC+8 zone
            // gives 1970年01月, while in a UTC-5 zone it gives 1969年12月.
            SimpleDateFormat formateServiceFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
            long dateTimeStamp = unixTimestamp;
            Date date = new Date(dateTimeStamp);
            time = formateServiceFormat.format(date);
        } catch (Exception e) {
            // Logs the stack trace under a fixed tag and message; the caller sees only the empty
            // result.
            Log.e("WappLanguage", "[getFormatTimeMMMddyyyy]", e);
        }
        return time;
    }

    /**
     * 基于区域设置格式化日期
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的日期字符串
     */
    public static String formatDayMonth(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        // Identical to formatDate except in the CN branch, where this calls formatYearMonthDay and
        // formatDate calls formatYearMonthDash. Countries outside the three cases use
        // UsDateFormat.formatDefaultDate, not an EnglishDateFormat helper.
        switch (country) {
            case "US":
                result = UsDateFormat.formatDateOnly(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatDateOnly(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatYearMonthDay(unixTimestamp);
                break;
            default:
                result = UsDateFormat.formatDefaultDate(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化日期
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的日期字符串
     */
    public static String formatDate(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case "US":
                result = UsDateFormat.formatDateOnly(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatDateOnly(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatYearMonthDash(unixTimestamp);
                break;
            default:
                result = UsDateFormat.formatDefaultDate(unixTimestamp);
                break;
        }
        return result;
    }


    /**
     * 基于区域设置格式化默认日期，与 formatDate 相同
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的日期字符串
     */
    public static String formatDefaultDate(long unixTimestamp) {
        // Delegating, rather than copying the switch, keeps this method's output tied to
        // formatDate if its branches change.
        return formatDate(unixTimestamp);
    }

    /**
     * 基于区域设置格式化一天中的时间
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的一天中的时间字符串
     */
    public static String formatTimeOfDay(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        // US and JP call helpers named for time of day, while CN and the default branch call
        // helpers whose names also include the date. Changing one branch does not change the
        // others.
        switch (country) {
            case "US":
                result = UsDateFormat.formatTimeOfDay(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatTimeOfDay(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatYearMonthDayHourMinute(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatDayMonthYearMinute(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化时间
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @return 格式化的时间字符串
     */
    public static String formatRelativeTime(long unixTimestamp) {
        String result;
        String country = Locale.getDefault().getCountry();
        // The default branch calls the same EnglishDateFormat.formatDayMonthYearTime as
        // formatWithPattern's default. Outside US, JP and CN, these two methods return the same
        // string for a given timestamp.
        switch (country) {
            case "US":
                result = UsDateFormat.formatRelativeTime(unixTimestamp);
                break;
            case "JP":
                result = JapanDateFormat.formatRelativeTime(unixTimestamp);
                break;
            case "CN":
                result = ChineseDateFormat.formatDateTimeSeconds(unixTimestamp);
                break;
            default:
                result = EnglishDateFormat.formatDayMonthYearTime(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化日期时间，并传入额外参数（默认地区忽略该参数）
     *
     * @param unixTimestamp Unix时间戳（毫秒）
     * @param pattern       传给对应格式化类的参数
     * @return 格式化的日期时间字符串
     */
    public static String formatWithPattern(long unixTimestamp, String pattern) {
        String result;
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case "US":
                result = UsDateFormat.formatWithPattern(unixTimestamp, pattern);
                break;
            case "JP":
                result = JapanDateFormat.formatWithPattern(unixTimestamp, pattern);
                break;
            case "CN":
                result = ChineseDateFormat.formatDateTimeSecondsWithZone(unixTimestamp, pattern);
                break;
            default:
                // The pattern argument is not passed here, so for any country outside the three
                // cases the result does not depend on it.
                result = EnglishDateFormat.formatDayMonthYearTime(unixTimestamp);
                break;
        }
        return result;
    }

    /**
     * 基于区域设置格式化时间
     *
     * @param unixTimestampDiff Unix时间戳（毫秒）
     * @return 格式化的时间字符串
     */
    public static String formatDuration(long unixTimestampDiff) {
        String result;
        String country = Locale.getDefault().getCountry();
        // The value is handed unchanged to each helper; this method does no arithmetic on it.
        switch (country) {
            case "US":
                result = UsDateFormat.formatDuration(unixTimestampDiff);
                break;
            case "JP":
                result = JapanDateFormat.formatDuration(unixTimestampDiff);
                break;
            case "CN":
                result = ChineseDateFormat.formatYear(unixTimestampDiff);
                break;
            default:
                result = EnglishDateFormat.formatYear(unixTimestampDiff);
                break;
        }
        return result;
    }

    /**
     * 解析日期字符串，所有地区都使用同一种解析方式
     *
     * @param dateString 要解析的日期字符串
     * @return 解析的 Unix 时间戳（毫秒）
     */
    public static long parseDate(String dateString) {
        long result;
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case "CN":
                result = ChineseDateFormat.parseMonthDayMinute(dateString);
                break;
            default:
                result = ChineseDateFormat.parseMonthDayMinute(dateString);
                break;
        }
        return result;
    }

    /**
     * 解析时间戳字符串基于当前区域设置
     *
     * @param timestampStr 要解析的时间戳字符串
     * @return 解析的 Unix 时间戳（毫秒）
     */
    public static long parseTimestamp(String timestampStr) {
        long result;
        String country = Locale.getDefault().getCountry();
        // Shares its US, JP and default branches with parseTimestampAlt; the two differ only in
        // the CN branch. Nothing here checks the input or catches exceptions, so whatever the
        // chosen parser does with bad input reaches the caller.
        switch (country) {
            case "US":
                result = UsDateFormat.parseTimestamp(timestampStr);
                break;
            case "JP":
                result = JapanDateFormat.parseDate(timestampStr);
                break;
            case "CN":
                result = ChineseDateFormat.parseYearMonthDayTime(timestampStr);
                break;
            default:
                result = EnglishDateFormat.parseDayMonthYearTime(timestampStr);
                break;
        }
        return result;
    }

    /**
     * 解析时间戳字符串基于当前区域设置
     *
     * @param timestampStr 要解析的时间戳字符串
     * @return 解析的 Unix 时间戳（毫秒）
     */
    public static long parseTimestampAlt(String timestampStr) {
        long result;
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case "US":
                result = UsDateFormat.parseTimestamp(timestampStr);
                break;
            case "JP":
                result = JapanDateFormat.parseDate(timestampStr);
                break;
            case "CN":
                // This is the one branch that sets this method apart from parseTimestamp.
                result = ChineseDateFormat.parseDateTimeDash(timestampStr);
                break;
            default:
                result = EnglishDateFormat.parseDayMonthYearTime(timestampStr);
                break;
        }
        return result;
    }

    /**
     * 解析另一种时间戳格式字符串基于当前区域设置
     *
     * @param timestampStr 要解析的时间戳字符串
     * @return 解析的 Unix 时间戳（毫秒）
     */
    public static long parseSeconds(String timestampStr) {
        long result;
        String country = Locale.getDefault().getCountry();
        // Each branch returns the helper's long as is. US and JP call helpers named parseSeconds,
        // while CN and the default call ChineseDateFormat.parseYearMonthDay and
        // EnglishDateFormat.parseDayMonthYear.
        switch (country) {
            case "US":
                result = UsDateFormat.parseSeconds(timestampStr);
                break;
            case "JP":
                result = JapanDateFormat.parseSeconds(timestampStr);
                break;
            case "CN":
                result = ChineseDateFormat.parseYearMonthDay(timestampStr);
                break;
            default:
                result = EnglishDateFormat.parseDayMonthYear(timestampStr);
                break;
        }
        return result;
    }
}
