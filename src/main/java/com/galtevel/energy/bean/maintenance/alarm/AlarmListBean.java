/*
 * Parses one page of an alarm list. parseJson reads the paging numbers through SafeJson and turns
 * the "list" array into AlarmItemBean objects with the shared Gson instance. AlarmItemBean is a
 * serializable record of one alarm, filled by that Gson call or by its setters. Its getters for
 * level, status and raise time prefer a second field from the payload and fall back to their own
 * field when that one is null.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The setters let a page be built without JSON. A parseJson call on a non-null object overwrites
 * all five fields.
 */
public class AlarmListBean extends BaseEntity {
    /**
     * The paging values are stored as given; nothing here checks that total, pageNo, pageSize and
     * pageCount agree with each other or with the list size.
     */
    private int total;
    private int pageNo;
    private int pageSize;
    private int pageCount;
    /**
     * Null until parseJson runs on a non-null object; afterwards it is a list, possibly empty.
     */
    private List<AlarmItemBean> list;

    public void setList(List<AlarmItemBean> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this bean.
     */
    public List<AlarmItemBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A null object changes nothing and reports false. Every other input reports true, even
        // when the list could not be read.
        if (null == json) return false;

        // The four paging values come from the SafeJson wrapper; what it yields for a missing or
        // non-numeric key is decided there.
        SafeJson safeJson = new SafeJson(json);
        total = safeJson.optInt("total");
        pageNo = safeJson.optInt("pageNo");
        pageSize = safeJson.optInt("pageSize");
        pageCount = safeJson.optInt("pageCount");
        // Uses the shared provider instance rather than a new Gson, so item decoding follows
        // whatever settings that provider applies.
        Gson gson = GsonProvider.getGson();
        // optJSONArray gives null when "list" is absent or is not an array, and calling toString
        // on that null throws. This catch turns that case, and any Gson failure on a malformed
        // item, into an empty list. After parsing a non-null object, getList therefore never
        // returns null.
        try {
            list = gson.fromJson(json.optJSONArray("list").toString(), new TypeToken<List<AlarmItemBean>>() {
            }.getType());
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return true;
    }

    @Override
    public void setServerRet(ServerRet retBean) {

    }

    /**
     * One alarm row. It is Serializable, and every field is a primitive, a String or a boxed
     * number, so an instance can be serialized whole.
     */
    public static class AlarmItemBean implements Serializable {
        /**
         * Boxed so that an absent value stays null. getLevId reads this first and falls back to
         * levId only when it is null.
         */
        private Integer severityId;
        /**
         * Boxed like severityId. getStatusId returns it when it is set and statusId otherwise.
         */
        private Integer alarmState;
        private String esnCode;
        private String sigAddress;
        private String iespChangeBitContent;
        private String systemType;      // 系统类型
        private String stationName;
        private String stationCode;
        private String alarmId;
        private String alarmName;
        /**
         * A primitive int, so a level that was never set reads as 0. It is only reported when
         * severityId is null.
         */
        private int levId;
        private String levName;
        /**
         * Reads as 0 when never set, and it is only reported by getStatusId while alarmState is
         * null.
         */
        private int statusId;
        private String statusName;
        /**
         * getRaiseDate returns this only while happenTime is null.
         */
        private long raiseDate;
        /**
         * This and the other long date fields are primitives, so a value that was never set reads
         * as 0 rather than null.
         */
        private long recoverDate;
        private String repairSuggestion;  // 告警处理建议信息
        private String alarmCause;    // 告警原因
        private String busiCode;
        private int actId;
        private String workFlowId;
        private int teleTypeId;
        private String teleTypeName;
        private String intervalName;
        private boolean checked;
        private String modelVersionCode;
        private String bitIndex;
        private String bitValue;
        private String id;
        private String domainId;
        private String devId;
        private String alarmTypeId;
        private String alarmTypeName;
        private String devTypeId;
        private long createDate;
        private int causeId;
        private String devName;
        private int sequenceNum;
        private int twoLevelDomain;
        private long ackDate;
        private boolean mainCascaded;
        private String dtsSaving;
        private int dataSource;
        private long stationRaiseTime;
        private String intervalDevId;
        private String invType;

        public int getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        /**
         * Declared after its accessors; Java resolves a field anywhere in the class body, so this
         * placement has no effect.
         */
        private int timeZone;

        /**
         * Returns the raw boxed state, which may be null; unboxing it into an int would throw.
         * getStatusId is the getter that applies the fallback.
         */
        public Integer getAlarmState() {
            return alarmState;
        }


        public String getSystemType() {
            return systemType;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public String getEsnCode() {
            return esnCode;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public String getSigAddress() {
            return sigAddress;
        }

        public void setSigAddress(String sigAddress) {
            this.sigAddress = sigAddress;
        }

        public String getIespChangeBitContent() {
            return iespChangeBitContent;
        }

        public void setIespChangeBitContent(String iespChangeBitContent) {
            this.iespChangeBitContent = iespChangeBitContent;
        }

        public String getRepairSuggestion() {
            return repairSuggestion;
        }

        public void setRepairSuggestion(String repairSuggestion) {
            this.repairSuggestion = repairSuggestion;
        }

        public String getAlarmCause() {
            return alarmCause;
        }

        public void setAlarmCause(String alarmCause) {
            this.alarmCause = alarmCause;
        }

        public String getIntervalDevId() {
            return intervalDevId;
        }

        public void setIntervalDevId(String intervalDevId) {
            this.intervalDevId = intervalDevId;
        }

        public String getInvType() {
            return invType;
        }

        public void setInvType(String invType) {
            this.invType = invType;
        }

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public long getStationRaiseTime() {
            return stationRaiseTime;
        }

        public void setStationRaiseTime(long stationRaiseTime) {
            this.stationRaiseTime = stationRaiseTime;
        }

        public int getDataSource() {
            return dataSource;
        }

        public void setDataSource(int dataSource) {
            this.dataSource = dataSource;
        }

        public String getDtsSaving() {
            return dtsSaving;
        }

        public void setDtsSaving(String dtsSaving) {
            this.dtsSaving = dtsSaving;
        }

        public boolean isMainCascaded() {
            return mainCascaded;
        }

        public void setMainCascaded(boolean mainCascaded) {
            this.mainCascaded = mainCascaded;
        }

        public long getAckDate() {
            return ackDate;
        }

        public void setAckDate(long ackDate) {
            this.ackDate = ackDate;
        }

        public int getTwoLevelDomain() {
            return twoLevelDomain;
        }

        public void setTwoLevelDomain(int twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }

        public int getSequenceNum() {
            return sequenceNum;
        }

        public void setSequenceNum(int sequenceNum) {
            this.sequenceNum = sequenceNum;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getCauseId() {
            return causeId;
        }

        public void setCauseId(int causeId) {
            this.causeId = causeId;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public String getAlarmTypeId() {
            return alarmTypeId;
        }

        public void setAlarmTypeId(String alarmTypeId) {
            this.alarmTypeId = alarmTypeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getIntervalName() {
            return intervalName;
        }

        public void setIntervalName(String intervalName) {
            this.intervalName = intervalName;
        }

        public int getTeleTypeId() {
            return teleTypeId;
        }

        public void setTeleTypeId(int teleTypeId) {
            this.teleTypeId = teleTypeId;
        }

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getTeleTypeName() {
            return teleTypeName;
        }

        public void setTeleTypeName(String teleTypeName) {
            this.teleTypeName = teleTypeName;
        }

        public long getFirstReciveTime() {
            return firstReciveTime;
        }

        public void setFirstReciveTime(long firstReciveTime) {
            this.firstReciveTime = firstReciveTime;
        }

        /**
         * Declared below its accessors like timeZone; the accessors depend on this exact spelling
         * of the field name.
         */
        private long firstReciveTime;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public int getActId() {
            return actId;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public String getWorkFlowId() {
            return workFlowId;
        }

        public void setWorkFlowId(String workFlowId) {
            this.workFlowId = workFlowId;
        }

        public String getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public void setAlarmName(String alarmName) {
            this.alarmName = alarmName;
        }

        /**
         * Prefers severityId over levId. With severityId 2 and levId 4 the result is 2; with
         * severityId null the result is 4.
         */
        public int getLevId() {
            return severityId == null ? levId : severityId;
        }

        /**
         * Writes levId only, which getLevId ignores while severityId is non-null.
         */
        public void setLevId(int levId) {
            this.levId = levId;
        }

        public String getLevName() {
            return levName;
        }

        public void setLevName(String levName) {
            this.levName = levName;
        }

        /**
         * Applies the same fallback as getLevId. With alarmState 1 and statusId 3 the result is 1;
         * with alarmState null the result is 3.
         */
        public int getStatusId() {
            return alarmState == null ? statusId : alarmState;
        }

        /**
         * Has no visible effect on getStatusId while alarmState is non-null.
         */
        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        /**
         * Returns happenTime unboxed when it is present, otherwise raiseDate. With happenTime null
         * and raiseDate never set, the result is 0.
         */
        public long getRaiseDate() {
            return happenTime == null ? raiseDate : happenTime;
        }

        /**
         * Writes raiseDate only, which getRaiseDate ignores while happenTime is set.
         */
        public void setRaiseDate(long raiseDate) {
            this.raiseDate = raiseDate;
        }

        public long getRecoverDate() {
            return recoverDate;
        }

        public void setRecoverDate(long recoverDate) {
            this.recoverDate = recoverDate;
        }

        /**
         * Boxed so that an absent time can be told apart from 0. No setter writes it, so only
         * direct field filling, such as the reflective Gson decoding in parseJson, can set it.
         */
        private Long happenTime;

        public String getModelVersionCode() {
            return modelVersionCode;
        }

        public void setModelVersionCode(String modelVersionCode) {
            this.modelVersionCode = modelVersionCode;
        }

        public String getBitIndex() {
            return bitIndex;
        }

        public void setBitIndex(String bitIndex) {
            this.bitIndex = bitIndex;
        }

        public String getBitValue() {
            return bitValue;
        }

        public void setBitValue(String bitValue) {
            this.bitValue = bitValue;
        }

    }
}
