package com.galtevel.energy.view.statusfilling

import android.view.View

/**
 * Deletes a preloaded row from devData and from the layout together, so the two stay in step.
 */
class DeleteTargetClickListener(
    private val bean: Dev4m1eDataBean,
    private val row: View,
    private val dialog: StatusFillingDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.devData?.remove(bean)
        dialog.targetLayout?.removeView(row)
    }

}
