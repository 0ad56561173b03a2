package com.galtevel.e.a.b.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.analysis.PowerCountBean;
import com.galtevel.notice.model.analysis.ConsumptionAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.CombinedAnalysisView;
import com.galtevel.energy.callback.analysis.PowerCompareView;

class PowerCountCallback extends CallbackPresenter<CombinedAnalysisView, ConsumptionAnalysis>.CommonEntityCallback
{
    final PowerAnalysisPresenter presenter;

    PowerCountCallback(PowerAnalysisPresenter presenter, Class<PowerCountBean> beanClass)
    {
        presenter.super(beanClass);
        this.presenter = presenter;
    }

    @Override
    public void onFailure()
    {
        // This uses the same PowerCompareView interface as the comparison callback, so one view
        // implementation shows both results; nothing is called while no view is attached.
        if (presenter.view != null)
        {
            ((PowerCompareView) presenter.view).showPowerCount(null);
        }
    }

    @Override
    public void onSuccess(BaseEntity response, int thisTime)
    {
        if (presenter.view != null)
        {
            ((PowerCompareView) presenter.view).showPowerCount((PowerCountBean) response);
        }
    }
}
