package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a guide overlay; it takes the attributes of a TextView from its layout.
 */
public class GuideTextView extends AppCompatTextView {
    public GuideTextView(Context context) {
        super(context);
    }

    public GuideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
