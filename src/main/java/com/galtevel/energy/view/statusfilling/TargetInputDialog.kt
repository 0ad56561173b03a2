/*
 * Asks for a name and passes the text of etName, which may be empty, to listener on confirm. Both
 * buttons dismiss the dialog, and cancel never calls the listener.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.huawei.solarsafe.R

class TargetInputDialog(context: Context): Dialog(context) {
     /**
      * Set this before confirm is tapped; if none is set, the name is dropped.
      */
     var listener: NameListener? = null



    interface NameListener {
        fun onNameConfirmed(name: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_target)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener?.onNameConfirmed(findViewById<EditText>(R.id.etName).text.toString())
                dismiss()
            }
        })
    }
}
