/*
 * Groups one chart, a list of WaveListData rows, analysis text lines and an int data type, each
 * behind a getter and setter pair. This dataType is separate from the one in WaveChartData and in
 * each WaveListData, and setting one does not update the others.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.List;

public class HarmonicInfoCurrentVoltageInfo {
    private WaveChartData echartsData;
    private List<WaveListData> list;
    private List<String> analysisList;
    private int dataType;

    public List<String> getAnalysisList() {
        return analysisList;
    }

    public int getDataType() {
        return dataType;
    }

    public WaveChartData getEchartsData() {
        return echartsData;
    }

    public List<WaveListData> getList() {
        return list;
    }

    public void setAnalysisList(List<String> analysisList) {
        this.analysisList = analysisList;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setEchartsData(WaveChartData echartsData) {
        this.echartsData = echartsData;
    }

    public void setList(List<WaveListData> list) {
        this.list = list;
    }
}
