/*
 * Grid frequency view that receives one info bean; unlike the current imbalance view it has no
 * device list callbacks, only the loading pair.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.gridFrequency.AnalysisGridFrenquencyInfo;
import com.galtevel.energy.callback.LoadingView;

public interface GridFrequencyView extends LoadingView {
    /**
     * 展示电网频率
     * @param info
     */
    void showGridFrequency(AnalysisGridFrenquencyInfo info);
}
