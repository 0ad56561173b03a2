/*
 * Models a to-do response: an envelope with success, failure code and message around a data block
 * holding a total and a list of process entries.
 */
package com.galtevel.energy.bean.home;

import java.util.List;

/**
 * The user's to-do tasks for the home page, in the server's envelope, filled by Gson.
 */
public class HomeTodoListBean {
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
         * total is taken as sent and is independent of list; nothing here keeps it equal to
         * getList().size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String procKey;
            private String procName;
            private String procDesc;
            /**
             * A long holds values above 2147483647, such as 13-digit numbers, which an int field
             * could not take.
             */
            private long startTime;

            public String getProcKey() {
                return procKey;
            }

            public String getProcName() {
                return procName;
            }

            public String getProcDesc() {
                return procDesc;
            }

            public long getStartTime() {
                return startTime;
            }
        }
    }
}
