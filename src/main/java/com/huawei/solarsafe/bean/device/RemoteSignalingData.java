/*
 * Holds one remote-signal reading with its name, address, unit, id, timestamp and an alignment
 * flag. getColor maps the numeric value to a display colour, and every other member is a plain
 * getter or setter.
 */
package com.huawei.solarsafe.bean.device;

public class RemoteSignalingData {
    private Double signalValue;
    private String signalAddress, signalName, signalUnit;
    private Long signalId;
    private Long nowDate;

    private boolean isDataAlignment;//数据是否对齐标志

    /**
     * Returns an opaque ARGB int. A value of 1.0 gives 0xffff4d30 and 0.0 gives 0xff44daaa. Null,
     * or any other value such as 2.0, gives 0xffeeeeee. Double.equals is used, so -0.0 does not
     * match 0.0 and falls to the default.
     */
    public int getColor() {
        if (signalValue == null) {
            return 0xffeeeeee;
        } else {
            if (this.signalValue.equals("1") || this.signalValue.equals(Double.valueOf("1.0"))) {
                return 0xffff4d30;
            } else if (this.signalValue.equals("0") || this.signalValue.equals(Double.valueOf("0.0"))) {
                return 0xff44daaa;
            } else {
                return 0xffeeeeee;
            }
        }
    }

    public Long getNowDate() {
        return nowDate;
    }

    public String getSignalAddress() {
        return signalAddress;
    }

    public String getSignalName() {
        return signalName;
    }

    public String getSignalUnit() {
        return signalUnit;
    }

    public Double getSignalValue() {
        return signalValue;
    }

    public boolean isDataAlignment() {
        return isDataAlignment;
    }

    public void setDataAlignment(boolean dataAlignment) {
        isDataAlignment = dataAlignment;
    }

    public void setNowDate(Long nowDate) {
        this.nowDate = nowDate;
    }

    public void setSignalAddress(String signalAddress) {
        this.signalAddress = signalAddress;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    public void setSignalUnit(String signalUnit) {
        this.signalUnit = signalUnit;
    }

    public void setSignalValue(Double signalValue) {
        this.signalValue = signalValue;
    }
}
