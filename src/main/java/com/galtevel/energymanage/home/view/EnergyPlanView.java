/*
 * Declares a callback that receives an EMEnergyAddAndModifySavePlanBean result, and a failure
 * callback that takes an error message.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.EMEnergyAddAndModifySavePlanBean;

public interface EnergyPlanView {
    void showSavePlanResult(EMEnergyAddAndModifySavePlanBean bean);
    void getDataFail(String errorMsg);
}
