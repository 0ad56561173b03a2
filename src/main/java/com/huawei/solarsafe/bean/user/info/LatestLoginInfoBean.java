/*
 * Gson fills the six fields by their names, and there are no setters. The two long values are kept
 * as raw numbers. isSuccess and tryCounts are plain ints, so a key missing from the JSON reads as
 * 0.
 */
package com.huawei.solarsafe.bean.user.info;

/**
 * One login record, filled by Gson. isSuccess is 1 for a successful login.
 */
public class LatestLoginInfoBean {
    private long loginDate;
    private String loginIp;
    private String loginType;
    private int isSuccess;
    private int tryCounts;
    private long passwordExpiration;

    public long getLoginDate() {
        return loginDate;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getLoginType() {
        return loginType;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public int getTryCounts() {
        return tryCounts;
    }

    public long getPasswordExpiration() {
        return passwordExpiration;
    }
}
