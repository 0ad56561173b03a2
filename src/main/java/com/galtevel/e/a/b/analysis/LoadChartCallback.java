/*
 * Maps the "data" object of the load chart reply onto AnalysisLoadChartInfo and shows it with
 * showLoadChart. A transport failure, a false "success" flag or a parse exception shows null
 * instead.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.LoadAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.LoadChartView;
import com.galtevel.energy.bean.analysis.loadAnalysis.AnalysisLoadChartInfo;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class LoadChartCallback extends CallbackPresenter<LoadChartView, LoadAnalysis>.StringResponseCallback {

    final LoadAnalysisPresenter presenter;

    LoadChartCallback(LoadAnalysisPresenter presenter) {
        // Provides the enclosing CallbackPresenter that the inner superclass constructor needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showLoadChart(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                JSONObject data = result.optJsonObject("data");
                // The target type comes from LoadChartTypeToken, so changing the bean means
                // changing that token's type argument.
                AnalysisLoadChartInfo info = presenter.gson.fromJson(data.toString(), new LoadChartTypeToken(this).getType());
                presenter.view.showLoadChart(info);

            } else {
                presenter.view.showLoadChart(null);
            }
        } catch (Exception e) {
            Log.e(LoadAnalysisPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showLoadChart(null);
        }
    }
}
