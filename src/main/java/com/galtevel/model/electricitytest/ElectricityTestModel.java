/*
 * Sends electricity-test create, delete, list and update requests by posting the caller's map to
 * fixed paths under HttpClient.apiUrl. It can also cancel requests tagged with a report download
 * URL by rebuilding that URL and using it as the OkHttpUtils cancel tag.
 */
package com.galtevel.model.electricitytest;

import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ElectricityTestModel implements BaseModel {

    HttpClient netClient = HttpClient.refreshUrls();

    /**
     * Format template in which the first %s takes the test id and the second takes the session
     * token. For example, id 42 with token T yields downLoadReport?type=pdf&_id=42&_csrf=T. A null
     * id formats as the text null.
     */
    public static String downloadReportPath = "/electricityTestControl/downLoadReport?type=pdf&_id=%s&_csrf=%s";

    /**
     * 取消下载
     */
    public void cancelReportDownload(String electricityTestId) {
        // The tag is the full URL built with the current GlobalConstants.token. cancelTag only
        // affects calls whose tag equals this string, so if the token changed after a call was
        // tagged, that call is left running.
        OkHttpUtils.getInstance().cancelTag(HttpClient.apiUrl + String.format(downloadReportPath, new Object[]{
                electricityTestId, GlobalConstants.token
        }));
    }

    public void createElectricityTest(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/electricityTestControl/createElectricityTest", params, callback);
    }

    public void deleteElectricityTest(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/electricityTestControl/deleteElectricityTest", params, callback);
    }

    public void listElectricityTestPage(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/electricityTestControl/listElectricityTestPage", params, callback);
    }

    public void updateElectricityTest(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/electricityTestControl/updateElectricityTest", params, callback);
    }
}
