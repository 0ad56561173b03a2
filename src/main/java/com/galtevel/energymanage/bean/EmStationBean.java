/*
 * Holds a station's identifier and name together with a long time value; the two-argument
 * constructor leaves time at 0 until setTime is called, while the three-argument one sets all
 * three fields at once.
 */
package com.galtevel.energymanage.bean;

public class EmStationBean {
    private String sIdS;

    private String sName;
    private long time;

    public EmStationBean(String sIdS, String sName) {
        this.sIdS = sIdS;
        this.sName = sName;
    }

    public long getTime() {
        return time;
    }

    public String getsIdS() {
        return sIdS;
    }

    public String getsName() {
        return sName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setsIdS(String sIdS) {
        this.sIdS = sIdS;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public EmStationBean(String sIdS, String sName, long time) {
        this.sIdS = sIdS;
        this.sName = sName;
        this.time = time;
    }
}
