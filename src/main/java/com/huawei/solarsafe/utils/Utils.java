package com.huawei.solarsafe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.obsatro.baselibrary.base.ProjectType;
import com.obsatro.netlibrary.net.HttpClient;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The app's helpers: time formats and period arithmetic (in the phone's time zone), unit scaling of
 * power, energy and money, input filters and checks, screen and keyboard helpers, pictures, and
 * the handling of failed requests and lost sessions.
 */
public class Utils {

    private static final String TAG = "Utils";
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /** The server's time zone, used where a format is asked for in server time. */
    private static final TimeZone SERVER_TIME_ZONE = TimeZone.getTimeZone("GMT+8");

    // ---------------------------------------------------------------- time formats

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats in the phone's time zone when local, otherwise in the server's (GMT+8).
     */
    private static String format(long millis, String pattern, boolean local) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (!local) {
            format.setTimeZone(SERVER_TIME_ZONE);
        }
        return format.format(new Date(millis));
    }

    private static long parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            Log.e(TAG, "parse: " + time);
            return 0;
        }
    }

    public static String getFormatTimeYYYY(long millis) {
        return format(millis, "yyyy");
    }

    public static String getFormatTimeYYYY(long millis, boolean local) {
        return format(millis, "yyyy", local);
    }

    public static String getFormatTimeYYYYMM(long millis) {
        return format(millis, "yyyy-MM");
    }

    public static String getFormatTimeYYYYMM2(long millis) {
        return format(millis, "yyyy/MM");
    }

    public static String getFormatTimeYYYYMM2(long millis, boolean local) {
        return format(millis, "yyyy/MM", local);
    }

    public static String getFormatTimeYYMM3(long millis) {
        return format(millis, "yyyyMM");
    }

    public static String getFormatTimeYYMMDD(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String getFormatTimeYYMMDD(long millis, boolean local) {
        return format(millis, "yyyy-MM-dd", local);
    }

    public static String getFormatTimeYYMMDD2(long millis) {
        return format(millis, "yyyy/MM/dd");
    }

    public static String getFormatTimeYYMMDD2(long millis, boolean local) {
        return format(millis, "yyyy/MM/dd", local);
    }

    public static String getFormatTimeYYMMDD3(long millis) {
        return format(millis, "yyyyMMdd");
    }

    public static String getFormatTimeMMDD(long millis) {
        return format(millis, "MM-dd");
    }

    public static String getFormatTimeMMDD2(long millis) {
        return format(millis, "MM/dd");
    }

    public static String getFormatTimeHHmm(long millis) {
        return format(millis, "HH:mm");
    }

    public static String getFormatTimeHHMM(long millis) {
        return format(millis, "HH:mm");
    }

    public static String getFormatTimeHHMMSS(long millis) {
        return format(millis, "HH:mm:ss");
    }

    public static String getFormatTimeMMDDHHMM(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    public static String getFormatTimeYYMMDDHHMMSS(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getFormatTimeYYMMDDHHMMSS1(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getFormatTimeYYMMDDHHmmss2(long millis) {
        return format(millis, "yyyy/MM/dd HH:mm:ss");
    }

    /** Empty without a time (null or 0: a demand declaration's maximum not reached yet). */
    public static String getFormatTimeYYMMDDHHmmss2(Long millis) {
        return millis == null || millis == 0 ? "" : getFormatTimeYYMMDDHHmmss2(millis.longValue());
    }

    public static String getFormatTimeYYMMDDHHMMSS3(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeYYMMDDHHMMSS(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeYYMMDDHHMMSS(long millis, boolean local) {
        return format(millis, "yyyy-MM-dd HH:mm:ss", local);
    }

    public static long getMillisFromYYMMDD(String time) {
        return parse(time, "yyyy-MM-dd");
    }

    public static long getMillisFromYYMMDDHHmmss(String time) {
        return parse(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static long getMillisFromYYMMDDHHmmss2(String time) {
        return parse(time, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * "● 刚刚" within a minute, then minutes, hours and days ago up to a week, then the date.
     */
    public static String getShortDateDescribe(long millis) {
        long passed = System.currentTimeMillis() - millis;
        if (passed < 60 * 1000L) {
            return "● 刚刚";
        } else if (passed < 60 * 60 * 1000L) {
            return passed / (60 * 1000L) + "分钟前";
        } else if (passed < DAY) {
            return passed / (60 * 60 * 1000L) + "小时前";
        } else if (passed < 7 * DAY) {
            return passed / DAY + "天前";
        }
        return getFormatTimeYYMMDD(millis);
    }

    // ---------------------------------------------------------------- periods

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static Calendar dayStart(long millis) {
        Calendar calendar = calendar(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static long shift(long millis, int field, int amount) {
        Calendar calendar = calendar(millis);
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    public static long getDayStartTime() {
        return getDayStartTime(System.currentTimeMillis());
    }

    public static long getDayStartTime(long millis) {
        return dayStart(millis).getTimeInMillis();
    }

    /**
     * The last millisecond of the day.
     */
    public static long getDayEndTime() {
        return getDayEndTime(System.currentTimeMillis());
    }

    public static long getDayEndTime(long millis) {
        return getNextDayStartTime(millis) - 1;
    }

    public static long getNextDayStartTime(long millis) {
        Calendar calendar = dayStart(millis);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getMonthStartTime() {
        return getMonthStartTime(System.currentTimeMillis());
    }

    public static long getMonthStartTime(long millis) {
        Calendar calendar = dayStart(millis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * The start of the current month.
     */
    public static long getMonthSTime() {
        return getMonthStartTime();
    }

    public static long getMonthEndTime() {
        return getMonthEndTime(System.currentTimeMillis());
    }

    /**
     * The last millisecond of the month.
     */
    public static long getMonthEndTime(long millis) {
        Calendar calendar = calendar(getMonthStartTime(millis));
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * The start of the year (January 1st).
     */
    public static long getYearStartMonthTime(long millis) {
        Calendar calendar = calendar(getMonthStartTime(millis));
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        return calendar.getTimeInMillis();
    }

    public static long getNextDay(long millis) {
        return shift(millis, Calendar.DAY_OF_MONTH, 1);
    }

    public static long getLastDay(long millis) {
        return shift(millis, Calendar.DAY_OF_MONTH, -1);
    }

    public static long getNextMon(long millis) {
        return shift(millis, Calendar.MONTH, 1);
    }

    public static long getLastMon(long millis) {
        return shift(millis, Calendar.MONTH, -1);
    }

    public static long getNextYear(long millis) {
        return shift(millis, Calendar.YEAR, 1);
    }

    public static long getLastYear(long millis) {
        return shift(millis, Calendar.YEAR, -1);
    }

    /**
     * The start of the month two months back, the latest month whose data is complete.
     */
    public static long getLastTwoTime() {
        return getMonthStartTime(shift(System.currentTimeMillis(), Calendar.MONTH, -2));
    }

    /**
     * The month (1 to 12) of the time.
     */
    public static int getCurrentLastMonth(long millis) {
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getCurrentLastYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    /**
     * The number of days of the time's month.
     */
    public static int getCurrentMonthLastDay(long millis) {
        return calendar(millis).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonth(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The time as the server counts it: daylight saving time taken off.
     */
    public static long summerTime(long millis) {
        TimeZone zone = TimeZone.getDefault();
        return zone.inDaylightTime(new Date(millis)) ? millis - zone.getDSTSavings() : millis;
    }

    // ---------------------------------------------------------------- numbers and units

    /**
     * Rounds half up to the digits and gives plain text, e.g. (2.345, 2) gives "2.35".
     */
    public static String round(double value, int digits) {
        return new BigDecimal(Double.toString(value)).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    public static String numberFormat(BigDecimal value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static String getFormatString1Point(double value) {
        return round(value, 1);
    }

    public static String getFormatString2Point(double value) {
        return round(value, 2);
    }

    public static String getFormatString3Point(double value) {
        return round(value, 3);
    }

    /**
     * JSONReader's failure value: Double.MIN_VALUE stands for "no value".
     */
    public static boolean isDoubleMinValue(double value) {
        return value == Double.MIN_VALUE;
    }

    /**
     * Decimal digits shown for a unit: three for power and energy amounts, two otherwise.
     */
    public static int getDeviceUnitAccuracyDigit(String unit) {
        if (unit == null) {
            return 2;
        }
        String lower = unit.toLowerCase(Locale.ROOT);
        if (lower.equals("kw") || lower.equals("kwp") || lower.equals("kwh")) {
            return 3;
        }
        return 2;
    }

    /**
     * A DecimalFormat pattern with up to getDeviceUnitAccuracyDigit(unit) decimals, e.g. "0.###".
     */
    public static String getDeviceUnitAccuracy(String unit) {
        StringBuilder pattern = new StringBuilder("0.");
        for (int i = 0; i < getDeviceUnitAccuracyDigit(unit); i++) {
            pattern.append('#');
        }
        return pattern.toString();
    }

    /**
     * Scales a kW value to kW, MW, GW or TW: index 0 the divisor, index 1 the unit.
     */
    private static Object[] powerScale(double kw, String suffix) {
        double abs = Math.abs(kw);
        if (abs >= GlobalConstants.TW_TO_KW) {
            return new Object[]{GlobalConstants.TW_TO_KW, "TW" + suffix};
        } else if (abs >= GlobalConstants.GW_TO_KW) {
            return new Object[]{GlobalConstants.GW_TO_KW, "GW" + suffix};
        } else if (abs >= GlobalConstants.MW_TO_KW) {
            return new Object[]{GlobalConstants.MW_TO_KW, "MW" + suffix};
        }
        return new Object[]{1d, "kW" + suffix};
    }

    private static String[] scaled(double kw, String suffix) {
        if (isDoubleMinValue(kw)) {
            return new String[]{GlobalConstants.INVALID_DATA, "kW" + suffix};
        }
        Object[] scale = powerScale(kw, suffix);
        return new String[]{round(kw / (Double) scale[0], 2), (String) scale[1]};
    }

    /**
     * A power in kW as "value unit" text, e.g. 2500 gives "2.50MW".
     */
    public static String handlePowerUnit(double kw) {
        String[] result = scaled(kw, "");
        return result[0] + result[1];
    }

    public static String handlePowerUnit2(double kw) {
        return handlePowerUnit(kw);
    }

    /**
     * An installed capacity in kW as text in kWp, MWp or GWp.
     */
    public static String handlePowerUnitNew(double kw) {
        String[] result = scaled(kw, "p");
        return result[0] + result[1];
    }

    /**
     * A power in kW as {value, unit}.
     */
    public static String[] handlePowerUnitArray(double kw) {
        return scaled(kw, "");
    }

    /**
     * An energy in kWh as "value unit" text, e.g. 12 gives "12.00kWh".
     */
    public static String handlerPowerHourUnit(double kwh) {
        String[] result = scaled(kwh, "h");
        return result[0] + result[1];
    }

    /**
     * An energy in kWh as {value, unit}.
     */
    public static String[] handlerPowerHourUnitArray(double kwh) {
        return scaled(kwh, "h");
    }

    public static String getPowerUnit(double kw) {
        return (String) powerScale(kw, "")[1];
    }

    public static String getPowerUnitChangeValue(double kw) {
        return scaled(kw, "")[0];
    }

    /**
     * A power in kW in MW.
     */
    public static float getPowerUnitChangeValueMW(float kw) {
        return kw / (float) GlobalConstants.MW_TO_KW;
    }

    public static String getPowerHourUnit(double kwh) {
        return (String) powerScale(kwh, "h")[1];
    }

    public static String getUnitConversionkWhUnit(double kwh, Context context) {
        return getPowerHourUnit(kwh);
    }

    /**
     * The divisor that brings kWh values to the unit getPowerHourUnit gives for the largest one.
     */
    public static float getPowerHourUnitConversionMultiple(double maxKwh) {
        return ((Double) powerScale(maxKwh, "h")[0]).floatValue();
    }

    public static double getPowerHourUnitValue(double kwh) {
        return kwh / (Double) powerScale(kwh, "h")[0];
    }

    /**
     * An energy in kWh in MWh.
     */
    public static double getPowerHourUnitValueMW(float kwh) {
        return kwh / GlobalConstants.MW_TO_KW;
    }

    public static String getKvarUnit(double kvar) {
        return Math.abs(kvar) >= GlobalConstants.MW_TO_KW ? "Mvar" : "kvar";
    }

    public static double getKvarUnitValue(double kvar) {
        return Math.abs(kvar) >= GlobalConstants.MW_TO_KW ? kvar / GlobalConstants.MW_TO_KW : kvar;
    }

    public static String getKvarhUnit(double kvarh) {
        return Math.abs(kvarh) >= GlobalConstants.MW_TO_KW ? "Mvarh" : "kvarh";
    }

    /**
     * Large counts: in Chinese 万 (10^4) and 亿 (10^8), otherwise K (10^3) and M (10^6).
     */
    private static Object[] numberScale(double value) {
        double abs = Math.abs(value);
        if (isSameLanguage("zh")) {
            if (abs >= 100000000d) {
                return new Object[]{100000000d, "亿"};
            } else if (abs >= GlobalConstants.TEN_HUNDRED) {
                return new Object[]{GlobalConstants.TEN_HUNDRED, "万"};
            }
        } else if (abs >= 1000000d) {
            return new Object[]{1000000d, "M"};
        } else if (abs >= GlobalConstants.THOUSAND) {
            return new Object[]{GlobalConstants.THOUSAND, "K"};
        }
        return new Object[]{1d, ""};
    }

    public static String getNumberUnit(double value, Context context) {
        return (String) numberScale(value)[1];
    }

    public static float getNumberUnitConversionMultiple(float max) {
        return ((Double) numberScale(max)[0]).floatValue();
    }

    public static double getNumberUnitConversionValue(double value) {
        return value / (Double) numberScale(value)[0];
    }

    /**
     * An amount of money as {value, unit}, scaled as getNumberUnit scales.
     */
    public static String[] handleMoneyUnit(double money) {
        if (isDoubleMinValue(money)) {
            return new String[]{GlobalConstants.INVALID_DATA, ""};
        }
        Object[] scale = numberScale(money);
        return new String[]{round(money / (Double) scale[0], 2), (String) scale[1]};
    }

    /**
     * The power of a household inverter, shown only while it is connected; "--" otherwise.
     */
    public static String getCorrectPowerEnergyData(double kw, String state) {
        if (!"CONNECTED".equals(state)) {
            return "--";
        }
        return handlePowerUnit(kw);
    }

    public static String getCurrencyFormat(String value, String unit) {
        return value + unit;
    }

    /**
     * The currency symbol of the user's domain (LocalData's currency code: 1 yuan, 2 dollar, 3
     * euro, 4 pound); yuan when none is saved.
     */
    public static String getCrrucy() {
        String code = LocalData.getInstance().getCrrucy();
        if ("2".equals(code)) {
            return "$";
        } else if ("3".equals(code)) {
            return "€";
        } else if ("4".equals(code)) {
            return "£";
        }
        return "\u00a5";
    }

    /**
     * The currency as a unit word: the yuan text for yuan, otherwise the symbol.
     */
    public static String getCrrucyUnit() {
        String symbol = getCrrucy();
        return "\u00a5".equals(symbol) ? getString(com.obsatro.push.R.string.unit_yuan) : symbol;
    }

    /**
     * Units the server writes in words, e.g. "degree" or "percent", as symbols; others unchanged.
     */
    public static String parseUnit(String unit) {
        if (unit == null) {
            return "";
        }
        switch (unit) {
            case "degree":
            case "℃":
                return "℃";
            case "percent":
                return "%";
            case "kilowatt":
                return "kW";
            case "kilowatt-hour":
                return "kWh";
            default:
                return unit;
        }
    }

    public static String formetFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    // ---------------------------------------------------------------- text

    public static String getString(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    /**
     * The comma-separated items of the text; an empty text gives an empty list.
     */
    public static List<String> stringToList(String text) {
        return getNewStringToList(text, ",");
    }

    public static List<String> getNewStringToList(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        for (String item : text.split(Pattern.quote(separator))) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static List<String> getList(String[] items) {
        return items == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(items));
    }

    /**
     * The code between the first "start" and the following "end", e.g. ("SSID-ABC 1", "-", " ")
     * gives "ABC"; without an end, the rest after the start.
     */
    public static String getSomeString(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return text;
        }
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? text.substring(from) : text.substring(from, to);
    }

    /**
     * The length characters that follow the prefix, e.g. the serial number of a "[)>06S" code.
     */
    public static String getLenghtString(String text, String prefix, int length) {
        int from = text.indexOf(prefix);
        from = from < 0 ? 0 : from + prefix.length();
        return text.substring(from, Math.min(text.length(), from + length));
    }

    public static boolean emailValidation(String email) {
        return !TextUtils.isEmpty(email) && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static boolean isIPAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        return Pattern.matches("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$", address);
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && Pattern.matches("-?\\d+(\\.\\d+)?", text);
    }

    /**
     * Builds the JSON body of the root values plus the child lists, e.g. a patrol with its steps.
     */
    public static String createReqArgs(Map<String, Map<String, String>> root, Map<String, List<Map<String, String>>> children) {
        Map<String, Object> args = new HashMap<>();
        if (root != null) {
            for (Map<String, String> values : root.values()) {
                args.putAll(values);
            }
        }
        if (children != null) {
            args.putAll(children);
        }
        return new Gson().toJson(args);
    }

    // ---------------------------------------------------------------- places

    /**
     * Both coordinates zero: the station has no place.
     */
    public static boolean judgeLatlngIsNull(double lat, double lng) {
        return lat == 0 && lng == 0;
    }

    /**
     * Outside the map: latitude beyond ±90 or longitude beyond ±180.
     */
    public static boolean judgeLatlngIsInvalid(double lat, double lng) {
        return Math.abs(lat) > 90 || Math.abs(lng) > 180;
    }

    /**
     * Degrees as degrees, minutes and seconds, e.g. 30.5 gives "30°30′0″".
     */
    public static String convertToSexagesimal(Double value) {
        if (value == null) {
            return "";
        }
        double abs = Math.abs(value);
        int degree = (int) abs;
        double minutes = (abs - degree) * 60;
        int minute = (int) minutes;
        long second = Math.round((minutes - minute) * 60);
        if (second == 60) {
            second = 0;
            minute++;
        }
        if (minute == 60) {
            minute = 0;
            degree++;
        }
        return (value < 0 ? "-" : "") + degree + "°" + minute + "′" + second + "″";
    }

    /**
     * "E|W lon,N|S lat" in degrees, minutes and seconds.
     */
    public static String getLocationByDirectionType(double longitude, double latitude) {
        return (longitude < 0 ? "W" : "E") + convertToSexagesimal(Math.abs(longitude)) + ","
                + (latitude < 0 ? "S" : "N") + convertToSexagesimal(Math.abs(latitude));
    }

    /**
     * Whether Google Play services, and so Google maps, can be used on the phone.
     */
    public static boolean googleMapCanUse() {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MyApplication.getContext()) == ConnectionResult.SUCCESS;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- language and app

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Language and country, e.g. "en_US".
     */
    public static String getLanguageOther() {
        return Locale.getDefault().toString();
    }

    public static String getConfigLanguge(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static boolean isSameLanguage(String language) {
        return getLanguage().equals(language);
    }

    public static boolean languageIsEnglish() {
        return isSameLanguage("en");
    }

    public static boolean isZh(Context context) {
        return "zh".equals(getConfigLanguge(context));
    }

    public static boolean isMorocoo(Context context) {
        return ProjectType.Morocco.getPackageName().equals(context.getPackageName());
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The name of a PV module type code: 1 mono-crystalline, 2 poly-crystalline, 3 thin film; the
     * code itself otherwise.
     */
    public static String getModuleType(Context context, String type) {
        if ("1".equals(type)) {
            return "单晶硅";
        } else if ("2".equals(type)) {
            return "多晶硅";
        } else if ("3".equals(type)) {
            return "薄膜";
        }
        return type == null ? "" : type;
    }

    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    // ---------------------------------------------------------------- screen and keyboard

    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static float[] getScreenWH(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new float[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Dims the activity's window behind a popup: 1 is clear.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void closeSoftKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * True when the touch falls outside the focused EditText (widened by margin pixels), so the
     * keyboard should close.
     */
    public static boolean isShouldHideInput(View view, MotionEvent event, int margin) {
        if (!(view instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int left = location[0] - margin;
        int top = location[1] - margin;
        int right = location[0] + view.getWidth() + margin;
        int bottom = location[1] + view.getHeight() + margin;
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    // ---------------------------------------------------------------- input

    /**
     * Rejects emoji and other symbols outside the basic plane.
     */
    public static InputFilter getEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        };
    }

    public static InputFilter getSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                return text.contains(" ") ? text.replace(" ", "") : null;
            }
        };
    }

    private static InputFilter patternFilter(final String regex) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return result.isEmpty() || Pattern.matches(regex, result) ? null : "";
            }
        };
    }

    /**
     * A non-negative number with at most the given decimals.
     */
    public static InputFilter numberFilter(int decimals) {
        return patternFilter("\\d+(\\.\\d{0," + decimals + "})?");
    }

    /**
     * Digits only, at most the given count.
     */
    public static InputFilter numberNumFilter(int length) {
        return patternFilter("\\d{0," + length + "}");
    }

    /**
     * A whole number without leading zeros.
     */
    public static InputFilter numberZeroFilter() {
        return patternFilter("[1-9]\\d*|0");
    }

    /**
     * A signed degree value with at most six decimals.
     */
    public static InputFilter getLonLatFilter() {
        return patternFilter("-?\\d{0,3}(\\.\\d{0,6})?");
    }

    /**
     * Shows the message and answers true when the input is empty or longer than maxLength, i.e.
     * when the input must be corrected.
     */
    public static boolean checkInPutIsOk(EditText editText, String emptyMessage, int maxLength, String tooLongMessage) {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(MyApplication.getContext(), emptyMessage, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (text.length() > maxLength) {
            Toast.makeText(MyApplication.getContext(), tooLongMessage, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * True when the value lies in the range (bounds included as asked) and, when asked, is whole;
     * otherwise the field is focused, the allowed range shown, and false answered.
     */
    public static boolean showCheckQuest(Double value, double max, double min, boolean containsMax, boolean containsMin,
                                         EditText editText, boolean isInt) {
        boolean ok = value != null
                && (containsMax ? value <= max : value < max)
                && (containsMin ? value >= min : value > min)
                && (!isInt || value == Math.floor(value));
        if (!ok) {
            editText.requestFocus();
            Toast.makeText(MyApplication.getContext(), (containsMin ? "[" : "(") + min + ", " + max + (containsMax ? "]" : ")"),
                    Toast.LENGTH_SHORT).show();
        }
        return ok;
    }

    // ---------------------------------------------------------------- pictures and files

    /**
     * The address of a stored file on the server; serviceId tells the store (1 station
     * pictures, 2 user pictures, 4 ticket attachments).
     */
    public static Uri getImageUri(String fileId) {
        return getImageUri(fileId, 1);
    }

    public static Uri getImageUri(String fileId, int serviceId) {
        HttpClient.refreshUrls();
        return Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileId + "&serviceId=" + serviceId);
    }

    /**
     * As getImageUri, with a time stamp so no cached copy is shown.
     */
    public static Uri getImageUriNoCache(String fileId) {
        return getImageUriNoCache(fileId, 1);
    }

    public static Uri getImageUriNoCache(String fileId, int serviceId) {
        return Uri.parse(getImageUri(fileId, serviceId).toString() + "&t=" + System.currentTimeMillis());
    }

    /**
     * Shows a base64 picture ("data:image/png;base64,..." or bare) in the view; hidden when the
     * text is no picture and hideOnError is set.
     */
    public static void base64Url2Img(String base64, ImageView imageView, boolean hideOnError) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(base64)) {
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            try {
                byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "base64Url2Img: " + e.getMessage());
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        } else if (hideOnError) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Recompresses as JPEG until the picture is at most 100 KB.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.toByteArray().length / 1024 > 100 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * Scales a large picture down to at most 1280 pixels on its long side.
     */
    public static Bitmap loadBigImgInSampleSize(Bitmap bitmap) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= 1280) {
            return bitmap;
        }
        float scale = 1280f / longSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * The rotation (0, 90, 180, 270) the camera recorded in the picture file.
     */
    public static int getPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingPic(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static boolean deleteDirectory(String path) {
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * Removes the pictures the user took or picked (fusionHome/Picture under the app's storage).
     */
    public static void deletePicDirectory() {
        File root = MyApplication.getContext().getExternalFilesDir(null);
        if (root == null) {
            root = MyApplication.getContext().getCacheDir();
        }
        deleteFile(new File(root, "fusionHome" + File.separator + "Picture"));
    }

    // ---------------------------------------------------------------- failures and sessions

    /**
     * Tells the user why a request failed.
     */
    public static void handleErrorInfo(Exception e) {
        Log.e(TAG, "handleErrorInfo: " + (e == null ? "" : e.getMessage()));
        Context context = MyApplication.getContext();
        if (context == null || e == null) {
            return;
        }
        if (e instanceof SocketTimeoutException) {
            ToastUtil.showMessage(context.getString(R.string.request_time_out));
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ToastUtil.showNetErrorToast(context);
        } else if (!"Canceled".equals(e.getMessage())) {
            // A call the app cancelled itself (the logout's answer cancels those still running,
            // the login screen's among them) failed nothing the user asked for.
            ToastUtil.showMessage(context.getString(R.string.req_fail));
        }
    }

    /**
     * Acts on the failCode of a response: 305 and 306 (session ended) and 307 (logged in on
     * another device) and 405 (user information changed) send the user back to the login
     * screen; other codes do nothing.
     */
    public static void logout(int failCode, JSONObject json) {
        Context context = MyApplication.getContext();
        switch (failCode) {
            case 305:
            case 306:
                String message = json == null ? "" : json.optString("message");
                MyApplication.reLogin("null".equals(message) ? "" : message);
                break;
            case 307:
                MyApplication.reLogin(context.getString(R.string.other_device_login));
                break;
            case 405:
                MyApplication.is405 = true;
                MyApplication.reLogin(context.getString(R.string.infomation_changed));
                break;
            default:
                break;
        }
    }
}
