/*
 * Holds one server response (a success flag, a failure code, a message and a data block of four
 * alarm counts) whose fields are set only reflectively from JSON, since the class has no setters.
 */
package com.galtevel.energy.bean.home;

/**
 * Active alarm counts by severity for the home banner, in the server's envelope.
 */
public class HomeGetUserLevMapBean {
    private boolean success;
    private int failedCode;
    private String message;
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
         * Gson matches JSON keys to field names exactly, so the key must be spelled
         * cirticalActiveAlarmNum; any count missing from the response stays 0.
         */
        private int cirticalActiveAlarmNum;
        private int majorActiveAlarmNum;
        private int minorActiveAlarmNum;
        private int promptActiveAlarmNum;

        public int getCirticalActiveAlarmNum() {
            return cirticalActiveAlarmNum;
        }

        public int getMajorActiveAlarmNum() {
            return majorActiveAlarmNum;
        }

        public int getMinorActiveAlarmNum() {
            return minorActiveAlarmNum;
        }

        public int getPromptActiveAlarmNum() {
            return promptActiveAlarmNum;
        }
    }
}
