package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a guide overlay; it takes the attributes of a TextView from its layout.
 */
public class SpotLightTextView extends AppCompatTextView {
    public SpotLightTextView(Context context) {
        super(context);
    }

    public SpotLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpotLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
