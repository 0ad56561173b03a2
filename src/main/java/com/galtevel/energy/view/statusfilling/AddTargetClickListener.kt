package com.galtevel.energy.view.statusfilling

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.huawei.solarsafe.R

/**
 * Prompts for a name, then appends a new editable, deletable row to both the dialog's layout and
 * its beans.
 */
class AddTargetClickListener(private val textView: TextView,private val dialog: EnvironmentInputDialog?): View.OnClickListener {

    override fun onClick(view: View?) {
        val inputTargetDialog = TargetInputDialog(textView.context)
        inputTargetDialog.listener = object : TargetInputDialog.NameListener {
            override fun onNameConfirmed(name: String) {
                // Only empty names are rejected; TextUtils.isEmpty lets whitespace-only names
                // through.
                if (!TextUtils.isEmpty(name)) {
                    // Makes sure a list exists before the add below. An empty list is also
                    // replaced by a fresh one.
                    if(dialog?.beans.isNullOrEmpty()){
                        dialog?.beans = ArrayList()
                    }
                    val bean = Dev4m1eDataBean(null, null)
                    val inflate = dialog?.layoutInflater!!.inflate(R.layout.item_common_input_target, null)
                    val tvKey = inflate.findViewById<TextView>(R.id.tvKey).apply {
                        text = name
                    }
                    bean.name= name
                    val etValue = inflate.findViewById<EditText>(R.id.etValue).apply {
                    }
                    etValue.addTextChangedListener(NewItemValueWatcher(bean))
                    val ivDel = inflate.findViewById<AppCompatImageView>(R.id.ivDel).apply {
                    }
                    // Removes the bean and its view together, so the saved list matches the rows
                    // shown.
                    ivDel.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog?.beans?.remove(bean)
                            dialog?.targetLayout?.removeView(inflate)
                        }

                    })
                    dialog?.targetLayout?.addView(inflate)
                    dialog?.beans?.add(bean)
                }
            }
        }
        inputTargetDialog.show()
    }

}
