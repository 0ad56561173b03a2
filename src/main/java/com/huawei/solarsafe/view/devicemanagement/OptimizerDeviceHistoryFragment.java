/*
 * Hosts two child fragments, an optimizer comparison and a signal-point comparison, in one
 * container, and a radio group switches between them by showing one and hiding the other. initView
 * reads devBeanList from the intent, gives it to both children, adds both in one transaction, then
 * shows the first and hides the second. The children go into the activity's fragment manager, so
 * onDestroyView removes them itself. setDevId passes a new id to the signal-point child once that
 * child exists.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YhqDevBeanList;

import java.util.List;

public class OptimizerDeviceHistoryFragment extends BaseDeviceHistoryInformationFragment implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radioGroup;
    private String devId;
    private SignalPointComparedFragment signalPointComparedFragment;
    private OptimityComparedFragment optimityComparedFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Stays null if the extra is missing or the cast fails, and is still passed on to both
     * children.
     */
    private YhqDevBeanList devBeanList;

    public static OptimizerDeviceHistoryFragment newInstance(Intent intent, String devId) {
        OptimizerDeviceHistoryFragment optimizerDeviceHistoryFragment = new OptimizerDeviceHistoryFragment();
        optimizerDeviceHistoryFragment.setIntent(intent);
        optimizerDeviceHistoryFragment.setDevId(devId);
        return optimizerDeviceHistoryFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optimizer_history;
    }

    @Override
    protected void initView() {
        // A failed read or cast is only printed, and setup continues with a null list.
        try {
            devBeanList = (YhqDevBeanList) intent.getSerializableExtra("devBeanList");
        } catch (Exception e) {
            e.printStackTrace();
        }
        radioGroup = (RadioGroup) findViewById(R.id.optimizer_history_rg);
        radioGroup.setOnCheckedChangeListener(this);
        // Uses the host activity's manager, so the host must be a FragmentActivity or the cast
        // throws.
        fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        optimityComparedFragment = OptimityComparedFragment.newInstance();
        signalPointComparedFragment = SignalPointComparedFragment.newInstance();
        optimityComparedFragment.setYhqDevBeanList(devBeanList);
        signalPointComparedFragment.setYhqDevBeanList(devBeanList, devId);
        //添加Fragment
        fragmentTransaction.add(R.id.optimity_framelayout, optimityComparedFragment);
        fragmentTransaction.add(R.id.optimity_framelayout, signalPointComparedFragment);
        // Commits run in order, so the show and hide below apply after both adds.
        fragmentTransaction.commit();
        //显示Fragment
        showFragment(optimityComparedFragment);
        //隐藏Fragment
        hideFragment(signalPointComparedFragment);
    }

    //显示Fragment
    private void showFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            fragmentManager.beginTransaction().show(fragment).commit();
        }
    }

    //隐藏Fragment
    private void hideFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    public String getDevId() {
        return devId;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id is ignored.
        switch (checkedId) {
            case R.id.optimizer_compered:
                hideFragment(signalPointComparedFragment);
                showFragment(optimityComparedFragment);
                break;
            case R.id.signal_point_compered:
                hideFragment(optimityComparedFragment);
                showFragment(signalPointComparedFragment);
                break;
        }
    }

    /**
     * These inherited callbacks and requestData do nothing here.
     */
    @Override
    public void getData(BaseEntity entity) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> entity) {
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> entity) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> entity) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setDevId(String devId) {
        this.devId = devId;
        // When newInstance calls this, initView has not run yet, so the child is null and only the
        // field is set; initView then passes the id on.
        if(signalPointComparedFragment != null ){
            signalPointComparedFragment.setYhqDevBeanList(devBeanList, devId);
            signalPointComparedFragment.refreshSpinner();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter before the children are removed.
        devManagementPresenter.onViewDetached();
        if (fragmentManager != null && optimityComparedFragment != null && signalPointComparedFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            fragmentManager.beginTransaction().remove(optimityComparedFragment).remove(signalPointComparedFragment).commitAllowingStateLoss();
        }
    }
}
