/*
 * Hosts four task panels (defect, fault, electrical test and dispatch plan) as child fragments in
 * one container, swapped by hide and show. initData2 binds the four tabs and adds all children
 * hidden. It then hides the tabs that lack permission and restores selectedTabId, falling back to
 * the first permitted tab. currentFragment tracks the shown child and decides what
 * startAddActivity opens and what refreshCurrentFragment does. Through isCurrentTabAllowed it also
 * decides whether the parent NxMaintainceFragment shows its add button. setSelectedTab can choose
 * a tab before the view exists by storing the id for initData2 to apply.
 */
package com.galtevel.energy.view.maintenance.taskManage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.add.AddDefectActivity;
import com.galtevel.energy.view.add.AddDispatchPlanActivity;
import com.galtevel.energy.view.add.AddFaultActivity;
import com.galtevel.energy.view.maintenance.NxMaintainceFragment;
import com.galtevel.energy.view.maintenance.defect.DefectManageFragment;
import com.galtevel.energy.view.maintenance.dispatchPlan.DispatchPlanListFragment;
import com.galtevel.energy.view.maintenance.electricTest.ElectricTestManagerFragment;
import com.galtevel.energy.view.maintenance.electricTest.ElectricTestManagerNewActivity;
import com.galtevel.energy.view.maintenance.fault.FaultManageFragment;

public class TaskManageFragment extends LazyFragment implements View.OnClickListener {

    private LinearLayout defectLayout;
    private LinearLayout faultLayout;
    private LinearLayout electricTestLayout;
    private LinearLayout planLayout;

    private TextView defectTextView;
    private TextView faultTextView;
    private TextView electricTestTextView;
    private TextView planTextView;

    private DefectManageFragment defectFragment;
    private FaultManageFragment faultFragment;
    private ElectricTestManagerFragment electricTestFragment;
    private DispatchPlanListFragment dispatchPlanFragment;
    /**
     * Starts as the defect child; if no tab is permitted it stays so, and isCurrentTabAllowed then
     * checks the defect manage permission.
     */
    public Fragment currentFragment;

    /**
     * Tab id to restore, set by clicks and by setSelectedTab; -1 means none was chosen, which
     * makes restoreTab pick the first permitted tab.
     */
    @IdRes
    private int selectedTabId = -1;

    /**
     * The same hide/show rule applies: the switch is skipped only if the target is current and not
     * hidden, and currentFragment changes before the asynchronous commit runs.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment == fragment && !fragment.isHidden()) {
        } else {
            getChildFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
            currentFragment = fragment;
        }
    }

    public static TaskManageFragment newInstance() {
        TaskManageFragment fragment = new TaskManageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides each tab whose view permission is missing and never shows one again.
     */
    private void updateTabVisibility() {
        if (!PermissionChecker.getInstance().hasDefect()) {
            defectLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasFault()) {
            faultLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasStationTest()) {
            electricTestLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasDispatch()) {
            planLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Children are created with null arguments, added under their class simple names and all
     * hidden. commitNow makes sure they are attached before restoreTab switches to one.
     */
    private void initFragment() {
        defectFragment = DefectManageFragment.newInstance(null);
        faultFragment = FaultManageFragment.newInstance(null);
        electricTestFragment = ElectricTestManagerFragment.newInstance(null);
        dispatchPlanFragment = DispatchPlanListFragment.newInstance(null);
        currentFragment = defectFragment;

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!defectFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, defectFragment,
                    DefectManageFragment.class.getSimpleName());
        }
        if (!faultFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, faultFragment, FaultManageFragment.class.getSimpleName());
        }
        if (!electricTestFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, electricTestFragment,
                    ElectricTestManagerFragment.class.getSimpleName());
        }
        if (!dispatchPlanFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, dispatchPlanFragment, DispatchPlanListFragment.class.getSimpleName());
        }
        transaction.hide(defectFragment);
        transaction.hide(faultFragment);
        transaction.hide(electricTestFragment);
        transaction.hide(dispatchPlanFragment);
        transaction.commitNow();
    }

    /**
     * With -1 this selects the first permitted tab in the order defect, fault, electrical test,
     * plan, and does nothing if none is permitted. With a real id it selects that tab only if its
     * permission is held, with no fallback. Example: the id is ll_fault but hasFault is false, so
     * no branch matches and the current tab stays.
     */
    private void restoreTab(@IdRes int id) {
        if (id == -1) {
            if (PermissionChecker.getInstance().hasDefect()) {
                selectTab(R.id.ll_defect);
            } else if (PermissionChecker.getInstance().hasFault()) {
                selectTab(R.id.ll_fault);
            } else if (PermissionChecker.getInstance().hasStationTest()) {
                selectTab(R.id.ll_electric_test);
            } else if (PermissionChecker.getInstance().hasDispatch()) {
                selectTab(R.id.ll_plan);
            }
            return;
        }
        if (PermissionChecker.getInstance().hasDefect() && id == R.id.ll_defect) {
            selectTab(R.id.ll_defect);
        } else if (PermissionChecker.getInstance().hasFault() && id == R.id.ll_fault) {
            selectTab(R.id.ll_fault);
        } else if (PermissionChecker.getInstance().hasStationTest() && id == R.id.ll_electric_test) {
            selectTab(R.id.ll_electric_test);
        } else if (PermissionChecker.getInstance().hasDispatch() && id == R.id.ll_plan) {
            selectTab(R.id.ll_plan);
        }
    }

    /**
     * Views are bound before initFragment, and restoreTab runs last so the tabs it selects already
     * have attached children.
     */
    @Override
    protected void initData2() {
        defectLayout = (LinearLayout) findView(R.id.ll_defect);
        faultLayout = (LinearLayout) findView(R.id.ll_fault);
        electricTestLayout = (LinearLayout) findView(R.id.ll_electric_test);
        planLayout = (LinearLayout) findView(R.id.ll_plan);

        defectLayout.setOnClickListener(this);
        faultLayout.setOnClickListener(this);
        electricTestLayout.setOnClickListener(this);
        planLayout.setOnClickListener(this);

        defectTextView = (TextView) findView(R.id.tv_defect);
        faultTextView = (TextView) findView(R.id.tv_fault);
        electricTestTextView = (TextView) findView(R.id.tv_electric_test);
        planTextView = (TextView) findView(R.id.tv_plan);

        initFragment();
        updateTabVisibility();
        restoreTab(selectedTabId);
    }

    /**
     * Opens the add screen for the shown tab. The last branch covers the dispatch plan tab and any
     * other currentFragment value.
     */
    public void startAddActivity() {
        if (currentFragment == defectFragment) {
            SysUtils.startActivity(baseActivity, AddDefectActivity.class);
        } else if (currentFragment == faultFragment) {
            SysUtils.startActivity(baseActivity, AddFaultActivity.class);
        } else if (currentFragment == electricTestFragment){
            SysUtils.startActivity(baseActivity , ElectricTestManagerNewActivity.class);

        }else {
            // 跳转到新建调度计划页
            SysUtils.startActivity(baseActivity, AddDispatchPlanActivity.class);
        }
    }

    /**
     * Unlike restoreTab, this checks no permission, and an unknown id changes nothing. Each case
     * marks its own layout and label selected and clears the other three pairs before switching.
     */
    public void selectTab(@IdRes int id) {
        switch (id) {
            case R.id.ll_defect://缺陷
                defectLayout.setSelected(true);
                defectTextView.setSelected(true);
                faultLayout.setSelected(false);
                faultTextView.setSelected(false);
                electricTestLayout.setSelected(false);
                electricTestTextView.setSelected(false);
                planLayout.setSelected(false);
                planTextView.setSelected(false);
                switchFragment(defectFragment);
                break;
            case R.id.ll_fault://故障
                defectLayout.setSelected(false);
                defectTextView.setSelected(false);
                faultLayout.setSelected(true);
                faultTextView.setSelected(true);
                electricTestLayout.setSelected(false);
                electricTestTextView.setSelected(false);
                planLayout.setSelected(false);
                planTextView.setSelected(false);
                switchFragment(faultFragment);
                break;
            case R.id.ll_electric_test://电气实验
                defectLayout.setSelected(false);
                defectTextView.setSelected(false);
                faultLayout.setSelected(false);
                faultTextView.setSelected(false);
                electricTestLayout.setSelected(true);
                electricTestTextView.setSelected(true);
                planLayout.setSelected(false);
                planTextView.setSelected(false);
                switchFragment(electricTestFragment);
                break;
            case R.id.ll_plan://调度计划
                defectLayout.setSelected(false);
                defectTextView.setSelected(false);
                faultLayout.setSelected(false);
                faultTextView.setSelected(false);
                electricTestLayout.setSelected(false);
                electricTestTextView.setSelected(false);
                planLayout.setSelected(true);
                planTextView.setSelected(true);
                switchFragment(dispatchPlanFragment);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_manage;
    }


    /**
     * Remembers the clicked id so a later initData2 restores it, then sets the parent's add button
     * from the manage permission of the tab now shown.
     */
    @Override
    public void onClick(View v) {
        selectedTabId = v.getId();
        selectTab(v.getId());
        if (getParentFragment() != null && getParentFragment() instanceof NxMaintainceFragment) {
            ((NxMaintainceFragment) getParentFragment()).setAddButtonVisible(isCurrentTabAllowed());
        }
    }

    /**
     * Always stores the id, but applies it now only while attached; otherwise initData2 applies it
     * when it runs.
     */
    public void setSelectedTab(@IdRes int id) {
        selectedTabId = id;
        if (isAdded()) {
            restoreTab(id);
        }
    }

    /**
     * Forwards the hint to each child that exists; before initFragment the fields are null and are
     * skipped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (defectFragment != null) {
            defectFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (faultFragment != null) {
            faultFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (electricTestFragment != null) {
            electricTestFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (dispatchPlanFragment != null) {
            dispatchPlanFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Returns the manage-level permission for the shown tab. Any currentFragment other than the
     * first three falls through to dispatch manage.
     */
    public boolean isCurrentTabAllowed() {
        if (currentFragment == defectFragment) {
            return PermissionChecker.getInstance().hasDefectManage();
        } else if (currentFragment == faultFragment) {
            return PermissionChecker.getInstance().hasFaultManage();
        } else if (currentFragment == electricTestFragment) {
            return PermissionChecker.getInstance().hasStationTestManage();
        }
        return PermissionChecker.getInstance().hasDispatchManage();
    }

    /**
     * True when at least one of the four view permissions is held, which is exactly when
     * restoreTab(-1) selects a tab.
     */
    public boolean hasAnyTabPermission() {
        if (PermissionChecker.getInstance().hasDefect()
                || PermissionChecker.getInstance().hasFault()
                || PermissionChecker.getInstance().hasStationTest()
                || PermissionChecker.getInstance().hasDispatch()) {
            return true;
        }
        return false;
    }

    /**
     * The defect, fault and dispatch children open their filter popup, while the electrical test
     * child refreshes its current page. The else branch also catches any unmatched
     * currentFragment.
     */
    public void refreshCurrentFragment() {
        if (currentFragment == defectFragment) {
            defectFragment.showFilterPopup();
        } else if (currentFragment == faultFragment) {
            faultFragment.showFilterPopup();
        } else if (currentFragment == electricTestFragment) {
            electricTestFragment.refreshCurrentPage();
        } else {
            dispatchPlanFragment.showFilterPopup();
        }
    }

}
