/*
 * Fetches a station's camera list and submits station updates through a camera model, then reports
 * each reply to the attached view. Each request hands the model a LogCallBack. A failure or an
 * empty reply shows the network-error toast and gives the view null. A non-empty reply is parsed
 * with Gson into a response bean and passed on. Callbacks skip the view when it has been detached,
 * that is, when view is null.
 */
package com.galtevel.stationmanager.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.station.StationCameraModel;
import com.galtevel.e.a.a.station.StationCameraModelImpl;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.my.stationmanager.VisualSetView;
import com.obsatro.push.R;

import java.util.HashMap;

import org.json.JSONException;

public class StationCamerasPresenter extends BasePresenter<VisualSetView, StationCameraModel> {
    /**
     * A single map reused by each request that takes key-value parameters; it is cleared before
     * filling so a key from an earlier call never travels with the next one.
     */
    private HashMap<Object,Object> params=new HashMap<>();

    public StationCamerasPresenter() {
        // The model is set here because each request method reads the inherited model field.
        setModel(new StationCameraModelImpl());
    }

    public void loadStationCameras(String stationCode){
        params.clear();
        params.put("stationCode",stationCode);
        model.getStationCameras(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onGetCameras(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onGetCameras(null);
                    }else {
                        // Only a non-empty body reaches Gson, and the parsed bean goes to the view
                        // without any check of its contents.
                        GetStationCamerasResponseBean bean=GsonUtils.fromJson(response,GetStationCamerasResponseBean.class);
                        view.onGetCameras(bean);
                    }
                }
            }
        });
    }

    /**
     * Sends the caller's bean directly, so unlike loadStationCameras it leaves params untouched.
     */
    public void requestStationOperation(StationManagerRequestBean bean){
        model.updateStation(bean, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The toast comes before the view check, so a failure is announced even with no
                // view attached, while an empty success reply toasts only when a view is present.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onModifyStationResult(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onModifyStationResult(null);
                    }else {
                        ResultBean bean=GsonUtils.fromJson(response,ResultBean.class);
                        view.onModifyStationResult(bean);
                    }
                }
            }
        });
    }
}
