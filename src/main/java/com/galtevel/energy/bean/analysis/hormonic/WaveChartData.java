/*
 * Holds x-axis labels, named y-value series and an int data type for one chart, each set and read
 * unchanged.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class WaveChartData {
    private List<String> xAxis;
    private LinkedHashMap<String, List<String>> yData;
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public List<String> getXAxis() {
        return xAxis;
    }

    /**
     * The declared return type is HashMap, but the object returned is the stored LinkedHashMap, so
     * iterating it still follows the order in which series were put.
     */
    public HashMap<String, List<String>> getyData() {
        return yData;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public void setyData(LinkedHashMap<String, List<String>> yData) {
        this.yData = yData;
    }
}
