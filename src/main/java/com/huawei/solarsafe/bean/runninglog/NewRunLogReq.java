/*
 * Carries the input for a new running log: a map of string header values plus six entry lists. The
 * nested entry types mirror those in NewRunLogBean.DataBean, but they hold power and capacity
 * figures as Strings rather than doubles. The class only stores references through getter and
 * setter pairs. No field is validated, converted or defaulted, so the map and every list start as
 * null. Accessor names follow the response bean's list names while the fields use other names, so
 * readers that go through fields and readers that go through accessors see different property
 * names.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;
import java.util.Map;

/**
 * Accessor names do not match field names: getDefectInfos and setDefectInfos use
 * stationDefectList, getNormalServicesInfos uses normalFixList, getPowerFailureInfos uses
 * outageList, and so on. Renaming either side changes the name that a field-based or an
 * accessor-based mapper uses.
 */
public class NewRunLogReq {
    private List<DefectInfosBean> stationDefectList;
    private List<DevLossInfosBean> devLossList;
    private List<NormalServicesInfosBean> normalFixList;
    private List<OtherInfosBean> otherList;
    private List<PowerFailureInfosBean> outageList;
    private List<PowerInfosBean> powerInfoList;
    /**
     * Every header value is a String keyed by a String, so the caller must format numbers and
     * dates as text; the map is kept by reference, not copied.
     */
    private Map<String, String> runningLog;

    /**
     * Returns stationDefectList, not a field named after the accessor.
     */
    public List<DefectInfosBean> getDefectInfos() {
        return stationDefectList;
    }

    public List<DevLossInfosBean> getDevLossInfos() {
        return devLossList;
    }

    public List<NormalServicesInfosBean> getNormalServicesInfos() {
        return normalFixList;
    }

    public List<OtherInfosBean> getOtherInfos() {
        return otherList;
    }

    /**
     * Returns outageList.
     */
    public List<PowerFailureInfosBean> getPowerFailureInfos() {
        return outageList;
    }

    public List<PowerInfosBean> getPowerInfos() {
        return powerInfoList;
    }

    public Map<String, String> getRunningLog() {
        return runningLog;
    }

    /**
     * Stores the given reference as is; a null argument clears the list.
     */
    public void setDefectInfos(List<DefectInfosBean> stationDefectList) {
        this.stationDefectList = stationDefectList;
    }

    public void setDevLossInfos(List<DevLossInfosBean> devLossList) {
        this.devLossList = devLossList;
    }

    public void setNormalServicesInfos(List<NormalServicesInfosBean> normalFixList) {
        this.normalFixList = normalFixList;
    }

    public void setOtherInfos(List<OtherInfosBean> otherList) {
        this.otherList = otherList;
    }

    public void setPowerFailureInfos(List<PowerFailureInfosBean> outageList) {
        this.outageList = outageList;
    }

    public void setPowerInfos(List<PowerInfosBean> powerInfoList) {
        this.powerInfoList = powerInfoList;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up in this request.
     */
    public void setRunningLog(Map<String, String> runningLog) {
        this.runningLog = runningLog;
    }

    /**
     * Same fields and types as NewRunLogBean.DataBean.OtherInfosBean, yet a separate class, so
     * converting between the two means copying each field.
     */
    public static class OtherInfosBean {

        private int id;
        private String illustration;
        private String otherPic;
        private int runningLogId;

        public int getId() {
            return id;
        }

        public String getIllustration() {
            return illustration;
        }

        public String getOtherPic() {
            return otherPic;
        }

        public int getRunningLogId() {
            return runningLogId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIllustration(String illustration) {
            this.illustration = illustration;
        }

        public void setOtherPic(String otherPic) {
            this.otherPic = otherPic;
        }

        public void setRunningLogId(int runningLogId) {
            this.runningLogId = runningLogId;
        }
    }

    /**
     * Matches the response-side DefectInfosBean field for field, with no numeric values that need
     * converting.
     */
    public static class DefectInfosBean {

        private String defectPic;
        private String defects;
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


    /**
     * Differs from the response-side DevLossInfosBean only in totalInfluencePower, which is a
     * String here. Turning it into a double, for example "12.5" into 12.5, happens outside this
     * class, and a null or non-numeric value is stored as given.
     */
    public static class DevLossInfosBean {

        private long appearDate;
        private String devID;
        private String devType;
        private String failureCause;
        private int id;
        private long repairTime;
        /**
         * An int that reads 0 when the caller never sets it, so an unset value cannot be told
         * apart from an explicit 0.
         */
        private int runningLogId;
        private String site;
        private String totalInfluencePower;

        public long getAppearDate() {
            return appearDate;
        }

        public String getDevID() {
            return devID;
        }

        public String getDevType() {
            return devType;
        }

        public String getFailureCause() {
            return failureCause;
        }

        public int getId() {
            return id;
        }

        public long getRepairTime() {
            return repairTime;
        }

        public int getRunningLogId() {
            return runningLogId;
        }

        public String getSite() {
            return site;
        }

        public String getTotalInfluencePower() {
            return totalInfluencePower;
        }

        public void setAppearDate(long appearDate) {
            this.appearDate = appearDate;
        }

        public void setDevID(String devID) {
            this.devID = devID;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setFailureCause(String failureCause) {
            this.failureCause = failureCause;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRepairTime(long repairTime) {
            this.repairTime = repairTime;
        }

        public void setRunningLogId(int runningLogId) {
            this.runningLogId = runningLogId;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setTotalInfluencePower(String totalInfluencePower) {
            this.totalInfluencePower = totalInfluencePower;
        }
    }

    /**
     * Same layout as PowerFailureInfosBean in this class, with influencePower kept as text.
     */
    public static class NormalServicesInfosBean {

        private int id;
        /**
         * Text rather than a number; null, an empty string and a non-numeric value are all
         * accepted without a check.
         */
        private String influencePower;
        private long outageEnd;
        private long outageStart;
        private int runningLogId;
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

        public void setSite(String site) {
            this.site = site;
        }
    }

    /**
     * Outage entry whose influencePower is a String, where the response-side PowerFailureInfosBean
     * uses a double.
     */
    public static class PowerFailureInfosBean {

        private int id;
        private String influencePower;
        private long outageEnd;
        private long outageStart;
        private int runningLogId;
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

        public void setSite(String site) {
            this.site = site;
        }
    }

    /**
     * All four power and capacity figures are Strings here, where the response-side PowerInfosBean
     * uses doubles; only id and runningLogId stay numeric, as ints that read 0 when unset.
     */
    public static class PowerInfosBean {

        private String assemblyCapacity;
        private String currentProductPower;
        private int id;
        private String monthlyProductPower;
        private String region;
        private int runningLogId;
        /**
         * Not checked against monthlyProductPower or currentProductPower; each figure is stored
         * independently.
         */
        private String totalProductPower;

        public String getAssemblyCapacity() {
            return assemblyCapacity;
        }

        public String getCurrentProductPower() {
            return currentProductPower;
        }

        public int getId() {
            return id;
        }

        public String getMonthlyProductPower() {
            return monthlyProductPower;
        }

        public String getRegion() {
            return region;
        }

        public int getRunningLogId() {
            return runningLogId;
        }

        public String getTotalProductPower() {
            return totalProductPower;
        }

        public void setAssemblyCapacity(String assemblyCapacity) {
            this.assemblyCapacity = assemblyCapacity;
        }

        public void setCurrentProductPower(String currentProductPower) {
            this.currentProductPower = currentProductPower;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonthlyProductPower(String monthlyProductPower) {
            this.monthlyProductPower = monthlyProductPower;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRunningLogId(int runningLogId) {
            this.runningLogId = runningLogId;
        }

        public void setTotalProductPower(String totalProductPower) {
            this.totalProductPower = totalProductPower;
        }
    }
}
