/*
 * Plain holder of ticket form values in public fields, with no methods, parsing or checks of its
 * own.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

/**
 * @explain: 工单实体
 */
public class WorkListBean {

    public String procId;
    public String plateNo;
    public String repairAdvise;
    public String defectId;
    public String ticketType;
    public String defectGradeSelect;
    public String defectCode;
    public String defectDesc;
    public Long planBeginTime;
    public Long planEndTime;
    public boolean isOper;
}
