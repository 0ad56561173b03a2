/*
 * Gson target for the energy-flow JSON: descriptions holds chart nodes in nested lists, next to
 * the station's combine type.
 */
package com.huawei.solarsafe.bean.station.kpi;

import java.util.List;

public class StationEnergyFlowBeanList {
    private List<List<StationEnergyFlowBean>> descriptions;

    private int stationCombineType;

    public List<List<StationEnergyFlowBean>> getDescriptions() {
        return descriptions;
    }

    public int getStationCombineType() {
        return stationCombineType;
    }
}
