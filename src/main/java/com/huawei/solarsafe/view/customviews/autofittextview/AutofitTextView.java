/*
 * Keeps its text on one line and, whenever the text, the width or the requested size changes,
 * steps the size down from maxTextSize by 1 px until the text fits the width inside the padding or
 * reaches 8 sp. maxTextSize holds the last size requested through setTextSize. fitting is set
 * around the fit's own size change, so that change is not read as a new request.
 */
package com.huawei.solarsafe.view.customviews.autofittextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that shrinks its text, down to a minimum size, until it fits the width.
 * The size set through setTextSize is the largest one used.
 */
public class AutofitTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;

    /**
     * In pixels, as getTextSize returns it.
     */
    private float maxTextSize;
    private boolean fitting;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Takes the size given by the layout attributes as the first largest size.
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
            refitText();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from TextView's constructor, before maxTextSize is set; the zero check at the
        // start of refitText returns early then.
        refitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a single line, only a change of width can change whether the text fits.
        if (w != oldw) {
            refitText();
        }
    }

    private void refitText() {
        if (maxTextSize <= 0) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0 and nothing is fitted; onSizeChanged fits once a width is
        // known.
        if (available <= 0) {
            return;
        }
        String text = getText() == null ? "" : getText().toString();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        // A copy, so measuring at trial sizes leaves the view's own paint as it is.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Widths grow about in proportion to size, so a 48 px text measuring 300 px in 200 px of
        // room ends near 32 px.
        while (size > minSize && paint.measureText(text) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        size = Math.max(size, minSize);
        // Setting only a different size avoids needless relayout.
        if (size != getTextSize()) {
            fitting = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }
}
