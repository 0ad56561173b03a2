/*
 * Holds a device name with two string identifiers, stored and returned unchanged; the accessors
 * getdId and getsId keep the lower-case first letter of the fields dId and sId.
 */
package com.galtevel.energy.bean.maintenance;

public class DeviceBean {

    private String devName;
    private String dId;
    private String sId;

    public String getDevName() {
        return devName;
    }

    public String getdId() {
        return dId;
    }

    public String getsId() {
        return sId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
