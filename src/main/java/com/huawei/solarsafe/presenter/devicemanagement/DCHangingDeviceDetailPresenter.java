/*
 * Drives the DC hanging-device screen: each public method sends one request through
 * DCHangingDeviceModel and reports the result to the view through a matching callback. The model
 * is set in the constructor. Because view may be null after detach, every view call here sits
 * behind a null check. Failed requests and unreadable bodies report failure values such as null or
 * false instead of throwing.
 */
package com.huawei.solarsafe.presenter.devicemanagement;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;
import com.huawei.solarsafe.model.devicemanagement.DCHangingDeviceModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.devicemanagement.galtevelDC.IDCHangingDeviceView;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.common.ScientificNumbers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * <p>
 * DC挂接设备 业务
 *
 *
 */
public class DCHangingDeviceDetailPresenter extends BasePresenter<IDCHangingDeviceView, DCHangingDeviceModel> {

    private static final String TAG = "DCHangingDeviceDetailPresenter";

    public DCHangingDeviceDetailPresenter() {
        setModel(new DCHangingDeviceModel());
    }

    //获取实时信号数据
    public void getRealRedisData(Map<String, String> params) {
        model.getRealRedisData(params, new CommonCallback(RemoteSignalingDataEntity.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getRealRedisDataCb(null);
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                // The instanceof check also skips the null returned after a login redirect, so in
                // that case the view gets no callback at all.
                if (baseEntity instanceof RemoteSignalingDataEntity && view != null) {
                    view.getRealRedisDataCb((RemoteSignalingDataEntity) baseEntity);
                }
            }
        });
    }

    //获取转换状态
    public void getTransFormStatus(Map<String, String> params) {
        model.getTransFormStatus(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // This method never calls showLoading itself, yet it dismisses loading on both
                    // paths, so a loader opened by the caller is closed either way.
                    view.dismissLoading();
                    view.getTransFormStatusCb(false, false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    try {
                        // The TypeToken keeps the generic map type. Gson then decodes JSON numbers
                        // in Object-typed values as Double, so a status of 1 arrives as 1.0 and
                        // String.valueOf gives "1.0" before ScientificNumbers.toLongIfWhole is
                        // applied.
                        ResultTBean<HashMap<String, Object>> tBean = new Gson().fromJson(response.toString(), new TypeToken<ResultTBean<HashMap<String, Object>>>() {
                        }.getType());
                        // The second argument is true only when status equals 1. Any exception,
                        // such as a NullPointerException from missing data, lands in the catch
                        // below and reports (false, false).
                        view.getTransFormStatusCb(tBean.getSuccess(), ScientificNumbers.toLongIfWhole(String.valueOf(tBean.getData().get("status"))).longValue() == 1L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.getTransFormStatusCb(false, false);
                    }
                }
            }
        });
    }

    public void changeDataTransformType(Map<String, Object> params) {
        // Loading is shown before the request starts and dismissed in both callbacks.
        if (view != null) {
            view.showLoading();
        }

        model.changeDataTransformType(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                    view.changeDataTransformTypeCb(false, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    view.dismissLoading();

                    try {
                        // A malformed body makes Gson throw JsonSyntaxException, which reports
                        // (false, null); otherwise the success flag and the data string are passed
                        // on as parsed.
                        ResultTBean<String> tBean = new Gson().fromJson(response.toString(), new TypeToken<ResultTBean<String>>() {
                        }.getType());
                        view.changeDataTransformTypeCb(tBean.getSuccess(), tBean.getData());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        view.changeDataTransformTypeCb(false, null);
                    }
                }
            }
        });
    }

    //trans form ping
    public void transFormPing(Map<String, Object> params) {
        // The ping uses no loading indicator.
        model.transFormPing(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.transFormPingCb(false, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    // Parsing happens before the view check, so the body is decoded even after the
                    // view has detached; each branch then checks view on its own.
                    ResultTBean<String> tBean = new Gson().fromJson(response.toString(), new TypeToken<ResultTBean<String>>() {
                    }.getType());
                    if (view != null) {
                        view.transFormPingCb(tBean.getSuccess(), tBean.getData());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.transFormPingCb(false, null);
                    }
                }
            }
        });
    }
}
