/*
 * Answers feature-permission questions from one shared set of granted auth entries. A single
 * instance holds the LoginAuthBean passed to setLoginAuthBean. Most has* methods name one fixed id
 * and call hasAuth, which asks findAuthById to scan the bean's auth list for an entry with exactly
 * that id. Methods taking isSingleLink pick one of two ids and check only that one. A few combine
 * other checks, and the ticket checks also pass when the web build code read from LocalData is
 * below 6; before a bean with a non-empty list is set, every id lookup misses.
 */
package com.galtevel.energy.utils;

import com.huawei.solarsafe.utils.LocalData;
import com.galtevel.energy.bean.LoginAuthBean;

/**
 * Holds no data besides the current auth bean, so all callers of getInstance read and change the
 * same permissions.
 */
public class PermissionChecker {

    /**
     * Created when the class is initialized, so getInstance never returns null and needs no lazy
     * setup.
     */
    private static final PermissionChecker instance = new PermissionChecker();
    /**
     * Null until setLoginAuthBean runs; a plain unsynchronized field that each check reads anew,
     * so a later set changes the answer of every following call.
     */
    private LoginAuthBean loginAuthBean;

    /**
     * Private so that the static instance is the only one.
     */
    private PermissionChecker() {}

    public static PermissionChecker getInstance() {
        return instance;
    }

    /**
     * Ignores its argument and returns false for both values, whatever ids are granted.
     */
    public boolean isUnavailable(boolean isSingleLink){
        return false;
    }

    /**
     * Like most checks here, true exactly when an entry with this id is present; the id must match
     * character for character because findAuthById compares with String.equals.
     */
    public boolean hasFault() {
        return hasAuth("app_fault");
    }

    public boolean hasStationTest() {
        return hasAuth("app_stationTest");
    }

    /**
     * Manage ids are separate entries, so this can be true while hasStationTest is false; neither
     * check implies the other.
     */
    public boolean hasStationTestManage() {
        return hasAuth("app_stationTest_manage");
    }

    public boolean hasVersionNew() {
        return hasAuth("app_version_new");
    }

    public boolean hasVersionOld() {
        return hasAuth("app_version_old");
    }

    public boolean hasDefect() {
        return hasAuth("app_defect");
    }

    public boolean hasDefectManage() {
        return hasAuth("app_defect_manage");
    }

    public boolean hasStationManage() {
        return hasAuth("app_stationManage");
    }

    public boolean hasStationManageManage() {
        return hasAuth("app_stationManageManage");
    }

    /**
     * Spelled "collelctor" here and in hasCollectorSettingLegacy; both look up the same id and so
     * always return the same result.
     */
    public boolean hasCollectorSetting() {
        return hasAuth("app_collelctorSetting");
    }

    public boolean hasCollectorSettingLegacy() {
        return hasAuth("app_collelctorSetting");
    }

    public boolean hasLocationSync() {
        return hasAuth("app_locationSync");
    }

    public boolean hasAlarm() {
        return hasAuth("app_alarm");
    }

    public boolean hasAlarmCount() {
        return hasAuth("app_alarm_count");
    }

    public boolean hasCount() {
        return hasAuth("app_count");
    }

    public boolean hasOperation() {
        return hasAuth("app_operation");
    }

    public boolean hasSparepartsStore() {
        return hasAuth("app_sparepartsStore");
    }

    public boolean hasSparepartsStoreManage() {
        return hasAuth("app_sparepartsStore_manage");
    }

    public boolean hasDevParamSetting() {
        return hasAuth("app_devParamSetting");
    }

    public boolean hasOperationTaskManagement() {
        return hasAuth("app_operation_task_management");
    }

    /**
     * isSingleLink selects which single id is checked; e.g. true looks only for
     * "app_electrical_analysisSingleLink", so holding only "app_electrical_analysisLink" then
     * gives false.
     */
    public boolean hasElectricalAnalysis(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_electrical_analysisSingleLink") : hasAuth("app_electrical_analysisLink");
    }

    public boolean hasDeviceFilteringPhotovoltaic() {
        return hasAuth("app_deviceFiltering_photovoltaic");
    }

    public boolean hasDeviceFilteringBooster() {
        return hasAuth("app_deviceFiltering_booster");
    }

    public boolean hasDeviceFilteringEnergyZone() {
        return hasAuth("app_deviceFiltering_energyZone");
    }

    public boolean hasDeviceFilteringAll() {
        return hasAuth("app_deviceFiltering_all");
    }

    public boolean hasDeviceSwitchOnOff() {
        return hasAuth("app_device_switchOnOff");
    }

    public boolean hasDeviceOverlimitInfo() {
        return hasAuth("app_device_overlimitInfo");
    }

    public boolean hasDeviceDetails() {
        return hasAuth("app_deviceDetails");
    }

    public boolean hasDispatch() {
        return hasAuth("app_dispatch");
    }

    public boolean hasDispatchManage() {
        return hasAuth("app_dispatch_manage");
    }

    public boolean hasUserSetting() {
        return hasAuth("app_userSetting");
    }

    public boolean hasFaultManage() {
        return hasAuth("app_fault_manage");
    }

    public boolean hasFeatureParamSetting() {
        return hasAuth("app_featureParamSetting");
    }

    public boolean hasVariableSetting() {
        return hasAuth("app_variableSetting");
    }

    public boolean hasReadoutReport() {
        return hasAuth("app_readoutReport");
    }

    public boolean hasFaultRecord() {
        return hasAuth("app_faultRecord");
    }

    public boolean hasAlarmInfo() {
        return hasAuth("app_alarmInfo");
    }

    public boolean hasOverlimitInfo() {
        return hasAuth("app_overlimitInfo");
    }

    public boolean hasDefectInfo() {
        return hasAuth("app_defectInfo");
    }

    public boolean hasSchemeImages(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_schemeImagesSingleLink") : hasAuth("app_schemeImages");
    }

    public boolean hasWarningParamSetting() {
        return hasAuth("app_warningParamSetting");
    }

    public boolean hasUserAlarmWarning() {
        return hasAuth("app_user_alarmWarning");
    }

    public boolean hasUserDefectWarning() {
        return hasAuth("app_user_defectWarning");
    }

    public boolean hasUserElectricityTesWarning() {
        return hasAuth("app_user_electricityTesWarning");
    }

    public boolean hasUserFaultWarning() {
        return hasAuth("app_user_faultWarning");
    }

    public boolean hasUserFeeWarning() {
        return hasAuth("app_user_feeWarning");
    }

    public boolean hasUserStationReport() {
        return hasAuth("app_user_stationReport");
    }

    public boolean hasTodoList() {
        return hasAuth("app_todoList");
    }

    public boolean hasWaterReport() {
        return hasAuth("app_waterReport");
    }

    public boolean hasGasReport() {
        return hasAuth("app_gasReport");
    }

    public boolean hasUsePowerReport() {
        return hasAuth("app_usePowerReport");
    }

    public boolean hasUsePowerReportFastLink() {
        return hasAuth("app_usePowerReport_fastLink");
    }

    public boolean hasIntelligentDiagnose() {
        return hasAuth("app_intelligentDiagnose");
    }

    public boolean hasOnlineDiagnosis() {
        return hasAuth("app_onlineDiagnosis");
    }

    public boolean hasDiagnosisAlarm() {
        return hasAuth("app_diagnosisAlarm");
    }

    public boolean hasDiagnosisAlarmManage() {
        return hasAuth("app_diagnosisAlarmManage");
    }

    public boolean hasOnlineDiagnosisFastLink(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_onlineDiagnosisSingleLink") : hasAuth("app_onlineDiagnosis_fastLink");
    }

    public boolean hasEquipmentReplacement() {
        return hasAuth("app_equipmentReplacement");
    }

    public boolean hasPerationMapLink() {
        return hasAuth("app_peration_mapLink");
    }

    public boolean hasInspect() {
        return hasAuth("app_inspect");
    }

    public boolean hasInspectManage() {
        return hasAuth("app_inspect_manage");
    }

    public boolean hasEhmSingleLink() {
        return hasAuth("app_ehmSingleLink");
    }

    public boolean hasEurSingleLink() {
        return hasAuth("app_eurSingleLink");
    }

    public boolean hasEemSingleLink() {
        return hasAuth("app_eemSingleLink");
    }

    /**
     * True if any of the three ids is held; the || evaluation stops at the first hit, so at most
     * three list scans are made.
     */
    public boolean hasAnyEhmEurEemSingleLink() {
        return hasEhmSingleLink() || hasEurSingleLink() || hasEemSingleLink();
    }

    public boolean hasAdPrice(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_adPriceSingleLink") : hasAuth("app_adPrice");
    }

    public boolean hasOmDataQueryLink() {
        return hasAuth("app_omDataQueryLink");
    }

    public boolean hasElectricMonitoring() {
        return hasAuth("app_electric_monitoring");
    }

    public boolean hasPovertyAlleviation() {
        return hasAuth("app_povertyAlleviation");
    }

    public boolean hasPovertyCompletion() {
        return hasAuth("app_povertyCompletion");
    }

    public boolean hasQaManage() {
        // Needs "app_qaManamge", spelled that way, plus at least one of the three question ids;
        // e.g. "app_qaManamge" with "app_viewQuestion" gives true, while "app_viewQuestion" alone
        // gives false.
        return  hasAuth("app_qaManamge") &&(hasAuth("app_question") || hasAuth("app_viewQuestion") || hasAuth("app_dealQuestion"));
    }

    public boolean hasViewQuestion() {
        return hasAuth("app_viewQuestion");
    }

    public boolean hasDealQuestion() {
        return hasAuth("app_dealQuestion");
    }

    public boolean hasQuestion() {
        return hasAuth("app_question");
    }

    public boolean hasIntelWarning(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_intelWarningSingleLink") : hasAuth("app_intelWarning");
    }

    public boolean hasElectricityFastLink() {
        return hasAuth("app_electricity_fastLink");
    }

    public boolean hasWaterFastLink() {
        return hasAuth("app_water_fastLink");
    }

    public boolean hasGasFastLink() {
        return hasAuth("app_gas_fastLink");
    }

    public boolean hasThermalFastLink() {
        return hasAuth("app_thermal_fastLink");
    }

    public boolean hasColdFastLink() {
        return hasAuth("app_cold_fastLink");
    }

    public boolean hasIntelWarningManageSingleLink() {
        return hasAuth("app_intelWarning_manageSingleLink");
    }

    public boolean hasIntelWarningManage() {
        return hasAuth("app_intelWarning_manage");
    }

    public boolean hasHomePageDeviceManagement(boolean isSingleLink) {
        // The two ids here do not share a stem: single-link mode checks
        // "app_deviceManagementSingleLink", otherwise "app_homePage_deviceManagement", and neither
        // is the id hasDeviceManagement uses.
        return isSingleLink ? hasAuth("app_deviceManagementSingleLink") : hasAuth("app_homePage_deviceManagement");
    }

    public boolean hasDeviceManagement() {
        return hasAuth("app_deviceManagement");
    }

    public boolean hasDailyElectricityRanking() {
        return hasAuth("app_daily_electricity_ranking");
    }

    public boolean hasDailyPowerGenerationRanking() {
        return hasAuth("app_daily_power_generation_ranking");
    }

    public boolean hasMoreLink(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_moreLinkSingleLink") : hasAuth("app_moreLink");
    }

    public boolean hasAlarmReport() {
        return hasAuth("app_alarmReport");
    }

    public boolean hasAlarmManagement(boolean isSingleLink) {
        // Same pattern with differently named ids, "app_alarmSingleLink" versus
        // "app_alarm_managementLink"; the "app_alarm" id read by hasAlarm is separate.
        return isSingleLink ? hasAuth("app_alarmSingleLink") : hasAuth("app_alarm_managementLink");
    }

    public boolean hasCloudPlatformMonitoring(boolean isSingleLink) {
        // In single-link mode this returns false without looking at the auth list at all.
        return isSingleLink ?false : hasAuth("app_cloud_platform_monitoring");
    }

    public boolean hasFastLink(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_fastSingleLink") : hasAuth("app_fastLink");
    }

    public boolean hasStatisticalReport(boolean isSingleLink) {
        // Single-link mode checks "app_useEnergyReportSingleLink", which does not share a stem
        // with "app_statisticalReport".
        return isSingleLink ? hasAuth("app_useEnergyReportSingleLink") : hasAuth("app_statisticalReport");
    }

    public boolean hasIntegratedReport() {
        return hasAuth("app_integratedReport");
    }

    public boolean hasStationReport(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_stationReportSingleLink") : hasAuth("app_stationReport");
    }

    public boolean hasDeviceLoadRate(boolean isSingleLink) {
        return isSingleLink? hasAuth("app_deviceLoadRateSingleLink") : hasAuth("app_deviceLoadRate");
    }

    public boolean hasTransfLoad(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_transfLoadSingleLink") : hasAuth("app_transfLoad");
    }

    public boolean hasEnergyEconomize() {
        return hasAuth("app_energyEconomize");
    }

    public boolean hasPeakFlatValley(boolean isSingleLink) {
        return isSingleLink? hasAuth("app_peakFlatValleySingleLink") : hasAuth("app_peakFlatValley");
    }

    public boolean hasReportForm() {
        return hasAuth("app_reportForm");
    }

    public boolean hasDeviceInfo() {
        return hasAuth("app_deviceInfo");
    }

    public boolean hasAlarmWithoutOperation() {
        // True only when alarm is granted and operation is not; with both granted, or with no bean
        // set, it returns false.
        return !hasOperation() && hasAlarm();
    }

    public boolean hasSwitchOnOff() {
        return hasAuth("app_switchOnOff");
    }

    public boolean hasOptTicket() {
        return hasAuth("app_optTicket");
    }

    public boolean hasEquipmentAlarm() {
        return hasAuth("app_equipmentAlarm");
    }

    public boolean hasEquipmentAlarmManage() {
        return hasAuth("app_equipmentAlarmManage");
    }

    public boolean hasSingleStationDetail() {
        return hasAuth("app_singleStationDetail");
    }

    public boolean hasHomePage() {
        return hasAuth("app_homePage");
    }

    public boolean hasFeeWarning(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_feeWarningSingleLink") : hasAuth("app_feeWarning");
    }

    public boolean hasLoadAnalysis(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_loadAnalysisSingleLink") : hasAuth("app_loadAnalysis");
    }

    public boolean hasOverload() {
        return hasAuth("app_overload");
    }

    public boolean hasEnergyUsePlanning(boolean isSingleLink) {
        // Single-link mode reads "app_useEnergyWarningSingleLink" while the other mode reads
        // "app_energy_use_planningLink"; the per-energy planning checks further down use ids
        // without the "app_" prefix.
        return  isSingleLink?hasAuth("app_useEnergyWarningSingleLink"):hasAuth("app_energy_use_planningLink");
    }

    public boolean hasEnergyUseCompare(boolean isSingleLink){
        return isSingleLink?hasAuth("app_energy_use_compareSingleLink"):hasAuth("app_energy_use_compareLink");
    }

    public boolean hasSocialContribution() {
        return hasAuth("app_socialContribution");
    }

    public boolean hasSignInManage() {
        return hasAuth("app_signInManage");
    }

    public boolean hasHourlyPriceSetting() {
        return hasAuth("app_hourlyPriceSetting");
    }

    public boolean hasContactList() {
        return hasAuth("app_contactList");
    }

    public boolean hasSysUpgradeDev(){
        return hasAuth("app_sys_upgrade_dev");
    }
    /** 需求管控 检索权限start*/
    public boolean hasDemandManagement() { return hasAuth("app_demand_management"); }

    /**
     * Manage and check each have their own id and do not depend on hasDemandManagement.
     */
    public boolean hasDemandManagementManage() { return hasAuth("app_demand_management_manage"); }

    public boolean hasDemandManagementCheck() { return hasAuth("app_demand_management_check"); }


    /** 需求管控 检索权限end*/

    public boolean hasInvestmentDecision() { return hasAuth("app_investmentDecision"); }


    public boolean hasIvcurve() {
        return hasAuth("app_ivcurve");
    }


    public boolean hasIvcurveManage() {
        return hasAuth("app_ivcurveManage");
    }


    /**
     * Single-link mode uses "app_ivcurveSingleLink", otherwise "app_ivcurve_fastLink"; both differ
     * from the ids behind hasIvcurve and hasIvcurveManage.
     */
    public boolean hasIvcurveFastLink(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ivcurveSingleLink") :hasAuth("app_ivcurve_fastLink");
    }

    public boolean hasIntelligenceCleanFastLink(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_intelligenceCleanSingleLink") : hasAuth("app_intelligenceClean_fastLink");
    }

    public boolean hasIntelligenceClean() {
        return  hasAuth("app_intelligenceClean");
    }

    public boolean hasVoltageQRAnalysis(boolean isSingleLink) {
        return isSingleLink? hasAuth("app_voltageQRAnalysisSingleLink") : hasAuth("app_voltageQRAnalysis");
    }

    public boolean hasHarmonicAnalysis(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_harmonicAnalysisSingleLink") : hasAuth("app_harmonicAnalysis");
    }

    public boolean hasThreeImbalanceAnalysis(boolean isSingleLink) {
        return  isSingleLink? hasAuth("app_threeImbalanceAnalysisSingleLink") : hasAuth("app_threeImbalanceAnalysis");
    }

    public boolean hasPowerFactorAnalysis(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_powerFactorAnalysisSingleLink") : hasAuth("app_powerFactorAnalysis");
    }

    public boolean hasGridFrequencyAnalysis(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_gridFrequencyAnalysisSingleLink") : hasAuth("app_gridFrequencyAnalysis");
    }

    public boolean hasLedgerManage(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledgerManageSingleLink") : hasAuth("app_ledgerManage");
    }

    public boolean hasDataQuery(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_dataQuerySingleLink") : hasAuth("app_dataQueryLink");
    }

    /**
     * Each ledger tab check, here and in the methods that follow, pairs a base id with that same
     * id plus "SingleLink".
     */
    public boolean hasLedgerTabStation(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_stationSingleLink") : hasAuth("app_ledger_tab_station");
    }

    public boolean hasLedgerTabDevice(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_deviceSingleLink") : hasAuth("app_ledger_tab_device");
    }

    public boolean hasLedgerTabUserManage(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_user_manageSingleLink") : hasAuth("app_ledger_tab_user_manage");
    }

    public boolean hasLedgerTabPowerSupply(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_powerSupplySingleLink") : hasAuth("app_ledger_tab_powerSupply");
    }

    public boolean hasLedgerTabFee(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_feeSingleLink") : hasAuth("app_ledger_tab_fee");
    }

    public boolean hasLedgerTabStationManage(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_station_manageSingleLink") : hasAuth("app_ledger_tab_station_manage");
    }

    public boolean hasLedgerTabDeviceManage(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_device_manageSingleLink") : hasAuth("app_ledger_tab_device_manage");
    }

    public boolean hasLedgerTabDeviceCheck(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_device_checkSingleLink") : hasAuth("app_ledger_tab_device_check");
    }

    public boolean hasLedgerTabPowerSupplyManage(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_powerSupply_manageSingleLink") : hasAuth("app_ledger_tab_powerSupply_manage");
    }

    public boolean hasLedgerTabFeeManage(boolean isSingleLink) {
        return isSingleLink ? hasAuth("app_ledger_tab_fee_manageSingleLink") : hasAuth("app_ledger_tab_fee_manage");
    }

    public boolean hasVehicleManage() {
        return hasAuth("app_vehicle_manage");
    }


    public boolean hasVehicleManageManage() {
        return hasAuth("app_vehicle_manage_manage");
    }

    public boolean hasTicket() {
        return hasAuth("app_ticket");
    }

    public boolean hasTicketManage() {
        return hasAuth("app_ticket_manage");
    }

    public boolean hasTicketAlarm() {
        // Passes if the id is held; otherwise it parses the build code and passes when it is below
        // 6, e.g. "5" gives true and "6" gives false without the id. Because || short-circuits,
        // the build code is read only when the id is missing, and a code that is null or not an
        // integer then makes Integer.parseInt throw NumberFormatException.
        return hasAuth("app_ticket_alarm")||Integer.parseInt(LocalData.getInstance().getWebBuildCode())<6;
    }

    public boolean hasTicketDefect() {
        // Same rule as hasTicketAlarm, with its own id.
        return hasAuth("app_ticket_defect")||Integer.parseInt(LocalData.getInstance().getWebBuildCode())<6;
    }

    public boolean hasTicketElectricalTest() {
        return hasAuth("app_ticket_electricalTest")||Integer.parseInt(LocalData.getInstance().getWebBuildCode())<6;
    }

    public boolean hasTicketFollow() {
        return hasAuth("app_ticket_follow")||Integer.parseInt(LocalData.getInstance().getWebBuildCode())<6;
    }

    public boolean hasTicketRepair() {
        return hasAuth("app_ticket_repair")||Integer.parseInt(LocalData.getInstance().getWebBuildCode())<6;
    }

    public boolean hasEnergyUsePlanningWater() {
        // These planning ids have no "app_" prefix, and the lookup is exact, so they must be
        // granted under exactly these names.
        return hasAuth("energy_use_planning_water");
    }

    public boolean hasEnergyUsePlanningThermal() {
        return hasAuth("energy_use_planning_thermal");
    }

    public boolean hasEnergyUsePlanningCold() {
        return hasAuth("energy_use_planning_cold");
    }

    public boolean hasEnergyUsePlanningGas() {
        return hasAuth("energy_use_planning_gas");
    }

    public boolean hasEnergyUsePlanningPower() {
        return hasAuth("energy_use_planning_power");
    }

    public boolean hasEnergyUsePlanningIntegrated() {
        return hasAuth("energy_use_planning_integrated");
    }

    public boolean hasEnterpriseInfo() {
        return hasAuth("app_enterprise_info");
    }

    public boolean hasAccountManage() {
        return hasAuth("app_accountManage");
    }

    public boolean hasAccountManageManage() {
        return hasAuth("app_accountManageManage");
    }

    public boolean hasPowerForecast() {
        return hasAuth("app_power_forecast");
    }

    public boolean hasOperationStatistics(){
        return hasAuth("app_operationStatistics");
    }

    /**
     * The report form sub-ids are independent of "app_reportForm", which hasReportForm checks.
     */
    public boolean hasReportFormPower() {
        return hasAuth("app_reportForm_power");
    }

    public boolean hasReportFormPowerAndProfit() {
        return hasAuth("app_reportForm_powerAndProfit");
    }

    public boolean hasReportFormInvert() {
        return hasAuth("app_reportForm_invert");
    }

    /**
     * Returns the first entry whose id equals authBeanId, or null when no bean is set, its list is
     * null or empty, or nothing matches. Each call scans the list from the start, so every has*
     * check costs a linear pass and composite checks make several.
     */
    public LoginAuthBean.DatasBean findAuthById(String authBeanId) {
        // Read once into a local so the null check and the loop use the same bean even if
        // setLoginAuthBean replaces it meanwhile.
        LoginAuthBean loginAuthBean = this.loginAuthBean;

        if (loginAuthBean != null && loginAuthBean.getAuthTotalList() != null && loginAuthBean.getAuthTotalList().size() > 0) {
            for (LoginAuthBean.DatasBean bean : loginAuthBean.getAuthTotalList()) {
                // authBeanId is the receiver, so entries with a null id are passed over, but a
                // null authBeanId throws NullPointerException once the list is non-empty; with
                // duplicate ids the first one wins.
                if (authBeanId.equals(bean.getId())) {
                    return bean;
                }
            }
        }

        return null;
    }

    /**
     * Only presence counts; no other field of the matching entry is read.
     */
    public boolean hasAuth(String authId) {
        return findAuthById(authId) != null;
    }

    /**
     * Returns the held reference, not a copy.
     */
    public LoginAuthBean getLoginAuthBean() {
        return loginAuthBean;
    }

    /**
     * Replaces the whole permission set at once; passing null makes every id lookup miss, which
     * leaves only the ticket build-code fallback able to grant anything.
     */
    public void setLoginAuthBean(LoginAuthBean loginAuthBean) {
        this.loginAuthBean = loginAuthBean;
    }
}
