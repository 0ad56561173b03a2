/*
 * Groups several map markers and their data items into one cluster and turns the group into a
 * single marker for display. Callers fill a cluster with addMarker and setPosition, then call
 * buildMarkerOptions. A cluster of one gives back that marker's own options. A larger cluster gets
 * a new marker at the stored coordinates, whose icon is a text badge showing the member count,
 * drawn off-screen by viewToBitmap.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义聚合点 每一个聚合点下面放着多个点
 *
 * @ClassName ClusterMarker
 **/

public class ClusterMarker<T> {

    /**
     * Screen point of the cluster, set together with latLng by setPosition.
     */
    public Point center;
    /**
     * markers and items are parallel lists: addMarker appends to both, so index i in one matches
     * index i in the other.
     */
    public List<MarkerOptions> markers = new ArrayList<>();
    public List<T> items = new ArrayList<> ();
    private LatLng latLng;
    private Context context;

    public ClusterMarker(Context context) {
        this.context = context;
    }

    /**
     * view转bitmap
     *
     * @param v
     * @return
     */
    public static Bitmap viewToBitmap(View v) {
        Bitmap bm = null;
        if(null != v){
            v.setDrawingCacheEnabled(true);
            v.destroyDrawingCache();
            // A view with no parent has no layout params, and wrap-content ones give it something
            // to measure.
            if (v.getLayoutParams() == null){
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // UNSPECIFIED lets the view take its natural size, and layout then gives it real
            // bounds, which the drawing cache needs.
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.buildDrawingCache();
            Bitmap cacheBitMap = v.getDrawingCache();
            if(null != cacheBitMap){
                // The copy detaches the result from the view's own cache bitmap; the method
                // returns null when the view is null or no cache was built.
                bm = cacheBitMap.copy(Bitmap.Config.ARGB_8888,false);
            }
        }
        return bm;
    }

    public void addMarker(MarkerOptions marker, T item) {
        items.add(item);
        markers.add(marker);
    }


    public MarkerOptions buildMarkerOptions() {
        if (markers.size() == 1) {
            return markers.get(0);
        }
        // latLng must already be set through setPosition because it becomes the badge's position;
        // for five markers the badge text is "5".
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.marker_cluster_10);
        textView.setTextColor(Color.WHITE);
        textView.setText(markers.size() + "");
        textView.setTextSize(8);
        Bitmap bitmap = viewToBitmap(textView);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return options;
    }

    public void setPosition(Point point, LatLng latLng) {
        this.center = point;
        this.latLng = latLng;
    }


    @Override
    public String toString() {
        return "  MyClusterMarker{" +
                "mMarkers=" + markers.size() +
                ", mP=" + center.toString() +
                ", mLatLng=" + latLng.toString() +
                '}';
    }
}
