/*
 * Name constants for the fillter_msg table and its columns, used by FillterMsgDao. Each value must
 * equal the matching name in the CREATE TABLE statement in DBHelper.onCreate, or queries and
 * inserts will target a column that does not exist.
 */
package com.huawei.solarsafe.database;

public class DBcolumns {
    public static final String TABLE_MSG = "fillter_msg";

    /**
     * Integer primary key with autoincrement, assigned by SQLite on insert; it is also the id
     * passed to deleteMsgById.
     */
    public static final String MSG_ID = "msg_id";
    public static final String MSG_USERID = "user_id";
    public static final String MSG_STATIONANME = "station_name";
    public static final String MSG_STATIONCODES = "station_codes";
    /**
     * 故障等级
     */
    public static final String MSG_ALARMLEVEL = "alarm_level";
    /**
     * 告警名称
     */
    public static final String MSG_ALARMNAME = "alarm_name";
    /**
     * 告警类型
     */
    public static final String MSG_ALARMTYPE = "alarm_type";
    /**
     * 告警状态
     */
    public static final String MSG_AlARMSTATUS = "alarm_status";
    /**
     * 设备名称
     */
    public static final String MSG_DEVNAME = "dev_name";
    /**
     * 设备类型
     */
    public static final String MSG_DEVTYPE = "dev_type";
    /**
     * Start and end times are created as text columns, so they are stored and compared as strings.
     */
    public static final String MSG_STARTTIEM = "start_time";
    public static final String MSG_ENDTIEM = "end_time";
    /**
     * 告警筛选条件类型名称
     */
    public static final String MSG_FILLTERNAME = "fillter_name";
    /**
     * 告警类型（全部、当前）
     */
    public static final String MSG_TYPE = "type";

    /**
     * 后续扩展
     */
    public static final String MSG_BAK1 = "msg_bak1";
    /**
     * Like MSG_BAK1, these columns are written and read as text with no meaning given in this
     * code.
     */
    public static final String MSG_BAK2 = "msg_bak2";
    public static final String MSG_BAK3 = "msg_bak3";
    public static final String MSG_BAK4 = "msg_bak4";



}
