/*
 * Loads load-monitoring data and low-voltage distribution details through a LowVoltagePowerModel
 * and passes them to an EntityCallback view. Each method builds a CommonCallback bound to one bean
 * class. A reply goes to view.getData as the parsed entity, and any request failure sends the
 * net_error_2 text to view.getDataFail. No JSON is parsed by hand here; the result type is fixed
 * by the class given to each callback.
 */
package com.galtevel.energy.presenter.car;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.LowVoltagePowerModel;
import com.galtevel.energy.callback.data.EntityCallback;
import com.galtevel.energy.bean.home.LoadMonitoringInfo;
import com.galtevel.energy.bean.home.LowVoltageDetailBean;

import java.util.Map;

import okhttp3.Call;

public class LoadMonitoringPresenter extends BasePresenter<EntityCallback, LowVoltagePowerModel> {

    private String tag = "LoadMonitoringPresenter";

    public LoadMonitoringPresenter() {
        setModel(new LowVoltagePowerModel());
    }





    /** ----------------------------------- 低压配电 ------------------------------------*/

    /**
     * 负荷监测数据
     *
     * @param map
     */

    public void getLoadMonitoringInfo(Map map) {
        // The callback is bound to LoadMonitoringInfo.class, and the map is passed to
        // queryPowerInfo unchanged.
        model.queryPowerInfo(map, new CommonCallback(LoadMonitoringInfo.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    // Every failure gets the same localized message, with no check on the kind of
                    // exception, unlike the toast filter in the vehicle presenter.
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    // The entity is forwarded without a null check, so the view must accept null
                    // in getData.
                    view.getData(entity);
                }
            }

        });
    }


    /**
     * 低压配电 详情
     *
     * @param devId
     */
    public void getLowVoltageDetail(String devId) {
        // Both detail methods deliver a LowVoltageDetailBean through the same getData, so the view
        // cannot tell by type which request answered.
        model.queryPowerImBalanceDetail(devId, new CommonCallback(LowVoltageDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                }
            }

        });
    }


    /**
     * 低压配电 详情
     *
     * @param devCode
     */
    public void getLowVoltageDetailByCode(String devCode) {
        // The code string is passed to queryOverPowerDetail unchanged and yields the same bean
        // class as the request by devId.
        model.queryOverPowerDetail(devCode, new CommonCallback(LowVoltageDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                }
            }

        });
    }


}
