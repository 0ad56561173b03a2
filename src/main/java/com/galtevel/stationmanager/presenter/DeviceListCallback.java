/*
 * Parses the reply to a price query for DeviceStatusPresenter and passes the resulting price item
 * list to the view. The device ids and update flag given with the request go back unchanged, so
 * the view can match the reply to its request. A failed request, a false "success" or unparseable
 * JSON each yield a null list with the same ids and flag.
 */
package com.galtevel.stationmanager.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.galtevel.e.a.a.station.GridPriceModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.my.stationmanager.PriceAdjustView;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceListCallback extends CallbackPresenter<PriceAdjustView, GridPriceModelImpl>.StringResponseCallback {
    final DeviceStatusPresenter presenter;
    /**
     * These fields are never read here; they only carry the caller's arguments until the reply
     * arrives and are then forwarded to the view.
     */
    final int[] ids;
    final boolean flag;

    DeviceListCallback(DeviceStatusPresenter listPresenter, int[] devices, boolean updateUnknown) {
        listPresenter.super();
        presenter = listPresenter;
        ids = devices;
        flag = updateUnknown;
    }

    @Override
    protected void onFailure() {
        presenter.view.showAdjustedPrices(null, ids, flag);
    }

    @Override
    protected void onSuccess(Object data, int status) {
        try {
            JSONObject json = new JSONObject(data.toString());
            boolean success = json.getBoolean("success");

            if (success) {
                SafeJson safeJson = new SafeJson(json);

                Gson gson = new Gson();
                // The "data" array is turned back into text so Gson can map it to price items
                // through the type token; a new Gson is built for each reply.
                List<StationManagerRequestBean.PriceItemBean> list = gson.fromJson(safeJson.optJsonArray("data").toString(), new DevicePriceItemListToken(this).getType());
                presenter.view.showAdjustedPrices(list, ids, flag);
            } else {
                presenter.view.showAdjustedPrices(null, ids, flag);
            }
        } catch (JSONException e) {
            Log.e(DeviceStatusPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showAdjustedPrices(null, ids, flag);
        }

    }
}
