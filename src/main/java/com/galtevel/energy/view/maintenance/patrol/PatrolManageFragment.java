/*
 * Shows a patrol task list and a patrol station list as two child fragments in one container,
 * keeping both added and switching by hiding one and showing the other. The radio group and the
 * survey popup both route through switchFragment, which keeps currentFragment in step with the
 * visible child. The check boxes either open full-screen drop-down status popups or briefly pop up
 * a count banner that scales in and then out. initData2 must run first, since switching,
 * onPopupDismiss and the popup handlers all use the children and popups it creates.
 */
package com.galtevel.energy.view.maintenance.patrol;

import com.huawei.solarsafe.presenter.BasePresenter;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.filter.InspectStatusPopupWindow;
import com.galtevel.energy.view.maintenance.filter.JobStatusPopupWindow;
import com.galtevel.energy.view.maintenance.filter.StatusPickListener;

/**
 * 巡检管理界面
 */
public class PatrolManageFragment extends LazyFragment<BasePresenter> implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = PatrolManageFragment.class.getSimpleName();
    private int defaultTab = 2;
    private RadioGroup patrolSwitchGroup;
    private CheckBox surveyCheckBox;
    private CheckBox statusCheckBox;
    private CheckBox mineCheckBox;
    private TextView countsView;
    private InspectStatusPopupWindow surveyPopup;
    private JobStatusPopupWindow statusPopup;
    private PatrolStationFragment stationFragment;
    private PatrolTaskFragment taskFragment;

    /**
     * The child now on screen: initFragment sets it to taskFragment, and only switchFragment
     * changes it after that.
     */
    private Fragment currentFragment;

    public static PatrolManageFragment newInstance(Bundle args) {
        PatrolManageFragment fragment = new PatrolManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_patrol_manage;
    }

    /**
     * Makes the banner visible, fills the count into the format string, and unfolds it vertically
     * over 100 ms. A hide is posted for 2000 ms later, so one call shows the banner for about two
     * seconds.
     */
    private void showPatrolCount(int count) {
        countsView.setVisibility(View.VISIBLE);
        countsView.setText(String.format((getString(R.string.nx_om_total_patrol_num)), count));
        countsView.clearAnimation();
        countsView.clearAnimation();
        ObjectAnimator oa = ObjectAnimator.ofFloat(countsView, "scaleY", 0F, 1.0F);
        oa.setDuration(100);
        oa.start();
        countsView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hidePatrolCount();
            }
        }, 2000);
    }

    /**
     * Shrinks the banner back to zero height over 100 ms. It is set to GONE only in
     * onAnimationEnd, so it keeps its layout space until the shrink has played.
     */
    private void hidePatrolCount() {
        countsView.clearAnimation();
        ObjectAnimator oa = ObjectAnimator.ofFloat(countsView, "scaleY", 1.0F, 0F);
        oa.setDuration(100);
        oa.start();
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                countsView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    /**
     * 调暗背景并显示当前页面的筛选弹窗
     */
    public void onPopupDismiss() {
        Utils.setBackgroundAlpha(baseActivity, 0.4f);
        // The comparison is by identity, so the station list gets the call whenever the task list
        // is not the child being shown.
        if (currentFragment == taskFragment) {
            taskFragment.showFilterPopup();
        } else {
            stationFragment.showFilterPopup();
        }
    }

    /**
     * Views and listeners are wired first, then the children are created, then the popups. The
     * radio listener only fires on later user changes, so registering it before the children exist
     * does no harm.
     */
    @Override
    protected void initData2() {
        surveyCheckBox = findView(R.id.cb_patrol_survey);
        statusCheckBox = findView(R.id.cb_patrol_status);
        mineCheckBox = findView(R.id.cb_patrol_mine);
        countsView = findView(R.id.tv_patrol_counts);
        surveyCheckBox.setOnCheckedChangeListener(this);
        statusCheckBox.setOnCheckedChangeListener(this);
        mineCheckBox.setOnCheckedChangeListener(this);

        patrolSwitchGroup = findView(R.id.rg_patrol_switch);
        patrolSwitchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any checked id other than the task button selects the station list.
                if (checkedId == R.id.rb_patrol_task) {//巡检任务
                    switchFragment(taskFragment);
                } else {
                    switchFragment(stationFragment);
                }
            }
        });

        // This has to come before any switch, because switchFragment hides currentFragment and
        // shows a child, and both are null until this call.
        initFragment();

        // Both popups are sized to the full screen width and height.
        surveyPopup = new InspectStatusPopupWindow(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        statusPopup = new JobStatusPopupWindow(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

        surveyPopup.setOnStatusSelectedListener(new StatusPickListener() {
            @Override
            public void onPick(StationFilter stationFilter) {
                // The picked name must exactly equal the localized task label to show the task
                // list; any other name shows the station list. Either way, the check box then
                // shows the picked name.
                if (stationFilter.getStationName().equals(getString(R.string.nx_om_patrol_task))) {
                    switchFragment(taskFragment);
                } else {
                    switchFragment(stationFragment);
                }
                surveyCheckBox.setText(stationFilter.getStationName());
            }
        });

        statusPopup.setOnStatusSelectedListener(new StatusPickListener() {
            @Override
            public void onPick(StationFilter stationFilter) {
                // Picking a status only relabels the check box. No filter is applied here.
                statusCheckBox.setText(stationFilter.getStationName());
            }
        });

    }

    /**
     * Both children go into the same container in one transaction, each tagged with its class's
     * simple name. The station list is hidden, so the task list starts visible, matching
     * currentFragment. commitAllowingStateLoss lets the commit proceed even after state has been
     * saved.
     */
    private void initFragment() {
        taskFragment = PatrolTaskFragment.newInstance(null);
        stationFragment = PatrolStationFragment.newInstance(null);
        currentFragment = taskFragment;

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (!taskFragment.isAdded()) {
            ft.add(R.id.fl_patrol_content, taskFragment, PatrolTaskFragment.class.getSimpleName());
        }

        if (!stationFragment.isAdded()) {
            ft.add(R.id.fl_patrol_content, stationFragment, PatrolStationFragment.class.getSimpleName());
        }

        ft.hide(stationFragment);
        ft.commitAllowingStateLoss();

    }

    /**
     * Does nothing if the target is already showing. Otherwise it hides and shows in one
     * transaction, so both children stay added and keep their state.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment == fragment) {
            return;
        }

        getChildFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();

        currentFragment = fragment;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_patrol_survey:
                surveyPopup.showAsDropDown(buttonView);
                break;
            case R.id.cb_patrol_status:
                statusPopup.showAsDropDown(buttonView);
                break;
            case R.id.cb_patrol_mine:
                showPatrolCount(550);
                buttonView.getPaint().setFakeBoldText(isChecked);
                // Changing the paint alone does not trigger a redraw, so invalidate forces one.
                buttonView.invalidate();
                break;
            default:
                break;
        }
    }

    /**
     * 当某个fragment不可见被隐藏时，可以告知其子fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both children are null until initFragment runs, so an earlier hint reaches only super.
        if (stationFragment != null) {
            stationFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (taskFragment != null) {
            taskFragment.setUserVisibleHint(isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
