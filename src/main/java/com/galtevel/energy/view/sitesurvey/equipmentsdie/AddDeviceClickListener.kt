package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Adds an empty device to the procedure info and to the list.
 */
class AddDeviceClickListener(
    private val procedureInfo: ProcedureInfoBean,
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The adapter holds its own copy of the list, so the device goes into both, as
        // RemoveDeviceClickListener takes it out of both.
        val device = DeviceInfoBean()
        if (procedureInfo.deviceInfo == null) {
            procedureInfo.deviceInfo = ArrayList()
        }
        procedureInfo.deviceInfo?.add(device)
        activity.devAdapter?.addData(device)
        activity.updateElectricityVisibility()
    }
}
