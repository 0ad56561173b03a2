/*
 * Turns a JSON response into a list of station records: parseJson pulls the "data" array out of
 * the given object and lets Gson build one DataBean per element by matching JSON keys to field
 * names. The remaining top-level fields (success, message, params, buildCode) are only read and
 * written through their accessors, so they hold whatever a caller sets. DataBean is a plain holder
 * with one computed accessor, getStationWebSystemType, which hands the sysId array to SysUtils on
 * every call.
 */
package com.galtevel.energymanage.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends BaseEntity and supplies its isSuccess, setSuccess, parseJson and setServerRet overrides;
 * parsed content ends up only in data.
 */
public class EMEnergyAnalysisStationBean extends BaseEntity {

    /**
     * Written only by setSuccess; parseJson leaves it as it was, so isSuccess reports false until
     * some caller sets it.
     */
    private boolean success;
    /**
     * message, params and buildCode are likewise changed only by their setters here.
     */
    private String message;
    private String params;
    private String buildCode;
    /**
     * Replaced by a fresh list on each successful parseJson; the previous list is dropped, not
     * merged.
     */
    private List<DataBean> data;

    public String getBuildCode() {
        return buildCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object returns false before anything else runs, leaving data unchanged.
        if (jsonObject == null) {
            return false;
        }
        // A default Gson fills fields by name through reflection, so each JSON key must match a
        // DataBean field name exactly and setters are not called; keys with no matching field are
        // skipped and fields with no key keep their defaults.
        Gson gson = new Gson();
        // getJSONArray throws a JSONException when "data" is missing or is not an array; it
        // escapes through the throws clause and data is not assigned. The array is turned back
        // into text because Gson reads JSON strings, not org.json objects, and the anonymous
        // TypeToken keeps the element type DataBean that erasure would otherwise lose, without
        // which the list would hold generic maps instead of DataBean objects.
        data = gson.fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        // An empty "data" array also reaches here, leaving data as an empty list and still
        // returning true.
        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Static, so Gson can create instances through the implicit no-argument constructor without
     * any enclosing EMEnergyAnalysisStationBean.
     */
    public static class DataBean {

        /**
         * Kept as a String, so a JSON number such as 12.5 is read by Gson as the text "12.5";
         * callers that need arithmetic must parse it. The same holds for courtsCapacity and the
         * other String fields.
         */
        private String capacity;
        private String areaCode;
        private String namePhonetic;
        private String serviceLocation;

        public String getServiceLocation() {
            return serviceLocation;
        }

        public void setServiceLocation(String serviceLocation) {
            this.serviceLocation = serviceLocation;
        }

        private String lastSyncTime;
        /**
         * A String despite the is prefix: Gson reads a JSON true into it as the text "true", so
         * comparisons must be made against strings.
         */
        private String isKeyFocus;

        /**
         * Computed on every call rather than stored: the result depends only on the current sysId
         * array, which SysUtils receives as is.
         */
        public int getStationWebSystemType() {
            return SysUtils.getStationWebSystemType(sysId);
        }

        /**
         * Named after the field isLogicDelete with another is prefix added; Gson fills the field
         * from the JSON key isLogicDelete whatever this accessor is called.
         */
        public boolean isIsLogicDelete() {
            return isLogicDelete;
        }

        public void setIsLogicDelete(boolean logicDelete) {
            isLogicDelete = logicDelete;
        }

        /**
         * id, secDomainId, dataFrom, timeZone, domainId and useDefaultPrice are ints; when a key
         * is absent they stay 0, which cannot be told apart from a real zero.
         */
        private int id;
        private String stationCode;
        private String stationName;
        private String area;
        /**
         * latitude and longitude are doubles, so a value like 31.2 keeps its fraction; with no key
         * present both stay 0.0.
         */
        private double latitude;
        private double longitude;
        private String aidType;
        private String enterpriseLevel;


        private String stationBriefing;
        private String combineType;
        private int secDomainId;
        private String shareDevName;
        private String enterpriseUserType;
        /**
         * createDate, like devoteDate and safeBeginDate, is a long, so integer values beyond the
         * int range are held without loss when Gson fills it.
         */
        private long createDate;
        private String domainName;
        private String stationLinkman;
        /**
         * Expects a JSON array of strings; a missing key leaves it null, and this same array
         * object is what getStationWebSystemType passes on.
         */
        private String[] sysId;
        private String energyUseType;
        private String courtsCapacity;
        private String stationAddr;
        /**
         * Defaults to false when the JSON carries no isLogicDelete key.
         */
        private boolean isLogicDelete;
        private String createUser;
        private String inverterType;
        private String enterpriseRunType;
        private long updateDate;
        private String linkmanPho;
        private String stationType;
        private String angulation;
        private String buildState;
        private String shareStatioName;
        private String assemblyLayout;
        private String updateUser;
        private String kksCode;

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getNamePhonetic() {
            return namePhonetic;
        }

        public void setNamePhonetic(String namePhonetic) {
            this.namePhonetic = namePhonetic;
        }

        public String getMeanAltitude() {
            return meanAltitude;
        }

        public void setMeanAltitude(String meanAltitude) {
            this.meanAltitude = meanAltitude;
        }

        public String getLastSyncTime() {
            return lastSyncTime;
        }

        public void setLastSyncTime(String lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }

        public String getIsKeyFocus() {
            return isKeyFocus;
        }

        public void setIsKeyFocus(String isKeyFocus) {
            this.isKeyFocus = isKeyFocus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        /**
         * dataFrom is an int in this record, unlike the String dataFrom of StationTreeBean, so
         * values cannot be copied across without conversion.
         */
        public int getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(int dataFrom) {
            this.dataFrom = dataFrom;
        }

        public String getExpectRunningPeriod() {
            return expectRunningPeriod;
        }

        public void setExpectRunningPeriod(String expectRunningPeriod) {
            this.expectRunningPeriod = expectRunningPeriod;
        }

        public long getDevoteDate() {
            return devoteDate;
        }

        public void setDevoteDate(long devoteDate) {
            this.devoteDate = devoteDate;
        }

        public String getStationPic() {
            return stationPic;
        }

        public void setStationPic(String stationPic) {
            this.stationPic = stationPic;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public String getAidType() {
            return aidType;
        }

        public void setAidType(String aidType) {
            this.aidType = aidType;
        }

        public String getEnterpriseLevel() {
            return enterpriseLevel;
        }

        public void setEnterpriseLevel(String enterpriseLevel) {
            this.enterpriseLevel = enterpriseLevel;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public String getStationBriefing() {
            return stationBriefing;
        }

        public void setStationBriefing(String stationBriefing) {
            this.stationBriefing = stationBriefing;
        }

        public int getDomainId() {
            return domainId;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public long getSafeBeginDate() {
            return safeBeginDate;
        }

        public void setSafeBeginDate(long safeBeginDate) {
            this.safeBeginDate = safeBeginDate;
        }

        public String getCombineType() {
            return combineType;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public int getSecDomainId() {
            return secDomainId;
        }

        public void setSecDomainId(int secDomainId) {
            this.secDomainId = secDomainId;
        }

        public String getShareDevName() {
            return shareDevName;
        }

        public void setShareDevName(String shareDevName) {
            this.shareDevName = shareDevName;
        }

        public String getEnterpriseUserType() {
            return enterpriseUserType;
        }

        public void setEnterpriseUserType(String enterpriseUserType) {
            this.enterpriseUserType = enterpriseUserType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getStationLinkman() {
            return stationLinkman;
        }

        public void setStationLinkman(String stationLinkman) {
            this.stationLinkman = stationLinkman;
        }

        public String getEnergyUseType() {
            return energyUseType;
        }

        public void setEnergyUseType(String energyUseType) {
            this.energyUseType = energyUseType;
        }

        public String getCourtsCapacity() {
            return courtsCapacity;
        }

        public void setCourtsCapacity(String courtsCapacity) {
            this.courtsCapacity = courtsCapacity;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getInverterType() {
            return inverterType;
        }

        public void setInverterType(String inverterType) {
            this.inverterType = inverterType;
        }

        public String getEnterpriseRunType() {
            return enterpriseRunType;
        }

        public void setEnterpriseRunType(String enterpriseRunType) {
            this.enterpriseRunType = enterpriseRunType;
        }

        public int getUpdateDate() {
            return (int) updateDate;
        }

        public void setUpdateDate(int updateDate) {
            this.updateDate = updateDate;
        }

        public String getLinkmanPho() {
            return linkmanPho;
        }

        public void setLinkmanPho(String linkmanPho) {
            this.linkmanPho = linkmanPho;
        }

        public String getStationType() {
            return stationType;
        }

        public void setStationType(String stationType) {
            this.stationType = stationType;
        }

        public String getAngulation() {
            return angulation;
        }

        public void setAngulation(String angulation) {
            this.angulation = angulation;
        }

        public int getUseDefaultPrice() {
            return useDefaultPrice;
        }

        public void setUseDefaultPrice(int useDefaultPrice) {
            this.useDefaultPrice = useDefaultPrice;
        }

        public String getBuildState() {
            return buildState;
        }

        public void setBuildState(String buildState) {
            this.buildState = buildState;
        }

        public String getShareStatioName() {
            return shareStatioName;
        }

        public void setShareStatioName(String shareStatioName) {
            this.shareStatioName = shareStatioName;
        }

        public String getAssemblyLayout() {
            return assemblyLayout;
        }

        public void setAssemblyLayout(String assemblyLayout) {
            this.assemblyLayout = assemblyLayout;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getKksCode() {
            return kksCode;
        }

        public void setKksCode(String kksCode) {
            this.kksCode = kksCode;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        /**
         * These fields sit after the accessors that use them; Java lets methods refer to fields
         * declared later, and Gson matches by name, so their position has no effect.
         */
        private int dataFrom;

        private String expectRunningPeriod;
        private long devoteDate;
        private String stationPic;

        /**
         * timeZone, like every int field here, must arrive as a whole number: Gson throws a
         * JsonSyntaxException for a value such as 5.5, which aborts the whole parseJson call and
         * leaves data unchanged.
         */
        private int timeZone;
        private int domainId;
        private long safeBeginDate;

        private String dbShardingId;
        private String operationType;

        private String meanAltitude;
        private int useDefaultPrice;
        private String shareName;
    }
}
