package com.obsatro.baselibrary.widget

import com.bigkoo.pickerview.b.a

/**
 * 滚轮选择器
 */
class WheelPickerView(type: Int) : a(type) {

    /**
     * Nothing here sets this, so isEnabled returns false.
     */
    private var enabled = false

    fun isEnabled(): Boolean = enabled

}
