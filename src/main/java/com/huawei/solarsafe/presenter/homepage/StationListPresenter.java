/*
 * Requests the list of stations for the map through StationHomeModel. The outcome goes to
 * view.getStationMapListData: the parsed reply on a response, or null after an error.
 */
package com.huawei.solarsafe.presenter.homepage;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.map.StationMapList;
import com.huawei.solarsafe.model.homepage.StationHomeModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.homepage.station.IStationListView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 电站地图列表：结果交给 view.getStationMapListData，失败时交 null。
 */
public class StationListPresenter extends BasePresenter<IStationListView, StationHomeModel> {

    public StationListPresenter() {
        setModel(new StationHomeModel());
    }

    // params 为 null 时查全部电站
    public void requestStationMapList(Map<String, String> params) {
        // A null params is replaced with an empty HashMap, so the model always receives a map; the
        // empty map is what asks for all stations.
        model.requestStationMapList(params == null ? new HashMap<String, String>() : params, new CommonCallback(StationMapList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base CommonCallback error handling runs first, and only then does the view
                // get null.
                super.onError(call, e, id);
                if (view != null) {
                    view.getStationMapListData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The response is passed on without a type check, so the view must handle whatever
                // bean came back.
                if (view != null) {
                    view.getStationMapListData(response);
                }
            }
        });
    }
}
