package com.obsatro.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears "ACTION_UNLOCKED" (the phone was unlocked) and has the push service connect afresh, since
 * the connection may have been dropped while the phone slept.
 */
class UnlockReceiver extends BroadcastReceiver {

    private final PushControl control;

    UnlockReceiver(PushControl control) {
        this.control = control;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "ACTION_UNLOCKED".equals(intent.getAction())) {
            control.reset();
        }
    }
}
