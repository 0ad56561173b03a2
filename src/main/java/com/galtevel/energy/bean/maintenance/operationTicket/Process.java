/*
 * Plain holder for one workflow operation: an operation code and its description, process and task
 * ids, a recipient and a pass flag, each with a getter and setter and no logic.
 */
package com.galtevel.energy.bean.maintenance.operationTicket;

public class Process {
    private String operation;
    private String operationDesc;
    private String procId;
    private String recipient;
    private boolean isPass;
    private String currentTaskId;

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationDesc() {
        return operationDesc;
    }

    public String getProcId() {
        return procId;
    }

    public String getRecipient() {
        return recipient;
    }

    /**
     * The accessors are named isIsPass and setIsPass, while the field itself is isPass; it stays
     * false until set.
     */
    public boolean isIsPass() {
        return isPass;
    }

    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public void setIsPass(boolean pass) {
        isPass = pass;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    public void setProcId(String procId) {
        this.procId = procId;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }
}
