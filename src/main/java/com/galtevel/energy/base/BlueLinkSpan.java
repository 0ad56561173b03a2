/*
 * Abstract clickable span whose subclasses supply the click action; the text is drawn in a fixed
 * blue with the link underline removed.
 */
package com.galtevel.energy.base;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 颜色为蓝色，去掉下划线
 */
public abstract class BlueLinkSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#0072FF"));
        ds.setUnderlineText(false);
    }
}
