/*
 * Copies the additional transformer specification text into the bean each time it is edited.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher

class AdditionalTransformerSpecWatcher(private val bean: LowVoltageMeterBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Blank text stores null, so "  " gives null. Any other text is kept as typed, without
        // trimming.
        bean.additionalPrimaryTransformerSpecification = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
