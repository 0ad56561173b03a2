/*
 * Builds the personal-centre tab. initData2 looks up its rows and wires each one to the shared
 * click handler. It then shows or hides each row based on permission checks, the current settings
 * and the stored web build code. The presenter loads user info, unread notes, to-do tasks and
 * pending upgrade counts, and the results come back through getData, getNoReadNote and
 * getToDoTaskListRes. Each count callback adds to badgeCount and refreshes the red dot on the
 * host's tab, so the dot reflects the counts that have arrived since the last reset in onResume or
 * onHiddenChanged. onAttach decides whether the host is held as NxMainActivity or EmMainActivity.
 */
package com.galtevel.energy.view.my;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.update.UpdateCountInfo;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.view.personal.CompanyImformationActivity;
import com.huawei.solarsafe.view.personal.DeviceUpdateListActivity;
import com.huawei.solarsafe.view.personal.paycenter.PayCenterActivity;
import com.huawei.solarsafe.view.personmanagement.PersonManagementActivity;
import com.huawei.solarsafe.view.pnlogger.BuildStationActivity;
import com.huawei.solarsafe.view.stationmanagement.StationManagementListActivity;
import com.galtevel.energy.my.callbacks.MyDataView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.home.ToDoListActivity;
import com.galtevel.energy.view.my.userfeedback.UserFeedbackActivity;
import com.galtevel.energymanage.view.EmMainActivity;
import com.obsatro.updatemanager.UpdateManager;
import com.galtevel.profile.presenter.UserPresenter;

import java.io.File;

/**
 * 我的界面
 */
public class NxMineFragment extends BaseFragment<UserPresenter> implements MyDataView, View.OnClickListener {

    /**
     * These four wrapper rows are filled in by NxMineFragment_ViewBinding, not by findViewById.
     * initData2 hides them alongside their inner text views when a permission is missing, so they
     * must be bound before initData2 runs.
     */
    @BindView(R.id.ll_station_manager)
    LinearLayout llStationManager;
    @BindView(R.id.ll_account_manager)
    LinearLayout llAccountManager;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedBack;
    @BindView(R.id.divider_second)
    View dividerSecond;

    public static final String TAG = NxMineFragment.class.getSimpleName();
    private TextView userNameView;
    private TextView loginNameView;
    private SimpleDraweeView headPortraitView;
    private UserInfo userInfo;
    private ConstraintLayout headLayout;
    private TextView newsDotView;
    private LinearLayout newsLayout;
    private LinearLayout todoLayout;
    private TextView todoDotView;
    private TextView upgradeCountView;
    private TextView settingView;
    private TextView settingDotView;
    private TextView customerFeedbackView;
    private TextView accountManagerView;
    private TextView stationManagerView;
    private TextView pushConfigView;
    private TextView dataConfigView;
    LinearLayout backOldLayout;
    LinearLayout payCenterLayout;
    LinearLayout upgradeLayout;
    LinearLayout companyInfoLayout;

    /**
     * Static, so the value is shared by every instance of this fragment. It is overwritten from
     * AppSettings on each initData2 call and is only read later in that same method.
     */
    private static boolean isStationAreaMode; // 为真时电站管理显示为台区管理

    /**
     * Only attaches the given bundle as arguments. No field is read from it in this class.
     */
    public static NxMineFragment newInstance(Bundle bundle) {
        NxMineFragment fragment = new NxMineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wall-clock time of the last accepted click, used by onClick to drop taps that come within
     * 1000 ms of it.
     */
    private long lastClickTime = 0L;
    /**
     * Running total of news, to-do and upgrade counts. It is reset to 0 on resume and on
     * visibility change, then increased by each response as it arrives.
     */
    private int badgeCount = 0;

    /**
     * Only zero versus non-zero matters here. When the host is EmMainActivity, mainActivity stays
     * null, so the first call throws NullPointerException and the catch repeats the call on
     * emMainActivity.
     */
    private void updateMineRedDot() {
        if (badgeCount == 0) {
            try {
                mainActivity.setMineRedDotVisible(false);
            } catch (Exception e) {
                emMainActivity.setMineRedDotVisible(false);
            }

        } else {
            try {
                mainActivity.setMineRedDotVisible(true);
            } catch (Exception e) {
                emMainActivity.setMineRedDotVisible(true);
            }

        }
    }

    @Override
    protected void initData2() {
        isStationAreaMode = AppSettings.getInstance().isAgriculture();
        userNameView = rootView.findViewById(R.id.tvName);
        loginNameView = rootView.findViewById(R.id.tv_user_name_value);
        headLayout = rootView.findViewById(R.id.cl_head);
        headLayout.setOnClickListener(this);

        newsDotView = findView(R.id.tv_news_new);
        upgradeCountView = findView(R.id.tv_up_count);
        newsLayout = findView(R.id.ll_news);
        backOldLayout = findView(R.id.ll_back_old);
        payCenterLayout = findView(R.id.ll_pay_center);
        companyInfoLayout = findView(R.id.ll_company_info);
        upgradeLayout = findView(R.id.ll_up_grade);
        newsLayout.setOnClickListener(this);
        backOldLayout.setOnClickListener(this);
        payCenterLayout.setOnClickListener(this);
        companyInfoLayout.setOnClickListener(this);
        upgradeLayout.setOnClickListener(this);
        todoDotView = rootView.findViewById(R.id.tv_todo);
        todoLayout = findView(R.id.ll_todo);
        todoLayout.setOnClickListener(this);

        settingView = rootView.findViewById(R.id.tvSetting);
        settingView.setOnClickListener(this);
        settingDotView = rootView.findViewById(R.id.tv_setting_dot);
        rootView.findViewById(R.id.ll_setting).setOnClickListener(this);
        // The back-to-old-version row is shown only when the permission checker reports an older
        // version is available.
        backOldLayout.setVisibility(PermissionChecker.getInstance().hasVersionOld() ? View.VISIBLE : View.GONE);
        // The setting dot is only ever made visible here. Nothing in this class hides it again.
        if (UpdateManager.getInstance().hasNewVersion) {
            settingDotView.setVisibility(View.VISIBLE);
        }
        customerFeedbackView = rootView.findViewById(R.id.tvCustomerFeedback);
        customerFeedbackView.setOnClickListener(this);
        accountManagerView = rootView.findViewById(R.id.tvAccountManager);
        accountManagerView.setOnClickListener(this);

        stationManagerView = rootView.findViewById(R.id.tvStationManager);
        if (isStationAreaMode){
            stationManagerView.setText("台区管理");
        }
        stationManagerView.setOnClickListener(this);
        dataConfigView = rootView.findViewById(R.id.tvDataConfig);
        dataConfigView.setOnClickListener(this);
        pushConfigView = rootView.findViewById(R.id.tvPushConfig);
        pushConfigView.setOnClickListener(this);
        headPortraitView = rootView.findViewById(R.id.sdvHeadPortrait);
        headPortraitView.setOnClickListener(this);

        // The stored build code must be a decimal integer string, or Integer.valueOf throws. For
        // example, "8" shows the pay centre and "7" hides it.
        int buildNumber = Integer.valueOf(LocalData.getInstance().getWebBuildCode());
        if (buildNumber > 7) {
            payCenterLayout.setVisibility(View.VISIBLE);
        } else {
            payCenterLayout.setVisibility(View.GONE);
        }

        // When a permission is missing, both the text view and its bound wrapper row are hidden,
        // so no empty row is left behind.
        if (PermissionChecker.getInstance().hasAccountManage()) {
            accountManagerView.setVisibility(View.VISIBLE);
        } else {
            accountManagerView.setVisibility(View.GONE);
            llAccountManager.setVisibility(View.GONE);
        }
        if (PermissionChecker.getInstance().hasStationManage()) {
            stationManagerView.setVisibility(View.VISIBLE);
        } else {
            stationManagerView.setVisibility(View.GONE);
            llStationManager.setVisibility(View.GONE);
        }
        // Push config is hidden no matter what permissions the user has.
        pushConfigView.setVisibility(View.GONE);
        if (PermissionChecker.getInstance().hasEnterpriseInfo()) {
            companyInfoLayout.setVisibility(View.VISIBLE);
        } else {
            companyInfoLayout.setVisibility(View.GONE);
        }
        if (PermissionChecker.getInstance().hasQaManage()) {
            customerFeedbackView.setVisibility(View.VISIBLE);
        } else {
            customerFeedbackView.setVisibility(View.GONE);
            llFeedBack.setVisibility(View.GONE);
        }
        // The divider is hidden only when the feedback, station and account permissions are all
        // absent.
        if (!PermissionChecker.getInstance().hasQaManage() && !PermissionChecker.getInstance().hasStationManage() && !PermissionChecker.getInstance().hasAccountManage()) {
            dividerSecond.setVisibility(View.GONE);
        }
        if (PermissionChecker.getInstance().hasCollectorSettingLegacy()) {
            dataConfigView.setVisibility(View.VISIBLE);
        } else {
            dataConfigView.setVisibility(View.GONE);
        }
        // The upgrade row needs both the upgrade permission and a household user; if either is
        // missing, it is hidden.
        if (!PermissionChecker.getInstance().hasSysUpgradeDev() || !LocalData.getInstance().getIsHouseholdUser()) {
            upgradeLayout.setVisibility(View.GONE);
        } else {
            upgradeLayout.setVisibility(View.VISIBLE);
        }
        // This looks up ll_setting again instead of keeping a field for it; visibility follows the
        // user-setting permission.
        rootView.findViewById(R.id.ll_setting).setVisibility(PermissionChecker.getInstance().hasUserSetting() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nx_mine;
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void getData(BaseEntity data) {
        // The loading indicator is dismissed on every response, including the upgrade-count one.
        dismissLoading();
        if (data instanceof UserInfo) {
            this.userInfo = (UserInfo) data;
            // The response wraps the actual record, so the field is replaced by the nested object.
            // If that is null, the method returns early and the views keep their previous text.
            this.userInfo = this.userInfo.getUserInfo();
            if (this.userInfo == null) {
                return;
            }

            if (!TextUtils.isEmpty(this.userInfo.getUserName())) {
                userNameView.setText(this.userInfo.getUserName());
            }
            if (this.userInfo.getUserAvatar() != null) {
                // The download starts only when an avatar value is present. The file arrives later
                // through getImage.
                presenter.downloadHeadPortrait(GlobalConstants.userId);
            }
            loginNameView.setText(userInfo.getLoginName());
        } else if (data instanceof UpdateCountInfo) {
            // The label is cleared first, so a count of zero leaves it blank while keeping its
            // layout space.
            upgradeCountView.setVisibility(View.INVISIBLE);
            UpdateCountInfo updateCountInfo = (UpdateCountInfo) data;
            // The upgrade count is added to the shared badge total before the tab dot is
            // refreshed.
            badgeCount += updateCountInfo.getTodoUpgradeCount();
            if (updateCountInfo.getTodoUpgradeCount() > 0) {
                upgradeCountView.setVisibility(View.VISIBLE);
                upgradeCountView.setText(String.format(getStringRes(R.string.nx_mine_up_grade), updateCountInfo.getTodoUpgradeCount()));
            }
            updateMineRedDot();
        }

    }

    @Override
    public void getImage(File file) {
        dismissLoading();
        // A null file leaves the current portrait unchanged.
        if (file != null) {
            headPortraitView.setImageURI(Uri.fromFile(file));
        }
    }

    private NxMainActivity mainActivity;
    private EmMainActivity emMainActivity;

    /**
     * If the context is not an NxMainActivity, the cast throws ClassCastException and the fragment
     * keeps the context as EmMainActivity instead. Any other host type throws from the catch
     * block.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mainActivity = (NxMainActivity) context;
        } catch (Exception e) {
            emMainActivity = (EmMainActivity) context;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);//fragment状态的方法
        // The badge total is reset before any new request, so the counts that arrive afterwards
        // are summed from zero.
        badgeCount = 0;
        // User info and the loading indicator are fetched only when the fragment becomes visible.
        // The three count requests below run on both hide and show.
        if (!hidden) {
            showLoading();
            presenter.loadUserInfo(String.valueOf(GlobalConstants.userId));
        }
        presenter.loadUnreadNotes(String.valueOf(GlobalConstants.userId));
        presenter.loadTaskList();
        presenter.requestTodoUpgradeCount();

    }

    @Override
    public void onResume() {
        super.onResume();
        // All four requests are issued on every resume. Their responses may arrive in any order
        // because each one only adds to badgeCount.
        badgeCount = 0;
        presenter.loadUserInfo(String.valueOf(GlobalConstants.userId));
        presenter.loadUnreadNotes(String.valueOf(GlobalConstants.userId));
        presenter.loadTaskList();
        presenter.requestTodoUpgradeCount();
        showLoading();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per created view, unlike the reloads in onResume.
        presenter.doRequestGetUserDomain();
    }

    @Override
    public void getNoReadNote(NoReadNoteBean bean) {
        // Hidden first, so a failed, empty or zero-count response clears a count that was shown
        // earlier.
        newsDotView.setVisibility(View.GONE);
        if (bean != null && bean.isSuccess() && bean.getData() != null) {
            // Counted only when the response reports success and carries data.
            badgeCount += bean.getData().getSystemNoteCount();
            if (bean.getData().getSystemNoteCount() > 0) {
                newsDotView.setVisibility(View.VISIBLE);
                newsDotView.setText(String.format(getStringRes(R.string.nx_mine_new_news), bean.getData().getSystemNoteCount()));
            }
        }
        updateMineRedDot();
    }

    @Override
    public void getToDoTaskListRes(ToDoTaskListBean bean) {
        // This uses INVISIBLE rather than GONE, so the to-do label keeps its space when there is
        // no count.
        todoDotView.setVisibility(View.INVISIBLE);
        if (bean != null && bean.getData() != null) {
            badgeCount += bean.getData().getTotal();
            if (bean.getData().getTotal() > 0) {
                todoDotView.setVisibility(View.VISIBLE);
                todoDotView.setText(String.format(getStringRes(R.string.nx_mine_new_todo), bean.getData().getTotal()));
            }

        }
        updateMineRedDot();
    }

    @Override
    public void onClick(View v) {
        // For example, a click at 5000 ms is accepted, one at 5800 ms is dropped, and one at 6000
        // ms is accepted. Dropped clicks do not move lastClickTime.
        if ((TimeUtils.getNowMills() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = TimeUtils.getNowMills();
        switch (v.getId()) {
            // Tapping either the avatar or the header opens the same screen.
            case R.id.sdvHeadPortrait:
            case R.id.cl_head:
                // 个人信息
                ActivityUtils.startActivity(PersonInfoActivity.class);

                break;
            case R.id.ll_company_info:
                ActivityUtils.startActivity(CompanyImformationActivity.class);

                break;
            case R.id.ll_news:
                ActivityUtils.startActivity(MsgListActivity.class);

                break;
            // The setting text view and the setting row share one destination.
            case R.id.tvSetting:
            case R.id.ll_setting:
                // 设置
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.tvDataConfig:
                // 数传宝配置
                ActivityUtils.startActivity(BuildStationActivity.class);
                break;
            case R.id.tvAccountManager: // 账号管理
                ActivityUtils.startActivity(PersonManagementActivity.class);

                break;
            case R.id.tvStationManager: // 电站管理
                ActivityUtils.startActivity(StationManagementListActivity.class);
                break;
            case R.id.tvPushConfig:
                // 推送配置
                ActivityUtils.startActivity(PushConfigActivity.class);

                break;
            case R.id.tvCustomerFeedback:
                ActivityUtils.startActivity(UserFeedbackActivity.class);
                break;
            case R.id.ll_todo:
                ActivityUtils.startActivity(ToDoListActivity.class);
                break;
            case R.id.ll_pay_center:
                ActivityUtils.startActivity(PayCenterActivity.class);
                break;
            case R.id.ll_up_grade:
                ActivityUtils.startActivity(DeviceUpdateListActivity.class);
                break;
        }
    }
}
