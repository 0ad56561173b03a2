/*
 * Posts each dispersion request as a parameter map through postJsonWithToken. The four calls
 * differ only in path, with a list path and a statistics path for each of the two device kinds,
 * and each reply goes to the caller's callback.
 */
package com.huawei.solarsafe.model.maintain.onlinediagnosis;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 在线诊断: dispersion pages and statistics of the string inverters (组串式逆变器) and of the DC
 * combiner boxes (直流汇流箱).
 */
public class OnlineDiagnosisModel implements BaseModel {
    public static final String TAG = "OnlineDiagnosisModel";
    /**
     * Paths only; the calls join them to the server address.
     */
    public static final String URL_DISPERSION = "/dispersion/listInvDispersion";//逆变器离散率列表
    public static final String URL_STAT_DISPERSION = "/dispersion/statInvDispersion";//逆变器离散率统计
    public static final String URL_DC_DISPERSION = "/dispersion/listDcjsDispersion";//汇流箱离散率列表
    public static final String URL_DC_STAT_DISPERSION = "/dispersion/statDcjsDispersion";//汇流箱离散率统计

    /**
     * Taken once when the model is built and shared by the four calls.
     */
    private HttpClient request = HttpClient.refreshUrls();

    /**
     * The address is built at each call as HttpClient.apiUrl plus the path, so this class fixes no
     * base address.
     */
    public void requestDispersion(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_DISPERSION, params, callback);
    }

    public void requestStatDispersion(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_STAT_DISPERSION, params, callback);
    }

    public void requestDCDispersion(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_DC_DISPERSION, params, callback);
    }

    public void requestDCStatDispersion(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_DC_STAT_DISPERSION, params, callback);
    }
}
