/*
 * Bundles a list of ESN strings, a user id and two system strings, each set and read through plain
 * accessors with no checks.
 */
package com.huawei.solarsafe.bean.paycenter;

import java.util.List;

public class QueryHeadInfoBean {
    private List<String> esnArr;
    /**
     * Boxed Long, so it stays null until set rather than reading as 0.
     */
    private Long userid;
    private String SystemType;
    private String SystemCode;

    /**
     * The accessor pair is named for esnList but reads and writes the field esnArr; the list is
     * stored and returned as passed, not copied.
     */
    public List<String> getEsnList() {
        return esnArr;
    }

    public String getSystemCode() {
        return SystemCode;
    }

    public String getSystemType() {
        return SystemType;
    }

    public Long getUserid() {
        return userid;
    }

    public void setEsnList(List<String> esnList) {
        this.esnArr = esnList;
    }

    public void setSystemCode(String systemCode) {
        SystemCode = systemCode;
    }

    public void setSystemType(String systemType) {
        SystemType = systemType;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }
}
