/*
 * Mutable request holder for a workflow step; isPass starts as the string "true" and operators
 * starts as an empty array rather than null.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

public class ProcessBean {
    //是否通过
    public String isPass = "true";
    //任务id
    public String currentTaskId;
    //流程id
    public String procId;
    public String operation;
    //处理结果
    public String dealResult;
    public String[] operators = new String[0];
    public String recipient;
    //操作描述
    public String operationDesc;

}
