/*
 * Shows a HintDialog on the adapter's activity with a fixed title and guidance text each time a
 * row's status help control is clicked; none of the row's data is used.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.sitesurvey.HintDialog

internal class StatusHelpClickListener(
    private val holder: BaseViewHolder,
    private val adapter: EquipmentSideAddDeviceActivity.DevAdapter,
    private val bean: DeviceInfoBean,
    private val viewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        HintDialog(adapter.activity, "设备状态", "请填写当前设备的正常工作状态集合，例如：启动、停止、待机或者其他。多状态时请使用\"、\"号隔开").show()
    }
}
