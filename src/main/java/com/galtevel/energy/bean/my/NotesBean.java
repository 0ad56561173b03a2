/*
 * Models a paged notice response: the data block carries a total and a list of notice rows, each
 * set reflectively from JSON keys with the field names.
 */
package com.galtevel.energy.bean.my;

import java.util.List;

/**
 * Page of notices in the server's envelope, filled by Gson.
 */
public class NotesBean {
    private boolean success;
    private int failCode;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Taken as sent; nothing here ties it to list's size.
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
            /**
             * An int id; Gson rejects a value beyond int range with a parse error rather than
             * wrapping it.
             */
            private int id;
            private String topic;
            /**
             * editTime and receivedTime are longs, so 13-digit values fit; each reads 0 when its
             * key is missing.
             */
            private long editTime;
            private String introduceId;
            private long receivedTime;
            /**
             * A JSON true or false binds here; if the key is absent, Gson leaves it false.
             */
            private boolean status;
            private String content;

            public int getId() {
                return id;
            }

            public String getIntroduceId() {
                return introduceId;
            }

            public long getReceivedTime() {
                return receivedTime;
            }

            /**
             * True once the notice has been read.
             */
            public boolean isStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }

            public String getTopic() {
                return topic;
            }

            public long getEditTime() {
                return editTime;
            }
        }
    }
}
