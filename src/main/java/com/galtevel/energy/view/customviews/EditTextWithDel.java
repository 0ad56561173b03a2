/*
 * A text watcher and a focus listener both call updateIcon, which puts the clear icon into the end
 * compound slot or takes it out, and onTouchEvent clears the text when a release lands in the
 * icon's strip. Clearing the text fires the watcher again, so the icon then hides itself.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Text field with a clear button at its end, shown while the field has focus and text; a tap on
 * the button empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable deleteIcon;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (deleteIcon != null) {
            // Compound drawables are drawn at their own bounds, so the icon gets a square of 1.2
            // times the text size, which is 48 by 48 at 40px text.
            int size = (int) (getTextSize() * 1.2f);
            deleteIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                updateIcon();
            }
        });
        updateIcon();
    }

    private void updateIcon() {
        boolean show = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes here, and the start, top and bottom drawables go back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && deleteIcon != null
                && getCompoundDrawablesRelative()[2] == deleteIcon) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The strip runs inward from the end edge by the icon width, the drawable padding and
            // the end padding, and in right-to-left layouts the end edge is on the left. With
            // width 600, icon 48, padding 8 and end padding 16 the strip is 72 wide, so in
            // left-to-right layouts x must be more than 528.
            int iconArea = deleteIcon.getBounds().width() + getCompoundDrawablePadding() + getPaddingEnd();
            boolean onIcon = rtl ? x < iconArea : x > getWidth() - iconArea;
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
