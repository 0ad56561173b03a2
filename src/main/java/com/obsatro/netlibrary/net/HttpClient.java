/*
 * Sends the app's HTTP calls through OkHttpUtils builders, adding a fixed set of headers to each
 * request and carrying login state from responses to later requests and WebView pages.
 * refreshUrls() derives baseUrl and apiUrl from host names kept in SharedPreferences.
 * postRawToApi, uploadFile and uploadFileWithField prefix their path with apiUrl, so refreshUrls()
 * needs to run first. saveCookies() copies the XSRF token and HttpOnly cookies of a response into
 * static state, which addCommonHeaders() sends back as a header and syncCookies() pushes into the
 * WebView CookieManager. Each request is tagged with its URL, and an IllegalArgumentException
 * while building or running it becomes a toast.
 */
package com.obsatro.netlibrary.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.Response;

public class HttpClient {

    /**
     * Host root for the api-relative methods, assigned only in refreshUrls().
     */
    public static String apiUrl;
    public static String baseUrl;
    private static String httpsPrefix = "https://";
    public static final String TAG = "g";
    /**
     * Cleared and refilled by saveCookies() and read by syncCookies(); it is reassigned only if
     * found null.
     */
    public static volatile List<String> cookies = new ArrayList<>();
    /**
     * Updated only from a non-empty XSRF-TOKEN response header, so the last seen token is kept
     * across responses that lack it.
     */
    public static String xsrfToken;

    /**
     * Private preferences file "fusionHome", read for the "dip" and "ip" host entries.
     */
    private SharedPreferences preferences;

    /**
     * The holder class is loaded, and the single instance built, on first use of INSTANCE.
     */
    private static class SingletonHolder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    private HttpClient() {
        preferences = Utils.getApp().getApplicationContext().getSharedPreferences("fusionHome", Context.MODE_PRIVATE);
    }

    //固定请求头
    private static void addCommonHeaders(OkHttpRequestBuilder builder) {

        // A null builder gets no headers and nothing fails.
        if (builder == null) {
            return;
        }
        builder.addHeader("appDeviceType", "ANDROID");
        // The same language tag is sent under two header names.
        builder.addHeader("language", getLanguageTag());
        builder.addHeader("Prefer_Lang",getLanguageTag());
        // Whole hours of the current UTC offset, truncated by integer division: +5:30 is 19800000
        // ms, which gives 5.
        final int tz = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);

        builder.addHeader("Timezone", String.valueOf(tz));
        // Sends an empty value until a token has been saved.
        builder.addHeader("XSRF-TOKEN", TextUtils.isEmpty(xsrfToken) ? "" : xsrfToken);
    }

    //根据保存的地址刷新请求地址
    public static HttpClient refreshUrls() {

        // baseUrl always follows the saved "dip". apiUrl follows a saved "ip"; without one it
        // keeps its previous value, or takes baseUrl while it is still null.
        baseUrl = httpsPrefix + SingletonHolder.INSTANCE.getDip();

        if (!TextUtils.isEmpty(SingletonHolder.INSTANCE.getIp()) || apiUrl == null) {
            if (TextUtils.isEmpty(SingletonHolder.INSTANCE.getIp())) {
                apiUrl = baseUrl;
            } else {
                apiUrl = httpsPrefix + SingletonHolder.INSTANCE.getIp();
            }
        }
        return SingletonHolder.INSTANCE;
    }

    //获取手机所在当前国家
    private static String getLanguageTag() {
        // Only the language code is looked at, e.g. "pt" gives "pt_BR"; any unlisted language such
        // as "fr" becomes "en_UK".
        String language = Locale.getDefault().getLanguage();
        String country = "UK";
        if (language.equals("en")) {
            country = "UK";
        } else if (language.equals("zh")) {
            country = "CN";
        } else if (language.equals("ja")) {
            country = "JP";
        } else if (language.equals("it")) {
            country = "IT";
        } else if (language.equals("nl")) {
            country = "NL";
        } else if (language.equals("pt")) {
            country = "BR";
        } else {
            language = "en";
        }
        return language + "_" + country;
    }


    //cookie参数处理
    public static void saveCookies(Response response) {
        String cookie = response.header("XSRF-TOKEN");
        if (!TextUtils.isEmpty(cookie)) {
            xsrfToken = cookie;
        }

        // OkHttp matches header names case-insensitively, so this also finds "Set-Cookie".
        List<String> headers = response.headers("Set-cookie");

        if (cookies == null) {
            cookies = new ArrayList<>();
        }
        // Cleared on every call, so the list holds only this response's cookies plus the two fixed
        // ones below.
        cookies.clear();
        for (String header : headers) {

            // Only HttpOnly cookies are kept, cut after the last "/": "a=b; Path=/; HttpOnly"
            // becomes "a=b; Path=/". With no "/" the cut is at index 0 and an empty string is
            // added.
            if (header.contains("HttpOnly")) {

                cookies.add(header.substring(0, header.lastIndexOf("/") + 1));

            }
        }
        // These two cookies are appended on every call, even when the response set none.
        cookies.add("locale=zh_CN;Path=/");
        cookies.add("web-auth=true;Path=/");

    }

    /**
     * The URL doubles as the request tag.
     */
    private void executeRequest(OkHttpRequestBuilder builder, Object tag, Callback callback) {

        try {
            builder.tag(tag).build().execute(callback);
        } catch (IllegalArgumentException illegalArgumentException) {
            ToastUtils.showShort("您输入的地址的格式不正确");
        }
    }

    //同步cookie
    public static void syncCookies(Context context, String url) {
        // Returns without touching the CookieManager when there is no URL, no context or no saved
        // cookie.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (cookies == null || cookies.size() <= 0) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }

        // Below API 21 cookies are persisted through CookieSyncManager; from 21 on,
        // CookieManager.flush() does it.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context).sync();
        } else {
            cookieManager.flush();
        }
    }

    //get方法
    public void get(String url, Map<String, String> params, Callback callback) {
        GetBuilder builder = OkHttpUtils.get().url(url);
        addCommonHeaders(builder);
        // Entries become query parameters; a null or empty map sends none.
        if (params != null && params.size() > 0) {
            Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        executeRequest(builder, url, callback);
    }

    public void postJson(String url, Map<String, Long> params, Callback callback) {
        PostStringBuilder builder = OkHttpUtils.postString().url(url);

        addCommonHeaders(builder);
        String params_json;
        // Gson serializes the map into a JSON object; a null or empty map sends "{}".
        if (params != null && params.size() > 0) {
            Gson gson = new Gson();
            params_json = gson.toJson(params);
        } else {
            params_json = "{}";
        }
        Log.i("POST url", url);
        Log.i("POST params", params_json);
        builder.content(params_json).mediaType(MediaType.parse("application/json; charset=utf-8"));
        executeRequest(builder, url, callback);
    }

    public void postJsonWithToken(String url, Map params, Callback callback) {
        PostStringBuilder builder = OkHttpUtils.postString().url(url);

        addCommonHeaders(builder);
        String params_json;
        if (params != null && params.size() > 0) {
            Gson gson = new Gson();
            params_json = gson.toJson(params);
        } else {
            params_json = "{}";
        }
        // Unlike postJson, setting the body is wrapped so an IllegalArgumentException there also
        // becomes a toast.
        try {
            builder.content(params_json).mediaType(MediaType.parse("application/json; charset=utf-8"));
        } catch (IllegalArgumentException illegalArgumentException) {
            ToastUtils.showShort("您输入的地址的格式不正确");
        }
        Log.i("POST url", url);
        Log.i("POST params", params_json);
        executeRequest(builder, url,callback);
    }

    public void postJsonWithFlag(String url, Map params, Callback callback, long flag) {
        PostStringBuilder builder = OkHttpUtils.postString().url(url);

        addCommonHeaders(builder);
        String params_json;
        if (params != null && params.size() > 0) {
            Gson gson = new Gson();
            params_json = gson.toJson(params);
        } else {
            params_json = "{}";
        }
        try {
            if (flag != 0) {
                builder.content(params_json).mediaType(MediaType.parse("application/json; charset=utf-8"));
            } else {
                builder.content(params_json).mediaType(MediaType.parse("application/json; charset=utf-8"));
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            ToastUtils.showShort("您输入的地址的格式不正确");
        }
        Log.i("POST url", url);
        Log.i("POST params", params_json);

        executeRequest(builder, url,callback);
    }


    //可支持web端的请求方式 传入参数形式是json的字符串
    public void postRawToApi(@NonNull String api, @NonNull String params, @NonNull Callback callback) {
        String url = apiUrl + api;
        PostStringBuilder builder = OkHttpUtils.postString().url(url);
        addCommonHeaders(builder);

        builder.content(params).mediaType(MediaType.parse("application/json; charset=utf-8"));
        executeRequest(builder, url,callback);
    }

    //可支持web端的请求方式 传入参数形式是json的字符串,并且传入的url是完整的url，可以是非后台接口
    public void postRawJson(@NonNull String url, @NonNull String params, @NonNull Callback callback) {
        PostStringBuilder builder = OkHttpUtils.postString().url(url);
        addCommonHeaders(builder);

        // Logs under the class tag rather than the "POST url" tags used by the other JSON posts.
        Log.d(TAG, "Method: POST \nurl: " + url + " params:" + params);
        builder.content(params).mediaType(MediaType.parse("application/json; charset=utf-8"));
        executeRequest(builder, url,callback);
    }


    public void getUrl(String url, Callback callback) {

        GetBuilder builder = OkHttpUtils.get().url(url);
        addCommonHeaders(builder);
        executeRequest(builder, url,callback);

    }

    public String getDip() {
        return preferences.getString("dip", "www.energy-portal.example");
    }

    public String getIp() {
        // An empty default makes refreshUrls() fall back to the "dip" host for apiUrl.
        return preferences.getString("ip", "");
    }


    public static HttpClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 文件上传
     */
    public void uploadFile(String api, File file, Map<String, String> params, Callback callback) {
        // Returns silently, sending nothing, when there is no callback or no file.
        if (callback == null) {
            return;
        }
        if (file == null) {
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post();
        addCommonHeaders(builder);
        // The form field name depends on the endpoint path: "imgFile" for the two image uploads,
        // "_galtevelCollege" for that path, and "file" otherwise.
        if (api.contains("/user/uploadImg") || api.contains("/fileManager/uploadImage")) {
            builder.addFile("imgFile", file.getName(), file)//
                    .url(apiUrl + api);
        } else if (api.contains("/galtevelCollege/uploadData")) {
            builder.addFile("_galtevelCollege", file.getName(), file)//
                    .url(apiUrl + api);
        } else {
            builder.addFile("file", file.getName(), file)//
                    .url(apiUrl + api);
        }


        // Entries are sent as extra form fields beside the file.
        if (params != null && params.size() > 0) {
            builder.params(params);
        }
        try {
            builder.tag(apiUrl + api).build().execute(callback);
        } catch (IllegalArgumentException illegalArgumentException) {
            ToastUtils.showShort("您输入的地址的格式不正确");
        }
    }

    //Form 参数文件上传
    public void uploadFileWithField(String api, String key, File file, Map<String, String> params, Callback callback) {
        if (callback == null) {
            return;
        }
        if (file == null) {
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post();
        addCommonHeaders(builder);
        builder.addFile(key, file.getName(), file)//
                .url(apiUrl + api);
        if (params != null && params.size() > 0) {
            builder.params(params);
        }
        try {
            builder.tag(apiUrl + api).build().execute(callback);
        } catch (IllegalArgumentException illegalArgumentException) {
            ToastUtils.showShort("您输入的地址的格式不正确");
        }
    }

}
