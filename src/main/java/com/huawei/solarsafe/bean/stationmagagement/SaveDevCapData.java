/*
 * Bundles two raw HashMaps, devInfo and pvCapMap, stored by reference with no type checks on their
 * keys or values.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.HashMap;

public class SaveDevCapData {



    private HashMap devInfo;
    private HashMap pvCapMap;

    public HashMap getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(HashMap devInfo) {
        this.devInfo = devInfo;
    }

    public void setPvCapMap(HashMap pvCapMap) {
        this.pvCapMap = pvCapMap;
    }
}
