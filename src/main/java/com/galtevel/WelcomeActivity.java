/*
 * Launch screen. onCreate may register the update check, stores any user name and password passed
 * in the launch extras, and then either shows the privacy dialog or calls enterApp directly.
 * enterApp initializes shared services and asks Sophix for new patches. On first start it shows
 * three intro banner pages; otherwise it opens the login screen and finishes. The dialog's agree
 * button proceeds only once the checkbox reported through onProtectionChecked is checked.
 */
package com.galtevel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.YunAppContext;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.autosize.ScreenAdaptConfig;
import com.galtevel.energy.view.customviews.BannerView;
import com.galtevel.energy.view.login.CELoginActivity;
import com.obsatro.baselibrary.utils.ActivityStackHelper;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.Base64Util;
import com.obsatro.push.PushService;
import com.obsatro.updatemanager.UpdateManager;
import com.taobao.sophix.SophixManager;

import io.vov.vitamio.Vitamio;

import java.util.ArrayList;
import java.util.List;

/** 
 * @Description : 欢迎界面
 */
public class WelcomeActivity extends FragmentActivity {

    private BannerView bannerView;
    private CompoundButton protectionCheckBox;
    // 隐私协议弹窗
    private Dialog privacyDialog;

    private void onExitClick(View v) {
        finish();
    }

    private void onProtectionChecked(CompoundButton v, boolean checked) {
        // The dialog hands its checkbox in on each change. The agree button and the dismiss
        // listener read this reference, so it stays null until the box is first toggled.
        protectionCheckBox = v;
    }

    private void enterApp() {
        YunAppContext.init(this);
        Vitamio.initialize(this);// 初始化Vitamio
        ScreenAdaptConfig.getInstance().setEnabled(true);


        // 只检测是否有补丁更新并自动拉取，补丁更新拉取后在后台保存，下一次app启动时生效
        SophixManager.getInstance().queryAndLoadNewPatch();

        // On first start the flag is cleared through setIsFirstInitApp and the three banner
        // fragments are shown. Otherwise login is started and this activity finished, so Back does
        // not return here.
        if (LocalData.getInstance().isFirstStart()) {
            LocalData.getInstance().setIsFirstInitApp(false);
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(WelcomeBannerFragment1.newInstance());
            fragments.add(WelcomeBannerFragment2.newInstance());
            fragments.add(WelcomeBannerFragment3.newInstance());
            bannerView.setupFragments(getSupportFragmentManager(), fragments);
        } else {
            SysUtils.startActivity(WelcomeActivity.this, CELoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        ActivityStackHelper.getInstance().setMode(2);
        // The update check is registered for every package name except the one compared here; its
        // dismiss callback stops PushService and exits the application.
        if(!"com.obsatro.USmartMorocoo".equals(getApplication().getPackageName())){
            UpdateManager.getInstance().initUpdate(MyApplication.getContext(), R.drawable.ce_login_logo, Utils.getApp().getString(R.string.eh_home), new UpdateManager.UpdateCallback() {
                @Override
                public void onDismiss() {
                    Intent intent = new Intent(UpdateManager.getMainContext(), PushService.class);
                    UpdateManager.getMainContext().stopService(intent);
                    MyApplication.getApplication().exit();
                }
            });
        }
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.welcome_layout);
        bannerView = findViewById(R.id.welcome_banner);
        bannerView.setIndicatorDots(R.drawable.banner_dot_blue_select, R.drawable.banner_dot_blue_unselect);

        // 获取启动参数
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Empty extras are ignored, so stored account values are overwritten only by non-empty
            // ones.
            if (!TextUtils.isEmpty(bundle.getString("userName", ""))) {
                AppSettings.getInstance().setLoginUserAccount(bundle.getString("userName", ""));
            }
            if (!TextUtils.isEmpty(bundle.getString("pwd", ""))) {
                String pwd = bundle.getString("pwd", "");
                // The password extra is decoded with Base64Util.decodeTripleBase64 before it is
                // stored.
                AppSettings.getInstance().setUserAccountValue(Base64Util.decodeTripleBase64(pwd));
            }
        }

        //初始化隐私协议
        if (AppSettings.getInstance().shouldShowPrivacyDialog()) {
            privacyDialog = DialogUtil.showPrivateSupportDialog(this, "不同意并退出", "同意", (v) -> {
                // Agreeing works only with the checkbox checked: the flag is then cleared so the
                // dialog is not shown on later launches, and enterApp runs. Otherwise a toast asks
                // the user to accept the clause.
                if (protectionCheckBox != null && protectionCheckBox.isChecked()) {
                    privacyDialog.dismiss();
                    AppSettings.getInstance().setShowPrivacyDialog(false);
                    enterApp();
                } else {
                    AppToast.showSingleToast(this, getString(R.string.please_protection_clause));
                }
            }, (v) -> {
                onExitClick(v);
            }, (v, checked) -> {
                onProtectionChecked(v, checked);
            });
            privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Agreeing also dismisses the dialog, and this check keeps that dismissal from
                    // finishing the activity; closing the dialog any other way ends the activity.
                    if (protectionCheckBox == null || !protectionCheckBox.isChecked()) {
                        finish();
                    }
                }
            });
        } else {
            enterApp();
        }
    }


}
