package com.galtevel.e.a.b.analysis;

import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.energy.bean.analysis.AdjustPriceTipBean;
import com.galtevel.energy.bean.analysis.InverterLoadBean;
import com.galtevel.energy.bean.analysis.PowerCompareBean;
import com.galtevel.energy.bean.analysis.PowerCountBean;
import com.galtevel.energy.bean.analysis.PowerLedgerBean;
import com.galtevel.energy.bean.analysis.TopBottomSuggestionBean;
import com.galtevel.notice.model.analysis.ConsumptionAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.devlibrary.presenter.PowerLedgerPresenter;
import com.galtevel.presenter.home.DeviceLedgerPresenter;
import com.galtevel.energy.callback.analysis.CombinedAnalysisView;

import java.util.Map;

public class PowerAnalysisPresenter extends CallbackPresenter<CombinedAnalysisView, ConsumptionAnalysis>
{
    public PowerLedgerPresenter chartPresenter;
    public DeviceLedgerPresenter lifecyclePresenter;

    public PowerAnalysisPresenter()
    {
        setModel(new ConsumptionAnalysis());
        subPresenters.add(chartPresenter = new PowerLedgerPresenter());
        // It is not added to subPresenters, so the onViewAttached and onViewDetached overrides
        // below forward to it explicitly; dropping either would leave it out of the lifecycle.
        lifecyclePresenter = new DeviceLedgerPresenter();
    }

    public void queryPowerLedger(Map data)
    {
        // The bean class tells the base callback which type to produce, and it must match the
        // callback's cast in onSuccess.
        model.getPowerLedgerInfo(data, new PowerLedgerCallback(this, PowerLedgerBean.class));
    }

    public void queryAdjustPrice(Map data)
    {
        model.getStationAdjustPrice(data, new AdjustPriceCallback(this, AdjustPriceBean.class));
    }

    public void queryAdjustPriceTip(Map data)
    {
        model.getBreakerAdjustmentPriceAnalysis(data, new AdjustPriceTipCallback(this, AdjustPriceTipBean.class));
    }

    public void queryInverterLoad(Map data)
    {
        model.queryTransformerLoadAnalysisData(data, new InverterLoadCallback(this, InverterLoadBean.class));
    }

    public void queryPowerCompare(Map data)
    {
        model.usePowerCompareChart(data, new PowerCompareCallback(this, PowerCompareBean.class));
    }

    public void queryPowerCount(Map data)
    {
        model.usePowerStatisticsData(data, new PowerCountCallback(this, PowerCountBean.class));
    }

    public void queryTopBottomSuggestion(Map data)
    {
        model.statSuggestAndCosts(data, new TopBottomSuggestionCallback(this, TopBottomSuggestionBean.class));
    }

    @Override
    public void onViewAttached(CombinedAnalysisView view)
    {
        // The base attach runs first, then the ledger presenter receives the same view.
        super.onViewAttached(view);
        lifecyclePresenter.onViewAttached(view);
    }

    @Override
    public void onViewDetached()
    {
        super.onViewDetached();
        lifecyclePresenter.onViewDetached();
    }
}
