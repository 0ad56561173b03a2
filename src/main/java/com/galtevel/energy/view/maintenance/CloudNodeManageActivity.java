/*
 * Hosts the cloud node list fragment, handing it the bundle that arrived in the intent's "b" extra
 * as its arguments.
 */
package com.galtevel.energy.view.maintenance;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class CloudNodeManageActivity extends NxBaseActivity {

    private Bundle bundle;
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // Stays null when the intent has no extras, and the fragment is then created with null
            // arguments.
            bundle = intent.getBundleExtra("b");
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("云节点");
            addFragment(InteligentWarningFragment.newInstance(bundle), R.id.fl_alarm_content);
        }
    @Override
    protected int getLayoutId() {
        return R.layout.ce_alarm_manager_acitvity;
    }
}
