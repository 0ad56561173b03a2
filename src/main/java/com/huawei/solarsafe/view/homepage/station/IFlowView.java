/*
 * Receives real-time flow data as a JSON string.
 */
package com.huawei.solarsafe.view.homepage.station;

public interface IFlowView {
    public void getFlowData(String realJsonObject);
}
