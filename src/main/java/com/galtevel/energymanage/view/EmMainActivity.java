/*
 * Hosts the EM bottom-tab screen. initView creates the tab fragments and adds only the home one,
 * and checking a tab in the bottom RadioGroup calls switchFragment and sets the matching
 * background. onCreate asks the presenter for unread notes and to-do tasks and registers a local
 * broadcast receiver; those results and the push broadcasts drive the red dot on the "mine" tab.
 * Pressing back twice within two seconds finishes every activity and kills the process, and
 * onDestroy unregisters the receiver.
 */
package com.galtevel.energymanage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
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
import com.galtevel.e.a.home.HomePresenter;
import com.galtevel.energy.callback.NoteAndTaskView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.galtevel.energy.view.my.NxMineFragment;
import com.galtevel.energymanage.view.analysis.EMAnalysisFragment;
import com.galtevel.energymanage.view.home.station.EmHomeMuchFragment;
import com.galtevel.energymanage.view.home.station.StationDetailFragment;
import com.galtevel.energymanage.view.report.EMReportFormsFragment;
import com.obsatro.push.PushService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EM主界面
 */

public class EmMainActivity extends NxBaseActivity<HomePresenter> implements NoteAndTaskView, View.OnClickListener {

    private FrameLayout contentFrame;
    private RadioGroup bottomBar;
    private RadioButton maintenanceTab;
    /**
     * Set from the selTab extra in onNewIntent.
     */
    private int selectedTab = 0;
    private EmHomeMuchFragment homeFragment;
    private EMAnalysisFragment analysisFragment;
    private EMReportFormsFragment reportFragment;
    private NxMineFragment mineFragment; // 我的页签
    private StationDetailFragment stationDetailFragment;
    private RelativeLayout mineLayout;
    private TextView mineRedDot;

    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver msgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for exactly two actions, so the show action yields true
            // and the cancel action yields false, which hides the dot.
            setMineRedDotVisible(intent.getAction().equals("com.tdtech,wapp.service.push.SHOW_NOTIFICATION"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.em_main_activity;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        hideStatus();

        // initFragment runs before initBottomBar, so the fragments exist before the tab listener
        // can switch to them.
        initFragment();
        initBottomBar();
        // The push service is started each time initView runs; starting a service that is already
        // running only delivers another start command.
        startService(new Intent(this, PushService.class));
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.em_main_content;
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    private void initFragment() {
        homeFragment = EmHomeMuchFragment.newInstance();
        stationDetailFragment = StationDetailFragment.newInstance(null);
        analysisFragment = EMAnalysisFragment.newInstance(null);
        reportFragment = EMReportFormsFragment.newInstance(null);
        // Only the home fragment is added here; the others are created up front and passed to
        // switchFragment when their tab is checked.
        mCurrentFragment = homeFragment;
        mineFragment = NxMineFragment.newInstance(null);
        addFragment(mCurrentFragment);
    }

    private void initBottomBar() {
        contentFrame = (FrameLayout) findViewById(R.id.whole_view);
        bottomBar = (RadioGroup) findViewById(R.id.rg_bottom_bar);
        maintenanceTab = (RadioButton) findViewById(R.id.rb_maintaince);
        bottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        setStatusBarBackground(R.drawable.nx_statusbar_bg);
                        switchFragment(homeFragment);
                        break;
                    case R.id.rb_maintaince:
                        setStatusBarBackground(R.drawable.nx_statusbar_bg);
                        switchFragment(analysisFragment);
                        break;
                    case R.id.rb_mine:
                        // The mine tab uses its own image as the contentFrame background, while
                        // the other tabs share the status bar drawable.
                        setStatusBarBackground(R.drawable.nx_mine_img);
                        switchFragment(mineFragment);
                        break;
                    case R.id.rb_report:
                        setStatusBarBackground(R.drawable.nx_statusbar_bg);
                        switchFragment(reportFragment);
                        break;

                }
            }
        });
        mineLayout = findViewById(R.id.rlMine);
        // The whole "mine" area is clickable and goes to onClick, which checks rb_mine so that the
        // tab listener does the switch.
        mineLayout.setOnClickListener(this);
        mineRedDot = findViewById(R.id.tvMineRedDot);
    }

    private void setStatusBarBackground(int resourceId) {
        contentFrame.setBackgroundResource(resourceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests unread notes for the current user id and the pending tasks. getNoReadNote and
        // getToDoTaskListRes below show the dot when either bean reports a positive count.
        presenter.loadNoReadNotes(String.valueOf(GlobalConstants.userId));
        presenter.loadToDoTasks();
        // Uses the application context. The manager must be set before registerMsgReceiver runs
        // and is used again in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(MyApplication.getContext());
        registerMsgReceiver();
    }

    private void registerMsgReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tdtech,wapp.service.push.SHOW_NOTIFICATION");
        intentFilter.addAction("com.tdtech,wapp.service.push.CANCEL_NOTIFICATION");
        localBroadcastManager.registerReceiver(msgReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        switchFragment();
    }

    private void switchFragment() {
        if (selectedTab != 0) {
            RadioButton maintenanceButton = (RadioButton) findViewById(R.id.rb_maintaince);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(CommonEvent event) {
    }

    private long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts, so holding the key does not call exit repeatedly.
        // Other keys go to the default handling.
        if (event.getRepeatCount() == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // exitTime starts at 0, so the first press always shows the notice. A second press at 1.5
        // s exits, while one at 2.5 s shows the notice again and restarts the two-second window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, R.string.exit_notice, Toast.LENGTH_LONG).show();
            exitTime = System.currentTimeMillis();
        } else {
            MyApplication.getApplication().finishAllActivity();
            overridePendingTransition(R.anim.push_in_left, R.anim.push_out_right);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlMine:
                // check fires the tab listener only when rb_mine is not already checked.
                bottomBar.check(R.id.rb_mine);
                break;
        }
    }

    @Override
    public void getNoReadNote(NoReadNoteBean bean) {
        // Each null check guards the next read. A zero count or a failed response leaves the dot
        // as it is; it does not hide it.
        if (bean != null && bean.isSuccess() && bean.getData() != null && bean.getData().getSystemNoteCount() > 0) {
            mineRedDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getToDoTaskListRes(ToDoTaskListBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getTotal() > 0) {
            mineRedDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置“我的”的红点是否显示
     **/
    public void setMineRedDotVisible(boolean show) {
        if (show) {
            mineRedDot.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the dot but keeps its layout space, so the tab does not shift.
            mineRedDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the manager keeps the receiver, and
        // the activity it references, after the activity is destroyed.
        localBroadcastManager.unregisterReceiver(msgReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the extra is missing, selectedTab gets 0.
        selectedTab = intent.getIntExtra("selTab", 0);
    }
}
