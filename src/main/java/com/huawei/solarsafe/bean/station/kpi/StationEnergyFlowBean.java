/*
 * Holds one node of the energy-flow chart as Gson fills it: device type, one signal code and
 * value, custom attributes and the devices under the node. Only state has a setter; the other
 * fields come from the JSON keys of the same names. The public constants hold fixed key and state
 * strings.
 */
package com.huawei.solarsafe.bean.station.kpi;

import java.util.HashMap;
import java.util.List;

public class StationEnergyFlowBean {
    private int devTypeId;

    private String signalCode;

    /**
     * Gson creates the object through its no-argument constructor, so this initial value survives
     * when the JSON has no signalValue, keeping an absent reading distinct from a real 0.
     */
    private double signalValue = Double.MAX_VALUE;

    private HashMap<String, String> customAttr;

    private List<EnergyFlowDevBean> devs;

    private String state;

    public final static String connectState = "CONNECTED";
    public final static String isSmallThreePhase = "isSmallThreePhase";

    public final static String batterySocKey = "battery_soc";

    /**
     * 组串的信号量key
     */
    public final static String nonHouseholUseStationGroupOutKey = "PVOutPut";
    public final static String householUseStationGroupOutKey = "mppt_power";

    /**
     * 户用设备的信号量key
     */
    public final static String householLoadKey = "electricalLoad";

    /**
     * 非户用设备的信号量key (电表)
     */
    public final static String meterLoadKey = "electricityLoad";

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public HashMap<String, String> getCustomAttr() {
        return customAttr;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public List<EnergyFlowDevBean> getDevs() {
        return devs;
    }

    public String getSignalCode() {
        return signalCode;
    }

    public double getSignalValue() {
        return signalValue;
    }
}
