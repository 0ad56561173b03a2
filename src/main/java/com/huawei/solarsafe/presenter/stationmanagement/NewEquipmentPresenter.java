/*
 * Looks up a device by its ESN through NewEquipmentModel and reports the DevInfo to the view
 * through getDevByEsnResponse, or null when the request fails.
 */
package com.huawei.solarsafe.presenter.stationmanagement;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.model.stationmanagement.INewEquipmentModel;
import com.huawei.solarsafe.model.stationmanagement.NewEquipmentModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.stationmanagement.INewEquipmentView;
import com.obsatro.baselibrary.utils.AppToast;

import okhttp3.Call;

public class NewEquipmentPresenter extends BasePresenter<INewEquipmentView,INewEquipmentModel> {

    public NewEquipmentPresenter(){
        setModel(new NewEquipmentModel());
    }

    public void doGetDevByEsnRequest(String esn) {
        model.getDevByEsnRequest(esn, new CommonCallback(DevInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The superclass handler runs first, then a network error toast is shown, then a
                // null result goes to an attached view.
                super.onError(call, e, id);
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getDevByEsnResponse(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A null entity is reported to the view as null, the same result onError gives.
                if (response == null) {
                    view.getDevByEsnResponse(null);
                } else {
                    // The cast relies on CommonCallback having been built with DevInfo.class, so
                    // the entity it produces is a DevInfo.
                    DevInfo devInfo = (DevInfo) response;
                    view.getDevByEsnResponse(devInfo);
                }
            }
        });
    }


}
