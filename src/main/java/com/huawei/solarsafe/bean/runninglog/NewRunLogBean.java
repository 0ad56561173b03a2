/*
 * Holds a response envelope for one running log. Status fields (success flag, fail code, message,
 * build code and an untyped params value) wrap a DataBean. The DataBean carries the log's header
 * values and six lists of entries, and each entry type is a nested static class. Every type here
 * only stores and returns values through plain getter and setter pairs, with no checks, defaults
 * or derived values, so the code that fills the bean decides what each field holds. Lists and
 * nested beans are kept by reference, and primitive fields read as 0, 0.0 or false until they are
 * set.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

/**
 * success and failCode are independent primitives, so nothing in this class keeps them consistent
 * with each other or with message.
 */
public class NewRunLogBean {

    private String buildCode;
    /**
     * Null until setData runs, so code that reads log content has to check it before use.
     */
    private DataBean data;
    /**
     * Primitive, so a value that was never set reads as 0 and cannot be told apart from a code
     * that really is 0.
     */
    private int failCode;
    /**
     * May be null, and nothing here fills it in from failCode or success.
     */
    private String message;
    /**
     * Typed as Object, so it can hold whatever the filler supplies; readers must cast it, and a
     * wrong cast fails at run time with ClassCastException.
     */
    private Object params;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * change this envelope's content.
     */
    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    /**
     * Uses the is prefix of the boolean getter convention, while every other accessor here uses
     * get.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    /**
     * Keeps the passed reference without copying, so later changes to that DataBean are visible
     * through this envelope.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Content of one running log: single header values plus six lists, one per entry kind. Each
     * nested entry carries its own runningLogId, and nothing here checks that it matches this
     * bean's id.
     */
    public static class DataBean {

        private int actualAttendance;
        /**
         * Set independently of actualAttendance and shouldAttendance; it is not computed from them
         * here, so changing one of the three does not update the others.
         */
        private double attendanceRates;
        /**
         * Typed as Object, like twoLevelDomain, so its concrete type depends on the filler and
         * must be checked before casting.
         */
        private Object createTime;
        private int createrID;
        private String createrName;
        /**
         * Held as a plain long; this class neither converts it to a date nor checks its range.
         */
        private long happenDate;
        /**
         * A long, while every nested entry's runningLogId is an int, so an id above
         * Integer.MAX_VALUE (2147483647) would wrap if it were cast into one of those fields.
         */
        private long id;
        private String operator;
        private String reporter;
        /**
         * operator, reporter, runningLogName and weather are plain Strings with no length,
         * emptiness or null check.
         */
        private String runningLogName;
        private int shouldAttendance;
        /**
         * Typed as Object, so readers must cast it to whatever type the filler stored.
         */
        private Object twoLevelDomain;
        private String weather;
        /**
         * Each of the six lists stays null until its setter runs, so code that iterates any of
         * them needs a null check as well as handling for an empty list.
         */
        private List<DefectInfosBean> defectInfos;
        private List<DevLossInfosBean> devLossInfos;
        private List<NormalServicesInfosBean> normalServicesInfos;
        private List<OtherInfosBean> otherInfos;
        private List<PowerFailureInfosBean> powerFailureInfos;
        private List<PowerInfosBean> powerInfos;

        public int getActualAttendance() {
            return actualAttendance;
        }

        public double getAttendanceRates() {
            return attendanceRates;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getCreaterID() {
            return createrID;
        }

        public String getCreaterName() {
            return createrName;
        }

        public long getHappenDate() {
            return happenDate;
        }

        public long getId() {
            return id;
        }

        public String getOperator() {
            return operator;
        }

        public String getReporter() {
            return reporter;
        }

        public String getRunningLogName() {
            return runningLogName;
        }

        public int getShouldAttendance() {
            return shouldAttendance;
        }

        public Object getTwoLevelDomain() {
            return twoLevelDomain;
        }

        public String getWeather() {
            return weather;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<DefectInfosBean> getDefectInfos() {
            return defectInfos;
        }

        public List<DevLossInfosBean> getDevLossInfos() {
            return devLossInfos;
        }

        public List<NormalServicesInfosBean> getNormalServicesInfos() {
            return normalServicesInfos;
        }

        public List<OtherInfosBean> getOtherInfos() {
            return otherInfos;
        }

        public List<PowerFailureInfosBean> getPowerFailureInfos() {
            return powerFailureInfos;
        }

        public List<PowerInfosBean> getPowerInfos() {
            return powerInfos;
        }

        public void setActualAttendance(int actualAttendance) {
            this.actualAttendance = actualAttendance;
        }

        public void setAttendanceRates(double attendanceRates) {
            this.attendanceRates = attendanceRates;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreaterID(int createrID) {
            this.createrID = createrID;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public void setHappenDate(long happenDate) {
            this.happenDate = happenDate;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setReporter(String reporter) {
            this.reporter = reporter;
        }

        public void setRunningLogName(String runningLogName) {
            this.runningLogName = runningLogName;
        }

        public void setShouldAttendance(int shouldAttendance) {
            this.shouldAttendance = shouldAttendance;
        }

        public void setTwoLevelDomain(Object twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        /**
         * Keeps the caller's list reference, so the caller and the bean share one list afterwards;
         * passing null clears the field.
         */
        public void setDefectInfos(List<DefectInfosBean> defectInfos) {
            this.defectInfos = defectInfos;
        }

        public void setDevLossInfos(List<DevLossInfosBean> devLossInfos) {
            this.devLossInfos = devLossInfos;
        }

        public void setNormalServicesInfos(List<NormalServicesInfosBean> normalServicesInfos) {
            this.normalServicesInfos = normalServicesInfos;
        }

        public void setOtherInfos(List<OtherInfosBean> otherInfos) {
            this.otherInfos = otherInfos;
        }

        public void setPowerFailureInfos(List<PowerFailureInfosBean> powerFailureInfos) {
            this.powerFailureInfos = powerFailureInfos;
        }

        public void setPowerInfos(List<PowerInfosBean> powerInfos) {
            this.powerInfos = powerInfos;
        }

        /**
         * Free-form entry made of an illustration text and an otherPic string, tied to a log only
         * through runningLogId.
         */
        public static class OtherInfosBean {

            private int id;
            private String illustration;
            /**
             * Stored as a plain String with no format check.
             */
            private String otherPic;
            private int runningLogId;

            public int getId() {
                return id;
            }

            public String getIllustration() {
                return illustration;
            }

            public String getOtherPic() {
                return otherPic;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIllustration(String illustration) {
                this.illustration = illustration;
            }

            public void setOtherPic(String otherPic) {
                this.otherPic = otherPic;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }
        }

        /**
         * Defect entry with site, defect text, method text and a picture string, all of which may
         * be null.
         */
        public static class DefectInfosBean {

            private String defectPic;
            private String defects;
            private int id;
            private String method;
            private int runningLogId;
            private String site;

            public String getDefectPic() {
                return defectPic;
            }

            public String getDefects() {
                return defects;
            }

            public int getId() {
                return id;
            }

            public String getMethod() {
                return method;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public String getSite() {
                return site;
            }

            public void setDefectPic(String defectPic) {
                this.defectPic = defectPic;
            }

            public void setDefects(String defects) {
                this.defects = defects;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setSite(String site) {
                this.site = site;
            }
        }


        /**
         * Device-loss entry whose power figure is a double here, whereas the request-side and
         * RunningEquipment device-loss classes in this package hold totalInfluencePower as a
         * String.
         */
        public static class DevLossInfosBean {

            /**
             * appearDate and repairTime are both longs that are never compared here, so a repair
             * time earlier than the appear date is kept as given.
             */
            private long appearDate;
            private String devID;
            private String devType;
            private String failureCause;
            private int id;
            private long repairTime;
            private int runningLogId;
            private String site;
            /**
             * A double, so an unset value reads as 0.0 and is indistinguishable from a real zero.
             */
            private double totalInfluencePower;

            public long getAppearDate() {
                return appearDate;
            }

            public String getDevID() {
                return devID;
            }

            public String getDevType() {
                return devType;
            }

            public String getFailureCause() {
                return failureCause;
            }

            public int getId() {
                return id;
            }

            public long getRepairTime() {
                return repairTime;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public String getSite() {
                return site;
            }

            public double getTotalInfluencePower() {
                return totalInfluencePower;
            }

            public void setAppearDate(long appearDate) {
                this.appearDate = appearDate;
            }

            public void setDevID(String devID) {
                this.devID = devID;
            }

            public void setDevType(String devType) {
                this.devType = devType;
            }

            public void setFailureCause(String failureCause) {
                this.failureCause = failureCause;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRepairTime(long repairTime) {
                this.repairTime = repairTime;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public void setTotalInfluencePower(double totalInfluencePower) {
                this.totalInfluencePower = totalInfluencePower;
            }
        }

        /**
         * Has the same fields and types as PowerFailureInfosBean, but the two are separate
         * classes, so a value of one can only become the other by copying it field by field.
         */
        public static class NormalServicesInfosBean {

            private int id;
            private double influencePower;
            private long outageEnd;
            /**
             * outageStart and outageEnd are independent longs; no ordering between them is
             * enforced here.
             */
            private long outageStart;
            private int runningLogId;
            private String site;

            public int getId() {
                return id;
            }

            public double getInfluencePower() {
                return influencePower;
            }

            public long getOutageEnd() {
                return outageEnd;
            }

            public long getOutageStart() {
                return outageStart;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public String getSite() {
                return site;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInfluencePower(double influencePower) {
                this.influencePower = influencePower;
            }

            public void setOutageEnd(long outageEnd) {
                this.outageEnd = outageEnd;
            }

            public void setOutageStart(long outageStart) {
                this.outageStart = outageStart;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setSite(String site) {
                this.site = site;
            }
        }

        /**
         * Same layout as NormalServicesInfosBean, and nothing ties the two definitions together,
         * so a field added to one does not appear in the other.
         */
        public static class PowerFailureInfosBean {

            private int id;
            /**
             * A double that reads 0.0 when unset.
             */
            private double influencePower;
            private long outageEnd;
            private long outageStart;
            private int runningLogId;
            private String site;

            public int getId() {
                return id;
            }

            public double getInfluencePower() {
                return influencePower;
            }

            public long getOutageEnd() {
                return outageEnd;
            }

            public long getOutageStart() {
                return outageStart;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public String getSite() {
                return site;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInfluencePower(double influencePower) {
                this.influencePower = influencePower;
            }

            public void setOutageEnd(long outageEnd) {
                this.outageEnd = outageEnd;
            }

            public void setOutageStart(long outageStart) {
                this.outageStart = outageStart;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setSite(String site) {
                this.site = site;
            }
        }

        /**
         * Power figures for one region, all doubles except region, id and runningLogId. None is
         * computed from another here, so totalProductPower is not derived from the monthly or
         * current values.
         */
        public static class PowerInfosBean {

            private double assemblyCapacity;
            private double currentProductPower;
            private int id;
            private double monthlyProductPower;
            private String region;
            private int runningLogId;
            private double totalProductPower;

            public double getAssemblyCapacity() {
                return assemblyCapacity;
            }

            public double getCurrentProductPower() {
                return currentProductPower;
            }

            public int getId() {
                return id;
            }

            public double getMonthlyProductPower() {
                return monthlyProductPower;
            }

            public String getRegion() {
                return region;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public double getTotalProductPower() {
                return totalProductPower;
            }

            public void setAssemblyCapacity(double assemblyCapacity) {
                this.assemblyCapacity = assemblyCapacity;
            }

            public void setCurrentProductPower(double currentProductPower) {
                this.currentProductPower = currentProductPower;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMonthlyProductPower(double monthlyProductPower) {
                this.monthlyProductPower = monthlyProductPower;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setTotalProductPower(double totalProductPower) {
                this.totalProductPower = totalProductPower;
            }
        }
    }
}
