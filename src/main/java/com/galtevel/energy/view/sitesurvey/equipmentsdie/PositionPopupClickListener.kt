/*
 * On click, records the row's adapter position in the activity's pendingPosition and then opens
 * the activity's collectorTypePop under the clicked view, so the popup is shown with that row
 * already marked.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.Gravity
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

internal class PositionPopupClickListener(
    private val holder: BaseViewHolder,
    private val adapter: EquipmentSideAddDeviceActivity.DevAdapter,
    bean: DeviceInfoBean,
    private val viewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {

        adapter.activity.pendingPosition = viewHolder.adapterPosition
        adapter.activity.collectorTypePop.showAtGravity(v, Gravity.BOTTOM)

    }
}
