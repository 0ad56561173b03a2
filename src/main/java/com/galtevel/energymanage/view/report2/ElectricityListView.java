/*
 * Declares callbacks for a list report bean, a single-station location bean and an error message.
 */
package com.galtevel.energymanage.view.report2;

import com.galtevel.energymanage.bean.report.EmElectricityListReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;

public interface ElectricityListView {
    void showLocationInfo(EmElectricitySingleStationLocationBean beanData);
    void getDataFail(String errorMsg);
    void showReportList(EmElectricityListReportBean beanData);
}
