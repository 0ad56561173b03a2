/*
 * Hosts DeviceLegderDetailsFragment for one device-ledger record and drives its edit state from
 * the title bar. handledIntent reads the bundle "b", and initView hands that bundle to the
 * fragment and picks a mode from ledgerType. Add mode opens straight into editing, read-only mode
 * hides the right-hand button, and otherwise an edit/cancel toggle appears when PermissionChecker
 * allows device management. While editing or adding, the left icon and the back key ask for
 * confirmation before finishing.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.station.assetDevice.DeviceLegderDetailsFragment;

/**
 * 设备台账详情
 */
public class DeviceLedgerDetailActivity extends NxBaseActivity {
    private static final String TAG = DeviceLedgerDetailActivity.class.getSimpleName();

    private DeviceLegderDetailsFragment detailFragment;
    private Bundle bundleArgs;
    /**
     * Defaults to 17 when there is no bundle or key; that is neither add nor read-only mode, so
     * the screen acts as a viewer.
     */
    private int ledgerType = 17;
    private boolean stationIsSingle = false;
    private boolean editing = false;
    private String deviceId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.ce_alarm_manager_acitvity;
    }

    private boolean isAddMode() {
        return ledgerType == 18;
    }

    private boolean isReadOnlyMode() {
        return ledgerType == 19;
    }

    /**
     * Flips editing and mirrors it on the right button, showing cancel while editing and edit
     * otherwise. create tells the fragment whether a new record is being made.
     */
    private void toggleEditMode(boolean create) {
        editing = !editing;
        if (editing) {
            tv_right.setText(R.string.cancel_);
        } else {
            tv_right.setText(R.string.edit_);
        }
        detailFragment.setEditableMode(editing, create);
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);

        bundleArgs = intent.getBundleExtra("b");
        if (null != bundleArgs) {
            // getString without a default may return null; the isEmpty check in initView handles
            // that.
            deviceId = bundleArgs.getString("key_device_id");
            ledgerType = bundleArgs.getInt("key_into_ledger_type", 17);
            stationIsSingle = bundleArgs.getBoolean("key_station_is_single", false);
        }
    }

    @Override
    protected void initView() {
        // The fragment gets the same bundle, which is null when the intent carried none.
        detailFragment = DeviceLegderDetailsFragment.newInstance(bundleArgs);
        addFragment(detailFragment, R.id.fl_alarm_content);
        if (isAddMode()) {
            tv_right.setVisibility(View.GONE);
            tv_title.setText(R.string.nx_home_standing_book_device_ledger_add);
            // The right button is hidden here, so editing stays true and the exit confirmation
            // always applies in add mode.
            toggleEditMode(true);
        } else if (!TextUtils.isEmpty(deviceId)) {
            if (!isReadOnlyMode()) {
                // 设备编辑
                if (PermissionChecker.getInstance().hasLedgerTabDeviceManage(stationIsSingle)) {
                    tv_right.setText(R.string.edit_);
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleEditMode(false);
                        }
                    });
                }
            } else {
                tv_right.setVisibility(View.GONE);
            }
            tv_title.setText(R.string.nx_home_standing_book_device_ledger);
        }

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as onBackPressed; only the dialog's confirm button finishes the
                // screen, and otherwise it closes at once.
                if (editing || isAddMode()) {
                    DialogUtils.showTwoBtnDialog(DeviceLedgerDetailActivity.this,
                            getString(R.string.nx_shortcut_whether_to_exit_editing),
                            new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    DeviceLedgerDetailActivity.this.finish();
                                    dialog.dismiss();
                                }
                            });
                } else {
                    DeviceLedgerDetailActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (editing || isAddMode()) {
            DialogUtils.showTwoBtnDialog(DeviceLedgerDetailActivity.this,
                    getString(R.string.nx_shortcut_whether_to_exit_editing),
                    new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            DeviceLedgerDetailActivity.this.finish();
                            dialog.dismiss();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }
}
