/*
 * Copies the smart meter current specification field into the bean after each edit.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher

class SmartMeterCurrentSpecWatcher(private val bean: LowVoltageMeterBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or blank text is stored as null; other text is stored as typed.
        bean.smartMeterCurrentSpecification = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
