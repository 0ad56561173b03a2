/*
 * Builds and positions the two-row tooltip for a highlighted point on a combined chart, with the
 * row values supplied as strings. The constructor stores the chart, labels, two value lists and
 * display settings, and finds the content text view in the inflated layout. refreshContent rounds
 * the entry's x to an index, picks dot colours and a unit, and formats each value unless it is
 * "-". draw keeps the resulting view inside the chart's right edge and below half its own height.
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

import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.util.List;

public class EMMarkerViewForString extends MarkerView {

    private ArrowTextView contentView;
    private CombinedChart chart;
    private String primaryLabel = "";
    private String secondaryLabel = "";
    private List<String> labels;
    private List<String> values1;
    private List<String> values2;
    private String energyType;
    /**
     * The "0" pattern rounds to a whole number with DecimalFormat's default half-even rule. draw
     * uses it on half the marker height: 121 gives 60.5, which becomes "60", and 123 gives 61.5,
     * which becomes "62".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    /**
     * Starts empty, so a unitIndex outside 0 to 3 on the first refresh adds no unit suffix.
     */
    private String unit = "";
    private int unitIndex;

    /**
     * layoutResource must contain a view with id tvContent; contentView is looked up only once,
     * here.
     */
    public EMMarkerViewForString(Context context, int layoutResource, CombinedChart chart, List<String> labels,
                                 String energyType, int unitIndex, String firstLabel, String secondLabel,
                                 List<String> values1, List<String> values2) {
        super(context, layoutResource);
        this.chart = chart;
        this.labels = labels;
        this.energyType = energyType;
        this.unitIndex = unitIndex;
        this.primaryLabel = firstLabel;
        this.secondaryLabel = secondLabel;
        this.values1 = values1;
        this.values2 = values2;
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);   //此处获得的偏移量等于getOffset方法的描述
        int save = canvas.save();
        float x = posX + offset.x;
        float y = posY + offset.y;
        // Keeps a 10 px gap at the right: chart 1080, marker 300, x 900 gives 1200 > 1070, so x
        // becomes 770.
        if (getWidth() + x > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        // If the marker would start above half its own height, y is pinned to that rounded
        // half-height.
        if (y < Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue()) {
            y = Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue();
        }
        // The canvas is translated to the marker position, the view is drawn, and the canvas is
        // restored so later chart drawing is not shifted.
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
        // Strictly above .5 rounds up: x 4.7 gives index 5, and x 4.5 gives index 4.
        int index = (int) e.getX();
        if ((e.getX() - index) > 0.5) {
            index += 1;
        }

        SpannableStringBuilder mult = new SpannableStringBuilder();
        SpannableString dot1 = new SpannableString("●");
        SpannableString dot2 = new SpannableString("●");
        // energyType is compared with the localized plan-energy string. In that case the colours
        // are green then blue, and units follow the order kWh, 吨, m³, kg. Otherwise the colours
        // are blue then green, and units run kg, kWh, 吨, m³.
        if (StringUtils.getString(R.string.nx_shortcut_planEnergy).equals(energyType)) {
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            switch (unitIndex) {
                case 0:
                    unit = "kWh";
                    break;
                case 1:
                    unit = "吨";
                    break;
                case 2:
                    unit = "m³";
                    break;
                case 3:
                    unit = "kg";
                    break;
            }
        } else {
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            switch (unitIndex) {
                case 0:
                    unit = "kg";
                    break;
                case 1:
                    unit = "kWh";
                    break;
                case 2:
                    unit = "吨";
                    break;
                case 3:
                    unit = "m³";
                    break;
            }
        }

        mult.append(labels.get(index) + "\n");
        mult.append(dot1);

        // "-" is shown unchanged. Any other string is parsed with Double.valueOf, which throws
        // NumberFormatException for non-numeric text, and then passed to
        // EMCommonUtils.formatDouble with 3 as its second argument.
        mult.append(primaryLabel + " : " + ("-".equals(values1.get(index)) ? "-" : EMCommonUtils.formatDouble(Double.valueOf(values1.get(index)).doubleValue(), 3)) + unit + "\n");

        mult.append(dot2);
        // The second row uses 3 as the formatDouble argument only when the labels are exactly plan
        // energy and actual energy. Every other pairing uses 2. Both rows share the unit chosen
        // above.
        if (StringUtils.getString(R.string.nx_shortcut_planEnergy).equals(primaryLabel) && StringUtils.getString(R.string.nx_shortcut_actualEnergy).equals(secondaryLabel)) {
            mult.append((secondaryLabel + " : " + ("-".equals(values2.get(index)) ? "-" : EMCommonUtils.formatDouble(Double.valueOf(values2.get(index)).doubleValue(), 3)) + unit));
        } else {
            mult.append((secondaryLabel + " : " + ("-".equals(values2.get(index)) ? "-" : EMCommonUtils.formatDouble(Double.valueOf(values2.get(index)).doubleValue(), 2)) + unit));
        }

        // The base refreshContent runs after the text is set, so the marker is measured for the
        // new content.
        contentView.setText(mult, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }

}
