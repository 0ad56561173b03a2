/*
 * A modal dialog asks for the address to connect a logger to, prefills it from the address stored
 * in LocalData, and reports the user's choice through IpInputListener. The caller sets the
 * exception tag and the listener before the dialog is shown. onViewCreated reads the tag to choose
 * the failure message and the confirm button's text. Confirm passes the address to the listener
 * and then dismisses. Cancel dismisses and then calls onCancel.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;

public class InputIPDialogFragment extends DialogFragment implements View.OnClickListener{

    /**
     * Read only in onViewCreated: "disconnected" and "unsuccessful" choose failure messages, and
     * any other value, including null, shows the plain connect prompt.
     */
    private String mExceptionTag;
    private EditText inputIP;
    /**
     * Counts the failure messages shown by this fragment instance and returns to 0 after passing
     * 3.
     */
    private int count = 0;
    private IpInputListener ipInputListener;

    public interface IpInputListener{
        //Directly connect
        void onIpInputComplete(String ip);

        void onCancel();
    }
    /**
     * Called from onCreateView once the dialog exists, so that neither an outside touch nor the
     * back key can close it.
     */
    private void init() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so only the cancel or confirm buttons
                // close the dialog.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });

    }

    public void setExceptionTag(String exceptionTag) {
        mExceptionTag = exceptionTag;
    }

    public void setIpInputListener(IpInputListener ipInputListener) {
        this.ipInputListener = ipInputListener;
    }

    /**
     * Connect pnlogger
     */
    public void connect() {

        // With no listener set, confirm only dismisses. inputIP is assigned in onViewCreated, so
        // this must not run before the view exists.
        if (null != ipInputListener) {
            // Sends the address typed in inputIP; an empty field sends the logger's own address.
            String ip = inputIP.getText().toString().trim();
            ipInputListener.onIpInputComplete(TextUtils.isEmpty(ip) ? "10.10.100.254" : ip);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                inputIP.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                if (null != ipInputListener) {
                    ipInputListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                // The listener receives the address before the dialog closes, while cancel closes
                // first and notifies afterwards.
                connect();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_pnlogger_input_ip, container);
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView failText = (TextView) view.findViewById(R.id.tv_fail_text);
        inputIP = (EditText) view.findViewById(R.id.et_input_ip);
        ImageView clearView = (ImageView) view.findViewById(R.id.iv_clear);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        clearView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);


        if(null != mExceptionTag && "disconnected".equals(mExceptionTag)){

            // Because of the pre-increment, the first three failures show the normal message. On
            // the fourth, count goes from 3 to 4 and the three-failures text appears, and count
            // resets so the fifth failure shows the normal message again.
            if(++count > 3){
                failText.setText(R.string.failed_three_times);
                count = 0;
            } else {
                failText.setText(R.string.connection_disconnected);
            }
            failText.setVisibility(View.VISIBLE);
            confirmView.setText(R.string.reconnect);
        } else if(null != mExceptionTag && "unsuccessful".equals(mExceptionTag)) {
            if(++count > 3){
                failText.setText(R.string.failed_three_times);
                count = 0;
            } else {
                failText.setText(R.string.conect_fail_check);
            }
            failText.setVisibility(View.VISIBLE);
            confirmView.setText(R.string.reconnect);
        } else {
            failText.setVisibility(View.VISIBLE);
            failText.setText(R.string.connect_data_logger);
        }

        // Overwrites whatever the field held with the stored address. If the field is empty on
        // confirm, connect supplies its default address.
        String loggerConnIp = LocalData.getInstance().getLoggerConnIp();
        inputIP.setText(loggerConnIp);
    }
}
