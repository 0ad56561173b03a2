/*
 * Shows the privacy clause in a web view, using UseClauseActivity.clauseUrl so the page language
 * follows the device locale.
 */
package com.huawei.solarsafe.view.login;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.huawei.solarsafe.databinding.ActivityProtectionClauseBinding;

/**
 * 隐私保护条款：服务器的条款页（privacyClause）
 */
public class ProtectionClauseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProtectionClauseBinding binding = ActivityProtectionClauseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Setting a plain WebViewClient keeps links opened inside this web view instead of passing
        // them to another app.
        binding.webProtecting.setWebViewClient(new WebViewClient());
        binding.webProtecting.loadUrl(UseClauseActivity.clauseUrl("privacyClause"));
    }
}
