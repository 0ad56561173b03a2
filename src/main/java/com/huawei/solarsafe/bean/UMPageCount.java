/*
 * Keeps one process-wide instance that holds a fixed table from screen class simple names, stored
 * as plain strings, to Chinese display labels for those screens. The table is filled entirely
 * inside the private constructor, which runs once when the class is initialized, and the static
 * accessor hands out that same instance. Two instance methods take a screen name string, but their
 * bodies are empty, so calling them in any order leaves the table as it was. No shown method reads
 * or changes the table after construction.
 */
package com.huawei.solarsafe.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Only this class can construct itself, because its sole constructor is private, so callers must
 * go through the static accessor.
 */
public class UMPageCount {
    /**
     * Created eagerly during class initialization, so the first call to getIntence already sees a
     * fully filled table. The JVM runs static initializers once per class loader, which yields a
     * single instance without any locking.
     */
    private static UMPageCount umPageCount = new UMPageCount();
    /**
     * Keys are class simple names typed in by hand, not read through reflection, so renaming a
     * screen class breaks the match with its entry. Values need not be unique, and several keys
     * share one label.
     */
    private Map<String,String> pageCounts = new HashMap<String,String>();

    /**
     * The puts run in sequence. If the same key were put twice, the later label would replace the
     * earlier one, because HashMap keeps one value per key. Lookups match the exact string, case
     * included.
     */
    private UMPageCount(){
        pageCounts.put("CELoginActivity","登录页");
        pageCounts.put("MultipleStationActivity","光伏首页");
        pageCounts.put("StationStatusFragment","光伏运维-厂站状态列表界面");
        pageCounts.put("NewDeviceWarnFragment","光伏运维-设备告警列表界面");
        pageCounts.put("CleaningAdviceFragment","光伏运维-清洗建议列表界面");
        pageCounts.put("RealTimeAlarmFragment","光伏运维-诊断预警列表界面");
        pageCounts.put("OnlineDiagnosisFragment","光伏运维-在线诊断列表界面");
        pageCounts.put("IVFragment","光伏运维-IV曲线列表界面");
        pageCounts.put("PatrolFragment","光伏运维-移动巡检列表界面");
        pageCounts.put("RunningLogFragment","光伏运维-运行管理列表界面");
        pageCounts.put("StationPKActivity","厂站对比详情界面");
        pageCounts.put("DevAlarmDetailsActivity","告警详情展示界面");
        pageCounts.put("GroupPVActivity","在线诊断详情界面");
        // Shares its label with GroupPVActivity on the line above, so the label alone cannot tell
        // these two screens apart and the key has to be kept alongside it.
        pageCounts.put("DCGroupPVActivity","在线诊断详情界面");
        pageCounts.put("CreatIVNewTeskActivity","新建IV曲线界面");
        // Has the same label as FaultManageFragment further down, another case of two keys mapping
        // to one label.
        pageCounts.put("IVTroubleListActivity","故障列表界面");
        pageCounts.put("MobileFragment","移动运维-运行日志列表界面");
        pageCounts.put("PatrolTaskCreateActivity","新增巡检任务-可巡检站点界面");
        pageCounts.put("DefectCommitActivity","新增巡检任务-提交任务界面");
        pageCounts.put("NewDefectActivity","新增缺陷单界面");
        pageCounts.put("OperationJobChoosePersonActivity","缺陷单流程-选人环节");
        pageCounts.put("StationListActivity","光伏-厂站列表界面");
        pageCounts.put("StationDetailActivity","光伏-单厂站首页");
        pageCounts.put("NewEquipmentActivity","光伏-新增设备界面");
        pageCounts.put("ReportActivity","光伏-厂站报表界面");
        pageCounts.put("InverterReportActivity","光伏-逆变器报表界面");
        pageCounts.put("BoosterStationDeviceFragment","光伏-设备管理列表界面(包含升压站)");
        pageCounts.put("DeviceManagementFragment","光伏-设备管理列表界面(不包含升压站)");
        pageCounts.put("MyMessageCenterActivity","光伏-消息中心界面");
        pageCounts.put("InforMationActivity","光伏-公告消息界面");
        pageCounts.put("TodoTaskActivity","光伏-待办任务列表界面");
        pageCounts.put("NewChangePersonInfoActivity","光伏-个人详情界面");
        pageCounts.put("BuildStationActivity","数采接入界面");
        pageCounts.put("StationManagementListActivity","光伏-厂站管理列表界面");
        pageCounts.put("PersonManagementActivity","光伏-业主管理界面");
        pageCounts.put("CompanyImformationActivity","光伏-企业信息界面");
        pageCounts.put("MyInfoSetActivity","光伏-设置界面");
        pageCounts.put("AccountSafeActivity","光伏-账号安全界面");
        pageCounts.put("NewChangePswActivity","光伏-修改密码界面");
        pageCounts.put("LatestLoginActivity","光伏-最近登录记录界面");
        pageCounts.put("StationListAndMapActivity","用能厂站地图界面");
        pageCounts.put("AlarmManagerActivity","告警管理界面");
        pageCounts.put("AlarmDetailActivity","告警详情界面");
        pageCounts.put("DataQueryActivity","数据查询界面");
        pageCounts.put("IntelliGentWarnListActivity","越限设置界面");
        pageCounts.put("IntelligentWarnDetailActivity","越限设置详情界面");
        pageCounts.put("IntelligentWarnAddActivity","新增越限设置界面");
        pageCounts.put("MainLineDrawManagerActivity","主接线图展示界面");
        pageCounts.put("TopBottomFragment","尖峰平谷分析");
        pageCounts.put("InverterLoadFragment","变压器负载分析");
        pageCounts.put("AdjustPriceAnalysisFragment","力调电费分析");
        pageCounts.put("LoadAnalysisFragment","负荷分析");
        pageCounts.put("DeviceLoadAnalysisFragment","设备符合率分析");
        pageCounts.put("VoltageQualifiedRateAnalysisFragment","电压合格率分析");
        pageCounts.put("CurrentImbalanceAnalysisFragment","电流不平衡分析");
        pageCounts.put("GridFrequencyAnalysisFragment","频率合格率分析");
        pageCounts.put("PowerFactorAnalysisFragment","功率因数分析");
        pageCounts.put("HarmonicAnalysisFragment","谐波分析分析");
        pageCounts.put("SingleStationHomeActivity","用能单站首页");
        pageCounts.put("IRRAnalysisActivity","IRR分析首页");
        pageCounts.put("IRRParameterSettingActivity","IRR参数设置界面");
        // The trailing 2 is part of the key, so only the exact string "ReadoutReportFragment2"
        // matches this entry.
        pageCounts.put("ReadoutReportFragment2","报表-示值查询界面");
        pageCounts.put("EMElectricityReportNewFragment","报表-用电量报表");
        pageCounts.put("EMWaterReportFragment","报表-用水量报表");
        pageCounts.put("EMGasReportFragment","报表-用气量报表");
        pageCounts.put("EMTotalEnergyReportFragment","报表-综合报表");
        // The "_add" suffix makes a separate key from "StationManagerActivity" on the next line,
        // so one screen can carry two labels, one for creating a station and one for querying. The
        // caller has to choose which key string to pass.
        pageCounts.put("StationManagerActivity_add","新建厂站界面");
        pageCounts.put("StationManagerActivity","查询厂站界面");
        pageCounts.put("JoinDeviceActivity","接入设备界面");
        pageCounts.put("StringSetActivity","组串设置界面");
        pageCounts.put("PriceSetActivity","单价设置界面");
        pageCounts.put("VisualSetActivity","可视化设置界面");
        pageCounts.put("ElseInfoActivity","其他信息界面");
        pageCounts.put("AddStationSucceedActivity","新建厂站成功界面");
        pageCounts.put("ContactsActivity","通讯录列表界面");
        pageCounts.put("ContactDetailActivity","编辑联系人信息界面");
        pageCounts.put("NewContactActivity","新增联系人界面");
        pageCounts.put("SFListActivity","收费清单列表界面");
        pageCounts.put("SFListDetailActivity","收费清单详情界面");
        pageCounts.put("BZFragment","报装方式界面");
        pageCounts.put("DAnalysisFragment","需量分析界面");
        pageCounts.put("DForecastFragment","需量预测界面");
        pageCounts.put("UsageEnergyTimeComparisonFragment","用能时比界面");
        pageCounts.put("UsageEnergyClassComparisonFragment","用能类比界面");
        pageCounts.put("UsageEnergyRankingFragment","用能排行界面");
        pageCounts.put("ShortcutEntryActivity","快捷入口编辑更多界面");
        pageCounts.put("EMEnergyConsumptionFragment","用能提醒界面");
        pageCounts.put("CarManageFragment","车辆管理列表界面");
        pageCounts.put("CarManageDetailActivity","车辆管理详情界面");
        pageCounts.put("StandingBookManageActivity","台账管理列表界面");
        pageCounts.put("UserLedgerDetailActivity","新增用户台账界面");
        pageCounts.put("StationLedgerDetailActivity","新增厂站台账界面");
        pageCounts.put("PowerSupplyLedgerDetailActivity","新增电源台账界面");
        pageCounts.put("DeviceLedgerDetailActivity","新增设备台帐界面");
        pageCounts.put("SparePartFragment","备品备件列表界面");
        pageCounts.put("CreatePersonActivity","新增用户界面");
        pageCounts.put("RunningReportFragment","厂站报告列表界面");
        pageCounts.put("RunningReportDetailsActivity","厂站报告详情界面");
        pageCounts.put("StationMaintainceAlarmRecordFragment","告警列表界面");
        pageCounts.put("DefectManageFragment","缺陷列表界面");
        pageCounts.put("OperationJobsFragment","工单列表界面");
        pageCounts.put("FaultManageFragment","故障列表界面");
        pageCounts.put("ElectricTestManagerFragment","电试列表界面");
        pageCounts.put("PatrolManageFragment","巡检列表界面");
        pageCounts.put("DispatchPlanListFragment","计划列表界面");
        pageCounts.put("OperationJobsNewActivity","新增工单界面");
        pageCounts.put("AddDefectActivity","新增缺陷界面");
        pageCounts.put("AddFaultActivity","新增故障界面");
        pageCounts.put("PatrolManagerNewActivity","新增巡检界面");
        pageCounts.put("AddDispatchPlanActivity","新增计划界面");
        pageCounts.put("DefectDetailActivity","缺陷详情界面");
        pageCounts.put("OperationJobsDetailActivity","工单详情界面");
        pageCounts.put("FaultDetailActivity","故障详情界面");
        pageCounts.put("ElectricTestManagerNewActivity","电试详情界面");
        pageCounts.put("PatrolTaskDetailActivity","巡检任务详情界面");
        pageCounts.put("PlantPatrolHistroryActivity","巡检历史界面");
        pageCounts.put("DispatchPlanListDetailsActivity","调度计划详情界面");
        pageCounts.put("RenewalManageListActivity","续费提醒列表界面");
        pageCounts.put("GenerateElectricityDeviceFragment","用能-设备列表界面");
        pageCounts.put("RunningDataFragment","设备-实时信息界面");
        pageCounts.put("DataQueryFragment","设备-数据查询界面");
        pageCounts.put("StationMaintainceAlarmRecordQueryFragment","设备-告警信息界面");
        pageCounts.put("DeviceLegderDetailsFragment","设备-设备信息界面");
        pageCounts.put("ExceedLimitStatisticsFragment","越限信息界面");
        pageCounts.put("SwitchingClosingStatisticsFragment","分合闸统计界面");
        pageCounts.put("OverloadStatisticsFragment","过载统计界面");
        pageCounts.put("RatioSettingActivity","PTCT设置界面");
        pageCounts.put("ParamsSettingNewActivity","设备-参数设置界面");
        pageCounts.put("SignInOverViewActivity","签到管理界面");
        pageCounts.put("NxMineFragment","用能-我的模块界面");
        pageCounts.put("MsgListActivity","我的-消息界面");
        pageCounts.put("ToDoListActivity","我的-待办界面");
        pageCounts.put("SettingActivity","我的-设置界面");
        pageCounts.put("UserFeedbackActivity","我的-意见反馈界面");
    }

    /**
     * Returns the instance built at class load. Every call returns the same object, and it is not
     * null, because the field is set in its initializer and this class never assigns it again.
     */
    public static UMPageCount getIntence(){
        return umPageCount;
    }
    /**
     * The body is empty, so the string passed in, null included, is ignored and the call returns
     * at once without reading the table.
     */
    public void onCountAttached( String shapeTwoChart) {
    }
    /**
     * Also empty, so pairing it with onCountAttached has no effect on state, and the two may be
     * called in any order or number.
     */
    public void onCountDetached(String shapeTwoChart) {
    }
}
