/*
 * Holds a station's code, name and sId. The two-argument constructor sets only sId and
 * stationName, so stationCode stays null until setStationCode is called. The no-argument
 * constructor leaves all three null.
 */
package com.galtevel.energy.bean.maintenance;

public class StationBean {

    private String stationCode;
    private String stationName;
    private String sId;

    public StationBean() {
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getsId() {
        return sId;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * Parameter order is sId first, then stationName; swapping the two arguments compiles silently
     * because both are Strings.
     */
    public StationBean(String sId, String stationName) {
        this.sId = sId;
        this.stationName = stationName;
    }
}
