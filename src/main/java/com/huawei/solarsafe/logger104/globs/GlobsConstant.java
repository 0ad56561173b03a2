/*
 * Holds the string keys and action names that the logger-104 screens and services pass through
 * Android intents and broadcasts, plus a few numeric values. BaseCommandService reads
 * LOGGER_104_IP and LOGGER_104_PORT from its start intent, compares incoming bytes with
 * FRAME_START_SYMBOL, and broadcasts with ACTION_CONNECT and ACTION_DISCONNECTED.
 * ConnectBroadcastReceiver switches on those same actions, reads KEY_CONNECT, and passes
 * ACTION_UNSUCCESSFUL or ACTION_DISCONNECTED to the IP dialog as a tag. Several KEY_ and ACTION_
 * constants hold identical text, but each is a separate constant, so editing one leaves the other
 * unchanged.
 */
package com.huawei.solarsafe.logger104.globs;

public class GlobsConstant {

    /**
     * Extra keys for connection results; KEY_CONNECT carries the boolean outcome of a connect
     * attempt, and its text equals ACTION_CONNECT.
     */
    public static final String KEY_CONNECT = "connect";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_UNSUCCESSFUL = "unsuccessful";
    public static final String KEY_DISCONNECTED = "disconnected";
    public static final String KEY_SEND_DATA = "sendData";

    /**
     * Extra keys for device details and query results; KEY_QUERY_IP and KEY_QUERY_MORE_SETTING
     * share their text with ACTION_QUERY_IP and ACTION_QUERY_MORE_SETTING.
     */
    public static final String KEY_DEVICE_INFO = "deviceInfo";
    public static final String KEY_ESN = "esn";
    public static final String KEY_MODEL = "model";
    public static final String KEY_TYPE = "type";
    public static final String KEY_IP = "ip";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_NAME = "name";
    public static final String KEY_QUERY_IP = "queryIp";
    public static final String KEY_QUERY_SRV_IP = "querySrvIp";
    public static final String KEY_QUERY_SRV_PORT = "querySrvPort";
    public static final String KEY_QUERY_MORE_SETTING = "queryMoreSetting";

    public static final String KEY_CURRENT_VERSION_INFO = "currentVersionInfo";
    public static final String KEY_VERSION_INFO = "versionInfo";
    public static final String KEY_INIT_STATUS = "initStatus";

    public static final String KEY_COMMUNICATION_MODE = "communicationMode";
    public static final String KEY_BAUDRATE = "baudrate";
    public static final String KEY_COMMON_ADDR = "commonAddr";
    public static final String KEY_ENDIAN = "endian";

    /**
     * Keys for the selected station's id and its position.
     */
    public static final String PNT_SELECT_STATION_ID = "pntstationid";
    public static final String PNT_SELECT_STATION_POSITION = "pntstationPosition";

    public static final String KEY_MAX_CONNECT_NUM = "max_connect_num";

    /**
     * Unlike the string keys around it, MAX_SECOND_LINE is an int.
     */
    public static final String KEY_SECOND_LINE_INFOS = "secondLineInfos";
    public static final int MAX_SECOND_LINE = 80;
    public static final String ACTION_SECOND_LINE = "secondLineInfo";

    /**
     * 是否清空更多线路$
     */
    public static final String KEY_IS_CLEAR_SECOND_LINE_INFOS = "isClearsecondLineInfos";


    /**
     * Broadcast action names; ACTION_CONNECT and ACTION_DISCONNECTED are the cases
     * ConnectBroadcastReceiver handles, and ACTION_UNSUCCESSFUL is also used as a dialog tag.
     */
    public static final String ACTION_CONNECT = "connect";
    public static final String ACTION_SUCCESS = "success";
    public static final String ACTION_UNSUCCESSFUL = "unsuccessful";
    public static final String ACTION_DISCONNECTED = "disconnected";
    public static final String ACTION_SEND_DATA = "sendData";

    public static final String ACTION_DEVICE_INFO = "deviceInfo";
    public static final String ACTION_CONFIG_DEVICE_ESN = "configDeviceEsn";
    public static final String ACTION_CONFIG_DEVICE_MODEL = "configDeviceModel";
    public static final String ACTION_CONFIG_DEVICE_TYPE = "configDeviceType";
    public static final String ACTION_CONFIG_DEVICE_NAME = "configDeviceName";
    public static final String ACTION_CONFIG_MORE_SETTING = "configMoreSetting";

    public static final String ACTION_CONFIG_IP = "configIp";
    public static final String ACTION_CONFIG_PHONE = "configPhone";
    public static final String ACTION_QUERY_IP = "queryIp";
    public static final String ACTION_QUERY_SRV_IP = "querySrvIp";
    public static final String ACTION_CONFIG_SRV_IP = "configSrvIp";

    public static final String ACTION_VERSION_ROLLBACK = "versionRollback";
    public static final String ACTION_QUERY_VERSION = "queryVersion";
    public static final String ACTION_QUERY_INIT_STATUS = "queryInitStatus";
    public static final String ACTION_REPORT_INIT_STATUS = "reportInitStatus";

    public static final String ACTION_CONFIG_COMMUNICATION_MODE = "configCommunicationMode";
    public static final String ACTION_CONFIG_BAUDRATE = "configBaudrate";
    public static final String ACTION_CONFIG_COMMON_ADDR = "configCommonAddr";
    public static final String ACTION_CONFIG_ENDIAN = "configEndian";

    public static final String ACTION_QUERY_COMMUNICATION_MODE = "queryCommunicationMode";
    public static final String ACTION_QUERY_BAUDRATE = "queryBaudrate";
    public static final String ACTION_QUERY_COMMON_ADDR = "queryCommonAddr";
    public static final String ACTION_QUERY_ENDIAN = "queryEndian";
    public static final String ACTION_QUERY_MORE_SETTING = "queryMoreSetting";

    /**
     * The text of this action differs from KEY_MAX_CONNECT_NUM even though both concern the
     * connection count.
     */
    public static final String ACTION_QUERY_DEVICE_MAX_CONNECT_NUM = "device_max_connect_num";

    public static final String ACTION_QUERY_PHONE = "queryPhone";

    /**
     * 104的IP
     */
    public static final String LOGGER_104_IP = "LOGGER_104_IP";

    /**
     * 104的端口
     */
    public static final String LOGGER_104_PORT = "LOGGER_104_PORT";

    /**
     * parseCommon discards bytes until readByte returns this value; because it is below 128, the
     * comparison with a signed Java byte still matches.
     */
    public static final int FRAME_START_SYMBOL = 0x68;

    public static final String ACTION_QUERY_SECOND_LINE = "querySecondLine";

}
