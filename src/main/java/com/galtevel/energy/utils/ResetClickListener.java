/*
 * Reset button of the CT/PT dialog built in DialogUtils2.showPtCtDialog. A click sets all four
 * fields to "1" and posts them at once through DialogUtils2.setCtAndPtData, with a ResetCallback
 * that points back at this listener. The fields are package-visible so that callback can read the
 * dialog, values and position.
 */
package com.galtevel.energy.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galtevel.energy.bean.PtCtValBean;

class ResetClickListener implements View.OnClickListener {
    final EditText ctVal;
    final EditText ctVal1;
    final EditText ptVal;
    final EditText ptVal1;
    final DialogUtils2.PtCtValListener listener;
    final String substationId;
    final int position;
    final Dialog myDialog;

    ResetClickListener(final EditText ctVal, final EditText ctVal1, final EditText ptVal, final EditText ptVal1, final DialogUtils2.PtCtValListener listener, final String substationId, final int position, final Dialog myDialog) {
        this.ctVal = ctVal;
        this.ctVal1 = ctVal1;
        this.ptVal = ptVal;
        this.ptVal1 = ptVal1;
        this.listener = listener;
        this.substationId = substationId;
        this.position = position;
        this.myDialog = myDialog;
    }

    @Override
    public void onClick(View v) {
        // The fields are filled first because the post below reads its values from them. Unlike a
        // save, there is no empty-or-zero check.
        ctVal.setText("1");
        ctVal1.setText("1");
        ptVal.setText("1");
        ptVal1.setText("1");

        ResetCallback ctPtValBeanCallback = new ResetCallback(this, PtCtValBean.class);
        DialogUtils2.setCtAndPtData(substationId, ctVal.getText().toString(), ctVal1.getText().toString(), ptVal.getText().toString(), ptVal1.getText().toString(), ctPtValBeanCallback);
    }
}
