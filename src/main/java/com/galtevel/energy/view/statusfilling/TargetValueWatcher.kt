package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextWatcher

class TargetValueWatcher(
    private val bean: Dev4m1eDataBean,
    private val dialog: TargetInputDialog2,
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        // Empty text is stored as an empty string, not null.
        bean.value = p0.toString()
    }

}
