/*
 * Turns an HTTP response into one BooleanBaseEntity that this callback owns. parseNetworkResponse
 * stores the raw body in msg, parses it as a JSON object and lets the entity fill itself through
 * preParse before it is handed on. A response whose final URL is the CAS login page triggers a
 * re-login with the other-device message and yields null instead. Errors are logged, then passed
 * to Utils.handleErrorInfo unless the entity's tag is "checkLogin".
 */
package com.huawei.solarsafe.net;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.ActivityStackHelper;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 *
 * HTTP请求Callback
 *
 *
 */

public abstract class BooleanCallback extends Callback<BooleanBaseEntity> {
    public String TAG = BooleanCallback.class.getSimpleName();

    private String msg;

    /**
     * Created once per callback and refilled by each parse, so getEntity returns the same object
     * that onResponse receives.
     */
    private final BooleanBaseEntity entity = new BooleanBaseEntity();

    public BooleanBaseEntity getEntity() {
        return entity;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(TAG, "onError: \n" + e.getMessage());
        if (null != entity && "checkLogin".equals(entity.getTag())) {
            return;
        }

        if ("checkLogin".equals(entity.getTag())) {
            if (ActivityStackHelper.getInstance().isActive()) {
                Utils.handleErrorInfo(e);
            }
        } else {
            Utils.handleErrorInfo(e);
        }
    }

    @Override
    public BooleanBaseEntity parseNetworkResponse(Response response, int id) throws Exception {
        //判断是否需要登录
        if (response.request().url().toString().contains("/cas/login?service=")) {
            String otherDeviceLogin = MyApplication.getContext().getResources().getString(R.string.other_device_login);
            MyApplication.reLogin(otherDeviceLogin);
            return null;
        }

        msg = response.body().string();
        Log.i("POST Result", msg);
        JSONObject json = new JSONObject(msg);
        entity.preParse(json);
        return entity;
    }
}
