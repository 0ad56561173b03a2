/*
 * Holds chart series: x-axis points as Long values, legend names, and one text list per series
 * key, kept in insertion order. Nothing here assigns the fields, so they stay null unless set
 * reflectively.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.LinkedHashMap;
import java.util.List;

public class HarmonicChartData {
    private List<Long> xAxis;
    private List<String> legend;
    private LinkedHashMap<String, List<String>> yData;

    public List<String> getLegend() {
        return legend;
    }

    public List<Long> getxAxis() {
        return xAxis;
    }

    public LinkedHashMap<String, List<String>> getyData() {
        return yData;
    }
}
