/*
 * Notification settings screen that only sets a fixed title and supplies its layout; it has no
 * handlers or state of its own.
 */
package com.galtevel.energy.view.my;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

/**
 * <pre>
 * desc     : 个人中心——设置——通知
 * </pre>
 */
public class SettingNotifyActivity extends NxBaseActivity {
    @Override
    protected void initView() {
        tv_title.setText("通知");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_mine_activity_setting_notify;
    }
}
