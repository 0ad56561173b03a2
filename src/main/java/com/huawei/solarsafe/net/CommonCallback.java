/*
 * Works like the boolean callback, but the caller chooses the entity type. A constructor creates
 * the entity reflectively from the given class and tags it, parseNetworkResponse fills it from the
 * JSON body, and onError uses the tag to decide whether errors reach Utils.handleErrorInfo.
 */
package com.huawei.solarsafe.net;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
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

public abstract class CommonCallback extends Callback<BaseEntity> {
    public String TAG = CommonCallback.class.getSimpleName();

    private String msg;

    private BaseEntity entity;

    public BaseEntity getEntity() {
        return entity;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * The tag defaults to the class's simple name, so ResultInfo.class gives "ResultInfo".
     * newInstance needs an accessible no-argument constructor; if it fails, the error is only
     * logged and entity stays null.
     */
    public CommonCallback(Class<? extends BaseEntity> entityClass) {
        if (entityClass == null) {
            throw new IllegalArgumentException("error args");
        }

        try {
            entity = entityClass.newInstance();
            entity.setTag(entityClass.getSimpleName());
        } catch (Exception e) {
            Log.e(TAG, "error", e);
        }
    }

    /**
     * Passing "checkLogin" as the tag makes onError log the failure and return without calling
     * Utils.handleErrorInfo.
     */
    public CommonCallback(Class<? extends BaseEntity> entityClass, String tag) {
        if (entityClass == null) {
            throw new IllegalArgumentException("error args");
        }

        try {
            entity = entityClass.newInstance();
            entity.setTag(tag);
        } catch (Exception e) {
            Log.e(TAG, "error", e);
        }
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
    public BaseEntity parseNetworkResponse(Response response, int id) throws Exception {
        //判断是否需要登录
        if (response.request().url().toString().contains("/cas/login?service=")) {
            // response.request() is the request that produced this response, so after followed
            // redirects a URL holding the CAS login path means the server sent the client to log
            // in; the caller then gets null instead of an entity.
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
