/*
 * Help menu with three rows, all sent to one click handler. Only the common problem row has its
 * own screen. The operation row and the video row both fall into the else branch and open the same
 * help document page.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * Help: common problems, the operation guide and the installation videos (both documents).
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_safe;
    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_common_problem).setOnClickListener(this);
        findViewById(R.id.rl_common_operation).setOnClickListener(this);
        findViewById(R.id.rl_help_video).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than the common problem row, including both remaining rows, opens
        // HelpDocumentActivity.
        if (v.getId() == R.id.rl_common_problem) {
            startActivity(new Intent(this, CommonQuestionActivity.class));
        } else {
            startActivity(new Intent(this, HelpDocumentActivity.class));
        }
    }
}
