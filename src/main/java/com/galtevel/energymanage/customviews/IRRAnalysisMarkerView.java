/*
 * Chart marker for MyLineChart that shows the touched point's x label and two series values, each
 * behind a coloured bullet, and toggles a separate hint view depending on whether anything is
 * highlighted. refreshContent picks the label text and bullet colours by chartType. draw keeps the
 * marker inside the chart's right edge and below half its own height from the top. MyLineChart
 * calls updateVisibility, then refreshContent and draw, for each highlight it draws.
 */
package com.galtevel.energymanage.customviews;

import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.util.List;

public class IRRAnalysisMarkerView extends MarkerView {

    /**
     * Selects the content: 1 and 2 each use a fixed pair of labels and colours, and any other
     * value leaves the previous text in contentView.
     */
    private int chartType;
    private List<String> xLabels;
    /**
     * Two parallel series read at index 0 and 1, both indexed the same way as xLabels.
     */
    private List<List<Double>> values;
    private MyLineChart chart;


    private DecimalFormat decimalFormat;
    private ArrowTextView contentView;
    private TextView hintView;


    protected IRRAnalysisMarkerView() {
        super(null, 0);
    }

    /**
     * Called by MyLineChart with whether any value is highlighted; the hint is hidden while a
     * marker can show and shown when nothing is selected.
     */
    public void updateVisibility(boolean isVisible){
        Log.e("IRRAnalysisMarkerView","isVisible：  "+isVisible);
        if (isVisible){
            hintView.setVisibility(GONE);
        } else {
            hintView.setVisibility(VISIBLE);
        }
    }


    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        MPPointF offset = getOffsetForDrawingAtPoint(posx,posy);
        int saveId = canvas.save();
        float left = posx + offset.x,top = posy + offset.y;
        float right = left + getWidth();

        // Keeps the right edge 10 px inside the chart's width by pulling the marker left when it
        // would overflow.
        left = right > chart.getWidth() - 10 ? chart.getWidth() - getWidth() - 10 : left;


        // 上方被遮挡

        if(top < Integer.valueOf(decimalFormat.format(getHeight() * 0.5))) {
            // The floor is half the marker height, rounded to an integer by decimalFormat and
            // parsed as an int; a top already below that floor is kept.
            top = Integer.valueOf(decimalFormat.format(getHeight() * 0.5));
        }
        canvas.translate(left,top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and puts its bottom edge at the point.
        return new MPPointF(-(getWidth() / 2.0F), -getHeight());
    }

    @Override
    public void refreshContent(final Entry e, Highlight highlight) {
        // Rounds to the nearest index with ties going down: x 2.7 gives 3 and 2.5 gives 2.
        int index = (int) e.getX();

        if ((e.getX() - index) > 0.5){
            index += 1;
        }
        if (chartType == 1){
            SpannableString ss = new SpannableString("●");
            // Each bullet is a one-character string whose colour span covers only that character,
            // so the text appended after it keeps the default colour.
            ss.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.nx_history_curve_legend_bg_ff9933)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString ss2 = new SpannableString("●");
            ss2.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.nx_color_007aff)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The result is the label on the first line, then the bullet and value of series 0,
            // then a new line with the bullet and value of series 1; values are appended in
            // Double's default string form, without rounding.
            ssb.append(xLabels.get(index)+"\n");
            ssb.append(ss);
            ssb.append(" IRR:"+ values.get(0).get(index)+"\n");
            ssb.append(ss2);
            ssb.append(" 投资回收期:"+values.get(1).get(index));
            contentView.setText(ssb, TextView.BufferType.SPANNABLE);
        } else if (chartType == 2){
            SpannableString ss = new SpannableString("●");
            ss.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.nx_single_station_survey_ffcc66)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString ss2 = new SpannableString("●");
            ss2.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.nx_history_curve_legend_bg_44daaa)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(xLabels.get(index)+"\n");
            ssb.append(ss);
            ssb.append(" 税前总利润:"+values.get(0).get(index)+"\n");

            ssb.append(ss2);
            ssb.append(" 回报率:"+values.get(1).get(index));

            contentView.setText(ssb, TextView.BufferType.SPANNABLE);
        }

        super.refreshContent(e, highlight);
    }
}
