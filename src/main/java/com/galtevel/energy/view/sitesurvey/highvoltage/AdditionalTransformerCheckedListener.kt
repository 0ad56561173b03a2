/*
 * Toggles the additional-primary-transformer section of a meter row. It stores the checkbox state
 * on the bean as an int flag and shows or hides the matching view group.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class AdditionalTransformerCheckedListener(private val bean: LowVoltageMeterBean, private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The flag is 1 when checked and 0 when unchecked, not a Boolean.
        bean.hasAdditionalPrimaryTransformer = if (isChecked) 1 else 0
        if (isChecked) {
            // The safe call skips the visibility change if the layout has no such group.
            holder.getView<Group>(R.id.gp_add_transformer)?.visibility = View.VISIBLE
        } else {
            holder.getView<Group>(R.id.gp_add_transformer)?.visibility = View.GONE
        }
    }
}
