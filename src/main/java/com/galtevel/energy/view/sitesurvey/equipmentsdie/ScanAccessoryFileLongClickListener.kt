/*
 * Handles a long press on a file in a device row's machine image list. It records the machine
 * type, the device row and the file's index on the activity, then asks it to confirm deleting the
 * file by its id.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity.DevAdapter

/**
 * Offers to delete a long-clicked machine image file.
 */
class ScanAccessoryFileLongClickListener(
    private val holder: BaseViewHolder,
    private val adapter: DevAdapter,
    private val deviceInfo: DeviceInfoBean,
    private val itemHolder: BaseViewHolder
) : BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemLongClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val fileBean = quickAdapter.getItem(position) as? AccessoryFileBean
        fileBean?.let {
            adapter.activity.imageType = adapter.activity.machineType
            adapter.activity.pendingPosition = itemHolder.adapterPosition
            adapter.activity.imageIndex = position
            adapter.activity.confirmDeleteImage(it.fileId)
        }
        // Returning true consumes the press, even when the item was not an AccessoryFileBean and
        // nothing was recorded.
        return true
    }
}
