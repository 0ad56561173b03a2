/*
 * Holds the string keys that name app functions and their check or manage variants, grouped by
 * feature area. The class has no methods and keeps no per-instance data, so callers only read its
 * static fields. A key is either a plain name such as app_homePage, or a name, a bar and a tag,
 * where the tag is iesp_ie, iesp_ee or iclean. Many tagged keys reuse the text of a plain CE_ key
 * before the bar, so one function can appear untagged and again under each tag. Every public field
 * is a compile-time constant, so the compiler copies its value into each class that reads it, and
 * a changed value only takes effect once those classes are recompiled.
 */
package com.galtevel.energy.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance carries
 * nothing of its own, because every field below is static.
 */
public class AuthItem {
    /**
     * Appended to a base key by constant concatenation. The compiler folds "app_inspect" + CHECK
     * into the single literal app_inspect_check, so fields built this way stay compile-time
     * constants and can still serve as switch case labels.
     */
    private static final String CHECK = "_check";
    /**
     * The manage counterpart of CHECK. For example, "app_defect" + MANAGE folds to
     * app_defect_manage.
     */
    private static final String MANAGE = "_manage";
    /**
     * Each of the three private tails is a bar followed by a tag, and the tag text equals IESP_EE,
     * IESP_IE and ICLEAN in that order. The public tagged keys below write the same tail out in
     * full inside each literal.
     */
    private static final String EE_END = "|iesp_ee";
    private static final String IE_END = "|iesp_ie";
    private static final String ICLEAN_END = "|iclean";

    //能效服务
    public static final String IE_app_OMService = "app_OMService|iesp_ie";
    /**
     * Ends in the iesp_ie tail, like its base key app_OMService|iesp_ie. Because the SingleLink
     * word sits before the bar, it belongs to the base name and not to the tag.
     */
    public static final String IE_app_OMServiceSingleLink = "app_OMServiceSingleLink|iesp_ie";
    public static final String IE_app_OM = "app_OM|iesp_ie";
    /**
     * The value carries the iesp_ie tag even though the field name starts with CE_. The same
     * app_appRoot base also appears tagged iesp_ee in EE_app_appRoot and tagged iclean in
     * ICLEAN_app_appRoot, which gives three distinct strings.
     */
    public static final String CE_app_appRoot = "app_appRoot|iesp_ie";
    /**
     * The CE_ keys from here on are plain names with no bar. They never equal a tagged key that
     * shares their base: app_deviceInfo and app_deviceInfo|iesp_ee are different strings.
     */
    public static final String CE_app_deviceInfo = "app_deviceInfo";
    /**
     * CE_app_page, further down, holds this same literal. Equal compile-time constant strings are
     * interned to one String object, so neither equals nor == can tell the two fields apart.
     */
    public static final String CE_app_homePage = "app_homePage";
    /**
     * The value joins the home page key and the device management key with an underscore. It is
     * its own key and does not match either of them.
     */
    public static final String CE_app_homePage_deviceManagement = "app_homePage_deviceManagement";
    public static final String CE_app_deviceManagement = "app_deviceManagement";
    public static final String CE_app_deviceManagementSingleLink = "app_deviceManagementSingleLink";
    public static final String CE_app_ledgerManage = "app_ledgerManage";
    public static final String CE_app_ledgerManageSingleLink = "app_ledgerManageSingleLink";
    public static final String CE_app_statisticalReport = "app_statisticalReport";
    public static final String CE_app_signInManage = "app_signInManage";
    public static final String CE_app_userInfo = "app_userInfo";

    //值班请假 综合服务平台 app_signInManage
    public static final String CE_app_signInManage_checkAll = "app_signInManage_checkAll";
    /**
     * The _checkAll and _checkSelf tails extend the _check suffix. The values therefore do not end
     * in _check, and an endsWith test against CHECK matches neither of them.
     */
    public static final String CE_app_signInManage_checkSelf = "app_signInManage_checkSelf";

    //电站服务 app_OM
    public static final String CE_app_singleStationDetail = "app_singleStationDetail";
    public static final String CE_app_reportForm = "app_reportForm";
    public static final String CE_app_reportForm_powerAndProfit = "app_reportForm_powerAndProfit";
    public static final String CE_app_reportForm_power = "app_reportForm_power";
    public static final String CE_app_reportForm_invert = "app_reportForm_invert";
    public static final String CE_app_peration_mapLink = "app_peration_mapLink";
    /**
     * Written as literals rather than with CHECK and MANAGE, but equal in value to
     * "app_peration_mapLink" + CHECK and + MANAGE. The base is stored exactly as
     * app_peration_mapLink.
     */
    public static final String CE_app_peration_mapLink_check = "app_peration_mapLink_check";
    public static final String CE_app_peration_mapLink_manage = "app_peration_mapLink_manage";

    //巡视
    public static final String CE_app_inspect = "app_inspect";
    /**
     * The inspect keys form the usual triple: the base name, then the base with _check and with
     * _manage. Both suffixed forms are folded at compile time from the private constants.
     */
    public static final String CE_app_inspect_check = "app_inspect" + CHECK;
    public static final String CE_app_inspect_manage = "app_inspect" + MANAGE;

    //售后服务 app_service_record
    public static final String IE_app_service_recordLink = "app_service_recordLink|iesp_ie";
    public static final String IE_app_service_recordSingleLink = "app_service_recordSingleLink|iesp_ie";

    public static final String CE_app_faultRecord = "app_faultRecord";
    public static final String CE_app_fault = "app_fault";
    /**
     * A literal equal to "app_fault" + CHECK. The manage key on the next line equals "app_fault" +
     * MANAGE in the same way.
     */
    public static final String CE_app_fault_check = "app_fault_check";
    public static final String CE_app_fault_manage = "app_fault_manage";

    //学院 app_galtevelCollege
    public static final String IE_app_galtevelCollege = "app_galtevelCollege|iesp_ie";
    /**
     * The only key in the class tagged iclean. The text after its bar is exactly the value of
     * ICLEAN on the next line.
     */
    public static final String ICLEAN_app_appRoot = "app_appRoot|iclean";
    /**
     * A bare tag with no bar in front of it. It equals the tail of ICLEAN_app_appRoot with the bar
     * taken off.
     */
    public static final String ICLEAN = "iclean";


    public static final String CE_app_ticket = "app_ticket";
    public static final String CE_app_ticket_check = "app_ticket_check";
    public static final String CE_app_ticket_manage = "app_ticket_manage";
    /**
     * Besides _check and _manage, the app_ticket base takes several further underscore tails here,
     * from _repair to _alarm. Each one is a separate plain key.
     */
    public static final String CE_app_ticket_repair = "app_ticket_repair";
    public static final String CE_app_ticket_defect = "app_ticket_defect";
    public static final String CE_app_ticket_electricalTest = "app_ticket_electricalTest";
    public static final String CE_app_ticket_alarm = "app_ticket_alarm";

    //运维任务管理
    public static final String CE_app_operation_task_management = "app_operation_task_management";
    public static final String CE_app_ticket_follow = "app_ticket_follow";


    //值班表
    public static final String CE_app_locationSync = "app_locationSync";

    //首页及相关模块
    //iesp首页
    public static final String IE_app_userRadar = "app_userRadar|iesp_ie";

    //iesp应用  app_analysis  能效分析  app_report	报表中心  app_device	设备管理
    public static final String IE_app_analysis = "app_analysis|iesp_ie";
    /**
     * These IE_ keys are tagged iesp_ie. The same bases tagged iesp_ee appear as EE_app_analysis,
     * EE_app_report and EE_app_device, and each pair differs only in the text after the bar.
     */
    public static final String IE_app_report = "app_report|iesp_ie";
    public static final String IE_app_device = "app_device|iesp_ie";
    //能耗分析
    public static final String IE_app_consumption_analysisLink = "app_consumption_analysisLink|iesp_ie";
    /**
     * The IE_ consumption, energy-saving and loss keys end their base in Link or SingleLink. The
     * EE_ block uses app_consumption_analysis, app_energy_saving_analysis and app_loss_Analysis
     * without Link, so those plain-Link bases are not shared between the two tags.
     */
    public static final String IE_app_consumption_analysisSingleLink = "app_consumption_analysisSingleLink|iesp_ie";
    //电力分析
    public static final String IE_app_electricalAnalysisSingleLink = "app_electricalAnalysisSingleLink|iesp_ie";
    //用能水平 app_usePowerAnalysis
    public static final String IE_app_usePowerAnalysis = "app_usePowerAnalysis|iesp_ie";

    public static final String IE_app_energy_saving_analysisLink = "app_energy_saving_analysisLink|iesp_ie";
    public static final String IE_app_energy_saving_analysisSingleLink = "app_energy_saving_analysisSingleLink|iesp_ie";
    //损耗分析
    public static final String IE_app_loss_AnalysisLink = "app_loss_AnalysisLink|iesp_ie";
    public static final String IE_app_loss_AnalysisSingleLink = "app_loss_AnalysisSingleLink|iesp_ie";

    /**
     * Both alarm access keys carry the tag, and their suffixes are spelled out in full. The text
     * before the bar equals "app_alarm" + CHECK and "app_alarm" + MANAGE.
     */
    public static final String IE_app_alarm_check = "app_alarm_check|iesp_ie";
    public static final String IE_app_alarm_manage = "app_alarm_manage|iesp_ie";

    /**
     * The app_station_mapLink base appears under this tag and under iesp_ee in
     * EE_app_station_mapLink. No plain CE_ key uses it.
     */
    public static final String IE_app_station_mapLink = "app_station_mapLink|iesp_ie";

    public static final String IE_app_faultManage = "app_faultManage|iesp_ie";
    public static final String IE_app_statReportSingleLink = "app_statReportSingleLink|iesp_ie";

    public static final String IE_app_energy_use_planningSingleLink = "app_energy_use_planningSingleLink|iesp_ie";

    //app权限控制
    public static final String IE_app_videoMonitor = "app_videoMonitor|iesp_ie";
    /**
     * The same two video bases also exist tagged iesp_ee, in EE_app_videoMonitor and
     * EE_app_videoMonitorSingleLink.
     */
    public static final String IE_app_videoMonitorSingleLink = "app_videoMonitorSingleLink|iesp_ie";

    public static final String CE_app_userSetting = "app_userSetting";
    public static final String CE_app_pushSetting = "app_pushSetting";
    /**
     * The field name says powerReport, but the stored key is app_usePowerReport. That is the same
     * base as EE_app_powerReport, and key comparisons go by the stored text.
     */
    public static final String CE_app_powerReport = "app_usePowerReport";

    /**
     * In this ledger group the customer fields store user in place of customer.
     * CE_app_ledger_tab_customer holds app_ledger_tab_user, and the same swap holds for each
     * customer field down to the manageSingleLink one.
     */
    public static final String CE_app_ledger_tab_customer = "app_ledger_tab_user";
    public static final String CE_app_ledger_tab_powerSupply = "app_ledger_tab_powerSupply";
    public static final String CE_app_ledger_tab_station = "app_ledger_tab_station";
    public static final String CE_app_ledger_tab_device = "app_ledger_tab_device";
    public static final String CE_app_ledger_tab_fee = "app_ledger_tab_fee";

    public static final String CE_app_ledger_tab_customerSingleLink = "app_ledger_tab_userSingleLink";
    public static final String CE_app_ledger_tab_powerSupplySingleLink = "app_ledger_tab_powerSupplySingleLink";
    public static final String CE_app_ledger_tab_stationSingleLink = "app_ledger_tab_stationSingleLink";
    public static final String CE_app_ledger_tab_deviceSingleLink = "app_ledger_tab_deviceSingleLink";
    public static final String CE_app_ledger_tab_feeSingleLink = "app_ledger_tab_feeSingleLink";

    public static final String CE_app_ledger_tab_customer_check = "app_ledger_tab_user_check";
    public static final String CE_app_ledger_tab_powerSupply_check = "app_ledger_tab_powerSupply_check";
    public static final String CE_app_ledger_tab_station_check = "app_ledger_tab_station_check";
    public static final String CE_app_ledger_tab_device_check = "app_ledger_tab_device_check";
    public static final String CE_app_ledger_tab_fee_check = "app_ledger_tab_fee_check";

    public static final String CE_app_ledger_tab_customer_manage = "app_ledger_tab_user_manage";
    public static final String CE_app_ledger_tab_powerSupply_manage = "app_ledger_tab_powerSupply_manage";
    public static final String CE_app_ledger_tab_station_manage = "app_ledger_tab_station_manage";
    public static final String CE_app_ledger_tab_device_manage = "app_ledger_tab_device_manage";
    /**
     * The field name ends in manager, while the value ends in _fee_manage, the same suffix the
     * other tabs use.
     */
    public static final String CE_app_ledger_tab_fee_manager = "app_ledger_tab_fee_manage";

    /**
     * Here the SingleLink word follows the access suffix, as in
     * app_ledger_tab_station_checkSingleLink, rather than coming before it.
     */
    public static final String CE_app_ledger_tab_customer_checkSingleLink = "app_ledger_tab_user_checkSingleLink";
    public static final String CE_app_ledger_tab_powerSupply_checkSingleLink = "app_ledger_tab_powerSupply_checkSingleLink";
    public static final String CE_app_ledger_tab_station_checkSingleLink = "app_ledger_tab_station_checkSingleLink";
    public static final String CE_app_ledger_tab_device_checkSingleLink = "app_ledger_tab_device_checkSingleLink";

    public static final String CE_app_ledger_tab_customer_manageSingleLink = "app_ledger_tab_user_manageSingleLink";
    public static final String CE_app_ledger_tab_powerSupply_manageSingleLink = "app_ledger_tab_powerSupply_manageSingleLink";
    public static final String CE_app_ledger_tab_station_manageSingleLink = "app_ledger_tab_station_manageSingleLink";
    public static final String CE_app_ledger_tab_device_manageSingleLink = "app_ledger_tab_device_manageSingleLink";
    /**
     * The field name puts manage before fee, but the value keeps the tab order used elsewhere:
     * app_ledger_tab_fee_manageSingleLink.
     */
    public static final String CE_app_ledger_tab_managefeeSingleLink = "app_ledger_tab_fee_manageSingleLink";

    //能源管控中心app
    public static final String CE_app_peakFlatValley = "app_peakFlatValley";
    public static final String CE_app_peakFlatValleySingleLink = "app_peakFlatValleySingleLink";
    public static final String CE_app_variableSetting = "app_variableSetting";
    public static final String CE_app_operation = "app_operation";
    public static final String CE_app_transfLoad = "app_transfLoad";
    public static final String CE_app_onlineDiagnosis = "app_onlineDiagnosis";
    /**
     * Check and Manage are attached in camel case with no underscore. These values cannot be
     * produced by appending CHECK or MANAGE. The ivcurve, stationManage, accountManage,
     * equipmentAlarm and diagnosisAlarm keys use the same camel-case form.
     */
    public static final String CE_app_onlineDiagnosisCheck = "app_onlineDiagnosisCheck";
    public static final String CE_app_onlineDiagnosisManage = "app_onlineDiagnosisManage";
    public static final String CE_app_onlineDiagnosisSingleLink = "app_onlineDiagnosisSingleLink";
    public static final String CE_app_electrical_analysisLink = "app_electrical_analysisLink";
    public static final String CE_app_electrical_analysisSingleLink = "app_electrical_analysisSingleLink";
    /**
     * The electric monitoring base also appears tagged iesp_ee, as EE_app_electric_monitoring, so
     * the two fields hold different strings.
     */
    public static final String CE_app_electric_monitoring = "app_electric_monitoring";
    public static final String IE_app_optTicket = "app_optTicket|iesp_ie";
    /**
     * The field names use underscores, but the stored base is camel case: app_hourlyPriceSetting.
     * The feature and warning parameter keys follow the same pattern, and their plain bases match
     * CE_app_hourlyPriceSetting, CE_app_featureParamSetting and CE_app_warningParamSetting.
     */
    public static final String IE_app_hourly_price_setting = "app_hourlyPriceSetting|iesp_ie";
    public static final String IE_app_feature_param_setting = "app_featureParamSetting|iesp_ie";
    public static final String IE_app_warning_param_setting = "app_warningParamSetting|iesp_ie";

    /**
     * The fastLink keys attach their tail with an underscore. The Link and SingleLink tails
     * elsewhere attach directly to the base, so the two spellings are not interchangeable.
     */
    public static final String CE_app_onlineDiagnosis_fastLink = "app_onlineDiagnosis_fastLink";
    public static final String CE_app_usePowerReport_fastLink = "app_usePowerReport_fastLink";
    public static final String CE_app_electricity_fastLink = "app_electricity_fastLink";
    public static final String CE_app_water_fastLink = "app_water_fastLink";
    public static final String CE_app_gas_fastLink = "app_gas_fastLink";
    public static final String CE_app_cold_fastLink = "app_cold_fastLink";
    public static final String CE_app_thermal_fastLink = "app_thermal_fastLink";
    public static final String CE_app_intelligenceClean_fastLink = "app_intelligenceClean_fastLink";
    public static final String CE_app_waterReport = "app_waterReport";
    public static final String CE_app_gasReport = "app_gasReport";

    /**
     * Each of these six analysis bases has a SingleLink form a few fields down and an iesp_ee copy
     * in the EE_ block. For example: app_harmonicAnalysis, app_harmonicAnalysisSingleLink and
     * app_harmonicAnalysis|iesp_ee.
     */
    public static final String CE_app_loadAnalysis = "app_loadAnalysis";
    public static final String CE_app_gridFrequencyAnalysis = "app_gridFrequencyAnalysis";
    public static final String CE_app_powerFactorAnalysis = "app_powerFactorAnalysis";
    public static final String CE_app_harmonicAnalysis = "app_harmonicAnalysis";
    public static final String CE_app_threeImbalanceAnalysis = "app_threeImbalanceAnalysis";
    public static final String CE_app_voltageQRAnalysis = "app_voltageQRAnalysis";
    public static final String CE_app_transfLoadSingleLink = "app_transfLoadSingleLink";

    /**
     * The ivcurve stem has five keys: the base, camel-case Check and Manage, a SingleLink form and
     * an underscore fastLink form.
     */
    public static final String CE_app_ivcurve = "app_ivcurve";
    public static final String CE_app_ivcurveCheck = "app_ivcurveCheck";
    public static final String CE_app_ivcurveManage = "app_ivcurveManage";
    public static final String CE_app_ivcurveSingleLink = "app_ivcurveSingleLink";
    public static final String CE_app_ivcurve_fastLink = "app_ivcurve_fastLink";

    public static final String CE_app_loadAnalysisSingleLink = "app_loadAnalysisSingleLink";
    public static final String CE_app_gridFrequencyAnalysisSingleLink = "app_gridFrequencyAnalysisSingleLink";
    public static final String CE_app_powerFactorAnalysisSingleLink = "app_powerFactorAnalysisSingleLink";
    public static final String CE_app_harmonicAnalysisSingleLink = "app_harmonicAnalysisSingleLink";
    public static final String CE_app_threeImbalanceAnalysisSingleLink = "app_threeImbalanceAnalysisSingleLink";
    public static final String CE_app_voltageQRAnalysisSingleLink = "app_voltageQRAnalysisSingleLink";

    /**
     * The planning key uses the Link form here, while the iesp_ie key spells
     * app_energy_use_planningSingleLink. The compare base has both forms.
     */
    public static final String CE_app_energy_use_planningLink = "app_energy_use_planningLink";
    public static final String CE_app_energy_use_compareLink = "app_energy_use_compareLink";
    public static final String CE_app_energy_use_compareSingleLink = "app_energy_use_compareSingleLink";

    /**
     * The planning keys have no app_ prefix, unlike the keys around them. Each one ends in an
     * energy type or in integrated.
     */
    public static final String CE_energy_use_planning_power = "energy_use_planning_power";
    public static final String CE_energy_use_planning_gas = "energy_use_planning_gas";
    public static final String CE_energy_use_planning_water = "energy_use_planning_water";
    public static final String CE_energy_use_planning_cold = "energy_use_planning_cold";
    public static final String CE_energy_use_planning_thermal = "energy_use_planning_thermal";
    public static final String CE_energy_use_planning_integrated = "energy_use_planning_integrated";

    public static final String CE_app_readoutReport = "app_readoutReport";
    public static final String CE_app_stationReport = "app_stationReport";
    public static final String CE_app_stationReportSingleLink = "app_stationReportSingleLink";

    public static final String CE_app_deviceDetails = "app_deviceDetails";
    public static final String CE_app_dataQueryLink = "app_dataQueryLink";
    /**
     * The name ends in Link, but the stored value is app_optTicket. That value is also the text
     * before the bar in IE_app_optTicket.
     */
    public static final String CE_app_optTicketLink = "app_optTicket";

    public static final String CE_app_integratedReport = "app_integratedReport";
    public static final String CE_app_moreLink = "app_moreLink";
    public static final String CE_app_operationStatistics = "app_operationStatistics";
    public static final String CE_app_device_overlimitInfo = "app_device_overlimitInfo";

    /**
     * These plain setting keys share their base with the tagged IE_ and EE_ setting keys, which
     * differ from them only by the bar and tag.
     */
    public static final String CE_app_warningParamSetting = "app_warningParamSetting";
    public static final String CE_app_featureParamSetting = "app_featureParamSetting";

    public static final String CE_app_eurSingleLink = "app_eurSingleLink";
    public static final String CE_app_dataQuerySingleLink = "app_dataQuerySingleLink";
    /**
     * Further down, CE_app_device_switchOnOff holds its own value, app_device_switchOnOff. The two
     * switch keys do not match each other.
     */
    public static final String CE_app_switchOnOff = "app_switchOnOff";
    public static final String CE_app_moreLinkSingleLink = "app_moreLinkSingleLink";
    public static final String CE_app_optTickete_check = "app_optTickete_check";
    public static final String CE_app_optTicket_manage = "app_optTicket_manage";
    /**
     * The stored text is app_equipmentControl. The device_control wording in the field name does
     * not appear in the value.
     */
    public static final String CE_app_device_control = "app_equipmentControl";

    public static final String CE_app_omDataQueryLink = "app_omDataQueryLink";

    public static final String CE_app_user_stationReport = "app_user_stationReport";


    //用能预测
    public static final String CE_app_power_forecast = "app_power_forecast";

    public static final String CE_app_daily_power_generation_ranking = "app_daily_power_generation_ranking";
    public static final String CE_app_daily_electricity_ranking = "app_daily_electricity_ranking";
    public static final String CE_app_useEnergyWarningSingleLink = "app_useEnergyWarningSingleLink";
    public static final String CE_app_useEnergyReportSingleLink = "app_useEnergyReportSingleLink";

    /**
     * stationTest, demand_management, dispatch, sparepartsStore, contactList, enterprise_info and
     * vehicle_manage each follow the underscore triple: the base, the base plus _check and the
     * base plus _manage.
     */
    public static final String CE_app_stationTest = "app_stationTest";
    public static final String CE_app_stationTest_check = "app_stationTest_check";
    public static final String CE_app_stationTest_manage = "app_stationTest_manage";

    public static final String CE_app_demand_management = "app_demand_management";
    public static final String CE_app_demand_management_check = "app_demand_management_check";
    public static final String CE_app_demand_management_manage = "app_demand_management_manage";

    public static final String CE_app_dispatch = "app_dispatch";
    public static final String CE_app_dispatch_check = "app_dispatch_check";
    public static final String CE_app_dispatch_manage = "app_dispatch_manage";

    public static final String CE_app_sparepartsStore = "app_sparepartsStore";
    public static final String CE_app_sparepartsStore_check = "app_sparepartsStore_check";
    public static final String CE_app_sparepartsStore_manage = "app_sparepartsStore_manage";

    public static final String CE_app_equipmentReplacement = "app_equipmentReplacement";

    /**
     * The key is stored exactly as app_qaManamge, and EE_app_qaManamge keeps the same spelling
     * before its bar. A comparison has to use that exact text.
     */
    public static final String CE_app_qaManamge = "app_qaManamge";
    public static final String CE_app_question = "app_question";
    public static final String CE_app_dealQuestion = "app_dealQuestion";
    public static final String CE_app_fastLink = "app_fastLink";
    public static final String CE_app_stationManage = "app_stationManage";
    public static final String CE_app_stationManageCheck = "app_stationManageCheck";
    /**
     * The base already ends in Manage, so the manage variant reads app_stationManageManage. The
     * account keys below repeat this with app_accountManageManage.
     */
    public static final String CE_app_stationManageManage = "app_stationManageManage";

    public static final String CE_app_accountManage = "app_accountManage";
    public static final String CE_app_accountManageCheck = "app_accountManageCheck";
    public static final String CE_app_accountManageManage = "app_accountManageManage";

    public static final String CE_app_contactList = "app_contactList";
    public static final String CE_app_contactList_check = "app_contactList_check";
    public static final String CE_app_contactList_manage = "app_contactList_manage";

    public static final String CE_app_enterprise_info = "app_enterprise_info";
    public static final String CE_app_enterprise_info_check = "app_enterprise_info_check";
    public static final String CE_app_enterprise_info_manage = "app_enterprise_info_manage";

    /**
     * The base itself already ends in _manage. So CE_app_vehicle_manage passes an endsWith test
     * for MANAGE, and its manage variant ends in _manage_manage.
     */
    public static final String CE_app_vehicle_manage = "app_vehicle_manage";
    public static final String CE_app_vehicle_manage_check = "app_vehicle_manage_check";
    public static final String CE_app_vehicle_manage_manage = "app_vehicle_manage_manage";

    public static final String CE_app_fastSingleLink = "app_fastSingleLink";


    /**
     * This is the plain alarm base. The tagged IE_ alarm keys use underscore suffixes, while
     * equipmentAlarm and diagnosisAlarm here use camel-case Check and Manage.
     */
    public static final String CE_app_alarm = "app_alarm";
    public static final String CE_app_alarm_managementLink = "app_alarm_managementLink";
    public static final String CE_app_allAlarm = "app_allAlarm";
    public static final String CE_app_abnormalAlarm = "app_abnormalAlarm";
    public static final String CE_app_connectionAlarm = "app_connectionAlarm";
    public static final String CE_app_crossAlarm = "app_crossAlarm";
    public static final String CE_app_equipmentAlarm = "app_equipmentAlarm";
    public static final String CE_app_equipmentAlarmCheck = "app_equipmentAlarmCheck";
    public static final String CE_app_equipmentAlarmManage = "app_equipmentAlarmManage";
    public static final String CE_app_diagnosisAlarm = "app_diagnosisAlarm";
    public static final String CE_app_diagnosisAlarmCheck = "app_diagnosisAlarmCheck";
    public static final String CE_app_diagnosisAlarmManage = "app_diagnosisAlarmManage";

    //页面我的自动为一页
    public static final String CE_app_page = "app_homePage";


    public static final String CE_app_schemeImages = "app_schemeImages";
    public static final String CE_app_schemeImagesSingleLink = "app_schemeImagesSingleLink";
    /**
     * The field uses underscores, but the value is camel case: app_stationStateStatistics. The
     * next field likewise stores app_realTimeAlarmStatistics, with a capital T.
     */
    public static final String CE_app_station_state_statistics = "app_stationStateStatistics";
    public static final String CE_app_realtime_alarm_statistics = "app_realTimeAlarmStatistics";

    public static final String CE_app_device_switchOnOff = "app_device_switchOnOff";

    public static final String CE_app_cloud_platform_monitoring = "app_cloud_platform_monitoring";


    public static final String CE_app_sys_upgrade_dev = "app_sys_upgrade_dev";
    public static final String CE_app_system_version = "app_system_version";
    public static final String CE_app_version_new = "app_version_new";
    public static final String CE_app_version_old = "app_version_old";

    public static final String CE_app_hourlyPriceSetting = "app_hourlyPriceSetting";

    public static final String CE_app_alarmInfo = "app_alarmInfo";
    public static final String CE_app_alarmReport = "app_alarmReport";
    public static final String CE_app_overlimitInfo = "app_overlimitInfo";

    public static final String CE_app_advertisingSpace = "app_advertisingSpace";
    public static final String CE_app_intelWarning = "app_intelWarning";
    /**
     * The manage and check keys are built from MANAGE and CHECK. Their SingleLink forms are
     * literals that put SingleLink after the suffix, for example
     * app_intelWarning_manageSingleLink.
     */
    public static final String CE_app_intelWarning_manage = "app_intelWarning" + MANAGE;
    public static final String CE_app_intelWarning_check = "app_intelWarning" + CHECK;
    public static final String CE_app_intelWarningSingleLink = "app_intelWarningSingleLink";
    public static final String CE_app_intelWarning_manageSingleLink = "app_intelWarning_manageSingleLink";
    public static final String CE_app_intelWarning_checkSingleLink = "app_intelWarning_checkSingleLink";
    public static final String CE_app_adPrice = "app_adPrice";
    public static final String CE_app_adPriceSingleLink = "app_adPriceSingleLink";

    public static final String CE_app_energyEconomize = "app_energyEconomize";
    public static final String CE_app_socialContribution = "app_socialContribution";
    public static final String CE_app_povertyAlleviation = "app_povertyAlleviation";
    public static final String CE_app_povertyCompletion = "app_povertyCompletion";
    public static final String CE_app_investmentDecision = "app_investmentDecision";
    public static final String CE_app_intelligentDiagnose = "app_intelligentDiagnose";
    /**
     * The intelligenceClean stem has a plain key, a SingleLink key and, above, an underscore
     * fastLink key. None of the three carries the iclean tag.
     */
    public static final String CE_app_intelligenceClean = "app_intelligenceClean";
    public static final String CE_app_intelligenceCleanSingleLink = "app_intelligenceCleanSingleLink";
    //设备健康管理
    public static final String CE_app_deviceLoadRate = "app_deviceLoadRate";
    public static final String CE_app_eemSingleLink = "app_eemSingleLink";
    public static final String CE_app_ehmSingleLink = "app_ehmSingleLink";
    public static final String CE_app_ehmMenuSingleLink = "app_ehmMenuSingleLink";
    public static final String CE_app_deviceLoadRateSingleLink = "app_deviceLoadRateSingleLink";
    public static final String CE_app_defectInfo = "app_defectInfo";
    /**
     * Stored as app_collelctorSetting. EE_app_collelctorSetting uses the same spelling before its
     * bar, so a match must be letter for letter.
     */
    public static final String CE_app_collelctorSetting = "app_collelctorSetting";
    public static final String CE_app_devParamSetting = "app_devParamSetting";
    public static final String CE_app_overload = "app_overload";
    public static final String CE_app_protectAlarm = "app_protectAlarm";
    public static final String CE_app_soeAlarm = "app_soeAlarm";
    public static final String CE_app_switchAlarm = "app_switchAlarm";
    public static final String CE_app_informativeAlarm = "app_informativeAlarm";
    //电站首页电量告警
    public static final String CE_app_feeWarning = "app_feeWarning";
    //遥信事件
    public static final String CE_app_alarmSingleLink = "app_alarmSingleLink";

    public static final String CE_app_defect = "app_defect";
    /**
     * These fold to app_defect_manage and app_defect_check. They are separate from app_defectInfo
     * and app_user_defectWarning, which only share part of the stem.
     */
    public static final String CE_app_defect_manage = "app_defect" + MANAGE;
    public static final String CE_app_defect_check = "app_defect" + CHECK;
    public static final String CE_app_alarm_count = "app_alarm_count";
    public static final String CE_app_count = "app_count";

    /**
     * The fee warning base has this SingleLink form, a plain form above and a user-prefixed form
     * below. All three are different strings.
     */
    public static final String CE_app_feeWarningSingleLink = "app_feeWarningSingleLink";

    //移动端预警
    public static final String CE_app_user_alarmWarning = "app_user_alarmWarning";                       //用户告警
    /**
     * Each user warning key puts user_ right after app_. So app_user_feeWarning and app_feeWarning
     * are separate keys.
     */
    public static final String CE_app_user_feeWarning = "app_user_feeWarning";                           //迟缴费
    public static final String CE_app_user_electricityTesWarning = "app_user_electricityTesWarning";     //断流
    public static final String CE_app_user_defectWarning = "app_user_defectWarning";                     //缺陷预警
    public static final String CE_app_user_faultWarning = "app_user_faultWarning";                       //故障预警

    public static final String CE_app_todoList = "app_todoList";
    public static final String CE_app_viewQuestion = "app_viewQuestion";


    //能效服务   城市能效/城市能效画像
    public static final String EE_app_homePage = "app_homePage|iesp_ee";
    /**
     * Each key in this group that contains a bar ends in |iesp_ee, which is a bar followed by
     * IESP_EE. Many reuse the base of a CE_ key above; for example, the base of
     * EE_app_stationManage is the value of CE_app_stationManage.
     */
    public static final String EE_app_stationManage = "app_stationManage|iesp_ee";
    public static final String EE_app_singleStationDetail = "app_singleStationDetail|iesp_ee";
    public static final String EE_app_alarmManage = "app_alarmManage|iesp_ee";
    public static final String EE_app_alarmSingleLink = "app_alarmSingleLink|iesp_ee";
    public static final String EE_app_stationReport = "app_stationReport|iesp_ee";
    public static final String EE_app_stationReportSingleLink = "app_stationReportSingleLink|iesp_ee";
    public static final String EE_app_gasReport = "app_gasReport|iesp_ee";
    public static final String EE_app_waterReport = "app_waterReport|iesp_ee";
    public static final String EE_app_powerReport = "app_usePowerReport|iesp_ee";
    public static final String EE_app_peakFlatValley = "app_peakFlatValley|iesp_ee";
    //能用能报警
    public static final String EE_app_useEnergyWarning = "app_useEnergyWarning|iesp_ee";
    /**
     * The EE_ useEnergy bases have no SingleLink, while the plain CE_ keys are
     * app_useEnergyWarningSingleLink and app_useEnergyReportSingleLink. Their bases therefore
     * differ.
     */
    public static final String EE_app_useEnergyReport = "app_useEnergyReport|iesp_ee";
    //用能水平
    public static final String EE_app_usePowerAnalysis = "app_usePowerAnalysis|iesp_ee";

    public static final String EE_app_readoutReport = "app_readoutReport|iesp_ee";
    //设备管理
    public static final String EE_app_deviceManagementSingleLink = "app_deviceManagementSingleLink|iesp_ee";
    public static final String EE_app_deviceInfo = "app_deviceInfo|iesp_ee";


    //车桩储台监控-服务管理
    public static final String EE_app_accountManage = "app_accountManage|iesp_ee";
    public static final String EE_app_eurSingleLink = "app_eurSingleLink|iesp_ee";

    public static final String EE_app_transfLoad = "app_transfLoad";
    /**
     * billlist is the base of this ledger tab. No plain CE_ ledger key uses it.
     */
    public static final String EE_app_ledger_tab_billlistSingleLink = "app_ledger_tab_billlistSingleLink|iesp_ee";

    public static final String EE_app_dataQuerySingleLink = "app_dataQuerySingleLink|iesp_ee";
    public static final String EE_app_analysis = "app_analysis|iesp_ee";
    public static final String EE_app_consumption_analysis = "app_consumption_analysis|iesp_ee";
    public static final String EE_app_consumption_analysisSingleLink = "app_consumption_analysisSingleLink|iesp_ee";
    public static final String EE_app_energy_saving_analysis = "app_energy_saving_analysis|iesp_ee";
    public static final String EE_app_energy_saving_analysisSingleLink = "app_energy_saving_analysisSingleLink|iesp_ee";
    public static final String EE_app_energy_use_compareLink = "app_energy_use_compareLink|iesp_ee";
    public static final String EE_app_electrical_analysisLink = "app_electrical_analysisLink|iesp_ee";
    public static final String EE_app_electric_monitoring = "app_electric_monitoring|iesp_ee";
    public static final String EE_app_report = "app_report|iesp_ee";
    public static final String EE_app_integratedReport = "app_integratedReport|iesp_ee";
    /**
     * The app_equipmentAchievements base appears only with the iesp_ee tag. No plain or iesp_ie
     * key uses it.
     */
    public static final String EE_app_equipmentAchievements = "app_equipmentAchievements|iesp_ee";
    public static final String EE_app_equipmentAchievementsSingleLink = "app_equipmentAchievementsSingleLink|iesp_ee";

    public static final String EE_app_deviceDetails = "app_deviceDetails|iesp_ee";
    public static final String EE_app_alarmInfo = "app_alarmInfo|iesp_ee";
    /**
     * The history key is stored with a lowercase d: app_historydata.
     */
    public static final String EE_app_historydata = "app_historydata|iesp_ee";

    public static final String EE_app_loss_Analysis = "app_loss_Analysis|iesp_ee";
    public static final String EE_app_loss_AnalysisSingleLink = "app_loss_AnalysisSingleLink|iesp_ee";
    public static final String EE_app_overlimitInfo = "app_overlimitInfo|iesp_ee";
    public static final String EE_app_warning_param_setting = "app_warningParamSetting|iesp_ee";
    public static final String EE_app_variableSetting = "app_variableSetting|iesp_ee";
    public static final String EE_app_switchOnOff = "app_switchOnOff|iesp_ee";

    public static final String EE_app_eemSingleLink = "app_eemSingleLink|iesp_ee";

    public static final String EE_app_ehmMenuSingleLink = "app_ehmMenuSingleLink|iesp_ee";
    public static final String EE_app_ehmSingleLink = "app_ehmSingleLink|iesp_ee";


    public static final String EE_app_faultManage = "app_faultManage|iesp_ee";
    public static final String EE_app_deviceLoadRate = "app_deviceLoadRate|iesp_ee";
    public static final String EE_app_defectInfo = "app_defectInfo|iesp_ee";
    public static final String EE_app_collelctorSetting = "app_collelctorSetting|iesp_ee";
    public static final String EE_app_devParamSetting = "app_devParamSetting|iesp_ee";

    public static final String EE_app_fastSingleLink = "app_fastSingleLink|iesp_ee";
    public static final String EE_app_schemeImagesSingleLink = "app_schemeImagesSingleLink|iesp_ee";
    public static final String EE_app_service_recordSingleLink = "app_service_recordSingleLink|iesp_ee";

    public static final String EE_app_videoMonitor = "app_videoMonitor|iesp_ee";
    public static final String EE_app_videoMonitorSingleLink = "app_videoMonitorSingleLink|iesp_ee";
    public static final String EE_app_ledgerManage = "app_ledgerManage|iesp_ee";
    public static final String EE_app_ledgerManageSingleLink = "app_ledgerManageSingleLink|iesp_ee";
    //台账
    public static final String EE_app_ledger_tab_customer = "app_ledger_tab_user|iesp_ee";
    /**
     * This group mirrors the CE_ ledger keys for powerSupply, station, device and customer, which
     * is stored as user. Each value is the matching CE_ value with |iesp_ee added.
     */
    public static final String EE_app_ledger_tab_powerSupply = "app_ledger_tab_powerSupply|iesp_ee";
    public static final String EE_app_ledger_tab_station = "app_ledger_tab_station|iesp_ee";
    public static final String EE_app_ledger_tab_device = "app_ledger_tab_device|iesp_ee";

    public static final String EE_app_ledger_tab_customerSingleLink = "app_ledger_tab_userSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_powerSupplySingleLink = "app_ledger_tab_powerSupplySingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_stationSingleLink = "app_ledger_tab_stationSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_deviceSingleLink = "app_ledger_tab_deviceSingleLink|iesp_ee";

    public static final String EE_app_ledger_tab_customer_check = "app_ledger_tab_user_check|iesp_ee";
    public static final String EE_app_ledger_tab_powerSupply_check = "app_ledger_tab_powerSupply_check|iesp_ee";
    public static final String EE_app_ledger_tab_station_check = "app_ledger_tab_station_check|iesp_ee";
    public static final String EE_app_ledger_tab_device_check = "app_ledger_tab_device_check|iesp_ee";

    public static final String EE_app_ledger_tab_customer_manage = "app_ledger_tab_user_manage|iesp_ee";
    public static final String EE_app_ledger_tab_powerSupply_manage = "app_ledger_tab_powerSupply_manage|iesp_ee";
    public static final String EE_app_ledger_tab_station_manage = "app_ledger_tab_station_manage|iesp_ee";
    public static final String EE_app_ledger_tab_device_manage = "app_ledger_tab_device_manage|iesp_ee";


    public static final String EE_app_ledger_tab_customer_checkSingleLink = "app_ledger_tab_user_checkSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_powerSupply_checkSingleLink = "app_ledger_tab_powerSupply_checkSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_station_checkSingleLink = "app_ledger_tab_station_checkSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_device_checkSingleLink = "app_ledger_tab_device_checkSingleLink|iesp_ee";

    public static final String EE_app_ledger_tab_customer_manageSingleLink = "app_ledger_tab_user_manageSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_powerSupply_manageSingleLink = "app_ledger_tab_powerSupply_manageSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_station_manageSingleLink = "app_ledger_tab_station_manageSingleLink|iesp_ee";
    public static final String EE_app_ledger_tab_device_manageSingleLink = "app_ledger_tab_device_manageSingleLink|iesp_ee";



    public static final String EE_app_fastLink = "app_fastLink|iesp_ee";

    /**
     * The third form of the app_appRoot base, next to the iesp_ie value in CE_app_appRoot and the
     * iclean value in ICLEAN_app_appRoot.
     */
    public static final String EE_app_appRoot = "app_appRoot|iesp_ee";

    public static final String EE_app_feature_param_setting = "app_featureParamSetting|iesp_ee";

    public static final String EE_app_dataCollector = "app_dataCollector|iesp_ee";

    public static final String EE_app_device = "app_device|iesp_ee";

    /**
     * The six EE_ analysis keys from here down are the plain analysis bases above with |iesp_ee
     * added. Their SingleLink forms carry no tag.
     */
    public static final String EE_app_loadAnalysis = "app_loadAnalysis|iesp_ee";

    public static final String EE_app_gridFrequencyAnalysis = "app_gridFrequencyAnalysis|iesp_ee";

    public static final String EE_app_powerFactorAnalysis = "app_powerFactorAnalysis|iesp_ee";

    public static final String EE_app_harmonicAnalysis = "app_harmonicAnalysis|iesp_ee";

    public static final String EE_app_threeImbalanceAnalysis = "app_threeImbalanceAnalysis|iesp_ee";

    public static final String EE_app_voltageQRAnalysis = "app_voltageQRAnalysis|iesp_ee";

    public static final String EE_app_intelWarningSingleLink = "app_intelWarningSingleLink|iesp_ee";

    public static final String EE_app_userInfo = "app_userInfo|iesp_ee";

    public static final String EE_app_qaManamge = "app_qaManamge|iesp_ee";
    public static final String EE_app_question = "app_question|iesp_ee";
    public static final String EE_app_viewQuestion = "app_viewQuestion|iesp_ee";
    public static final String EE_app_dealQuestion = "app_dealQuestion|iesp_ee";
    public static final String EE_app_investmentDecision = "app_investmentDecision|iesp_ee";

    public static final String EE_app_intelWarning = "app_intelWarning|iesp_ee";
    /**
     * Same app_hourlyPriceSetting base as the IE_ and CE_ price keys, differing only in what
     * follows the base.
     */
    public static final String EE_app_hourly_price_setting = "app_hourlyPriceSetting|iesp_ee";
    /**
     * Tagged copies of the demand_management triple. Each value is the matching CE_ value with
     * |iesp_ee added, so the _check and _manage tails still come before the bar.
     */
    public static final String EE_app_demand_management = "app_demand_management|iesp_ee";
    public static final String EE_app_demand_management_check = "app_demand_management_check|iesp_ee";
    public static final String EE_app_demand_management_manage = "app_demand_management_manage|iesp_ee";

    public static final String EE_app_adPrice = "app_adPrice";

    /**
     * The college base exists under both tags, here and in IE_app_galtevelCollege, but has no
     * plain key.
     */
    public static final String EE_app_galtevelCollege = "app_galtevelCollege|iesp_ee";

    public static final String EE_app_station_mapLink = "app_station_mapLink|iesp_ee";




    //工程测量 站点普查
    public static final String SITE_ENGINEERING_SURVEY = "site_engineering_survey";
    /**
     * The survey keys and status_filling carry neither the app_ prefix nor a bar tag.
     */
    public static final String ENGINEERING_SURVEY_FILLING = "engineering_survey_filling";
    public static final String ENGINEERING_SURVEY_REVIEW = "engineering_survey_review";
    public static final String STATUS_FILLING = "status_filling";

    /**
     * These are bare tag names with no bar. IESP_IE and IESP_EE equal the text after the bar in
     * the IE_ and EE_ keys. The pumping, microgrid, all and all_app tags appear in no key of this
     * class.
     */
    public static final String PUMPING = "iesp_pumping";
    public static final String MICROGRID = "iesp_microgrid";
    public static final String IESP_IE = "iesp_ie";
    public static final String IESP_EE = "iesp_ee";
    public static final String IESP_ALL = "iesp_all";
    public static final String IESP_ALL_APP = "iesp_all_app";


    /**
     * The filter keys extend the app_deviceFiltering base with an underscore and one more word,
     * and _all is one of those words.
     */
    public static final String CE_app_deviceFiltering = "app_deviceFiltering";

    public static final String CE_app_deviceFiltering_photovoltaic = "app_deviceFiltering_photovoltaic";

    public static final String CE_app_deviceFiltering_energyZone = "app_deviceFiltering_energyZone";

    public static final String CE_app_deviceFiltering_booster = "app_deviceFiltering_booster";

    public static final String CE_app_deviceFiltering_all = "app_deviceFiltering_all";
}
