/*
 * Power factor view that receives a single info bean and inherits only the loading calls.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.powerFactor.AnalysisPowerFactorInfo;
import com.galtevel.energy.callback.LoadingView;

public interface PowerFactorView extends LoadingView {
    /**
     * 功率因数
     * @param info
     */
    void showPowerFactor(AnalysisPowerFactorInfo info);
}
