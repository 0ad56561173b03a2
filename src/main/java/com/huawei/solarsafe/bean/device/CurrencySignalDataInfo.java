/*
 * Read-only holder for one signal's name, unit and value, all strings; with no setters or
 * constructor, only reflection can fill it.
 */
package com.huawei.solarsafe.bean.device;

//信号集合
public class CurrencySignalDataInfo {
    //信号名称
    private String signalName;
    //信号单位
    private String signalUnit;
    //信号值
    private String signalValue;

    public String getSignalName() {
        return signalName;
    }

    public String getSignalUnit() {
        return signalUnit;
    }

    public String getSignalValue() {
        return signalValue;
    }
}
