/*
 * A TextView that paints a rounded-rectangle bubble with a downward triangular pointer behind its
 * text. Sizes and colour come from the ArrowTextView styleable or the setters; zero values fall
 * back to defaults at draw time, and the superclass draws the text last so it sits on top.
 */
package com.huawei.solarsafe.view.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class ArrowTextView extends TextView {

    // bg round radius
    private float radius;
    // the width of arrow
    private float arrowWidth;
    // the height of arrow
    private float arrowHeight;
    // bg color
    private int color;
    // arrow translation offset
    private float translateX, translateY;

    /**
     * Skips ini, so every field stays zero and onDraw applies the defaults.
     */
    public ArrowTextView(Context context) {
        super(context);
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context, attrs);
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini(context, attrs);
    }

    private void ini(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        // Reads by index into the styleable array, so the indexes must follow the declared
        // attribute order; missing dimensions give 0 and a missing colour gives red.
        radius = ta.getDimension(3, 0);
        arrowWidth = ta.getDimension(1, 0);
        arrowHeight = ta.getDimension(0, 0);
        color = ta.getColor(2, Color.RED);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // A colour of 0 is treated as unset and drawn red.
        paint.setColor(color==0?Color.RED:color);
        paint.setAntiAlias(true);
        // Defaults are written back to the fields, so they persist: 5 px radius and 15 px arrow,
        // since COMPLEX_UNIT_PX returns the value unchanged.
        if (radius == 0) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5, getResources().getDisplayMetrics());
        }
        if (arrowWidth == 0) {
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
        }
        if (arrowHeight == 0) {
            arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
        }
        int viewWidth = getWidth();
        // The bubble leaves the bottom arrowHeight pixels for the pointer; e.g. a 100 px tall view
        // with a 15 px arrow gets an 85 px rectangle and a tip at y 100.
        Float viewHeight = getHeight() - arrowHeight;

        RectF rect = new RectF(0, 0, getWidth(), viewHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // Tip at the horizontal centre plus translateX, arrowHeight below the bubble plus
        // translateY; the base is arrowWidth wide on the bubble's bottom edge and also shifted by
        // translateX.
        path.moveTo(viewWidth / 2.0f + translateX, viewHeight + arrowHeight + translateY);
        path.lineTo(viewWidth / 2.0f - arrowWidth / 2.0f + translateX, viewHeight);
        path.lineTo(viewWidth / 2.0f + arrowWidth / 2.0f + translateX, viewHeight);
        path.lineTo(viewWidth / 2.0f + translateX, viewHeight + arrowHeight + translateY);
        path.close();
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    /**
     * Unlike the other setters this does not invalidate, so the new offset shows on the next
     * redraw.
     */
    public void setArrowTranslate(float translateX, float translateY) {
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
