/*
 * Builds a request carrying a running log's outage entries: items with a site, the affected power
 * and start and end times, grouped under one runningLogId on the outer object. Compared with the
 * reply items in RunningLogOverhaulBean, these drop id, runningLogId and type.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogOverhaulReq {

    // Serialized as outageList; the accessors keep the powerFailureInfoList names.
    private List<PowerFailureInfoListBean> outageList;
    /**
     * 0 when never set, and it is the items' only tie to a log.
     */
    private int runningLogId;

    /**
     * Returns the stored list by reference, so edits through it change this request.
     */
    public List<PowerFailureInfoListBean> getPowerFailureInfoList() {
        return outageList;
    }

    public int getRunningLogId() {
        return runningLogId;
    }

    public void setPowerFailureInfoList(List<PowerFailureInfoListBean> powerFailureInfoList) {
        this.outageList = powerFailureInfoList;
    }

    public void setRunningLogId(int runningLogId) {
        this.runningLogId = runningLogId;
    }

    public static class PowerFailureInfoListBean {

        private String influencePower;
        /**
         * Both longs default to 0, and nothing here orders them, so the getters return whatever
         * pair was set.
         */
        private long outageEnd;
        private long outageStart;
        private String site;

        public String getInfluencePower() {
            return influencePower;
        }

        public long getOutageEnd() {
            return outageEnd;
        }

        public long getOutageStart() {
            return outageStart;
        }

        public String getSite() {
            return site;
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

        public void setSite(String site) {
            this.site = site;
        }
    }
}
