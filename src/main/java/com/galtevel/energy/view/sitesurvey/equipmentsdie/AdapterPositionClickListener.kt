/*
 * Forwards a click on a device row to the hosting activity's pickCabinet, passing the row's
 * adapter position as read at click time, so the choice targets whichever device now sits in that
 * row.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

internal class AdapterPositionClickListener(private val holder: BaseViewHolder,
                                            private val adapter: EquipmentSideAddDeviceActivity.DevAdapter,
                                            bean: DeviceInfoBean, private val viewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.activity.pickCabinet(viewHolder.adapterPosition)
    }
}
