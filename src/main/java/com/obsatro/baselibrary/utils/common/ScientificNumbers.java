/*
 * Converts numeric strings, including exponent forms such as "7.2868613E8", into longs or plain
 * digit strings. Every method works on its argument alone with no shared state. Failures surface
 * as Long.MIN_VALUE, null or a logged stack trace rather than a thrown exception.
 */
package com.obsatro.baselibrary.utils.common;

import android.util.Log;

import java.math.BigDecimal;

/**
 * @Desc 科学计数法与数字字符串互转
 */
public class ScientificNumbers {
    
    private static final String TAG = "d";
    
    
    //判断是否是科学计数法的数
    public static  boolean isScientificNotation(String value) {
        // Matches any string holding an e or E, whether or not the rest parses as a number.
        return value.contains("e") || value.contains("E");
    }
    
    //字符串为整数时转为long，否则返回Long.MIN_VALUE
    public static Long toLongIfWhole(String value) {
        try {
            // Exponent text is accepted here too, so "1e3" returns 1000 and "2.5" returns the
            // sentinel.
            double parsed = Double.parseDouble(value);
            long whole = (long) parsed;
            
            if (parsed == whole) {
                return whole;
            } else {
                // Long.MIN_VALUE doubles as the failure sentinel, so an input whose value really
                // is that number cannot be told apart from a failure.
                return Long.MIN_VALUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Long.MIN_VALUE;
        
    }
    
    
    /**
     * 科学计数法转long 例如:7.2868613E8 转  728686130
     *
     * @param value:7.2868613E8
     * @return 728686130L
     */
    public static Long scientificToLong(String value) {
        Long ts = null;
        try {
            // Strings without an exponent skip conversion and come back as null.
            if (value.contains("e") || value.contains("E")) {
                BigDecimal bigDecimal = new BigDecimal(value);
                String plainText = bigDecimal.toPlainString();
                // 10位（秒级）补成13位（毫秒级）
                if (plainText.length() == 10) {
                    plainText += "000";
                }
                ts = Long.parseLong(plainText);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e(TAG, "getTsFromScienceNum: ", e);
        }
        return ts;
        
    }
    
    
    public static String normalizeNumber(String input) {
        try {
            double number = Double.valueOf(input);
            // 转换成原始数字字符串
            // 判断是否为整数
            long integerPart = (long) number;
            // "3.0" and "1e3" give "3" and "1000", while "2.5" stays "2.5".
            if (integerPart == number) {
                return String.valueOf(integerPart);
            } else {
                return String.valueOf(number);
            }
        } catch(NumberFormatException e) {
            // 处理输入格式不合法的情况
            return null;
        }
    }
    
}
