/*
 * Holds chart series: today and yesterday values, plus x values as Longs and y values as Doubles,
 * with plain accessors.
 */
package com.galtevel.energymanage.bean.home;

import java.util.List;

public class EnergyCompareChart {
    private List<Double> today;
    private List<Double> yesterday;
    private List<Long> xData;
    private List<Double> yData;

    public List<Double> getToday() {
        return today;
    }

    public List<Double> getYesterday() {
        return yesterday;
    }

    /**
     * The lowercase x in getxData keeps the JavaBeans property name xData; getXData would be read
     * as XData.
     */
    public List<Long> getxData() {
        return xData;
    }

    public List<Double> getyData() {
        return yData;
    }

    public void setToday(List<Double> today) {
        this.today = today;
    }

    public void setYesterday(List<Double> yesterday) {
        this.yesterday = yesterday;
    }

    public void setxData(List<Long> xData) {
        this.xData = xData;
    }

    public void setyData(List<Double> yData) {
        this.yData = yData;
    }
}
