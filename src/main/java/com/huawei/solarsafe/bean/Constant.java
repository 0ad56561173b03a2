/*
 * Shared constants grouped by topic: string keys and broadcast action names, int codes for signal
 * categories and alarm severity, and nested holders for module types, alarm statuses, information
 * types and station types. Module type codes are the strings "1" to "26", so they must be compared
 * with equals, not ==, while the other codes are ints. Nothing here is computed; every value is a
 * compile-time literal that javac inlines into the code reading it, so changing one means
 * recompiling those readers.
 */
package com.huawei.solarsafe.bean;

public class Constant {

    /**
     * Key strings are matched by exact text, so the writer and the reader must both use these
     * constants for a stored value to be found.
     */
    public static final String KEY_INSPECT_ID = "inspectId";

    public static final String STATION_LA_LO = "lalo";
    /**
     * Broadcast action names; a receiver gets an intent only when its filter lists the very same
     * action string.
     */
    public static final String ACTION_RONG_IM = "RongIMReciverMessage";//广播监听融云
    public static final String ACTION_PATROL_UPDATE = "PatrolStatusUpdate";
    public static final String ACTION_DEFECTS_UPDATE = "DefectsUpdate";
    //电站编码
    public static final String STATION_CODE = "stationCode";

    /**
     * Signal categories 1 to 5. The severity levels below reuse 1 to 4, so an int such as 2 means
     * abnormal alarm or important alarm depending on which field it was read from.
     */
    public static final int CHANGE_SIGNAL = 1;//通知改变
    public static final int ABNORMAL_ALARM = 2;//异常报警
    public static final int PROTECTION_EVENT = 3;//事件保护
    public static final int COMMUNICATION_STATE = 4;//通信状态
    public static final int NOTIFY_INFORMATION = 5; //告警信息

    //分别是紧急告警、重要告警、次要告警、提示告警
    public static final int SERIOUS_ALARM = 1;//严重告警
    public static final int IMPORTANT_ALARM = 2;//重要告警
    public static final int SECONDARY_ALARM = 3;//轻微告警
    public static final int TOAST_ALARM = 4;//提示告警

    //模组类型分类
    public class ModuleType{
        //多晶硅
        public static final String POLYCRYSTAL = "1";
        //单晶硅
        public static final String MONOCRYSTAL = "2";
        //单晶建筑模块
        public static final String BLACK_MONOCRYSTAL = "3";
        //多晶建筑模块
        public static final String BLACK_POLYCRYSTAL = "4";
        //双玻组串
        public static final String DOULE_GLASS_MOUDLE = "5";
        //双玻多晶组串
        public static final String DOULE_GLASS_POLYCRYSTAL = "6";
        //双玻单晶组串
        public static final String DOULE_GLASS_MONOCRYSTAL = "7";
        //全白透光区组串
        public static final String WHITE_DOULE_GLASS_MOUDLE = "8";
        //全透光区组串
        public static final String TRANSPARENTT_DOULE_GLASS_MOUDLE = "9";
        //双玻1500V模块
        public static final String DOULE_GLASS_1500_MOUDLE = "10";
        //双玻1501V模块
        public static final String DOULE_GLASS_1501_MOUDLE = "11";
        //双玻1502V模块
        public static final String DOULE_GLASS_1502_MOUDLE = "12";
        //双玻1503V模块
        public static final String DOULE_GLASS_1503_MOUDLE = "13";
        //双玻1504V模块
        public static final String DOULE_GLASS_1504_MOUDLE = "14";
        //双玻1505V模块
        public static final String DOULE_GLASS_1505_MOUDLE = "15";
        //双玻1506V模块
        public static final String DOULE_GLASS_1506_MOUDLE = "16";
        //双玻1507V模块
        public static final String DOULE_GLASS_1507_MOUDLE = "17";
        //双玻1508V模块
        public static final String DOULE_GLASS_1508_MOUDLE = "18";
        //双玻1509V模块
        public static final String DOULE_GLASS_1509_MOUDLE = "19";
        //单晶日本版本
        public static final String JAP_VER_MONOCRYSTAL = "20";
        //四线单晶
        public static final String FOUR_WIRE_MONOCRYSTAL = "21";
        //单面60片
        public static final String MONOCRYSTAL_FOUR_GRID_60 = "22";
        //单面72片
        public static final String MONOCRYSTAL_FOUR_GRID_72 = "23";
        //多面60片
        public static final String POLYCRYSTAL_FOUR_GRID_60 = "24";
        //多面72片
        public static final String POLYCRYSTAL_FOUR_GRID_72 = "25";
        //高效组件
        public static final String EFFICIENT_MOUDLE = "26";
    }

    /**
     * Alarm statuses 1 to 6. The class is inner and non-static, yet its constants are
     * compile-time, so they are read as Constant.AlarmStatusID.ALARM_STATUS_ACKED without any
     * instance.
     */
    public class AlarmStatusID {
        // 未确认告警
        public static final int ALARM_STATUS_ACTIVE = 1;
        // 已确认告警
        public static final int ALARM_STATUS_ACKED = 2;
        // 处理中
        public static final int ALARM_STATUS_PROCESSING = 3;
        // 已处理告警
        public static final int ALARM_STATUS_PROCESSED = 4;
        // 已清除告警
        public static final int ALARM_STATUS_CLEARED = 5;
        // 已恢复告警
        public static final int ALARM_STATUS_RECOVERED = 6;
    }

    public static final class InforMationType{
        //news
        public static final int DEFECT = 1;
        public static final int PATROL = 2;
        public static final int NOTICE = 3;
        public static final int UPDATE = 4;
        public static final int DEVALARM = 5;
        public static final int WORK_TODO =6;
        public static final int STATION_REPORT = 7;
        public static final int FAULT = 8;
        public static final int ELEC_TEST = 9 ;

        /**
         * ALL is -10, outside the 1 to 9 range of the single information types, so it never equals
         * one of them.
         */
        public static final int ALL = -10;
    }

    /**
     * Only the ground type, 1, is defined here.
     */
    public static final class StationType{
        public static final int GROUND = 1;
    }

}
