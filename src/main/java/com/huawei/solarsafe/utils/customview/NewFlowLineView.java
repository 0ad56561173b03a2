/*
 * Draws a dotted flow line whose dots are image views inside a child LinearLayout, plus an
 * arrow-head image that slides along the line in a repeating animation to show the flow direction.
 * Color, line orientation and flow direction come from the FlowLineView XML attributes in the
 * constructor. The dots are built only after the first non-zero measure, through a delayed
 * callback that records the size. A call to startTranslationAnimator before that size is known
 * sets a pending flag, and the sizing step starts the arrow then. The arrow is rebuilt before each
 * animation start, because the animator targets the current triangle image view.
 */
package com.huawei.solarsafe.utils.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.solarsafe.R;

/**
 * Description: 流动线view
 **/
public class NewFlowLineView extends RelativeLayout {

    /**
     * Flow direction values, compared against flowDirection in the switches of drawTriangleView
     * and triangleViewAnimation; any other value leaves the arrow unrotated and creates no
     * animator.
     */
    public final static  String UP = "up";//向上的方向
    public final static String DOWN = "down";//向下的方向
    public final static String TO_LEFT = "toLeft";//向左的方向
    public final static String TO_RIGHT = "toRight";//向右的方向

    /**
     * Line orientation values; anything other than VERTICAL is treated as horizontal throughout.
     */
    public final static String VERTICAL = "vertical";//垂直的线条
    public final static String HORIZONTAL = "horizontal";//水平的线条

    //view绘制的颜色
    private int                  flowLineColor             = 0xff00FF00;
    /**
     * Arrow-head image, recreated by drawTriangleView and removed by stopTranslationAnimator; null
     * while no arrow is shown.
     */
    private ImageView            triangleView;
    /**
     * Holds the dots and spacers; its orientation follows lineDirection.
     */
    private LinearLayout          lineDirectionLayout;
    private String               lineDirection             = VERTICAL;//线条的朝向
    /**
     * Set from XML attribute index 1 or from setFlowDirection; the arrow moves only for UP, DOWN,
     * TO_LEFT or TO_RIGHT.
     */
    private String               flowDirection ;//流动的方向
    /**
     * Size recorded by initView(int, int); zero until the delayed measure callback, and
     * startTranslationAnimator defers while either value is zero.
     */
    private int                  width;
    private int                  height;
    private Context context;

    /**
     * Dot radius in pixels from the size_2_5dp dimension; the dot diameter, arrow size and travel
     * distance are all derived from it.
     */
    private int circleRadius;
    private ObjectAnimator translationAnimator;
    /**
     * Set when startTranslationAnimator runs before the size is known, so that initView(int, int)
     * starts the arrow later; cleared on stop and when consumed.
     */
    private boolean        isNeedStartAnimator= false ;
    /**
     * Ensures the delayed size callback is posted only once, on the first measure with non-zero
     * width and height.
     */
    private boolean isFirstInit = false;

    public NewFlowLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        circleRadius = (int)(context.getResources().getDimension(R.dimen.size_2_5dp));
        initView(attrs);
    }

    /**
     * 绘制线条
     */
    private void drawCircleView() {
        //从xml中导入圆点的drawable
       GradientDrawable drawable = (GradientDrawable) (getContext().getResources()
                    .getDrawable(R.drawable.circle_red_shape)).mutate();
        // mutate() gives this view its own copy of the shape state, so recoloring here does not
        // tint other users of circle_red_shape.
        drawable.setColor(flowLineColor);
        // Clears earlier dots so a redraw does not append to them.
        lineDirectionLayout.removeAllViews();

        // One slot per diameter along the line, truncated: height 100 px with radius 5 gives 10
        // slots, alternating dot and gap, so 5 dots.
        int childViewNumber;
        if(lineDirection.equals(VERTICAL)) {//判断是垂直线条还是水平线条
            childViewNumber = (int)((height*1f) / (circleRadius*2));
        }else{
            childViewNumber = (int)((width *1f) / (circleRadius*2));
        }
        //生成圆点
        drawable.setSize(circleRadius*2,circleRadius*2);
        for(int i= 0 ; i < childViewNumber ; i ++){

            // Even slots hold a dot and odd slots an empty spacer of the same size; every dot
            // shares the one drawable.
            if(i % 2 == 0){//设置view
                ImageView itemView = new ImageView(getContext());
                // Added before its params are read, so the LinearLayout has supplied the
                // LinearLayout.LayoutParams that the cast below expects.
                lineDirectionLayout.addView(itemView);
                itemView.setImageDrawable(drawable);
                itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                itemView.setAdjustViewBounds(true);
                LinearLayout.LayoutParams imageViewLayoutParams =
                        (LinearLayout.LayoutParams) itemView.getLayoutParams();
                imageViewLayoutParams.height = circleRadius*2;
                imageViewLayoutParams.width = circleRadius * 2;
                itemView.setLayoutParams(imageViewLayoutParams);
            }else{//设置空格的view
                View view = new View(getContext());
                lineDirectionLayout.addView(view);
                LinearLayout.LayoutParams viewLayoutParams =
                        (LinearLayout.LayoutParams) view.getLayoutParams();
                viewLayoutParams.height = circleRadius*2;
                viewLayoutParams.width = circleRadius * 2;
                view.setLayoutParams(viewLayoutParams);
            }
        }

        invalidate();
    }

    /**
     * 绘制三角形
     */
    private void drawTriangleView() {

        // Drops any previous arrow so only one is attached at a time.
        if(triangleView != null){
            removeView(triangleView);
            triangleView =null;
        }
        // Expects left_triangle_img to be a layer list whose triangle_shape layer is a rotate
        // drawable wrapping a gradient shape; any other structure fails these casts.
        LayerDrawable layerDrawable = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.left_triangle_img);
        Drawable bbb = layerDrawable.findDrawableByLayerId(R.id.triangle_shape);
        RotateDrawable rotateDrawable = (RotateDrawable) bbb;
        GradientDrawable drawable = (GradientDrawable) rotateDrawable.getDrawable();

        drawable.setColor(flowLineColor);
        triangleView = new ImageView(getContext());
        addView(triangleView);
        triangleView.setImageDrawable(layerDrawable);
        triangleView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams imageViewLayoutParams =
                (LayoutParams) triangleView.getLayoutParams();

        // The arrow is 1.5 dot diameters wide and about 1.42 times that tall: with radius 5 px
        // that is 15 by 21 px. It is centered across the line's thickness.
        if(width > height){//横线
            imageViewLayoutParams.height = (int)((circleRadius*2f) * 1.5f * 1.42f);
            imageViewLayoutParams.width = (int)(circleRadius * 2f * 1.5f);
            imageViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else{//竖线
            imageViewLayoutParams.width = (int)(circleRadius * 2f * 1.5f);
            imageViewLayoutParams.height = (int)(circleRadius * 2 * 1.42f * 1.5f);
            imageViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        triangleView.setLayoutParams(imageViewLayoutParams);

        // TO_RIGHT uses the image unrotated; DOWN turns it 90°, TO_LEFT 180° and UP -90°, each
        // about the center of its assigned size.
        switch (flowDirection){
            case TO_RIGHT://向右
                break;
            case DOWN:
                triangleView.setRotation(90f);
                triangleView.setPivotX(imageViewLayoutParams.width/2f);
                triangleView.setPivotY(imageViewLayoutParams.height/2f);
                break;
            case TO_LEFT://向左
                triangleView.setRotation(180f);
                triangleView.setPivotX(imageViewLayoutParams.width/2f);
                triangleView.setPivotY(imageViewLayoutParams.height/2f);
                break;
            case UP:
                triangleView.setRotation(-90f);
                triangleView.setPivotX(imageViewLayoutParams.width/2f);
                triangleView.setPivotY(imageViewLayoutParams.height/2f);
                break;


        }


    }
    //初始化容器的属性
    private void initLineDirectionLayoutParams(){
        // The cast holds because the container was added to this RelativeLayout in
        // initView(AttributeSet) before this call.
        LayoutParams lineDirectionParams =
                (LayoutParams)lineDirectionLayout.getLayoutParams();
        lineDirectionParams.width = LayoutParams.WRAP_CONTENT;
        lineDirectionParams.height = LayoutParams.WRAP_CONTENT;
        // Centers the dots across the line's thickness so they line up with the centered arrow.
        if(lineDirection.equals(VERTICAL)){
            lineDirectionParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else{
            lineDirectionParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        lineDirectionLayout.setLayoutParams(lineDirectionParams);
    }

    //初始化
    private void initView(AttributeSet attrs) {
        // Indices follow the FlowLineView styleable array: 0 is the color, 1 the flow direction
        // and 2 the line orientation.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLineView);
        flowLineColor = ta.getColor(0,Color.parseColor("#009DDF"));
        // Without attribute 2 the line stays VERTICAL.
        if(ta.hasValue(2)){
            lineDirection = ta.getString(2);
        }
        flowDirection = ta.getString(1);
        // Recycled once all values are read; the TypedArray must not be used afterwards.
        ta.recycle();

        // Added before its params are adjusted, so initLineDirectionLayoutParams can cast the
        // params this RelativeLayout generated.
        lineDirectionLayout = new LinearLayout(context);
        addView(lineDirectionLayout);

        //设置布局的朝向
        if(lineDirection.equals(VERTICAL)){
            lineDirectionLayout.setOrientation(LinearLayout.VERTICAL);
        }else{
            lineDirectionLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
        initLineDirectionLayoutParams();
    }

    /**
     * 三角形的动画
     */
    private void triangleViewAnimation() {

        // Needs the arrow from drawTriangleView, since the animator targets that view.
        if(triangleView == null){
            return;
        }
        // Cancels a previous animator so two never move the same arrow.
        if(translationAnimator != null){
            translationAnimator.cancel();
            translationAnimator = null;
        }
        switch (flowDirection){
            case TO_RIGHT://向右
                // Travel is the line length minus two diameters: width 200 px with radius 5
                // animates from 0 to 180 px.
                int rightTranslationX = width - (circleRadius*4);
                translationAnimator = ObjectAnimator.ofFloat(triangleView, "translationX", 0, rightTranslationX);
                break;
            case DOWN://向下
                int downTranslationY = height - (circleRadius * 4);
                translationAnimator = ObjectAnimator.ofFloat(triangleView, "translationY", 0, downTranslationY);
                break;
            // Leftward and upward motion cover the same range in reverse, from the far end back to
            // 0.
            case TO_LEFT://向左
                int leftTranslationX = width - (circleRadius * 4);
                translationAnimator = ObjectAnimator.ofFloat(triangleView, "translationX", leftTranslationX, 0);
                break;
            case UP:
                int upTranslationY = height - (circleRadius * 4);
                //由下向上
                translationAnimator = ObjectAnimator.ofFloat(triangleView, "translationY", upTranslationY, 0);
                break;
        }

        // Duration is 500 ms times the truncated quotient of 60 by the number of dots and spacers:
        // 10 children give 6 × 500 = 3000 ms, while 30 give 2 × 500 = 1000 ms, which the floor
        // below raises to 2500 ms.
        long animatorTime = (int)(60f / lineDirectionLayout.getChildCount()) * 500;

        if(animatorTime < 2500){
            animatorTime = 2500;
        }
        // Stays null when flowDirection matches no case, so nothing is started.
        if(translationAnimator != null){
            translationAnimator.setDuration(animatorTime);
            translationAnimator.start();
            // The animation repeats without end from its start value, so the arrow jumps back
            // after each pass until it is cancelled.
            translationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int  measuredHeight= getMeasuredHeight();
        int  measuredWidth= getMeasuredWidth();

        // Runs the sizing step once, on the first pass with a non-zero size; after 100 ms the
        // callback re-reads the measured size and skips the step if the view has been detached.
        if(measuredHeight != 0 && measuredWidth != 0 && !isFirstInit){
            isFirstInit = true;
            //第一次初始化view
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int measuredHeight= getMeasuredHeight();
                    int measuredWidth= getMeasuredWidth();

                    if(getParent() != null){
                        initView(measuredWidth, measuredHeight);

                    }
                }
            },100);


        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    /**
     * Only stores the direction; the arrow reflects it on the next startTranslationAnimator call
     * or sizing step.
     */
    public void setFlowDirection(String flowDirection){
        this.flowDirection = flowDirection ;
    }

    /**
     * Restarts from scratch; before the first size is known it only records the request.
     */
    public void startTranslationAnimator(){
        stopTranslationAnimator();

        if(height == 0 || width == 0 ){
            isNeedStartAnimator = true;
            return;
        }
        drawTriangleView();
        triangleViewAnimation();
    }

    /**
     * Also cancels a deferred start.
     */
    public void stopTranslationAnimator(){
        isNeedStartAnimator = false;

        if(translationAnimator != null){
            translationAnimator.cancel();
            translationAnimator = null;
        }
        if(triangleView != null){
            removeView(triangleView);
            triangleView = null;
        }
    }
    /**
     * Records the size only when the length along the line changed, so a vertical line ignores
     * width-only changes, then rebuilds the dots.
     */
    private void initView(int widthSize, int heightSize) {

        if(lineDirection.equals(VERTICAL)){
            if(height == heightSize){
                return;
            }
            height = heightSize;
            width = widthSize;
        }else{
            if(width == widthSize){
                return;
            }
            width = widthSize;
            height = heightSize;
        }

        //如果线超小的时候
        int circleNumber = 5;//最小5个圆
        int minWidthHeight = circleRadius*2*circleNumber;//最小的高度或者宽度

        if(lineDirection.equals(VERTICAL)){//判断垂直线还是水平线的长度

            if(height > minWidthHeight){
            }else{
                return;
            }
        }else{
            if(width > minWidthHeight){
            }else{
                return;
            }
        }

        drawCircleView();

        //初始化动画
        if(isNeedStartAnimator || (translationAnimator != null && translationAnimator.isRunning())){

            isNeedStartAnimator = false;
            drawTriangleView();
            triangleViewAnimation();
        }
    }

}
