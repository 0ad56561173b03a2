/*
 * Shows the device list of one or more stations by hosting a single BoosterStationDeviceFragment.
 * initView builds the fragment, hands it the station ids and name from the launching intent, then
 * adds it to the container. The station picker's result is later forwarded to the same fragment so
 * that it can query again.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * 设备管理：电站（含升压站）的设备列表。intent 的 stationIds / stationName 给出要看的电站，
 * 列表在 BoosterStationDeviceFragment 里。
 */
public class DeviceManagementActivity extends BaseActivity {
    private BoosterStationDeviceFragment deviceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_management;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.device_management));
        // The station extras are set before the add transaction is committed, so the fragment
        // already holds them when its lifecycle starts.
        deviceFragment = BoosterStationDeviceFragment.newInstance();
        Intent intent = getIntent();
        if (intent != null) {
            deviceFragment.setStationIds(intent.getStringExtra("stationIds"));
            deviceFragment.setStationName(intent.getStringExtra("stationName"));
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.device_management_container, deviceFragment)
                .commit();
    }

    /**
     * 收起软键盘（列表页按站名搜索后调用）
     */
    public void disappearsOfSoftwareDisk() {
        Utils.closeSoftKeyboard(this);
    }

    /**
     * 电站选择页（请求码 1011）返回勾选的电站 id（逗号相连）、名称和电站树，交给列表重新查询
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of request 1011 that carries data is used; cancelling the picker keeps
        // the current list as it is.
        if (requestCode != 1011 || resultCode != RESULT_OK || data == null) {
            return;
        }
        String ids = data.getStringExtra("ids");
        deviceFragment.setText(data.getStringExtra("stationName"));
        deviceFragment.setStationIds(ids == null ? "" : ids, (MyStationBean) data.getSerializableExtra("root"), false);
    }
}
