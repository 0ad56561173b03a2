/*
 * Submits plan-edit parameters through addEnergyConservationSuggestion and passes the reply to the
 * SavePlanView as an EMEnergyAddAndModifySavePlanBean.
 */
package com.galtevel.energymanage.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.home.EMEnergyAddAndModifySavePlanBean;
import com.galtevel.energymanage.model.analysis.ConservationSuggestionAddModel;
import com.galtevel.energymanage.home.view.SavePlanView;

import java.util.Map;

import okhttp3.Call;

public class PlanEditPresenter extends BasePresenter<SavePlanView,ConservationSuggestionAddModel>{

    public PlanEditPresenter(){
        setModel(new ConservationSuggestionAddModel());
    }

    public void requestPlanEdit(Map param){
        // CommonCallback is given EMEnergyAddAndModifySavePlanBean.class, and onResponse casts the
        // delivered BaseEntity to that same class, so the two must stay in step.
        model.addEnergyConservationSuggestion(param, new CommonCallback(EMEnergyAddAndModifySavePlanBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                // Every error reports the fixed text "netError", whatever the exception was.
                // Unlike the string-callback presenters, super.onError is not called here.
                if(view != null)
                    view.getDataFail("netError");
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                if(view != null){
                    view.showSavePlanDetail((EMEnergyAddAndModifySavePlanBean) baseEntity);
                }
            }
        });
    }
}
