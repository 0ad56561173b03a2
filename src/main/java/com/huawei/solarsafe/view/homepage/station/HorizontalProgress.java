/*
 * A custom View that draws a pill-shaped gray track and, over it, a filled part from the left
 * sized by a percentage. The fill uses either one solid color or a gradient; whichever setter was
 * called last decides which one. Each setter calls invalidate, so onDraw picks up the change.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平进度条：圆角底条上画 0-100 的进度，进度可为纯色或从左到右的渐变色。
 */
public class HorizontalProgress extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always kept between 0 and 100 by setProgress.
     */
    private double progress;
    private int progressColor = Color.parseColor("#007AFF");
    private int gradientStart;
    private int gradientEnd;
    /**
     * Chooses the fill mode in onDraw. setGradient sets it and setProgressColor clears it.
     */
    private boolean gradient;

    public HorizontalProgress(Context context) {
        super(context);
        backgroundPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public HorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    /**
     * 进度百分比，超出 0-100 的值按边界处理
     */
    public void setProgress(double progress) {
        // Values are clamped, so 120 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        // Widens the int and reuses the double overload, so the clamping and the redraw happen in
        // one place.
        setProgress((double) progress);
    }

    public double getProgress() {
        return progress;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        // Switching back to a solid color turns the gradient off; the saved gradient colors are
        // kept but not used.
        gradient = false;
        invalidate();
    }

    // 进度从 startColor 渐变到 endColor
    public void setGradient(int startColor, int endColor) {
        gradientStart = startColor;
        gradientEnd = endColor;
        gradient = true;
        invalidate();
    }

    // 底条透明度 0-255
    public void setBackgroundAlpha(int alpha) {
        // Only the track's alpha changes; the fill paint is not affected.
        backgroundPaint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        // A radius of half the height gives fully rounded ends on both the track and the fill.
        float radius = height / 2;
        rect.set(0, 0, getWidth(), height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // The fill width is proportional: with a width of 200 and progress 35, right is 70.
        float right = (float) (getWidth() * progress / 100);
        // At zero progress only the track is drawn, which avoids a zero-width gradient and a
        // zero-width rectangle.
        if (right <= 0) {
            return;
        }
        if (gradient) {
            // The gradient runs from 0 to the current fill end rather than across the whole width,
            // so the end color always appears at the tip of the fill.
            progressPaint.setShader(new LinearGradient(0, 0, right, 0, gradientStart, gradientEnd, Shader.TileMode.CLAMP));
        } else {
            progressPaint.setShader(null);
            progressPaint.setColor(progressColor);
        }
        // The same RectF is reused for the fill after the track has been drawn, which avoids
        // allocating in onDraw.
        rect.set(0, 0, right, height);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
