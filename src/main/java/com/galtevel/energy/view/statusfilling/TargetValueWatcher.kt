/*
 * Copies an EditText's text into its Dev4m1eDataBean's value after every edit, so the bean held in
 * TargetInputDialog2's targets tracks the field.
 */
package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextWatcher

class TargetValueWatcher(
    private val bean: Dev4m1eDataBean,
    private val dialog: TargetInputDialog2,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        bean.value = s.toString()
    }

}
