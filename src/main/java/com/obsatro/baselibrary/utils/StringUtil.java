package com.obsatro.baselibrary.utils;

import android.text.TextUtils;

/**
 * Text helpers for display.
 */
public class StringUtil {

    /**
     * 空值（null、空串或全空白）显示为 "--"，否则原样显示
     */
    public static String toDisplayText(String text) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty() ? "--" : text;
    }
}
