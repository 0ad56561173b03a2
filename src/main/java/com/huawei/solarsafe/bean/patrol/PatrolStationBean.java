/*
 * Holds one patrol-inspected station and presents it to map clustering through StationClusterItem.
 * Setters fill the fields and the overridden getters feed the cluster. getPosition builds a LatLng
 * from latitude and longitude. getItemType and getStationWebSystemType both derive their result
 * from sysId through SysUtils. getStationState and getStationType both read stationHealthState, so
 * that one int drives both the text state and the enum value.
 */
package com.huawei.solarsafe.bean.patrol;

import com.google.android.libraries.maps.model.LatLng;
import com.huawei.solarsafe.bean.station.map.StationStateEnum;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.view.home.chart.StationClusterItem;

/**
 * @Description 巡检电站实体类
 */

public class PatrolStationBean implements StationClusterItem {

    private int aidType;
    private double capacity;
    private long createDate;
    private String createUser;
    private String dbShardingId;
    private long domainId;
    private long id;
    private double latitude;
    private double longitude;
    private String stationAddr;
    private String stationCode;
    /**
     * Health code read by getStationState and getStationType. The values 1 and 2 each have their
     * own enum value, and any other value counts as healthy, including 0 when it was never set.
     */
    private int stationHealthState;
    private String stationName;
    private String tableShardingId;
    private int timeZone;
    private long updateDate;
    private String updateUser;
    /**
     * System identifiers passed whole to SysUtils by getStationWebSystemType and getItemType; no
     * other method here reads them.
     */
    private String[] sysId;

    public double getCapacity() {
        return capacity;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDbShardingId() {
        return dbShardingId;
    }

    public long getDomainId() {
        return domainId;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationCode() {
        return stationCode;
    }

    public int getStationHealthState() {
        return stationHealthState;
    }

    @Override
    public String getStationName() {
        return stationName;
    }

    public int getStationWebSystemType() {
        // The result is whatever SysUtils derives from sysId. Nothing is cached, so each call
        // works it out again.
        return SysUtils.getStationWebSystemType(sysId);
    }

    public String getTableShardingId() {
        return tableShardingId;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAidType(int aidType) {
        this.aidType = aidType;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDbShardingId(String dbShardingId) {
        this.dbShardingId = dbShardingId;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationHealthState(int stationHealthState) {
        // Integer.MIN_VALUE is mapped to 1 by calling this setter again, and that call takes the
        // else branch because 1 differs from MIN_VALUE. So a MIN_VALUE input is stored as 1,
        // getStationState then returns "1" and getStationType returns FAULTCHAIN.
        if (stationHealthState == Integer.MIN_VALUE) {
            setStationHealthState(1);
        } else {
            this.stationHealthState = stationHealthState;
        }

    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTableShardingId(String tableShardingId) {
        this.tableShardingId = tableShardingId;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }


    @Override
    public int getItemType() {
        return SysUtils.getItemTypeByWebType(sysId);
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on every call from the current fields, so a later setLatitude or
        // setLongitude shows up in the next position. Coordinates that were never set give (0, 0).
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    @Override
    public String getStationState() {
        // Appending to an empty string turns the code into its decimal text, so 2 becomes "2".
        return stationHealthState + "";
    }

    public StationStateEnum getStationType() {
        // The enum is chosen from stationHealthState: 1 gives FAULTCHAIN, 2 gives EXCEPTION, and
        // any other value, such as 0 or 3, falls through to HEALTH.
        return stationHealthState == 1 ? StationStateEnum.FAULTCHAIN : stationHealthState == 2 ? StationStateEnum.EXCEPTION : StationStateEnum.HEALTH;
    }

}
