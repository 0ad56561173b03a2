/*
 * Draws a 270-degree gauge: a background arc, a progress arc whose sweep is proportional to a load
 * percentage, and three centred text lines (a caption, the current power and the real-time load).
 * setData stores the inputs and, 500 ms later, starts two timed message chains on the handler. One
 * chain grows the sweep angle and the other grows the displayed power, and each step requests a
 * redraw. onMeasure fits the circle into the smaller side of the view and derives the radius and
 * stroke width from it. onDraw and drawText then centre everything along the longer axis using
 * those values.
 */
package com.huawei.solarsafe.utils.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

/**
 * @相关接口 ArcProgressView
 * @功能描述:圆弧进度条（显示发电功率和实时负载）
 */
public class ArcProgressView extends View {

    private Paint mPaint;/**< 创建画笔 */
    private int mBackPaintWidth;/**< 画笔宽度 */
    private int mProPaintWidth;/**< 画笔宽度 */
    private float mRadius;/**< 半径 */
    private final float MIN_RADIUS = 60;/**< 半径最小值 */

    private int mArcBackgroundColor;/**< 弧形背景颜色 */
    private int mProgressColor;/**< 进度条颜色 */
    private RectF mRectF;/**< 弧形的矩形区域 */
    private Rect mRect;/**< 文字字符串的宽和高 */

    /**
     * Whole degrees, advanced by the handler in steps of 5 from 0 toward mMaxProgress and clamped
     * to it on the last step.
     */
    private int mStepProgress;/**< 实际扫过角度 */
    /**
     * 2.7 degrees per percentage point, so 0 to 100 percent maps onto 0 to 270 degrees.
     */
    private float mMaxProgress;/**< 最大扫过角度（进度） */

    private double mGlValue = 0;/**< 发电功率 */

    private double powerpercent = 0;/**< 实时负载上报过来的百分比 */
    private double mMaxPower;/**< 发电功率的最大值 */
    private double powerStep;/**< 每一步的发电功率 */
    //中间电量的名字
    private String mFlagName;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Two independent chains run here, what 0 for the arc angle and what 1 for the power value.
     * Each re-posts itself every 30 ms until it reaches its target, and its final step clamps to
     * the target and posts no further message. Example: a target of 108 degrees runs 5, 10, ...
     * 105, then 110 is clamped to 108, giving about 22 redraws.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mStepProgress <= mMaxProgress ) {
                        mStepProgress += 5;
                        if (mStepProgress > mMaxProgress) {
                            mStepProgress = (int) mMaxProgress;
                        } else {
                            handler.sendEmptyMessageDelayed(0, 30);
                        }
                        postInvalidate();
                    }
                    break;
                case 1:
                    // setData does not reset mGlValue, so this chain climbs from the current value
                    // (0 at first, or whatever setmGlValue stored) in steps of one fiftieth of
                    // mMaxPower. From 0 that takes 50 steps, about 1.5 s.
                    if (mGlValue <= mMaxPower ) {
                        mGlValue += powerStep;
                        if (mGlValue > mMaxPower) {
                            mGlValue = mMaxPower;
                        } else {
                            handler.sendEmptyMessageDelayed(1, 30);
                        }
                        postInvalidate();
                    }
                    break;
            }
        };
    };

    public void setmGlValue(double mGlValue) {
        this.mGlValue = mGlValue;
    }

    private void initData() {

        mRadius = 60;/**< 设置半径为60 */

        mStepProgress = 0;/**< 设置进度条起始点为0度 */

        mBackPaintWidth = 60 / 30;/**< 设置背景轨道的宽度 */
        mProPaintWidth = 60 / 30;/**< 设置进度度数轨道的宽度 */


        mArcBackgroundColor = getResources().getColor(android.R.color.white);/**< 弧形的背景颜色 */
        mProgressColor = getResources().getColor(R.color.circle_orangered);

        mPaint = new Paint();/**< 创建画笔 */
        mPaint.setAntiAlias(true);/**< 抗锯齿 */

        mRectF = new RectF();/**< 弧形的矩形区域 */
        mRect= new Rect(); /**< 文字字符串的宽和高 */
    }

    /**
     * AT_MOST yields the smaller of the offered size and need, EXACTLY yields the offered size,
     * and UNSPECIFIED yields need.
     */
    private int resolveMeasured(int measureSpec, int need) {
        int result;
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(size, need);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = need;
                break;
        }
        return result;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // Before the first measure the stroke width is 2, so the minimum is 2*2 + 60*2 = 124
        // pixels. Later calls use the stroke width that onMeasure derived.
        return Math.max((int) (mProPaintWidth * 2 + MIN_RADIUS * 2), super.getSuggestedMinimumHeight());
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return Math.max((int) (mProPaintWidth * 2+ MIN_RADIUS * 2), super.getSuggestedMinimumWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = resolveMeasured(widthMeasureSpec, getSuggestedMinimumWidth());
        int height = resolveMeasured(heightMeasureSpec, getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);

        // Dividing by 2.05 rather than 2 leaves room for the stroke inside the view. Example: a
        // 205 by 300 view gives radius 100 and stroke width 100/30 = 3 after int truncation.
        mRadius = Math.min(width, height) / 2.05f;
        //背景弧宽度
        mBackPaintWidth = (int)(mRadius / 30);//根据动态的半径改变圆弧的宽度和半径
        //进度条弧宽度
        mProPaintWidth = (int)(mRadius / 30);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Continuing the 205 by 300 example, the bounding square starts at left 3 and top 3 + 95/2
        // = 50.5 with diameter 200, which centres it vertically.
        float left = mProPaintWidth;//加上进度条的宽度，这样进度条不会把背景进度条的边缘覆盖
        float top = mProPaintWidth ;//加上宽度，这样进度条不会把背景进度条的边缘覆盖

        if (width > height) {
            //横着的情况
            left += (width - height) / 2.0f;
        } else {
            //竖着的情况
            top += (height - width) / 2.0f;
        }
        float diameter = mRadius * 2;
        mRectF.set(left, top, diameter + left, diameter + top);

        mPaint.setStyle(Paint.Style.STROKE);//设置画笔样式 空心效果
        mPaint.setColor(mArcBackgroundColor);//设置画笔颜色
        mPaint.setStrokeWidth(mBackPaintWidth);//设置画笔宽度
        // In canvas angles 0 points right and angles grow clockwise, so starting at 135 and
        // sweeping 270 leaves the gap at the bottom.
        canvas.drawArc(mRectF, 135, 270, false, mPaint);//中心画弧线


        //画进度条中间的文字
        drawText(canvas);


        //画进度条
        if (mStepProgress <= (int) mMaxProgress) {
            // The text is drawn before this point, so the progress arc lies on top of it. Style,
            // colour and width are set again because drawText left the shared paint in FILL mode.
            // When mStepProgress exceeds mMaxProgress, no progress arc is drawn.
            mPaint.setStyle(Paint.Style.STROKE);//设置画笔样式 空心效果
            mPaint.setColor(mProgressColor);//设置画笔颜色
            mPaint.setStrokeWidth(mProPaintWidth);//设置画笔宽度
            canvas.drawArc(mRectF, 135, mStepProgress, false, mPaint);//中心画弧线

        }
    }

    private void drawText(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        /*当前发电功率*/
        String value;/**< 发电功率 */
        mPaint.setStyle(Paint.Style.FILL);//设置画笔样式 实心效果
        mPaint.setColor(getResources().getColor(android.R.color.white));//设置画笔颜色为白色
        value = Utils.handlePowerUnit(mGlValue);/**< 发电功率 */

        /**< 当前发电功率数值(如:100KW) */
        mPaint.setTextSize(mRadius / 3);
        //测量字符串宽度
        if (value != null&&!value.isEmpty()) {
            // If the formatted value is null or empty, the sample "1KW" is measured instead, so
            // the layout below still gets a height.
            mPaint.getTextBounds(value, 0, value.length(), mRect);
        } else {
            mPaint.getTextBounds("1KW", 0, 3, mRect);
        }

        int textWidth = mRect.width();
        int textHeight = mRect.height();
        int valueHeight = textHeight;/**< 发电功率数值的高度 */
        // The number is centred horizontally on the circle centre (stroke width plus radius). Its
        // baseline sits a third of its height below the centre so it looks vertically centred, and
        // the same longer-axis offset as in onDraw is then added.
        float x = mProPaintWidth + mRadius - textWidth / 2.0f;
        float y = mProPaintWidth + mRadius + textHeight / 3.0f;
        if (width > height) {
            x += (width - height) / 2.0f;
        } else {
            y += (height - width) / 2.0f;
        }

        canvas.drawText(value, x, y, mPaint);//第一个参数是需要画的文字，第2、3个参数是需要画的位置

        String loadTip= MyApplication.getContext().getResources().getString(R.string.real_time_load) ;
        String localPower= loadTip+Utils.round(powerpercent, 0) + "%";/**< 实时负载 */
        String defaultValue = loadTip+"0%";/**< 默认值 */

        /**< 实时负载数字值(如:40%) */
        mPaint.setTextSize(mRadius / 7);
        //测量字符串宽度
        if (localPower.equals(defaultValue)) {
            mPaint.getTextBounds(defaultValue, 0, defaultValue.length(), mRect);
        } else {
            mPaint.getTextBounds(localPower, 0, localPower.length(), mRect);
        }
        textWidth = mRect.width();
        textHeight = mRect.height();
        x = mProPaintWidth + mRadius - textWidth / 2.0f;
        // The load line's baseline sits its own height plus the number's height below the centre,
        // placing it under the number.
        y = mProPaintWidth + mRadius + textHeight + valueHeight;
        if (width > height) {
            x += (width - height) / 2.0f;
        } else {
            y += (height - width) / 2.0f;
        }
        canvas.drawText(localPower, x, y, mPaint);//第一个参数是需要画的文字，第2、3个参数是需要画的位置
        if (mFlagName != null && !mFlagName.isEmpty()) {
            mPaint.setTextSize(mRadius / 6);
            mPaint.getTextBounds(mFlagName,0,mFlagName.length(), mRect);

            int strWidth = mRect.width();
            int strHeight = mRect.height();
        }

        String currentPower = MyApplication.getContext().getResources().getString(R.string.current_generation_capacity);/**< 发电功率上面的文字（如:当前发电量） */
        mPaint.setTextSize(mRadius / 6);
        mPaint.getTextBounds(currentPower,0,currentPower.length(), mRect);

        int strWidth = mRect.width();
        int strHeight = mRect.height();

        float strX = mProPaintWidth + mRadius - strWidth / 2.0f;
        // The caption sits above the number: its baseline is the centre minus the number's height
        // minus the caption's own height.
        float strY = mProPaintWidth + mRadius - valueHeight - strHeight;
        if (width > height) {
            strX += (width - height) / 2.0f;
        } else {
            strY += (height - width) / 2.0f;
        }

        canvas.drawText(currentPower, strX, strY, mPaint);

    }

    /**
     * 设置数据
     */
    public void setData(double power, String flageName, double maxPower) {
        mFlagName = flageName;
        mMaxPower =   maxPower;
        // Example: maxPower 100 gives powerStep 2, and power 40 gives an arc target of 108
        // degrees. Both chains wait 500 ms, so powerpercent, stored below, is set before the first
        // animated redraw.
        powerStep =   maxPower / 50;
        /**< 成比例的进度，使仪表盘在270度之内转完 */
        mMaxProgress = getMaxProgress(power);

        /**< 延迟500ms后开始转动进度条 */
        handler.sendEmptyMessageDelayed(0,500);
        /**< 延迟500ms后开始增加发电功率 */
        handler.sendEmptyMessageDelayed(1,500);

        powerpercent = power;
    }



    /**
     * 获得圆弧扫过的角度
     */

    private float getMaxProgress(double value) {
        return (float) (value * 2.7);
    }

    /**
     * 配置圆弧扫过的角度
     */
    public void setStepProgress(int value) {
        // Sets the drawn sweep directly. A value above mMaxProgress makes onDraw skip the progress
        // arc.
        mStepProgress = value;
    }

}
