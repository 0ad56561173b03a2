/*
 * Has the same envelope and counts as the general voltage reply, plus a total and a list of
 * integers. Gson reads each field from the key of the same name.
 */
package com.galtevel.energy.bean.analysis;

import java.util.List;

/**
 * Voltage totals: transformers, those above +10% and those below -10%, in the server's envelope.
 */
public class HomeLowVoltageInfoBean {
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
        private int overVoltage10;
        private int lowVoltageUnder10;
        /**
         * Both total and totalNum are read from the reply, and nothing here relates the two.
         */
        private int total;
        /**
         * Null when its key is missing, unlike the int counts, which fall back to 0.
         */
        private List<Integer> listData;

        public int getTotalNum() {
            return totalNum;
        }

        public int getOverVoltage10() {
            return overVoltage10;
        }

        public int getLowVoltageUnder10() {
            return lowVoltageUnder10;
        }

        public int getTotal() {
            return total;
        }

        public List<Integer> getListData() {
            return listData;
        }
    }
}
