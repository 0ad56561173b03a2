/*
 * Shows a running report as a PDF inside a WebView and lets the user publish it. The report id
 * comes from a bundle extra and is URL-encoded into the address of a PDF viewer page served from
 * the base URL. The WebView client intercepts the viewer's PDF request and fetches it itself over
 * HttpsURLConnection, using the app's socket factory, token, language and timezone headers, and
 * cookies. Tapping the publish button sends the id with the approve status through the presenter,
 * which reports back through showRunningReportPublish. onNewIntent reads the id again and reloads
 * the page, so a reused instance shows the new report.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.presenter.statisticreport.RunningReportPublishPresenter;
import com.galtevel.energy.contract.statisticreport.RunningReportPublishView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.statisticReport.RunningReportPublishInfo;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.HttpsUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class RunningReportDetailsActivity extends NxBaseActivity<RunningReportPublishPresenter> implements View.OnClickListener, RunningReportPublishView {
    private final static String TAG = RunningReportDetailsActivity.class.getSimpleName();
    private WebView reportWebView;
    private View pageFillView;
    private Button publishButton;
    private String reportId;
    /**
     * Socket factory applied to the intercepted PDF connection in shouldInterceptRequest.
     */
    MyHttpsUtils.SSLParams sslParams = MyHttpsUtils.getInstance().getSslSocketFactory();
    HttpsUtils.SSLParams networkHelper = HttpsUtils.getSslSocketFactory(null, null, null);
    /**
     * Holds the last certificate-error dialog, so the proceed and cancel handlers can close it.
     */
    private Dialog sslErrorDialog;
    private boolean published = false;

    @Override
    protected RunningReportPublishPresenter setPresenter() {
        return new RunningReportPublishPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        receiveIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_station_report;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_shortcut_runningReport));
        iv_left.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.GONE);
        publishButton = findViewById(R.id.btn_station_report_if_published);
        publishButton.setOnClickListener(this);
        pageFillView = findViewById(R.id.v_station_report_page_fill);
        reportWebView = findViewById(R.id.web_station_report);
        reportWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The page load stays paused until one of the dialog's buttons calls
                // handler.proceed or handler.cancel.
                sslErrorDialog = DialogUtil.showRootDialog(RunningReportDetailsActivity.this,
                        v -> proceedSslError(handler, v), v -> cancelSslError(handler, v),
                        RunningReportDetailsActivity.this.getResources().getString(R.string.webview_cer_error_tips),
                        RunningReportDetailsActivity.this.getResources().getColor(R.color.actionsheet_blue), 8);
            }

            // Continues the paused load and closes the dialog.
            private void proceedSslError(SslErrorHandler handler, View v) {
                handler.proceed();
                if (sslErrorDialog != null) {
                    sslErrorDialog.dismiss();
                }
            }

            // Aborts the paused load, then closes the dialog and leaves the screen when a dialog
            // exists.
            private void cancelSslError(SslErrorHandler handler, View v) {
                handler.cancel();
                if (sslErrorDialog != null) {
                    sslErrorDialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CookieManager cookieManager = CookieManager.getInstance();
                String CookieStr = cookieManager.getCookie(url);
                // After each page load, hides the viewer element with id secondaryToolbarToggle.
                reportWebView.evaluateJavascript("javascrpt:document.getElementById('secondaryToolbarToggle').style.display='none'", null);
                super.onPageFinished(view, url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //拦截自己的请求，返回自定义Response("要返回的数据"、"utf-8"、mine())
                if (url.contains("/stationReport/exportPdf")) {
                    try {
                        URL url_ = new URL(url);
                        if (!url_.getHost().equalsIgnoreCase(new URL("https://" + LocalData.getInstance().getIp()).getHost())) {
                            return super.shouldInterceptRequest(view, url);
                        }
                        // A plain http URL would make this cast throw; the catch below then falls
                        // back to default loading.
                        HttpsURLConnection conn = (HttpsURLConnection) url_.openConnection();
                        conn.setSSLSocketFactory(sslParams.sSLSocketFactory);
                        conn.setRequestProperty("appDeviceType",
                                "ANDROID");
                        conn.setRequestProperty("language",
                                "zh_CN");
                        conn.setRequestProperty("Prefer_Lang",
                                "ANDROID");
                        // Offset in whole hours, with integer division truncating toward zero: a
                        // +5:30 zone (19,800,000 ms) sends "5", and a -3:30 zone sends "-3".
                        conn.setRequestProperty("Timezone",
                                String.valueOf(java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000)));
                        conn.setRequestProperty("XSRF-TOKEN", GlobalConstants.token);
                        StringBuilder builder = new StringBuilder();
                        // Joins the stored cookies with a ";" after each one, giving for example
                        // "a=1;b=2;".
                        for (String cookie : HttpClient.cookies) {
                            builder.append(cookie).append(";");
                        }
                        conn.setRequestProperty("Cookie", builder.toString());
                        // getInputStream opens the connection here, so network and HTTP errors
                        // surface as exceptions at this point.
                        return new WebResourceResponse("application/pdf", conn.getContentEncoding(), conn.getInputStream());
                    } catch (Exception e) {
                        // Any failure is printed and falls through to default loading.
                        e.printStackTrace();
                    }
                }

                return super.shouldInterceptRequest(view, url);
            }
        });
        WebSettings webSettings = reportWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//打开缩放机制
        webSettings.setDisplayZoomControls(false);//不显示缩放图标
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The PDF address is percent-encoded so the viewer receives it as a single file parameter.
        // It is built from reportId, so receiveIntent must already have set it; a null id becomes
        // the text "null" in the address.
        String url = HttpClient.baseUrl + "/js/plugins/pdfviewer/web/viewer.html?file=https%3A%2F%2F" + LocalData.getInstance().getIp() + "%2FstationReport%2FexportPdf%3FreportId%3D" +
        reportId + "%26exportType%3Dpdf%26_csrf%3D" + GlobalConstants.token;
        HttpClient.syncCookies(mContext, url);
        reportWebView.loadUrl(url);
    }

    private void receiveIntent(Intent intent) {
        // If the intent has no "b" bundle, data is null and the next line throws
        // NullPointerException.
        Bundle data = intent.getBundleExtra("b");
        //report ID
        reportId = data.getString("reportId");
    }

    /**
     * 究竟是发布，还是审核
     */
    @Override
    public void onClick(View view) {
        // Only the publish button is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.btn_station_report_if_published:
                //发布
                publishReport();
                break;
        }
    }

    private void publishReport() {
        // The loading indicator stays up until showRunningReportPublish dismisses it.
        showLoading();
        Map<String, String> param = new HashMap<>();
        // The approve status id is sent as the new report status together with the report id.
        param.put("reportStatus", RunningReportFragment.Status.approve.id);
        param.put("reportId", reportId);
        presenter.fetchRunningReportPublish(param);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one and not the
        // intent that first started the activity.
        setIntent(intent);
        receiveIntent(intent);
        String url = HttpClient.baseUrl + "/js/plugins/pdfviewer/web/viewer.html?file=https%3A%2F%2F" + LocalData.getInstance().getIp() +
                "%2FstationReport%2FexportPdf%3FreportId%3D" +
                reportId + "%26exportType%3Dpdf%26_csrf%3D"
                + GlobalConstants.token;
        HttpClient.syncCookies(mContext, url);
        reportWebView.loadUrl(url);
    }

    @Override
    public void showRunningReportPublish(RunningReportPublishInfo runningReportPublishInfo) {
        // Closes the loading that publishReport showed; the presenter closes its own.
        dismissLoading();
        // Publishing counts as successful only for a non-null reply whose isSuccess is true and
        // whose data equals "true". On success the button is hidden, so the same report cannot be
        // published again from this screen.
        if (runningReportPublishInfo != null && runningReportPublishInfo.isSuccess() && runningReportPublishInfo.getData().equals("true")) {
            publishButton.setVisibility(View.GONE);
            AppToast.showResToast(R.string.nx_shortcut_releaseSuccess);
        } else {
            AppToast.showResToast(R.string.nx_shortcut_releaseFail);
        }
    }

}
