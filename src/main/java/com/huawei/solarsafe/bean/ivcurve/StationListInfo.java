/*
 * Carries a station list result: a success flag and failure code, plus station codes and station
 * names held in two separate lists.
 */
package com.huawei.solarsafe.bean.ivcurve;

import java.util.List;

public class StationListInfo {

    private int failCode;
    private boolean success;
    /**
     * Nothing here keeps stationCode and stationName the same length. Each setter replaces one
     * list on its own.
     */
    private List<String> stationCode;
    private List<String> stationName;

    public int getFailCode() {
        return failCode;
    }

    public List<String> getStationCode() {
        return stationCode;
    }

    public List<String> getStationName() {
        return stationName;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setStationCode(List<String> stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(List<String> stationName) {
        this.stationName = stationName;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
