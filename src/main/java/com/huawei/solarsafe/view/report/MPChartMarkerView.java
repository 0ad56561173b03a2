/*
 * Chart marker that shows the highlighted entry's value in an ArrowTextView, kept inside the
 * chart's right and bottom edges, with its arrow still pointing at the touched point.
 * refreshContent fills the text before the library measures the view, and draw then places it.
 * With a formatter it shows two lines, the formatted X and the Y with a power label. Otherwise it
 * shows a single rounded value.
 */
package com.huawei.solarsafe.view.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

public class MPChartMarkerView extends MarkerView {

    private MPPointF         mOffset;
    private String           unit  = "";
    /**
     * Field initializers run after the super constructor inflates the layout, so the layout must
     * contain an ArrowTextView with this id.
     */
    private ArrowTextView    tvContent = (ArrowTextView) findViewById(R.id.tvContent);
    ValueFormatter iAxisValueFormatter;

    public MPChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /**
     * The unit is appended after every value, and a non-null formatter selects the two-line text.
     */
    public MPChartMarkerView(Context context, int layoutResource, String unit,final ValueFormatter iAxisValueFormatter) {
        super(context, layoutResource);
        this.unit = unit;
        this.iAxisValueFormatter = iAxisValueFormatter;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();

        if(getChartView() != null) {
            float offsetX = posX + offset.x;
            float offsetY = posY + offset.y;

            // Example: chart width 500, marker width 120, posX 480 and offset x -60 give 420.
            // Since 420 + 120 > 490, the result becomes 370, which keeps a 10 px gap. The left and
            // top edges are not adjusted. Without a chart view no translation is applied.
            if (offsetX + getWidth() > getChartView().getWidth() - 10) {
                offsetX = getChartView().getWidth() - getWidth() - 10;
            }

            if (offsetY + getHeight() > getChartView().getHeight() - 10) {
                offsetY = getChartView().getHeight() - getHeight() - 10;
            }

            canvas.translate(offsetX, offsetY);
            // The shift from the marker's center to the touched point. With the numbers above it
            // is 480 - (370 + 60) = 50, so the arrow moves right to stay under the point.
            float arrowTranslate = posX - (offsetX + getWidth() / 2.0f);
            tvContent.setArrowTranslate(arrowTranslate, 0);
        }

        // Draws the view onto the translated canvas, and restoreToCount then undoes the
        // translation for the chart's later drawing.
        draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public MPPointF getOffset() {
        if(mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (iAxisValueFormatter != null) {
            // The first bullet uses the R.color.transparent color and the second uses #ff4d30.
            // Each color is limited to its one-character bullet by the span range 0 to 1.
            SpannableString sp_left = new SpannableString("●");
            sp_left.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.transparent)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString sp_right = new SpannableString("●");
            sp_right.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4d30")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(sp_left);
            // The X value is passed through Utils.round with 0 places before formatting, and the Y
            // value uses 2 places.
            builder.append(" " + iAxisValueFormatter.getFormattedValue(Float.valueOf(Utils.round(entry.getX(), 0))) + "\n");
            builder.append(sp_right);
            builder.append(" " + Utils.getString(R.string.use_power) + ":" + Utils.round(entry.getY(), 2) + unit + " ");

            tvContent.setText(builder, TextView.BufferType.SPANNABLE);
        } else if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            tvContent.setText(Utils.round(ce.getHigh(), 2) + unit);
        } else {
            tvContent.setText(Utils.round(entry.getY(), 2) + unit);
        }

        // Called last because the library's MarkerView measures and lays out the view here, so the
        // size must reflect the new text.
        super.refreshContent(entry, highlight);
    }
}
