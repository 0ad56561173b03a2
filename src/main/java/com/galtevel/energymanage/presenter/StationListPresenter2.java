/*
 * Loads the station list and home-page power data through StationListModel, and forwards a
 * caller's callback to validPureSys. Both loaders report success through the same view.getData, so
 * a view that uses both must tell the results apart by their runtime class, HomeStationListBean or
 * HomePagePowerBean. Their errors differ: the station list calls getDataFail with the net_error_2
 * string, while home power calls getData(null).
 */
package com.galtevel.energymanage.presenter;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.HomePagePowerBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energymanage.model.analysis.StationListModel;
import com.galtevel.energymanage.home.view.DataView;

import java.util.Map;

import okhttp3.Call;

public class StationListPresenter2 extends BasePresenter<DataView, StationListModel> {
    public StationListPresenter2(){
        setModel(new StationListModel());
    }

    /**
     * The caller's callback goes to the model as it is, and the view takes no part in this
     * request.
     */
    public void requestData(StringCallback callback){
        model.validPureSys(callback);
    }


    public void loadStationList(Map params) {
        model.requestStationList(params, new CommonCallback(HomeStationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                super.onError(call,e,position);
                if(view != null){
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if(view != null){
                    view.getData(baseEntity);
                }

            }
        });
    }

    public void loadHomePower(Map<String, Boolean> param) {
        // param is typed Map<String, Boolean>, unlike the raw Map that loadStationList takes.
        model.getHomePagePowerData(param, new CommonCallback(HomePagePowerBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                super.onError(call,e,position);
                if(view != null){
                    // This null carries no type, so the value alone does not show which request
                    // failed.
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if(view != null){
                    view.getData(baseEntity);
                }
            }
        });
    }
}
