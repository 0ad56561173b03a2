/*
 * Asks the activity's presenter to look up a device by the SN typed in the gateway field once that
 * field loses focus.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import android.widget.EditText
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Looks the top-level gateway up once its SN field loses focus.
 */
class GatewaySnFocusListener(
    private val editText: EditText,
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The text is passed as it stands, even when it is empty.
            activity.presenter.loadDeviceByEsn(null, editText.text.toString())
        }
    }
}
