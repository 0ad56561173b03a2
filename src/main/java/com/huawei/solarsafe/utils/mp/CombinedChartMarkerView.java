/*
 * Shows a tooltip bubble over a CombinedChart that lists, for the touched x position, one coloured
 * row per series with its title, unit and value. The constructor keeps the chart and parallel
 * lists, which refreshContent indexes by series and by x index. draw then places the laid-out
 * bubble at the library offset, pulled back inside the chart's right and bottom edges.
 */
package com.huawei.solarsafe.utils.mp;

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
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 图表标记MarkerView,在一个气泡中显示多个点的详细信息
 */
public class CombinedChartMarkerView extends MarkerView{
    /**
     * Its width and height bound the bubble's position in draw.
     */
    private CombinedChart combinedChart;
    private ArrowTextView tvContent;
    private List<String> xAxisValues;
    /**
     * One list per series, each indexed by x position; a value equal to Float.MIN_VALUE marks a
     * missing point and is shown as "-".
     */
    private List<List<Float>> YValueData;
    /**
     * colors, titleList and units run parallel to YValueData: the loop in refreshContent runs over
     * colors.size() and reads index i from each list, so every one needs at least that many
     * entries.
     */
    private List<Integer> colors;
    private List<String> units;
    private List<String> titleList;
    private Context context;

    public CombinedChartMarkerView(Context context, int layoutResource, CombinedChart chart, List<String> xAxisValues,List<List<Float>> YValueData ,List<Integer> colors, List<String> title,List<String> units) {
        super(context, layoutResource);
        this.combinedChart = chart;
        this.xAxisValues = xAxisValues;
        this.YValueData = YValueData;
        this.colors = colors;
        this.units = units;
        this.titleList = title;
        this.context = context;
       tvContent = (ArrowTextView) findViewById(R.id.tvContent);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //offset会改变气泡相对于原其位置的偏移，offset的x偏移值小于0，气泡在点的左侧
        //offset的x偏移值大于0，气泡在点的右侧，
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Saving and restoring the canvas keeps the translate below from shifting anything the
        // chart draws after the marker.
        int saveId = canvas.save();
        float left = posX + offset.x;
        float top = posY + offset.y;
        // Keeps the right edge 10 px inside the chart: with chart width 500, bubble width 120 and
        // left 400, 520 > 490, so left becomes 370.
        if ((getWidth() + left) > (combinedChart.getWidth()-10)) {
            left = combinedChart.getWidth() - getWidth()-10;
        }
        // When the bubble would reach past 10 px above the bottom, it is lifted so its bottom sits
        // 50 px above the chart's bottom edge.
        if ((getHeight() + top) > (combinedChart.getHeight()-10)) {
            top = combinedChart.getHeight() - getHeight()-50;
        }
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //将x值四舍五入为下标
        int x = (int) e.getX();
        // Only fractions strictly above 0.5 round up: 3.6 gives 4 and 3.5 gives 3; the result must
        // be a valid index into xAxisValues and every series list.
        if (e.getX() - x > 0.5) {
            x = x + 1;
        }
        String xValue = " "+xAxisValues.get(x)+"\n";
        // A dot painted transparent takes a dot's width without showing, so the x label lines up
        // with the coloured dots on the rows below.
        SpannableString ss = new SpannableString("●");
        ss.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.transparent)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);
        builder.append(" "+ xValue) ;
        for (int i = 0; i < colors.size(); i++) {
            SpannableString spannableStringTag = new SpannableString("●");
            spannableStringTag.setSpan(new ForegroundColorSpan(colors.get(i)),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableStringTag);
            float data =YValueData.get(i).get(x);
            String valueText = data==Float.MIN_VALUE?"-":Utils.numberFormat(new BigDecimal(data), Utils.getDeviceUnitAccuracy(""));
            builder.append(titleList.get(i)+"("+units.get(i)+")"+":"+valueText);
            // The last row gets no newline, so the bubble ends without an empty line.
            if (i!=colors.size()-1)
            builder.append("\n");
        }
        tvContent.setText(builder, TextView.BufferType.SPANNABLE);
        // The base class measures and lays out the view here, so it must run after setText for the
        // bubble to fit the new text.
        super.refreshContent(e, highlight);
    }

}
