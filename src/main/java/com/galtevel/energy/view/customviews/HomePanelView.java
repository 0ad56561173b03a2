/*
 * Draws a gauge made of three concentric 270° arcs that open at the bottom, a ring of 31 ticks
 * with a dot marking progress, and a centred name/value/unit label. onMeasure fixes the radius,
 * the arc rectangles and the gradient shader around the origin. onDraw then moves the origin to
 * the circle's centre, so a measure pass must come before any draw. setMaxValue and setNowValue
 * turn their ratio into a sweep of up to 270° and animate completeDegree up from zero, redrawing
 * on each frame.
 */
package com.galtevel.energy.view.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.huawei.solarsafe.utils.Utils;

/**
 *描述：用name   value  maxValue 画  圆弧结合刻度的饼形图 (刻度，弧线，填充弧线) 执行顺序有要求
 */

public class HomePanelView extends View{


    private Paint trackPaint;//轨道，类似电量
    private Paint progressPaint;//电量
    private Paint tickPaint;
    private Paint textPaint;
    private Paint valuePaint;
    private Paint gradientPaint;
    private Paint dotPaint;


    /**
     * Half of the smaller side after padding is removed, set in onMeasure; it stays zero until the
     * first measure.
     */
    private int radius;//半径
    /**
     * The radius a wrap_content side asks for; radius itself is only known after a measure.
     */
    private int defaultRadius = dpToPx(100);

    /**
     * These widths set both the ring spacing in onMeasure and the stroke widths in initPaints, but
     * not by matching name: the progress arc is stroked at trackStrokeWidth, the track at
     * tickStrokeWidth and the gradient arc at progressStrokeWidth.
     */
    private int progressStrokeWidth = dpToPx(5);
    private int trackStrokeWidth = dpToPx(10);

    private int tickStrokeWidth = dpToPx(2);


    /**
     * Sweep of the progress arc in degrees, clockwise from 135°. It is drawn at 30 until
     * updateDegree or setCompleteDegree replaces it, and it also picks which tick gets the dot.
     */
    private float completeDegree = 30;//完成度（圆弧） 注意这里的圆弧是从135 + 270（360 - 90）的圆弧 相当于同学上学时候的四象限图
    /**
     * Only the value uses this size; the unit is always drawn at 10sp and the name at 12sp.
     */
    private int valueTextSize = 18;//value text大小 单位sp
    private String name = "当前功率";//text
    private String value = "0";//value
    private String unit = "kW";//单位
    private RectF trackRect;
    private RectF progressRect;
    private RectF gradientRect;

    public HomePanelView(Context context) {
        this(context, null);
    }


    public HomePanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();

    }

    protected int dpToPx(int dp){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    /**
     * Stores the text without invalidating, so it appears on the next draw, for example one driven
     * by the degree animation.
     */
    public void setShowText(String value, String unit){
        this.value = value;
        this.unit = unit;
    }

    public String getShowTextData() {

        return value;
    }

    public String getShowTextName() {

        return name;
    }

    /**
     * Translating to the centre lines up the origin-centred rectangles from onMeasure. A 135°
     * start with a 270° sweep runs clockwise from lower-left to lower-right and leaves a 90° gap
     * at the bottom. The arcs go first so the ticks and text sit on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置中心点
        canvas.translate(getPaddingLeft() + radius, getPaddingTop() + radius);

        //画渐变圆弧
        canvas.drawArc(gradientRect, 135, 270, false, gradientPaint);
        //画弧线，也就是圆环
        canvas.drawArc(trackRect, 135, 270, false, trackPaint);
        //画进度圆弧
        canvas.drawArc(progressRect, 135, completeDegree, false, progressPaint);



        // Must come before drawTexts, which relies on the exact rotation that drawTicks leaves
        // behind.
        drawTicks(canvas);

        //显示文字
        drawTexts(canvas);
    }

    //刻度
    private void drawTicks(Canvas canvas) {

        // Canvas angles run clockwise from the +x axis, so 135° points lower-left, where the arcs
        // start.
        canvas.rotate(135);//初始默认的绘制点是x轴  顺时针转135度

        // 31 ticks at 9° steps cover 0° to 270° with both ends included.
        for (int i = 0; i < 31; i++) {
            // Each tick runs 10dp inward from startX, which lies 10dp inside the gradient arc's
            // inner edge. With a 100dp radius, startX is 100 - 10 - 2 - 10 - 5 - 10 = 63dp and the
            // tick spans 53 to 63dp.
            int startX = radius - trackStrokeWidth - tickStrokeWidth - dpToPx(10) -progressStrokeWidth - dpToPx(10);//刻度线开始的x位置

            // Marks the tick nearest the end of the progress. completeDegree 30 gives round(3.33)
            // = 3, the tick at 27°, and 270 gives 30, the last tick. The dot's centre sits at
            // startX + 10dp + 5px, on the gradient arc's inner edge.
            if (Math.round(completeDegree/9) == i) {
                //画圆点
                canvas.drawCircle(dpToPx(10) + startX + 5, 0, dpToPx(5), dotPaint);
            }
            //画刻度线
            canvas.drawLine(startX,0,startX - dpToPx(10),0,tickPaint);
            // Rotation adds up to 135 + 31 × 9 = 414°, which is 54° past a full turn; drawTexts
            // removes it with its -54° rotation.
            canvas.rotate(9);//底部刻度是270/30 = 9

        }

    }


  

    /**
     * 画文字
     * @param canvas 画布
     */
    private void drawTexts(Canvas canvas) {
        //抵消画刻度时累计的旋转，使文字水平
        canvas.rotate(-54);

        //测量文字宽度
        float widthName = textPaint.measureText(name);
        // One paint serves two sizes, so the value is measured at valueTextSize and the unit at
        // 10sp, and the size is switched again before each draw.
        valuePaint.setTextSize(Utils.sp2px(getContext(),valueTextSize));

        //测量文字宽度
        float widthValue = valuePaint.measureText(value);
        valuePaint.setTextSize(Utils.sp2px(getContext(),10));
        float widthUnit = valuePaint.measureText(unit);

        //画名字text
        canvas.drawText(name,-widthName / 2,-(radius/12),textPaint);
        //画value
        valuePaint.setTextSize(Utils.sp2px(getContext(),valueTextSize));
        // Value and unit are centred as one string. The value starts at -(wv + wu)/2 and the unit
        // right after it at wv/2 - wu/2; for wv = 60 and wu = 20 the value spans -40..20 and the
        // unit 20..40. Their baseline is radius/6 below the centre, while the name's is radius/12
        // above.
        canvas.drawText(value, -widthValue / 2 - widthUnit / 2,radius /6,valuePaint);
        valuePaint.setTextSize(Utils.sp2px(getContext(),10));

        //画unit
        canvas.drawText(unit, widthValue / 2 - widthUnit / 2,radius /6,valuePaint);


    }

    /**
     * 初始化轨道、进度、刻度画笔
     */
    private void initPaints() {
        //===============画刻度===============
        tickPaint = new Paint();
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeWidth(2);

        //===============画文字===============
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextSize(Utils.sp2px(getContext(),12));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);//抗锯齿
        valuePaint.setColor(Color.WHITE);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(Utils.sp2px(getContext(),valueTextSize));

        //===============画进度===============
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#90ffffff"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(trackStrokeWidth);
        // Round caps reach half a stroke width past each end of the sweep.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        //===============画圆环==================
        trackPaint = new Paint();
        trackPaint.setColor(Color.WHITE);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(tickStrokeWidth);

//==============渐变圆弧=====================
        gradientPaint = new Paint();
        gradientPaint.setColor(Color.parseColor("#90EE90"));
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(progressStrokeWidth);

        //===============画圆点drawDot===============
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.WHITE);

        //=========画个data box 以便在其内绘制======

        gradientRect = new RectF();
        trackRect = new RectF();
        progressRect = new RectF();

    }



    /**
     * 根据最大值 数据值 看需要填充的度数
     */
    private void updateDegree() {
        // When maxValue is zero, its default, the ratio is skipped and completeDegree keeps its
        // current value, which is then replayed from zero. Otherwise, for example, 45 of 90 gives
        // 0.5 × 270 = 135°, and any ratio above 1 is capped at 270.
        if(maxValue != 0){

            completeDegree = (float)(nowValue/maxValue) * 270;
            if(completeDegree > 270){
                completeDegree = 270;
            }
        }
        // Passes the target to the animator, which sweeps completeDegree up from 0 instead of
        // jumping to it.
        setCompleteDegree(completeDegree);//为了显示动画效果
        invalidate();

    }

    /**
     * The radius, every arc rectangle and the gradient shader are fixed here, and all drawing
     * assumes this has already run.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize;

        int heightSize;

        //如果宽或者高的测量模式非精确值
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSizee = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSizee = MeasureSpec.getSize(heightMeasureSpec);
        widthSize = widthSizee;

        heightSize = heightSizee;

        // Non-EXACTLY modes ask for the padded default diameter, and AT_MOST then caps it at the
        // parent's limit.
        if (widthMode != MeasureSpec.EXACTLY) {
            //     getMeasuredWidth = width + padding
            widthSize = getPaddingLeft() + defaultRadius * 2 + getPaddingRight();

            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, widthSizee);
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            //     getMeasuredHeight = height + padding
            heightSize = getPaddingTop() + defaultRadius * 2 + getPaddingBottom();

            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(heightSize, heightSizee);
            }
        }

        //通过父容器传进来的模式和尺寸 确定child view尺寸 并设置自己的尺寸到系统
        setMeasuredDimension(widthSize, heightSize);

        //找到最小值
        radius = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // For 300×200 px with no padding, the radius is min(300, 200)/2 = 100.
        radius = Math.min(radius, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());

        radius = radius / 2;

        //先画外圈弧形框
        int progressRadius = radius - trackStrokeWidth / 2;
        // Each ring is inset by half its own stroke so the stroke's outer edge lands where
        // intended. With a 100dp radius, the 10dp progress stroke is centred at 95dp and fills
        // 90..100dp.
        progressRect.set(-progressRadius, -progressRadius, progressRadius, progressRadius);


        //以第一个轨道 圆环为base 再往里内收
        int trackRadius = radius - trackStrokeWidth - tickStrokeWidth / 2;
        // The 2dp track stroke sits just inside it, centred at 89dp and spanning 88..90dp.
        trackRect.set(-trackRadius, -trackRadius, trackRadius, trackRadius);


        //刻度圈的半径也算上 渐变圆弧的半径 要以弧线中心
        int gradientRadius = radius - trackStrokeWidth - tickStrokeWidth - dpToPx(10) - progressStrokeWidth / 2;
        // After a 10dp gap, the 5dp gradient stroke is centred at 75.5dp and spans 73..78dp; the
        // ticks start 10dp further in.
        gradientRect.set(-gradientRadius, -gradientRadius, gradientRadius, gradientRadius);



        // The gradient runs diagonally across the arc's bounding square, and CLAMP holds the end
        // colours beyond it. It is rebuilt on every measure because its coordinates depend on the
        // radius.
        LinearGradient gradientDo = new LinearGradient(-gradientRadius, -gradientRadius, gradientRadius, gradientRadius, Color.parseColor("#c7d81a"), Color.parseColor("#15fdcb"), Shader.TileMode.CLAMP);

        gradientPaint.setShader(gradientDo);

    }

    /**
     * 设置当前完成度（圆弧角度）
     * @param completeDegree 要显示的面积 度数
     */
    public void setCompleteDegree(float completeDegree) {
        // Each call starts a new one-second ease-in-out animation from 0 to the given sweep.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,completeDegree);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Rounded to hundredths before storing, so 134.5678 becomes 134.57.
                float f = (float)animation.getAnimatedValue();
                //保留两位小数
                HomePanelView.this.completeDegree = Math.round(f*100) / 100f;
                //更新画面
                invalidate();
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }
    
    /**
     * Both default to zero; updateDegree skips the ratio while the maximum is zero.
     */
    private double maxValue, nowValue; //最大量 当前量

    /**
     * Each setter recomputes the sweep and restarts the animation, so setting both runs it twice.
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        updateDegree();
    }

    public void setNowValue(double nowValue) {
        this.nowValue = nowValue;
        updateDegree();
    }

    public void setShowTextData(String value) {
        this.value = value;
    }

    public void setShowTextName(String name) {
        this.name = name;
    }

}
