package com.huawei.solarsafe.bean.ivcurve;

/**
 * One row of the IV curve task results, filled by Gson.
 */
public class TaskResultInfo {
    private String id;
    private String taskName;
    private String stationName;
    private int status;

    public String getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getStationName() {
        return stationName;
    }

    public int getStatus() {
        return status;
    }
}
