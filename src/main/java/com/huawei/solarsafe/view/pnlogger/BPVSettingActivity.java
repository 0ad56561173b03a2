package com.huawei.solarsafe.view.pnlogger;

import android.os.Bundle;

import com.huawei.solarsafe.utils.LocalData;

/**
 * PV settings of a B logger (one whose devices are set up through the server rather than over
 * the logger's Wi-Fi): the same screen as PVSettingActivity, marked as the B kind.
 */
public class BPVSettingActivity extends PVSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocalData.getInstance().setIsPnloggerB(true);
        super.onCreate(savedInstanceState);
    }
}
