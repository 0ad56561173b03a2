/*
 * Fetches the power-flow data and passes the raw response text to view.getFlowData without parsing
 * it; a failure passes null after the app StringCallback's own error handling.
 */
package com.huawei.solarsafe.presenter.homepage;

import com.huawei.solarsafe.model.homepage.FlowModel;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.homepage.station.IFlowView;

import java.util.Map;

import okhttp3.Call;

/**
 * 能量流图：原始 JSON 交给 view.getFlowData，失败时交 null。
 */
public class FlowPresenter extends BasePresenter<IFlowView, FlowModel> {

    public FlowPresenter() {
        setModel(new FlowModel());
    }

    public void getPowerFlowData(Map<String, String> params) {
        model.requestPowerFlow(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A view gone to null by then drops the result.
                if (view != null) {
                    view.getFlowData(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    // A null response also reaches the view as null; anything else is handed over
                    // through toString().
                    view.getFlowData(response == null ? null : response.toString());
                }
            }
        });
    }
}
