/*
 * Builds a request carrying one running log's defect entries: a list of text-only items (defect
 * text, site, method, picture reference) under a single runningLogId set on the outer object.
 * Unlike the reply items in RunningLogDefectBean, these items carry no id and no per-item
 * runningLogId.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogDefectReq {

    // Serialized as stationDefectList; the accessors keep the defectInfoList names.
    private List<DefectInfoListBean> stationDefectList;
    /**
     * Defaults to 0 when never set, and because the items hold no log id, this value is their only
     * link to a log.
     */
    private int runningLogId;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request.
     */
    public List<DefectInfoListBean> getDefectInfoList() {
        return stationDefectList;
    }

    public int getRunningLogId() {
        return runningLogId;
    }

    public void setDefectInfoList(List<DefectInfoListBean> defectInfoList) {
        this.stationDefectList = defectInfoList;
    }

    public void setRunningLogId(int runningLogId) {
        this.runningLogId = runningLogId;
    }

    public static class DefectInfoListBean {

        private String defectPic;
        private String defects;
        private String method;
        private String site;

        public String getDefectPic() {
            return defectPic;
        }

        public String getDefects() {
            return defects;
        }

        public String getMethod() {
            return method;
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

        public void setMethod(String method) {
            this.method = method;
        }

        public void setSite(String site) {
            this.site = site;
        }
    }
}
