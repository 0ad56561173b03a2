/*
 * Holds one station marker's data for the map, filled from the list response, and adapts it to
 * StationClusterItem by building a position from the stored coordinates and reporting healthState
 * as the station state. Item and web-system types are derived from sysId on each call, and the
 * title and snippet are always null.
 */
package com.galtevel.energy.bean.home;

import com.google.android.libraries.maps.model.LatLng;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.view.home.chart.StationClusterItem;

public class StationMapListItem implements StationClusterItem {

    private String capacity;
    private String healthState;
    private String stationAddr;
    private String stationCode;
    private String stationName;
    private String stationPic;
    /**
     * Has no getter; the array is read only through SysUtils in getItemType and
     * getStationWebSystemType.
     */
    private String[] sysId;
    /**
     * The coordinates default to 0.0 when absent, which puts the marker at 0,0 rather than hiding
     * it.
     */
    private double latitude;
    private double longitude;
    private long validDate;
    private String voltageLevel;
    private int safetyRunDays;

    public String getCapacity() {
        return capacity;
    }

    public String getHealthState() {
        return healthState;
    }

    @Override
    public int getItemType() {
        return SysUtils.getItemTypeByWebType(sysId);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is made on each call; the Maps LatLng constructor clamps latitude to
        // -90..90 and wraps longitude, so a stored longitude of 190 yields -170.
        return new LatLng(latitude,longitude);
    }

    public int getSafetyRunDays() {
        return safetyRunDays;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationCode() {
        return stationCode;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getStationName() {
        return stationName;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public String getStationPic() {
        return stationPic;
    }

    /**
     * Returns the same healthState value as getHealthState, so setHealthState changes both.
     */
    @Override
    public String getStationState() {
        return healthState;
    }
    public int getStationWebSystemType() {
        return SysUtils.getStationWebSystemType(sysId);
    }

    public long getValidDate() {
        return validDate;
    }

    public String getVoltageLevel() {
        return voltageLevel;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setHealthState(String healthState) {
        this.healthState = healthState;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSafetyRunDays(int safetyRunDays) {
        this.safetyRunDays = safetyRunDays;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public void setSysId(String[] sysId) {
        this.sysId = sysId;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public void setVoltageLevel(String voltageLevel) {
        this.voltageLevel = voltageLevel;
    }
}
