/*
 * Loads usage-trend data through HomeEnergyTrendModel: a trend chart, a trend list, and the user's
 * station list for analysis. Each loader pairs a model call with a CommonCallback built for one
 * bean class and casts the result to that class for its own view method. All three report any
 * error as getDataFail("netError"), so the argument does not show which request failed.
 */
package com.galtevel.energymanage.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.home.EMUsageTrendListBean;
import com.galtevel.energymanage.bean.home.EMUseTrendChartBean;
import com.galtevel.energymanage.model.analysis.HomeEnergyTrendModel;
import com.galtevel.energymanage.home.view.UsageTrendView;

import java.util.Map;

import okhttp3.Call;

public class UsageTrendPresenter extends BasePresenter<UsageTrendView, HomeEnergyTrendModel> {

    public UsageTrendPresenter() {
        setModel(new HomeEnergyTrendModel());
    }

    public void loadUseTrendChart(Map param) {
        // The reply from getEnergyTrendFromDetail is parsed as EMUseTrendChartBean, and the class
        // given here must match the cast in onResponse.
        model.getEnergyTrendFromDetail(param, new CommonCallback(EMUseTrendChartBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                // If no view is attached, the error is dropped, and no toast is shown here.
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if (view != null) {
                    view.showUsageTrendChart((EMUseTrendChartBean) baseEntity);
                }
            }
        });
    }

    public void loadUsageTrendList(Map param){
        // The list follows the same pattern, with the reply parsed as EMUsageTrendListBean.
        model.getEnergyTrendListDetail(param, new CommonCallback(EMUsageTrendListBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if (view != null) {
                    view.showUsageTrendList((EMUsageTrendListBean) baseEntity);
                }
            }
        });
    }

    public void loadStationAnalysis(Map param){
        // Station data comes from getUserStationList and is shown through showStationAnalysis.
        model.getUserStationList(param, new CommonCallback(EMEnergyAnalysisStationBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if (view != null) {
                    view.showStationAnalysis((EMEnergyAnalysisStationBean) baseEntity);
                }
            }
        });

    }
}
