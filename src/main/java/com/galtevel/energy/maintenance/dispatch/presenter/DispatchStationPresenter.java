/*
 * Runs three ScheduleModel calls for dispatch management: deleting plans, listing plans and
 * listing stations. All three follow the same shape: return if no view is attached, show loading,
 * dismiss it when the raw response arrives, then deliver the parsed bean to one view method. On
 * error each one shows a toast only for connection failures and then delivers null. Delete results
 * go to showDispatchPlanB and station results to showDispatchStation.
 */
package com.galtevel.energy.maintenance.dispatch.presenter;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.maintenance.ScheduleModel;
import com.galtevel.energy.maintenance.dispatch.plan.DispatchManageView;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.bean.maintenance.DispatchStationInfo;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 派工管理
 */
public class DispatchStationPresenter extends BasePresenter<DispatchManageView, ScheduleModel> {

    public DispatchStationPresenter() {
        setModel(new ScheduleModel());
    }

    /**
     * Unlike the other two calls, the params here map keys to int arrays. The response is still
     * parsed as DispatchPlanInfo.
     */
    public void deletePlans(Map<String, int[]> params) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.deleteSchedulePlan(params, new CommonCallback(DispatchPlanInfo.class) {
            @Override
            public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
                // The loading indicator is dismissed before parsing, so it closes even if parsing
                // later fails. The view check is repeated because it may have become null since
                // the request started.
                if (view != null) {
                    view.dismissLoading();
                }
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(com.huawei.solarsafe.bean.BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                // A non-null response of another type is dropped without any view call.
                if (response instanceof DispatchPlanInfo) {
                    view.showDispatchPlanB((DispatchPlanInfo) response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The error's string form is searched for java.net.ConnectException, so only
                // connection failures produce the network-error toast. All errors still end with
                // null below.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // Null on showDispatchPlanB signals that the delete request failed.
                    view.showDispatchPlanB(null);
                }
            }
        });
    }

    /**
     * Goes through listSchedulePlan, and the result is delivered to showDispatchPlanA. The null
     * checks are the same as in deletePlans.
     */
    public void loadPlanInfo(Map<String, String> params) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.listSchedulePlan(params, new CommonCallback(DispatchPlanInfo.class) {

            @Override
            public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
                if (view != null) {
                    view.dismissLoading();
                }
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(com.huawei.solarsafe.bean.BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                if (response instanceof DispatchPlanInfo) {
                    view.showDispatchPlanA((DispatchPlanInfo) response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showDispatchPlanA(null);
                }
            }
        });
    }

    /**
     * Lists stations through listStations. The response is parsed into DispatchStationInfo rather
     * than DispatchPlanInfo, and the result is delivered to showDispatchStation.
     */
    public void loadStationInfo(Map<String, String> params) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.listStations(params, new CommonCallback(DispatchStationInfo.class) {

            @Override
            public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
                if (view != null) {
                    view.dismissLoading();
                }
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onResponse(com.huawei.solarsafe.bean.BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                // Only a DispatchStationInfo reaches the view. Any other entity type makes no
                // call, in the same way as the two plan methods.
                if (response instanceof DispatchStationInfo) {
                    view.showDispatchStation((DispatchStationInfo) response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Same connection-only toast rule as the other two calls. A timeout or parse error
                // reports null without a toast.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // Null tells the view that the station list could not be loaded.
                    view.showDispatchStation(null);
                }
            }
        });
    }

}
