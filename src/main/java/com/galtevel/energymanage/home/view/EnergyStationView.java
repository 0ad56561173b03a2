/*
 * Declares one callback for a station analysis bean and one for an error message when the data
 * cannot be obtained.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;

public interface EnergyStationView {
    void showStationAnalysis(EMEnergyAnalysisStationBean beanData);
    void getDataFail(String errorMsg);
}
