package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding
import com.huawei.solarsafe.view.pnlogger.ZxingActivity

/**
 * Scans the top-level gateway SN; the result arrives in the activity's onActivityResult.
 */
class ScanGatewayClickListener(
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        IntentIntegrator(activity)
            .setOrientationLocked(false)
            .setCaptureActivity(ZxingActivity::class.java)
            .initiateScan()
        // A pendingPosition of -1 sends the scanned SN to the top-level gateway field.
        activity.imageType = activity.machineType
        activity.pendingPosition = -1
    }
}
