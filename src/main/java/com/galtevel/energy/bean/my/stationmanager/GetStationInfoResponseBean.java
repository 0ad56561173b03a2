/*
 * Holds a paged response of station records: data carries pageCount, total, pageSize, pageNo and a
 * list of ListBean entries, beside the status fields buildCode, failCode, message, params and
 * success. Almost every method only stores or returns one field. The one computed method,
 * getStationWebSystemType, reads a record's filterType and sysId and maps them to an int code.
 * When filterType is non-empty it is searched for substrings, otherwise sysId is searched for
 * equal elements, and a fixed precedence picks the code. It calls TextUtils from the Android
 * framework, so the class depends on Android classes.
 */
package com.galtevel.energy.bean.my.stationmanager;

import android.text.TextUtils;

import java.util.List;

public class GetStationInfoResponseBean {

    private String buildCode;
    private DataBean data;
    private int failCode;
    /**
     * message and params are typed Object, so their content is whatever the setter was given and
     * must be type-checked before use.
     */
    private Object message;
    private Object params;
    /**
     * success and failCode are separate fields and nothing here keeps them consistent; for example
     * a false success with failCode 0 can be stored.
     */
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be built without an outer instance; it holds one page of
     * records plus the paging counters.
     */
    public static class DataBean {

        /**
         * Paging values are stored as received; nothing here checks that pageNo lies within
         * pageCount or that list holds at most pageSize items.
         */
        private int pageCount;
        private int total;
        private int pageSize;
        private int pageNo;
        /**
         * Null until setList is called, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * getList returns the stored list and setList keeps the given one, so a change made
         * through either reference shows in the other.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record; primitive fields such as id, domainId, cityId and latitude read as 0 when
         * never set, while String, Object and Long fields read as null.
         */
        public static class ListBean {

            /**
             * Fields typed Object accept a value of any type, so code that reads one must check
             * its runtime type before casting.
             */
            private Object aidType;
            private Object angulation;
            private Object courtsCapacity;
            private Object inverterType;
            private Object stationType;
            private Object areaCode;
            private Object area;
            /**
             * String fields are kept exactly as set, with no trimming, checking or parsing, so a
             * caller needing a number from capacity or storeCapacity must parse it.
             */
            private String stationFullName;
            private int domainId;
            private String stationAddr;
            /**
             * id is a primitive int, so a record whose id was never set reads as 0.
             */
            private int id;
            private String storeCapacity;
            private String stationBriefing;
            private String chargeUserName;
            /**
             * The accessors for this field are isIsLogicDelete and setIsLogicDelete;
             * JavaBeans-style introspection derives the property name from those method names, not
             * from the field name.
             */
            private boolean isLogicDelete;
            private String generateUserCode;
            /**
             * latitude and longitude are primitive doubles, so an unset coordinate reads as 0.0
             * and cannot be told apart from a real zero by its value alone.
             */
            private double latitude;
            /**
             * createDate, devoteDate, safeBeginDate and gridTime are longs, while updateDate is an
             * int; each is stored as given with no conversion.
             */
            private long createDate;
            private long devoteDate;
            private Object operationType;
            private Object updateUser;
            private String combineType;
            private String namePhonetic;
            private String createUser;
            private String linkmanPho;
            private String buildState;
            private String capacity;
            private String stationName;
            private String stationCode;
            private long safeBeginDate;
            private double longitude;
            private Object serviceLocation;
            private String dbShardingId;
            private Object lastSyncTime;
            private String stationLinkman;
            private Object isKeyFocus;
            /**
             * This class has no getter or setter for filterType or sysId, so their only reader
             * here is getStationWebSystemType. A non-empty filterType alone decides that method's
             * result, even when it contains none of the searched substrings: filterType "X" gives
             * 1 whatever sysId holds.
             */
            private String filterType;
            /**
             * Read by getStationWebSystemType only when filterType is null or empty; there each
             * check is List.contains, so only an element equal to the searched string counts, and
             * "iesp_ee_x" does not match "iesp_ee".
             */
            private List<String> sysId;
            private int secDomainId;
            private String domainName;
            private int dataFrom;
            private Object useDefaultPrice;
            private Object enterpriseLevel;
            private int countyId;
            private Object meanAltitude;
            private Object shareStatioName;
            private Object customerCode;
            private Object enterpriseUserType;
            private Object expectRunningPeriod;
            private Object kksCode;
            /**
             * chargeUserId is a boxed Long, unlike the int ids, so it can be null, and unboxing it
             * into a long throws NullPointerException when it is.
             */
            private Long chargeUserId;
            private String shareName;
            private int timeZone;
            private int provinceId;
            private Object shareDevName;
            private Object energyUseType;
            private Object enterpriseRunType;
            private int cityId;
            private String stationPic;
            private Object assemblyLayout;
            private long gridTime;
            private int updateDate;
            private String voltageClass;

            public Object getAidType() {
                return aidType;
            }

            public void setAidType(Object aidType) {
                this.aidType = aidType;
            }

            public Object getAngulation() {
                return angulation;
            }

            public void setAngulation(Object angulation) {
                this.angulation = angulation;
            }

            public Object getCourtsCapacity() {
                return courtsCapacity;
            }

            public void setCourtsCapacity(Object courtsCapacity) {
                this.courtsCapacity = courtsCapacity;
            }

            public Object getInverterType() {
                return inverterType;
            }

            public void setInverterType(Object inverterType) {
                this.inverterType = inverterType;
            }

            public Object getStationType() {
                return stationType;
            }

            public void setStationType(Object stationType) {
                this.stationType = stationType;
            }

            public Object getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(Object areaCode) {
                this.areaCode = areaCode;
            }

            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public String getStationFullName() {
                return stationFullName;
            }

            public void setStationFullName(String stationFullName) {
                this.stationFullName = stationFullName;
            }

            public int getDomainId() {
                return domainId;
            }

            public void setDomainId(int domainId) {
                this.domainId = domainId;
            }

            public String getStationAddr() {
                return stationAddr;
            }

            public void setStationAddr(String stationAddr) {
                this.stationAddr = stationAddr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStoreCapacity() {
                return storeCapacity;
            }

            public void setStoreCapacity(String storeCapacity) {
                this.storeCapacity = storeCapacity;
            }

            public String getStationBriefing() {
                return stationBriefing;
            }

            public void setStationBriefing(String stationBriefing) {
                this.stationBriefing = stationBriefing;
            }

            public String getChargeUserName() {
                return chargeUserName;
            }

            public void setChargeUserName(String chargeUserName) {
                this.chargeUserName = chargeUserName;
            }

            public boolean isIsLogicDelete() {
                return isLogicDelete;
            }

            public void setIsLogicDelete(boolean isLogicDelete) {
                this.isLogicDelete = isLogicDelete;
            }

            public String getGenerateUserCode() {
                return generateUserCode;
            }

            public void setGenerateUserCode(String generateUserCode) {
                this.generateUserCode = generateUserCode;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getDevoteDate() {
                return devoteDate;
            }

            public void setDevoteDate(long devoteDate) {
                this.devoteDate = devoteDate;
            }

            public Object getOperationType() {
                return operationType;
            }

            public void setOperationType(Object operationType) {
                this.operationType = operationType;
            }

            public Object getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }

            public String getCombineType() {
                return combineType;
            }

            public void setCombineType(String combineType) {
                this.combineType = combineType;
            }

            public String getNamePhonetic() {
                return namePhonetic;
            }

            public void setNamePhonetic(String namePhonetic) {
                this.namePhonetic = namePhonetic;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public int getTimeZone() {
                return timeZone;
            }

            public void setTimeZone(int timeZone) {
                this.timeZone = timeZone;
            }

            public String getLinkmanPho() {
                return linkmanPho;
            }

            public void setLinkmanPho(String linkmanPho) {
                this.linkmanPho = linkmanPho;
            }

            public String getBuildState() {
                return buildState;
            }

            public void setBuildState(String buildState) {
                this.buildState = buildState;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public long getSafeBeginDate() {
                return safeBeginDate;
            }

            public void setSafeBeginDate(long safeBeginDate) {
                this.safeBeginDate = safeBeginDate;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public Object getServiceLocation() {
                return serviceLocation;
            }

            public void setServiceLocation(Object serviceLocation) {
                this.serviceLocation = serviceLocation;
            }

            public Object getAssemblyLayout() {
                return assemblyLayout;
            }

            public void setAssemblyLayout(Object assemblyLayout) {
                this.assemblyLayout = assemblyLayout;
            }

            public Long getChargeUserId() {
                return chargeUserId;
            }

            public void setChargeUserId(Long chargeUserId) {
                this.chargeUserId = chargeUserId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public int getCountyId() {
                return countyId;
            }

            public void setCountyId(int countyId) {
                this.countyId = countyId;
            }

            public Object getCustomerCode() {
                return customerCode;
            }

            public void setCustomerCode(Object customerCode) {
                this.customerCode = customerCode;
            }

            public int getDataFrom() {
                return dataFrom;
            }

            public void setDataFrom(int dataFrom) {
                this.dataFrom = dataFrom;
            }

            public String getDbShardingId() {
                return dbShardingId;
            }

            public void setDbShardingId(String dbShardingId) {
                this.dbShardingId = dbShardingId;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public Object getEnergyUseType() {
                return energyUseType;
            }

            public void setEnergyUseType(Object energyUseType) {
                this.energyUseType = energyUseType;
            }

            public Object getEnterpriseLevel() {
                return enterpriseLevel;
            }

            public void setEnterpriseLevel(Object enterpriseLevel) {
                this.enterpriseLevel = enterpriseLevel;
            }

            public Object getEnterpriseRunType() {
                return enterpriseRunType;
            }

            public void setEnterpriseRunType(Object enterpriseRunType) {
                this.enterpriseRunType = enterpriseRunType;
            }

            public Object getEnterpriseUserType() {
                return enterpriseUserType;
            }

            public void setEnterpriseUserType(Object enterpriseUserType) {
                this.enterpriseUserType = enterpriseUserType;
            }

            public Object getExpectRunningPeriod() {
                return expectRunningPeriod;
            }

            public void setExpectRunningPeriod(Object expectRunningPeriod) {
                this.expectRunningPeriod = expectRunningPeriod;
            }

            public long getGridTime() {
                return gridTime;
            }

            public void setGridTime(long gridTime) {
                this.gridTime = gridTime;
            }

            public Object getIsKeyFocus() {
                return isKeyFocus;
            }

            public void setIsKeyFocus(Object isKeyFocus) {
                this.isKeyFocus = isKeyFocus;
            }

            public Object getKksCode() {
                return kksCode;
            }

            public void setKksCode(Object kksCode) {
                this.kksCode = kksCode;
            }

            public Object getLastSyncTime() {
                return lastSyncTime;
            }

            public void setLastSyncTime(Object lastSyncTime) {
                this.lastSyncTime = lastSyncTime;
            }

            public Object getMeanAltitude() {
                return meanAltitude;
            }

            public void setMeanAltitude(Object meanAltitude) {
                this.meanAltitude = meanAltitude;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getSecDomainId() {
                return secDomainId;
            }

            public void setSecDomainId(int secDomainId) {
                this.secDomainId = secDomainId;
            }

            public Object getShareDevName() {
                return shareDevName;
            }

            public void setShareDevName(Object shareDevName) {
                this.shareDevName = shareDevName;
            }

            public String getShareName() {
                return shareName;
            }

            public void setShareName(String shareName) {
                this.shareName = shareName;
            }

            public Object getShareStatioName() {
                return shareStatioName;
            }

            public void setShareStatioName(Object shareStatioName) {
                this.shareStatioName = shareStatioName;
            }

            public String getStationLinkman() {
                return stationLinkman;
            }

            public void setStationLinkman(String stationLinkman) {
                this.stationLinkman = stationLinkman;
            }

            public String getStationPic() {
                return stationPic;
            }

            public void setStationPic(String stationPic) {
                this.stationPic = stationPic;
            }

            public int getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(int updateDate) {
                this.updateDate = updateDate;
            }

            public Object getUseDefaultPrice() {
                return useDefaultPrice;
            }

            public void setUseDefaultPrice(Object useDefaultPrice) {
                this.useDefaultPrice = useDefaultPrice;
            }

            public String getVoltageClass() {
                return voltageClass;
            }

            public void setVoltageClass(String voltageClass) {
                this.voltageClass = voltageClass;
            }

            // Derives the web system type from filterType, or from sysId when filterType is empty.
            public int getStationWebSystemType() {
                // For iesp, microgrid and iclean, a non-empty filterType alone decides, by substring
                // match.
                // Otherwise sysId decides by whole-element match, and a null sysId gives false.
                // TextUtils.isEmpty treats null and "" alike.
                boolean iesp = TextUtils.isEmpty(filterType) ? (sysId != null ? sysId.contains("iesp_ee") : false) : filterType.contains("IE"),
                        microgrid = TextUtils.isEmpty(filterType) ? (sysId != null ? sysId.contains("iesp_microgrid") : false) : filterType.contains("MICROGRID"), iclean = TextUtils.isEmpty(filterType) ?
                        (sysId != null ? sysId.contains("iclean") : false) : filterType.contains("ICLEAN");
                // nation follows the same rule as the three flags above: a filterType substring
                // when filterType is non-empty, otherwise an equal sysId element, and false when
                // both are missing.
                boolean nation;
                // Every flag uses this same empty test to choose its source, so within one call
                // all four read from filterType or all four read from sysId.
                if (TextUtils.isEmpty(filterType)) {
                    if (sysId != null)
                        nation = sysId.contains("iesp_pumping");
                    else
                        nation = false;
                } else {
                    // Substring match, so overlapping codes count: filterType "IESP" contains both
                    // "SP" and "IE", sets nation and iesp together, and returns 8.
                    nation = filterType.contains("SP");
                }

                // The checks run in a fixed order and the first true one wins, so nation outranks
                // everything: filterType "SP,IE,ICLEAN" sets nation, iesp and iclean yet returns
                // 8.
                if (nation) {
                    return 8;
                } else if (iesp && iclean) {
                    // Needs both iesp and iclean; sysId ["iesp_ee", "iclean"] with an empty
                    // filterType returns 7, and this case must stay ahead of the plain iesp check
                    // or it could never be reached.
                    return 7;
                } else if (iesp) {
                    // iesp without iclean returns 6 here even when microgrid is also true, since
                    // the microgrid check comes later; filterType "IE,MICROGRID" therefore gives
                    // 6.
                    return 6;
                } else if (microgrid) {
                    // Reached only when nation and iesp are both false; sysId ["iesp_microgrid"]
                    // with an empty filterType gives 9, since that element does not equal
                    // "iesp_ee" and so leaves iesp false.
                    return 9;
                } else {
                    // Default when no other case applies, including iclean set without iesp, a
                    // null sysId with an empty filterType, or a filterType matching none of the
                    // substrings such as "ICLEAN".
                    return 1;
                }
            }
        }
    }
}
