/*
 * Holds one query-comparison entry: a record id, a serial number, a PV id, an inverter name and a
 * task id, all filled through setters.
 */
package com.huawei.solarsafe.bean.ivcurve;

/**
 * Desc:查询比对 Bean
 */

public class ComparedBean {

    private String id ;
    private String esnCode; //serial number
    /**
     * pvId and ivertName have setters but no getters, so outside this class they only show up
     * through toString.
     */
    private String pvId; //pv id
    private String ivertName; //inverter name
    private long taskId;

    public String getEsnCode() {
        return esnCode;
    }

    public String getId() {
        return id;
    }

    public long getTaskId() {
        return taskId;
    }



    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIvertName(String ivertName) {
        this.ivertName = ivertName;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }


    @Override
    public String toString() {
        // id is printed without quotes, while the other text fields are quoted.
        return "ComparedBean{" +
                "id=" + id +
                ", esnCode='" + esnCode + '\'' +
                ", pvId='" + pvId + '\'' +
                ", ivertName='" + ivertName + '\'' +
                ", taskId=" + taskId +
                '}';
    }
}
