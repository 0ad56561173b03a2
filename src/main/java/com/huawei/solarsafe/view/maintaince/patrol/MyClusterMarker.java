/*
 * Groups AMap marker options with the data bean behind each one, so that several nearby markers
 * can be drawn as one cluster. A caller adds pairs with addMarker and sets the cluster's screen
 * point and map position with setPoint. It then calls getMarkerOption, which returns either the
 * lone marker as given or a new cluster icon. mMarkers and mBeans grow in step, so index i of one
 * matches index i of the other.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class MyClusterMarker<T> {
    public List<MarkerOptions> mMarkers = new ArrayList<MarkerOptions>();
    public List<T> mBeans = new ArrayList<>();// 每个markerOption对应一个数据实体
    public Point mP;
    private Context mContext;
    private LatLng mLatLng;

    public MyClusterMarker(Context context) {
        mContext = context;
    }

    /**
     * 将View转换为BitMap
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The old cache is destroyed first so that the next buildDrawingCache draws the current
        // content.
        view.setDrawingCacheEnabled(true);
        view.destroyDrawingCache();
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // UNSPECIFIED lets a detached view take its natural size, for example the text plus its
        // background.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = null;
        Bitmap bitmapView = view.getDrawingCache();
        if (bitmapView != null) {
            // The copy is a separate bitmap, so it is not tied to the view's drawing cache.
            bitmap = bitmapView.copy(Bitmap.Config.ARGB_8888, false);
        }
        return bitmap;
    }

    public void addMarker(MarkerOptions marker, T bean) {
        mBeans.add(bean);
        mMarkers.add(marker);
    }

    public MarkerOptions getMarkerOption() {
        // An empty cluster falls into the else branch and shows "0".
        if (mMarkers.size() == 1) {
            return mMarkers.get(0);
        } else {
            // 聚合点：以数量文字生成图标
            MarkerOptions options = new MarkerOptions();
            // Uses the position from setPoint, so setPoint must be called before this branch runs.
            options.position(mLatLng);
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.marker_cluster_10);
            tv.setTextColor(Color.WHITE);
            tv.setText(mMarkers.size() + "");
            tv.setTextSize(8);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(tv));
            options.icon(bitmapDescriptor);
            return options;
        }
    }

    public List<MarkerOptions> getMarkers() {
        return mMarkers;
    }

    public void setPoint(Point p, LatLng latLng) {
        mP = p;
        mLatLng = latLng;
    }

    @Override
    public String toString() {
        // Throws if setPoint was never called, because mP and mLatLng are dereferenced here.
        return "  MyClusterMarker{" +
                "mMarkers=" + mMarkers.size() +
                ", mP=" + mP.toString() +
                ", mLatLng=" + mLatLng.toString() +
                '}';
    }
}
