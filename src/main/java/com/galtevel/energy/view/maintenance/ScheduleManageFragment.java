/*
 * Placeholder fragment showing the shared programming layout with an empty initialisation step;
 * newInstance stores the given bundle as its arguments, and the maintenance screen creates one
 * without adding it.
 */
package com.galtevel.energy.view.maintenance;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class ScheduleManageFragment extends BaseFragment {


    public static final String TAG = ScheduleManageFragment.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_layout_programming;
    }

    @Override
    protected void initData2() {

    }

    public static ScheduleManageFragment newInstance(Bundle bundle) {
        ScheduleManageFragment fragment = new ScheduleManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
