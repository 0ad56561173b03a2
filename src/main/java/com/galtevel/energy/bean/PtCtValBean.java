/*
 * Turns the "data" array of a JSON response into a list of DataBean records, one per array
 * element. parseJson pulls the array out with org.json, turns it back into text and lets Gson map
 * each element onto a DataBean by field name; the resulting list replaces any earlier one and is
 * read back through getData. setServerRet keeps nothing. DataBean mixes boxed Double, String,
 * primitive and Object fields, and that choice decides what a caller sees for an absent key: null
 * for the reference types, 0 or false for primitives.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class PtCtValBean extends BaseEntity {

    /**
     * Null until parseJson or setData runs; an empty "data" array gives an empty list rather than
     * null.
     */
    private List<DataBean> data;

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // getJSONArray throws a JSONException when "data" is missing or is not an array, so the
        // method fails instead of leaving a null list. Each array element becomes one DataBean in
        // the same order, and Gson skips keys that match no field, so extra server keys do no
        // harm.
        data = new Gson().fromJson(jsonObject.getJSONArray("data").toString(),new TypeToken<List<DataBean>>(){}.getType());
        // Returns true once the array was read; any failure has already left through an exception,
        // so false is never returned.
        return true;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Discards the server status, so none is kept on this bean.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Gson fills fields directly by name, so the getters and setters, including the isIs...
     * boolean accessors, play no part in parsing; renaming a field changes which JSON key it reads
     * and silently leaves it at its default.
     */
    public static class DataBean{
        /**
         * Object fields take whatever Gson builds for an Object target: a number such as 7 arrives
         * as the Double 7.0, a string stays a String and a nested object becomes a map, so readers
         * check the type before casting.
         */
        private Object areaId;
        private String assemblyType;
        private Object baudrate;
        private Object beginDate;
        private Object brackState;
        private Object brackTypeNumber;
        private String busiCode;
        private String busiName;
        private Object capacity;
        private Object corpid;
        /**
         * Primitive long: a missing or null key leaves 0, which cannot be told apart from a real 0
         * sent by the server.
         */
        private long createDate;
        private String createUser;
        /**
         * Boxed so an absent or null value stays null: {"ctNumerator": 200} gives 200.0, while no
         * key gives null. Unboxing a null into a double throws NullPointerException, so the four
         * Double fields need a null check before arithmetic.
         */
        private Double ctDenominator;
        private Double ctNumerator;
        /**
         * Primitive int fields like this one default to 0 when their key is absent or null.
         */
        private int dataFrom;
        private String dbShardingIdKpi;
        private String dbShardingIdRaw;
        private Object deleteMillionTime;
        private String devChangeESN;
        private Object devCharacter;
        private Object devCharacterSec;
        private int devCom;
        private String devRegistCode;
        /**
         * devTypeId and domainId are ints, so a record lacking them reads 0, and any check against
         * a specific type or domain sees 0 rather than a missing value.
         */
        private int devTypeId;
        private int domainId;
        private Object endDate;
        private int endian;
        /**
         * String fields keep exactly what the server sent, with no trimming or validation; absent
         * keys give null, not an empty string.
         */
        private String esnCode;
        /**
         * Primitive booleans read false when the key is missing, the same as an explicit false.
         */
        private boolean haveOptChild;
        private boolean haveShutOffBoxChild;
        private String hostAddress;
        /**
         * Stored as long, so an id such as 3000000000, beyond int range, is held without overflow.
         */
        private long id;
        private Object iemsNo;
        private String interval;
        private String intervalAddress;
        private Object intervalFrom;
        /**
         * Read from the JSON key "isLogicDelete", matching the field name; the accessor
         * isIsLogicDelete does not affect which key is read.
         */
        private boolean isLogicDelete;
        private boolean isOperation;
        private boolean isStandard;
        private String joinType;
        private String kksCode;
        private Object lastSyncTime;
        /**
         * Primitive double, so a missing coordinate reads 0.0, not null, and cannot be told apart
         * from a real 0.0.
         */
        private double latitude;
        private String linkHost;
        private String locId;
        private double longitude;
        private Object matrixId;
        private Object maxDevNum;
        private String modelVersionCode;
        private String neVersion;
        private Object networkingType;
        private String parentEsnCode;
        /**
         * parentId and parentTypeId are primitives, so a record whose parent keys are absent reads
         * 0 for both rather than null.
         */
        private long parentId;
        private int parentTypeId;
        private String pn;
        private Object portNumber;
        private String powerCode;
        private String progressState;
        /**
         * Primitive int, so an absent address reads 0.
         */
        private int protocolAddr;
        /**
         * Boxed like the ct pair: {"ptDenominator": 1} gives 1.0, while a missing key gives null.
         */
        private Double ptDenominator;
        private Double ptNumerator;
        private Object pvNum;
        private Object recvAddr;
        private Object relatedDevId;
        private String secondChallengeCode;
        private String simcode;
        private String softwareVersion;
        private String stationCode;
        private String stationName;
        private boolean supportIVLicense;
        private boolean supportIVScan;
        private boolean supportSubscribe;
        private String targetVersion;
        private int twoLevelDomain;
        private Object updateDate;
        private String updateUser;
        private Object upperLimit;
        private String venderName;
        private String virIp;
        private Object virPort;
        private String voltageClass;

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public String getAssemblyType() {
            return assemblyType;
        }

        public void setAssemblyType(String assemblyType) {
            this.assemblyType = assemblyType;
        }

        public Object getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(Object baudrate) {
            this.baudrate = baudrate;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getBrackState() {
            return brackState;
        }

        public void setBrackState(Object brackState) {
            this.brackState = brackState;
        }

        public Object getBrackTypeNumber() {
            return brackTypeNumber;
        }

        public void setBrackTypeNumber(Object brackTypeNumber) {
            this.brackTypeNumber = brackTypeNumber;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public String getBusiName() {
            return busiName;
        }

        public void setBusiName(String busiName) {
            this.busiName = busiName;
        }

        public Object getCapacity() {
            return capacity;
        }

        public void setCapacity(Object capacity) {
            this.capacity = capacity;
        }

        public Object getCorpid() {
            return corpid;
        }

        public void setCorpid(Object corpid) {
            this.corpid = corpid;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        /**
         * May return null; callers doing arithmetic must check first, since auto-unboxing null
         * throws.
         */
        public Double getCtDenominator() {
            return ctDenominator;
        }

        public void setCtDenominator(Double ctDenominator) {
            this.ctDenominator = ctDenominator;
        }

        /**
         * Returns the stored Double as-is, null included; 200 sent by the server comes back as
         * 200.0.
         */
        public Double getCtNumerator() {
            return ctNumerator;
        }

        public void setCtNumerator(Double ctNumerator) {
            this.ctNumerator = ctNumerator;
        }

        public int getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(int dataFrom) {
            this.dataFrom = dataFrom;
        }

        public String getDbShardingIdKpi() {
            return dbShardingIdKpi;
        }

        public void setDbShardingIdKpi(String dbShardingIdKpi) {
            this.dbShardingIdKpi = dbShardingIdKpi;
        }

        public String getDbShardingIdRaw() {
            return dbShardingIdRaw;
        }

        public void setDbShardingIdRaw(String dbShardingIdRaw) {
            this.dbShardingIdRaw = dbShardingIdRaw;
        }

        public Object getDeleteMillionTime() {
            return deleteMillionTime;
        }

        public void setDeleteMillionTime(Object deleteMillionTime) {
            this.deleteMillionTime = deleteMillionTime;
        }

        public String getDevChangeESN() {
            return devChangeESN;
        }

        public void setDevChangeESN(String devChangeESN) {
            this.devChangeESN = devChangeESN;
        }

        public Object getDevCharacter() {
            return devCharacter;
        }

        public void setDevCharacter(Object devCharacter) {
            this.devCharacter = devCharacter;
        }

        public Object getDevCharacterSec() {
            return devCharacterSec;
        }

        public void setDevCharacterSec(Object devCharacterSec) {
            this.devCharacterSec = devCharacterSec;
        }

        public int getDevCom() {
            return devCom;
        }

        public void setDevCom(int devCom) {
            this.devCom = devCom;
        }

        public String getDevRegistCode() {
            return devRegistCode;
        }

        public void setDevRegistCode(String devRegistCode) {
            this.devRegistCode = devRegistCode;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public int getDomainId() {
            return domainId;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public int getEndian() {
            return endian;
        }

        public void setEndian(int endian) {
            this.endian = endian;
        }

        public String getEsnCode() {
            return esnCode;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public boolean isHaveOptChild() {
            return haveOptChild;
        }

        public void setHaveOptChild(boolean haveOptChild) {
            this.haveOptChild = haveOptChild;
        }

        public boolean isHaveShutOffBoxChild() {
            return haveShutOffBoxChild;
        }

        public void setHaveShutOffBoxChild(boolean haveShutOffBoxChild) {
            this.haveShutOffBoxChild = haveShutOffBoxChild;
        }

        public String getHostAddress() {
            return hostAddress;
        }

        public void setHostAddress(String hostAddress) {
            this.hostAddress = hostAddress;
        }

        /**
         * Returns the full long; narrowing it to int would wrap values above 2147483647.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getIemsNo() {
            return iemsNo;
        }

        public void setIemsNo(Object iemsNo) {
            this.iemsNo = iemsNo;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getIntervalAddress() {
            return intervalAddress;
        }

        public void setIntervalAddress(String intervalAddress) {
            this.intervalAddress = intervalAddress;
        }

        public Object getIntervalFrom() {
            return intervalFrom;
        }

        public void setIntervalFrom(Object intervalFrom) {
            this.intervalFrom = intervalFrom;
        }

        /**
         * Named from the field isLogicDelete with an is prefix added, giving isIsLogicDelete; it
         * returns the stored flag unchanged.
         */
        public boolean isIsLogicDelete() {
            return isLogicDelete;
        }

        public void setIsLogicDelete(boolean isLogicDelete) {
            this.isLogicDelete = isLogicDelete;
        }

        public boolean isIsOperation() {
            return isOperation;
        }

        public void setIsOperation(boolean isOperation) {
            this.isOperation = isOperation;
        }

        public boolean isIsStandard() {
            return isStandard;
        }

        public void setIsStandard(boolean isStandard) {
            this.isStandard = isStandard;
        }

        public String getJoinType() {
            return joinType;
        }

        public void setJoinType(String joinType) {
            this.joinType = joinType;
        }

        public String getKksCode() {
            return kksCode;
        }

        public void setKksCode(String kksCode) {
            this.kksCode = kksCode;
        }

        public Object getLastSyncTime() {
            return lastSyncTime;
        }

        public void setLastSyncTime(Object lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }

        /**
         * Returns 0.0 when the key was absent, the primitive default.
         */
        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getLinkHost() {
            return linkHost;
        }

        public void setLinkHost(String linkHost) {
            this.linkHost = linkHost;
        }

        public String getLocId() {
            return locId;
        }

        public void setLocId(String locId) {
            this.locId = locId;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public Object getMatrixId() {
            return matrixId;
        }

        public void setMatrixId(Object matrixId) {
            this.matrixId = matrixId;
        }

        public Object getMaxDevNum() {
            return maxDevNum;
        }

        public void setMaxDevNum(Object maxDevNum) {
            this.maxDevNum = maxDevNum;
        }

        public String getModelVersionCode() {
            return modelVersionCode;
        }

        public void setModelVersionCode(String modelVersionCode) {
            this.modelVersionCode = modelVersionCode;
        }

        public String getNeVersion() {
            return neVersion;
        }

        public void setNeVersion(String neVersion) {
            this.neVersion = neVersion;
        }

        public Object getNetworkingType() {
            return networkingType;
        }

        public void setNetworkingType(Object networkingType) {
            this.networkingType = networkingType;
        }

        public String getParentEsnCode() {
            return parentEsnCode;
        }

        public void setParentEsnCode(String parentEsnCode) {
            this.parentEsnCode = parentEsnCode;
        }

        public long getParentId() {
            return parentId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public int getParentTypeId() {
            return parentTypeId;
        }

        public void setParentTypeId(int parentTypeId) {
            this.parentTypeId = parentTypeId;
        }

        public String getPn() {
            return pn;
        }

        public void setPn(String pn) {
            this.pn = pn;
        }

        public Object getPortNumber() {
            return portNumber;
        }

        public void setPortNumber(Object portNumber) {
            this.portNumber = portNumber;
        }

        public String getPowerCode() {
            return powerCode;
        }

        public void setPowerCode(String powerCode) {
            this.powerCode = powerCode;
        }

        public String getProgressState() {
            return progressState;
        }

        public void setProgressState(String progressState) {
            this.progressState = progressState;
        }

        public int getProtocolAddr() {
            return protocolAddr;
        }

        public void setProtocolAddr(int protocolAddr) {
            this.protocolAddr = protocolAddr;
        }

        /**
         * Returns the boxed value unchanged, so null passes through when the payload lacked this
         * key.
         */
        public Double getPtDenominator() {
            return ptDenominator;
        }

        public void setPtDenominator(Double ptDenominator) {
            this.ptDenominator = ptDenominator;
        }

        public Double getPtNumerator() {
            return ptNumerator;
        }

        public void setPtNumerator(Double ptNumerator) {
            this.ptNumerator = ptNumerator;
        }

        public Object getPvNum() {
            return pvNum;
        }

        public void setPvNum(Object pvNum) {
            this.pvNum = pvNum;
        }

        public Object getRecvAddr() {
            return recvAddr;
        }

        public void setRecvAddr(Object recvAddr) {
            this.recvAddr = recvAddr;
        }

        /**
         * Numeric values here come back as Double, so an id above 2^53 cannot be held exactly and
         * the nearest double is returned instead.
         */
        public Object getRelatedDevId() {
            return relatedDevId;
        }

        public void setRelatedDevId(Object relatedDevId) {
            this.relatedDevId = relatedDevId;
        }

        public String getSecondChallengeCode() {
            return secondChallengeCode;
        }

        public void setSecondChallengeCode(String secondChallengeCode) {
            this.secondChallengeCode = secondChallengeCode;
        }

        public String getSimcode() {
            return simcode;
        }

        public void setSimcode(String simcode) {
            this.simcode = simcode;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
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

        public boolean isSupportIVLicense() {
            return supportIVLicense;
        }

        public void setSupportIVLicense(boolean supportIVLicense) {
            this.supportIVLicense = supportIVLicense;
        }

        public boolean isSupportIVScan() {
            return supportIVScan;
        }

        public void setSupportIVScan(boolean supportIVScan) {
            this.supportIVScan = supportIVScan;
        }

        public boolean isSupportSubscribe() {
            return supportSubscribe;
        }

        public void setSupportSubscribe(boolean supportSubscribe) {
            this.supportSubscribe = supportSubscribe;
        }

        public String getTargetVersion() {
            return targetVersion;
        }

        public void setTargetVersion(String targetVersion) {
            this.targetVersion = targetVersion;
        }

        public int getTwoLevelDomain() {
            return twoLevelDomain;
        }

        public void setTwoLevelDomain(int twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public Object getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(Object upperLimit) {
            this.upperLimit = upperLimit;
        }

        public String getVenderName() {
            return venderName;
        }

        public void setVenderName(String venderName) {
            this.venderName = venderName;
        }

        public String getVirIp() {
            return virIp;
        }

        public void setVirIp(String virIp) {
            this.virIp = virIp;
        }

        public Object getVirPort() {
            return virPort;
        }

        public void setVirPort(Object virPort) {
            this.virPort = virPort;
        }

        /**
         * Like the other String fields, null when the key is absent; nothing here checks the
         * value.
         */
        public String getVoltageClass() {
            return voltageClass;
        }

        public void setVoltageClass(String voltageClass) {
            this.voltageClass = voltageClass;
        }
    }

}
