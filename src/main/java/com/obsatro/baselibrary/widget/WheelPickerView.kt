/*
 * Picker options with an enabled flag that starts false and is exposed only through isEnabled.
 */
package com.obsatro.baselibrary.widget

import com.bigkoo.pickerview.configure.PickerOptions

/**
 * 滚轮选择器
 */
class WheelPickerView(type: Int) : PickerOptions(type) {

    private var enabled = false

    fun isEnabled(): Boolean = enabled

}
