/*
 * Maps the server's reply for one running log. The outer class carries the success flag, fail code
 * and message, and DataBean carries the log itself. Gson fills both levels by field name, so the
 * outer class needs only getters. DataBean also has setters and implements Serializable, so it can
 * go through Java serialization apart from the envelope.
 */
package com.huawei.solarsafe.bean.patrol;

import java.io.Serializable;

/**
 * A mobile running log in the server's envelope, filled by Gson.
 */
public class PatrolRunLogDetailsBean {
    /**
     * success and failCode read false and 0 when the reply omits them, because Gson leaves
     * unmatched fields at their defaults.
     */
    private boolean success;
    private int failCode;
    private String message;
    /**
     * Stays null when the reply has no data object, so check it before calling any DataBean
     * getter.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The serial version is fixed, so serialized DataBean instances stay readable as long as
         * the field layout stays compatible.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String logName;
        private String logDetail;
        /**
         * This is a long, so a time value above the int range fits; Gson maps it from a JSON
         * number.
         */
        private long recordDate;
        private String recordId;
        private String recordName;
        private String stationCode;
        private String stationName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogName() {
            return logName;
        }

        public void setLogName(String logName) {
            this.logName = logName;
        }

        public String getLogDetail() {
            return logDetail;
        }

        public void setLogDetail(String logDetail) {
            this.logDetail = logDetail;
        }

        public long getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(long recordDate) {
            this.recordDate = recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRecordName() {
            return recordName;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}
