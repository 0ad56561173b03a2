/*
 * Power generation analysis view with three callbacks: the generation count, the generation
 * comparison and the top and bottom suggestion ranking. It inherits the loading and device list
 * callbacks through CombinedAnalysisView.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.PowerCompareBean;
import com.galtevel.energy.bean.analysis.PowerCountBean;
import com.galtevel.energy.bean.analysis.TopBottomSuggestionBean;

public interface PowerCompareView extends CombinedAnalysisView{
    /**
     * 发电量统计
     * @param json
     */
    void showPowerCount(PowerCountBean bean);

    /**
     * 发电量对比
     * @param info
     */
    void showPowerCompare(PowerCompareBean info);

    /**
     * 发电量排行
     * @param info
     */
    void showTopBottomSuggestion(TopBottomSuggestionBean info);
}
