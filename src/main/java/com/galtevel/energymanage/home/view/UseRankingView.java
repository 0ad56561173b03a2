/*
 * Declares callbacks for an energy ranking detail bean, a single-station location bean and an
 * error message.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.UseEnergyRankingDetailBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;

public interface UseRankingView {

    void getDataFail(String errorMsg);

    void showRankingDetail(UseEnergyRankingDetailBean beanData);
    void showLocationInfo(EmElectricitySingleStationLocationBean beanData);
}
