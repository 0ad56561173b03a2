/*
 * Adjust-price analysis view that receives three beans through separate callbacks: the power
 * ledger, the price adjustment and the adjustment tip.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.energy.bean.analysis.AdjustPriceTipBean;
import com.galtevel.energy.bean.analysis.PowerLedgerBean;

/**
 * Extends CombinedAnalysisView, so an implementer must also handle the loading calls and the
 * device list callbacks declared there.
 */
public interface AdjustPriceView extends CombinedAnalysisView{
    /**
     * 用电台账
     * @param bean
     */
    void showPowerLedger(PowerLedgerBean bean);

    /**
     * 调价
     * @param bean
     */
    void showAdjustPrice(AdjustPriceBean bean);

    /**
     * 调价提示
     * @param bean
     */
    void showAdjustPriceTip(AdjustPriceTipBean bean);


}
