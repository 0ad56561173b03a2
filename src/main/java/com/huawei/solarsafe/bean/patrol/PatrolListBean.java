/*
 * Mirrors a whole response, envelope and payload together, so Gson can map it directly: success,
 * failCode and message describe the call, and data holds a page of running logs. Every field is
 * private with only a getter, so Gson fills the fields by reflection.
 */
package com.huawei.solarsafe.bean.patrol;

import java.util.List;

/**
 * A page of mobile running logs in the server's envelope, filled by Gson.
 */
public class PatrolListBean {
    private boolean success;
    private int failCode;
    private String message;
    /**
     * Null when the response has no data key, so reading the page needs a null check on data
     * alongside success.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Read from its own key and not derived from list, so it need not equal list.size().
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
            private String id;
            private String logName;
            private String logDetail;
            /**
             * A primitive long, so it reads 0 when the key is missing.
             */
            private long recordDate;
            private String recordId;
            private String recordName;
            private String stationCode;
            private String stationName;

            public String getId() {
                return id;
            }

            public String getLogName() {
                return logName;
            }

            public String getLogDetail() {
                return logDetail;
            }

            public long getRecordDate() {
                return recordDate;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getRecordName() {
                return recordName;
            }

            public String getStationCode() {
                return stationCode;
            }

            public String getStationName() {
                return stationName;
            }
        }
    }
}
