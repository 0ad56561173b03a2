/*
 * Plain mutable record of station-related values: identifiers, text attributes, numeric measures
 * and dates held in package-private fields and exposed through public getters and setters. Nothing
 * is computed or validated, so a setter stores its argument as given and the matching getter hands
 * it back unchanged. Numeric fields are primitives, so a value never set reads as zero rather than
 * null, while unset text fields read as null. Fields are declared in two groups, one at the top
 * and one after the accessors, and Java resolves the accessors' references to the later group
 * regardless of where it appears.
 */
package com.huawei.solarsafe.bean.report;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at its language default. Because the fields have no access modifier, other classes in
 * this package can read or assign them directly and bypass the setters.
 */
public class InverterReportKpiInfo {
    /**
     * id and domainId are long primitives, so an instance that was never filled in reports 0 for
     * them and a stored 0 cannot be told apart from an unassigned value.
     */
    long id;
    /**
     * The sharding ids are kept as plain text exactly as supplied; no parsing or format check
     * happens in this class.
     */
    String dbShardingId;
    String tableShardingId;
    long domainId;
    String secDomainId;
    String stationCode;
    String stationName;
    String stationType;
    String shareStatioName;
    String shareName;
    String shareDevName;
    /**
     * area, angulation, expectRunningPeriod, meanAltitude and capacity are doubles with no unit
     * conversion or range check, so a negative value or NaN is stored and returned as is.
     */
    double area;
    String stationAddr;
    /**
     * timeZone is an int, so only whole numbers fit and a caller holding a fractional value must
     * round it before calling setTimeZone.
     */
    int timeZone;
    /**
     * latitude and longitude are separate fields that nothing checks against any range or requires
     * to be set together, so one can be assigned while the other stays at 0.0.
     */
    double latitude;
    double longitude;
    String linkmanPho;
    String assemblyLayout;
    String buildState;
    String combineType;
    double angulation;
    /**
     * aidType is an int that defaults to 0; the class attaches no meaning to particular values.
     */
    int aidType;
    double expectRunningPeriod;
    double meanAltitude;
    String generateUserCode;
    String areaCode;
    String namePhonetic;
    String stationPic;
    String inverterType;
    double capacity;

    /**
     * Each getter returns the stored field directly; for String fields this hands out the same
     * reference, which cannot be altered because String is immutable.
     */
    public int getAidType() {
        return aidType;
    }

    public double getAngulation() {
        return angulation;
    }

    public double getArea() {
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

    public double getCapacity() {
        return capacity;
    }

    public String getCombineType() {
        return combineType;
    }

    /**
     * This getter and several that follow read fields from the group declared at the bottom of the
     * class; that placement has no effect on behaviour.
     */
    public String getCreateData() {
        return createData;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDbShardingId() {
        return dbShardingId;
    }

    /**
     * devoteDate and safeBeginDate are longs holding whatever number the caller passed, with no
     * date conversion here; unset, they read as 0.
     */
    public long getDevoteDate() {
        return devoteDate;
    }

    public long getDomainId() {
        return domainId;
    }

    public double getExpectRunningPeriod() {
        return expectRunningPeriod;
    }

    public String getGenerateUserCode() {
        return generateUserCode;
    }

    public long getId() {
        return id;
    }

    public String getInverterType() {
        return inverterType;
    }

    public String getKksCode() {
        return kksCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLinkmanPho() {
        return linkmanPho;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMeanAltitude() {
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

    public String getSecDomainId() {
        return secDomainId;
    }

    public String getShareDevName() {
        return shareDevName;
    }

    public String getShareName() {
        return shareName;
    }

    public String getShareStatioName() {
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

    public String getTableShardingId() {
        return tableShardingId;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getUpdataData() {
        return updataData;
    }

    public String getUpdataUser() {
        return updataUser;
    }

    public String getUseDefaultPrice() {
        return useDefaultPrice;
    }

    /**
     * Setters only assign, with no checks or side effects, so the order in which they are called
     * does not matter and a later call simply overwrites an earlier value.
     */
    public void setAidType(int aidType) {
        this.aidType = aidType;
    }

    public void setAngulation(double angulation) {
        this.angulation = angulation;
    }

    public void setArea(double area) {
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

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setCombineType(String combineType) {
        this.combineType = combineType;
    }

    public void setCreateData(String createData) {
        this.createData = createData;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDbShardingId(String dbShardingId) {
        this.dbShardingId = dbShardingId;
    }

    public void setDevoteDate(long devoteDate) {
        this.devoteDate = devoteDate;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public void setExpectRunningPeriod(double expectRunningPeriod) {
        this.expectRunningPeriod = expectRunningPeriod;
    }

    public void setGenerateUserCode(String generateUserCode) {
        this.generateUserCode = generateUserCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInverterType(String inverterType) {
        this.inverterType = inverterType;
    }

    public void setKksCode(String kksCode) {
        this.kksCode = kksCode;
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

    public void setMeanAltitude(double meanAltitude) {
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

    public void setSecDomainId(String secDomainId) {
        this.secDomainId = secDomainId;
    }

    public void setShareDevName(String shareDevName) {
        this.shareDevName = shareDevName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setShareStatioName(String shareStatioName) {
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

    public void setTableShardingId(String tableShardingId) {
        this.tableShardingId = tableShardingId;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * updataData is stored as a String and never parsed, so any text, including null, is accepted.
     */
    public void setUpdataData(String updataData) {
        this.updataData = updataData;
    }

    public void setUpdataUser(String updataUser) {
        this.updataUser = updataUser;
    }

    public void setUseDefaultPrice(String useDefaultPrice) {
        this.useDefaultPrice = useDefaultPrice;
    }

    /**
     * Second declaration group; these fields behave like those at the top, with the same
     * package-private access and the same default values.
     */
    long devoteDate;
    String stationBriefing;
    String stationLinkman;
    String createUser;
    String operationType;
    long safeBeginDate;
    String createData;
    String updataUser;
    String updataData;
    String kksCode;
    /**
     * useDefaultPrice is a String rather than a boolean, so the class keeps whatever text is
     * supplied and does not interpret it.
     */
    String useDefaultPrice;
}
