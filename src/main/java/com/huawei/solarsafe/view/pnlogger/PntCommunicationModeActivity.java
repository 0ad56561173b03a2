/*
 * Switches the logger's communication mode between wired (0) and wireless (1). The current mode is
 * read from LocalData on create and shown by whichever check icon is visible. The icon visibility
 * is the state the rest of the class relies on. Tapping the unselected option asks for
 * confirmation, then broadcasts the command bytes under the "sendData" action and schedules a
 * 30-second timeout task. A "configCommunicationMode" broadcast reply stops the loading and
 * timeout, stores the mode and flips the icons. It then reports RESULT_OK and finishes.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.command.ConfigCommunicationModeCommand;
import com.huawei.solarsafe.utils.LocalData;

public class PntCommunicationModeActivity extends PntBaseActivity implements View.OnClickListener {
    private static final String TAG = "PntCommunicationModeActivity";
    private HandleReceiver handleReceiver;

    private ImageView ivWired, ivWireless;
    private LoadingTimerTask cfgloadingTask;
    private boolean mIsToastShow = false;

    public TextView tv_left, tv_title, tv_right;
    public RelativeLayout rlTitle;

    private void createSubmitDialog() {
        // The target mode is the option not currently shown as selected. When the wired icon is
        // invisible, wireless is current and the target is 0 (wired). Otherwise the target is 1.
        final byte communicationMode = (byte)(ivWired.getVisibility() == View.INVISIBLE ? 0 : 1);
        String mes = getString(R.string.sure_modify_communication_mode);
        String sure = mContext.getResources().getString(R.string.determine);
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoading();
                // Any earlier timeout is cancelled and a fresh task is built. A
                // java.util.TimerTask can be scheduled only once, so reusing the old one would
                // throw.
                if (cfgloadingTask != null) {
                    cfgloadingTask.cancel();
                }
                cfgloadingTask = new LoadingTimerTask(getString(R.string.config) + getString(R.string.communication_mode));
                // If no reply arrives within 30000 ms (30 s), the scheduled timeout task fires.
                loadingTimer.schedule(cfgloadingTask, 30000);
                Intent intent = new Intent("sendData");
                intent.putExtra("sendData", new ConfigCommunicationModeCommand(communicationMode).
                        getCofigCommunicationModeCommandBytes());
                // Only receivers holding the named permission get the command.
                sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
            }
        };
        String cancel = mContext.getResources().getString(R.string.cancel);
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage(mes).setPositiveButton(sure,
                positiveListener).setNegativeButton(cancel, negativeListener).create();
        // Tapping outside the dialog does not close it, so the user must choose confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void setToastShow() {
        mIsToastShow = true;
    }

    @Override
    protected void initTimerLoading() {
        super.initTimerLoading();
        // This gives cfgloadingTask an initial instance. Each confirmation replaces it before
        // scheduling.
        cfgloadingTask = new LoadingTimerTask(getString(R.string.config) + getString(R.string.communication_mode));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_wired :
                // A click does something only when that option is not already selected.
                if (ivWired.getVisibility() == View.INVISIBLE) {
                    createSubmitDialog();
                }

                break;
            case R.id.llyt_wireless :
                if (ivWireless.getVisibility() == View.INVISIBLE) {
                    createSubmitDialog();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared base layout supplies the title bar. This screen's own layout is inflated into
        // its common_container.
        setContentView(R.layout.activity_base);
        MyApplication.getApplication().addActivity(this);

        FrameLayout frameLayout = findViewById(R.id.common_container);
        rlTitle = findViewById(R.id.title_bar);
        //left
        tv_left = findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //中间
        tv_title = findViewById(R.id.tv_title);
        //右边
        tv_right = findViewById(R.id.tv_right);

        LayoutInflater.from(this).inflate(R.layout.activity_pnt_communication_mode, frameLayout);
        tv_title.setText(R.string.communication_mode);

        ivWired = findViewById(R.id.iv_wired);
        ivWireless = findViewById(R.id.iv_wireless);

        findViewById(R.id.llyt_wired).setOnClickListener(this);
        findViewById(R.id.llyt_wireless).setOnClickListener(this);

        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("configCommunicationMode");
        // The receiver accepts only senders holding the permission, and onDestroy unregisters it.
        registerReceiver(handleReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);

        byte communicationMode = LocalData.getInstance().getCommunicationMode();
        // A stored value other than 0 or 1 leaves both icons as the layout defines them.
        if (communicationMode == 0) {
            ivWired.setVisibility(View.VISIBLE);
            ivWireless.setVisibility(View.INVISIBLE);
        } else if (communicationMode == 1) {
            ivWired.setVisibility(View.INVISIBLE);
            ivWireless.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(handleReceiver);
        // Cancelling stops a pending timeout from firing after the activity is gone.
        if (cfgloadingTask != null) {
            cfgloadingTask.cancel();
        }

        MyApplication.getApplication().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class HandleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            switch (intentAction) {
                case "configCommunicationMode" :
                    dismissLoading();
                    if (cfgloadingTask != null) {
                        cfgloadingTask.cancel();
                    }

                    // Byte.MIN_VALUE is used when the extra is absent, and it is stored unchanged.
                    byte communicationMode = intent.getByteExtra("communicationMode", Byte.MIN_VALUE);
                    LocalData.getInstance().setCommunicationMode(communicationMode);
                    // The icons are flipped to the other option rather than set from the received
                    // byte. This matches the choice confirmed in createSubmitDialog.
                    if (ivWired.getVisibility() == View.INVISIBLE) {
                        ivWired.setVisibility(View.VISIBLE);
                        ivWireless.setVisibility(View.INVISIBLE);
                    } else if (ivWireless.getVisibility() == View.INVISIBLE) {
                        ivWired.setVisibility(View.INVISIBLE);
                        ivWireless.setVisibility(View.VISIBLE);
                    }

                    Toast.makeText(PntCommunicationModeActivity.this, R.string.setting_success, Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the caller that the mode changed.
                    PntCommunicationModeActivity.this.setResult(RESULT_OK);
                    finish();
                    break;
                default :
                    break;
            }
        }
    }
}
