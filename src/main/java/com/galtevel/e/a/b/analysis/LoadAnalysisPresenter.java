/*
 * Issues the load analysis requests. The table and chart queries each pass their map to the
 * LoadAnalysis model with a new callback that reports to the LoadChartView. A ReturnParamPresenter
 * is created alongside and added to subPresenters.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.LoadAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.LoadChartView;

import java.util.Map;

public class LoadAnalysisPresenter extends CallbackPresenter<LoadChartView, LoadAnalysis> {

    /**
     * Log tag used by LoadListCallback and LoadChartCallback.
     */
    static final String TAG = "e";

    public ReturnParamPresenter returnPresenter;
    public LoadAnalysisPresenter() {
        super();
        setModel(new LoadAnalysis());

        subPresenters.add(returnPresenter = new ReturnParamPresenter());
    }

    public void queryLoadList(Map<String, String> params) {
        model.getLoadAnalysisTab(params, new LoadListCallback(this));
    }

    public void queryLoadChart(Map<String, String> params) {
        model.getLoadAnalysisChart(params, new LoadChartCallback(this));
    }

}
