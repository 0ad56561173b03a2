/*
 * Requests grid price items and passes the caller's index and scroll flag to a PriceListCallback,
 * which reports the parsed items to the PriceListView.
 */
package com.galtevel.stationmanager.presenter;

import com.galtevel.e.a.a.station.GridPriceModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.my.stationmanager.PriceListView;

import java.util.Map;

public class PriceListPresenter extends CallbackPresenter<PriceListView, GridPriceModelImpl> {

    static final String TAG = "b";

    public PriceListPresenter() {
        setModel(new GridPriceModelImpl());
    }

    public void loadPriceItems(Map<String, String> params, int index, boolean scroll) {
        PriceListCallback callback = new PriceListCallback(this, index, scroll);
        model.queryGridPrice(params, callback);
    }
}
