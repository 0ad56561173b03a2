/*
 * Draws a vertical flow chart of a work order on a canvas: a start circle, labelled boxes joined
 * by dashed arrow lines, rotated plus boxes as branch points, a return branch on the right and a
 * discard/reject branch on the left. onSizeChanged stores the view size, and initSizes derives
 * every dimension from it, so nothing is sized before the first size change. onDraw moves downward
 * with cursorY, adding the height of each shape it draws, and keeps the corner points returned by
 * drawLabeledBox and drawPlusNode to anchor the return branch. setCurrentNote maps a step number
 * onto seven flags that choose the active or inactive color, then redraws. The paints are shared,
 * so each helper sets the color it needs before drawing.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

/**
 * 巡检页面流程流程图
 */
public class FlowChartView extends View {

    private int viewWidth;
    private int viewHeight;

    private float nodeRadius;
    /**
     * Every vertical connector is unit + 2 pixels long.
     */
    private float unit;          // 高度单位（连接线长度）
    private float boxSize;       // 减号盒子边长
    private float boxWidth;      // 长方形盒子宽度
    private float boxHeight;
    private float arrowSize;
    private float diagonal;      // 减号盒子对角线
    private float centerX;
    /**
     * Only meaningful during onDraw, which resets it at the start of every pass.
     */
    private float cursorY;       // 当前 上连接线 画笔所在的位置

    private float textPadding;

    private int activeColor = Color.parseColor("#007aff");
    private int inactiveColor = Color.parseColor("#cccccc");

    /**
     * strokePaint outlines circles, the fill paints fill boxes and arrowheads, dashPaint draws
     * connectors, and textPaint draws labels and the plus strokes.
     */
    private Paint strokePaint;
    private Paint activeFillPaint;
    private Paint inactiveFillPaint;
    private Paint dashPaint;
    private Paint textPaint;

    private Context context;
    //填写
    private boolean fillInActive = true;
    //填写确认
    private boolean confirmActive;
    //处理
    private boolean dealActive;
    //处理确认
    private boolean returnActive;
    //提交
    private boolean submitActive;
    //弃用
    private boolean discardActive;
    //驳回
    private boolean rejectActive;

    public FlowChartView(Context context) {
        this(context, null);
    }

    public FlowChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 根据view的大小计算各个部分的大小
     */
    private void initSizes() {
        // Example for a 440×600 view: nodeRadius 20, unit 50, boxSize 27.5, boxWidth 44 (88 in
        // Spanish), boxHeight 44, arrowSize 11.
        nodeRadius = viewWidth * 0.045454547f;
        unit = viewHeight * 0.083333336f;
        boxSize = viewWidth * 0.0625f;
        // For Spanish only the box width is doubled and the height stays the same; initPaints also
        // uses smaller text for this locale.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("es")) {
            boxWidth = (viewWidth * 0.1f) * 2;
        } else {
            boxWidth = viewWidth * 0.1f;
        }

        boxHeight = viewWidth * 0.1f;

        arrowSize = viewWidth * 0.025f;
        // The diagonal of the square box plus a 2px gap, used to step past a rotated box. With
        // boxSize 27.5 it is about 38.9 + 2 = 40.9.
        diagonal = (float) (Math.sqrt(2 * boxSize * boxSize) + 2);
    }

    /**
     * 画状态圈(未填写确认点)
     *
     * @param canvas
     * @param x
     * @param y
     * @param isActive
     */
    private void drawCircleNode(Canvas canvas, float x, float y, boolean isActive) {
        if (isActive) {
            strokePaint.setColor(activeColor);
        } else {
            strokePaint.setColor(inactiveColor);
        }
        // Drawn with strokePaint, so the node is a ring and not a filled disc.
        canvas.drawCircle(x, y, nodeRadius, strokePaint);
    }

    /**
     * 画旋转45度的加号盒子
     *
     * @param canvas
     * @param x        顶点 x
     * @param y        顶点 y
     * @param isActive
     * @return 右侧角坐标点
     */
    private float[] drawPlusNode(Canvas canvas, float x, float y, boolean isActive) {
        // Each arm of the plus is inset by a fifth of the box side at both ends.
        float penSize = boxSize / 5;
        canvas.save();
        // The canvas is translated and then turned 45° about (x, y), so (x, y) becomes the top
        // vertex of a diamond that reaches down about boxSize·√2.
        canvas.translate(x, y);
        RectF minusBoxRectF = new RectF(0, 0, boxSize, boxSize);
        canvas.rotate(45);
        canvas.drawRoundRect(minusBoxRectF, 5, 5, isActive ? activeFillPaint : inactiveFillPaint);
        // 画加号（中间的竖条和横条）
        canvas.drawLine(boxSize / 2, penSize, boxSize / 2, boxSize - penSize, textPaint);
        canvas.drawLine(penSize, boxSize / 2, boxSize - penSize, boxSize / 2, textPaint);
        // Restoring here keeps the rotation from affecting the shapes drawn after this one.
        canvas.restore();

        float plusNodeBottomRightPoint[] = new float[2];
        // The returned point is the diamond's right vertex plus 2px. The square root is cut to an
        // int before the integer halving: with boxSize 27.5, 38.89 becomes 38, then 19, then 21.
        plusNodeBottomRightPoint[0] = x + (int) Math.sqrt(2 * boxSize * boxSize) / 2 + 2;
        plusNodeBottomRightPoint[1] = y + (int) Math.sqrt(2 * boxSize * boxSize) / 2 + 2;
        return plusNodeBottomRightPoint;
    }

    /**
     * 画 用于标注的文字
     *
     * @param canvas
     * @param text
     * @param x
     * @param y
     */
    private void drawLabel(Canvas canvas, String text, float x, float y) {
        // textPaint is left white by drawLabeledBox, so the label sets its own dark color first.
        textPaint.setColor(Color.parseColor("#333333"));
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * 画 直角的退回操作 从p1 点到 p2退回 退回箭头指向p2
     *
     * @param canvas
     * @param p1
     * @param p2
     * @param isActive
     */
    private void drawReturnBranch(Canvas canvas, float p1[], float p2[], boolean isActive) {
        Path path = new Path();
        // The vertical leg sits two units to the right of the farther right of the two points. The
        // path runs right from p1, then vertically, then left into p2.
        float rightUpPointX = Math.max(p1[0], p2[0]) + unit * 2;
        path.moveTo(p1[0], p1[1]);
        path.lineTo(rightUpPointX, p1[1]);
        path.lineTo(rightUpPointX, p2[1]);
        path.lineTo(p2[0], p2[1]);
        if (isActive) {
            dashPaint.setColor(activeColor);
        } else {
            dashPaint.setColor(inactiveColor);
        }
        canvas.drawPath(path, dashPaint);
        //画箭头
        drawRightArrow(canvas, p2[0], p2[1], isActive);
        //画 退回
        drawLabel(canvas, context.getString(R.string.defect_return), rightUpPointX + 8, p2[1] + (p1[1] - p2[1]) / 2);
    }

    /**
     * 画 带箭头的连接线（从 p1点到p 2点，箭头指向p2)
     *
     * @param canvas
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param isActive
     */
    private void drawArrowSegment(Canvas canvas, float x1, float y1, float x2, float y2, boolean isActive) {
        // Line from (x1, y1) to (x2, y2), with a triangle whose tip is at (x2, y2) and whose base
        // lies to its left.
        if (isActive) {
            dashPaint.setColor(activeColor);
        } else {
            dashPaint.setColor(inactiveColor);
        }
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, dashPaint);
        // 绘制方向指示箭头
        drawLeftArrow(canvas, x2, y2, isActive);
    }

    /**
     * 画 带有图 标注 的盒子
     *
     * @param canvas
     * @param x        中心点x
     * @param y        上边框y
     * @param isActive
     * @param content  盒子中的文字
     * @return 右侧中点坐标
     */
    private float[] drawLabeledBox(Canvas canvas, float x, float y, boolean isActive, String content) {
        canvas.save();
        // Moves the origin to the box's top-left corner, so x is the box's horizontal center.
        canvas.translate(x - boxWidth / 2, y);

        RectF boxRect = new RectF(0, 0, boxWidth, boxHeight);
        canvas.drawRoundRect(boxRect, 5, 5, isActive ? activeFillPaint : inactiveFillPaint);
        // 顶部（工单操作）
        Rect textBounds = new Rect();
        String title = context.getString(R.string.nx_maintaince_tab_name_operation_jobs);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.getTextBounds(title, 0, title.length(), textBounds);
        // The title is centered horizontally with its baseline at mid-height; the content line
        // goes one text height below. Both are white.
        canvas.drawText(title, (boxWidth - textBounds.width()) / 2, boxHeight / 2, textPaint);
        // 底部文字
        Rect contentBound = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), contentBound);
        canvas.drawText(content, (boxWidth - contentBound.width()) / 2, boxHeight / 2 + contentBound.height(), textPaint);

        canvas.restore();
        float bottomLineHeadCoord[] = new float[2];
        // The returned point is the box's right-edge midpoint, shifted 2px right and 2px down.
        bottomLineHeadCoord[0] = x + boxWidth / 2 + 2;
        bottomLineHeadCoord[1] = y + boxHeight / 2 + 2;
        return bottomLineHeadCoord;
    }

    //画连接线并在终点画箭头
    private void drawBranch(Canvas canvas, float p1x, float p1y, float p2x, float p2y, boolean isActive) {
        // A dashed line with a triangle at its end point; drawUpArrow puts the base above the tip,
        // so it suits a line drawn downward.
        drawSegment(canvas, p1x, p1y, p2x, p2y, isActive);
        drawUpArrow(canvas, p2x, p2y, isActive);
    }

    /**
     * @param canvas
     * @param x1       画线起点坐标点x坐标
     * @param y1       画线起点坐标点y坐标
     * @param x2       画线终点坐标点x坐标
     * @param y2       画线终点坐标点y坐标
     * @param isActive 是否选中
     */
    private void drawSegment(Canvas canvas, float x1, float y1, float x2, float y2, boolean isActive) {
        // The shared dashPaint is recolored on every call, so callers need not reset it.
        if (isActive) {
            dashPaint.setColor(activeColor);
        } else {
            dashPaint.setColor(inactiveColor);
        }
        Path path = new Path();
        // 设置路径的起点
        path.moveTo(x1, y1);
        // 绘制路径
        path.lineTo(x2, y2);
        // 使用画笔绘制路径
        canvas.drawPath(path, dashPaint);
    }

    private void drawUpArrow(Canvas canvas, float x, float y, boolean isActive) {
        // 绘制方向指示箭头
        Path arrowPath = new Path();
        // The tip is at (x, y) and the base lies arrowSize above it, so the triangle points down.
        arrowPath.moveTo(x, y);
        arrowPath.lineTo(x - arrowSize / 2, y - arrowSize);
        arrowPath.lineTo(x + arrowSize / 2, y - arrowSize);
        arrowPath.close();
        // 使用画笔绘制箭头
        canvas.drawPath(arrowPath, isActive ? activeFillPaint : inactiveFillPaint);
    }

    private void drawDownArrow(Canvas canvas, float x, float y, boolean isActive) {
        // 绘制方向指示箭头
        Path arrowPath = new Path();
        // The tip is at (x, y) and the base lies arrowSize below it, so the triangle points up.
        arrowPath.moveTo(x, y);
        arrowPath.lineTo(x - arrowSize / 2, y + arrowSize);
        arrowPath.lineTo(x + arrowSize / 2, y + arrowSize);
        arrowPath.close();
        // 使用画笔绘制箭头
        canvas.drawPath(arrowPath, isActive ? activeFillPaint : inactiveFillPaint);
    }

    private void drawRightArrow(Canvas canvas, float x, float y, boolean isActive) {
        // 绘制方向指示箭头
        Path arrowPath = new Path();
        // The tip is at (x, y) and the base lies arrowSize to the right, so the triangle points
        // left.
        arrowPath.moveTo(x, y);
        arrowPath.lineTo(x + arrowSize, y - arrowSize / 2);
        arrowPath.lineTo(x + arrowSize, y + arrowSize / 2);
        arrowPath.close();
        // 使用画笔绘制箭头
        canvas.drawPath(arrowPath, isActive ? activeFillPaint : inactiveFillPaint);
    }

    //输入的坐标点是箭头最右边的点
    private void drawLeftArrow(Canvas canvas, float x, float y, boolean isActive) {
        // 绘制方向指示箭头
        Path arrowPath = new Path();
        // The base lies arrowSize to the left of the tip, so the triangle points right.
        arrowPath.moveTo(x, y);
        arrowPath.lineTo(x - arrowSize, y - arrowSize / 2);
        arrowPath.lineTo(x - arrowSize, y + arrowSize / 2);
        arrowPath.close();
        // 使用画笔绘制箭头
        canvas.drawPath(arrowPath, isActive ? activeFillPaint : inactiveFillPaint);
    }

    /**
     * 画弃用退回连接线
     *
     * @param canvas
     * @param leftLineX 退回线条的x坐标
     * @param topLineY  退回线上横线y坐标
     */
    private void drawDiscardFlow(Canvas canvas, float leftLineX, float topLineY) {
        Path flowPath = new Path();

        // The vertical part of the branch runs two units left of the box edge. flow2y places the
        // plus node about two units, one diagonal and one box height above topLineY.
        float flow2x = leftLineX - unit * 2;
        float flow2y = topLineY - unit * 2 - diagonal - boxHeight;
        flowPath.moveTo(leftLineX, topLineY);
        flowPath.lineTo(flow2x, topLineY);
        flowPath.lineTo(flow2x, flow2y + diagonal / 2);

        // On booleans `|` evaluates both sides and gives the same result as `||` here; the upward
        // line and the plus node light up for either reject or discard.
        if (rejectActive | discardActive) {
            dashPaint.setColor(activeColor);
        } else {
            dashPaint.setColor(inactiveColor);
        }

        // 绘制路径
        canvas.drawPath(flowPath, dashPaint);
        //画 箭头
        drawDownArrow(canvas, flow2x, flow2y + diagonal / 2, rejectActive | discardActive);
        // 绘制减号盒子
        drawPlusNode(canvas, flow2x, flow2y - diagonal / 2, rejectActive | discardActive);
        // 绘制"退回"文字
        textPaint.setColor(Color.parseColor("#333333"));
        String text = context.getString(R.string.defect_return);
        Rect textR = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textR);
        // Right-aligned to the left of the box edge, leaving room for an arrowhead and padding,
        // and baselined just below flow2y.
        canvas.drawText(text, leftLineX - textR.width() - arrowSize - textPadding, flow2y + textR.height() + textPadding, textPaint);

        // 连接点和线段
        drawArrowSegment(canvas, flow2x + diagonal / 2, flow2y, leftLineX, flow2y, discardActive);

        // 绘制流程结束点"已弃用"
        float node3y = flow2y - unit - boxHeight / 2 - diagonal / 2 - 4;
        // The end circle lights up for either reject or the confirm step.
        drawCircleNode(canvas, flow2x, node3y, rejectActive | confirmActive);

        //确认
        canvas.drawText(context.getString(R.string.confirm), flow2x + 4, node3y + nodeRadius + unit / 2, textPaint);

        // From the plus node's top vertex up to the circle's bottom edge, with an upward tip
        // touching the circle.
        drawSegment(canvas, flow2x, flow2y - diagonal / 2, flow2x, node3y + nodeRadius, rejectActive);
        drawDownArrow(canvas, flow2x, node3y + nodeRadius, rejectActive);

        // leftLineX is centerX - boxWidth / 2, so this x works out to centerX - diagonal / 2, near
        // the left vertex of the plus boxes on the main column.
        float rightPointX = leftLineX + boxWidth / 2 - diagonal / 2;
        float rightPointY = node3y;

        // A horizontal line at the circle's height from the main column to the circle's right
        // edge, ending in a left-pointing tip. confirmActive colors it.
        drawSegment(canvas, rightPointX, rightPointY, flow2x + nodeRadius, node3y, confirmActive);
        drawRightArrow(canvas, flow2x + nodeRadius, node3y, confirmActive);
        // 绘制"已弃用"文字
        String text3 = context.getString(R.string.discarded);
        // The label sits to the right of the arrowhead and just above the line.
        canvas.drawText(text3, flow2x + nodeRadius + arrowSize + textPadding, node3y - textPadding, textPaint);
    }

    /**
     * 初始化画笔
     */
    private void init() {
        initPaints();
    }

    /**
     * 初始化画笔的颜色
     */
    private void initPaints() {
        //使用硬件加速图层
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Each fill paint has a fixed color; only strokePaint, dashPaint and textPaint get
        // recolored while drawing.
        activeFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activeFillPaint.setColor(activeColor);
        activeFillPaint.setStyle(Paint.Style.FILL);

        inactiveFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactiveFillPaint.setColor(inactiveColor);
        inactiveFillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(activeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Utils.dp2Px(getContext(), 2f));

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(activeColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes 4px on and 8px off, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 8}, 0));
        dashPaint.setStrokeWidth(Utils.dp2Px(getContext(), 2f));
        dashPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setStrokeWidth(Utils.dp2Px(getContext(), 2f));
        // Spanish text is drawn at 8sp and other locales at 12sp; this goes with the wider boxes
        // set in initSizes.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("es")) {
            textPaint.setTextSize(Utils.sp2px(getContext(), 8f));
        } else {
            textPaint.setTextSize(Utils.sp2px(getContext(), 12f));
        }
        // textPadding is a fixed dp gap between labels and the lines or arrowheads next to them.
        textPadding = Utils.dp2Px(getContext(), 8f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // viewWidth / 2 is integer division: a 441px width gives 220.
        centerX = viewWidth / 2;
        cursorY = unit / 2;
        // 绘制流程起始点"填写"
        drawCircleNode(canvas, centerX, cursorY + nodeRadius, true);
        // Steps past the circle's diameter plus a 2px gap.
        cursorY = cursorY + nodeRadius * 2 + 2;
        // 绘制连接线
        drawBranch(canvas, centerX, cursorY, centerX, cursorY + unit + 2, true);
        // Each connector is unit + 2 long, so the cursor moves by the same amount and the next
        // shape starts at the arrow tip.
        cursorY += unit + 2;
        // 绘制流程步骤盒子"填写"
        float fillInBottomRightPoint[] = drawLabeledBox(canvas, centerX, cursorY, fillInActive, context.getString(R.string.fill_in));
        cursorY += (boxHeight + 2);
        //画连接线
        drawBranch(canvas, centerX, cursorY, centerX, cursorY + unit + 2, fillInActive);
        cursorY += unit + 2;
        //画减号盒子（"派发"前CheckBox 打钩)
        drawPlusNode(canvas, centerX, cursorY, fillInActive);

        // Steps past the rotated plus box, whose height is about diagonal - 2.
        cursorY = cursorY + diagonal;
        //画连接线
        drawBranch(canvas, centerX, cursorY, centerX, cursorY + unit + 2, dealActive);
        //画 文字 "派发"
        drawLabel(canvas, context.getString(R.string.dispatch), centerX + 8, cursorY + unit - arrowSize - 8);
        cursorY += unit + 2;
        //画 流程步骤盒子 "处理"
        drawLabeledBox(canvas, centerX, cursorY, dealActive, context.getString(R.string.deal_with));

        cursorY += (boxHeight + 2);
        //画 连接线
        drawBranch(canvas, centerX, cursorY, centerX, cursorY + unit + 2, submitActive | returnActive);
        cursorY += unit + 2;
        //画减号盒子( "处理" 前CheckBox 打钩)
        float dealPlusBottomRightPoint[] = drawPlusNode(canvas, centerX, cursorY, submitActive | returnActive);

        // Steps by the int-truncated diamond height plus 2, so this step can be up to one pixel
        // shorter than the earlier diagonal step.
        cursorY = cursorY + (int) Math.sqrt(2 * boxSize * boxSize) + 2;
        //画退回
        drawReturnBranch(canvas, dealPlusBottomRightPoint, fillInBottomRightPoint, returnActive);
        //画连接线
        drawBranch(canvas, centerX, cursorY, centerX, cursorY + unit + 2, submitActive);
        //画 文字 "提交确认"
        drawLabel(canvas, context.getString(R.string.submit_confirm), centerX + 8, cursorY + unit - arrowSize - 8);
        cursorY += unit + 2;
        //画 流程步骤盒子 "确认"
        drawLabeledBox(canvas, centerX, cursorY, submitActive, context.getString(R.string.confirm));
        //画弃用退回
        drawDiscardFlow(canvas, centerX - boxWidth / 2, cursorY + boxHeight / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All sizes come from here; before the first size change every dimension is 0.
        viewWidth = w;
        viewHeight = h;
        initSizes();
    }

    /**
     * 设置 当前进行的 步骤
     *
     * @param note 步骤序号 0~6
     */
    public void setCurrentNote(int note) {
        // Steps: 0 fill-in only; 1 adds the confirm circle path; 2 dealing; 3 dealing with return;
        // 4 dealing with submit; 5 adds discard; 6 adds reject. Any other value leaves the flags
        // as they are but still redraws.
        switch (note) {
            case 0: {
                fillInActive = true;
                confirmActive = false;
                dealActive = false;
                returnActive = false;
                submitActive = false;
                discardActive = false;
                rejectActive = false;
                break;
            }
            case 1: {
                fillInActive = true;
                confirmActive = true;
                dealActive = false;
                returnActive = false;
                submitActive = false;
                discardActive = false;
                rejectActive = false;
                break;
            }
            case 2: {
                fillInActive = true;
                confirmActive = false;
                dealActive = true;
                returnActive = false;
                submitActive = false;
                discardActive = false;
                rejectActive = false;
                break;
            }
            case 3: {
                fillInActive = true;
                confirmActive = false;
                dealActive = true;
                returnActive = true;
                submitActive = false;
                discardActive = false;
                rejectActive = false;
                break;
            }
            case 4: {
                fillInActive = true;
                confirmActive = false;
                dealActive = true;
                returnActive = false;
                submitActive = true;
                discardActive = false;
                rejectActive = false;
                break;
            }
            case 5:
                fillInActive = true;
                confirmActive = false;
                dealActive = true;
                returnActive = false;
                submitActive = true;
                discardActive = true;
                rejectActive = false;
                break;
            case 6: {
                fillInActive = true;
                confirmActive = false;
                dealActive = true;
                returnActive = false;
                submitActive = true;
                discardActive = false;
                rejectActive = true;
                break;
            }
        }
        invalidate();
    }

}
