/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch is released over that icon. The constructor picks
 * the icon, hides it and registers the view as its own focus and text listener. onFocusChange and
 * onTextChanged switch the slot on or off. onTouchEvent checks that slot to tell whether the icon
 * is showing before it clears the text, then tells the listener set with setEditTextContentChange.
 */
package com.huawei.solarsafe.view.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.huawei.solarsafe.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击图标清空内容并通知 EditTextContentChange
 */
public class MyEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    public interface EditTextContentChange {
        void clearEditTextContent(View view);
    }

    /**
     * Kept even while hidden, because setClearIconVisible puts null in the slot instead of this
     * drawable.
     */
    private Drawable clearDrawable;
    /**
     * Optional; while null, a clear happens without telling anyone.
     */
    private EditTextContentChange editTextContentChange;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A right drawable set in the layout becomes the clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.icon_clear);
        }
        // setCompoundDrawables uses the drawable's current bounds, so they are set once here to
        // the intrinsic size or the icon would not appear.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setEditTextContentChange(EditTextContentChange editTextContentChange) {
        this.editTextContentChange = editTextContentChange;
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are read back and kept; only the right slot (index 2)
        // is replaced.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus with text shows the icon, and losing focus always hides it.
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while the view has no focus leaves the icon as it was.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right slot is how this method knows the icon is visible; acting only on
        // ACTION_UP clears once per tap.
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone is horizontal only: with width 600, right padding 20 and a 48-wide
            // icon, x must lie between 532 and 580, at any height.
            boolean onIcon = event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                // Emptying the text fires onTextChanged, which hides the icon while the view is
                // focused.
                setText("");
                if (editTextContentChange != null) {
                    editTextContentChange.clearEditTextContent(this);
                }
            }
        }
        // The event still reaches EditText, so cursor and focus handling go on after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
