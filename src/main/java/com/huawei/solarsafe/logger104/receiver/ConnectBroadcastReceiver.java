/*
 * Reacts to the connection broadcasts from BaseCommandService on whichever PntBaseActivity
 * ActivityController reports as current. A connect broadcast hides the loading indicator, stores
 * the KEY_CONNECT result on the activity, and then either calls connectSuccess or reopens the IP
 * input dialog tagged as unsuccessful. A disconnect broadcast reopens that dialog tagged as
 * disconnected, unless the sender set isShowConnect to false. When the dialog cannot be shown, a
 * flag is set on the activity instead.
 */
package com.huawei.solarsafe.logger104.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.solarsafe.logger104.globs.GlobsConstant;
import com.huawei.solarsafe.utils.pnlogger.ActivityController;
import com.huawei.solarsafe.view.pnlogger.InputIPDialogFragment;
import com.huawei.solarsafe.view.pnlogger.PntBaseActivity;

public class ConnectBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "ConnectBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        PntBaseActivity activity = ActivityController.getCurrentActivity();

        switch (action) {
            case GlobsConstant.ACTION_CONNECT:
                if (activity == null) {
                    return;
                }

                activity.dismissHandlerLoading();

                // A missing extra defaults to false, so it is handled as a failed connection.
                activity.isConnect = intent.getBooleanExtra(GlobsConstant.KEY_CONNECT, false);
                if (activity.isConnect) {
                    //连接成功
                    activity.connectSuccess();
                } else {
                    //连接失败
                    InputIPDialogFragment fragment = activity.getInputIPDialogFragment();

                    try {
                        // Dismissing first keeps the same fragment instance from being shown while
                        // it is still added, which show would reject.
                        if (fragment.isAdded()) {
                            fragment.dismiss();
                        }
                        fragment.setExceptionTag(GlobsConstant.ACTION_UNSUCCESSFUL);
                        fragment.show(activity.getFragmentManager(), "tag");
                    } catch (IllegalStateException e) {
                        Log.e(TAG, "onReceive: " + e.getMessage());
                        activity.showUnsuccessfulDialog = true;
                    }

                }
                break;

            case GlobsConstant.ACTION_DISCONNECTED:
                // Defaults to true, so only an explicit false suppresses the dialog; the service
                // sends false after onDestroy.
                boolean isShowConnect = intent.getBooleanExtra("isShowConnect", true);

                if (isShowConnect && activity != null) {
                    //需要回显
                    InputIPDialogFragment fragment = activity.getInputIPDialogFragment();

                    try {
                        if (fragment.isAdded()) {
                            fragment.dismiss();
                        }
                        fragment.setExceptionTag(GlobsConstant.ACTION_DISCONNECTED);
                        fragment.show(activity.getFragmentManager(), "tag");
                    } catch (IllegalStateException e) {
                        Log.e(TAG, "onReceive: " + e.getMessage());
                        activity.showDisconnectedDialog = true;
                    }
                }
                break;
        }

    }
}
