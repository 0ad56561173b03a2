/*
 * Copies each finished edit of a row's text field into that row's bean value, so the bean list
 * holds the typed text when it is saved.
 */
package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextWatcher

class EditValueWatcher(private val bean: Dev4m1eDataBean,private val dialog: EnvironmentInputDialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        bean.value = s.toString()
    }
}
