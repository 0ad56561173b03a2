package com.galtevel.e.a.b.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.analysis.InverterLoadBean;
import com.galtevel.notice.model.analysis.ConsumptionAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.CombinedAnalysisView;
import com.galtevel.energy.callback.analysis.InverterLoadView;

class InverterLoadCallback extends CallbackPresenter<CombinedAnalysisView, ConsumptionAnalysis>.CommonEntityCallback
{
    final PowerAnalysisPresenter presenter;

    InverterLoadCallback(PowerAnalysisPresenter presenter, Class<InverterLoadBean> beanClass)
    {
        presenter.super(beanClass);
        this.presenter = presenter;
    }

    @Override
    public void onFailure()
    {
        // Nothing is called with no view attached, and the view must also implement
        // InverterLoadView or the cast throws.
        if (presenter.view != null)
        {
            ((InverterLoadView) presenter.view).showInverterLoad(null);
        }
    }

    @Override
    public void onSuccess(BaseEntity response, int thisTime)
    {
        if (presenter.view != null)
        {
            ((InverterLoadView) presenter.view).showInverterLoad((InverterLoadBean) response);
        }
    }
}
