/*
 * Reacts to a selection in a device row's power image list by telling the activity that the next
 * image belongs to the power type.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Remembers the power image type and the selected position.
 */
class FileAccessoryActionListener(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : AccessoryAdapter.OnSelectListener {

    override fun onSelect(position: Int, type: Int) {
        adapter.activity.imageType = adapter.activity.powerType
        // The select callback's position is stored as given, and its type argument plays no part.
        adapter.activity.pendingPosition = position
    }
}
