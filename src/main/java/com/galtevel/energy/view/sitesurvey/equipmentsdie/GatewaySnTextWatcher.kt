/*
 * Mirrors each edit of the gateway SN field into cloudNodeGatewaySn on the meter of the activity's
 * procedure info.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Keeps the top-level meter's gateway SN equal to the field.
 */
class GatewaySnTextWatcher(
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // When procedureInfo or its meter is null the edit is dropped; an emptied field stores an
        // empty string.
        activity.procedureInfo?.meter?.cloudNodeGatewaySn = s?.toString()
    }
}
