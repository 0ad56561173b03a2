/*
 * Loads demand tracking chart data, power ledger and requirement lists for a station screen, and
 * submits requirement changes, all through a DashboardModel created in the constructor. Each
 * request method passes one model call a CommonCallback built with the expected bean class. On a
 * response the callback dismisses the loading indicator and forwards the result to the attached
 * view; on an error it runs the base handling and then dismisses loading. Every callback first
 * checks the inherited view field for null, so a reply that arrives after the view is gone is
 * dropped without touching the UI.
 */
package com.galtevel.home.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeStationDetailView;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.bean.home.station.DemandTrackDetailBean;
import com.galtevel.energy.bean.home.station.RequirementBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DemandTrackPresenter extends BasePresenter<HomeStationDetailView, DashboardModel> {

    /**
     * The model is set here so the inherited model field is non-null before any request method
     * runs.
     */
    public DemandTrackPresenter() {
        setModel(new DashboardModel());
    }
    /**
     * The map goes to the model unchanged, so the caller builds every request parameter.
     */
    public void requestDemandTrackDetail(Map<String, Object> map) {
        model.getHTrackingChart(map, new CommonCallback(DemandTrackDetailBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // Because of the type check, a response of another BaseEntity type still dismisses
                // loading but shows nothing.
                if (entity instanceof DemandTrackDetailBean) {
                    view.showDemandTrack((DemandTrackDetailBean) entity);
                }
            }
        });
    }
    /**
     * Sends a requirement change. Unlike the other methods, the result goes to showEntityData
     * whatever its BaseEntity type, so the view must inspect it itself.
     */
    public void requestState(Map<String, Object> map) {
        model.modifyRequirement(map, new CommonCallback(StateBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.showEntityData(entity);
            }
        });
    }
    /**
     * Only the station code is sent, under the key "stationCode"; for example "S01" yields the
     * parameter map {stationCode=S01}.
     */
    public void requestPowerLedger(String stationCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("stationCode", stationCode);
        model.queryPowerLedgerInfo(param, new CommonCallback(StationPowerLedgerListBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                if (entity instanceof StationPowerLedgerListBean) {
                    view.showStationPowerLedger((StationPowerLedgerListBean) entity);
                }
            }
        });
    }
    /**
     * Follows the same flow as requestDemandTrackDetail, but the view receives a RequirementBean
     * through showRequirement.
     */
    public void requestRequirement(Map<String, Object> map) {
        model.appQueryRequirement(map, new CommonCallback(RequirementBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                if (entity instanceof RequirementBean) {
                    view.showRequirement((RequirementBean) entity);
                }
            }
        });
    }



}
