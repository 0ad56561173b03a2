/*
 * Responds to a selection in a meter's attachment list by choosing the attachment tab and storing
 * the positions of the attachment, meter and cabinet on the shared cabinetAdapter. Nothing else is
 * notified.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter

internal class AccessoryUpdateListener(private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : AccessoryAdapter.OnSelectListener {
    override fun onSelect(accessoryIndex: Int, meterAdapterPosition: Int) {
        meterAdapter.cabinetAdapter.setCurrentTab(meterAdapter.cabinetAdapter.obtainTabAttachment())
        // The meterAdapterPosition argument is stored here; accessoryIndex is not read.
        meterAdapter.cabinetAdapter.attachmentPosition = meterAdapterPosition
        meterAdapter.cabinetAdapter.meterPosition = holder.adapterPosition
        meterAdapter.cabinetAdapter.cabinetPosition = meterAdapter.hostPosition
    }
}
