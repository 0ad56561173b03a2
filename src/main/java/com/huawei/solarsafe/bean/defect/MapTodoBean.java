/*
 * Holds one to-do entry made of four strings: a process key, a process description, and the sId
 * and sName values. procDes has a getter but no setter, so it stays null unless assigned by
 * reflection.
 */
package com.huawei.solarsafe.bean.defect;

public class MapTodoBean {
    private String procDes;
    private String procKey;
    private String sId;
    private String sName;

    public String getProcDes() {
        return procDes;
    }

    public String getProcKey() {
        return procKey;
    }

    public String getSId() {
        return sId;
    }

    public String getSName() {
        return sName;
    }

    public void setProcKey(String procKey) {
        this.procKey = procKey;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
}
