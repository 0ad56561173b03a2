/*
 * Holds one paged result of per-device grid frequency statistics: a list of chart rows, summary
 * text lines, a list of string maps and the page counters. Every field is a plain reference that
 * its accessor pair sets and reads with no checks and no copying, so a list a caller sets is the
 * same object later returned. All page counters and all per-device figures are kept as String
 * values, so callers must parse them and must handle null for any value never set. ChartsBean and
 * ListBean carry the same eight per-device fields and accessors.
 */
package com.galtevel.energy.bean.analysis.gridFrequency;

import java.util.List;
import java.util.Map;

public class AnalysisGridFrenquencyInfo {
    private static final String TAG = "AnalysisGridFrenquencyInfo";

    /**
     * Per-device rows; stays null until setCharts is called, so callers must check it before
     * iterating.
     */
    private List<ChartsBean> charts;
    /**
     * pageCount, pageNo, pageSize and total are text rather than numbers: a value such as "3" must
     * be parsed before any arithmetic, and any of them may be null or not numeric.
     */
    private String pageCount;
    private String pageNo;
    private String pageSize;
    /**
     * Free-form summary lines, kept in the order the setter's list holds them.
     */
    private List<String> summarys;
    private String total;
    /**
     * Each map stands for one row keyed by column name; this class enforces no set of keys, so a
     * row may hold any keys the setter was given.
     */
    private List<Map<String,String>> listMap;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by every other holder of this object.
     */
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
     * One device's statistics: maximum and minimum frequency, maximum and minimum difference, and
     * the qualified ratio, all as unparsed text that may be null. serialNum and dId are separate
     * fields, and nothing here keeps them consistent with each other.
     */
    public static class ChartsBean {

        private String serialNum;
        private String dId;
        private String devName;
        private String maxGridFrequency;
        private String minGridFrequency;
        private String maxDiffGridFrequency;
        private String minDiffGridFrequency;
        private String fQualifiedRatio;

        /**
         * The getter names capitalise the leading lowercase letter of dId and fQualifiedRatio, as
         * in getDId and getFQualifiedRatio, so bean introspection reports these properties as DId
         * and FQualifiedRatio rather than dId and fQualifiedRatio.
         */
        public String getDId() {
            return dId;
        }

        public String getDevName() {
            return devName;
        }

        public String getFQualifiedRatio() {
            return fQualifiedRatio;
        }

        public String getMaxDiffGridFrequency() {
            return maxDiffGridFrequency;
        }

        public String getMaxGridFrequency() {
            return maxGridFrequency;
        }

        public String getMinDiffGridFrequency() {
            return minDiffGridFrequency;
        }

        public String getMinGridFrequency() {
            return minGridFrequency;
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

        public void setFQualifiedRatio(String fQualifiedRatio) {
            this.fQualifiedRatio = fQualifiedRatio;
        }

        public void setMaxDiffGridFrequency(String maxDiffGridFrequency) {
            this.maxDiffGridFrequency = maxDiffGridFrequency;
        }

        public void setMaxGridFrequency(String maxGridFrequency) {
            this.maxGridFrequency = maxGridFrequency;
        }

        public void setMinDiffGridFrequency(String minDiffGridFrequency) {
            this.minDiffGridFrequency = minDiffGridFrequency;
        }

        public void setMinGridFrequency(String minGridFrequency) {
            this.minGridFrequency = minGridFrequency;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
    }

    /**
     * Declares the same eight text fields as ChartsBean, with matching getters and setters, only
     * in a different field order; that order does not change what any accessor returns.
     */
    public static class ListBean{

        private String dId;
        private String devName;
        private String maxGridFrequency;
        private String minGridFrequency;
        private String maxDiffGridFrequency;
        private String minDiffGridFrequency;
        private String serialNum;
        private String fQualifiedRatio;

        public String getDId() {
            return dId;
        }

        public String getDevName() {
            return devName;
        }

        public String getFQualifiedRatio() {
            return fQualifiedRatio;
        }

        public String getMaxDiffGridFrequency() {
            return maxDiffGridFrequency;
        }

        public String getMaxGridFrequency() {
            return maxGridFrequency;
        }

        public String getMinDiffGridFrequency() {
            return minDiffGridFrequency;
        }

        public String getMinGridFrequency() {
            return minGridFrequency;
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

        public void setFQualifiedRatio(String fQualifiedRatio) {
            this.fQualifiedRatio = fQualifiedRatio;
        }

        public void setMaxDiffGridFrequency(String maxDiffGridFrequency) {
            this.maxDiffGridFrequency = maxDiffGridFrequency;
        }

        public void setMaxGridFrequency(String maxGridFrequency) {
            this.maxGridFrequency = maxGridFrequency;
        }

        public void setMinDiffGridFrequency(String minDiffGridFrequency) {
            this.minDiffGridFrequency = minDiffGridFrequency;
        }

        public void setMinGridFrequency(String minGridFrequency) {
            this.minGridFrequency = minGridFrequency;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }
    }
}
