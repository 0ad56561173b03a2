/*
 * Extends LoadingView with callbacks for usage detail results: a station analysis bean, a chart
 * bean, a planning bean, a list bean and an error message. The loading-state methods come from the
 * parent interface.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsChartBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsListBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsPlanningBean;

public interface UseDetailsView extends LoadingView {
    void showStationAnalysis(EMEnergyAnalysisStationBean beanData);
    void getDataFail(String errorMsg);
    void showDetailsChart(EMUseDetailsChartBean emUseDetailsChartBean);
    void showDetailsPlanning(EMUseDetailsPlanningBean emUseDetailsPlanningBean);
    /**
     * Receives the detail list bean, which is separate from the chart and planning data.
     */
    void showDetailsList(EMUseDetailsListBean beanData);
}
