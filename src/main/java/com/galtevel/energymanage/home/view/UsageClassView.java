/*
 * Declares callbacks for class comparison and class analogy beans, a location detail bean and an
 * error message.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.UsageEnergyClassAnalogyBean;
import com.galtevel.energymanage.bean.home.UsageEnergyClassComparisonBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationNewBean;

public interface UsageClassView {

    void showClassComparison(UsageEnergyClassComparisonBean usageEnergyClassComparisonBean);
    void showClassAnalogy(UsageEnergyClassAnalogyBean usageEnergyClassAnalogyBean);
    void getDataFail(String errorMsg);
    /**
     * Takes EmElectricitySingleStationLocationNewBean, unlike the other views here that take
     * EmElectricitySingleStationLocationBean.
     */
    void showLocationDetail(EmElectricitySingleStationLocationNewBean beanData);
}
