/*
 * Hosts the main screen, a bottom radio bar whose tabs are shown or hidden by PermissionChecker,
 * each tab switching a fragment in the shared content area. initView runs initFragment, which
 * through initBottomBar binds the views, creates fragments only for visible tabs and picks the
 * starting one. A red dot on the mine tab is raised by local push broadcasts, a pending app
 * update, unread notes and open to-do tasks from HomePresenter. Navigation requests arrive through
 * onNewIntent, held in selTab until onResume, and through EventBus CommonEvent codes. Pressing
 * back twice within two seconds logs out and ends the process.
 */
package com.galtevel.energy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.service.LocationServiceHMS;
import com.huawei.solarsafe.utils.LocalData;
import com.galtevel.e.a.home.HomePresenter;
import com.galtevel.energy.callback.NoteAndTaskView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.device.CeDeviceFragment;
import com.galtevel.energy.view.home.homePage.PvEsHomeFragment;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationEsHomeFragment;
import com.galtevel.energy.view.login.CELoginActivity;
import com.galtevel.energy.view.maintenance.NxMaintainceFragment;
import com.galtevel.energy.view.my.NxMineFragment;
import com.galtevel.energy.view.report.CeReportFragment;
import com.galtevel.profile.presenter.UserInfoPresenter;
import com.obsatro.push.PushService;
import com.obsatro.updatemanager.UpdateManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NxMainActivity extends NxBaseActivity<HomePresenter> implements NoteAndTaskView, View.OnClickListener {
    private NxMineFragment mineFragment;
    private RadioButton rbMine, rbHome, rbAnalysis, rbMaintaince, rbReport, rbDevice;
    private RadioGroup  rgBottomBar;
    private RelativeLayout rlMine;
    private RelativeLayout constraintLayoutMain;
    private TextView tvMineRedDot;
    private boolean isAgriculture;
    /**
     * Time of the last back press that showed the exit notice; it starts at 0, so the first press
     * always shows it.
     */
    private long mExitTime;
    private PvEsHomeFragment pvEsHomeFragment;
    private SingleStationEsHomeFragment singleStationEsHomeFragment;
    private CeDeviceFragment ceDeviceFragment;
    private NxMaintainceFragment maintainceFragment;
    private NxAnalysisFragment analysisFragment;
    private BaseFragment mHomeFragment;
    private CeReportFragment ceReportFragment;
    /**
     * Label of the maintenance module, set only by event codes 100 and 101.
     */
    public String mainttainceModuleName = "";

    private LocalBroadcastManager lbm;
    /**
     * Tab request from the latest intent; 0 means none pending, and onResume resets it to 0 after
     * acting on it.
     */
    private int selTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_main_activity;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.main_content;
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        GlobalConstants.newVersion = true;
        isAgriculture = AppSettings.getInstance().isAgriculture();
        constraintLayoutMain = (RelativeLayout) findViewById(R.id.constraint_main);
        hideTitleBar();
        initFragment();
        startService(new Intent(this, PushService.class));
        if (PermissionChecker.getInstance().hasLocationSync()) {
            Intent intentLocServ = new Intent(MyApplication.getContext(), LocationServiceHMS.class);
            MyApplication.getContext().startService(intentLocServ);
        }
        // Must follow initFragment, because tvMineRedDot is only assigned inside initBottomBar.
        if (UpdateManager.hasNewVersion || LocalData.getInstance().getIsShowPushMassage("ACTION_SHOW_NOTIFICATION")) {
            tvMineRedDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Results come back through getNoReadNote and getToDoTaskListRes, which can only raise the
        // red dot.
        presenter.loadNoReadNotes(String.valueOf(GlobalConstants.userId));
        presenter.loadToDoTasks();
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        registerMsgReceiver();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    private void initBottomBar() {
        rbMine = (RadioButton) findViewById(R.id.rb_main_mine);
        rbHome = (RadioButton) findViewById(R.id.rb_main_home);
        rgBottomBar = (RadioGroup) findViewById(R.id.rg_main_bottom_bar);
        rbMaintaince = (RadioButton) findViewById(R.id.rb_main_maintaince);
        rbReport = (RadioButton) findViewById(R.id.rb_main_report);
        rbDevice = (RadioButton) findViewById(R.id.rb_main_device);
        rbAnalysis = (RadioButton) findViewById(R.id.rb_main_analysis);

        // Maintenance is hidden only when the user has neither operation nor alarm rights;
        // alarm-only users see it relabelled.
        if (!PermissionChecker.getInstance().hasOperation() && !PermissionChecker.getInstance().hasAlarm()) {
            rbMaintaince.setVisibility(View.GONE);
        }
        if (PermissionChecker.getInstance().hasAlarmWithoutOperation()) {
            rbMaintaince.setText(R.string.nx_maintaince_tab_name_alarm);
        }
        rbHome.setVisibility(PermissionChecker.getInstance().hasHomePage() ? View.VISIBLE : View.GONE);
        rbReport.setVisibility(PermissionChecker.getInstance().hasReportForm() ? View.VISIBLE : View.GONE);
        rbDevice.setVisibility(PermissionChecker.getInstance().hasDeviceManagement() ? View.VISIBLE : View.GONE);

        /*
         * 给底栏页签设置选中监听，来切换对应的fragment
         */
        rgBottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb;
                rb = (RadioButton) group.findViewById(checkedId);
                // Acts only on the button that became checked.
                if (rb.isChecked()) {
                    switch (checkedId) {
                        /*
                          首页
                         */
                        case R.id.rb_main_home:
                            constraintLayoutMain.setBackgroundResource(R.drawable.ce_banner_bg_home);
                            // Home alone hides the status bar and uses the banner background,
                            // matching the start-up state that initFragment sets.
                            hideStatus();
                            switchFragment(mHomeFragment);
                            break;
                        /*
                         * 运维
                         */
                        case R.id.rb_main_maintaince:
                            setShowAndSetTitle();
                            constraintLayoutMain.setBackgroundResource(R.drawable.nx_statusbar_bg);
                            switchFragment(maintainceFragment);
                            break;
                        /*
                         * 统计分析
                         */
                        case R.id.rb_main_analysis:
                            setShowAndSetTitle();
                            constraintLayoutMain.setBackgroundResource(R.drawable.nx_statusbar_bg);

                            switchFragment(analysisFragment);
                            break;
                        /*
                         * 报表
                         */
                        case R.id.rb_main_report:
                            setShowAndSetTitle();
                            constraintLayoutMain.setBackgroundResource(R.drawable.nx_statusbar_bg);
                            // Clears any arguments left in the report fragment's Bundle, so each
                            // visit shows it without them.
                            if(ceReportFragment.getArguments() != null) {
                                ceReportFragment.getArguments().clear();
                            }
                            switchFragment(ceReportFragment);
                            break;
                        /*
                         * 设备管理
                         */
                        case R.id.rb_main_device:
                            setShowAndSetTitle();
                            constraintLayoutMain.setBackgroundResource(R.drawable.nx_statusbar_bg);
                            switchFragment(ceDeviceFragment);
                            break;
                        /*
                         *我的
                         */
                        case R.id.rb_main_mine:
                            // The mine tab alone uses a white background and a half-transparent
                            // status bar.
                            constraintLayoutMain.setBackgroundResource(R.color.nx_single_station_survey_ffffff);
                            setStatusBarColor(R.color.nx_half_transparent);
                            switchFragment(mineFragment);
                            break;
                    }
                }
            }
        });
        rlMine = (RelativeLayout) findViewById(R.id.rlMine);
        rlMine.setOnClickListener(this);
        tvMineRedDot = (TextView) findViewById(R.id.tvMineRedDot);
    }

    private void initFragment() {
        initBottomBar();

        int checkBtId = -1;

        // The checks run from lowest to highest priority, and each visible tab overwrites
        // checkBtId and mCurrentFragment, so home beats maintenance, device, analysis, report and
        // mine (mine is judged by rlMine). With home hidden but maintenance shown, maintenance
        // starts selected. Fragments of hidden tabs stay null.
        if(rlMine.getVisibility() == View.VISIBLE) {
            mineFragment = NxMineFragment.newInstance(null);
            checkBtId = rbMine.getId();
            mCurrentFragment = mineFragment;
        }

        if(rbReport.getVisibility() == View.VISIBLE) {
            ceReportFragment = CeReportFragment.newInstance(null);
            checkBtId = rbReport.getId();
            mCurrentFragment = ceReportFragment;
        }

        if(rbAnalysis.getVisibility() == View.VISIBLE) {
            analysisFragment = NxAnalysisFragment.newInstance(null);
            checkBtId = rbAnalysis.getId();
            mCurrentFragment = analysisFragment;
        }

        if(rbDevice.getVisibility() == View.VISIBLE) {
            ceDeviceFragment = CeDeviceFragment.newInstance(null);
            checkBtId = rbDevice.getId();
            mCurrentFragment = ceDeviceFragment;
        }

        if(rbMaintaince.getVisibility() == View.VISIBLE) {
            maintainceFragment = NxMaintainceFragment.newInstance(null);
            checkBtId = rbMaintaince.getId();
            mCurrentFragment = maintainceFragment;
        }

        if(rbHome.getVisibility() == View.VISIBLE) {
            pvEsHomeFragment = PvEsHomeFragment.newInstance(null);
            checkBtId = rbHome.getId();
            mHomeFragment = pvEsHomeFragment;
            mCurrentFragment = mHomeFragment;
        }

        // The chosen fragment is added first. check then fires the tab listener, whose
        // switchFragment call is skipped because that fragment is already current. The banner
        // background and hidden status bar apply whichever tab was chosen.
        addFragment(mCurrentFragment);

        rgBottomBar.check(checkBtId);
        constraintLayoutMain.setBackgroundResource(R.drawable.ce_banner_bg_home);
        hideStatus();

    }

    public void setMineRedDotVisible(boolean visible) {
        // Hiding also clears the stored notification flag, and a pending update keeps the dot
        // anyway: visible false with hasNewVersion set clears the flag but leaves the dot shown.
        if (visible) {
            tvMineRedDot.setVisibility(View.VISIBLE);
        } else {
            LocalData.getInstance().setIsShowPushMassage("ACTION_SHOW_NOTIFICATION", false);
            tvMineRedDot.setVisibility(View.INVISIBLE);
        }
        if (UpdateManager.hasNewVersion) {
            tvMineRedDot.setVisibility(View.VISIBLE);
        }
    }

    private BroadcastReceiver pushMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Only the show action is handled and the cancel action falls through. When the mine
            // fragment is added and not hidden, it receives onHiddenChanged(true).
            if (intent.getAction().equals("com.tdtech,wapp.service.push.SHOW_NOTIFICATION")) {
                setMineRedDotVisible(true);
                if (mineFragment.isAdded() && !mineFragment.isHidden()) {
                    mineFragment.onHiddenChanged(true);
                }
            }
        }
    };

    private void registerMsgReceiver() {
        //注册消息收到的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tdtech,wapp.service.push.SHOW_NOTIFICATION");
        intentFilter.addAction("com.tdtech,wapp.service.push.CANCEL_NOTIFICATION");
        // Registered on the local broadcast manager, so only broadcasts sent inside this process
        // arrive; onDestroy unregisters it from the same lbm.
        lbm.registerReceiver(pushMsgReceiver, intentFilter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlMine:
                // Checking the radio button routes the tap through the tab listener, the same as
                // tapping the tab itself.
                rgBottomBar.check(R.id.rb_main_mine);
                break;
        }
    }

    private void setShowAndSetTitle() {
        setStatusBarColor(R.drawable.nx_statusbar_bg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lbm.unregisterReceiver(pushMsgReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed; repeats from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Presses at 10000 and 11500 ms exit, since the gap of 1500 is within 2000. Presses at
        // 10000 and 12500 ms show the notice again and restamp the time.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(this, R.string.exit_notice, Toast.LENGTH_LONG).show();
            mExitTime = System.currentTimeMillis();
        } else {
            // Sends the logout request, finishes every activity through the application object and
            // then kills the process.
            UserInfoPresenter userInfoPresenter = new UserInfoPresenter();
            userInfoPresenter.doRequestLoginOut();
            MyApplication.getApplication().finishAllActivity();
            overridePendingTransition(R.anim.push_in_left,R.anim.push_out_right);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void getNoReadNote(NoReadNoteBean noReadNoteBean) {
        // Only a successful response with more than zero system notes raises the dot; nothing here
        // hides it.
        if (noReadNoteBean != null && noReadNoteBean.isSuccess()) {
            if (noReadNoteBean.getData() != null) {
                if (noReadNoteBean.getData().getSystemNoteCount() > 0) {
                    tvMineRedDot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void getToDoTaskListRes(ToDoTaskListBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getTotal() > 0) {
                    tvMineRedDot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra, the action defaults to 11, the tab-selection path.
        int action = intent.getIntExtra("key_home_action", 11);
        switch (action) {
            case 12: // 退出到登录页面
                // Clears the token and flags, then protectApp opens the login screen and finishes
                // this activity.
                GlobalConstants.token = "";
                GlobalConstants.canClearPassword = false;
                MyApplication.statusForceKilled = true;
                protectApp();
                break;
            case 11:
                // 769 selects maintenance at once, and selTab keeps the value either way so the
                // switchFragment call in onResume can act on it.
                selTab = intent.getIntExtra("selTab", 0);
                if(selTab==769){
                    rbMaintaince.setChecked(true);
                }
                break;
        }
    }

    @Override
    protected void protectApp() {
            startActivity(new Intent(this, CELoginActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        switchFragment();
    }

    @Override
    protected void switchFragment(BaseFragment fragment) {
        // Skips a switch to the fragment already shown, so re-checking the current tab or an event
        // naming it does nothing.
        if(fragment != mCurrentFragment)
            super.switchFragment(fragment);
    }

    private void switchFragment() {
        // Acts once per request. 125 selects home, and any other nonzero code selects maintenance
        // and posts the code as a sticky CommonEvent, so subscribers registered later still
        // receive it. selTab then returns to 0.
        if(selTab != 0) {
            switch(selTab) {
                default:
                    rbMaintaince.setChecked(true);
                    EventBus.getDefault().postSticky(new CommonEvent(selTab));
                    selTab = 0;
                    break;
                case 125:
                    rgBottomBar.check(R.id.rb_main_home);
                    selTab = 0;
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(CommonEvent event) {
        int key = event.getEventCode();
        switch (key) {
            // 100 and 101 set the maintenance module label and show the maintenance fragment
            // without changing which radio button is checked. 124 and 769 check the maintenance
            // tab, which goes through the tab listener.
            case 100:
                mainttainceModuleName = getString(R.string.nx_maintaince_tab_name_defect);
                setShowAndSetTitle();
                switchFragment(maintainceFragment);
                break;
            case 101:
                mainttainceModuleName = getString(R.string.nx_maintaince_tab_name_fault);
                setShowAndSetTitle();
                switchFragment(maintainceFragment);
                break;
            case 124:
            case 769:
                rbMaintaince.setChecked(true);
                break;
        }
    }
}
