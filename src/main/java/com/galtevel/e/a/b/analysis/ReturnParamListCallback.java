/*
 * Parses the parameter lookup reply. Here "data" is an array, which Gson maps into a list of
 * AnalysisReturnParamBean and shows with showReturnParams. A transport failure, a false flag or an
 * exception shows null.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.ParamsApi;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.ReturnParamView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

class ReturnParamListCallback extends CallbackPresenter<ReturnParamView, ParamsApi>.StringResponseCallback {

    final ReturnParamPresenter presenter;

    ReturnParamListCallback(ReturnParamPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showReturnParams(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                // The element type comes from ReturnParamTypeToken. For example,
                // {"success":true,"data":[{...},{...}]} gives a two-element list.
                List<AnalysisReturnParamBean> list = presenter.gson.fromJson(result.optJsonArray("data").toString(), new ReturnParamTypeToken(this).getType());
                presenter.view.showReturnParams(list);

            } else {
                presenter.view.showReturnParams(null);
            }
        } catch (Exception e) {
            Log.e(ReturnParamPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showReturnParams(null);
        }
    }
}
