/*
 * Fetches defect counts for the home dashboard: a fresh Gson parses the model's raw string
 * response into a HomeDefectArrayBean, which goes to the view. Failures go only to
 * Utils.handleErrorInfo, so the view gets no call and keeps whatever it showed before.
 */
package com.galtevel.home.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeDefectView;
import com.galtevel.energy.bean.home.HomeDefectArrayBean;

import java.util.Map;

import okhttp3.Call;

public class HomeDefectPresenter extends BasePresenter<HomeDefectView, DashboardModel> {
    public HomeDefectPresenter() {
        setModel(new DashboardModel());
    }

    //缺陷次数
    public void requestDefectArray(Map params) {
        model.getDefectArray(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int id) {
                // The whole response text is mapped onto the bean, and no success check is made
                // here, so the view decides how to treat an unsuccessful result.
                HomeDefectArrayBean homeDefectArrayBean = new Gson().fromJson(response.toString(), HomeDefectArrayBean.class);
                homeDefectArrayBean.getFailedCode();
                if (view != null) {
                    view.showDefectArray(homeDefectArrayBean);
                }

            }
        });
    }
}
