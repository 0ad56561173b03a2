/*
 * Draws station markers for the map clustering library: any group of two or more stations becomes
 * a cluster, and a lone station becomes an icon chosen by its item type and state code, showing
 * its name. One inflated layout is kept and reused: for each station its image and text views are
 * changed, then IconGenerator renders the layout into the marker bitmap, so those views must be
 * updated before makeIcon is called.
 */
package com.galtevel.energy.bean.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.home.chart.StationClusterItem;

/**
 * 电站标记的聚合渲染，单个电站按类型和状态显示图标
 */
public class StationRenderer<T extends StationClusterItem> extends DefaultClusterRenderer<T> {

    /**
     * ivMarker and tvStationName belong to the single layout handed to markerIconGenerator, so
     * every marker shares them and only their state at the moment of makeIcon matters.
     */
    ImageView ivMarker;
    TextView tvStationName;
    IconGenerator markerIconGenerator;
    Context mContext;

    /**
     * Inflates the layout once here, with no parent, rather than once per marker.
     */
    public StationRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;

        markerIconGenerator = new IconGenerator(mContext);
        View markerLayout = LayoutInflater.from(mContext).inflate(R.layout.amap_marker_text, null);
        ivMarker = markerLayout.findViewById(R.id.iv_marker);
        tvStationName = markerLayout.findViewById(R.id.tv_station_name);
        markerIconGenerator.setContentView(markerLayout);

    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // Two or more items form a cluster, so a group of 2 shows a cluster while a group of 1 is
        // always drawn with its own station icon.
        return cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        // Type 7 and type 1 each pick from their own drawable set, and every other type uses a
        // third set; within a set, states "3", "2" and "1" pick one drawable each, and any other
        // value, null included, gets the same drawable as "3".
        switch (item.getItemType()) {
            case 7:
                // 综合
                if ("3".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.ce_zonghe_jiankang);
                } else if ("2".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.ce_zonghe_guzhang);
                } else if ("1".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.ce_zhonghe_duanlian);
                } else {
                    // 默认正常
                    ivMarker.setBackgroundResource(R.drawable.ce_zonghe_jiankang);
                }
                break;
            case 1:
                if ("3".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.ce_dian_jiankang);
                } else if ("2".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.ce_dian_guzhang);
                } else if ("1".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.ce_dian_duanlian);
                } else {
                    // 默认正常
                    ivMarker.setBackgroundResource(R.drawable.ce_dian_jiankang);
                }
                break;
            default:
                if ("3".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.nx_station_powerstation_health);
                } else if ("2".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.nx_station_powerstation_malfunction);
                } else if ("1".equals(item.getStationState())) {
                    ivMarker.setBackgroundResource(R.drawable.nx_station_powerstation_brokenchain);
                } else {
                    // 默认正常
                    ivMarker.setBackgroundResource(R.drawable.nx_station_powerstation_health);
                }
                break;
        }
        tvStationName.setText(item.getStationName());
        markerIconGenerator.setBackground(mContext.getResources().getDrawable(R.drawable.shape_null));
        markerOptions.position(item.getPosition());
        // makeIcon renders a new bitmap on each call, so each marker keeps its own image even
        // though the views are shared.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()));

    }
}
