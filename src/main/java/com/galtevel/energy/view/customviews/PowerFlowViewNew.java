/*
 * Custom View that draws a power-flow diagram: up to seven device icons on a fixed layout
 * (top-left, top-centre, top-right, middle-left, right, bottom-centre and bottom-left), dashed
 * blue or gray lines joining them, kW value labels, and small triangular arrows that step along
 * the blue lines. Callers describe the state only through the setters. has* flags pick which icons
 * and lines appear, *Connected flags pick coloured or gray icons, lineTo*Gray flags colour each
 * line and switch its arrow on or off, fromDw sets the direction of the grid and meter flows, and
 * the data strings feed the labels. None of the setters redraws. A Timer started in the
 * constructor, and again on re-attach, posts a tick to the main thread every 500 ms that advances
 * the arrow counters and invalidates. onDraw lays everything out from the measured size, builds
 * each arrow point list when its line is first blue, and draws the arrow at the counter's
 * position; the draw method wraps the counter when it runs off the end.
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
 * 电力流
 */
public class PowerFlowViewNew extends View {


    /**
     * Each device has a coloured and a gray drawable. onDraw decodes one of the pair on every
     * frame, chosen by that device's *Connected flag, and scales it into an iconSize square.
     */
    private int mainTransformerIcon = R.drawable.ce_zhuchuan;
    private int grayMainTransformerIcon = R.drawable.ce_zuchuan_huise;

    private int converterIcon = R.drawable.ce_nibianqi;
    private int grayConverterIcon = R.drawable.ce_nibianqi_huise;

    private int meterIcon = R.drawable.ce_dianbiao;
    private int grayMeterIcon = R.drawable.ce_dianbiao_huise;

    private int gridIcon = R.drawable.ce_dianwang;
    private int grayGridIcon = R.drawable.ce_dianwang_huise;

    private int storageIcon = R.drawable.ce_chuneng;
    private int grayStorageIcon = R.drawable.ce_chuneng_huise;

    private int loadIcon = R.drawable.ce_fuhe;
    private int grayLoadIcon = R.drawable.ce_fuhe_huise;

    private int chargingIcon = R.drawable.ce_chongdianzhang;
    private int grayChargingIcon = R.drawable.ce_chongdianzhuang_huise;

    /**
     * Pixel margins of the diagram, set by initSizes from dp values (20 dp top and bottom, 10 dp
     * left and right). They are separate fields and take no account of any padding set on the View
     * in layout.
     */
    private int paddingLeft, paddingRight,paddingTop,paddingBottom;

    /**
     * Width at [0] and height at [1] of each fixed caption, measured once in initTextSizes with
     * textPaint. onDraw uses them to centre a caption under its icon and to place baselines.
     */
    private int[] pvIndexSize = new int[2];
    private int[] inverterHouseholdSize = new int[2];
    private int[] ammeterSize = new int[2];
    private int[] gridSize = new int[2];
    private int[] storageSize = new int[2];
    private int[] homeLoadSize = new int[2];
    private int[] chargingPileSize = new int[2];
    /**
     * Side of every device icon in pixels (30 dp). Nearly every coordinate in onDraw and in the
     * point builders is an offset from an edge by padding, iconSize and gap.
     */
    private int iconSize;

    /**
     * Line paints, plus text paints: textPaint for fixed captions and the gray and blue ones for
     * values. All three text paints use 12 dp, which is why sizes measured with textPaint also fit
     * the gray and blue labels.
     */
    private Paint bluePaint, grayLinePaint, textPaint, grayTextPaint, blueTextPaint;

    /**
     * Arrow positions in pixels, one list per line segment. Each list is filled lazily by its
     * builder, and its order is the direction the arrow travels. The draw methods index the lists
     * with the counters below.
     */
    private List<FlowPoint> nbqFlowPoints = new ArrayList<>();
    private List<FlowPoint> cnFlowPoints = new ArrayList<>();
    private List<FlowPoint> centerFlowPoints = new ArrayList<>();
    private List<FlowPoint> cdzFlowPoints = new ArrayList<>();
    private List<FlowPoint> fnFlowPoints = new ArrayList<>();
    private List<FlowPoint> dbFlowPoints = new ArrayList<>();
    private List<FlowPoint> dwFlowPoints = new ArrayList<>();
    private List<FlowPoint> nbqToDwPoints = new ArrayList<>();
    private List<FlowPoint> spareFlowPoints = new ArrayList<>();
    private List<FlowPoint> nbqToDbPoints = new ArrayList<>();
    private List<FlowPoint> dwToDbPoints = new ArrayList<>();

    /**
     * The 6 here is replaced by 4 dp in initSizes before any drawing.
     */
    private int gap = 6;
    /**
     * Arrow step counters, each pointing into one point list. The timer only increments them and
     * the draw methods reset them to 0. dbIndex and centerIndex may run past their own list to
     * carry the arrow onto a following list before they reset.
     */
    private int zcIndex = 0;
    private int cnIndex = 0;
    private int centerIndex = 0;
    private int cdzIndex = 0;
    private int nbqIndex = 0;
    private int dbIndex = 0;
    private int dwIndex = 0;
    private int fnIndex = 0;
    private int dwToDbIndex = 0;
    private Paint bitmapPaint;
    /**
     * These select only which icon drawable is used; they do not affect lines or arrows.
     */
    private boolean zuConnected = true;
    private boolean nbqConnected = true;
    private boolean cnConnected = true;
    private boolean cdzConnected = true;
    private boolean fnConnected = true;
    private boolean dbConnected = true;
    private boolean dwConnected = true;
    /**
     * These decide which icons, captions and lines onDraw draws. Together, hasDb and hasFn also
     * decide where the load icon sits.
     */
    private boolean hasCn = false;
    private boolean hasCdz = false;
    private boolean hasZc = false;
    private boolean hasDw = false;
    private boolean hasDb = false;
    private boolean hasFn = false;
    private boolean hasNbq = false;
    private boolean hasNone = false;
    /**
     * true draws the segment with the gray paint and turns its arrow off; false draws it blue and
     * animates an arrow along it. Several segments test two of these flags together.
     */
    private boolean lineToDbGray = true;
    private boolean lineToCdzGray = true;
    private boolean lineToNbqGray = true;
    private boolean lineToCnGray = true;
    private boolean lineToFnGray = true;
    private boolean lineToDwGray = true;
    /**
     * true runs the meter line upward and the upper grid row left to right; false reverses both.
     * It also chooses which counters the timer advances and which draw method each of those lines
     * uses.
     */
    private boolean fromDw = true;
    private boolean lineDwToDbGray=true;

    /**
     * Text shown beside the lines. A null or empty value hides the value label; the grid-row
     * labels then show their caption with no number. onDraw removes "kW" from fromNbqData,
     * dbToDwData and dwToDbData in place, because it draws the unit itself.
     */
    private String zcToNbqData;
    private String nbqToCdzData;
    private String fromNbqData;
    private String nbqToFnData;
    private String dbToDwData;
    private String dwToDbData;
    private String nbqToCnData;
    private String nbqToDwData;
    /**
     * Null between onDetachedFromWindow and the next onAttachedToWindow. That null check is what
     * stops attach from starting a second timer.
     */
    private Timer refreshTimer;
    /**
     * Half the base of each arrow triangle, in pixels rather than dp. The point builders also
     * space arrows in multiples of it: 3x gives 24 px, 4x gives 32 px, and 1.5x gives 12 px.
     */
    private int arrowSize = 8;
    /**
     * Used for resources and dp conversion; setmContext can replace it.
     */
    private Context context;

    /**
     * Code constructor; delegates with no attributes and default style 0.
     */
    public PowerFlowViewNew(Context context) {
        this(context, null);
    }

    public PowerFlowViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Main constructor, where the other two end up.
     */
    public PowerFlowViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Renders this view through a software layer, so every frame, including the dashed lines
        // and arrow paths, is drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // context must be set before initSizes, which converts dp through it.
        this.context = context;
        bitmapPaint = new Paint();

        // initTextPaints has to run before initTextSizes, because textWidth and textHeight measure
        // with textPaint.
        initSizes();
        initTextPaints(context);
        initLinePaints();
        initTextSizes();

        // The timer starts here, before the view is attached. onAttachedToWindow then finds it
        // non-null and does not start a second one.
        startRefreshTimer();
    }

    /**
     * Converts the fixed layout distances from dp to pixels; for example, at density 2.0 gap
     * becomes 8 px and iconSize 60 px.
     */
    private void initSizes() {
        //上下左右Padding
        paddingTop=dpToPx(context,20);
        paddingBottom=dpToPx(context,20);
        paddingLeft = dpToPx(context, 10);
        paddingRight = dpToPx(context, 10);
        //间隔
        gap = dpToPx(context, 4);
        //icon大小
        iconSize = dpToPx(context, 30);
    }

    /**
     * Both line paints stroke 3 px with 10 px dashes and 10 px gaps, so a blue line and a gray
     * line differ only in colour.
     */
    private void initLinePaints() {
        //蓝色线条
        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setStrokeWidth(3);
        bluePaint.setColor(Color.parseColor("#007aff"));
        bluePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        //灰色线条
        grayLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayLinePaint.setStrokeWidth(3);
        grayLinePaint.setColor(Color.parseColor("#cccccc"));
        grayLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }

    /**
     * textPaint keeps Paint's default black. onDraw picks the gray or blue text paint for a value
     * to match the flag that colours its line.
     */
    private void initTextPaints(Context context) {
        //文字画笔
        textPaint = new Paint();
        textPaint.setTextSize(dpToPx(context, 12));

        grayTextPaint = new Paint();
        grayTextPaint.setTextSize(dpToPx(context, 12));
        grayTextPaint.setColor(Color.parseColor("#cccccc"));

        blueTextPaint = new Paint();
        blueTextPaint.setTextSize(dpToPx(context, 12));
        blueTextPaint.setColor(Color.parseColor("#007aff"));

    }

    /**
     * Sizes are taken once here, so the layout uses the caption strings as they were resolved at
     * construction.
     */
    private void initTextSizes() {
        pvIndexSize[0] = textWidth(context.getString(R.string.pv_index));
        pvIndexSize[1] = textHeight(context.getString(R.string.pv_index));

        inverterHouseholdSize[0] = textWidth(context.getString(R.string.households_with_inverter));
        inverterHouseholdSize[1] = textHeight(context.getString(R.string.households_with_inverter));

        ammeterSize[0] = textWidth(context.getString(R.string.ammeter));
        ammeterSize[1] = textHeight(context.getString(R.string.ammeter));

        gridSize[0] = textWidth(context.getString(R.string.power_grid_));
        gridSize[1] = textHeight(context.getString(R.string.power_grid_));

        storageSize[0] = textWidth(context.getString(R.string.stored_energy));
        storageSize[1] = textHeight(context.getString(R.string.stored_energy));

        homeLoadSize[0] = textWidth(context.getString(R.string.nx_home_load));
        homeLoadSize[1] = textHeight(context.getString(R.string.nx_home_load));

        chargingPileSize[0] = textWidth(context.getString(R.string.charging_pile));
        chargingPileSize[1] = textHeight(context.getString(R.string.charging_pile));
    }

    /**
     * The task runs on the Timer's own thread, first after 500 ms and then every 500 ms, so it
     * posts each tick to the main thread, where onDraw reads the counters. Each tick moves every
     * arrow one point along its list. The draw methods, not this task, wrap an index back to 0
     * once it passes the end of its list. fromDw picks which counters advance: dbIndex and
     * nbqIndex in grid mode, cdzIndex otherwise. These are the counters onDraw reads for the meter
     * and grid-row arrows in each mode.
     */
    private void startRefreshTimer() {
        // A fresh Timer is made on each start, because a cancelled java.util.Timer cannot schedule
        // again.
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // post moves the increments onto the main thread, so the counters change only on
                // the thread that runs onDraw.
                post(new Runnable() {
                    @Override
                    public void run() {
                        zcIndex++;
                        cnIndex++;
                        centerIndex++;
                        if(fromDw){
                            dbIndex++;
                            nbqIndex++;
                        }else{
                            cdzIndex++;
                        }
                        dwIndex++;
                        fnIndex++;
                        dwToDbIndex++;
                        // This is the only place the class requests a redraw, so values given to
                        // the setters appear on the next tick.
                        invalidate();
                    }
                });
            }
        }, 500, 500);
    }

    /**
     * Restarts the animation after a detach, which nulls the timer. On the first attach the
     * constructor's timer is still set, so nothing happens.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (refreshTimer == null) {
            startRefreshTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further ticks, but a tick already posted to the main thread can still
        // run once.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /****
     *根据view大小获取箭头坐标
     *
     * **/
    private void getCPointDwToDb() {
        // Every getCPoint method fills its list from the measured size and flags at that moment.
        // A non-empty list is rebuilt only after setFromDw changes the mode, which clears the two
        // lists that depend on it; other size or flag changes keep the old points. If the view is
        // not yet measured, the loop adds nothing and the list is tried
        // again on the next draw. Here the points sit on the lower grid row, gap*2 above the
        // bottom padding, 24 px apart and left to right.
        if(dwToDbPoints.size()>0){
            return;
        }
        float x = paddingLeft + iconSize + gap;
        float targetX = (getMeasuredWidth() / 2) - iconSize / 2 - gap;
        while (x < targetX) {
            dwToDbPoints.add(new FlowPoint(x, getMeasuredHeight() - paddingBottom - gap * 2, arrowSize));
            x = x + arrowSize * 3;
        }
    }
    private void getCPointNbqToDw() {
        if(nbqToDwPoints.size()>0){
            return;
        }
        //横向线段
        float x = paddingLeft + iconSize + gap;
        float targetX = getMeasuredWidth() / 2;
        while (x < targetX) {
            nbqToDwPoints.add(new FlowPoint(x, getMeasuredHeight() - paddingBottom - iconSize/2, arrowSize));
            x = x + arrowSize * 3;
        }
        //向上箭头
        float y = getMeasuredHeight() - paddingBottom-iconSize/2;
        float targetY = paddingTop+iconSize+gap*2+inverterHouseholdSize[1];
        while (y > targetY) {
            nbqToDwPoints.add(new FlowPoint(getMeasuredWidth() / 2, y, arrowSize));
            y = y + arrowSize * 3;
        }
    }
    private void getCPointToCdz() {
        if(cdzFlowPoints.size()>0){
            return;
        }
        // Points run right to left from the horizontal centre, 32 px apart, on the vertical middle
        // line. For example, width 720, paddingLeft 20, iconSize 60 and gap 8 give x = 360, 328,
        // ..., 104: nine points, stopping before 88. drawCenterLeftArrow steps through them once
        // the arrow reaches the centre.
        float x = getMeasuredWidth() / 2;
        float targetX = paddingLeft + iconSize + gap;
        while (x > targetX) {
            cdzFlowPoints.add(new FlowPoint(x, getMeasuredHeight() / 2, arrowSize));
            x = x - arrowSize * 4;
        }
    }

    private void getCPointToCenter() {
        if(centerFlowPoints.size()>0){
            return;
        }
        // Despite its name, x is a y coordinate here. The points go down the centre column, 24 px
        // apart, from just under the top-centre caption (the same top as the vertical line in
        // onDraw) to the vertical middle.
        float x = paddingTop+iconSize+gap*2+inverterHouseholdSize[1];
        float targetX = getMeasuredHeight()/2;
        while (x < targetX) {
            centerFlowPoints.add(new FlowPoint(getMeasuredWidth() / 2, x, arrowSize));
            x = x + arrowSize * 3;
        }
    }

    private void getCPointToCn() {
        if(cnFlowPoints.size()>0){
            return;
        }
        // Points on the top row from the right of the centre icon to the left of the top-right
        // icon, 24 px apart; drawCnArrow reads them with cnIndex.
        float x = getMeasuredWidth() / 2 + iconSize / 2 + gap;
        float targetX = getMeasuredWidth() - paddingRight - iconSize - gap;
        while (x < targetX) {
            cnFlowPoints.add(new FlowPoint(x, paddingTop+iconSize / 2, arrowSize));
            x = x + arrowSize * 3;
        }
    }

    private void getCPointToDb() {
        if(dbFlowPoints.size()>0){
            return;
        }
        // List order sets the direction of travel. In grid mode the points run bottom to top,
        // starting above the meter icon, 12 px apart (arrowSize*1.5). Otherwise they run top to
        // bottom, 24 px apart. The list is rebuilt in the new direction when setFromDw changes
        // the mode.
        if(fromDw) {
            //电网来
            float x = getMeasuredHeight() - iconSize - paddingBottom - gap;
            // For example, with height 800, paddingBottom 40, iconSize 60 and gap 8, x starts at
            // 692 and falls by 12 while it is above 400. That gives 25 points, from 692 down to
            // 404.
            float targetX = getMeasuredHeight() / 2;
            while (x > targetX) {
                dbFlowPoints.add(new FlowPoint(getMeasuredWidth() / 2, x, arrowSize));
                x = x - arrowSize * 1.5f;
            }
        }else{
            //总负荷来
            float x = getMeasuredHeight() / 2;
            // Downward variant for fromDw false. It is read through the centre arrow's overflow
            // index rather than dbIndex, so the arrow carries on down from the middle after the
            // centre column.
            float targetX = getMeasuredHeight() - iconSize - paddingBottom - gap;
            while (x <targetX) {
                dbFlowPoints.add(new FlowPoint(getMeasuredWidth() / 2,x, arrowSize));
                x = x + arrowSize * 3;
            }
        }
    }

    private void getCPointToDw() {
        if(dwFlowPoints.size()>0){
            return;
        }
        if(fromDw) {
            //电网来
            float x = paddingLeft + iconSize + gap;
            // Grid mode: points run left to right at the y of the bottom-left icon's top edge, the
            // same y as the upper grid-row line, and drawNbqArrow reads them with nbqIndex.
            float targetX = (getMeasuredWidth() / 2) - iconSize / 2 - gap;
            while (x < targetX) {
                dwFlowPoints.add(new FlowPoint(x, getMeasuredHeight() - paddingBottom - iconSize, arrowSize));
                x = x + arrowSize * 3;
            }
        }else{
            //总负荷来
            float x=(getMeasuredWidth()/2-iconSize/2)-gap;
            float targetX=(paddingLeft+iconSize)+gap;
            while (x>targetX){
                dwFlowPoints.add(new FlowPoint(x,getMeasuredHeight() - paddingBottom - iconSize, arrowSize));
                x = x - arrowSize * 3;
            }
        }

    }

    private void getCPointToFh() {
        if(fnFlowPoints.size()>0){
            return;
        }
        // Points on the load line, 32 px apart. hasDb at build time picks the row: with the meter
        // shown, the bottom row at the load icon's mid-height; without it, the vertical middle.
        float x = (getMeasuredWidth() / 2) + iconSize / 2 + gap;
        float targetX = getMeasuredWidth() - iconSize - paddingRight - gap;
        if (hasDb) {
            while (x < targetX) {
                fnFlowPoints.add(new FlowPoint(x, getMeasuredHeight() - paddingBottom- gap - iconSize/2, arrowSize));
                x = x + arrowSize * 4;
            }
        } else {
            while (x < targetX) {
                fnFlowPoints.add(new FlowPoint(x, getMeasuredHeight() / 2, arrowSize));
                x = x + arrowSize * 4;
            }
        }
    }

    private void getCPointToNbq() {
        if(nbqFlowPoints.size()>0){
            return;
        }
        // Top row from the top-left icon to the centre icon, 24 px apart. For example, width 720,
        // paddingLeft 20, iconSize 60 and gap 8 run x from 88 while it is below 322: 88, 112, ...,
        // 304, ten points. drawZcArrow reads them with zcIndex.
        float x = paddingLeft + iconSize + gap;
        float targetX = getMeasuredWidth() / 2 - iconSize / 2 - gap;
        while (x < targetX) {
            nbqFlowPoints.add(new FlowPoint(x, paddingTop+iconSize / 2, arrowSize));
            x = x + arrowSize * 3;
        }
    }

    private void getNbqToDb() {
        if(nbqToDbPoints.size()>0){
            return;
        }
        // Centre column from under the top-centre caption down to just above the meter icon, 24 px
        // apart. drawFnArrow walks it with fnIndex, so this arrow runs the whole way in one pass
        // instead of stopping at the middle as the centre column does.
        float x = paddingTop + iconSize + gap*2+inverterHouseholdSize[1];
        float targetX = getMeasuredHeight()-iconSize-paddingBottom-gap;
        while (x < targetX) {
            nbqToDbPoints.add(new FlowPoint(getMeasuredWidth()/2, x, arrowSize));
            x = x + arrowSize * 3;
        }
    }

    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel. For example, 30
     * dp at density 2.625 is 78.75; adding 0.5 gives 79.25, which truncates to 79.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 绘制电网到电表箭头向右
     */
    private void drawDwToDbArrow(List<FlowPoint>fromPoints, Canvas canvas, Paint paint) {
        // Every arrow is an equilateral triangle: a 16 px base (2 x arrowSize) and a tip 8 x tan
        // 60°, about 13.86 px, away, which equals 16 x √3 / 2. Here the base is vertical at the
        // point and the tip points right.
        if (dwToDbIndex < fromPoints.size()) {
            Path path = new Path();
            path.moveTo(fromPoints.get(dwToDbIndex).x, fromPoints.get(dwToDbIndex).y - arrowSize);
            path.lineTo(fromPoints.get(dwToDbIndex).x, fromPoints.get(dwToDbIndex).y + arrowSize);
            path.lineTo(fromPoints.get(dwToDbIndex).x + (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPoints.get(dwToDbIndex).y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Past the end nothing is drawn for this frame and the counter goes back to 0; the
            // next tick then moves it to 1.
            dwToDbIndex=0;
        }
    }
    /**
     * 绘制电表箭头向上
     */
    private void drawDbArrow(List<FlowPoint>fromPints, Canvas canvas, Paint paint) {
        // Upward triangle: the base lies across the point and the tip is 13.86 px above it.
        if (dbIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(dbIndex).x - arrowSize, fromPints.get(dbIndex).y);
            path.lineTo(fromPints.get(dbIndex).x, fromPints.get(dbIndex).y - (float) (arrowSize * (Math.tan(Math.PI / 3))));
            path.lineTo(fromPints.get(dbIndex).x + arrowSize, fromPints.get(dbIndex).y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Past the end of the meter column, the overflow dbIndex - dbFlowPoints.size() indexes
            // the load line through drawArrowAt. For example, with 25 meter points and 8 load
            // points, dbIndex 25 to 32 draws load points 0 to 7, and 33 resets. This continuation
            // happens only while lineToFnGray is true.
            int targetSize = dbIndex - dbFlowPoints.size();
            if (lineToFnGray && targetSize < fnFlowPoints.size()) {
                drawArrowAt(targetSize, fnFlowPoints, canvas, bluePaint);
            } else {
                dbIndex = 0;
            }
        }
    }

    /**
     * 箭头向右
     */
    private void drawNbqArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Right-pointing arrow at nbqIndex. onDraw uses it only for the upper grid row in grid
        // mode, which is when the timer advances nbqIndex.
        if (nbqIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(nbqIndex).x, fromPints.get(nbqIndex).y - arrowSize);
            path.lineTo(fromPints.get(nbqIndex).x, fromPints.get(nbqIndex).y + arrowSize);
            path.lineTo(fromPints.get(nbqIndex).x + (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPints.get(nbqIndex).y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            nbqIndex = 0;
        }
    }

    /**
     * 箭头向下
     *
     */
    private void drawFnArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Downward triangle: the base lies across the point and the tip is below it. onDraw uses
        // it only for nbqToDbPoints.
        if (fnIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(fnIndex).x - arrowSize, fromPints.get(fnIndex).y);
            path.lineTo(fromPints.get(fnIndex).x + arrowSize, fromPints.get(fnIndex).y);
            path.lineTo(fromPints.get(fnIndex).x, fromPints.get(fnIndex).y + (float) (arrowSize * Math.tan(Math.PI / 3)));
            path.close();
            canvas.drawPath(path, paint);
        } else {
            fnIndex = 0;

        }
    }

    /**
     * 中转点箭头向左
     *
     */
    private void drawCenterLeftArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // The index is the centre counter's overflow past centerFlowPoints. drawCenterArrow calls
        // this only once centerIndex has reached that size, so the offset is never negative. Past
        // its own end it draws nothing and leaves the reset to drawCenterArrow.
        if ((centerIndex - centerFlowPoints.size()) < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(centerIndex - centerFlowPoints.size()).x, fromPints.get(centerIndex - centerFlowPoints.size()).y - arrowSize);
            // Left-pointing: the tip is 13.86 px left of the point.
            path.lineTo(fromPints.get(centerIndex - centerFlowPoints.size()).x - (float) (arrowSize * Math.tan(Math.PI / 3)), fromPints.get(centerIndex - centerFlowPoints.size()).y);
            path.lineTo(fromPints.get(centerIndex - centerFlowPoints.size()).x, fromPints.get(centerIndex - centerFlowPoints.size()).y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 到中转点箭头向下，之后接续充电桩、负荷或电表箭头
     *
     */
    private void drawCenterArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // First phase: a downward arrow moving along centerFlowPoints.
        if (centerIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(centerIndex).x - arrowSize, fromPints.get(centerIndex).y);
            path.lineTo(fromPints.get(centerIndex).x + arrowSize, fromPints.get(centerIndex).y);
            path.lineTo(fromPints.get(centerIndex).x, fromPints.get(centerIndex).y + (float) (arrowSize * Math.tan(Math.PI / 3)));
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Length of the second phase: the charging-pile list when only the load line is gray,
            // otherwise the load list. The meter list is picked only when both lines are gray.
            int targetSize = 0;
            if (lineToFnGray && lineToCdzGray) {
                targetSize = dbFlowPoints.size();
            } else if (lineToFnGray) {
                targetSize = cdzFlowPoints.size();
            } else {
                targetSize = fnFlowPoints.size();
            }
            // Every enabled branch below uses the same overflow offset, so arrows on the
            // charging-pile, load and meter lines move together. For example, with 10 centre
            // points and 8 load points, centerIndex 10 to 17 draws load points 0 to 7, and at 18
            // the counter resets. A branch whose list is shorter just stops drawing earlier.
            if (centerIndex < fromPints.size() + targetSize) {
                if (hasCdz&&!lineToCdzGray) {
                    drawCenterLeftArrow(cdzFlowPoints, canvas, bluePaint);
                }
                if (!lineToFnGray) {
                    int fnBase=centerIndex- centerFlowPoints.size();
                    drawArrowAt(fnBase, fnFlowPoints, canvas, bluePaint);
                }
                // In grid mode the meter column belongs to drawDbArrow, so it is skipped here.
                if (!lineToDbGray&&!fromDw) {
                    if (centerIndex < fromPints.size() + dbFlowPoints.size()) {
                        drawCenterDownArrow(dbFlowPoints, canvas, bluePaint);
                    }
                }
            } else {
                centerIndex = 0;
            }
        }
    }

    /**
     * 储能箭头向右
     *
     */
    private void drawCnArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Right-pointing arrow at cnIndex on the top-right segment. The triangle is the same as
        // drawArrowAt's, with its vertices listed in another order.
        if (cnIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(cnIndex).x, fromPints.get(cnIndex).y - arrowSize);
            path.lineTo(fromPints.get(cnIndex).x + (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPints.get(cnIndex).y);
            path.lineTo(fromPints.get(cnIndex).x, fromPints.get(cnIndex).y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            cnIndex = 0;
        }
    }

    /**
     * 中转点箭头向下
     *
     */
    private void drawCenterDownArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Downward arrow at the centre overflow offset, used for the meter column when fromDw is
        // false. Like drawCenterLeftArrow, it never resets a counter.
        if ((centerIndex - centerFlowPoints.size()) < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(centerIndex - centerFlowPoints.size()).x - arrowSize, fromPints.get(centerIndex - centerFlowPoints.size()).y);
            path.lineTo(fromPints.get(centerIndex - centerFlowPoints.size()).x, fromPints.get(centerIndex - centerFlowPoints.size()).y + (float) (arrowSize * (Math.tan(Math.PI / 3))));
            path.lineTo(fromPints.get(centerIndex - centerFlowPoints.size()).x + arrowSize, fromPints.get(centerIndex - centerFlowPoints.size()).y);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 箭头向左
     *
     */
    private void drawCdzArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Left-pointing arrow at cdzIndex. onDraw uses it only for the upper grid row when fromDw
        // is false, which is when the timer advances cdzIndex.
        if (cdzIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(cdzIndex).x, fromPints.get(cdzIndex).y - arrowSize);
            path.lineTo(fromPints.get(cdzIndex).x, fromPints.get(cdzIndex).y + arrowSize);
            path.lineTo(fromPints.get(cdzIndex).x - (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPints.get(cdzIndex).y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            cdzIndex = 0;
        }
    }

    /**
     * 箭头向右
     *
     */
    private void drawDwArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Right-pointing arrow at dwIndex; onDraw uses it for the load line (fnFlowPoints).
        if (dwIndex < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(dwIndex).x, fromPints.get(dwIndex).y - arrowSize);
            path.lineTo(fromPints.get(dwIndex).x, fromPints.get(dwIndex).y + arrowSize);
            path.lineTo(fromPints.get(dwIndex).x + (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPints.get(dwIndex).y);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            dwIndex = 0;
        }
    }

    /**
     * 绘制给定列表中的箭头
     *
     */
    private void drawArrowAt(int index, List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Draws a right-pointing arrow at an index the caller supplies and does nothing when the
        // index is past the end. The caller owns and resets its counter, and the callers here pass
        // overflow offsets of at least 0.
        if (index < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(index).x, fromPints.get(index).y - arrowSize);
            path.lineTo(fromPints.get(index).x + (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPints.get(index).y);
            path.lineTo(fromPints.get(index).x, fromPints.get(index).y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 组串箭头向右
     *
     */
    private void drawZcArrow(List<FlowPoint> fromPints, Canvas canvas, Paint paint) {
        // Reads zcIndex once into index; a reset writes the field itself.
        int index = zcIndex;
        if (index < fromPints.size()) {
            Path path = new Path();
            path.moveTo(fromPints.get(index).x, fromPints.get(index).y - arrowSize);
            path.lineTo(fromPints.get(index).x + (float) (arrowSize * (Math.tan(Math.PI / 3))), fromPints.get(index).y);
            path.lineTo(fromPints.get(index).x, fromPints.get(index).y + arrowSize);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            zcIndex = 0;
        }
    }

    /**
     * Returns "0" for null or empty text, otherwise the text unchanged.
     */
    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Height of the tight glyph bounds in textPaint, so it depends on the actual characters. "kW"
     * is measured this way to stack value and unit.
     */
    private int textHeight(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * Tight ink width, which can be slightly less than the advance width that Paint.measureText
     * would give.
     */
    private int textWidth(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Hides every device icon. Several arrow blocks in onDraw test only the line flags, so arrows
     * on lines that are still blue keep animating after this call.
     */
    public void resetFlags() {
        hasCn = false;
        hasCdz = false;
        hasZc = false;
        hasDw = false;
        hasDb = false;
        hasFn = false;
        hasNbq = false;
        hasNone = false;
    }

    /**
     * Reports hasCdz as last set, whether or not a frame has been drawn with it yet.
     */
    public boolean isCdzShown(){
        return hasCdz;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw order: icons, captions and lines first, then the arrows, so the arrows sit on top
        // of the lines.
        super.onDraw(canvas);


        //组串
        if (hasZc) {
            // Decoded from resources on every frame, that is on each 500 ms tick, then scaled into
            // the top-left iconSize square.
            Bitmap zcBitmap = BitmapFactory.decodeResource(context.getResources(), zuConnected ? mainTransformerIcon : grayMainTransformerIcon);
            canvas.drawBitmap(zcBitmap, null, new Rect(paddingLeft, paddingTop, paddingLeft + iconSize, paddingTop + iconSize), bitmapPaint);
        }

        //逆变器
        if (hasNbq) {
            // Value and unit sit above the top-left segment, centred at a quarter of the width.
            // The unit baseline is gap above the line's y, and the value baseline is a further gap
            // plus the height of "kW" above that.
            if (!TextUtils.isEmpty(zcToNbqData)) {
                canvas.drawText(valueOrZero(zcToNbqData), (getMeasuredWidth()) / 4 -  textWidth(valueOrZero(zcToNbqData)) / 2, paddingTop + iconSize / 2 - gap * 2 - textHeight("kW"), lineToNbqGray ? grayTextPaint : blueTextPaint);
                //单位
                canvas.drawText("kW", (getMeasuredWidth()) / 4 -  textWidth("kW") / 2, paddingTop + iconSize / 2 - gap, lineToNbqGray ? grayTextPaint : blueTextPaint);
            }

            //光伏指数
            canvas.drawText(context.getString(R.string.pv_index), paddingLeft + iconSize / 2 - pvIndexSize[0] / 2, paddingTop + iconSize + gap + pvIndexSize[1], textPaint);

            // The line leaves gap pixels clear next to each icon.
            canvas.drawLine(paddingLeft + iconSize + gap, paddingTop + iconSize / 2, getMeasuredWidth() / 2 - iconSize / 2 - gap, paddingTop + iconSize / 2, lineToNbqGray?grayLinePaint:bluePaint);
            //逆变器
            Bitmap nbqBitmap = BitmapFactory.decodeResource(context.getResources(), nbqConnected?converterIcon:grayConverterIcon);
            // Centre icon, centred horizontally in the top row.
            canvas.drawBitmap(nbqBitmap, null, new Rect(getMeasuredWidth() / 2 - iconSize / 2, paddingTop, getMeasuredWidth() / 2 + iconSize / 2, paddingTop + iconSize), bitmapPaint);

            //借助户用逆变器
            canvas.drawText(context.getString(R.string.households_with_inverter), getMeasuredWidth() / 2 - inverterHouseholdSize[0] / 2, paddingTop + iconSize + gap + inverterHouseholdSize[1], textPaint);
        }

        //储能
        if (hasCn) {
            //储能
            Bitmap cnBitmap = BitmapFactory.decodeResource(context.getResources(), cnConnected?storageIcon:grayStorageIcon);
            // Top-right icon, flush with the right margin.
            canvas.drawBitmap(cnBitmap, null, new Rect(getMeasuredWidth() - iconSize - paddingRight, paddingTop, getMeasuredWidth() - paddingRight, paddingTop + iconSize), bitmapPaint);
            //储能电站
            canvas.drawText(context.getString(R.string.stored_energy), getMeasuredWidth() - paddingRight - iconSize / 2 - storageSize[0] / 2, paddingTop + iconSize + gap + storageSize[1], textPaint);

            // Segment from the centre icon to the top-right icon at the top row's mid-height. Its
            // value label is centred at three quarters of the width.
            canvas.drawLine(getMeasuredWidth() / 2 + iconSize / 2 + gap, paddingTop + iconSize / 2, getMeasuredWidth() - paddingRight - iconSize - gap, paddingTop + iconSize / 2, lineToCnGray?grayLinePaint:bluePaint);

            if (!TextUtils.isEmpty(nbqToCnData)) {
                canvas.drawText(valueOrZero(nbqToCnData), (getMeasuredWidth()) * 3 / 4 -  textWidth(valueOrZero(nbqToCnData)) / 2, paddingTop + iconSize / 2 - gap * 2 - textHeight("kW"), lineToCnGray ? grayTextPaint : blueTextPaint);
                //单位
                canvas.drawText("kW", (getMeasuredWidth()) * 3 / 4 -  textWidth("kW") / 2, paddingTop + iconSize / 2 - gap, lineToCnGray ? grayTextPaint : blueTextPaint);
            }

        }

        //充电桩
        if (hasCdz) {
            Bitmap cdzBitmap = BitmapFactory.decodeResource(context.getResources(), cdzConnected ? chargingIcon : grayChargingIcon);
            // The right edge is paddingRight + iconSize. initSizes gives paddingRight the same
            // value as paddingLeft, so the icon is iconSize wide at the left margin.
            canvas.drawBitmap(cdzBitmap, null, new Rect(paddingLeft, getMeasuredHeight() / 2 - iconSize / 2, paddingRight + iconSize, getMeasuredHeight() / 2 + iconSize / 2), bitmapPaint);
            //充电桩
            canvas.drawText(context.getString(R.string.charging_pile), paddingLeft + iconSize / 2 - chargingPileSize[0] / 2, getMeasuredHeight() / 2 + iconSize / 2 + gap + chargingPileSize[1], textPaint);
            //充电桩到中转点的线段

            canvas.drawLine(paddingLeft + iconSize + gap, getMeasuredHeight() / 2, getMeasuredWidth() / 2, getMeasuredHeight() / 2, lineToCdzGray?grayLinePaint:bluePaint);

            // Value above the middle line at a quarter of the width, stacked with its unit in the
            // same way as the top-row labels.
            if (!TextUtils.isEmpty(nbqToCdzData)) {
                canvas.drawText(valueOrZero(nbqToCdzData), (getMeasuredWidth()) / 4 -  textWidth(valueOrZero(nbqToCdzData)) / 2, (getMeasuredHeight()) / 2 - textHeight("kW") - gap * 2, lineToCdzGray ? grayTextPaint : blueTextPaint);
                //单位
                canvas.drawText("kW", (getMeasuredWidth()) / 4 -  textWidth("kW") / 2,( getMeasuredHeight()) / 2 - gap, lineToCdzGray ? grayTextPaint : blueTextPaint);
            }
        }
        //逆变器到电表间线段
        if (hasNbq) {
            // Vertical line from under the top-centre caption to the middle. With a meter and no
            // charging pile it takes its colour from lineToDbGray; otherwise it is blue if either
            // the charging-pile line or the load line is blue.
            if (hasDb && !hasCdz) {

                canvas.drawLine(getMeasuredWidth() / 2, paddingTop + iconSize + gap * 2 + inverterHouseholdSize[1], getMeasuredWidth() / 2, getMeasuredHeight() / 2, lineToDbGray ? grayLinePaint : bluePaint);
                if (!TextUtils.isEmpty(fromNbqData)) {
                    // Strips "kW" from the stored field itself, so every later frame sees the bare
                    // number. For example, "3.2kW" becomes "3.2", and the unit is drawn on its own
                    // line.
                    if (fromNbqData.contains("kW")) {
                        fromNbqData = fromNbqData.replace("kW", "");
                    }
                    // The value ends 4 x gap left of the centre line. Its baseline is above the
                    // middle by the "kW" height, gap and half an icon.
                    canvas.drawText(valueOrZero(fromNbqData), getMeasuredWidth() / 2 - textWidth(valueOrZero(fromNbqData)) - gap*4, getMeasuredHeight() / 2 - textHeight("kW") - gap-iconSize/2, lineToDbGray ? grayTextPaint : blueTextPaint);
                    // The unit is centred under the value. The value's centre is at width/2 - 4 x
                    // gap - valueWidth/2, and half the width of "kW" is subtracted from that.
                    canvas.drawText("kW", getMeasuredWidth() / 2 -textWidth(valueOrZero(fromNbqData))/2-gap*4-textWidth("kW")/2, getMeasuredHeight() / 2-iconSize/2, lineToDbGray ? grayTextPaint : blueTextPaint);
                }
            } else {
                // Same line and labels as above, but coloured by the charging-pile and load flags,
                // because here the centre feeds those lines.
                if (lineToCdzGray && lineToFnGray) {
                    canvas.drawLine(getMeasuredWidth() / 2, paddingTop + iconSize + gap * 2 + inverterHouseholdSize[1], getMeasuredWidth() / 2, getMeasuredHeight() / 2, grayLinePaint);
                } else {
                    canvas.drawLine(getMeasuredWidth() / 2, paddingTop + iconSize + gap * 2 + inverterHouseholdSize[1], getMeasuredWidth() / 2, getMeasuredHeight() / 2, bluePaint);
                }
                if (!TextUtils.isEmpty(fromNbqData)) {
                    if (fromNbqData.contains("kW")) {
                        fromNbqData = fromNbqData.replace("kW", "");
                    }
                    canvas.drawText(valueOrZero(fromNbqData), getMeasuredWidth() / 2 - textWidth(valueOrZero(fromNbqData)) - gap*4, getMeasuredHeight() / 2 - textHeight("kW") - gap-iconSize/2, lineToCdzGray&&lineToFnGray ? grayTextPaint : blueTextPaint);
                    canvas.drawText("kW", getMeasuredWidth() / 2 -textWidth(valueOrZero(fromNbqData))/2-gap*4-textWidth("kW")/2, getMeasuredHeight() / 2-iconSize/2, lineToCdzGray&&lineToFnGray ? grayTextPaint : blueTextPaint);
                }
            }
        }
        //负荷
        if (hasFn) {
            // With a meter, the load icon moves to the bottom row, level with the meter. Its line
            // runs from the meter's right side to the load icon at icon mid-height and is gray
            // only when both lineToFnGray and lineToDbGray are true.
            if (hasDb) {
                canvas.drawLine(getMeasuredWidth() / 2 + iconSize / 2 + gap, getMeasuredHeight() - paddingBottom - gap - iconSize/2, getMeasuredWidth() - paddingRight - iconSize - gap, getMeasuredHeight() - paddingBottom- gap -iconSize /2, lineToFnGray && lineToDbGray ? grayLinePaint : bluePaint);

                Bitmap fhBitmap = BitmapFactory.decodeResource(context.getResources(), fnConnected?loadIcon:grayLoadIcon);
                canvas.drawBitmap(fhBitmap, null, new Rect(getMeasuredWidth() - paddingRight - iconSize, getMeasuredHeight() - paddingBottom - iconSize-gap, getMeasuredWidth() - paddingRight, getMeasuredHeight() - paddingBottom - gap), bitmapPaint);
                if (!TextUtils.isEmpty(nbqToFnData)) {
                    // Relative to the line, the unit baseline is gap above and the value is 2 x
                    // gap plus the "kW" height above, as on the other rows.
                    canvas.drawText(valueOrZero(nbqToFnData), (getMeasuredWidth()) * 3 / 4 - textWidth(valueOrZero(nbqToFnData)) / 2, getMeasuredHeight() - paddingBottom - iconSize/2- textHeight("kW") - gap*3, lineToFnGray && lineToDbGray ? grayTextPaint : blueTextPaint);
                    //单位
                    canvas.drawText("kW", (getMeasuredWidth()) * 3 / 4 -  textWidth("kW") / 2, getMeasuredHeight() -paddingBottom -gap*2-iconSize/2, lineToFnGray && lineToDbGray ? grayTextPaint : blueTextPaint);
                }

                // Uses gridSize[1] for the baseline, the same y as the bottom-left caption, so the
                // bottom-row captions line up.
                canvas.drawText(context.getString(R.string.nx_home_load), getMeasuredWidth() - paddingRight-iconSize/2 - homeLoadSize[0] / 2, getMeasuredHeight() - paddingBottom + gridSize[1], textPaint);
            } else {
                // Without a meter, the load sits at the right on the vertical middle, fed from the
                // centre point.
                canvas.drawLine(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() - paddingRight - iconSize - gap, getMeasuredHeight() / 2, lineToFnGray && lineToDbGray ? grayLinePaint : bluePaint);
                Bitmap fhBitmap = BitmapFactory.decodeResource(context.getResources(), fnConnected?loadIcon:grayLoadIcon);
                canvas.drawBitmap(fhBitmap, null, new Rect(getMeasuredWidth() -  paddingRight - iconSize, getMeasuredHeight() / 2 - iconSize / 2, getMeasuredWidth() - paddingRight, getMeasuredHeight() / 2 + iconSize / 2), bitmapPaint);
                if (!TextUtils.isEmpty(nbqToFnData)) {
                    canvas.drawText(valueOrZero(nbqToFnData), (getMeasuredWidth()) * 3 / 4 - textWidth(valueOrZero(nbqToFnData)) / 2, getMeasuredHeight() / 2 -  textHeight("kW") - gap*2, lineToFnGray && lineToDbGray ? grayTextPaint : blueTextPaint);
                    //单位
                    canvas.drawText("kW", (getMeasuredWidth()) * 3 / 4 -  textWidth("kW") / 2, getMeasuredHeight() / 2  - gap, lineToFnGray && lineToDbGray ? grayTextPaint : blueTextPaint);
                }
                canvas.drawText(context.getString(R.string.nx_home_load), getMeasuredWidth() - paddingRight-iconSize/2 - homeLoadSize[0] / 2, getMeasuredHeight()/2+iconSize/2+gap+homeLoadSize[1], textPaint);
            }
        }
        //电表
        if (hasDb) {
            Bitmap meterBitmap = BitmapFactory.decodeResource(context.getResources(), dbConnected ? meterIcon : grayMeterIcon);
            // Meter icon at the bottom centre, gap above the bottom margin.
            canvas.drawBitmap(meterBitmap, null, new Rect(getMeasuredWidth() / 2 - iconSize / 2, getMeasuredHeight() - paddingBottom - iconSize - gap, getMeasuredWidth() / 2 + iconSize / 2, getMeasuredHeight() - paddingBottom - gap), bitmapPaint);
            // Line from the middle down to gap above the meter icon's top edge.
            canvas.drawLine(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2, getMeasuredHeight() - iconSize - paddingBottom - gap * 2, lineToDbGray ? grayLinePaint : bluePaint);

        }
        //电网

        if (hasDw) {

            Bitmap dwBitmap = BitmapFactory.decodeResource(context.getResources(), dwConnected ? gridIcon : grayGridIcon);
            // Bottom-left icon, level with the meter icon.
            canvas.drawBitmap(dwBitmap, null, new Rect(paddingLeft, getMeasuredHeight() - paddingBottom - iconSize- gap, paddingLeft + iconSize, getMeasuredHeight() - paddingBottom - gap), bitmapPaint);
            canvas.drawText(context.getString(R.string.power_grid_), paddingLeft + iconSize / 2 - gridSize[0] / 2, getMeasuredHeight() - paddingBottom + gridSize[1], textPaint);
            //电网到电表间连线
            if (hasDb) {
                // Two parallel lines join the bottom-left icon and the meter. The upper one, at
                // the icon's top edge, takes its colour from lineToDwGray; the lower one, 2 x gap
                // above the bottom margin, from lineDwToDbGray. dwFlowPoints and dwToDbPoints lie
                // on these same two y values.
                canvas.drawLine(paddingLeft + iconSize + gap, getMeasuredHeight() - paddingBottom - iconSize, getMeasuredWidth() / 2 - iconSize / 2 - gap, getMeasuredHeight() - paddingBottom - iconSize, lineToDwGray ? grayLinePaint : bluePaint);
                canvas.drawLine(paddingLeft + iconSize + gap, getMeasuredHeight() - paddingBottom -gap*2, getMeasuredWidth() / 2 - iconSize / 2 - gap, getMeasuredHeight() - paddingBottom -gap*2, lineDwToDbGray?grayLinePaint:bluePaint);

                if (!TextUtils.isEmpty(dbToDwData)) {
                    if (dbToDwData.contains("kW")) {
                        dbToDwData = dbToDwData.replace("kW", "");
                    }

                    // Caption, colon, value and unit in one string, centred at a quarter of the
                    // width just above the upper line. With no value, only the caption and colon
                    // are drawn.
                    String text = getContext().getString(R.string.internet_electric_power) + ":" + valueOrZero(dbToDwData) + "kW";
                    canvas.drawText(text, getMeasuredWidth() / 4 - textWidth(valueOrZero(text)) / 2, getMeasuredHeight() - paddingBottom - iconSize - gap * 2, lineToDwGray ? grayTextPaint : blueTextPaint);
                } else {
                    String text = getContext().getString(R.string.internet_electric_power) + ":" ;
                    canvas.drawText(text, getMeasuredWidth() / 4 - textWidth(valueOrZero(text)) / 2, getMeasuredHeight() - paddingBottom - iconSize - gap * 2, lineToDwGray ? grayTextPaint : blueTextPaint);
                }
                if (!TextUtils.isEmpty(dwToDbData)) {
                    if (dwToDbData.contains("kW")) {
                        dwToDbData = dwToDbData.replace("kW", "");
                    }

                    // The lower line's caption and value go below the row, on the meter caption's
                    // baseline.
                    String text=getContext().getString(R.string.city_power)+":"  + valueOrZero(dwToDbData) + "kW";
                    canvas.drawText(text, getMeasuredWidth() / 4 - textWidth(valueOrZero(text)) / 2, getMeasuredHeight() - paddingBottom + ammeterSize[1], lineDwToDbGray ? grayTextPaint : blueTextPaint);
                } else {
                    String text = getContext().getString(R.string.city_power) + ":";
                    canvas.drawText(text, getMeasuredWidth() / 4 - textWidth(valueOrZero(text)) / 2, getMeasuredHeight() - paddingBottom + ammeterSize[1], lineDwToDbGray ? grayTextPaint : blueTextPaint);
                }

                canvas.drawText(context.getString(R.string.ammeter), getMeasuredWidth() / 2 - ammeterSize[0] / 2, getMeasuredHeight() - paddingBottom + ammeterSize[1], textPaint);

            } else {
                // Without a meter the line forms an L: down the centre column to the bottom-left
                // icon's mid-height, then left to that icon.
                canvas.drawLine(getMeasuredWidth()/2, paddingTop + iconSize + gap * 2 + inverterHouseholdSize[1], getMeasuredWidth() / 2, getMeasuredHeight() - iconSize/2- paddingBottom, lineToDwGray ? grayLinePaint : bluePaint);
                canvas.drawLine(getMeasuredWidth()/2, getMeasuredHeight() -iconSize/2- paddingBottom,paddingLeft + iconSize + gap, getMeasuredHeight() - iconSize/2- paddingBottom, lineToDwGray ? grayLinePaint : bluePaint);

                if (!TextUtils.isEmpty(nbqToDwData)) {

                    // nbqToDwData is drawn as given; unlike fromNbqData, onDraw does not strip
                    // "kW" from it.
                    canvas.drawText(valueOrZero(nbqToDwData), getMeasuredWidth() / 2 - textWidth(valueOrZero(nbqToDwData)) - gap*4, getMeasuredHeight() / 2 - textHeight("kW") - gap-iconSize/2, lineToDwGray ? grayTextPaint : blueTextPaint);
                    canvas.drawText("kW", getMeasuredWidth() / 2 -textWidth(valueOrZero(nbqToDwData))/2-gap*4-textWidth("kW")/2, getMeasuredHeight() / 2-iconSize/2, lineToDwGray ? grayTextPaint : blueTextPaint);
                }
            }
        }

        //逆变器向下电表或负荷
        if (hasCdz && !lineToCdzGray) {
            // With a blue charging-pile line, only its points are built here; drawCenterArrow
            // draws them after the centre column.
            getCPointToCdz();
        } else if (!lineToNbqGray && !TextUtils.isEmpty(fromNbqData)) {
            // Otherwise, a blue top-left line with a non-empty value sends one arrow down the
            // whole centre column with fnIndex.
            getNbqToDb();
            drawFnArrow(nbqToDbPoints, canvas, bluePaint);
        }

        //中转点到负荷箭头
        if (!lineToFnGray || !lineToDbGray) {
            // Built before the meter block below, because drawDbArrow continues onto fnFlowPoints.
            getCPointToFh();
            drawDwArrow(fnFlowPoints, canvas, bluePaint);
        }

        //从电表向下到电网箭头向上
        if (!lineToDbGray) {
            // Built in both modes. In grid mode drawDbArrow walks it; otherwise drawCenterArrow
            // reaches it later through its overflow index.
            getCPointToDb();
            if(fromDw){
                drawDbArrow(dbFlowPoints, canvas, bluePaint);
            }

            if(hasDw&&!lineDwToDbGray){
                getCPointDwToDb();
                drawDwToDbArrow(dwToDbPoints, canvas, bluePaint);
            }

        }
        //电网与电表间箭头
        if (!lineToDwGray&&hasDb) {
            // Grid-row arrow. Its direction follows fromDw, which matches whichever of nbqIndex or
            // cdzIndex the timer advances.
            getCPointToDw();
            if(fromDw){
                drawNbqArrow(dwFlowPoints,canvas,bluePaint);
            }else{
                drawCdzArrow(dwFlowPoints, canvas, bluePaint);
            }

        }

        //逆变器经中转点到充电桩或负荷的箭头
        if (!lineToFnGray || !lineToCdzGray) {
            getCPointToCenter();
            drawCenterArrow(centerFlowPoints, canvas, bluePaint);
        }

        //逆变器箭头向右
        if (!lineToNbqGray) {
            // Top-left arrow. It depends only on the line flag, not on hasZc or hasNbq.
            getCPointToNbq();
            drawZcArrow(nbqFlowPoints, canvas, bluePaint);
        }

        //储能箭头向右
        if (hasCn && !lineToCnGray) {
            getCPointToCn();
            drawCnArrow(cnFlowPoints, canvas, bluePaint);
        }
    }

    /**
     * Setters only store values; the next timer tick redraws with them.
     */
    public void setCdzConnectState(boolean connectState) {
        this.cdzConnected = connectState;
    }

    public void setCnConnectState(boolean connectState) {
        this.cnConnected = connectState;
    }

    /**
     * The value may include "kW"; onDraw removes it before drawing.
     */
    public void setDataDbToDw(String dbToDwData) {
        this.dbToDwData = dbToDwData;
    }

    /**
     * The value may include "kW"; onDraw removes it before drawing.
     */
    public void setDataDwToDb(String dwToDbData){
        this.dwToDbData=dwToDbData;
    }

    /**
     * The value may include "kW"; onDraw removes it before drawing.
     */
    public void setDataFromNbq(String fromNbqData) {
        this.fromNbqData = fromNbqData;
    }

    public void setDataNbqToCdz(String nbqToCdzData) {
        this.nbqToCdzData = nbqToCdzData;
    }

    public void setDataNbqToCn(String nbqToCnData) {
        this.nbqToCnData = nbqToCnData;
    }

    /**
     * Drawn exactly as given next to a separate "kW" line.
     */
    public void setDataNbqToDw(String nbqToDwData) {
        this.nbqToDwData = nbqToDwData;
    }

    public void setDataNbqToFn(String nbqToFnData) {
        this.nbqToFnData = nbqToFnData;
    }

    public void setDataZcToNbq(String zcToNbqData) {
        this.zcToNbqData = zcToNbqData;
    }

    public void setDbConnectState(boolean connectState) {
        this.dbConnected = connectState;
    }

    public void setDwConnectState(boolean connectState) {
        this.dwConnected = connectState;
    }

    public void setFnConnectState(boolean connectState) {
        this.fnConnected = connectState;
    }

    /**
     * A change of mode clears dbFlowPoints and dwFlowPoints so they are rebuilt in the new
     * direction.
     */
    public void setFromDw(boolean fromDw) {
        if (this.fromDw != fromDw) {
            dbFlowPoints.clear();
            dwFlowPoints.clear();
        }
        // Stored after the clear, so the next onDraw rebuilds both lists with the new direction.
        this.fromDw = fromDw;
    }

    public void setHasCDZ(boolean hasCDZ) {
        this.hasCdz = hasCDZ;
    }

    public void setHasCN(boolean hasCN) {
        this.hasCn = hasCN;
    }

    /**
     * Also moves the load icon and line between the bottom row and the vertical middle, and
     * chooses between the two-line and the L-shaped connection to the bottom-left icon.
     */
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

    public void setLineDwToDbGray(boolean lineDwToDbGray) {
        this.lineDwToDbGray = lineDwToDbGray;
    }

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

    public void setNbqConnectState(boolean connectState) {
        this.nbqConnected = connectState;
    }

    public void setZuConnectState(boolean connectState) {
        this.zuConnected = connectState;
    }

    /**
     * Affects only later resource lookups. Pixel and caption sizes computed in the constructor
     * keep the earlier context's values, and the grid-row captions read the View's own
     * getContext() instead.
     */
    public void setmContext(Context mContext) {
        this.context = mContext;
    }

    /**
     * One arrow position in view pixels, together with the arrow size it was built with.
     */
    private static class FlowPoint {
        public float x, y;
        public int size;

        public FlowPoint(float x, float y, int size) {
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }


}
