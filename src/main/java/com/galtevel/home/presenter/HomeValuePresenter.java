/*
 * Fills the home banner with three kinds of data: indicator values for a list of function codes
 * given by the caller, a panel power bean from the real-time KPI call, and a single peak power
 * number. The indicator and peak requests parse raw string responses with org.json. On failure
 * they substitute defaults rather than leave the view empty: "0" for every requested code with the
 * success flag set to true, or false with 0.0 for peak power. The panel power request uses
 * CommonCallback and shows only a BannerPanelPowerBean.
 */
package com.galtevel.home.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeBannerView;
import com.galtevel.energy.bean.home.BannerPanelPowerBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeValuePresenter extends BasePresenter<HomeBannerView, DashboardModel> {

    public HomeValuePresenter() {
        setModel(new DashboardModel());
    }

    /**
     * functionCode decides both which keys are read from data and the order of the map the view
     * receives.
     */
    public void requestStationValues(Map params, String[] functionCode) {
        model.getIndicatorDashboard(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // For example, codes {"a","b"} give {a=0, b=0} in that order, because
                    // LinkedHashMap keeps insertion order.
                    LinkedHashMap<String, String> values = new LinkedHashMap<>();
                    for (String key : functionCode) {
                        values.put(key, "0");
                    }
                    view.showBannerData(true, values);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        boolean isSuccess = json.getBoolean("success");
                        // getJSONObject throws JSONException when data is absent, which leads to
                        // the zero-filled fallback below.
                        JSONObject data = json.getJSONObject("data");
                        if (view != null && data != null) {
                            LinkedHashMap<String, String> values = new LinkedHashMap<>();
                            // Each code must be a key of data whose value is an object holding
                            // "value"; if even one is missing, the exception replaces the whole
                            // result with zeros.
                            for (String key : functionCode) {
                                JSONObject jsonObject = data.getJSONObject(key);
                                Object value = jsonObject.get("value");
                                if (value == null) {
                                    values.put(key, null);
                                } else {
                                    values.put(key, String.valueOf(value));
                                }
                            }
                            // The server's success flag is passed through as is, so values can
                            // reach the view together with a false flag.
                            view.showBannerData(isSuccess, values);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (view != null) {
                            LinkedHashMap<String, String> values = new LinkedHashMap<>();
                            for (String key : functionCode) {
                                values.put(key, "0");
                            }
                            view.showBannerData(true, values);
                        }
                    }
                }
            }
        });
    }

    /**
     * On failure only the base error handling runs, and the view is not updated.
     */
    public void requestBannerPanelPower(Map params) {
        model.getRealKpi(params, new CommonCallback(BannerPanelPowerBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view != null && entity instanceof BannerPanelPowerBean) {
                    BannerPanelPowerBean panelPowerBean = (BannerPanelPowerBean) entity;
                    view.showBannerPanelPower(panelPowerBean);
                }
            }
        });
    }


    /**
     * Reads one number from data; a missing or non-numeric data throws, and the view then gets
     * false and 0.0.
     */
    public void requestPowerValue(Map params) {
        model.getPeakKpi(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showPanelPower(false, 0.0);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response produces no call to the view.
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        boolean isSuccess = json.getBoolean("success");
                        double data = json.getDouble("data");
                        if (view != null) {
                            view.showPanelPower(isSuccess, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (view != null) {
                            view.showPanelPower(false, 0.0);
                        }
                    }
                }
            }
        });
    }

}
