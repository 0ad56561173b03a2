/*
 * Copies each edit of a device name field into the activity's procedure info device entry at the
 * row's adapter position.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Stores the entered device name.
 */
class DeviceNameTextWatcher(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        // Each ?. step stops silently when procedureInfo or its device list is null; an empty
        // field stores an empty string, not null.
        adapter.activity.procedureInfo?.deviceInfo?.get(itemHolder.adapterPosition)?.name = text
    }
}
