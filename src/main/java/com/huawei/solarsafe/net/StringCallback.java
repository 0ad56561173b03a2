/*
 * Hands the raw response body to onResponse as a String after passing its failCode to
 * Utils.logout. On a successful secondAuth request it also stores the session cookies and the
 * token. Errors go to Utils.handleErrorInfo.
 */
package com.huawei.solarsafe.net;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 *
 * HTTP请求Callback
 *
 *
 */

public abstract  class StringCallback extends Callback{
    private static final String TAG="StringCallback";

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e(TAG, "onError: " + e.getMessage());
        Utils.handleErrorInfo(e);
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {

        String string = response.body().string();

        JSONObject jsonObject = new JSONObject(string);
        String failCode = jsonObject.optString("failCode");

        // An absent, empty or literal "null" failCode counts as 0; otherwise it must be an
        // integer, so "305" gives 305, or Integer.valueOf throws NumberFormatException.
        int errCode = 0;
        if (TextUtils.isEmpty(failCode) || failCode.toLowerCase().equals("null")) {
            errCode = 0;
        } else {
            errCode = Integer.valueOf(failCode);
        }

        Utils.logout(errCode, jsonObject);

        // The request tag, not the URL, identifies the secondAuth call. getBoolean runs only for
        // that request and throws if "success" is missing.
        if ((HttpClient.apiUrl + "/user/secondAuth").equals(response.request().tag()) && jsonObject.getBoolean("success")) {
            HttpClient.saveCookies(response);
            GlobalConstants.token = HttpClient.xsrfToken;
        }

        Log.i("POST Result", string);
        return string;
    }
}
