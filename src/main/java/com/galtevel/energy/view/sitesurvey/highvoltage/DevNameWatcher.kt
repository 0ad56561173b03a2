/*
 * Keeps a cabinet's name in step with its name field and reports each change to the adapter. A
 * blank entry clears the name at once. A non-blank entry is checked one second later against the
 * text the field holds then.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

class DevNameWatcher(private val bean: HighVoltageBean, private val holder: BaseViewHolder, private val adapter: CabinetAdapter,
                     private val bean1: HighVoltageBean, private val holder1: BaseViewHolder?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s?.toString().isNullOrBlank()) {
            // The adapter is called before bean.name changes, so it still gets the previous name.
            adapter.updateSuperiorName(holder.adapterPosition, null, bean.name)
            bean.name = null
        } else {
            // Each keystroke queues its own check. Each check reads the field again instead of
            // using s, so it sees the latest text. For example, typing "AB" quickly runs two
            // checks, and both read "AB".
            holder.itemView.postDelayed({
                val content = holder.getView<EditText?>(R.id.etDevName)?.text?.toString()
                if (content.isNullOrBlank()) {
                    adapter.updateSuperiorName(holder.adapterPosition, null, bean.name)
                    bean.name = null
                } else {
                    // When the adapter reports a duplicate, bean.name keeps its old value and the
                    // adapter gets no update.
                    if (adapter.checkDuplicateName(holder.adapterPosition, bean.name, content, holder.getView(R.id.etDevName))) {
                        //名称重复
                    } else {
                        adapter.updateSuperiorName(holder.adapterPosition, content, bean.name)
                        bean.name = content
                    }
                }
            }, 1000)
        }
    }
}
