/*
 * Int codes labelled by feature: stations, the home page, patrols, work orders, tickets, reports,
 * voltage and power analysis, devices and alarms. Each value is a compile-time constant, so javac
 * copies it into every class that reads it, and a changed value only takes effect once those
 * classes are rebuilt. Values are chosen by hand and are not unique across the class, so a new
 * code has to be checked against the whole list.
 */
package com.galtevel.energy.bean.common;

public class EventBusConstant {
    /**
     * STATION_REFRESH at 768 and STATION_UPDATE at 105 are separate codes, so a receiver matching
     * one does not react to the other.
     */
    public static final int STATION_REFRESH = 768;// 刷新电站

    /**
     * 105 is also the value of OVER_VOLTAGE_INFO, so code that compares a received int with 105
     * cannot tell the two apart.
     */
    public static final int STATION_UPDATE = 105;// 更新电站
    /**
     * 134 sits next to DEVICE_CHOOSE at 135; both fall between the workshop codes 130 to 133 and
     * REFRESH_ENERGY_ANALYSIS_PAGE at 136.
     */
    public static final int SELECT_WORKSHOP_DEVICE = 134; // 选择车间
    /**
     * 更新设备台账
     */
    public static final int UPDATE_STATION_LEDGER = 400;

    /**
     * 电站选择
     */
    public static final int STATION_CHOOSE = 793;

    /**
     * 电站选择是否为单选
     */
    public static final int STATION_CHOOSE_NOT_SINGLE = 792;

    /**
     * 设备多选
     */
    public static final int DEVICE_MULTI_CHOOSE = 794;

    /**
     * 设备选择
     */
    public static final int DEVICE_CHOOSE = 135;

    /**
     * 795 to 797 continue the run begun by STATION_CHOOSE_NOT_SINGLE at 792, STATION_CHOOSE at 793
     * and DEVICE_MULTI_CHOOSE at 794.
     */
    public static final int UPDATE_DEVICE_DETAIL = 795;

    /**
     * Carries no comment; it is identified only by its value 796, between UPDATE_DEVICE_DETAIL and
     * UPDATE_STATUS_FILLING_LIST.
     */
    public static final int UPDATE_SECOND_ADDR_STATUS = 796;

    /**
     * 更新填报人列表
     */
    public static final int UPDATE_STATUS_FILLING_LIST = 797;

    /**
     * 首页主页切换
     */
    public static final int HOME_STATION_NAVIGATION = 770;
    /**
     * 首页告警单跳转
     */
    public static final int HOME_ALARM_CLICK = 769;
    /**
     * 单电站首页快捷入口
     */
    public static final int SINGLE_HOME_SHORTCUT_ENTRY = 207;
    /**
     * 106 is shared with LOW_VOLTAGE_NUMS, so an int comparison matches both.
     */
    public static final int HOME_MAITAINCE_FILTER_HIDE = 106;
    /**
     * 107 is shared with LOW_VOLTAGE_PERCENTS.
     */
    public static final int HOME_SHORTCUT_ENTRY = 107;

    /**
     * 巡查的更新编号
     */
    public static final int PATROL_UPDATE_SELECT_NUM = 514;
    /**
     * 巡查的更新站Id
     */
    public static final int PATROL_UPDATE_STATION_ID = 515;
    /**
     * 巡查工单的全选按钮的显示
     */
    public static final int PATROL_UPDATE_SELECT_ALL = 513;
    /**
     * 更新页面电站、楼层
     */
    public static final int SELECT_STATION_OR_FLOOR = 127;
    /**
     * 更新首页的电站
     */
    public static final int REFRESH_STATION_PAGE = 128;
    /**
     * 更新签到数据
     */
    public static final int UPDATE_SIGN_IN_DATA = 129;
    /**
     * 跨电站更新列表
     */
    public static final int UPDATE_LIST = 126;
    /**
     * 结束刷新
     */
    public static final int END_REGRESH = 140;
    /**
     * 设备台账新增故障
     */
    public static final int ADD_FAULT = 101;
    /**
     * 设备台账新增缺陷
     */
    public static final int ADD_DEFECT = 100;
    /**
     * 故障单详情维护，缺陷单详情维护更新故障缺陷列表
     */
    public static final int NOTIFY_FAULT = 98;
    /**
     * Defect-list counterpart of NOTIFY_FAULT, one higher at 99; the pair sits just below
     * ADD_DEFECT at 100 and ADD_FAULT at 101.
     */
    public static final int NOTIFY_DEFECT = 99;
    /**
     * 工单管理更新维护台账列表
     */
    public static final int NOTIFY_MAINTENANCE = 97;
    /**
     * 电表管理通知列表更新数据
     */
    public static final int NOTIFY_ELEC_TEST_LIST = 96;
    /**
     * 切换车间
     */
    public static final int REFRESH_WORKSHOP_ANALYSIS = 130;
    /**
     * 车间对比
     */
    public static final int REFRESH_WORKSHOP_CONTRAST = 131;
    /**
     * 切换分析按年模式
     */
    public static final int REFRESH_WORKSHOP_ANALYSIS_YEAR = 132;
    /**
     * 切换车间对比设置
     */
    public static final int REFRESH_WORKSHOP_CONTRAST_SETTING = 133;
    /**
     * 能管刷新
     */
    public static final int REFRESH_ENERGY_ANALYSIS_PAGE = 136;
    /**
     * 更新预测页面数据
     */
    public static final int UPDATE_FORECAST = 258;
    /**
     * 更新分析页面数据
     */
    public static final int UPDATE_ANALYSIS = 257;
    /**
     * 展示日常页面数据
     */
    public static final int NOTIFY_LEFT_DATA = 250;
    /**
     * 展示个人页面数据
     */
    public static final int NOTIFY_RIGHT_DATA = 251;
    /**
     * 展示局部页面数据
     */
    public static final int NOTIFY_MP_DATA = 252;
    /**
     * 工作票流转中容错机制的重新加载
     */
    public static final int TICKET_FINISH_DETAIL = 102;
    /**
     * 电工票权限处的跳转重新加载
     */
    public static final int TICKET_PERSON_CHOOSE = 103;
    /**
     * 电工票权限处的跳转重新加载
     */
    public static final int TICKET_STATION_CHOOSE = 104;
    /**
     * 刷新所有报表页面
     */
    public static final int UPDATE_ALL = 300;
    /**
     * 更新电量保障页面功率因数的图表数据
     */
    public static final int UPDATE_BZ = 259;
    /**
     * 创建工单成功
     */
    public static final int CREATE_JOBS_SUCCESS = 275;
    /**
     * 欠压信息
     */
    public static final int LOW_VOLTAGE_INFO = 104;
    /**
     * Overlaps STATION_UPDATE at 105, and LOW_VOLTAGE_INFO above overlaps TICKET_STATION_CHOOSE at
     * 104; a handler that listens for both groups needs more than the int to tell them apart.
     */
    public static final int OVER_VOLTAGE_INFO = 105;
    /**
     * 过压趋势
     */
    public static final int OVER_VOLTAGE_TREND = 111;
    /**
     * LOW_VOLTAGE_NUMS through LOW_VOLTAGE_TREND run from 106 to 110, with OVER_VOLTAGE_TREND
     * following at 111.
     */
    public static final int LOW_VOLTAGE_NUMS = 106;
    public static final int LOW_VOLTAGE_PERCENTS = 107;
    public static final int OVER_VOLTAGE_NUMS = 108;
    public static final int OVER_VOLTAGE_PERCENTS = 109;
    public static final int LOW_VOLTAGE_TREND = 110;
    /**
     * 切换到欠压
     */
    public static final int SWITCH_LOW_VOLTAGE_FRAGMENT = 112;
    /**
     * 103 is shared with TICKET_PERSON_CHOOSE, and it falls below the 104 to 112 voltage run
     * instead of continuing it.
     */
    public static final int SWITCH_PASS_VOLTAGE_FRAGMENT = 103;
    /**
     * 负荷装置获取电量信息
     */
    public static final int LOAD_LOW_POWER_INFO = 113;
    /**
     * 超功率分布分析
     */
    public static final int OVER_INTERVAL_DISTRIBUTION = 114;
    /**
     * 超功率分析的预分布
     */
    public static final int OVER_POWER_PRE_DISTRIBUTION = 115;
    /**
     * 查询实时功率的
     */
    public static final int OVER_POWER_INFO_BY_GROUP = 116;
    /**
     * 查询审核需求
     */
    public static final int REQUEST_LOW_PRESSURE = 117;
    /**
     * 查询派发情况
     */
    public static final int QUERY_DISPATCH_PLAN = 118;
    /**
     * 查询单个站点
     */
    public static final int QUERY_SINGLE_STATION = 119;

    /**
     * 查询电量使用
     */
    public static final int QUERY_POWER_USE_REPORT = 120;

    /**
     * 查询电量使用刷新
     */
    public static final int QUERY_POWER_USE_REPORT_RESET = 121;

    /**
     * 查询运行报表
     */
    public static final int QUERY_RUNNING_REPORT = 122;

    /**
     * 查询运行报表刷新
     */
    public static final int QUERY_RUNNING_REPORT_RESET = 123;

    /**
     * 新增配电计划并且转出电站列表页面
     */
    public static final int ADD_DISPATCH_PLAN = 124;

    /**
     * Parameter code
     */
    public static final int PARAMETER_CODE = 189;

    /**
     * 设备智能巡检中搜索设备成功的回调
     */
    public static final int UPDATE_INTELLINGENT_WARN = 410;

    /**
     * 用电测试模块选择电站
     */
    public static final int ELECTTIC_TEST_NEW_STATION_CHOOSE = 598;

    /**
     * 跳转数据查询
     */
    public static final int DEVICE_INTO_DATA_QUERY = 597;

    /**
     * 新增电站成功通知首页刷新
     */
    public static final int ADD_STATION_SUCCESS_RETURN_HOME = 125;

    /**
     * 告警清除
     */
    public static final int ALARM_CLEAR = 293;

    /**
     * 告警确认
     */
    public static final int ALARM_CONFIRM = 292;

    /**
     * 告警转工单
     */
    public static final int ALARM_TO_TICKETS = 291;
}
