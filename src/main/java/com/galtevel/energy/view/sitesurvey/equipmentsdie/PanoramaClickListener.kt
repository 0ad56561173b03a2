/*
 * Opens PanoramaWebActivity for a device row, passing the typed device name, the project id, the
 * device id, the survey edit flag and the bean's scene and tag fields as extras. Just before
 * launching, it stores the row's adapter position in the activity's pendingPosition. It then
 * starts the activity for a result with the activity's panoramaRequestCode.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.content.Intent
import android.view.View
import android.widget.EditText

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class PanoramaClickListener(
    private val holder: BaseViewHolder,
    private val adapter: EquipmentSideAddDeviceActivity.DevAdapter,
    private val bean: DeviceInfoBean,
    private val viewHolder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {

        val panorama = Intent(adapter.activity, PanoramaWebActivity::class.java)
        // A projectId of -1 means no project has been chosen yet, so a toast is shown and nothing
        // is launched or recorded.
        if (adapter.activity.projectId == -1) {
            ToastUtils.showShort("请在基本信息中选择项目")
            return
        }

        val etDevName = holder.getView<EditText>(R.id.etDevName)

        // The name is read from the row's EditText at click time, so text that has been typed but
        // not yet saved is included.
        panorama.putExtra("devName", etDevName.text.toString())
        panorama.putExtra("projectId", adapter.activity.projectId)
        panorama.putExtra("devId", bean.id)
        panorama.putExtra("isShowPickUp", adapter.activity.isSurveyEditable)
        panorama.putExtra("sceneId", bean.sceneId)
        panorama.putExtra("isChangeTagPosition", bean.isChangeTagPosition)
        panorama.putExtra("tagLocation", bean.tagLocation)

        // This is set before the launch, so pendingPosition already holds this row when the
        // activity is started.
        adapter.activity.pendingPosition = viewHolder.adapterPosition
        adapter.activity.startActivityForResult(panorama, adapter.activity.panoramaRequestCode)

    }
}
