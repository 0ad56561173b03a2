package com.huawei.solarsafe.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;

/**
 * Started once the user is logged in: asks the server every minute whether the session still
 * holds. A session taken over or changed elsewhere (failCode 305, 306, 307, 405) sends the user
 * back to the login screen; failed requests only log (tag "checkLogin").
 */
public class CheckLoginStatusService extends Service {

    static final long CHECK_INTERVAL = 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkLogin();
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_INTERVAL);
        return START_STICKY;
    }

    private void checkLogin() {
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/user/checkLogin", new HashMap<String, String>(),
                new CommonCallback(BooleanBaseEntity.class, "checkLogin") {
                    @Override
                    public void onResponse(BaseEntity response, int id) {
                        if (response != null && !response.isSuccess()) {
                            Utils.logout(response.getFailCode(), null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
