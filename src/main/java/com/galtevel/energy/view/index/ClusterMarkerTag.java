/*
 * Each instance is one map marker built around a first station: the constructor projects it to
 * screen pixels, turns a square of gridSize pixels around it back into lat/lng bounds, and records
 * the station. Callers add stations with addClusterMarkerInfo, then call notifyClusterInfoUpdate,
 * which sets the position and draws the icon into markerOptions. Until that call markerOptions has
 * a position but no icon. Subclasses supply the single-station layout and fill it in.
 */
package com.galtevel.energy.view.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 地图聚合点（华为地图）：以首个站点的屏幕位置为中心、gridSize 像素为半径的范围内的站点合为一个标记，
 * 标记的 tag 即本对象。一个站点时画站点图标，多个站点时画数量气泡。
 */
public abstract class ClusterMarkerTag {
    /**
     * Stations in the order added; the first fixed the bounds and is the one drawn when the marker
     * holds a single station.
     */
    public List<ClusterHMSMarkerInfo> clusterMarkerInfos = new ArrayList<>();
    protected Context context;
    // 数量气泡按站点数缓存
    protected Map<Integer, View> viewCache;
    /**
     * Stays null when converting the screen corners back to map coordinates throws.
     */
    private LatLngBounds bounds;
    private MarkerOptions markerOptions = new MarkerOptions();

    public ClusterMarkerTag(Context context, ClusterHMSMarkerInfo info, Projection projection, int gridSize, Map<Integer, View> viewCache) {
        this.context = context;
        this.viewCache = viewCache;
        Point point = projection.toScreenLocation(info.getMarkerOptions().getPosition());
        // 屏幕 y 轴向下，(x-g, y+g) 为西南角，(x+g, y-g) 为东北角
        Point southWest = new Point(point.x - gridSize, point.y + gridSize);
        // Example: a station projected to (300, 500) with gridSize 60 gives corners (240, 560) and
        // (360, 440).
        Point northEast = new Point(point.x + gridSize, point.y - gridSize);
        try {
            bounds = new LatLngBounds(projection.fromScreenLocation(southWest), projection.fromScreenLocation(northEast));
        } catch (Exception e) {
            Log.e("ClusterMarkerTag", "bounds 异常");
        }
        clusterMarkerInfos.add(info);
        // Centred anchor at the first station; no icon is set until notifyClusterInfoUpdate runs.
        markerOptions.anchor(0.5f, 0.5f).position(info.getMarkerOptions().getPosition());
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getMarkerCount() {
        return clusterMarkerInfos.size();
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    /**
     * Adds without checking bounds or duplicates and without redrawing; notifyClusterInfoUpdate
     * must follow.
     */
    public void addClusterMarkerInfo(ClusterHMSMarkerInfo info) {
        clusterMarkerInfos.add(info);
    }

    /**
     * 站点增减后重新计算标记的位置和图标：一个站点在其原位，多个站点在坐标均值处
     */
    public void notifyClusterInfoUpdate() {
        int count = clusterMarkerInfos.size();
        View view;
        if (count == 1) {
            ClusterHMSMarkerInfo info = clusterMarkerInfos.get(0);
            markerOptions.position(info.getMarkerOptions().getPosition());
            // Single-station views are inflated anew each time and not cached, since their content
            // depends on the station.
            view = LayoutInflater.from(context).inflate(getSingleLayoutId(), null);
            bindSingleView(view, info.getStationInfo());
        } else {
            double latSum = 0;
            double lngSum = 0;
            for (ClusterHMSMarkerInfo info : clusterMarkerInfos) {
                latSum += info.getMarkerOptions().getPosition().latitude;
                lngSum += info.getMarkerOptions().getPosition().longitude;
            }
            // Example: stations at latitudes 30 and 32 and longitudes 110 and 112 place the marker
            // at (31, 111).
            markerOptions.position(new LatLng(latSum / count, lngSum / count));
            // Bubbles are shared per station count, so markers of the same size draw from one view
            // whose text is rewritten each time; without a cache a new bubble is inflated on each
            // update.
            view = viewCache == null ? null : viewCache.get(count);
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.group_cluster_view, null);
                if (viewCache != null) {
                    viewCache.put(count, view);
                }
            }
            RelativeLayout bg = view.findViewById(R.id.my_car_bg);
            TextView countView = view.findViewById(R.id.my_car_num);
            bg.setBackgroundResource(R.drawable.marker_cluster_10);
            countView.setText(String.valueOf(count));
        }
        Bitmap bitmap = viewToBitmap(view);
        // If the view cannot be drawn, the marker keeps its previous icon.
        if (bitmap != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
    }

    /**
     * 单个站点的布局
     */
    protected abstract int getSingleLayoutId();

    /**
     * 单个站点的图标和名称
     */
    protected abstract void bindSingleView(View view, Object stationInfo);

    /**
     * view 按其自然大小绘成 bitmap；view 为 null 或无法绘制时返回 null
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // Views inflated with a null parent have no layout params, so wrap_content params are
        // given before measuring.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Unspecified specs let the view take its natural size, which layout then applies at the
        // origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        // Drops any bitmap from an earlier draw so the rebuilt cache shows the view's current text
        // and images.
        view.destroyDrawingCache();
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        // 缓存的 view 会被其他标记复用，返回副本
        return cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
    }
}
