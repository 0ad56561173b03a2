/*
 * Handles the device load analysis table reply. The text is parsed as JSON, and when the success
 * flag holds, the data object's list array is converted to a list of maps and passed to
 * showCompareData. A failure, a false flag or any exception gives showCompareData(null).
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.DeviceLoadAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.ChartDataView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class SummaryCallback extends CallbackPresenter<ChartDataView, DeviceLoadAnalysis>.StringResponseCallback {
    final SummaryPresenter presenter;

    SummaryCallback(SummaryPresenter p) {
        p.super();
        presenter = p;
    }

    @Override
    protected void onFailure() {
        presenter.view.showCompareData(null);
    }

    @Override
    protected void onSuccess(Object result, int id) {
        try {
            SafeJson json = new SafeJson(new JSONObject(result.toString()));
            if (json.optBoolean("success")) {
                // The wrapper is replaced by one around data, so the next lookup reads list inside
                // data rather than at the top level.
                json = new SafeJson(json.optJsonObject("data"));
                presenter.view.showCompareData(CollectionJsonUtils.jsonArrayToMapList(
                        json.optJsonArray("list")));
            } else {
                presenter.view.showCompareData(null);
            }
        } catch (Exception e) {
            Log.e(SummaryPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showCompareData(null);
        }
    }
}
