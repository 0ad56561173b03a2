/*
 * Loads the published running report through ExamineReportModel and shows it in a
 * RunningReportPublishView with a loading indicator. fetchRunningReportPublish shows loading and
 * starts the query. The CommonCallback dismisses loading when a response arrives for parsing, or
 * on error. It then passes a RunningReportPublishInfo, or null on error, to the view.
 */
package com.galtevel.presenter.statisticreport;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.report.ExamineReportModel;
import com.galtevel.energy.contract.statisticreport.RunningReportPublishView;
import com.galtevel.energy.bean.home.statisticReport.RunningReportPublishInfo;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class RunningReportPublishPresenter extends BasePresenter<RunningReportPublishView, ExamineReportModel> {
    public RunningReportPublishPresenter() {
        setModel(new ExamineReportModel());
    }

    public void fetchRunningReportPublish(Map<String, String> params) {
        // With no view nothing is requested and loading is never shown.
        if (view == null) {
            return;
        }
        view.showLoading();
        model.queryReport(params, new CommonCallback(RunningReportPublishInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only connection failures are reported to the user
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view == null) {
                    return;
                }
                // Loading is dismissed before the null result is shown, the reverse of the order
                // used by RunningReportPresenter.
                view.dismissLoading();
                view.showRunningReportPublish(null);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                // Any other response type leaves the view without a result, though loading has
                // already been dismissed.
                if (response instanceof RunningReportPublishInfo) {
                    view.showRunningReportPublish((RunningReportPublishInfo) response);
                }
            }
            @Override
            public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
                // On the success path this is the only place loading is dismissed, because
                // onResponse never calls dismissLoading.
                view.dismissLoading();
                return super.parseNetworkResponse(response, id);
            }
        });
    }
}
