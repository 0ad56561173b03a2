/*
 * Runs when the delete dialog is confirmed: it reads the activity and bean held by its
 * DeleteClickListener and passes the bean's id to deleteWorkshop.
 */
package com.galtevel.energymanage.view.irr;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteClickListener clickListener;
    
    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.clickListener = deleteClickListener;
    }
    
    @Override
    public void onClick(View v) {
        clickListener.activity.deleteWorkshop(clickListener.bean.getId());
    }
}
