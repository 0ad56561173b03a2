package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows for a moment and then hides itself (a count hint over a list).
 */
public class AutoDimissTextView extends AppCompatTextView {
    /** how long a text stays, in ms */
    static final long SHOW_TIME = 2000L;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public AutoDimissTextView(Context context) {
        super(context);
    }

    public AutoDimissTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoDimissTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text; it hides SHOW_TIME ms after the latest call.
     */
    public void showText(CharSequence text) {
        setText(text);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hide);
        super.onDetachedFromWindow();
    }
}
