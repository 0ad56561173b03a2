/*
 * Loads the user's station list for energy analysis through UserStationListModel and passes the
 * typed result to EnergyStationView. The model is set in the constructor, and the single fetch
 * sends the caller's params unchanged. A network error reports the key "netError" instead of a
 * result, and both paths do nothing when no view is attached.
 */
package com.galtevel.energymanage.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.model.analysis.UserStationListModel;
import com.galtevel.energymanage.home.view.EnergyStationView;

import java.util.Map;

import okhttp3.Call;

public class EnergyAnalysisStationPresenter extends BasePresenter<EnergyStationView, UserStationListModel> {
    public EnergyAnalysisStationPresenter() {
        setModel(new UserStationListModel());
    }

    public void fetchStationAnalysis(Map params){
        // The bean class given to the callback must match the cast in onResponse.
        model.getUserStationList(params, new CommonCallback(EMEnergyAnalysisStationBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.showStationAnalysis((EMEnergyAnalysisStationBean) baseEntity);
                }
            }
        });
    }


}
