/*
 * Holds a ticket record together with its workflow process record. parseJson takes the
 * workFlowTicket and workFlowProcessM objects from the reply, turns each back into JSON text, and
 * lets the shared Gson fill WorkFlowTicketBean and WorkFlowProcessMBean from it. The outer class
 * only keeps and hands out those two results. The nested beans have no parsing of their own, so
 * their field names and types decide what Gson accepts, and members whose shape varies are typed
 * Object.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * @explain: 新增工单信息实体
 */
public class TicketInfoBean extends BaseEntity {

    /**
     * Set only by parseJson or the setter; null before either runs.
     */
    private WorkFlowTicketBean workFlowTicket;
    private WorkFlowProcessMBean workFlowProcessM;

    @Override
    public void setServerRet(ServerRet ret) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // getJSONObject throws when the key is missing or is not an object, so both members must
        // be present as objects. The object is turned back into text because Gson is fed a String
        // here.
        this.workFlowTicket = GsonProvider.getGson().fromJson(jsonObject.getJSONObject("workFlowTicket").toString(), WorkFlowTicketBean.class);
        // Parsed after the ticket, so if this member is missing or malformed, workFlowTicket has
        // already been replaced when the exception leaves parseJson.
        this.workFlowProcessM = GsonProvider.getGson().fromJson(jsonObject.getJSONObject("workFlowProcessM").toString(), WorkFlowProcessMBean.class);

        return false;
    }

    public WorkFlowProcessMBean getWorkFlowProcessM() {
        return workFlowProcessM;
    }

    public void setWorkFlowProcessM(WorkFlowProcessMBean workFlowProcessM) {
        this.workFlowProcessM = workFlowProcessM;
    }

    public WorkFlowTicketBean getWorkFlowTicket() {
        return workFlowTicket;
    }

    public void setWorkFlowTicket(WorkFlowTicketBean workFlowTicket) {
        this.workFlowTicket = workFlowTicket;
    }

    /**
     * Ticket record filled by Gson from the workFlowTicket member. It uses the same keys as
     * TicketDetailBean with different types: ticketType is a String, ticketAttachmentId stays raw
     * text, and wfhts is an untyped Object rather than a list of operators. Accessors use ticket
     * names for defectCode, defectDesc and defectId.
     */
    public static class WorkFlowTicketBean {

        private String dealResult;
        /**
         * Object members take whatever JSON value arrives, null included, in Gson's generic form,
         * so callers must check the runtime type before casting. This covers endTime, ownerName,
         * sId, sName, wfhts, preTaskOpDesc and preTaskKey.
         */
        private Object endTime;
        private long stationStartTime;
        private long updateTime;
        private Object ownerName;
        private Object sId;
        private Object sName;
        /**
         * Kept as raw text here, whereas TicketDetailBean decodes the same key into a
         * TicketAttachment.
         */
        private String ticketAttachmentId;
        private boolean overdue;
        private String defectCode;
        private String defectDesc;
        private String procId;
        private String procState;
        private String defectGrade;
        private String relationTaskId;
        private Object wfhts;
        private int timeZone;
        private Object preTaskOpDesc;
        private String ownerId;
        /**
         * An int, so Gson needs a JSON number or numeric string here; any other value fails the
         * whole parse of workFlowTicket.
         */
        private int defectId;
        private long startTime;
        private String repairAdvise;
        private int domainId;
        /**
         * planEndTime and planBeginTime are primitive long, so a missing key leaves 0. Their
         * getters box the value to Long, and their setters take Long.
         */
        private long planEndTime;
        private String plateNo;
        private String ticketType;
        private Object preTaskKey;
        private long planBeginTime;
        private long createTime;

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public long getStationStartTime() {
            return stationStartTime;
        }

        public void setStationStartTime(long stationStartTime) {
            this.stationStartTime = stationStartTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        /**
         * Accessors here use a capital S, getSId and setSId, unlike getsId in TicketDetailBean.
         */
        public Object getSId() {
            return sId;
        }

        public void setSId(Object sId) {
            this.sId = sId;
        }

        public Object getSName() {
            return sName;
        }

        public void setSName(Object sName) {
            this.sName = sName;
        }

        public String getTicketAttachmentId() {
            return ticketAttachmentId;
        }

        public void setTicketAttachmentId(String ticketAttachmentId) {
            this.ticketAttachmentId = ticketAttachmentId;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public void setOverdue(boolean overdue) {
            this.overdue = overdue;
        }

        public String getTicketCode() {
            return defectCode;
        }

        public void setTicketCode(String defectCode) {
            this.defectCode = defectCode;
        }

        public String getTicketDesc() {
            return defectDesc;
        }

        public void setTicketDesc(String defectDesc) {
            this.defectDesc = defectDesc;
        }

        public String getProcId() {
            return procId;
        }

        public void setProcId(String procId) {
            this.procId = procId;
        }

        public String getProcState() {
            return procState;
        }

        public void setProcState(String procState) {
            this.procState = procState;
        }

        public String getDefectGrade() {
            return defectGrade;
        }

        public void setDefectGrade(String defectGrade) {
            this.defectGrade = defectGrade;
        }

        public String getRelationTaskId() {
            return relationTaskId;
        }

        public void setRelationTaskId(String relationTaskId) {
            this.relationTaskId = relationTaskId;
        }

        public Object getWfhts() {
            return wfhts;
        }

        public void setWfhts(Object wfhts) {
            this.wfhts = wfhts;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public Object getPreTaskOpDesc() {
            return preTaskOpDesc;
        }

        public void setPreTaskOpDesc(Object preTaskOpDesc) {
            this.preTaskOpDesc = preTaskOpDesc;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        /**
         * Returns the int defectId, not a String as in TicketDetailBean.
         */
        public int getTicketId() {
            return defectId;
        }

        public void setTicketId(int defectId) {
            this.defectId = defectId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getRepairAdvise() {
            return repairAdvise;
        }

        public void setRepairAdvise(String repairAdvise) {
            this.repairAdvise = repairAdvise;
        }

        public int getDomainId() {
            return domainId;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public Long getPlanEndTime() {
            return planEndTime;
        }

        public void setPlanEndTime(Long planEndTime) {
            this.planEndTime = planEndTime;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public Object getPreTaskKey() {
            return preTaskKey;
        }

        public void setPreTaskKey(Object preTaskKey) {
            this.preTaskKey = preTaskKey;
        }

        public Long getPlanBeginTime() {
            return planBeginTime;
        }

        public void setPlanBeginTime(Long planBeginTime) {
            this.planBeginTime = planBeginTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

    }

    /**
     * Process record filled by Gson from the workFlowProcessM member: process and instance ids,
     * current task and assignee, state, owner domain and timestamps. Its ticketType and ticketId
     * are untyped Object, unlike the String and int forms in WorkFlowTicketBean.
     */
    public static class WorkFlowProcessMBean {

        /**
         * busiState, endTime, procDesc, isOp, procName, ticketType and ticketId are Object, so
         * their values come back in Gson's generic form and need a type check before use.
         */
        private Object busiState;
        private Object endTime;
        private long updateTime;
        private String currentTaskId;
        private String createUser;
        private String sId;
        private long startTime;
        /**
         * The key Gson matches is isOverdue, while the accessors are isIsOverdue and setIsOverdue.
         */
        private boolean isOverdue;
        private Object procDesc;
        private Object isOp;
        private Object procName;
        private String currentAssignee;
        private int domainId;
        private String procId;
        private String procKey;
        private Object ticketType;
        private Object ticketId;
        private String procInsId;
        private int id;
        private String procState;

        public Object getBusiState() {
            return busiState;
        }

        public void setBusiState(Object busiState) {
            this.busiState = busiState;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getCurrentTaskId() {
            return currentTaskId;
        }

        public void setCurrentTaskId(String currentTaskId) {
            this.currentTaskId = currentTaskId;
        }

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public boolean isIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(boolean isOverdue) {
            this.isOverdue = isOverdue;
        }

        public Object getProcDesc() {
            return procDesc;
        }

        public void setProcDesc(Object procDesc) {
            this.procDesc = procDesc;
        }

        public Object getIsOp() {
            return isOp;
        }

        public void setIsOp(Object isOp) {
            this.isOp = isOp;
        }

        public Object getProcName() {
            return procName;
        }

        public void setProcName(Object procName) {
            this.procName = procName;
        }

        public String getCurrentAssignee() {
            return currentAssignee;
        }

        public void setCurrentAssignee(String currentAssignee) {
            this.currentAssignee = currentAssignee;
        }

        public int getDomainId() {
            return domainId;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public String getProcId() {
            return procId;
        }

        public void setProcId(String procId) {
            this.procId = procId;
        }

        public String getProcKey() {
            return procKey;
        }

        public void setProcKey(String procKey) {
            this.procKey = procKey;
        }

        public Object getTicketType() {
            return ticketType;
        }

        public void setTicketType(Object ticketType) {
            this.ticketType = ticketType;
        }

        public Object getTicketId() {
            return ticketId;
        }

        public void setTicketId(Object ticketId) {
            this.ticketId = ticketId;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getProcInsId() {
            return procInsId;
        }

        public void setProcInsId(String procInsId) {
            this.procInsId = procInsId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProcState() {
            return procState;
        }

        public void setProcState(String procState) {
            this.procState = procState;
        }
    }
}
