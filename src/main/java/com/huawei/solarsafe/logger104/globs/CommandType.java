package com.huawei.solarsafe.logger104.globs;

/**
 * Command keys in the layout that parseCommon returns: four hex digits from the two-byte field,
 * then two from the one-byte command id. For example, "9300b7" is field bytes 0x93 0x00 with id
 * 0xb7. Several keys share an id and differ only in that prefix, as 9300b7 and 9100b7 do.
 */
public class CommandType {

    /**
     * 配置485波特率    $配置 9300b7
     */
    public static final String TYPE_CONFIG_BAUD_RATE = "9300b7";

    /**
     * 配置公共地址    $配置 9300b8
     */
    public static final String TYPE_CONFIG_COMMON_ADDR = "9300b8";

    /**
     * 配置网口或485接口     $配置  9300c6
     */
    public static final String TYPE_CONFIG_COMMUNICATION_MODE = "9300c6";

    /**
     * 配置IP(公网)    $配置 9300b5
     */
    public static final String TYPE_CONFIG_DEVICE_IP = "9300b5";
    /**
     * 配置大小端    $配置 9300b6
     */
    public static final String TYPE_CONFIG_ENDIAN = "9300b6";

    /**
     * 配置电话      $配置  9300bc
     */
    public static final String TYPE_CONFIG_PHONE = "9300bc";

    /**
     * 配置服务器IP地址  $配置 9300c8
     */
    public static final String TYPE_CONFIG_SRV_IP = "9300c8";

    /**
     * 版本回退  版本回退    $配置 9300ba
     */
    public static final String TYPE_ROLLBACK_VERSION = "9300ba";

    /**
     * 配置设备ESN    $配置  9300d0
     */
    public static final String TYPE_CONFIG_DEVICE_ESN = "9300d0";

    /**
     * 配置设备类型    $配置 9300d1
     */
    public static final String TYPE_CONFIG_DEVICE_TYPE = "9300d1";

    /**
     * 配置设备型号    $配置 9300d2
     */
    public static final String TYPE_CONFIG_DEVICE_MODEL = "9300d2";

    /**
     * 配置设备名称    $配置 9300d3
     */
    public static final String TYPE_CONFIG_DEVICE_NAME = "9300d3";

    /**
     * 配置更多线路    $配置 9300ce
     */
    public static final String TYPE_CONFIG_MORE_AISLE = "9300ce";

    /**
     * 建点中,4下行,8上行电站信息$控制  8b00c3
     */
    public static final String TYPE_BUILD_STATION = "8b00c3";

    /**
     * 停止建点中   $控制  8d00c3
     */
    public static final String TYPE_STOP_BUILD_STATION = "8d00c3";

    /**
     * 停止建点信息     $控制  8e00c3
     */
    public static final String TYPE_STOP_BUILD_CONFIRM = "8e00c3";

    /**
     * 导入表格中   $控制  8c00c5
     */
    public static final String TYPE_IMPORT_TABLE = "8c00c5";

    /**
     * 查询485速率     $查询  9100b7
     */
    public static final String TYPE_QUERY_BAUD_RATE = "9100b7";

    /**
     * 查询公共地址     $查询  9100b8
     */
    public static final String TYPE_QUERY_COMMON_ADDR = "9100b8";

    /**
     * 查询设备连接数量    $查询  9000d8
     */
    public static final String TYPE_QUERY_DEVICE_MAX_CONNECT_NUM = "9000d8";

    /**
     * 查询通信接口     $查询   9100c6
     */
    public static final String TYPE_QUERY_COMMUNICATION_MODE = "9100c6";

    /**
     * 查询初始化状态   0700bd
     */
    public static final String TYPE_QUERY_INIT_STATUS = "0700bd";

    /**
     * 上报初始化状态   9400bd
     */
    public static final String TYPE_REPORT_INIT_STATUS = "9400bd";

    /**
     * 查询设备IP(公网)   $查询   9100b5
     */
    public static final String TYPE_QUERY_DEVICE_IP = "9100b5";

    /**
     * 查询大小端     $查询   9100b6
     */
    public static final String TYPE_QUERY_ENDIAN = "9100b6";

    /**
     * 查询电话     $查询   9100bc
     */
    public static final String TYPE_QUERY_PHONE = "9100bc";

    /**
     * 查询服务器IP地址   $查询   9100c8
     */
    public static final String TYPE_QUERY_SRV_IP = "9100c8";

    /**
     * 查询版本    $查询   9100b9
     */
    public static final String TYPE_QUERY_VERSION = "9100b9";

    /**
     * 查询设备信息    $查询   9000c0
     */
    public static final String TYPE_QUERY_DEVICE_INFO = "9000c0";

    /**
     * 查询配置设备成功后的设备信息    $查询   9100c0
     */
    public static final String TYPE_QUERY_SUCCESS_DEVICE_INFO = "9100c0";

    /**
     * 设置设备信息   $设置(网关发送)   9200c0
     */
    public static final String TYPE_SETTING_DEVICE_INFO = "9200c0";

    /**
     * 设置电站信息    $设置(网关发送)   9200c1
     */
    public static final String TYPE_SETTING_STATION_INFO = "9200c1";

    /**
     * 设置控制信息   $设置(网关发送)   9200c2
     */
    public static final String TYPE_SETTING_CONTROL_INFO = "9200c2";
    /**
     * 上报/查询更多线路$rx  9400c4
     */
    public static final String TYPE_QUERY_SECOND_LINE = "9400c4";
    /**
     * Differs from TYPE_QUERY_SECOND_LINE only in the second prefix byte (0x01 against 0x00), so
     * the two are separate keys for command id 0xc4.
     */
    public static final String TYPE_QUERY_SECOND_LINE_FIRST = "9401c4";
    /**
     * Also uses id 0xc4, with prefix 0x92 0x00; all the c4 keys here are told apart only by their
     * prefix.
     */
    public static final String TYPE_SETTING_SECOND_DEVICE_INFO = "9200c4";

    /**
     * 配置设备信息成功  $配置成功(设备回复)    9300c0
     */
    public static final String TYPE_SETTING_SUCCESS_DEVICE_INFO = "9300c0";

    /**
     * 配置电站信息成功  $配置成功(设备回复)    9300c1
     */
    public static final String TYPE_SETTING_SUCCESS_STATION_INFO = "9300c1";

    /**
     * 配置控制信息成功  $配置成功(设备回复)    9300c2
     */
    public static final String TYPE_SETTING_SUCCESS_CONTROL_INFO = "9300c2";
    /**
     * 设定更多线路$tx  9300c4
     */
    public static final String TYPE_SETTING_SUCCESS_SECOND_DEVICE_INFO = "9300c4";
    /**
     * As with 9401c4 and 9400c4, this key and 9300c4 differ only in the second prefix byte and are
     * matched as different keys.
     */
    public static final String TYPE_SETTING_SUCCESS_SECOND_DEVICE_INFO_FIRST = "9301c4";

    /**
     * 配置写更多设置线路
     */
    public static final String TYPE_REPORT_END = "9500c4";

}
