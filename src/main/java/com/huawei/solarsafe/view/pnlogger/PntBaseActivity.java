package com.huawei.solarsafe.view.pnlogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.globs.GlobsConstant;
import com.huawei.solarsafe.logger104.service.AutoStationService;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.pnlogger.ActivityController;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of the logger screens. It holds the loading dialog and the timer of the 30 s command
 * timeouts, the connect dialog (InputIPDialogFragment) and the intent of the AutoStationService
 * that talks to the logger. While resumed it is the screen that ActivityController hands to the
 * service and to ConnectBroadcastReceiver.
 */
public class PntBaseActivity extends FragmentActivity implements InputIPDialogFragment.IpInputListener {

    protected Context mContext;
    protected LoadingDialog loadingDialog;
    /**
     * Runs the LoadingTimerTasks; cancelled in onDestroy.
     */
    protected Timer loadingTimer;
    protected InputIPDialogFragment inputIPDialogFragment;
    /**
     * Intent of the running AutoStationService, null while none was started from this screen.
     */
    protected Intent autoStationService;
    /**
     * Result of the last connection attempt, set by ConnectBroadcastReceiver.
     */
    public boolean isConnect;
    /**
     * Set when a connect-failure or disconnection dialog could not be shown (the screen was not
     * in front); onResume shows it then.
     */
    public boolean showUnsuccessfulDialog;
    public boolean showDisconnectedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        loadingTimer = new Timer();
        inputIPDialogFragment = new InputIPDialogFragment();
        inputIPDialogFragment.setIpInputListener(this);
        ActivityController.setCurrentActivity(this);
        initTimerLoading();
    }

    /**
     * Subclasses build their LoadingTimerTasks here; it runs in onCreate before their own set-up.
     */
    protected void initTimerLoading() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityController.setCurrentActivity(this);
        if (showUnsuccessfulDialog) {
            showUnsuccessfulDialog = false;
            showConnectDialog(GlobsConstant.ACTION_UNSUCCESSFUL);
        } else if (showDisconnectedDialog) {
            showDisconnectedDialog = false;
            showConnectDialog(GlobsConstant.ACTION_DISCONNECTED);
        }
    }

    @Override
    protected void onDestroy() {
        loadingTimer.cancel();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dimissImmediately();
        }
        ActivityController.removeActivity(this);
        super.onDestroy();
    }

    private void showConnectDialog(String exceptionTag) {
        getFragmentManager().executePendingTransactions();
        if (inputIPDialogFragment.isAdded()) {
            inputIPDialogFragment.dismiss();
        }
        inputIPDialogFragment.setExceptionTag(exceptionTag);
        inputIPDialogFragment.show(getFragmentManager(), "tag");
    }

    public InputIPDialogFragment getInputIPDialogFragment() {
        return inputIPDialogFragment;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * For threads other than the main one (the service's connect thread).
     */
    public void showHandlerLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    public void dismissHandlerLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    /**
     * Called when the service has opened the logger socket; subclasses send their first command.
     */
    public void connectSuccess() {
        dismissLoading();
    }

    /**
     * The connect dialog gives the logger's access point address. The logger address setting,
     * when it holds one, takes its place (a run or test points it at this machine). The service
     * is restarted with it.
     */
    @Override
    public void onIpInputComplete(String ip) {
        String loggerIp = LocalData.getInstance().getLoggerConnIp();
        String host = TextUtils.isEmpty(loggerIp) ? ip : loggerIp;
        if (autoStationService != null) {
            stopService(autoStationService);
        }
        autoStationService = new Intent(this, AutoStationService.class);
        autoStationService.putExtra(GlobsConstant.LOGGER_104_IP, host);
        startService(autoStationService);
    }

    /**
     * Without a logger connection the screen has nothing to do.
     */
    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Timeout of one logger command: when it fires before the reply cancels it, the loading
     * dialog closes and "<event> timed out" is shown.
     */
    public class LoadingTimerTask extends TimerTask {
        private final String event;

        public LoadingTimerTask(String event) {
            this.event = event;
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    AppToast.showToast(event + getString(R.string.timeout));
                }
            });
        }
    }
}
