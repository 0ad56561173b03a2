/*
 * Declares the same three callbacks as ElectricityMapView and ElectricityStationView: location
 * info, map report and a failure message.
 */
package com.galtevel.energymanage.view.report2;

import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;

public interface ElectricityReportView {
    void showLocationInfo(EmElectricitySingleStationLocationBean beanData);
    void showMapReport(EmElectricityMapReportBean beanData);
    void getDataFail(String errorMsg);
}
