package com.galtevel.energy.view.statusfilling

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.huawei.solarsafe.R

/**
 * Prompts for a name in TargetInputDialog, then appends a new editable, deletable row to both the
 * dialog's layout and its beans (EnvironmentInputDialog's beans, StatusFillingDialog's devData).
 */
class AddTargetClickListener(private val textView: TextView,private val dialog: TargetRowsDialog?): View.OnClickListener {

    override fun onClick(view: View?) {
        val inputTargetDialog = TargetInputDialog(textView.context)
        inputTargetDialog.listener = object : TargetInputDialog.NameListener {
            override fun onNameConfirmed(name: String) {
                // Only empty names are rejected; TextUtils.isEmpty lets whitespace-only names
                // through.
                if (!TextUtils.isEmpty(name)) {
                    // Makes sure a list exists before the add below. An empty list is also
                    // replaced by a fresh one. Callers should read the list from the dialog or the
                    // confirm callback, not keep the list they passed in.
                    if(dialog?.targetBeans.isNullOrEmpty()){
                        dialog?.targetBeans = ArrayList()
                    }
                    // A new row's value stays null until the user types into it.
                    val bean = Dev4m1eDataBean(null, null)
                    val inflate = dialog?.getLayoutInflater()!!.inflate(R.layout.item_common_input_target, null)
                    inflate.findViewById<TextView>(R.id.tvKey).apply {
                        text = name
                    }
                    bean.name= name
                    val etValue = inflate.findViewById<EditText>(R.id.etValue).apply {
                        hint = if (dialog?.readOnly == true) "" else "请输入"
                    }
                    etValue.addTextChangedListener(NewItemValueWatcher(bean))
                    val ivDel = inflate.findViewById<AppCompatImageView>(R.id.ivDel).apply {
                    }
                    // Removes the bean and its view together, so the saved list matches the rows
                    // shown. Removal matches by this bean, so only the row it belongs to goes.
                    ivDel.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog?.targetBeans?.remove(bean)
                            dialog?.targetLayout?.removeView(inflate)
                        }

                    })
                    // The row and its bean are added together, so the layout and the list stay in
                    // step for deletion.
                    dialog?.targetLayout?.addView(inflate)
                    dialog?.targetBeans?.add(bean)
                }
            }
        }
        inputTargetDialog.show()
    }

}
