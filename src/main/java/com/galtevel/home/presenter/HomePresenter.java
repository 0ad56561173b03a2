/*
 * Loads the home dashboard's alarms, to-do list and station statistics through a DashboardModel
 * and passes them to a HomeTodoView. Every request calls dismissLoading on success and on error
 * whenever a view is present, so a loading state opened by the caller is closed either way. Errors
 * also go to Utils.handleErrorInfo. A response of an unexpected type is dropped without showing
 * data, while loading is still dismissed.
 */
package com.galtevel.home.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.HomeTodoListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeTodoView;

import java.util.Map;

import okhttp3.Call;

public class HomePresenter extends BasePresenter<HomeTodoView, DashboardModel> {
    public HomePresenter() {
        setModel(new DashboardModel());
    }


    /**
     * 功能描述 : 获取告警列表
     */
    public void loadAlarmList(Map map) {
        // The onError path runs the superclass handler, then Utils.handleErrorInfo, then dismisses
        // loading, in that order.
        model.getAlarms(map, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    // The instanceof check guards the cast; any other entity type shows nothing,
                    // but the next line still dismisses loading.
                    if (response instanceof AlarmListBean) {
                        view.showAlarmList((AlarmListBean) response);
                    }
                    view.dismissLoading();
                }
            }
        });
    }

    /**
     * 功能描述 : 主页待办更新
     */
    public void loadTodoList(Map map) {
        // A StringCallback is used here, so the to-do list arrives as raw text and is parsed below
        // rather than by the callback class.
        model.listTodoProcess(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // Gson maps the JSON text onto HomeTodoListBean; this parse runs before the view
                // check, so it happens even with no view attached.
                HomeTodoListBean homeTodoListBean = new Gson().fromJson(response.toString(), HomeTodoListBean.class);
                homeTodoListBean.getFailedCode();
                if (null != view) {
                    view.showTodoList(homeTodoListBean);
                    view.dismissLoading();
                }

            }
        });
    }

    public void requestStationList(Map map){
        // Same error and loading pattern as loadAlarmList, with HomeStationListBean as the
        // expected type.
        model.queryIndexStationList(map, new CommonCallback(HomeStationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    if (response instanceof HomeStationListBean) {
                        view.showStationStatistics((HomeStationListBean) response);
                    }
                    view.dismissLoading();
                }
            }
        });
    }
}
