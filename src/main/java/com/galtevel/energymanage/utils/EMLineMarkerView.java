/*
 * Draws the popup shown when a point on a LineChart is tapped: refreshContent rounds the entry's x
 * to an index, reads that index's label and one or two series values, and writes colored,
 * unit-suffixed text into the tvContent view. draw then places the popup above the point, pulls it
 * back inside the chart's right edge and stops it rising above half its own height. The chart
 * library calls refreshContent before draw for each highlight, so the text is ready when drawing
 * happens.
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
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * <p>能耗分析-自定义点击曲线点显示的内容布局</p>
 */
public class EMLineMarkerView extends MarkerView {

    private LineChart chart;
    private ArrowTextView contentView;
    private List<String> xLabels;       //X 轴坐标集合
    /**
     * One inner list per series, each indexed like xLabels; index 0 is the first line and index 1,
     * if present, the second.
     */
    private List<List<Float>> values;             //要显示的数据值集合
    private String type;

    private String firstLabel = "";
    private String secondLabel = "";


    /**
     * Chooses the first value's unit in refreshContent: 0 kg, 1 kWh, 2 a localized tons string, 3
     * m³; -1 and any other value leave unit as it was.
     */
    private int unitType = 0;     //单位类型

    /**
     * Starts empty and is rewritten by refreshContent; with unitType -1 it stays empty for both
     * lines.
     */
    private String unit = "";//显示的测量单位 (不指定单位)

    private final NumberFormat numberFormat;
    /**
     * Pattern "0" has no decimals; draw uses it to round half the marker height to a whole number,
     * half-even, so a height of 45 gives 22.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    /**
     * Constructor
     */
    public EMLineMarkerView(Context context, int layoutResource, LineChart chart,
                            List<String> xLabels, List<List<Float>> values, String type, int unitType, String firstLabel,String secondLabel) {
        super(context, layoutResource);

        this.chart = chart;
        this.xLabels = xLabels;
        this.values = values;
        this.type = type;

        this.unitType = unitType;

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;


        // The layout resource must contain a view with id tvContent that is an ArrowTextView.
        contentView = findViewById(R.id.tvContent);
        numberFormat = NumberFormat.getInstance();
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The offset, which starts from getOffset, is added to the touch point to get the popup's
        // top-left corner.
        MPPointF mpPoint = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        mpPoint.x = posX + mpPoint.x;
        mpPoint.y = posY + mpPoint.y;
        // If the popup would pass 10 px short of the chart's right edge, it is moved left to end
        // there; e.g. chart 500, popup 120, x 420 gives 540 > 490, so x becomes 370.
        if (mpPoint.x + getWidth() > chart.getWidth() - 10) {
            mpPoint.x = chart.getWidth() - getWidth() - 10;
        }

        // Keeps the top no higher than half the popup height; e.g. height 80 and y 10 set y to 40.
        // Integer.valueOf parses the rounded text.
        if ((mpPoint.y) < Integer.valueOf(decimalFormat.format(getHeight() * 0.5))) {
            mpPoint.y = Integer.valueOf(decimalFormat.format(getHeight() * 0.5));
        }

        // The canvas is shifted, this view painted, then restoreToCount undoes the shift so later
        // chart drawing is not offset.
        canvas.translate(mpPoint.x, mpPoint.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());//弹框显示在点上面
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        int index;
        // Rounds x to the nearest index with an exact .5 going down: 2.5 gives 2, 2.6 gives 3. The
        // index must be valid in xLabels and in every series read below.
        int ddd = (int) e.getX();
        if (e.getX() - ddd > 0.5) {
            index = ddd + 1;
        } else {
            index = ddd;
        }


        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString ssb = new SpannableString("\u25CF");
        SpannableString ssb2 = new SpannableString("\u25CF");
        // When type equals the plan-energy string the two dots get one color pair; any other type
        // gets a different pair.
        if (MyApplication.getContext().getString(R.string.nx_shortcut_planEnergy).equals(type)) {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#e0e0e0")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        switch (unitType){
            case 0:
                unit = "kg";
                break;
            case 1:
                unit = "kWh";
                break;
            case 2:
                unit = MyApplication.getContext().getString(R.string.nx_shortcut_unitTons);
                break;
            case 3:
                unit = "m³";
                break;
            case -1:
            default:
                break;
        }

        builder.append(xLabels.get(index) + "\n");

        builder.append(ssb);
        // Float.toString switches to E notation when the magnitude is below 0.001 or at least
        // 10^7, and such values show as a dash with no unit. Values with more than three decimals
        // go through NumberFormat, which keeps at most three fraction digits, so 12.34567 shows as
        // 12.346.
        if( values.get(0).get(index).toString().contains("E")) {
            builder.append(firstLabel + " : " + "-" + "\n");
        }else if(values.get(0).get(index).toString().contains(".")){
            if(values.get(0).get(index).toString().split("\\.")[1].length()>3) {
                builder.append(firstLabel + " : " + numberFormat.format(values.get(0).get(index).floatValue()) +unit+ "\n");
            } else {
                builder.append(firstLabel + " : " + String.valueOf(values.get(0).get(index)) +unit+ "\n");
            }
        } else {
            builder.append(firstLabel + " : " + String.valueOf(values.get(0).get(index)) +unit+ "\n");
        }

        // The second dot is added only when a second series exists; the first line already ends
        // with a newline.
        if (values.size() > 1) {
            builder.append(ssb2);
        }
        // From here unit is 元 for any unitType other than -1, whatever unit the first line used.
        if(unitType != -1){
            unit = "元";
        }

        if (values.size() > 1) {
            // The second value shows a dash when in E notation, but otherwise it is printed as
            // toString gives it, without the three-decimal formatting applied to the first.
            if(values.get(1).get(index).toString().contains("E")) {
                builder.append(secondLabel + " : " + "-");
            }else {
                builder.append(secondLabel + " : " + String.valueOf(values.get(1).get(index)) + unit);
            }

        }


        // super.refreshContent must come after setText, because the base MarkerView measures and
        // lays out the view with its new text there.
        contentView.setText(builder, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }

}
