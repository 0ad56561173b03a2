/*
 * Holds the load-distribution reply: the envelope plus one DataBean of six counts, each read by
 * Gson from the key matching its field name.
 */
package com.galtevel.energy.bean.analysis;

/**
 * Load totals of the distribution, in the server's envelope, filled by Gson.
 */
public class HomeOverPowerPreDistributionBean {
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
        private int totalNum;
        private int overPower60;
        private int overPower100;
        private int imBlanceNum;
        /**
         * underPower30 and overPower30 are the counts this reply adds to the four load counts. Any
         * count with a missing key stays 0.
         */
        private int underPower30;
        private int overPower30;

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

        public int getUnderPower30() {
            return underPower30;
        }

        public int getOverPower30() {
            return overPower30;
        }
    }
}
