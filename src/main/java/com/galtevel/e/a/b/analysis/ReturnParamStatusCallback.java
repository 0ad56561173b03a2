/*
 * Reports the outcome of a parameter update as a boolean. It passes the reply's "success" flag
 * when the reply parses, and false on a transport failure or parse error. The second argument to
 * showResult is null on every path.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.ParamsApi;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.ReturnParamView;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class ReturnParamStatusCallback extends CallbackPresenter<ReturnParamView, ParamsApi>.StringResponseCallback {

    final ReturnParamPresenter presenter;

    ReturnParamStatusCallback(ReturnParamPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showResult(false, null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            // No "data" is read here. For example, {"success":true} leads to showResult(true,
            // null).
            boolean success = result.optBoolean("success");
            presenter.view.showResult(success, null);
        } catch (Exception e) {
            Log.e(ReturnParamPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showResult(false, null);
        }
    }
}
