/*
 * Returns the shared LinkMovementMethod instance, which a TextView needs so that its link spans
 * respond to taps.
 */
package com.obsatro.baselibrary.utils;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * Movement methods for TextViews.
 */
public class MovementMethodUtils {

    /**
     * 使文本中的超链接可点击
     */
    public static MovementMethod getLinkMovementMethod() {
        return LinkMovementMethod.getInstance();
    }
}
