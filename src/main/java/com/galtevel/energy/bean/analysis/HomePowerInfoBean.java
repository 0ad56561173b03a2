/*
 * Holds the load totals reply as the envelope plus a single DataBean of four counts, each filled
 * by Gson from the key with the field's name.
 */
package com.galtevel.energy.bean.analysis;

/**
 * Load totals: transformers, those above 60% and 100% load and the unbalanced ones, in the server's envelope.
 */
public class HomePowerInfoBean {
    private boolean success;
    private int failedCode;
    private String message;
    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailedCode() {
        return failedCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any count whose key is missing stays 0, so an absent value reads the same as zero.
         */
        private int totalNum;
        private int overPower60;
        private int overPower100;
        private int imBlanceNum;

        public int getTotalNum() {
            return totalNum;
        }

        public int getOverPower60() {
            return overPower60;
        }

        public int getOverPower100() {
            return overPower100;
        }

        public int getImBlanceNum() {
            return imBlanceNum;
        }
    }
}
