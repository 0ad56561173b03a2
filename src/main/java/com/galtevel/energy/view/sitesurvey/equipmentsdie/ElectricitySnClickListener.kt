package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Opens the meter selection of the top-level gateway.
 */
class ElectricitySnClickListener(
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When the gateway is not looked up yet, the list opens once the lookup answers.
        activity.pendingMeterLookup = true
        activity.pickSmartMeter(null)
    }
}
