/*
 * Models a paged reply of running-log summaries: the outer class carries the success flag, fail
 * code, message, build code and params, DataBean carries the paging counters and the current rows,
 * and each ListBean row describes one running log. Only id, happenDate, runningLogName and
 * createrName are strongly typed in a row, and the rest are declared as Object, so their runtime
 * types depend on how the instance was filled. No class here implements Serializable, and no
 * paging value is computed or checked locally.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogListBean {

    private String buildCode;
    /**
     * Null unless set, so guard it before reading the paging fields or the list.
     */
    private DataBean data;
    /**
     * 0 when never set, and success defaults to false.
     */
    private int failCode;
    private String message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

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

    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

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

    public static class DataBean {

        /**
         * Stored as given and never recomputed from total and pageSize. A caller deriving it with
         * integer arithmetic rounds up: total 45 with pageSize 20 gives (45 + 20 - 1) / 20 = 3.
         */
        private int pageCount;
        /**
         * Returned exactly as set, and this class does not fix whether the first page is 0 or 1.
         */
        private int pageNo;
        private int pageSize;
        private int total;
        /**
         * May be null, and nothing here ties its size to pageSize, so check before indexing.
         */
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One summary row that shares field names with RunningLogBaseInfo.DataBean, but several of
         * its fields are Object here instead of String or long, so moving values between the two
         * needs explicit conversion.
         */
        public static class ListBean {

            private Object actualAttendance;
            private Object attendanceRates;
            /**
             * Object here, while RunningLogBaseInfo.DataBean holds createrID as a long, so cast
             * only after an instanceof check.
             */
            private Object createrID;
            private String createrName;
            private Object createTime;
            /**
             * Untyped, unlike typed section lists such as defectInfoList in RunningLogDefectBean,
             * so treat the value as possibly null and of unknown type until it is checked.
             */
            private Object defectInfos;
            private Object devLossInfos;
            /**
             * Primitive long, so it reads 0 when never set, which cannot be told apart from a real
             * 0.
             */
            private long happenDate;
            /**
             * Also primitive, so it is 0 when never set.
             */
            private long id;
            private Object normalServicesInfos;
            private Object operator;
            private Object otherInfos;
            private Object powerFailureInfos;
            private Object powerInfos;
            private Object reporter;
            private String runningLogName;
            private Object shouldAttendance;
            private Object twoLevelDomain;
            /**
             * Object here but a String in RunningLogBaseInfo.DataBean, so handle null before
             * calling toString() for display.
             */
            private Object weather;

            public Object getActualAttendance() {
                return actualAttendance;
            }

            public Object getAttendanceRates() {
                return attendanceRates;
            }

            public Object getCreaterID() {
                return createrID;
            }

            public String getCreaterName() {
                return createrName;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDefectInfos() {
                return defectInfos;
            }

            public Object getDevLossInfos() {
                return devLossInfos;
            }

            public long getHappenDate() {
                return happenDate;
            }

            public long getId() {
                return id;
            }

            public Object getNormalServicesInfos() {
                return normalServicesInfos;
            }

            public Object getOperator() {
                return operator;
            }

            public Object getOtherInfos() {
                return otherInfos;
            }

            public Object getPowerFailureInfos() {
                return powerFailureInfos;
            }

            public Object getPowerInfos() {
                return powerInfos;
            }

            public Object getReporter() {
                return reporter;
            }

            public String getRunningLogName() {
                return runningLogName;
            }

            public Object getShouldAttendance() {
                return shouldAttendance;
            }

            public Object getTwoLevelDomain() {
                return twoLevelDomain;
            }

            public Object getWeather() {
                return weather;
            }

            public void setActualAttendance(Object actualAttendance) {
                this.actualAttendance = actualAttendance;
            }

            public void setAttendanceRates(Object attendanceRates) {
                this.attendanceRates = attendanceRates;
            }

            public void setCreaterID(Object createrID) {
                this.createrID = createrID;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDefectInfos(Object defectInfos) {
                this.defectInfos = defectInfos;
            }

            public void setDevLossInfos(Object devLossInfos) {
                this.devLossInfos = devLossInfos;
            }

            public void setHappenDate(long happenDate) {
                this.happenDate = happenDate;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setNormalServicesInfos(Object normalServicesInfos) {
                this.normalServicesInfos = normalServicesInfos;
            }

            public void setOperator(Object operator) {
                this.operator = operator;
            }

            public void setOtherInfos(Object otherInfos) {
                this.otherInfos = otherInfos;
            }

            public void setPowerFailureInfos(Object powerFailureInfos) {
                this.powerFailureInfos = powerFailureInfos;
            }

            public void setPowerInfos(Object powerInfos) {
                this.powerInfos = powerInfos;
            }

            public void setReporter(Object reporter) {
                this.reporter = reporter;
            }

            public void setRunningLogName(String runningLogName) {
                this.runningLogName = runningLogName;
            }

            public void setShouldAttendance(Object shouldAttendance) {
                this.shouldAttendance = shouldAttendance;
            }

            public void setTwoLevelDomain(Object twoLevelDomain) {
                this.twoLevelDomain = twoLevelDomain;
            }

            public void setWeather(Object weather) {
                this.weather = weather;
            }
        }
    }
}
