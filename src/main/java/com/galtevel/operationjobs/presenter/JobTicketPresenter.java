/*
 * Serves a ticket view that shows one ticket's detail and the available vehicles, both fetched
 * through a WorkflowModel. Loading is dismissed in every callback when a view is attached. A reply
 * reaches the view only if it matches the bean class its callback was created with.
 */
package com.galtevel.operationjobs.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.workflow.WorkflowModel;
import com.galtevel.energy.maintenance.operationjobs.TicketVehicleView;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JobTicketPresenter extends BasePresenter<TicketVehicleView, WorkflowModel> {
    public JobTicketPresenter() {
        setModel(new WorkflowModel());
    }

    /**
     * Looks up the ticket with the caller's map via getTicketByTicketId and shows a
     * TicketDetailBean reply with showTicketInfo.
     */
    public void queryTicketDetail(Map<String, Object> params) {
        model.getTicketByTicketId(params, new CommonCallback(TicketDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // Loading is dismissed before the type check, so a reply of an unexpected type
                // ends loading without showing anything.
                if (view != null) {
                    view.dismissLoading();
                    if (response instanceof TicketDetailBean) {
                        view.showTicketInfo((TicketDetailBean) response);
                    }
                }
            }
        });
    }

    public void queryVehicle() {
        // An empty map is sent, so the vehicle request carries no filters.
        Map<String, Object> params = new HashMap<>();
        model.listVehicleInfo(params, new CommonCallback(VehicleBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                    // On failure the view still gets a showTicketVehicle call, with null, so it
                    // must handle a null bean.
                    view.showTicketVehicle(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    if (response instanceof VehicleBean) {
                        view.showTicketVehicle((VehicleBean) response);
                    }
                }
            }
        });

    }
}
