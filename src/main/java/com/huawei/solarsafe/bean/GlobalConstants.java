/*
 * Process-wide static holder for app constants and mutable state. The constants cover unit labels
 * and power conversion factors, number format patterns, key strings, and the account and system
 * type codes. The mutable fields, such as token, cookieList, userId, loginAccountType and
 * webSystemType, only get their starting values here. The helper methods read just these statics:
 * isMyself compares an id with userId, isOperation and isOwner test loginAccountType against the
 * ACCOUNT_TYPE codes, and isPv tests webSystemType. Only token, cookieList and commonOut are
 * volatile, so writes to the other fields from one thread carry no visibility guarantee for
 * another.
 */
package com.huawei.solarsafe.bean;

import android.util.Log;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GlobalConstants {

    private static final String TAG = "GlobalConstants";
    public static final String ACTION_CANCEL_NOTIFICATION
            = "com.tdtech,wapp.service.push.CANCEL_NOTIFICATION";
    public static final String ACTION_CANCEL__MISSION_NOTIFICATION
            = "com.tdtech,wapp.service.push.CANCEL__MISSION_NOTIFICATION";
    public static final String ACTION_SHOW_NOTIFICATION
            = "com.tdtech,wapp.service.push.SHOW_NOTIFICATION";
    public static final String ACTION_SHOW_UPDATE_NOTIFICATION
            = "com.tdtech,wapp.service.push.SHOW_UPDATE_NOTIFICATION";
    public static final String ACTION_SHOW__MISSION_NOTIFICATION
            = "com.tdtech,wapp.service.push.SHOW__MISSION_NOTIFICATION";
    public static final String ACTION_UNLOCKED = "ACTION_UNLOCKED";
    public static String currentEncryptUserId = "";
    public final static String PERMISSION_BROADCAS = "com.obsatro.EHome.permission.BROADCAST";
    /**
     * 判断常量
     */
    public static final String ISFORCECHANGE = "isForceChange";
    /**
     * One string of 32 punctuation characters; the escaped backslash and double quote each count
     * as a single character at runtime.
     */
    public static final String specialCharacter = "`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?";
    public final static String START_LOCATION = "start_location";
    public final static String END_LOCATION = "end_location";
    public static final String INVALID_DATA = "N/A";

    public static final int WEB_SYSTEM_TYPE_MICROGRID = 9;
    public static String lngLatAddress;
    /**
     * Defaults to 0, so isMyself(0) returns true until userId is assigned.
     */
    public static long userId;
    public static final String AUTOMATIC_LOGIN = "automatic_login";
    /**
     * Starts at -1; no method in this class reads or changes it.
     */
    public static int privateSupport = -1;
    /**
     * 功率相关
     */
    public static final String KW_TEXT = "kW";
    public static final String KWP_TEXT = "kWp";
    public static final String MW_TEXT = "MW";
    public static final String KWH_TEXT = "kWh";
    public static final String GWH_TEXT = "GWh";
    public static final String MWH_TEXT = "MWh";
    public static final String W_TEXT = "W";

    /**
     * Factors that convert larger power units into kW: 1 TW is 10^9 kW, 1 GW is 10^6 kW and 1 MW
     * is 10^3 kW, so 2.5 GW becomes 2.5 * GW_TO_KW = 2,500,000 kW.
     */
    public static final double TW_TO_KW = 1000000000;
    public static final double GW_TO_KW = 1000000;
    public static final double MW_TO_KW = 1000;
    /**
     * Holds ten thousand (10000), while THOUSAND below holds 1000.
     */
    public static final double TEN_HUNDRED = 10000;
    public static final double THOUSAND = 1000;
    public static final String TW_TEXT = "TW";
    public static final String TWH_TEXT = "TWh";
    public static final String GW_TEXT = "GW";

    /**
     * Starts as "0", which matches none of the three OPERATIONSETTING codes "1", "2" and "3".
     */
    public static String operationSetting = "0";
    public final static String OPERATIONSETTING_OPEN = "1";
    public final static String OPERATIONSETTING_CLOSE = "2";
    public final static String OPERATIONSETTING_NOTICE = "3";

    /**
     * 格式化类型
     */
    public final static String FORMAT_HASHTAG_WITH_ZERO = "###,##0.00";
    /**
     * Read as DecimalFormat patterns, the one above formats 1234.5 as 1,234.50 and this one as
     * 1,234.500.
     */
    public final static String FORMAT_HASHTAG_WITH_THREE = "###,##0.000";

    public static final String KEY_LANGUAGE_TYPE = "languageType";

    public static final String USERHASELOGINING = "userHasLogin";

    public static final String KEY_S_ID = "sId";
    public static final String KEY_INSPECT_ID = "inspectId";
    public static final String KEY_FROM_WHERE = "from_where";
    public static final String KEY_TASK_ID = "taskId";
    public static final String KEY_PATROL_STATUS = "patrolStatus";
    public static final String KEY_REMARK = "remark";
    public static final String KEY_RESULT = "result";
    public static final String KEY_DISPERSION_INFO = "dispersionInfo";
    public static final String KEY_PLANT_NAME = "plantName";
    /**
     * 登录时的Token
     */
    public static volatile String token = "";
    /**
     * 此用户为运营者还是拥有者还是代维
     */
    public static String userType = "";
    /**
     * 使用的协议
     */
    public static final String protocol = "https://";

    /**
     * Volatile makes a reassigned list reference visible across threads, but the ArrayList itself
     * is not synchronised.
     */
    public static volatile List<String> cookieList = new ArrayList<>();
    public static boolean isNeedCode = false;

    /**
     * 验证码
     */
    public static String checkCode = "";
    public static boolean isNeedCheck = true;
    public static String rt_ky = "";
    /**
     * 用来判断当前是否是退出登录的状态
     */
    public static boolean isLogout = true;
    public static boolean isLoginSuccess = false;
    /**
     * 判断可不可以清除密码
     */
    public static boolean canClearPassword = false;
    /**
     * 判断是什么账户登录
     */
    public static int loginAccountType = 2;//运营者登陆
    public static boolean loginSingleStation = false;
    /**
     * Defaults to 3 (WEB_SYSTEM_TYPE_EC), for which isPv() returns false.
     */
    public static int webSystemType = 3;

    public static boolean isMyself(long id) {
        return GlobalConstants.userId == id;
    }

    /**
     * Long.valueOf parses the text and the long overload does the comparison, so "42" matches a
     * userId of 42. Text such as "abc", an empty string or null throws NumberFormatException,
     * which is logged and yields false.
     */
    public static boolean isMyself(String id) {
        try {
            return isMyself(Long.valueOf(id));
        } catch (NumberFormatException e) {
            Log.e(TAG, "isMyself: ", e);
            return false;
        }
    }

    public static boolean isOperation() {
        return loginAccountType == ACCOUNT_TYPE_OPERATION;
    }

    public static boolean isOwner() {
        return loginAccountType == ACCOUNT_TYPE_OWNER;
    }

    /**
     * Returns true for types 1, 4, 5 and 7 (PV, PVEC, PVES and PVESEC), which are exactly the
     * constants whose names contain PV. It returns false for 2, 3, 6, 8 and 9. It compares
     * literals rather than the WEB_SYSTEM_TYPE constants, so renumbering those constants would not
     * change its result.
     */
    public static boolean isPv() {
        return GlobalConstants.webSystemType == 1
                || GlobalConstants.webSystemType == 7
                || GlobalConstants.webSystemType == 4
                || GlobalConstants.webSystemType == 5;
    }
    //管理员账号
    public final static String ADMIN = "admin";
    /**
     * 记录选择的时间
     */
    public static long selectedTime = System.currentTimeMillis();
    public static boolean shouldCallLogout = true;

    /**
     * 自动登录，是否超时
     */
    public static boolean isAutoLoginTimeOut = false;
    /**
     * 判断是否能注册
     */
    public static boolean isInstallerRegister = true;
    public static String loginSingleStationId;
    /**
     * Equal to the message a CertPathValidatorException carries when no trust anchor is found for
     * a certificate path.
     */
    public final static String HANDSHARKE_MSG =
            "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.";
    /**
     * isOwner and isOperation compare loginAccountType with these codes. Its starting value 2
     * equals ACCOUNT_TYPE_OPERATION, so isOperation() is true and isOwner() is false until it
     * changes.
     */
    public final static int ACCOUNT_TYPE_OWNER = 1;
    public final static int ACCOUNT_TYPE_OPERATION = 2;
    public static volatile boolean commonOut = false;


    public static boolean newVersion = false;

    public static String currentSystem = "huawei";
    /**
     * Assigned in the static block below as the PathUtils external storage path followed by
     * File.separator and "video", for example /storage/emulated/0/video when that path is
     * /storage/emulated/0.
     */
    public static String videoTempDir;


    /*******************************各个系统的查询条件****************************************/
    public static final int WEB_SYSTEM_TYPE_PV    = 1;
    public static final int WEB_SYSTEM_TYPE_ES    = 2;
    public static final int WEB_SYSTEM_TYPE_EC    = 3;
    public static final int WEB_SYSTEM_TYPE_PVEC  = 4;
    public static final int WEB_SYSTEM_TYPE_PVES  = 5;
    public static final int WEB_SYSTEM_TYPE_ESEC  = 6;
    public static final int WEB_SYSTEM_TYPE_PVESEC = 7;
    public static final int WEB_SYSTEM_TYPE_PUMPING = 8;
    public static boolean isCrashed = false;
    /**
     * Double.MIN_VALUE is the smallest positive double (about 4.9e-324), so an unset coordinate
     * prints as roughly 0 yet does not equal 0.0.
     */
    public static double longtitude = Double.MIN_VALUE;
    public static double latitiude = Double.MIN_VALUE;

    static {
        // Runs once, when this class is first used, and calls PathUtils.getExternalStoragePath() at that point.
        videoTempDir = PathUtils.getExternalStoragePath() + File.separator + "video";
    }
}
