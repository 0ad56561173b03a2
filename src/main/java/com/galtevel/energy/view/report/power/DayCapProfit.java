/*
 * Builds a fixed catalogue of indicator constants, each pairing a lookup id with a display label,
 * a short unit string and a second label, with labels resolved through Utils.getString when the
 * enum class is first initialized. Callers find a constant by its id with getById, or ask for
 * ready-made arrays: getDefaultFilters and getDefaultSelectors pick an array from two integer
 * codes, while getStataionIndicators and getTimeIndicators return fixed arrays. No state is shared
 * beyond the constants themselves, and every array method builds a new array on each call, so a
 * caller may reorder or overwrite its copy without affecting later calls.
 */
package com.galtevel.energy.view.report.power;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

//电站指标
public enum DayCapProfit {

    /**
     * The only constant with an empty id, so getById("") returns it; its unit is empty and its
     * name and wholeName come from the same label key. Every non-null array from
     * getDefaultFilters, getStataionIndicators and getTimeIndicators starts with it, while
     * getDefaultSelectors never includes it.
     */
    all("", Utils.getString(R.string.all_of), "", Utils.getString(R.string.all_of)),
    /**
     * For every other constant the id equals the constant name, so getById("userCode") and
     * valueOf("userCode") give the same constant; whenever unit is empty, as here, wholeName
     * repeats the name label.
     */
    userCode("userCode", Utils.getString(R.string.power_customer_code), "",Utils.getString(R.string.power_customer_code)),
    stationName("stationName", Utils.getString(R.string.station_name), "", Utils.getString(R.string.station_name)),
    stationAddr("stationAddr", Utils.getString(R.string.addr_str), "", Utils.getString(R.string.addr_str)),
    combineType("combineType", Utils.getString(R.string.grid_type), "", Utils.getString(R.string.grid_type)),
    combineTypeString("combineTypeString", Utils.getString(R.string.distributed), "", Utils.getString(R.string.distributed)),
    combineTypeNative("combineTypeNative", Utils.getString(R.string.floor), "", Utils.getString(R.string.floor)),
    combineTypeHourseHold("combineTypeHourseHold", Utils.getString(R.string.household_string), "", Utils.getString(R.string.household_string)),
    /**
     * Where unit is non-empty, wholeName is read from a different label key than name, so the two
     * need not match; the unit itself is a plain literal and does not go through Utils.getString.
     */
    installedCapacity("installedCapacity", Utils.getString(R.string.capatity_no_colon), "kW", Utils.getString(R.string.nx_home_installCapcity_unit)),//装机容量
    radiationIntensityWithUnit("radiationIntensityWithUnit", Utils.getString(R.string.radiation_report_str), "kWh/m\u00b2", Utils.getString(R.string.radiation_report_unit)),//辐照强度
    levelRadiation("levelRadiation", Utils.getString(R.string.horizontal_radiation_str), "kWh/m\u00b2", Utils.getString(R.string.horizontal_radiation_unit)),//水平辐射
    sunshineLong("sunshineLong", Utils.getString(R.string.sunshine_hours_str), "h", Utils.getString(R.string.sunshine_hours_unit)),//日照时长
    averageTemperature("averageTemperature", Utils.getString(R.string.avg_temp_str), "\u2103", Utils.getString(R.string.report_temperature_str)),//平均气温
    /**
     * dayCap and dayCapWithUnit share one name label and differ only in unit and wholeName, so
     * matching on name cannot tell them apart; look them up by id.
     */
    dayCap("dayCap", Utils.getString(R.string.generating_capacity_balance), "", Utils.getString(R.string.generating_capacity_balance)),
    theoryPowerWithUnit("theoryPowerWithUnit", Utils.getString(R.string.theory_power_report), "kWh", Utils.getString(R.string.theory_power_report_unit)),
    dayCapWithUnit("dayCapWithUnit", Utils.getString(R.string.generating_capacity_balance), "kWh", Utils.getString(R.string.kWhUnit)),
    totalPower("totalPower", Utils.getString(R.string.total_generating_electricity), "kWh", Utils.getString(R.string.total_generating_electricity_unit)),
    planPower("planPower", Utils.getString(R.string.plan_power_str), "kWh", Utils.getString(R.string.plan_power_unit)),
    onGridPowerUnit("onGridPowerUnit", Utils.getString(R.string.internet_power), "kWh", Utils.getString(R.string.internet_power_unit)),//上网电量
    perpowerRatio("perpowerRatio", Utils.getString(R.string.equivalent_utilization_hours), "h", Utils.getString(R.string.equivalent_utilization_hours_unit)),
    groupPerpowerRatio("groupPerpowerRatio", Utils.getString(R.string.perpower_group_report_str), "h", Utils.getString(R.string.perpower_group_report_unit)),
    netReturnPower("netReturnPower", Utils.getString(R.string.buypower_report_str), "kWh", Utils.getString(R.string.buypower_report_unit)),
    limitLoss("limitLoss", Utils.getString(R.string.electric_power_loss_no_unit), "kWh", Utils.getString(R.string.electric_power_loss)),
    /**
     * userdPower, usePower and usePowerWithUnit all use the same name label; only id, unit and
     * wholeName distinguish them.
     */
    userdPower("userdPower", Utils.getString(R.string.use_power), "kWh", Utils.getString(R.string.use_power_consumption)),//用电量
    usePower("usePower", Utils.getString(R.string.use_power),  "" , Utils.getString(R.string.use_power)),
    usePowerWithUnit("usePowerWithUnit", Utils.getString(R.string.use_power),  "kWh" , Utils.getString(R.string.use_power_consumption)),
    ownProOwnuserd("ownProOwnuserd", Utils.getString(R.string.slef_use_power), "kWh", Utils.getString(R.string.slef_use_power_unit)),
    ownProOwnuserdRate("ownProOwnuserdRate", Utils.getString(R.string.zfzyl_str_str), "%", Utils.getString(R.string.zfzyl_str)),
    factoryUsed("factoryUsed", Utils.getString(R.string.station_use_power_str), "kWh", Utils.getString(R.string.station_use_power_unit)),//厂用电量
    sysFactoryUsedPower("sysFactoryUsedPower", Utils.getString(R.string.syfactoryuserd_report_str), "kWh", Utils.getString(R.string.syfactoryuserd_report_unit)),
    sysFactoryUsedRation("sysFactoryUsedRation", Utils.getString(R.string.synstatusepowerratio_report_str), "%", Utils.getString(R.string.synstatusepowerratio_report_unit)),
    peakPower("peakPower", Utils.getString(R.string.acpeakpower_report_str), "kW", Utils.getString(R.string.acpeakpower_report_unit)),
    systemEfficience("systemEfficience", Utils.getString(R.string.performanceratio_report_str), "%", Utils.getString(R.string.performanceratio_report_unit)),//系统效率
    performanceRatioWithUnit("performanceRatioWithUnit", Utils.getString(R.string.power_ele_str), "%", Utils.getString(R.string.power_ele_unit)),
    loadRate("loadRate", Utils.getString(R.string.load_factor_str), "%", Utils.getString(R.string.nx_shortcut_loadRate_unit)),
    carbonDioxideRreduction("carbonDioxideRreduction", Utils.getString(R.string.re_total_CO2_report_str), "t", Utils.getString(R.string.re_total_CO2_report_unit)),//二氧化碳减排
    saveStandardCoal("saveStandardCoal", Utils.getString(R.string.re_total_coal_report_str), "t", Utils.getString(R.string.re_total_coal_report_unit)),//节约标准煤
    /**
     * Unlike the literal units, this unit comes from Utils.getCrrucy(), called once for unit and
     * once more for wholeName, where String.format inserts it into the profit_unit label. That
     * label needs a format specifier for the value to appear; an extra argument with no specifier
     * is ignored, while a second specifier would throw MissingFormatArgumentException and fail
     * enum initialization.
     */
    productPowerProfit("productPowerProfit", Utils.getString(R.string.profit), Utils.getCrrucy(), String.format(Utils.getString(R.string.profit_unit), Utils.getCrrucy())),//发电收益
    /**
     * Like productPowerProfit, the unit here is computed at initialization through Utils.getString
     * instead of being written as a literal.
     */
    equalTree("equalTree", Utils.getString(R.string.reduce_deforestation), Utils.getString(R.string.nos), Utils.getString(R.string.reduce_deforestation_unit)),
    planComplateRate("planComplateRate", Utils.getString(R.string.fulfilment_ratio_str), "%", Utils.getString(R.string.fulfilment_ratio_unit)),

    dName("dName", Utils.getString(R.string.device_name), "", Utils.getString(R.string.device_name)),
    inverterDayCap("inverterDayCap", Utils.getString(R.string.daily_power), "kWh", Utils.getString(R.string.current_yield_pieces_new)),//逆变器发电量
    dischargeCapWithUnit("dischargeCapWithUnit", Utils.getString(R.string.dischange_power_str), "kWh", Utils.getString(R.string.outEng_kwh)),
    dischargeTimeWithUnit("dischargeTimeWithUnit", Utils.getString(R.string.outEng_time_str), "h", Utils.getString(R.string.outEng_time_unit)),
    chargeTimeWithUnit("chargeTimeWithUnit", Utils.getString(R.string.inEng_time_str), "h", Utils.getString(R.string.inEng_time_unit)),
    peakValue("peakValue", Utils.getString(R.string.peak_dc_power_no_unit), "kW", Utils.getString(R.string.peak_dc_power)),//直流峰值
    alternating("alternating", Utils.getString(R.string.peak_ac_power_no_unit), "kW", Utils.getString(R.string.peak_ac_power)),//交流峰值
    onLineTimeLong("onLineTimeLong", Utils.getString(R.string.grid_connection_time_no_unit), "h", Utils.getString(R.string.grid_connection_time)),
    chargeCapWithUnit("chargeCapWithUnit", Utils.getString(R.string.change_power_str), "kWh", Utils.getString(R.string.inEng_kwh)),
    collectTime("collectTime", Utils.getString(R.string.statistical_time), "", Utils.getString(R.string.statistical_time)),
    invertTransEfficiency("invertTransEfficiency", Utils.getString(R.string.inverter_conversion_efficiency_no_unit), "%", Utils.getString(R.string.nx_home_nbqzhxl)),
    yieldDeviationWithUnit("yieldDeviationWithUnit", Utils.getString(R.string.production_deviation_no_unit), "%", Utils.getString(R.string.production_deviation)),//发电量偏差
    aocRatioWithUnit("aocRatioWithUnit", Utils.getString(R.string.communication_reliability_no_unit), "%", Utils.getString(R.string.communication_reliability)),//通信可靠性
    totalAopWithUnit("totalAopWithUnit", Utils.getString(R.string.production_reliability_no_unit), "%", Utils.getString(R.string.production_reliability)),//生产可靠性
    /**
     * Shares its name label with productPowerProfit but has an empty unit, so wholeName simply
     * repeats that label.
     */
    profits("profits", Utils.getString(R.string.profit), "", Utils.getString(R.string.profit)),//收益
    /**
     * The lone semicolon ends the constant list; constants are created in declaration order when
     * the enum is initialized, so each Utils.getString call above runs once for the life of the
     * class, and values() returns them in this order.
     */
    ;

    /**
     * Key matched by getById; never null, since every constant passes a string literal.
     */
    public final String id;
    /**
     * Label read once at initialization; not unique, because several constants share one label
     * key.
     */
    public final String name;
    /**
     * Literal unit suffix, or empty when the column has none; productPowerProfit and equalTree
     * compute theirs instead.
     */
    public final String unit;
    /**
     * Second label for the column; equal to name whenever unit is empty.
     */
    public final String wholeName;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances; it
     * only stores the four values.
     */
    DayCapProfit(String id, String name, String unit, String wholeName) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.wholeName = wholeName;
    }

    /**
     * Linear scan in declaration order comparing each id with equals; ids are distinct, so the
     * first match is the only one. Example: getById("dayCap") returns dayCap rather than
     * dayCapWithUnit, and getById("all") returns null because that constant's id is empty.
     */
    public static DayCapProfit getById(String id) {
        // values() returns a fresh copy of the constant array each time, so every lookup allocates
        // one array.
        for (DayCapProfit e : values()) {
            // Calling equals on the stored id rather than on the argument keeps a null argument
            // from throwing: no id equals null, so getById(null) falls through to null.
            if (e.id.equals(id)) {
                return e;
            }
        }
        // Reached for null or unknown ids, so callers must check the result before using it.
        return null;
    }

    //按两个类型参数返回默认筛选指标，无匹配时返回null
    public static DayCapProfit[] getDefaultFilters(int powerStationType, int profitFilterType) {
        // Only powerStationType 1 and 2 are handled, and within each only profitFilterType 2, 4, 5
        // and 6; any other pair, such as (1, 3) or (3, 2), falls through to the final null.
        if (powerStationType == 1) {
            // Code 2 gives the shortest type-1 list, 9 entries; installedCapacity, sunshineLong
            // and the ratio and reduction constants are left out.
            if (profitFilterType == 2) {
                return new DayCapProfit[]{
                        all,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        onGridPowerUnit,
                        userdPower,
                        productPowerProfit
                };
            } else if (profitFilterType == 4) {
                // 25 entries; this type-1 list carries totalPower and has neither planPower nor
                // planComplateRate.
                return new DayCapProfit[]{
                        all,
                        installedCapacity,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        sunshineLong,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        totalPower,
                        onGridPowerUnit,
                        perpowerRatio,
                        groupPerpowerRatio,
                        netReturnPower,
                        limitLoss,
                        userdPower,
                        ownProOwnuserd,
                        ownProOwnuserdRate,
                        factoryUsed,
                        sysFactoryUsedPower,
                        sysFactoryUsedRation,
                        peakPower,
                        systemEfficience,
                        carbonDioxideRreduction,
                        saveStandardCoal,
                        productPowerProfit,
                };
            } else if (profitFilterType == 5) {
                // 26 entries: the code 4 list with planPower replacing totalPower at the same
                // position and planComplateRate appended.
                return new DayCapProfit[]{
                        all,
                        installedCapacity,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        sunshineLong,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        planPower,
                        onGridPowerUnit,
                        perpowerRatio,
                        groupPerpowerRatio,
                        netReturnPower,
                        limitLoss,
                        userdPower,
                        ownProOwnuserd,
                        ownProOwnuserdRate,
                        factoryUsed,
                        sysFactoryUsedPower,
                        sysFactoryUsedRation,
                        peakPower,
                        systemEfficience,
                        carbonDioxideRreduction,
                        saveStandardCoal,
                        productPowerProfit,
                        planComplateRate
                };
            } else if (profitFilterType == 6) {
                // 27 entries: the code 5 list with equalTree inserted just before
                // productPowerProfit.
                return new DayCapProfit[]{
                        all,
                        installedCapacity,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        sunshineLong,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        planPower,
                        onGridPowerUnit,
                        perpowerRatio,
                        groupPerpowerRatio,
                        netReturnPower,
                        limitLoss,
                        userdPower,
                        ownProOwnuserd,
                        ownProOwnuserdRate,
                        factoryUsed,
                        sysFactoryUsedPower,
                        sysFactoryUsedRation,
                        peakPower,
                        systemEfficience,
                        carbonDioxideRreduction,
                        saveStandardCoal,
                        equalTree,
                        productPowerProfit,
                        planComplateRate
                };
            }


        } else if (powerStationType == 2) {
            // Type-2 lists add userCode, stationAddr and combineType right after all, and loadRate
            // after systemEfficience; no type-1 list contains any of these four.
            if (profitFilterType == 2) {
                // 29 entries: the 25 columns of type 1 code 4, including totalPower and no plan
                // columns, plus the four type-2 extras, 25 + 4 = 29.
                return new DayCapProfit[]{
                        all,
                        userCode,
                        stationAddr,
                        combineType,
                        installedCapacity,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        sunshineLong,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        totalPower,
                        onGridPowerUnit,
                        perpowerRatio,
                        groupPerpowerRatio,
                        netReturnPower,
                        limitLoss,
                        userdPower,
                        ownProOwnuserd,
                        ownProOwnuserdRate,
                        factoryUsed,
                        sysFactoryUsedPower,
                        sysFactoryUsedRation,
                        peakPower,
                        systemEfficience,
                        loadRate,
                        carbonDioxideRreduction,
                        saveStandardCoal,
                        productPowerProfit,
                };
            } else if (profitFilterType == 4) {
                // 30 entries: type 1 code 5 plus the four type-2 extras, so planPower replaces
                // totalPower and planComplateRate ends the list.
                return new DayCapProfit[]{
                        all,
                        userCode,
                        stationAddr,
                        combineType,
                        installedCapacity,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        sunshineLong,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        planPower,
                        onGridPowerUnit,
                        perpowerRatio,
                        groupPerpowerRatio,
                        netReturnPower,
                        limitLoss,
                        userdPower,
                        ownProOwnuserd,
                        ownProOwnuserdRate,
                        factoryUsed,
                        sysFactoryUsedPower,
                        sysFactoryUsedRation,
                        peakPower,
                        systemEfficience,
                        loadRate,
                        carbonDioxideRreduction,
                        saveStandardCoal,
                        productPowerProfit,
                        planComplateRate,
                };
            } else if (profitFilterType == 5 || profitFilterType == 6) {
                // Codes 5 and 6 share one 31-entry list, type 1 code 6 plus the four extras, so
                // equalTree is present for both codes here while for type 1 only code 6 has it.
                return new DayCapProfit[]{
                        all,
                        userCode,
                        stationAddr,
                        combineType,
                        installedCapacity,
                        radiationIntensityWithUnit,
                        levelRadiation,
                        sunshineLong,
                        averageTemperature,
                        theoryPowerWithUnit,
                        dayCapWithUnit,
                        planPower,
                        onGridPowerUnit,
                        perpowerRatio,
                        groupPerpowerRatio,
                        netReturnPower,
                        limitLoss,
                        userdPower,
                        ownProOwnuserd,
                        ownProOwnuserdRate,
                        factoryUsed,
                        sysFactoryUsedPower,
                        sysFactoryUsedRation,
                        peakPower,
                        systemEfficience,
                        loadRate,
                        carbonDioxideRreduction,
                        saveStandardCoal,
                        equalTree,
                        productPowerProfit,
                        planComplateRate,
                };
            }
        }
        // Also reached when the station type matches but the code does not, for example (2, 3).
        return null;
    }

    /**
     * Serves the same code pairs as getDefaultFilters and returns null for the same unmatched
     * pairs; the entries here never include all, and each call builds a new array.
     */
    public static DayCapProfit[] getDefaultSelectors(int powerStationType, int profitFilterType) {
        if (powerStationType == 1) {
            if (profitFilterType == 2) {
                // 7 entries for type 1 code 2, in an order of their own: dayCapWithUnit comes
                // second here but sixth in the matching filter list.
                return new DayCapProfit[]{
                        radiationIntensityWithUnit,
                        dayCapWithUnit,
                        onGridPowerUnit,
                        perpowerRatio,
                        averageTemperature,
                        theoryPowerWithUnit,
                        productPowerProfit,
                };
            } else if (profitFilterType == 4) {
                // 8 entries; codes 5 and 6 below start with these same eight in the same order.
                return new DayCapProfit[]{
                        radiationIntensityWithUnit,
                        dayCapWithUnit,
                        onGridPowerUnit,
                        perpowerRatio,
                        productPowerProfit,
                        systemEfficience,
                        factoryUsed,
                        userdPower,
                };
            } else if (profitFilterType == 5 || profitFilterType == 6) {
                // Codes 5 and 6 give the same 9 entries: code 4's eight plus planComplateRate.
                return new DayCapProfit[]{
                        radiationIntensityWithUnit,
                        dayCapWithUnit,
                        onGridPowerUnit,
                        perpowerRatio,
                        productPowerProfit,
                        systemEfficience,
                        factoryUsed,
                        userdPower,
                        planComplateRate
                };
            }

        } else if (powerStationType == 2) {
            if (profitFilterType == 2) {
                // 11 entries: the type-2 columns userCode, stationAddr and combineType first, then
                // the same eight as type 1 code 4 in the same order.
                return new DayCapProfit[]{
                        userCode,
                        stationAddr,
                        combineType,
                        radiationIntensityWithUnit,
                        dayCapWithUnit,
                        onGridPowerUnit,
                        perpowerRatio,
                        productPowerProfit,
                        systemEfficience,
                        factoryUsed,
                        userdPower
                };
            } else if (profitFilterType == 4 || profitFilterType == 5 || profitFilterType == 6) {
                // Codes 4, 5 and 6 all give this 12-entry list, code 2's entries plus
                // planComplateRate; unlike the filters, code 4 is grouped with 5 and 6 here
                // because no selector list holds equalTree.
                return new DayCapProfit[]{
                        userCode,
                        stationAddr,
                        combineType,
                        radiationIntensityWithUnit,
                        dayCapWithUnit,
                        onGridPowerUnit,
                        perpowerRatio,
                        productPowerProfit,
                        systemEfficience,
                        factoryUsed,
                        userdPower,
                        planComplateRate
                };
            }
        }
        // Null for any pair not handled above, matching getDefaultFilters.
        return null;
    }


    /**
     * Takes no type codes and returns a new array each call with every column used by the type-2
     * filter lists, 32 entries, including both totalPower and planPower, a pair no code-driven
     * list carries together.
     */
    public static DayCapProfit[] getStataionIndicators() {
        return new DayCapProfit[]{
                all,
                userCode,
                stationAddr,
                combineType,
                installedCapacity,
                radiationIntensityWithUnit,
                levelRadiation,
                sunshineLong,
                averageTemperature,
                theoryPowerWithUnit,
                dayCapWithUnit,
                totalPower,
                planPower,
                onGridPowerUnit,
                perpowerRatio,
                groupPerpowerRatio,
                netReturnPower,
                limitLoss,
                userdPower,
                ownProOwnuserd,
                ownProOwnuserdRate,
                factoryUsed,
                sysFactoryUsedPower,
                sysFactoryUsedRation,
                peakPower,
                systemEfficience,
                loadRate,
                carbonDioxideRreduction,
                saveStandardCoal,
                equalTree,
                productPowerProfit,
                planComplateRate,
        };
    }

    //时间报表指标
    public static DayCapProfit[] getTimeIndicators() {
        // 28 entries: the getStataionIndicators list minus userCode, stationAddr, combineType and
        // loadRate, the four columns only the type-2 lists add; the order is otherwise the same.
        return new DayCapProfit[]{
                all,
                installedCapacity,
                radiationIntensityWithUnit,
                levelRadiation,
                sunshineLong,
                averageTemperature,
                theoryPowerWithUnit,
                dayCapWithUnit,
                totalPower,
                planPower,
                onGridPowerUnit,
                perpowerRatio,
                groupPerpowerRatio,
                netReturnPower,
                limitLoss,
                userdPower,
                ownProOwnuserd,
                ownProOwnuserdRate,
                factoryUsed,
                sysFactoryUsedPower,
                sysFactoryUsedRation,
                peakPower,
                systemEfficience,
                carbonDioxideRreduction,
                saveStandardCoal,
                equalTree,
                productPowerProfit,
                planComplateRate,
        };
    }

}
