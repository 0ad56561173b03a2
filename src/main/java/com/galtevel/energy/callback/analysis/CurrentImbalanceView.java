/*
 * Current imbalance view that receives one info bean. It names LoadingView and DeviceListView
 * itself rather than extending CombinedAnalysisView, which declares the same pair.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.currentImbalance.AnalysisCurrentImbalanceInfo;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.contract.station.DeviceListView;

public interface CurrentImbalanceView extends LoadingView, DeviceListView {
    /**
     * 展示电流不平衡
     * @param info
     */
    void showCurrentImbalance(AnalysisCurrentImbalanceInfo info);
}
