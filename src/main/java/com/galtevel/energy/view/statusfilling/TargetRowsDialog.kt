package com.galtevel.energy.view.statusfilling

import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * A dialog whose name/value rows sit in targetLayout with one bean each in targetBeans;
 * AddTargetClickListener and DeleteTargetClickListener keep the two in step.
 */
interface TargetRowsDialog {
    var targetBeans: MutableList<Dev4m1eDataBean>?
    val targetLayout: LinearLayout?
    val readOnly: Boolean
    fun getLayoutInflater(): LayoutInflater
}
