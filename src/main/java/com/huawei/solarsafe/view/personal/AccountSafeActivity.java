/*
 * Menu screen for account safety with three rows, each wired in initView to this activity's click
 * handler. onClick tells the rows apart by view id. Two rows start screens inside the app. The
 * third leaves the app for the system settings page.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * Account safety: changing the password, the latest logins and the app's permission settings.
 */
public class AccountSafeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initView() {
        findViewById(R.id.modify_pwd).setOnClickListener(this);
        findViewById(R.id.recent_login_record).setOnClickListener(this);
        findViewById(R.id.permission_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.modify_pwd) {
            // NewChangePswActivity validates and submits the password change.
            startActivity(new Intent(this, NewChangePswActivity.class));
        } else if (id == R.id.recent_login_record) {
            startActivity(new Intent(this, LatestLoginActivity.class));
        } else if (id == R.id.permission_setting) {
            // Uri.fromParts builds "package:<this app's package>", which makes the system open the
            // details page of this app, where its permissions can be changed.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        }
    }
}
