/*
 * Chart tooltip for a combined chart that shows, for the highlighted point, the x-axis label and
 * two series values, each behind a coloured dot. refreshContent builds the text from categories
 * and from seriesValues entries 0 and 1. draw places the marker above the point and clamps it
 * inside the chart.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;
import com.galtevel.energymanage.utils.EMCommonUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 车间数据分析
 */

public class WorkshopAnalysisMarkerView extends MarkerView {
    private List<String>   categories;        //x轴标签
    private ArrowTextView  contentView;      //用来显示的TextView
    private CombinedChart  chart;
    private DecimalFormat  integerFormat = new DecimalFormat("0");
    private Context context;
    /**
     * Per-series values indexed by x position; series 0 is shown after unitLabel and series 1
     * after energyUnitLabel.
     */
    private List<List<Double>> seriesValues;
    private String unitLabel;
    private String energyUnitLabel;
    /**
     * 构造
     *
     * @param context
     * @param layoutResource
     */
    public WorkshopAnalysisMarkerView(Context context, int layoutResource, CombinedChart chart, List<String> categories, List<List<Double>> seriesValues, String unitLabel, String energyUnitLabel) {
        super(context, layoutResource);
        this.categories = categories;
        this.chart=chart;
        this.context=context;
        this.seriesValues = seriesValues;
        this.unitLabel = unitLabel;
        this.energyUnitLabel=energyUnitLabel;
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The offset comes from getOffset below, adjusted by the chart library for the drawing
        // point.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        float x = posX + offset.x;
        float y = posY + offset.y;
        // Keeps the marker's right edge at least 10 px inside the chart's width.
        if (x + getWidth() > chart.getWidth()-10) {
            x = chart.getWidth()-getWidth()-10;
        }
        // Keeps the marker's top no higher than half its own height, rounded through
        // integerFormat; for example, with a height of 80 any y below 40 becomes 40.
        if (y < Integer.valueOf(integerFormat.format(getHeight() * 0.5))) {
            y = (float) Integer.valueOf(integerFormat.format(getHeight() * 0.5));
        }
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the point and puts it fully above it; for example,
        // width 200 and height 80 give (-100, -80).
        return new MPPointF(-(getWidth() / 2.0F), -getHeight());
    }

    /**
     * 每次Marker发生更新，都会回调此方法
     *
     * @param e         E
     * @param highlight Highlight
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Rounds the entry's x to an index, with .5 rounding down: 2.6 becomes 3 while 2.5 stays
        // 2. categories and both series must have an element at that index.
        int xAxis = (int)e.getX();
        if (e.getX()-xAxis>0.5) {
            xAxis+=1;
        }
        SpannableString sp1 = new SpannableString("\u25CF");
        sp1.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(com.obsatro.push.R.color.nx_single_station_survey_007aff)), 00, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sp2 = new SpannableString("\u25CF");
        sp2.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.nx_history_curve_legend_bg_44daaa)), 00, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Three lines: the category label, then a dot with unitLabel and the series 0 value, then
        // a dot with energyUnitLabel and the series 1 value; each value goes through
        // EMCommonUtils.formatDouble with 2 as its second argument.
        text.append(categories.get(xAxis)+"\n").append(sp1).append(" "+unitLabel+EMCommonUtils.formatDouble(seriesValues.get(0).get(xAxis),2)).append("\n").append(sp2).append(" "+energyUnitLabel+ EMCommonUtils.formatDouble(seriesValues.get(1).get(xAxis),2));
        contentView.setText(text, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }

}
