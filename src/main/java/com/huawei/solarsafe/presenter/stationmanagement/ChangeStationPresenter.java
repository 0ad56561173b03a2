/*
 * Sends the station-editing requests through ChangeStationModel and routes each reply to the view.
 * Each public method picks the entity class the reply is parsed into and hands the model a
 * callback built by toView, which passes that entity on to view.getData. Bind and unbind calls go
 * through devResult, which also puts the row position on the result entity. The model is set in
 * the constructor, so it exists before any request method runs; replies that arrive while no view
 * is set are dropped.
 */
package com.huawei.solarsafe.presenter.stationmanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.stationmagagement.BindDevPvInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDevResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDeviceInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdData;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.SaveCapMassage;
import com.huawei.solarsafe.model.stationmanagement.ChangeStationModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.stationmanagement.changestationinfo.IChangeStationView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改电站信息：结果交给 view.getData，失败时交 null。
 */
public class ChangeStationPresenter extends BasePresenter<IChangeStationView, ChangeStationModel> {

    public ChangeStationPresenter() {
        setModel(new ChangeStationModel());
    }

    /**
     * Builds the callback for one request: EntityCallback gets the class to parse into, and the
     * lambda forwards the parsed entity; the null check drops replies that arrive while the view
     * is unset.
     */
    private CommonCallback toView(Class<? extends BaseEntity> entityClass) {
        return new EntityCallback(entityClass, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        });
    }

    /**
     * 绑定 / 解绑结果；pos 为解绑行号，-1 表示保存绑定
     */
    private CommonCallback devResult(int pos) {
        CommonCallback callback = toView(ChangeStationDevResultInfo.class);
        ((ChangeStationDevResultInfo) callback.getEntity()).setPos(pos);
        return callback;
    }

    // 电站已绑定的设备
    public void requestStationGetBindDev(Map<String, String> params) {
        model.requestStationGetBindDev(params, toView(ChangeStationDeviceInfo.class));
    }

    // 解绑第 pos 行的设备
    public void requestStationUnBindDev(String body, int pos) {
        model.requestStationUnBindDev(body, devResult(pos));
    }

    // 保存设备绑定
    public void requestUpdateBindDev(String body, int pos) {
        // pos is passed through unchanged; the caller chooses it.
        model.requestUpdateBindDev(body, devResult(pos));
    }

    // 电站绑定的逆变器
    public void requestGetBindInvs(Map<String, String> params) {
        model.requestGetBindInvs(params, toView(ChangeStationBindInvsInfo.class));
    }

    // 设备的组串容量
    public void requestDevCapData(Map<String, String> params) {
        model.requestDevCapData(params, toView(DevCapByIdData.class));
    }

    // 保存组串容量
    public void saveDevCapData(String body) {
        model.saveDevCapData(body, toView(SaveCapMassage.class));
    }

    // 查询设备绑定的组串信息
    public void queryDevPVInfo(String body) {
        model.queryDevPVInfo(body, toView(BindDevPvInfo.class));
    }

    // 更新电站信息
    public void requestStationUpdate(String body) {
        model.requestStationUpdate(body, toView(ChangeStationResultInfo.class));
    }

    // 按 esn 查设备
    public void getDevByEsn(String esn) {
        Map<String, String> params = new HashMap<>();
        // The only query parameter is the scanned esn; a null esn goes into the map as is.
        params.put("esn", esn);
        model.getDevByEsn(params, toView(DevInfo.class));
    }
}
