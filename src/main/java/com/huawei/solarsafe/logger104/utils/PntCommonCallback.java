package com.huawei.solarsafe.logger104.utils;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Splits a server reply of the logger screens into three outcomes: a transport error, a reply
 * whose "success" is false (with its "failCode" and "message"), and a successful reply, which is
 * handed on as the raw body.
 */
public abstract class PntCommonCallback extends StringCallback {
    private static final String TAG = "PntCommonCallback";

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(TAG, "onError: " + e.getMessage());
        onError(e);
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            onError(e);
            return;
        }
        if (jsonObject.optBoolean("success")) {
            onSuccess(response);
        } else {
            onFail(jsonObject.optInt("failCode"), jsonObject.optString("message"));
        }
    }

    protected String getString(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    protected abstract void onError(Exception e);

    protected abstract void onFail(int code, String msg);

    protected abstract void onSuccess(String response);
}
