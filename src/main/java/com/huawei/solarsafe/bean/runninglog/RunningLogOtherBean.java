/*
 * Models the reply for a running log's miscellaneous entries: the outer envelope holds the success
 * flag, fail code, message, build code and params, DataBean wraps the list, and each
 * OtherInfoListBean item has an id, an illustration text, a picture reference and the runningLogId
 * it belongs to. Every class here, down to the item, implements Serializable, so the whole reply
 * can pass through Java serialization. The untyped params value must itself be serializable for
 * that to succeed.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.io.Serializable;
import java.util.List;

public class RunningLogOtherBean implements Serializable {

    private String buildCode;
    /**
     * Null unless set, so check it before calling getOtherInfoList().
     */
    private DataBean data;
    private int failCode;
    private String message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable {
        /**
         * Declared as the List interface, so serializing succeeds only if the concrete list is
         * serializable, and its items already are.
         */
        private List<OtherInfoListBean> otherInfoList;

        public List<OtherInfoListBean> getOtherInfoList() {
            return otherInfoList;
        }

        public void setOtherInfoList(List<OtherInfoListBean> otherInfoList) {
            this.otherInfoList = otherInfoList;
        }

        public static class OtherInfoListBean implements Serializable {

            /**
             * Item id from the reply. RunningLogOtherReq's items omit it and set runningLogId once
             * on the request.
             */
            private int id;
            private String illustration;
            private String otherPic;
            private int runningLogId;

            public int getId() {
                return id;
            }

            public String getIllustration() {
                return illustration;
            }

            public String getOtherPic() {
                return otherPic;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIllustration(String illustration) {
                this.illustration = illustration;
            }

            public void setOtherPic(String otherPic) {
                this.otherPic = otherPic;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }
        }
    }
}
