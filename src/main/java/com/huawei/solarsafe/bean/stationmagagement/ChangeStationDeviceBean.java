/*
 * Models a device-list reply: an envelope of success, failCode, message and params around a
 * DataBean that groups devices either under a collector entry or in a separate aloneDevs list.
 * Every device, whether collector, child or standalone, is the same CollectorBean type, so one
 * reader handles all three. The two lists and the CollectorListBean members have getters only, so
 * they get values only by reflection or stay null; callers should check each list and each
 * collector before looping.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

public class ChangeStationDeviceBean {

    /**
     * Null when the reply had no data or was never filled; getData passes that null straight to
     * the caller.
     */
    private DataBean data;
    /**
     * Primitive, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int failCode;
    private Object message;
    private Object params;
    /**
     * Defaults to false, so an envelope that was never filled reads as a failure.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, unlike DifferCount in the result bean, so it needs no enclosing instance to
     * be built.
     */
    public static class DataBean {
        /**
         * Devices listed outside any collector; each element uses the same CollectorBean shape as
         * collectors and their children.
         */
        private List<CollectorListBean.CollectorBean> aloneDevs;
        /**
         * One entry per collector, each pairing the collector with its own sub-device list; both
         * an empty list and null are possible, and only the getter exists.
         */
        private List<CollectorListBean> collectorList;

        public List<CollectorListBean.CollectorBean> getAloneDevs() {
            return aloneDevs;
        }

        public List<CollectorListBean> getCollectorList() {
            return collectorList;
        }

        public static class CollectorListBean {

            /**
             * May be null independently of subDevlist, so a group can have children with no
             * collector record or the reverse.
             */
            private CollectorBean collector;
            /**
             * Children of this collector, as a list of the same CollectorBean type; nothing here
             * ties their parentId to the collector's id.
             */
            private List<CollectorBean> subDevlist;

            public CollectorBean getCollector() {
                return collector;
            }

            public List<CollectorBean> getSubDevlist() {
                return subDevlist;
            }

            /**
             * Flat record for one device, with mutable fields and a getter and setter per field
             * except beginDate, which has a setter only.
             */
            public static class CollectorBean {
                private long baudrate;
                /**
                 * Write-only: setBeginDate stores it but no getter returns it, so code outside
                 * this class cannot read it back.
                 */
                private long beginDate;
                private String busiCode;
                private String busiName;
                /**
                 * A double, so fractional values survive; 0.0 when absent.
                 */
                private double capacity;
                private long createDate;
                private String createUser;
                /**
                 * ctNumerator and ctDenominator form a pair of ints, like ptNumerator and
                 * ptDenominator below; dividing them as ints turns 1 over 2 into 0, and a 0
                 * denominator, the default when absent, throws ArithmeticException, so convert to
                 * double and check for zero first.
                 */
                private int ctDenominator;
                private int ctNumerator;
                private int dbShardingId;
                private int devTypeId;
                private int domainId;
                private long endDate;
                private int endian;
                private String esnCode;
                /**
                 * A long id, while parentId is Object, so comparing a child's parent to this id
                 * needs a type check or conversion first.
                 */
                private long id;

                /**
                 * Kept as a String, not a number, so any arithmetic on it needs parsing that may
                 * fail.
                 */
                private String interval;
                /**
                 * latitude and longitude default to 0.0 when absent, a point that cannot be told
                 * apart from a real position at 0, 0.
                 */
                private double latitude;
                private double longitude;
                private String modelVersionCode;
                /**
                 * Typed Object, so its runtime type depends on what set it; null is allowed and is
                 * the default.
                 */
                private Object parentId;
                private int ptDenominator;
                private int ptNumerator;
                private String stationCode;
                private String stationName;
                /**
                 * A String here while dbShardingId is an int, so the two sharding values cannot be
                 * compared directly.
                 */
                private String tableShardingId;
                private int twoLevelDomain;
                private long updateDate;
                private String updateUser;

                public long getBaudrate() {
                    return baudrate;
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

                public long getCreateDate() {
                    return createDate;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public int getCtDenominator() {
                    return ctDenominator;
                }

                public int getCtNumerator() {
                    return ctNumerator;
                }

                public int getDbShardingId() {
                    return dbShardingId;
                }

                public int getDevTypeId() {
                    return devTypeId;
                }

                public int getDomainId() {
                    return domainId;
                }

                public long getEndDate() {
                    return endDate;
                }

                public int getEndian() {
                    return endian;
                }

                public String getEsnCode() {
                    return esnCode;
                }

                public long getId() {
                    return id;
                }

                public String getInterval() {
                    return interval;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public String getModelVersionCode() {
                    return modelVersionCode;
                }

                /**
                 * Returns the Object as stored, so callers cast or convert it themselves.
                 */
                public Object getParentId() {
                    return parentId;
                }

                public int getPtDenominator() {
                    return ptDenominator;
                }

                public int getPtNumerator() {
                    return ptNumerator;
                }

                public String getStationCode() {
                    return stationCode;
                }

                public String getStationName() {
                    return stationName;
                }

                public String getTableShardingId() {
                    return tableShardingId;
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

                public void setBaudrate(long baudrate) {
                    this.baudrate = baudrate;
                }

                public void setBeginDate(long beginDate) {
                    this.beginDate = beginDate;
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

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setCtDenominator(int ctDenominator) {
                    this.ctDenominator = ctDenominator;
                }

                public void setCtNumerator(int ctNumerator) {
                    this.ctNumerator = ctNumerator;
                }

                public void setDbShardingId(int dbShardingId) {
                    this.dbShardingId = dbShardingId;
                }

                public void setDevTypeId(int devTypeId) {
                    this.devTypeId = devTypeId;
                }

                public void setDomainId(int domainId) {
                    this.domainId = domainId;
                }

                public void setEndDate(long endDate) {
                    this.endDate = endDate;
                }

                public void setEndian(int endian) {
                    this.endian = endian;
                }

                public void setEsnCode(String esnCode) {
                    this.esnCode = esnCode;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setInterval(String interval) {
                    this.interval = interval;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }

                public void setModelVersionCode(String modelVersionCode) {
                    this.modelVersionCode = modelVersionCode;
                }

                /**
                 * Accepts any Object, including null, with no conversion to match the long type of
                 * id.
                 */
                public void setParentId(Object parentId) {
                    this.parentId = parentId;
                }

                public void setPtDenominator(int ptDenominator) {
                    this.ptDenominator = ptDenominator;
                }

                public void setPtNumerator(int ptNumerator) {
                    this.ptNumerator = ptNumerator;
                }

                public void setStationCode(String stationCode) {
                    this.stationCode = stationCode;
                }

                public void setStationName(String stationName) {
                    this.stationName = stationName;
                }

                public void setTableShardingId(String tableShardingId) {
                    this.tableShardingId = tableShardingId;
                }

                public void setTwoLevelDomain(int twoLevelDomain) {
                    this.twoLevelDomain = twoLevelDomain;
                }

                public void setUpdateDate(long updateDate) {
                    this.updateDate = updateDate;
                }

                /**
                 * Last setter; like the others it stores the value as given, with no trimming or
                 * null check.
                 */
                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }
            }
        }
    }
}
