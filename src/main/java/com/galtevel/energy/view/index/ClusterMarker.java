/*
 * Gives ClusterMarkerTag its single-station view: the base class inflates the layout returned here
 * when a marker holds one station and passes that station's info to bindSingleView, which sets the
 * state icon and station name. Markers holding several stations use the base class's count bubble
 * instead.
 */
package com.galtevel.energy.view.index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.maps.Projection;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.view.home.chart.StationClusterItem;

import java.util.Map;

/**
 * 电站聚合点：单个电站按电站类型和状态（1 断链、2 故障、3 健康）显示图标和名称
 */
public class ClusterMarker extends ClusterMarkerTag {

    public ClusterMarker(Context context, ClusterHMSMarkerInfo info, Projection projection, int gridSize, Map<Integer, View> viewCache) {
        super(context, info, projection, gridSize, viewCache);
    }

    @Override
    protected int getSingleLayoutId() {
        return R.layout.amap_marker_text;
    }

    @Override
    protected void bindSingleView(View view, Object stationInfo) {
        // Info of another type leaves the inflated layout as it is.
        if (!(stationInfo instanceof StationClusterItem)) {
            return;
        }
        StationClusterItem station = (StationClusterItem) stationInfo;
        ImageView ivMarker = view.findViewById(R.id.iv_marker);
        TextView tvName = view.findViewById(R.id.tv_station_name);
        ivMarker.setBackgroundResource(getStateIcon(station.getItemType(), station.getStationState()));
        tvName.setText(station.getStationName());
    }

    /**
     * 综合站（7）、发电站（1）各有一套图标，其他类型用通用图标；未知状态按健康显示
     */
    static int getStateIcon(int itemType, String state) {
        // Example: type 7 with state "2" gives the type-7 fault icon; type 3 with a null state
        // matches neither "2" nor "1" and gets the generic healthy icon.
        switch (itemType) {
            case 7:
                return "2".equals(state) ? R.drawable.ce_zonghe_guzhang
                        : "1".equals(state) ? R.drawable.ce_zhonghe_duanlian : R.drawable.ce_zonghe_jiankang;
            case 1:
                return "2".equals(state) ? R.drawable.ce_dian_guzhang
                        : "1".equals(state) ? R.drawable.ce_dian_duanlian : R.drawable.ce_dian_jiankang;
            default:
                return "2".equals(state) ? R.drawable.nx_station_powerstation_malfunction
                        : "1".equals(state) ? R.drawable.nx_station_powerstation_brokenchain : R.drawable.nx_station_powerstation_health;
        }
    }
}
