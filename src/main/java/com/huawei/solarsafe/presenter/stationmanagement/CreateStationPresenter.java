/*
 * Sends the station-creation requests through CreateStationModel and reports each outcome to the
 * view. Plain queries share toView, which passes the parsed entity to view.getData. The upload and
 * the create call use their own callbacks, so that success and failure map onto uploadResult,
 * createStationSuccess and createStationFail. Each callback checks the view first, so replies that
 * arrive while no view is set are dropped.
 */
package com.huawei.solarsafe.presenter.stationmanagement;

import com.galtevel.energy.bean.my.UploadResultBean;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.GridPriceInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.model.stationmanagement.CreateStationModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 创建电站：结果交给 view.getData，失败时交 null；图片上传结果交给 view.uploadResult。
 */
public class CreateStationPresenter extends BasePresenter<ICreateStationView, CreateStationModel> {

    public CreateStationPresenter() {
        setModel(new CreateStationModel());
    }

    private CommonCallback toView(Class<? extends BaseEntity> entityClass) {
        return new EntityCallback(entityClass, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        });
    }

    // 按 esn 查设备（创建电站时扫码）
    public void getDevByEsn(String esn) {
        Map<String, String> params = new HashMap<>();
        params.put("esn", esn);
        model.getDevByEsn(params, toView(DevInfo.class));
    }

    // 按 esn 查设备及其所属电站
    public void getStationDevByEsn(String esn) {
        // Sends exactly the request getDevByEsn sends, so the view receives a DevInfo through
        // getData.
        getDevByEsn(esn);
    }

    // 上网电价
    public void requestGridPreice(Map<String, String> params) {
        model.requestGridPrice(params, toView(GridPriceInfo.class));
    }

    // 电站列表，body 为序列化后的 StationListRequest
    public void requestStationList(String body) {
        model.requestStationList(body, toView(StationManagementListInfo.class));
    }

    /**
     * 上传电站图片；成功时 uploadResult 拿到文件 id，失败时拿到空串
     */
    public void uploadStationFile(String path, String stationName) {
        Map<String, String> params = new HashMap<>();
        // These form fields are fixed for every upload; only stationName varies.
        params.put("serviceId", "1");
        params.put("isConf", "true");
        params.put("formId", "imgFile");
        params.put("stationName", stationName);
        model.uploadStationFile(new File(path), params, new CommonCallback(UploadResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // super.onError runs first so that the base callback's own error handling still
                // happens; only then is the view told that the upload failed.
                super.onError(call, e, id);
                if (view != null) {
                    view.uploadResult(false, "");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    boolean ok = response != null && response.isSuccess();
                    // The cast is made only on success, and the callback was created for
                    // UploadResultBean; on any other outcome the view gets the empty string
                    // instead of an id.
                    view.uploadResult(ok, ok ? ((UploadResultBean) response).getUploadId() : "");
                }
            }
        });
    }

    /**
     * 创建电站：成功时 createStationSuccess，否则 createStationFail（网络错误时错误码为 -1）
     */
    public void createStation(String body) {
        model.createStation(body, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // A network failure carries no server code, so -1 is passed along with the
                    // exception's message, which may be null.
                    view.createStationFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                if (response != null && response.isSuccess()) {
                    view.createStationSuccess();
                } else {
                    // A null response is reported like a network error, with code -1 and no
                    // message; otherwise the server's own failCode and retMsg are passed on, e.g.
                    // a failed reply with failCode 305 becomes createStationFail(305, retMsg).
                    view.createStationFail(response == null ? -1 : response.getFailCode(), response == null ? null : response.getRetMsg());
                }
            }
        });
    }
}
