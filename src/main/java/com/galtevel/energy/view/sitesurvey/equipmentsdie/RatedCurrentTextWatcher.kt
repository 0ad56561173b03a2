/*
 * Parses each edit of a device's rated current field into the device entry at the row's adapter
 * position.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Stores the entered rated current, or null when it is not a number.
 */
class RatedCurrentTextWatcher(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // runCatching turns a parse failure into null. "12" stores 12, while "", "1.5" or "abc"
        // store null. A null s becomes the string "null", which also fails to parse.
        adapter.activity.procedureInfo?.deviceInfo?.get(itemHolder.adapterPosition)?.ratedCurrent =
            kotlin.runCatching { s.toString().toLong() }.getOrNull()
    }
}
