/*
 * Turns a server JSON reply into a list of per-record descriptions. parseJson pulls the array
 * under the key "data" and hands it to Gson, which fills one DataBean per element by matching each
 * JSON key to the field of the same name. The getters and setters then just expose those fields.
 * The list is the only state: it is replaced whole on each parse and read through getData. Nothing
 * here checks the values, so each record holds whatever the server sent, and fields with no key
 * stay at Java defaults.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class DataLimitCodeBean extends BaseEntity {

    /**
     * Null until parseJson or setData runs. Each parse swaps in a fresh list rather than adding to
     * the old one, so anyone still holding the previous list keeps the old records.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Reads obj["data"] as a JSON array, renders it back to text and lets Gson decode it. The
     * anonymous TypeToken subclass keeps the element type DataBean; with a raw List, Gson would
     * build maps instead. A missing or non-array "data" key throws from getJSONArray before data
     * is touched, and an element Gson cannot map also throws with data unchanged. Otherwise it
     * returns true, and an empty array gives an empty list, not null.
     */
    @Override
    public boolean parseJson(JSONObject obj) throws Exception {
        data = new Gson().fromJson(obj.getJSONArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Left empty, so the ServerRet passed in is dropped and none is kept on this object.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One record per array element. Gson fills these fields by exact name, so renaming a field
     * silently stops it from being read. A key absent from the JSON leaves its field at null, 0 or
     * false.
     */
    public static class DataBean {

        /**
         * Fields typed Object take Gson's default mapping. A JSON string stays a String, a number
         * becomes a Double, a nested object becomes a map and an array becomes a list, so callers
         * must check the type before casting.
         */
        private Object alarmFlagAddr;
        private Object avaFlagValStr;
        private Object avaFlagVals;
        private String code;
        /**
         * Held as a long, so values beyond the int range decode without error. The int fields such
         * as id and devTypeId make Gson throw on such a number instead.
         */
        private long createDate;
        private String createUser;
        private String dataModelName;
        private String dataModelTableName;
        private String dataTableName;
        private int devTypeId;
        private Object domainId;
        private String fileVersion;
        private int id;
        /**
         * Stored as an int, not a boolean, so it keeps whichever number arrives, and a missing key
         * reads as 0.
         */
        private int isMultipurpose;
        private String modelCode;
        private String modelVersion;
        private Object multipurposeIp;
        private Object multipurposeName;
        private Object parentCode;
        private String protocolCode;
        private Object updateDate;
        private Object updateUser;
        private String venderName;
        /**
         * Primitive, so a missing key or a JSON null leaves it false, which cannot be told apart
         * from an explicit false.
         */
        private boolean ycAlarmFlag;

        public Object getAlarmFlagAddr() {
            return alarmFlagAddr;
        }

        public Object getAvaFlagValStr() {
            return avaFlagValStr;
        }

        public Object getAvaFlagVals() {
            return avaFlagVals;
        }

        public String getCode() {
            return code;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDataModelName() {
            return dataModelName;
        }

        public String getDataModelTableName() {
            return dataModelTableName;
        }

        public String getDataTableName() {
            return dataTableName;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public Object getDomainId() {
            return domainId;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public int getId() {
            return id;
        }

        public int getIsMultipurpose() {
            return isMultipurpose;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelVersion() {
            return modelVersion;
        }

        public Object getMultipurposeIp() {
            return multipurposeIp;
        }

        public Object getMultipurposeName() {
            return multipurposeName;
        }

        public Object getParentCode() {
            return parentCode;
        }

        public String getProtocolCode() {
            return protocolCode;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public String getVenderName() {
            return venderName;
        }

        public boolean isYcAlarmFlag() {
            return ycAlarmFlag;
        }

        public void setAlarmFlagAddr(Object alarmFlagAddr) {
            this.alarmFlagAddr = alarmFlagAddr;
        }

        public void setAvaFlagValStr(Object avaFlagValStr) {
            this.avaFlagValStr = avaFlagValStr;
        }

        public void setAvaFlagVals(Object avaFlagVals) {
            this.avaFlagVals = avaFlagVals;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDataModelName(String dataModelName) {
            this.dataModelName = dataModelName;
        }

        public void setDataModelTableName(String dataModelTableName) {
            this.dataModelTableName = dataModelTableName;
        }

        public void setDataTableName(String dataTableName) {
            this.dataTableName = dataTableName;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setDomainId(Object domainId) {
            this.domainId = domainId;
        }

        public void setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsMultipurpose(int isMultipurpose) {
            this.isMultipurpose = isMultipurpose;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setModelVersion(String modelVersion) {
            this.modelVersion = modelVersion;
        }

        public void setMultipurposeIp(Object multipurposeIp) {
            this.multipurposeIp = multipurposeIp;
        }

        public void setMultipurposeName(Object multipurposeName) {
            this.multipurposeName = multipurposeName;
        }

        public void setParentCode(Object parentCode) {
            this.parentCode = parentCode;
        }

        public void setProtocolCode(String protocolCode) {
            this.protocolCode = protocolCode;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public void setVenderName(String venderName) {
            this.venderName = venderName;
        }

        public void setYcAlarmFlag(boolean ycAlarmFlag) {
            this.ycAlarmFlag = ycAlarmFlag;
        }
    }
}
