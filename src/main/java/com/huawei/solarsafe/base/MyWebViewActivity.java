package com.huawei.solarsafe.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

/**
 * Shows a page in a WebView: the address comes in the "data" extra (a web or file:// url), the
 * title in the "title" extra.
 */
public class MyWebViewActivity extends android.app.Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setAllowFileAccess(true);
        ((FrameLayout) findViewById(R.id.common_container)).addView(webView);
        String url = getIntent().getStringExtra("data");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
