// Stand-in for MPAndroidChart (not served): draws a pie chart: the slices (as a ring when there is a hole),
// a selected slice moved out, the hole and its center text, and each slice's value and label inside or
// outside it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    private final TextPaint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    private final Path mPathBuffer = new Path();
    private final RectF mInnerRect = new RectF();
    private final RectF mOuterRect = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    @Override
    public void drawData(Canvas c) {
        PieData pieData = mChart.getData();
        if (pieData == null) {
            return;
        }
        IPieDataSet set = pieData.getDataSet();
        if (set != null && set.isVisible() && set.getEntryCount() > 0) {
            drawDataSet(c, set);
        }
    }

    /** The hole's radius in pixels, 0 when the slices reach the center. */
    protected float holeRadius() {
        if (!mChart.isDrawHoleEnabled() || mChart.isDrawSlicesUnderHoleEnabled()) {
            return 0f;
        }
        return mChart.getRadius() * mChart.getHoleRadius() / 100f;
    }

    /** Draws every slice that is not selected; selected ones are drawn by drawHighlighted. */
    protected void drawDataSet(Canvas c, IPieDataSet set) {
        float[] drawAngles = mChart.getDrawAngles();
        int count = Math.min(set.getEntryCount(), drawAngles.length);
        float angle = 0f;
        for (int j = 0; j < count; j++) {
            float sliceAngle = drawAngles[j];
            if (Math.abs(set.getEntryForIndex(j).getY()) > 0f && !mChart.needsHighlight(j)) {
                mRenderPaint.setColor(set.getColor(j));
                drawSlice(c, set, angle, sliceAngle, mChart.getCircleBox(), holeRadius());
            }
            angle += sliceAngle;
        }
    }

    /** One slice from the angle (past the rotation) over sliceAngle degrees, in the paint's color. */
    protected void drawSlice(Canvas c, IPieDataSet set, float angle, float sliceAngle, RectF box, float innerRadius) {
        float phase = mAnimator.getPhaseY();
        float radius = box.width() / 2f;
        if (radius <= 0f) {
            return;
        }
        float spaceAngle = set.getSliceSpace() > 0f && sliceAngle < 360f
                ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        float start = mChart.getRotationAngle() + (angle + spaceAngle / 2f) * phase;
        float sweep = Math.max(0f, (sliceAngle - spaceAngle) * phase);
        if (sweep <= 0f) {
            return;
        }
        mPathBuffer.reset();
        mOuterRect.set(box);
        if (sweep >= 360f) {
            mPathBuffer.addCircle(box.centerX(), box.centerY(), radius, Path.Direction.CW);
            if (innerRadius > 0f) {
                mPathBuffer.addCircle(box.centerX(), box.centerY(), innerRadius, Path.Direction.CCW);
            }
        } else if (innerRadius > 0f) {
            mInnerRect.set(box.centerX() - innerRadius, box.centerY() - innerRadius,
                    box.centerX() + innerRadius, box.centerY() + innerRadius);
            mPathBuffer.arcTo(mOuterRect, start, sweep, true);
            mPathBuffer.arcTo(mInnerRect, start + sweep, -sweep);
            mPathBuffer.close();
        } else {
            mPathBuffer.moveTo(box.centerX(), box.centerY());
            mPathBuffer.arcTo(mOuterRect, start, sweep);
            mPathBuffer.close();
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        c.drawPath(mPathBuffer, mRenderPaint);
    }

    /** Each selected slice, moved out by the data set's selection shift. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData pieData = mChart.getData();
        if (pieData == null || indices == null) {
            return;
        }
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        RectF box = mChart.getCircleBox();
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            int index = (int) high.getX();
            if (index < 0 || index >= drawAngles.length) {
                continue;
            }
            IPieDataSet set = pieData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float shift = set.getSelectionShift();
            RectF highlighted = new RectF(box.left - shift, box.top - shift, box.right + shift, box.bottom + shift);
            mRenderPaint.setColor(set.getColor(index));
            drawSlice(c, set, absoluteAngles[index] - drawAngles[index], drawAngles[index], highlighted, holeRadius());
        }
    }

    /** The hole, the translucent ring around it and the center text. */
    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled() && radius > 0f) {
            float holeRadius = radius * mChart.getHoleRadius() / 100f;
            float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
            if (transparentRadius > holeRadius && Color.alpha(mTransparentCirclePaint.getColor()) > 0) {
                int alpha = mTransparentCirclePaint.getAlpha();
                // In this stub the ring's alpha is scaled by phase Y only, while the library
                // scales it by phase X times phase Y.
                mTransparentCirclePaint.setAlpha((int) (alpha * mAnimator.getPhaseY()));
                mPathBuffer.reset();
                mPathBuffer.addCircle(center.x, center.y, transparentRadius, Path.Direction.CW);
                mPathBuffer.addCircle(center.x, center.y, holeRadius, Path.Direction.CCW);
                c.drawPath(mPathBuffer, mTransparentCirclePaint);
                mTransparentCirclePaint.setAlpha(alpha);
            }
            if (Color.alpha(mHolePaint.getColor()) > 0) {
                c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
            }
        }
        drawCenterText(c, center, radius);
    }

    protected void drawCenterText(Canvas c, MPPointF center, float radius) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) {
            return;
        }
        // In this stub the text width is the full hole diameter, and the center text offset and
        // center text radius percent are ignored. The library shrinks the box by that percent and
        // shifts it by the offset. It also uses the full radius when slices are drawn under the
        // hole.
        float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : radius;
        int width = (int) Math.max(1f, 2f * inner);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        int save = c.save();
        c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
        layout.draw(c);
        c.restoreToCount(save);
    }

    /** Each slice's value and label, inside the slice or outside at the end of a value line. */
    @Override
    public void drawValues(Canvas c) {
        PieData pieData = mChart.getData();
        if (pieData == null) {
            return;
        }
        IPieDataSet set = pieData.getDataSet();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) {
            return;
        }
        applyValueTextStyle(set);
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotation = mChart.getRotationAngle();
        float phase = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float offset = mChart.isDrawHoleEnabled()
                ? (radius - radius / 100f * mChart.getHoleRadius()) / 2f : radius / 10f * 3.6f;
        float labelRadius = radius - offset;
        float sum = pieData.getYValueSum();
        ValueFormatter formatter = set.getValueFormatter();
        float lineHeight = Utils.getLineHeight(mValuePaint);
        int count = Math.min(set.getEntryCount(), drawAngles.length);
        for (int j = 0; j < count; j++) {
            PieEntry entry = set.getEntryForIndex(j);
            if (drawAngles[j] == 0f) {
                continue;
            }
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? entry.getY() / sum * 100f : entry.getY();
            String valueText = formatter.getPieLabel(value, entry);
            String label = entry.getLabel();
            double angle = Math.toRadians(rotation + (absoluteAngles[j] - drawAngles[j] / 2f) * phase);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean showValue = drawValues && valueText != null;
            boolean showLabel = drawLabels && label != null && !label.isEmpty();

            if ((valuesOutside && showValue) || (labelsOutside && showLabel)) {
                // Here the line's start is always a percentage of the whole radius. In the
                // library, when a hole is drawn, that percentage is measured across the ring,
                // starting from the hole's edge.
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x1 = center.x + r1 * cos;
                float y1 = center.y + r1 * sin;
                float x2 = center.x + r2 * cos;
                float y2 = center.y + r2 * sin;
                float part2 = radius * set.getValueLinePart2Length() * (cos >= 0 ? 1f : -1f);
                float x3 = x2 + part2;
                if (set.getValueLineColor() != Color.TRANSPARENT) {
                    mValueLinePaint.setColor(set.getValueLineColor());
                    mValueLinePaint.setStrokeWidth(set.getValueLineWidth());
                    c.drawLine(x1, y1, x2, y2, mValueLinePaint);
                    c.drawLine(x2, y2, x3, y2, mValueLinePaint);
                }
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = x3 + (cos >= 0 ? 1 : -1) * Utils.convertDpToPixel(2f);
                Paint.Align oldAlign = mValuePaint.getTextAlign();
                mValuePaint.setTextAlign(align);
                mEntryLabelsPaint.setTextAlign(align);
                if (valuesOutside && showValue && labelsOutside && showLabel) {
                    c.drawText(label, tx, y2, mEntryLabelsPaint);
                    drawValue(c, valueText, tx, y2 + lineHeight, set.getValueTextColor(j));
                } else if (valuesOutside && showValue) {
                    drawValue(c, valueText, tx, y2 + lineHeight / 3f, set.getValueTextColor(j));
                } else {
                    c.drawText(label, tx, y2 + lineHeight / 3f, mEntryLabelsPaint);
                }
                mValuePaint.setTextAlign(oldAlign);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
            }

            float x = center.x + labelRadius * cos;
            float y = center.y + labelRadius * sin;
            boolean valueInside = showValue && !valuesOutside;
            boolean labelInside = showLabel && !labelsOutside;
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            if (valueInside && labelInside) {
                c.drawText(label, x, y, mEntryLabelsPaint);
                drawValue(c, valueText, x, y + lineHeight, set.getValueTextColor(j));
            } else if (valueInside) {
                drawValue(c, valueText, x, y + lineHeight / 3f, set.getValueTextColor(j));
            } else if (labelInside) {
                c.drawText(label, x, y + lineHeight / 3f, mEntryLabelsPaint);
            }
        }
    }
}
