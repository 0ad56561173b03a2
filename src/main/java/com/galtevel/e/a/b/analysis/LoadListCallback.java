/*
 * Converts the "list" array inside "data" of the load table reply into a map list with
 * CollectionJsonUtils and shows it through showLoadTable. This follows the same path as the
 * harmonic table. Null is shown on failure.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.LoadAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.LoadChartView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONArray;
import org.json.JSONObject;

class LoadListCallback extends CallbackPresenter<LoadChartView, LoadAnalysis>.StringResponseCallback {

    final LoadAnalysisPresenter presenter;

    LoadListCallback(LoadAnalysisPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showLoadTable(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                // For example, {"success":true,"data":{"list":[...]}} yields the [...] array
                // handed to the converter.
                JSONArray array = new SafeJson(result.optJsonObject("data")).optJsonArray("list");
                presenter.view.showLoadTable(CollectionJsonUtils.jsonArrayToMapList(array));
            } else {
                presenter.view.showLoadTable(null);
            }
        } catch (Exception e) {
            Log.e(LoadAnalysisPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showLoadTable(null);
        }
    }

}
