/*
 * Hands the station adjust-price result to the attached view:
 * PowerAnalysisPresenter.queryAdjustPrice creates one per request. The base callback is given the
 * bean class and produces the entity passed to onSuccess. That entity goes to showAdjustPrice, or
 * null goes there when the request fails.
 */
package com.galtevel.e.a.b.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.notice.model.analysis.ConsumptionAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.AdjustPriceView;
import com.galtevel.energy.callback.analysis.CombinedAnalysisView;

class AdjustPriceCallback extends CallbackPresenter<CombinedAnalysisView, ConsumptionAnalysis>.CommonEntityCallback
{
    final PowerAnalysisPresenter presenter;

    AdjustPriceCallback(PowerAnalysisPresenter presenter, Class<AdjustPriceBean> beanClass)
    {
        presenter.super(beanClass);
        this.presenter = presenter;
    }

    @Override
    public void onFailure()
    {
        // Nothing is called when no view is attached. Otherwise the view must implement
        // AdjustPriceView, or the cast throws.
        if (presenter.view != null)
        {
            ((AdjustPriceView) presenter.view).showAdjustPrice(null);
        }
    }

    @Override
    public void onSuccess(BaseEntity response, int thisTime)
    {
        if (presenter.view != null)
        {
            ((AdjustPriceView) presenter.view).showAdjustPrice((AdjustPriceBean) response);
        }
    }
}
