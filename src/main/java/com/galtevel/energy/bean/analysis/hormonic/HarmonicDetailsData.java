/*
 * Bundles KPI names by key, one chart, table rows and an int data type. With no setters or
 * constructor, dataType stays 0 and the rest stay null unless filled reflectively.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.List;
import java.util.Map;

public class HarmonicDetailsData {
    private Map<String, String> kpiName;
    private HarmonicChartData echartMap;
    private List<HarmonicTableList> tableList;
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public HarmonicChartData getEchartMap() {
        return echartMap;
    }

    public Map<String, String> getKpiName() {
        return kpiName;
    }

    public List<HarmonicTableList> getTableList() {
        return tableList;
    }
}
