/*
 * Drop-down list of message filters, built once in the constructor from message_type_popupwindow.
 * All five rows share this object as their click listener. onClick turns the clicked row into its
 * display text through textOf and its type through typeOf, then passes both to OnSelectFinish.
 * Callers open it with show and close it with dissmiss.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;

/**
 * Drop-down under the message title choosing which messages to list: all (-10), defects and
 * alarms (1), patrol (2), notices (3) or device upgrades (4). The choice goes to OnSelectFinish
 * with the item's text.
 */
public class MessageTypePopupWindow implements View.OnClickListener {
    /**
     * -10 keeps "all messages" apart from the real category numbers 1 to 4.
     */
    public static final int TYPE_ALL = -10;
    public static final int TYPE_DEFECT_ALARM = 1;
    public static final int TYPE_PATROL = 2;
    public static final int TYPE_NOTICE = 3;
    public static final int TYPE_UPDATE = 4;

    private final PopupWindow popupWindow;
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnSelectFinish onSelectFinish;

    public interface OnSelectFinish {
        void selectItem(String name, int type);
    }

    public MessageTypePopupWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.message_type_popupwindow, null);
        int[] ids = {R.id.ll_all_message, R.id.ll_defect_alarm, R.id.ll_patrol, R.id.ll_notice, R.id.ll_update};
        for (int id : ids) {
            contentView.findViewById(id).setOnClickListener(this);
        }
        // The window spans the full width and wraps its height. The final true makes it focusable
        // so it receives touches and the back key.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public void setOnSelectFinish(OnSelectFinish onSelectFinish) {
        this.onSelectFinish = onSelectFinish;
    }

    public void show(TextView anchor) {
        // Opens the list just below the anchor, aligned with its left edge.
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    /**
     * ll_all_message has no branch of its own. It and any unknown id fall through to TYPE_ALL. For
     * example, the patrol row gives 2.
     */
    static int typeOf(int viewId) {
        if (viewId == R.id.ll_defect_alarm) {
            return TYPE_DEFECT_ALARM;
        } else if (viewId == R.id.ll_patrol) {
            return TYPE_PATROL;
        } else if (viewId == R.id.ll_notice) {
            return TYPE_NOTICE;
        } else if (viewId == R.id.ll_update) {
            return TYPE_UPDATE;
        }
        return TYPE_ALL;
    }

    @Override
    public void onClick(View v) {
        // The window is not closed here, so closing it after a selection is up to the listener or
        // the caller.
        if (onSelectFinish == null) {
            return;
        }
        onSelectFinish.selectItem(textOf(v), typeOf(v.getId()));
    }

    /**
     * The first text shown in the item.
     */
    private static String textOf(View v) {
        // Recursion ends at a TextView. Views that are neither text nor a LinearLayout contribute
        // "".
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) v;
            // Children are searched depth-first in layout order, and empty texts are skipped. A
            // row holding an icon then the label "Patrol" returns "Patrol".
            for (int i = 0; i < layout.getChildCount(); i++) {
                String text = textOf(layout.getChildAt(i));
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return "";
    }
}
