package com.huawei.solarsafe.bean.update;

/**
 * The version part of an update detail, filled by Gson.
 */
public class UpdateDetailVersionInfo {
    private String currentVersion;
    private String targetVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }
}
