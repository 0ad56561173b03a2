/*
 * Loads four sets of dashboard figures through DashboardModel. These are yesterday's and today's
 * load curves, a day and month load summary, last and this period usage by time, and a usage
 * distribution. Each method sends one request, and its callback checks the reply's "success" flag
 * before mapping "data" with the shared GsonProvider Gson. Each failure path (a network error, a
 * false flag or a JSONException) sends the view an empty result of the same shape, nulls or "0.00"
 * text. Only loadEnergyAnalysis also calls dismissLoading.
 */
package com.galtevel.energymanage.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.bean.home.EnergyAnalysisBean;
import com.galtevel.energymanage.bean.home.EnergyLoadBean;
import com.galtevel.energymanage.model.analysis.DashboardModel;
import com.galtevel.energymanage.home.view.EnergyLoadView;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EnergyLoadPresenter extends BasePresenter<EnergyLoadView, DashboardModel> {
    /**
     * A single Gson, taken from GsonProvider once in the constructor and reused by every callback
     * below.
     */
    private Gson energyGson;

    public EnergyLoadPresenter() {
        energyGson = GsonProvider.getGson();
        setModel(new DashboardModel());
    }

    /**
     * Fetches the active power curve and shows today's and yesterday's values together.
     */
    public void loadDailyLoad(Map param) {
        model.getActivePowerCurve(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view != null){
                    view.showLoadComparison(null,null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // "yesterday" and "today" are read from "data" with getString, and
                            // Gson parses that text as lists of EnergyLoadBean. A missing key
                            // throws JSONException, and then both curves become null.
                            List<EnergyLoadBean> yesValue = energyGson.fromJson(jsonObject.getJSONObject("data").getString("yesterday"), new TypeToken<List<EnergyLoadBean>>() {
                            }.getType());
                            List<EnergyLoadBean> todayValue = energyGson.fromJson(jsonObject.getJSONObject("data").getString("today"), new TypeToken<List<EnergyLoadBean>>() {
                            }.getType());
                            // The arguments go today first and yesterday second, the reverse of
                            // the order in which they were parsed.
                            view.showLoadComparison(todayValue, yesValue);
                        } else {
                            view.showLoadComparison(null,null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showLoadComparison(null,null);
                    }
                }
            }
        });
    }


    /**
     * Fetches real-time active power figures and shows them as text produced by formatDouble with
     * 2.
     */
    public void loadLoadSummary(Map param) {
        model.getActivePowerRealMap(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view !=null){
                    // Every failure path shows the literal "0.00" for both figures.
                    view.showCompareText("0.00","0.00");
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if(view != null && response!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if(success){
                            double dayLoad = jsonObject.getJSONObject("data").getDouble("dayLoad");
                            // The second figure comes from the "monthMaxLoad" key. getDouble
                            // throws JSONException if either key is missing or not a number, and
                            // that resets both texts.
                            double monthLoad =  jsonObject.getJSONObject("data").getDouble("monthMaxLoad");
                            view.showCompareText(EMCommonUtils.formatDouble(dayLoad,2),EMCommonUtils.formatDouble(monthLoad,2));
                        }else{
                            view.showCompareText("0.00","0.00");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showCompareText("0.00","0.00");
                    }
                }
            }
        });
    }


    /**
     * Fetches energy use by time for a last period and a this period and shows both as maps.
     */
    public void loadLoadComparison(Map param) {
        model.getEnergyUseByTime(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view != null){
                    // Two null maps are the empty result for this request.
                    view.showLoadValues(null,null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if(view != null && response!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if(success){
                            // Gson turns the string keys of each JSON object into Long keys, so
                            // {"1000": 5.5} gives the entry 1000L → 5.5. "last" becomes the first
                            // argument to the view and "this" the second.
                            Map<Long,Double> lastMap = energyGson.fromJson(jsonObject.getJSONObject("data").getString("last"), new TypeToken<Map<Long,Double>>() {
                            }.getType());
                            Map<Long,Double> thisMap = energyGson.fromJson(jsonObject.getJSONObject("data").getString("this"), new TypeToken<Map<Long,Double>>() {
                            }.getType());
                            view.showLoadValues(lastMap,thisMap);
                        }else{
                            view.showLoadValues(null,null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showLoadValues(null,null);
                    }
                }
            }
        });
    }

    /**
     * Fetches the usage distribution as one EnergyAnalysisBean. Unlike the other loaders here, it
     * also tells the view to dismiss loading.
     */
    public void loadEnergyAnalysis(Map param){
        model.getEnergyUseDistribution(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view != null){
                    // Loading is dismissed before the null result is shown, on every network
                    // error.
                    view.dismissLoading();
                    view.showEnergyAnalysis(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if(view != null && response!=null){
                    // Loading is dismissed before parsing, so a success, a false flag and a JSON
                    // error all close it. A null response skips this block and leaves loading as
                    // it is.
                    view.dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if(success){
                            // The class form of fromJson is enough here because the bean is not a
                            // generic type.
                            EnergyAnalysisBean bean = energyGson.fromJson(jsonObject.getJSONObject("data").toString(),EnergyAnalysisBean.class);
                            view.showEnergyAnalysis(bean);
                        }else{
                            view.showEnergyAnalysis(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showEnergyAnalysis(null);
                    }
                }
            }
        });
    }
}
