/*
 * Opens the procedure choice list for the status dialog and cascades the pick. The chosen
 * ProcedureBean is stored on the dialog, shown in the tapped text view, and used to request the
 * technologies that belong to it.
 */
package com.galtevel.energy.view.statusfilling

import android.view.View
import android.widget.TextView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnItemClickListener
import com.orhanobut.dialogplus.OnDismissListener
import com.obsatro.baselibrary.utils.DialogHelper

class ProcedureClickListener(
    private val targetView: TextView,
    private val dialog: StatusFillingDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing loaded yet: fetch the list and wait for the next click
        if (dialog.procedures.isNullOrEmpty()) {
            dialog.loadProcedures()
            return
        }
        // The !! holds because the null-or-empty case returned above.
        DialogHelper.createListDialog(dialog.hostContext, dialog.procedures!!, object : OnItemClickListener {
            override fun onItemClick(dialog: DialogPlus?, item: Any?, view: View?, position: Int) {
                if (item is ProcedureBean) {
                    // The qualified label is needed because the DialogPlus parameter named dialog
                    // shadows the status dialog field inside this callback.
                    this@ProcedureClickListener.dialog.procedure = item
                    targetView.text = item.name
                    dialog?.dismiss()
                    this@ProcedureClickListener.dialog.loadTechnologies()
                }
            }

        }, object : OnDismissListener {
            // Brings this dialog back once the list is closed
            override fun onDismiss(dialog: DialogPlus?) {
                this@ProcedureClickListener.dialog.show()
            }

        })
        // Hides the status dialog; the dismiss listener above is what shows it again when the list
        // goes away.
        dialog.dismiss()
    }

}
