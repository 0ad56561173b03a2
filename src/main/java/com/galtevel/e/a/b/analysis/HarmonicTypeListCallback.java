/*
 * Parses the harmonic order list. Here "data" is a JSON array, which Gson maps into List<String>
 * and shows through showHarmonicOrders. Null is shown on failure, on a false flag or on an
 * exception.
 */
package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.notice.model.analysis.HarmonicPassRate;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

class HarmonicTypeListCallback extends CallbackPresenter<HarmonicView, HarmonicPassRate>.StringResponseCallback {

    final HarmonicPresenter presenter;

    HarmonicTypeListCallback(HarmonicPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showHarmonicOrders(null);
    }

    @Override
    protected void onSuccess(Object response, int id) {
        try {
            SafeJson result = new SafeJson(new JSONObject(response.toString()));
            if (result.optBoolean("success")) {
                // Unlike the object-valued callbacks, this one reads "data" with optJsonArray. For
                // example, {"success":true,"data":["2","3"]} becomes the list ["2","3"].
                List<String> list = presenter.gson.fromJson(result.optJsonArray("data").toString(), new HarmonicTypeListTypeToken(this).getType());
                presenter.view.showHarmonicOrders(list);

            } else {
                presenter.view.showHarmonicOrders(null);
            }
        } catch (Exception e) {
            // Errors are logged under the harmonic tag, and the view is given null.
            Log.e(HarmonicPresenter.TAG,"onResponseValid: " ,e);
            presenter.view.showHarmonicOrders(null);
        }
    }
}
