/*
 * Holds one page of device ledger records decoded from a JSON response: four paging counters and a
 * list of DeviceLedgerBean rows. parseJson is the entry point. It reads the counters through a
 * SafeJson wrapper around the given JSONObject. Then, when a "list" array is present, it passes
 * that array's text to the shared Gson instance from GsonProvider, which builds DeviceLedgerBean
 * elements by reflection. DeviceLedgerBean has no logic of its own: it is a flat holder of
 * per-device attributes, most kept as strings, read back through its getters. The setters on both
 * classes let callers build or adjust a page by hand. parseJson writes into the existing instance
 * instead of returning a new one.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Overrides the parseJson and setServerRet hooks of BaseEntity. One instance can be parsed more
 * than once. Each call replaces the four counters, but it replaces the list only when the new JSON
 * has a "list" array, so a page parsed twice can pair fresh counters with the list from the
 * earlier response.
 */
public class DeviceLedgerListBean extends BaseEntity {
    /**
     * No relation between total, pageNo, pageSize, pageCount and the size of list is checked or
     * enforced here. Any paging arithmetic a caller does on these values must itself guard against
     * zero or out-of-range numbers.
     */
    private int total;     //	integer
    private int pageNo;     //	integer
    private int pageSize;     //	integer
    private int pageCount;     //	integer
    /**
     * Null until a parse finds a "list" array or setList is called, so callers iterating it must
     * handle null. When Gson fills it, it holds the list object Gson created, and getList returns
     * that same object.
     */
    private List<DeviceLedgerBean> list ;

    /**
     * Returns the stored reference itself. Adding, removing or editing elements through it changes
     * what this bean holds, and the next getList call will show those changes.
     */
    public List<DeviceLedgerBean> getList() {
        return list;
    }

    /**
     * Returns whatever the last parseJson or setPageCount stored, or 0, the default for an int
     * field, if neither has run.
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returned as read. Whether page numbers start at 0 or 1 is decided by the data source, not by
     * this class.
     */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Counts records across all pages as reported by the source, so it can be larger than the size
     * of getList() for a single page.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Fills this bean from one JSON object and returns false on every path, so the parsed fields
     * carry the outcome, not the result. The four counters are assigned first and the list last.
     * If Gson throws while building the list, the exception leaves parseJson with the counters
     * already updated and the list still holding its previous value.
     */
    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // Only the counters go through the SafeJson wrapper; the list below is read from the raw
        // JSONObject directly.
        SafeJson safeJson = new SafeJson(object);
        // Each of the four counters is assigned on every call, whatever SafeJson yields for its
        // key, so none of them can keep a stale value from an earlier parse, unlike list.
        total = safeJson.optInt("total");
        pageNo = safeJson.optInt("pageNo");
        pageSize = safeJson.optInt("pageSize");
        // pageCount is taken as sent, not derived. A caller deriving it instead would compute
        // (total + pageSize - 1) / pageSize, for example (57 + 20 - 1) / 20 = 3, and would have to
        // handle pageSize 0 first.
        pageCount = safeJson.optInt("pageCount");
        // Only a "list" key holding an array is read; a missing, null or non-array value leaves
        // list as it was.
        if (object.optJSONArray("list") != null){
            // Turns the array back into JSON text so Gson can parse it. The anonymous TypeToken
            // subclass keeps the element type DeviceLedgerBean available at runtime; without it
            // Gson would produce maps instead of beans. Under Gson's default reflective binding,
            // each JSON key fills the field of the same name directly, bypassing the setters. Keys
            // with no matching field are ignored, and fields the JSON omits keep their defaults.
            list = GsonProvider.getGson().fromJson(object.getJSONArray("list").toString(), new TypeToken<List<DeviceLedgerBean>>() {}.getType());

        }
        // The same value is returned for a full page, an empty page and a response with no "list"
        // key.
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Stores the given reference as is, null included. A later parseJson that finds a "list" array
     * replaces it.
     */
    public void setList(List<DeviceLedgerBean> list) {
        this.list = list;
    }

    /**
     * Overwritten by the next parseJson, which assigns all four counters on every call.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Nothing checks the value against pageCount or total.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Any int is accepted, including 0 or a negative value.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stored without any link to the list, so it can disagree with the number of elements held.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One device record as delivered in the list array. It is static, so Gson can create it
     * without an enclosing DeviceLedgerListBean, using the implicit no-argument constructor. All
     * state is plain fields and accessors with no validation, so every value is exactly what the
     * JSON carried or what a setter last stored.
     */
    public static class DeviceLedgerBean{
        /**
         * Most attributes are held as String whatever quantity they describe. Default Gson turns a
         * JSON number into its decimal text for a String field, so 380 becomes "380", and a
         * missing key or JSON null leaves the field null. Callers that need numbers must parse the
         * text themselves and handle null or non-numeric values.
         */
        private String phaseType;
        private String allowShortCircuitInrushCurrent;
        private String allowShortPeakCurrent;
        private String allowWorkTemperature;
        private String allowableCurrentCarryingCapacity;
        private String ambientTemperature;
        private String annualInspectionCycle;
        private String arcExtinguishingMedium;
        private String associateBMS;
        private String associatedDIDO;
        private String batteryCapacity;
        private String batteryNum;
        private String bendingDamageLoad;
        private String busiCode;
        private String cableProtectionType;
        private String casingSpacing;
        /**
         * Has a getter but no setter in this class, so its value comes only from parsed JSON or
         * stays null. The same holds for deviceAddress, ipAddress, lat, lon, remark, snCode and
         * warrantyDate.
         */
        private String changeHistory;
        /**
         * conductorCrossSection and conductorCrossSectionalArea are separate fields bound to
         * separate JSON keys, so a value under one key never fills the other.
         */
        private String conductorCrossSection;
        private String conductorCrossSectionalArea;
        private String connGroupType;
        private String connectStatus;
        /**
         * cooling and coolingType are likewise independent; setting one leaves the other
         * unchanged.
         */
        private String cooling;
        private String coolingType;
        private String copperLoss;
        private String crestFactorRatio;
        private String currentDetectionRange;
        private String currentGear;
        private String currentSamplingAccuracy;
        private String dCVoltageRange;
        private String dCVoltageRipple;
        /**
         * Reached through two accessor pairs, getdId/setdId and getDId/setDId, which read and
         * write this single field. A value set through either spelling is returned by both
         * getters.
         */
        private String dId;
        private String dcOutputCurrent;
        private String devCategory;
        /**
         * A primitive long, unlike devInstallDate. When the JSON value is missing or null, default
         * Gson leaves it at 0, so 0 cannot be told apart from an absent value. A fractional or
         * non-numeric JSON value makes Gson throw, and that exception ends the whole list parse in
         * parseJson.
         */
        private long devExfactoryDate;
        private String devExfactoryNum;
        /**
         * Boxed, so a missing or null JSON value leaves it null. Unboxing getDevInstallDate() into
         * a long without a null check throws NullPointerException.
         */
        private Long devInstallDate;
        private String devManufacturers;
        private String devName;
        private String devNumber;
        private String devSpec;
        private String devStatus;
        private String devSystem;
        /**
         * Boxed, like equipmentUse223 and leakageProtectionLevel, so each of these may be null. A
         * JSON value that is not a whole number, such as 2.5 or non-numeric text, makes Gson fail
         * the whole list instead of skipping this one record.
         */
        private Integer devType223;
        private String devTypeId;
        private String deviceAddress;
        private String equipmentState;
        private String equipmentUse;
        /**
         * An Integer kept beside the String field equipmentUse. The two are filled from their own
         * keys, and nothing here keeps them consistent.
         */
        private Integer equipmentUse223;
        private String frequencyRange;
        /**
         * groundResistance, groundResistanceAllowableValue and measuredGroundResistance are three
         * separate strings. No comparison between a measured value and an allowed value happens in
         * this class.
         */
        private String groundResistance;
        private String groundResistanceAllowableValue;
        private String groundingBodyCrossSectionalArea;
        private String groundingBodyLength;
        private String groundingBodyModelSpecification;
        private String hasBuiltInTransformer;
        private String highSideRatedVoltage;
        private String highVCurrent;
        private String highVoltageTapRange;
        private String impedanceVoltage;
        private String installType;
        private String installationLocation;
        private String instantaneousActiveCurrent;
        private String insulationGrade;
        private String insulationType;
        private String insulatorSpacing;
        private String interphaseSpacing;
        private String ipAddress;
        private String ironLoss;
        private String isLogicDelete;
        /**
         * Typed as Object, so default Gson chooses the Java type from the JSON token: a number
         * becomes a Double, text a String, true or false a Boolean, an object a map and an array a
         * list. Callers must check the runtime type before casting.
         */
        private Object isUpdate;
        /**
         * Held as text, like lon, so any numeric use needs parsing and a null check first. Neither
         * coordinate can be changed through this class.
         */
        private String lat;
        private String layingMethod;
        private Integer leakageProtectionLevel;
        /**
         * ledgerBreakerId and ledgerBreakerIdBefore are independent fields; setting either one
         * does not copy or move a value into the other.
         */
        private String ledgerBreakerId;
        private String ledgerBreakerIdBefore;
        private String ledgerCabinetId;
        private String ledgerCabinetName;
        private String ledgerLoopId;
        private String ledgerPowerId;
        private String ledgerStationId;
        private String ledgerStationName;
        private String level;
        private String lightningVoltage;
        private String lon;
        private String longToleranceCurrent;
        private String longToleranceTime;
        private String loopNums;
        private String lowSideRatedVoltage;
        private String lowerVCurrent;
        private String maxACPower;
        private String maxAllowableVoltageForCharging;
        private String maxDCCurrent;
        private String maxDCPower;
        private String maxDCVoltage;
        private String maxOutputReactivePower;
        private String measuredGroundResistance;
        private String mediumSideRatedVoltage;
        private String meltRatedCurrent;
        private String meterId;
        private String minAllowableVoltageForCharging;
        private String noLoadCurrent;
        private String nominalVoltage;
        private String offGridPowerFactor;
        private String onGridPowerFactor;
        /**
         * Range values such as this one are single strings, not pairs of numbers, so their
         * internal format is whatever the source sends.
         */
        private String operatingTemperatureRange;
        private String outputDynamicVoltageStability;
        private String outputVoltageImbalance;
        private String overloadCurrentUpperLimit;
        /**
         * The lower and upper bound are independent strings. Nothing ensures that the lower is
         * below the upper or that either one parses as a number.
         */
        private String phaseVoltageOverlimitLower;
        private String phaseVoltageOverlimitUpper;
        private String phaseVoltageRange;
        private String pollutionLevel;
        private String primaryRatedCurrent;
        private String primaryRatedVoltage;
        private String protectionLevel;
        private String ratedACCurrent;
        private String ratedACPower;
        private String ratedBreakingCurrent;
        private String ratedCapacity;
        private String ratedCurrent;
        private String ratedDcVoltage;
        private String ratedFrequency;
        private String ratedGroupCapacity;
        private String ratedPhaseVoltage;
        private String ratedPower;
        private String ratedSpeed;
        private String ratedVoltage;
        private String reactancePercentage;
        private String regulatedVoltagePrecision;
        private String remark;
        private String resistiveLoadOverloadCapability;
        /**
         * Like dId, reached through two accessor pairs, getsId/setsId and getSId/setSId, that
         * share this one field.
         */
        private String sId;
        private String secondaryRatedCurrent;
        private String secondaryRatedVoltage;
        private String shortCircuitCurrentMaxValue;
        private String shortCircuitImpedance;
        private String shortDelayCurrent;
        private String shortDelayTime;
        private String shortToleranceCurrent;
        private String shortToleranceTime;
        private String singleBatteryVoltage;
        private String singleVoltageSamplingAccuracy;
        private String size;
        private String snCode;
        private String socEstimationAccuracy;
        private String soilResistivity;
        private String storageTemperatureRange;
        private String sysCode;
        /**
         * These two fields start with capital letters, unlike the rest, so under default Gson
         * naming their JSON keys must be exactly "THDi" and "THDu". Their setters take lower-case
         * parameter names but write these fields.
         */
        private String THDi;
        private String THDu;
        private String tapAndGear;
        private String teleAdjust;
        private String teleAdjustName;
        private String teleIndication;
        private String teleIndicationName;
        private String temperatureSamplingAccuracy;
        private String temperatureSamplingRange;
        private String topToleranceCurrent;
        private String totalVoltageDetectionRange;
        private String totalVoltageSamplingAccuracy;
        private String transferCurrent;
        private String tripUnitModel;
        private String usingType;
        private String validityPeriod;
        private String voltageAccuracy;
        private String voltageLevel;
        private String weight;
        private String width;
        private String windingType;
        private String wireModelSpecification;
        private String wiringType;
        /**
         * A separate field from wiringType; neither setter touches the other.
         */
        private String wiringType214;
        private String workspace;

        public String getPhaseType() {
            return phaseType;
        }

        /**
         * Like every setter in this class, stores the argument as given, with null and empty text
         * accepted and no trimming or checking.
         */
        public void setPhaseType(String phaseType) {
            this.phaseType = phaseType;
        }

        public String getAllowShortCircuitInrushCurrent() {
            return allowShortCircuitInrushCurrent;
        }

        public void setAllowShortCircuitInrushCurrent(String allowShortCircuitInrushCurrent) {
            this.allowShortCircuitInrushCurrent = allowShortCircuitInrushCurrent;
        }

        public String getAllowShortPeakCurrent() {
            return allowShortPeakCurrent;
        }

        public void setAllowShortPeakCurrent(String allowShortPeakCurrent) {
            this.allowShortPeakCurrent = allowShortPeakCurrent;
        }

        public String getAllowWorkTemperature() {
            return allowWorkTemperature;
        }

        public void setAllowWorkTemperature(String allowWorkTemperature) {
            this.allowWorkTemperature = allowWorkTemperature;
        }

        public String getAllowableCurrentCarryingCapacity() {
            return allowableCurrentCarryingCapacity;
        }

        public void setAllowableCurrentCarryingCapacity(String allowableCurrentCarryingCapacity) {
            this.allowableCurrentCarryingCapacity = allowableCurrentCarryingCapacity;
        }

        public String getAmbientTemperature() {
            return ambientTemperature;
        }

        public void setAmbientTemperature(String ambientTemperature) {
            this.ambientTemperature = ambientTemperature;
        }

        public String getAnnualInspectionCycle() {
            return annualInspectionCycle;
        }

        public void setAnnualInspectionCycle(String annualInspectionCycle) {
            this.annualInspectionCycle = annualInspectionCycle;
        }

        public String getArcExtinguishingMedium() {
            return arcExtinguishingMedium;
        }

        public void setArcExtinguishingMedium(String arcExtinguishingMedium) {
            this.arcExtinguishingMedium = arcExtinguishingMedium;
        }

        public String getAssociateBMS() {
            return associateBMS;
        }

        public void setAssociateBMS(String associateBMS) {
            this.associateBMS = associateBMS;
        }

        public String getAssociatedDIDO() {
            return associatedDIDO;
        }

        public void setAssociatedDIDO(String associatedDIDO) {
            this.associatedDIDO = associatedDIDO;
        }

        public String getBatteryCapacity() {
            return batteryCapacity;
        }

        public void setBatteryCapacity(String batteryCapacity) {
            this.batteryCapacity = batteryCapacity;
        }

        public String getBatteryNum() {
            return batteryNum;
        }

        public void setBatteryNum(String batteryNum) {
            this.batteryNum = batteryNum;
        }

        public String getBendingDamageLoad() {
            return bendingDamageLoad;
        }

        public void setBendingDamageLoad(String bendingDamageLoad) {
            this.bendingDamageLoad = bendingDamageLoad;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public String getCableProtectionType() {
            return cableProtectionType;
        }

        public void setCableProtectionType(String cableProtectionType) {
            this.cableProtectionType = cableProtectionType;
        }

        public String getCasingSpacing() {
            return casingSpacing;
        }

        public void setCasingSpacing(String casingSpacing) {
            this.casingSpacing = casingSpacing;
        }

        /**
         * Null unless the parsed JSON carried this key, since nothing else in the class assigns
         * the field.
         */
        public String getChangeHistory() {
            return changeHistory;
        }

        public String getConductorCrossSection() {
            return conductorCrossSection;
        }

        public void setConductorCrossSection(String conductorCrossSection) {
            this.conductorCrossSection = conductorCrossSection;
        }

        public String getConductorCrossSectionalArea() {
            return conductorCrossSectionalArea;
        }

        public void setConductorCrossSectionalArea(String conductorCrossSectionalArea) {
            this.conductorCrossSectionalArea = conductorCrossSectionalArea;
        }

        public String getConnGroupType() {
            return connGroupType;
        }

        public void setConnGroupType(String connGroupType) {
            this.connGroupType = connGroupType;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public String getCooling() {
            return cooling;
        }

        public void setCooling(String cooling) {
            this.cooling = cooling;
        }

        public String getCoolingType() {
            return coolingType;
        }

        public void setCoolingType(String coolingType) {
            this.coolingType = coolingType;
        }

        public String getCopperLoss() {
            return copperLoss;
        }

        public void setCopperLoss(String copperLoss) {
            this.copperLoss = copperLoss;
        }

        public String getCrestFactorRatio() {
            return crestFactorRatio;
        }

        public void setCrestFactorRatio(String crestFactorRatio) {
            this.crestFactorRatio = crestFactorRatio;
        }

        public String getCurrentDetectionRange() {
            return currentDetectionRange;
        }

        public void setCurrentDetectionRange(String currentDetectionRange) {
            this.currentDetectionRange = currentDetectionRange;
        }

        public String getCurrentGear() {
            return currentGear;
        }

        public void setCurrentGear(String currentGear) {
            this.currentGear = currentGear;
        }

        public String getCurrentSamplingAccuracy() {
            return currentSamplingAccuracy;
        }

        public void setCurrentSamplingAccuracy(String currentSamplingAccuracy) {
            this.currentSamplingAccuracy = currentSamplingAccuracy;
        }

        public String getdCVoltageRange() {
            return dCVoltageRange;
        }

        public void setdCVoltageRange(String dCVoltageRange) {
            this.dCVoltageRange = dCVoltageRange;
        }

        public String getdCVoltageRipple() {
            return dCVoltageRipple;
        }

        public void setdCVoltageRipple(String dCVoltageRipple) {
            this.dCVoltageRipple = dCVoltageRipple;
        }

        /**
         * Same field as getDId.
         */
        public String getdId() {
            return dId;
        }

        public void setdId(String dId) {
            this.dId = dId;
        }

        /**
         * Same field as getdId, so both return identical values at all times.
         */
        public String getDId() {
            return dId;
        }

        public void setDId(String dId) {
            this.dId = dId;
        }

        public String getDcOutputCurrent() {
            return dcOutputCurrent;
        }

        public void setDcOutputCurrent(String dcOutputCurrent) {
            this.dcOutputCurrent = dcOutputCurrent;
        }

        public String getDevCategory() {
            return devCategory;
        }

        public void setDevCategory(String devCategory) {
            this.devCategory = devCategory;
        }

        /**
         * Returns 0 when the JSON had no usable value, as described on the field.
         */
        public long getDevExfactoryDate() {
            return devExfactoryDate;
        }

        /**
         * Takes a primitive, so the field can be reset only to 0, never to an unset state.
         */
        public void setDevExfactoryDate(long devExfactoryDate) {
            this.devExfactoryDate = devExfactoryDate;
        }

        public String getDevExfactoryNum() {
            return devExfactoryNum;
        }

        public void setDevExfactoryNum(String devExfactoryNum) {
            this.devExfactoryNum = devExfactoryNum;
        }

        public Long getDevInstallDate() {
            return devInstallDate;
        }

        /**
         * Accepts null, which puts the field back into its unset state.
         */
        public void setDevInstallDate(Long devInstallDate) {
            this.devInstallDate = devInstallDate;
        }

        public String getDevManufacturers() {
            return devManufacturers;
        }

        public void setDevManufacturers(String devManufacturers) {
            this.devManufacturers = devManufacturers;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevNumber() {
            return devNumber;
        }

        public void setDevNumber(String devNumber) {
            this.devNumber = devNumber;
        }

        public String getDevSpec() {
            return devSpec;
        }

        public void setDevSpec(String devSpec) {
            this.devSpec = devSpec;
        }

        public String getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(String devStatus) {
            this.devStatus = devStatus;
        }

        public String getDevSystem() {
            return devSystem;
        }

        public void setDevSystem(String devSystem) {
            this.devSystem = devSystem;
        }

        /**
         * May return null. Unboxing the result into an int, for example by switching on it, throws
         * NullPointerException when the record lacked this value.
         */
        public Integer getDevType223() {
            return devType223;
        }

        public void setDevType223(Integer devType223) {
            this.devType223 = devType223;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        /**
         * Read-only in this class; the value is whatever the parsed JSON supplied.
         */
        public String getDeviceAddress() {
            return deviceAddress;
        }

        public String getEquipmentState() {
            return equipmentState;
        }

        public void setEquipmentState(String equipmentState) {
            this.equipmentState = equipmentState;
        }

        public String getEquipmentUse() {
            return equipmentUse;
        }

        public void setEquipmentUse(String equipmentUse) {
            this.equipmentUse = equipmentUse;
        }

        /**
         * May be null for the same reason as getDevType223.
         */
        public Integer getEquipmentUse223() {
            return equipmentUse223;
        }

        public void setEquipmentUse223(Integer equipmentUse223) {
            this.equipmentUse223 = equipmentUse223;
        }

        public String getFrequencyRange() {
            return frequencyRange;
        }

        public void setFrequencyRange(String frequencyRange) {
            this.frequencyRange = frequencyRange;
        }

        public String getGroundResistance() {
            return groundResistance;
        }

        public void setGroundResistance(String groundResistance) {
            this.groundResistance = groundResistance;
        }

        public String getGroundResistanceAllowableValue() {
            return groundResistanceAllowableValue;
        }

        public void setGroundResistanceAllowableValue(String groundResistanceAllowableValue) {
            this.groundResistanceAllowableValue = groundResistanceAllowableValue;
        }

        public String getGroundingBodyCrossSectionalArea() {
            return groundingBodyCrossSectionalArea;
        }

        public void setGroundingBodyCrossSectionalArea(String groundingBodyCrossSectionalArea) {
            this.groundingBodyCrossSectionalArea = groundingBodyCrossSectionalArea;
        }

        public String getGroundingBodyLength() {
            return groundingBodyLength;
        }

        public void setGroundingBodyLength(String groundingBodyLength) {
            this.groundingBodyLength = groundingBodyLength;
        }

        public String getGroundingBodyModelSpecification() {
            return groundingBodyModelSpecification;
        }

        public void setGroundingBodyModelSpecification(String groundingBodyModelSpecification) {
            this.groundingBodyModelSpecification = groundingBodyModelSpecification;
        }

        public String getHasBuiltInTransformer() {
            return hasBuiltInTransformer;
        }

        public void setHasBuiltInTransformer(String hasBuiltInTransformer) {
            this.hasBuiltInTransformer = hasBuiltInTransformer;
        }

        public String getHighSideRatedVoltage() {
            return highSideRatedVoltage;
        }

        public void setHighSideRatedVoltage(String highSideRatedVoltage) {
            this.highSideRatedVoltage = highSideRatedVoltage;
        }

        public String getHighVCurrent() {
            return highVCurrent;
        }

        public void setHighVCurrent(String highVCurrent) {
            this.highVCurrent = highVCurrent;
        }

        public String getHighVoltageTapRange() {
            return highVoltageTapRange;
        }

        public void setHighVoltageTapRange(String highVoltageTapRange) {
            this.highVoltageTapRange = highVoltageTapRange;
        }

        public String getImpedanceVoltage() {
            return impedanceVoltage;
        }

        public void setImpedanceVoltage(String impedanceVoltage) {
            this.impedanceVoltage = impedanceVoltage;
        }

        public String getInstallType() {
            return installType;
        }

        public void setInstallType(String installType) {
            this.installType = installType;
        }

        public String getInstallationLocation() {
            return installationLocation;
        }

        public void setInstallationLocation(String installationLocation) {
            this.installationLocation = installationLocation;
        }

        public String getInstantaneousActiveCurrent() {
            return instantaneousActiveCurrent;
        }

        public void setInstantaneousActiveCurrent(String instantaneousActiveCurrent) {
            this.instantaneousActiveCurrent = instantaneousActiveCurrent;
        }

        public String getInsulationGrade() {
            return insulationGrade;
        }

        public void setInsulationGrade(String insulationGrade) {
            this.insulationGrade = insulationGrade;
        }

        public String getInsulationType() {
            return insulationType;
        }

        public void setInsulationType(String insulationType) {
            this.insulationType = insulationType;
        }

        public String getInsulatorSpacing() {
            return insulatorSpacing;
        }

        public void setInsulatorSpacing(String insulatorSpacing) {
            this.insulatorSpacing = insulatorSpacing;
        }

        public String getInterphaseSpacing() {
            return interphaseSpacing;
        }

        public void setInterphaseSpacing(String interphaseSpacing) {
            this.interphaseSpacing = interphaseSpacing;
        }

        /**
         * Returned exactly as received; no address format is checked here.
         */
        public String getIpAddress() {
            return ipAddress;
        }

        public String getIronLoss() {
            return ironLoss;
        }

        public void setIronLoss(String ironLoss) {
            this.ironLoss = ironLoss;
        }

        public String getIsLogicDelete() {
            return isLogicDelete;
        }

        public void setIsLogicDelete(String isLogicDelete) {
            this.isLogicDelete = isLogicDelete;
        }

        /**
         * For example, "isUpdate": 0 reads back under default Gson as the Double 0.0, so comparing
         * it with equals against the Integer 0 yields false.
         */
        public Object getIsUpdate() {
            return isUpdate;
        }

        /**
         * Accepts any object; it is not limited to the types Gson would produce.
         */
        public void setIsUpdate(Object isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getLat() {
            return lat;
        }

        public String getLayingMethod() {
            return layingMethod;
        }

        public void setLayingMethod(String layingMethod) {
            this.layingMethod = layingMethod;
        }

        /**
         * Boxed, so compare two values with equals; == between Integer objects compares references
         * and is unreliable outside the small cached range.
         */
        public Integer getLeakageProtectionLevel() {
            return leakageProtectionLevel;
        }

        public void setLeakageProtectionLevel(Integer leakageProtectionLevel) {
            this.leakageProtectionLevel = leakageProtectionLevel;
        }

        public String getLedgerBreakerId() {
            return ledgerBreakerId;
        }

        public void setLedgerBreakerId(String ledgerBreakerId) {
            this.ledgerBreakerId = ledgerBreakerId;
        }

        public String getLedgerBreakerIdBefore() {
            return ledgerBreakerIdBefore;
        }

        public void setLedgerBreakerIdBefore(String ledgerBreakerIdBefore) {
            this.ledgerBreakerIdBefore = ledgerBreakerIdBefore;
        }

        public String getLedgerCabinetId() {
            return ledgerCabinetId;
        }

        public void setLedgerCabinetId(String ledgerCabinetId) {
            this.ledgerCabinetId = ledgerCabinetId;
        }

        public String getLedgerCabinetName() {
            return ledgerCabinetName;
        }

        public void setLedgerCabinetName(String ledgerCabinetName) {
            this.ledgerCabinetName = ledgerCabinetName;
        }

        public String getLedgerLoopId() {
            return ledgerLoopId;
        }

        public void setLedgerLoopId(String ledgerLoopId) {
            this.ledgerLoopId = ledgerLoopId;
        }

        public String getLedgerPowerId() {
            return ledgerPowerId;
        }

        public void setLedgerPowerId(String ledgerPowerId) {
            this.ledgerPowerId = ledgerPowerId;
        }

        public String getLedgerStationId() {
            return ledgerStationId;
        }

        public void setLedgerStationId(String ledgerStationId) {
            this.ledgerStationId = ledgerStationId;
        }

        public String getLedgerStationName() {
            return ledgerStationName;
        }

        public void setLedgerStationName(String ledgerStationName) {
            this.ledgerStationName = ledgerStationName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLightningVoltage() {
            return lightningVoltage;
        }

        public void setLightningVoltage(String lightningVoltage) {
            this.lightningVoltage = lightningVoltage;
        }

        public String getLon() {
            return lon;
        }

        public String getLongToleranceCurrent() {
            return longToleranceCurrent;
        }

        public void setLongToleranceCurrent(String longToleranceCurrent) {
            this.longToleranceCurrent = longToleranceCurrent;
        }

        public String getLongToleranceTime() {
            return longToleranceTime;
        }

        public void setLongToleranceTime(String longToleranceTime) {
            this.longToleranceTime = longToleranceTime;
        }

        public String getLoopNums() {
            return loopNums;
        }

        public void setLoopNums(String loopNums) {
            this.loopNums = loopNums;
        }

        public String getLowSideRatedVoltage() {
            return lowSideRatedVoltage;
        }

        public void setLowSideRatedVoltage(String lowSideRatedVoltage) {
            this.lowSideRatedVoltage = lowSideRatedVoltage;
        }

        public String getLowerVCurrent() {
            return lowerVCurrent;
        }

        public void setLowerVCurrent(String lowerVCurrent) {
            this.lowerVCurrent = lowerVCurrent;
        }

        public String getMaxACPower() {
            return maxACPower;
        }

        public void setMaxACPower(String maxACPower) {
            this.maxACPower = maxACPower;
        }

        public String getMaxAllowableVoltageForCharging() {
            return maxAllowableVoltageForCharging;
        }

        public void setMaxAllowableVoltageForCharging(String maxAllowableVoltageForCharging) {
            this.maxAllowableVoltageForCharging = maxAllowableVoltageForCharging;
        }

        public String getMaxDCCurrent() {
            return maxDCCurrent;
        }

        public void setMaxDCCurrent(String maxDCCurrent) {
            this.maxDCCurrent = maxDCCurrent;
        }

        public String getMaxDCPower() {
            return maxDCPower;
        }

        public void setMaxDCPower(String maxDCPower) {
            this.maxDCPower = maxDCPower;
        }

        public String getMaxDCVoltage() {
            return maxDCVoltage;
        }

        public void setMaxDCVoltage(String maxDCVoltage) {
            this.maxDCVoltage = maxDCVoltage;
        }

        public String getMaxOutputReactivePower() {
            return maxOutputReactivePower;
        }

        public void setMaxOutputReactivePower(String maxOutputReactivePower) {
            this.maxOutputReactivePower = maxOutputReactivePower;
        }

        public String getMeasuredGroundResistance() {
            return measuredGroundResistance;
        }

        public void setMeasuredGroundResistance(String measuredGroundResistance) {
            this.measuredGroundResistance = measuredGroundResistance;
        }

        public String getMediumSideRatedVoltage() {
            return mediumSideRatedVoltage;
        }

        public void setMediumSideRatedVoltage(String mediumSideRatedVoltage) {
            this.mediumSideRatedVoltage = mediumSideRatedVoltage;
        }

        public String getMeltRatedCurrent() {
            return meltRatedCurrent;
        }

        public void setMeltRatedCurrent(String meltRatedCurrent) {
            this.meltRatedCurrent = meltRatedCurrent;
        }

        public String getMeterId() {
            return meterId;
        }

        public void setMeterId(String meterId) {
            this.meterId = meterId;
        }

        public String getMinAllowableVoltageForCharging() {
            return minAllowableVoltageForCharging;
        }

        public void setMinAllowableVoltageForCharging(String minAllowableVoltageForCharging) {
            this.minAllowableVoltageForCharging = minAllowableVoltageForCharging;
        }

        public String getNoLoadCurrent() {
            return noLoadCurrent;
        }

        public void setNoLoadCurrent(String noLoadCurrent) {
            this.noLoadCurrent = noLoadCurrent;
        }

        public String getNominalVoltage() {
            return nominalVoltage;
        }

        public void setNominalVoltage(String nominalVoltage) {
            this.nominalVoltage = nominalVoltage;
        }

        public String getOffGridPowerFactor() {
            return offGridPowerFactor;
        }

        public void setOffGridPowerFactor(String offGridPowerFactor) {
            this.offGridPowerFactor = offGridPowerFactor;
        }

        public String getOnGridPowerFactor() {
            return onGridPowerFactor;
        }

        public void setOnGridPowerFactor(String onGridPowerFactor) {
            this.onGridPowerFactor = onGridPowerFactor;
        }

        public String getOperatingTemperatureRange() {
            return operatingTemperatureRange;
        }

        public void setOperatingTemperatureRange(String operatingTemperatureRange) {
            this.operatingTemperatureRange = operatingTemperatureRange;
        }

        public String getOutputDynamicVoltageStability() {
            return outputDynamicVoltageStability;
        }

        public void setOutputDynamicVoltageStability(String outputDynamicVoltageStability) {
            this.outputDynamicVoltageStability = outputDynamicVoltageStability;
        }

        public String getOutputVoltageImbalance() {
            return outputVoltageImbalance;
        }

        public void setOutputVoltageImbalance(String outputVoltageImbalance) {
            this.outputVoltageImbalance = outputVoltageImbalance;
        }

        public String getOverloadCurrentUpperLimit() {
            return overloadCurrentUpperLimit;
        }

        public void setOverloadCurrentUpperLimit(String overloadCurrentUpperLimit) {
            this.overloadCurrentUpperLimit = overloadCurrentUpperLimit;
        }

        public String getPhaseVoltageOverlimitLower() {
            return phaseVoltageOverlimitLower;
        }

        public void setPhaseVoltageOverlimitLower(String phaseVoltageOverlimitLower) {
            this.phaseVoltageOverlimitLower = phaseVoltageOverlimitLower;
        }

        public String getPhaseVoltageOverlimitUpper() {
            return phaseVoltageOverlimitUpper;
        }

        public void setPhaseVoltageOverlimitUpper(String phaseVoltageOverlimitUpper) {
            this.phaseVoltageOverlimitUpper = phaseVoltageOverlimitUpper;
        }

        public String getPhaseVoltageRange() {
            return phaseVoltageRange;
        }

        public void setPhaseVoltageRange(String phaseVoltageRange) {
            this.phaseVoltageRange = phaseVoltageRange;
        }

        public String getPollutionLevel() {
            return pollutionLevel;
        }

        public void setPollutionLevel(String pollutionLevel) {
            this.pollutionLevel = pollutionLevel;
        }

        public String getPrimaryRatedCurrent() {
            return primaryRatedCurrent;
        }

        public void setPrimaryRatedCurrent(String primaryRatedCurrent) {
            this.primaryRatedCurrent = primaryRatedCurrent;
        }

        public String getPrimaryRatedVoltage() {
            return primaryRatedVoltage;
        }

        public void setPrimaryRatedVoltage(String primaryRatedVoltage) {
            this.primaryRatedVoltage = primaryRatedVoltage;
        }

        public String getProtectionLevel() {
            return protectionLevel;
        }

        public void setProtectionLevel(String protectionLevel) {
            this.protectionLevel = protectionLevel;
        }

        public String getRatedACCurrent() {
            return ratedACCurrent;
        }

        public void setRatedACCurrent(String ratedACCurrent) {
            this.ratedACCurrent = ratedACCurrent;
        }

        public String getRatedACPower() {
            return ratedACPower;
        }

        public void setRatedACPower(String ratedACPower) {
            this.ratedACPower = ratedACPower;
        }

        public String getRatedBreakingCurrent() {
            return ratedBreakingCurrent;
        }

        public void setRatedBreakingCurrent(String ratedBreakingCurrent) {
            this.ratedBreakingCurrent = ratedBreakingCurrent;
        }

        public String getRatedCapacity() {
            return ratedCapacity;
        }

        public void setRatedCapacity(String ratedCapacity) {
            this.ratedCapacity = ratedCapacity;
        }

        public String getRatedCurrent() {
            return ratedCurrent;
        }

        public void setRatedCurrent(String ratedCurrent) {
            this.ratedCurrent = ratedCurrent;
        }

        public String getRatedDcVoltage() {
            return ratedDcVoltage;
        }

        public void setRatedDcVoltage(String ratedDcVoltage) {
            this.ratedDcVoltage = ratedDcVoltage;
        }

        public String getRatedFrequency() {
            return ratedFrequency;
        }

        public void setRatedFrequency(String ratedFrequency) {
            this.ratedFrequency = ratedFrequency;
        }

        public String getRatedGroupCapacity() {
            return ratedGroupCapacity;
        }

        public void setRatedGroupCapacity(String ratedGroupCapacity) {
            this.ratedGroupCapacity = ratedGroupCapacity;
        }

        public String getRatedPhaseVoltage() {
            return ratedPhaseVoltage;
        }

        public void setRatedPhaseVoltage(String ratedPhaseVoltage) {
            this.ratedPhaseVoltage = ratedPhaseVoltage;
        }

        public String getRatedPower() {
            return ratedPower;
        }

        public void setRatedPower(String ratedPower) {
            this.ratedPower = ratedPower;
        }

        public String getRatedSpeed() {
            return ratedSpeed;
        }

        public void setRatedSpeed(String ratedSpeed) {
            this.ratedSpeed = ratedSpeed;
        }

        public String getRatedVoltage() {
            return ratedVoltage;
        }

        public void setRatedVoltage(String ratedVoltage) {
            this.ratedVoltage = ratedVoltage;
        }

        public String getReactancePercentage() {
            return reactancePercentage;
        }

        public void setReactancePercentage(String reactancePercentage) {
            this.reactancePercentage = reactancePercentage;
        }

        public String getRegulatedVoltagePrecision() {
            return regulatedVoltagePrecision;
        }

        public void setRegulatedVoltagePrecision(String regulatedVoltagePrecision) {
            this.regulatedVoltagePrecision = regulatedVoltagePrecision;
        }

        public String getRemark() {
            return remark;
        }

        public String getResistiveLoadOverloadCapability() {
            return resistiveLoadOverloadCapability;
        }

        public void setResistiveLoadOverloadCapability(String resistiveLoadOverloadCapability) {
            this.resistiveLoadOverloadCapability = resistiveLoadOverloadCapability;
        }

        /**
         * Same field as getSId.
         */
        public String getsId() {
            return sId;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }

        /**
         * Same field as getsId; setSId and setsId both change what this returns.
         */
        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getSecondaryRatedCurrent() {
            return secondaryRatedCurrent;
        }

        public void setSecondaryRatedCurrent(String secondaryRatedCurrent) {
            this.secondaryRatedCurrent = secondaryRatedCurrent;
        }

        public String getSecondaryRatedVoltage() {
            return secondaryRatedVoltage;
        }

        public void setSecondaryRatedVoltage(String secondaryRatedVoltage) {
            this.secondaryRatedVoltage = secondaryRatedVoltage;
        }

        public String getShortCircuitCurrentMaxValue() {
            return shortCircuitCurrentMaxValue;
        }

        public void setShortCircuitCurrentMaxValue(String shortCircuitCurrentMaxValue) {
            this.shortCircuitCurrentMaxValue = shortCircuitCurrentMaxValue;
        }

        public String getShortCircuitImpedance() {
            return shortCircuitImpedance;
        }

        public void setShortCircuitImpedance(String shortCircuitImpedance) {
            this.shortCircuitImpedance = shortCircuitImpedance;
        }

        public String getShortDelayCurrent() {
            return shortDelayCurrent;
        }

        public void setShortDelayCurrent(String shortDelayCurrent) {
            this.shortDelayCurrent = shortDelayCurrent;
        }

        public String getShortDelayTime() {
            return shortDelayTime;
        }

        public void setShortDelayTime(String shortDelayTime) {
            this.shortDelayTime = shortDelayTime;
        }

        public String getShortToleranceCurrent() {
            return shortToleranceCurrent;
        }

        public void setShortToleranceCurrent(String shortToleranceCurrent) {
            this.shortToleranceCurrent = shortToleranceCurrent;
        }

        public String getShortToleranceTime() {
            return shortToleranceTime;
        }

        public void setShortToleranceTime(String shortToleranceTime) {
            this.shortToleranceTime = shortToleranceTime;
        }

        public String getSingleBatteryVoltage() {
            return singleBatteryVoltage;
        }

        public void setSingleBatteryVoltage(String singleBatteryVoltage) {
            this.singleBatteryVoltage = singleBatteryVoltage;
        }

        public String getSingleVoltageSamplingAccuracy() {
            return singleVoltageSamplingAccuracy;
        }

        public void setSingleVoltageSamplingAccuracy(String singleVoltageSamplingAccuracy) {
            this.singleVoltageSamplingAccuracy = singleVoltageSamplingAccuracy;
        }

        /**
         * Returns this record's size attribute as text. It is unrelated to the number of elements
         * in the list or to pageSize.
         */
        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSnCode() {
            return snCode;
        }

        public String getSocEstimationAccuracy() {
            return socEstimationAccuracy;
        }

        public void setSocEstimationAccuracy(String socEstimationAccuracy) {
            this.socEstimationAccuracy = socEstimationAccuracy;
        }

        public String getSoilResistivity() {
            return soilResistivity;
        }

        public void setSoilResistivity(String soilResistivity) {
            this.soilResistivity = soilResistivity;
        }

        public String getStorageTemperatureRange() {
            return storageTemperatureRange;
        }

        public void setStorageTemperatureRange(String storageTemperatureRange) {
            this.storageTemperatureRange = storageTemperatureRange;
        }

        public String getSysCode() {
            return sysCode;
        }

        public void setSysCode(String sysCode) {
            this.sysCode = sysCode;
        }

        /**
         * Reads the capitalised field THDi, filled from a JSON key of that exact spelling.
         */
        public String getTHDi() {
            return THDi;
        }

        /**
         * The lower-case parameter name does not change which field is written.
         */
        public void setTHDi(String tHDi) {
            this.THDi = tHDi;
        }

        public String getTHDu() {
            return THDu;
        }

        public void setTHDu(String tHDu) {
            this.THDu = tHDu;
        }

        public String getTapAndGear() {
            return tapAndGear;
        }

        public void setTapAndGear(String tapAndGear) {
            this.tapAndGear = tapAndGear;
        }

        public String getTeleAdjust() {
            return teleAdjust;
        }

        public void setTeleAdjust(String teleAdjust) {
            this.teleAdjust = teleAdjust;
        }

        public String getTeleAdjustName() {
            return teleAdjustName;
        }

        public void setTeleAdjustName(String teleAdjustName) {
            this.teleAdjustName = teleAdjustName;
        }

        public String getTeleIndication() {
            return teleIndication;
        }

        public void setTeleIndication(String teleIndication) {
            this.teleIndication = teleIndication;
        }

        public String getTeleIndicationName() {
            return teleIndicationName;
        }

        public void setTeleIndicationName(String teleIndicationName) {
            this.teleIndicationName = teleIndicationName;
        }

        public String getTemperatureSamplingAccuracy() {
            return temperatureSamplingAccuracy;
        }

        public void setTemperatureSamplingAccuracy(String temperatureSamplingAccuracy) {
            this.temperatureSamplingAccuracy = temperatureSamplingAccuracy;
        }

        public String getTemperatureSamplingRange() {
            return temperatureSamplingRange;
        }

        public void setTemperatureSamplingRange(String temperatureSamplingRange) {
            this.temperatureSamplingRange = temperatureSamplingRange;
        }

        public String getTopToleranceCurrent() {
            return topToleranceCurrent;
        }

        public void setTopToleranceCurrent(String topToleranceCurrent) {
            this.topToleranceCurrent = topToleranceCurrent;
        }

        public String getTotalVoltageDetectionRange() {
            return totalVoltageDetectionRange;
        }

        public void setTotalVoltageDetectionRange(String totalVoltageDetectionRange) {
            this.totalVoltageDetectionRange = totalVoltageDetectionRange;
        }

        public String getTotalVoltageSamplingAccuracy() {
            return totalVoltageSamplingAccuracy;
        }

        public void setTotalVoltageSamplingAccuracy(String totalVoltageSamplingAccuracy) {
            this.totalVoltageSamplingAccuracy = totalVoltageSamplingAccuracy;
        }

        public String getTransferCurrent() {
            return transferCurrent;
        }

        public void setTransferCurrent(String transferCurrent) {
            this.transferCurrent = transferCurrent;
        }

        public String getTripUnitModel() {
            return tripUnitModel;
        }

        public void setTripUnitModel(String tripUnitModel) {
            this.tripUnitModel = tripUnitModel;
        }

        public String getUsingType() {
            return usingType;
        }

        public void setUsingType(String usingType) {
            this.usingType = usingType;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(String validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        public String getVoltageAccuracy() {
            return voltageAccuracy;
        }

        public void setVoltageAccuracy(String voltageAccuracy) {
            this.voltageAccuracy = voltageAccuracy;
        }

        public String getVoltageLevel() {
            return voltageLevel;
        }

        public void setVoltageLevel(String voltageLevel) {
            this.voltageLevel = voltageLevel;
        }

        /**
         * Returns the primitive field declared at the end of the class. With no setter, it holds 0
         * unless the JSON supplied a value.
         */
        public long getWarrantyDate() {
            return warrantyDate;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getWindingType() {
            return windingType;
        }

        public void setWindingType(String windingType) {
            this.windingType = windingType;
        }

        public String getWireModelSpecification() {
            return wireModelSpecification;
        }

        public void setWireModelSpecification(String wireModelSpecification) {
            this.wireModelSpecification = wireModelSpecification;
        }

        public String getWiringType() {
            return wiringType;
        }

        public void setWiringType(String wiringType) {
            this.wiringType = wiringType;
        }

        public String getWiringType214() {
            return wiringType214;
        }

        public void setWiringType214(String wiringType214) {
            this.wiringType214 = wiringType214;
        }

        public String getWorkspace() {
            return workspace;
        }

        public void setWorkspace(String workspace) {
            this.workspace = workspace;
        }

        /**
         * Declared after the accessors, which Java allows; its position has no effect on
         * deserialization or on getWarrantyDate.
         */
        private long warrantyDate;
        /**
         * Public and without accessors, so callers read and write it directly. As a boxed Double
         * it is null when the JSON lacks it. Default Gson also fills it from a quoted numeric
         * string such as "12.5", but non-numeric text makes the list parse throw.
         */
        public Double windCapacity;

    }
}
