package com.huawei.solarsafe.view.report;

import android.content.Intent;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * 逆变器报表: holds the inverter report fragment. The button on the right of the title opens the
 * inverter picker; the picked inverters filter the report.
 */
public class InverterReportActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CODE = 10;

    private InverterFragment inverterFragment;
    /**
     * Passed to the picker as "isFirst" until it has returned once; then the returned tree is
     * passed back in.
     */
    private boolean isFirst = true;
    private MyStationBean inverterRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.report_form));
        iv_right_base.setImageResource(R.drawable.sel_dev);
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setOnClickListener(this);
        inverterFragment = (InverterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (inverterFragment == null) {
            inverterFragment = InverterFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, inverterFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            Intent intent = new Intent(this, MyStationPickerActivity.class);
            intent.putExtra("isFirst", isFirst);
            intent.putExtra("inverterRoot", inverterRoot);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            isFirst = false;
            inverterFragment.setIds(data.getStringExtra("ids"));
            inverterRoot = (MyStationBean) data.getSerializableExtra("inverterRoot");
            inverterFragment.setPageNo(1);
            inverterFragment.requestReportData(-1);
        }
    }
}
