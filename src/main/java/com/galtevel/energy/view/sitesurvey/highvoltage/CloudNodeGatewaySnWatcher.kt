/*
 * Copies the gateway SN field into the bean after each edit. GatewaySnFocusChangeListener later
 * reads this same property when the field loses focus.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder

class CloudNodeGatewaySnWatcher(private val bean: LowVoltageMeterBean, private val holder: BaseViewHolder, private val parent: CabinetAdapter.MeterAdapter, private val item: LowVoltageMeterBean, private val helper: BaseViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Blank input becomes null, so the focus listener can report null rather than an empty SN.
        bean.cloudNodeGatewaySn = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
