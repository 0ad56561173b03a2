/*
 * Declares callbacks for a single-station location bean, a map report bean and an error message,
 * matching ElectricityMapView method for method.
 */
package com.galtevel.energymanage.view.report2;

import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;

public interface ElectricityMapStationView {
    void showLocationInfo(EmElectricitySingleStationLocationBean beanData);

    void showMapReport(EmElectricityMapReportBean beanData);

    void getDataFail(String errorMsg);
}
