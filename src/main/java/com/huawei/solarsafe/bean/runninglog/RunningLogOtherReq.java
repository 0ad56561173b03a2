/*
 * Builds a request carrying a running log's miscellaneous entries: a list of items holding only an
 * illustration text and a picture reference, under one runningLogId on the outer object.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogOtherReq {

    // Serialized as otherList; the accessors keep the otherInfoList names.
    private List<OtherInfoListBean> otherList;
    /**
     * 0 when never set, and because the items have no log id of their own, this is their only link
     * to the log.
     */
    private int runningLogId;

    public List<OtherInfoListBean> getOtherInfoList() {
        return otherList;
    }

    public int getRunningLogId() {
        return runningLogId;
    }

    public void setOtherInfoList(List<OtherInfoListBean> otherInfoList) {
        this.otherList = otherInfoList;
    }

    public void setRunningLogId(int runningLogId) {
        this.runningLogId = runningLogId;
    }

    /**
     * Not Serializable, unlike the reply item in RunningLogOtherBean, and without its id and
     * runningLogId, so reply items cannot be reused here without copying the two strings across.
     */
    public static class OtherInfoListBean {

        private String illustration;
        private String otherPic;

        public String getIllustration() {
            return illustration;
        }

        public String getOtherPic() {
            return otherPic;
        }

        public void setIllustration(String illustration) {
            this.illustration = illustration;
        }

        public void setOtherPic(String otherPic) {
            this.otherPic = otherPic;
        }
    }
}
