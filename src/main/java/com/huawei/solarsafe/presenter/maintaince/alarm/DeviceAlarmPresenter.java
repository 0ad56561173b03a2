/*
 * Queries device alarms and confirms or clears selected alarms through DeviceAlarmModel. Confirm
 * and clear wrap the id array in a ComfirData or ClearData bean and send it as a Gson JSON string,
 * while the query passes its params map as is. All three requests use ViewCallback, which forwards
 * each parsed bean to view.getData. On failure it logs the request's tag and shows a network toast
 * for connection errors.
 */
package com.huawei.solarsafe.presenter.maintaince.alarm;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.alarm.ClearData;
import com.huawei.solarsafe.bean.alarm.ComfirData;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.model.maintain.alarm.DeviceAlarmModel;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.main.IDeviceAlarmView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

/**
 * 设备告警: query, confirm and clear. Every reply goes to view.getData (the alarm page as
 * DevAlarmBean, confirm and clear as ResultInfo tagged "confirm" / "clear"); a failed request
 * gives null.
 */
public class DeviceAlarmPresenter extends BasePresenter<IDeviceAlarmView, DeviceAlarmModel> {
    /**
     * Log tag used by ViewCallback.onFailure.
     */
    public static final String TAG = "DeviceAlarmPresenter";

    public DeviceAlarmPresenter() {
        setModel(new DeviceAlarmModel());
    }

    public void doRequestDevAlarmQuery(Map<String, String> params) {
        // The tag DevAlarmBean names this request in the failure log.
        model.requestDevAlarmQuery(params, new ViewCallback(DevAlarmBean.class, "DevAlarmBean"));
    }

    /**
     * Confirms the alarms of the given ids.
     */
    public void doRequestDevAlarmConfirm(String[] ids) {
        ComfirData data = new ComfirData();
        data.setConfirmIdList(ids);
        // A new Gson is built per call, and the ids reach the server only inside this JSON string.
        model.requestDevAlarmComfirm(new Gson().toJson(data), new ViewCallback(ResultInfo.class, "confirm"));
    }

    /**
     * Clears the alarms of the given ids.
     */
    public void doRequestDevAlarmClear(String[] ids) {
        ClearData data = new ClearData();
        data.setClearIdList(ids);
        model.requestDevAlarmClear(new Gson().toJson(data), new ViewCallback(ResultInfo.class, "clear"));
    }

    /**
     * As an inner class it reads the presenter's current view when each reply arrives. The tag
     * given to EntityCallback is read back through getEntity().getTag() for logging.
     */
    private class ViewCallback extends EntityCallback {
        ViewCallback(Class<? extends BaseEntity> entityClass, String tag) {
            super(entityClass, tag, entity -> {
                if (view != null) {
                    view.getData(entity);
                }
            });
        }

        @Override
        protected void onFailure(Exception e) {
            Log.e(TAG, "request " + getEntity().getTag() + " failed " + e);
            // The check matches the exception's toString text, so only failures whose description
            // contains java.net.ConnectException raise the toast; every other failure is only
            // logged.
            if (e.toString().contains("java.net.ConnectException")) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        }
    }
}
