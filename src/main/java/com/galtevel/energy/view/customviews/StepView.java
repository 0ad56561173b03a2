/*
 * Draws stepCount numbered circles, each centred in a cell of equal width, joined by lines. A
 * circle and the line leading into it are coloured as done when the index is at most currentStep.
 * nextStep is the only way to move forward, and it triggers the redraw.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Numbered steps of a flow (1 — 2) joined by a line; the steps reached so far are highlighted.
 */
public class StepView extends View {
    private static final int COLOR_DONE = Color.parseColor("#007aff");
    private static final int COLOR_TODO = Color.parseColor("#cccccc");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 2;
    /** 0-based index of the current step */
    private int currentStep = 0;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Moves on to the next step; on the last step it stays there.
     */
    public void nextStep() {
        if (currentStep < stepCount - 1) {
            currentStep++;
            invalidate();
        }
    }

    int getCurrentStep() {
        return currentStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for 30dp, resolved against the parent, while the width takes the offered
        // size as it is.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 400 by 90 with two steps, the cells are 200 wide and the radius is min(45, 50) = 45.
        // The centres are then at 100 and 300, and the line runs from 145 to 255 between the
        // circles.
        float radius = Math.min(getHeight() / 2f, getWidth() / (stepCount * 4f));
        float cy = getHeight() / 2f;
        float segment = getWidth() / (float) stepCount;
        // The stroke width only affects the connecting lines, since the circles are drawn filled.
        paint.setStrokeWidth(radius / 5f);
        for (int i = 0; i < stepCount; i++) {
            float cx = segment * i + segment / 2f;
            if (i > 0) {
                paint.setColor(i <= currentStep ? COLOR_DONE : COLOR_TODO);
                canvas.drawLine(cx - segment + radius, cy, cx - radius, cy, paint);
            }
            paint.setColor(i <= currentStep ? COLOR_DONE : COLOR_TODO);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            // The white number is centred vertically on the circle by moving the baseline by half
            // of ascent plus descent.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
