/*
 * A LinearLayout that acts as a popup by toggling its own visibility: each constructor inflates
 * the layout and binds the lazy adapter to its RecyclerView, refreshAssociateWord swaps in new
 * Itembean data, and show and dismiss pair the visibility change with dimming and restoring the
 * top activity's background.
 */
package com.huawei.solarsafe.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ActivityUtils
import com.huawei.solarsafe.databinding.PopupwindowWordAssociateBinding
import com.huawei.solarsafe.utils.Utils
import com.huawei.solarsafe.view.devicemanagement.galtevelDC.WordAssociateListAdapter
import com.galtevel.energy.bean.maintenance.Itembean

class WordAssociatePop : LinearLayout {
    /**
     * Null only until initView assigns it, so rv is reached through safe calls.
     */
    private var binding: PopupwindowWordAssociateBinding? = null
    private val adapter by lazy { WordAssociateListAdapter() }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun dismiss() {
        this.visibility = View.GONE
        // Alpha 1.0 undoes the 0.8 dimming applied in show.
        Utils.setBackgroundAlpha(ActivityUtils.getTopActivity(),1.0f)
    }

    fun initView() {
        val binding = PopupwindowWordAssociateBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        this.binding = binding
        binding.rv?.run {
            // Qualified so the RecyclerView's own adapter property is not picked up here
            this@WordAssociatePop.adapter.bindToRecyclerView(this)
        }
    }


    fun refreshAssociateWord(words: List<Itembean>) {
        adapter.setNewData(words)
        // Returns to the first item so a new list does not keep the old scroll offset.
        this.binding?.rv?.smoothScrollToPosition(0)

    }

    fun show() {
        this.visibility = View.VISIBLE
        Utils.setBackgroundAlpha(ActivityUtils.getTopActivity(),0.8f)
    }
}
