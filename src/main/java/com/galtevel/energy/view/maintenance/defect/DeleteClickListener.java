/*
 * Handles a row's delete button. Only waiting (status 1) defects get a confirmation dialog, whose
 * ConfirmDeleteListener calls the fragment's deleteDefect. Every other status only shows an error
 * message. The stored adapter gives access to the fragment, and the stored item supplies the
 * status and id.
 */
package com.galtevel.energy.view.maintenance.defect;

import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.bean.maintenance.DefectItemBean;

class DeleteClickListener implements View.OnClickListener {
    final DefectManageFragment.DefectManageListAdapter adapter;
    final DefectItemBean item;

    DeleteClickListener(DefectManageFragment.DefectManageListAdapter adapter, DefectItemBean item) {
        this.adapter = adapter;
        this.item = item;

    }

    @Override
    public void onClick(View v) {
        if(1 == item.getStatus()){
            DialogUtil.showChooseDialog(adapter.fragment.getActivity(), "",
                    adapter.fragment.getString(R.string.nx_om_comfirm_delete_defect), "", "", new ConfirmDeleteListener(this));
        } else {
            DialogUtil.showErrorMsg(adapter.fragment.getActivity(), adapter.fragment.getString(R.string.defect_has_rework_order));
        }
    }
}
