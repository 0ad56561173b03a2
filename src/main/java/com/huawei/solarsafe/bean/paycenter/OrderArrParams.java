/*
 * One item entry of an order request, collected in the productArr list of CreateOrderParams. It
 * holds only station name and code, device name, esn and renewYear.
 */
package com.huawei.solarsafe.bean.paycenter;

/**
 * @ClassName OrderArrParams
 */
public class OrderArrParams {

    private String stationName;
    private String stationCode;
    private String devName;
    private String esn;
    /**
     * renewYear is a String, so no range or number check is made on it here.
     */
    private String renewYear;

    public String getDevName() {
        return devName;
    }

    public String getEsn() {
        return esn;
    }

    public String getRenewYear() {
        return renewYear;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setRenewYear(String renewYear) {
        this.renewYear = renewYear;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
