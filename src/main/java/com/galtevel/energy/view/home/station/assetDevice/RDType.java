/*
 * Catalogues the measurement fields a device's running data can carry, each with the key used in
 * requests, a localized label and a unit string, and groups them into six titled menu categories.
 * getBreakerColumns builds those categories from the constants. getRequestByColumns and
 * requestRunningDataKeys turn constants into comma-separated key lists for requests. getEnumById
 * maps a key from a response back to its constant, and getHelperByName maps a localized category
 * title to a DataQueryFragment.Type. Labels and titles are fetched through Utils.getString when
 * the enum class is first initialized, so they keep the resource texts of that moment.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.newPart.DataQueryFragment;

import java.util.Arrays;

/**
 * Each constant's key is spelled the same as the constant itself. Some constants share a label
 * resource: breakerStatus and circuitBreakerStatus both use breaker_status, and instantFlow202 and
 * instantFlow200 both use instant_flow202. The breaker pair can therefore be told apart only by
 * key, and the flow pair by key or unit.
 */
public enum RDType {
    dId("dId", Utils.getString(R.string.device_id), ""),//设备id
    abU("abU", Utils.getString(R.string.ab_line_voltage_str), "V"),
    bcU("bcU", Utils.getString(R.string.bc_line_voltage_str), "V"),
    caU("caU", Utils.getString(R.string.ca_line_voltage_str), "V"),

    aU("aU", Utils.getString(R.string.nx_home_type_a_phase_voltage), "V"),//a相电压
    bU("bU", Utils.getString(R.string.nx_home_type_b_phase_voltage), "V"),//b相电压
    cU("cU", Utils.getString(R.string.nx_home_type_c_phase_voltage), "V"),//c相电压

    aI("aI", Utils.getString(R.string.a_phase_current_str), "A"),//a相电流
    bI("bI", Utils.getString(R.string.b_phase_current_str), "A"),//b相电流
    cI("cI", Utils.getString(R.string.c_phase_current_str), "A"),//c相电流

    activePowerA("activePowerA", Utils.getString(R.string.nx_home_type_a_phase_ap), "kW"),//a相有功功率
    activePowerB("activePowerB", Utils.getString(R.string.nx_home_type_b_phase_ap), "kW"),//b相有功功率
    activePowerC("activePowerC", Utils.getString(R.string.nx_home_type_c_phase_ap), "kW"),//c相有功功率

    activePower("activePower", Utils.getString(R.string.active_power__), "kW"),//有功功率

    reactivePowerA("reactivePowerA", Utils.getString(R.string.nx_home_type_a_phase_rp), "kVar"),//a相无功功率
    reactivePowerB("reactivePowerB", Utils.getString(R.string.nx_home_type_b_phase_rp), "kVar"),//b相无功功率
    reactivePowerC("reactivePowerC", Utils.getString(R.string.nx_home_type_c_phase_rp), "kVar"),//c相无功功率

    reactivePower("reactivePower", Utils.getString(R.string.reactive_power__), "kVar"),//无功功率

    apparentPowerA("apparentPowerA", Utils.getString(R.string.phase_a_apparent_power), "kVA"),//A相视在功率
    apparentPowerB("apparentPowerB", Utils.getString(R.string.phase_b_apparent_power), "kVA"),//B相视在功率
    apparentPowerC("apparentPowerC", Utils.getString(R.string.phase_c_apparent_power), "kVA"),//C相视在功率
    totalApparentPower("totalApparentPower",Utils.getString(R.string.apparent_power), "kVA"),//总视在功率

    activeDemand("activeDemand", Utils.getString(R.string.positive_active_demand), "kW"),//正向有功需量
    reverseDemand("reverseDemand", Utils.getString(R.string.reverse_active_demand), "kW"),//反向有功需量
    reactiveDemand("reactiveDemand", Utils.getString(R.string.positive_reactive_demand), "kVar"),//正向无功需量
    reverseReactiveD("reverseReactiveD", Utils.getString(R.string.reverse_reactive_demand), "kVar"),//反向无功需量

    activeCap("activeCap", Utils.getString(R.string.positive_active_power_str), "kWh"),//正向有功电能
    reverseActiveCap("reverseActiveCap", Utils.getString(R.string.reverse_active_power_str), "kWh"),//反向有功电能
    forwardReactiveCap("forwardReactiveCap",Utils.getString(R.string.pnuc_forward_reactive_power), "kVarh"),//正向无功电能
    reverseReactiveCap("reverseReactiveCap",Utils.getString(R.string.pnuc_reverse_reactive_power), "kVarh"),//反向无功电能

    totalEnergyTip("totalEnergyTip",Utils.getString(R.string.total_active_top_power), "kWh"),//总有功尖电能
    totalEnergyPeak("totalEnergyPeak",Utils.getString(R.string.total_active_peak_power), "kWh"),//总有功峰电能
    totalEnergyFlat("totalEnergyFlat",Utils.getString(R.string.total_active_level_power), "kWh"),//总有功平电能
    totalEnergyValley("totalEnergyValley",Utils.getString(R.string.total_active_valley_power), "kWh"),//总有功谷电能

    positiveActiveTop("positiveActiveTop",Utils.getString(R.string.positive_active_top_power), "kWh"),//正向有功尖电能
    positiveActivePeak("positiveActivePeak",Utils.getString(R.string.positive_active_peak_power), "kWh"),//正向有功峰电能
    positiveActivePower("positiveActivePower",Utils.getString(R.string.positive_active_level_power), "kWh"),//正向有功平电能
    positiveActiveValley("positiveActiveValley",Utils.getString(R.string.positive_active_valley_power), "kWh"),//正向有功谷电能

    reverseActiveTop("reverseActiveTop",Utils.getString(R.string.reverse_active_top_power), "kWh"),//反向有功尖电能
    reverseActivePeak("reverseActivePeak",Utils.getString(R.string.reverse_active_peak_power), "kWh"),//反向有功峰电能
    reverseActivePower("reverseActivePower",Utils.getString(R.string.reverse_active_level_power), "kWh"),//反向有功平电能
    reverseActiveValley("reverseActiveValley",Utils.getString(R.string.reverse_active_valley_power), "kWh"),//反向有功谷电能

    positiveReactiveTop("positiveReactiveTop",Utils.getString(R.string.positive_reactive_top_power), "kVarh"),//正向无功尖电能
    positiveReactivePeak("positiveReactivePeak",Utils.getString(R.string.positive_reactive_peak_power), "kVarh"),//正向无功峰电能
    positiveReactivePower("positiveReactivePower",Utils.getString(R.string.positive_reactive_level_power), "kVarh"),//正向无功平电能
    positiveReactiveValley("positiveReactiveValley",Utils.getString(R.string.positive_reactive_valley_power), "kVarh"),//正向无功谷电能

    reverseReactiveTop("reverseReactiveTop",Utils.getString(R.string.reverse_reactive_top_power), "kVarh"),//反向无功尖电能
    reverseReactivePeak("reverseReactivePeak",Utils.getString(R.string.reverse_reactive_peak_power), "kVarh"),//反向无功峰电能
    reverseReactivePower("reverseReactivePower",Utils.getString(R.string.reverse_reactive_level_power), "kVarh"),//反向无功平电能
    reverseReactiveValley("reverseReactiveValley",Utils.getString(R.string.reverse_reactive_valley_power), "kVarh"),//反向无功谷电能

    /**
     * Power factors have no unit, so their unit string is empty. The switch-state and the
     * ambientTemperature and humidity entries further down also carry an empty unit, while
     * temperature carries ℃.
     */
    activePowerAf("activePowerAf", Utils.getString(R.string.nx_home_type_a_phase_pf), ""),//a相功率因素
    activePowerBf("activePowerBf", Utils.getString(R.string.nx_home_type_b_phase_pf), ""),//b相功率因素
    activePowerCf("activePowerCf", Utils.getString(R.string.nx_home_type_c_phase_pf), ""),//c相功率因素

    powerFactor("powerFactor", Utils.getString(R.string.power_factor), ""),//功率因素

    frequency("frequency", Utils.getString(R.string.nx_home_type_frequency), "Hz"),//频率

    voltageDistortionRateAu("voltageDistortionRateAu", Utils.getString(R.string.voltage_distortion_rate_a), "%"),//A相电压畸变率
    voltageDistortionRateBu("voltageDistortionRateBu", Utils.getString(R.string.voltage_distortion_rate_b), "%"),//B相电压畸变率
    voltageDistortionRateCu("voltageDistortionRateCu", Utils.getString(R.string.voltage_distortion_rate_c), "%"),//C相电压畸变率
    voltageDistortionRateAi("voltageDistortionRateAi", Utils.getString(R.string.electricity_distortion_rate_a), "%"),//A相电流畸变率
    voltageDistortionRateBi("voltageDistortionRateBi", Utils.getString(R.string.electricity_distortion_rate_b), "%"),//B相电流畸变率
    voltageDistortionRateCi("voltageDistortionRateCi", Utils.getString(R.string.electricity_distortion_rate_c), "%"),//C相电流畸变率

    fundamentalVoltageAu("fundamentalVoltageAu", Utils.getString(R.string.fundamental_voltage_au), "V"),//A相基波电压
    fundamentalVoltageBu("fundamentalVoltageBu", Utils.getString(R.string.fundamental_voltage_bu), "V"),//B相基波电压
    fundamentalVoltageCu("fundamentalVoltageCu", Utils.getString(R.string.fundamental_voltage_cu), "V"),//C相基波电压

    harmonicTotalVoltageAu("harmonicTotalVoltageAu", Utils.getString(R.string.harmonic_total_voltage_au), "V"),//A相谐波总电压
    harmonicTotalVoltageBu("harmonicTotalVoltageBu", Utils.getString(R.string.harmonic_total_voltage_bu), "V"),//B相谐波总电压
    harmonicTotalVoltageCu("harmonicTotalVoltageCu", Utils.getString(R.string.harmonic_total_voltage_cu), "V"),//C相谐波总电压
    harmonicTotalVoltageAi("harmonicTotalVoltageAi", Utils.getString(R.string.harmonic_total_voltage_ai), "A"),//A相谐波总电流
    harmonicTotalVoltageBi("harmonicTotalVoltageBi", Utils.getString(R.string.harmonic_total_voltage_bi), "A"),//B相谐波总电流
    harmonicTotalVoltageCi("harmonicTotalVoltageCi", Utils.getString(R.string.harmonic_total_voltage_ci), "A"),//C相谐波总电流

    fundamentalVoltageAi("fundamentalVoltageAi", Utils.getString(R.string.fundamental_voltage_ai), "A"),//A相基波电流
    fundamentalVoltageBi("fundamentalVoltageBi", Utils.getString(R.string.fundamental_voltage_bi), "A"),//B相基波电流
    fundamentalVoltageCi("fundamentalVoltageCi", Utils.getString(R.string.fundamental_voltage_ci), "A"),//C相基波电流

    residualCurrent("residualCurrent", Utils.getString(R.string.residual_current), "A"),//剩余电流
    sumI3("sumI3", Utils.getString(R.string.nx_home_type_neutral_current), "A"),//零序电流
    unbalancedCurrent("unbalancedCurrent", Utils.getString(R.string.unbalanced_current), "A"),//负序电流

    voltageImbalance("voltageImbalance", Utils.getString(R.string.voltage_imbalance), "%"),//电压不平衡度
    currentImbalance("currentImbalance", Utils.getString(R.string.current_imbalance), "%"),//电流不平衡度

    breakerStatus("breakerStatus", Utils.getString(R.string.breaker_status), ""),//断路器状态
    disconnectorStatus1("disconnectorStatus1", Utils.getString(R.string.disconnector_status1), ""),//隔离开关状态1
    disconnectorStatus2("disconnectorStatus2", Utils.getString(R.string.disconnector_status2), ""),//隔离开关状态2
    groundKnifeStatus1("groundKnifeStatus1", Utils.getString(R.string.ground_knife_status1), ""),//接地刀闸状态1
    groundKnifeStatus2("groundKnifeStatus2", Utils.getString(R.string.ground_knife_status2), ""),//接地刀闸状态2

    circuitBreakerStatus("circuitBreakerStatus", Utils.getString(R.string.breaker_status), ""),//断路器状态

    ambientTemperature("ambientTemperature", Utils.getString(R.string.ambient_temperature), ""),//环境温度状态
    humidity("humidity", Utils.getString(R.string.humidity), ""),//环境湿度状态

    totalUseWater("totalUseWater", Utils.getString(R.string.total_use_water), "T"),//用水总量
    instantFlow202("instantFlow202", Utils.getString(R.string.instant_flow202), "吨/h"),//流量

    flowRate("flowRate", Utils.getString(R.string.flowRate), "m/s"),//流速
    pressure("pressure", Utils.getString(R.string.pressure), "Pa"),//压力

    totalUseGas("totalUseGas", Utils.getString(R.string.tota_use_gas), "Nm³"),//用气总量
    instantFlow200("instantFlow200", Utils.getString(R.string.instant_flow202), "Nm³/h"),//瞬时流量

    temperature("temperature", Utils.getString(R.string.temperature_str), "℃");//温度

    /**
     * Key sent to and received from the server; getEnumById matches on it exactly, case included.
     */
    private String name;
    private String display;
    /**
     * Unit suffix shown with a value; an empty string where the field has none.
     */
    private String unit;

    RDType(String name, String display, String unit) {
        this.name = name;
        this.display = display;
        this.unit = unit;
    }

    public String getDisplay() {
        return display;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Finds the title's position in MENUARR and maps positions 0 to 5 to current, voltage,
     * activePower, demand, electricity and powerQuality. The match is exact text equality against
     * the localized titles, so a caller must pass one of the MENUARR strings; any other text gives
     * indexOf -1, no case matches, and the method returns null. Example: passing VOLTAGE finds
     * index 1 and returns DataQueryFragment.Type.voltage.
     */
    public static DataQueryFragment.Type getHelperByName(String typeName) {
        DataQueryFragment.Type helper = null;
        int index = Arrays.asList(MENUARR).indexOf(typeName);
        switch (index) {
            case 0:
                helper = DataQueryFragment.Type.current;
                break;
            case 1:
                helper = DataQueryFragment.Type.voltage;
                break;
            case 2:
                helper = DataQueryFragment.Type.activePower;
                break;
            case 3:
                helper = DataQueryFragment.Type.demand;
                break;
            case 4:
                helper = DataQueryFragment.Type.electricity;
                break;
            case 5:
                helper = DataQueryFragment.Type.powerQuality;
                break;
        }
        return helper;
    }

    /**
     * Category titles in the order MENUARR and getHelperByName rely on. As static fields of an
     * enum they are initialized after all constants, which works because no constant refers to
     * them.
     */
    public static final String CURRENT = Utils.getString(R.string.nx_home_type_current);
    public static final String VOLTAGE = Utils.getString(R.string.nx_home_type_voltage);
    public static final String POWER = Utils.getString(R.string._power);
    public static final String DEMAND = Utils.getString(R.string.nx_home_type_demand);
    public static final String ELECTRICITY = Utils.getString(R.string.grand_total_power);
    public static final String POWERQUALITY = Utils.getString(R.string.nx_home_type_power_quality);

    /**
     * Position in this array is the category code: getHelperByName turns it into a
     * DataQueryFragment.Type, and each ColumnGroup is built with that same position as its index.
     */
    public static final String[] MENUARR = {CURRENT, VOLTAGE, POWER, DEMAND, ELECTRICITY, POWERQUALITY};

    /**
     * Builds one ColumnGroup per category with its constants in display order. In the returned
     * array the ELECTRICITY group sits at position 3 and DEMAND at position 4, the reverse of
     * MENUARR, while the index passed to each group follows MENUARR. Constants such as dId,
     * totalApparentPower, reverseDemand, reverseReactiveD, totalEnergyTip to totalEnergyValley,
     * unbalancedCurrent, the switch states and the water, gas and environment readings belong to
     * no group here. Each call creates a new array and new groups.
     */
    public static ColumnGroup[] getBreakerColumns() {
        ColumnGroup[] columns = new ColumnGroup[6];
        columns[0] = new ColumnGroup(0, CURRENT, new RDType[]{aI, bI, cI, residualCurrent, sumI3});
        columns[1] = new ColumnGroup(1, VOLTAGE, new RDType[]{abU, bcU, caU, aU, bU, cU});
        columns[2] = new ColumnGroup(2, POWER, new RDType[]{activePower, reactivePower, powerFactor,
                activePowerA, activePowerB, activePowerC, reactivePowerA, reactivePowerB, reactivePowerC,
                apparentPowerA, apparentPowerB, apparentPowerC, activePowerAf, activePowerBf, activePowerCf});
        columns[4] = new ColumnGroup(3, DEMAND, new RDType[]{activeDemand, reactiveDemand});
        columns[3] = new ColumnGroup(4, ELECTRICITY, new RDType[]{activeCap, forwardReactiveCap,
                positiveActiveTop, positiveActivePeak, positiveActivePower, positiveActiveValley,
                positiveReactiveTop, positiveReactivePeak, positiveReactivePower, positiveReactiveValley,
                reverseActiveCap, reverseActiveTop, reverseActivePeak, reverseActivePower, reverseActiveValley,
                reverseReactiveCap, reverseReactiveTop, reverseReactivePeak, reverseReactivePower, reverseReactiveValley});
        columns[5] = new ColumnGroup(5, POWERQUALITY, new RDType[]{voltageDistortionRateAu, voltageDistortionRateBu,
                voltageDistortionRateCu, voltageDistortionRateAi, voltageDistortionRateBi, voltageDistortionRateCi,
                voltageImbalance, currentImbalance, frequency, harmonicTotalVoltageAu, harmonicTotalVoltageBu,
                harmonicTotalVoltageCu, harmonicTotalVoltageAi, harmonicTotalVoltageBi, harmonicTotalVoltageCi,
                fundamentalVoltageAu, fundamentalVoltageBu, fundamentalVoltageCu, fundamentalVoltageAi,
                fundamentalVoltageBi, fundamentalVoltageCi});
        return columns;
    }

    /**
     * Scans values() in declaration order, comparing keys with equals, and returns the first
     * match. A null key or a key that no constant carries returns null, so callers must handle
     * null for unknown fields. Example: "activePower" gives activePower, while "ActivePower" gives
     * null.
     */
    public static RDType getEnumById(String getKey) {
        if (getKey == null) {
            return null;
        }
        for (RDType item : values()) {
            if (item.getName().equals(getKey)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Joins the key of every constant in declaration order, each followed by a comma, so the
     * result keeps a trailing comma: "dId,abU,bcU,...,temperature,". Unlike getRequestByColumns,
     * this method does not strip that comma.
     */
    public static String requestRunningDataKeys() {
        String result = "";
        RDType[] rdTypes = RDType.values();
        for (RDType rdType : rdTypes) {
            result += rdType.getName() + ",";
        }
        return result;
    }

    /**
     * Concatenates the keys of every type in every group, group by group in array order, then
     * trims the text and strips one leading and one trailing comma. Example: groups {aI, bI} and
     * {aU} build "aI,bI,aU," and return "aI,bI,aU". A null array, or groups without types, return
     * the empty string. A type listed in two groups appears twice.
     */
    public static String getRequestByColumns(ColumnGroup[] selectedCols) {
        String selected = "";
        if (selectedCols != null) {
            for (ColumnGroup col : selectedCols) {
                RDType[] types = col.getTypes();
                for (RDType type : types) {
                    selected = selected + type.getName() + ",";
                }
            }
            if (!TextUtils.isEmpty(selected)) {
                selected = selected.trim();
                if (selected.startsWith(",")) {
                    selected = selected.substring(1);
                }
                if (selected.endsWith(",")) {
                    selected = selected.substring(0, selected.length() - 1);
                }
            }
        }
        return selected;
    }

    /**
     * Titled set of constants shown together as one category. The constructor stores the given
     * array and getTypes returns that same array, so changes a caller makes to it show up in the
     * group.
     */
    public static class ColumnGroup {
        private int index;
        private String title;
        private RDType[] types;

        public ColumnGroup(int index, String title, RDType[] types) {
            this.index = index;
            this.title = title;
            this.types = types;
        }

        public RDType[] getTypes() {
            return types;
        }

        public String getTitle() {
            return title;
        }
    }
}
