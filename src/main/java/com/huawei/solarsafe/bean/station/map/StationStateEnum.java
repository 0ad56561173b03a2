package com.huawei.solarsafe.bean.station.map;

/**
 * The health state of a station on the map.
 */
public enum StationStateEnum {
    HEALTH,
    EXCEPTION,
    FAULTCHAIN
}
