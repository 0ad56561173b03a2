/*
 * Deletes one target row by removing its bean from the dialog's targets and its view from
 * targetLayout.
 */
package com.galtevel.energy.view.statusfilling

import android.view.View

class RemoveTargetListener(
    private val bean: Dev4m1eDataBean,
    private val row: View,
    private val dialog: TargetInputDialog2,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.targets?.remove(bean)
        dialog.targetLayout?.removeView(row)
    }

}
