/*
 * Opens the URL from the intent extras in a WebView built in code, with JavaScript and DOM storage
 * on. Every load this class starts carries an appDeviceType header. Cookies are synced through
 * HttpClient before the first load and before each in-page navigation, and each navigation is
 * reloaded in the same view with the extra headers. Report-download requests on the start URL's
 * host are fetched by the app with its own SSL factory, token and cookie headers, and returned as
 * a PDF. An SSL error opens a dialog to proceed or cancel, and onDestroy detaches and destroys the
 * WebView.
 */
package com.galtevel.energy.view.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.HttpsUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

/**
 * 通用WebView
 */

public class CommonWebActivity extends NxBaseActivity {


    /**
     * Puts "title" and "url" into the intent, the same extras handledIntent reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    protected FrameLayout contentLayout;
    protected WebView webView;
    protected String title;
    protected String url;
    /**
     * Filled in initView and passed with every loadUrl call made by this class.
     */
    protected HashMap<String, String> extraHeaders = new HashMap<>();
    /**
     * SSL settings used for the report-download connections opened in shouldInterceptRequest.
     */
    MyHttpsUtils.SSLParams sslParams = MyHttpsUtils.getInstance().getSslSocketFactory();
    /**
     * Holds the most recent SSL error dialog; each new error replaces it.
     */
    private Dialog sslErrorDialog;
    HttpsUtils.SSLParams requestConfig = HttpsUtils.getSslSocketFactory(null, null, null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void handledIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    protected void initView() {
        contentLayout = findViewById(R.id.clContent);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Created in code and added to clContent, so onDestroy can remove it from that layout
        // before destroying it.
        webView = new WebView(this);
        webView.setLayoutParams(layoutParams);
        contentLayout.addView(webView);

        // Drops any JavaScript interface registered under this name before JavaScript is enabled
        // below.
        webView.removeJavascriptInterface( "searchBoxJavaBridge_" );

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true); // 设置自动加载图片
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);

        extraHeaders.put("appDeviceType", "ANDROID");
        // Syncs cookies for the start URL before onCreate issues the first load.
        HttpClient.syncCookies(mContext, url);

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                CookieManager cookieManager = CookieManager.getInstance();

                String CookieStr = cookieManager.getCookie(url);
                super.onPageFinished(view, url);
                //创建计时器并启动（delay为多久后执行）
                Timer timer = new Timer();
                // A new timer for each finished page hides the loading indicator 2000 ms later.
                // The task cancels its own timer, so the timer thread ends after that single run.
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        dismissLoading();
                        timer.cancel();
                    }
                };
                timer.schedule(timerTask, 2000);
            }

            // Lets the load continue despite the certificate error, then closes the dialog.
            private void proceedSslError(SslErrorHandler handler, View view) {
                handler.proceed();
                if (sslErrorDialog != null) {
                    sslErrorDialog.dismiss();
                }
            }

            private void cancelSslError(SslErrorHandler handler, View view) {
                handler.cancel();
                // 不继续后，需结束当前页面
                if (sslErrorDialog != null) {
                    sslErrorDialog.dismiss();
                    CommonWebActivity.this.finish();
                }
            }
            

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Shows a new dialog for each SSL error, and its two buttons route to proceed or
                // cancel. The load stays paused until one of them is pressed.
                sslErrorDialog =
                        DialogUtil.showRootDialog(CommonWebActivity.this, (View v) -> proceedSslError(handler, v), (View v) -> cancelSslError(handler, v), getResources().getString(R.string.webview_cer_error_tips), getResources().getColor(R.color.actionsheet_blue), 8);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // Only URLs containing the download path are fetched by the app. If the host
                // differs from the start URL's host (compared case-insensitively), the WebView
                // handles the request as usual. Any exception, such as an unreadable URL, also
                // falls back to the default handling.
                if (url.contains("/electricityTestControl/downLoadReport")) {
                    try {

                        URL url1 = new URL(url);
                        if (!url1.getHost().equalsIgnoreCase(new URL(CommonWebActivity.this.url).getHost())) {
                            return super.shouldInterceptRequest(view, url);
                        }
                        // The cast to HttpsURLConnection fails for a non-HTTPS URL, and the
                        // exception handler below then passes the request to the default handling.
                        HttpsURLConnection conn = (HttpsURLConnection) url1.openConnection();
                        conn.setSSLSocketFactory(sslParams.sSLSocketFactory);

                        conn.setRequestProperty("appDeviceType",  "ANDROID");
                        conn.setRequestProperty("language", "zh_CN");
                        conn.setRequestProperty("Prefer_Lang", "ANDROID");
                        // The UTC offset in whole hours, with integer division dropping the
                        // remainder toward zero. UTC+5:30 gives 19800000 / 3600000 = 5, and
                        // UTC-3:30 gives -3.
                        conn.setRequestProperty("Timezone",  String.valueOf(java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000)));
                        conn.setRequestProperty("XSRF-TOKEN", GlobalConstants.token);
                        StringBuilder sb = new StringBuilder();
                        // Joins the stored cookies with a trailing separator, giving for example
                        // "a=1;b=2;".
                        for (String cookie : HttpClient.cookies) {
                            sb.append(cookie).append(";");
                        }
                        conn.setRequestProperty("Cookie", sb.toString());
                        // The MIME type is always reported as PDF, and the encoding is taken from
                        // the Content-Encoding header. getInputStream sends the request here, so a
                        // failure falls into the catch block.
                        return new WebResourceResponse("application/pdf", conn.getContentEncoding(), conn.getInputStream());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link re-syncs cookies for its target and reloads in this same WebView with
                // the extra headers. Returning true tells the WebView the navigation was handled
                // here.
                HttpClient.syncCookies(mContext, url);
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Hands back the current WebView as the new window, so a new-window request loads
                // in this same view.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(view);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // webView must already exist once super.onCreate returns. The loading indicator shown here
        // is hidden by the timer in onPageFinished.
        showLoading();
        webView.loadUrl(url, extraHeaders);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is removed from its layout and its clients cleared before destroy, so no
        // callbacks reach the finishing activity. Setting the field to null makes a second pass
        // skip this block.
        if (null != webView) {
            webView.clearHistory();
            contentLayout.removeView(webView);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // Shows the title taken from the intent extras.
        arvTitle.setText(title);
    }
}
