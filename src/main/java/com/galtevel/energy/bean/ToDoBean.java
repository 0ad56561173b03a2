/*
 * Holds one to-do item: station name, type, status codes, a time, a process state, an overtime
 * flag and a job type, filled through the constructor and setters with no logic of its own.
 */
package com.galtevel.energy.bean;

import java.util.List;

public class ToDoBean {

    private String stationName;
    private String type;
    private boolean overTime;
    /**
     * Stored as the reference passed in, not copied, so later changes to the caller's list show
     * through getStatusList.
     */
    private List<Integer> statusList;
    private long time;
    private String processStat;
    // 工单任务类型
    private int JobType;

    /**
     * Sets only four fields; overTime starts false, processStat null and JobType 0 until their
     * setters are called.
     */
    public ToDoBean(String stationName, String type, List<Integer> statusList, long time) {
        this.stationName = stationName;
        this.type = type;
        this.statusList = statusList;
        this.time = time;
    }

    public int getJobType() {
        return JobType;
    }

    public String getProcessStat() {
        return processStat;
    }

    public String getStationName() {
        return stationName;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public boolean isOverTime() {
        return overTime;
    }

    public void setJobType(int jobType) {
        JobType = jobType;
    }

    public void setOverTime(boolean overTime) {
        this.overTime = overTime;
    }

    public void setProcessStat(String processStat) {
        this.processStat = processStat;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
