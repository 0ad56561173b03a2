/*
 * Shows a chart marker with a list of icon, name and value rows, placed centered above the touched
 * point and clamped inside the chart. When the highlighted x changes, highlighted rows take the
 * formatted x label, and for a bar chart the row keyed 2 takes the y value. For a line chart the
 * values come from a table of strings rather than from the chart data: the label's position in
 * labels selects a column, and row i of that table fills the item keyed i + 2. Items are stored by
 * reference, changed in place, then passed to the adapter, which draws an optional icon per row.
 */
package com.galtevel.energy.view.customviews.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.galtevel.energy.utils.CollectionJsonUtils;

import java.util.List;

/**Chart marker that shows the x label and, for line charts,
 * each row's value at the position of that label.
 * */
public class OriginalDataMarkerView extends MarkerView {

    private Chart chart;
    /**
     * Each inner list lines up with labels: entry j holds the value shown when labels[j] is
     * selected, and list i fills the item keyed i + 2.
     */
    private List<List<String>> valueRows;

    public static Drawable getEmptyDrawable() {
        // Returns the same dot as createDotDrawable, tinted with a gray color resource.
        return createDotDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_history_curve_maker_view_apprent_gray));
    }

    public static Drawable createDotDrawable(int color) {
        Drawable dot = ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.dot_white);
        // SRC_IN keeps the dot's shape and alpha but replaces its color with the given one.
        dot.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return dot;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The base offset starts from getOffset, so before clamping the marker is centered above
        // the point.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // Without an attached chart view the marker is drawn at the canvas origin with no
        // translation.
        if(getChartView() != null) {
            posX += offset.x;
            posY += offset.y;
            // A top edge of exactly 0 is pushed down 10 dp; any other y is left as is.
            if(posY == 0) posY = SizeUtils.dp2px(10.0F);
            // Clamp with a 10 px margin: chart width 1080, marker width 300 and posX 900 give 1200
            // > 1070, so posX becomes 770. The next line applies the same rule to the bottom edge.
            if(posX + getWidth() > getChartView().getWidth()-10) posX = getChartView().getWidth()-getWidth()-10;
            if(posY + getHeight() > getChartView().getHeight()-10) posY = getChartView().getHeight()-getHeight()-10;
            canvas.translate(posX, posY);
        }
        draw(canvas);
        // Restoring to the saved count removes the translation, so later chart drawing is not
        // shifted.
        canvas.restoreToCount(saveId);
    }

    private static final String LOG_TAG = OriginalDataMarkerView.class.getSimpleName();

    private ValueFormatter xAxisValueFormatter;

    private float markerWidth = Float.MIN_VALUE;
    private float markerHeight = Float.MIN_VALUE;
    private float chartWidth = Float.MAX_VALUE;
    private float chartHeight = Float.MAX_VALUE;
    /**
     * X of the last refreshed entry; refreshContent builds nothing new until x changes.
     */
    private float lastX      = Float.MIN_VALUE;

    private List<String> labels;
    private RecyclerView recyclerView;
    private OriginalDataMarkerItemList items = new OriginalDataMarkerItemList();
    private OriginalDataMarkerAdapter adapter;

    public OriginalDataMarkerView(Context context, Chart chart, List<OriginalDataMarkerItem> itemList,
                                  List<String> labels,List<List<String>> labelValues) {
        super(context, R.layout.nx_common_marker_view);
        this.context = context;
        recyclerView = findViewById(R.id.rcv_common_marker_view);
        this.chart = chart;
        // The formatter is read once, and the labels list must hold exactly the strings it
        // produces for the table lookup to find a column.
        xAxisValueFormatter = chart.getXAxis().getValueFormatter();
        this.labels = labels;
        this.valueRows = labelValues;
        items.setItems(itemList);
        adapter = new OriginalDataMarkerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        adapter.bindToRecyclerView(recyclerView);
    }
    private Context context;
    @Override
    public MPPointF getOffset() {
        // Example: a 200 by 120 marker gets offset (-100, -120), which puts its bottom center on
        // the point.
        float offsetX = -(getWidth() / 2f);
        float offsetY = -getHeight();
        return new MPPointF(offsetX, offsetY);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Float x = e.getX();

        if(x != lastX) {

            // The x label is kept because the line chart branch looks it up in labels.
            String xLabel = "";
            if(xAxisValueFormatter == null){
                xLabel = String.valueOf(x);
                items.setHighlightedValue(xLabel);
            }

            else{
                xLabel = xAxisValueFormatter.getFormattedValue(e.getX());
                items.setHighlightedValue(xLabel);
            } //set x-axis

            Float y = e.getY();

            // Entry data must be a String or null; any other type throws ClassCastException.
            String detail = (String) e.getData();

            if(chart instanceof BarChart) {//set y-axis when selecting bar chart
                // Same bar rule as the common marker, but no constructor or setter here sets
                // detail, so findDetail returns null and y is shown with no suffix.
                if(!TextUtils.isEmpty(detail) && y == 0)  { //zero value with data text: show the data text
                    items.setValueAt(2, detail);
                }
                else
                    items.setValueAt(
                            2,
                            String.valueOf(y) + (TextUtils.isEmpty(items.findDetail(2)) ? "" : items.findDetail(2))
                    );
            }

            if(chart instanceof LineChart) {//set y-axis when selecting line charts
                // Rows other than the x label row are blanked first, so a missed lookup leaves
                // them empty.
                items.clearUnhighlighted();
                // Any exception, such as a null labels list or a table row shorter than labels,
                // silently ends the filling; rows filled before it keep their new values.
                try {
                    // Example: labels [A, B, C] and xLabel B give column 1, so valueRows[0].get(1)
                    // goes to the item keyed 2 and valueRows[1].get(1) to the item keyed 3. A
                    // label not in the list gives -1 and fills nothing.
                    int selectIndex = labels.indexOf(xLabel);
                    if (selectIndex>=0&&!CollectionJsonUtils.isNullOrEmpty(valueRows)) {
                        int labelSize = valueRows.size();
                        for (int i = 0; i < labelSize; i++) {
                            List<String> values = valueRows.get(i);
                            // An empty table row is skipped and leaves its item blank, while later
                            // rows keep their i + 2 keys.
                            if(CollectionJsonUtils.isNullOrEmpty(values)) continue;
                            items.setValueAt(i + 2, values.get(selectIndex));
                        }

                    }
                } catch (Exception ignored) { }
            }

            adapter.setNewData(items.getItems());
            lastX = x;
        }
        super.refreshContent(e, highlight);
    }

    /**
     * One marker row with an optional icon; key, value and highlighted work as in the common
     * marker. No constructor sets imageRes, detail or separator, so they keep their field
     * defaults.
     */
    public static class OriginalDataMarkerItem {
        public OriginalDataMarkerItem(Drawable icon, String name, int index) {
            this.icon = icon;
            this.name = name;
            this.index = index;
        }
        public OriginalDataMarkerItem(Drawable icon, String name, int index, boolean highlighted) {
            this.icon = icon;
            this.name = name;
            this.index = index;
            this.highlighted = highlighted;
        }
        public int getImageRes() {
            return imageRes;
        }
        public int getIndex() {
            return index;
        }
        public String getName() {
            return name;
        }
        public String getSeparator() {
            return separator;
        }
        public String getValue() {
            return value;
        }
        public String getDetail(){
            return detail;
        }
        public Drawable getIcon() {
            return icon;
        }
        public boolean isValueVisible() {
            return valueVisible;
        }
        public boolean isHighlighted() {
            return highlighted;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValueVisible(boolean valueVisible) {
            this.valueVisible = valueVisible;
        }

        /**
         * Integer.MIN_VALUE means no image resource.
         */
        private int imageRes = Integer.MIN_VALUE;
        private String name;
        private String separator = ":";
        private String value;
        private String detail;
        private Drawable icon;
        private int index;
        private boolean highlighted;
        /**
         * When false, the adapter shows "-" instead of the value.
         */
        private boolean valueVisible = true;
    }

    /**
     * Key lookups scan every item: setValueAt updates every item with the key, and findDetail
     * returns the first one's detail.
     */
    private class OriginalDataMarkerItemList {
        private List<OriginalDataMarkerItem> items;

        private String findDetail(int index) {
            if(items==null||items.size()==0) return null;
            for(OriginalDataMarkerItem item : items) if(item.getIndex() == index) return item.getDetail();
            return null;
        }

        private void setValueAt(int index, String value) {
            if(items==null||items.size()==0) return;
            for(OriginalDataMarkerItem item : items) if(item.getIndex() == index) item.setValue(value);
        }

        private void setHighlightedValue(String value) {
            if(items==null||items.size()==0) return;
            for(OriginalDataMarkerItem item : items)
                if(item.isHighlighted()) item.setValue(value);
        }

        public void clearUnhighlighted() {
            if(items==null||items.size()==0) return;
            for(OriginalDataMarkerItem item : items) if(!item.isHighlighted()) item.setValue(null);
        }

        public List<OriginalDataMarkerItem> getItems() {
            return items;
        }

        public void setItems(List<OriginalDataMarkerItem> items) {
            this.items = items;
        }
    }

    private class OriginalDataMarkerAdapter extends BaseQuickAdapter<OriginalDataMarkerItem,BaseViewHolder> {
        public OriginalDataMarkerAdapter() {
            super(R.layout.nx_common_marker_view_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, OriginalDataMarkerItem item) {
            // The icon check below runs after this one and sets the same container's visibility
            // again, so the icon decides the final state: a resource set here shows only when an
            // icon is also present, and the icon then replaces it.
            if(item.getImageRes() != Integer.MIN_VALUE) {
                helper.setImageResource(R.id.iv_common_marker_item_img, item.getImageRes());
                helper.setVisible(R.id.ll_common_marker_item_img, true);
            } else {
                helper.setVisible(R.id.ll_common_marker_item_img, false);
            }

            if(item.getIcon() != null) {
                helper.setImageDrawable(R.id.iv_common_marker_item_img, item.getIcon());
                helper.setVisible(R.id.ll_common_marker_item_img, true);
            } else {
                helper.setVisible(R.id.ll_common_marker_item_img, false);
            }

            helper.setText(R.id.tv_common_marker_item_name, item.getName());
            helper.setText(R.id.tv_common_marker_item_separator, item.getSeparator());
            // A hidden value shows as "-" while the row's name and separator stay visible.
            helper.setText(R.id.tv_common_marker_item_value, item.isValueVisible() ? item.getValue() : "-");
        }
    }
}
