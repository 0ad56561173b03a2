/*
 * Draws a two-line marker comparing a current series with a previous one, where each x index has
 * its own time in currentTimes and lastTimes. refreshContent rounds the highlighted x to an index,
 * formats each time by timeType and pairs it with the value from series 0 or 1 in kWh. draw keeps
 * the marker centred above the point and clamped inside the chart.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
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

public class EnergyContrastMarkerView extends MarkerView {
    private TextView currentTv,lastTv;
    private CombinedChart chart;
    private Context context;

    private List<String > labels;
    private List<List<Double>> values;
    private List<Long> currentTimes;
    private List<Long> lastTimes;
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    private int timeType;//1按日显示时间，2按月显示时间

    public EnergyContrastMarkerView(Context context, int layoutResource, CombinedChart chart, List<Long> currentTimes, List<Long> lastTimes, int timeType,List<String> labels, List<List<Double>> values) {
        super(context, layoutResource);
        this.labels=labels;
        this.chart=chart;
        this.context=context;
        this.values=values;
        this.currentTimes=currentTimes;
        this.lastTimes=lastTimes;
        this.timeType=timeType;
        this.currentTv = (TextView) findViewById(R.id.current_tv);
        lastTv = (TextView) findViewById(R.id.last_tv);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // translate to the correct position and draw
        float x = posX + offset.x;
        float y = posY + offset.y;

        // Keeps the marker's right edge 10 px inside the chart, and its top at least half the
        // marker height down, rounded by DecimalFormat("0").
        if (getWidth() + x > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        if (y < Integer.valueOf(decimalFormat.format(0.5 * getHeight()))) {
            y = Integer.valueOf(decimalFormat.format(0.5 * getHeight()));
        }
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and puts its bottom edge at the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // With x 7.8 the index is 8; with 7.5 it stays 7.
        int charDataNum = (int) e.getX();
        String current="";
        String last="";
        //小数部分超过0.5时取下一个数据点
        if (e.getX() - charDataNum > 0.5) {
            charDataNum++;
        }
        // Each line's bound comes from its time list, not from values, so values.get(0) and
        // values.get(1) are expected to be at least as long as currentTimes and lastTimes.
        if (charDataNum >= currentTimes.size()) {
            currentTv.setText("---------------");
            currentTv.setGravity(Gravity.CENTER);

        } else {
            // A timeType other than 1 or 2 leaves the time text empty, so the line begins with the
            // separator.
            if(timeType==1){
                current = TimeUtils.millis2String(currentTimes.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY_MM_DD);
            }else if(timeType==2){
                current = TimeUtils.millis2String(currentTimes.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY_MM);
            }
            String value=" ： "+ EMCommonUtils.formatDouble(values.get(0).get(charDataNum), 2)+"kWh";

            currentTv.setText(current +value);
        }
        if (charDataNum >= lastTimes.size()) {
            lastTv.setText("---------------");
            lastTv.setGravity(Gravity.CENTER);

        } else {
            if(timeType==1){
                last = TimeUtils.millis2String(lastTimes.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY_MM_DD);
            }else if(timeType==2){
                last= TimeUtils.millis2String(lastTimes.get(charDataNum), TimeUtils.DATA_FORMAT_YYYY_MM);
            }
            // The unit here is always kWh, not a constructor parameter as in the other markers.
            String value=" ： "+EMCommonUtils.formatDouble(values.get(1).get(charDataNum), 2)+"kWh";
            lastTv.setText(last + value);
        }

        super.refreshContent(e, highlight);
    }
}
