/*
 * Draws a curved top edge across the view's full measured width. It fills a white cap between a
 * straight line at 100dp and a quadratic curve, then strokes a second curve in the top_arc_view
 * color lying 2dp above it.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

public class TopSegmentationView extends View {

    int barColor = getResources().getColor(R.color.common_white);
    int strokeWidth = 10;

    Paint mPaint;
    Path path;

    public TopSegmentationView(Context context) {
        super(context);
        path = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(barColor);
    }

    public TopSegmentationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Index 0 of the topView styleable gives the bar color and index 1 the stroke width in
        // pixels; absent attributes keep the white and 10 defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.topView, 0, 0);
        strokeWidth = array.getDimensionPixelSize(1, strokeWidth);
        barColor = array.getColor(0, barColor);
        array.recycle();

        path = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(barColor);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float mWidth = getMeasuredWidth();


        mPaint.setStyle(Paint.Style.FILL);
        // The shared Paint switches between fill and stroke on every draw, so the color is set
        // each time; the fill always uses common_white whatever barColor holds.
        mPaint.setColor(getResources().getColor(R.color.common_white));
        path.reset();
        path.moveTo(0, Utils.dp2Px(getContext(), 100));
        // With the control point at 80dp, the curve's midpoint lies at 0.25·100 + 0.5·80 +
        // 0.25·100 = 90dp, so the filled cap is 10dp tall at the center; the stroked curve peaks
        // at 88dp the same way.
        path.quadTo(mWidth / 2, Utils.dp2Px(getContext(), 80), mWidth, Utils.dp2Px(getContext(), 100));
        path.close();
        canvas.drawPath(path, mPaint);

        path.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(getResources().getColor(R.color.top_arc_view));
        path.moveTo(0, Utils.dp2Px(getContext(), 98));
        path.quadTo(mWidth / 2, Utils.dp2Px(getContext(), 78), mWidth, Utils.dp2Px(getContext(), 98));
        canvas.drawPath(path, mPaint);
    }
}
