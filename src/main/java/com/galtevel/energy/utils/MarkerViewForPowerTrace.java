/*
 * Shows a tooltip on a line chart with four demand and capacity values and a time label for the
 * touched x index. The constructor fills the four caption views from string resources. setData
 * then supplies four value lists and a time list indexed by x position. The chart library calls
 * refreshContent and then draw, which keeps the marker inside the chart bounds. The scalar fields
 * are plain values read and written only through their getters and setters.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewForPowerTrace extends MarkerView {

    private float need = 0;
    private float cap = 0;
    private float declear = 0;
    private float powerLimit = 0;
    private List<Float> needValues = new ArrayList<Float>();
    private List<Float> capValues = new ArrayList<Float>();
    private List<Float> declearValues = new ArrayList<Float>();
    private List<Float> powerLimitValues = new ArrayList<Float>();
    private List<String> times = new ArrayList<String>();
    private TextView declearView = findViewById(R.id.tv_declare);
    private TextView needView = findViewById(R.id.tv_need);
    private TextView capView = findViewById(R.id.tv_cap);
    private TextView powerLimitView = findViewById(R.id.tv_power_limit);
    private TextView numView = findViewById(R.id.num);
    /**
     * Held as BarLineChartBase because draw only reads its width and height.
     */
    private BarLineChartBase chart;

    public MarkerViewForPowerTrace(Context context, LineChart chart) {
        super(context, R.layout.markerview_for_power_trace);
        this.chart = chart;
        TextView realTimeDemandUnit = findViewById(R.id.realTimeDemand_unit);
        TextView transformerCapacityUnit = findViewById(R.id.transformerCapacity_unit);
        TextView declareMdUnit = findViewById(R.id.declareMd_unit);
        TextView upperDemandUnit = findViewById(R.id.upperDemand_unit);
        // Each caption is its resource string with ":" appended.
        realTimeDemandUnit.setText(context.getResources().getString(R.string.nx_home_realTimeDemand_unit) + ":");
        transformerCapacityUnit.setText(context.getResources().getString(R.string.nx_shortcut_transformerCapacity_unit) + ":");
        declareMdUnit.setText(context.getResources().getString(R.string.nx_home_declareMd_unit) + ":");
        upperDemandUnit.setText(context.getResources().getString(R.string.nx_home_upperDemand) + ":");
    }

    /**
     * Returns "-" for a null or empty list, an index past its end, or Float.MIN_VALUE. Unlike the
     * compare marker, -1 is shown as a number, and String.valueOf does no rounding, so 12.5f shows
     * "12.5".
     */
    private String formatValue(List<Float> array, int position) {
        if (array == null || array.size() == 0 || array.size() <= position || array.get(position) == Float.MIN_VALUE) {
            return "-";
        } else {
            return "" + String.valueOf(array.get(position));
        }
    }

    /**
     * The lists are kept by reference and read at one shared index, so times must cover every
     * highlightable x position.
     */
    public void setData(List<Float> needValue, List<Float> capValue, List<Float> declearValue, List<Float> powerLimitValue, List<String> times) {
        this.needValues = needValue;
        this.capValues = capValue;
        this.declearValues = declearValue;
        this.powerLimitValues = powerLimitValue;
        this.times = times;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();

        /* 避免背景多出图表区域，手动保证在未知情况下的显示范围 */
        float left = posX + offset.x;
        float top = posY + offset.y;
        // 处理右穿透
        if (getWidth() + left > chart.getWidth() - 10) {
            left = chart.getWidth() - getWidth() - 10;
        }
        // 处理底穿透
        if (getHeight() + top > chart.getHeight() - 10) {
            top = chart.getHeight() - getHeight() - 10;
        }

        // 让背景根据上边的注释进行移动
        canvas.translate(left, top);

        // Paints the marker's own views into the translated canvas; restoreToCount then removes
        // the translate.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    public float getCap() {
        return cap;
    }

    public float getDeclear() {
        return declear;
    }

    public float getNeed() {
        return need;
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point and lifts it by its full height.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public float getPowerLimit() {
        return powerLimit;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates x to an index; times.get throws when pos is outside the time list.
        int pos = (int) e.getX();
        needView.setText(formatValue(needValues, pos));
        capView.setText(formatValue(capValues, pos));
        declearView.setText(formatValue(declearValues, pos));
        powerLimitView.setText(formatValue(powerLimitValues, pos));
        String time = times.get(pos);
        // A 10-character time is passed through TimeUtils.string2Millis with the yyyy-MM-dd pattern and then
        // Utils.getFormatTimeYYMMDD. Any other length is shown as given.
        if (time.length() == 10) {
            String s = Utils.getFormatTimeYYMMDD(TimeUtils.string2Millis(time, "yyyy-MM-dd"));
            numView.setText(s);
        } else {
            numView.setText(time);
        }
        super.refreshContent(e, highlight);
    }

    public void setCap(float cap) {
        this.cap = cap;
    }

    public void setDeclear(float declear) {
        this.declear = declear;
    }

    public void setNeed(float need) {
        this.need = need;
    }

    public void setPowerLimit(float powerLimit) {
        this.powerLimit = powerLimit;
    }
}
