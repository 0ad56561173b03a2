package com.huawei.solarsafe.bean.ivcurve;

import java.util.List;

/**
 * One row of the IV curve task results, filled by Gson: status 1 scanning (progress in percent),
 * 2 finished, 3 canceled; pvList the task's strings, whose curves the detail compares.
 */
public class TaskResultInfo {
    private String id;
    private String taskName;
    private String stationName;
    private int status;
    private long createTime;
    private int progress;
    private List<StationFaultListInfo> pvList;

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

    public long getCreateTime() {
        return createTime;
    }

    public int getProgress() {
        return progress;
    }

    public List<StationFaultListInfo> getPvList() {
        return pvList;
    }
}
