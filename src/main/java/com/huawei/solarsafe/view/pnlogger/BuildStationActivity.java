/*
 * Entry screen for setting up a station through a collector. It also shows a badge with the number
 * of unconnected devices and requests second-level device types from the presenter. initView binds
 * the views and picks the title. Clicks start the guide, scan or selection screens. The back arrow
 * and the back key both need confirmation in a dialog before the activity closes. The presenter
 * reports results through the IBuildStationView callbacks: showUnconnetedUnm fills the badge, and
 * getSecondDevFailed shows a toast.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.pnlogger.BuildStationPresenter;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.utils.AppSettings;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * 创建电站入口
 */
public class BuildStationActivity extends BaseActivity<BuildStationPresenter> implements IBuildStationView, View.OnClickListener {

    private ImageView ivSetting;
    private ImageView ivBuildStation;
    private ImageView ivUnconnectNum;
    private LinearLayout llBuildStationNum;
    private RelativeLayout rlUnconnectNum;
    private LinearLayout llGuide;
    private LinearLayout llBack;
    private TextView tvTitle;
    private TextView tvUnconnectNum;
    /**
     * Read once in initView and used only to choose the title text.
     */
    private boolean isAgriculture;

    @Override
    protected void initView() {
        isAgriculture = AppSettings.getInstance().isAgriculture();
        rlUnconnectNum = (RelativeLayout) findViewById(R.id.rl_unconnected_num);
        tvUnconnectNum = (TextView) findViewById(R.id.tv_unconnected_num);
        tvTitle = (TextView) findViewById(R.id.tv_title_shucai);
        if (isAgriculture) {
            tvTitle.setText("农网");
        } else {
            tvTitle.setText(R.string.collector_access);
        }
        // The cast expects rl_top's parent to be a LinearLayout. Setting the top margin to the
        // status bar height keeps this custom top bar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((RelativeLayout) findViewById(R.id.rl_top)).getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(this);
        ivBuildStation = (ImageView) findViewById(R.id.iv_buildstation);
        ivBuildStation.setOnClickListener(this);
        llBuildStationNum = (LinearLayout) findViewById(R.id.ll_buildstation_num);
        llBuildStationNum.setOnClickListener(this);
        llGuide = (LinearLayout) findViewById(R.id.ll_buildstation_guide);
        llGuide.setOnClickListener(this);
        ivUnconnectNum = (ImageView) findViewById(R.id.iv_unconnected_num);
        ivUnconnectNum.setOnClickListener(this);
        ivSetting = (ImageView) findViewById(R.id.iv_shucai_setting);
        // The settings icon in the shared top bar layout is not used on this screen.
        ivSetting.setVisibility(View.GONE);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the back arrow, so the activity
        // closes only if the user confirms in the dialog.
        showBackDailog();
    }

    private void showBackDailog() {
        // The listener passed here closes the activity, so only that dialog button leaves the
        // screen.
        DialogUtils.showTwoBtnDialog(BuildStationActivity.this, getString(R.string.quit_pnt_open_station), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by resource id, and each case starts the matching screen or shows
        // the back dialog.
        switch (v.getId()) {
            case R.id.ll_back:
                showBackDailog();
                break;
            case R.id.ll_buildstation_guide:
                SysUtils.startActivity(BuildStationActivity.this, GuideActivity.class);
                break;
            case R.id.iv_buildstation:
                SysUtils.startActivity(BuildStationActivity.this, ScanActivity.class);
                break;
            case R.id.iv_unconnected_num:
                SysUtils.startActivity(BuildStationActivity.this, SelectPntActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        // Both requests are made once at creation. Their results come back later through
        // showUnconnetedUnm and the getSecondDev callbacks.
        presenter.doShowUnconnectNum();
        presenter.doGetSecondDeviceType();
    }

    @Override
    protected void onResume() {
        // The count is requested again each time the screen comes back to the foreground, for
        // example after returning from ScanActivity or SelectPntActivity, so the badge stays
        // current.
        presenter.doShowUnconnectNum();
        super.onResume();
    }

    @Override
    public void showUnconnetedUnm(int num) {
        // Zero or negative hides the badge with INVISIBLE, which keeps its layout space. For
        // example, 3 shows the badge with the text "3".
        if (num <= 0) {
            rlUnconnectNum.setVisibility(View.INVISIBLE);
        } else {
            rlUnconnectNum.setVisibility(View.VISIBLE);
            tvUnconnectNum.setText(String.valueOf(num));
        }
    }

    @Override
    public void getSecondDevSuccess() {

    }

    @Override
    public void getSecondDevFailed(int stateCode) {
        // 603: licence expired
        if (stateCode == 603)
            AppToast.showToast(getString(R.string.liscese_out_time));
        else
            AppToast.showToast(getString(R.string.get_dev_type_failed));
    }

    @Override
    protected BuildStationPresenter setPresenter() {
        return new BuildStationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pnlogger_buildstation;
    }
}
