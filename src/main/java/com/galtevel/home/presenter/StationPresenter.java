/*
 * Serves a station screen through a DashboardModel and a HomeSuggestionView, covering the yearly
 * plan, weather, ledger and saving suggestions. queryPowerCount, fetchData and fetchSummary pass
 * the caller's Callback straight to the model, so their results bypass the view.
 * loadWeatherAllInfo and getWeatherData use the same getWeather call but bind WeatherAllInfo or
 * StationWeatherInfo, and both hand the bean, or null on failure, to showSuggestionEntity. The
 * other view-bound methods also send the view null or false values on failure rather than skipping
 * it, except loadPowerLedger, which only dismisses loading.
 */
package com.galtevel.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.bean.station.kpi.StationWeatherInfo;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energymanage.bean.home.SuggestionListBean;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeSuggestionView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationPresenter extends BasePresenter<HomeSuggestionView, DashboardModel> {
    public StationPresenter() {
        setModel(new DashboardModel());
    }

    /**
     * 电站年规划查询
     *
     * @param map
     */
    public void loadYearPower(Map map) {
        model.getEnergyUsePlanning(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only connection failures produce a toast, found by matching the exception's
                // text; other errors skip the toast but still reach the view as null.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showFloatValues(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response or a missing view makes this a no-op, so the view gets no call
                // at all.
                if (view != null && response != null) {
                    try {
                        JSONObject objResponse = new JSONObject(response.toString());
                        // A missing or non-boolean "success" throws JSONException, which the catch
                        // below turns into a null result.
                        boolean success = objResponse.getBoolean("success");
                        List<Float> dayPowers;
                        if (success) {
                            // The expected shape is {"success":true,"data":{"year":[...]}}; for
                            // example, a year array of [1.5, 2.0] becomes a two-element
                            // List<Float>. A missing "data" or "year" throws JSONException.
                            JSONArray value = objResponse.getJSONObject("data").getJSONArray("year");
                            // The TypeToken carries the generic List<Float> type to Gson, which a
                            // plain class literal cannot express.
                            dayPowers = (List<Float>) GsonUtils.fromJson(value.toString(), new TypeToken<List<Float>>() {
                            }.getType());
                            view.showFloatValues(dayPowers);

                        } else {
                            view.showFloatValues(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Any JSON shape error ends like a failed request: the view receives null.
                        view.showFloatValues(null);
                    }
                }
            }
        });
    }

    /**
     * 查询电站电量统计
     *
     * @param map
     */
    public void queryPowerCount(Map<String, String> map, Callback strCallback) {
        // The caller's callback receives the result directly; the view is not involved.
        model.requestPowerCount(map, strCallback);
    }

    /**
     * 获取电站天气
     *
     * @param map
     */
    public void loadWeatherAllInfo(Map<String, String> map) {
        model.getWeather(map, new CommonCallback(WeatherAllInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike most handlers here, the superclass onError is not called; the view just
                // receives null.
                if (view != null) {
                    view.showSuggestionEntity(null);
                }
            }

            @Override
            public void onResponse(BaseEntity bean, int id) {
                if (view != null) {
                    view.showSuggestionEntity(bean);
                }
            }
        });
    }

    //曲线查询的方法
    public void fetchData(Map<String, Object> params, Callback callback) {
        model.getPowerLineChart(params, callback);
    }

    //查询kpi的方法
    public void fetchSummary(Map<String, Object> params, Callback callback) {
        model.listKpiChart(params, callback);
    }

    /**
     * description :获取台账信息
     *
     * @param stationCode
     *
     */
    public void loadPowerLedger(String stationCode) {
        // The request map holds only the "stationCode" key built from the argument.
        Map<String, Object> map = new HashMap<>();
        map.put("stationCode", stationCode);
        model.queryPowerLedgerInfo(map, new CommonCallback(StationPowerLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Loading is dismissed on both paths, and on success before the type check, so a
                // response of an unexpected type still closes loading.
                if (null == view) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null == view) return;
                view.dismissLoading();
                if (response instanceof StationPowerLedgerListBean) {
                    view.showStationPowerLedger((StationPowerLedgerListBean) response);
                }
            }
        });
    }


    /**
     * 获取电站天气
     *
     * @param map
     */
    public void getWeatherData(Map<String, String> map) {
        // Same request as loadWeatherAllInfo, but the response is bound to StationWeatherInfo.
        model.getWeather(map, new CommonCallback(StationWeatherInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.showSuggestionEntity(null);
                }
            }

            @Override
            public void onResponse(BaseEntity bean, int id) {
                if (view != null) {
                    view.showSuggestionEntity(bean);
                }
            }
        });
    }

    /**
     * 功能描述 : 获取建议列表
     */
    public void loadSuggestions(Map map) {
        model.queryEnergyConservationSuggestion(map, new CommonCallback(SuggestionListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
                if (null != view) {
                    // Failure is reported as (false, null) and success as (true, bean); a response
                    // of another type triggers neither call, only dismissLoading.
                    view.showSuggestions(false, null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    if (response instanceof SuggestionListBean) {
                        view.showSuggestions(true, (SuggestionListBean) response);
                    }
                    view.dismissLoading();
                }
            }
        });
    }
}
