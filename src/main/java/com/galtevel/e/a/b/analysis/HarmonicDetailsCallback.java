/*
 * Maps the "data" object of the harmonic details reply onto HarmonicDetailsData and shows it
 * through showHarmonicDetails. The view gets null on a transport failure, a false "success" flag
 * or any exception.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.HarmonicPassRate;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class HarmonicDetailsCallback extends CallbackPresenter<HarmonicView, HarmonicPassRate>.StringResponseCallback {

    final HarmonicPresenter presenter;

    HarmonicDetailsCallback(HarmonicPresenter presenter) {
        // The qualified super call gives the inner superclass its enclosing CallbackPresenter,
        // which is this presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showHarmonicDetails(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        // The whole parse sits in one try, so malformed JSON or a failed Gson mapping is logged
        // under HarmonicPresenter.TAG and ends in showHarmonicDetails(null) rather than leaving
        // the callback.
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                JSONObject data = result.optJsonObject("data");
                HarmonicDetailsData info = presenter.gson.fromJson(data.toString(), new HarmonicDetailsTypeToken(this).getType());
                presenter.view.showHarmonicDetails(info);
            } else {
                presenter.view.showHarmonicDetails(null);
            }
        } catch (Exception e) {
            Log.e(HarmonicPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showHarmonicDetails(null);
        }
    }
}
