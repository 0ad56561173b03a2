/*
 * Copies the communication address field into the bean after each edit.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher

class CommunicationAddressWatcher(private val bean: LowVoltageMeterBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only or empty input becomes null; anything else is kept exactly as entered.
        bean.communicationAddress = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
