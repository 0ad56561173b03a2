/*
 * Holds one row of a station report: the identity fields (sName, stationAddr, combining type and
 * collect time) and a long set of power, ratio, radiation, weather and savings KPIs. Gson fills
 * each field by matching JSON keys to field names. The class has getters only, so nothing here
 * converts, rounds or checks a value. Each KPI is a String, so the row carries whatever text the
 * server sends, a number or an empty value, with no parse step.
 */
package com.huawei.solarsafe.bean.report;

/**
 * The KPIs of one station report row, filled by Gson. Values come as text; an empty one is
 * shown as missing.
 */
public class StationReportModel {
    /**
     * A field stays null when its key is absent, since no constructor or parse step sets defaults.
     * Callers must check for null as well as for empty text.
     */
    private String acPeakPower;
    private String buyPower;
    /**
     * The collect time comes already formatted as text; no timestamp is kept alongside it.
     */
    private String fmtCollectTimeStr;
    private String fulfilmentRatio;
    private String groupPerpowerRatio;
    private String horizontalRadiation;
    private String installedCapacity;
    /**
     * loadFacto, syFactoryUserd and stationCobingType are spelled exactly as their JSON keys, and
     * Gson matches keys exactly, so correcting the spelling would leave these fields null.
     */
    private String loadFacto;
    private String onGridPower;
    private String performanceRatio;
    /**
     * perpowerRatio and groupPerpowerRatio come from separate keys; this class derives neither one
     * from the other.
     */
    private String perpowerRatio;
    private String planPower;
    private String powerCuts;
    private String powerHouseUse;
    private String powerProfit;
    /**
     * The two powerUseAndProduc fields, like the rest, are read as text: Gson's String adapter
     * turns a JSON number into its decimal string.
     */
    private String powerUseAndProducFactory;
    private String powerUseAndProducHouse;
    private String productPower;
    private String radiationIntensity;
    /**
     * The three reduction totals are separate values from the server; this class does no
     * conversion between CO2, coal and trees.
     */
    private String reductionTotalCO2;
    private String reductionTotalCoal;
    private String reductionTotalTree;
    private String selfUsePowerRatio;
    private String stationAddr;
    private String stationCobingType;
    private String sunshineHours;
    private String syFactoryUserd;
    private String synStatUsePowerRatio;
    private String temperature;
    private String theoryPower;
    private String totalPower;
    private String usePower;
    /**
     * sName is the exact key Gson matches, and its getter keeps the lowercase s as getsName.
     */
    private String sName;

    public String getAcPeakPower() {
        return acPeakPower;
    }

    public String getBuyPower() {
        return buyPower;
    }

    public String getFmtCollectTimeStr() {
        return fmtCollectTimeStr;
    }

    public String getFulfilmentRatio() {
        return fulfilmentRatio;
    }

    public String getGroupPerpowerRatio() {
        return groupPerpowerRatio;
    }

    public String getHorizontalRadiation() {
        return horizontalRadiation;
    }

    public String getInstalledCapacity() {
        return installedCapacity;
    }

    public String getLoadFacto() {
        return loadFacto;
    }

    public String getOnGridPower() {
        return onGridPower;
    }

    public String getPerformanceRatio() {
        return performanceRatio;
    }

    public String getPerpowerRatio() {
        return perpowerRatio;
    }

    public String getPlanPower() {
        return planPower;
    }

    public String getPowerCuts() {
        return powerCuts;
    }

    public String getPowerHouseUse() {
        return powerHouseUse;
    }

    public String getPowerProfit() {
        return powerProfit;
    }

    public String getPowerUseAndProducFactory() {
        return powerUseAndProducFactory;
    }

    public String getPowerUseAndProducHouse() {
        return powerUseAndProducHouse;
    }

    public String getProductPower() {
        return productPower;
    }

    public String getRadiationIntensity() {
        return radiationIntensity;
    }

    public String getReductionTotalCO2() {
        return reductionTotalCO2;
    }

    public String getReductionTotalCoal() {
        return reductionTotalCoal;
    }

    public String getReductionTotalTree() {
        return reductionTotalTree;
    }

    public String getSelfUsePowerRatio() {
        return selfUsePowerRatio;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationCobingType() {
        return stationCobingType;
    }

    public String getSunshineHours() {
        return sunshineHours;
    }

    public String getSyFactoryUserd() {
        return syFactoryUserd;
    }

    public String getSynStatUsePowerRatio() {
        return synStatUsePowerRatio;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTheoryPower() {
        return theoryPower;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public String getUsePower() {
        return usePower;
    }

    public String getsName() {
        return sName;
    }
}
