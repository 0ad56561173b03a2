/*
 * Takes the same bean type as EnergyPlanView but delivers it as plan detail, alongside an error
 * callback.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.EMEnergyAddAndModifySavePlanBean;

public interface SavePlanView {
    void showSavePlanDetail(EMEnergyAddAndModifySavePlanBean bean);
    void getDataFail(String errorMsg);
}
