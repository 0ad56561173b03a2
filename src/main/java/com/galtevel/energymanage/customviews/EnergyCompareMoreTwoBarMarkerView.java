/*
 * Draws a two-line marker comparing a period with the one before it. refreshContent rounds the
 * highlighted x to an index, looks up a label and the values from series 0 and 1, and prefixes
 * each line with period text built from timestamp by dateType. shiftTime derives the earlier
 * period, and draw keeps the marker above the point within the chart bounds.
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
import java.util.Calendar;
import java.util.List;

public class EnergyCompareMoreTwoBarMarkerView extends MarkerView {
    private TextView currentTv,lastTv;
    private CombinedChart chart;
    private Context context;

    private List<String> labels;
    private List<List<Double>> values;
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    private String unit;
    private String dateType;
    private long timestamp;

    public EnergyCompareMoreTwoBarMarkerView(Context context, int layoutResource, CombinedChart chart, List<String> labels, List<List<Double>> values, long timestamp, String dateType, String unit) {
        super(context, layoutResource);
        this.labels=labels;
        this.chart=chart;
        this.context=context;
        this.values=values;
        this.timestamp=timestamp;
        this.dateType=dateType;
        this.unit=unit;
        this.currentTv = (TextView) findViewById(R.id.current_tv);
        lastTv = (TextView) findViewById(R.id.last_tv);
    }
    /**
     * Moves a time by num units: type 1 moves years, 2 months, 3 days, and any other type leaves
     * it unchanged. A start of zero or less is replaced by the current time. Calendar carries over
     * between fields, so one month back from a January gives December of the previous year.
     */
    private long shiftTime(long startTimeMillis, int num, int type) {
        startTimeMillis = startTimeMillis > 0 ? startTimeMillis : System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeMillis);
        switch (type) {
            case 1:
                calendar.add(Calendar.YEAR, num);
                break;
            case 2:
                calendar.add(Calendar.MONTH, num);
                break;
            case 3:
                calendar.add(Calendar.DAY_OF_MONTH, num);
                break;
        }
        return calendar.getTimeInMillis();
    }
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // translate to the correct position and draw
        float x = posX + offset.x;
        float y = posY + offset.y;

        // Clamps the right edge 10 px inside the chart width, then keeps y at least half the
        // marker height (a height of 80 gives 40).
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
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x 4.6 picks index 5, while x 4.5 stays at 4.
        int charDataNum = (int) e.getX();
        String current="";
        String last="";
        //小数部分超过0.5时取下一个数据点
        if (e.getX() - charDataNum > 0.5) {
            charDataNum++;
        }
        // Only month and year produce period text; any other dateType leaves current and last
        // empty, so the lines start with the label.
        if("month".equals(dateType)){
            current= TimeUtils.millis2String(timestamp, TimeUtils.DATA_FORMAT_YYYY_MM);
            last= TimeUtils.millis2String(shiftTime(timestamp, -1,2), TimeUtils.DATA_FORMAT_YYYY_MM);
        }else if("year".equals(dateType)){
            current=TimeUtils.millis2String(timestamp, TimeUtils.DATA_FORMAT_YYYY);
            last= TimeUtils.millis2String(shiftTime(timestamp, -1,1), TimeUtils.DATA_FORMAT_YYYY);
        }
        // Each line checks its own series length, so a shorter previous-period series shows dashes
        // on the second line while the first line still shows a value.
        if (charDataNum >= values.get(0).size()) {
            currentTv.setText("---------------");
            currentTv.setGravity(Gravity.CENTER);

        } else {
            // Each line reads as period, dash, label, then " | " and the value with unit; both
            // lines use the same label at this index.
            String label="-"+labels.get(charDataNum);
            String value=" | "+EMCommonUtils.formatDouble(values.get(0).get(charDataNum), 2)+this.unit;
            currentTv.setText(current + label + value);
        }
        if (charDataNum >= values.get(1).size()) {
            lastTv.setText("---------------");
            lastTv.setGravity(Gravity.CENTER);

        } else {
            String label="-"+labels.get(charDataNum);
            String value=" | "+EMCommonUtils.formatDouble(values.get(1).get(charDataNum), 2)+this.unit;

            lastTv.setText(last + label+value);
        }

        super.refreshContent(e, highlight);
    }
}
