/*
 * Holds one page of real-time alarms: a total count and a list of ListBean rows. parseJson turns
 * the JSON object back into text, lets Gson build a fresh RealTimeAlarmListInfo from it, and
 * copies that instance's list and total into this one, so callers keep using this object after
 * parsing. Gson matches JSON keys to field names, so the nested rows are filled field by field,
 * including fields that have no setter.
 */
package com.huawei.solarsafe.bean.alarm;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class RealTimeAlarmListInfo extends BaseEntity {


    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One alarm row as Gson builds it from an element of the list array. Missing keys leave
     * defaults: null strings, zero numbers, false booleans. severityId, modelVersionName,
     * happenTime, recoveredTime and mainCascaded have only getters, so after parsing they change
     * only through a new parse.
     */
    public static class ListBean {

        private long id;
        private String repairSuggestion;
        private String stationId;
        private int alarmId;
        private String alarmName;
        private String busiCode;
        private int severityId;
        private String esnCode;
        private long devId;
        private String devName;
        private String invType;
        private String stationName;
        private String assemblyType;
        /**
         * createDate and updateDate are int, while the other time fields are long; Gson converts
         * each JSON number to the type declared here.
         */
        private int createDate;
        private String createUser;
        private int updateDate;
        private String updateUser;
        private String devTypeName;
        private String modelVersionName;
        private long happenTime;
        private long recoveredTime;
        private long dtsSaving;
        /**
         * timeZone is a string here, unlike the int timeZone of DeviceAlarmInfo, and it is stored
         * and returned unchanged.
         */
        private String timeZone;
        private long createTime;
        private int domainId;
        private int alarmState;
        private int devTypeId;
        private boolean mainCascaded;
        /**
         * Public check flags sit next to the Gson-filled fields; a JSON key with the same name
         * would set them, otherwise they start false.
         */
        public boolean isShowCheck;
        public boolean isChecked;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRepairSuggestion() {
            return repairSuggestion;
        }

        public void setRepairSuggestion(String repairSuggestion) {
            this.repairSuggestion = repairSuggestion;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public void setAlarmName(String alarmName) {
            this.alarmName = alarmName;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public int getSeverityId() {
            return severityId;
        }

        public String getEsnCode() {
            return esnCode;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public long getDevId() {
            return devId;
        }

        public void setDevId(long devId) {
            this.devId = devId;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getInvType() {
            return invType;
        }

        public void setInvType(String invType) {
            this.invType = invType;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getAssemblyType() {
            return assemblyType;
        }

        public void setAssemblyType(String assemblyType) {
            this.assemblyType = assemblyType;
        }

        public int getCreateDate() {
            return createDate;
        }

        public void setCreateDate(int createDate) {
            this.createDate = createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public int getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(int updateDate) {
            this.updateDate = updateDate;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public String getModelVersionName() {
            return modelVersionName;
        }

        public long getHappenTime() {
            return happenTime;
        }

        public long getRecoveredTime() {
            return recoveredTime;
        }

        public long getDtsSaving() {
            return dtsSaving;
        }

        public void setDtsSaving(long dtsSaving) {
            this.dtsSaving = dtsSaving;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDomainId() {
            return domainId;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public int getAlarmState() {
            return alarmState;
        }

        public void setAlarmState(int alarmState) {
            this.alarmState = alarmState;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public boolean isMainCascaded() {
            return mainCascaded;
        }

        public boolean isShowCheck() {
            return isShowCheck;
        }

        public void setIsShowCheck(boolean isShowCheck) {
            this.isShowCheck = isShowCheck;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }

    /**
     * total and list change only through parseJson or the setters; before any parse, total is 0
     * and list is null.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input returns false without touching total or list.
        if (jsonObject == null) return false;
        Gson gson = new Gson();
        // Gson reads text, so the JSONObject is serialized first. If fromJson throws on the
        // content, the exception leaves through the throws clause and total and list keep their
        // old values, because they are assigned only afterwards.
        RealTimeAlarmListInfo realTimeAlarmListInfo = gson.fromJson(jsonObject.toString(), RealTimeAlarmListInfo.class);

        // Copies from the temporary instance: without a "list" key the list becomes null, and
        // without "total" the count becomes 0. For example, {"total":3,"list":[{},{},{}]} sets
        // total to 3 and a list of three rows with default fields.
        list = realTimeAlarmListInfo.getList();
        total = realTimeAlarmListInfo.getTotal();
        return true;
    }
}
