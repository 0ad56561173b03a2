/*
 * Hosts a RunningReportFragment under a title bar with a filter icon. handledIntent keeps the "b"
 * bundle, and initView hands it to the fragment as its arguments. It also reads the single-station
 * flag, which hides the filter icon and tells the fragment whether its popup should show the
 * station section.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

/**
 * <pre>
 *     desc    : 运行报告 - 管理界面
 * </pre>
 */
public class RunningReportManagerActivity extends NxBaseActivity implements View.OnClickListener {
    private RunningReportFragment reportFragment;
    private boolean isSingleStation;
    private Bundle extras;
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Without this bundle, extras stays null and isSingleStation stays false, so the fragment
        // gets no preset station.
        Bundle bundleExtra = intent.getBundleExtra("b");
        if (bundleExtra != null) {
            extras = bundleExtra;
            isSingleStation = bundleExtra.getBoolean("key_station_is_single");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_alarm_manager_acitvity;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_push_config_filter_push_type_station_report);
        // 展示fragment
        reportFragment = RunningReportFragment.newInstance(extras);
        addFragment(reportFragment, R.id.fl_alarm_content);
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(this);
        // A single-station screen already passes its station to the fragment, so the filter icon
        // is hidden.
        if (isSingleStation) {
            iv_right_base.setVisibility(View.GONE);
        } else {
            iv_right_base.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The station section of the popup is offered only when the screen is not limited
                // to one station.
                reportFragment.showFilterPopup(!isSingleStation);
                break;
        }
    }
}
