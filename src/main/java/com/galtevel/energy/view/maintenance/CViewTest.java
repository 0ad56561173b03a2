/*
 * Shows the test_layout screen inside the shared base activity, with no view setup of its own.
 */
package com.galtevel.energy.view.maintenance;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class CViewTest extends NxBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.test_layout;
    }

    @Override
    protected void initView() {

    }
}
