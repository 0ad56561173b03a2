/*
 * Starts a name check for a device row when its name field is left, passing the activity the
 * current text and the row's adapter position.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Checks the entered device name once the input loses focus.
 */
class DeviceNameFocusListener(
    private val editText: EditText,
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only losing focus runs the check, once editing of the name has ended.
        if (!hasFocus) {
            adapter.activity.checkNameExists(editText.text.toString(), itemHolder.adapterPosition)
        }
    }
}
