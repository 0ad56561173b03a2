/*
 * Parses the reply to a grid price query for PriceListPresenter into price items and hands them to
 * the view with the index the request was made for. Decoding uses the presenter's gson field. If
 * the request fails, "success" is false or the JSON is bad, the view gets a null list with the
 * original index and flag.
 */
package com.galtevel.stationmanager.presenter;

import android.util.Log;

import com.galtevel.e.a.a.station.GridPriceModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.my.stationmanager.PriceListView;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PriceListCallback extends CallbackPresenter<PriceListView, GridPriceModelImpl>.StringResponseCallback {
    final PriceListPresenter presenter;
    final int index;
    final boolean flag;

    PriceListCallback(PriceListPresenter listPresenter, int i, boolean hasMoreData) {
        listPresenter.super();
        presenter = listPresenter;
        index = i;
        flag = hasMoreData;
    }

    @Override
    protected void onFailure() {
        presenter.view.showPriceItems(null, index, flag);
    }

    @Override
    protected void onSuccess(Object data, int status) {
        try {
            JSONObject json = new JSONObject(data.toString());
            boolean success = json.getBoolean("success");

            if (success) {
                SafeJson safeJson = new SafeJson(json);

                List<StationManagerRequestBean.PriceItemBean> list = presenter.gson.fromJson(safeJson.optJsonArray("data").toString(), new PriceItemListToken(this).getType());
                // On success the third argument is always true, whatever flag the request carried;
                // only the null-list paths pass the stored flag back.
                presenter.view.showPriceItems(list, index, true);
            } else {
                presenter.view.showPriceItems(null, index, flag);
            }
        } catch (JSONException e) {
            Log.e(PriceListPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showPriceItems(null, index, flag);
        }

    }
}
