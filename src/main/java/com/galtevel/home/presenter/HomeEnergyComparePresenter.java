/*
 * Requests energy use over time for two periods and hands the view two maps for comparison. The
 * raw string response is read with org.json. On success, the shared Gson from GsonProvider turns
 * data.last and data.this each into a map of Long keys to Double values, and they are shown as
 * (last, this). An unsuccessful response, a parse failure or a network error all lead to
 * showPowerMaps(null, null), so the view must accept null for both arguments.
 */
package com.galtevel.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeMapView;
import com.galtevel.energy.gson.GsonProvider;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeEnergyComparePresenter extends BasePresenter<HomeMapView, DashboardModel> {

    public HomeEnergyComparePresenter() {
        setModel(new DashboardModel());
    }

    public void requestMonthlyCompare(Map params) {
        model.getEnergyUseByTime(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
                if (view != null) {
                    view.dismissLoading();
                    view.showPowerMaps(null, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response leaves the loading indicator up and the view untouched.
                if (view != null && response != null) {
                    view.dismissLoading();
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        boolean isSuccess = json.getBoolean("success");

                        if (isSuccess) {
                            // Gson converts the JSON object's string keys to Long, so {"1":3.5}
                            // becomes a map with key 1L and value 3.5.
                            Type mapType = new TypeToken<Map<Long, Double>>() {}.getType();
                            Map last = GsonProvider.getGson().fromJson(json.getJSONObject("data").getString("last"), mapType);
                            Map copy = GsonProvider.getGson().fromJson(json.getJSONObject("data").getString("this"), mapType);
                            view.showPowerMaps(last, copy);
                        } else {
                            view.showPowerMaps(null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showPowerMaps(null, null);
                    }
                }
            }
        });
    }


}
