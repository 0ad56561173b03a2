/*
 * Extends LoadingView with callbacks for load comparison lists, load value maps, an energy
 * analysis bean and comparison text.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;

import java.util.List;
import java.util.Map;

public interface EnergyLoadView extends LoadingView{

    /**
     * Receives two separate lists of load beans, listAll and listCurYear, in one call.
     */
    void showLoadComparison(List<EnergyLoadBean> listAll, List<EnergyLoadBean> listCurYear);

    /**
     * valueYoY and valueMtM are each keyed by Long and hold Double values.
     */
    void showLoadValues(Map<Long, Double> valueYoY, Map<Long, Double> valueMtM);

    void showEnergyAnalysis(EnergyAnalysisBean analysisBean);

    /**
     * Both values arrive as strings, so any formatting is done before this call.
     */
    void showCompareText(String yoy, String mtm);

}
