/*
 * The constructor installs StationPowerOffModel before any request can run, and each query method
 * pairs one model call with an EntityCallback naming the entity class that CommonCallback parses
 * the reply into. Only that class differs between the three queries.
 */
package com.galtevel.energy.presenter.car;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.StationPowerOffModel;
import com.galtevel.energy.bean.home.PowerOffChartBean;
import com.galtevel.energy.bean.home.PowerOffCountsBean;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.callback.data.EntityLoadView;

import java.util.Map;

import okhttp3.Call;

/**
 * 停电台区：停电数量、停电趋势图、停电电站列表。三种结果都经 getData 交给界面，由界面按类型区分；
 * 失败时交 getDataFail(net_error_2)。
 */
public class PowerOffPresenter extends BasePresenter<EntityLoadView, StationPowerOffModel> {

    public PowerOffPresenter() {
        setModel(new StationPowerOffModel());
    }

    public void getPowerOffCounts(Map map) {
        model.queryPowerOffCounts(map, new EntityCallback(PowerOffCountsBean.class));
    }

    public void getPowerOffChart(Map map) {
        model.queryPowerOffChart(map, new EntityCallback(PowerOffChartBean.class));
    }

    public void getStationList(Map map) {
        model.queryIndexStationList(map, new EntityCallback(StationListBean.class));
    }

    /**
     * Shared by the three queries; adding a query needs only a new model call and its entity class
     * here.
     */
    private class EntityCallback extends CommonCallback {
        EntityCallback(Class<? extends BaseEntity> entityClass) {
            super(entityClass);
        }

        @Override
        public void onError(Call call, Exception e, int index) {
            // Base handling runs first; the view callback is then skipped when no view is set.
            super.onError(call, e, index);
            if (view != null) {
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }
        }

        @Override
        public void onResponse(BaseEntity entity, int index) {
            if (view != null) {
                // The entity is passed on without a type check, so it may be any of the three
                // classes.
                view.getData(entity);
            }
        }
    }
}
