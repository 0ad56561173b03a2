/*
 * Holds the defect reply: the envelope plus one DataBean of four counts, lvl1 to lvl4, each read
 * by Gson from the key with the same name.
 */
package com.galtevel.energy.bean.home;

/**
 * Defect counts by level for the home banner, in the server's envelope, filled by Gson.
 */
public class HomeDefectArrayBean {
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
         * A level whose key is missing stays 0, so an absent level looks like zero defects.
         */
        private int lvl1;
        private int lvl2;
        private int lvl3;
        private int lvl4;

        public int getLvl1() {
            return lvl1;
        }

        public int getLvl2() {
            return lvl2;
        }

        public int getLvl3() {
            return lvl3;
        }

        public int getLvl4() {
            return lvl4;
        }
    }
}
