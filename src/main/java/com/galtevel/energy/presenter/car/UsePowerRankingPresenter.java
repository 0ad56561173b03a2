/*
 * Sends one ranking query through UseEnergyRankingModel with an inline CommonCallback that parses
 * into UsePowerRankingBean. Both paths first dismiss the view's loading indicator, then pass the
 * ranking or null.
 */
package com.galtevel.energy.presenter.car;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.home.UsePowerRankingBean;
import com.galtevel.energy.callback.data.UsePowerRankingView;
import com.galtevel.energymanage.model.analysis.UseEnergyRankingModel;

import java.util.Map;

import okhttp3.Call;

/**
 * 电站用电量排名：结果交 showPowerRanking，失败时交 null。
 */
public class UsePowerRankingPresenter extends BasePresenter<UsePowerRankingView, UseEnergyRankingModel> {

    public UsePowerRankingPresenter() {
        setModel(new UseEnergyRankingModel());
    }

    public void getUsePowerRanking(Map<String, Object> params) {
        model.getUseEnergyRanking(params, new CommonCallback(UsePowerRankingBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // Loading is dismissed on both paths, so with a view set the indicator does
                    // not stay up after a reply or an error.
                    view.dismissLoading();
                    view.showPowerRanking(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    // A reply of another type, or null, is shown as null, just like an error.
                    view.showPowerRanking(response instanceof UsePowerRankingBean ? (UsePowerRankingBean) response : null);
                }
            }
        });
    }
}
