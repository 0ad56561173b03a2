/*
 * Handles a long press on an item in a meter's attachment list. When the pressed item is an
 * AccessoryFileBean, it selects the collector tab and records the meter, cabinet and attachment
 * positions on the shared cabinetAdapter. It then hands the file's fileId to snListener, so those
 * positions are already set when that callback runs.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean

internal class AccessoryLongClickFallbackListener(private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position)
        // Items of any other type leave cabinetAdapter unchanged, but the press is still consumed.
        val file = item as? AccessoryFileBean
        if (file != null) {
            meterAdapter.cabinetAdapter.setCurrentTab(meterAdapter.cabinetAdapter.obtainTabCollector())
            meterAdapter.cabinetAdapter.meterPosition = holder.adapterPosition
            meterAdapter.cabinetAdapter.cabinetPosition = meterAdapter.hostPosition
            meterAdapter.cabinetAdapter.attachmentPosition = position
            meterAdapter.cabinetAdapter.snListener?.onSnValueChanged(file.fileId)
        }
        // Returning true consumes the long press for every item, whether or not it was a file.
        return true
    }
}
