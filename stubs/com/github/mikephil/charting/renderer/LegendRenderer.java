// Stand-in for MPAndroidChart (not served): makes the legend's items from the data sets (a colored form and
// the set's label; one per slice for a pie, one per stack part for stacked bars) and draws them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {

    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    /** Makes the items from the data. */
    @SuppressWarnings("rawtypes")
    public void computeLegend(ChartData<?> data) {
        // This stub always replaces the legend's items and never adds the legend's extra entries.
        // MPAndroidChart leaves a custom legend untouched and appends the extra entries to the
        // computed ones.
        if (data == null) {
            return;
        }
        List<LegendEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet set = data.getDataSetByIndex(i);
            if (set == null) {
                continue;
            }
            List<Integer> colors = set.getColors();
            int entryCount = set.getEntryCount();
            if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                IBarDataSet barSet = (IBarDataSet) set;
                String[] labels = barSet.getStackLabels();
                int n = Math.min(colors.size(), barSet.getStackSize());
                for (int j = 0; j < n; j++) {
                    String label = labels != null && labels.length > 0 ? labels[j % labels.length] : null;
                    entries.add(new LegendEntry(label, set.getForm(), set.getFormSize(), set.getFormLineWidth(),
                            colors.get(j)));
                }
                if (barSet.getLabel() != null) {
                    entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.NONE, Float.NaN, Float.NaN,
                            Color.TRANSPARENT));
                }
            } else if (set instanceof IPieDataSet) {
                IPieDataSet pieSet = (IPieDataSet) set;
                for (int j = 0; j < colors.size() && j < entryCount; j++) {
                    PieEntry e = pieSet.getEntryForIndex(j);
                    entries.add(new LegendEntry(e.getLabel(), set.getForm(), set.getFormSize(),
                            set.getFormLineWidth(), colors.get(j)));
                }
                if (pieSet.getLabel() != null) {
                    entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.NONE, Float.NaN, Float.NaN,
                            Color.TRANSPARENT));
                }
            } else {
                // A set of several colors shows them side by side, the label after the last one.
                int n = Math.max(1, Math.min(colors.size(), entryCount));
                // Because n is at least 1, a set with no entries still gives one item here.
                // MPAndroidChart gives no item for such a set.
                for (int j = 0; j < n; j++) {
                    String label = j < n - 1 ? null : set.getLabel();
                    entries.add(new LegendEntry(label, set.getForm(), set.getFormSize(), set.getFormLineWidth(),
                            colors.get(j)));
                }
            }
        }
        mLegend.setEntries(entries);
    }

    /** Draws the items in rows (or a column) at the legend's place beside or inside the content. */
    public void renderLegend(Canvas c) {
        // The legend's direction is never read, so items are always laid out left to right.
        // MPAndroidChart reverses the order for RIGHT_TO_LEFT.
        if (!mLegend.isEnabled()) {
            return;
        }
        LegendEntry[] entries = mLegend.getEntries();
        if (entries.length == 0) {
            return;
        }
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegend.calculateDimensions(mLegendLabelPaint, mViewPortHandler);

        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float yEntrySpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        float xEntrySpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float stackSpace = Utils.convertDpToPixel(mLegend.getStackSpace());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        boolean inside = mLegend.isDrawInsideEnabled();
        float xOffset = mLegend.getXOffset();
        float yOffset = mLegend.getYOffset();
        float chartHeight = mViewPortHandler.getChartHeight();

        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = (inside ? mViewPortHandler.contentTop() : 0f) + yOffset;
                break;
            case CENTER:
                top = chartHeight / 2f - mLegend.mNeededHeight / 2f;
                break;
            case BOTTOM:
            default:
                top = (inside ? mViewPortHandler.contentBottom() : chartHeight) - yOffset - mLegend.mNeededHeight;
                break;
        }

        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float left = rowStart(mLegend.mNeededWidth, xOffset);
            float y = top;
            // In this stub every item gets its own line. In MPAndroidChart's vertical layout,
            // unlabeled items stay on the same line as the next item, stacked side by side.
            for (LegendEntry e : entries) {
                drawEntry(c, e, left, y, lineHeight, formToText);
                y += lineHeight + yEntrySpace;
            }
            return;
        }

        List<Float> lineSizes = mLegend.getCalculatedLineSizes();
        List<Boolean> breaks = mLegend.getCalculatedLabelBreakPoints();
        int row = 0;
        float x = rowStart(lineSizes.isEmpty() ? 0f : lineSizes.get(0), xOffset);
        float y = top;
        for (int i = 0; i < entries.length; i++) {
            if (i < breaks.size() && breaks.get(i)) {
                row++;
                y += lineHeight + yEntrySpace;
                x = rowStart(row < lineSizes.size() ? lineSizes.get(row) : 0f, xOffset);
            } else if (i > 0) {
                x += entries[i - 1].label == null ? stackSpace : xEntrySpace;
            }
            drawEntry(c, entries[i], x, y, lineHeight, formToText);
            x += mLegend.entryWidth(entries[i], mLegendLabelPaint);
        }
    }

    /** Where a row (or the column) of the given width starts for the legend's horizontal alignment. */
    private float rowStart(float width, float xOffset) {
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                return mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2f - width / 2f;
            case RIGHT:
                return (mLegend.isDrawInsideEnabled() || mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL
                        ? mViewPortHandler.contentRight() : mViewPortHandler.getChartWidth()) - xOffset - width;
            case LEFT:
            default:
                return (mLegend.isDrawInsideEnabled() || mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL
                        ? mViewPortHandler.contentLeft() : 0f) + xOffset;
        }
    }

    /** One item with its top left at (x, top): the form, then the label. */
    protected void drawEntry(Canvas c, LegendEntry e, float x, float top, float lineHeight, float formToText) {
        float centerY = top + lineHeight / 2f;
        float formEnd = x;
        if (e.form != Legend.LegendForm.NONE) {
            float formSize = Utils.convertDpToPixel(Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize);
            drawForm(c, x, centerY, formSize, e);
            formEnd = x + formSize + (e.label != null ? formToText : 0f);
        }
        if (e.label != null) {
            Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
            c.drawText(e.label, formEnd, top - fm.ascent, mLegendLabelPaint);
        }
    }

    protected void drawForm(Canvas c, float x, float centerY, float formSize, LegendEntry e) {
        if (e.form == Legend.LegendForm.EMPTY || e.formColor == Color.TRANSPARENT) {
            return;
        }
        Legend.LegendForm form = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
        mLegendFormPaint.setColor(e.formColor);
        switch (form) {
            case CIRCLE:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                break;
            case LINE:
                float lineWidth = Utils.convertDpToPixel(Float.isNaN(e.formLineWidth)
                        ? mLegend.getFormLineWidth() : e.formLineWidth);
                // The LINE form is stroked with no dash effect here. MPAndroidChart applies the
                // entry's form dash effect, or else the legend's.
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(lineWidth);
                c.drawLine(x, centerY, x + formSize, centerY, mLegendFormPaint);
                break;
            case SQUARE:
            default:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
                break;
        }
    }
}
