/*
 * A popup that lists suggestion items and dims the host activity to 0.8 alpha while shown,
 * restoring full alpha on dismiss. Both steps cast mContext to Activity, so any other context
 * makes them throw. refreshAssociateWord replaces the whole list and scrolls back to the first
 * row.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.huawei.solarsafe.base.BasePopupWindow
import com.huawei.solarsafe.databinding.PopupwindowWordAssociateBinding
import com.huawei.solarsafe.utils.Utils
import com.galtevel.energy.bean.maintenance.Itembean

class WordAssociatePopuwindow(context: Context?, width: Int, height: Int): BasePopupWindow(context, width, height) {
    private var vb:PopupwindowWordAssociateBinding? = null
    private val adapter by lazy { WordAssociateListAdapter() }

    override fun getView(): View {
        vb = PopupwindowWordAssociateBinding.inflate(LayoutInflater.from(mContext))
        return vb!!.root
    }

    init {
        // Binding to contentView points vb and the adapter at the views the popup shows, replacing
        // any binding inflated in getView.
        vb = PopupwindowWordAssociateBinding.bind(contentView)
        vb?.rv?.let {
            adapter.bindToRecyclerView(it)
        }
    }

    fun refreshAssociateWord(words:List<Itembean>) {
        adapter.setNewData(words)
        vb?.rv?.smoothScrollToPosition(0)
    }

    override fun dismiss() {
        Utils.setBackgroundAlpha((mContext as Activity), 1f)
        super.dismiss()
    }

    override fun showAsDropDown(anchorView: View?) {
        Utils.setBackgroundAlpha((mContext as Activity), 0.8f)
        super.showAsDropDownDirectly(anchorView)
    }

}
