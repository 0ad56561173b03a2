/*
 * Backs the ticket detail screen with three WorkflowModel requests: loading a task's detail,
 * saving work through saveWorkList, and fetching the vehicle list. Every callback dismisses the
 * view's loading indicator when a view is attached. Typed results go on to the view only after an
 * instanceof check against the bean class the callback was built for.
 */
package com.galtevel.operationjobs.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.workflow.WorkflowModel;
import com.galtevel.energy.maintenance.operationjobs.TicketDetailView;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JobTicketDetailPresenter extends BasePresenter<TicketDetailView, WorkflowModel> {
    public JobTicketDetailPresenter() {
        setModel(new WorkflowModel());
    }
    /**
     * Uses listTaskDetail with string-valued parameters and shows a ListTicketDetailBean reply.
     */
    public void queryTicketDetail(Map<String, String> params) {
        model.listTaskDetail(params, new CommonCallback(ListTicketDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    if (response instanceof ListTicketDetailBean) {
                        view.showTicketDetail((ListTicketDetailBean) response);
                    }
                }
            }
        });
    }

    /**
     * Sends the map through the model's saveWorkList request and reports the reply through
     * onTicketActionSuccess.
     */
    public void queryState(Map<String, Object> params) {
        model.saveWorkList(params, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    // No type check here: whatever BaseEntity the StateBean callback yields is
                    // handed on, so the view must inspect it itself.
                    view.onTicketActionSuccess (response);
                }
            }
        });
    }

    public void queryVehicle() {
        // The vehicle request is sent with an empty map, so no filters are applied.
        Map<String, Object> params = new HashMap<>();
        model.listVehicleInfo(params, new CommonCallback(VehicleBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                    // A null vehicle bean is how the view learns the request failed, so
                    // showTicketVehicle has to accept null.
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
