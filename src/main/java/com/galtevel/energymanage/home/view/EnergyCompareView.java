/*
 * Declares one callback for a whole comparison chart and one for a single indexed series.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.EnergyCompareChart;

import java.util.List;

public interface EnergyCompareView {

    void showCompareChart(EnergyCompareChart chart);

    /**
     * Here index identifies the series, data holds nested lists of Double values, and timeStamp
     * holds Long values.
     */
    void showCompareSeries(int index, List<List<Double>> data, List<Long> timeStamp);
}
