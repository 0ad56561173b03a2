/*
 * Shows one text report handed in by the caller, under the analysis summary title.
 */
package com.galtevel.newPart.xuliang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class ReportActivity extends NxBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.report_activity;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_shortcut_analysisSummary);
        Intent intent = getIntent();
        TextView tv_report = (TextView) findViewById(R.id.tv_report);
        if (intent != null) {
            // The text is the "report" string inside the Bundle extra "b"; if either is missing or
            // the text is empty, the view keeps its layout default.
            Bundle bundleSerializable = intent.getBundleExtra("b");
            if (bundleSerializable != null) {
                String report = bundleSerializable.getString("report");
                if (!TextUtils.isEmpty(report)) {
                    tv_report.setText(report);
                }
            }
        }
    }
}
