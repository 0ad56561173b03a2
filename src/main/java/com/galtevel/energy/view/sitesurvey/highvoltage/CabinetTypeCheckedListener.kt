/*
 * Reacts to a change of cabinet type. It first clears the superior device already chosen, in the
 * bean, the row's views and the adapter's name records. It then stores the new type and has the
 * adapter rebind the superior-device section. Under voltage type 2 it also updates the add-meter
 * button and the meter adapter.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class CabinetTypeCheckedListener(private val bean: HighVoltageBean, private val meterAdapter: CabinetAdapter.MeterAdapter, private val holder: BaseViewHolder,
                                         private val adapter: CabinetAdapter, private val bean1: HighVoltageBean, private val holder1: BaseViewHolder) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // 1 进线
        //2 出线
        //3 所用电
        bean.parentDeviceName = null
        // The list of superior devices depends on the cabinet type, so a choice made for the old
        // type is dropped here.
        holder.getView<TextView>(R.id.tv_superior_dev)?.text = ""
        adapter.updateSuperiorName(holder.adapterPosition, "", bean.name)
        holder.getView<EditText>(R.id.et_superior_switch)?.setText("")
        // Any other button id falls back to type 1, so this method always writes a type.
        when (checkedId) {
            R.id.rb_in -> {
                bean.cabinetType = 1
            }
            R.id.rb_out -> {
                bean.cabinetType = 2
            }
            R.id.rb_power -> {
                bean.cabinetType = 3
            }
            else -> {
                bean.cabinetType = 1
            }
        }
        adapter.bindSuperiorState(holder, bean)
        if (adapter.getVoltageType() == 2) {
            //出线柜和所用电 且为调查模式时可以添加
            val visible = bean.cabinetType == 2 ||  bean.cabinetType == 3
            // tvAdd follows two things: whether the type is 2 or 3, and whether the survey model
            // allows surveying. A null model counts as not allowed.
            holder.setGone(R.id.tvAdd, visible && adapter.siteSurveyModel?.canSurvey() == true)
            // A null type is passed on as 1, and the full refresh lets every meter row redraw for
            // the new type.
            meterAdapter.meterType = bean.cabinetType ?: 1
            meterAdapter.notifyDataSetChanged()
        }
    }
}
