/*
 * Pairs the HMS map marker options for one person with that person's job information, and can also
 * hold a view drawn for that marker.
 */
package com.galtevel.energy.bean;

import android.view.View;

import com.huawei.hms.maps.model.MarkerOptions;

public class ClusterPersonMarkerInfo {
    private MarkerOptions markerOptions;
    /**
     * Not set by the constructor; it stays null until setMarkerView is called.
     */
    private View markerView;
    private JobPersonInfo jobPersonInfo;


    public ClusterPersonMarkerInfo(MarkerOptions markerOptions,JobPersonInfo jobPersonInfo) {
        this.markerOptions = markerOptions;
        this.jobPersonInfo = jobPersonInfo;
    }

    public JobPersonInfo getJobPersonInfo() {
        return jobPersonInfo;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public View getMarkerView() {
        return markerView;
    }

    public void setMarkerView(View markerView) {
        this.markerView = markerView;
    }
}
