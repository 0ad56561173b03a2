/*
 * Settings "about" screen that shows the app version, an update dot and links to the privacy and
 * terms pages, and that lets the user delete the account. A shared one-second guard in onClick
 * covers every clickable row. The privacy and terms rows open a web page on the API host, with the
 * locale picked from the device language. Account deletion runs through a confirm dialog, then
 * UserInfoPresenter.saveProfile, whose result arrives in showSaveState. On success that stops
 * services, clears the stored account, opens the login screen and closes the other activities. The
 * other MyResultView callbacks are empty here.
 */
package com.galtevel.energy.view.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.profile.presenter.UserInfoPresenter;
import com.galtevel.energy.my.callbacks.MyResultView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.common.CommonWebActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.updatemanager.UpdateManager;

import java.io.File;
import java.util.Locale;

public class SettingAboutActivity extends NxBaseActivity<UserInfoPresenter> implements MyResultView, View.OnClickListener {

    private TextView subtoolText;
    private TextView privacyText;
    private TextView useTermsText;
    private LinearLayout checkVersionLayout;
    private TextView versionText;
    private TextView updateDot;
    private TextView delAccountText;

    /**
     * Time of the last accepted click, used by onClick to drop repeated taps.
     */
    private long lastClickTime = 0;


    @Override
    public void showRetMsg(RetMsg retMsg) {
    }

    @Override
    public void getData(BaseEntity baseEntity) {
    }

    @Override
    public void getImage(File file) {
    }

    /**
     * Result of the saveProfile call made from the delete dialog; a false state does nothing.
     */
    @Override
    public void showSaveState(boolean state) {
        if (state) {
            MyApplication.getApplication().stopServices();
            // Clears the stored account and account value, so the login screen does not reuse
            // them.
            AppSettings.getInstance().setUserAccount("");
            AppSettings.getInstance().setUserAccountValue("");
            Bundle bundle = new Bundle();
            // Asks the login screen to skip its launch image.
            bundle.putBoolean("is_need_launch_img", false);
            SysUtils.startActivity(SettingAboutActivity.this, CELoginActivity.class, bundle);
            // Closes every other activity, then this one, after the login screen has been started.
            MyApplication.getApplication().finishAllActivityExceptFor(SettingAboutActivity.this);
            finish();
        }
    }

    @Override
    protected UserInfoPresenter setPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_about;
    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_mine_setting_about));
        subtoolText = findViewById(R.id.tvSubtool);
        privacyText = findViewById(R.id.tv_private);
        useTermsText = findViewById(R.id.tv_use_terms);
        checkVersionLayout = findViewById(R.id.llCheckVersion);
        versionText = findViewById(R.id.tvVersion);
        updateDot = findViewById(R.id.tvCheckVersionDot);
        delAccountText = findViewById(R.id.tvDelAccount);

        subtoolText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        useTermsText.setOnClickListener(this);
        checkVersionLayout.setOnClickListener(this);
        delAccountText.setOnClickListener(this);


        UpdateManager.getInstance();
        // The dot shows the flag as it is when the view is built; it is not refreshed on this
        // screen after a later check.
        if (UpdateManager.hasNewVersion) {
            updateDot.setVisibility(View.VISIBLE);
        } else {
            updateDot.setVisibility(View.GONE);
        }
        versionText.setText(getString(R.string.eh_home) + UpdateManager.getInstance().getVersionName(this));
    }

    @Override
    public void onClick(View v) {
        // Accepts at most one click per second across all rows. Taps at 0 ms and 600 ms leave only
        // the first accepted, and the time is stored only for accepted clicks.
        if ((TimeUtils.getNowMills() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = TimeUtils.getNowMills();
        String lang = "";
        // A Chinese device language sends "zh_CN"; any other language sends "en_UK".
        if (Locale.getDefault().getLanguage().equals(new Locale(Locale.SIMPLIFIED_CHINESE.getLanguage()).getLanguage())) {
            lang = Locale.SIMPLIFIED_CHINESE.toString();
        } else {
            lang = "en_UK";
        }
        switch (v.getId()) {
            case R.id.llCheckVersion:
                UpdateManager.getInstance().checkUpdate(SettingAboutActivity.this);
                break;
            case R.id.tv_private: {
                // The same page on the API host serves both documents, and the "to" parameter
                // picks which one.
                String fullUrl = HttpClient.apiUrl + "/registerindex.html?to=privacyClause&locale=" + lang;
                CommonWebActivity.start(SettingAboutActivity.this, getString(R.string.private_msg), fullUrl);
                break;
            }
            case R.id.tv_use_terms: {
                String fullUrl = HttpClient.apiUrl + "/registerindex.html?to=termsOfUse&locale=" + lang;
                CommonWebActivity.start(SettingAboutActivity.this, getString(R.string.use_terms), fullUrl);
                break;
            }
            case R.id.tvDelAccount:
                showDeleteAccountDialog();
                break;
            default:
                break;
        }
    }

    private void showDeleteAccountDialog() {
        // The confirm button triggers the save request whose result comes back in showSaveState;
        // the cancel listener does nothing.
        DialogUtil.showReverseChooseDialog(SettingAboutActivity.this, "是否确定注销账号？", "该操作会删除用户相关信息",
                "确定注销", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.saveProfile();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }
}
