/*
 * Loads usage-detail data through HomeEnergyListModel: a chart, a list, planning figures and the
 * user's station list. Each loader builds a CommonCallback for one bean class, casts the delivered
 * BaseEntity to that class and calls the matching view method. Every error is reported as
 * getDataFail("netError"). Only the chart loader calls dismissLoading, on both its success and
 * error paths, and the other loaders leave loading untouched.
 */
package com.galtevel.energymanage.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsChartBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsListBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsPlanningBean;
import com.galtevel.energymanage.model.analysis.HomeEnergyListModel;
import com.galtevel.energymanage.home.view.UseDetailsView;

import java.util.Map;

import okhttp3.Call;

public class UseDetailsPresenter extends BasePresenter<UseDetailsView, HomeEnergyListModel> {

    public UseDetailsPresenter() {
        setModel(new HomeEnergyListModel());
    }

    public void loadUseDetailsChart(Map param) {
        // dismissLoading runs before the result or the error is passed on, so loading is dismissed
        // whether or not the chart arrives.
        model.getEnergyListChartDetail(param, new CommonCallback(EMUseDetailsChartBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                if (view != null) {
                    // The error path dismisses loading too, so a failed chart request does not
                    // leave it showing.
                    view.dismissLoading();
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if (view != null) {
                    view.dismissLoading();
                    view.showDetailsChart((EMUseDetailsChartBean) baseEntity);
                }

            }
        });

    }

    public void loadUseDetailsList(Map param) {
        // Unlike the chart loader, neither path here touches loading.
        model.getEnergyListDetail(param, new CommonCallback(EMUseDetailsListBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                // If no view is attached, the list is dropped.
                if (view != null) {
                    view.showDetailsList((EMUseDetailsListBean) baseEntity);
                }

            }
        });
    }

    public void loadUseDetailsPlanning(Map param) {
        // Planning data is parsed as EMUseDetailsPlanningBean, and the cast in onResponse depends
        // on that class matching.
        model.getEnergyUsePlanning(param, new CommonCallback(EMUseDetailsPlanningBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if (view != null) {
                    view.showDetailsPlanning((EMUseDetailsPlanningBean) baseEntity);
                }

            }
        });
    }

    public void loadStationDetailsAnalysis(Map param){
        // Makes the same getUserStationList request with the same bean class as
        // UsageTrendPresenter.loadStationAnalysis, here through HomeEnergyListModel.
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
