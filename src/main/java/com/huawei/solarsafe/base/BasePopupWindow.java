/*
 * A base popup that is focusable, dismissable by outside touches and drawn on a transparent
 * background, with content supplied by the subclass's getView during construction. On API 24 and
 * above it overrides both drop-down calls: the offset version places the window at computed screen
 * coordinates, and the anchor-only version sets the height first.
 */
package com.huawei.solarsafe.base;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;

public abstract class BasePopupWindow extends PopupWindow {
    protected View contentView;
    public Context mContext;
    private int defaultHeight;

    public BasePopupWindow(Context context,int width,int height) {
        super(context);
        this.mContext = context;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // getView runs inside this constructor, before the subclass's own field initializers, so
        // it must not depend on them.
        contentView = getView();
        if (contentView != null) {
            setContentView(contentView);
        }
    }

    protected abstract View getView();

    public int getDefaultHeight() {
        return defaultHeight;
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    @Override
    public void showAsDropDown(View parent, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // The y coordinate is the anchor's top on screen plus its height plus yOff, e.g. 200 +
            // 100 + 10 = 310.
            showAtLocation(parent, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth() - parent.getRight() - contentView.getWidth() + xOff, location[1] + parent.getHeight() + yOff);
        } else {
            super.showAsDropDown(parent, xOff, yOff);
        }
    }

    /**
     * Calls the platform version directly, skipping the height adjustment in the one-argument
     * override below.
     */
    public void showAsDropDownDirectly(View view) {
        super.showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Space from the anchor's visible bottom to the display bottom, e.g. 1920 − 400 = 1520
            // pixels.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            // Zero means no default height was set, so the computed space is used.
            if (defaultHeight != 0) {
                setHeight(defaultHeight);
            } else {
                setHeight(h);
            }
        }
        super.showAsDropDown(anchor);
    }
}
