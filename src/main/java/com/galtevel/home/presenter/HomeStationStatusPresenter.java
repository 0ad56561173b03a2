/*
 * Requests counts of stations by running status and shows them on the home screen. A new Gson
 * parses the raw string response into a HomeCountStationStatusBean, which goes to the view without
 * a success check. Network errors go only to Utils.handleErrorInfo and leave the view as it was.
 */
package com.galtevel.home.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeStationStatusView;
import com.galtevel.energy.bean.home.HomeCountStationStatusBean;

import java.util.Map;

import okhttp3.Call;

public class HomeStationStatusPresenter extends BasePresenter<HomeStationStatusView, DashboardModel> {

    public HomeStationStatusPresenter() {
        setModel(new DashboardModel());
    }

    //电站运行状况
    public void requestStationStatus(Map params) {
        model.countStationStatus(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int id) {
                // Parsing comes before the view check, so the response is parsed even when no view
                // is attached.
                HomeCountStationStatusBean homeCountStationStatusBean = new Gson().fromJson(response.toString(), HomeCountStationStatusBean.class);
                homeCountStationStatusBean.getFailedCode();
                if (view != null) {
                    view.showStationStatus(homeCountStationStatusBean);
                }
            }
        });
    }
}
