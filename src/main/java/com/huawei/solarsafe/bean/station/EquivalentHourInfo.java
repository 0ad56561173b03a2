/*
 * Holds one station's equivalent hours together with its name, picture reference and system id, as
 * plain fields set and read through accessors.
 */
package com.huawei.solarsafe.bean.station;

public class EquivalentHourInfo {
    /**
     * Fields have package access, so classes in this package can change them without going through
     * the setters.
     */
    double equivalentHour;
    String stationName;
    String stationPic;
    String sysId;

    public double getEquivalentHour() {
        return equivalentHour;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationPic() {
        return stationPic;
    }

    public String getSysId() {
        return sysId;
    }

    public void setEquivalentHour(double equivalentHour) {
        this.equivalentHour = equivalentHour;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public String toString() {
        // Only the station name and equivalent hours appear in the text; the picture reference and
        // system id are left out.
        return "EquivalentHourInfo{" +
                "stationName=" + "'" + stationName + "'" +
                ", equivalentHour=" + equivalentHour +
                '}';
    }
}
