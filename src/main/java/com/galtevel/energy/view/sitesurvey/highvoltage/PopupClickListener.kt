/*
 * Opens the collector type popup below the clicked view.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class PopupClickListener(private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        meterAdapter.cabinetAdapter.meterPosition = holder.adapterPosition
        meterAdapter.cabinetAdapter.cabinetPosition = meterAdapter.hostPosition
        // The meter and cabinet positions are stored first, so they are set by the time the popup
        // is shown.
        meterAdapter.cabinetAdapter.getCollectorTypePopStatic().showAtGravity(v, Gravity.BOTTOM)
    }
}
