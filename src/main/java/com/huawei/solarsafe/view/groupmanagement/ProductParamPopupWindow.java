/*
 * Wraps a PopupWindow that shows the product-parameter layout from the bottom of the screen. The
 * window is full width and three quarters of the screen high. The constructor builds it once,
 * showPopupwindow displays it, and either its confirm text or dismiss closes it.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class ProductParamPopupWindow {
    private Context mContext;
    private TextView textSure;
    private PopupWindow popupWindow;

    public ProductParamPopupWindow(Context context) {
        mContext = context;
        init();
    }

    //获取屏幕的高度
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_product_param, null);
        // For example, a screen 1920 px high gives a popup 1440 px high.
        float heightF = getScreenHeight() * 1.0f * 3.0f / 4.0f;
        int height = (int) heightF;
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // A focusable popup receives key events, so the back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_card);
        textSure = (TextView) view.findViewById(R.id.text_sure);

        textSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Returns early while the popup is already showing, so it is not shown twice and its dismiss
     * listener is not replaced. The listener runs on every dismissal, including one from the
     * confirm text.
     */
    public void showPopupwindow(View view, PopupWindow.OnDismissListener onDismissListener) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setOnDismissListener(onDismissListener);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
