package com.galtevel.energy.view.statusfilling

import android.view.View

/**
 * Removes the bean and its row view together, keeping the dialog's beans in step with the rows
 * displayed.
 */
class DeleteTargetClickListener(private val bean: Dev4m1eDataBean,private val itemView: View, private val dialog: TargetRowsDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.targetBeans?.remove(bean)
        dialog.targetLayout?.removeView(itemView)
    }

}
