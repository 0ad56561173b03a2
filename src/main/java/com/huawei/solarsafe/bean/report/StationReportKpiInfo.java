/*
 * Holds the attributes of one station as read into a report entry: identity, capacity and layout
 * figures, location, dates, contact and sharding values, and audit fields. Instances are created
 * by Gson from the "station" object of each list entry, which matches JSON keys to the field
 * names. They are then read through the getters, while the setters let the same values be filled
 * by hand. toString prints a readable subset of the fields.
 */
package com.huawei.solarsafe.bean.report;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson and callers use. Every
 * field starts at Java's default (0, 0.0 or null) until it is set.
 */
public class StationReportKpiInfo {

    /**
     * Fields have no access modifier, so classes in this package can read and write them directly
     * as well as through the accessors. Their names must match the JSON keys for Gson to fill
     * them, so renaming one silently leaves it at its default.
     */
    String stationCode;
    /**
     * id is a primitive long, so a missing key leaves 0, which cannot be told apart from a real id
     * of 0.
     */
    long id;
    String stationName;
    /**
     * Numeric measures are doubles: a JSON value such as 12.5 is kept as 12.5, while an absent key
     * leaves 0.0.
     */
    double capacity;
    double angulation;
    String assemblyLayout;
    double area;
    double meanAltitude;
    /**
     * devoteDate and safeBeginDate are kept as raw long numbers, and nothing in this class
     * converts them or fixes their unit.
     */
    long devoteDate;
    double expectRunningPeriod;
    String inverterType;
    String combineType;
    String stationType;
    /**
     * longitude and latitude are plain doubles with no range check, so values beyond ±180 or ±90
     * are stored unchanged.
     */
    double longitude;
    double latitude;
    long safeBeginDate;
    String stationPic;
    String stationAddr;
    /**
     * aidType and timeZone are ints, so Gson rejects a JSON value with a fraction such as 8.5
     * instead of rounding it.
     */
    int aidType;
    String areaCode;
    /**
     * domainId is a long while secDomainId further down is a String; the two are neither compared
     * nor converted here.
     */
    long domainId;
    String operationType;
    String buildState;
    int timeZone;
    String kksCode;
    String namePhonetic;
    String stationBriefing;
    String stationLinkman;
    String linkmanPho;
    String useDefaultPrice;
    /**
     * The fields from here down to secDomainId are stored and returned but do not appear in
     * toString.
     */
    String dbShardingId;
    String tableShardingId;
    String createUser;
    String createData;
    String updataUser;
    String updataData;
    String shareStatioName;
    String shareDevName;
    String shareName;
    String generateUserCode;
    String secDomainId;

    /**
     * Getters return the stored value as is. A String getter returns null when the JSON lacked
     * that key and no setter was called.
     */
    public String getStationCode() {
        return stationCode;
    }

    public long getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public double getCapacity() {
        return capacity;
    }

    public double getAngulation() {
        return angulation;
    }

    public String getAssemblyLayout() {
        return assemblyLayout;
    }

    public double getArea() {
        return area;
    }

    public double getMeanAltitude() {
        return meanAltitude;
    }

    public long getDevoteDate() {
        return devoteDate;
    }

    public double getExpectRunningPeriod() {
        return expectRunningPeriod;
    }

    public String getInverterType() {
        return inverterType;
    }

    public String getCombineType() {
        return combineType;
    }

    public String getStationType() {
        return stationType;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getSafeBeginDate() {
        return safeBeginDate;
    }

    public String getStationPic() {
        return stationPic;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public int getAidType() {
        return aidType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public long getDomainId() {
        return domainId;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getBuildState() {
        return buildState;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getKksCode() {
        return kksCode;
    }

    public String getNamePhonetic() {
        return namePhonetic;
    }

    public String getStationBriefing() {
        return stationBriefing;
    }

    public String getStationLinkman() {
        return stationLinkman;
    }

    public String getLinkmanPho() {
        return linkmanPho;
    }

    public String getUseDefaultPrice() {
        return useDefaultPrice;
    }

    public String getDbShardingId() {
        return dbShardingId;
    }

    public String getTableShardingId() {
        return tableShardingId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateData() {
        return createData;
    }

    public String getUpdataUser() {
        return updataUser;
    }

    public String getUpdataData() {
        return updataData;
    }

    public String getShareStatioName() {
        return shareStatioName;
    }

    public String getShareDevName() {
        return shareDevName;
    }

    public String getShareName() {
        return shareName;
    }

    public String getGenerateUserCode() {
        return generateUserCode;
    }

    public String getSecDomainId() {
        return secDomainId;
    }

    /**
     * Setters overwrite without checks, so negative, NaN or null values are kept exactly as
     * passed.
     */
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setAngulation(double angulation) {
        this.angulation = angulation;
    }

    public void setAssemblyLayout(String assemblyLayout) {
        this.assemblyLayout = assemblyLayout;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setMeanAltitude(double meanAltitude) {
        this.meanAltitude = meanAltitude;
    }

    public void setDevoteDate(long devoteDate) {
        this.devoteDate = devoteDate;
    }

    public void setExpectRunningPeriod(double expectRunningPeriod) {
        this.expectRunningPeriod = expectRunningPeriod;
    }

    public void setInverterType(String inverterType) {
        this.inverterType = inverterType;
    }

    public void setCombineType(String combineType) {
        this.combineType = combineType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setSafeBeginDate(long safeBeginDate) {
        this.safeBeginDate = safeBeginDate;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public void setAidType(int aidType) {
        this.aidType = aidType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setBuildState(String buildState) {
        this.buildState = buildState;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setKksCode(String kksCode) {
        this.kksCode = kksCode;
    }

    public void setNamePhonetic(String namePhonetic) {
        this.namePhonetic = namePhonetic;
    }

    public void setStationBriefing(String stationBriefing) {
        this.stationBriefing = stationBriefing;
    }

    public void setStationLinkman(String stationLinkman) {
        this.stationLinkman = stationLinkman;
    }

    public void setLinkmanPho(String linkmanPho) {
        this.linkmanPho = linkmanPho;
    }

    public void setUseDefaultPrice(String useDefaultPrice) {
        this.useDefaultPrice = useDefaultPrice;
    }

    public void setDbShardingId(String dbShardingId) {
        this.dbShardingId = dbShardingId;
    }

    public void setTableShardingId(String tableShardingId) {
        this.tableShardingId = tableShardingId;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateData(String createData) {
        this.createData = createData;
    }

    public void setUpdataUser(String updataUser) {
        this.updataUser = updataUser;
    }

    public void setUpdataData(String updataData) {
        this.updataData = updataData;
    }

    public void setShareStatioName(String shareStatioName) {
        this.shareStatioName = shareStatioName;
    }

    public void setShareDevName(String shareDevName) {
        this.shareDevName = shareDevName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setGenerateUserCode(String generateUserCode) {
        this.generateUserCode = generateUserCode;
    }

    public void setSecDomainId(String secDomainId) {
        this.secDomainId = secDomainId;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, stopping after linkmanPho. A null String prints inside
        // its quotes, e.g. stationName='null', and doubles use Java's form, e.g. capacity=1500.0.
        return "StationReportKpiInfo{" +
                "stationCode='" + stationCode + '\'' +
                ", id=" + id +
                ", stationName='" + stationName + '\'' +
                ", capacity=" + capacity +
                ", angulation=" + angulation +
                ", assemblyLayout='" + assemblyLayout + '\'' +
                ", area=" + area +
                ", meanAltitude=" + meanAltitude +
                ", devoteDate=" + devoteDate +
                ", expectRunningPeriod=" + expectRunningPeriod +
                ", inverterType='" + inverterType + '\'' +
                ", combineType='" + combineType + '\'' +
                ", stationType='" + stationType + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", safeBeginDate=" + safeBeginDate +
                ", stationPic='" + stationPic + '\'' +
                ", stationAddr='" + stationAddr + '\'' +
                ", aidType=" + aidType +
                ", areaCode='" + areaCode + '\'' +
                ", domainId=" + domainId +
                ", operationType='" + operationType + '\'' +
                ", buildState=" + buildState +
                ", timeZone=" + timeZone +
                ", kksCode='" + kksCode + '\'' +
                ", namePhonetic='" + namePhonetic + '\'' +
                ", stationBriefing='" + stationBriefing + '\'' +
                ", stationLinkman='" + stationLinkman + '\'' +
                ", linkmanPho='" + linkmanPho + '\'' +
                '}';
    }
}
