/*
 * Draws a reached line, the percentage text and an unreached line across one row: the text sits
 * just after the reached part and the grey line fills what is left up to the right padding edge.
 * Progress is clamped to 0 to 100 and each change redraws.
 */
package com.galtevel.energy.view.customviews.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part.
 */
public class NumberProgressBar extends View {
    private static final int MAX = 100;
    private static final int COLOR_REACHED = Color.parseColor("#007aff");
    private static final int COLOR_UNREACHED = Color.parseColor("#cccccc");

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(COLOR_REACHED);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        barPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Progress from 0 to 100; values outside are held at the ends.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the text's line height plus vertical padding, which resolveSize may cap; the
        // width is whatever the parent offers.
        int height = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        // Half an average character width of space on each side of the text.
        float gap = textWidth / text.length() / 2f;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float cy = getHeight() / 2f;
        float reachedEnd = left + width * progress / MAX;
        if (progress > 0) {
            barPaint.setColor(COLOR_REACHED);
            canvas.drawLine(left, cy, reachedEnd, cy, barPaint);
        }
        float textX = reachedEnd + gap;
        // Ascent is negative, so subtracting the mean of descent and ascent centres the text
        // vertically on cy.
        canvas.drawText(text, textX, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        float unreachedStart = textX + textWidth + gap;
        // At 100 the text ends one gap before the right padding edge, so unreachedStart comes out
        // at that edge and no grey line is drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            barPaint.setColor(COLOR_UNREACHED);
            canvas.drawLine(unreachedStart, cy, getWidth() - getPaddingRight(), cy, barPaint);
        }
    }
}
