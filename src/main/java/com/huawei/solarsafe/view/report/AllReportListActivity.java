/*
 * Shows a menu of report entries, each visible only when PermissionChecker grants the matching
 * report right, and opens the inverter or capacity report screen on tap.
 */
package com.huawei.solarsafe.view.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;

public class AllReportListActivity extends NxBaseActivity implements View.OnClickListener {

    private RelativeLayout inverter_report;
    private RelativeLayout capacity_report;

    @Override
    protected int getLayoutId() {
        return R.layout.all_report_list;
    }

    @Override
    protected void initView() {

        tv_left.setVisibility(View.GONE);
        iv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.report_form));

        inverter_report = (RelativeLayout) findViewById(R.id.inverter_report);
        inverter_report.setOnClickListener(this);
        capacity_report = (RelativeLayout) findViewById(R.id.capacity_report);
        capacity_report.setOnClickListener(this);

        // Entries set to GONE take no clicks, so onClick only starts report screens whose right
        // the user holds.
        inverter_report.setVisibility(PermissionChecker.getInstance().hasReportFormInvert()?View.VISIBLE:View.GONE);
        capacity_report.setVisibility(PermissionChecker.getInstance().hasReportFormPower()?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inverter_report:
                startActivity(new Intent(this,
                        InverterReportActivity.class));
                break;
            case R.id.capacity_report:
                startActivity(new Intent(this,
                        ReportActivity.class));
                break;
        }
    }

    /**
     * The platform calls this two-argument onCreate only for activities declared with a
     * persistable mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
