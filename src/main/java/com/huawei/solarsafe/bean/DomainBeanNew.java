/*
 * Plain data holder for a response envelope: the top level carries a build code, message, params,
 * a fail code and a success flag, and wraps a DataBean that in turn holds system flags and a
 * DomaininfoBean with one domain's settings, location and station-state flags. Every instance
 * field has a getter and a setter that store and return the value as given, with no checks or
 * conversions. Code fills the tree through the setters, and readers walk down it through getData
 * and getDomaininfo, each of which returns null until set.
 */
package com.huawei.solarsafe.bean;

import java.io.Serializable;

public class DomainBeanNew implements Serializable {

    /**
     * Fixed stream version id; Java serialization compares it on read, so changing it makes bytes
     * written under the old value fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1889974747201807573L;

    private String buildCode;
    /**
     * Typed Object, so it holds whatever value was set, whether text, a map or null; readers must
     * check the runtime type with instanceof before casting.
     */
    private Object message;
    private DataBean data;
    private Object params;
    /**
     * Defaults to 0 when never set, so 0 cannot by itself tell an unset code from an explicit
     * zero.
     */
    private int failCode;
    /**
     * Defaults to false, so an envelope whose success was never set reads as failed through
     * isSuccess.
     */
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns null until setData is called; callers reaching into getData().getDomaininfo() need a
     * null check at each step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so a DataBean is created without an outer DomainBeanNew and can be built,
     * passed around or attached later through setData.
     */
    public static class DataBean {

        private boolean isXiexin;
        private boolean isTg;
        private String SystemType;
        private DomaininfoBean domaininfo;
        /**
         * Unlike SystemType, which is a String, this is an Object, so its value type is not fixed
         * and must be checked before a cast.
         */
        private Object SystemCode;

        /**
         * Named isIsXiexin rather than isXiexin so that, under the JavaBeans rule of stripping the
         * is prefix and lowering the next letter, the property name comes out as isXiexin,
         * matching the field; isIsTg follows the same pattern.
         */
        public boolean isIsXiexin() {
            return isXiexin;
        }

        public void setIsXiexin(boolean isXiexin) {
            this.isXiexin = isXiexin;
        }

        public boolean isIsTg() {
            return isTg;
        }

        public void setIsTg(boolean isTg) {
            this.isTg = isTg;
        }

        public String getSystemType() {
            return SystemType;
        }

        public void setSystemType(String SystemType) {
            this.SystemType = SystemType;
        }

        /**
         * Null until setDomaininfo is called; a fresh DataBean has no domain attached.
         */
        public DomaininfoBean getDomaininfo() {
            return domaininfo;
        }

        public void setDomaininfo(DomaininfoBean domaininfo) {
            this.domaininfo = domaininfo;
        }

        public Object getSystemCode() {
            return SystemCode;
        }

        public void setSystemCode(Object SystemCode) {
            this.SystemCode = SystemCode;
        }

        /**
         * Static nested inside DataBean; it is referenced as DomainBeanNew.DataBean.DomaininfoBean
         * and needs no enclosing instance, so it can be filled on its own before being attached.
         */
        public static class DomaininfoBean {

            private String domianPath;
            private int level;
            private int twoLevelDomain;
            private boolean hasStationAlarm;
            private Object check;
            /**
             * Stored as long, so values beyond the int limit of about 2.1 billion fit; modifyTime
             * uses the same type.
             */
            private long createTime;
            /**
             * Radius, longitude and latitude are kept as text; numeric use needs parsing, e.g.
             * Double.parseDouble on "114.06" gives 114.06, and text that is not a number throws
             * NumberFormatException.
             */
            private String radius;
            private String currency;
            private Object domainIP;
            private Object domainLogo;
            private int createuserid;
            private Object curlang;
            private String domainName;
            private String description;
            private String type;
            private Object domianUName;
            private int id;
            private long modifyTime;
            /**
             * id and pid are plain ints with default 0, so a bean never given a pid reports 0
             * through getPid.
             */
            private int pid;
            private String longitude;
            /**
             * childs and the other Object-typed fields here carry no declared element type; a
             * reader must inspect the runtime class before casting, and null is possible.
             */
            private Object childs;
            private Object domainFullName;
            private String latitude;
            private String supportPoor;
            private Object safeBeginDate;
            /**
             * maxUserNum, maxDevNum and maxInstallCap are Object rather than numbers, so an unset
             * limit reads as null instead of 0.
             */
            private Object maxUserNum;
            private Object maxDevNum;
            private Object maxInstallCap;
            private int modifyuserid;
            private Object domainCenterAddress;
            /**
             * The station-state flags are primitive booleans, so each reads false until its setter
             * is called.
             */
            private boolean hasDisconnectedStation;
            private boolean hasHealthyStation;

            public String getDomianPath() {
                return domianPath;
            }

            public void setDomianPath(String domianPath) {
                this.domianPath = domianPath;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getTwoLevelDomain() {
                return twoLevelDomain;
            }

            public void setTwoLevelDomain(int twoLevelDomain) {
                this.twoLevelDomain = twoLevelDomain;
            }

            public boolean isHasStationAlarm() {
                return hasStationAlarm;
            }

            public void setHasStationAlarm(boolean hasStationAlarm) {
                this.hasStationAlarm = hasStationAlarm;
            }

            public Object getCheck() {
                return check;
            }

            public void setCheck(Object check) {
                this.check = check;
            }

            /**
             * Returns 0 when createTime was never set, since long fields default to zero.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getRadius() {
                return radius;
            }

            public void setRadius(String radius) {
                this.radius = radius;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public Object getDomainIP() {
                return domainIP;
            }

            public void setDomainIP(Object domainIP) {
                this.domainIP = domainIP;
            }

            public Object getDomainLogo() {
                return domainLogo;
            }

            public void setDomainLogo(Object domainLogo) {
                this.domainLogo = domainLogo;
            }

            public int getCreateuserid() {
                return createuserid;
            }

            public void setCreateuserid(int createuserid) {
                this.createuserid = createuserid;
            }

            public Object getCurlang() {
                return curlang;
            }

            public void setCurlang(Object curlang) {
                this.curlang = curlang;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Object getDomianUName() {
                return domianUName;
            }

            public void setDomianUName(Object domianUName) {
                this.domianUName = domianUName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            /**
             * Returns the raw Object as stored; no conversion to a list or bean is done here.
             */
            public Object getChilds() {
                return childs;
            }

            public void setChilds(Object childs) {
                this.childs = childs;
            }

            public Object getDomainFullName() {
                return domainFullName;
            }

            public void setDomainFullName(Object domainFullName) {
                this.domainFullName = domainFullName;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getSupportPoor() {
                return supportPoor;
            }

            public void setSupportPoor(String supportPoor) {
                this.supportPoor = supportPoor;
            }

            public Object getSafeBeginDate() {
                return safeBeginDate;
            }

            public void setSafeBeginDate(Object safeBeginDate) {
                this.safeBeginDate = safeBeginDate;
            }

            public Object getMaxUserNum() {
                return maxUserNum;
            }

            public void setMaxUserNum(Object maxUserNum) {
                this.maxUserNum = maxUserNum;
            }

            public Object getMaxDevNum() {
                return maxDevNum;
            }

            public void setMaxDevNum(Object maxDevNum) {
                this.maxDevNum = maxDevNum;
            }

            public Object getMaxInstallCap() {
                return maxInstallCap;
            }

            public void setMaxInstallCap(Object maxInstallCap) {
                this.maxInstallCap = maxInstallCap;
            }

            public int getModifyuserid() {
                return modifyuserid;
            }

            public void setModifyuserid(int modifyuserid) {
                this.modifyuserid = modifyuserid;
            }

            public Object getDomainCenterAddress() {
                return domainCenterAddress;
            }

            public void setDomainCenterAddress(Object domainCenterAddress) {
                this.domainCenterAddress = domainCenterAddress;
            }

            public boolean isHasDisconnectedStation() {
                return hasDisconnectedStation;
            }

            public void setHasDisconnectedStation(boolean hasDisconnectedStation) {
                this.hasDisconnectedStation = hasDisconnectedStation;
            }

            public boolean isHasHealthyStation() {
                return hasHealthyStation;
            }

            /**
             * Like every setter in this tree, stores the argument as is; nothing else in the tree
             * is updated.
             */
            public void setHasHealthyStation(boolean hasHealthyStation) {
                this.hasHealthyStation = hasHealthyStation;
            }
        }
    }
}
