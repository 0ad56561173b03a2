package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Checks the devices and, when they pass, returns them to the previous page.
 */
class SaveDeviceClickListener(
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.saveDevices()
    }
}
