/*
 * Loads the station list together with station statistics for the home screen and passes the typed
 * result to the view. Both callbacks dismiss the loading indicator when a view is attached, and
 * errors also go to Utils.handleErrorInfo.
 */
package com.galtevel.home.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.energy.callback.data.home.HomeStationListView;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;

import java.util.Map;

import okhttp3.Call;

public class HomeStationListPresenter extends BasePresenter<HomeStationListView, DashboardModel> {

    public HomeStationListPresenter() {
        setModel(new DashboardModel());
    }

    //获取电站列表及电站统计信息
    public void requestStationList(Map params) {
        model.queryIndexStationList(params, new CommonCallback(HomeStationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Utils.handleErrorInfo(e);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (view != null) {
                    // A response of any other BaseEntity type is ignored, but loading is still
                    // dismissed afterwards, so the indicator does not stay up when a call succeeds
                    // with an unexpected body.
                    if (entity instanceof HomeStationListBean) {
                        view.showStationStatistics((HomeStationListBean) entity);
                    }
                    view.dismissLoading();
                }
            }
        });
    }
}
