package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.VoltageQRAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.AnalysisDataView;

import java.util.Map;

/**
 * loadDetailList feeds showDataSummary. loadDetailListWithSummary feeds showDataTable and
 * showDataNames.
 */
public class DetailListPresenter extends CallbackPresenter<AnalysisDataView, VoltageQRAnalysis>
{
    /**
     * Log tag shared by both callbacks.
     */
    static final String TAG = "i";
    public ReturnParamPresenter tipPresenter;

    public DetailListPresenter()
    {
        setModel(new VoltageQRAnalysis());
        subPresenters.add(tipPresenter = new ReturnParamPresenter());
    }

    public void loadDetailList(Map<String, String> map)
    {
        model.getVoltageQRAnalysisTab(map, new DetailListCallback(this));
    }

    public void loadDetailListWithSummary(Map<String, String> map)
    {
        model.getVoltageQRAnalysisChart(map, new DetailListWithSummaryCallback(this));
    }
}
