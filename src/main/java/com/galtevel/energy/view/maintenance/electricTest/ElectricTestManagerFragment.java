/*
 * Hosts the electric-test remind list and record list as two child fragments stacked in one
 * container, and switches between them with a radio group. initFragments creates both from the
 * bundle stored by handleIntent, adds them, hides the record child and marks the remind child as
 * current. initData2 then wires the radio buttons to switchFragment. refreshCurrentPage and
 * setUserVisibleHint pass their work on to the children.
 */
package com.galtevel.energy.view.maintenance.electricTest;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.MSwitchFragment;

public class ElectricTestManagerFragment extends MSwitchFragment {
    public static final String TAG = ElectricTestManagerFragment.class.getSimpleName();
    RadioGroup switchGroup;
    ElectricTestRemindFragment remindFragment;
    ElectricTestRecordFragment recordFragment;
    /**
     * Bundle kept from handleIntent and passed unchanged to both children. If initFragments runs
     * before handleIntent, both children receive null.
     */
    private Bundle arguments;

    public static ElectricTestManagerFragment newInstance(Bundle arguments) {
        ElectricTestManagerFragment fragment = new ElectricTestManagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initData2() {
        super.initData2();
        switchGroup = (RadioGroup) findView(R.id.rg_eletric_test_switch);
        switchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The rb_patrol_task button shows the remind list and rb_patrol_station shows the
                // record list; any other id is ignored.
                if (checkedId == R.id.rb_patrol_task) {
                    switchFragment(remindFragment);
                } else if (checkedId == R.id.rb_patrol_station) {
                    switchFragment(recordFragment);
                }
            }
        });
    }


    @Override
    protected void initFragments() {
        remindFragment = ElectricTestRemindFragment.newInstance(arguments);
        recordFragment = ElectricTestRecordFragment.newInstance(arguments);
        // currentFragment is set before the commit so that it matches the only child left visible
        // once the record child is hidden.
        currentFragment = remindFragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!remindFragment.isAdded()) {
            transaction.add(R.id.fl_content, remindFragment, ElectricTestRemindFragment.class.getSimpleName());
        }
        if (!recordFragment.isAdded()) {
            transaction.add(R.id.fl_content, recordFragment, ElectricTestRecordFragment.class.getSimpleName());
        }
        transaction.hide(recordFragment);
        transaction.commit();
    }

    public void refreshCurrentPage() {
        // This is an identity check against the remind child; any other current fragment, such as
        // after a switch to the record list, opens the record filter popup.
        if (currentFragment == remindFragment) {
            remindFragment.showFilterPopup();
        } else {
            recordFragment.showFilterPopup();
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        arguments = bundle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null checks cover calls that arrive before initFragments has created the children.
        if (remindFragment != null)
            remindFragment.setUserVisibleHint(isVisibleToUser);
        if (recordFragment != null)
            recordFragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_electric_test_manager;
    }
}
