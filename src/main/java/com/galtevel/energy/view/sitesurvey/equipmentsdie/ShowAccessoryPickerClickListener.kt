/*
 * Opens the activity's smart meter picker for this row's adapter position, first raising
 * pendingMeterLookup on the activity.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Opens the meter selection for the device at this position.
 */
class ShowAccessoryPickerClickListener(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is set before pickSmartMeter, so it is already true when the picker runs.
        adapter.activity.pendingMeterLookup = true
        adapter.activity.pickSmartMeter(itemHolder.adapterPosition)
    }
}
