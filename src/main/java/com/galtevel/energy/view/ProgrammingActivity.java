/*
 * Activity that only shows the shared programming layout; initView sets up nothing.
 */
package com.galtevel.energy.view;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class ProgrammingActivity extends NxBaseActivity{

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_layout_programming;
    }
}
