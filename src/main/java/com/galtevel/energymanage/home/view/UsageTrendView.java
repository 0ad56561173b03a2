/*
 * Declares callbacks for a usage trend list, a usage trend chart, a station analysis bean and an
 * error message, with one payload per call.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.home.EMUsageTrendListBean;
import com.galtevel.energymanage.bean.home.EMUseTrendChartBean;

public interface UsageTrendView {
    void showUsageTrendList(EMUsageTrendListBean emUsageTrendListBean);
    /**
     * Uses the same station analysis bean type that EnergyStationView takes.
     */
    void showStationAnalysis(EMEnergyAnalysisStationBean beanData);
    void getDataFail(String errorMsg);
    void showUsageTrendChart(EMUseTrendChartBean emUseTrendChartBean);
}
