/*
 * Holds one load-rate chart result for display. It keeps the assessment text lines, the highest
 * and lowest load rate each paired with the time it occurred, and the chart series as string
 * lists: one x-axis list and two y-axis lists. Every value is a string passed through plain
 * accessors, and nothing here checks that the three series have the same length.
 */
package com.galtevel.energy.bean.analysis.loadAnalysis;

import java.util.List;

public class AnalysisLoadChartInfo {

    /**
     * 分析评估
     */
    private List<String> analysis;

    /**
     * 最大负载率
     */
    private String maxLoad;

    /**
     * 最大负载率时间
     */
    private String maxLoadTime;

    /**
     * 最小负载率
     */
    private String minLoad;

    /**
     * 最小负载率时间
     */
    private String minLoadTime;

    /**
     * X轴数据
     */
    private List<String> xData;

    /**
     * Y轴数据1
     */
    private List<String> yData1;

    /**
     * Y轴数据2
     */
    private List<String> yData2;

    public List<String> getAnalysis() {
        return analysis;
    }

    public String getMaxLoad() {
        return maxLoad;
    }

    public String getMaxLoadTime() {
        return maxLoadTime;
    }

    public String getMinLoad() {
        return minLoad;
    }

    public String getMinLoadTime() {
        return minLoadTime;
    }

    /**
     * Under JavaBeans naming this getter exposes the property XData, not xData, because a name
     * whose first two letters are both capitals keeps its case; the same holds for YData1 and
     * YData2.
     */
    public List<String> getXData() {
        return xData;
    }

    public List<String> getYData1() {
        return yData1;
    }

    public List<String> getYData2() {
        return yData2;
    }

    public void setAnalysis(List<String> analysis) {
        this.analysis = analysis;
    }

    public void setMaxLoad(String maxLoad) {
        this.maxLoad = maxLoad;
    }

    public void setMaxLoadTime(String maxLoadTime) {
        this.maxLoadTime = maxLoadTime;
    }

    public void setMinLoad(String minLoad) {
        this.minLoad = minLoad;
    }

    public void setMinLoadTime(String minLoadTime) {
        this.minLoadTime = minLoadTime;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public void setYData1(List<String> yData1) {
        this.yData1 = yData1;
    }

    public void setYData2(List<String> yData2) {
        this.yData2 = yData2;
    }
}
