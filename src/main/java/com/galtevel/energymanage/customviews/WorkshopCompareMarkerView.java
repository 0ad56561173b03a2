/*
 * Chart tooltip for a combined chart with four series: for the highlighted point it shows the
 * x-axis label and one coloured-dot line per series. draw and getOffset centre the marker above
 * the point and clamp it inside the chart, the same way as the workshop analysis marker.
 * refreshContent reads seriesValues in the order 2, 0, 3, 1.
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

public class WorkshopCompareMarkerView  extends MarkerView {
    private List<String>    categories;        //x轴标签
    private ArrowTextView   contentView;      //用来显示的TextView
    private CombinedChart   chart;
    private DecimalFormat  integerFormat = new DecimalFormat("0");

    private Context context;

    /**
     * 所有折线的值的集合
     */
    private List<List<Double>> seriesValues;
    /**
     * 构造
     *
     * @param context
     * @param layoutResource
     */
    public WorkshopCompareMarkerView(Context context, int layoutResource, CombinedChart chart, List<String> categories, List<List<Double>> seriesValues) {
        super(context, layoutResource);
        this.categories = categories;
        this.chart=chart;
        this.context=context;
        // Four series indexed by x position, as labelled in refreshContent: 0 is energy use per
        // unit of output value, 1 is unit energy use, 2 is the industry average of energy use per
        // unit of output value, and 3 is the average unit energy use.
        this.seriesValues = seriesValues;
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        float x = posX + offset.x;
        float y = posY + offset.y;
        // Pulls the marker left so that its right edge stays at least 10 px inside the chart's
        // width.
        if (x + getWidth() > chart.getWidth()-10) {
            x = chart.getWidth()-getWidth()-10;
        }
        // Stops the marker from rising above half its own height, rounded through integerFormat;
        // for example, with a height of 80 any y below 40 becomes 40.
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
        // Rounds the entry's x to the nearest index, with .5 rounding down: 3.7 becomes 4 while
        // 3.5 stays 3. The category list and all four series must have an element at that index.
        int xAxis = (int)e.getX();
        if (e.getX()-xAxis>0.5) {
            xAxis+=1;
        }

        SpannableString sp1 = new SpannableString("\u25CF");
        sp1.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.em_color_07c3fe)), 00, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sp2 = new SpannableString("\u25CF");
        sp2.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(com.obsatro.push.R.color.nx_single_station_survey_007aff)), 00, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sp3 = new SpannableString("\u25CF");
        sp3.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.em_color_78c825)), 00, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sp4 = new SpannableString("\u25CF");
        sp4.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.nx_history_curve_legend_bg_44daaa)), 00, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Each average line comes before its matching actual value, so the display order is series
        // 2, 0, 3, 1. Each line has its own dot colour, and each value goes through
        // EMCommonUtils.formatDouble with 2 as its second argument.
        text.append(categories.get(xAxis)+"\n")
                .append(sp1).append(" 行业单产值能耗均值："+EMCommonUtils.formatDouble(seriesValues.get(2).get(xAxis),2)).append("\n")
                .append(sp2).append(" 单产值能耗："+EMCommonUtils.formatDouble(seriesValues.get(0).get(xAxis),2)).append("\n")
                .append(sp3).append(" 单位能耗均值："+EMCommonUtils.formatDouble(seriesValues.get(3).get(xAxis),2)).append("\n")
                .append(sp4).append(" 单位能耗："+EMCommonUtils.formatDouble(seriesValues.get(1).get(xAxis),2));
        contentView.setText(text, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }
}
