/*
 * Power cost contract with a general cost bean and a separate bean for month and year costs.
 */
package com.galtevel.energy.contract.station;

import com.galtevel.energy.bean.home.MonYearPowerCostBean;
import com.galtevel.energy.bean.home.PowerCostBean;
import com.galtevel.energy.callback.LoadingView;

public interface PowerCostView extends LoadingView {
    void showPowerCost(PowerCostBean result);
    void showMonthYearCost(MonYearPowerCostBean result);

}
