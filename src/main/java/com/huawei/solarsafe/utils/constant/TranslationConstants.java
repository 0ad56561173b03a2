/*
 * Holds labels for the frequency converter's analog signals in Chinese, English and French, each
 * with a web message key and a plain id, and finds the entry whose web key matches a given string.
 */
package com.huawei.solarsafe.utils.constant;

import android.text.TextUtils;

public enum TranslationConstants {

    output_frequency("输出频率", "Output Frequency", "Fréquence de sortie", "Msg.basicUnifSignal.frequencyConverter.output_frequency", "output_frequency"),

    bus_voltage("母线电压", "Bus Voltage", "Tension du bus", "Msg.basicUnifSignal.frequencyConverter.bus_voltage", "bus_voltage"),

    output_voltage("输出电压", "Output Voltage", "Tension de sortie", "Msg.basicUnifSignal.frequencyConverter.output_voltage", "output_voltage"),

    output_current("输出电流", "Output Current", "Courant de sortie", "Msg.basicUnifSignal.frequencyConverter.output_current", "output_current"),

    running_speed("运行转速", "Running Speed", "Vitesse de fonctionnement", "Msg.basicUnifSignal.frequencyConverter.running_speed", "running_speed"),

    output_power("输出功率", "Output Power", "Puissance de sortie", "Msg.basicUnifSignal.frequencyConverter.output_power", "output_power"),

    running_torque("运行转矩", "Running Torque", "Couple de fonctionnement", "Msg.basicUnifSignal.frequencyConverter.running_torque", "running_torque"),

    ;

    /**
     * Arguments arrive in zh, en, fr order while the fields are declared zh, fr, en, but each
     * field is assigned by name, so the declaration order has no effect.
     */
    TranslationConstants(String zh, String en, String fr, String webPath, String id) {

        this.zh = zh;
        this.en = en;
        this.fr = fr;
        this.webPath = webPath;
        this.id = id;
    }

    public final String zh;
    public final String fr;
    public final String en;
    public final String webPath;
    public final String id;

    /**
     * 获取模拟量
     */
    public static TranslationConstants getByWebPath(String path) {
        // Null or empty input skips the scan and returns null, as does a path that matches no
        // entry. The scan walks every constant in order and compares case-sensitively.
        if (!TextUtils.isEmpty(path)) {
            for (TranslationConstants baseUnitEnum : values()) {
                if (path.equals(baseUnitEnum.webPath)) return baseUnitEnum;
            }
        }
        return null;
    }


}
