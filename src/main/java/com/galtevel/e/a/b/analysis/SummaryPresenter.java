/*
 * Loads device load analysis for a ChartDataView in two forms. loadList asks the model for the
 * table and answers through SummaryCallback, while loadListWithSummary asks for the chart and
 * answers through SummaryListCallback. The constructor installs a DeviceLoadAnalysis model and
 * registers ReturnParamPresenter and SaveLibraryPresenter instances as sub-presenters, also kept
 * in public fields.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.DeviceLoadAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.devlibrary.presenter.SaveLibraryPresenter;
import com.galtevel.energy.callback.analysis.ChartDataView;

import java.util.Map;

public class SummaryPresenter extends CallbackPresenter<ChartDataView, DeviceLoadAnalysis> {
    static final String TAG = SummaryPresenter.class.getSimpleName();
    public ReturnParamPresenter subPresenter;
    public SaveLibraryPresenter chartPresenter;

    public SummaryPresenter() {
        setModel(new DeviceLoadAnalysis());
        subPresenters.add(subPresenter = new ReturnParamPresenter());
        subPresenters.add(chartPresenter = new SaveLibraryPresenter());
    }

    public void loadList(Map<String, String> map) {
        model.getDeviceLoadAnalysisTab(map, new SummaryCallback(this));
    }

    public void loadListWithSummary(Map<String, String> map) {
        model.getDeviceLoadAnalysisChart(map, new SummaryListCallback(this));
    }
}
