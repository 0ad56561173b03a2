package com.galtevel.e.a.b.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.analysis.TopBottomSuggestionBean;
import com.galtevel.notice.model.analysis.ConsumptionAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.CombinedAnalysisView;
import com.galtevel.energy.callback.analysis.PowerCompareView;

class TopBottomSuggestionCallback extends CallbackPresenter<CombinedAnalysisView, ConsumptionAnalysis>.CommonEntityCallback
{
    final PowerAnalysisPresenter presenter;

    TopBottomSuggestionCallback(PowerAnalysisPresenter presenter, Class<TopBottomSuggestionBean> beanClass)
    {
        presenter.super(beanClass);
        this.presenter = presenter;
    }

    @Override
    public void onFailure()
    {
        // The cast is to PowerCompareView, shared with the compare and count callbacks; with no
        // view attached, nothing is called.
        if (presenter.view != null)
        {
            ((PowerCompareView) presenter.view).showTopBottomSuggestion(null);
        }
    }

    @Override
    public void onSuccess(BaseEntity response, int thisTime)
    {
        if (presenter.view != null)
        {
            ((PowerCompareView) presenter.view).showTopBottomSuggestion((TopBottomSuggestionBean) response);
        }
    }
}
