/*
 * Draws a one-line marker for a CombinedChart. refreshContent maps the highlighted x to an index
 * into timeList and the first series of values, then formats the time by dateType and the value
 * with unit. draw places the marker centred above the point but kept inside the chart. The second
 * text view is hidden in the constructor, so only the first series is shown.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energymanage.utils.EMCommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class EnergyCompareMoreOneBarMarkerView extends MarkerView {
    private TextView currentTv,lastTv;
    private CombinedChart chart;
    private Context context;

    private List<Long> timeList;
    private List<List<Double>> values;
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    private String unit;
    private String dateType;

    public EnergyCompareMoreOneBarMarkerView(Context context, int layoutResource, CombinedChart chart, List<Long> timeList, List<List<Double>> values, String dateType, String unit) {
        super(context, layoutResource);
        this.timeList=timeList;
        this.chart=chart;
        this.context=context;
        this.values=values;
        this.dateType=dateType;
        this.unit=unit;
        currentTv = (TextView) findViewById(R.id.current_tv);
        lastTv = (TextView) findViewById(R.id.last_tv);
        lastTv.setVisibility(View.GONE);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // translate to the correct position and draw
        float x = posX + offset.x;
        float y = posY + offset.y;

        // Keeps the marker's right edge 10 px inside the chart: with chart width 500 and marker
        // width 120, any x above 370 becomes 370.
        if (getWidth() + x > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        // Keeps the top at least half the marker height below the chart top; DecimalFormat("0")
        // rounds the half height, so a height of 80 gives a floor of 40.
        if (y < Integer.valueOf(decimalFormat.format(0.5 * getHeight()))) {
            y = Integer.valueOf(decimalFormat.format(0.5 * getHeight()));
        }
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Rounds x to an index: x 2.7 gives 3, while 2.5 stays 2 because only a fraction above 0.5
        // moves up.
        int charDataNum = (int) e.getX();
        //小数部分超过0.5时取下一个数据点
        if (e.getX() - charDataNum > 0.5) {
            charDataNum++;
        }
        String current = "";
        // A dateType other than day, month, year or total leaves the time text empty.
        if ("day".equals(dateType)) {
            current = TimeUtils.millis2String(timeList.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        } else if ("month".equals(dateType)) {
            current = TimeUtils.millis2String(timeList.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY_MM);
        }else if("year".equals(dateType)||"total".equals(dateType)){
            current=TimeUtils.millis2String(timeList.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY);
        }
        // An index past the end of the first series shows a centred dashed placeholder instead of
        // a value.
        if (charDataNum >= values.get(0).size()) {
            currentTv.setText("---------------");
            currentTv.setGravity(Gravity.CENTER);

        } else {
            String value=" ： "+ EMCommonUtils.formatDouble(values.get(0).get(charDataNum), 3)+unit;

            currentTv.setText(current +value);
        }

        super.refreshContent(e, highlight);
    }
}
