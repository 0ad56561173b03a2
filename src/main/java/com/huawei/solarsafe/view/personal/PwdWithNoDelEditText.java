/*
 * EditText that marks its accessibility events as password input; its three constructors pass
 * straight to EditText.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

public class PwdWithNoDelEditText extends EditText {
    public PwdWithNoDelEditText(Context context) {
        super(context);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Flags the event source as a password field so accessibility services can treat the typed
        // text as secret rather than reading it out.
        event.setPassword(true);

    }

    public PwdWithNoDelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PwdWithNoDelEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
