/*
 * Handles a tap on a workshop row's delete icon by showing a confirmation dialog. It keeps the
 * activity and the row's WorkshopBean so that the DeleteConfirmListener it hands to the dialog can
 * later ask for that bean's id to be deleted.
 */
package com.galtevel.energymanage.view.irr;

import android.view.View;

import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;

class DeleteClickListener implements View.OnClickListener {
    final WorkshopSettingActivity.WorkListAdapter adapter;
    final WorkshopSettingActivity activity;
    final WorkshopBean bean;
    
    DeleteClickListener(WorkshopSettingActivity.WorkListAdapter workListAdapter, WorkshopSettingActivity workshopSettingActivity, WorkshopBean item) {
        this.adapter = workListAdapter;
        this.activity = workshopSettingActivity;
        this.bean = item;
    }
    
    @Override
    public void onClick(View view) {
        DialogUtil.showChooseDialog(activity, "", "确认删除该车间?", "", "", new DeleteConfirmListener(this));
    }
}
