/*
 * Hosts up to four report tabs (generation, inverter, electricity use and remote meter reading) as
 * child fragments in one container, showing only those the user's permissions allow. initData2
 * binds the tab views and calls refreshTabs, which adds each permitted fragment, picks the
 * highest-priority one to show and hides the rest. After that, the radio group's onCheckedChanged
 * drives switchFragment and tells a CeReportFragment parent to refresh its title. currentFragment
 * and checkedId carry the active tab between these calls, and restoreCheckedTab replays the stored
 * tab.
 */
package com.galtevel.energy.view.report.power;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.report.CeReportFragment;
import com.galtevel.energymanage.view.report.EMElectricityReportNewFragment;

/**
 * @Desc 发电量界面
 */

public class ReportPowerFragment extends LazyFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * 用电量
     */
    private EMElectricityReportNewFragment electricityFragment;
    /**
     * 发电量
     */
    private ReportGeneratePowerFragment generatePowerFragment;
    /**
     * 逆变器
     */
    private InverterReportFragment inverterFragment;
    /**
     * 远方抄表
     */
    private ReadoutReportFragment readoutFragment;
    /**
     * log tag
     */
    private static final String TAG = ReportPowerFragment.class.getSimpleName();
    /**
     * 发电量tab
     */
    private RadioButton generatePowerButton;
    /**
     * 逆变器tab
     */
    private RadioButton inverterButton;
    /**
     * 用电量tab
     */
    private RadioButton usePowerButton;
    /**
     * 远方抄表tab
     */
    private RadioButton remoteInfoButton;
    /**
     * tab view
     */
    private RadioGroup reportPowerGroup;
    /**
     * 发电量分割线
     */
    private View generateDivider;
    /**
     * 逆变器分割线
     */
    private View inverterDivider;
    /**
     * 用电量分割线
     */
    private View usePowerDivider;

    /**
     * The fragment now shown in the container; switchFragment hides it before showing the next.
     */
    private Fragment currentFragment;
    /**
     * The id of the active tab's button, or -1 until refreshTabs or a tab change sets it;
     * restoreCheckedTab does nothing while it is -1.
     */
    private int checkedId = -1;

    /**
     * Skips null or not-added fragments. Each call commits its own transaction, and allowing state
     * loss keeps the commit from throwing after the host's state is saved.
     */
    private void hideFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Starts with every tab and divider hidden so that only permitted ones reappear.
     */
    private void refreshTabs() {
        generatePowerButton.setVisibility(View.GONE);
        inverterButton.setVisibility(View.GONE);
        usePowerButton.setVisibility(View.GONE);
        remoteInfoButton.setVisibility(View.GONE);
        generateDivider.setVisibility(View.GONE);
        inverterDivider.setVisibility(View.GONE);
        usePowerDivider.setVisibility(View.GONE);
        // One transaction adds every permitted fragment; it is committed synchronously below so
        // that isAdded is true before the hide calls.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The four permission checks run from lowest to highest priority, and each granted one
        // overwrites checkedId and currentFragment, so the last granted wins. Example: with only
        // inverter and use-power rights, the inverter tab ends up current.
        if (PermissionChecker.getInstance().hasReadoutReport()) {
            // Looking up by tag first reuses a fragment the child fragment manager already holds
            // instead of adding a second one under the same tag.
            readoutFragment = (ReadoutReportFragment) getChildFragmentManager().findFragmentByTag(ReadoutReportFragment.class.getSimpleName());
            if (readoutFragment == null) {
                readoutFragment = ReadoutReportFragment.newInstance(null);
            }
            if (!readoutFragment.isAdded()) {
                ft.add(R.id.fl_report_power_container, readoutFragment, ReadoutReportFragment.class.getSimpleName());
            }
            // The remote-reading tab has no divider of its own to show.
            remoteInfoButton.setVisibility(View.VISIBLE);
            checkedId = remoteInfoButton.getId();
            currentFragment = readoutFragment;

        }
        if (PermissionChecker.getInstance().hasUsePowerReport()) {
            electricityFragment = (EMElectricityReportNewFragment) getChildFragmentManager().findFragmentByTag(EMElectricityReportNewFragment.class.getSimpleName());
            if (electricityFragment == null) {
                electricityFragment = EMElectricityReportNewFragment.newInstance(null);
            }
            if (!electricityFragment.isAdded()) {
                ft.add(R.id.fl_report_power_container, electricityFragment, EMElectricityReportNewFragment.class.getSimpleName());
            }
            usePowerButton.setVisibility(View.VISIBLE);
            usePowerDivider.setVisibility(View.VISIBLE);
            checkedId = usePowerButton.getId();
            currentFragment = electricityFragment;
        }
        if (PermissionChecker.getInstance().hasReportFormInvert()) {
            inverterFragment = (InverterReportFragment) getChildFragmentManager().findFragmentByTag(InverterReportFragment.class.getSimpleName());
            if (inverterFragment == null) {
                inverterFragment = InverterReportFragment.newInstance(null);
            }
            if (!inverterFragment.isAdded()) {
                ft.add(R.id.fl_report_power_container, inverterFragment, InverterReportFragment.class.getSimpleName());
            }
            inverterButton.setVisibility(View.VISIBLE);
            inverterDivider.setVisibility(View.VISIBLE);
            checkedId = inverterButton.getId();
            currentFragment = inverterFragment;
        }
        if (PermissionChecker.getInstance().hasReportFormPower()) {
            generatePowerFragment = (ReportGeneratePowerFragment) getChildFragmentManager().findFragmentByTag(ReportGeneratePowerFragment.class.getSimpleName());
            if (generatePowerFragment == null) {
                generatePowerFragment = ReportGeneratePowerFragment.newInstance();
            }
            if (!generatePowerFragment.isAdded()) {
                ft.add(R.id.fl_report_power_container, generatePowerFragment, ReportGeneratePowerFragment.class.getSimpleName());
            }
            generatePowerButton.setVisibility(View.VISIBLE);
            generateDivider.setVisibility(View.VISIBLE);
            checkedId = generatePowerButton.getId();
            currentFragment = generatePowerFragment;
        }
        // Stays null when no permission is granted; the last branch below then hides the whole tab
        // bar.
        if (currentFragment != null) {
            ft.show(currentFragment);
        }
        ft.commitNow();
        // Only lower-priority fragments need hiding here, because a higher-priority one that had
        // been permitted would have become current.
        if (currentFragment != null && currentFragment == generatePowerFragment) {
            hideFragment(inverterFragment);
            hideFragment(electricityFragment);
            hideFragment(readoutFragment);
            updateTabStyle(generatePowerButton.getId());
        } else if (currentFragment != null && currentFragment == inverterFragment) {
            hideFragment(electricityFragment);
            hideFragment(readoutFragment);
            updateTabStyle(inverterButton.getId());
        } else if (currentFragment != null && currentFragment == electricityFragment) {
            hideFragment(readoutFragment);
            updateTabStyle(usePowerButton.getId());
        } else if (currentFragment != null && currentFragment == readoutFragment) {
            updateTabStyle(remoteInfoButton.getId());
        } else {
            reportPowerGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Arguments may be null; setArguments accepts that.
     */
    public static ReportPowerFragment newInstance(Bundle bundle) {

        ReportPowerFragment reportPowerFragment = new ReportPowerFragment();
        reportPowerFragment.setArguments(bundle);

        return reportPowerFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.report_power_fragment;
    }

    /**
     * Resets all four tabs to the plain colour at 14 sp, then gives the highlight colour to the
     * tab whose button id matches; an unknown id leaves every tab plain.
     */
    private void updateTabStyle(int id) {
        generatePowerButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_333333));
        generatePowerButton.setTextSize(14);
        inverterButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_333333));
        inverterButton.setTextSize(14);
        usePowerButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_333333));
        usePowerButton.setTextSize(14);
        remoteInfoButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_333333));
        remoteInfoButton.setTextSize(14);
        if (generatePowerButton.getId() == id) {
            generatePowerButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_007aff));
            generatePowerButton.setTextSize(14);
        } else if (inverterButton.getId() == id) {
            inverterButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_007aff));
            inverterButton.setTextSize(14);
        } else if (usePowerButton.getId() == id) {
            usePowerButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_007aff));
            usePowerButton.setTextSize(14);
        } else if (remoteInfoButton.getId() == id) {
            remoteInfoButton.setTextColor(ContextCompat.getColor(context, R.color.nx_color_007aff));
            remoteInfoButton.setTextSize(14);
        }
    }

    /**
     * Hides the current fragment and adds or shows the target in one transaction. A null target,
     * as for a tab refreshTabs did not set up, leaves the shown fragment, tab style and
     * currentFragment untouched.
     */
    private void switchFragment(BaseFragment fragment, int id) {
        if (fragment != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (null != currentFragment && currentFragment.isAdded()) {
                ft.hide(currentFragment);
            }
            if (!fragment.isAdded()) {
                // Added under its class simple name, the same tag refreshTabs looks up.
                ft.add(R.id.fl_report_power_container, fragment, fragment.getClass().getSimpleName());
            } else {
                ft.show(fragment);
            }
            // Committed asynchronously while allowing state loss; currentFragment is updated at
            // once, before the transaction runs.
            ft.commitAllowingStateLoss();
            currentFragment = fragment;
            updateTabStyle(id);
        }

    }

    /**
     * Views must be bound before refreshTabs, which sets their visibility and styles. Setting the
     * listener first is harmless because refreshTabs never checks a radio button.
     */
    @Override
    protected void initData2() {
        reportPowerGroup = (RadioGroup) findView(R.id.rg_report_power);
        reportPowerGroup.setOnCheckedChangeListener(this);
        generatePowerButton = (RadioButton) findView(R.id.rb_report_power_generate_power);
        inverterButton = (RadioButton) findView(R.id.rb_report_power_inverter);
        usePowerButton = (RadioButton) findView(R.id.rb_report_power_use_power);
        remoteInfoButton = (RadioButton) findView(R.id.rb_report_power_remote_info);
        generateDivider = findView(R.id.v_report_power_generate_divider_power);
        inverterDivider = findView(R.id.v_report_power_generate_divider_inverter);
        usePowerDivider = findView(R.id.v_report_power_generate_divider_power_use);
        refreshTabs();
    }

    /**
     * Re-runs the tab switch for the last stored id, which may come from refreshTabs rather than a
     * user click; it does not change which radio button is checked.
     */
    public void restoreCheckedTab() {
        if (checkedId != -1) {
            onCheckedChanged(reportPowerGroup, checkedId);
        }
    }

    /**
     * Returns whatever switchFragment or refreshTabs last set, or null when no report is
     * permitted.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public InverterReportFragment getInverterFragment() {
        return inverterFragment;
    }

    public ReportGeneratePowerFragment getGeneratePowerFragment() {
        return generatePowerFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.checkedId = checkedId;
        switch (checkedId) {
            case R.id.rb_report_power_generate_power:
                switchFragment(generatePowerFragment, checkedId);
                if (getParentFragment() instanceof CeReportFragment) {
                    ((CeReportFragment) getParentFragment()).refreshEventTitle();
                }
                break;
            case R.id.rb_report_power_inverter:
                switchFragment(inverterFragment, checkedId);
                if (getParentFragment() instanceof CeReportFragment) {
                    ((CeReportFragment) getParentFragment()).refreshDeviceTitle();
                }
                break;
            case R.id.rb_report_power_use_power:
                switchFragment(electricityFragment, checkedId);
                if (getParentFragment() instanceof CeReportFragment) {
                    ((CeReportFragment) getParentFragment()).refreshTitle();
                }
                break;
            case R.id.rb_report_power_remote_info:
                switchFragment(readoutFragment, checkedId);
                if (getParentFragment() instanceof CeReportFragment) {
                    ((CeReportFragment) getParentFragment()).refreshTitle();
                }
                break;
            default:
                break;
        }
    }

}
