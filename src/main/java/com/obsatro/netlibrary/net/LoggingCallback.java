/*
 * Wraps another OkHttpUtils Callback so each response body is logged before the delegate parses
 * it, and drops errors from cancelled calls. A null delegate makes each method a no-op, and
 * parsing then returns null.
 */
package com.obsatro.netlibrary.net;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Field;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

class LoggingCallback extends Callback {
    Callback callback;
    Object url;

    @Override
    public void onError(Call call, Exception e, int id) {

        Log.e("https:", "url:" + url + "    response error:" + e.getMessage());
        // Errors whose message contains "Canceled" or "Socket closed" are logged but not passed
        // on.
        if (e.getMessage() != null && (e.getMessage().contains("Canceled") || e.getMessage().contains("Socket closed"))) {
            return;
        }
        if (callback != null) {
            callback.onError(call, e, id);
        }
    }

    @Override
    public void onResponse(Object response, int id) {
        if (callback != null) {
            callback.onResponse(response, id);
        }
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {

        // A body can be read only once, so the bytes are kept to rebuild it below.
        byte[] bytes = response.body().bytes();
        response.body();
        String responseInfo = ResponseBody.create(response.body().contentType(), bytes).string();

        // Logcat truncates long lines, so log the body in chunks of 4096 characters
        if (responseInfo.length() > 4096) {
            // For example 10000 characters log as 0 to 4096, 4096 to 8192 and 8192 to 10000.
            for (int i = 0; i < responseInfo.length(); i += 4096) {
                if (i + 4096 <= responseInfo.length()) {
                    Log.e("https", "url:" + url + "      response:" + responseInfo.substring(i, i + 4096));
                } else {
                    Log.e("https", "url:" + url + "      response:" + responseInfo.substring(i));
                }
            }
        } else {
            Log.e("https", "url:" + url + "      response:" + responseInfo);
        }

        // The body was consumed above; put a fresh copy back so the delegate can read it again
        Field field = Response.class.getDeclaredField("body");
        field.setAccessible(true);
        response.body();
        // Reflection replaces the private body field because Response offers no setter for it.
        field.set(response, ResponseBody.create(response.body().contentType(), bytes));

        if (callback != null) {
            return callback.parseNetworkResponse(response, id);
        } else {
            return null;
        }

    }
}
