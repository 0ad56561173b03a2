/*
 * Fetches one dispatch plan through ScheduleModel and passes it to the view's showPlanDetail,
 * using null for a failure or for a response that is not a DispatchPlanInfo. A CompanyPresenter is
 * created in the constructor, added to subPresenters and exposed as the public helper field.
 */
package com.galtevel.energy.maintenance.dispatch.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.api.maintenance.ScheduleModel;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.devlibrary.presenter.CompanyPresenter;
import com.galtevel.energy.maintenance.dispatch.plan.DispatchPlanDetailView;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;

import java.util.Map;

/**
 * 派工计划详情
 */
public class DispatchPlanPresenter extends CallbackPresenter<DispatchPlanDetailView, ScheduleModel> {

    public CompanyPresenter helper;

    public DispatchPlanPresenter() {
        setModel(new ScheduleModel());
        // Assigns helper and registers the same instance in subPresenters in one step, so both
        // refer to one object.
        subPresenters.add(helper = new CompanyPresenter());
    }

    /**
     * 查询派工计划，结果交给视图显示计划详细信息
     */
    public void queryDispatchPlan(Map<String, String> params) {
        // The request is sent through saveOrUpdateSchedulePlan with the caller's params. The
        // callback is told to parse the response into DispatchPlanInfo.
        model.saveOrUpdateSchedulePlan(params, new DispatchPlanCallback(DispatchPlanInfo.class));
    }

    class DispatchPlanCallback extends CommonEntityCallback {
        DispatchPlanCallback(Class clazz) {
            super(clazz);
        }

        @Override
        protected void onSuccess(BaseEntity baseEntity, int id) {
            // If the parsed entity is any other BaseEntity type, the view gets null, the same
            // value it gets on failure.
            if (baseEntity instanceof DispatchPlanInfo) {
                view.showPlanDetail((DispatchPlanInfo) baseEntity);
            } else {
                view.showPlanDetail(null);
            }
        }

        @Override
        protected void onFailure() {
            view.showPlanDetail(null);
        }
    }
}
