/*
 * TextView that always reports itself as focused and ignores focus-change callbacks, so
 * focus-dependent behaviour such as a marquee keeps running when another view or window takes
 * focus.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeText extends TextView {
    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 重写isFocused方法返回true，将永远获取焦点
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Both empty overrides skip the superclass handling, so window and view focus changes never
     * reach TextView's own code.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
    }
}
