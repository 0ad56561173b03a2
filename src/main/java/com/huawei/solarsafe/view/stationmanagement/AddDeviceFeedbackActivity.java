/*
 * Shows a confirmation screen after devices are added to a power station. onCreate reads the
 * chosen devices, the station and the isNewEquipment flag from the intent extras, then shows a
 * message naming the joined devices and the station. The continue button either starts another
 * ZXing scan or closes the screen, depending on the flag. The return button opens NxMainActivity
 * and finishes this screen.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.PowerStationListBean;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.galtevel.energy.view.NxMainActivity;

import java.util.ArrayList;

public class AddDeviceFeedbackActivity extends BaseActivity implements View.OnClickListener{

    private Button btnReturnHomepage;//返回首页
    private Button btnContinueAdd;//继续添加
    /**
     * Read from the intent in onCreate; decides whether the continue button scans again or closes
     * the screen.
     */
    private boolean isNewEquipment = false;
    private final String SCAN_MODULE = "scanModule";
    private int scanModule = 0;
    private final int ONE_KEY_STATION_MODULE = 3;
    private TextView tvMsg;//展示的文本
    private TextView tvHint;//展示的文本

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_feedback;
    }

    @Override
    protected void initView() {
        btnReturnHomepage = findViewById(R.id.btnReturnHomepage);
        btnContinueAdd = findViewById(R.id.btnContinueAdd);
        tvMsg = findViewById(R.id.tvMsg);
        tvHint = findViewById(R.id.tvHint);
        tvHint.setText(getResources().getString(R.string.operation_succeeded));

        tv_left.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);

        btnContinueAdd.setOnClickListener(this);
        btnReturnHomepage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinueAdd:
                // With the flag set, continue opens the ZXing scan with ZxingActivity as the
                // capture screen and orientation unlocked, passing scanModule as 3; otherwise it
                // just closes this screen.
                if (isNewEquipment) {
                    IntentIntegrator integrator = new IntentIntegrator(this)
                            .setOrientationLocked(false)
                            .setCaptureActivity(ZxingActivity.class);
                    integrator.addExtra(SCAN_MODULE, ONE_KEY_STATION_MODULE);
                    integrator.initiateScan();
                } else {
                    finish();
                }
                break;
            case R.id.btnReturnHomepage:
                // Finishing after starting the home activity keeps this screen out of the back
                // stack.
                startActivity(new Intent(this, NxMainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra keys and types must match what the launching screen put in; the casts expect
        // an ArrayList of DevInfo and a PowerStationBean.
        ArrayList<DevInfo> checkedNewDevice = (ArrayList<DevInfo>) getIntent().getSerializableExtra("checkedNewDevice");
        PowerStationListBean.PowerStationBean checkedpPowerStationBean = (PowerStationListBean.PowerStationBean) getIntent().getSerializableExtra("checkedpPowerStationBean");
        // Defaults to false, so a missing extra makes the continue button just close the screen.
        isNewEquipment = getIntent().getBooleanExtra("isNewEquipment", false);
        StringBuffer buffer = new StringBuffer();
        for (DevInfo devInfo : checkedNewDevice) {
            buffer.append(devInfo.getDev().getBusiName());
            buffer.append(";");
        }
        // Each name is followed by a semicolon, and the substring drops the last one: names A and
        // B build A;B; and display as A;B.
        String devName = buffer.substring(0, buffer.length()-1);
        String stationName = checkedpPowerStationBean.getName();

        // The format string takes the joined device names first and the station name second.
        String msg = String.format(getResources().getString(R.string.already_add_to_power_station),devName,stationName);
        tvMsg.setText(msg);
    }

}
