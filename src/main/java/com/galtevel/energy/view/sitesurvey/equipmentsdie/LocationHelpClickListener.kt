/*
 * Shows a HintDialog on the adapter's activity with a fixed title and instruction text each time a
 * device row's location help control is clicked; no row data is read.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.HintDialog

internal class LocationHelpClickListener(
    private val holder: BaseViewHolder,
    private val adapter: EquipmentSideAddDeviceActivity.DevAdapter,
    private val bean: DeviceInfoBean,
    private val viewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        HintDialog(adapter.activity, "标记设备位置操作说明", "1. 全景图加载，点位拖动保存。").show()
    }
}
