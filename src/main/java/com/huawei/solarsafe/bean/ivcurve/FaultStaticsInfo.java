/*
 * Carries fault statistics for one station: an error code with its description, a count, a
 * percentage and a suggestion text.
 */
package com.huawei.solarsafe.bean.ivcurve;

/**
 * Desc:故障统计bean
 */

public class FaultStaticsInfo  {

    /**
     * Only stationCode has a setter. No other field is written anywhere in this class.
     */
    private String stationCode;
    private int errorCode;
    private String errorDescription;
    private int errorNum;
    private double errorPercent;
    private String sugs;


    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public double getErrorPercent() {
        return errorPercent;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getSugs() {
        return sugs;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
