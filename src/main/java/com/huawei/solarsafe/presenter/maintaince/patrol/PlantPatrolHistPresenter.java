package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolInspectHistList;
import com.huawei.solarsafe.model.maintain.patrol.PlantPatrolHistModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.patrol.IPlantPatrolHistView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

import okhttp3.Call;

/**
 * Requests one station's inspection history. The no-argument setModel() installs the model.
 */
public class PlantPatrolHistPresenter extends BasePresenter<IPlantPatrolHistView, PlantPatrolHistModel> implements IPlantPatrolHistPresenter {
    public static final String TAG = "PlantPatrolHistPresenter";

    @Override
    public void doRequestPlantPatrolHist(Map<String, String> map) {
        model.requestPlantPatrolHistroy(map, new CommonCallback(PatrolInspectHistList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request PatrolInspectHistList failed " + e);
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

    public void setModel() {
        super.setModel(new PlantPatrolHistModel());
    }
}
