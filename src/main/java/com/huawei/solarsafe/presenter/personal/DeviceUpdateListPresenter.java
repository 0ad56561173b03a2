/*
 * Runs three device-upgrade requests through the model: the list, one upgrade's status and its
 * detail. Each request gets a fresh callback from callback(type). Every parsed reply goes to
 * view.getData whatever its bean class, so the view tells the replies apart by type. Every
 * transport error goes to requestFailed with the same text.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.update.UpDateDetailBean;
import com.huawei.solarsafe.bean.update.UpdateListBean;
import com.huawei.solarsafe.model.personal.DeviceUpdateModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.IDeviceUpdateView;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Device upgrades: the list (UpdateListBean), one upgrade's detail (UpDateDetailBean) and
 * starting an upgrade (ResultInfo). A transport failure is reported as "netError".
 */
public class DeviceUpdateListPresenter extends BasePresenter<IDeviceUpdateView, DeviceUpdateModel> implements IDeviceUpdateListPresenter {

    public DeviceUpdateListPresenter() {
        setModel(new DeviceUpdateModel());
    }

    /**
     * The class given tells CommonCallback which bean to parse the reply into. A failure reaches
     * onError and a parsed reply reaches onResponse.
     */
    private CommonCallback callback(Class<? extends BaseEntity> type) {
        return new CommonCallback(type) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs first, and then the view is told, unless it has
                // been detached.
                super.onError(call, e, id);
                if (view != null) {
                    view.requestFailed("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        };
    }

    @Override
    public void dorequestDeviceUpdateList(HashMap<String, Integer> map) {
        model.requestDeviceUpdateList(map, callback(UpdateListBean.class));
    }

    @Override
    public void doRequestDeviceUpdateStatus(HashMap<String, Long> map) {
        model.requestDeviceUpdateStatus(map, callback(ResultInfo.class));
    }

    @Override
    public void doRequestDeviceUpdateDetail(HashMap<String, Long> map) {
        model.requestDeviceUpdateDetail(map, callback(UpDateDetailBean.class));
    }
}
