/*
 * Starts a ZXing QR scan for a meter row through ZxingActivity. It first selects the collector tab
 * and records the meter and cabinet positions on cabinetAdapter, so they are already set when the
 * scan result returns to the activity.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.view.pnlogger.ZxingActivity

internal class QrScanClickListener(private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If the adapter context is not a FragmentActivity, the click does nothing at all, and no
        // positions are written.
        val activity = meterAdapter.getAdapterContext() as? FragmentActivity ?: return
        meterAdapter.cabinetAdapter.setCurrentTab(meterAdapter.cabinetAdapter.obtainTabCollector())
        meterAdapter.cabinetAdapter.meterPosition = holder.adapterPosition
        meterAdapter.cabinetAdapter.cabinetPosition = meterAdapter.hostPosition
        // An unlocked orientation lets the scanner rotate with the device.
        val integrator = IntentIntegrator(activity)
                .setOrientationLocked(false)
                .setCaptureActivity(ZxingActivity::class.java)
        integrator.initiateScan()
    }
}
