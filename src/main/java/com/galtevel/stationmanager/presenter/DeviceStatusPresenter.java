/*
 * Starts price queries and price updates on GridPriceModelImpl. Each request gets a new callback
 * object that holds this presenter and reports to its PriceAdjustView: a DeviceListCallback for
 * queries and a BooleanCallback for updates.
 */
package com.galtevel.stationmanager.presenter;

import com.galtevel.e.a.a.station.GridPriceModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.my.stationmanager.PriceAdjustView;

import java.util.Map;

public class DeviceStatusPresenter extends CallbackPresenter<PriceAdjustView, GridPriceModelImpl> {

    static final String TAG = "c";

    public DeviceStatusPresenter() {
        setModel(new GridPriceModelImpl());
    }

    /**
     * devices and updateUnknown are not sent with the request; they travel in the callback and
     * come back to the view with the result.
     */
    public void loadDevicesByIds(Map<String, Object> params, int[] devices, boolean updateUnknown) {
        DeviceListCallback callback = new DeviceListCallback(this, devices, updateUnknown);
        model.queryPrice(params, callback);
    }

    public void verifyDevices(Map<String, Object> params) {
        BooleanCallback callback = new BooleanCallback(this);
        model.updatePrice(params, callback);
    }
}
