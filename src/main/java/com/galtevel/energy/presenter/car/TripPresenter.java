/*
 * Runs three trip queries through TripModelImpl. Each copies its parameters into a fresh HashMap
 * before the call and parses the reply with a DataCallback bound to its entity class. DataCallback
 * forwards both outcomes to the ObjectDataCallback view only when one is set.
 */
package com.galtevel.energy.presenter.car;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.TripModel;
import com.galtevel.api.model.TripModelImpl;
import com.galtevel.energy.bean.home.HomeTodayTripCountsBean;
import com.galtevel.energy.bean.home.HomeTripChartBean;
import com.galtevel.energy.bean.home.HomeTripGrid;
import com.galtevel.energy.callback.data.ObjectDataCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 今日行程：行程数量、行程列表、行程图表。结果都经 getData 交给界面，由界面按类型区分；
 * 失败时交 getDataFailed(net_error_2)。参数为 null 时发空参数。
 */
public class TripPresenter extends BasePresenter<ObjectDataCallback, TripModel> {

    public TripPresenter() {
        setModel(new TripModelImpl());
    }

    public void getTodayTripCounts(Map<String, String> params) {
        model.getTodayTripCounts(toHashMap(params), new DataCallback(HomeTodayTripCountsBean.class));
    }

    public void getTripGrid(Map<String, String> params) {
        model.getTripGrid(toHashMap(params), new DataCallback(HomeTripGrid.class));
    }

    public void getTripChart(Map<String, String> params) {
        model.getTripChart(toHashMap(params), new DataCallback(HomeTripChartBean.class));
    }

    /**
     * The copy means the model gets a HashMap that later changes to the caller's map cannot reach.
     * For example, a TreeMap of two entries becomes a new HashMap of the same two, and null
     * becomes an empty map.
     */
    static HashMap<String, String> toHashMap(Map<String, String> params) {
        return params == null ? new HashMap<String, String>() : new HashMap<>(params);
    }

    /**
     * Only the entity class differs between queries, so one callback class serves all three.
     */
    private class DataCallback extends CommonCallback {
        DataCallback(Class<? extends BaseEntity> entityClass) {
            super(entityClass);
        }

        @Override
        public void onError(Call call, Exception e, int index) {
            // Base error handling runs before the view is told.
            super.onError(call, e, index);
            if (view != null) {
                view.getDataFailed(Utils.getString(R.string.net_error_2));
            }
        }

        @Override
        public void onResponse(BaseEntity entity, int index) {
            if (view != null) {
                // entity is forwarded without a type check, so it may be any of the three classes.
                view.getData(entity);
            }
        }
    }
}
