/*
 * Holds one patrol object's id and name with a summary of its latest annex and patrol: status,
 * count, time, day, person and result. Each field has only a plain getter and setter, so every
 * check on these values lies with the code that fills and reads the object.
 */
package com.huawei.solarsafe.bean.patrol;

/**
 * A patrol object (a station) with its last patrol, as PatrolInspectObjList reads it.
 */
public class PatrolObj {
    /**
     * The accessors keep the field's lowercase s after get or set (getsId, setsName), so callers
     * must use exactly those names.
     */
    private String sId;
    private String sName;
    private String annexObjName;
    private int annexStatus;
    private int inspectCount;
    /**
     * This is a long, unlike the int fields, so it can hold values beyond the int range. It reads
     * 0 until it is set.
     */
    private long lastAnnexTime;
    private int lastInspectDay;
    private String lastInspectPerson;
    /**
     * Unset numeric fields read 0, so a result of 0 looks the same as one that was never set.
     */
    private int lastInspectResult;

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getAnnexObjName() {
        return annexObjName;
    }

    public void setAnnexObjName(String annexObjName) {
        this.annexObjName = annexObjName;
    }

    public int getAnnexStatus() {
        return annexStatus;
    }

    public void setAnnexStatus(int annexStatus) {
        this.annexStatus = annexStatus;
    }

    public int getInspectCount() {
        return inspectCount;
    }

    public void setInspectCount(int inspectCount) {
        this.inspectCount = inspectCount;
    }

    public long getLastAnnexTime() {
        return lastAnnexTime;
    }

    public void setLastAnnexTime(long lastAnnexTime) {
        this.lastAnnexTime = lastAnnexTime;
    }

    public int getLastInspectDay() {
        return lastInspectDay;
    }

    public void setLastInspectDay(int lastInspectDay) {
        this.lastInspectDay = lastInspectDay;
    }

    public String getLastInspectPerson() {
        return lastInspectPerson;
    }

    public void setLastInspectPerson(String lastInspectPerson) {
        this.lastInspectPerson = lastInspectPerson;
    }

    public int getLastInspectResult() {
        return lastInspectResult;
    }

    public void setLastInspectResult(int lastInspectResult) {
        this.lastInspectResult = lastInspectResult;
    }
}
