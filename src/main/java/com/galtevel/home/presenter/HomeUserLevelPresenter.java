/*
 * Fetches the user level map for the home screen and parses the raw string response with Gson into
 * a HomeGetUserLevMapBean. The view gets the bean only when it reports success and null otherwise,
 * so it must handle a null argument.
 */
package com.galtevel.home.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeUserLevView;
import com.galtevel.energy.bean.home.HomeGetUserLevMapBean;

import java.util.Map;

import okhttp3.Call;

public class HomeUserLevelPresenter extends BasePresenter<HomeUserLevView, DashboardModel> {
    public HomeUserLevelPresenter() {
        setModel(new DashboardModel());
    }

    //用户等级
    public void requestUserLevelMap(Map params) {
        model.getUserLevelMap(params, new StringCallback() {
            // Unlike the other presenters here, onError does not call super.onError; the error
            // goes only to Utils.handleErrorInfo and the view is not updated.
            @Override
            public void onError(Call call, Exception e, int id) {
                Utils.handleErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int id) {
                HomeGetUserLevMapBean homeGetUserLevMapBean = new Gson().fromJson(response.toString(), HomeGetUserLevMapBean.class);
                homeGetUserLevMapBean.getFailedCode();
                // Both branches call the same view method, so success and failure differ only in
                // whether the argument is null.
                if (homeGetUserLevMapBean.isSuccess()) {
                    if (view != null) {
                        view.showUserLevMap(homeGetUserLevMapBean);
                    }
                } else {
                    if (view != null) {
                        view.showUserLevMap(null);
                    }
                }

            }
        });
    }
}
