/*
 * Runs two Google place lookups through GoogleApiModel and delivers Gson-parsed results to the
 * view. Each method builds its own anonymous StringCallback. On error it calls queryError, and on
 * response it parses the JSON body into a bean and passes it on, in both cases only while a view
 * is attached.
 */
package com.huawei.solarsafe.presenter.stationmanagement;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.bean.stationmagagement.GoogleAddress;
import com.huawei.solarsafe.bean.stationmagagement.GoogleSearchTextResult;
import com.huawei.solarsafe.model.stationmanagement.GoogleApiModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.stationmanagement.IGoogleApiView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class GoogleApiPresenter extends BasePresenter<IGoogleApiView,GoogleApiModel> {

    public GoogleApiPresenter() {
        setModel(new GoogleApiModel());
    }

    /**
     * Text search: the params go to the model unchanged and the reply is parsed as
     * GoogleSearchTextResult.
     */
    public void findPlaceFromText(Map<String, String> params){
        model.findPlaceFromText(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.queryError();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing runs before the view check, so the body is parsed even if the view has
                // already detached.
                GoogleSearchTextResult result = GsonUtils.fromJson(response,GoogleSearchTextResult.class);
                if (view != null) {
                    view.findPlaceFromTextSuccess(result);
                }
            }
        });
    }

    /**
     * Geocoding counterpart of findPlaceFromText, which parses the reply as GoogleAddress.
     */
    public void geocodeAddress(Map<String, String> params){
        model.geocodeAddress(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.queryError();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                GoogleAddress result = GsonUtils.fromJson(response,GoogleAddress.class);

                if (view != null) {
                    view.geocodeAddressSuccess(result);
                }
            }
        });
    }


}
