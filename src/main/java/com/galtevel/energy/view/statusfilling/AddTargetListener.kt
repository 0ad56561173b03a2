/*
 * Asks for a new target name through a TargetInputDialog, then appends a matching row view and
 * Dev4m1eDataBean to the given TargetInputDialog2. The row's watcher copies typed text into that
 * bean, and its delete icon removes both the bean and the row, so the dialog's targets list and
 * targetLayout stay in step. anchor only supplies the Context for the name prompt.
 */
package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.huawei.solarsafe.R

class AddTargetListener(
    private val anchor: TextView,
    private val dialog: TargetInputDialog2,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nameDialog = TargetInputDialog(anchor.context)
        nameDialog.listener = object : TargetInputDialog.NameListener {
            override fun onNameConfirmed(name: String) {
                // An empty name adds nothing, but TextUtils.isEmpty does not trim, so a name of
                // only spaces is still accepted.
                if (!TextUtils.isEmpty(name)) {
                    // A list must exist here, or the safe-call add further down would quietly drop
                    // the bean while its row still appears.
                    if (dialog.targets.isNullOrEmpty()) {
                        dialog.targets = mutableListOf()
                    }
                    val bean = Dev4m1eDataBean(null, null)
                    val layout = dialog.layoutInflater.inflate(R.layout.item_common_input_target, null)
                    layout.findViewById<TextView>(R.id.tvKey).text = name
                    bean.name = name
                    layout.findViewById<EditText>(R.id.etValue).apply {
                        hint = if (dialog.readOnly) "" else "请输入"
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Runs after every edit, so the bean always holds the field's full
                                // current text, and clearing the field stores "".
                                bean.value = s.toString()
                            }
                        })
                    }
                    layout.findViewById<AppCompatImageView>(R.id.ivDel).apply {
                        setOnClickListener {
                            // Uses the captured bean and layout, so each row's icon removes only
                            // its own pair.
                            dialog.targets?.remove(bean)
                            dialog.targetLayout?.removeView(layout)
                        }
                    }
                    // New rows go to the end of the layout, after the quantity row and any
                    // existing targets.
                    dialog.targetLayout?.addView(layout)
                    dialog.targets?.add(bean)
                }
            }
        }
        nameDialog.show()
    }

}
