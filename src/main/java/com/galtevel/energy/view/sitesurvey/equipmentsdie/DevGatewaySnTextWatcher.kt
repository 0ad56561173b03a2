/*
 * Runs on every edit. It writes the field's full text into the meter of the device that sits at
 * the row's current adapter position in the activity's procedureInfo. The other two callbacks do
 * nothing.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter
import com.galtevel.energy.view.sitesurvey.highvoltage.LowVoltageMeterBean

/**
 * Stores the entered cloud node gateway SN on the meter of the device at this position.
 */
class DevGatewaySnTextWatcher(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The device list index must match the adapter row. A null procedureInfo, list, device or
        // meter skips the write.
        adapter.activity.procedureInfo?.deviceInfo?.get(itemHolder.adapterPosition)?.meter?.cloudNodeGatewaySn = s?.toString()
    }
}
