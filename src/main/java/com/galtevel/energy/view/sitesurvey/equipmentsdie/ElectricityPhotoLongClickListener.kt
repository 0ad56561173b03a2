/*
 * A long click on a smart meter photo sets the activity's pending state: the electricity image
 * type, position -1 and the tapped index. It then asks confirmDeleteImage about that photo's file
 * id.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding

/**
 * Offers to delete a long-clicked top-level smart meter photo.
 */
class ElectricityPhotoLongClickListener(
    private val binding: ActivityEquipmentSideAddDeviceBinding,
    private val activity: EquipmentSideAddDeviceActivity
) : BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemLongClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Any item that is not an AccessoryFileBean casts to null, and then nothing is set or
        // asked.
        val fileBean = quickAdapter.getItem(position) as? AccessoryFileBean
        fileBean?.let {
            activity.imageType = activity.electricityType
            activity.pendingPosition = -1
            activity.imageIndex = position
            activity.confirmDeleteImage(it.fileId)
        }
        // Always consumes the long click, even when nothing was done, so no ordinary click
        // follows.
        return true
    }
}
