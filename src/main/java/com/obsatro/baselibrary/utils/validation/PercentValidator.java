/*
 * Checks that a number or numeric string lies in the inclusive range 0 to 100, logging a localized
 * message through LogHelper whenever a check fails. The string check parses with Float.valueOf and
 * then reuses the numeric check, so both share one range rule.
 */
package com.obsatro.baselibrary.utils.validation;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.obsatro.baselibrary.R;
import com.obsatro.baselibrary.utils.LogHelper;

/**
 * 用于验证百分比的类
 */
public class PercentValidator {

    //提示 数值超出范围
    private static final String rangeErrorMessage = StringUtils.getString(R.string.pls_input_one_to_hundred);

    //提示 存在空值
    private static final String emptyValueMessage = StringUtils.getString(R.string.has_empty_balue);

    //提示 包含不是数字的值
    private static final String notNumberMessage = StringUtils.getString(R.string.has_not_number);

    //用于类的日志标签
    private static final String logTag = PercentValidator.class.getSimpleName();

    /**
     * 检查给定的百分比是否有效(介于0和100之间)
     *
     * @param percent 要检查的百分比值
     * @return 有效返回true，否则返回false
     */
    public static boolean isValidPercent(Float percent) {

        // Written as a negated range test so that NaN, which fails every comparison, is rejected.
        // Both 0 and 100 pass, and a null argument throws on unboxing.
        if (!(percent >= 0 && percent <= 100)) {

            LogHelper.logFormat(rangeErrorMessage);
            return false;
        }

        return true;
    }

    /**
     * 校验百分号字符串
     *
     * @param string 要验证的百分比字符串
     * @return 有效返回true，否则返回false
     */
    public static boolean isValidPercentString(String string) {

        //检查字符串是否为空或null
        if (TextUtils.isEmpty(string)) {

            LogHelper.logFormat(emptyValueMessage);
            return false;
        }

        // Float.valueOf trims surrounding whitespace and accepts forms like "1e2", which gives 100
        // and passes. It also accepts "NaN", which parses but then fails the range check.
        try {
            //将字符串转换为Float
            final Float floatValue = Float.valueOf(string);

            return isValidPercent(floatValue);
        } catch (NumberFormatException e) {

            LogHelper.logFormat(notNumberMessage);
            Log.i(logTag, "isValidHundredFloat: " + e);
            return false;
        }
    }
}
