/*
 * Shows the help manual in a WebView added to the common container of the activity_base layout.
 * This activity extends the platform Activity directly, so it sets its own title and its back
 * button. The page address is the network client's current base URL plus a fixed path.
 */
package com.huawei.solarsafe.view.personal;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.huawei.solarsafe.R;
import com.obsatro.netlibrary.net.HttpClient;

/**
 * The user manual, served by the server the app is set to.
 */
public class HelpDocumentActivity extends android.app.Activity {
    public static final String HELP_DOCUMENT_PATH = "/help/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The back control in the shared layout only closes this screen.
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText(R.string.help);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links in the manual open inside this WebView instead of being
        // handed to a browser.
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) findViewById(R.id.common_container)).addView(webView);
        webView.loadUrl(HttpClient.baseUrl + HELP_DOCUMENT_PATH);
    }
}
