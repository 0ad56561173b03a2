/*
 * Holds one device record as a flat set of fields, each with a plain getter and setter, and lets
 * that record act as a row in an expandable, multi-type list through its supertype and the
 * MultiItemEntity interface. The accessors only read or write their own field, with no checks,
 * conversions or derived values. A value that is set is returned as given, and an unset one reads
 * as Java's zero, false or null. The one piece of state two methods share is itemType:
 * getItemType() and getLevel() both return it, so a single setItemType call changes the row type
 * and the level together.
 */
package com.galtevel.energy.bean.my.stationmanager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The supertype is parameterized with DevBean itself, which ties its type parameter to this class.
 * MultiItemEntity, from the BaseRecyclerViewAdapterHelper library, is what requires the
 * getItemType method below.
 */
public class DevBean extends AbstractExpandableItemSerializable<DevBean> implements MultiItemEntity {

    /**
     * Only setHaveShutOffBoxChild changes this flag. No other field, such as devTypeId or
     * haveOptChild, is checked or updated when it changes, so callers must keep them consistent
     * themselves.
     */
    private boolean haveShutOffBoxChild;//是否已表明下挂有终端箱，默认值为false，标明无子设备

    private int areaId;

    private String assemblyType;

    private int baudrate;

    private int beginDate;

    private int brackState;

    private int brackTypeNumber;

    private String busiCode;

    private String busiName;

    private double capacity;

    private int corpid;

    /**
     * This is a long, unlike beginDate, endDate and lastSyncTime, which are int. An int holds at
     * most 2147483647, so a number of that size or larger fits only in the long time fields such
     * as createDate, deleteMillionTime and updateDate.
     */
    private long createDate;

    private String createUser;

    /**
     * The denominator is a double while ctNumerator is an int. If the two are divided, Java
     * promotes the int to double, so 150 / 5.0 gives 30.0 with no integer truncation. ptNumerator
     * and ptDenominator below use the same int-over-double pairing.
     */
    private double ctDenominator;

    private int ctNumerator;

    private int dataFrom;

    private String dbShardingIdKpi;

    private String dbShardingIdRaw;

    private long deleteMillionTime;

    private String devChangeESN;

    private int devCharacter;

    private int devCharacterSec;

    private int devCom;

    private String devRegistCode;

    private int devTypeId;

    private int domainId;

    private int endDate;

    private int endian;

    private String esnCode;

    /**
     * Set only through setHaveOptChild and independent of haveShutOffBoxChild; nothing here links
     * the two, so any combination of true and false is possible.
     */
    private boolean haveOptChild;

    private String hostAddress;

    /**
     * Both id and parentId are long, so a parent link can be compared with another record's id
     * without narrowing; relatedDevId, by contrast, is an int.
     */
    private long id;

    private int iemsNo;

    private String interval;

    private String intervalAddress;

    private int intervalFrom;

    /**
     * Explicitly false, which matches Java's default for a boolean. Its accessors are
     * isLastChild() and setLastChild(boolean), so their names drop the field's own "is" prefix.
     */
    private boolean isLastChild = false;

    /**
     * For this flag, and for isOperation and isStandard, the accessors keep the whole field name
     * after the prefix, which gives isIsLogicDelete and setIsLogicDelete and the like.
     */
    private boolean isLogicDelete;

    private boolean isOperation;

    /**
     * Read through isSet() and written through setSet(boolean), so the accessors are named after
     * "set" rather than after the field name.
     */
    private boolean isSet;

    private boolean isStandard;

    /**
     * Starts at 1, so a DevBean on which setItemType is never called reports 1 from both
     * getItemType() and getLevel().
     */
    private int itemType = 1;

    private String joinType;

    private String kksCode;

    private int lastSyncTime;

    /**
     * Latitude and longitude are doubles with 0.0 as the unset default, so this class alone cannot
     * tell an absent coordinate from a real 0.0.
     */
    private double latitude;

    private String linkHost;

    private String locId;

    private double longitude;

    private int matrixId;

    private int maxDevNum;

    private String modelVersionCode;

    private String neVersion;

    private int networkingType;

    /**
     * Held apart from parentId and parentTypeId; none of them is derived from another here, so a
     * caller that changes one must update the others itself.
     */
    private String parentEsnCode;

    private long parentId;

    private int parentTypeId;

    private String pn;

    private int portNumber;

    private String powerCode;

    private String progressState;

    private int protocolAddr;

    private double ptDenominator;

    private int ptNumerator;

    private int pvNum;

    private int recvAddr;

    private int relatedDevId;

    /**
     * The upper-case field name carries into its accessors as getSIMCode and setSIMCode.
     */
    private String SIMCode;

    private String secondChallengeCode;

    private String softwareVersion;

    private String stationCode;

    private String stationName;

    private boolean supportIVLicense;

    private boolean supportIVScan;

    private boolean supportSubscribe;

    private String targetVersion;

    private boolean theNew;

    private int twoLevelDomain;

    private long updateDate;

    private String updateUser;

    private double upperLimit;

    private String venderName;

    private String virIp;

    private int virPort;

    private String voltageClass;

    /**
     * Defaults to false and is changed only by setChecked; no other method in this class reads it.
     */
    private boolean checked;

    public int getAreaId() {
        return areaId;
    }

    public String getAssemblyType() {
        return assemblyType;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public int getBeginDate() {
        return beginDate;
    }

    public int getBrackState() {
        return brackState;
    }

    public int getBrackTypeNumber() {
        return brackTypeNumber;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public double getCapacity() {
        return capacity;
    }

    public int getCorpid() {
        return corpid;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public double getCtDenominator() {
        return ctDenominator;
    }

    public int getCtNumerator() {
        return ctNumerator;
    }

    public int getDataFrom() {
        return dataFrom;
    }

    public String getDbShardingIdKpi() {
        return dbShardingIdKpi;
    }

    public String getDbShardingIdRaw() {
        return dbShardingIdRaw;
    }

    public long getDeleteMillionTime() {
        return deleteMillionTime;
    }

    public String getDevChangeESN() {
        return devChangeESN;
    }

    public int getDevCharacter() {
        return devCharacter;
    }

    public int getDevCharacterSec() {
        return devCharacterSec;
    }

    public int getDevCom() {
        return devCom;
    }

    public String getDevRegistCode() {
        return devRegistCode;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getEndDate() {
        return endDate;
    }

    public int getEndian() {
        return endian;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public long getId() {
        return id;
    }

    public int getIemsNo() {
        return iemsNo;
    }

    public String getInterval() {
        return interval;
    }

    public String getIntervalAddress() {
        return intervalAddress;
    }

    public int getIntervalFrom() {
        return intervalFrom;
    }

    /**
     * Required by MultiItemEntity. A multi-type adapter from that library can use the returned
     * value to pick the layout registered for it, so changing itemType changes which view the row
     * gets.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getKksCode() {
        return kksCode;
    }

    public int getLastSyncTime() {
        return lastSyncTime;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Overrides the supertype's level by returning itemType rather than a separate field, so level
     * and item type cannot differ: after setItemType(2), getItemType() and getLevel() both return
     * 2.
     */
    @Override
    public int getLevel() {
        return itemType;
    }

    public String getLinkHost() {
        return linkHost;
    }

    public String getLocId() {
        return locId;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMatrixId() {
        return matrixId;
    }

    public int getMaxDevNum() {
        return maxDevNum;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public String getNeVersion() {
        return neVersion;
    }

    public int getNetworkingType() {
        return networkingType;
    }

    public String getParentEsnCode() {
        return parentEsnCode;
    }

    public long getParentId() {
        return parentId;
    }

    public int getParentTypeId() {
        return parentTypeId;
    }

    public String getPn() {
        return pn;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public String getPowerCode() {
        return powerCode;
    }

    public String getProgressState() {
        return progressState;
    }

    public int getProtocolAddr() {
        return protocolAddr;
    }

    public double getPtDenominator() {
        return ptDenominator;
    }

    public int getPtNumerator() {
        return ptNumerator;
    }

    public int getPvNum() {
        return pvNum;
    }

    public int getRecvAddr() {
        return recvAddr;
    }

    public int getRelatedDevId() {
        return relatedDevId;
    }

    public String getSIMCode() {
        return SIMCode;
    }

    public String getSecondChallengeCode() {
        return secondChallengeCode;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public int getTwoLevelDomain() {
        return twoLevelDomain;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public String getVenderName() {
        return venderName;
    }

    public String getVirIp() {
        return virIp;
    }

    public int getVirPort() {
        return virPort;
    }

    public String getVoltageClass() {
        return voltageClass;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isHaveOptChild() {
        return haveOptChild;
    }

    public boolean isHaveShutOffBoxChild() {
        return haveShutOffBoxChild;
    }

    /**
     * Returns the isLogicDelete field; the doubled "Is" comes from adding the getter prefix to a
     * field whose name already starts with "is".
     */
    public boolean isIsLogicDelete() {
        return isLogicDelete;
    }

    public boolean isIsOperation() {
        return isOperation;
    }

    public boolean isIsStandard() {
        return isStandard;
    }

    public boolean isLastChild() {
        return isLastChild;
    }

    /**
     * Pairs with setSet(boolean) further down; it returns the isSet field and nothing derived from
     * other fields.
     */
    public boolean isSet() {
        return isSet;
    }

    public boolean isSupportIVLicense() {
        return supportIVLicense;
    }

    public boolean isSupportIVScan() {
        return supportIVScan;
    }

    public boolean isSupportSubscribe() {
        return supportSubscribe;
    }

    public boolean isTheNew() {
        return theNew;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAssemblyType(String assemblyType) {
        this.assemblyType = assemblyType;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    public void setBeginDate(int beginDate) {
        this.beginDate = beginDate;
    }

    public void setBrackState(int brackState) {
        this.brackState = brackState;
    }

    public void setBrackTypeNumber(int brackTypeNumber) {
        this.brackTypeNumber = brackTypeNumber;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCorpid(int corpid) {
        this.corpid = corpid;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCtDenominator(double ctDenominator) {
        this.ctDenominator = ctDenominator;
    }

    public void setCtNumerator(int ctNumerator) {
        this.ctNumerator = ctNumerator;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDbShardingIdKpi(String dbShardingIdKpi) {
        this.dbShardingIdKpi = dbShardingIdKpi;
    }

    public void setDbShardingIdRaw(String dbShardingIdRaw) {
        this.dbShardingIdRaw = dbShardingIdRaw;
    }

    public void setDeleteMillionTime(long deleteMillionTime) {
        this.deleteMillionTime = deleteMillionTime;
    }

    public void setDevChangeESN(String devChangeESN) {
        this.devChangeESN = devChangeESN;
    }

    public void setDevCharacter(int devCharacter) {
        this.devCharacter = devCharacter;
    }

    public void setDevCharacterSec(int devCharacterSec) {
        this.devCharacterSec = devCharacterSec;
    }

    public void setDevCom(int devCom) {
        this.devCom = devCom;
    }

    public void setDevRegistCode(String devRegistCode) {
        this.devRegistCode = devRegistCode;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setEndian(int endian) {
        this.endian = endian;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setHaveOptChild(boolean haveOptChild) {
        this.haveOptChild = haveOptChild;
    }

    public void setHaveShutOffBoxChild(boolean haveShutOffBoxChild) {
        this.haveShutOffBoxChild = haveShutOffBoxChild;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIemsNo(int iemsNo) {
        this.iemsNo = iemsNo;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setIntervalAddress(String intervalAddress) {
        this.intervalAddress = intervalAddress;
    }

    public void setIntervalFrom(int intervalFrom) {
        this.intervalFrom = intervalFrom;
    }

    public void setIsLogicDelete(boolean isLogicDelete) {
        this.isLogicDelete = isLogicDelete;
    }

    public void setIsOperation(boolean isOperation) {
        this.isOperation = isOperation;
    }

    public void setIsStandard(boolean isStandard) {
        this.isStandard = isStandard;
    }

    /**
     * The only writer of itemType, so this one call moves the bean to a new item type and a new
     * level at once, because getLevel() returns the same field.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setKksCode(String kksCode) {
        this.kksCode = kksCode;
    }

    /**
     * Writes isLastChild; the parameter has the same name as the field, so "this." is needed to
     * reach the field.
     */
    public void setLastChild(boolean isLastChild) {
        this.isLastChild = isLastChild;
    }

    public void setLastSyncTime(int lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLinkHost(String linkHost) {
        this.linkHost = linkHost;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMatrixId(int matrixId) {
        this.matrixId = matrixId;
    }

    public void setMaxDevNum(int maxDevNum) {
        this.maxDevNum = maxDevNum;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public void setNeVersion(String neVersion) {
        this.neVersion = neVersion;
    }

    public void setNetworkingType(int networkingType) {
        this.networkingType = networkingType;
    }

    public void setParentEsnCode(String parentEsnCode) {
        this.parentEsnCode = parentEsnCode;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setParentTypeId(int parentTypeId) {
        this.parentTypeId = parentTypeId;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public void setPowerCode(String powerCode) {
        this.powerCode = powerCode;
    }

    public void setProgressState(String progressState) {
        this.progressState = progressState;
    }

    public void setProtocolAddr(int protocolAddr) {
        this.protocolAddr = protocolAddr;
    }

    public void setPtDenominator(double ptDenominator) {
        this.ptDenominator = ptDenominator;
    }

    public void setPtNumerator(int ptNumerator) {
        this.ptNumerator = ptNumerator;
    }

    public void setPvNum(int pvNum) {
        this.pvNum = pvNum;
    }

    public void setRecvAddr(int recvAddr) {
        this.recvAddr = recvAddr;
    }

    public void setRelatedDevId(int relatedDevId) {
        this.relatedDevId = relatedDevId;
    }

    public void setSIMCode(String SIMCode) {
        this.SIMCode = SIMCode;
    }

    public void setSecondChallengeCode(String secondChallengeCode) {
        this.secondChallengeCode = secondChallengeCode;
    }

    /**
     * The parameter is named set, so it does not shadow the field isSet and the assignment works
     * without "this.".
     */
    public void setSet(boolean set) {
        isSet = set;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSupportIVLicense(boolean supportIVLicense) {
        this.supportIVLicense = supportIVLicense;
    }

    public void setSupportIVScan(boolean supportIVScan) {
        this.supportIVScan = supportIVScan;
    }

    public void setSupportSubscribe(boolean supportSubscribe) {
        this.supportSubscribe = supportSubscribe;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setTheNew(boolean theNew) {
        this.theNew = theNew;
    }

    public void setTwoLevelDomain(int twoLevelDomain) {
        this.twoLevelDomain = twoLevelDomain;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setVenderName(String venderName) {
        this.venderName = venderName;
    }

    public void setVirIp(String virIp) {
        this.virIp = virIp;
    }

    public void setVirPort(int virPort) {
        this.virPort = virPort;
    }

    public void setVoltageClass(String voltageClass) {
        this.voltageClass = voltageClass;
    }
}
