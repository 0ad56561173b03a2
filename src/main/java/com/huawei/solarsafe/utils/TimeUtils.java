/*
 * Converts between millisecond timestamps, Date objects and formatted strings, and computes day,
 * month and year boundaries and one-unit calendar steps. Boundary methods come in pairs: the
 * NoTimeZone ones use the device's default zone, and the others use the fixed GMT+8 zone in
 * DEFAULT_TIME_ZONE. Parsing goes through string2Millis, which turns a parse failure into -1.
 * Formatting goes through millis2String, which turns any timestamp at or below 0 into an empty
 * string, and the getString helpers inherit both rules. The format constants are static and shared
 * by all callers.
 */
package com.huawei.solarsafe.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 描述：时间操作工具类，可直接调出来使用
 * <p>
 */
public final class TimeUtils {

    /**
     * 香港时区
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("GMT+8");

    /**
     * Each format here takes the zone that was the device default when the class loaded, so later
     * changes to the default zone do not reach it, and it is not tied to DEFAULT_TIME_ZONE.
     */
    public static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//yyyy-MM-dd HH:mm:ss
    public static final DateFormat FORMAT_HH_MM_SS = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final DateFormat FORMAT_HH = new SimpleDateFormat("HH", Locale.getDefault());
    public static final DateFormat FORMAT_TO_MILLIES = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_HH_MM = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * This constant and the others built without a Locale argument use the default format locale
     * at load time.
     */
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YEAR = new SimpleDateFormat("yyyy/MM");
    public static final DateFormat DATA_FORMAT_TO_MINUTE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static final DateFormat DATA_FORMAT_YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_YYYY_MM = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_MM_DD = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_YYYY = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_DD = new SimpleDateFormat("dd", Locale.getDefault());

    public static final SimpleDateFormat DATE_FORMAT_DATE_HOME_PAGE_ONE_ZH = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_HOME_PAGE_ONE_EN = new SimpleDateFormat("MM.dd.yyyy");
    public static final SimpleDateFormat DATE_FORMAT_DATE_HOME_PAGE_ONE_EN_UK = new SimpleDateFormat("dd.MM.yyyy");

    public static final SimpleDateFormat DATE_FORMAT_CHINESE = new SimpleDateFormat("yyyy年MM月dd日");

    public static final SimpleDateFormat DATE_FORMAT_YYYYMMDDHHMMSS1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * Matched against the default locale's country code to pick a parse pattern for dates the user
     * typed.
     */
    public static final String COUNTRY_CN = "CN";
    public static final String COUNTYY_US = "US";

    /**
     * Throws on every instantiation, including reflective calls, so only the static members are
     * usable.
     */
    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * long类型转成日期格式字符串
     * <p>单位为毫秒</p>
     *
     * @param millis 毫秒时间戳
     * @return 日期格式字符串
     */
    public static String millis2String(final long millis) {
        // Uses the "yyyy-MM-dd HH:mm:ss" pattern; for example, 1,000 gives "1970-01-01 00:00:01"
        // on a device set to UTC.
        return millis2String(millis, DEFAULT_FORMAT);
    }

    /**
     * long类型转成日期格式字符串
     * <p>单位为毫秒</p>
     *
     * @param millis 毫秒时间戳
     * @param format 模式
     * @return 日期格式字符串
     */
    public static String millis2String(final long millis, final DateFormat format) {
        // The epoch itself and every earlier instant format as "", so 0 also serves as an empty
        // value.
        if (millis <= 0) {
            return "";
        }
        return format.format(new Date(millis));
    }

    /**
     * 日期格式字符串转成毫秒
     * <p>单位为毫秒</p>
     *
     * @param time   日期格式字符串
     * @param format 模式
     * @return 毫秒时间戳
     */
    public static long string2Millis(final String time, final DateFormat format) {
        // Only ParseException is caught and logged. The text is read in the format's own zone, and
        // the -1 result is what getString checks for.
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            Log.e("TimeUtils", "string2Millis: " + e.getMessage());
        }
        return -1;
    }

    /**
     * date类型转成长整型
     *
     * @param time date类型的时间
     * @return 长整型
     */
    public static long date2Millis(final Date time) {
        // time must be non-null, because it is dereferenced directly.
        return time.getTime();
    }

    /**
     * date类型转成格式字符串
     *
     * @param time   date类型的时间
     * @param format 格式
     * @return format格式时间字符串
     */
    public static String date2String(final Date time, DateFormat format) {
        // The output uses the format's own zone and locale, so DEFAULT_FORMAT renders in the
        // device zone captured at load time.
        return format.format(time);
    }

    /**
     * 获取"时:分"格式的字符串，不足两位时补0
     */
    public static String getHourAndMinStringByInt(int time, Float type) {
        // Builds "HH:mm" from an hour and a Float whose fraction is dropped: time 7 with type 5.9f
        // gives "07:05", and 14 with 30f gives "14:30".
        StringBuilder stringBuilder = new StringBuilder();

        // The "0" prefix is added whenever integer division by 10 gives zero, which covers 0
        // through 9; 10 and above print unchanged.
        if ((time / 10) > 0) {
            stringBuilder.append(time + ":");
        } else {
            stringBuilder.append("0" + time + ":");
        }
        // type must be non-null, since intValue unboxes it.
        if ((type.intValue() / 10) > 0) {
            stringBuilder.append(type.intValue());
        } else {
            stringBuilder.append("0" + type.intValue());
        }
        return stringBuilder.toString();
    }

    /**
     * 获取想要的时间的字符串，
     *
     * @param time 小时
     * @return "时:00"格式的字符串
     */
    public static String getHourStringByInt(int time) {
        // Applies the same padding rule with the minutes fixed at 00: 9 gives "09:00", and 23
        // gives "23:00".
        StringBuilder stringBuilder = new StringBuilder();

        if ((time / 10) > 0) {
            stringBuilder.append(time + ":00");
        } else {
            stringBuilder.append("0" + time + ":00");
        }

        return stringBuilder.toString();
    }

    /**
     * 毫秒时间戳转成Calendar
     *
     * @param time 毫秒时间戳
     * @return Calendar
     */
    public static Calendar getCalendar(long time) {
        // Uses the device's default zone and locale; getCalendar8Zone does the same in GMT+8.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal;
    }

    /**
     * 2000年1月1日零点的Calendar
     *
     * @return Calendar
     */
    public static Calendar get21thCentury() {
        // The device time zone is used.
        Calendar cal = Calendar.getInstance();
        // Every field from year down to millisecond is set, so nothing from the current time
        // remains in the result.
        cal.set(Calendar.YEAR, 2000);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * 返回北京时间的Calendar
     */
    public static Calendar getCalendar8Zone(long time) {
        // The instant is unchanged; only the field values read from this calendar follow GMT+8
        // wall-clock time.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * 将字符串转为时间戳
     */
    public static long yymmddString2Millis(String user_time) {
        DateFormat df;
        // The pattern depends on the default locale's country: CN expects "yyyy-MM-dd", US expects
        // "MM/dd/yyyy", and every other country expects "dd/MM/yyyy". So "03/04/2020" parses as
        // March 4 under US and as April 3 elsewhere, at midnight in the device zone.
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case COUNTRY_CN:
                df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                break;
            case COUNTYY_US:
                df = new SimpleDateFormat("MM/dd/yyyy", Locale.CHINA);
                break;
            default:
                df = new SimpleDateFormat("dd/MM/yyyy", Locale.CHINA);
                break;
        }
        return string2Millis(user_time, df);

    }

    /**
     * 将字符串转为时间戳
     */
    public static long yymmString2Millis(String user_time) {
        DateFormat df;
        // CN expects "yyyy-MM", and every other country, US included, expects "MM/yyyy". The
        // fields missing from the pattern default, so the result is midnight on the first of the
        // month in the device zone.
        String country = Locale.getDefault().getCountry();
        switch (country) {
            case COUNTRY_CN:
                df = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                break;
            default:
                df = new SimpleDateFormat("MM/yyyy", Locale.CHINA);
                break;
        }
        return string2Millis(user_time, df);

    }

    public static long yyString2Millis(String user_time) {
        // Reads only a year, giving midnight on January 1 of that year in the device zone; text
        // that does not parse gives -1.
        DateFormat df = new SimpleDateFormat("yyyy", Locale.CHINA);
        return string2Millis(user_time, df);

    }

    /**
     * 获取当前日期的毫秒数
     */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前日期
     */
    public static Date getNowDate() {
        return new Date();
    }

    /**
     * 获取当天的零点
     */
    public static long getThisDayZeroNoTimeZone(long time) {
        // Returns midnight at the start of the device-local day that contains time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当天的零点 时区校正后的
     */
    public static long getThisDayZero(long time) {
        // Clears the time fields in GMT+8. Example: time 0 is 08:00 on 1970-01-01 in GMT+8, so the
        // result is -28,800,000, which is 16:00 UTC on the previous day.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当天的最后 23:59:59
     */
    public static long getThisDayEndNoTimeZone(long time) {
        // Sets 23:59:59.999 in the device zone, which is one millisecond before the next local
        // midnight on a day without a clock change.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, (int) (1000L - 1));
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当天的最后 23:59:59 时区校正后的
     */
    public static long getThisDayEnd(long time) {
        // Example: time 0 falls on 1970-01-01 in GMT+8, and the last millisecond of that day is
        // 57,599,999, which is 15:59:59.999 UTC.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, (int) (1000L - 1));
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某个月的零点 月份从0开始
     */
    public static long getThisMonthZeroNoTimeZone(long time) {
        // The day of month is set to 1 and the time fields are cleared, giving the first instant
        // of the month in the device zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某个月的零点  时区校正后的  月份从0开始
     */
    public static long getThisMonthZero(long time) {
        // Example: time 0 gives -28,800,000, because that is when 1970-01 begins in GMT+8.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某年的零点  月份从0开始
     */
    public static long getThisYearZeroNoTimeZone(long time) {
        // Month 0 is January, so setting the month and the day together gives midnight on January
        // 1 in the device zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某年的零点 时区校正后的 月份从0开始
     */
    public static long getThisYearZero(long time) {
        // Works like getThisYearZeroNoTimeZone but in GMT+8; time 0 again gives -28,800,000, the
        // start of 1970 in that zone.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int timeZoneOffest() {
        // Returns the device zone's current offset minus eight hours, or minus nine during
        // daylight saving. Example: a GMT+1 zone gives 3,600,000 - 28,800,000 = -25,200,000
        // outside daylight saving, and 7,200,000 - 32,400,000 = -25,200,000 inside it.
        if (TimeZone.getDefault().inDaylightTime(new Date())) {
            return TimeZone.getDefault().getOffset(System.currentTimeMillis()) - (9 * 60 * 60 * 1000);
        } else {
            return TimeZone.getDefault().getOffset(System.currentTimeMillis()) - (8 * 60 * 60 * 1000);
        }
    }

    public static int timeZoneOffestZero() {
        // Returns the device zone's current offset, plus one more hour during daylight saving.
        // Example: a GMT+1 zone gives 3,600,000 outside daylight saving and 7,200,000 + 3,600,000
        // = 10,800,000 inside it.
        if (TimeZone.getDefault().inDaylightTime(new Date())) {
            return TimeZone.getDefault().getOffset(System.currentTimeMillis()) + (60 * 60 * 1000);
        } else {
            return TimeZone.getDefault().getOffset(System.currentTimeMillis());
        }
    }

    public static String getString(String time, long timeSpan, int unit) {
        return getString(time, DEFAULT_FORMAT, timeSpan, unit);
    }

    public static String getString(String time,
                                   DateFormat format,
                                   long timeSpan,
                                   int unit) {
        // If parsing fails, the result is "". Otherwise the result is "" whenever the sum stays at
        // or below 0.
        long millis = string2Millis(time, format);
        if (millis == -1) {
            return "";
        }
        // unit is the number of milliseconds per step, and the shifted time is written back in the
        // same pattern it was parsed with. Example: "2020-01-01 00:00:00" with timeSpan 2 and unit
        // 3,600,000 gives "2020-01-01 02:00:00".
        return millis2String(millis + timeSpan2Millis(timeSpan, unit),
                format);
    }

    public static String getString(long time, long timeSpan, int unit) {
        return getString(time, DEFAULT_FORMAT, timeSpan, unit);
    }

    public static String getString(long time,
                                   DateFormat format,
                                   long timeSpan,
                                   int unit) {
        // There is no parse step here, but as in millis2String a shifted time at or below 0 gives
        // "".
        return millis2String(time + timeSpan2Millis(timeSpan, unit), format);
    }

    public static String getString(Date time, long timeSpan, int unit) {
        return getString(time, DEFAULT_FORMAT, timeSpan, unit);
    }

    public static String getString(Date time,
                                   DateFormat format,
                                   long timeSpan,
                                   int unit) {
        // time must be non-null, because date2Millis dereferences it.
        return millis2String(date2Millis(time) + timeSpan2Millis(timeSpan, unit), format);
    }

    public static long getMillisNext(final long time, final int unit) {
        Calendar calendar = getCalendar(time);
        // The codes 910, 601, 707, 559, 35 and 579 each move one calendar field forward by one in
        // the device zone, and any other value returns time unchanged. Month and year steps clamp
        // the day, so January 31 plus one month lands on the last day of February.
        switch (unit) {
            case 910:
                calendar.add(Calendar.SECOND, 1);
                break;
            case 601:
                calendar.add(Calendar.MINUTE, 1);
                break;
            case 707:
                calendar.add(Calendar.HOUR, 1);
                break;
            case 559:
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case 35:
                calendar.add(Calendar.MONTH, 1);
                break;
            case 579:
                calendar.add(Calendar.YEAR, 1);
                break;
            default:
                break;
        }
        return calendar.getTimeInMillis();
    }

    public static long getMillisLast(final long time, final int unit) {
        // Behaves as if false were passed, so a month step never adds the extra day.
        return getMillisLast(time, unit, false);
    }

    private static long timeSpan2Millis(long timeSpan, int unit) {
        // Uses plain long multiplication, so a product beyond the long range wraps silently, and a
        // unit of 0 makes every offset 0.
        return timeSpan * unit;
    }

    public static long getMillisLast(final long time,
                                     final int unit,
                                     final boolean isNeedIncrease) {
        Calendar calendar = getCalendar(time);
        // Moves the field chosen by the same codes as getMillisNext back by one; unknown codes
        // return time unchanged.
        switch (unit) {
            case 910:
                calendar.add(Calendar.SECOND, -1);
                break;
            case 601:
                calendar.add(Calendar.MINUTE, -1);
                break;
            case 707:
                calendar.add(Calendar.HOUR, -1);
                break;
            case 559:
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                break;
            case 35:
                calendar.add(Calendar.MONTH, -1);
                // Only the month code reads isNeedIncrease, and it adds 86,400,000 ms after
                // stepping back. Example: March 31, 2021 steps back to February 28, then moves to
                // March 1 at the same clock time if no clock change falls in between.
                if (isNeedIncrease) {
                    return calendar.getTimeInMillis() + 86400000L;
                }
                break;
            case 579:
                calendar.add(Calendar.YEAR, -1);
                break;
            default:
                break;
        }
        return calendar.getTimeInMillis();

    }

    public static long getMillis(final long time, final long timeSpan, final int unit) {
        // Uses pure arithmetic with no calendar, so month lengths and daylight saving play no
        // part.
        return time + timeSpan2Millis(timeSpan, unit);
    }

    public static String getUSWeek(Date dt) {
        // Gives the full English weekday name, such as "Monday", in the device zone; a new format
        // is built on each call.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.US);
        return simpleDateformat.format(dt);
    }

    public static String getJapanWeek(Date dt) {
        // Uses the same pattern as getUSWeek, with Japanese weekday names.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.JAPAN);
        return simpleDateformat.format(dt);
    }

    public static String getChineseWeek(Date dt) {
        // Uses the same pattern as getUSWeek, with Chinese weekday names.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.CHINA);
        return simpleDateformat.format(dt);
    }

}
