package com.huawei.solarsafe.bean.report;

/**
 * One inverter report row: the inverter and its values, filled by Gson.
 */
public class InverterReportKpiList {
    private InverterModel inverterModel;
    private InverterReportKpiInfo inverterReportKpiInfo;

    public InverterModel getInverterModel() {
        return inverterModel;
    }

    public InverterReportKpiInfo getInverterReportKpiInfo() {
        return inverterReportKpiInfo;
    }
}
