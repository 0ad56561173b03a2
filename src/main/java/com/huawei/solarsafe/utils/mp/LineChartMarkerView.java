package com.huawei.solarsafe.utils.mp;

import android.content.Context;
import android.graphics.Canvas;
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
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows a tooltip bubble above a LineChart point, with a header row for the x label behind a time
 * prefix, then one coloured row per series with title, unit and value. refreshContent rounds the
 * entry's x to an index into xAxisValues and each series list. draw places the bubble at
 * getOffset's position, centred above the point, kept inside the chart's right and bottom edges.
 */
public class LineChartMarkerView extends MarkerView{
    private LineChart lineChart;
    private List<String> xAxisValues;
    /**
     * One list per series, indexed by x position; a null entry or one equal to Float.MIN_VALUE is
     * shown as "-". colors, titleList and units must hold at least colors.size() entries, as the
     * loop reads index i from each.
     */
    private List<List<Float>> YValueData;
    private ArrowTextView tvContent;
    private List<Integer> colors;
    private List<String> units;
    private List<String> titleList;
    private Context context;
    private DecimalFormat df= new DecimalFormat("0");
    private MPPointF mOffset;

    public LineChartMarkerView(Context context, int layoutResource, LineChart chart, List<String> xAxisValues, List<List<Float>> YValueData , List<Integer> colors, List<String> title, List<String> units) {
        super(context, layoutResource);
        this.lineChart = chart;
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
        // Keeps the bubble 10 px inside the right and bottom edges: with chart width 500, bubble
        // width 120 and left 400, 520 > 490, so left becomes 370.
        if ((getWidth() + left) > (lineChart.getWidth()-10)) {
            left = lineChart.getWidth() - getWidth()-10;
        }
        if ((getHeight() + top) > (lineChart.getHeight()-10)) {
            top = lineChart.getHeight() - getHeight()-10;
        }
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Computed from the view's size on the first call only; the cached point is returned as is
        // afterwards.
        if (mOffset == null) {
            //x轴的位置正好能够使气泡在顶部居中，y轴的位置正好能够使气泡在顶部居中
            mOffset = new MPPointF(-(getWidth() / 2.0F), -getHeight());
        }
        return mOffset;
    }

    /**
     * 每次MarkerView重新绘制时回调这个方法，
     * 这个方法接受是高亮对象（x值，y值和选中的柱形图位置）和相对应的entry。
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //将x值四舍五入为下标
        int x = (int) e.getX();
        // Only fractions strictly above 0.5 round up: 3.6 gives 4 and 3.5 gives 3.
        if (e.getX() - x > 0.5) {
            x = x + 1;
        }
        String xValue = context.getResources().getString(R.string.time_xy)+xAxisValues.get(x)+"\n";
        // A dot painted transparent takes a dot's width without showing, so the header lines up
        // with the coloured dots on the rows below.
        SpannableString ss = new SpannableString("●");
        ss.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.transparent)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);
        builder.append(" "+ xValue) ;
        for (int i = 0; i < colors.size(); i++) {
            SpannableString spannableStringTag = new SpannableString("●");
            spannableStringTag.setSpan(new ForegroundColorSpan(colors.get(i)),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableStringTag);
            // The boxed Float is checked for null first, so a gap in the series list shows as "-"
            // instead of failing on unboxing.
            Float data =YValueData.get(i).get(x);
            String valueText = data == null?"-":(data ==Float.MIN_VALUE?"-":Utils.numberFormat(new BigDecimal(data), Utils.getDeviceUnitAccuracy("")));
            builder.append(titleList.get(i)+"("+units.get(i)+")"+":"+valueText);
            if (i!=colors.size()-1)
                builder.append("\n");
        }
        tvContent.setText(builder, TextView.BufferType.SPANNABLE);
        // The base class measures and lays out the view here, so it must run after setText for the
        // bubble to fit the new text.
        super.refreshContent(e, highlight);
    }
}
