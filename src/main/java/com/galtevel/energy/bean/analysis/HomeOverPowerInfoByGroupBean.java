/*
 * Holds a reply of per-group overload rows: the success, failedCode and message envelope and a
 * list of DataBean, filled by Gson key by key from the field names.
 */
package com.galtevel.energy.bean.analysis;

import java.util.List;

/**
 * Overload counts by group, in the server's envelope, filled by Gson.
 */
public class HomeOverPowerInfoByGroupBean {
    private boolean success;
    private int failedCode;
    private String message;
    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailedCode() {
        return failedCode;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private int num;
        private String domainName;
        private int totalValtageNum;
        /**
         * The overload count of a row; it stays 0 when missing, as do num and totalValtageNum.
         */
        private int overVoltageNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getDomainName() {
            return domainName;
        }

        /**
         * The only setter, so domainName can be set after parsing while the other values stay as
         * read.
         */
        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public int getTotalValtageNum() {
            return totalValtageNum;
        }

        public int getOverVoltageNum() {
            return overVoltageNum;
        }
    }
}
