// Stand-in for HMS Core location (com.huawei.hms.location, not served): the location-settings
// client. The code only keeps a field of this type and calls nothing on it.
package com.huawei.hms.location;

public class SettingsClient {

    private SettingsClient() {
    }
}
