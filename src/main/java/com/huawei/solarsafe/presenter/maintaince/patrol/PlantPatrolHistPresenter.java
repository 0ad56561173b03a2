/*
 * Sends a station's inspection-history query through the model and hands the PatrolInspectHistList
 * it yields to the view's getData. setModel() must be called before doRequestPlantPatrolHist,
 * because the request runs on the model that call installs. A failed request is always logged and
 * is toasted in only one case.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.patrol.PatrolInspectHistList;
import com.huawei.solarsafe.model.maintain.patrol.PlantPatrolHistModel;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.patrol.IPlantPatrolHistView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

/**
 * Requests one station's inspection history. The no-argument setModel() installs the model.
 */
public class PlantPatrolHistPresenter extends BasePresenter<IPlantPatrolHistView, PlantPatrolHistModel> implements IPlantPatrolHistPresenter {
    public static final String TAG = "PlantPatrolHistPresenter";

    @Override
    public void doRequestPlantPatrolHist(Map<String, String> map) {
        model.requestPlantPatrolHistroy(map, new EntityCallback(PatrolInspectHistList.class, entity -> {
            // The reply can arrive after the view has been detached, and the null check drops it
            // then.
            if (view != null) {
                view.getData(entity);
            }
        }) {
            @Override
            protected void onFailure(Exception e) {
                Log.e(TAG, "request PatrolInspectHistList failed " + e);
                // The match is on the exception text. A refused connection shows the net_error
                // toast, while a timeout, whose text names SocketTimeoutException, is only logged.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }
        });
    }

    public void setModel() {
        super.setModel(new PlantPatrolHistModel());
    }
}
