/*
 * Copies the CT transformation ratio field into the bean after each edit.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher

class TransformationRatioCtWatcher(private val bean: LowVoltageMeterBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The ratio is kept as a string and is not parsed; blank input becomes null.
        bean.transformationRatioCt = s?.toString()?.takeIf { it.isNotBlank() }
    }
}
