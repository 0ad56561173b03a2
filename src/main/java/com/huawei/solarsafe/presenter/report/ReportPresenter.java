/*
 * Fetches report datasets through ReportModel and hands each result to the single IReportView.
 * These cover inverter reports, station KPI charts and lists, power curves and CnKpiList data.
 * Every request pairs a model call with a CommonCallback built for the expected bean class.
 * Success goes to getReportData as a BaseEntity of whichever type was requested, and failure goes
 * to resetData. The KPI chart and KPI list requests each come in two overloads: one takes a
 * prebuilt URL and one takes a parameter map, and both use the same callback logic. The map
 * overloads and requestStationPowerCurve are not part of IReportPresenter.
 */
package com.huawei.solarsafe.presenter.report;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.report.CnKpiList;
import com.huawei.solarsafe.bean.report.InverterReportKpi;
import com.huawei.solarsafe.bean.report.PowerCurveKpi;
import com.huawei.solarsafe.bean.report.StationKpiChartList;
import com.huawei.solarsafe.bean.report.StationReportKpiList;
import com.huawei.solarsafe.model.report.ReportModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.report.IReportView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

import okhttp3.Call;

public class ReportPresenter extends BasePresenter<IReportView, ReportModel> implements IReportPresenter {


    public ReportPresenter() {
        setModel(new ReportModel());
    }

    @Override
    public void doRequestCnrmListCnkpiList(Map<String,String> map) {
        // The response goes to getReportData without a null check, so a null result reaches the
        // view as is instead of triggering resetData as the KPI chart and list requests do.
        model.requestCnrmListCnkpiList(map,new CommonCallback(CnKpiList.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // super.onError runs first so the base callback's own error handling happens
                // before this presenter's toast and reset.
                super.onError(call, e, id);
                Log.e(TAG, "requestInverterReporterData failed " + e);
                // A ConnectException is found in the exception's string form, so
                // "java.net.ConnectException: Failed to connect" matches. A SocketTimeoutException
                // does not match and gets no toast, but the view is still reset.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view !=null){
                    view.resetData();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                if (view!=null){
                    view.getReportData(response);
                }
            }
        });
    }

    @Override
    public void doRequestInverterRporterData(String url) {
        // Same flow as the CnKpiList request, but addressed by URL and parsed as
        // InverterReportKpi.
        model.requestInverterReporterData(url, new CommonCallback(InverterReportKpi.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "requestInverterReporterData failed " + e);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view !=null){
                    view.resetData();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                if (view!=null){
                    view.getReportData(response);
                }
            }
        });
    }


    @Override
    public void doRequestKpiChart(String url) {
        // Chart request by URL. Unlike the two requests above, a null response resets the view
        // instead of being passed on.
        model.requestKpiChart(url, new CommonCallback(StationKpiChartList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request StationKpiChartList failed 1" + e);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null)
                    view.resetData();

            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                // A null response is handled like an error: resetData, then return, so
                // getReportData never receives null here.
                if (response == null) {
                    if (view != null )
                        view.resetData();
                    return;
                }
                if (view != null )
                    view.getReportData(response);
            }
        });
    }

    @Override
    public void doRequestKpiList(String url) {
        // KPI list by URL, parsed as StationReportKpiList, with the same error and null handling
        // as doRequestKpiChart(String) except that nothing is logged on error.
        model.requestKpiList(url, new CommonCallback(StationReportKpiList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null)
                    view.resetData();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                if (response == null) {
                    if (view != null)
                        view.resetData();
                    return;
                }
                if (view != null)
                    view.getReportData(response);
            }
        });
    }


    /**
     * Fetches a station power curve as PowerCurveKpi. This method is outside IReportPresenter, so
     * callers need the concrete type. Like the CnKpiList request, it forwards the response without
     * a null check.
     */
    public void requestStationPowerCurve(Map<String, String> map) {
        model.requestStationPowerCurve(map, new CommonCallback(PowerCurveKpi.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null)
                    view.resetData();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                if (view != null)
                    view.getReportData(response);
            }
        });
    }


    /**
     * Map overload of the chart request: the model receives parameters instead of a URL, and the
     * callback handling matches the URL version.
     */
    public void doRequestKpiChart(Map<String, String> map) {
        model.requestKpiChart(map, new CommonCallback(StationKpiChartList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request StationKpiChartList failed 1" + e);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null)
                    view.resetData();

            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                if (response == null) {
                    if (view != null)
                        view.resetData();
                    return;
                }
                if (view != null)
                    view.getReportData(response);
            }
        });
    }

    /**
     * Map overload of the KPI list request, with the same callback handling as
     * doRequestKpiList(String).
     */
    public void doRequestKpiList(Map<String, String> map) {
        model.requestKpiList(map, new CommonCallback(StationReportKpiList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null)
                    view.resetData();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {

                if (response == null) {
                    if (view != null)
                        view.resetData();
                    return;
                }
                if (view != null)
                    view.getReportData(response);
            }
        });
    }


}
