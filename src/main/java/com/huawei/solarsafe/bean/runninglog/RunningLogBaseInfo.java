/*
 * Holds a reply envelope whose data part describes one running log's header: its name, weather,
 * attendance figures, occurrence time, and who reported, operated and created it. The success
 * flag, fail code, message, build code and untyped params sit on the outer class, and the log
 * record sits in the nested DataBean, which is reached through getData(). Both levels implement
 * Serializable, so a filled instance can pass whole through Java serialization.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.io.Serializable;

public class RunningLogBaseInfo implements Serializable {

    private String buildCode;
    /**
     * Null until set, so check isSuccess() and null before reading through getData().
     */
    private DataBean data;
    /**
     * Defaults to 0, and success defaults to false, so an instance that was never filled in reads
     * as an unsuccessful reply with code 0.
     */
    private int failCode;
    private String message;
    /**
     * Typed as Object, so whatever is stored comes back with no compile-time type and must be
     * checked before casting.
     */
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

    /**
     * Declared without static, unlike the nested beans of the sibling classes, so each instance
     * keeps a hidden reference to its enclosing RunningLogBaseInfo. Creating one outside the outer
     * class takes outer.new DataBean(), and serializing it also writes that enclosing object.
     */
    public class DataBean implements Serializable {

        /**
         * A long, so identifiers above the int range used for runningLogId in the section beans
         * still fit here.
         */
        private long id;
        private String runningLogName;
        private String weather;
        /**
         * Both attendance counts and the rate are kept as strings, so any comparison or arithmetic
         * needs parsing first, and nothing here ties the rate to the two counts.
         */
        private String actualAttendance;
        private String shouldAttendance;
        private String attendanceRates;
        /**
         * A raw long rather than a formatted date, and no conversion happens in this class.
         */
        private long happenDate;
        private String reporter;
        private String operator;
        private String createrName;
        private long createrID;

        public long getId() {
            return id;
        }

        public String getRunningLogName() {
            return runningLogName;
        }

        public String getWeather() {
            return weather;
        }

        public String getActualAttendance() {
            return actualAttendance;
        }

        public String getShouldAttendance() {
            return shouldAttendance;
        }

        public String getAttendanceRates() {
            return attendanceRates;
        }

        public long getHappenDate() {
            return happenDate;
        }

        public String getReporter() {
            return reporter;
        }

        public String getOperator() {
            return operator;
        }

        public String getCreaterName() {
            return createrName;
        }

        public long getCreaterID() {
            return createrID;
        }


        public void setId(long id) {
            this.id = id;
        }

        public void setRunningLogName(String runningLogName) {
            this.runningLogName = runningLogName;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setActualAttendance(String actualAttendance) {
            this.actualAttendance = actualAttendance;
        }

        public void setShouldAttendance(String shouldAttendance) {
            this.shouldAttendance = shouldAttendance;
        }

        public void setAttendanceRates(String attendanceRates) {
            this.attendanceRates = attendanceRates;
        }

        public void setHappenDate(long happenDate) {
            this.happenDate = happenDate;
        }

        public void setReporter(String reporter) {
            this.reporter = reporter;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public void setCreaterID(long createrID) {
            this.createrID = createrID;
        }

    }
}
