/*
 * Plain data holders for one station's KPI record as CnKpiList builds it with Gson: CnKpiBean
 * pairs a flag and an id with one nested KpiModelBean and one nested StationBean. Gson fills the
 * private fields by reflection, matching JSON keys to field names, so the getters and setters play
 * no part in parsing and a renamed field silently stops receiving its key. Fields declared Object
 * take whatever JSON type arrives, and a primitive field whose key is missing or null keeps its
 * default of 0 or false.
 */
package com.huawei.solarsafe.bean.report;

/**
 * Its fields stay at their defaults until a setter or Gson assigns them; no constructor or
 * validation is defined.
 */
public class CnKpiBean {
    /**
     * False both when the JSON says false and when the key is absent, since Gson leaves a missing
     * primitive at its default.
     */
    private boolean hasMeter;
    private String id;
    /**
     * Null unless the JSON carries a matching object, so callers that chain into getKpiModel()
     * need a null check.
     */
    private KpiModelBean kpiModel;
    /**
     * Like kpiModel, null when the key is absent or JSON null.
     */
    private StationBean station;

    public String getId() {
        return id;
    }

    public KpiModelBean getKpiModel() {
        return kpiModel;
    }

    public StationBean getStation() {
        return station;
    }

    /**
     * The is-prefixed getter is not consulted by Gson, so renaming it does not change parsing.
     */
    public boolean isHasMeter() {
        return hasMeter;
    }

    public void setHasMeter(boolean hasMeter) {
        this.hasMeter = hasMeter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKpiModel(KpiModelBean kpiModel) {
        this.kpiModel = kpiModel;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    /**
     * Static, so it can be created without an enclosing CnKpiBean; Gson uses its implicit
     * no-argument constructor.
     */
    public static class KpiModelBean {
        /**
         * Doubles here accept integer or fractional JSON numbers alike; a missing key leaves 0.0,
         * which cannot be told apart from a real zero.
         */
        private double batterySoc;
        private double chargeCap;
        private double chargeTime;
        /**
         * Declared long, so integers past the int range fit; a fractional JSON number for a long
         * or int field makes Gson throw a JsonSyntaxException rather than round.
         */
        private long collectTime;
        /**
         * Read from JSON key "dId"; the accessors use the capitalised form getDId and setDId,
         * which Gson does not consult.
         */
        private long dId;
        private String dName;
        /**
         * Kept as a String even if the JSON holds a number, because Gson's string adapter turns a
         * JSON number into its text.
         */
        private String dbShardingId;
        private double dischargeCap;
        /**
         * Object-typed: Gson stores a JSON string as String, a number as Double, an object as a
         * map and an array as a list, so callers must check the runtime type before casting.
         */
        private Object dischargeTime;
        /**
         * An int, so a value outside the int range or with a fraction fails the whole parse, not
         * just this field.
         */
        private int domainId;
        /**
         * Same Object handling as dischargeTime; a numeric value arrives as Double even when it is
         * whole.
         */
        private Object elcefficiency;
        /**
         * Typed Object despite the Str suffix, so text comes back as String and a JSON null as
         * null.
         */
        private Object fmtCollectTimeStr;
        private Object inverterId;
        /**
         * maxChargePower and maxDischargePower are plain doubles with no range check, so any sign
         * the JSON carries is kept.
         */
        private double maxChargePower;
        private double maxDischargePower;
        private Object planPower;
        /**
         * A String like dbShardingId, so a numeric id in the JSON is kept as its text.
         */
        private String sId;
        private Object sName;
        /**
         * A long like collectTime; 0 when the key is missing.
         */
        private long statTime;

        /**
         * Returns the stored value unchanged; none of these getters compute anything.
         */
        public double getBatterySoc() {
            return batterySoc;
        }

        public double getChargeCap() {
            return chargeCap;
        }

        public double getChargeTime() {
            return chargeTime;
        }

        public long getCollectTime() {
            return collectTime;
        }

        public long getDId() {
            return dId;
        }

        public String getDName() {
            return dName;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public double getDischargeCap() {
            return dischargeCap;
        }

        /**
         * Returns the raw Object Gson produced, possibly null, a Double or a String.
         */
        public Object getDischargeTime() {
            return dischargeTime;
        }

        public int getDomainId() {
            return domainId;
        }

        public Object getElcefficiency() {
            return elcefficiency;
        }

        public Object getFmtCollectTimeStr() {
            return fmtCollectTimeStr;
        }

        public Object getInverterId() {
            return inverterId;
        }

        public double getMaxChargePower() {
            return maxChargePower;
        }

        public double getMaxDischargePower() {
            return maxDischargePower;
        }

        public Object getPlanPower() {
            return planPower;
        }

        public String getSId() {
            return sId;
        }

        public Object getSName() {
            return sName;
        }

        public long getStatTime() {
            return statTime;
        }

        /**
         * Setters store their argument as given, with no check on range, null or consistency with
         * the other fields.
         */
        public void setBatterySoc(double batterySoc) {
            this.batterySoc = batterySoc;
        }

        public void setChargeCap(double chargeCap) {
            this.chargeCap = chargeCap;
        }

        public void setChargeTime(double chargeTime) {
            this.chargeTime = chargeTime;
        }

        public void setCollectTime(long collectTime) {
            this.collectTime = collectTime;
        }

        public void setDId(long dId) {
            this.dId = dId;
        }

        public void setDName(String dName) {
            this.dName = dName;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public void setDischargeCap(double dischargeCap) {
            this.dischargeCap = dischargeCap;
        }

        /**
         * Accepts any Object, so code that sets this can change the type later readers see.
         */
        public void setDischargeTime(Object dischargeTime) {
            this.dischargeTime = dischargeTime;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setElcefficiency(Object elcefficiency) {
            this.elcefficiency = elcefficiency;
        }

        public void setFmtCollectTimeStr(Object fmtCollectTimeStr) {
            this.fmtCollectTimeStr = fmtCollectTimeStr;
        }

        public void setInverterId(Object inverterId) {
            this.inverterId = inverterId;
        }

        public void setMaxChargePower(double maxChargePower) {
            this.maxChargePower = maxChargePower;
        }

        public void setMaxDischargePower(double maxDischargePower) {
            this.maxDischargePower = maxDischargePower;
        }

        public void setPlanPower(Object planPower) {
            this.planPower = planPower;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public void setSName(Object sName) {
            this.sName = sName;
        }

        public void setStatTime(long statTime) {
            this.statTime = statTime;
        }
    }

    /**
     * Static nested holder for station details; like KpiModelBean it is filled field by field and
     * has no behaviour of its own.
     */
    public static class StationBean {
        /**
         * Ints such as aidType, dataFrom, domainId and secDomainId read as 0 when absent, so 0
         * cannot be told apart from a missing value.
         */
        private int aidType;
        /**
         * angulation and area are Object, so a number here comes back as Double and text as
         * String.
         */
        private Object angulation;
        private Object area;
        private String areaCode;
        private String assemblyLayout;
        private String buildState;
        /**
         * capacity is a double, so both whole and fractional JSON numbers are accepted.
         */
        private double capacity;
        private String combineType;
        /**
         * A fractional number here makes Gson throw, as for every long and int field.
         */
        private long createDate;
        private String createUser;
        private int dataFrom;
        private String dbShardingId;
        private long devoteDate;
        private int domainId;
        private Object domainName;
        private Object expectRunningPeriod;
        /**
         * This id is an int while CnKpiBean.id is a String, so the two cannot be compared
         * directly.
         */
        private int id;
        private String inverterType;
        /**
         * The field name starts with is, so the JSON key is "isLogicDelete" and the accessors
         * become isIsLogicDelete and setIsLogicDelete.
         */
        private boolean isLogicDelete;
        private String kksCode;
        private Object lastSyncTime;
        /**
         * latitude and longitude are doubles with no range check; a missing key leaves 0.0.
         */
        private double latitude;
        private String linkmanPho;
        private double longitude;
        private Object meanAltitude;
        private String namePhonetic;
        private String operationType;
        /**
         * A long, and like the other dates 0 when the key is missing.
         */
        private long safeBeginDate;
        private int secDomainId;
        private Object serviceLocation;
        private Object shareDevName;
        private String shareName;
        /**
         * Gson reads the key with this exact spelling, so respelling the field changes which key
         * fills it.
         */
        private Object shareStatioName;
        private String stationAddr;
        private String stationBriefing;
        private String stationCode;
        private String stationLinkman;
        private String stationName;
        private String stationPic;
        private String stationType;
        /**
         * timeZone is an int, so a fractional value in the JSON would make Gson throw.
         */
        private int timeZone;
        /**
         * Declared long like createDate and devoteDate, so a value above the int maximum parses.
         */
        private long updateDate;
        private Object updateUser;
        /**
         * useDefaultPrice is an int rather than a boolean, so a JSON true or false here would fail
         * to parse.
         */
        private int useDefaultPrice;

        public int getAidType() {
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

        public double getCapacity() {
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

        public Object getExpectRunningPeriod() {
            return expectRunningPeriod;
        }

        public int getId() {
            return id;
        }

        public String getInverterType() {
            return inverterType;
        }

        public String getKksCode() {
            return kksCode;
        }

        public Object getLastSyncTime() {
            return lastSyncTime;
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

        /**
         * The doubled prefix comes from the field name isLogicDelete.
         */
        public boolean isIsLogicDelete() {
            return isLogicDelete;
        }

        public void setAidType(int aidType) {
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

        public void setCapacity(double capacity) {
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

        public void setExpectRunningPeriod(Object expectRunningPeriod) {
            this.expectRunningPeriod = expectRunningPeriod;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInverterType(String inverterType) {
            this.inverterType = inverterType;
        }

        /**
         * The paired setter keeps the is-prefix of the field name.
         */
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

        /**
         * Stores the long as given; no link to createDate is enforced, so an update time earlier
         * than creation is accepted.
         */
        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Stores any int; nothing limits it to particular codes.
         */
        public void setUseDefaultPrice(int useDefaultPrice) {
            this.useDefaultPrice = useDefaultPrice;
        }
    }
}
