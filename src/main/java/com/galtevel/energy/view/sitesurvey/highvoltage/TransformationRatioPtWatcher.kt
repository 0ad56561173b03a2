/*
 * Copies the PT transformation ratio field into the bean after each edit.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher

class TransformationRatioPtWatcher(private val bean: LowVoltageMeterBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The ratio is stored as raw text; empty or whitespace-only input becomes null.
        bean.transformationRatioPt = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
