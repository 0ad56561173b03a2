/*
 * Turns the current/voltage harmonic reply into a HarmonicInfoCurrentVoltageInfo and passes it to
 * the presenter's view. A transport failure, a false "success" flag or a parse error passes null
 * instead.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.HarmonicPassRate;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class CurrentVoltageCallback extends CallbackPresenter<HarmonicView, HarmonicPassRate>.StringResponseCallback {

    final HarmonicPresenter presenter;

    CurrentVoltageCallback(HarmonicPresenter presenter) {
        // StringResponseCallback is an inner class of CallbackPresenter, so the enclosing
        // presenter instance must be supplied explicitly. This binds the callback to that
        // presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showCurrentVoltageHarmonic(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            // A reply such as {"success":false} takes the else branch, and the view receives null.
            if (result.optBoolean("success")) {
                JSONObject data = result.optJsonObject("data");
                // Gson reads the target type from the token subclass, so CurrentVoltageTypeToken's
                // type argument decides what "data" is mapped onto.
                HarmonicInfoCurrentVoltageInfo info = presenter.gson.fromJson(data.toString(), new CurrentVoltageTypeToken(this).getType());
                presenter.view.showCurrentVoltageHarmonic(info);
            } else {
                presenter.view.showCurrentVoltageHarmonic(null);
            }
        } catch (Exception e) {
            Log.e(HarmonicPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showCurrentVoltageHarmonic(null);
        }
    }
}
