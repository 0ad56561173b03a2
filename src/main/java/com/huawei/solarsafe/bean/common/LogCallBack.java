/*
 * Base HTTP callback for string responses. parseNetworkResponse reads and logs the body, parses it
 * as JSON, and passes its failCode to Utils.logout before returning the raw text. onResponse hands
 * that text to the subclass's onSuccess. Request errors and JSON errors thrown by onSuccess both
 * end in onFailed.
 */
package com.huawei.solarsafe.bean.common;

import android.util.Log;

import com.huawei.solarsafe.utils.Utils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LogCallBack extends Callback<String> {
    private static final String TAG = "LogCallBack";
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(TAG, "onError: \n"+e.getMessage() );
        onFailed(e);
    }

    /**
     * A JSONException from onSuccess is printed here and then passed to onFailed.
     */
    @Override
    public void onResponse(String response,int id) {
        try {
            onSuccess(response);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailed(e);
        }
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // An OkHttp response body can be consumed only once, so the string is kept and returned
        // instead of being read again.
        String responseStr = response.body().string();
        Log.i("POST Result", responseStr);

        // The body must be a JSON object with a numeric failCode for this method to return,
        // because both the constructor and getInt throw JSONException otherwise.
        JSONObject object = new JSONObject(responseStr);
        Utils.logout(object.getInt("failCode"), object);
        return responseStr;
    }


    protected abstract void onSuccess(String response) throws JSONException;

    protected abstract void onFailed(Exception exception);
}
