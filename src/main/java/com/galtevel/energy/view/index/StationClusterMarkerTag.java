/*
 * Single-station look for the inspection station-picking map: the layout and the ids looked up in
 * it both follow the station's checked flag, while the icon is the healthy station icon either
 * way. Markers holding several stations use the base class's count bubble.
 */
package com.galtevel.energy.view.index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.maps.Projection;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;

import java.util.Map;

/**
 * 巡检选站地图的聚合点：单个电站显示名称，已选中的电站用选中样式
 */
public class StationClusterMarkerTag extends ClusterMarkerTag {

    public StationClusterMarkerTag(Context context, ClusterHMSMarkerInfo info, Projection projection, int gridSize, Map<Integer, View> viewCache) {
        super(context, info, projection, gridSize, viewCache);
    }

    private boolean isChecked() {
        // Reads the first station, which for a single-station marker is the only one; info of
        // another type counts as unchecked.
        Object info = clusterMarkerInfos.get(0).getStationInfo();
        return info instanceof PatrolSurveyListBean.DataBean.ListBean && ((PatrolSurveyListBean.DataBean.ListBean) info).isChecked();
    }

    @Override
    protected int getSingleLayoutId() {
        return isChecked() ? R.layout.amap_marker_text_checked : R.layout.amap_marker_text_check;
    }

    @Override
    protected void bindSingleView(View view, Object stationInfo) {
        if (!(stationInfo instanceof PatrolSurveyListBean.DataBean.ListBean)) {
            return;
        }
        PatrolSurveyListBean.DataBean.ListBean station = (PatrolSurveyListBean.DataBean.ListBean) stationInfo;
        boolean checked = station.isChecked();
        // The checked and unchecked layouts use different ids, so this lookup has to follow the
        // same flag that chose the layout.
        ImageView ivMarker = view.findViewById(checked ? R.id.iv_markerd : R.id.iv_marker);
        TextView tvName = view.findViewById(checked ? R.id.tv_marker_named : R.id.tv_marker_name);
        ivMarker.setBackgroundResource(R.drawable.nx_station_powerstation_health);
        tvName.setText(station.getSName());
    }
}
