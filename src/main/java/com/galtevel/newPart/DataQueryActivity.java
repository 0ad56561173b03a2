/*
 * Hosts a DataQueryFragment built from the launching intent's "b" bundle, titles the screen with
 * the history information string, and puts a filter icon on the right of the title bar.
 */
package com.galtevel.newPart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class DataQueryActivity extends NxBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.data_query_activity;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null)
            bundle = intent.getBundleExtra("b");
        final DataQueryFragment dataQueryFragment = DataQueryFragment.newInstance(bundle);
        addFragment(dataQueryFragment, R.id.data_query_framelayout);
        tv_title.setText(getString(R.string.history_imformation));
        iv_right_base.setImageResource(R.drawable.nx_filter);
        // Tapping the filter icon asks the fragment to show its filter popup; the fragment is
        // captured as final so the listener can reach it.
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataQueryFragment.showPopup();
            }
        });
    }
}
