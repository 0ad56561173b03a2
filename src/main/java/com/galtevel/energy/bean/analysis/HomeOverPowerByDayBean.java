/*
 * Holds one day's load reply: the envelope plus a DayBean with counts and an integer list, each
 * read by Gson from the key named like the field.
 */
package com.galtevel.energy.bean.analysis;

import java.util.List;

/**
 * Load totals of one day, in the server's envelope, filled by Gson.
 */
public class HomeOverPowerByDayBean {
    private boolean success;
    private int failedCode;
    private String message;
    /**
     * Filled from the key data, because Gson goes by the field name and not by the type name
     * DayBean. Null when that key is missing.
     */
    private DayBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailedCode() {
        return failedCode;
    }

    public String getMessage() {
        return message;
    }

    public DayBean getData() {
        return data;
    }

    public static class DayBean {
        private int totalNum;
        private int overPower60;
        private int overPower100;
        private int imBlanceNum;
        /**
         * Null when the key is missing. The int counts above fall back to 0 instead.
         */
        private List<Integer> data;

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

        public List<Integer> getData() {
            return data;
        }
    }
}
