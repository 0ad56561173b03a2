/*
 * Holds app-wide session state and shared constants as static fields: login and user details,
 * account and system type with predicates over them, unit labels and conversion factors, number
 * formats, and intent, extra and broadcast keys. Any code may read or write the mutable fields.
 * Their values last for the life of the process and change only where callers assign them. A few
 * fields are volatile, so a reference written on one thread is seen on others.
 */
package com.obsatro.baselibrary.bean;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BaseGlobalConstants {

    //======用户信息======
    public static final String AUTOMATIC_LOGIN = "automatic_login";
    public static final String ADMIN = "admin";
    private static final String TAG = BaseGlobalConstants.class.getSimpleName();
    public static String currentEncryptUserId = "";
    public static String loginSingleStationId;
    public static int privateSupport = -1;
    /**
     * Volatile, so a token assigned on one thread is visible to requests built on other threads.
     */
    public static volatile String token = "";
    public static String userType = "";
    public static long userId;
    public static int checkId;
    /**
     * Volatile only covers replacing the list reference; adding to or removing from the ArrayList
     * itself gets no extra guarantee from it.
     */
    public static volatile List<String> cookieList = new ArrayList<>();
    public static boolean isNeedCode = false;
    public static String checkCode = "";
    public static boolean isNeedCheck = true;
    public static String rt_ky = "";
    public static String lngLatAddress;

    public static boolean isLogout = true;
    public static boolean isLoginSuccess = false;
    public static boolean canClearPassword = false;
    /**
     * Defaults to 2, so isOperation() is true and isOwner() is false until something assigns
     * another value.
     */
    public static int loginAccountType = 2;
    /**
     * Compares against ACCOUNT_TYPE_OWNER (1); any other value yields false.
     */
    public static boolean isOwner() {
        return loginAccountType == ACCOUNT_TYPE_OWNER;
    }
    public static final int ACCOUNT_TYPE_OWNER = 1;
    public static final int ACCOUNT_TYPE_OPERATION = 2;
    public static boolean isOperation() {
        return loginAccountType == ACCOUNT_TYPE_OPERATION;
    }
    public static boolean loginSingleStation = false;
    /**
     * Defaults to 3 (EC), for which isPv() returns false.
     */
    public static int webSystemType = 3;
    /**
     * True only for the four types that include PV (1, 4, 5 and 7); for example 6 (ESEC) or 9
     * gives false.
     */
    public static boolean isPv() {
        return  webSystemType == WEB_SYSTEM_TYPE_PV
                || webSystemType == WEB_SYSTEM_TYPE_PVESEC
                || webSystemType == WEB_SYSTEM_TYPE_PVEC
                || webSystemType == WEB_SYSTEM_TYPE_PVES;
    }
    //1.PV,2:ES,3.EC,4.PVEC,5.PVES
    //6.ESEC; 7.PVESEC; 8.运维者抽水蓄能;9.微电网
    public static final int WEB_SYSTEM_TYPE_PV = 1; //1.PV
    public static final int WEB_SYSTEM_TYPE_ES = 2; //2:ES
    public static final int WEB_SYSTEM_TYPE_EC = 3; //3.EC
    public static final int WEB_SYSTEM_TYPE_PVEC = 4;//4.PVEC
    public static final int WEB_SYSTEM_TYPE_PVES = 5; //5.PVES
    public static final int WEB_SYSTEM_TYPE_ESEC = 6; //6.ESEC
    public static final int WEB_SYSTEM_TYPE_PVESEC = 7;  //7.PVESEC
    public static final int WEB_SYSTEM_TYPE_PUMPING = 8; //8.运维者抽水蓄能
    public static final int WEB_SYSTEM_TYPE_MICROGRID = 9; //9.微电网
    /**
     * Set at class load to the current time in milliseconds, and it keeps that value until
     * assigned.
     */
    public static long selectedTime = System.currentTimeMillis();
    public static boolean shouldCallLogout = true;
    public static boolean isAutoLoginTimeOut = false;
    //==============安装商===============
    public static boolean isInstallerRegister = true;

    /**
     * Parses the string as a long and defers to the long overload. For example, "42" matches a
     * userId of 42, while "abc", "" or null throw NumberFormatException, which is logged and
     * answered with false.
     */
    public static boolean isMyself(String userId) {
        try {
            return isMyself(Long.valueOf(userId).longValue());
        } catch (NumberFormatException nfe) {
            android.util.Log.e(TAG, "isMyself: ", nfe);
            return false;
        }
    }

    /**
     * Plain equality with the stored userId, which is 0 until assigned.
     */
    public static boolean isMyself(long userId) {
        return BaseGlobalConstants.userId == userId;
    }


    //apk相关
    public static boolean newVersion = false;

    public static String currentSystem = "huawei";

    //带三位数字正则
    public static final String FORMAT_HASHTAG_WITH_THREE = "###,##0.000";
    /**
     * Same grouping with two decimals; 0.5 becomes "0.50", because the 0 before the point forces a
     * leading digit.
     */
    public static final String FORMAT_HASHTAG_WITH_ZERO = "###,##0.00";

    public static final String KW_TEXT = "kW";
    public static final String W_TEXT = "W";
    public static final String KWH_TEXT = "kWh";
    public static final String KWP_TEXT = "kWp";
    public static final String MW_TEXT = "MW";
    public static final String MWH_TEXT = "MWh";
    public static final String GW_TEXT = "GW";
    public static final String GWH_TEXT = "GWh";

    public static final String TW_TEXT = "TW";
    /**
     * The int product 1,000,000,000 fits in an int before it widens to double. The GW and MW
     * factors use the same scale, so 2.5 GW is 2,500,000 kW.
     */
    public static final double TW_TO_KW = 1000 * 1000 * 1000;
    public static final double GW_TO_KW = 1000 * 1000;
    public static final double MW_TO_KW = 1000;
    public static final double THOUSAND = 1000;
    public static final double TEN_HUNDRED = 10000;
    /**
     * Starts at Double.MIN_VALUE, which is the smallest positive double, not zero or a negative
     * value.
     */
    public static double longtitude = Double.MIN_VALUE;
    public static double latitiude = Double.MIN_VALUE;
    public static final String START_LOCATION = "start_location";
    public static final String END_LOCATION = "end_location";
    public static final String TWH_TEXT = "TWh";

    //操作设置
    public static final String KEY_INSPECT_ID = "inspectId";
    public static final String KEY_TASK_ID = "taskId";
    public static final String KEY_LANGUAGE_TYPE = "languageType";
    /**
     * The three operation-setting codes are strings, and operationSetting starts at "0", which
     * matches none of them.
     */
    public static final String OPERATIONSETTING_OPEN = "1";
    public static final String OPERATIONSETTING_CLOSE = "2";
    public static final String OPERATIONSETTING_NOTICE = "3";
    public static String operationSetting = "0";
    public static final String KEY_S_ID = "sId";
    //公共型号广播
    public static final String ACTION_SHOW_NOTIFICATION = "com.tdtech,wapp.service.push.SHOW_NOTIFICATION";
    //任务
    public static final String ACTION_SHOW__MISSION_NOTIFICATION = "com.tdtech,wapp.service.push.SHOW__MISSION_NOTIFICATION";
    //取消公共通知型广播
    public static  final String ACTION_CANCEL_NOTIFICATION = "com.tdtech,wapp.service.push.CANCEL_NOTIFICATION";
    //取消任务通知类广播
    public static  final String ACTION_CANCEL__MISSION_NOTIFICATION = "com.tdtech,wapp.service.push.CANCEL__MISSION_NOTIFICATION";
    public static  final String ACTION_SHOW_UPDATE_NOTIFICATION = "com.tdtech,wapp.service.push.SHOW_UPDATE_NOTIFICATION";

    public static volatile boolean commonOut = false;

    public static final String INVALID_DATA = "N/A";

    public static final String ISFORCECHANGE="isForceChange";
    //用户解锁
    public static final String ACTION_UNLOCKED="ACTION_UNLOCKED";

    /**
     * Exact message of the CertPathValidatorException raised when a server certificate chain
     * cannot be traced to a trusted root, so an error's text can be compared with it to detect
     * that case.
     */
    public static final String HANDSHARKE_MSG = "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.";
    public static final String KEY_RESULT = "result";
    public static boolean isCrashed = false;
    public static final String protocol = "https://";
    public static final String USERHASELOGINING = "userHasLogin";
    /**
     * The backslash and the double quote are escaped, so the string holds 32 characters.
     */
    public static final String specialCharacter = "`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?";
    public static final String KEY_PATROL_STATUS = "patrolStatus";
    public static final String KEY_FROM_WHERE = "from_where";
    public static final String KEY_REMARK = "remark";
    public static final String KEY_DISPERSION_INFO = "dispersionInfo";
    public static final String KEY_PLANT_NAME = "plantName";

    /**
     * Name of a custom permission; a broadcast that requires it reaches only receivers that hold
     * it.
     */
    public static final String PERMISSION_BROADCAS = "com.obsatro.EHome.permission.BROADCAST";
}
