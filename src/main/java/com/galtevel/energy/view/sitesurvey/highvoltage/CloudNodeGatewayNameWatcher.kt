/*
 * Copies the cloud node gateway name field into the bean after each edit.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher

class CloudNodeGatewayNameWatcher(private val bean: LowVoltageMeterBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or whitespace-only input becomes null; any other value is stored untrimmed.
        bean.cloudNodeGatewayName = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
