/*
 * Launches a barcode scan from a device row with ZxingActivity as the capture screen and
 * orientation left unlocked. It then records on the activity the machine type and this row's
 * adapter position, which the activity can read when the scan returns.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.view.pnlogger.ZxingActivity
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Starts a code scan and remembers the machine image type and the position.
 */
class ScanCodeClickListener(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intentIntegrator = IntentIntegrator(adapter.activity)
        // initiateScan only starts the capture screen, so the fields set afterwards are already in
        // place when the result comes back.
        intentIntegrator.setOrientationLocked(false)
            .setCaptureActivity(ZxingActivity::class.java)
            .initiateScan()
        adapter.activity.imageType = adapter.activity.machineType
        adapter.activity.pendingPosition = itemHolder.adapterPosition
    }
}
