/*
 * Carries manufacturer, module version and standard power, all as strings, to request a default
 * module; only the manufacturer can be read back, and the other two can only be set.
 */
package com.huawei.solarsafe.bean.device;

public class DefaultModuleRequestInfo {
    //制造商
    private String manufacturer;
    //电池板版本
    private String moduleVersion;
    //电池版瓦数
    private String standardPower;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModuleVersion(String moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public void setStandardPower(String standardPower) {
        this.standardPower = standardPower;
    }
}
