/*
 * Requests the poverty list through PovertyModel and delivers the outcome to the attached
 * IPovertyView, which receives either a PoorList or null. A network error, a null response and a
 * success each end in exactly one loadPovertyData call when a view is attached, so the view hears
 * back in every case. A connection failure also shows a network-error toast before the view is
 * cleared.
 */
package com.huawei.solarsafe.presenter.poverty;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.poverty.PoorList;
import com.huawei.solarsafe.model.poverty.PovertyModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.extra.IPovertyView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

import okhttp3.Call;

public class PovertyPresenter extends BasePresenter<IPovertyView, PovertyModel> implements IPovertyPresenter {
    public static final String TAG = "PovertyPresenter";

    public PovertyPresenter() {
        setModel(new PovertyModel());
    }

    @Override
    public void doRequestPovertyList(Map<String, String> paramMap) {
        model.requestPovertyList(paramMap,new CommonCallback(PoorList.class){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request PoorList failed");
                // Connection failures are recognised only from the exception's text, so other
                // errors skip the toast but still clear the view.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view!=null){
                    view.loadPovertyData(null);
                }

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response==null){
                    if (view!=null){
                        view.loadPovertyData(null);
                    }
                    return;
                }
                if (view!=null){
                    // The cast relies on the callback having been built with PoorList.class.
                    view.loadPovertyData((PoorList)response);
                }
            }
        });
    }
}
