// Stand-in for the Maps SDK utility library's clustering (com.google.maps.android, not served for
// the com.google.android.libraries.maps types): keeps the items, groups those whose screen points
// lie within 100 dp of a group's first item (in the order they were added), has the renderer draw
// the groups again whenever the camera comes to rest, and passes marker taps on to the cluster and
// item click listeners.
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.Projection;
import com.google.android.libraries.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    private static final int MAX_DISTANCE_DP = 100;

    private final Context context;
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.onClustersChanged(new LinkedHashSet<Cluster<T>>());
        this.renderer = renderer;
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Groups the items for the current camera and has the renderer draw the groups. */
    public void cluster() {
        Projection projection = map.getProjection();
        float maxDistance = MAX_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        List<Point> centres = new ArrayList<>();
        List<Cluster<T>> ordered = new ArrayList<>();
        for (T item : items) {
            Point point = projection.toScreenLocation(item.getPosition());
            Cluster<T> home = null;
            for (int i = 0; i < ordered.size() && home == null; i++) {
                Point centre = centres.get(i);
                if (Math.abs(point.x - centre.x) <= maxDistance && Math.abs(point.y - centre.y) <= maxDistance) {
                    home = ordered.get(i);
                }
            }
            if (home == null) {
                home = new Cluster<>(item.getPosition());
                ordered.add(home);
                centres.add(point);
            }
            home.add(item);
        }
        renderer.onClustersChanged(new LinkedHashSet<>(ordered));
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
