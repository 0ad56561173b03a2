/*
 * Carries one row of the logger table between PntConnectDao and its callers, with one field per
 * column and the column names as public constants used for both writing and reading. The two
 * filled constructors build the two kinds of row: the first has no parent ESN and the second has
 * one. Any field a constructor does not take keeps its Java default, null or 0.
 */
package com.huawei.solarsafe.logger104.database;

import java.io.Serializable;

/**
 * A row of the local logger table: either a logger (no parent ESN) with its location and
 * connection status, or a device under a logger with its Modbus address, point table id and PV
 * info. reservePlace holds the owner key "ip::loginName".
 */
public class PntConnectInfoItem implements Serializable {
    /**
     * Fixed at 1 so the serialized form does not depend on a computed version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Column names of the table; PntConnectDao uses them as ContentValues keys, in selections, in
     * ORDER BY and in cursor lookups, so renaming one changes the SQL it issues.
     */
    public static final String KEY_DEVICE_NAME = "deviceName";
    public static final String KEY_DEVICE_ESN = "deviceESN";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_CONNECT_STATUS = "connectStatus";
    public static final String KEY_DEVICE_SAVE_TIME = "deviceSaveTime";
    public static final String KEY_PNT_LOCATION = "pntLocation";
    public static final String KEY_MODBUS_LOCATION = "modbusLocation";
    public static final String KEY_PNT_ESN = "pntESN";
    /**
     * Column behind the pvInfo field.
     */
    public static final String KEY_PNT_INFO = "pntInfo";
    public static final String KEY_RESERVE_PLACE = "reservePlace";

    private String deviceName;
    private String deviceESN;
    private String deviceType;
    /**
     * Stays 0 in items built with the device constructor.
     */
    private int connectStatus;
    /**
     * Sort key of every PntConnectDao query, largest first.
     */
    private long deviceSaveTime;
    private String pntLocation;
    /**
     * Stays 0 in items built with the logger constructor.
     */
    private int modbusLocation;
    private String pntESN;
    private String pvInfo;
    private String reservePlace;

    /**
     * Used by PntConnectDao.query, which fills each field through the setters.
     */
    public PntConnectInfoItem() {
    }

    /**
     * 数采
     */
    public PntConnectInfoItem(String deviceName, String deviceESN, int connectStatus, long deviceSaveTime, String pntLocation, String reservePlace) {
        // deviceType, modbusLocation, pntESN and pvInfo keep their defaults; the null pntESN is
        // what PntConnectDao.queryPntInfo selects on.
        this.deviceName = deviceName;
        this.deviceESN = deviceESN;
        this.connectStatus = connectStatus;
        this.deviceSaveTime = deviceSaveTime;
        this.pntLocation = pntLocation;
        this.reservePlace = reservePlace;
    }

    /**
     * 数采下联设备
     */
    public PntConnectInfoItem(String deviceName, String deviceESN, long deviceSaveTime, int modbusLocation, String deviceType, String pntESN, String reservePlace) {
        // connectStatus stays 0 and pvInfo stays null; PntConnectDao.updatePvInfoByEsn can set
        // pvInfo on the stored row later.
        this.deviceName = deviceName;
        this.deviceESN = deviceESN;
        this.deviceSaveTime = deviceSaveTime;
        this.modbusLocation = modbusLocation;
        this.deviceType = deviceType;
        this.pntESN = pntESN;
        this.reservePlace = reservePlace;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceESN() {
        return deviceESN;
    }

    public void setDeviceESN(String deviceESN) {
        this.deviceESN = deviceESN;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public long getDeviceSaveTime() {
        return deviceSaveTime;
    }

    public void setDeviceSaveTime(long deviceSaveTime) {
        this.deviceSaveTime = deviceSaveTime;
    }

    public String getPntLocation() {
        return pntLocation;
    }

    public void setPntLocation(String pntLocation) {
        this.pntLocation = pntLocation;
    }

    public int getModbusLocation() {
        return modbusLocation;
    }

    public void setModbusLocation(int modbusLocation) {
        this.modbusLocation = modbusLocation;
    }

    public String getPntESN() {
        return pntESN;
    }

    public void setPntESN(String pntESN) {
        this.pntESN = pntESN;
    }

    public String getPvInfo() {
        return pvInfo;
    }

    public void setPvInfo(String pvInfo) {
        this.pvInfo = pvInfo;
    }

    public String getReservePlace() {
        return reservePlace;
    }

    public void setReservePlace(String reservePlace) {
        this.reservePlace = reservePlace;
    }
}
