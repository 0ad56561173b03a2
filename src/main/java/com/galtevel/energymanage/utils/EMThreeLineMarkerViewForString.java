/*
 * Builds and positions the three-row tooltip for a highlighted point on a line chart, formatting
 * each float value and showing "-" for the sentinel value named below. The constructor stores the
 * chart, labels, three value series and display settings, and looks up the content text view.
 * refreshContent rounds the entry's x to an index, colours the dots, picks a unit and appends one
 * row per series. draw keeps the view inside the chart's right edge and below half its own height.
 */
package com.galtevel.energymanage.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class EMThreeLineMarkerViewForString extends MarkerView {
    private ArrowTextView contentView;
    private LineChart chart;
    private String firstLabel = "";
    private String secondLabel = "";
    private String thirdLabel = "";
    private List<String> labels;
    private List<List<Float>> values;
    private List<List<String>> valueStrings;
    private String energyType;
    /**
     * The "0" pattern rounds half-even to a whole number. In draw, a marker height of 121 halves
     * to 60.5 and becomes 60.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    /**
     * NumberFormat for the default locale, created once in the constructor.
     */
    private final NumberFormat numberFormat;
    private String unit = "";
    private int unitIndex;

    /**
     * values must hold at least three series, each as long as labels. layoutResource must contain
     * tvContent.
     */
    public EMThreeLineMarkerViewForString(Context context, int layoutResource, LineChart chart, List<String> labels, List<List<Float>> values,
                                          String energyType, int unitIndex, String firstLabel, String secondLabel, String thirdLabel, List<List<String>> values2) {
        super(context, layoutResource);
        this.chart = chart;
        this.labels = labels;
        this.values = values;
        this.energyType = energyType;
        this.unitIndex = unitIndex;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        numberFormat = NumberFormat.getInstance();
        valueStrings = values2;
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);   //此处获得的偏移量等于getOffset方法的描述
        int save = canvas.save();
        float x = posX + offset.x;
        float y = posY + offset.y;
        // Keeps a 10 px right margin: chart 1080, marker 300, x 900 gives 770.
        if (getWidth() + x > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        // Pins y to half the marker height when the marker would start above it.
        if (y < Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue() ) {
            y = Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue() ;
        }
        // The view is drawn at the translated position, and the canvas is restored so later chart
        // drawing is not shifted.
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    //重点需要设置偏移Offset，这是箭头图片的位置显示
    @Override
    public MPPointF getOffset() {
        //偏移量
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only a fraction strictly above .5 moves to the next index: 3.5 gives 3 and 3.6 gives 4.
        int index = (int)e.getX();
        if ((e.getX() - index) > 0.5) {
            index += 1;
        }

        SpannableStringBuilder mult = new SpannableStringBuilder();
        SpannableString dot1 = new SpannableString("●");
        SpannableString dot2 = new SpannableString("●");
        SpannableString dot3 = new SpannableString("●");
        // Only these two energyType values colour the dots. The trend case uses green, blue and
        // orange here. Other values leave the default text colour.
        if("总能耗报表".equals(energyType)) {
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot3.setSpan(new ForegroundColorSpan(Color.parseColor("#aa66cc")), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if ("使用趋势".equals(energyType)){
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot3.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB240")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 1 and 2 both give m³, and -1 gives 元. An unlisted index keeps the unit from the previous
        // call, which starts empty.
        switch (unitIndex) {
            case 0:
                unit = "kWh";
                break;
            case 1:
                unit = "m³";
                break;
            case 2:
                unit = "m³";
                break;
            case 3:
                unit = "吨";
                break;
            case -1:
                unit = "元";
                break;
        }

        // 1.1754944e-38F marks a missing value, shown as "-"
        mult.append(labels.get(index) + "\n");
        mult.append(dot1);
        // The float is widened to double before formatting, so 0.1f reaches
        // EMCommonUtils.formatDouble as 0.10000000149011612, along with the argument 3.
        mult.append((firstLabel + " : " + (values.get(0).get(index).floatValue() == 1.1754944e-38F ? "-" : EMCommonUtils.formatDouble(Double.valueOf(values.get(0).get(index).floatValue()).doubleValue(), 3)) + unit + "\n"));

        mult.append(dot2);
        mult.append((secondLabel + " : " + (values.get(1).get(index).floatValue() == 1.1754944e-38F ? "-" : EMCommonUtils.formatDouble(Double.valueOf(values.get(1).get(index).floatValue()).doubleValue(), 3)) + unit + "\n"));
        mult.append(dot3);
        // The last row has no trailing newline, so the text ends right after the third unit.
        mult.append((thirdLabel + " : " + (values.get(2).get(index).floatValue() == 1.1754944e-38F ? "-" : EMCommonUtils.formatDouble(Double.valueOf(values.get(2).get(index).floatValue()).doubleValue(), 3)) + unit));
        // The base refreshContent runs after the text is set, so the marker is measured for the
        // three new rows.
        contentView.setText(mult, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }
}
