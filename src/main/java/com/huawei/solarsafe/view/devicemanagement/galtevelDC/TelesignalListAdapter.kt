/*
 * Shows each signal's name on a rounded background tinted with the item's own color. The
 * background is rebuilt on every bind. A null holder or item leaves the row as it was.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.RemoteSignalingData
import com.obsatro.baselibrary.utils.DrawableTintUtils

class TelesignalListAdapter(): BaseQuickAdapter<RemoteSignalingData, BaseViewHolder>(R.layout.activity_dchanging_device_telesignal_item) {

    override fun convert(helper: BaseViewHolder?, item: RemoteSignalingData?) {
        helper?:return
        item?:return
        helper.setText(R.id.tv_name,item.signalName)
        helper.getView<TextView>(R.id.tv_name)?.background= DrawableTintUtils
            .getTintedDrawable(R.drawable.shape_radius_5_solid_44ddaa, item.color)
    }
}
