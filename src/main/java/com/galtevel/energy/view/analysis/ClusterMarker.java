/*
 * Groups person markers that fall near one another on screen and produces the single MarkerOptions
 * drawn for the group. The constructor turns the first member's position into screen pixels and
 * builds a LatLngBounds that extends gridSize pixels on each side of it. Callers then add further
 * members and call updateMarker. With one member, updateMarker inflates or reuses that member's
 * own view and binds it; with more, it averages their positions and renders a shared count view,
 * cached per member count, into the icon. Subclasses choose the layouts and the binding.
 */
package com.galtevel.energy.view.analysis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.ClusterPersonMarkerInfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * 集合点
 */
public abstract class ClusterMarker {
    public ArrayList<ClusterPersonMarkerInfo> members;
    protected String congruentTitle;//同位点名称占位

    /**
     * Null if building the bounds threw in the constructor, so callers of getBounds must handle
     * null.
     */
    private LatLngBounds bounds;
    private ClusterPersonMarkerInfo primaryInfo;
    //将实际要展示在地图上的marker的位置信息包装在这个类中
    private MarkerOptions markerOptions = new MarkerOptions();
    //聚合点的中心位置
    private LatLng center;
    private Activity activity;
    /**
     * Shared by the caller across markers, keyed by member count, so all clusters of the same size
     * reuse one inflated view.
     */
    Map<Integer, View> viewCache;
    public ClusterMarker(Activity activity, ClusterPersonMarkerInfo info, Projection projection, int gridSize, Map<Integer, View> map) {
        this.activity = activity;
        this.viewCache = map;
        congruentTitle = activity.getResources().getString(R.string.congruent_point);
        Point leftTopPoint = projection.toScreenLocation(info.getMarkerOptions().getPosition());
        Point rightBottomPoint = new Point();
        rightBottomPoint.x = leftTopPoint.x + gridSize;
        rightBottomPoint.y = leftTopPoint.y - gridSize;

        // Screen y grows downward, so this point is lower-left (south-west) and rightBottomPoint
        // is upper-right (north-east). For example, a marker at pixel (300,500) with grid 100
        // gives corners (200,600) and (400,400).
        Point leftTopPoint2 = new Point();
        leftTopPoint2.x = leftTopPoint.x - gridSize;
        leftTopPoint2.y = leftTopPoint.y + gridSize;

        LatLng latLng = projection.fromScreenLocation(leftTopPoint2);
        LatLng latLng2 = projection.fromScreenLocation(rightBottomPoint);
        try {
            bounds = new LatLngBounds(latLng, latLng2);
        } catch (Exception e) {
            Log.e("MarkerCluster", "bounds 异常");
        }
        members = new ArrayList<>();
        members.add(info);
        primaryInfo = info;

        markerOptions.anchor(0.5f, 0.5f)
                .title(info.getMarkerOptions().getTitle())
                .position(info.getMarkerOptions().getPosition()).snippet(info.getMarkerOptions().getSnippet());
    }

    /**
     * Renders an unattached view to a bitmap, returning null if the view or its drawing cache is
     * null. Measuring with UNSPECIFIED lets the view take its natural wrap-content size, and the
     * layout call gives it that size before the cache is built.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap drawingCache = null;
        if (view != null) {
            view.setDrawingCacheEnabled(true);
            // Drops any cache from an earlier binding, so a reused view is drawn with its current
            // text.
            view.destroyDrawingCache();
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            drawingCache = view.getDrawingCache();
            if (drawingCache != null) {
                // The drawing cache belongs to the view and is rebuilt on its next render, so a
                // copy keeps this icon unaffected when the cached view is rebound for another
                // marker.
                drawingCache = drawingCache.copy(Bitmap.Config.ARGB_8888, false);
            }
        }
        return drawingCache;
    }

    public void addMember(ClusterPersonMarkerInfo newMember) {
        members.add(newMember);
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getCount() {
        return members.size();
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public ClusterPersonMarkerInfo getPrimaryInfo() {
        return primaryInfo;
    }

    /**
     * 多个点聚合在一个位置时，绘制圈圈
     */
    protected void bindCountView(View view, int count) {
        TextView countTv = view.findViewById(R.id.my_car_num);
        RelativeLayout rl =  view.findViewById(R.id.my_car_bg);
        rl.setBackgroundResource(R.drawable.marker_cluster_10);
        countTv.setText(String.valueOf(count));
    }

    protected void bindStationView(View view) {
        ImageView ivMarker = view.findViewById(R.id.iv_marker);
        TextView tvName = view.findViewById(R.id.tv_station_name);
        ivMarker.setBackgroundResource(R.drawable.nx_station_personnel);
        // Uses primaryInfo, the first member, which is the only member when updateMarker takes the
        // single-point path.
        tvName.setText(primaryInfo.getJobPersonInfo().getName());
        //将view转为bitmap 为实际的markerOption
        Bitmap bitmap = getViewBitmap(view);
        // The position stays as set in the constructor, the first member's own location.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * 更新Marker聚合点
     */
    public void updateMarker() {
        int markerCount = members.size();
        //只有一个成员时没有同位点，按单个点展示
        if (markerCount == 1) {
            // Single members keep their own view on the info object instead of using the
            // count-keyed cache.
            ClusterPersonMarkerInfo info = members.get(0);
            View view = info.getMarkerView();
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(getSingleLayoutId(), null);
                info.setMarkerView(view);
            }
            bindSingleView(view);
            return;
        }
        //计算聚合点的位置
        double latSum = 0, lonSum = 0;
        for (ClusterPersonMarkerInfo info : members) {
            latSum += info.getMarkerOptions().getPosition().latitude;
            lonSum += info.getMarkerOptions().getPosition().longitude;
        }
        // Plain arithmetic mean. For example, latitudes 10 and 12 give a centre latitude of 11.
        center = new LatLng(latSum / markerCount, lonSum / markerCount);
        markerOptions.position(new LatLng(latSum / markerCount, lonSum / markerCount));
        // Replaces the first member's title with the shared-location string; the snippet from the
        // constructor is left as it was.
        markerOptions.title(congruentTitle);
        //拿到数字气泡的view 根据count数量设置
        View view = viewCache.get(markerCount);
        if (view == null) {
            view = activity.getLayoutInflater().inflate(getClusterLayoutId(), null);
            viewCache.put(markerCount, view);
        }
        bindClusterView(view, markerCount);
        // The icon is copied right after binding, so rebinding the cached view for another cluster
        // of the same size does not change this one.
        Bitmap bitmap = getViewBitmap(view);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * 同一位置多点，使用哪个布局
     */
    public abstract int getClusterLayoutId();

    /**
     * Default layout for the count bubble that subclasses can return from getClusterLayoutId.
     */
    protected int getGroupLayoutId() {
        return R.layout.group_cluster_view;
    }

    protected int getTextLayoutId() {
        return R.layout.amap_marker_text;
    }

    /**
     * 单独一个点，使用哪个布局
     */
    public abstract int getSingleLayoutId();

    /**
     * 同位点中的文本
     */
    public abstract void bindClusterView(View view, int count);

    /**
     * 单个点展示的view
     */
    public abstract void bindSingleView(View view);
}
