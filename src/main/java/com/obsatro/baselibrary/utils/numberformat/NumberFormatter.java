/*
 * Turns numbers into English-locale strings with a fixed count of fraction digits taken from a
 * pattern string. formatDouble and formatInt first replace sentinel values with "N/A", then wrap
 * the number in a BigDecimal and hand it to formatDecimal. formatDecimal derives the digit count
 * and the grouping choice from the pattern and calls formatWithDigits to do the rounding.
 */
package com.obsatro.baselibrary.utils.numberformat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数字格式化工具类
 */
public class NumberFormatter {
    //是否为无穷大或 Double.MIN_VALUE
    public static boolean isInfinityOrMin(Double value) {
        // Compares raw bits, so only exactly Double.MIN_VALUE, the smallest positive double,
        // matches. A null argument throws on unboxing.
        return Double.doubleToLongBits(value) == Double.doubleToLongBits(Double.MIN_VALUE) || value.isInfinite();
    }

    //是否整数的MIN或MAX值
    public static boolean isIntSentinel(Integer value) {
        return value == Integer.MIN_VALUE || value == Integer.MAX_VALUE;
    }

    /**
     * 格式化 double 类型的数字
     *
     * @param value   要格式化的 double 类型数字
     * @param pattern 格式化模式
     * @return 格式化后的字符串，如果值为无穷大或 Double.MIN_VALUE，则返回N/A
     */
    public static String formatDouble(double value, String pattern) {
        String result = "";
        // NaN is checked separately because isInfinityOrMin does not test for it. new BigDecimal
        // throws on NaN or infinity, so both checks must come before it.
        if (isInfinityOrMin(value) || Double.isNaN(value)) {
            result = "N/A";
        } else {
            result = formatDecimal(new BigDecimal(value), pattern);
        }
        return result;
    }

    /**
     * 格式化整数
     *
     * @param value   要格式化的整数
     * @param pattern 格式化模式
     * @return 格式化后的字符串，如果值为 Integer 的最小或最大值，则返回N/A
     */
    public static String formatInt(int value, String pattern) {
        String result = "";
        if (isIntSentinel(value)) {
            result = "N/A";
        } else {
            result = formatDecimal(new BigDecimal(value), pattern);
        }
        return result;
    }

    /**
     * 格式化 BigDecimal 数字
     *
     * @param value BigDecimal类型数字
     * @param pm    格式化模式
     * @return 格式化后的字符串，如果值为空，则返回0
     */
    public static String formatDecimal(BigDecimal value, String pm) {
        if (value == null) {
            return "0";
        }
        int digit = 5;
        int index = pm.indexOf(".");
        // Counts the characters after the first dot. A count of 1, 3, 4 or 5 is kept, any other
        // positive count becomes 2, and a pattern with no dot, a leading dot or a trailing dot
        // gives 0. Example: "#,##0.00" has 2 after the dot, so 2 digits; "0.000000" has 6, which
        // also gives 2. The pattern must not be null.
        if (index > 0 && pm.length() - index - 1 != 0) {
            if (pm.length() - index - 1 == 1) {
                digit = 1;
            } else if (pm.length() - index - 1 == 3) {
                digit = 3;
            } else if (pm.length() - index - 1 == 4) {
                digit = 4;
            } else if (pm.length() - index - 1 == 5) {
                digit = 5;
            } else {
                digit = 2;
            }
        } else {
            digit = 0;
        }

        String formatted = formatWithDigits(value.doubleValue(), digit);
        index = pm.indexOf(",");
        // Locale.ENGLISH always inserts comma grouping, so the commas are stripped when the
        // pattern has none. Example: 1234.567 with "0.00" becomes "1,234.57", then "1234.57".
        if (index < 0) {
            formatted = formatted.replaceAll(",", "");
        }
        return formatted;
    }

    /**
     * 格式化数字，指定小数位数
     *
     * @param value  数字值
     * @param digits 小数位数
     * @return 格式化后的字符串
     */
    public static String formatWithDigits(double value, int digits) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.ENGLISH);
        nf.setMaximumFractionDigits(digits);
        nf.setMinimumFractionDigits(digits);
        // HALF_UP rounds ties away from zero and is applied to the double value; for example, 2.5
        // with 0 digits gives "3".
        nf.setRoundingMode(RoundingMode.HALF_UP);
        return nf.format(value);
    }
}
