/*
 * Line chart that draws markers through its own IRRAnalysisMarkerView field instead of the chart's
 * standard marker, following the library's marker loop. For each highlight it looks up the entry,
 * skips entries hidden by the x animation or lying outside the viewport, then refreshes and draws
 * the marker. On every second drawMarkers call it also tells the marker whether anything is
 * highlighted, so the marker can toggle its hint view.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class MyLineChart  extends LineChart {
    /**
     * Counts drawMarkers calls between visibility updates and is reset to 0 each time it reaches
     * 2.
     */
    public int drawCount = 0;
    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        drawCount ++ ;
        // This runs before the early return, so the hint visibility keeps updating even when
        // marker drawing is disabled or nothing is highlighted.
        if (drawCount == 2){
            if (markerView != null) {
                markerView.updateVisibility(valuesToHighlight());
            }
            drawCount = 0;
        }
        if (markerView == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

            // The entry index is compared with the entry count times the animation phase: with 10
            // entries and phaseX 0.5, entries past index 5 are not yet revealed and get no marker.
            int entryIndex = set.getEntryIndex(e);

            // make sure entry not null
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            // Positions are in pixels, and points outside the content area are skipped.
            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }

            // callbacks to update the content
            markerView.refreshContent(e, highlight);

            // draw the markerView
            markerView.draw(canvas, pos[0], pos[1]);
        }
    }
    /**
     * Set through setMyMarkerView and separate from the chart's setMarker; only this field is
     * drawn by the override above.
     */
    private IRRAnalysisMarkerView markerView;
    public void setMyMarkerView(IRRAnalysisMarkerView markerView){
        this.markerView = markerView;
    }
}
