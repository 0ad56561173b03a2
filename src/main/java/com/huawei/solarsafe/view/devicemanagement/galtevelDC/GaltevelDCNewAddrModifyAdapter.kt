/*
 * Binds each DCVersionsAndTypes item to a row with serial and address fields, a delete button and
 * a scan icon, whose clicks go to the adapter's child-click listener. Each bind first reads the
 * row's current serial and address text into devEsn and protocolAddr, then writes the item's
 * protocol address into the address field. Those two fields therefore hold what the last bound row
 * showed before it was refilled. setaddrs writes into tvaddr, which this class never assigns.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.DCVersionsAndTypes

class GaltevelDCNewAddrModifyAdapter(data:List<DCVersionsAndTypes>?): BaseQuickAdapter<DCVersionsAndTypes,BaseViewHolder>(R.layout.activity_galtevel_dc_addr_modify_item,data) {

    var tvaddr:EditText? = null
    var devEsn :String? = null
    var protocolAddr :String? = null

    override fun convert(helper: BaseViewHolder?, item: DCVersionsAndTypes?) {
        var view = helper?.getView<EditText>(R.id.et_sn)
        devEsn = view?.text?.toString()
        view = helper?.getView(R.id.et_addr)
        protocolAddr = view?.text?.toString()
        helper?.addOnClickListener(R.id.btn_delete)
        helper?.addOnClickListener(R.id.ivScan)
        helper?.setText(R.id.et_addr,item?.settings?.protocolAddr)
    }

    fun setaddrs(addrs:Int?){
        tvaddr?.setText(addrs.toString())
    }
}
