/*
 * Draws an energy-flow diagram: three icons (left, right, bottom), dashed connecting lines, text
 * labels with their values, and one moving triangular arrow on each of three paths. The layout is
 * computed in every onDraw from the measured size and from icon pixel sizes read once in the
 * constructor. Arrow positions are generated on the first draw and cached in lists. A Timer thread
 * advances two frame counters every 500 ms and calls postInvalidate, and each draw picks the list
 * entry at its counter, resetting the counter once it runs past the end. The power values are
 * plain strings, "NA" until set, drawn exactly as given.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description：  能源流 。用path画的。
 */
public class PowerFlowView extends View {

    private Context context;
    private Paint paint;

    //-----------------------各个比例的距离start---------------------
    private int paddingLeft =10, paddingRight = 10;
    private int paddingTop = 30;
    private int bottomMargin = 100;
    /**
     * Half the base of each arrow triangle. Three times this value (30 px) is also the spacing
     * between generated arrow positions.
     */
    private int arrowSize = 10;
    /**
     * Separation between the upper and lower line of each pair; each line sits lineGap/2 above or
     * below the icon's centre.
     */
    private int lineGap = 20;
    //-----------------------各个比例的距离end---------------------

    private int leftIconRes = R.drawable.guangfu;
    private int rightIconRes = R.drawable.guangfu;
    private int bottomIconRes = R.drawable.guangfu;

    // icon原始大小。初始化时计算
    private int[] leftIconSize = new int[2];
    private int[] rightIconSize = new int[2];
    private int[] bottomIconSize = new int[2];

    //文字paint
    private Paint blueTextPaint;
    private Paint textPaint;
    private Paint redTextPaint;


    // 连接线
    private Paint bluePaint;
    private Paint redPaint;

    // 箭头坐标
    private List<ArrowPoint> toGridPoints = new ArrayList<>();
    /**
     * Each list is filled on the first onDraw that finds it empty and is reused afterwards, so
     * positions follow the size measured at that first draw.
     */
    private List<ArrowPoint> leftPoints = new ArrayList<>();
    private List<ArrowPoint> sendPoints = new ArrayList<>();
    private List<ArrowPoint> usePoints = new ArrayList<>();
    private List<ArrowPoint> rightPoints = new ArrayList<>();

    // 各个功率值
    private String gridPower = "NA";
    private String sendPower = "NA";
    private String selSendPower = "NA";
    private String selUsePower = "NA";
    private String buyPower = "NA";
    private String usePower = "NA";


    // 计时器
    private Timer refreshTimer;

    private int arrowFrame = 0;         // 箭头动画控制变量
    private int toGridArrowFrame = 0;   // 上网箭头动画控制变量

    public PowerFlowView(Context context) {
        this(context, null);
    }

    public PowerFlowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerFlowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.context = context;

        // Plain paint, used only for drawing the icon bitmaps.
        paint = new Paint();
        initTextPaints(context);

        initLinePaints();
        // Icon sizes have to be known before the first onDraw, which positions everything from
        // them. The timer below starts at construction, before the view is attached or measured.
        loadIconSizes();

        // 定时器，控制箭头动画
        startArrowTimer();
    }

    public String getBuyPower() {
        return buyPower;
    }

    public String getGridPower() {
        return gridPower;
    }

    public String getSelSendPower() {
        return selSendPower;
    }

    public String getSelUsePower() {
        return selUsePower;
    }

    public String getSendPower() {
        return sendPower;
    }

    public String getUsePower() {
        return usePower;
    }

    /**
     * The setters only store the string; it appears on the next redraw, which the timer forces
     * within 500 ms.
     */
    public void setBuyPower(String buyPower) {
        this.buyPower = buyPower;
    }

    public void setGridPower(String gridPower) {
        this.gridPower = gridPower;
    }

    public void setSelSendPower(String selSendPower) {
        this.selSendPower = selSendPower;
    }

    public void setSelUsePower(String selUsePower) {
        this.selUsePower = selUsePower;
    }

    public void setSendPower(String sendPower) {
        this.sendPower = sendPower;
    }

    public void setUsePower(String usePower) {
        this.usePower = usePower;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The constructor is the only place that creates a timer, and a cancelled Timer cannot be
        // rescheduled.
        stopTimer();
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        Bitmap leftBitmap = BitmapFactory.decodeResource(context.getResources(), leftIconRes);
        Bitmap rightBitmap = BitmapFactory.decodeResource(context.getResources(), rightIconRes);
        Bitmap bottomBitmap = BitmapFactory.decodeResource(context.getResources(), bottomIconRes);


        //光伏
        canvas.drawBitmap(leftBitmap, (float) paddingLeft, (float) paddingTop, paint);

        //电网
        canvas.drawBitmap(rightBitmap, (float) (getMeasuredWidth() - paddingRight - rightIconSize[0]),
                (float) paddingTop, paint);

        //用电
        canvas.drawBitmap(bottomBitmap, (float) (getMeasuredWidth() / 2 - leftIconSize[0] / 2),
                (float) (getMeasuredHeight() - bottomIconSize[1] - bottomMargin), paint);

        //上网
        canvas.drawLine((float) (paddingLeft + leftIconSize[0]),
                (float) (paddingTop + leftIconSize[1] / 2 - lineGap / 2),
                (float) (getMeasuredWidth() - paddingRight - rightIconSize[0]),
                (float) (paddingTop + bottomIconSize[1] / 2 - lineGap / 2), bluePaint);

        // 发电到用电
        List<LinePoint> sendLinePoints = new ArrayList<>();
        // Example with width 720, icons 100x100, paddingTop 30 and lineGap 20: (110,90) to
        // (350,90), then down to the bottom icon's top at height - 200.
        sendLinePoints.add(new LinePoint((float) (paddingLeft + leftIconSize[0]), (float) (paddingTop + leftIconSize[1] / 2 + lineGap / 2)));
        sendLinePoints.add(new LinePoint((float) (getMeasuredWidth() / 2 - lineGap / 2), (float) (paddingTop + leftIconSize[1] / 2 + lineGap / 2)));
        sendLinePoints.add(new LinePoint((float) (getMeasuredWidth() / 2 - lineGap / 2), (float) (getMeasuredHeight() - bottomIconSize[1] - bottomMargin)));
        drawLines(sendLinePoints, canvas, bluePaint);

        // 用电到购电处
        List<LinePoint> usageLinePoints = new ArrayList<>();
        // Mirror of the send path at centre + lineGap/2: it rises from the bottom icon's top, then
        // runs right to the grid icon's left edge. Its y is taken from bottomIconSize[1].
        usageLinePoints.add(new LinePoint((float) (getMeasuredWidth() / 2 + lineGap / 2), (float) (getMeasuredHeight() - bottomIconSize[1] - bottomMargin)));
        usageLinePoints.add(new LinePoint((float) (getMeasuredWidth() / 2 + lineGap / 2), (float) (paddingTop + bottomIconSize[1] / 2 + lineGap / 2)));
        usageLinePoints.add(new LinePoint((float) (getMeasuredWidth() - paddingRight - rightIconSize[0]), (float) (paddingTop + bottomIconSize[1] / 2 + lineGap / 2)));
        drawLines(usageLinePoints, canvas, redPaint);

        // Requests another frame from inside onDraw, so the view keeps redrawing on top of the
        // timer's 500 ms ticks.
        invalidate();

        // 以下是文字
        canvas.drawText("上网电量 ",
                (float) (getMeasuredWidth() / 2 - getTextWidth("上网电量 " + gridPower) / 2),
                (float) (paddingTop + leftIconSize[1] / 2 - lineGap / 2 - 20),
                textPaint);
        // Label and value are centred together as one string; the value starts 10 px after the
        // label's measured width.
        canvas.drawText(gridPower,
                (float) (getMeasuredWidth() / 2 - getTextWidth("上网电量 " + gridPower) / 2 + getTextWidth("上网电量 ") + 10),
                (float) (paddingTop + leftIconSize[1] / 2 - lineGap / 2 - 20),
                blueTextPaint);


        // Centred under the left icon, 30 px below it; the value goes 20 px plus the label's
        // height further down.
        canvas.drawText("发电量",
                (float) (paddingLeft + leftIconSize[0] / 2 - getTextWidth("发电量") / 2),
                (float) (paddingTop + leftIconSize[1] + 30),
                textPaint);
        canvas.drawText(sendPower,
                (float) (paddingLeft + leftIconSize[0] / 2 - getTextWidth(sendPower) / 2),
                (float) (paddingTop + leftIconSize[1] + 30 + 20 + getTextHeight("发电量")),
                blueTextPaint);

        // The label ends 10 px to the left of the send line's vertical segment, and the value is
        // centred under it.
        canvas.drawText("自发电量",
                (float) (getMeasuredWidth() / 2 - getTextWidth("自发电量") - lineGap / 2 - 10),
                (float) (paddingTop + leftIconSize[1] / 2 + lineGap / 2 + 30 + getTextHeight("自发电量")),
                textPaint);
        canvas.drawText(selSendPower,
                (float) (getMeasuredWidth() / 2 - getTextWidth("自发电量") - lineGap / 2 - 10 + (getTextWidth("自发电量") / 2 - getTextWidth(selSendPower) / 2)),
                (float) (paddingTop + leftIconSize[1] / 2 + lineGap / 2 + 30 + getTextHeight("自发电量") + 20 + getTextHeight(selSendPower)),
                blueTextPaint);

        // Mirrors the self-use text on the right of the usage line, with the value in red.
        canvas.drawText("购买电量",
                (float) (getMeasuredWidth() / 2 + lineGap / 2 + 10),
                (float) (paddingTop + rightIconSize[1] / 2 + lineGap / 2 + 30 + getTextHeight("购买电量")),
                textPaint);
        canvas.drawText(buyPower,
                (float) (getMeasuredWidth() / 2 + lineGap / 2 + 10 + (getTextWidth("购买电量") / 2 - getTextWidth(buyPower) / 2)),
                (float) (paddingTop + rightIconSize[1] / 2 + lineGap / 2 + 30 + getTextHeight("购买电量") + 20 + getTextHeight(buyPower)),
                redTextPaint);

        canvas.drawText("电网",
                (float) (getMeasuredWidth() - rightIconSize[0]),
                (float) (paddingTop + rightIconSize[1] + 30),
                textPaint);

        // Placed below the bottom icon's lower edge; the value follows 20 px below.
        canvas.drawText("用电量",
                (float) (getMeasuredWidth() / 2 - getTextWidth("用电量") / 2),
                (float) (getMeasuredHeight() - bottomMargin + getTextHeight("用电量") + 10),
                textPaint);
        canvas.drawText(usePower,
                (float) (getMeasuredWidth() / 2 - getTextWidth(usePower) / 2),
                (float) (getMeasuredHeight() - bottomMargin + getTextHeight("用电量") + 10 + getTextHeight(usePower) + 20),
                blueTextPaint);

        // 以下是动画
        // 上网的箭头
        getCPonitToGrid();
        // Each getCPonit call fills its list only while it is empty; the draw call that follows
        // renders one arrow at the current frame.
        drawToGridArrows(toGridPoints, canvas, bluePaint);

        // 发电的箭头
        getCPonitLeft();
        drawLeftArrows(leftPoints, canvas, bluePaint);

        // 购买的箭头
        getCPonitRight();
        drawRightArrows(rightPoints, canvas, redPaint);

    }

    /**
     * 绘制左侧动态箭头
     */
    private void drawLeftArrows(List<ArrowPoint> leftPoints, Canvas canvas, Paint paint) {
        // arrowFrame is shared with drawRightArrows, and this call runs first. Whichever list is
        // shorter resets the counter to 0 once it reaches that length. Both animations therefore
        // cycle over the shorter list's length, and the list that resets draws nothing on that
        // pass.
        // Read once, as the timer thread may advance it between the check and the access.
        int frame = arrowFrame;
        if (frame < leftPoints.size()) {
            Path path = new Path();
            float x = leftPoints.get(frame).x;
            float y = leftPoints.get(frame).y;
            // Height of an equilateral triangle whose base is 2 × arrowSize: tan(60°) × 10 ≈ 17.32
            // px.
            float linex = (float) (Math.tan(Math.PI / 3) * arrowSize);

            // Flipped points lie on a vertical run and point down with the apex below; the others
            // point right.
            if (leftPoints.get(frame).flip) {
                path.moveTo(x - arrowSize, y);
                path.lineTo(x + arrowSize, y);
                path.lineTo(x, y + linex);
            } else {
                path.moveTo(x, y - arrowSize);
                path.lineTo(x + linex, y);
                path.lineTo(x, y + arrowSize);
            }


            path.close();
            canvas.drawPath(path, paint);
        } else {
            arrowFrame = 0;
        }
    }

    /**
     * 绘制右侧动态箭头
     */
    private void drawRightArrows(List<ArrowPoint> rightPoints, Canvas canvas, Paint paint) {
        int frame = arrowFrame;
        if (frame < rightPoints.size()) {
            Path path = new Path();
            float x = rightPoints.get(frame).x;
            float y = rightPoints.get(frame).y;
            float lineX = (float) (Math.tan(Math.PI / 3) * arrowSize);

            // Unflipped points on this path point left (apex at x - lineX); flipped ones point
            // down.
            if (rightPoints.get(frame).flip) {
                path.moveTo(x - arrowSize, y);
                path.lineTo(x + arrowSize, y);

                path.lineTo(x, y + lineX);
            } else {
                path.moveTo(x, y - arrowSize);
                path.lineTo(x - lineX, y);
                path.lineTo(x, y + arrowSize);
            }

            path.close();
            canvas.drawPath(path, paint);
        } else {
            arrowFrame = 0;
        }
    }

    /**
     * 绘制上网动态箭头
     */
    private void drawToGridArrows(List<ArrowPoint> toGridPoints, Canvas canvas, Paint bluePaint) {
        // Uses its own counter, so this arrow cycles over the length of toGridPoints alone; it
        // always points right.
        int frame = toGridArrowFrame;
        if (frame < toGridPoints.size()) {
            Path path = new Path();
            float x = toGridPoints.get(frame).x;
            float y = toGridPoints.get(frame).y;
            float linex = (float) (Math.tan(Math.PI / 3) * arrowSize);

            path.moveTo(x, y - arrowSize);
            path.lineTo(x + linex, y);
            path.lineTo(x, y + arrowSize);
            path.close();
            canvas.drawPath(path, bluePaint);
        } else {
            toGridArrowFrame = 0;
        }
    }


    /**
     * 左侧动态箭头所在位置
     */
    private void getCPonitLeft() {
        if (leftPoints.size() > 0) {
            return;
        }

        // Horizontal run from the left icon's edge to the centre, then a vertical run down to the
        // bottom icon's top. With width 720, x goes 110, 140, … 350, giving 9 points before 380
        // would pass 360. The vertical run starts at the same y as the horizontal one.
        float gfX = (float) (paddingLeft + leftIconSize[0]);
        float gfY = (float) (paddingTop + leftIconSize[1] / 2 + lineGap / 2);
        float bottomY = (float) (getMeasuredHeight() - bottomIconSize[1] - bottomMargin);
        float cpX = (float) (getMeasuredWidth() / 2);

        int space = arrowSize * 3;
        while (gfX < cpX) {
            leftPoints.add(new ArrowPoint(gfX, gfY, arrowSize));
            gfX += space;
        }
        while (gfY < bottomY) {
            leftPoints.add(new ArrowPoint((float) (getMeasuredWidth() / 2 + lineGap / 2), gfY, arrowSize, true));
            gfY += space;
        }
    }

    /**
     * 右侧动态箭头所在位置
     */
    private void getCPonitRight() {
        if (rightPoints.size() > 0) {
            return;
        }

        // With width 720 and a 100 px icon, x steps down from 610 while it is above 380, giving 8
        // points (610 … 400). bottomY here leaves out bottomMargin, so this vertical run continues
        // bottomMargin pixels further down than the left one.
        float dgX = (float) (getMeasuredWidth() - paddingRight - rightIconSize[0]);
        float dgY = (float) (paddingTop + leftIconSize[1] / 2 + lineGap / 2);
        float bottomY = (float) (getMeasuredHeight() - bottomIconSize[1]);
        float cpX = (float) (getMeasuredWidth() / 2 + lineGap);

        int space = arrowSize * 3;
        while (dgX > cpX) {
            rightPoints.add(new ArrowPoint(dgX, dgY, arrowSize));
            dgX -= space;
        }
        while (dgY < bottomY) {
            rightPoints.add(new ArrowPoint((float) (getMeasuredWidth() / 2 - lineGap / 2), dgY, arrowSize, true));
            dgY += space;
        }
    }

    /**
     * 上网的动态箭头所在位置
     */
    private void getCPonitToGrid() {
        if (toGridPoints.size() > 0) {
            return;
        }

        // From 110 to 610 in 30 px steps gives 17 points (110 … 590). The y comes from
        // leftIconSize, matching the upper line's start.
        float startX = (float) (paddingLeft + leftIconSize[0]);
        float endX = (float) (getMeasuredWidth() - paddingRight - rightIconSize[0]);
        float cpY = (float) (paddingTop + leftIconSize[1] / 2 - lineGap / 2);

        int space = arrowSize * 3;
        while (startX < endX) {
            toGridPoints.add(new ArrowPoint(startX, cpY, arrowSize));
            startX += space;
        }
    }

    /**
     * Uses the same decodeResource call as onDraw and reads outWidth and outHeight from the
     * options it fills in.
     */
    private int[] getBitmapSize(int res) {
        int[] array = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(getResources(), res, options);
        array[0] = options.outWidth;
        array[1] = options.outHeight;
        return array;
    }

    private int getTextHeight(String text) {
        Rect bounds = new Rect();
        // Tight ink bounds measured with textPaint; they hold for the coloured paints too because
        // all three use the same 12 dp size.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    private int getTextWidth(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    private void loadIconSizes() {
        leftIconSize = getBitmapSize(leftIconRes);
        rightIconSize = getBitmapSize(rightIconRes);
        bottomIconSize = getBitmapSize(bottomIconRes);
    }

    private void initLinePaints() {
        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setStrokeWidth(3);
        bluePaint.setColor(Color.parseColor("#007aff"));
        // Dashes of 10 px on and 10 px off with a 3 px stroke.
        bluePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setStrokeWidth(3);
        redPaint.setColor(Color.parseColor("#ff4d30"));
        redPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }

    private void initTextPaints(Context context) {
        textPaint = new Paint();
        // All three text paints share this size, which getTextWidth and getTextHeight depend on.
        textPaint.setTextSize(Utils.dp2Px(context, 12));

        blueTextPaint = new Paint();
        blueTextPaint.setTextSize(Utils.dp2Px(context, 12));
        blueTextPaint.setColor(Color.parseColor("#007aff"));

        redTextPaint = new Paint();
        redTextPaint.setTextSize(Utils.dp2Px(context, 12));
        redTextPaint.setColor(Color.parseColor("#ff4d30"));
    }

    private void startArrowTimer() {
        refreshTimer = new Timer();
        // Runs on the Timer's background thread, first after 500 ms and then every 500 ms. The
        // counters grow without bound here and are reset only in the draw methods; e.g. with 17
        // grid points, frames 0–16 each draw an arrow, and frame 17 resets to 0 and draws nothing.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                toGridArrowFrame++;
                arrowFrame++;
                postInvalidate();
            }
        }, 500, 500);
    }

    /**
     * A plain coordinate pair used as a vertex for drawLines.
     */
    private static class LinePoint {
        public float x;
        public float y;

        public LinePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * One cached arrow position; flip marks points on a vertical run, which are drawn pointing
     * down.
     */
    private static class ArrowPoint {
        public float x;
        public float y;
        public int size;
        public boolean flip;


        public ArrowPoint(float x, float y, int size) {
            this(x, y, size, false);
        }

        public ArrowPoint(float x, float y, int size, boolean flip) {
            this.x = x;
            this.y = y;
            this.size = size;
            this.flip = flip;
        }
    }

    /**
     * Joins consecutive points as separate segments, so three points give two segments. With a
     * dashed paint, each segment restarts the dash pattern at its own start.
     */
    private void drawLines(List<LinePoint> points, Canvas canvas, Paint paint) {
        if (points == null || points.size() < 2 || canvas == null || paint == null) {
            return;
        }

        for (int i = 1; i < points.size(); i++) {
            LinePoint s = points.get(i - 1);
            LinePoint e = points.get(i);
            float sx = s.x;
            float sy = s.y;
            float ex = e.x;
            float ey = e.y;
            canvas.drawLine(sx, sy, ex, ey, paint);
        }
    }
}
