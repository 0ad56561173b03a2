/*
 * Concrete cluster for persons: it routes each abstract hook to the base class defaults, so a
 * group shows a count bubble and a lone person shows an icon with their name.
 */
package com.galtevel.energy.view.analysis;

import android.app.Activity;
import android.view.View;

import com.huawei.hms.maps.Projection;
import com.galtevel.energy.bean.ClusterPersonMarkerInfo;

import java.util.Map;

public class PersonClusterMarker extends ClusterMarker {

    public PersonClusterMarker(Activity context, ClusterPersonMarkerInfo info, Projection projection, int gridSize, Map<Integer, View> viewCache) {
        super(context, info, projection, gridSize, viewCache);
    }

    @Override
    public int getClusterLayoutId() {
        return super.getGroupLayoutId();
    }

    @Override
    public int getSingleLayoutId() {
        return super.getTextLayoutId();
    }

    @Override
    public void bindClusterView(View view, int count) {
        // Draws the member count on the shared cached view; the base class then renders it to the
        // icon.
        super.bindCountView(view, count);
    }

    @Override
    public void bindSingleView(View view) {
        // Also sets the marker icon itself, unlike the cluster path, where the base class does
        // that.
        super.bindStationView(view);
    }

}
