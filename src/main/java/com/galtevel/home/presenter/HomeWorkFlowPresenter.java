/*
 * Requests the workflow count for the home screen. A new Gson parses the raw string response into
 * a HomeGetWorkFlowBean, which goes to the view without a success check. Errors go only to
 * Utils.handleErrorInfo and leave the view unchanged.
 */
package com.galtevel.home.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeWorkFlowView;
import com.galtevel.energy.bean.home.HomeGetWorkFlowBean;

import java.util.Map;

import okhttp3.Call;

public class HomeWorkFlowPresenter extends BasePresenter<HomeWorkFlowView, DashboardModel> {

    public HomeWorkFlowPresenter() {
        setModel(new DashboardModel());
    }

    //工作流数目
    public void requestWorkFlow(Map params) {
        model.getWorkflowCount(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int id) {
                // Parsing runs even when no view is attached, since the null check comes
                // afterwards.
                HomeGetWorkFlowBean homeGetWorkFlowBean = new Gson().fromJson(response.toString(), HomeGetWorkFlowBean.class);
                homeGetWorkFlowBean.getFailedCode();
                if (view != null) {
                    view.showWorkFlow(homeGetWorkFlowBean);
                }

            }
        });
    }
}
