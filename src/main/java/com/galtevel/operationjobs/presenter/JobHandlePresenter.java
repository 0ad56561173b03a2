/*
 * Fetches work-ticket data through a WorkflowModel and hands the results to a TicketInfoView. Each
 * public method builds or forwards a parameter map and starts one model request. It then reacts in
 * an anonymous callback that runs when the request completes, and checks the view for null there
 * because the view is read at that later time. canHandleProc is the one method that can answer
 * without any request, and the one that parses the raw reply itself instead of relying on a typed
 * callback.
 */
package com.galtevel.operationjobs.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.workflow.WorkflowModel;
import com.galtevel.energy.maintenance.operationjobs.TicketInfoView;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketInfoBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JobHandlePresenter extends BasePresenter<TicketInfoView, WorkflowModel> {

    public JobHandlePresenter() {
        setModel(new WorkflowModel());
    }

    /**
     * Wraps the id under the ticketId key; the callback is built for TicketInfoBean, and only a
     * response of that type reaches showTicketInfoBean.
     */
    public void queryTicketInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ticketId", id);
        model.getTicketById(params, new CommonCallback(TicketInfoBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response instanceof TicketInfoBean) {
                    if (view != null) {
                        view.showTicketInfoBean((TicketInfoBean) response);
                    }
                }
            }
        });
    }

    /**
     * Passes the caller's map unchanged to the model's updateOperationWork request and shows a
     * TicketDetailBean reply; loading is dismissed on both error and response whenever a view is
     * attached.
     */
    public void queryTicketDetail(Map<String, Object> params) {
        model.updateOperationWork(params, new CommonCallback(TicketDetailBean.class) {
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
                    if (response instanceof TicketDetailBean) {
                        view.showTicketDetailInfo((TicketDetailBean) response);
                    }
                }
            }
        });
    }

    /**
     * Answers through view.checkCanHandleProc with one of three kinds of value: the literal "isOp"
     * without contacting the server, the server's message when the reply says success, or the
     * literal "error" otherwise. A failed request only dismisses loading, so the view gets no
     * answer in that case.
     */
    public void canHandleProc(Map<String, String> params, boolean isOp) {
        // When isOp is set no server check is made
        if (isOp) {
            if (view != null) {
                view.checkCanHandleProc("isOp");
            }
        } else {
            model.canHandleDefectProc(params, new LogCallBack() {
                @Override
                protected void onFailed(Exception e) {
                    if (view != null) {
                        view.dismissLoading();
                    }
                }

                @Override
                protected void onSuccess(String msg) {
                    // Gson needs a TypeToken to keep the generic String argument of RetMsg when
                    // deserializing the raw reply text.
                    Type type = new TypeToken<RetMsg<String>>() {}.getType();
                    RetMsg<String> retMsg = new Gson().fromJson(msg, type);
                    if (view != null) {
                        if (retMsg.isSuccess()) {
                            view.checkCanHandleProc(retMsg.getMessage());
                        } else {
                            view.checkCanHandleProc("error");
                        }
                    }
                }
            });
        }
    }
}
