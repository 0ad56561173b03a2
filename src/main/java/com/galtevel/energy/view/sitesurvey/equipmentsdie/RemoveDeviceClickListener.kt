/*
 * Deletes a device row. The bound DeviceInfoBean leaves the procedure info list, the row leaves
 * the adapter, and then the activity refreshes electricity visibility.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Removes the device from the procedure info and from the list.
 */
class RemoveDeviceClickListener(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Data removal goes by object, while adapter removal goes by current position.
        adapter.activity.procedureInfo?.deviceInfo?.remove(deviceInfo)
        adapter.remove(itemHolder.adapterPosition)
        adapter.activity.updateElectricityVisibility()
    }
}
