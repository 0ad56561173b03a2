/*
 * Takes the "list" array nested inside "data" of the pass-rate table reply, converts it with
 * CollectionJsonUtils.jsonArrayToMapList, and gives the result to showHarmonicTable. No Gson type
 * is used, so the rows stay generic. The failure paths give null.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.HarmonicPassRate;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONArray;
import org.json.JSONObject;

class HarmonicListCallback extends CallbackPresenter<HarmonicView, HarmonicPassRate>.StringResponseCallback {

    final HarmonicPresenter presenter;

    HarmonicListCallback(HarmonicPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showHarmonicTable(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                // Traced path: {"success":true,"data":{"list":[...]}} yields the [...] array,
                // which is converted just below.
                JSONArray array = new SafeJson(result.optJsonObject("data")).optJsonArray("list");
                presenter.view.showHarmonicTable(CollectionJsonUtils.jsonArrayToMapList(array));

            } else {
                presenter.view.showHarmonicTable(null);
            }
        } catch (Exception e) {
            Log.e(HarmonicPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showHarmonicTable(null);
        }
    }
}
