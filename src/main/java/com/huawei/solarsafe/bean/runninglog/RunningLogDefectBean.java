/*
 * Models the reply that lists a running log's defect entries: the outer class carries the success
 * flag, fail code, message, build code and params, and its DataBean wraps a list of
 * DefectInfoListBean items. Each item records a defect's text, site, handling method and picture
 * reference, plus its own id and the runningLogId of the log it belongs to. Unlike
 * RunningLogBaseInfo, none of these classes implement Serializable.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

/**
 * Description: 缺陷信息bean类
 */
public class RunningLogDefectBean {

    private String buildCode;
    /**
     * Null unless set, so guard it before calling getDefectInfoList() on it.
     */
    private DataBean data;
    /**
     * 0 when never set, with success false, so an unfilled reply reads as a failure.
     */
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

    public static class DataBean {
        /**
         * May be null as well as empty, so loops over it need a null check first.
         */
        private List<DefectInfoListBean> defectInfoList;

        public List<DefectInfoListBean> getDefectInfoList() {
            return defectInfoList;
        }

        public void setDefectInfoList(List<DefectInfoListBean> defectInfoList) {
            this.defectInfoList = defectInfoList;
        }

        public static class DefectInfoListBean {

            /**
             * Picture reference held as a plain string, and this class neither loads nor checks
             * it.
             */
            private String defectPic;
            private String defects;
            /**
             * Entry id from the reply. RunningLogDefectReq.DefectInfoListBean has no such field
             * and carries runningLogId once on the outer request instead of on each item.
             */
            private int id;
            private String method;
            private int runningLogId;
            private String site;

            public String getDefectPic() {
                return defectPic;
            }

            public String getDefects() {
                return defects;
            }

            public int getId() {
                return id;
            }

            public String getMethod() {
                return method;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public String getSite() {
                return site;
            }

            public void setDefectPic(String defectPic) {
                this.defectPic = defectPic;
            }

            public void setDefects(String defects) {
                this.defects = defects;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setSite(String site) {
                this.site = site;
            }
        }
    }
}
