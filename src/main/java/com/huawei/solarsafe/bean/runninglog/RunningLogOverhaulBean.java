/*
 * Models the reply listing a running log's outage entries: each PowerFailureInfoListBean item has
 * an id, a site, the affected power as text, start and end times as longs, a numeric type and its
 * runningLogId. The outer class holds the success flag, fail code, message, build code and params,
 * and DataBean wraps the list. None of these classes implement Serializable.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogOverhaulBean {

    private String buildCode;
    /**
     * Null unless set, so guard it before calling getPowerFailureInfoList().
     */
    private DataBean data;
    /**
     * 0 when never set, with success false.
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
        private List<PowerFailureInfoListBean> powerFailureInfoList;

        public List<PowerFailureInfoListBean> getPowerFailureInfoList() {
            return powerFailureInfoList;
        }

        public void setPowerFailureInfoList(List<PowerFailureInfoListBean> powerFailureInfoList) {
            this.powerFailureInfoList = powerFailureInfoList;
        }

        public static class PowerFailureInfoListBean {

            private int id;
            /**
             * Affected power is kept as a string, so totals need parsing first, and no unit is
             * recorded here.
             */
            private String influencePower;
            /**
             * Start and end are independent longs, and the setters store any pair, so an end
             * earlier than the start, or both 0 when never set, reaches callers unchanged. A
             * duration taken as outageEnd - outageStart can therefore be zero or negative: start
             * 5000 and end 2000 gives -3000.
             */
            private long outageEnd;
            private long outageStart;
            private int runningLogId;
            /**
             * Starts at 0, the same as int's default, and the request item in
             * RunningLogOverhaulReq has no type field at all.
             */
            private int type = 0;
            private String site;

            public int getId() {
                return id;
            }

            public String getInfluencePower() {
                return influencePower;
            }

            public long getOutageEnd() {
                return outageEnd;
            }

            public long getOutageStart() {
                return outageStart;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public int getType() {
                return type;
            }

            public String getSite() {
                return site;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInfluencePower(String influencePower) {
                this.influencePower = influencePower;
            }

            public void setOutageEnd(long outageEnd) {
                this.outageEnd = outageEnd;
            }

            public void setOutageStart(long outageStart) {
                this.outageStart = outageStart;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setSite(String site) {
                this.site = site;
            }
        }
    }
}
