/*
 * Loads the running report through StationReportModel2 and keeps the RunningReportView's loading
 * indicator in step with the request. fetchRunningReport shows the loading state, then the
 * CommonCallback dismisses it. The dismissal happens when a response starts to be parsed, and
 * again on an error or a successful RunningReportInfo. The report, or null on error, goes to
 * showRunningReport.
 */
package com.galtevel.presenter.statisticreport;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.report.StationReportModel2;
import com.galtevel.energy.contract.statisticreport.RunningReportView;
import com.galtevel.energy.bean.home.statisticReport.RunningReportInfo;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class RunningReportPresenter extends BasePresenter<RunningReportView, StationReportModel2> {
    public RunningReportPresenter() {
        setModel(new StationReportModel2());
    }

    public void fetchRunningReport(Map<String, Object> params) {
        // With no view nothing is requested, so no loading state can be left showing.
        if (view == null) {
            return;
        }
        view.showLoading();
        model.findReport(params, new CommonCallback(RunningReportInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only connection failures are reported to the user
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showRunningReport(null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A response of another type gets no showRunningReport call; loading was already
                // dismissed in parseNetworkResponse.
                if (view != null && response instanceof RunningReportInfo) {
                    view.showRunningReport((RunningReportInfo) response);
                    view.dismissLoading();
                }
            }

            @Override
            public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
                // Runs before the body is parsed, so loading is cleared for every HTTP response
                // whatever the parse outcome; on success dismissLoading is therefore called twice.
                if (view != null) {
                    view.dismissLoading();
                }
                return super.parseNetworkResponse(response, id);
            }
        });
    }
}
