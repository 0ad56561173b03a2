/*
 * Holds a station code, a clear time, a cost and a list of setting entries, each behind a getter
 * and setter.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import java.util.List;

public class SettingSubmitInfo {
    /**
     * The fields have package access, so classes in this package can read or write them without
     * the accessors; clearTime and cost are kept as strings.
     */
    String clearTime;
    String cost;
    List<Info> setting;
    String stationCode;

    public String getClearTime() {
        return clearTime;
    }

    public String getCost() {
        return cost;
    }

    public List<Info> getSetting() {
        return setting;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setClearTime(String clearTime) {
        this.clearTime = clearTime;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setSetting(List<Info> setting) {
        this.setting = setting;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

}
