/*
 * Builds a request that pairs a running log id with a list of outage entries, each holding a site,
 * an influence power and outage start and end values. Unlike the reply bean's entries, these carry
 * no id, log id or type of their own.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningNormalInfoReq {
    /**
     * The field is named normalFixList while its accessors say NormalServicesInfoList, so a
     * serializer that reads fields and one that reads accessors would expose different key names.
     */
    private List<NormalServicesInfoListBean> normalFixList;
    private int runningLogId;

    public List<NormalServicesInfoListBean> getNormalServicesInfoList() {
        return normalFixList;
    }

    public int getRunningLogId() {
        return runningLogId;
    }

    public void setNormalServicesInfoList(List<NormalServicesInfoListBean> normalFixList) {
        this.normalFixList = normalFixList;
    }

    public void setRunningLogId(int runningLogId) {
        this.runningLogId = runningLogId;
    }

    public static class NormalServicesInfoListBean {
        private String influencePower;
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
