/*
 * Holds one page of station ledger records parsed from a JSON response. parseJson copies the
 * paging counts total, pageNo and pageSize from the top-level object, then, if a "list" array is
 * present, passes that array to the shared Gson instance to build StationLedgerBean items. Each
 * StationLedgerBean is a flat record that Gson fills by reflection. Apart from getOverdueDate,
 * which derives a day count from contractEndDate and the current clock, its methods only store and
 * return values. parseJson can be called again on the same instance, and each call overwrites the
 * three counts.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * A BaseEntity subclass that parseJson fills from a JSONObject; the public setters let the same
 * fields be filled or changed without parsing.
 */
public class StationLedgerListBean extends BaseEntity {

    /**
     * The paging counters are taken as the server sends them, and nothing here checks them against
     * each other or against the size of list.
     */
    private int total;
    private int pageSize;
    private int pageNo;
    /**
     * Stays null when the parsed JSON has no "list" array, so callers must check for null
     * before iterating. UserLedgerListBean differs: it starts from an empty list.
     */
    private List<StationLedgerBean> list;

    public List<StationLedgerBean> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // SafeJson wraps the object only for the three counters; the list step below reads
        // jsonObject directly.
        SafeJson safeJson = new SafeJson(jsonObject);
        // The counters are set even when the list step below is skipped or throws, so they can
        // describe a page whose records were not read.
        this.setTotal(safeJson.optInt("total"));
        this.setPageNo(safeJson.optInt("pageNo"));
        this.setPageSize(safeJson.optInt("pageSize"));
        // The test checks for a "list" key holding an array. When the key is missing, null or not
        // an array, the records are skipped and list keeps its current value.
        if ( jsonObject.optJSONArray("list") != null){
            // The array is turned back into text and parsed again by Gson, and the anonymous
            // TypeToken subclass keeps the element type StationLedgerBean, which plain List.class
            // would lose. getJSONArray cannot fail here because optJSONArray has just found an
            // array under the same key. If an element's values don't match the field types, Gson
            // throws, and parseJson exits with the counters already updated and list unchanged,
            // since the assignment happens only after fromJson returns.
            this.list = GsonProvider.getGson().fromJson(jsonObject.getJSONArray("list").toString(),new TypeToken<List<StationLedgerBean>>(){}.getType());
        }
        // Returns false on every path, whether or not records were read, so the result says
        // nothing about the parse.
        return false;
    }

    /**
     * The server result passed in is dropped; unlike UserLedgerListBean, this bean keeps no copy
     * of it.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Stores the caller's list reference as is, with no copy, so later changes to that list show
     * through getList.
     */
    public void setList(List<StationLedgerBean> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

 /**
  * One station ledger record, which Gson fills field by field from an element of the "list" array.
  * With Gson's default naming, each field takes the JSON key of the same name, so renaming a field
  * silently stops it being filled. Because the class implements Serializable, every value it
  * holds, including whatever Gson places in the Object fields, must itself be serializable for
  * Java serialization to succeed.
  */
 public static class StationLedgerBean implements Serializable{

     private String attribute1;
     private String attribute2;
     private String attribute3;
     private String attribute4;
     private String attribute5;
     private String buildState;
     private String contactTel;
     /**
      * getOverdueDate treats contractEndDate as milliseconds since the epoch, comparing it with
      * System.currentTimeMillis(). As a boxed Long, it stays null when the key is absent, and
      * getOverdueDate returns 0 in that case.
      */
     private Long contractEndDate;
     private Long contractStartDate;
     private Long courtsCapacity;
     /**
      * courtsCapacity and courtsCapacityStr are separate JSON keys, and nothing in this class
      * derives one from the other. The same holds for the other Str pairs, such as courtsTypeStr
      * and courtsUserNumStr.
      */
     private String courtsCapacityStr;
     private String courtsManager;
     private String courtsNum;
     /**
      * Boxed Integer, so a missing or null value stays null, and unboxing it into an int throws
      * NullPointerException.
      */
     private Integer courtsType;
     private String courtsTypeStr;
     private Long courtsUserNum;
     private String courtsUserNumStr;
     /**
      * Primitive int: Gson leaves it at 0 when the key is missing or null, so 0 can't be told
      * apart from a real 0.
      */
     private int createSource;
     private Long createTime;
     /**
      * Object-typed, so Gson stores whatever JSON value arrives, whether text, number, array or
      * object, and callers must check its runtime type before casting. The same holds for
      * eletricTestStatus, omLevelStr, stationNum and updateUserId.
      */
     private Object createUserId;
     private String dataUploadType;
     /**
      * Like createSource, this is a primitive int that reads as 0 when the key is missing or null.
      */
     private int domainId;
     private String domainName;
     /**
      * Each cycle value and its TimeType arrive as separate strings, and nothing here combines
      * them; inspectionCycle works the same way.
      */
     private String electricTestCycle;
     private String electricTestCycleTimeType;
     private Object eletricTestStatus;
     private String enterpriseId;
     private String enterpriseName;
     private String expansionService;
     private String hirerContactName;
     private String hirerContactTel;
     private String hvDistCabinetNum;
     private String inspectionCycle;
     private String inspectionCycleTimeType;
     private String inspectionNum;
     private Long installDate;
     /**
      * isAutomatic and isStopInspect hold text, not booleans, so callers compare the string values
      * the server sends.
      */
     private String isAutomatic;
     private String isStopInspect;
     private Long lastElectricTestDate;
     /**
      * latitude and longitude are kept as text, so any numeric use needs parsing and must allow
      * for null or non-numeric values.
      */
     private String latitude;
     private String ledgerUserId;
     private String ledgerUserName;
     private String longitude;
     private String lvDistCabinetNum;
     private String omContactName;
     private String omContactTel;
     private String omEnterpriseId;
     private String omEnterpriseName;
     private String omLevel;
     private Object omLevelStr;
     private String omScheme;
     private String powerSupplyWay;
     private String priceScheme;
     private String projectSrc;
     private String remark;
     private Long safeStartDate;
     private String stationAddress;
     private String stationArea;
     private String stationName;
     private Object stationNum;
     private String stationPic;
     private String stationType;
     private String sysShortCircuitCapacity;
     private String transformerCapacity;
     private String transformerNum;
     private Long updateTime;
     private Object updateUserId;
     private Long validDate;
     private String voltageLevel;
     private String workspace;
     private String sId;

     public String getAttribute1() {
         return attribute1;
     }

     public String getAttribute2() {
         return attribute2;
     }

     public String getAttribute3() {
         return attribute3;
     }

     public String getAttribute4() {
         return attribute4;
     }

     public String getAttribute5() {
         return attribute5;
     }

     public String getBuildState() {
         return buildState;
     }

     public String getContactTel() {
         return contactTel;
     }

     public Long getContractEndDate() {
         return contractEndDate;
     }

     public Long getContractStartDate() {
         return contractStartDate;
     }

     public Long getCourtsCapacity() {
         return courtsCapacity;
     }

     public String getCourtsCapacityStr() {
         return courtsCapacityStr;
     }

     public String getCourtsManager() {
         return courtsManager;
     }

     public String getCourtsNum() {
         return courtsNum;
     }

     public Integer getCourtsType() {
         return courtsType;
     }

     public String getCourtsTypeStr() {
         return courtsTypeStr;
     }

     public Long getCourtsUserNum() {
         return courtsUserNum;
     }

     public String getCourtsUserNumStr() {
         return courtsUserNumStr;
     }

     public int getCreateSource() {
         return createSource;
     }

     public Long getCreateTime() {
         return createTime;
     }

     public Object getCreateUserId() {
         return createUserId;
     }

     public String getDataUploadType() {
         return dataUploadType;
     }

     public int getDomainId() {
         return domainId;
     }

     public String getDomainName() {
         return domainName;
     }

     public String getElectricTestCycle() {
         return electricTestCycle;
     }

     public String getElectricTestCycleTimeType() {
         return electricTestCycleTimeType;
     }

     public Object getEletricTestStatus() {
         return eletricTestStatus;
     }

     public String getEnterpriseId() {
         return enterpriseId;
     }

     public String getEnterpriseName() {
         return enterpriseName;
     }

     public String getExpansionService() {
         return expansionService;
     }

     public String getHirerContactName() {
         return hirerContactName;
     }

     public String getHirerContactTel() {
         return hirerContactTel;
     }

     public String getHvDistCabinetNum() {
         return hvDistCabinetNum;
     }

     public String getInspectionCycle() {
         return inspectionCycle;
     }

     public String getInspectionCycleTimeType() {
         return inspectionCycleTimeType;
     }

     public String getInspectionNum() {
         return inspectionNum;
     }

     public Long getInstallDate() {
         return installDate;
     }

     public String getIsAutomatic() {
         return isAutomatic;
     }

     public String getIsStopInspect() {
         return isStopInspect;
     }

     public Long getLastElectricTestDate() {
         return lastElectricTestDate;
     }

     public String getLatitude() {
         return latitude;
     }

     public String getLedgerUserId() {
         return ledgerUserId;
     }

     public String getLedgerUserName() {
         return ledgerUserName;
     }

     public String getLongitude() {
         return longitude;
     }

     public String getLvDistCabinetNum() {
         return lvDistCabinetNum;
     }

     public String getOmContactName() {
         return omContactName;
     }

     public String getOmContactTel() {
         return omContactTel;
     }

     public String getOmEnterpriseId() {
         return omEnterpriseId;
     }

     public String getOmEnterpriseName() {
         return omEnterpriseName;
     }

     public String getOmLevel() {
         return omLevel;
     }

     public Object getOmLevelStr() {
         return omLevelStr;
     }

     public String getOmScheme() {
         return omScheme;
     }

     // Days left until the contract ends, rounded up; 0 when no end date is set.
     public int getOverdueDate() {
         // A null or non-positive end date counts as unset and returns 0. The formula below also
         // yields 0 for a contract that ended within the last day, so 0 alone does not tell the
         // two cases apart.
         if (contractEndDate==null || contractEndDate<=0){
             return 0;
         }
         // The cast to double happens before dividing, so the fraction survives; long division
         // would truncate 1.5 days to 1 before rounding. An end 1.5 days ahead gives 129,600,000 /
         // 86,400,000 = 1.5, which rounds up to 2. An end 1.5 days past gives -1.5, which
         // Math.ceil raises to -1, so overdue contracts return negative counts. The result depends
         // on the clock, so two calls can differ.
         return (int) Math.ceil((double)(contractEndDate-System.currentTimeMillis())/(24*60*60*1000));
     }

     public String getPowerSupplyWay() {
         return powerSupplyWay;
     }

     public String getPriceScheme() {
         return priceScheme;
     }

     public String getProjectSrc() {
         return projectSrc;
     }

     public String getRemark() {
         return remark;
     }

     public Long getSafeStartDate() {
         return safeStartDate;
     }

     public String getStationAddress() {
         return stationAddress;
     }

     public String getStationArea() {
         return stationArea;
     }

     public String getStationName() {
         return stationName;
     }

     public Object getStationNum() {
         return stationNum;
     }

     public String getStationPic() {
         return stationPic;
     }

     public String getStationType() {
         return stationType;
     }

     public String getSysShortCircuitCapacity() {
         return sysShortCircuitCapacity;
     }

     public String getTransformerCapacity() {
         return transformerCapacity;
     }

     public String getTransformerNum() {
         return transformerNum;
     }

     public Long getUpdateTime() {
         return updateTime;
     }

     public Object getUpdateUserId() {
         return updateUserId;
     }

     public Long getValidDate() {
         return validDate;
     }

     public String getVoltageLevel() {
         return voltageLevel;
     }

     public String getWorkspace() {
         return workspace;
     }

     /**
      * Gson fills sId through the field, not through this accessor, so the lowercase-s names
      * getsId and setsId don't affect parsing.
      */
     public String getsId() {
         return sId;
     }

     public void setAttribute1(String attribute1) {
         this.attribute1 = attribute1;
     }

     public void setAttribute2(String attribute2) {
         this.attribute2 = attribute2;
     }

     public void setAttribute3(String attribute3) {
         this.attribute3 = attribute3;
     }

     public void setAttribute4(String attribute4) {
         this.attribute4 = attribute4;
     }

     public void setAttribute5(String attribute5) {
         this.attribute5 = attribute5;
     }

     public void setBuildState(String buildState) {
         this.buildState = buildState;
     }

     public void setContactTel(String contactTel) {
         this.contactTel = contactTel;
     }

     /**
      * Setting this changes what getOverdueDate returns; a null or non-positive value makes it
      * return 0.
      */
     public void setContractEndDate(Long contractEndDate) {
         this.contractEndDate = contractEndDate;
     }

     public void setContractStartDate(Long contractStartDate) {
         this.contractStartDate = contractStartDate;
     }

     public void setCourtsCapacity(Long courtsCapacity) {
         this.courtsCapacity = courtsCapacity;
     }

     public void setCourtsCapacityStr(String courtsCapacityStr) {
         this.courtsCapacityStr = courtsCapacityStr;
     }

     public void setCourtsManager(String courtsManager) {
         this.courtsManager = courtsManager;
     }

     public void setCourtsNum(String courtsNum) {
         this.courtsNum = courtsNum;
     }

     public void setCourtsType(Integer courtsType) {
         this.courtsType = courtsType;
     }

     public void setCourtsTypeStr(String courtsTypeStr) {
         this.courtsTypeStr = courtsTypeStr;
     }

     public void setCourtsUserNum(Long courtsUserNum) {
         this.courtsUserNum = courtsUserNum;
     }

     public void setCourtsUserNumStr(String courtsUserNumStr) {
         this.courtsUserNumStr = courtsUserNumStr;
     }

     public void setCreateSource(int createSource) {
         this.createSource = createSource;
     }

     public void setCreateTime(Long createTime) {
         this.createTime = createTime;
     }

     public void setCreateUserId(Object createUserId) {
         this.createUserId = createUserId;
     }

     public void setDataUploadType(String dataUploadType) {
         this.dataUploadType = dataUploadType;
     }

     public void setDomainId(int domainId) {
         this.domainId = domainId;
     }

     public void setDomainName(String domainName) {
         this.domainName = domainName;
     }

     public void setElectricTestCycle(String electricTestCycle) {
         this.electricTestCycle = electricTestCycle;
     }

     public void setElectricTestCycleTimeType(String electricTestCycleTimeType) {
         this.electricTestCycleTimeType = electricTestCycleTimeType;
     }

     public void setEletricTestStatus(Object eletricTestStatus) {
         this.eletricTestStatus = eletricTestStatus;
     }

     public void setEnterpriseId(String enterpriseId) {
         this.enterpriseId = enterpriseId;
     }

     public void setEnterpriseName(String enterpriseName) {
         this.enterpriseName = enterpriseName;
     }

     public void setExpansionService(String expansionService) {
         this.expansionService = expansionService;
     }

     public void setHirerContactName(String hirerContactName) {
         this.hirerContactName = hirerContactName;
     }

     public void setHirerContactTel(String hirerContactTel) {
         this.hirerContactTel = hirerContactTel;
     }

     public void setHvDistCabinetNum(String hvDistCabinetNum) {
         this.hvDistCabinetNum = hvDistCabinetNum;
     }

     public void setInspectionCycle(String inspectionCycle) {
         this.inspectionCycle = inspectionCycle;
     }

     public void setInspectionCycleTimeType(String inspectionCycleTimeType) {
         this.inspectionCycleTimeType = inspectionCycleTimeType;
     }

     public void setInspectionNum(String inspectionNum) {
         this.inspectionNum = inspectionNum;
     }

     public void setInstallDate(Long installDate) {
         this.installDate = installDate;
     }

     public void setIsAutomatic(String isAutomatic) {
         this.isAutomatic = isAutomatic;
     }

     public void setIsStopInspect(String isStopInspect) {
         this.isStopInspect = isStopInspect;
     }

     public void setLastElectricTestDate(Long lastElectricTestDate) {
         this.lastElectricTestDate = lastElectricTestDate;
     }

     public void setLatitude(String latitude) {
         this.latitude = latitude;
     }

     public void setLedgerUserId(String ledgerUserId) {
         this.ledgerUserId = ledgerUserId;
     }

     public void setLedgerUserName(String ledgerUserName) {
         this.ledgerUserName = ledgerUserName;
     }

     public void setLongitude(String longitude) {
         this.longitude = longitude;
     }

     public void setLvDistCabinetNum(String lvDistCabinetNum) {
         this.lvDistCabinetNum = lvDistCabinetNum;
     }

     public void setOmContactName(String omContactName) {
         this.omContactName = omContactName;
     }

     public void setOmContactTel(String omContactTel) {
         this.omContactTel = omContactTel;
     }

     public void setOmEnterpriseId(String omEnterpriseId) {
         this.omEnterpriseId = omEnterpriseId;
     }

     public void setOmEnterpriseName(String omEnterpriseName) {
         this.omEnterpriseName = omEnterpriseName;
     }

     public void setOmLevel(String omLevel) {
         this.omLevel = omLevel;
     }

     public void setOmLevelStr(Object omLevelStr) {
         this.omLevelStr = omLevelStr;
     }

     public void setOmScheme(String omScheme) {
         this.omScheme = omScheme;
     }

     public void setPowerSupplyWay(String powerSupplyWay) {
         this.powerSupplyWay = powerSupplyWay;
     }

     public void setPriceScheme(String priceScheme) {
         this.priceScheme = priceScheme;
     }

     public void setProjectSrc(String projectSrc) {
         this.projectSrc = projectSrc;
     }

     public void setRemark(String remark) {
         this.remark = remark;
     }

     public void setSafeStartDate(Long safeStartDate) {
         this.safeStartDate = safeStartDate;
     }

     public void setStationAddress(String stationAddress) {
         this.stationAddress = stationAddress;
     }

     public void setStationArea(String stationArea) {
         this.stationArea = stationArea;
     }

     public void setStationName(String stationName) {
         this.stationName = stationName;
     }

     public void setStationNum(Object stationNum) {
         this.stationNum = stationNum;
     }

     public void setStationPic(String stationPic) {
         this.stationPic = stationPic;
     }

     public void setStationType(String stationType) {
         this.stationType = stationType;
     }

     public void setSysShortCircuitCapacity(String sysShortCircuitCapacity) {
         this.sysShortCircuitCapacity = sysShortCircuitCapacity;
     }

     public void setTransformerCapacity(String transformerCapacity) {
         this.transformerCapacity = transformerCapacity;
     }

     public void setTransformerNum(String transformerNum) {
         this.transformerNum = transformerNum;
     }

     public void setUpdateTime(Long updateTime) {
         this.updateTime = updateTime;
     }

     public void setUpdateUserId(Object updateUserId) {
         this.updateUserId = updateUserId;
     }

     public void setValidDate(Long validDate) {
         this.validDate = validDate;
     }

     public void setVoltageLevel(String voltageLevel) {
         this.voltageLevel = voltageLevel;
     }

     public void setWorkspace(String workspace) {
         this.workspace = workspace;
     }

     public void setsId(String sId) {
         this.sId = sId;
     }
 }

}
