/*
 * Flips a device row between collapsed and expanded, keeping the state on the DeviceInfoBean and
 * showing it in the row's arrow and detail layout.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Collapses or expands the device details.
 */
class ToggleDevInfoClickListener(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // After the flip, true selects the arrow and hides layoutDevInfo, while false unselects
        // the arrow and shows the layout again.
        deviceInfo.isGone = !deviceInfo.isGone
        holder.getView<ImageView>(R.id.ivArrow).isSelected = deviceInfo.isGone
        holder.getView<ConstraintLayout>(R.id.layoutDevInfo).visibility =
            if (deviceInfo.isGone) View.GONE else View.VISIBLE
    }
}
