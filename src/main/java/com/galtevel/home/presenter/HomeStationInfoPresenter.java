/*
 * Backs a home power screen with three requests made through one DashboardModel: dashboard summary
 * statistics, the real-time KPI of a station's incoming line, and home page power data. The
 * summary arrives as a raw string and is split by hand into power, water and gas StationInfoBeans.
 * The other two requests use CommonCallback with a bean class and pass the typed result to the
 * view. The view receives showStationInfos with nulls whenever the summary cannot be shown, so it
 * must handle any of the three being null.
 */
package com.galtevel.home.presenter;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomePowerView;
import com.galtevel.energy.bean.home.HomePagePowerBean;
import com.galtevel.energy.bean.home.RealKpiBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeStationInfoPresenter extends BasePresenter<HomePowerView, DashboardModel> {
    public HomeStationInfoPresenter() {
        setModel(new DashboardModel());
    }

    public void requestStationInfo(Map params) {
        model.getDashboardSummaryStatistics(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The check matches the exception's text rather than its type, so a
                // ConnectException named inside another exception's message also triggers the
                // network error toast.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                // Clearing all three panels resets the view after a failed request.
                if (view != null) {
                    view.showStationInfos(null, null, null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    // Loading is dismissed before parsing, so it is hidden even when parsing then
                    // fails.
                    view.dismissLoading();
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        boolean isSuccess = json.getBoolean("success");
                        if (isSuccess) {
                            JSONObject data = json.getJSONObject("data");
                            StationInfoBean PowerBean = null;
                            StationInfoBean gasBean = null;
                            StationInfoBean waterBean = null;
                            // Water and gas are read when either word appears somewhere in the
                            // data text. Each one is read only if its key is present.
                            if (data.toString().contains("gas") || data.toString().contains("water")) {
                                // Both branches read "power" with getJSONObject, so a data object
                                // without it throws JSONException and all three panels are
                                // cleared.
                                PowerBean = GsonProvider.getGson().fromJson(data.getJSONObject("power").toString(), StationInfoBean.class);
                                waterBean = data.has("water") ? GsonProvider.getGson().fromJson(data.getJSONObject("water").toString(), StationInfoBean.class) : null;
                                gasBean = data.has("gas") ? GsonProvider.getGson().fromJson(data.getJSONObject("gas").toString(), StationInfoBean.class) : null;
                                view.showStationInfos(PowerBean, waterBean, gasBean);
                            } else {
                                // Without gas or water text, only the power panel is filled; for
                                // example data {"power":{...}} gives showStationInfos(power, null,
                                // null).
                                PowerBean = GsonProvider.getGson().fromJson(data.getJSONObject("power").toString(), StationInfoBean.class);
                                view.showStationInfos(PowerBean, null, null);
                            }
                        } else {
                            view.showStationInfos(null, null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showStationInfos(null, null, null);
                    }
                }
            }
        });
    }

    /**
     * There is no onError override, so on failure this presenter does nothing to the view.
     */
    public void requestRealKpi(Map params) {
        model.getStationIncomingLineRealKpi(params, new CommonCallback(RealKpiBean.class) {
            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view != null) {
                    RealKpiBean realKpiBean = (RealKpiBean) entity;
                    view.showRealKpi(realKpiBean);
                }
            }
        });
    }

    /**
     * Errors go to Utils.handleErrorInfo; a response reaches the view only when it is a
     * HomePagePowerBean.
     */
    public void requestHomePagePower(Map params) {
        model.getHomePagePowerData(params, new CommonCallback(HomePagePowerBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view != null && entity instanceof HomePagePowerBean) {
                    HomePagePowerBean homePagePowerBean = (HomePagePowerBean) entity;
                    view.showHomePower(homePagePowerBean);
                }
            }
        });
    }

}
