/*
 * Shows a chart marker that, for the touched x position, prints one line for a base day and one
 * for the day before, each with its x label and the value from the matching series. The
 * constructor takes the chart, labels, two value series and the base time. refreshContent rounds
 * the entry's x to a list index and fills both text views. draw places the marker centred above
 * the point, keeps it inside the chart's right edge and stops it from rising above half its own
 * height.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Canvas;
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

public class EnergyLoadMarkerView extends MarkerView {

    private CombinedChart chart;
    private Context context;
    private List<String> xLabels;
    private List<List<Double>> values;
    private String unit;
    private TextView currentValueView;
    private TextView lastValueView;
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    /**
     * The current time is only a default; the constructor replaces it with baseTime, which dates
     * the first line, and the same time moved back one day dates the second.
     */
    private long baseTimeMillis = System.currentTimeMillis();


    /**
     * Moves a time by offset years (type 1), months (type 2) or days (type 3) through Calendar, so
     * month and year rollovers are handled; any other type returns the base unchanged, and a time
     * of 0 or less is replaced by the current time.
     */
    private long shiftTime(long time,int offset,int type){
        long base = time > 0 ? time : System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(base);
        if (type == 1){
            calendar.add(Calendar.YEAR,offset);
        } else if (type == 2){
            calendar.add(Calendar.MONTH,offset);
        } else if (type == 3) {
            calendar.add(Calendar.DAY_OF_MONTH,offset);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public EnergyLoadMarkerView(Context context, int layoutResource,CombinedChart chart,List<String> xLabels,List<List<Double>> values,String unit,long baseTime) {
        super(context, layoutResource);
        this.xLabels = xLabels;
        this.chart = chart;
        this.context = context;
        this.values = values;
        this.unit = unit;
        baseTimeMillis = baseTime;
        // The layout resource must contain current_tv and last_tv, since both views are looked up
        // here and written on every refresh.
        currentValueView = (TextView) findViewById(R.id.current_tv);
        lastValueView = (TextView) findViewById(R.id.last_tv);
    }

    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        MPPointF offset = getOffsetForDrawingAtPoint(posx,posy);
        int saveId = canvas.save();
        float left = posx + offset.x,top = posy + offset.y;
        float right = left + getWidth();

        // If the marker's right edge would pass a point 10 px short of the chart's width, the
        // marker is pulled left so it ends 10 px inside; otherwise the centred position stays.
        left = right > chart.getWidth() - 10 ? chart.getWidth() - getWidth() - 10 : left;

        // The lowest allowed top is half the marker height, rounded by the "0" pattern and parsed
        // back to an int; a height of 80 gives 40, so a marker near the chart top is pushed down
        // rather than cut off.
        if(top < Integer.valueOf(decimalFormat.format(getHeight() * 0.5))) {
            top = Integer.valueOf(decimalFormat.format(getHeight() * 0.5));
        }
        canvas.translate(left,top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2.0F), -getHeight());
    }

    @Override
    public void refreshContent(final Entry e, Highlight highlight) {
        // Rounds x to the nearest list index with ties going down: x 3.6 becomes 4 while 3.5 stays
        // 3. xLabels and both series must hold an element at that index.
        int index = (int) e.getX();
        if ((e.getX() - index) > 0.5){
            index += 1;
        }
        String currentTime = TimeUtils.millis2String(baseTimeMillis,TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        String beforeTime = TimeUtils.millis2String(shiftTime(baseTimeMillis,-1,3),TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        String time = " "+xLabels.get(index);
        // Series 0 is shown on the base-day line and series 1 on the previous-day line; each value
        // is formatted to 2 decimals and followed by the unit.
        String value = " ： "+ EMCommonUtils.formatDouble(values.get(0).get(index),2)+unit;
        currentValueView.setText(currentTime+time+value);

        time = " "+xLabels.get(index);
        value = " ： "+ EMCommonUtils.formatDouble(values.get(1).get(index),2)+unit;
        lastValueView.setText(beforeTime+time+value);


        // Called after the text is set so that MarkerView measures and lays out the view for the
        // new content before it is drawn.
        super.refreshContent(e, highlight);
    }
}
