// Stand-in for okhttputils (com.zhy:okhttputils, not served): POST of form fields, as multipart
// when files are added.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    /**
     * Each added file becomes one multipart part, but this stub makes no inProgress calls while
     * the body uploads, unlike okhttputils, which wraps the form body so the callback hears upload
     * progress.
     */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    protected Request withBody(Request.Builder builder) {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            return builder.post(form.build()).build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        for (FileInput input : files) {
            RequestBody fileBody = RequestBody.create(guessMediaType(input.filename), input.file);
            multipart.addFormDataPart(input.key, input.filename, fileBody);
        }
        return builder.post(multipart.build()).build();
    }

    private static MediaType guessMediaType(String filename) {
        String type = filename == null ? null : URLConnection.getFileNameMap().getContentTypeFor(filename);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    private static class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
