/*
 * Carries one page of current-imbalance results as plain fields with getters and setters and no
 * parsing or logic of its own. Series values are lists of strings, per-row detail comes as
 * ListBean objects or as string-to-string maps, and paging counters are ints, so callers must
 * parse every numeric reading themselves. Nothing here ties the list lengths together or checks
 * total against the rows held, so code reading the lists side by side must check sizes first.
 * Fields stay null or 0 until something sets them.
 */
package com.galtevel.energy.bean.analysis.currentImbalance;

import java.util.List;
import java.util.Map;

public class AnalysisCurrentImbalanceInfo {

    private static final String TAG = "AnalysisCurrentImbalanceInfo";

    /**
     * Each series list holds numbers as text, so an entry may be empty or non-numeric and must be
     * checked before Double.parseDouble or similar.
     */
    private List<String> aData;
    private List<String> bData;
    private List<String> cData;
    private List<String> imbalanceData;
    private List<ListBean> list;
    /**
     * Rows as generic string maps alongside list; nothing here keeps the two in step, so one may
     * be filled while the other is null.
     */
    private List<Map<String, String>> listMap;
    private List<String> neutralCurrentData;
    /**
     * Paging counters read 0 when never set, so guard pageSize against 0 before dividing total by
     * it; for example total 45 with pageSize 20 gives 3 pages when rounded up.
     */
    private int pageNo;
    private int pageSize;
    private String phaseLineType;
    private List<String> summarys;
    private int total;
    private List<String> xData;


    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object.
     * Accessor names capitalise the letter after the prefix (getAData for aData), so bean tools
     * see the property as AData while a field-based mapper sees aData.
     */
    public List<String> getAData() {
        return aData;
    }

    public List<String> getBData() {
        return bData;
    }

    public List<String> getCData() {
        return cData;
    }

    public List<String> getImbalanceData() {
        return imbalanceData;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<Map<String, String>> getListMap() {
        return listMap;
    }

    public List<String> getNeutralCurrentData() {
        return neutralCurrentData;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhaseLineType() {
        return phaseLineType;
    }

    public List<String> getSummarys() {
        return summarys;
    }

    public int getTotal() {
        return total;
    }

    public List<String> getXData() {
        return xData;
    }

    /**
     * Stores the reference as given, so later edits by the caller to the same list show through
     * getAData.
     */
    public void setAData(List<String> aData) {
        this.aData = aData;
    }

    public void setBData(List<String> bData) {
        this.bData = bData;
    }

    public void setCData(List<String> cData) {
        this.cData = cData;
    }

    public void setImbalanceData(List<String> imbalanceData) {
        this.imbalanceData = imbalanceData;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setListMap(List<Map<String, String>> listMap) {
        this.listMap = listMap;
    }

    public void setNeutralCurrentData(List<String> neutralCurrentData) {
        this.neutralCurrentData = neutralCurrentData;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhaseLineType(String phaseLineType) {
        this.phaseLineType = phaseLineType;
    }

    public void setSummarys(List<String> summarys) {
        this.summarys = summarys;
    }

    /**
     * Setting total does not resize or check any of the lists.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * xData is stored as given, with no check that its length matches the other series.
     */
    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    /**
     * One detail row. Nearly every reading, including load rates, currents and ratios, is a
     * String. collectTime is a long and dId an int, so only those two read 0 rather than null when
     * absent.
     */
    public static class ListBean {

        private String aLoadRate;
        private String avgAApparentPower;
        private String avgBApparentPower;
        private String avgCApparentPower;
        private String bLoadRate;
        private String busiCode;
        private String busiName;
        private String cLoadRate;
        /**
         * A whole number kept apart from fmtCollectTimeStr; nothing here derives one from the
         * other, so the two can disagree if only one is set.
         */
        private long collectTime;
        private String connect;
        /**
         * Fields whose second letter is upper case after a one-letter prefix, such as dId, sId,
         * sName and aLoadRate, get accessors like getDId and getSId. Keep that pairing when
         * renaming, since field and accessor names differ in case.
         */
        private int dId;
        private String dbShardingId;
        private String devName;
        private String devTypeId;
        private String domainId;
        private String elcefficiency;
        private String fmtCollectTimeStr;
        private String iQualifiedRatio;
        /**
         * Rates and ratios are text. A row may carry loadRate and the per-phase aLoadRate,
         * bLoadRate and cLoadRate independently, and nothing here computes one from the others.
         */
        private String loadRate;
        /**
         * Per-phase maxima and minima are separate strings; nothing checks that a minimum is not
         * above its maximum, so compare them only after parsing both.
         */
        private String maxAI;
        private String maxBI;
        private String maxCI;
        private String maxIImbalanceAI;
        private String maxIImbalanceBI;
        private String maxIImbalanceCI;
        private String maxIImbalanceSumI3;
        private String maxThreeIImbalanceRatio;
        private String minAI;
        private String minBI;
        private String minCI;
        private String no;
        private String orNum;
        private String planPower;
        private String ratedCapacity;
        private String sId;
        private String sName;
        private String serialNum;
        private String statTime;

        public String getALoadRate() {
            return aLoadRate;
        }

        public String getAvgAApparentPower() {
            return avgAApparentPower;
        }

        public String getAvgBApparentPower() {
            return avgBApparentPower;
        }

        public String getAvgCApparentPower() {
            return avgCApparentPower;
        }

        public String getBLoadRate() {
            return bLoadRate;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public String getBusiName() {
            return busiName;
        }

        public String getCLoadRate() {
            return cLoadRate;
        }

        /**
         * Returns the primitive, so a row without a collect time reads 0, not null.
         */
        public long getCollectTime() {
            return collectTime;
        }

        public String getConnect() {
            return connect;
        }

        /**
         * Returns 0 when unset, which callers cannot tell apart from a real value of 0.
         */
        public int getDId() {
            return dId;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public String getDevName() {
            return devName;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getElcefficiency() {
            return elcefficiency;
        }

        public String getFmtCollectTimeStr() {
            return fmtCollectTimeStr;
        }

        public String getIQualifiedRatio() {
            return iQualifiedRatio;
        }

        public String getLoadRate() {
            return loadRate;
        }

        public String getMaxAI() {
            return maxAI;
        }

        public String getMaxBI() {
            return maxBI;
        }

        public String getMaxCI() {
            return maxCI;
        }

        public String getMaxIImbalanceAI() {
            return maxIImbalanceAI;
        }

        public String getMaxIImbalanceBI() {
            return maxIImbalanceBI;
        }

        public String getMaxIImbalanceCI() {
            return maxIImbalanceCI;
        }

        public String getMaxIImbalanceSumI3() {
            return maxIImbalanceSumI3;
        }

        public String getMaxThreeIImbalanceRatio() {
            return maxThreeIImbalanceRatio;
        }

        public String getMinAI() {
            return minAI;
        }

        public String getMinBI() {
            return minBI;
        }

        public String getMinCI() {
            return minCI;
        }

        public String getNo() {
            return no;
        }

        public String getOrNum() {
            return orNum;
        }

        public String getPlanPower() {
            return planPower;
        }

        public String getRatedCapacity() {
            return ratedCapacity;
        }

        public String getSId() {
            return sId;
        }

        public String getSName() {
            return sName;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getStatTime() {
            return statTime;
        }

        /**
         * Setters store values as given with no trimming or parsing, so a value such as " 12.5"
         * keeps its leading space.
         */
        public void setALoadRate(String aLoadRate) {
            this.aLoadRate = aLoadRate;
        }

        public void setAvgAApparentPower(String avgAApparentPower) {
            this.avgAApparentPower = avgAApparentPower;
        }

        public void setAvgBApparentPower(String avgBApparentPower) {
            this.avgBApparentPower = avgBApparentPower;
        }

        public void setAvgCApparentPower(String avgCApparentPower) {
            this.avgCApparentPower = avgCApparentPower;
        }

        public void setBLoadRate(String bLoadRate) {
            this.bLoadRate = bLoadRate;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setBusiName(String busiName) {
            this.busiName = busiName;
        }

        public void setCLoadRate(String cLoadRate) {
            this.cLoadRate = cLoadRate;
        }

        public void setCollectTime(long collectTime) {
            this.collectTime = collectTime;
        }

        public void setConnect(String connect) {
            this.connect = connect;
        }

        public void setDId(int dId) {
            this.dId = dId;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setElcefficiency(String elcefficiency) {
            this.elcefficiency = elcefficiency;
        }

        public void setFmtCollectTimeStr(String fmtCollectTimeStr) {
            this.fmtCollectTimeStr = fmtCollectTimeStr;
        }

        public void setIQualifiedRatio(String iQualifiedRatio) {
            this.iQualifiedRatio = iQualifiedRatio;
        }

        public void setLoadRate(String loadRate) {
            this.loadRate = loadRate;
        }

        public void setMaxAI(String maxAI) {
            this.maxAI = maxAI;
        }

        public void setMaxBI(String maxBI) {
            this.maxBI = maxBI;
        }

        public void setMaxCI(String maxCI) {
            this.maxCI = maxCI;
        }

        public void setMaxIImbalanceAI(String maxIImbalanceAI) {
            this.maxIImbalanceAI = maxIImbalanceAI;
        }

        public void setMaxIImbalanceBI(String maxIImbalanceBI) {
            this.maxIImbalanceBI = maxIImbalanceBI;
        }

        public void setMaxIImbalanceCI(String maxIImbalanceCI) {
            this.maxIImbalanceCI = maxIImbalanceCI;
        }

        public void setMaxIImbalanceSumI3(String maxIImbalanceSumI3) {
            this.maxIImbalanceSumI3 = maxIImbalanceSumI3;
        }

        public void setMaxThreeIImbalanceRatio(String maxThreeIImbalanceRatio) {
            this.maxThreeIImbalanceRatio = maxThreeIImbalanceRatio;
        }

        public void setMinAI(String minAI) {
            this.minAI = minAI;
        }

        public void setMinBI(String minBI) {
            this.minBI = minBI;
        }

        public void setMinCI(String minCI) {
            this.minCI = minCI;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrNum(String orNum) {
            this.orNum = orNum;
        }

        public void setPlanPower(String planPower) {
            this.planPower = planPower;
        }

        public void setRatedCapacity(String ratedCapacity) {
            this.ratedCapacity = ratedCapacity;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        /**
         * statTime stays text and is kept apart from collectTime and fmtCollectTimeStr.
         */
        public void setStatTime(String statTime) {
            this.statTime = statTime;
        }
    }
}
