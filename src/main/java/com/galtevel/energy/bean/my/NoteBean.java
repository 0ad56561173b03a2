/*
 * Holds one notice response: success flag, failure code and a data block with topic, content,
 * introduceId and an edit time, all set reflectively from same-named JSON keys.
 */
package com.galtevel.energy.bean.my;

/**
 * A notice in the server's envelope, filled by Gson.
 */
public class NoteBean {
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
        private String topic;
        private String content;
        private String introduceId;
        /**
         * A long, so 13-digit values fit; if the key is absent it reads 0.
         */
        private long editTime;

        public String getTopic() {
            return topic;
        }

        public String getContent() {
            return content;
        }

        public String getIntroduceId() {
            return introduceId;
        }

        public long getEditTime() {
            return editTime;
        }
    }
}
