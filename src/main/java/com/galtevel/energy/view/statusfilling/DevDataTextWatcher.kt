/*
 * Copies an edit field's text into its row bean after every change, so the bean list always holds
 * what the user last typed.
 */
package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextWatcher

class DevDataTextWatcher(
    private val bean: Dev4m1eDataBean,
    private val dialog: StatusFillingDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        bean.value = s.toString()
    }

}
