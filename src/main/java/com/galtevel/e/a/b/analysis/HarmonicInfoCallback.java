/*
 * Parses the harmonic pass-rate chart reply: Gson maps "data" onto AnalysisHormonicInfo, which
 * goes to showHarmonicInfo. Each failure path sends null, so the view must accept null as "nothing
 * to show".
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.HarmonicPassRate;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class HarmonicInfoCallback extends CallbackPresenter<HarmonicView, HarmonicPassRate>.StringResponseCallback {

    final HarmonicPresenter presenter;

    HarmonicInfoCallback(HarmonicPresenter presenter) {
        // Supplies the enclosing instance that the inner superclass StringResponseCallback
        // requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showHarmonicInfo(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            // Only a true "success" flag leads to mapping. For example,
            // {"success":true,"data":{...}} maps the inner object, while anything else shows null.
            if (result.optBoolean("success")) {
                JSONObject data = result.optJsonObject("data");
                AnalysisHormonicInfo info = presenter.gson.fromJson(data.toString(), new HarmonicInfoTypeToken(this).getType());
                presenter.view.showHarmonicInfo(info);
            } else {
                presenter.view.showHarmonicInfo(null);
            }
        } catch (Exception e) {
            Log.e(HarmonicPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showHarmonicInfo(null);
        }
    }
}
