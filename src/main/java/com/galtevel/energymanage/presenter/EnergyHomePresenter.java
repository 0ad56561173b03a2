/*
 * Feeds StationInfoView through four independent requests on DashboardSummaryModel: the station
 * total, saving suggestions, per-utility summary statistics and a yearly value series. Three of
 * them use a raw StringCallback and read fields from a JSON envelope holding a boolean "success"
 * and a "data" object; suggestions use a typed CommonCallback. Each error path calls the base
 * onError first and shows a network toast only for connection failures. It then gives the view a
 * neutral value, 0 or nulls. The Gson instance taken in the constructor is shared by all the
 * string callbacks.
 */
package com.galtevel.energymanage.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.energymanage.bean.home.SuggestionListBean;
import com.galtevel.energymanage.model.analysis.DashboardSummaryModel;
import com.galtevel.energymanage.home.view.StationInfoView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EnergyHomePresenter extends BasePresenter<StationInfoView, DashboardSummaryModel> {
    /**
     * Obtained from GsonProvider once per presenter and reused to turn JSON fragments into
     * StationInfoBean objects or a float list.
     */
    private Gson gson;
    public EnergyHomePresenter() {
        gson = GsonProvider.getGson();
        setModel(new DashboardSummaryModel());
    }

    public void fetchStationTotal(Map map){
        model.getRealTableData(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This is a text match on the exception's string form, which starts with its class
                // name. Only connection failures, or exceptions whose text names that class, raise
                // the toast; other errors go straight to the reset below.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.setStationCount(0);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response returns without touching the view, unlike a failed or unparsable
                // one, which resets the count to 0.
                if (view == null || response == null) {
                    return;
                }
                try {
                    JSONObject responseJson = new JSONObject(response.toString());
                    // getBoolean throws JSONException when "success" is missing or not
                    // boolean-like, so that case also ends in the catch and shows 0.
                    if(responseJson.getBoolean("success")){
                        JSONObject data = responseJson.getJSONObject("data");
                        // For a body such as {"success":true,"data":{"total":12}} the view
                        // receives 12. A missing or non-numeric total throws and leads to 0.
                        int integer = data.getInt("total");
                        view.setStationCount(integer);
                    } else {
                        view.setStationCount(0);
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                    view.setStationCount(0);
                }
            }
        });
    }

    public void fetchSuggestions(Map map) {
        // The bean class given to the callback must match the cast in onResponse.
        model.queryEnergyConservationSuggestion(map, new CommonCallback(SuggestionListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showSuggestionList(null);
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                // A null entity is ignored, so the view keeps its current list instead of
                // receiving null as it does on the error path.
                if (view != null && baseEntity != null) {
                    view.showSuggestionList((SuggestionListBean) baseEntity);
                }
            }
        });
    }

    public void fetchStationInfo(Map map){
        model.getDashboardSummaryStatistics(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null) {
                    view.showStationInfo(null, null, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view == null || response == null) {
                    return;
                }
                try {
                    JSONObject responseJson = new JSONObject(response.toString());
                    // This uses the same envelope as the station total. Any JSON failure,
                    // including a missing "data" or "power" object, ends in the catch with three
                    // nulls.
                    if (responseJson.getBoolean("success")) {
                        JSONObject data = responseJson.getJSONObject("data");
                        String dataJson = data.toString();
                        // Water and gas info are parsed only when the data contains both
                        if (dataJson.contains("gas") && dataJson.contains("water")) {
                            StationInfoBean powerBean = gson.fromJson(data.getJSONObject("power").toString(), StationInfoBean.class);
                            StationInfoBean waterBean = gson.fromJson(data.getJSONObject("water").toString(), StationInfoBean.class);
                            StationInfoBean gasBean = gson.fromJson(data.getJSONObject("gas").toString(), StationInfoBean.class);
                            view.showStationInfo(powerBean, waterBean, gasBean);
                        } else {
                            // In the power-only case, data like {"power":{...}} yields the power
                            // bean, with water and gas passed as null.
                            StationInfoBean powerBean = gson.fromJson(data.getJSONObject("power").toString(), StationInfoBean.class);
                            view.showStationInfo(powerBean, null, null);
                        }
                    } else {
                        view.showStationInfo(null, null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showStationInfo(null, null, null);
                }
            }
        });
    }

    public void fetchYearlyValues(Map map) {
        model.getEnergyUsePlanning(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showSuggestionScores(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view == null || response == null) {
                    return;
                }
                try {
                    JSONObject responseJson = new JSONObject(response.toString());
                    if (responseJson.getBoolean("success")) {
                        JSONObject data = responseJson.getJSONObject("data");
                        // The "year" array is read as floats, so [1.5, 2] arrives as [1.5f, 2.0f].
                        // A missing array throws JSONException and the view gets null.
                        List<Float> floatList = gson.fromJson(data.getJSONArray("year").toString(),
                                new TypeToken<List<Float>>() {}.getType());
                        view.showSuggestionScores(floatList);
                    } else {
                        view.showSuggestionScores(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showSuggestionScores(null);
                }
            }
        });
    }


}
