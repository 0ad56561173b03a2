/*
 * Holds one day's voltage reply: the envelope plus a DayBean of counts and an integer list, read
 * by Gson by field name.
 */
package com.galtevel.energy.bean.analysis;

import java.util.List;

/**
 * Voltage totals of one day, in the server's envelope, filled by Gson.
 */
public class HomeOverVoltageInfoByDayBean {
    private boolean success;
    private int failedCode;
    private String message;
    /**
     * Filled from the key data, not from the type name. Null when the key is absent.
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
        private int overVoltage10;
        private int lowVoltageUnder10;
        /**
         * Null when its key is missing, while the int counts fall back to 0.
         */
        private List<Integer> data;

        public int getTotalNum() {
            return totalNum;
        }

        public int getOverVoltage10() {
            return overVoltage10;
        }

        public int getLowVoltageUnder10() {
            return lowVoltageUnder10;
        }

        public List<Integer> getData() {
            return data;
        }
    }
}
