/*
 * Holds the list of station records from a response whose data key is a JSON array. parseJson
 * takes that array out of the given object and has Gson bind each element to a DataBean, keeping
 * the array order. The status fields message, params, buildCode and success are not filled by
 * parseJson and change only through their setters. DataBean is a flat record of Strings plus a few
 * numbers and one boolean. Missing keys leave Strings null and the other fields at zero or false.
 */
package com.galtevel.energymanage.bean.powerforecast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PowerForecastingStationBean extends BaseEntity {

    private String message;
    private String params;
    private String buildCode;
    private boolean success;
    /**
     * Null until parseJson or setData runs. An empty JSON array makes it an empty list, not null.
     */
    private List<DataBean> data;


    /**
     * The body is empty, so the passed ServerRet is dropped and no status field is set from it.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    /**
     * Returns false only for a null argument, and changes nothing in that case. Otherwise it
     * returns true or throws. getJSONArray throws JSONException when data is missing or is not an
     * array, and Gson throws when an element does not fit, for example an object where a String
     * field is expected. In both failing cases data keeps its old value, since the assignment
     * comes last.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return false;
        }
        Gson gson = new Gson();
        // Only the data key is read here; any other keys of json are ignored.
        JSONArray jsonArray = json.getJSONArray("data");
        Type type = new TypeToken<List<DataBean>>() {
        }.getType();
        // A null element in the array becomes a null entry in the list, so code that iterates
        // getData must allow for it.
        data = gson.fromJson(jsonArray.toString(), type);
        return true;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public String getBuildCode() {
        return buildCode;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, so edits made by a caller show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each field is bound from the JSON key spelled exactly like it, so renaming a field,
     * shareStatioName for example, makes Gson stop filling it. Keys with no matching field are
     * ignored.
     */
    public static class DataBean {

        private String combineType;
        private String updateUser;
        private String enterpriseRunType;
        private String stationAddr;
        private String linkmanPho;
        private String shareDevName;
        /**
         * Absent or null gives false. When the JSON value is a string, Gson parses it with
         * Boolean.parseBoolean, so only text equal to true, ignoring case, gives true.
         */
        private boolean isLogicDelete;
        private String stationType;
        private String updateDate;
        private String shareStatioName;
        /**
         * Absent or null gives 0. Gson throws on a number with a non-zero fractional part or one
         * outside the int range, so 3.0 is read as 3 but 3.5 fails.
         */
        private int domainId;
        private String isKeyFocus;
        private String serviceLocation;
        /**
         * Stored as an int under the same reading rules as domainId.
         */
        private int timeZone;
        private String shareName;
        private String provinceId;
        private String stationCode;
        private String meanAltitude;
        /**
         * Absent or null gives 0.0, which reads the same as a stored value of 0.0.
         */
        private double latitude;
        private String createDate;
        /**
         * A String here, while PowerForecastingDataBean.DataBean.capacity is a double. A JSON
         * number is kept as its literal text, so 50.5 becomes "50.5".
         */
        private String capacity;
        private int secDomainId;
        private String area;
        /**
         * A long, so an absent or null key leaves 0.
         */
        private long safeBeginDate;
        private String buildState;
        private String enterpriseUserType;
        /**
         * An int record id that reads 0 when the key is missing, the same as a record whose id
         * really is 0.
         */
        private int id;
        private String stationBriefing;
        private String inverterType;
        private String stationLinkman;
        private String useDefaultPrice;
        private String aidType;
        private String cityId;
        private String voltageClass;
        private String countyId;
        private String angulation;
        private String domainName;
        private String createUser;
        /**
         * An int with the same missing-key and fractional-value rules as domainId.
         */
        private int dataFrom;
        private String expectRunningPeriod;
        private String stationName;
        private String dbShardingId;
        private String lastSyncTime;
        private String kksCode;
        private String operationType;
        private String enterpriseLevel;
        private String areaCode;
        private String courtsCapacity;
        private String stationPic;
        /**
         * Absent or null gives 0.0, the same as latitude.
         */
        private double longitude;
        private String energyUseType;
        private String customerCode;
        private String assemblyLayout;

        public String getCombineType() {
            return combineType;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getEnterpriseRunType() {
            return enterpriseRunType;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public String getLinkmanPho() {
            return linkmanPho;
        }

        public String getShareDevName() {
            return shareDevName;
        }

        /**
         * The getter carries both prefixes. Gson binds by field name and ignores getter names, so
         * this name does not affect parsing.
         */
        public boolean isIsLogicDelete() {
            return isLogicDelete;
        }

        public String getStationType() {
            return stationType;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getShareStatioName() {
            return shareStatioName;
        }

        public int getDomainId() {
            return domainId;
        }

        public String getIsKeyFocus() {
            return isKeyFocus;
        }

        public String getServiceLocation() {
            return serviceLocation;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public String getShareName() {
            return shareName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getMeanAltitude() {
            return meanAltitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * Returns the text exactly as read or set, or null when the key was absent.
         */
        public String getCapacity() {
            return capacity;
        }

        public int getSecDomainId() {
            return secDomainId;
        }

        public String getArea() {
            return area;
        }

        public long getSafeBeginDate() {
            return safeBeginDate;
        }

        public String getBuildState() {
            return buildState;
        }

        public String getEnterpriseUserType() {
            return enterpriseUserType;
        }

        public int getId() {
            return id;
        }

        public String getStationBriefing() {
            return stationBriefing;
        }

        public String getInverterType() {
            return inverterType;
        }

        public String getStationLinkman() {
            return stationLinkman;
        }

        public String getUseDefaultPrice() {
            return useDefaultPrice;
        }

        public String getAidType() {
            return aidType;
        }

        public String getCityId() {
            return cityId;
        }

        public String getVoltageClass() {
            return voltageClass;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getAngulation() {
            return angulation;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getDataFrom() {
            return dataFrom;
        }

        public String getExpectRunningPeriod() {
            return expectRunningPeriod;
        }

        public String getStationName() {
            return stationName;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public String getLastSyncTime() {
            return lastSyncTime;
        }

        public String getKksCode() {
            return kksCode;
        }

        public String getOperationType() {
            return operationType;
        }

        public String getEnterpriseLevel() {
            return enterpriseLevel;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCourtsCapacity() {
            return courtsCapacity;
        }

        public String getStationPic() {
            return stationPic;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getEnergyUseType() {
            return energyUseType;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public String getAssemblyLayout() {
            return assemblyLayout;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setEnterpriseRunType(String enterpriseRunType) {
            this.enterpriseRunType = enterpriseRunType;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public void setLinkmanPho(String linkmanPho) {
            this.linkmanPho = linkmanPho;
        }

        public void setShareDevName(String shareDevName) {
            this.shareDevName = shareDevName;
        }

        /**
         * Only assigns the value, so the Boolean.parseBoolean rule used during parsing does not
         * apply here.
         */
        public void setIsLogicDelete(boolean isLogicDelete) {
            this.isLogicDelete = isLogicDelete;
        }

        public void setStationType(String stationType) {
            this.stationType = stationType;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setShareStatioName(String shareStatioName) {
            this.shareStatioName = shareStatioName;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setIsKeyFocus(String isKeyFocus) {
            this.isKeyFocus = isKeyFocus;
        }

        public void setServiceLocation(String serviceLocation) {
            this.serviceLocation = serviceLocation;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setMeanAltitude(String meanAltitude) {
            this.meanAltitude = meanAltitude;
        }

        /**
         * No range check is made, so a value outside -90 to 90 is stored as given.
         */
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Takes capacity as text, so a caller holding a number must format it first.
         */
        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setSecDomainId(int secDomainId) {
            this.secDomainId = secDomainId;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setSafeBeginDate(long safeBeginDate) {
            this.safeBeginDate = safeBeginDate;
        }

        public void setBuildState(String buildState) {
            this.buildState = buildState;
        }

        public void setEnterpriseUserType(String enterpriseUserType) {
            this.enterpriseUserType = enterpriseUserType;
        }

        /**
         * Accepts any int, including 0, which is also the value left when the key is absent.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setStationBriefing(String stationBriefing) {
            this.stationBriefing = stationBriefing;
        }

        public void setInverterType(String inverterType) {
            this.inverterType = inverterType;
        }

        public void setStationLinkman(String stationLinkman) {
            this.stationLinkman = stationLinkman;
        }

        public void setUseDefaultPrice(String useDefaultPrice) {
            this.useDefaultPrice = useDefaultPrice;
        }

        public void setAidType(String aidType) {
            this.aidType = aidType;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setVoltageClass(String voltageClass) {
            this.voltageClass = voltageClass;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public void setAngulation(String angulation) {
            this.angulation = angulation;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDataFrom(int dataFrom) {
            this.dataFrom = dataFrom;
        }

        public void setExpectRunningPeriod(String expectRunningPeriod) {
            this.expectRunningPeriod = expectRunningPeriod;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public void setLastSyncTime(String lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }

        public void setKksCode(String kksCode) {
            this.kksCode = kksCode;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public void setEnterpriseLevel(String enterpriseLevel) {
            this.enterpriseLevel = enterpriseLevel;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCourtsCapacity(String courtsCapacity) {
            this.courtsCapacity = courtsCapacity;
        }

        public void setStationPic(String stationPic) {
            this.stationPic = stationPic;
        }

        /**
         * No range check is made, so a value outside -180 to 180 is stored as given.
         */
        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setEnergyUseType(String energyUseType) {
            this.energyUseType = energyUseType;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        /**
         * Values set on an element, like this one, are lost from the outer bean the next time
         * parseJson runs, because that call swaps in a new list of new DataBean objects.
         */
        public void setAssemblyLayout(String assemblyLayout) {
            this.assemblyLayout = assemblyLayout;
        }
    }
}
