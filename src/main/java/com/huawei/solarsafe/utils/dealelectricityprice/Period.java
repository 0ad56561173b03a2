/*
 * Holds one time slot of an electricity price setting as start and end timestamps, fixed when
 * built, with no setters.
 */
package com.huawei.solarsafe.utils.dealelectricityprice;

/**
 * 电价设置的一个时段（起止时间戳，毫秒）
 */
public class Period {
    private long startTime;
    private long endTime;

    public Period(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
