/*
 * Turns the grid frequency reply into the view's model. The response text is parsed as JSON, and
 * the data object is deserialized into AnalysisGridFrenquencyInfo with the presenter's Gson. The
 * data's list array is then attached as a list of maps before showGridFrequency is called. A
 * transport failure, a false success flag or any exception while parsing all end in
 * showGridFrequency(null).
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.GridFrequency;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.GridFrequencyView;
import com.galtevel.energy.bean.analysis.gridFrequency.AnalysisGridFrenquencyInfo;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class FrequencyCallback extends CallbackPresenter<GridFrequencyView, GridFrequency>.StringResponseCallback {
    final FrequencyPresenter presenter;

    FrequencyCallback(FrequencyPresenter p) {
        // StringResponseCallback is an inner class of CallbackPresenter, so its constructor needs
        // the presenter as the enclosing instance.
        p.super();
        presenter = p;
    }

    @Override
    protected void onFailure() {
        presenter.view.showGridFrequency(null);
    }

    @Override
    protected void onSuccess(Object result, int id) {
        try {
            SafeJson json = new SafeJson(new JSONObject(result.toString()));
            if (json.optBoolean("success")) {
                AnalysisGridFrenquencyInfo i = presenter.gson.fromJson(
                        json.optJsonObject("data").toString(),
                        new FrequencyTypeToken().getType());
                // getJSONArray throws when data has no list, so the view gets null instead of an
                // info without rows.
                i.setListMap(CollectionJsonUtils.jsonArrayToMapList(
                        json.optJsonObject("data").getJSONArray("list")));
                presenter.view.showGridFrequency(i);
            } else {
                presenter.view.showGridFrequency(null);
            }
        } catch (Exception e) {
            Log.e(FrequencyPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showGridFrequency(null);
        }
    }
}
