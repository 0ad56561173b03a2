/*
 * Lets a station map screen be asked to go back.
 */
package com.huawei.solarsafe.view.homepage.station;

public interface IStationMapView {
    public void back();
}
