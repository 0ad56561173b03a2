/*
 * Carries one page of power-factor analysis results: paging figures and a total, summary text
 * lines, per-device chart entries in ChartsBean, and table rows as string maps. The outer object
 * only stores what it is given. Every value, page numbers and counts included, stays a string, so
 * callers must parse before doing arithmetic. ChartsBean and ListBean describe the same per-device
 * record with identical fields.
 */
package com.galtevel.energy.bean.analysis.powerFactor;

import java.util.List;
import java.util.Map;

public class AnalysisPowerFactorInfo {
    private static final String TAG = "AnalysisPowerFactorInfo";

    /**
     * Paging values arrive and stay as text; nothing here parses or range-checks them, so a null
     * or non-numeric value reaches whoever converts it.
     */
    private String pageCount;
    private String pageNo;
    private String pageSize;
    /**
     * Summary lines are kept in the order supplied, and a null list stays null.
     */
    private List<String> summarys;
    private String total;
    private List<ChartsBean> charts;
    /**
     * Each row maps a column key to its text value; this class fixes neither the keys nor the row
     * order, and nothing here ties a row to an entry in charts.
     */
    private List<Map<String, String>> listMap;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public List<Map<String, String>> getListMap() {
        return listMap;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<String> getSummarys() {
        return summarys;
    }

    public String getTotal() {
        return total;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public void setListMap(List<Map<String, String>> listMap) {
        this.listMap = listMap;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSummarys(List<String> summarys) {
        this.summarys = summarys;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One device's entry: its identifiers and name, highest and lowest power factor, the two diff
     * figures and the qualified ratio, all held as strings.
     */
    public static class ChartsBean {
        private String dId;
        private String devName;
        private String maxDiffPowerFactor;
        private String maxPowerFactor;
        private String minDiffPowerFactor;
        private String minPowerFactor;
        private String serialNum;
        /**
         * 计量点功率因数合格率
         */
        private String pQualifiedRatio;

        /**
         * JavaBeans introspection turns getDId into the property DId, not dId, because the first
         * two letters after get are both capitals.
         */
        public String getDId() {
            return dId;
        }

        public String getDevName() {
            return devName;
        }

        public String getMaxDiffPowerFactor() {
            return maxDiffPowerFactor;
        }

        public String getMaxPowerFactor() {
            return maxPowerFactor;
        }

        public String getMinDiffPowerFactor() {
            return minDiffPowerFactor;
        }

        public String getMinPowerFactor() {
            return minPowerFactor;
        }

        /**
         * Same casing rule: the accessor pair names the property PQualifiedRatio while the field
         * is pQualifiedRatio, so field-based and accessor-based mapping use different keys for
         * this value.
         */
        public String getPQualifiedRatio() {
            return pQualifiedRatio;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setDId(String dId) {
            this.dId = dId;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setMaxDiffPowerFactor(String maxDiffPowerFactor) {
            this.maxDiffPowerFactor = maxDiffPowerFactor;
        }

        public void setMaxPowerFactor(String maxPowerFactor) {
            this.maxPowerFactor = maxPowerFactor;
        }

        public void setMinDiffPowerFactor(String minDiffPowerFactor) {
            this.minDiffPowerFactor = minDiffPowerFactor;
        }

        public void setMinPowerFactor(String minPowerFactor) {
            this.minPowerFactor = minPowerFactor;
        }

        public void setPQualifiedRatio(String PQualifiedRatio) {
            this.pQualifiedRatio = PQualifiedRatio;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
    }

    /**
     * Mirror of ChartsBean with the same eight fields and accessors; the two types are unrelated,
     * so a field added or renamed in one must be changed in the other by hand.
     */
    public static class ListBean {

        private String dId;
        private String devName;
        private String maxDiffPowerFactor;
        private String maxPowerFactor;
        private String minDiffPowerFactor;
        private String minPowerFactor;
        private String serialNum;
        /**
         * 计量点功率因数合格率
         */
        private String pQualifiedRatio;

        public String getDId() {
            return dId;
        }

        public String getDevName() {
            return devName;
        }

        public String getMaxDiffPowerFactor() {
            return maxDiffPowerFactor;
        }

        public String getMaxPowerFactor() {
            return maxPowerFactor;
        }

        public String getMinDiffPowerFactor() {
            return minDiffPowerFactor;
        }

        public String getMinPowerFactor() {
            return minPowerFactor;
        }

        public String getPQualifiedRatio() {
            return pQualifiedRatio;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public void setDId(String dId) {
            this.dId = dId;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setMaxDiffPowerFactor(String maxDiffPowerFactor) {
            this.maxDiffPowerFactor = maxDiffPowerFactor;
        }

        public void setMaxPowerFactor(String maxPowerFactor) {
            this.maxPowerFactor = maxPowerFactor;
        }

        public void setMinDiffPowerFactor(String minDiffPowerFactor) {
            this.minDiffPowerFactor = minDiffPowerFactor;
        }

        public void setMinPowerFactor(String minPowerFactor) {
            this.minPowerFactor = minPowerFactor;
        }

        /**
         * The parameter is spelled PQualifiedRatio but is written to the lower-case field
         * pQualifiedRatio, as in ChartsBean.
         */
        public void setPQualifiedRatio(String PQualifiedRatio) {
            this.pQualifiedRatio = PQualifiedRatio;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
    }
}
