/*
 * Builds a list of station records from a JSON object. parseJson takes the array under the "data"
 * key, turns it back into text and lets Gson create one DataBean per element, replacing any list
 * held before. Gson fills DataBean's fields directly by name, so each JSON key must match a field
 * name exactly. The getters and setters only read and write those fields. Fields typed Object keep
 * the shape of their JSON value, while primitive fields fall back to 0, 0.0 or false when a key is
 * missing, and setData installs a list without parsing.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:电站实体类
 */
public class ManageStationBean extends BaseEntity{
    /**
     * Null until parseJson or setData runs; each parse replaces the list with a new one rather
     * than appending, so the earlier result is dropped.
     */
    private List<DataBean> data;

    /**
     * Returns the held list itself, so changes a caller makes to it are seen through this bean as
     * well.
     */
    public List<DataBean> getData() {
        return data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Requires a "data" key that holds an array: org.json's getJSONArray throws JSONException when
     * the key is missing or holds another type, and because the assignment then never runs, the
     * previous list stays in place. Gson errors on a malformed element propagate the same way. On
     * success it always returns true, and an empty array gives an empty list, not null.
     */
    @Override
    public boolean parseJson(JSONObject jsonToBean) throws Exception {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<DataBean> element type that erasure
        // would otherwise lose, so Gson creates DataBean objects; with a raw List the elements
        // would come back as Gson's own maps.
        Type type = new TypeToken<List<DataBean>>() {
        }.getType();
        // Goes through text because this Gson call reads a String, not an org.json value; keys in
        // an element that match no field are ignored.
        data = gson.fromJson(jsonToBean.getJSONArray("data").toString(), type);
        return true;
    }

    /**
     * Stores the caller's list as given, without copying it or checking it for null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One station record. Gson sets these fields by reflection and never calls the setters, so
     * each JSON key must equal a field name exactly, in case and spelling; renaming a field
     * silently stops it from being filled.
     */
    public static class DataBean {
        /**
         * Fields typed Object get whatever the JSON holds: a string stays a String, a number
         * becomes a Double, true or false a Boolean, an object a map and an array a list, so a
         * value of 50 arrives as 50.0.
         */
        private Object aidType;
        private Object angulation;
        private Object area;
        private String  areaCode;
        private String  assemblyLayout;
        private String  buildState;
        private Object capacity;
        private String  combineType;
        /**
         * For the long, int, double and boolean fields, a missing key or a JSON null leaves the
         * Java default, so 0 or false can't be told apart from a real zero; a non-numeric string
         * such as "abc" makes parseJson throw.
         */
        private long    createDate;
        private String  createUser;
        private int     dataFrom;
        private String  dbShardingId;
        private long    devoteDate;
        private int     domainId;
        private Object  domainName;
        private Object  energyUseType;
        private Object  enterpriseLevel;
        private Object  enterpriseRunType;
        private Object  enterpriseUserType;
        private Object  expectRunningPeriod;
        private int     id;
        private String  inverterType;
        private Object  isKeyFocus;
        private String  kksCode;
        private Object  lastSyncTime;
        /**
         * Plain doubles, so a latitude or longitude missing from the JSON reads as 0.0 rather than
         * as absent.
         */
        private double  latitude;
        private String  linkmanPho;
        private double  longitude;
        private Object  meanAltitude;
        private String  namePhonetic;
        private String  operationType;
        private long    safeBeginDate;
        private int     secDomainId;
        private Object  serviceLocation;
        private Object  shareDevName;
        private String  shareName;
        /**
         * The key read into this field is exactly "shareStatioName", spelled as here.
         */
        private Object  shareStatioName;
        private String  stationAddr;
        private String  stationBriefing;
        private String  stationCode;
        private String  stationLinkman;
        private String  stationName;
        private String  stationPic;
        private String  stationType;
        /**
         * Held as an int, so a fractional JSON value such as 8.5 makes the parse throw instead of
         * being rounded.
         */
        private int     timeZone;
        /**
         * Held as long like the other date fields.
         */
        private long    updateDate;
        private Object  updateUser;
        private int     useDefaultPrice;
        /**
         * Gson reads this from the key "isLogicDelete"; the getter's name isIsLogicDelete matters
         * only to callers, not to parsing.
         */
        private boolean isLogicDelete;

        public Object getAidType() {
            return aidType;
        }

        public Object getAngulation() {
            return angulation;
        }

        public Object getArea() {
            return area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAssemblyLayout() {
            return assemblyLayout;
        }

        public String getBuildState() {
            return buildState;
        }

        public Object getCapacity() {
            return capacity;
        }

        public String getCombineType() {
            return combineType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getDataFrom() {
            return dataFrom;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public long getDevoteDate() {
            return devoteDate;
        }

        public int getDomainId() {
            return domainId;
        }

        public Object getDomainName() {
            return domainName;
        }

        public Object getEnergyUseType() {
            return energyUseType;
        }

        public Object getEnterpriseLevel() {
            return enterpriseLevel;
        }

        public Object getEnterpriseRunType() {
            return enterpriseRunType;
        }

        public Object getEnterpriseUserType() {
            return enterpriseUserType;
        }

        public Object getExpectRunningPeriod() {
            return expectRunningPeriod;
        }

        public int getId() {
            return id;
        }

        public String getInverterType() {
            return inverterType;
        }

        public Object getIsKeyFocus() {
            return isKeyFocus;
        }

        public String getKksCode() {
            return kksCode;
        }

        public Object getLastSyncTime() {
            return lastSyncTime;
        }

        /**
         * Returns 0.0 both for a real zero and for a key that was missing from the JSON.
         */
        public double getLatitude() {
            return latitude;
        }

        public String getLinkmanPho() {
            return linkmanPho;
        }

        public double getLongitude() {
            return longitude;
        }

        public Object getMeanAltitude() {
            return meanAltitude;
        }

        public String getNamePhonetic() {
            return namePhonetic;
        }

        public String getOperationType() {
            return operationType;
        }

        public long getSafeBeginDate() {
            return safeBeginDate;
        }

        public int getSecDomainId() {
            return secDomainId;
        }

        public Object getServiceLocation() {
            return serviceLocation;
        }

        public Object getShareDevName() {
            return shareDevName;
        }

        public String getShareName() {
            return shareName;
        }

        public Object getShareStatioName() {
            return shareStatioName;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public String getStationBriefing() {
            return stationBriefing;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationLinkman() {
            return stationLinkman;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationPic() {
            return stationPic;
        }

        public String getStationType() {
            return stationType;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public int getUseDefaultPrice() {
            return useDefaultPrice;
        }

        public boolean isIsLogicDelete() {
            return isLogicDelete;
        }

        /**
         * Each setter writes straight to its field with no checks, and Gson parsing never goes
         * through them.
         */
        public void setAidType(Object aidType) {
            this.aidType = aidType;
        }

        public void setAngulation(Object angulation) {
            this.angulation = angulation;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAssemblyLayout(String assemblyLayout) {
            this.assemblyLayout = assemblyLayout;
        }

        public void setBuildState(String buildState) {
            this.buildState = buildState;
        }

        public void setCapacity(Object capacity) {
            this.capacity = capacity;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDataFrom(int dataFrom) {
            this.dataFrom = dataFrom;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public void setDevoteDate(long devoteDate) {
            this.devoteDate = devoteDate;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setDomainName(Object domainName) {
            this.domainName = domainName;
        }

        public void setEnergyUseType(Object energyUseType) {
            this.energyUseType = energyUseType;
        }

        public void setEnterpriseLevel(Object enterpriseLevel) {
            this.enterpriseLevel = enterpriseLevel;
        }

        public void setEnterpriseRunType(Object enterpriseRunType) {
            this.enterpriseRunType = enterpriseRunType;
        }

        public void setEnterpriseUserType(Object enterpriseUserType) {
            this.enterpriseUserType = enterpriseUserType;
        }

        public void setExpectRunningPeriod(Object expectRunningPeriod) {
            this.expectRunningPeriod = expectRunningPeriod;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInverterType(String inverterType) {
            this.inverterType = inverterType;
        }

        public void setIsKeyFocus(Object isKeyFocus) {
            this.isKeyFocus = isKeyFocus;
        }

        public void setIsLogicDelete(boolean isLogicDelete) {
            this.isLogicDelete = isLogicDelete;
        }

        public void setKksCode(String kksCode) {
            this.kksCode = kksCode;
        }

        public void setLastSyncTime(Object lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLinkmanPho(String linkmanPho) {
            this.linkmanPho = linkmanPho;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMeanAltitude(Object meanAltitude) {
            this.meanAltitude = meanAltitude;
        }

        public void setNamePhonetic(String namePhonetic) {
            this.namePhonetic = namePhonetic;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public void setSafeBeginDate(long safeBeginDate) {
            this.safeBeginDate = safeBeginDate;
        }

        public void setSecDomainId(int secDomainId) {
            this.secDomainId = secDomainId;
        }

        public void setServiceLocation(Object serviceLocation) {
            this.serviceLocation = serviceLocation;
        }

        public void setShareDevName(Object shareDevName) {
            this.shareDevName = shareDevName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        public void setShareStatioName(Object shareStatioName) {
            this.shareStatioName = shareStatioName;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public void setStationBriefing(String stationBriefing) {
            this.stationBriefing = stationBriefing;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationLinkman(String stationLinkman) {
            this.stationLinkman = stationLinkman;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStationPic(String stationPic) {
            this.stationPic = stationPic;
        }

        public void setStationType(String stationType) {
            this.stationType = stationType;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public void setUseDefaultPrice(int useDefaultPrice) {
            this.useDefaultPrice = useDefaultPrice;
        }
    }
}
