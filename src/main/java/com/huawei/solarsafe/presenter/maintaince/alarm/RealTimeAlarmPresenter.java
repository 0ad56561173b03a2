package com.huawei.solarsafe.presenter.maintaince.alarm;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.RealTimeAlarmListInfo;
import com.huawei.solarsafe.model.maintain.alarm.RealTimeAlarmModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.main.IRealTimeAlarmView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

import okhttp3.Call;

/**
 * 实时告警: the page of real-time alarms goes to view.getData; a failed request gives null.
 */
public class RealTimeAlarmPresenter extends BasePresenter<IRealTimeAlarmView, RealTimeAlarmModel> {
    public static final String TAG = "RealTimeAlarmPresenter";

    public RealTimeAlarmPresenter() {
        setModel(new RealTimeAlarmModel());
    }

    public void doRequestListRealTimeAlarm(Map<String, String> params) {
        model.requestListRealTimeAlarm(params, new CommonCallback(RealTimeAlarmListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request RealTimeAlarmListInfo failed " + e);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }
}
