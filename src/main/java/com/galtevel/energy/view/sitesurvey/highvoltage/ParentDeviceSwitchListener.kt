/*
 * Switches the kind of parent a cabinet has. Checked stores parentDeviceType 1 and unchecked
 * stores 2, and each state swaps which of the groups gp_superior_dev and gp_superior_switch is
 * shown. Each toggle first clears the stored parent name and both inputs, so a value entered for
 * one kind does not carry over to the other.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class ParentDeviceSwitchListener(private val bean: HighVoltageBean, private val holder: BaseViewHolder,
                                         private val adapter: CabinetAdapter, private val bean1: HighVoltageBean, private val holder1: BaseViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        bean.parentDeviceName = null
        holder.getView<TextView>(R.id.tv_superior_dev)?.text = ""
        holder.getView<EditText>(R.id.et_superior_switch)?.setText("")
        if (isChecked) {
            bean.parentDeviceType = 1
            holder.setGone(R.id.gp_superior_dev, true)
            holder.setGone(R.id.gp_superior_switch, false)

        } else {
            bean.parentDeviceType = 2
            holder.setGone(R.id.gp_superior_dev, false)
            holder.setGone(R.id.gp_superior_switch, true)
        }
    }
}
