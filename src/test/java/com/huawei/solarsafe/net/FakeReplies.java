package com.huawei.solarsafe.net;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * For the presenters' tests: answers a request's callback as the server would, the body parsed by the
 * callback itself.
 */
public final class FakeReplies {

    private FakeReplies() {
    }

    /**
     * A 200 reply with this JSON body; anything the callback throws fails the test.
     */
    @SuppressWarnings("unchecked")
    public static void answer(Callback callback, String body) {
        try {
            Response response = new Response.Builder()
                    .request(new Request.Builder().url("https://127.0.0.1/").build())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
            callback.onResponse(callback.parseNetworkResponse(response, 0), 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The fixed body, or a refused connection when fail is set.
     */
    public static void answer(Callback callback, String body, boolean fail) {
        if (fail) {
            callback.onError(null, new IOException("refused"), 0);
        } else {
            answer(callback, body);
        }
    }
}
