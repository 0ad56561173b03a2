package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.galtevel.energy.bean.maintenance.Itembean

class WordAssociateListAdapter(): BaseQuickAdapter<Itembean,BaseViewHolder>(R.layout.popupwindow_word_associate_item)  {
    override fun convert(helper: BaseViewHolder?, item: Itembean?) {
        item?:return
        helper?:return
        // Items with a null name show empty text in the row.
        helper.setText(R.id.tv_name,item.name?:"")
    }
}
