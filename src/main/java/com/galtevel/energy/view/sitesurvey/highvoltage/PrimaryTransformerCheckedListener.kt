/*
 * Shows or hides the transformer input groups of a meter row when the primary-transformer checkbox
 * changes. It also stores the state on the bean as 1 or 0.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class PrimaryTransformerCheckedListener(private val bean: LowVoltageMeterBean, private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The int flag stays in step with the checkbox: 1 when checked, 0 when not.
        bean.hasPrimaryTransformer = if (isChecked) 1 else 0
        if (isChecked) {
            holder.getView<Group>(R.id.gp_ct)?.visibility = View.VISIBLE
            // The gp_pt group is toggled only when getVoltageType() returns 1. For any other
            // value, gp_ct changes alone and gp_pt keeps whatever visibility it had.
            if (meterAdapter.cabinetAdapter.getVoltageType() == 1) {
                holder.getView<Group>(R.id.gp_pt)?.visibility = View.VISIBLE
            }
        } else {
            holder.getView<Group>(R.id.gp_ct)?.visibility = View.GONE
            if (meterAdapter.cabinetAdapter.getVoltageType() == 1) {
                holder.getView<Group>(R.id.gp_pt)?.visibility = View.GONE
            }
        }
    }
}
