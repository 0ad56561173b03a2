/*
 * Describes one device signal as five strings: flag, name, source name, unit and value. Gson fills
 * them from each nested JSON object in DevSignalDataEntity.parseJson.
 */
package com.huawei.solarsafe.bean.device;

public class DevSignalData {

    private String signalFlag;
    private String signalName;
    private String signalSrcName;
    private String signalUnit;
    /**
     * The value stays text even for numeric signals; any conversion or unit handling is left to
     * the reader.
     */
    private String signalValue;

    public String getSignalFlag() {
        return signalFlag;
    }

    public void setSignalFlag(String signalFlag) {
        this.signalFlag = signalFlag;
    }

    public String getSignalName() {
        return signalName;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    public String getSignalSrcName() {
        return signalSrcName;
    }

    public void setSignalSrcName(String signalSrcName) {
        this.signalSrcName = signalSrcName;
    }

    public String getSignalUnit() {
        return signalUnit;
    }

    public void setSignalUnit(String signalUnit) {
        this.signalUnit = signalUnit;
    }

    public String getSignalValue() {
        return signalValue;
    }

    public void setSignalValue(String signalValue) {
        this.signalValue = signalValue;
    }
}
