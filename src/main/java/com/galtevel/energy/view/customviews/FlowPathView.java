/*
 * Draws one step marker of a process bar: a circle at the center with optional horizontal lines to
 * the left and right edges, so a row of these views reads as one continuous line. The radius and
 * three flags come from styled attributes at construction, and each setter changes one flag and
 * redraws. Chosen nodes are blue and others grey. A chosen node that is also current is drawn as a
 * ring with a grey right line.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;

/**
 * 带左右连接线和选中效果的流程节点
 */
public class FlowPathView extends View {

    /**
     * Radius in pixels, read as an integer with a default of 8.
     */
    int circleRadius;
    private Paint choicePaint;
    private Paint normalPaint;
    /**
     * Only matters for chosen nodes, where it turns the circle into a ring and greys the right
     * line.
     */
    private boolean isCurrentNote;
    boolean isChoice;
    boolean needLeftLine;
    boolean needRightLine;
    public FlowPathView(Context context) {
        this(context,null);
    }

    public FlowPathView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlowPathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }


    /**
     * 获取为属性值赋值
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
            // Indexes 0–3 are positions in the FlowPathView styleable array, so they must follow
            // its attribute order.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowPathView);
            needRightLine = ta.getBoolean(3,true);
            needLeftLine = ta.getBoolean(2,true);
            isChoice = ta.getBoolean(1,false);
            circleRadius = ta.getInteger(0, 8);
            // The TypedArray has to be recycled after the values have been read.
            ta.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int  width= getMeasuredWidth();
        int  height = getMeasuredHeight();
        int centerX = width/2;
        int centerY = height/2;
        if(isChoice){
            // Each paint is created on first use and reused on every later draw.
            if(choicePaint == null){
                choicePaint = new Paint();
                choicePaint.setAntiAlias(true);
                choicePaint.setColor(Color.parseColor("#1d76d4"));
                choicePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                choicePaint.setStrokeWidth(3);
            }
            if (needLeftLine)
                canvas.drawLine(0,centerY,centerX-circleRadius,centerY,choicePaint);
            if (needRightLine){
                // The right line of the current node is grey, showing that the steps after it have
                // not been reached.
                if(isCurrentNote)
                    choicePaint.setColor(Color.parseColor("#a7a7aa"));
                canvas.drawLine(centerX+circleRadius,centerY,width,centerY,choicePaint);
            }
            // The paint persists between draws and may have been turned grey just above, so its
            // color is reset before the circle is drawn.
            choicePaint.setColor(Color.parseColor("#1d76d4"));
            choicePaint.setStrokeWidth(3);
            // STROKE makes the current node a hollow ring; any other chosen node is filled.
            if(isCurrentNote){
                choicePaint.setStyle(Paint.Style.STROKE);
            } else {
                choicePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            }
            canvas.drawCircle(centerX,centerY,circleRadius,choicePaint);
        }else {
            if(normalPaint == null){
                normalPaint = new Paint();
                normalPaint.setAntiAlias(true);
                normalPaint.setColor(Color.parseColor("#a7a7aa"));
                normalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                normalPaint.setStrokeWidth(3);
            }
            if (needLeftLine)
                canvas.drawLine(0,centerY,centerX-circleRadius,centerY,normalPaint);
            // A node that is not chosen is a filled grey circle, drawn with the same paint as its
            // lines.
            canvas.drawCircle(centerX,centerY,circleRadius,normalPaint);
            if (needRightLine)
                canvas.drawLine(centerX+circleRadius,centerY,width,centerY,normalPaint);
        }

    }

    public void setIsChoice(boolean isChoice){
        this.isChoice = isChoice;
        invalidate();
    }

    public void setIsCurrentNote(boolean isCurrentNote){
        this. isCurrentNote = isCurrentNote;
        invalidate();
    }
    /**
     * Despite its parameter name, this setter only toggles the left line.
     */
    public void setIsNeedLeftLine(boolean isChoice){
        this.needLeftLine = isChoice;
        invalidate();
    }
    public void setIsNeedRightLine(boolean isChoice){
        this.needRightLine = isChoice;
        invalidate();
    }

}
