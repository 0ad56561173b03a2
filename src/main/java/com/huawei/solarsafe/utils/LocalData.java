/*
 * Wraps one SharedPreferences file behind typed getters and setters, and also keeps an in-memory
 * map for objects passed between screens. Callers reach it through getInstance, which builds the
 * single instance from the application context on first use. String getters return "" and most
 * boolean getters return false while a key is unset, with the exceptions noted on each method;
 * every setter writes with apply. Indicator lists and setDevList objects are stored as Gson JSON
 * under keys the caller chooses, and those keys share the file with the fixed keys below.
 */
package com.huawei.solarsafe.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.report.Indicator;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The app's saved state: the logged-in user, the server address and the settings, kept in the
 * SharedPreferences "fusionHome" (the server address under "ip" and "dip", where
 * HttpClient.refreshUrls reads it). Screen drafts handed between fragments (running-log lists,
 * data beans) live in memory only.
 */
public class LocalData {

    public static final String PREFS_NAME = "fusionHome";

    /**
     * These are the key names as stored in the file; renaming one loses the value users already
     * have saved under it.
     */
    private static final String KEY_IP = "ip";
    private static final String KEY_DIP = "dip";
    private static final String KEY_IP_HISTORY = "ceIpHistoryHttps";
    private static final String KEY_SECOND_DOMAIN_ID = "secondDomainId";
    private static final String KEY_SECOND_DOMAIN_ADDRESS = "secondDomainAddress";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_LOGIN_NAME = "loginName";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_DOMAIN_ID = "domainId";
    private static final String KEY_DOMAIN_NAME = "domainName";
    private static final String KEY_SYSTEM_TYPE = "systemType";
    private static final String KEY_SYSTEM_CODE = "systemCode";
    private static final String KEY_WEB_BUILD_CODE = "webBuildCode";
    private static final String KEY_HAS_CODE = "hasCode";
    private static final String KEY_HOUSEHOLD_USER = "isHouseholdUser";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_TIMEZONE = "timezone";
    private static final String KEY_CURRENCY = "crrucy";
    private static final String KEY_RIGHTS = "rightString";
    /**
     * Prefixes: the full key is the prefix followed by a user id or an action name.
     */
    private static final String KEY_SHOW_PRIVATE = "showPrivate_";
    private static final String KEY_FIRST_START = "isFirstInitApp";
    private static final String KEY_CLOSE_CHECK_UPDATE = "closeCheckUpdate";
    private static final String KEY_SHOW_PUSH = "showPushMassage_";
    private static final String KEY_RONG_IM_CONNECT = "rongIMConnect";
    private static final String KEY_SEARCH_LIST = "searchList";
    private static final String KEY_ENERGY_OVERVIEW = "keyEnergyEfficiencyOverview";
    private static final String KEY_DEV_BIND_STATUS = "devBindStatus";
    private static final String KEY_ESN = "esn";
    private static final String KEY_SCAN_ESN = "scanEsn";
    private static final String KEY_DV_NAME = "dvName";
    private static final String KEY_LOGGER_IP = "loggerIP";
    private static final String KEY_PNT_ADDR = "pntAddr";
    private static final String KEY_COMMON_ADDRESS = "commonAddress";
    private static final String KEY_COMMUNICATION_MODE = "communicationMode";
    private static final String KEY_VERSION_INFO = "versionInfo";
    private static final String KEY_PNLOGGER_B = "isPnloggerB";
    private static final String KEY_FIRST_ZXING = "isFirstZxing";
    private static final String KEY_FIRST_READ_DATA = "fristTimeReadData";
    private static final String KEY_DEVICE_MAX_CONNECT = "deviceMaxConnectNum";
    private static final String KEY_MASTER = "masterIsOr";
    private static final String KEY_HUAWEI_USER = "isHuaWeiUser";
    private static final String KEY_GUEST_USER = "isGuestUser";
    private static final String KEY_APP_CONFIGURATION = "appConfiguration";
    private static final String KEY_DEST_STATION_MANAGE = "destStationManageActivity";

    /**
     * volatile, so that the double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile LocalData instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Lives only as long as the process and is not synchronized; it holds drafts handed between
     * screens, not data meant to last.
     */
    private final Map<String, Object> memory = new HashMap<>();

    private LocalData(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LocalData getInstance() {
        if (instance == null) {
            synchronized (LocalData.class) {
                // Checked again under the lock, because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new LocalData(MyApplication.getContext());
                }
            }
        }
        return instance;
    }

    private String getString(String key) {
        // An unset key reads as "", so callers cannot tell an unset key from a saved empty value.
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Takes the raw stored key, so callers must pass it exactly as stored, prefix and suffix
     * included.
     */
    public void removeValue(String key) {
        preferences.edit().remove(key).apply();
    }

    // ---- server address ----

    public String getIp() {
        return getString(KEY_IP);
    }

    public void setIp(String ip) {
        putString(KEY_IP, ip);
    }

    public String getDIp() {
        return getString(KEY_DIP);
    }

    public void setDIp(String dip) {
        putString(KEY_DIP, dip);
    }

    /**
     * Addresses the user has entered, joined with ",".
     */
    public String getCEIpHistoryHttps() {
        return getString(KEY_IP_HISTORY);
    }

    public void setCEIpHistoryHttps(String history) {
        putString(KEY_IP_HISTORY, history);
    }

    public String getSecondDomainId() {
        return getString(KEY_SECOND_DOMAIN_ID);
    }

    public void setSecondDomainId(String id) {
        putString(KEY_SECOND_DOMAIN_ID, id);
    }

    public String getSecondDomainAddress() {
        return getString(KEY_SECOND_DOMAIN_ADDRESS);
    }

    public void setSecondDomainAddress(String address) {
        putString(KEY_SECOND_DOMAIN_ADDRESS, address);
    }

    /** The pay center's host: the server the user set (nothing stores another host). */
    public String getHostUrl() {
        // Prepends the scheme to whatever ip holds, so the stored value must not carry a scheme of
        // its own.
        return "https://" + getIp();
    }

    // ---- logged-in user ----

    public long getUserId() {
        // 0 when no user has been saved.
        return preferences.getLong(KEY_USER_ID, 0);
    }

    public void setUserId(long userId) {
        preferences.edit().putLong(KEY_USER_ID, userId).apply();
    }

    public String getUserName() {
        return getString(KEY_USER_NAME);
    }

    /**
     * The account name typed at login; it is also the login name the logger screens key their
     * records by.
     */
    public void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
        // Both keys get the same value, so getUserName and getLoginName agree after each call.
        putString(KEY_LOGIN_NAME, userName);
    }

    public String getLoginName() {
        return getString(KEY_LOGIN_NAME);
    }

    public void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public String getDomainId() {
        return getString(KEY_DOMAIN_ID);
    }

    public void setDomainId(String domainId) {
        putString(KEY_DOMAIN_ID, domainId);
    }

    public String getDomainName() {
        return getString(KEY_DOMAIN_NAME);
    }

    public void setDomainName(String domainName) {
        putString(KEY_DOMAIN_NAME, domainName);
    }

    public String getSystemType() {
        return getString(KEY_SYSTEM_TYPE);
    }

    public void setSystemType(String systemType) {
        putString(KEY_SYSTEM_TYPE, systemType);
    }

    public String getSystemCode() {
        return getString(KEY_SYSTEM_CODE);
    }

    public void setSystemCode(String systemCode) {
        putString(KEY_SYSTEM_CODE, systemCode);
    }

    /**
     * The server's build number as text; "0" until the login has told it.
     */
    public String getWebBuildCode() {
        return preferences.getString(KEY_WEB_BUILD_CODE, "0");
    }

    public void setWebBuildCode(String webBuildCode) {
        // Empty or null input is stored as "0", so after any call the getter returns "0" rather
        // than an empty build code.
        putString(KEY_WEB_BUILD_CODE, TextUtils.isEmpty(webBuildCode) ? "0" : webBuildCode);
    }

    public boolean isHasCode() {
        return getBoolean(KEY_HAS_CODE, false);
    }

    public void setHasCode(boolean hasCode) {
        putBoolean(KEY_HAS_CODE, hasCode);
    }

    public boolean getIsHouseholdUser() {
        return getBoolean(KEY_HOUSEHOLD_USER, false);
    }

    public void setIsHouseholdUser(boolean householdUser) {
        putBoolean(KEY_HOUSEHOLD_USER, householdUser);
    }

    public boolean getIsHuaWeiUser() {
        return getBoolean(KEY_HUAWEI_USER, false);
    }

    public boolean getIsGuestUser() {
        return getBoolean(KEY_GUEST_USER, false);
    }

    public boolean getMasterIsOr() {
        return getBoolean(KEY_MASTER, false);
    }

    public void setIsLogin(boolean login) {
        putBoolean(KEY_IS_LOGIN, login);
    }

    /**
     * The phone's offset from UTC in whole hours, as text; "0" until the login has saved it.
     */
    public String getTimezone() {
        return preferences.getString(KEY_TIMEZONE, "0");
    }

    public void setTimezone(String timezone) {
        putString(KEY_TIMEZONE, timezone);
    }

    public String getCrrucy() {
        return getString(KEY_CURRENCY);
    }

    public void setCrrucy(String currency) {
        putString(KEY_CURRENCY, currency);
    }

    public String getRightString() {
        return getString(KEY_RIGHTS);
    }

    public void setRightString(String rights) {
        putString(KEY_RIGHTS, rights);
    }

    /**
     * Whether the privacy notice was already shown to this user.
     */
    public boolean isShowPrivate(String userId) {
        // The key joins the prefix and the user id, e.g. user "42" reads showPrivate_42; a null id
        // is joined as the text "null".
        return getBoolean(KEY_SHOW_PRIVATE + userId, false);
    }

    public void setShowPrivate(String userId, boolean shown) {
        putBoolean(KEY_SHOW_PRIVATE + userId, shown);
    }

    /**
     * Stores the domain data under the key as JSON.
     */
    public void setDevList(String key, Object dataBean) {
        // The key is the caller's own and shares the file with the fixed keys, so it must not be
        // one of them.
        putString(key, gson.toJson(dataBean));
    }

    // ---- app settings ----

    public boolean isFirstStart() {
        // Defaults to true, so a fresh install counts as the first start.
        return getBoolean(KEY_FIRST_START, true);
    }

    public void setIsFirstInitApp(boolean first) {
        putBoolean(KEY_FIRST_START, first);
    }

    public void setCloseCheckUpdate(boolean close) {
        putBoolean(KEY_CLOSE_CHECK_UPDATE, close);
    }

    public boolean getIsShowPushMassage(String action) {
        // One flag per action, stored under the prefix plus the action name.
        return getBoolean(KEY_SHOW_PUSH + action, false);
    }

    public void setIsShowPushMassage(String action, boolean show) {
        putBoolean(KEY_SHOW_PUSH + action, show);
    }

    public boolean getRongIMConnect() {
        return getBoolean(KEY_RONG_IM_CONNECT, false);
    }

    public void setRongIMConnect(boolean connected) {
        putBoolean(KEY_RONG_IM_CONNECT, connected);
    }

    /**
     * Search history, joined with the full-width comma "，".
     */
    public String getSearchList() {
        return getString(KEY_SEARCH_LIST);
    }

    public void setSearchList(String history) {
        putString(KEY_SEARCH_LIST, history);
    }

    public String getKeyEnergyEfficiencyOverview() {
        return getString(KEY_ENERGY_OVERVIEW);
    }

    public void setKeyEnergyEfficiencyOverview(String keys) {
        putString(KEY_ENERGY_OVERVIEW, keys);
    }

    public int getDevBindStatus() {
        return preferences.getInt(KEY_DEV_BIND_STATUS, 0);
    }

    public void setDevBindStatus(int status) {
        preferences.edit().putInt(KEY_DEV_BIND_STATUS, status).apply();
    }

    public boolean getAppConfiguration() {
        return getBoolean(KEY_APP_CONFIGURATION, false);
    }

    /**
     * The screen the map picker opens with the chosen place, or null when none was saved.
     */
    public Class<?> getDestStationManageActivity() {
        try {
            // When nothing was saved, the empty class name cannot be loaded; the exception is
            // caught and null is returned.
            return Class.forName(getString(KEY_DEST_STATION_MANAGE));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    // ---- data logger ----

    public String getEsn() {
        return getString(KEY_ESN);
    }

    public void setEsn(String esn) {
        putString(KEY_ESN, esn);
    }

    public String getScanEsn() {
        // Unlike the other string getters, this one returns null while the key is unset.
        return preferences.getString(KEY_SCAN_ESN, null);
    }

    public void setScanEsn(String esn) {
        putString(KEY_SCAN_ESN, esn);
    }

    public String getDvName() {
        return getString(KEY_DV_NAME);
    }

    public void setDvName(String name) {
        putString(KEY_DV_NAME, name);
    }

    public String getLoggerConnIp() {
        return getString(KEY_LOGGER_IP);
    }

    public void setLoggerIP(String ip) {
        putString(KEY_LOGGER_IP, ip);
    }

    public String getPntAddr() {
        return getString(KEY_PNT_ADDR);
    }

    public int getCommonAddress() {
        // Defaults to 1, not 0, when no address was saved.
        return preferences.getInt(KEY_COMMON_ADDRESS, 1);
    }

    public void setCommonAddress(int address) {
        preferences.edit().putInt(KEY_COMMON_ADDRESS, address).apply();
    }

    public byte getCommunicationMode() {
        // Stored as an int: the setter widens the byte and this getter narrows it back, so every
        // byte value, negative ones included, comes back unchanged.
        return (byte) preferences.getInt(KEY_COMMUNICATION_MODE, 0);
    }

    public void setCommunicationMode(byte mode) {
        preferences.edit().putInt(KEY_COMMUNICATION_MODE, mode).apply();
    }

    public void setVersionInfo(String versionInfo) {
        putString(KEY_VERSION_INFO, versionInfo);
    }

    public boolean isPnloggerB() {
        return getBoolean(KEY_PNLOGGER_B, false);
    }

    public void setIsPnloggerB(boolean pnloggerB) {
        putBoolean(KEY_PNLOGGER_B, pnloggerB);
    }

    public boolean isFirstZxing() {
        // Defaults to true until setsFirstZxing stores another value.
        return getBoolean(KEY_FIRST_ZXING, true);
    }

    public void setsFirstZxing(boolean first) {
        putBoolean(KEY_FIRST_ZXING, first);
    }

    public void setFristTimeReadData(boolean first) {
        putBoolean(KEY_FIRST_READ_DATA, first);
    }

    /**
     * The saved connection limit of the logger, or the given default when none was saved.
     */
    public int getDeviceMaxConnectNum(int defValue) {
        return preferences.getInt(KEY_DEVICE_MAX_CONNECT, defValue);
    }

    // ---- report indicators chosen per user and period ----

    private LinkedList<Indicator> getIndicators(String key) {
        String json = preferences.getString(key, null);
        // Returns null, not an empty list, when the key is unset or holds an empty string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds Indicator objects rather than
        // generic maps.
        return gson.fromJson(json, new TypeToken<LinkedList<Indicator>>() {
        }.getType());
    }

    private void setIndicators(String key, LinkedList<Indicator> list) {
        putString(key, gson.toJson(list));
    }

    /**
     * The four getter and setter pairs below all share this storage; only the key the caller
     * passes keeps their lists apart.
     */
    public LinkedList<Indicator> getDateDataList(String key) {
        return getIndicators(key);
    }

    public void setDateDataList(String key, LinkedList<Indicator> list) {
        setIndicators(key, list);
    }

    public LinkedList<Indicator> getMotheDataList(String key) {
        return getIndicators(key);
    }

    public void setMotheDataList(String key, LinkedList<Indicator> list) {
        setIndicators(key, list);
    }

    public LinkedList<Indicator> getYearDataList(String key) {
        return getIndicators(key);
    }

    public void setYearDataList(String key, LinkedList<Indicator> list) {
        setIndicators(key, list);
    }

    public LinkedList<Indicator> getYearsDataList(String key) {
        return getIndicators(key);
    }

    public void setYearsDataList(String key, LinkedList<Indicator> list) {
        setIndicators(key, list);
    }

    // ---- drafts kept in memory ----

    public Object getDataBean(String key) {
        // Returns null when nothing was set under the key.
        return memory.get(key);
    }

    public void setDataBean(String key, Object dataBean) {
        memory.put(key, dataBean);
    }

    /**
     * Reads the same map as getDataBean, so a value stored with setDataBean under this key comes
     * back here.
     */
    public Object getCasInvBean(String key) {
        return memory.get(key);
    }

    public Object getDcInvBean(String key) {
        return memory.get(key);
    }

    public Object getHouseInvBean(String key) {
        return memory.get(key);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> getList(String key) {
        // The cast is unchecked: a list with a different element type is returned without error
        // and fails only when one of its elements is used as T.
        return (List<T>) memory.get(key);
    }

    /**
     * Every list getter and setter shares the memory map with the data beans, so a key holds one
     * value, whichever method set it.
     */
    public <T> List<T> getRLEquipInfoList(String key) {
        return getList(key);
    }

    public void setRLEquipInfoList(String key, List<?> list) {
        memory.put(key, list);
    }

    public <T> List<T> getRLNoPowerList(String key) {
        return getList(key);
    }

    public void setRLNoPowerList(String key, List<?> list) {
        memory.put(key, list);
    }

    public <T> List<T> getRLNormalList(String key) {
        return getList(key);
    }

    public void setRLNormalList(String key, List<?> list) {
        memory.put(key, list);
    }

    public <T> List<T> getRLOtherInfoList(String key) {
        return getList(key);
    }

    public void setRLOtherInfoList(String key, List<?> list) {
        memory.put(key, list);
    }

    public <T> List<T> getRLPowerInfoList(String key) {
        return getList(key);
    }

    public void setRLPowerInfoList(String key, List<?> list) {
        memory.put(key, list);
    }

    public <T> List<T> getRLStationDefectInfoList(String key) {
        return getList(key);
    }

    public void setRLStationDefectInfoList(String key, List<?> list) {
        memory.put(key, list);
    }
}
