/*
 * Holds the station status reply: the success, failedCode and message envelope plus one DataBean
 * of three counts, each read by Gson from the key named like its field.
 */
package com.galtevel.energy.bean.home;

/**
 * Station counts by state for the home banner, in the server's envelope, filled by Gson.
 */
public class HomeCountStationStatusBean {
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
         * A count whose key is missing stays 0, so it reads the same as no stations in that state.
         */
        private int health;
        private int trouble;
        private int disconnected;

        public int getHealth() {
            return health;
        }

        public int getTrouble() {
            return trouble;
        }

        public int getDisconnected() {
            return disconnected;
        }
    }
}
