package com.galtevel.energy.view.statusfilling

import android.view.View

/**
 * Removes the bean and its row view together, keeping beans in step with the rows displayed.
 */
class DeleteTargetClickListener(private val bean: Dev4m1eDataBean,private val itemView: View, private val dialog: EnvironmentInputDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.beans?.remove(bean)
        dialog?.targetLayout?.removeView(itemView)
    }

}
