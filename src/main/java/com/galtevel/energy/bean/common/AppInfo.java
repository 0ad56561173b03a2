package com.galtevel.energy.bean.common;

/**
 * 应用相关信息
 */
public class AppInfo {
    /**
     * Defaults are empty strings and 0, so an unfilled instance never holds null here.
     */
    public String appName = ""; // 应用名
    public String packageName = ""; // 包名
    public String versionName = ""; // 版本名
    public int versionCode = 0; // 版本号
}
