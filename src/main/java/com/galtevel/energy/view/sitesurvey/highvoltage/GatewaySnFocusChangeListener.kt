/*
 * Reports a meter's gateway SN to fieldChangeListener when its input field loses focus. Before the
 * callback it selects the collector tab and records the meter and cabinet positions on
 * cabinetAdapter.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class GatewaySnFocusChangeListener(private val bean: LowVoltageMeterBean, private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Report the entered gateway SN once the field loses focus
        if (hasFocus) return
        meterAdapter.cabinetAdapter.setCurrentTab(meterAdapter.cabinetAdapter.obtainTabCollector())
        meterAdapter.cabinetAdapter.meterPosition = holder.adapterPosition
        meterAdapter.cabinetAdapter.cabinetPosition = meterAdapter.hostPosition
        // The SN may be null when the field was left blank. The cabinet and meter positions are
        // passed as arguments as well as being stored on cabinetAdapter.
        meterAdapter.cabinetAdapter.fieldChangeListener?.onFieldChanged(bean.cloudNodeGatewaySn, meterAdapter.hostPosition, holder.adapterPosition)
    }
}
