/*
 * Handles the device load chart reply, which feeds the view twice. showRankData gets the data
 * object's list array as maps. showSeriesNames then gets the content string of each object in
 * data's summarys array, in array order. On failure, a false success flag or any exception, both
 * calls receive null.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.DeviceLoadAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.ChartDataView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class SummaryListCallback extends CallbackPresenter<ChartDataView, DeviceLoadAnalysis>.StringResponseCallback {
    final SummaryPresenter presenter;

    SummaryListCallback(SummaryPresenter p) {
        p.super();
        presenter = p;
    }

    @Override
    protected void onFailure() {
        presenter.view.showRankData(null);
        presenter.view.showSeriesNames(null);
    }

    @Override
    protected void onSuccess(Object result, int id) {
        try {
            SafeJson json = new SafeJson(new JSONObject(result.toString()));
            if (json.optBoolean("success")) {
                json = new SafeJson(json.optJsonObject("data"));
                presenter.view.showRankData(CollectionJsonUtils.jsonArrayToMapList(
                        json.optJsonArray("list")));
                JSONArray array = json.optJsonArray("summarys");
                int length = array.length();
                List<String> s = new ArrayList<>();
                // Each entry must be an object holding a content string; for summarys
                // [{"content":"A"},{"content":"B"}] the view gets ["A", "B"].
                for (int i = 0; i < length; i++) {
                    s.add(array.getJSONObject(i).getString("content"));
                }
                presenter.view.showSeriesNames(s);
            } else {
                presenter.view.showRankData(null);
                presenter.view.showSeriesNames(null);
            }
        } catch (Exception e) {
            Log.e(SummaryPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showRankData(null);
            presenter.view.showSeriesNames(null);
        }
    }
}
