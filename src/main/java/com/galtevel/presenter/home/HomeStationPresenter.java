/*
 * Fetches station data for the home and map screens through StationModel and routes each result to
 * one view method. The two station list calls share one model request and differ only in the bean
 * class they parse into and the view method they feed. The map station, alarm and assignee checks
 * share MapResultCallback, so getStationMapListData receives beans of three types and must tell
 * them apart. The patrol map arrives as a raw string and is parsed here with Gson.
 */
package com.galtevel.presenter.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.query.StationModel;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationMapListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.view.home.StationListView;
import com.obsatro.baselibrary.bean.common.ResultTBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页/运维地图的电站数据：电站列表、地图电站、巡检地图、电站告警、指派人员校验。
 * 地图电站、电站告警和指派校验的结果都交给 getStationMapListData，由界面按类型区分；失败时交 null。
 */
public class HomeStationPresenter extends BasePresenter<StationListView, StationModel> {

    /**
     * Installs the StationModel that every request below calls through the inherited model field.
     */
    public HomeStationPresenter() {
        setModel(new StationModel());
    }

    // 电站列表（首页统计样式），结果交 showHomeStations
    public void loadHomeStationList(Map<String, String> params) {
        model.requestStationList(params, new CommonCallback(HomeStationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // The dialog is closed before null is shown, matching the success path.
                    view.dismissLoading();
                    view.showHomeStations(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    // A response of another type is shown as null, like a failure.
                    view.showHomeStations(response instanceof HomeStationListBean ? (HomeStationListBean) response : null);
                }
            }
        });
    }

    // 电站列表，结果交 showStations
    public void requestStationList(Map<String, String> params) {
        model.requestStationList(params, new CommonCallback(StationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showStations(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    // Unlike loadHomeStationList, neither path here touches the loading dialog.
                    view.showStations(response instanceof StationListBean ? (StationListBean) response : null);
                }
            }
        });
    }

    // 地图上的电站，params 为 null 时查全部
    public void requestStationMapList(Map<String, String> params) {
        // The substitute map means the model never receives null.
        model.getStationMapList(params == null ? new HashMap<String, String>() : params, new MapResultCallback(StationMapListBean.class));
    }

    // 某电站的告警
    public void loadAlarmStationMap(Map<String, String> params) {
        model.getAlarms(params, new MapResultCallback(AlarmListBean.class));
    }

    // 所选人员是否可被指派（缺陷流程节点用户）
    public void loadStationMapResult(Map<String, String> params) {
        // The ResultBean reaches getStationMapListData like the other two, so the view must tell
        // it apart by type.
        model.isDefectFlowNodeUser(params, new MapResultCallback(ResultBean.class));
    }

    // 巡检地图：电站、人员及电站健康状态
    public void loadPatrolMap() {
        model.listUserDomainOmInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // With no view attached, the body is not parsed at all.
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                try {
                    // The TypeToken keeps the generic PatrolMapInfoBig type; Gson returns null for
                    // an empty body, and then nothing is shown.
                    ResultTBean<PatrolMapInfoBig> result = new Gson().fromJson(response.toString(),
                            new TypeToken<ResultTBean<PatrolMapInfoBig>>() {
                            }.getType());
                    if (result != null) {
                        view.showPatrolMap(result);
                    }
                } catch (com.google.gson.JsonSyntaxException e) {
                    // Only a malformed body is caught; it is logged, and the dialog is already
                    // closed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An inner class, not static, so it reads the presenter's current view when the response
     * arrives.
     */
    private class MapResultCallback extends CommonCallback {
        MapResultCallback(Class<? extends BaseEntity> clazz) {
            super(clazz);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            if (view != null) {
                // Failures of all three requests reach the view as the same null.
                view.getStationMapListData(null);
            }
        }

        @Override
        public void onResponse(BaseEntity response, int id) {
            if (view != null) {
                view.getStationMapListData(response);
            }
        }
    }
}
