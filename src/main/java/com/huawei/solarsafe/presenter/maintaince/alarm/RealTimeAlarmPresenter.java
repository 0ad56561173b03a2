/*
 * Loads a page of real-time alarms through RealTimeAlarmModel as a RealTimeAlarmListInfo and
 * forwards it to view.getData while a view is set.
 */
package com.huawei.solarsafe.presenter.maintaince.alarm;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.alarm.RealTimeAlarmListInfo;
import com.huawei.solarsafe.model.maintain.alarm.RealTimeAlarmModel;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.main.IRealTimeAlarmView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

/**
 * 实时告警: the page of real-time alarms goes to view.getData; a failed request gives null.
 */
public class RealTimeAlarmPresenter extends BasePresenter<IRealTimeAlarmView, RealTimeAlarmModel> {
    public static final String TAG = "RealTimeAlarmPresenter";

    public RealTimeAlarmPresenter() {
        setModel(new RealTimeAlarmModel());
    }

    public void doRequestListRealTimeAlarm(Map<String, String> params) {
        // An anonymous EntityCallback joins the success handler with an onFailure override. The
        // failure path logs and may show a toast, but it never calls the view.
        model.requestListRealTimeAlarm(params, new EntityCallback(RealTimeAlarmListInfo.class, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        }) {
            @Override
            protected void onFailure(Exception e) {
                Log.e(TAG, "request RealTimeAlarmListInfo failed " + e);
                // Only exceptions whose text contains java.net.ConnectException show the net_error
                // toast; any other failure is logged only.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }
        });
    }
}
