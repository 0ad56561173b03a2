/*
 * Handles the reply to a price update for DeviceStatusPresenter and reduces it to one boolean for
 * the view's showPriceSaveState. That value is true only when the JSON body has "success" set to
 * true.
 */
package com.galtevel.stationmanager.presenter;

import android.util.Log;

import com.galtevel.e.a.a.station.GridPriceModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.my.stationmanager.PriceAdjustView;

import org.json.JSONException;
import org.json.JSONObject;

class BooleanCallback extends CallbackPresenter<PriceAdjustView, GridPriceModelImpl>.StringResponseCallback {
    final DeviceStatusPresenter presenter;

    BooleanCallback(DeviceStatusPresenter deviceStatusPresenter) {
        // StringResponseCallback is an inner class of CallbackPresenter, so it must be built with
        // the enclosing presenter instance through this qualified super call.
        deviceStatusPresenter.super();
        presenter = deviceStatusPresenter;
    }

    @Override
    protected void onFailure() {
        presenter.view.showPriceSaveState(false);
    }

    @Override
    protected void onSuccess(Object data, int status) {
        try {
            JSONObject json = new JSONObject(data.toString());
            // getBoolean throws JSONException when "success" is missing or is not a boolean, so
            // such a reply reaches the catch below as a false result.
            boolean success = json.getBoolean("success");

            if (success) {
                presenter.view.showPriceSaveState(true);
            } else {
                presenter.view.showPriceSaveState(false);
            }
        } catch (JSONException e) {
            // A parse failure is logged and reported to the view as an unsaved price.
            Log.e(DeviceStatusPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showPriceSaveState(false);
        }
    }
}
