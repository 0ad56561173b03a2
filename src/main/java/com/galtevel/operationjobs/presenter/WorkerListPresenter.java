/*
 * Loads candidate worker lists and submits worker selections for a ticket through WorkflowModel,
 * reporting to TicketWorkerView. Three loaders all end in showWorkerList, so the view sees the
 * same callback whichever source was used: by id via queryUsersWithSrc, by a params map via
 * getOnlineAppUsers, and by key via getTaskUser. submitWorkers sends isDefectFlowNodeUser and
 * forwards its result to onWorkerActionSuccess. Every callback dismisses loading and does nothing
 * further when the view field is null.
 */
package com.galtevel.operationjobs.presenter;

import android.annotation.TargetApi;
import android.os.Build;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.defect.WorkerList;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.maintenance.operationjobs.TicketWorkerView;
import com.galtevel.model.workflow.WorkflowModel;

import java.util.Map;

import okhttp3.Call;

public class WorkerListPresenter extends BasePresenter<TicketWorkerView, WorkflowModel> {
    public WorkerListPresenter() {
        super();
        setModel(new WorkflowModel());
    }

    /**
     * The id goes straight to queryUsersWithSrc. A response that is not a WorkerList only clears
     * loading.
     */
    public void loadWorkerListById(String id) {
        model.queryUsersWithSrc(id, new CommonCallback(WorkerList.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            // @TargetApi only tells lint to accept API 17 calls here; it adds no runtime version
            // check.
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                if (response instanceof WorkerList) {
                    view.showWorkerList((WorkerList) response);
                }
            }
        });
    }

    public void submitWorkers(Map<String, String> params) {
        // Expects a ResultBean but forwards the response without checking its type or success
        // flag, which leaves judging the outcome to the view.
        model.isDefectFlowNodeUser(params, new CommonCallback(ResultBean.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onWorkerActionSuccess(response);
            }
        });
    }

    /**
     * The raw Map is passed unchanged to getOnlineAppUsers. Its handling matches the other
     * loaders.
     */
    public void loadWorkerListByParams(Map params) {
        model.getOnlineAppUsers(params, new CommonCallback(WorkerList.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                if (response instanceof WorkerList) {
                    view.showWorkerList((WorkerList) response);
                }
            }
        });
    }

    public void loadWorkerListByKey(String key) {
        // Same handling as loadWorkerListById; only the model request and its argument differ.
        model.getTaskUser(key, new CommonCallback(WorkerList.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                if (response instanceof WorkerList) {
                    view.showWorkerList((WorkerList) response);
                }
            }
        });
    }
}
