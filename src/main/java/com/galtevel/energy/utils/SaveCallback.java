/*
 * Handles the server reply to a CT/PT save sent by SaveClickListener, reading the dialog, fields
 * and listener from that listener. Success and failure both show a toast and then dismiss the
 * dialog if it is still showing. On success, the current text of the four fields is passed to
 * PtCtValListener first.
 */
package com.galtevel.energy.utils;

import android.app.Dialog;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.baselibrary.utils.AppToast;

import okhttp3.Call;

class SaveCallback extends CommonCallback {
    final SaveClickListener clickListener;

    SaveCallback(SaveClickListener clickListener, Class clazz) {
        super(clazz);
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        AppToast.showToast("修改失败");
        if (clickListener.myDialog != null && clickListener.myDialog.isShowing()){
            clickListener.myDialog.dismiss();
        }
    }

    @Override
    public void onResponse(BaseEntity response, int id) {
        AppToast.showToast("修改成功");
        if(clickListener.listener != null) {
            // The field text is read when the reply arrives, so any edit made while the request
            // was pending is what gets reported to the listener.
            clickListener.listener.onPtCtValSet(clickListener.substationId, clickListener.ctVal.getText().toString(), clickListener.ctVal1.getText().toString(), clickListener.ptVal.getText().toString(), clickListener.ptVal1.getText().toString(), clickListener.position);
        }
        if (clickListener.myDialog != null && clickListener.myDialog.isShowing()){
            clickListener.myDialog.dismiss();
        }
    }
}
