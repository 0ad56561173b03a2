package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Remembers that the next photo is a top-level gateway photo.
 */
class MachinePhotoActionListener(
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : AccessoryAdapter.OnSelectListener {

    override fun onSelect(position: Int, type: Int) {
        // -1 files the uploaded key under the top-level photos, not under a device row.
        activity.imageType = activity.machineType
        activity.pendingPosition = -1
    }
}
