/*
 * Loads and saves a dispatch plan through ScheduleModel, and forwards company queries to a private
 * CompanyPresenter subclass. Both plan calls return early when no view is attached, show a loading
 * indicator, and dismiss it once the raw response reaches parseNetworkResponse. They then report
 * the parsed DispatchPlanInfo to onPlanLoaded or onPlanSaved, or null on error. onViewAttached and
 * onViewDetached pass the view lifecycle on to the helper, so company results are tied to the same
 * view as this presenter.
 */
package com.galtevel.energy.maintenance.dispatch.presenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.maintenance.ScheduleModel;
import com.galtevel.devlibrary.presenter.CompanyPresenter;
import com.galtevel.energy.maintenance.dispatch.plan.DispatchPlanEditView;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 派工计划
 */
public class DispatchPlanQueryPresenter extends BasePresenter<DispatchPlanEditView, ScheduleModel> {

    private Gson gson = GsonProvider.getGson();

    /**
     * Helper that serves queryCompanies. It receives this presenter's view in onViewAttached and
     * is detached in onViewDetached.
     */
    private PlanHelper stationHelper;

    public DispatchPlanQueryPresenter() {
        setModel(new ScheduleModel());
        stationHelper = new PlanHelper();
    }

    @Override
    public void onViewAttached(DispatchPlanEditView iView) {
        super.onViewAttached(iView);
        // Passes the view field rather than iView, after the base class has handled the attach.
        stationHelper.onViewAttached(view);
    }

    public void loadDispatchPlan(Map<String, String> params) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getSchedulePlan(params, new CommonCallback(DispatchPlanInfo.class) {

            @Override
            public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
                // The loading indicator is dismissed as soon as a response arrives, before
                // parsing. The view check is repeated because it may be null by then.
                if (view != null) view.dismissLoading();
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // Goes through getSchedulePlan, and the result is delivered to onPlanLoaded. A
                // response of any other type makes no view call.
                if (response instanceof DispatchPlanInfo && view != null) {
                    view.onPlanLoaded((DispatchPlanInfo) response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only errors whose text contains java.net.ConnectException show a toast. For
                // example, a java.net.SocketTimeoutException does not match, so it only reports
                // null.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                // Null tells the view that loading failed.
                if (view != null) view.onPlanLoaded(null);
            }
        });
    }

    /**
     * Company results are handled entirely by the helper, not by this presenter's callbacks.
     */
    public void queryCompanies(Map<String, String> params) {
        stationHelper.queryCompanies(params);

    }

    /**
     * Saves through updateSchedulePlan, with the same guard, loading and error steps as
     * loadDispatchPlan. The outcome goes to onPlanSaved instead.
     */
    public void saveDispatchPlan(Map<String, String> params) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.updateSchedulePlan(params, new CommonCallback(DispatchPlanInfo.class) {
            @Override
            public BaseEntity parseNetworkResponse(Response response, int id)
                    throws Exception {
                if (view != null) view.dismissLoading();
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A response of another type makes no view call, so the view is left with loading
                // dismissed and no result.
                if (response instanceof DispatchPlanInfo && view != null) {
                    view.onPlanSaved((DispatchPlanInfo) response);
                }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                // Null tells the view that saving failed.
                if (view != null) view.onPlanSaved(null);
            }

        });
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        stationHelper.onViewDetached();
    }

    /**
     * Adds nothing to CompanyPresenter; it exists only to give this presenter its own helper
     * instance.
     */
    private class PlanHelper extends CompanyPresenter {

    }

}
