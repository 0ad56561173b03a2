// Stand-in for okhttputils (com.zhy:okhttputils, not served): the common part of the request
// builders (url, tag, headers).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * A later value for the same name replaces the earlier one.
     */
    public T addHeader(String key, String val) {
        headers.put(key, val);
        return self();
    }

    /**
     * Builds the okhttp request at once, so a missing or malformed url or header throws
     * IllegalArgumentException here, before anything is sent.
     */
    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null");
        }
        Request.Builder builder = new Request.Builder().url(toUrl());
        if (tag != null) {
            builder.tag(tag);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        return new RequestCall(withBody(builder));
    }

    /**
     * The url the request goes to; GetBuilder adds its params here.
     */
    protected String toUrl() {
        return url;
    }

    /**
     * Sets the method and body of the request.
     */
    protected abstract Request withBody(Request.Builder builder);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
