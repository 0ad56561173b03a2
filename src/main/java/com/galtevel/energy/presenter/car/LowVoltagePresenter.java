/*
 * Fetches low-voltage distribution overview and detail data through a LowVoltageGeneralModel for
 * an EntityView. Success forwards the parsed entity to getData, and any failure sends the
 * net_error_2 text to getDataFail, with the view checked for null first.
 */
package com.galtevel.energy.presenter.car;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.model.LowVoltageGeneralModel;
import com.galtevel.energy.callback.data.EntityView;
import com.galtevel.energy.bean.home.LowVoltageDetailBean;
import com.galtevel.energy.bean.home.LowVoltageGeneralBean;

import java.util.Map;

import okhttp3.Call;

/**
 * 低压配电概览 数据
 */
public class LowVoltagePresenter extends BasePresenter<EntityView, LowVoltageGeneralModel> {


    public LowVoltagePresenter() {
        setModel(new LowVoltageGeneralModel());
    }

    /**
     * 低压配电概览数据
     *
     * @param map
     */
    public void getLowVoltageGeneral(Map map) {
        // The callback is bound to LowVoltageGeneralBean.class, and the map goes to
        // queryStationLowVoltageGeneral unchanged.
        model.queryStationLowVoltageGeneral(map, new CommonCallback(LowVoltageGeneralBean.class) {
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
                    // The entity is passed on even when null, so getData must handle null.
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
    public void getLowVoltageDetailById(String devCode) {
        // The devCode string is passed to queryDetailInfo as given and parsed into a
        // LowVoltageDetailBean.
        model.queryDetailInfo(devCode, new CommonCallback(LowVoltageDetailBean.class) {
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
