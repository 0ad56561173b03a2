/*
 * Only focus loss acts: the field's current text and the row's adapter position at that moment go
 * to the activity's presenter through loadDeviceByEsn. Gaining focus does nothing.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Hands the entered text to the presenter once the input loses focus.
 */
class DevGatewaySnFocusListener(
    private val editText: EditText,
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The position is read when focus leaves, so a row that has moved reports its current
            // index.
            adapter.activity.presenter.loadDeviceByEsn(itemHolder.adapterPosition, editText.text.toString())
        }
    }
}
