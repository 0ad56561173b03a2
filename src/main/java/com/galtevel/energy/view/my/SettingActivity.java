/*
 * Builds the settings screen: it sets the title, shows a dot beside the about entry when the
 * update manager reports a newer version, and routes the QR code, about, change-password and
 * about-row clicks into one handler that opens the matching screen. That handler ignores clicks
 * that come within one second of the last accepted click. The push switch is handled on its own:
 * each toggle starts or stops the push service directly, with no click throttling.
 */
package com.galtevel.energy.view.my;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.push.PushService;
import com.obsatro.updatemanager.UpdateManager;

/**
 * <pre>
 * desc     : 个人中心——设置
 * </pre>
 */
public class SettingActivity extends NxBaseActivity implements View.OnClickListener {
    private TextView appQrCodeView;
    private TextView aboutView;
    private TextView changePwdView;
    private SwitchCompat pushSwitch;
    /**
     * Time in milliseconds of the last click that onClick accepted; the initial 0 always lets the
     * first click through.
     */
    private long lastClickTime = 0;

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_mine_setting));
        appQrCodeView = findViewById(R.id.tvAPPQRCode);
        aboutView = findViewById(R.id.tvAbout);
        changePwdView = findViewById(R.id.tvChangePwd);
        pushSwitch = findViewById(R.id.switch_push);
        UpdateManager upgradeManager = UpdateManager.getInstance();
        // The flag is read once, when the view is set up, so the dot shows the update state as it
        // was when the screen was built.
        if (upgradeManager.hasNewVersion) {
            findViewById(R.id.tv_about_dot).setVisibility(View.VISIBLE);
        }


        findViewById(R.id.ll_about).setOnClickListener(this);
        appQrCodeView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        changePwdView.setOnClickListener(this);
        // This fires on every change of checked state, including changes made from code: true
        // starts the push service and false stops it.
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Intent intent = new Intent(SettingActivity.this, PushService.class);
                if (b) {
                    startService(intent);
                } else {
                    stopService(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A rejected click does not update lastClickTime, so the window is measured from the last
        // accepted click. For example, with clicks at 0, 600 and 1100 ms, the first and third are
        // handled and the second is dropped.
        if (TimeUtils.getNowMills() - lastClickTime < 1000) return;
        lastClickTime = TimeUtils.getNowMills();
        switch (v.getId()) {
            case R.id.tvAPPQRCode:
                ActivityUtils.startActivity(APPQRCodeActivity.class);
                break;
            case R.id.tvAbout:
            // The about text and the row that contains it open the same screen.
            case R.id.ll_about:
                ActivityUtils.startActivity(SettingAboutActivity.class);
                break;
            case R.id.tvChangePwd:
                ActivityUtils.startActivity(ChangePwdActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
