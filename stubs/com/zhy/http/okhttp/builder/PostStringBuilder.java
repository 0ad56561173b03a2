// Stand-in for okhttputils (com.zhy:okhttputils, not served): POST of a string body (the app's
// JSON calls).
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A null content is sent as an empty body here, whereas okhttputils throws
 * IllegalArgumentException.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request withBody(Request.Builder builder) {
        MediaType type = mediaType != null ? mediaType : TEXT_PLAIN;
        return builder.post(RequestBody.create(type, content == null ? "" : content)).build();
    }
}
