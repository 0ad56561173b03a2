/*
 * Loads city information and two power-ranking data sets for a PowerRankView through a RadarModel,
 * with one model call per public method. Each request gets its own CommonCallback typed to the
 * bean class it expects, and the response is cast to that bean and passed to the matching view
 * method. Every callback first checks that a view is still attached, so a response that arrives
 * after detach is dropped.
 */
package com.galtevel.energy.presenter.radar;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.bean.PowerRankBean;
import com.galtevel.api.monitor.RadarModel;
import com.galtevel.energy.contract.home.PowerRankView;

import java.util.Map;

import okhttp3.Call;

/** <li>类描述:市级功率排名Presenter */
public class CityPowerRankPresenter extends BasePresenter<PowerRankView, RadarModel> {
    public CityPowerRankPresenter() {
        // Every load method calls through this.model, so the model is installed at construction,
        // before any load can run.
        setModel(new RadarModel());
    }

    public void loadCityInfo(Map map) {
        this.model.getChineseCityInfo(
                map,
                new CommonCallback(CityInfoBean.class) {
                    @Override // com.huawei.solarsafe.net.CommonCallback
                    public void onError(Call call, Exception exc, int i) {
                        // Only the city-info request handles errors here, and a failed request
                        // switches the view to its empty state instead of leaving old data on
                        // screen.
                        if (CityPowerRankPresenter.this.view != null) {
                            CityPowerRankPresenter.this.view.showEmpty();
                        }
                    }

                    @Override
                    public void onResponse(BaseEntity baseEntity, int i) {
                        if (CityPowerRankPresenter.this.view != null) {
                            CityPowerRankPresenter.this.view
                                    .showCityInfo((CityInfoBean) baseEntity);
                        }
                    }
                });
    }

    public void loadPowerRank(Map map) {
        // Both ranking loads parse into PowerRankBean but use different model calls and feed
        // different view methods: this one feeds showPowerRankDetail, and loadPowerRankSummary
        // feeds showPowerRank. Neither overrides onError, so their failures get only
        // CommonCallback's own handling.
        this.model.usePowerRankingChart(
                map,
                new CommonCallback(PowerRankBean.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int i) {
                        if (CityPowerRankPresenter.this.view != null) {
                            CityPowerRankPresenter.this.view
                                    .showPowerRankDetail((PowerRankBean) baseEntity);
                        }
                    }
                });
    }

    public void loadPowerRankSummary(Map map) {
        this.model.productPowerRankingChart(
                map,
                new CommonCallback(PowerRankBean.class) {
                    @Override // com.huawei.solarsafe.net.CommonCallback
                    public void onResponse(BaseEntity baseEntity, int i) {
                        if (CityPowerRankPresenter.this.view != null) {
                            CityPowerRankPresenter.this.view
                                    .showPowerRank((PowerRankBean) baseEntity);
                        }
                    }
                });
    }
}
