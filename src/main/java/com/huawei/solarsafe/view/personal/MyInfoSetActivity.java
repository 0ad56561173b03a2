/*
 * Settings screen that wires each row to a click handler: help video, about, account security, a
 * hidden row that returns to the main screen, and a logout text that asks for confirmation before
 * closing the session. initView looks up every view and registers this activity as the shared
 * listener, so onClick handles every tap by view id. A red badge shows when the update manager has
 * flagged a new version.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.obsatro.updatemanager.UpdateManager;

public class MyInfoSetActivity extends BaseActivity implements
        View.OnClickListener {

    private RelativeLayout rlChangePsw;
    private RelativeLayout rlGoNew;
    private TextView tvOutLogin;
    /**
     * Red badge beside the update row, visible only while UpdateManager reports a newer version.
     */
    private TextView tvRed;
    private RelativeLayout rlAboutApp;
    private RelativeLayout rlInstallVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        // tv_title is inherited from BaseActivity and shows the screen heading.
        tv_title.setText(getResources().getString(R.string.setting_));
        rlChangePsw = findViewById(R.id.rl_change_psw);
        rlGoNew = findViewById(R.id.rl_go_new);
        tvOutLogin = findViewById(R.id.tv_out_login);
        tvRed = findViewById(R.id.tv_red);
        rlAboutApp = findViewById(R.id.rl_about_app);
        rlInstallVideo = findViewById(R.id.rlInstallVideo);
        //安装视频教程
        rlInstallVideo.setOnClickListener(this);
        rlAboutApp.setOnClickListener(this);
        tvOutLogin.setOnClickListener(this);
        rlChangePsw.setOnClickListener(this);
        rlGoNew.setOnClickListener(this);
        // The row starts hidden, so nothing on screen offers it until its visibility changes.
        rlGoNew.setVisibility(View.GONE);
        // The static flag is read once here, so the badge does not refresh while this screen stays
        // open; INVISIBLE keeps the badge's space in the layout, unlike GONE.
        if (UpdateManager.hasNewVersion) {
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tvRed.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        // Only the views registered in initView reach this switch; any other id falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.rlInstallVideo:
                //展示安装视频教程的界面
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.rl_about_app:
                //跳转到about页面
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_change_psw:
                //跳转到账户安全页面
                startActivity(new Intent(this, AccountSafeActivity.class));
                break;

            case R.id.rl_go_new:
                // Other activities are closed through the application object before the main
                // screen is started.
                MyApplication.getApplication().finishAllActivityOnly();
                startActivity(new Intent(this, NxMainActivity.class));
                break;

            case R.id.tv_out_login:
                //提示退出登录
                DialogUtil.showChooseDialog(this, MyApplication.getContext().getResources().getString(R.string.prompt),
                        MyApplication.getContext().getResources().getString(R.string.sure_close_account),
                        MyApplication.getContext().getResources().getString(R.string.sure),
                        MyApplication.getContext().getResources().getString(R.string.cancel_), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is set before exit and before the login screen starts,
                                // so that screen can read it as true.
                                GlobalConstants.commonOut = true;
                                MyApplication.getApplication().exit();

                                SysUtils.startActivity(MyInfoSetActivity.this, CELoginActivity.class);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                break;

            default:
                break;
        }
    }
}
