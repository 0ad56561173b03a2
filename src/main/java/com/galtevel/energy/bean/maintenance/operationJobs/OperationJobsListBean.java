/*
 * Parses a paged job list reply: parseJson keeps the "total" count and converts the "list" array
 * into OperationJobsItem records with Gson, replacing the previous list. The data field is not
 * touched by parsing. OperationJobsItem is Serializable, so a whole item can be written out with
 * Java serialization, and its ticket accessors read fields that carry defect names.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class OperationJobsListBean extends BaseEntity {
    private Object data;
    /**
     * Primitive int, so it reads 0 before any parse.
     */
    private int total;
    private List<OperationJobsItem> list;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * total is stored first; getJSONArray then throws JSONException if "list" is missing or not an
     * array, so a failed parse can leave a fresh total beside the previous list. Returns false in
     * every case.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        this.total = new SafeJson(jsonObject).optInt("total");
        // The TypeToken subclass carries List<OperationJobsItem> to Gson at runtime, so each
        // element becomes an OperationJobsItem and not a generic map.
        list = GsonProvider.getGson().fromJson(jsonObject.getJSONArray("list").toString(), new TypeToken<List<OperationJobsItem>>() {
        }.getType());
        return false;
    }

    public List<OperationJobsItem> getList() {
        return list;
    }

    public void setList(List<OperationJobsItem> list) {
        this.list = list;
    }

    /**
     * Empty body: the server status object is discarded.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One job row from the "list" array, filled by Gson through its fields; the accessors add no
     * logic beyond the renamed ticket accessors and the unboxing in getTimeZone.
     */
    public static class OperationJobsItem implements Serializable {
        private String alarmNum;
        /**
         * Time fields are boxed Long, so a missing key leaves null; check for null before
         * unboxing.
         */
        private Long createTime;
        /**
         * Primitive, so it is 0 when the key is absent.
         */
        private int domainId;
        private Long endTime;
        private String faultType;
        private String ownerId;
        private String ownerName;
        private Long planBeginTime;
        private Long planEndTime;
        /**
         * Object-typed fields receive whatever JSON shape arrives, such as a string, a Double for
         * a number or a map for an object.
         */
        private Object preTaskKey;
        private Object preTaskOpDesc;
        private String procId;
        private String procState;
        private String relationTaskId;
        private String ticketAttachmentId;
        private String defectCode;
        private String defectDesc;
        private String defectId;
        private String ticketType;
        private Long timeZone;
        private Long updateTime;
        /**
         * Unlike a raw list, this element type makes Gson build a TicketDetailBean.OperatorBean
         * for each entry.
         */
        private List<TicketDetailBean.OperatorBean> wfhts;
        private Object sId;
        private Object sName;
        private String alarmIds;

        /**
         * Defaults to false when the JSON has no "overdue" key.
         */
        private boolean overdue;
        private Long stationStartTime;
        private String dealResult;
        private String plateNo;
        private String alarmType;
        public String getAlarmIds() {
            return alarmIds;
        }

        public void setAlarmIds(String alarmIds) {
            this.alarmIds = alarmIds;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }
        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }
        public Long getStationStartTime() {
            return stationStartTime;
        }

        public void setStationStartTime(Long stationStartTime) {
            this.stationStartTime = stationStartTime;
        }
        public boolean isOverdue() {
            return overdue;
        }

        public void setOverdue(boolean overdue) {
            this.overdue = overdue;
        }

        public String getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(String alarmNum) {
            this.alarmNum = alarmNum;
        }


        public int getDomainId() {
            return domainId;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public String getFaultType() {
            return faultType;
        }

        public void setFaultType(String faultType) {
            this.faultType = faultType;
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


        public Object getPreTaskKey() {
            return preTaskKey;
        }

        public void setPreTaskKey(Object preTaskKey) {
            this.preTaskKey = preTaskKey;
        }

        public Object getPreTaskOpDesc() {
            return preTaskOpDesc;
        }

        public void setPreTaskOpDesc(Object preTaskOpDesc) {
            this.preTaskOpDesc = preTaskOpDesc;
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

        public String getTicketAttachmentId() {
            return ticketAttachmentId;
        }

        public void setTicketAttachmentId(String ticketAttachmentId) {
            this.ticketAttachmentId = ticketAttachmentId;
        }

        /**
         * The ticket accessors read and write the defect fields: getTicketCode uses defectCode,
         * getTicketDesc uses defectDesc and getTicketId uses defectId, so renaming either side
         * changes what Gson fills or what callers get.
         */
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

        public String getTicketId() {
            return defectId;
        }

        public void setTicketId(String defectId) {
            this.defectId = defectId;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        /**
         * Unboxes the Long field, so it throws NullPointerException while timeZone is null, for
         * example when the JSON had no "timeZone" key; the setter boxes its primitive argument
         * back.
         */
        public long getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(long timeZone) {
            this.timeZone = timeZone;
        }


        public List<TicketDetailBean.OperatorBean> getWfhts() {
            return wfhts;
        }

        public void setWfhts(List<TicketDetailBean.OperatorBean> wfhts) {
            this.wfhts = wfhts;
        }

        public Object getsId() {
            return sId;
        }

        public void setsId(Object sId) {
            this.sId = sId;
        }

        public Object getsName() {
            return sName;
        }

        public void setsName(Object sName) {
            this.sName = sName;
        }


        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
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

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }
        /**
         * Declared apart from the other fields; position does not matter to Gson, which matches
         * fields by name.
         */
        private Long startTime;

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }
}
