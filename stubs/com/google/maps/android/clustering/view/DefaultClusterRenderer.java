// Stand-in for the Maps SDK utility library's clustering (com.google.maps.android, not served for
// the com.google.android.libraries.maps types): draws each group of a ClusterManager as one marker
// (a blue disc with the number of items) where shouldRenderAsCluster says so (four items or more),
// else a marker per item, and replaces the markers it drew before.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.maps.model.Marker;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private static final int MIN_CLUSTER_SIZE = 4;

    private final Context context;
    private final GoogleMap map;
    private final Map<Marker, Cluster<T>> clusters = new HashMap<>();
    private final Map<Marker, T> items = new HashMap<>();

    /**
     * The ClusterManager argument is ignored; the library's renderer places its markers through
     * the manager's marker collections, while this stub adds them straight to the map.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
    }

    /**
     * Old markers are all removed and new ones added at once, unlike the library's renderer, which
     * reuses markers and animates between groupings.
     */
    public void onClustersChanged(Set<? extends Cluster<T>> newClusters) {
        for (Marker marker : clusters.keySet()) {
            marker.remove();
        }
        for (Marker marker : items.keySet()) {
            marker.remove();
        }
        clusters.clear();
        items.clear();
        for (Cluster<T> cluster : newClusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusters.put(map.addMarker(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    items.put(map.addMarker(options), item);
                }
            }
        }
    }

    public Cluster<T> getCluster(Marker marker) {
        return clusters.get(marker);
    }

    public T getClusterItem(Marker marker) {
        return items.get(marker);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        canvas.drawText(String.valueOf(cluster.getSize()), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }
}
