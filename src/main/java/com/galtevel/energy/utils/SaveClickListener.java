/*
 * Save button of the CT/PT dialog built in DialogUtils2.showPtCtDialog. It posts the four field
 * values through DialogUtils2.setCtAndPtData only when all of them pass a simple check. A
 * SaveCallback pointing back at this listener then reports the result and closes the dialog. The
 * fields are package-visible so that callback can read them.
 */
package com.galtevel.energy.utils;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galtevel.energy.bean.PtCtValBean;
import com.obsatro.baselibrary.utils.AppToast;

class SaveClickListener implements View.OnClickListener {
    final DialogUtils2.PtCtValListener listener;
    final String substationId;
    final EditText ctVal;
    final EditText ctVal1;
    final EditText ptVal;
    final EditText ptVal1;
    final int position;
    final Dialog myDialog;

    SaveClickListener(final DialogUtils2.PtCtValListener listener, final String substationId, final EditText ctVal, final EditText ctVal1, final EditText ptVal, final EditText ptVal1, final int position, final Dialog myDialog) {
        this.listener = listener;
        this.substationId = substationId;
        this.ctVal = ctVal;
        this.ctVal1 = ctVal1;
        this.ptVal = ptVal;
        this.ptVal1 = ptVal1;
        this.position = position;
        this.myDialog = myDialog;
    }

    @Override
    public void onClick(View v) {
        SaveCallback ptCtValCallback = new SaveCallback(this, PtCtValBean.class);
        // Each field must be non-empty and not exactly "0". The check is on text only, so "0.0",
        // "00" or letters still pass and are sent. For example, "1", "5", "0", "2" fails on the
        // third field.
        if(!TextUtils.isEmpty(ctVal.getText().toString()) && !"0".equals(ctVal.getText().toString()) &&
                !TextUtils.isEmpty(ctVal1.getText().toString()) && !"0".equals(ctVal1.getText().toString()) &&
                !TextUtils.isEmpty(ptVal.getText().toString()) && !"0".equals(ptVal.getText().toString()) &&
                !TextUtils.isEmpty(ptVal1.getText().toString()) && !"0".equals(ptVal1.getText().toString())) {
            DialogUtils2.setCtAndPtData(substationId, ctVal.getText().toString(), ctVal1.getText().toString(), ptVal.getText().toString(), ptVal1.getText().toString(), ptCtValCallback);
        } else {
            // On a failed check, the keyboard is hidden, a toast is shown, and the dialog stays
            // open for correction.
            KeyboardUtils.hideSoftInput(ctVal);
            AppToast.showToast("请确认填写的数据是否正确");
        }
    }
}
