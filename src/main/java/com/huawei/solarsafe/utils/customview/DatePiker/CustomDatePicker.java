package com.huawei.solarsafe.utils.customview.DatePiker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * Date picker shown as year, month and day spinners (DatePikerDialog hides the spinners a choice
 * does not need), whose divider lines can take the app's colour.
 */
public class CustomDatePicker extends DatePicker {
    public CustomDatePicker(Context context) {
        this(context, null);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_DatePicker);
    }

    /**
     * Colours the lines above and below the selected value of every spinner.
     */
    public void setDividerColor(int color) {
        setDividerColor(this, color);
    }

    private static void setDividerColor(View view, int color) {
        if (view instanceof NumberPicker) {
            try {
                Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                field.setAccessible(true);
                field.set(view, new ColorDrawable(color));
                view.invalidate();
            } catch (ReflectiveOperationException | RuntimeException e) {
                // This platform draws its spinners without a settable divider; the default stays.
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setDividerColor(group.getChildAt(i), color);
            }
        }
    }
}
