package com.galtevel.stationmanager.presenter;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;

import java.util.List;

// Gson type token for a list of price items
class DevicePriceItemListToken extends TypeToken<List<StationManagerRequestBean.PriceItemBean>> {
    final DeviceListCallback outer;

    DevicePriceItemListToken(DeviceListCallback callback) {
        // Subclassing keeps the element type available at runtime; getType() ignores the stored
        // callback.
        super();
        outer = callback;
    }
}
