/*
 * Sends report queries in two ways. The String overloads pass the caller's body and the bare path
 * to postRawToApi, and the Map overloads pass a parameter map and HttpClient.apiUrl plus the path
 * to postJsonWithToken. requestKpiChart and requestKpiList exist in both forms and reach the same
 * path either way; the inverter report has only the String form, and the remaining two have only
 * the Map form.
 */
package com.huawei.solarsafe.model.report;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * Report queries. The String forms post the caller's JSON document as it is; the Map forms post
 * the parameters as JSON.
 */
public class ReportModel implements BaseModel {
    public static final String URL_KPI_CHART = "/rm/listKpiChart";
    public static final String URL_KPI_LIST = "/rm/listKpiList";
    public static final String URL_INVERTER_KPI = "/rm/listInverterKpi";
    public static final String URL_CNRM_CNKPI_LIST = "/rm/listCnKpi";
    public static final String URL_STATION_POWER_CURVE = "/rm/getStationPowerCurve";

    /**
     * Created with the model; every overload uses it.
     */
    private HttpClient request = HttpClient.refreshUrls();

    /**
     * The compiler picks the overload by argument type: a String document selects this raw form,
     * and a Map selects the form below.
     */
    public void requestKpiChart(String requestDoc, Callback callback) {
        request.postRawToApi(URL_KPI_CHART, requestDoc, callback);
    }

    public void requestKpiChart(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_KPI_CHART, params, callback);
    }

    public void requestKpiList(String requestDoc, Callback callback) {
        request.postRawToApi(URL_KPI_LIST, requestDoc, callback);
    }

    public void requestKpiList(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_KPI_LIST, params, callback);
    }

    public void requestInverterReporterData(String requestDoc, Callback callback) {
        request.postRawToApi(URL_INVERTER_KPI, requestDoc, callback);
    }

    public void requestCnrmListCnkpiList(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_CNRM_CNKPI_LIST, params, callback);
    }

    public void requestStationPowerCurve(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_STATION_POWER_CURVE, params, callback);
    }
}
