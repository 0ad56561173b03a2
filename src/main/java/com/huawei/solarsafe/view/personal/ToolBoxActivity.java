/*
 * Shows a tool box menu with two entries. The first entry is hidden unless PermissionChecker
 * reports the legacy collector-setting right. Taps on both entries go to onClick, where only the
 * first entry's id starts BuildStationActivity.
 */
package com.huawei.solarsafe.view.personal;

import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.pnlogger.BuildStationActivity;
import com.galtevel.energy.utils.PermissionChecker;

public class ToolBoxActivity extends BaseActivity implements View.OnClickListener {
   private RelativeLayout rlGaltevelAccess, rlHuaweiSet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tool_box;
    }

    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.tool_box));

        rlGaltevelAccess = findViewById(R.id.rl_galtevel_dev_access);
        rlHuaweiSet = findViewById(R.id.rl_huawei_dev_set);

        rlGaltevelAccess.setOnClickListener(this);
        rlHuaweiSet.setOnClickListener(this);

        // The right is checked once in initView, so a change while the screen is open shows only
        // after the screen is built again.
        boolean hasCollectorSettingLegacy = PermissionChecker.getInstance().hasCollectorSettingLegacy();
        if (hasCollectorSettingLegacy) {
            rlGaltevelAccess.setVisibility(View.VISIBLE);
        } else {
            rlGaltevelAccess.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.rl_galtevel_dev_access:
                SysUtils.startActivity(ToolBoxActivity.this, BuildStationActivity.class);
                break;
            default:
                break;
        }

    }
}
