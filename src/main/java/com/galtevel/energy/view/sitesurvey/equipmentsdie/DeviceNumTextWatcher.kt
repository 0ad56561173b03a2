package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Keeps the device code of the row equal to the field.
 */
class DeviceNumTextWatcher(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Written to the device at the row's current position, like the other row watchers.
        adapter.activity.procedureInfo?.deviceInfo?.get(itemHolder.adapterPosition)?.code = s?.toString()
    }
}
