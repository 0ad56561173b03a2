/*
 * Fetches dispersion list and dispersion statistics data through OnlineDiagnosisModel and delivers
 * the results to an IOnlineDiagnosisView. Each public method passes its parameter map to one model
 * request, together with a CommonCallback built with the bean class for that request. A successful
 * response goes to view.getData. Failures log the exception and run getErrorInfo, which shows a
 * toast only for connection errors. The two DC methods first show a dialog, and only
 * doRequestDCStatDispersion dismisses it; the two plain methods show no dialog, and only
 * doRequestStatDispersion checks view for null.
 */
package com.huawei.solarsafe.presenter.maintaince.onlinediagnosis;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DispersionListInfo;
import com.huawei.solarsafe.bean.device.DispersionStatisticsInfo;
import com.huawei.solarsafe.model.maintain.onlinediagnosis.OnlineDiagnosisModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.main.IOnlineDiagnosisView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

import okhttp3.Call;

public class OnlineDiagnosisPresenter extends BasePresenter<IOnlineDiagnosisView, OnlineDiagnosisModel> {

    public static final String TAG = "OnlineDiagnosisPresenter";

    public OnlineDiagnosisPresenter() {
        setModel(new OnlineDiagnosisModel());
    }

    /**
     * The match is on the exception's toString text, so only a ConnectException raises the
     * network-error toast; any other failure shows nothing here beyond the caller's log line.
     */
    private void getErrorInfo(Exception e) {
        if (e.toString().contains("java.net.ConnectException")) {
            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
        }
    }

    /**
     * Shows the dialog, then sends the response to view.getData. On an error or a null response
     * the view gets getData(null), so getData must accept null.
     */
    public void doRequestDCDispersion(Map<String, String> map) {
        view.showDialog();
        model.requestDCDispersion(map, new CommonCallback(DispersionListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request DispersionListInfo failed " + e);
                view.getData(null);
                getErrorInfo(e);

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response == null) {
                    view.getData(null);
                    return;
                }
                view.getData(response);
            }
        });
    }

    /**
     * Unlike the list request, an error or a null response only dismisses the dialog and never
     * calls getData. A good response is delivered before the dialog is dismissed.
     */
    public void doRequestDCStatDispersion(Map<String, String> map) {
        view.showDialog();
        model.requestDCStatDispersion(map, new CommonCallback(DispersionStatisticsInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request DispersionStatisticsInfo failed " + e);
                view.dismissDialog();
                getErrorInfo(e);

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response == null) {
                    view.dismissDialog();
                    return;
                }
                view.getData(response);
                view.dismissDialog();
            }
        });
    }

    /**
     * Handles results the same way as doRequestDCDispersion, but shows no dialog and goes through
     * model.requestDispersion.
     */
    public void doRequestDispersion(Map<String, String> map) {
        model.requestDispersion(map, new CommonCallback(DispersionListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request DispersionListInfo failed " + e);
                view.getData(null);
                getErrorInfo(e);

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response == null) {
                    view.getData(null);
                    return;
                }
                view.getData(response);
            }
        });
    }

    /**
     * Every view call here sits behind a null check on view, unlike the other three methods. An
     * error or a null response still sends getData(null).
     */
    public void doRequestStatDispersion(Map<String, String> map) {
        model.requestStatDispersion(map, new CommonCallback(DispersionStatisticsInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request DispersionStatisticsInfo failed " + e);
                if (view != null) {
                    view.getData(null);
                }
                getErrorInfo(e);

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response == null) {
                    if (view != null) {
                        view.getData(null);
                    }
                    return;
                }
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

}
