/*
 * Hosts the maintenance screen: a row of radio-button tabs with one fragment per tab, plus the
 * filter popups and dimming overlays that feed those fragments. During initView, the rights from
 * PermissionChecker set the have* flags. initViews then shows or hides each tab and checks the
 * first allowed one, and initFragment adds one fragment per allowed tab into a single container,
 * leaving at most one visible. Switching tabs goes through onCheckedChanged, which hides every
 * fragment, shows the chosen one, asks it to refresh and fills the summary text views from the
 * counter fields. A local broadcast receiver routes filter, refresh and single-alarm messages to
 * the alarm fragments, and a Timer pulses the VIP tab icon until onDestroy.
 */
package com.huawei.solarsafe.view.maintaince.operation;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.FillterMsg;
import com.huawei.solarsafe.bean.UMPageCount;
import com.huawei.solarsafe.bean.defect.CoverFlowBean;
import com.huawei.solarsafe.presenter.homepage.StationHomePresenter;
import com.huawei.solarsafe.presenter.maintaince.alarm.DeviceAlarmPresenter;
import com.huawei.solarsafe.presenter.maintaince.alarm.RealTimeAlarmPresenter;
import com.huawei.solarsafe.presenter.maintaince.onlinediagnosis.OnlineDiagnosisPresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.homepage.station.IStationView;
import com.huawei.solarsafe.view.maintaince.cleaningsuggest.CleanSearchActivity;
import com.huawei.solarsafe.view.maintaince.ivcurve.IVFragment;
import com.huawei.solarsafe.view.maintaince.main.CleaningAdviceFragment;
import com.huawei.solarsafe.view.maintaince.main.IDeviceAlarmView;
import com.huawei.solarsafe.view.maintaince.main.IOnlineDiagnosisView;
import com.huawei.solarsafe.view.maintaince.main.IRealTimeAlarmView;
import com.huawei.solarsafe.view.maintaince.main.NewDeviceWarnFragment;
import com.huawei.solarsafe.view.maintaince.main.OnlineDiagnosisFragment;
import com.huawei.solarsafe.view.maintaince.main.RealTimeAlarmFragment;
import com.huawei.solarsafe.view.maintaince.main.StationStatusFragment;
import com.huawei.solarsafe.view.maintaince.monitor.RunningLogPopupWindow;
import com.huawei.solarsafe.view.maintaince.runninglog.NewRunningLogActivity;
import com.huawei.solarsafe.view.maintaince.runninglog.RunningLogFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import toan.android.floatingactionmenu.FloatingActionButton;

/**
 * Class description: 运维
 */

public class MaintenanceActivityNew extends NxBaseActivity implements IRealTimeAlarmView,
        IDeviceAlarmView, IStationView, StationStatusFragment.OnHideHeadViewListener,
        NewDeviceWarnFragment.OnHideHeadViewListenerWarn, RealTimeAlarmFragment.OnHideHeadViewListenerWarn,
        IOnlineDiagnosisView, PopupWindow.OnDismissListener, OnlineDiagnosisFragment.OnHideHeadViewListener,
        CompoundButton.OnCheckedChangeListener, OnlineDiagnosisFilterPopupWindow.OnlineDiagnosisFilterPopupWindowOnClick,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, RunningLogPopupWindow.RunningLogPopupWindowOnClick {
    /**
     * Log tag used when the broadcast receiver catches an exception.
     */
    private static final String TAG = "MonitorActivityNew";
    /**
     * Each tab fragment stays null when its have* flag is false, because initFragment creates only
     * the allowed ones; showFragment and hideFragment skip null fragments.
     */
    private IVFragment ivFragment;
    private StationStatusFragment statusFragment;
    private NewDeviceWarnFragment deviceWarnFragment;
    private RealTimeAlarmFragment realTimeAlarmFragment;
    private OnlineDiagnosisFragment onlineDiagnosisFragment;
    private CleaningAdviceFragment cleaningAdviceFragment;

    /**
     * Fetched in initView before initViews runs, because the setChecked calls there already reach
     * showFragment and hideFragment, which do nothing while this is null.
     */
    private FragmentManager fragmentManager;
    /**
     * Filled in place by initCoverBeans, which notifies the adapter after each card is added.
     */
    private ArrayList<CoverFlowBean> coverlist;
    private StationFlowAdapter adapter;
    /**
     * Divider views beside the tabs; initViews gives each divider the same visibility as its tab.
     */
    private View radioButton1Line;
    private View radioButton2Line;
    private View radioButton3Line;
    private View radioButton4Line;
    private View radioButtonVipLine;

    /**
     * Tab buttons, named by the fragment each onCheckedChanged case shows: rb0 IV curve, rb1
     * station status, rb2 device alarms, rb3 diagnosis alarms, rb4 online diagnosis, rb5 mobile
     * maintenance (no fragment), rb_running_log running log, rb_vip cleaning advice.
     */
    private RadioButton radioButton0;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private RadioButton radioButton6;
    private RadioButton radioButtonVip;
    private View radioButton0Line;
    /**
     * Container for the running log tab; it is shown or hidden together with radioButton6.
     */
    private View runningLogView;
    /**
     * Summary line under the tabs; onCheckedChanged rewrites these from the counter fields and
     * hides textView3 or textView4 when a tab has fewer counts.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    /**
     * Dimming overlay behind both filter popups; addGrayBackground creates it once, and onDismiss
     * hides it again.
     */
    private FrameLayout grayBackground;
    /**
     * Dimming overlay below the title for the cleaning-advice filter menu, created once by
     * showCleanLayout and hidden by hideCleanFilterLayout.
     */
    private FrameLayout cleanFilterGrayBackground;
    /**
     * Only ACTION_FILLTER_MSG is registered as an intent action; the two SINGLE_* values are
     * compared against FillterMsg.getType(), and the *_PARAM keys name the string extra that
     * carries the alarm id.
     */
    public final static String ACTION_FILLTER_MSG = "action_fillter_msg"; // 过滤
    public final static String SINGLE_CONFIRM_ALARM = "single_confirm_alarm"; // 确认单站告警
    public final static String SINGLE_CLEAR_ALARM = "single_clear_alarm"; // 清除告警
    public final static String SINGLE_CONFIRM_ALARM_PARAM = "single_confirm_alarm_param"; // 带过去的参数
    public final static String SINGLE_CLEAR_ALARM_PARAM = "single_clear_alarm_param"; // 带过去的参数
    private FloatingActionButton floatingActionButtonBack;//返回
    /**
     * Last filter message received; it is replaced by an empty FillterMsg when the extra is
     * missing, the action differs or the intent is null.
     */
    private FillterMsg fillterMsg; // 过滤消息
    private LocalBroadcastManager lbm; // 全局广播
    private FillterBroadcastReceiver fillterBroadcastReceiver; // 过滤条件接收到的消息广播
    /**
     * Right-hand icon of the VIP tab; showVipAnimation changes its bounds on every frame.
     */
    private Drawable vipDrawable;
    /**
     * Runs showVipAnimation every 1900 ms from a background thread; onDestroy cancels it.
     */
    private Timer timer; // 计时器

    private TimerTask timerTask;

    /**
     * Last cleaning-advice filter code ("0", "1" or "2"), set in the RadioGroup callback.
     */
    private String condition;

    // 是否展示运维模块
    private boolean haveIV = false;
    /**
     * These defaults are overwritten by displayModulesFromRightsList before any view or fragment
     * reads them.
     */
    private boolean haveStationStatues = false;
    private boolean haveDevAlarms = false;
    private boolean haveZDAlarms = false;
    private boolean haveOnlineZd = false;
    private boolean haveMobileMaintance = false;
    private boolean haveCleanAdvice = true;
    private boolean haveRunningLog = true;

    // 电站状态
    int health; // 在线
    /**
     * The counters are read when the cover cards are built and whenever a tab writes its summary,
     * so the text shows whatever values they hold at that moment.
     */
    int trouble; // 故障
    int disconnected; // 断连

    // 设备告警
    int serious; // 严重
    int major; // 重要
    int minor; // 次要
    int prompt; // 提示

    // 临测告警
    int realAlarmSerious; // 严重
    int realAlarmMajor; // 重要
    int realAlarmMinor; // 次要
    int realAlarmPormpt; // 提示

    // 在线诊断
    int abnormal; // 异常
    int normal; // 正常
    int notanalysed; // 未分析

    // 移动运维
    int onSiteIns; // 现有排查
    int defectElimination; // 缺陷消除

    /**
     * Presenters created in initView, each with this activity attached as its view.
     */
    private StationHomePresenter stationHomePresenter;
    private RealTimeAlarmPresenter realTimeAlarmPresenter;
    private DeviceAlarmPresenter deviceAlarmPresenter;
    private OnlineDiagnosisPresenter onlineDiagnosisPresenter;

    /**
     * Last back-button slide animation; hideOrshowBackButton ignores new requests while it is
     * still running.
     */
    private ObjectAnimator animator;

    /**
     * Online diagnosis filter popup, opened from tv_right; its ensure, reset and select clicks
     * come back through popupWindowOnClick.
     */
    private OnlineDiagnosisFilterPopupWindow onlineDiagnosisFilterPopupWindow;
    /**
     * Running log filter popup, opened from the filter icon while rb_running_log is checked; its
     * clicks come back through rlpopupWindowOnClick.
     */
    private RunningLogPopupWindow runningLogPopupWindow;

    private RunningLogFragment runningLogFragment;

    /**
     * Date text for the previous day of the month, built in initView, and its parsed millisecond
     * value.
     */
    private String handledData;
    private long handledTime;

    /**
     * Invisible 1x1 view pinned to the right edge of the title bar, used as the anchor for both
     * filter popups.
     */
    private View popupWindowLocationView;
    /**
     * Cleaning-advice filter choices; showCleanLayout shows them in place of cleanStatusMenu.
     */
    private RadioGroup cleanRadioMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor_new;
    }

    /**
     * Adds each allowed tab fragment to the same container in its own commit, then hides them all
     * so that at most one is shown. Must run after displayModulesFromRightsList has set the flags
     * and after initViews has found radioButtonVip, which the last branch reads.
     */
    private void initFragment() {
        if (haveStationStatues) {
            statusFragment = StationStatusFragment.newInstance();
            statusFragment.setHideHeadViewListener(this);
            fragmentManager.beginTransaction().add(R.id.fragment_container, statusFragment).commit();
        }
        if (haveDevAlarms) {
            deviceWarnFragment = NewDeviceWarnFragment.newInstance();
            deviceWarnFragment.setHideHeadViewListener(this);
            fragmentManager.beginTransaction().add(R.id.fragment_container, deviceWarnFragment).commit();
        }
        if (haveZDAlarms) {
            realTimeAlarmFragment = RealTimeAlarmFragment.newInstance(null);
            realTimeAlarmFragment.setHideHeadViewListener(this);
            fragmentManager.beginTransaction().add(R.id.fragment_container, realTimeAlarmFragment).commit();
        }
        if (haveOnlineZd) {
            onlineDiagnosisFragment = OnlineDiagnosisFragment.newInstance();
            onlineDiagnosisFragment.setHideHeadViewListener(this);
            fragmentManager.beginTransaction().add(R.id.fragment_container, onlineDiagnosisFragment).commit();
        }
        // Unlike the four fragments above, the IV fragment gets no head-view listener.
        if (haveIV) {
            ivFragment = IVFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fragment_container, ivFragment).commit();
        }

        if (haveCleanAdvice) {
            cleaningAdviceFragment = CleaningAdviceFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fragment_container, cleaningAdviceFragment).commit();
        }

        if (haveRunningLog) {
            runningLogFragment = RunningLogFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fragment_container, runningLogFragment).commit();
        }
        // A newly added fragment is visible, so all are hidden before one is shown; the fragment
        // manager applies the commits in the order they were made.
        hideAllFragment();
        // The first tab shown follows this priority: station status, device alarms, diagnosis
        // alarms, online diagnosis, then IV. Cleaning advice is shown last, only when its tab is
        // the checked one. Running log is never picked here.
        if (haveStationStatues) {
            showFragment(statusFragment);
        } else if (haveDevAlarms) {
            showFragment(deviceWarnFragment);
        } else if (haveZDAlarms) {
            showFragment(realTimeAlarmFragment);
        } else if (haveOnlineZd) {
            showFragment(onlineDiagnosisFragment);
        } else if (haveIV) {
            showFragment(ivFragment);
        } else if (haveCleanAdvice && radioButtonVip.isChecked()) {
            showFragment(cleaningAdviceFragment);
        }
    }

    /**
     * Hides every tab fragment; hideFragment skips null ones, so this works for any combination of
     * rights.
     */
    private void hideAllFragment() {
        hideFragment(ivFragment);
        hideFragment(statusFragment);
        hideFragment(deviceWarnFragment);
        hideFragment(realTimeAlarmFragment);
        hideFragment(onlineDiagnosisFragment);
        hideFragment(cleaningAdviceFragment);
        hideFragment(runningLogFragment);
    }

    /**
     * Each show or hide is a separate commit. Nothing happens when the manager or the fragment is
     * null, which is the case for tabs whose right is off.
     */
    private void showFragment(Fragment f) {
        if (fragmentManager != null && f != null)
            fragmentManager.beginTransaction().show(f).commit();
    }

    private void hideFragment(Fragment f) {
        if (fragmentManager != null && f != null)
            fragmentManager.beginTransaction().hide(f).commit();
    }


    /**
     * Sets every have* flag from the current user's rights. haveRunningLog is set to false here
     * whatever the rights, so the running log tab and its fragment are not created. Mobile
     * maintenance needs either the ticket right or the inspect right.
     */
    public void displayModulesFromRightsList() {
        //页签只在权限判断页签
        haveIV = PermissionChecker.getInstance().hasIvcurve();
        haveStationStatues = PermissionChecker.getInstance().hasPerationMapLink();
        haveDevAlarms = PermissionChecker.getInstance().hasEquipmentAlarm();
        haveZDAlarms = PermissionChecker.getInstance().hasDiagnosisAlarm();
        haveOnlineZd = PermissionChecker.getInstance().hasOnlineDiagnosis();
        //两者之一【我的工单】【现有排查】
        haveMobileMaintance = PermissionChecker.getInstance().hasTicket()
                || PermissionChecker.getInstance().hasInspect();
        haveRunningLog = false;
        haveCleanAdvice = PermissionChecker.getInstance().hasIntelligenceClean();
    }

    /**
     * The order matters: presenters attach, the date text is built, the rights flags are read,
     * views are set up, fragments are added, and the popups are created last. Because the popups
     * come after initViews, the tab callbacks fired by its setChecked calls see
     * onlineDiagnosisFilterPopupWindow as null, which the rb4 case checks for.
     */
    @Override
    protected void initView() {
        stationHomePresenter = new StationHomePresenter();
        stationHomePresenter.onViewAttached(this);
        deviceAlarmPresenter = new DeviceAlarmPresenter();
        deviceAlarmPresenter.onViewAttached(this);
        realTimeAlarmPresenter = new RealTimeAlarmPresenter();
        realTimeAlarmPresenter.onViewAttached(this);
        onlineDiagnosisPresenter = new OnlineDiagnosisPresenter();
        onlineDiagnosisPresenter.onViewAttached(this);
        coverlist = new ArrayList<>();
        adapter = new StationFlowAdapter(coverlist);
        initCoverBeans();
        fragmentManager = getSupportFragmentManager();
        Calendar calendar = Calendar.getInstance();
        // The day field is today's day of the month minus one, and the month adds one because
        // Calendar months start at zero; for example, day 15 of month 6 gives text ending in
        // "6月14日".
        handledData = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH) - 1) + "日";
        handledTime = TimeUtils.string2Millis(handledData, TimeUtils.DATE_FORMAT_CHINESE);
        displayModulesFromRightsList();
        initViews();//初始化VIEW
        initFragment();
        onlineDiagnosisFilterPopupWindow = new OnlineDiagnosisFilterPopupWindow(this);
        onlineDiagnosisFilterPopupWindow.setOnlineDiagnosisFilterPopupWindowOnClick(this);
        runningLogPopupWindow = new RunningLogPopupWindow(this);
        runningLogPopupWindow.setRunningLogFilterPopupWindowOnClick(this);
    }


    /**
     * Rebuilds five cover cards in fixed order: station status, device alarms, online diagnosis
     * alarm counts, intelligent early warning and mobile maintenance. Each number is a counter
     * followed by a unit string; for example, health 3 gives "3" plus R.string.pieces. The adapter
     * is notified after every add, five times in all.
     */
    private void initCoverBeans() {
        coverlist.clear();
        for (int i = 0; i < 5; i++) {
            CoverFlowBean bean = new CoverFlowBean();
            switch (i) {
                case 0:
                    bean.setImageRes(R.drawable.station_status);
                    bean.setTitle(getString(R.string.station_statues));
                    bean.setInfo1(getString(R.string.onLine));
                    bean.setNum1(health + getString(R.string.pieces));
                    bean.setInfo2(getString(R.string.breakdown));
                    bean.setNum2(trouble + getString(R.string.pieces));
                    bean.setInfo3(getString(R.string.disconnect));
                    bean.setNum3(disconnected + getString(R.string.pieces));
                    break;
                case 1:
                    bean.setImageRes(R.drawable.ic_alarm_cover);
                    bean.setTitle(getString(R.string.equipment_alarm));
                    bean.setInfo1(getString(R.string.serious));
                    bean.setNum1(serious + getString(R.string.items));
                    bean.setInfo2(getString(R.string.important));
                    bean.setNum2(major + getString(R.string.items));
                    bean.setInfo3(getString(R.string.subordinate));
                    bean.setNum3(minor + getString(R.string.items));
                    bean.setInfo4(getString(R.string.suggestive));
                    bean.setNum4(prompt + getString(R.string.items));
                    break;
                case 2:
                    bean.setImageRes(R.drawable.ic_cover1);
                    bean.setTitle(getString(R.string.online_diagnosis));
                    bean.setInfo1(getString(R.string.serious));
                    bean.setNum1(realAlarmSerious + getString(R.string.items));
                    bean.setInfo2(getString(R.string.important));
                    bean.setNum2(realAlarmMajor + getString(R.string.items));
                    bean.setInfo3(getString(R.string.subordinate));
                    bean.setNum3(realAlarmMinor + getString(R.string.items));
                    bean.setInfo4(getString(R.string.suggestive));
                    bean.setNum4(realAlarmPormpt + getString(R.string.items));
                    break;
                case 3:
                    bean.setImageRes(R.drawable.station_status);
                    bean.setTitle(getString(R.string.intelligent_early_warning));
                    bean.setInfo1(getString(R.string.exception));
                    bean.setNum1(abnormal + getString(R.string.sets));
                    // The second early-warning label is R.string.over with a literal "20%"
                    // appended; the rb4 summary builds the same label.
                    bean.setInfo2(getString(R.string.over) + "20%");
                    bean.setNum2(normal + getString(R.string.sets));
                    bean.setInfo3(getString(R.string.not_analyzed));
                    bean.setNum3(notanalysed + getString(R.string.sets));
                    break;
                case 4:
                    bean.setImageRes(R.drawable.ic_cover2);
                    bean.setTitle(getString(R.string.mobile_operation_and_maintenance));
                    bean.setInfo1(getString(R.string.in_patrol_inspection));
                    bean.setNum1(onSiteIns + getString(R.string.items));
                    bean.setInfo2(getString(R.string.in_elimination));
                    bean.setNum2(defectElimination + getString(R.string.items));
                    break;

            }
            coverlist.add(bean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化views
     */
    private void initViews() {
        // The title shows the alarm tab name instead of maintenance when the user has alarm rights
        // without operation rights.
        tv_left.setVisibility(View.INVISIBLE);
        iv_left.setVisibility(View.INVISIBLE);
        tv_title.setText(getString(R.string.icon_maintenance));
        if (PermissionChecker.getInstance().hasAlarmWithoutOperation()) {
            tv_title.setText(getString(R.string.nx_maintaince_tab_name_alarm));
        }
        // The back button only closes the activity; hideOrshowBackButton slides it in and out.
        floatingActionButtonBack = (FloatingActionButton) findViewById(R.id.action_back);
        floatingActionButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both cleaning icons are handled by this activity's onClick.
        cleanIconFilter.setOnClickListener(this);
        cleanIconSearch.setOnClickListener(this);
        // Builds the popup anchor. addView without params gives the child RelativeLayout params,
        // which the cast below relies on, and they are then set to 1x1 and aligned to the parent's
        // right edge.
        popupWindowLocationView = new View(this);
        rlTitle.addView(popupWindowLocationView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupWindowLocationView.getLayoutParams();
        layoutParams.height = 1;
        layoutParams.width = 1;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        popupWindowLocationView.setVisibility(View.INVISIBLE);

        // tv_right is the online diagnosis filter button. It stays hidden with empty text until
        // rb4 is checked, draws the no-filter icon 1dp lower, and onDismiss swaps that icon.
        tv_right.setText("");
        tv_right.setVisibility(View.INVISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.no_filter);
        drawable.setBounds(0, (int) getResources().getDimension(R.dimen.size_1dp), drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
        tv_right.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.size_5dp));
        tv_right.setGravity(Gravity.CENTER_VERTICAL);
        // Opening the filter dims the screen first: the overlay is created on first use and only
        // made visible again after that.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (grayBackground == null) {
                    addGrayBackground();
                } else {
                    grayBackground.setVisibility(View.VISIBLE);
                }
                onlineDiagnosisFilterPopupWindow.showPopupwindow(popupWindowLocationView, MaintenanceActivityNew.this);
            }
        });
        // Cleaning filter choices report to onCheckedChanged(RadioGroup, int).
        cleanRadioMenu = (RadioGroup) findViewById(R.id.clean_radio_menu);
        cleanRadioMenu.setOnCheckedChangeListener(this);

        radioButton0 = (RadioButton) findViewById(R.id.rb0);
        radioButton1 = (RadioButton) findViewById(R.id.rb1);
        radioButton2 = (RadioButton) findViewById(R.id.rb2);
        radioButton3 = (RadioButton) findViewById(R.id.rb3);
        radioButton4 = (RadioButton) findViewById(R.id.rb4);
        radioButton5 = (RadioButton) findViewById(R.id.rb5);
        radioButton6 = (RadioButton) findViewById(R.id.rb_running_log);
        radioButtonVip = (RadioButton) findViewById(R.id.rb_vip);
        radioButton0Line = findViewById(R.id.rb0_line);
        radioButton1Line = findViewById(R.id.rb1_line);
        radioButton2Line = findViewById(R.id.rb2_line);
        radioButton3Line = findViewById(R.id.rb3_line);
        radioButton4Line = findViewById(R.id.rb4_line);
        radioButtonVipLine = findViewById(R.id.rb_vip_line);
        runningLogView = findViewById(R.id.running_log_view);
        textView1 = (TextView) findViewById(R.id.text1);
        textView2 = (TextView) findViewById(R.id.text2);
        textView3 = (TextView) findViewById(R.id.text3);
        textView4 = (TextView) findViewById(R.id.text4);

        // Listeners are registered before any setChecked call below, so each setChecked(true) runs
        // onCheckedChanged at once while the fragments are still null. The null checks in
        // showFragment and around freshData turn those steps into no-ops, and the summary text
        // views are already found.
        radioButton0.setOnCheckedChangeListener(this);
        radioButton1.setOnCheckedChangeListener(this);
        radioButton2.setOnCheckedChangeListener(this);
        radioButton3.setOnCheckedChangeListener(this);
        radioButton4.setOnCheckedChangeListener(this);
        radioButton5.setOnCheckedChangeListener(this);
        radioButtonVip.setOnCheckedChangeListener(this);
        radioButton6.setOnCheckedChangeListener(this);
        // Tabs are set up in a fixed order, and each tab checks itself only when no
        // higher-priority tab is allowed; for example, with only device alarms and IV allowed, rb2
        // is checked and rb0 is not. Cleaning advice and diagnosis alarms share the same
        // condition, so both setChecked calls run when neither station status nor device alarms is
        // allowed, with rb3 last.
        if (haveStationStatues) {
            radioButton1.setVisibility(View.VISIBLE);
            radioButton1Line.setVisibility(View.VISIBLE);
            radioButton1.setChecked(true);
        } else {
            radioButton1.setVisibility(View.GONE);
            radioButton1Line.setVisibility(View.GONE);
        }
        if (haveDevAlarms) {
            if (!haveStationStatues) {
                radioButton2.setChecked(true);
            }
            radioButton2.setVisibility(View.VISIBLE);
            radioButton2Line.setVisibility(View.VISIBLE);
        } else {
            radioButton2Line.setVisibility(View.GONE);
            radioButton2.setVisibility(View.GONE);

        }
        if (haveCleanAdvice) {
            if (!haveStationStatues && !haveDevAlarms) {
                radioButtonVip.setChecked(true);
            }
            radioButtonVip.setVisibility(View.VISIBLE);
            radioButtonVipLine.setVisibility(View.VISIBLE);
        } else {
            radioButtonVip.setVisibility(View.GONE);
            radioButtonVipLine.setVisibility(View.GONE);
        }
        if (haveZDAlarms) {
            if (!haveStationStatues && !haveDevAlarms) {
                radioButton3.setChecked(true);
            }
            radioButton3Line.setVisibility(View.VISIBLE);
            radioButton3.setVisibility(View.VISIBLE);
        } else {
            radioButton3Line.setVisibility(View.GONE);
            radioButton3.setVisibility(View.GONE);

        }
        if (haveOnlineZd) {
            if (!haveStationStatues && !haveDevAlarms && !haveZDAlarms) {
                radioButton4.setChecked(true);
            }
            radioButton4Line.setVisibility(View.VISIBLE);
            radioButton4.setVisibility(View.VISIBLE);
        } else {
            radioButton4Line.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);

        }
        if (haveIV) {
            if (!haveStationStatues && !haveDevAlarms && !haveZDAlarms && !haveOnlineZd) {
                radioButton0.setChecked(true);
            }
            radioButton0Line.setVisibility(View.VISIBLE);
            radioButton0.setVisibility(View.VISIBLE);
        } else {
            radioButton0Line.setVisibility(View.GONE);
            radioButton0.setVisibility(View.GONE);

        }
        // Mobile maintenance has no divider and, in onCheckedChanged, no fragment; its condition
        // does not consider cleaning advice.
        if (haveMobileMaintance) {
            if (!haveStationStatues && !haveDevAlarms && !haveZDAlarms && !haveOnlineZd && !haveIV) {
                radioButton5.setChecked(true);
            }
            radioButton5.setVisibility(View.VISIBLE);
        } else {
            radioButton5.setVisibility(View.GONE);
        }
        if (haveRunningLog) {
            // This branch depends on haveRunningLog, which displayModulesFromRightsList sets to
            // false.
            if (!haveStationStatues && !haveDevAlarms && !haveZDAlarms && !haveOnlineZd && !haveIV && !haveCleanAdvice && !haveMobileMaintance) {
                radioButton6.setChecked(true);
            }
            radioButton6.setVisibility(View.VISIBLE);
            runningLogView.setVisibility(View.VISIBLE);
        } else {
            radioButton6.setVisibility(View.GONE);
            runningLogView.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the filter receiver with the LocalBroadcastManager of the application context,
     * sizes the VIP icon to 80% and starts the pulse timer. radioButtonVip is assigned in
     * initViews, so initView must have run by the time super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取LoacalBroadcastManager对象
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        // 创建BroadcastReceiver对象
        fillterBroadcastReceiver = new FillterBroadcastReceiver();
        // 初始化IntentFilter对象
        IntentFilter intentFilter = new IntentFilter();
        // 给intentFilter增加动作
        intentFilter.addAction(ACTION_FILLTER_MSG);

        lbm.registerReceiver(fillterBroadcastReceiver, intentFilter);

        vipDrawable = getResources().getDrawable(R.drawable.img_vip);
        // The initial bounds and padding match the animation's start value of 0.8: left padding is
        // the full icon width w and right padding is 0.2w plus 5dp, so the total of 1.2w plus 5dp
        // equals the total during the pulse.
        vipDrawable.setBounds(0, 0, (int) (vipDrawable.getMinimumWidth() * 0.8), (int)
                (vipDrawable.getMinimumHeight() * 0.8));
        radioButtonVip.setPadding(vipDrawable.getMinimumWidth(), 0, (int) (vipDrawable.getMinimumWidth() * 0.2) + Utils
                .dp2Px(MaintenanceActivityNew.this, 5), 0);
        radioButtonVip.setCompoundDrawables(null, null, vipDrawable, null);

        //定时动画
        timer = new Timer();
        // Timer threads must not touch views, so each tick posts the animation to the UI thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showVipAnimation();
                    }
                });

            }
        };
        // Starts with no delay and repeats every 1900 ms, which is shorter than the 2000 ms
        // animation, so each pulse starts about 100 ms before the previous one ends.
        timer.schedule(timerTask, 0, 1900);
    }

    /**
     * Scales the VIP icon from 0.8 to 1.2 and back over 2000 ms. For icon width w and value v,
     * left padding is w*v + w*(1.2-v)/2 and right padding is w*(1.2-v)/2 + 5dp. Their sum stays
     * 1.2w + 5dp, so the button width does not change. For example, with w=100, v=0.8 gives left
     * 100 and right 20+5dp, and v=1.2 gives left 120 and right 0+5dp.
     */
    private void showVipAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(.8f, 1.2f, .8f);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                radioButtonVip.setPadding((int) (vipDrawable.getMinimumWidth() * value + vipDrawable.getMinimumWidth
                                () * (1.2 - value) / 2),
                        0, (int) (vipDrawable.getMinimumWidth() * (1.2 - value) / 2) + Utils.dp2Px
                                (MaintenanceActivityNew.this, 5), 0);
                vipDrawable.setBounds(0, 0, (int) (vipDrawable.getMinimumWidth() * value), (int)
                        (vipDrawable.getMinimumHeight() * value));
                // Sets the same drawable again so that the button uses its new bounds.
                radioButtonVip.setCompoundDrawables(null, null, vipDrawable, null);

            }
        });
        valueAnimator.start();
    }

    /**
     * Stops the pulse timer so that no more UI posts are queued, then unregisters the receiver
     * registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定时动画
        if (timer != null) {
            timer.cancel();
        }
        // 注销广播
        lbm.unregisterReceiver(fillterBroadcastReceiver);
    }

    /**
     * Empty callbacks required by the presenter view interfaces; this activity does nothing with
     * presenter results.
     */
    @Override
    public void getData(BaseEntity entity) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showDialog() {

    }

    /**
     * Callbacks from the fragments' head-view listener interfaces, set in initFragment; both
     * forward to hideOrshowBackButton, where true slides the button back into place.
     */
    @Override
    public void hideBackButton(boolean show) {
        hideOrshowBackButton(show);
    }

    @Override
    public void hideButtonBackWarn(boolean show) {
        hideBackButton(show);
    }

    @Override
    public void hideHeadViewWarn() {

    }

    @Override
    public void hideHeadView() {

    }

    /**
     * Animates translationY over 300 ms: to 0 when show is true, otherwise to the button height
     * plus 16dp. For example, a 56 px button with 16dp at density 3 moves 104 px down. A request
     * that arrives while the previous animation is running is dropped, not queued.
     */
    private void hideOrshowBackButton(boolean show) {
        if (show) {
            if (animator != null) {
                if (!animator.isRunning()) {
                    animator = ObjectAnimator.ofFloat(floatingActionButtonBack, "translationY", 0);
                    animator.setDuration(300);
                    animator.start();
                }
            } else {
                animator = ObjectAnimator.ofFloat(floatingActionButtonBack, "translationY", 0);
                animator.setDuration(300);
                animator.start();
            }
        } else {
            if (animator != null) {
                if (!animator.isRunning()) {
                    animator = ObjectAnimator.ofFloat(floatingActionButtonBack, "translationY", floatingActionButtonBack.getHeight() + Utils.dp2Px(this, 16));
                    animator.setDuration(300);
                    animator.start();
                }
            } else {
                animator = ObjectAnimator.ofFloat(floatingActionButtonBack, "translationY", floatingActionButtonBack.getHeight() + Utils.dp2Px(this, 16));
                animator.setDuration(300);
                animator.start();
            }
        }
    }

    // 全局广播接收类
    class FillterBroadcastReceiver extends BroadcastReceiver {

        /**
         * Acts only on ACTION_FILLTER_MSG. The type of the "fillter" extra picks the target: the
         * filter of a named alarm fragment, a refresh of both alarm lists, or a single confirm or
         * clear on the device alarm fragment using the id from the matching *_PARAM extra. Any
         * other action, or a null intent, just resets fillterMsg.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // A tab fragment is null when its right is off. The exception this causes in the
            // filter and single-alarm branches is caught here and only logged.
            try {
                if (null != intent) {

                    String action = intent.getAction();

                    if (ACTION_FILLTER_MSG.equals(action)) { // 过滤
                        // A missing extra becomes an empty FillterMsg, so the type checks below
                        // never run on a null message.
                        fillterMsg = (FillterMsg) intent.getSerializableExtra("fillter");
                        if (fillterMsg == null) {
                            fillterMsg = new FillterMsg();
                        }

                        if ("NewDeviceWarnFragment".equals(fillterMsg.getType())) {
                            deviceWarnFragment.fillterListData(fillterMsg);
                        } else if ("RealTimeAlarmFragment".equals(fillterMsg.getType())) {
                            realTimeAlarmFragment.fillterListData(fillterMsg);
                        } else if ("Fresh".equals(fillterMsg.getType())) {
                            // Refreshes each alarm list whose fragment exists.
                            if (deviceWarnFragment != null) {
                                deviceWarnFragment.freshData();
                            }
                            if (realTimeAlarmFragment != null) {
                                realTimeAlarmFragment.freshData();
                            }
                        } else if (SINGLE_CONFIRM_ALARM.equals(fillterMsg.getType())) { // 确认告警
                            String id = intent.getStringExtra(SINGLE_CONFIRM_ALARM_PARAM);
                            deviceWarnFragment.requesetConfirmSingleStationAlarm(id);
                        } else if (SINGLE_CLEAR_ALARM.equals(fillterMsg.getType())) { // 清除告警
                            String id = intent.getStringExtra(SINGLE_CLEAR_ALARM_PARAM);
                            deviceWarnFragment.requestClearSingleStattionAlarm(id);
                        }
                    } else {
                        fillterMsg = new FillterMsg();
                    }
                } else {
                    fillterMsg = new FillterMsg();
                }
            } catch (Exception e) {
                Log.e(TAG, "onReceive: " + e.getMessage());
            }
        }

    }

    /**
     * Closes the soft keyboard, then 200 ms later runs the diagnosis filter popup's openAnimation
     * on the main thread.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utils.closeSoftKeyboard(this);
        if (onlineDiagnosisFilterPopupWindow != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onlineDiagnosisFilterPopupWindow.openAnimation();
                }
            }, 200);
        }
    }

    /**
     * When the window regains focus, dismisses the refresh loading of the three fragments that
     * have one; fragments that do not exist are skipped.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (statusFragment != null) {
                statusFragment.dismissReflashLoading();
            }
            if (deviceWarnFragment != null) {
                deviceWarnFragment.dismissReflashLoading();
            }
            if (realTimeAlarmFragment != null) {
                realTimeAlarmFragment.dismissReflashLoading();
            }

        }
    }

    /**
     * Handles every tab button. When a tab is checked, most cases report the page to UMPageCount,
     * hide all fragments, show their own, refresh it and rewrite the summary texts; when it is
     * unchecked, they report the page as detached. The null checks let this run during initViews,
     * before any fragment exists.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb0: // 特性曲线
                if (isChecked) {
                    // The fragment's simple class name is the page key, and the uncheck branch
                    // sends the same key as detached.
                    UMPageCount.getIntence().onCountAttached(IVFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(ivFragment);
                    if (ivFragment != null) {
                        ivFragment.freshData();
                    }
                } else {
                    UMPageCount.getIntence().onCountDetached(IVFragment.class.getSimpleName());
                }
                break;
            case R.id.rb1:
                if (isChecked) {
                    UMPageCount.getIntence().onCountAttached(StationStatusFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(statusFragment);
                    if (statusFragment != null) {
                        statusFragment.freshData();
                    }
                    // Station status has three counts, so textView4 is hidden; for example, health
                    // 5 shows the onLine label, a full-width colon, 5 and the pieces unit.
                    textView1.setText(getString(R.string.onLine) + "：" + health + getString(R.string.pieces));
                    textView2.setText(getString(R.string.breakdown) + "：" + trouble + getString(R.string.pieces));
                    textView3.setText(getString(R.string.disconnect) + "：" + disconnected + getString(R.string.pieces));
                    textView4.setVisibility(View.GONE);
                } else {
                    UMPageCount.getIntence().onCountDetached(StationStatusFragment.class.getSimpleName());
                }
                break;
            case R.id.rb2:
                if (isChecked) {
                    UMPageCount.getIntence().onCountAttached(NewDeviceWarnFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(deviceWarnFragment);
                    if (deviceWarnFragment != null) {
                        deviceWarnFragment.freshData();
                    }
                    // Another tab may have hidden textView3 and textView4, so both are shown again
                    // before being filled.
                    textView3.setVisibility(View.VISIBLE);
                    textView4.setVisibility(View.VISIBLE);
                    textView1.setText(getString(R.string.serious) + "：" + serious + getString(R.string.items));
                    textView2.setText(getString(R.string.important) + "：" + major + getString(R.string.items));
                    textView3.setText(getString(R.string.subordinate) + "：" + minor + getString(R.string.items));
                    textView4.setText(getString(R.string.suggestive) + "：" + prompt + getString(R.string.items));
                } else {
                    UMPageCount.getIntence().onCountDetached(NewDeviceWarnFragment.class.getSimpleName());
                }
                break;
            case R.id.rb3:
                if (isChecked) {
                    UMPageCount.getIntence().onCountAttached(RealTimeAlarmFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(realTimeAlarmFragment);
                    if (realTimeAlarmFragment != null) {
                        realTimeAlarmFragment.freshData();
                    }
                    textView3.setVisibility(View.VISIBLE);
                    textView4.setVisibility(View.VISIBLE);
                    textView1.setText(getString(R.string.serious) + "：" + realAlarmSerious + getString(R.string.items));
                    textView2.setText(getString(R.string.important) + "：" + realAlarmMajor + getString(R.string.items));
                    textView3.setText(getString(R.string.subordinate) + "：" + realAlarmMinor + getString(R.string.items));
                    textView4.setText(getString(R.string.suggestive) + "：" + realAlarmPormpt + getString(R.string.items));
                } else {
                    UMPageCount.getIntence().onCountDetached(RealTimeAlarmFragment.class.getSimpleName());
                }
                break;
            case R.id.rb4:
                if (isChecked) {
                    UMPageCount.getIntence().onCountAttached(OnlineDiagnosisFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(onlineDiagnosisFragment);
                    if (onlineDiagnosisFragment != null) {
                        onlineDiagnosisFragment.freshData();
                    }
                    textView3.setVisibility(View.VISIBLE);
                    textView1.setText(getString(R.string.exception) + "：" + abnormal + getString(R.string.sets));
                    textView2.setText(getString(R.string.over) + "20%" + "：" + normal + getString(R.string.sets));
                    textView3.setText(getString(R.string.not_analyzed) + "：" + notanalysed + getString(R.string.sets));
                    textView4.setVisibility(View.GONE);
                    // tv_right, the diagnosis filter button, is visible only while this tab is
                    // checked, and the popup's choices are reset each time the tab is entered.
                    tv_right.setVisibility(View.VISIBLE);
                    if (onlineDiagnosisFilterPopupWindow != null) {
                        onlineDiagnosisFilterPopupWindow.resetData();
                    }
                } else {
                    UMPageCount.getIntence().onCountDetached(OnlineDiagnosisFragment.class.getSimpleName());
                    tv_right.setVisibility(View.INVISIBLE);
                }
                break;
            // This tab has no fragment: all fragments are hidden and only the two work counts stay
            // in the summary. No page counting is done here.
            case R.id.rb5: // 移动运维
                if (isChecked) {
                    hideAllFragment();
                    textView1.setText(getString(R.string.in_patrol_inspection) + "：" + onSiteIns + getString(R.string.items));
                    textView2.setText(getString(R.string.in_elimination) + "：" + defectElimination + getString(R.string.items));
                    textView3.setVisibility(View.GONE);
                    textView4.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_running_log:
                if (isChecked) {
                    UMPageCount.getIntence().onCountAttached(RunningLogFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(runningLogFragment);
                    // Running log and cleaning advice share cleanStatusMenu; this tab shows the
                    // add icon in place of the search icon.
                    cleanStatusMenu.setVisibility(View.VISIBLE);
                    cleanIconAdd.setVisibility(View.VISIBLE);
                    cleanIconSearch.setVisibility(View.GONE);
                    cleanIconAdd.setOnClickListener(this);

                } else {
                    UMPageCount.getIntence().onCountDetached(RunningLogFragment.class.getSimpleName());


                    // Hides the shared menu only if cleaning advice has not already shown its
                    // search icon, so the order of the uncheck and check callbacks does not matter
                    // when switching between these two tabs.
                    if (cleanIconSearch.getVisibility() != View.VISIBLE) {
                        cleanStatusMenu.setVisibility(View.GONE);
                        cleanIconAdd.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.rb_vip:
                if (isChecked) {
                    UMPageCount.getIntence().onCountAttached(CleaningAdviceFragment.class.getSimpleName());
                    hideAllFragment();
                    showFragment(cleaningAdviceFragment);
                    cleanStatusMenu.setVisibility(View.VISIBLE);
                    cleanIconSearch.setVisibility(View.VISIBLE);
                    cleanIconAdd.setVisibility(View.GONE);
                } else {
                    UMPageCount.getIntence().onCountDetached(CleaningAdviceFragment.class.getSimpleName());

                    // Mirror of the running log case: the shared menu is kept when the running log
                    // tab has already shown its add icon. hideCleanFilterLayout makes
                    // cleanStatusMenu visible, so the GONE below must come after it.
                    if (cleanIconAdd.getVisibility() != View.VISIBLE) {
                        hideCleanFilterLayout();
                        cleanStatusMenu.setVisibility(View.GONE);
                    }


                }
            default:
                break;
        }
    }

    /**
     * Routes diagnosis filter popup clicks to onlineDiagnosisFragment. The popup is opened only
     * from tv_right, which only the rb4 case makes visible.
     */
    @Override
    public void popupWindowOnClick(View view) {
        switch (view.getId()) {
            case R.id.ensure:

                // Ensure first hands the popup's dispersion ratio, station ids and handled time to
                // the fragment, then asks it to load.
                onlineDiagnosisFragment.refreshData(onlineDiagnosisFilterPopupWindow.getDispersionRatio(),
                        onlineDiagnosisFilterPopupWindow.getStationIds(), onlineDiagnosisFilterPopupWindow.getHandledTime());
                onlineDiagnosisFragment.requestData();
                break;
            case R.id.reset:
                onlineDiagnosisFragment.setDefaultStation();
                break;
            case R.id.select_station:
                onlineDiagnosisFragment.selectStation();
                break;
            case R.id.select_time:
                onlineDiagnosisFragment.selectTime();
                break;
            default:
                break;
        }
    }

    //对onlineDiagnosisFilterPopupWindow操作的函数
    public void setSelectStationIds(String selectStationIds) {
        // These setters write the chosen stations and time back into the diagnosis popup, where
        // the ensure branch of popupWindowOnClick reads them.
        onlineDiagnosisFilterPopupWindow.setStationIds(selectStationIds);
    }

    public void setSelectStation(String selectStation) {
        onlineDiagnosisFilterPopupWindow.setSelectStation(selectStation);
    }

    public void setSelectTime(String selectTime, long handledTime) {
        onlineDiagnosisFilterPopupWindow.setSelectTime(selectTime);
        onlineDiagnosisFilterPopupWindow.setHandledTime(handledTime);
    }

    /**
     * Returns the handled time held by the popup, not the handledTime field built in initView.
     */
    public long getHandledTime() {
        return onlineDiagnosisFilterPopupWindow.getHandledTime();
    }

    /**
     * When a popup closes, hides the dimming overlay and sets the tv_right icon to have_filter or
     * no_filter depending on whether the diagnosis popup has a filter, using the same 1dp offset
     * and 5dp padding as initViews.
     */
    @Override
    public void onDismiss() {
        if (grayBackground != null) {
            grayBackground.setVisibility(View.INVISIBLE);
        }
        if (onlineDiagnosisFilterPopupWindow.whetherHaveFilter()) {
            Drawable drawable = getResources().getDrawable(R.drawable.have_filter);
            drawable.setBounds(0, (int) getResources().getDimension(R.dimen.size_1dp), drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
            tv_right.setCompoundDrawables(drawable, null, null, null);
            tv_right.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.size_5dp));
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.no_filter);
            drawable.setBounds(0, (int) getResources().getDimension(R.dimen.size_1dp), drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
            tv_right.setCompoundDrawables(drawable, null, null, null);
            tv_right.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.size_5dp));
        }
    }

    /**
     * Creates an overlay the size of the display in black with alpha 0x77, about 47% opaque. When
     * this activity has a parent activity, the overlay goes into the parent's content instead.
     */
    private void addGrayBackground() {
        grayBackground = new FrameLayout(MaintenanceActivityNew.this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());
        grayBackground.setBackgroundColor(0x77000000);
        if (getParent() != null) {
            getParent().addContentView(grayBackground, lp);
        } else {
            addContentView(grayBackground, lp);

        }
    }

    /**
     * Closes the cleaning filter menu: hides the overlay if it exists and puts cleanStatusMenu
     * back in place of cleanRadioMenu.
     */
    private void hideCleanFilterLayout() {
        if (cleanFilterGrayBackground != null) {
            cleanFilterGrayBackground.setVisibility(View.GONE);
        }
        cleanStatusMenu.setVisibility(View.VISIBLE);
        cleanRadioMenu.setVisibility(View.GONE);
    }

    /**
     * Opens the cleaning filter menu under a dim overlay that is created once. Its top margin is
     * 146.5dp plus the status bar height; for example, at density 2 with a 48 px status bar that
     * is 293 + 48 = 341 px. Tapping the overlay closes the menu, and because the overlay is
     * clickable, touches do not reach the views behind it.
     */
    private void showCleanLayout() {
        if (cleanFilterGrayBackground == null) {
            cleanFilterGrayBackground = new FrameLayout(MaintenanceActivityNew.this);
            cleanFilterGrayBackground.setClickable(true);
            cleanFilterGrayBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideCleanFilterLayout();

                }
            });
            int titleH = Utils.dp2Px(MaintenanceActivityNew.this, 146.5F) + Utils.getStatusBarHeight(mActivity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.BOTTOM;
            lp.topMargin = titleH;
            cleanFilterGrayBackground.setBackgroundColor(0x77000000);
            if (getParent() != null) {
                getParent().addContentView(cleanFilterGrayBackground, lp);
            } else {
                addContentView(cleanFilterGrayBackground, lp);

            }

        } else {
            cleanFilterGrayBackground.setVisibility(View.VISIBLE);

        }
        cleanStatusMenu.setVisibility(View.GONE);
        cleanRadioMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Maps each cleaning filter choice to a code (clean_radio1 "0", clean_radio2 "1", clean_radio3
     * "2"), stores it in condition and sends it to the cleaning advice fragment before closing the
     * menu. Tapping the choice that is already checked fires nothing, so the menu stays open until
     * the overlay is tapped.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        switch (checkedId) {
            case R.id.clean_radio1:

                condition = "0";
                cleaningAdviceFragment.filterData(condition);

                this.hideCleanFilterLayout();
                break;
            case R.id.clean_radio2:

                condition = "1";
                cleaningAdviceFragment.filterData(condition);
                this.hideCleanFilterLayout();
                break;
            case R.id.clean_radio3:

                condition = "2";
                cleaningAdviceFragment.filterData(condition);
                this.hideCleanFilterLayout();

                break;
        }

    }

    /**
     * The filter icon opens the running log popup when that tab is checked and the cleaning filter
     * menu otherwise; search and add each open their own activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clean_icon_filter:
                // Uses the same dimming as the diagnosis filter: the overlay is created on first
                // use and made visible again after that.
                if (radioButton6.isChecked()) {
                    if (grayBackground == null) {
                        addGrayBackground();
                    } else {
                        grayBackground.setVisibility(View.VISIBLE);
                    }
                    runningLogPopupWindow.showPopupwindow(popupWindowLocationView, MaintenanceActivityNew.this);
                } else {
                    showCleanLayout();
                }
                break;

            case R.id.clean_icon_search:
                startActivity(new Intent(MaintenanceActivityNew.this, CleanSearchActivity.class));
                break;
            case R.id.iv_base_add:
                Log.e("BaseActivity", "点击了");
                startActivity(new Intent(MaintenanceActivityNew.this, NewRunningLogActivity.class));
                break;
        }
    }

    /**
     * Routes running log popup clicks. Ensure reads the station, creator and both time texts
     * directly from the popup's fields, queries the running log fragment with them and then
     * requests data. The time-picker cases pass the tapped view itself, so those ids must belong
     * to TextViews.
     */
    @Override
    public void rlpopupWindowOnClick(View view) {
        switch (view.getId()) {
            case R.id.ensure:
                String station = runningLogPopupWindow.selectStation.getText().toString();
                String creator = runningLogPopupWindow.creator.getText().toString();
                String startSelectTime = runningLogPopupWindow.startSelectTime.getText().toString();
                String endSelectTime = runningLogPopupWindow.endSelectTime.getText().toString();
                runningLogFragment.queryData(station, creator, startSelectTime, endSelectTime, 1);
                runningLogFragment.requestData();
                break;
            case R.id.reset:
                runningLogPopupWindow.resetData();
                break;
            case R.id.start_select_time:
                runningLogFragment.showTimePickerView((TextView) view);

                break;
            case R.id.end_select_time:
                runningLogFragment.showTimePickerView((TextView) view);
                break;
            default:
                break;
        }
    }
}
