package com.huawei.solarsafe.view.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;

/**
 * A screen without content that shows the re-login message given under "msg"; confirming it
 * takes the user back to the login screen.
 */
public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage(getIntent().getStringExtra("msg"))
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    MyApplication.reLogin(null);
                    finish();
                })
                .show();
    }
}
