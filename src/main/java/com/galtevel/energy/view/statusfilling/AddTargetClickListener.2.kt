package com.galtevel.energy.view.statusfilling

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.huawei.solarsafe.R

/**
 * Asks for a name in TargetInputDialog, then appends a new editable row to the dialog and to
 * devData.
 */
class AddTargetClickListener(
    private val targetView: TextView, private val dialog: StatusFillingDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog =
            TargetInputDialog(targetView.context)
        dialog.listener = object : TargetInputDialog.NameListener {
            override fun onNameConfirmed(name: String) {
                // An empty name adds nothing.
                if (TextUtils.isEmpty(name)) return
                // A null or empty devData is replaced by a new list. Callers should read devData
                // from the dialog or the confirm callback, not keep the list they passed in.
                if (this@AddTargetClickListener.dialog.devData.isNullOrEmpty()) {
                    this@AddTargetClickListener.dialog.devData = ArrayList()
                }
                // A new row's value stays null until the user types into it.
                val bean = Dev4m1eDataBean(null, null)
                val row = this@AddTargetClickListener.dialog.layoutInflater.inflate(
                    R.layout.item_common_input_target, null
                )
                val textViewName = row.findViewById<TextView>(R.id.tvKey)
                textViewName.text = name
                bean.name = name
                val editText = row.findViewById<EditText>(R.id.etValue)
                editText.hint = if (this@AddTargetClickListener.dialog.readOnly) "" else "请输入"
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        bean.value = s.toString()
                    }

                })
                val ivDel = row.findViewById<AppCompatImageView>(R.id.ivDel)
                ivDel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Removal matches by this bean, so only the row it belongs to goes from
                        // the list.
                        this@AddTargetClickListener.dialog.devData?.remove(bean)
                        this@AddTargetClickListener.dialog.targetLayout?.removeView(row)
                    }
                })
                this@AddTargetClickListener.dialog.targetLayout?.addView(row)
                // The row and its bean are added together, so the layout and devData stay in step
                // for deletion.
                this@AddTargetClickListener.dialog.devData?.add(bean)
            }
        }
        dialog.show()
    }
}
