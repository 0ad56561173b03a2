/*
 * Hands the Application and a prepared OkHttp client to two shared helper libraries, which must
 * happen before either is used.
 */
package com.obsatro.baselibrary;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

public class BaseInitializer {
    public static void init(Application app, OkHttpClient client) {
        Utils.init(app);
        OkHttpUtils.initClient(client);
    }
}
