/*
 * Declares callbacks for time-comparison results: a table bean, an analysis bean, a compare bean,
 * a single-station location bean and an error message. Each kind of data arrives through its own
 * method, and none of them returns a value.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonAnalysisBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonCompareBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonTableBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;

public interface TimeComparisonView {
    void showTimeComparisonTable(UsageEnergyTimeComparisonTableBean usageEnergyTimeComparisonTableBean);
    void showTimeComparisonAnalysis(UsageEnergyTimeComparisonAnalysisBean usageEnergyTimeComparisonAnalysisBean);
    void showLocationInfo(EmElectricitySingleStationLocationBean beanData);
    void getDataFail(String errorMsg);
    /**
     * Takes the compare bean, which is a separate type from the table and analysis beans above.
     */
    void showTimeComparison(UsageEnergyTimeComparisonCompareBean beanData);
}
