/*
 * Shows a chart marker as a vertical list of rows, each a name, a separator and a value, drawn by
 * a RecyclerView inside the MPAndroidChart marker layout. When a new x position is highlighted,
 * refreshContent writes values into the caller's item objects. Highlighted rows get the formatted
 * x label, a bar chart fills the row keyed 2, and a line chart fills each row whose key equals a
 * data set's numeric label. The item list passed to the constructor is stored by reference,
 * changed in place, then handed to the adapter. getOffsetForDrawingAtPoint flips the marker left
 * or up when it would run past the chart's right or bottom edge.
 */
package com.galtevel.energy.view.customviews.marker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;

import java.util.List;

public class NxCommonMarkerView extends MarkerView {
    private static final String LOG_TAG = NxCommonMarkerView.class.getSimpleName();
    private ValueFormatter xAxisValueFormatter;
    private Chart chart;

    /**
     * Float.MIN_VALUE is the smallest positive float and serves as a not-yet-measured flag for the
     * marker and chart sizes, which are read on the first offset request and kept afterwards.
     */
    private float markerWidth = Float.MIN_VALUE;
    private float markerHeight = Float.MIN_VALUE;
    private float chartWidth = Float.MAX_VALUE;
    private float chartHeight = Float.MAX_VALUE;
    /**
     * X of the last entry whose content was built; refreshContent skips all work while the
     * highlight stays at this x.
     */
    private float lastX      = Float.MIN_VALUE;

    private RecyclerView recyclerView;
    private NxCommonMarkerItemList items = new NxCommonMarkerItemList();
    private NxCommonMarkerAdapter adapter;

    public NxCommonMarkerView(Context context, Chart chart, List<NxCommonMarkerItem> itemList) {
        super(context, R.layout.nx_common_marker_view);
        recyclerView = findViewById(R.id.rcv_common_marker_view);
        this.chart = chart;
        // The formatter is read once here, so a formatter set on the x axis after construction is
        // not used.
        xAxisValueFormatter = chart.getXAxis().getValueFormatter();
        items.setItems(itemList);
        adapter = new NxCommonMarkerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        if(chart==null) return super.getOffsetForDrawingAtPoint(posX, posY);

        // Sizes are cached on the first call, so a chart or marker resized later keeps the old
        // numbers.
        if(markerWidth == Float.MIN_VALUE) {
            markerWidth = getWidth();
            markerHeight = getHeight();
            chartWidth = chart.getRight() - chart.getLeft();
            chartHeight = chart.getBottom() - chart.getTop();
        }
        MPPointF out = new MPPointF();
        // Example: posX 900, marker width 200 and chart width 1000 give 1100 > 1000, so out.x is
        // -200 and the marker sits left of the point; otherwise the offset stays 0 and the
        // marker's top-left corner is at the point.
        if(posX + markerWidth > chartWidth) out.x = -markerWidth;
        if(posY + markerHeight > chartHeight) out.y = -markerHeight;
        return out;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Float x = e.getX();

        // The boxed x is unboxed for this comparison, so it is a numeric test; a new highlight at
        // the same x leaves the rows unchanged.
        if(x != lastX) {

            if(xAxisValueFormatter == null) items.setHighlightedValue(String.valueOf(x));
            else items.setHighlightedValue(xAxisValueFormatter.getFormattedValue(e.getX()));//set x-axis

            Float y = e.getY();

            // Entry data must be a String or null here; any other type throws ClassCastException.
            String detail = (String) e.getData();

            if(chart instanceof BarChart) {//set y-axis when selecting bar chart
                // Example: y 12.5 with detail "kWh" on row 2 gives "12.5kWh", with the detail
                // appended and no space between. A zero y with non-empty entry data shows that
                // data alone instead.
                if(!TextUtils.isEmpty(detail) && y == 0) {//zero value with data text: show the data text
                    items.setValueAt(2, detail);
                }
                else
                    items.setValueAt(
                            2,
                            String.valueOf(y) + (TextUtils.isEmpty(items.findDetail(2)) ? "" : items.findDetail(2))
                    );
            }

            if(chart instanceof LineChart) {//set y-axis when selecting line charts
                // Non-highlighted rows are blanked first, so a row whose data set has no point
                // exactly at x shows an empty value rather than one left over from the previous x.
                items.clearUnhighlighted();
                for(ILineDataSet dataSet : ((LineChart) chart).getLineData().getDataSets()) {
                    // getEntryForXValue returns the nearest entry, not only an exact match, so the
                    // next check keeps only data sets that hold the touched entry or have a point
                    // at this exact x.
                    Entry tempE = dataSet.getEntryForXValue(x, 0);
                    if(tempE == null) continue;
                    boolean x_equals = dataSet.contains(e) || dataSet.getEntryForXValue(x, 0).getX() == x;
                    if(x_equals) {
                        try {
                            // Each data set's label must be the integer key of its row; a set with
                            // a non-numeric label is logged and skipped.
                            int index = Integer.parseInt(dataSet.getLabel());
                            items.setValueAt(
                                    index,
                                    String.valueOf(dataSet.getEntryForXValue(x, 0).getY()) +
                                            (TextUtils.isEmpty(items.findDetail(index))?"":items.findDetail(index))
                            );
                        } catch(NumberFormatException ignored) {
                            Log.i(LOG_TAG, "refreshContent: "+ignored);
                        }
                    }
                }
            }

            // The changed list is passed back so the rows redraw with the new values.
            adapter.setNewData(items.getItems());
            lastX = x;
        }
        // The base call measures and lays out the marker, so it runs after the rows change and the
        // size follows the new text.
        super.refreshContent(e, highlight);
    }

    /**
     * One marker row: index is the key that setValueAt and findDetail match, detail is a suffix
     * appended to numeric values, and highlighted marks rows that receive the x label instead of a
     * y value.
     */
    public static class NxCommonMarkerItem {
        public NxCommonMarkerItem(String name, String detail, int index) {
            this.name = name;
            this.separator = ": ";
            this.detail = detail;
            this.index = index;
        }
        public NxCommonMarkerItem(String name, String detail, int index, boolean highlighted) {
            this.name = name;
            this.detail = detail;
            this.separator = ": ";
            this.index = index;
            this.highlighted = highlighted;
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
        public boolean isHighlighted() {
            return highlighted;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String name;
        /**
         * Both constructors replace this default with ": ", so the ":" default is never shown.
         */
        private String separator = ":";
        private String value;
        private String detail;
        private int index;
        private boolean highlighted;
    }

    /**
     * Lookups by key scan every item: setValueAt updates all items sharing a key, while findDetail
     * returns the first match. With a null or empty list every method does nothing or returns
     * null.
     */
    private class NxCommonMarkerItemList {
        private List<NxCommonMarkerItem> items;

        private String findDetail(int index) {
            if(items==null||items.size()==0) return null;
            for(NxCommonMarkerItem item : items) if(item.getIndex() == index) return item.getDetail();
            return null;
        }

        private void setValueAt(int index, String value) {
            if(items==null||items.size()==0) return;
            for(NxCommonMarkerItem item : items) if(item.getIndex() == index) item.setValue(value);
        }

        private void setHighlightedValue(String value) {
            if(items==null||items.size()==0) return;
            for(NxCommonMarkerItem item : items) if(item.isHighlighted()) item.setValue(value);
        }

        public void clearUnhighlighted() {
            if(items==null||items.size()==0) return;
            for(NxCommonMarkerItem item : items) if(!item.isHighlighted()) item.setValue(null);
        }

        public List<NxCommonMarkerItem> getItems() {
            return items;
        }

        public void setItems(List<NxCommonMarkerItem> items) {
            this.items = items;
        }
    }

    private class NxCommonMarkerAdapter extends BaseQuickAdapter<NxCommonMarkerItem, BaseViewHolder> {
        public NxCommonMarkerAdapter() {
            super(R.layout.nx_common_marker_view_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, NxCommonMarkerItem item) {
            // Only name, separator and value are shown; detail reaches the screen only as part of
            // the value text.
            helper.setText(R.id.tv_common_marker_item_name, item.getName());
            helper.setText(R.id.tv_common_marker_item_separator, item.getSeparator());
            helper.setText(R.id.tv_common_marker_item_value, item.getValue());
        }
    }

}
