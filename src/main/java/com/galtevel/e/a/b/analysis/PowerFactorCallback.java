/*
 * Builds an AnalysisPowerFactorInfo from the power factor reply in two passes. Gson first maps the
 * "data" object, then the "data.list" array is converted to a map list and stored with setListMap
 * before the view sees it. Failure paths give null.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.PowerFactor;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.PowerFactorView;
import com.galtevel.energy.bean.analysis.powerFactor.AnalysisPowerFactorInfo;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

class PowerFactorCallback extends CallbackPresenter<PowerFactorView, PowerFactor>.StringResponseCallback {

    final PowerFactorPresenter presenter;

    PowerFactorCallback(PowerFactorPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showPowerFactor(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                AnalysisPowerFactorInfo info = presenter.gson.fromJson(result.optJsonObject("data").toString(), new PowerFactorTypeToken(this).getType());
                // getJSONArray throws JSONException when "list" is absent or is not an array. The
                // catch then shows null even though the Gson mapping succeeded. This step must
                // follow the Gson pass because it fills the object that pass created.
                info.setListMap(CollectionJsonUtils.jsonArrayToMapList(result.optJsonObject("data").getJSONArray("list")));
                presenter.view.showPowerFactor(info);
            } else {
                presenter.view.showPowerFactor(null);
            }
        } catch (Exception e) {
            Log.e(PowerFactorPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showPowerFactor(null);
        }
    }
}
