/*
 * Holds one maintenance ticket's details read from a server reply. preParse keeps the reply's data
 * member as raw text in data1. parseJson copies each scalar key of the ticket object into a
 * same-named field through SafeJson's opt readers. Two members arrive as embedded JSON text, and
 * Gson turns them into a TicketAttachment and a list of OperatorBean. The defect-named keys are
 * reached through ticket-named accessors, so getTicketId, getTicketCode and getTicketDesc return
 * defectId, defectCode and defectDesc. The class and both nested types implement Serializable.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * @explain: 工单详情实体
 */
public class TicketDetailBean extends BaseEntity implements Serializable {

    private String defectId;
    /**
     * Stored as an int here, while WorkListBean and TicketInfoBean.WorkFlowTicketBean keep
     * ticketType as a String, so values passed between these beans need converting.
     */
    private int ticketType;
    private String defectCode;
    /**
     * Timestamps are boxed Long fields filled from optLong. The plan getters return Long, while
     * the create, update, start, end and station start getters unbox to long.
     */
    private Long planBeginTime;
    private Long planEndTime;
    private String defectDesc;
    private String defectGrade;
    private String repairAdvise;
    private String alarmType;
    private String fileId;
    /**
     * Holds a TicketAttachment object built by parseJson from the JSON text stored under the
     * ticketAttachmentId key.
     */
    private TicketAttachment ticketAttachmentId;
    /**
     * Filled by Gson in parseJson from the text under wfhts; it is null whenever Gson receives
     * null or empty text.
     */
    private List<OperatorBean> wfhts;
    private String relationTaskId;
    private String plateNo;
    private String procId;
    private String procState;
    private String dealResult;
    /**
     * sId and sName keep the JSON key names, so their accessors are getsId, setsId, getsName and
     * setsName.
     */
    private String sId;
    private String sName;
    private String domainId;
    private String ownerId;
    private String ownerName;
    private Long createTime;
    private Long updateTime;
    private Long startTime;
    private Long endTime;
    private Long stationStartTime;
    private int timeZone;
    private boolean overdue;
    private String preTaskOpDesc;
    private String preTaskKey;
    private String data1; // the response's data member as text, e.g. "notsameop" when the handling is refused

    @Override
    public void preParse(JSONObject jsonObject) throws Exception {
        // The base class handles the reply first, and only then is the data member read into
        // data1.
        super.preParse(jsonObject);
        // isNull is true both when the key is absent and when it holds JSON null, so either case
        // gives null rather than the text "null". Any other value, including an object or array,
        // is kept as its string form through optString.
        data1 = jsonObject == null || jsonObject.isNull(KEY_DATA) ? null : jsonObject.optString(KEY_DATA);
    }

    /**
     * Returns only what the last preParse call captured; parseJson never writes data1, so it stays
     * null until preParse sees a non-null data member.
     */
    public String getData1() {
        return data1;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        SafeJson safeJson = new SafeJson(jsonObject);

        defectId = safeJson.optString("defectId");
        ticketType = safeJson.optInt("ticketType");
        defectCode = safeJson.optString("defectCode");
        planBeginTime = safeJson.optLong("planBeginTime");
        planEndTime = safeJson.optLong("planEndTime");
        defectDesc = safeJson.optString("defectDesc");
        defectGrade = safeJson.optString("defectGrade");
        repairAdvise = safeJson.optString("repairAdvise");
        alarmType = safeJson.optString("alarmType");
        fileId = safeJson.optString("fileId");
        // Gson parses the attachment from the string value of this key, so the server must send it
        // as JSON text that maps to TicketAttachment.
        ticketAttachmentId = GsonProvider.getGson().fromJson(safeJson.optString("ticketAttachmentId"), TicketAttachment.class);
        // A TypeToken keeps the List<OperatorBean> element type that erasure would drop, so Gson
        // builds OperatorBean objects rather than generic maps.
        Type userListType = new TypeToken<List<OperatorBean>>() {
        }.getType();
        wfhts = GsonProvider.getGson().fromJson(safeJson.optString("wfhts"), userListType);
        relationTaskId = safeJson.optString("relationTaskId");
        plateNo = safeJson.optString("plateNo");
        procId = safeJson.optString("procId");
        procState = safeJson.optString("procState");
        dealResult = safeJson.optString("dealResult");
        sId = safeJson.optString("sId");
        sName = safeJson.optString("sName");
        domainId = safeJson.optString("domainId");
        ownerId = safeJson.optString("ownerId");
        ownerName = safeJson.optString("ownerName");
        createTime = safeJson.optLong("createTime");
        updateTime = safeJson.optLong("updateTime");
        startTime = safeJson.optLong("startTime");
        endTime = safeJson.optLong("endTime");
        stationStartTime = safeJson.optLong("stationStartTime");
        timeZone = safeJson.optInt("timeZone");
        overdue = safeJson.optBoolean("overdue");
        preTaskOpDesc = safeJson.optString("preTaskOpDesc");
        preTaskKey = safeJson.optString("preTaskKey");
        return false;
    }

    public String getPreTaskKey() {
        return preTaskKey;
    }

    public void setPreTaskKey(String preTaskKey) {
        this.preTaskKey = preTaskKey;
    }

    public String getPreTaskOpDesc() {
        return preTaskOpDesc;
    }

    public void setPreTaskOpDesc(String preTaskOpDesc) {
        this.preTaskOpDesc = preTaskOpDesc;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDealResult() {
        return dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public String getDefectGrade() {
        return defectGrade;
    }

    public void setDefectGrade(String defectGrade) {
        this.defectGrade = defectGrade;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getFileId() {
        return fileId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public Long getPlanBeginTime() {
        return planBeginTime;
    }

    public void setPlanBeginTime(Long planBeginTime) {
        this.planBeginTime = planBeginTime;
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

    public String getRelationTaskId() {
        return relationTaskId;
    }

    public void setRelationTaskId(String relationTaskId) {
        this.relationTaskId = relationTaskId;
    }

    public String getRepairAdvise() {
        return repairAdvise;
    }

    public void setRepairAdvise(String repairAdvise) {
        this.repairAdvise = repairAdvise;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStationStartTime() {
        return stationStartTime;
    }

    public void setStationStartTime(long stationStartTime) {
        this.stationStartTime = stationStartTime;
    }

    public TicketAttachment getTicketAttachmentId() {
        return ticketAttachmentId;
    }

    public void setTicketAttachmentId(TicketAttachment ticketAttachmentId) {
        this.ticketAttachmentId = ticketAttachmentId;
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

    /**
     * Returns the String defectId, whereas TicketInfoBean.WorkFlowTicketBean.getTicketId returns
     * an int.
     */
    public String getTicketId() {
        return defectId;
    }

    public void setTicketId(String defectId) {
        this.defectId = defectId;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<OperatorBean> getWfhts() {
        return wfhts;
    }

    public void setWfhts(List<OperatorBean> wfhts) {
        this.wfhts = wfhts;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }


    /**
     * Two text fields decoded by Gson from the ticket's attachment JSON. Its accessors use
     * workList names but read and write defectHandle and defectWrite.
     */
    public static class TicketAttachment implements Serializable{

        private String defectWrite;
        private String defectHandle;
        public String getWorkListHandle() {
            return defectHandle;
        }


        public void setWorkListHandle(String defectHandle) {
            this.defectHandle = defectHandle;
        }

        public String getWorkListWrite() {
            return defectWrite;
        }

        public void setWorkListWrite(String defectWrite) {
            this.defectWrite = defectWrite;
        }
    }

    /**
     * One entry of the wfhts list. Gson fills these fields reflectively, so under Gson's default
     * naming the field names, not the accessor names, decide which JSON keys are read.
     */
    public static class OperatorBean implements Serializable {

        /**
         * The field keeps its is prefix, so the key Gson matches is isMainHead while the accessors
         * are isMainHead and setMainHead. isDeal works the same way with isDeal and setDeal.
         */
        private boolean isMainHead;
        private String procKey;
        private int id;
        private String taskId;
        private boolean isDeal;
        private long updateTime;
        private String sId;
        private String dealMark;
        private String operationDesc;
        private String operationMark;
        private String operator;
        /**
         * An int here, while the enclosing TicketDetailBean keeps domainId as a String.
         */
        private int domainId;
        private String taskKey;
        private String procId;

        public String getDealMark() {
            return dealMark;
        }

        public int getDomainId() {
            return domainId;
        }

        public int getId() {
            return id;
        }

        public String getOperationDesc() {
            return operationDesc;
        }

        public String getOperationMark() {
            return operationMark;
        }

        public String getOperator() {
            return operator;
        }

        public String getProcId() {
            return procId;
        }

        public String getProcKey() {
            return procKey;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getsId() {
            return sId;
        }

        public boolean isDeal() {
            return isDeal;
        }

        public boolean isMainHead() {
            return isMainHead;
        }

        public void setDeal(boolean deal) {
            isDeal = deal;
        }

        public void setDealMark(String dealMark) {
            this.dealMark = dealMark;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainHead(boolean mainHead) {
            isMainHead = mainHead;
        }

        public void setOperationDesc(String operationDesc) {
            this.operationDesc = operationDesc;
        }

        public void setOperationMark(String operationMark) {
            this.operationMark = operationMark;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setProcId(String procId) {
            this.procId = procId;
        }

        public void setProcKey(String procKey) {
            this.procKey = procKey;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }
    }
}
