/*
 * Holds one past inspection record: task and inspection ids, station, object, executor, start and
 * end times, result, remark and item counts. It is a plain Serializable bean filled through
 * setters. It computes nothing, so the counts are not checked against each other.
 */
package com.huawei.solarsafe.bean.patrol;

import java.io.Serializable;

public class PatrolInspectHistBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible edits;
     * changing it makes Java serialization reject them with InvalidClassException.
     */
    private static final long serialVersionUID = 2830467316202629799L;
    /**
     * 巡检任务Id	String
     */
    private String taskId;
    /**
     * 巡检结果
     */
    private int inspectResult;
    /**
     * 备注
     */
    private String remark;
    /**
     * 所属场站ID
     */
    private String sId;
    /**
     * 巡检项总数
     */
    private int totalCount;
    /**
     * 正常巡检项
     */
    private int normalCount;
    /**
     * 异常巡检项数量
     */
    private int exceptionCount;

    /**
     * 未巡检项数量
     */
    private int uncheckedCount;

    /**
     * 电站名称
     */
    private String sName;
    /**
     * 巡检对象Id
     */
    private String objId;

    /**
     * 执行人
     */
    private String taskExecutor;

    /**
     * 巡检Id  String
     */
    private String inspectId;

    /**
     * 巡检开始时间
     */
    private long inspectStartTime;

    /**
     * 巡检结束时间
     */
    private long inspectEndTime;
    /**
     * 巡检对象名称
     */
    private String objName;

    /**
     * Getters exist only for exceptionCount, inspectEndTime, inspectId, inspectResult, remark,
     * taskExecutor, taskId, sId and sName. totalCount, normalCount, uncheckedCount,
     * inspectStartTime, objId and objName can be set but not read back through methods here.
     */
    public int getExceptionCount() {
        return exceptionCount;
    }

    public long getInspectEndTime() {
        return inspectEndTime;
    }

    public String getInspectId() {
        return inspectId;
    }

    public int getInspectResult() {
        return inspectResult;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskExecutor() {
        return taskExecutor;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * The accessors for sId and sName keep the field name's lowercase s, giving getsId and setsId
     * rather than getSId.
     */
    public String getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }

    public void setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    public void setInspectEndTime(long inspectEndTime) {
        this.inspectEndTime = inspectEndTime;
    }

    public void setInspectId(String inspectId) {
        this.inspectId = inspectId;
    }

    /**
     * inspectResult is stored as given; no range of result codes is enforced here.
     */
    public void setInspectResult(int inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setInspectStartTime(long inspectStartTime) {
        this.inspectStartTime = inspectStartTime;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskExecutor(String taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUncheckedCount(int uncheckedCount) {
        this.uncheckedCount = uncheckedCount;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
