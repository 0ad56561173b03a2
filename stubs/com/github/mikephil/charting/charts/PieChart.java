// Stand-in for MPAndroidChart (not served): a pie (or ring) with one slice per entry in proportion to its
// value, a hole with a center text, slice labels and values, and a tap that selects the slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Pie chart that turns each entry's absolute value into a slice angle and maps touches and markers
 * back to slices; unlike the library, it recomputes angles and offsets on every draw and shrinks
 * the circle for values written outside the slices.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private final RectF mCircleBox = new RectF();
    private boolean mDrawEntryLabels = true;
    /** Each slice's angle, in degrees. */
    private float[] mDrawAngles = new float[1];
    /** The angle at the end of each slice, counted from the first slice's start. */
    private float[] mAbsoluteAngles = new float[1];
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mUsePercentValues = false;
    private CharSequence mCenterText = "";
    /** The hole's radius in percent of the pie's radius. */
    private float mHoleRadiusPercent = 50f;
    protected final float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private static final float MAX_ANGLE = 360f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // The library runs these four steps only in notifyDataSetChanged; here they run on each
        // frame.
        mData.notifyDataChanged();
        calcMinMax();
        mLegendRenderer.computeLegend(mData);
        calculateOffsets();
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The circle fits the content area, less the room a selected slice moves out. */
    @Override
    protected void calculateOffsets() {
        super.calculateOffsets();
        if (mData == null) {
            return;
        }
        float diameter = getDiameter();
        float radius = diameter / 2f;
        MPPointF c = getCenterOffsets();
        IPieDataSet set = mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        // The library does not shrink the circle for outside values and leaves that room to extra
        // offsets.
        if (set != null && (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            // Values written outside need room for their lines and text around the circle.
            float text = Utils.getLineHeight(mRenderer.getPaintValues()) * 2f;
            float halfHeight = mViewPortHandler.contentHeight() / 2f - text;
            float halfWidth = mViewPortHandler.contentWidth() / 2f - Utils.convertDpToPixel(48f);
            float fitHeight = halfHeight / (1f + set.getValueLinePart1Length());
            float fitWidth = halfWidth / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
            radius = Math.max(0f, Math.min(radius, Math.min(fitHeight, fitWidth)));
        }
        mCircleBox.set(c.x - radius + shift, c.y - radius + shift, c.x + radius - shift, c.y + radius - shift);
    }

    @Override
    protected float getRequiredBaseOffset() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set != null && (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            // The library's pie returns 0 here in every case.
            return Utils.convertDpToPixel(12f);
        }
        return 0f;
    }

    /** Each slice's angle from its share of the sum of all values. */
    @Override
    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        if (mDrawAngles.length != count) {
            mDrawAngles = new float[count];
            mAbsoluteAngles = new float[count];
        }
        float sum = 0f;
        for (int j = 0; j < count; j++) {
            sum += Math.abs(set.getEntryForIndex(j).getY());
        }
        float total = 0f;
        for (int j = 0; j < count; j++) {
            float value = Math.abs(set.getEntryForIndex(j).getY());
            mDrawAngles[j] = sum == 0f ? 0f : value / sum * MAX_ANGLE;
            total += mDrawAngles[j];
            mAbsoluteAngles[j] = total;
        }
    }

    /** The middle of the selected slice, halfway between the hole and the rim. */
    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterCircleBox();
        float r = getRadius();
        float offset = mDrawHole ? (r - r / 100f * mHoleRadiusPercent) / 2f : r / 10f * 3.6f;
        float labelRadius = r - offset;
        int index = (int) highlight.getX();
        // An index past the slices gives the center here; the library has no such check and fails
        // on the array.
        if (index < 0 || index >= mDrawAngles.length) {
            return new float[]{center.x, center.y};
        }
        // The library scales the rotation angle by the animation phase too, not only the slice
        // part.
        float angle = getRotationAngle() + (mAbsoluteAngles[index] - mDrawAngles[index] / 2f) * mAnimator.getPhaseY();
        double rad = Math.toRadians(angle);
        float x = (float) (labelRadius * Math.cos(rad) + center.x);
        float y = (float) (labelRadius * Math.sin(rad) + center.y);
        highlight.setDraw(x, y);
        return new float[]{x, y};
    }

    /** The slice under the touched point, or null outside the ring. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        float distance = getDistanceToCenter(x, y);
        float radius = getRadius();
        // The library rejects only touches beyond the plain radius; this stub adds the selection
        // shift and also rejects the hole.
        if (distance > radius + (mData.getDataSet().getSelectionShift())
                || (mDrawHole && !mDrawSlicesUnderHole && distance < radius * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float angle = getAngleForPoint(x, y) - getRotationAngle();
        angle = ((angle % 360f) + 360f) % 360f;
        int index = getIndexForAngle(angle);
        if (index < 0) {
            return null;
        }
        return new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0);
    }

    @Override
    public int getIndexForAngle(float angle) {
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            // The library's version takes the raw angle, removes the rotation itself and does not
            // scale by the animation phase.
            if (mAbsoluteAngles[i] * mAnimator.getPhaseY() > angle) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the slice is selected now. */
    public boolean needsHighlight(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public MPPointF getCenterCircleBox() {
        return new MPPointF(mCircleBox.centerX(), mCircleBox.centerY());
    }

    @Override
    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        ((PieChartRenderer) mRenderer).getPaintHole().setColor(color);
    }

    public void setDrawSlicesUnderHole(boolean enable) {
        mDrawSlicesUnderHole = enable;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    /** The hole's radius in percent of the radius (50 by default). */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** The center text's size in dp. */
    public void setCenterTextSize(float sizeDp) {
        ((PieChartRenderer) mRenderer).getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    /** The older name of setDrawEntryLabels. */
    @Deprecated
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Writes each slice's share in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

}
