/*
 * Requests three alarm statistics for one station through AlarmStatModel: a device ranking, an
 * alarm-name ranking and alarm-type counts. Each parsed response bean goes to the matching
 * AlarmRankingView method. Every query first refills the shared params map with the same time
 * windows and status filter, then hands the model a LogCallBack. On a network failure or an empty
 * body, the callback shows a toast and gives the view null. Because the view can be null when a
 * callback runs, each callback checks it before calling it.
 */
package com.galtevel.energy.maintenance.alarm.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.model.alarmstat.AlarmStatModel;
import com.galtevel.energy.contract.alarm.AlarmRankingView;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmDevRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmNameRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmTypeCountsResponseBean;
import com.obsatro.push.R;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 告警统计
 */
public class AlarmRankingPresenter extends BasePresenter<AlarmRankingView, AlarmStatModel> {
    /**
     * One map object is reused by all three queries. Each query clears it before refilling, so
     * keys from an earlier query are never carried into the next request.
     */
    private HashMap<Object, Object> params = new HashMap<>();

    public AlarmRankingPresenter() {
        setModel(new AlarmStatModel());
    }

    /**
     * Fetches the per-device alarm ranking and delivers a GetAlarmDevRankingResponseBean, or null
     * on any failure, to showAlarmDevRanking.
     */
    public void queryDevRanking(String stationCode) {
        params.clear();
        // The day window and the month window both start at 0 and end at Utils.getDayEndTime(), so
        // both cover the same span up to that end time.
        params.put("beginTimeDay", 0);
        params.put("endTimeDay", Utils.getDayEndTime());
        params.put("beginTimeMonth", 0);
        params.put("endTimeMonth", Utils.getDayEndTime());
        // Status ids go out as one comma-separated string rather than a list.
        params.put("statusIds", "1,2,3");
        params.put("stationId", stationCode);

        model.queryDevRanking(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The toast is shown even when no view is attached; only the view call is guarded.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showAlarmDevRanking(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                // With no view attached, this callback does nothing at all, not even the toast
                // that onFailed would still show.
                if (view != null) {
                    // TextUtils.isEmpty is true for both null and "", so either one is treated
                    // like a network error.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showAlarmDevRanking(null);
                    } else {
                        // A body that does not parse into the bean gives the view null, but unlike
                        // an empty body it shows no toast.
                        try {
                            GetAlarmDevRankingResponseBean bean = GsonUtils.fromJson(result, GetAlarmDevRankingResponseBean.class);
                            view.showAlarmDevRanking(bean);
                        } catch (Exception e){
                            view.showAlarmDevRanking(null);
                        }

                    }
                }
            }
        });
    }


    /**
     * Uses the same parameters and error handling as queryDevRanking. It goes through the model's
     * queryNameRanking and delivers the parsed bean to showAlarmNameRanking.
     */
    public void queryNameRanking(String stationCode) {
        params.clear();
        params.put("beginTimeDay", 0);
        params.put("endTimeDay", Utils.getDayEndTime());

        params.put("beginTimeMonth", 0);
        params.put("endTimeMonth", Utils.getDayEndTime());

        params.put("statusIds", "1,2,3");
        params.put("stationId", stationCode);

        model.queryNameRanking(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showAlarmNameRanking(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showAlarmNameRanking(null);
                    } else {
                        try {
                            GetAlarmNameRankingResponseBean bean = GsonUtils.fromJson(result, GetAlarmNameRankingResponseBean.class);
                            view.showAlarmNameRanking(bean);
                        } catch (Exception e) {
                            view.showAlarmNameRanking(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same parameters and error handling again, this time through queryAlarmTypeCounts.
     * The result is a GetAlarmTypeCountsResponseBean passed to showAlarmTypeCounts.
     */
    public void queryTypeCounts(String stationCode) {
        params.clear();
        params.put("beginTimeDay", 0);
        params.put("endTimeDay", Utils.getDayEndTime());
        params.put("beginTimeMonth", 0);
        params.put("endTimeMonth", Utils.getDayEndTime());
        params.put("statusIds", "1,2,3");
        params.put("stationId", stationCode);

        model.queryAlarmTypeCounts(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showAlarmTypeCounts(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showAlarmTypeCounts(null);
                    } else {
                        try {
                            GetAlarmTypeCountsResponseBean bean = GsonUtils.fromJson(result, GetAlarmTypeCountsResponseBean.class);
                            view.showAlarmTypeCounts(bean);
                        } catch (Exception e) {
                            view.showAlarmTypeCounts(null);
                        }
                    }
                }
            }
        });
    }

}
