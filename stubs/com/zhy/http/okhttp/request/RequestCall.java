// Stand-in for okhttputils (com.zhy:okhttputils, not served): one built request; execute sends it
// on the client of OkHttpUtils and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    /**
     * No caller gives a request id, so every callback gets 0.
     */
    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * onBefore, then, on the main thread, either onResponse with what parseNetworkResponse made
     * (parsed on the network thread) or onError, and last onAfter. A response whose code is not
     * 2xx, a cancelled call and an exception from parseNetworkResponse all go to onError.
     */
    public void execute(Callback callback) {
        final Callback cb = callback != null ? callback : new Callback<Object>() {
            @Override
            public Object parseNetworkResponse(Response response, int id) {
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(Object response, int id) {
            }
        };
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Executor delivery = utils.getDelivery();
        delivery.execute(new Runnable() {
            @Override
            public void run() {
                cb.onBefore(request, ID);
            }
        });
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(delivery, cb, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(delivery, cb, call, new IOException("Canceled"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(delivery, cb, call, new IOException("request failed, response code is: " + response.code()));
                        return;
                    }
                    final Object result = cb.parseNetworkResponse(response, ID);
                    delivery.execute(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            cb.onResponse(result, ID);
                            cb.onAfter(ID);
                        }
                    });
                } catch (Exception e) {
                    sendError(delivery, cb, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void sendError(Executor delivery, final Callback cb, final Call call, final Exception e) {
        delivery.execute(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e, ID);
                cb.onAfter(ID);
            }
        });
    }
}
