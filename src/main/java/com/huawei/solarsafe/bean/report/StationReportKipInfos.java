/*
 * Bundles a StationReportKpiInfo and a StationReportModel under a String id, each in a
 * package-private field with a plain getter and setter.
 */
package com.huawei.solarsafe.bean.report;

public class StationReportKipInfos {
    StationReportKpiInfo station;
    String id;

    public String getId() {
        return id;
    }

    public StationReportModel getKpiModel() {
        return kpiModel;
    }

    public StationReportKpiInfo getStation() {
        return station;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKpiModel(StationReportModel kpiModel) {
        this.kpiModel = kpiModel;
    }

    public void setStation(StationReportKpiInfo station) {
        this.station = station;
    }

    /**
     * Declared after its accessors and null until setKpiModel runs.
     */
    StationReportModel kpiModel;
}
