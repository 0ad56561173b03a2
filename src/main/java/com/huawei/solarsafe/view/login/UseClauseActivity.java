package com.huawei.solarsafe.view.login;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.huawei.solarsafe.databinding.ActivtyUseClauseBinding;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.Locale;

/**
 * 使用条款：服务器的条款页（termsOfUse）
 */
public class UseClauseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivtyUseClauseBinding binding = ActivtyUseClauseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webUse.setWebViewClient(new WebViewClient());
        binding.webUse.loadUrl(clauseUrl("termsOfUse"));
    }

    /**
     * The server's page of the clause, in Simplified Chinese on Chinese devices and in en_UK
     * otherwise (as the settings' about page asks for it).
     */
    static String clauseUrl(String clause) {
        String lang = Locale.getDefault().getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())
                ? Locale.SIMPLIFIED_CHINESE.toString() : "en_UK";
        return HttpClient.apiUrl + "/registerindex.html?to=" + clause + "&locale=" + lang;
    }
}
