/*
 * Binds each DevBean to a device list row showing name, type label, connection state, serial,
 * version and protocol address, with null text fields shown as empty. The type label comes from a
 * map shared by all instances and built once from the application context.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.DevBean
import com.huawei.solarsafe.bean.device.DevTypeConstant

class HangingDeviceAdapter : BaseQuickAdapter<DevBean, BaseViewHolder>(R.layout.activity_galtevel_dc_device_item) {
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder?, item: DevBean?) {
        // A null holder or item leaves the row unbound.
        if (helper != null && item != null) {
            helper.setText(
                R.id.tv_device_name, item.devName ?: ""
            )
            val devTypeId = item.devTypeId
            // devTypeId is parsed to an Int and looked up in devTypesMap. Example: "38" shows the
            // map's entry for 38 if present. A non-numeric id, a null id or a missing key shows
            // the fallback label.
            val deviceType = devTypeId?.runCatching { toInt() }?.getOrNull()?.takeIf { devTypesMap.containsKey(it) }?.run { devTypesMap[this] } ?: "未知"
            helper.setText(R.id.tv_device_type, deviceType)
            // State 0 gets a colour resource and one label. Any other value, null included, gets
            // the other label in a fixed green.
            if (item.devRuningState == 0){
                helper.setTextColor(R.id.tv_running_state, ColorUtils.getColor(R.color.nx_single_station_survey_ff4d30))
                helper.setText(R.id.tv_running_state, "已断连")
            } else {
                helper.setText(R.id.tv_running_state, "已连接")
                helper.setTextColor(R.id.tv_running_state, Color.parseColor("#23cc9b"))
            }
            helper.setText(R.id.tv_running_state, if (item.devRuningState == 0) "已断连" else "已连接")
            helper.setText(
                R.id.tv_sn, item.devEsn ?: ""
            )
            helper.setText(
                R.id.tv_version, item.devVersion ?: ""
            )
            helper.setText(
                R.id.tv_second_addr, item.protocolAddr ?: ""
            )
        }
    }

    companion object {
        /**
         * Built when the companion is first accessed and shared by every adapter. A null result
         * from getDevTypeMap becomes an empty map, so every row then shows the fallback type
         * label.
         */
        val devTypesMap = DevTypeConstant.getDevTypeMap(Utils.getApp()?.applicationContext) ?: HashMap()
    }
}
