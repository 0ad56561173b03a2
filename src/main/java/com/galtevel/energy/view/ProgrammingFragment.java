/*
 * Fragment that only shows the shared programming layout; initData2 loads nothing.
 */
package com.galtevel.energy.view;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class ProgrammingFragment extends BaseFragment {

    @Override
    protected void initData2() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_layout_programming;
    }
}
