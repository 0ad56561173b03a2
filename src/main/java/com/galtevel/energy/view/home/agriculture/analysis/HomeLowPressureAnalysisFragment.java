/*
 * Hosts the low-voltage and over-voltage tabs of the home analysis. Two child fragments share one
 * container, and tapping a tab header recolours both headers, shows that child and asks it to
 * reload. The header counts and percentages are not fetched here: they arrive as CommonEvent
 * objects through the EVENT subscriber, one event code per child. initData2 runs initView,
 * initData, initListener and then initFragment, so the low-voltage tab starts selected and
 * visible.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allen.library.R;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLowPressureAnalysisFragment extends LazyFragment<BasePresenter> implements View.OnClickListener {


    private LinearLayout lowVoltageLayout;
    private LinearLayout overVoltageLayout;

    private HomeLowVoltageFragment lowVoltageFragment;
    private HomePassVoltageFragment passVoltageFragment;

    /**
     * The child now shown. switchFragment hides it before showing another, so it must always match
     * what is visible.
     */
    private Fragment currentFragment;


    public HomeLowVoltageFragment getLowVoltageFragment() {
        return lowVoltageFragment;
    }

    /**
     * 0 while the low-voltage tab is selected, 1 for over-voltage; only onClick changes it.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public HomePassVoltageFragment getPassVoltageFragment() {
        return passVoltageFragment;
    }

    public static HomeLowPressureAnalysisFragment newInstance(Bundle bundle) {
        HomeLowPressureAnalysisFragment fragment = new HomeLowPressureAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        // The selected header is white and the other uses pickerview_bg_topbar; onClick swaps the
        // same two colours.
        lowVoltageLayout.setBackgroundColor(getResources().getColor(R.color.white));
        overVoltageLayout.setBackgroundColor(getResources().getColor(com.obsatro.push.R.color.pickerview_bg_topbar));
    }

    private void initFragment() {
        // Always makes fresh instances instead of looking them up by tag, so both isAdded checks
        // below pass and both children get added.
        lowVoltageFragment = HomeLowVoltageFragment.newInstance(null);
        passVoltageFragment = HomePassVoltageFragment.newInstance(null);

        currentFragment = lowVoltageFragment;

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!lowVoltageFragment.isAdded()) {
            fragmentTransaction.add(com.huawei.solarsafe.R.id.fl_alarm_record_content, lowVoltageFragment, HomeLowVoltageFragment.class.getSimpleName());
        }
        if (!passVoltageFragment.isAdded()) {
            fragmentTransaction.add(com.huawei.solarsafe.R.id.fl_alarm_record_content, passVoltageFragment, HomePassVoltageFragment.class.getSimpleName());
        }
        // Both children sit in the same container, so the over-voltage one is hidden in the same
        // transaction. That leaves only the low-voltage one visible, matching currentFragment.
        fragmentTransaction.hide(passVoltageFragment);
        fragmentTransaction.commit();
    }


    private void initListener() {
        lowVoltageLayout.setOnClickListener(this);
        overVoltageLayout.setOnClickListener(this);
    }


    private void initView() {
        lowVoltageLayout = findView(com.huawei.solarsafe.R.id.home_low_voltage);
        overVoltageLayout = findView(com.huawei.solarsafe.R.id.home_over_voltage);

        overloadingTextView = findView(com.huawei.solarsafe.R.id.fragment_tv_overloading_loadanalysis);
        overloadingPercentsTextView = findView(com.huawei.solarsafe.R.id.fragment_tv_overloading_percents_loadanalysis);

        loadTextView = findView(com.huawei.solarsafe.R.id.fragment_tv_load_loadanalysis);
        loadPercentsTextView = findView(com.huawei.solarsafe.R.id.fragment_tv_load_percents_loadanalysis);

    }


    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.fragment_home_low_pressure_analysis;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    private TextView overloadingTextView;

    private TextView loadTextView;

    private TextView overloadingPercentsTextView;
    private TextView loadPercentsTextView;


    /**
     * Runs on the main thread because it writes text views. Both cases show the event's
     * getLowVoltageUnder10 with its share of getTotalNum, computed in float without rounding: 3 of
     * 8 gives 3f / 8f * 100 = 37.5, shown as 37.5%. A total of 0 shows 0% instead of dividing. The
     * pass-voltage code fills the load views; the low-voltage code fills the overloading views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EVENT(CommonEvent event) {

        switch (event.getEventCode()) {
            case EventBusConstant.SWITCH_PASS_VOLTAGE_FRAGMENT:
                loadTextView.setText(event.getLowVoltageUnder10() + "");
                if (event.getTotalNum() == 0) {
                    loadPercentsTextView.setText("0%");
                } else {
                    loadPercentsTextView.setText((Float.valueOf(event.getLowVoltageUnder10()) / (Float.valueOf(event.getTotalNum()))) * 100 + "%");
                }
                break;

            case EventBusConstant.SWITCH_LOW_VOLTAGE_FRAGMENT:
                overloadingTextView.setText(event.getLowVoltageUnder10() + "");
                if (event.getTotalNum() == 0) {
                    overloadingPercentsTextView.setText("0%");
                } else {
                    overloadingPercentsTextView.setText((Float.valueOf(event.getLowVoltageUnder10()) / (Float.valueOf(event.getTotalNum()))) * 100 + "%");
                }
                break;
        }
    }


    @Override
    protected void initData2() {
        initView();
        initData();
        initListener();
        initFragment();

    }

    private int currentIndex = 0;

    @Override
    public void onClick(View v) {
        // Tapping the tab already shown makes switchFragment return at once, but requestData still
        // runs, so that child reloads.
        switch (v.getId()) {
            case com.huawei.solarsafe.R.id.home_low_voltage:
                lowVoltageLayout.setBackgroundColor(getResources().getColor(R.color.white));
                overVoltageLayout.setBackgroundColor(getResources().getColor(com.obsatro.push.R.color.pickerview_bg_topbar));
                switchFragment(lowVoltageFragment);
                currentIndex = 0;
                lowVoltageFragment.requestData();
                break;

            case com.huawei.solarsafe.R.id.home_over_voltage:
                overVoltageLayout.setBackgroundColor(getResources().getColor(R.color.white));
                lowVoltageLayout.setBackgroundColor(getResources().getColor(com.obsatro.push.R.color.pickerview_bg_topbar));
                switchFragment(passVoltageFragment);
                currentIndex = 1;
                passVoltageFragment.requestData();
                break;

            default:
                break;


        }


    }


    private void switchFragment(Fragment fragment) {

        // Nothing to hide or show when the requested child is already the current one.
        if (currentFragment == fragment) {
            return;
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
            currentFragment = fragment;

        }
    }


}
