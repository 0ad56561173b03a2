/*
 * Carries one operation ticket as the server sends it: identifiers, people, times, signatures, the
 * workflow state and the ticket's item rows. OperationTicketListBean creates these objects with
 * Gson, which writes the private fields directly by reflection, so the setters matter only to code
 * that fills a bean by hand. The one method with logic, getCurrentNode, turns the procInsState
 * string into a node index and caches it in currentNode. The parseJson and setServerRet overrides
 * take no part in that parsing path.
 */
package com.galtevel.energy.bean.maintenance.operationTicket;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Besides extending BaseEntity, the class is Serializable, and every field declared here is a
 * String, a boxed Long, an int or a List of OperTkDyItemListBean, which is itself Serializable.
 */
public class OperationTicketDetailBean extends BaseEntity implements Serializable {

    private String otid;
    private String sid;
    private String otcode;
    private String operator;
    private String procInsid;
    private String procInsState;
    private String otResult;
    private String remark;
    private String recvOrderman;
    /**
     * recvOrdertime, sendOrdertime, operStime and operEtime are Strings, unlike the Long
     * timestamps, so they keep whatever text the server sent and nothing here converts them.
     */
    private String recvOrdertime;
    private String perName;
    private String operStime;
    private String operEtime;
    private String task;
    private String chargeMan;
    /**
     * The time fields typed as boxed Long stay null when the key is missing or null, so callers
     * must check for null before unboxing them into arithmetic or formatting.
     */
    private Long chargeManReCheckTime;
    private String creator;
    private Long updateTime;
    private String sName;
    private Long createTime;
    private String protectMan;
    private String assignee;
    private String assigneeName;
        private Long protectManCheckTime;
    private Long workStime;
    private Long workEtime;
    private String verifyStatus;
    private Long verifyTime;
    private String verifyPerson;
    private String finalProcesser;
    private String leadMan;
    private String wtUnit;
    private String sendOrderman;
    private String sendOrdertime;
    private Long finalTime;
    private String maintenanceChargeSign;
    private String signManSign;
    /**
     * Nothing initialises this list, so it is null when the JSON has no item rows key.
     */
    private List<OperTkDyItemListBean> operTkDyItemList;
    /**
     * Holds the cached result of getCurrentNode. 0 also serves as the "not computed yet" marker,
     * so a 0 from Gson or from the writeOperateTicket state makes the next call compute it again.
     */
    private int currentNode;

    public String getAssignee() {
        return assignee;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public String getChargeMan() {
        return chargeMan;
    }

    public Long getChargeManReCheckTime() {
        return chargeManReCheckTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * The node is computed only while currentNode is 0 and is stored afterwards. The indices do
     * not follow the order of the cases: guardianExamine gives 1, watchResponsiblePersonExamine 2,
     * confirmationOfDutyOfficer 3, operatorSignature 4, signatureOfGuardian 5,
     * signatureDutyOfficer 6 and finished 7. For example, a bean whose state is
     * "signatureDutyOfficer" returns 6 on the first call and keeps returning 6 even after
     * setProcInsState changes the state, because currentNode is no longer 0.
     */
    public int getCurrentNode() {
        // Maps the workflow state (procInsState) to a node index
        if (currentNode == 0) {
            // A switch on a String throws NullPointerException when the value is null, so
            // procInsState must be set whenever currentNode is still 0.
            switch (getProcInsState()) {
                case "writeOperateTicket":  //当前写操作票
                    // Assigning 0 keeps the marker, so this state is looked up again on every call
                    // instead of being cached.
                    currentNode = 0;
                    break;
                case "watchResponsiblePersonExamine":   //当前值班负责人审查
                    currentNode = 2;
                    break;
                case "guardianExamine": //当前专责监护人审查
                    currentNode = 1;
                    break;
                case "operatorSignature":   //当前操作人签字
                    currentNode = 4;
                    break;
                case "signatureOfGuardian": //监护人签字
                    currentNode = 5;
                    break;
                case "confirmationOfDutyOfficer":   //值班负责人确认
                    currentNode = 3;
                    break;
                case "signatureDutyOfficer":
                    currentNode = 6;
                    break;
                case "finished":   //结束
                    currentNode = 7;
                    break;
                default:
                    // String cases match exactly, so any unknown state, including one that differs
                    // only in letter case, yields -1, and that nonzero value then stays cached.
                    currentNode = -1;
                    break;
            }
        }
        return currentNode;
    }

    public String getFinalProcesser() {
        return finalProcesser;
    }

    public Long getFinalTime() {
        return finalTime;
    }

    public String getLeadMan() {
        return leadMan;
    }

    public String getMaintenanceChargeSign() {
        return maintenanceChargeSign;
    }

    public String getOperEtime() {
        return operEtime;
    }

    public String getOperStime() {
        return operStime;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<OperTkDyItemListBean> getOperTkDyItemList() {
        return operTkDyItemList;
    }

    public String getOperator() {
        return operator;
    }

    public String getOtResult() {
        return otResult;
    }

    public String getOtcode() {
        return otcode;
    }

    public String getOtid() {
        return otid;
    }

    public String getPerName() {
        return perName;
    }

    public String getProcInsState() {
        return procInsState;
    }

    public String getProcInsid() {
        return procInsid;
    }

    public String getProtectMan() {
        return protectMan;
    }

    public Long getProtectManCheckTime() {
        return protectManCheckTime;
    }

    public String getRecvOrderman() {
        return recvOrderman;
    }

    public String getRecvOrdertime() {
        return recvOrdertime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendOrderman() {
        return sendOrderman;
    }

    public String getSendOrdertime() {
        return sendOrdertime;
    }

    public String getSid() {
        return sid;
    }

    public String getSignManSign() {
        return signManSign;
    }

    public String getTask() {
        return task;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVerifyPerson() {
        return verifyPerson;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public Long getVerifyTime() {
        return verifyTime;
    }

    public Long getWorkEtime() {
        return workEtime;
    }

    public Long getWorkStime() {
        return workStime;
    }


    public String getsName() {
        return sName;
    }

    public String getWtUnit() {
        return wtUnit;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public void setChargeMan(String chargeMan) {
        this.chargeMan = chargeMan;
    }

    public void setChargeManReCheckTime(Long chargeManReCheckTime) {
        this.chargeManReCheckTime = chargeManReCheckTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setFinalProcesser(String finalProcesser) {
        this.finalProcesser = finalProcesser;
    }

    public void setFinalTime(Long finalTime) {
        this.finalTime = finalTime;
    }

    public void setLeadMan(String leadMan) {
        this.leadMan = leadMan;
    }

    public void setMaintenanceChargeSign(String maintenanceChargeSign) {
        this.maintenanceChargeSign = maintenanceChargeSign;
    }

    public void setOperEtime(String operEtime) {
        this.operEtime = operEtime;
    }

    public void setOperStime(String operStime) {
        this.operStime = operStime;
    }

    public void setOperTkDyItemList(List<OperTkDyItemListBean> operTkDyItemList) {
        this.operTkDyItemList = operTkDyItemList;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOtResult(String otResult) {
        this.otResult = otResult;
    }

    public void setOtcode(String otcode) {
        this.otcode = otcode;
    }

    public void setOtid(String otid) {
        this.otid = otid;
    }

    public void setPerName(String perName) {
        this.perName = perName;
    }

    /**
     * Setting the state does not reset currentNode, so set the state before the first
     * getCurrentNode call, or the node cached earlier will still be returned.
     */
    public void setProcInsState(String procInsState) {
        this.procInsState = procInsState;
    }

    public void setProcInsid(String procInsid) {
        this.procInsid = procInsid;
    }

    public void setProtectMan(String protectMan) {
        this.protectMan = protectMan;
    }

    public void setProtectManCheckTime(Long protectManCheckTime) {
        this.protectManCheckTime = protectManCheckTime;
    }

    public void setRecvOrderman(String recvOrderman) {
        this.recvOrderman = recvOrderman;
    }

    public void setRecvOrdertime(String recvOrdertime) {
        this.recvOrdertime = recvOrdertime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendOrderman(String sendOrderman) {
        this.sendOrderman = sendOrderman;
    }

    public void setSendOrdertime(String sendOrdertime) {
        this.sendOrdertime = sendOrdertime;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSignManSign(String signManSign) {
        this.signManSign = signManSign;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVerifyPerson(String verifyPerson) {
        this.verifyPerson = verifyPerson;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setVerifyTime(Long verifyTime) {
        this.verifyTime = verifyTime;
    }

    public void setWorkEtime(Long workEtime) {
        this.workEtime = workEtime;
    }

    public void setWorkStime(Long workStime) {
        this.workStime = workStime;
    }

    public void setWtUnit(String wtUnit) {
        this.wtUnit = wtUnit;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet retCode) {

    }
}
