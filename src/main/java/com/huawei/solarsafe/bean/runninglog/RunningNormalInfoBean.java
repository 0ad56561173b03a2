/*
 * Models a service reply that wraps a data payload of outage entries in a status envelope (success
 * flag, failure code, message, build code and an untyped params value). Callers fill it through
 * the setters and read it through the getters. The nested DataBean holds the list, and each
 * NormalServicesInfoListBean describes one outage: a site, an influence power, start and end
 * values and the running log it belongs to. No method does more than store or return its field.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningNormalInfoBean {
    private String buildCode;
    private DataBean data;
    private int failCode;
    private String message;
    /**
     * Typed as Object, so any value may be held here and callers must inspect or cast it
     * themselves.
     */
    private Object params;
    /**
     * Defaults to false, so isSuccess returns false until setSuccess(true) is called.
     */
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
         * Stays null until setNormalServicesInfoList is called, so readers must guard against null
         * as well as an empty list.
         */
        private List<NormalServicesInfoListBean> normalServicesInfoList;

        public List<NormalServicesInfoListBean> getNormalServicesInfoList() {
            return normalServicesInfoList;
        }

        public void setNormalServicesInfoList(List<NormalServicesInfoListBean> normalServicesInfoList) {
            this.normalServicesInfoList = normalServicesInfoList;
        }

        public static class NormalServicesInfoListBean {
            private int id;
            private String influencePower;
            /**
             * Start and end are kept as raw long values; nothing here ties one to the other or
             * checks their order.
             */
            private long outageEnd;
            private long outageStart;
            private int runningLogId;
            private String site;
            /**
             * Starts at 1, so an entry whose type is never set still reports 1 from getType.
             */
            private int type = 1;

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

            public String getSite() {
                return site;
            }

            public int getType() {
                return type;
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

            public void setSite(String site) {
                this.site = site;
            }

            public void setType(int type) {
                this.type = type;
            }

        }

    }
}
