/*
 * Holds a station list together with a needReset string and a reason string. The fields can be
 * filled through the three-argument constructor or through the setters; the no-argument
 * constructor leaves all three null.
 */
package com.huawei.solarsafe.bean.common;

import com.huawei.solarsafe.bean.station.kpi.StationListNew;

public class ResetBean {

    private StationListNew stationInfos;
    private String needReset;
    private String reason;

    public String getNeedReset() {
        return needReset;
    }

    public String getReason() {
        return reason;
    }

    public StationListNew getStationInfos() {
        return stationInfos;
    }

    public void setNeedReset(String needReset) {
        this.needReset = needReset;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStationInfos(StationListNew stationInfos) {
        this.stationInfos = stationInfos;
    }

    public ResetBean(StationListNew stationInfos, String needReset, String reason) {
        this.stationInfos = stationInfos;
        this.needReset = needReset;
        this.reason = reason;
    }

    public ResetBean() {
    }

}
