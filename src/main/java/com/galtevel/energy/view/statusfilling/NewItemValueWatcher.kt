/*
 * Writes each finished edit of a newly added row into its bean's value; unlike EditValueWatcher,
 * it needs only the bean.
 */
package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextWatcher

class NewItemValueWatcher(private val bean: Dev4m1eDataBean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        bean.value = s.toString()
    }

}
