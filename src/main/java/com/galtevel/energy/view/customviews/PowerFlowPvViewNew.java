/*
 * Draws an animated power-flow diagram. The diagram has icons for a string, inverter, storage,
 * charging pile, load, meter and grid, set in three rows around the view's center and joined by
 * dashed lines that carry kW labels. Callers use setters to say which parts exist, whether each
 * icon is colored or gray, whether each line is active (blue) or gray, the label values and the
 * grid direction, and onDraw reads all of these. A timer thread moves per-line frame counters
 * every 500 ms and posts a redraw. Each draw builds the point lists it needs from the measured
 * size and paints one triangle arrow at the point that the counter selects. The point lists are
 * emptied on a size change and on a grid-direction change, so the next draw rebuilds them.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Top row at y = topMargin + iconSize/2 holds the string (left), inverter (center) and storage
 * (right). The middle row at y = height/2 holds the charging pile (left) and load (right). The
 * bottom row holds the grid (left) and meter (center). A vertical line at width/2 links the rows.
 */
public class PowerFlowPvViewNew extends View{
    //尺寸声明
    private Paint textPaint, grayTextPaint, blueTextPaint, blueLinePaint, grayLinePaint, imagePaint;
    /**
     * Pixel values set from dp in initDimens, so the initial zeros are never used for drawing.
     */
    private int topMargin, leftMargin;//上边距 左边距
    private int bottomMargin;//下边距
    private int rightMargin;//右边距
    private int iconSize;//图标大小
    /**
     * Raw pixels, not converted from dp. It is half the base of each arrow triangle and the unit
     * of point spacing: 3x or 4x on most lines and 1.5x on the upward meter line.
     */
    private int arrowSize = 8;//箭头大小

    //串的图标
    private int zhuchuanIcon = R.drawable.ce_zhuchuan;
    private int zhuchuanGrayIcon = R.drawable.ce_zuchuan_huise;

    //逆变器的图标
    private int nibianqiIcon = R.drawable.ce_nibianqi;
    private int nibianqiGrayIcon = R.drawable.ce_nibianqi_huise;

    //电表的图标
    private int dianbiaoIcon = R.drawable.ce_dianbiao;
    private int dianbiaoGrayIcon = R.drawable.ce_dianbiao_huise;

    //电网的图标
    private int dianwangIcon = R.drawable.ce_dianwang;
    private int dianwangGrayIcon = R.drawable.ce_dianwang_huise;

    //储能的图标
    private int chunengIcon = R.drawable.ce_chuneng;
    private int chunengGrayIcon = R.drawable.ce_chuneng_huise;

    //负荷的图标
    private int fuheIcon = R.drawable.ce_fuhe;
    private int fuheGrayIcon = R.drawable.ce_fuhe_huise;

    //充电桩的图标
    private int chongdianzhuangIcon = R.drawable.ce_chongdianzhang;;
    private int chongdianzhuangGrayIcon = R.drawable.ce_chongdianzhuang_huise;;

    /**
     * Each pair holds the width and height of one label string, measured once in measureTexts with
     * textPaint. onDraw uses them to center a label under its icon.
     */
    private int[] pvIndexSize = {0, 0};//宽 高
    private int[] householdsSize = {0, 0};//宽 高
    private int[] ammeterSize = {0, 0};//宽 高
    private int[] powerGridSize = {0, 0};//宽 高
    private int[] storedEnergySize = {0, 0};//宽 高
    private int[] homeLoadSize = {0, 0};//宽 高
    private int[] chargingPileSize = {0, 0};//宽 高

    /**
     * Arrow positions along each line, stored in the order the arrow travels. Index i is drawn
     * when that line's counter equals i.
     */
    private List<FlowPoint> nbqPoints = new ArrayList<>();//从组串到逆变器的点
    private List<FlowPoint> cnPoints = new ArrayList<>();//从中间的房子电表到储能的点
    private List<FlowPoint> centerPoints = new ArrayList<>();//从逆变器到中间的房子电表的点
    private List<FlowPoint> cdzPoints = new ArrayList<>();//从中间的房子到充电桩的点
    private List<FlowPoint> fnPoints = new ArrayList<>();//从中间的房子到负荷的点
    private List<FlowPoint> dbPoints = new ArrayList<>();//电表与中间之间的点
    private List<FlowPoint> dwPoints = new ArrayList<>();//电网与电表之间的点
    /**
     * Null from a detach until the next attach, when onAttachedToWindow starts a new timer.
     */
    private Timer timer;
    private Context context;
    /**
     * The 6 is replaced by 4dp in initDimens before any drawing.
     */
    private int lineGap = 6;//间距
    /**
     * Frame counters, incremented on the timer thread. Each draw method sets its own counter back
     * to 0 once the counter reaches the size of its list.
     */
    private int nbqArrowOffset = 0;
    private int cnArrowOffset = 0;
    /**
     * Shared by the vertical center line and by the cdz, fn and downward db lines. The arrow runs
     * down the center first, then continues along a branch with the same counter.
     */
    private int centerArrowOffset = 0;
    /**
     * Advanced only while fromDw is false; drawDwReverseArrow reads it.
     */
    private int dwArrowOffsetB = 0;//电表到电网
    /**
     * Advanced only while fromDw is true; drawDwForwardArrow reads it.
     */
    private int dwArrowOffsetA = 0;//电网到电表
    /**
     * Advanced only while fromDw is true, for the upward arrow from the meter.
     */
    private int dbArrowOffset = 0;//电表到中间

    //数据

    //串
    private boolean zuConnected = true;
    //逆变器
    private boolean nbqConnected = true;
    //储能
    private boolean cnConnected = true;
    //充电桩
    private boolean cdzConnected = true;
    //负荷
    private boolean fnConnected = true;
    //电表
    private boolean dbConnected = true;
    //电网
    private boolean dwConnected = true;

    /**
     * These flags start false, so onDraw shows none of those icon groups until a caller sets them.
     * hasNone is not read anywhere in this class.
     */
    private boolean hasCn = false;
    private boolean hasCdz = false;
    private boolean hasZc = false;
    private boolean hasDw = false;
    private boolean hasDb = false;
    private boolean hasFn = false;
    private boolean hasNbq = false;
    private boolean hasNone = false;

    //电表到中间
    private boolean lineToDbGray = true;
    //房子到充电桩
    private boolean lineToCdzGray = true;
    //组串到逆变器
    private boolean lineToNbqGray = true;
    //房子到储能
    private boolean lineToCnGray = true;
    //房子到负荷
    private boolean lineToFnGray = true;
    //电网到电表
    private boolean lineToDwGray = true;

    //数据
    //串到逆变器
    private String dataZcToNbq;
    //逆变器到储能
    private String dataNbqToCn;
    //逆变器到充电桩
    private String dataNbqToCdz;
    //逆变器到负荷
    private String dataNbqToFn;
    //电网到电表
    private String dataDbToDw;
    //来自逆变器
    private String dataFromNbq;


    /**
     * 电的流向，默认电网到电表，默认是true即从left bottom（电网）到电表;否则就是从上面的房子到电表;true即从电网来，否则就是回馈电网
     */
    private boolean fromDw = true;

    /**
     * Chains to the three-argument constructor with no attributes and default style 0.
     */
    public PowerFlowPvViewNew(Context context) {
        this(context, null);
    }

    public PowerFlowPvViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerFlowPvViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The software layer applies to every draw of this view, including the dashed lines and
        // the bitmaps.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        this.context = context;
        imagePaint = new Paint();
        initDimens();
        // Must come before measureTexts, because textWidth and textHeight read textPaint.
        initTextPaints(context);
        initPaints();
        measureTexts();
        // Animation starts at construction, before the view is attached.
        startTimer();
    }

    private void getCPointToCdz() {
        // Each point list is built on the first draw that needs it, from the measured size at that
        // time, and built again after onSizeChanged empties it.
        if (cdzPoints.size() > 0)
            return;
        // Starts at the center x and steps left by 4 * arrowSize (32 px). It stops before the gap
        // to the right of the charging pile icon, so the arrow moves right to left.
        float gapX = getMeasuredWidth() / 2;
        float borderX = leftMargin + iconSize + lineGap;
        while (gapX > borderX) {
            FlowPoint point = new FlowPoint(gapX, getMeasuredHeight() / 2, arrowSize);
            cdzPoints.add(point);
            gapX -= arrowSize * 4;
        }
    }

    private void getCPointToCenter() {
        if (centerPoints.size() > 0)
            return;
        // Starts just below the inverter's label and steps down by 3 * arrowSize (24 px) until it
        // reaches the middle row at height/2.
        float gapY = topMargin + iconSize + lineGap * 2 + householdsSize[1];
        float borderX = getMeasuredHeight() / 2;
        while (gapY < borderX) {
            FlowPoint point = new FlowPoint(getMeasuredWidth() / 2, gapY, arrowSize);
            centerPoints.add(point);
            gapY += arrowSize * 3;
        }
    }

    private void getCPointToCn() {
        if (cnPoints.size() > 0)
            return;
        // Runs from the right of the inverter icon to the left of the storage icon, 24 px apart,
        // on the top row.
        float gapX = getMeasuredWidth() / 2 + iconSize / 2 + lineGap;
        float borderX = getMeasuredWidth() - rightMargin - iconSize - lineGap;
        while (gapX < borderX) {
            FlowPoint point = new FlowPoint(gapX, topMargin + iconSize / 2, arrowSize);
            cnPoints.add(point);
            gapX += arrowSize * 3;
        }
    }

    private void getCPointToDb() {
        if (dbPoints.size() > 0)
            return;
        // fromDw picks the direction when the list is built; setFromDw empties it so that the
        // next draw builds it in the new direction.
        if (fromDw) {
            // With flow from the grid, the list starts just above the meter icon and steps up by
            // 12 px until it reaches height/2. For height 600, bottomMargin 60, iconSize 90 and
            // lineGap 12, the points run y = 438, 426, … down to 306, which gives 12 points.
            float gapY = getMeasuredHeight() - iconSize - bottomMargin - lineGap;
            float borderY = getMeasuredHeight() / 2;
            while (gapY > borderY) {
                FlowPoint point = new FlowPoint(getMeasuredWidth() / 2, gapY, arrowSize);
                dbPoints.add(point);
                gapY -= arrowSize * 1.5F;
            }
        } else {
            // With the reverse flow, the list runs down from the middle row toward the meter icon
            // in 24 px steps.
            float gapY = getMeasuredHeight() / 2;
            float borderY = getMeasuredHeight() - iconSize - bottomMargin - lineGap;
            while (gapY < borderY) {
                FlowPoint point = new FlowPoint(getMeasuredWidth() / 2, gapY, arrowSize);
                dbPoints.add(point);
                gapY += arrowSize * 3;
            }
        }
    }

    private void getCPointToDw() {
        if (dwPoints.size() > 0)
            return;
        if (fromDw) {
            // Grid to meter: runs left to right along the bottom row, from right of the grid icon
            // to left of the meter icon.
            float gapX = leftMargin + iconSize + lineGap;
            float borderX = getMeasuredWidth() / 2 - iconSize / 2 - lineGap;
            while (gapX < borderX) {
                FlowPoint point = new FlowPoint(gapX, getMeasuredHeight() - bottomMargin - lineGap - iconSize / 2, arrowSize);
                dwPoints.add(point);
                gapX += arrowSize * 3;
            }
        } else {
            // Meter to grid: covers the same span in reverse order, so the arrow moves leftward.
            float gapX = getMeasuredWidth() / 2 - iconSize / 2 - lineGap;
            float borderX = leftMargin + iconSize + lineGap;
            while (gapX > borderX) {
                FlowPoint point = new FlowPoint(gapX, getMeasuredHeight() - bottomMargin - lineGap - iconSize / 2, arrowSize);
                dwPoints.add(point);
                gapX -= arrowSize * 3;
            }
        }
    }

    private void getCPointToFh() {
        if (fnPoints.size() > 0)
            return;
        // Runs from the center x rightward, 32 px apart, to just left of the load icon on the
        // middle row.
        float gapX = getMeasuredWidth() / 2;
        float borderX = getMeasuredWidth() - iconSize - rightMargin - lineGap;
        while (gapX < borderX) {
            FlowPoint point = new FlowPoint(gapX, getMeasuredHeight() / 2, arrowSize);
            fnPoints.add(point);
            gapX += arrowSize * 4;
        }
    }

    private void getCPointToNbq() {
        if (nbqPoints.size() > 0)
            return;
        // Example at width 1080, leftMargin 30, iconSize 90, lineGap 12: gapX starts at 132 and
        // the border is 540 − 45 − 12 = 483. Points sit at 132, 156, … 468, which gives 15 points,
        // so one pass takes 15 ticks of 500 ms.
        float gapX = leftMargin + iconSize + lineGap;
        float borderX = getMeasuredWidth() / 2 - iconSize / 2 - lineGap;
        while (gapX < borderX) {
            FlowPoint point = new FlowPoint(gapX, topMargin + iconSize / 2, arrowSize);
            nbqPoints.add(point);
            gapX += arrowSize * 3;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.75, 20dp gives
     * 55.0 + 0.5, which truncates to 55.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Static icons, lines and labels come first and arrows last, so the arrows paint over the
        // dashed lines.
        super.onDraw(canvas);

        //串的图标
        if (hasZc) {
            // The bitmap is decoded from resources on every draw and scaled into an iconSize
            // square at the top-left margins.
            Bitmap zuBm = BitmapFactory.decodeResource(context.getResources(), zuConnected ? zhuchuanIcon : zhuchuanGrayIcon);
            canvas.drawBitmap(zuBm, null, new Rect(leftMargin, topMargin, leftMargin + iconSize, topMargin + iconSize), imagePaint);
        }
        //串到逆变器
        if (hasNbq) {
            //串到逆变器的数值
            canvas.drawText(valueOrZero(dataZcToNbq), getMeasuredWidth() / 4 - textWidth(valueOrZero(dataZcToNbq)) / 2,
                    topMargin + iconSize / 2 - lineGap * 2 - textHeight("kw"),
                    lineToNbqGray ? grayTextPaint : blueTextPaint);
            // The unit sits just above the line. The value above it is raised by one text height
            // plus another lineGap, and both are centered at a quarter of the width.
            canvas.drawText("kw", getMeasuredWidth() / 4 - textWidth("kw") / 2,
                    topMargin + iconSize / 2 - lineGap, lineToNbqGray ? grayTextPaint : blueTextPaint);
            //光伏指数的文字
            canvas.drawText(context.getString(R.string.pv_index), leftMargin + iconSize / 2 - pvIndexSize[0] / 2,
                    topMargin + iconSize + lineGap + pvIndexSize[1], textPaint);
            //串到逆变器的横线段
            canvas.drawLine(leftMargin + iconSize + lineGap, topMargin + iconSize / 2,
                    getMeasuredWidth() / 2 - leftMargin - iconSize / 2 - lineGap, topMargin + iconSize / 2,
                    lineToNbqGray ? grayLinePaint : blueLinePaint);
            //逆变器的图标
            Bitmap nbqBm = BitmapFactory.decodeResource(context.getResources(), nbqConnected ? nibianqiIcon : nibianqiGrayIcon);
            // Centered horizontally on width/2, so it shares an x with the vertical center line
            // and the meter icon.
            canvas.drawBitmap(nbqBm, null, new Rect(getMeasuredWidth() / 2 - iconSize / 2, topMargin, getMeasuredWidth() / 2 + iconSize / 2,
                    topMargin + iconSize), imagePaint);
            //带逆变器的户数的文字
            canvas.drawText(context.getString(R.string.households_with_inverter), getMeasuredWidth() / 2 - householdsSize[0] / 2,
                    topMargin + iconSize + lineGap + householdsSize[1], textPaint);
        }
        //储能图标
        if (hasCn) {
            Bitmap cnBm = BitmapFactory.decodeResource(context.getResources(), cnConnected ? chunengIcon : chunengGrayIcon);
            // Right-aligned at the right margin on the top row.
            canvas.drawBitmap(cnBm, null, new Rect(getMeasuredWidth() - iconSize - rightMargin, topMargin,
                    getMeasuredWidth() - rightMargin, topMargin + iconSize), imagePaint);
            //储能的文字
            canvas.drawText(context.getString(R.string.stored_energy), getMeasuredWidth() - rightMargin - iconSize / 2 - storedEnergySize[0] / 2,
                    topMargin + iconSize / 2 + lineGap + storedEnergySize[1], textPaint);
            //中间房子到储能的横线段
            canvas.drawLine(getMeasuredWidth() / 2 + iconSize / 2 + lineGap, topMargin + iconSize / 2,
                    getMeasuredWidth() - rightMargin - iconSize - lineGap, topMargin + iconSize / 2,
                    lineToCnGray ? grayLinePaint : blueLinePaint);
            //方到储能的文字
            canvas.drawText(valueOrZero(dataNbqToCn), getMeasuredWidth() * 3 / 4 - textWidth(valueOrZero(dataNbqToCn)) / 2,
                    topMargin + iconSize / 2 - lineGap * 2 - textHeight("kw"),
                    lineToCnGray ? grayTextPaint : blueTextPaint);
            // Centered at three quarters of the width, over the line from the inverter to storage.
            canvas.drawText("kw", getMeasuredWidth() * 3 / 4 - textWidth("kw") / 2,
                    topMargin + iconSize / 2 - lineGap, lineToCnGray ? grayTextPaint : blueTextPaint);
        }
        //充电桩图标
        if (hasCdz) {
            Bitmap cdzBm = BitmapFactory.decodeResource(context.getResources(), cdzConnected ? chongdianzhuangIcon : chongdianzhuangGrayIcon);
            // Placed on the middle row, centered vertically on height/2.
            canvas.drawBitmap(cdzBm, null, new Rect(leftMargin, getMeasuredHeight() / 2 - iconSize / 2, iconSize + rightMargin,
                    getMeasuredHeight() / 2 + iconSize / 2), imagePaint);
            //充电桩的文字
            canvas.drawText(context.getString(R.string.charging_pile), leftMargin + iconSize / 2 - chargingPileSize[0] / 2,
                    getMeasuredHeight() / 2 + iconSize / 2 + lineGap + chargingPileSize[1], textPaint);
            //充电桩到房子的线
            canvas.drawLine(leftMargin + iconSize + lineGap, getMeasuredHeight() / 2, getMeasuredWidth() / 2,
                    getMeasuredHeight() / 2, lineToCdzGray ? grayLinePaint : blueLinePaint);
            //方到充电桩的文字
            canvas.drawText(valueOrZero(dataNbqToCdz), getMeasuredWidth() / 4 - textWidth(valueOrZero(dataNbqToCdz)) / 2,
                    getMeasuredHeight() / 2 - textHeight("kw") - lineGap * 2, lineToCdzGray ? grayTextPaint : blueTextPaint);
            // The label color follows lineToCdzGray, just like the line.
            canvas.drawText("kw", getMeasuredWidth() / 4 - textWidth("kw") / 2, getMeasuredHeight() / 2 - lineGap,
                    lineToCdzGray ? grayTextPaint : blueTextPaint);
        }

        //中间房子到上面的逆变器的整条线(这个是如果有逆变器，则房子到其他都是灰色的判断)
        if (hasNbq) {
            // The center line is drawn blue when any of the charging pile, load or meter lines is
            // active. It is gray only when all three are gray.
            if (lineToCdzGray && lineToFnGray && lineToDbGray) {
                canvas.drawLine(getMeasuredWidth() / 2, topMargin + iconSize + lineGap * 2 + householdsSize[1],
                        getMeasuredWidth() / 2, getMeasuredHeight() / 2, grayLinePaint);
            } else
                canvas.drawLine(getMeasuredWidth() / 2, topMargin + iconSize + lineGap * 2 + householdsSize[1],
                        getMeasuredWidth() / 2, getMeasuredHeight() / 2, blueLinePaint);
        }

        if (hasFn) {
            //房子到负荷的横线
            canvas.drawLine(getMeasuredWidth() / 2, getMeasuredHeight() / 2,
                    getMeasuredWidth() - rightMargin - iconSize - lineGap,
                    getMeasuredHeight() / 2, lineToFnGray ? grayLinePaint : blueLinePaint);
            //负荷的图标
            Bitmap fuheBitmap = BitmapFactory.decodeResource(context.getResources(), fnConnected ? fuheIcon : fuheGrayIcon);
            // Right-aligned on the middle row, opposite the charging pile.
            canvas.drawBitmap(fuheBitmap, null, new Rect(getMeasuredWidth() - rightMargin - iconSize, getMeasuredHeight() / 2 - iconSize / 2,
                    getMeasuredWidth() - rightMargin, getMeasuredHeight() / 2 + iconSize / 2), imagePaint);
            //房子到负荷的文字
            canvas.drawText(valueOrZero(dataNbqToFn), getMeasuredWidth() * 3 / 4 - textWidth(valueOrZero(dataNbqToFn)) / 2,
                    getMeasuredHeight() / 2 - textHeight("kw") - lineGap * 2, lineToFnGray ? grayTextPaint : blueTextPaint);
            // Centered at three quarters of the width, above the line to the load.
            canvas.drawText("kw", getMeasuredWidth() * 3 / 4 - textWidth("kw") / 2, getMeasuredHeight() / 2 - lineGap,
                    lineToFnGray ? grayTextPaint : blueTextPaint);
            //负荷的文字
            canvas.drawText(context.getString(R.string.nx_home_load), getMeasuredWidth() - rightMargin - iconSize / 2 - homeLoadSize[0] / 2,
                    getMeasuredHeight() / 2 + iconSize / 2 + lineGap + homeLoadSize[1], textPaint);
        }

        //电表图标
        if (hasDb) {
            Bitmap dbBm = BitmapFactory.decodeResource(context.getResources(), dbConnected ? dianbiaoIcon : dianbiaoGrayIcon);
            // Bottom edge sits lineGap above the bottom margin, centered on width/2.
            canvas.drawBitmap(dbBm, null, new Rect(getMeasuredWidth() / 2 - iconSize / 2, getMeasuredHeight() - bottomMargin - iconSize - lineGap,
                    getMeasuredWidth() / 2 + iconSize / 2, getMeasuredHeight() - bottomMargin - lineGap), imagePaint);
            //电表到房子正中间的线
            canvas.drawLine(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2,
                    getMeasuredHeight() - iconSize - bottomMargin - lineGap * 2, lineToDbGray ? grayLinePaint : blueLinePaint);
        }

        //电网图标
        if (hasDw) {
            Bitmap dwBm = BitmapFactory.decodeResource(context.getResources(), dwConnected ? dianwangIcon : dianwangGrayIcon);
            // Uses the same vertical span as the meter icon, so the grid line between them is
            // horizontal.
            canvas.drawBitmap(dwBm, null, new Rect(leftMargin, getMeasuredHeight() - bottomMargin - iconSize - lineGap,
                    leftMargin + iconSize, getMeasuredHeight() - bottomMargin - lineGap), imagePaint);
            //中间竖线旁的文字
            canvas.drawText(valueOrZero(dataFromNbq), getMeasuredWidth() / 2 - textWidth(valueOrZero(dataFromNbq)) - lineGap * 4,
                    getMeasuredHeight() / 2 - textHeight("kw") - lineGap - iconSize / 2, lineToDbGray && lineToCdzGray && lineToFnGray ? grayTextPaint : blueTextPaint);
            // Placed left of the center line, below the value that precedes it. The color uses the
            // same all-gray rule as the center line.
            canvas.drawText("kw", getMeasuredWidth() / 2 - textWidth(valueOrZero(dataFromNbq)) / 2 - lineGap * 4 - textWidth("kw") / 2,
                    getMeasuredHeight() / 2 - iconSize / 2, lineToDbGray && lineToCdzGray && lineToFnGray ? grayTextPaint : blueTextPaint);
            //电网的文字
            canvas.drawText(context.getString(R.string.power_grid_), leftMargin + iconSize / 2 - powerGridSize[0] / 2,
                    getMeasuredHeight() - bottomMargin + powerGridSize[1], textPaint);
            //电网到电表的横线段
            canvas.drawLine(leftMargin + iconSize + lineGap, getMeasuredHeight() - bottomMargin - lineGap - iconSize / 2,
                    getMeasuredWidth() / 2 - iconSize / 2 - lineGap, getMeasuredHeight() - bottomMargin - lineGap - iconSize / 2,
                    lineToDwGray ? grayLinePaint : blueLinePaint);

            //电网到电表的文字
            canvas.drawText(valueOrZero(dataDbToDw), getMeasuredWidth() / 4 - textWidth(valueOrZero(dataDbToDw)) / 2,
                    getMeasuredHeight() - bottomMargin - iconSize / 2 - textHeight("kw") - lineGap * 3,
                    lineToDwGray ? grayTextPaint : blueTextPaint);
            // Both labels on the bottom row sit above the grid-to-meter line at a quarter of the
            // width.
            canvas.drawText("kw", getMeasuredWidth() / 4 - textWidth("kw") / 2, getMeasuredHeight() - bottomMargin - lineGap * 2 - iconSize / 2,
                    lineToDwGray ? grayTextPaint : blueTextPaint);
            //电表的文字
            canvas.drawText(context.getString(R.string.ammeter), getMeasuredWidth() / 2 - ammeterSize[0] / 2,
                    getMeasuredHeight() - bottomMargin + ammeterSize[1], textPaint);
        }

        //绘制动态线
        //cdz
        if (hasCdz && !lineToCdzGray) {
            // Only the points are built here. The charging pile arrow is painted from
            // drawCenterArrow, after the center arrow passes, using the shared counter.
            getCPointToCdz();
        }
        //fh
        if (!lineToFnGray) {
            // Unlike the other branches, this does not check hasFn. The load arrow is also painted
            // from drawCenterArrow.
            getCPointToFh();
        }
        //db
        if (!lineToDbGray) {
            getCPointToDb();
            // When the flow is upward, the meter arrow runs on its own counter. When it is
            // downward, drawCenterArrow continues into dbPoints instead.
            if (fromDw)
                drawDbArrow(dbPoints, canvas, blueLinePaint);
        }
        //dw
        if (!lineToDwGray) {
            getCPointToDw();
            // The direction picks both the list order, fixed when getCPointToDw built the list,
            // and which counter and triangle shape are used.
            if (fromDw)
                drawDwForwardArrow(dwPoints, canvas, blueLinePaint);
            else
                drawDwReverseArrow(dwPoints, canvas, blueLinePaint);
        }
        //centerPoints
        if (!lineToCdzGray || !lineToFnGray || !lineToDbGray) {
            // The center arrow appears whenever any branch below it is active, matching the blue
            // rule for the center line.
            getCPointToCenter();
            drawCenterArrow(centerPoints, canvas, blueLinePaint);
        }
        //nbq
        if (!lineToNbqGray) {
            // Example: with 15 points the arrow steps 24 px to the right each tick and restarts
            // after point 14.
            getCPointToNbq();
            drawNbqArrow(nbqPoints, canvas, blueLinePaint);
        }
        //cn
        if (hasCn && !lineToCnGray){
            getCPointToCn();
            drawCnArrow(cnPoints, canvas, blueLinePaint);
        }
    }

    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    //向上
    private void drawDbArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // Read once, as the timer thread may advance it between the check and the access.
        int frame = dbArrowOffset;
        // The tip lies tan(60°) * 8 ≈ 13.9 px above a base 16 px wide, which makes an equilateral
        // triangle with side 2 * arrowSize.
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x - arrowSize, y);
            //第二个点
            path.lineTo(x, y - (float) (Math.tan(angle) * arrowSize));
            //第三个点
            path.lineTo(x + arrowSize, y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Nothing is drawn on the frame where the counter passes the end. The cycle starts
            // again on a later tick.
            dbArrowOffset = 0;
        }
    }

    //向右
    private void drawDwForwardArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // The upward-flow check in onDraw guarantees this list was built left to right.
        int frame = dwArrowOffsetA;
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x, y - arrowSize);
            //第二个点
            path.lineTo(x, y + arrowSize);
            //第三个点
            path.lineTo(x + (float) (Math.tan(angle) * arrowSize), y);

            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Restarts the grid-to-meter cycle.
            dwArrowOffsetA = 0;
        }
    }

    //向左
    private void drawCdzArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // Called only once the counter has passed the center list, so frame is 0 or more. It has
        // no reset of its own, because drawCenterArrow resets the shared counter.
        int frame = centerArrowOffset - centerPoints.size();
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x, y - arrowSize);
            //第二个点
            path.lineTo(x - (float) (Math.tan(angle) * arrowSize), y);
            //第三个点
            path.lineTo(x, y + arrowSize);

            path.close();
            canvas.drawPath(path, paint);
        }
    }

    //向下
    private void drawCenterArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // The first centerPoints.size() values of the counter draw on the vertical line, and
        // higher values are handed to the active branch.
        int frame = centerArrowOffset;
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x - arrowSize, y);
            //第二个点
            path.lineTo(x + arrowSize, y);
            //第三个点
            path.lineTo(x, y + (float) (Math.tan(angle) * arrowSize));
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // x is the branch length that extends the cycle: the meter list when both the load and
            // pile lines are gray, the pile list when only the load line is gray, and the load
            // list otherwise. Example: with 5 center points and 10 load points, counts 0–4 draw
            // down the center, 5–14 draw along the load line, and 15 resets.
            int x = (lineToFnGray && lineToCdzGray) ? dbPoints.size() : (lineToFnGray ? cdzPoints.size() : fnPoints.size());
            if (centerArrowOffset < points.size() + x) {
                if (hasCdz && !lineToCdzGray)
                    drawCdzArrow(cdzPoints, canvas, blueLinePaint);
                if (!lineToFnGray)
                    drawFnArrow(fnPoints, canvas, blueLinePaint);
                if (!lineToDbGray) {
                    // A downward meter arrow continues the center arrow only when power flows
                    // toward the meter. Its bound uses dbPoints even when x came from another
                    // branch.
                    if (!fromDw)
                        if (centerArrowOffset < points.size() + dbPoints.size())
                            drawDbShiftedArrow(dbPoints, canvas, blueLinePaint);
                }
            } else {
                // Restarts the whole center-and-branch cycle in one step.
                centerArrowOffset = 0;
            }
        }
    }

    //向右
    private void drawCnArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // Same rightward triangle as the inverter line, on the top row to storage.
        int frame = cnArrowOffset;
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x, y - arrowSize);
            //第二个点
            path.lineTo(x + (float) (Math.tan(angle) * arrowSize), y);
            //第三个点
            path.lineTo(x, y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Restarts the storage line cycle.
            cnArrowOffset = 0;
        }
    }

    //向下，接在中间竖线的箭头之后
    private void drawDbShiftedArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // Indexes dbPoints from its top, since getCPointToDb built the list downward for this
        // direction.
        int frame = centerArrowOffset - centerPoints.size();
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x - arrowSize, y);
            //第二个点
            path.lineTo(x, y + (float) (Math.tan(angle) * arrowSize));
            //第三个点
            path.lineTo(x + arrowSize, y);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    //向左
    private void drawDwReverseArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // The list runs from the meter toward the grid, so the tip points left.
        int frame = dwArrowOffsetB;
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x, y - arrowSize);
            //第二个点
            path.lineTo(x, y + arrowSize);
            //第三个点
            path.lineTo(x - (float) (Math.tan(angle) * arrowSize), y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Restarts the meter-to-grid cycle.
            dwArrowOffsetB = 0;
        }
    }

    //向右
    private void drawFnArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        // Picks up the shared counter where the center line ends and moves the arrow right toward
        // the load.
        int frame = centerArrowOffset - centerPoints.size();
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x, y - arrowSize);
            //第二个点
            path.lineTo(x + (float) (Math.tan(angle) * arrowSize), y);
            //第三个点
            path.lineTo(x, y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    //向右
    private void drawNbqArrow(List<FlowPoint> points, Canvas canvas, Paint paint) {
        int frame = nbqArrowOffset;
        if (frame < points.size()) {
            Path path = new Path();
            float x = points.get(frame).x;
            float y = points.get(frame).y;
            double angle = Math.PI / 3;//60度
            //第一个点
            path.moveTo(x, y - arrowSize);
            //第二个点
            path.lineTo(x + (float) (Math.tan(angle) * arrowSize), y);
            //第三个点
            path.lineTo(x, y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Restarts the inverter line cycle.
            nbqArrowOffset = 0;
        }
    }

    /**
     * Measures with textPaint. Gray and blue paints share its 12dp size and default typeface, so
     * the result also serves for their text.
     */
    private int textHeight(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * Returns the ink bounds width of the text, used to center labels horizontally.
     */
    private int textWidth(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Example at density 3: margins become 60 and 30 px, lineGap 12 px and iconSize 90 px.
     */
    private void initDimens() {
        this.topMargin = dpToPx(context, 20);
        this.bottomMargin = dpToPx(context, 20);
        this.leftMargin = dpToPx(context, 10);
        this.rightMargin = dpToPx(context, 10);
        this.lineGap = dpToPx(context, 4);
        this.iconSize = dpToPx(context, 30);
    }

    private void initPaints() {
        //蓝色的线
        blueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke is 3 px and the dash pattern is 10 px on, 10 px off. The gray paint below uses
        // the same pattern.
        blueLinePaint.setStrokeWidth(3);
        blueLinePaint.setColor(Color.parseColor("#007aff"));
        blueLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        //灰白色的线
        grayLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayLinePaint.setStrokeWidth(3);
        grayLinePaint.setColor(Color.parseColor("#cccccc"));
        grayLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }

    private void initTextPaints(Context context) {
        //正常的文字颜色的画笔
        textPaint = new Paint();
        // textPaint keeps the default color, which is used for the device names.
        textPaint.setTextSize(dpToPx(context, 12));
        //灰色的文字画笔
        grayTextPaint = new Paint();
        grayTextPaint.setTextSize(dpToPx(context, 12));
        grayTextPaint.setColor(Color.parseColor("#cccccc"));
        ;
        //蓝色的文字画笔
        blueTextPaint = new Paint();
        blueTextPaint.setTextSize(dpToPx(context, 12));
        blueTextPaint.setColor(Color.parseColor("#007aff"));
    }

    /**
     * Runs once, in the constructor, so the label sizes match the context passed there.
     */
    private void measureTexts() {
        pvIndexSize[0] = textWidth(context.getString(R.string.pv_index));
        pvIndexSize[1] = textHeight(context.getString(R.string.pv_index));
        householdsSize[0] = textWidth(context.getString(R.string.households_with_inverter));
        householdsSize[1] = textHeight(context.getString(R.string.households_with_inverter));
        ammeterSize[0] = textWidth(context.getString(R.string.ammeter));
        ammeterSize[1] = textHeight(context.getString(R.string.ammeter));
        powerGridSize[0] = textWidth(context.getString(R.string.power_grid_));
        powerGridSize[1] = textHeight(context.getString(R.string.power_grid_));
        storedEnergySize[0] = textWidth(context.getString(R.string.stored_energy));
        storedEnergySize[1] = textHeight(context.getString(R.string.stored_energy));
        homeLoadSize[0] = textWidth(context.getString(R.string.nx_home_load));
        homeLoadSize[1] = textHeight(context.getString(R.string.nx_home_load));
        chargingPileSize[0] = textWidth(context.getString(R.string.charging_pile));
        chargingPileSize[1] = textHeight(context.getString(R.string.charging_pile));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // onDraw rebuilds the emptied lists from the new measured size on its next pass.
        super.onSizeChanged(w, h, oldw, oldh);
        // The flow points stand at positions of the old size, so the next draw builds them again.
        nbqPoints.clear();
        cnPoints.clear();
        centerPoints.clear();
        cdzPoints.clear();
        fnPoints.clear();
        dbPoints.clear();
        dwPoints.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        // A timer is created here only when a previous detach has nulled it, so the constructor's
        // timer is not doubled.
        super.onAttachedToWindow();
        // The timer started in the constructor runs until the first detach; a re-attach starts a
        // new one.
        if (timer == null)
            startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer thread, which holds this view and its context.
        timer.cancel();
        timer = null;
    }

    private void startTimer() {
        // The first run comes after 500 ms, then every 500 ms on the timer's own thread.
        // postInvalidate is the variant that may be called off the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                nbqArrowOffset++;
                cnArrowOffset++;
                centerArrowOffset++;
                // The meter and grid counters advance only for the current direction, so the
                // counter for the other direction holds its value until fromDw changes.
                if (fromDw)
                    dbArrowOffset++;
                if (fromDw) {
                    dwArrowOffsetA++;
                } else {
                    dwArrowOffsetB++;
                }
                postInvalidate();
            }
        }, 500, 500);
    }

    /**
     * One arrow position in view coordinates. radius receives arrowSize, but none of the draw
     * methods shown here read it.
     */
    private static class FlowPoint {
        public float x;
        public float y;
        public int radius;

        public FlowPoint(float x, float y, int radius) {
            this.x = x;
            this.y = y;
            this.radius = radius;
        }
    }

    /**
     * Reports the stored flag only, not whether anything was drawn.
     */
    public boolean isHasCdz() {
        return hasCdz;
    }

    /**
     * These setters only store the value and do not invalidate. The change appears on the next
     * draw, which the timer requests every 500 ms while it is running.
     */
    public void setCdzConnectState(boolean cdzConnected) {
        this.cdzConnected = cdzConnected;
    }

    public void setCnConnectState(boolean cnConnected) {
        this.cnConnected = cnConnected;
    }

    /**
     * Null or empty values are shown as "0" by valueOrZero.
     */
    public void setDataDbToDw(String dataDbToDw) {
        this.dataDbToDw = dataDbToDw;
    }

    public void setDataFromNbq(String dataFromNbq) {
        this.dataFromNbq = dataFromNbq;
    }

    public void setDataNbqToCdz(String dataNbqToCdz) {
        this.dataNbqToCdz = dataNbqToCdz;
    }

    public void setDataNbqToCn(String dataNbqToCn) {
        this.dataNbqToCn = dataNbqToCn;
    }

    public void setDataNbqToFn(String dataNbqToFn) {
        this.dataNbqToFn = dataNbqToFn;
    }

    public void setDataZcToNbq(String dataZcToNbq) {
        this.dataZcToNbq = dataZcToNbq;
    }

    public void setDbConnectState(boolean dbConnected) {
        this.dbConnected = dbConnected;
    }

    public void setDwConnectState(boolean dwConnected) {
        this.dwConnected = dwConnected;
    }

    public void setFnConnectState(boolean fnConnected) {
        this.fnConnected = fnConnected;
    }

    /**
     * The meter and grid flow points are emptied, so the next draw builds them in this direction.
     */
    public void setFromDw(boolean fromDw) {
        // The grid counters are not reset here. Each draw method resets its own counter once it
        // passes the new list's end.
        this.fromDw = fromDw;
        dbPoints.clear();
        dwPoints.clear();
    }

    /**
     * Each has-flag takes effect on the next draw. resetFlags clears them all at once.
     */
    public void setHasCDZ(boolean hasCDZ) {
        this.hasCdz = hasCDZ;
    }

    public void setHasCN(boolean hasCN) {
        this.hasCn = hasCN;
    }

    public void setHasDB(boolean hasDB) {
        this.hasDb = hasDB;
    }

    public void setHasDW(boolean hasDW) {
        this.hasDw = hasDW;
    }

    public void setHasFN(boolean hasFN) {
        this.hasFn = hasFN;
    }

    public void setHasNBQ(boolean hasNBQ) {
        this.hasNbq = hasNBQ;
    }

    public void setHasNONE(boolean hasNONE) {
        this.hasNone = hasNONE;
    }

    public void setHasZC(boolean hasZC) {
        this.hasZc = hasZC;
    }

    /**
     * Changing a gray flag keeps the existing point lists and counters. An activated line reuses
     * any list built earlier, at its current counter position.
     */
    public void setLineToCdzGray(boolean lineToCdzGray) {
        this.lineToCdzGray = lineToCdzGray;
    }

    public void setLineToCnGray(boolean lineToCnGray) {
        this.lineToCnGray = lineToCnGray;
    }

    public void setLineToDbGray(boolean lineToDbGray) {
        this.lineToDbGray = lineToDbGray;
    }

    public void setLineToDwGray(boolean lineToDwGray) {
        this.lineToDwGray = lineToDwGray;
    }

    public void setLineToFnGray(boolean lineToFnGray) {
        this.lineToFnGray = lineToFnGray;
    }

    public void setLineToNbqGray(boolean lineToNbqGray) {
        this.lineToNbqGray = lineToNbqGray;
    }

    public void setNbqConnectState(boolean nbqConnected) {
        this.nbqConnected = nbqConnected;
    }

    public void setZuConnectState(boolean zuConnected) {
        this.zuConnected = zuConnected;
    }

    /**
     * Later bitmap decoding and label strings use this context, but the label sizes stay as
     * measured with the constructor's context.
     */
    public void setmContext(Context mContext) {
        this.context = mContext;
    }

    /**
     * Clears only the has-flags. Connection states, gray flags, values and direction keep their
     * last settings.
     */
    public void resetFlags(){
        this.hasCn = false;
        this.hasCdz = false;
        this.hasZc = false;
        this.hasDw = false;
        this.hasDb = false;
        this.hasFn = false;
        this.hasNbq = false;
        this.hasNone = false;
    }

}
