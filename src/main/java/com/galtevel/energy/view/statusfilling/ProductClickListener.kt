/*
 * Opens the product choice list for the status dialog. The picked ProductBean is stored on it and
 * shown in the tapped view, and as the last level it starts no further request.
 */
package com.galtevel.energy.view.statusfilling

import android.view.View
import android.widget.TextView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnItemClickListener
import com.orhanobut.dialogplus.OnDismissListener
import com.obsatro.baselibrary.utils.DialogHelper

class ProductClickListener(
    private val targetView: TextView,
    private val dialog: StatusFillingDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing loaded yet: fetch the list and wait for the next click
        if (dialog.products.isNullOrEmpty()) {
            dialog.loadProducts()
            return
        }
        DialogHelper.createListDialog(dialog.hostContext, dialog.products!!, object : OnItemClickListener {
            override fun onItemClick(dialog: DialogPlus?, item: Any?, view: View?, position: Int) {
                if (item is ProductBean) {
                    // Qualified because the DialogPlus parameter named dialog shadows the status
                    // dialog field here.
                    this@ProductClickListener.dialog.product = item
                    targetView.text = item.name
                    dialog?.dismiss()
                }
            }

        }, object : OnDismissListener {
            // Brings this dialog back once the list is closed
            override fun onDismiss(dialog: DialogPlus?) {
                this@ProductClickListener.dialog.show()
            }

        })
        // Hides the status dialog; the list's dismiss listener shows it again.
        dialog.dismiss()
    }

}
