/*
 * Converts the current imbalance reply for the view. The response text is parsed as JSON, and the
 * data object becomes an AnalysisCurrentImbalanceInfo through the presenter's Gson. The data's
 * list array is added as a list of maps before showCurrentImbalance receives it. A transport
 * failure, a false success flag or an exception anywhere in that path leaves the view with null.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.ImbalanceAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.CurrentImbalanceView;
import com.galtevel.energy.bean.analysis.currentImbalance.AnalysisCurrentImbalanceInfo;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class ImbalanceCallback extends CallbackPresenter<CurrentImbalanceView, ImbalanceAnalysis>.StringResponseCallback {
    final ImbalancePresenter presenter;

    ImbalanceCallback(ImbalancePresenter p) {
        // The qualified super call binds this inner StringResponseCallback to the presenter that
        // owns it.
        p.super();
        presenter = p;
    }

    @Override
    protected void onFailure() {
        presenter.view.showCurrentImbalance(null);
    }

    @Override
    protected void onSuccess(Object result, int id) {
        try {
            SafeJson json = new SafeJson(new JSONObject(result.toString()));
            if (json.optBoolean("success")) {
                AnalysisCurrentImbalanceInfo info = presenter.gson.fromJson(
                        json.optJsonObject("data").toString(),
                        new ImbalanceTypeToken().getType());
                // If data has no list, getJSONArray throws and the catch shows null rather than an
                // info without rows.
                info.setListMap(CollectionJsonUtils.jsonArrayToMapList(
                        json.optJsonObject("data").getJSONArray("list")));
                presenter.view.showCurrentImbalance(info);
            } else {
                presenter.view.showCurrentImbalance(null);
            }
        } catch (Exception e) {
            Log.e(ImbalancePresenter.TAG, "onResponseValid: ", e);
            presenter.view.showCurrentImbalance(null);
        }
    }
}
