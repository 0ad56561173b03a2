/*
 * Deletes the defect that the stored delete listener holds by id, reaching the owning fragment
 * through that listener's adapter once the user confirms.
 */
package com.galtevel.energy.view.maintenance.defect;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
    final DeleteClickListener deleteListener;

    ConfirmDeleteListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(View view) {
        deleteListener.adapter.fragment.deleteDefect(deleteListener.item.getId());
    }
}
