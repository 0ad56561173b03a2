/*
 * Handles a long press on an item in a meter's attachment list, in the same way as the collector
 * variant but with the meter tab selected. For an AccessoryFileBean it stores the meter, cabinet
 * and attachment positions on the shared cabinetAdapter and then sends the file's fileId to
 * snListener.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean

internal class AccessoryLongClickListener(private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position)
        // A failed cast gives null, so pressing a non-file item changes nothing.
        val file = item as? AccessoryFileBean
        if (file != null) {
            // Record which meter attachment was long-pressed before notifying the listener
            meterAdapter.cabinetAdapter.setCurrentTab(meterAdapter.cabinetAdapter.obtainTabMeter())
            meterAdapter.cabinetAdapter.meterPosition = holder.adapterPosition
            meterAdapter.cabinetAdapter.cabinetPosition = meterAdapter.hostPosition
            meterAdapter.cabinetAdapter.attachmentPosition = position
            meterAdapter.cabinetAdapter.snListener?.onSnValueChanged(file.fileId)
        }
        // The press is consumed even when the item was not a file.
        return true
    }
}
