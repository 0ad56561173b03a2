/*
 * Submits plan parameters through savePlanManage on PlanManageModel and hands the reply, cast to
 * EMEnergyAddAndModifySavePlanBean, to the EnergyPlanView.
 */
package com.galtevel.energymanage.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.home.EMEnergyAddAndModifySavePlanBean;
import com.galtevel.energymanage.model.analysis.PlanManageModel;
import com.galtevel.energymanage.home.view.EnergyPlanView;

import java.util.Map;

import okhttp3.Call;

public class SavePlanPresenter extends BasePresenter<EnergyPlanView,PlanManageModel>{

    public SavePlanPresenter(){
        setModel(new PlanManageModel());
    }

    public void requestSavePlan(Map param){
        // The cast in onResponse relies on CommonCallback delivering an instance of the class
        // passed here.
        model.savePlanManage(param, new CommonCallback(EMEnergyAddAndModifySavePlanBean.class) {
            @Override
            public void onError(Call call, Exception e, int position) {
                // Any failure reaches the view only as getDataFail("netError"), without the
                // exception.
                if(view !=null){
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int position) {
                // If no view is attached, the result is dropped.
                if(view !=null){
                    view.showSavePlanResult((EMEnergyAddAndModifySavePlanBean)baseEntity);
                }
            }
        });
    }
}
