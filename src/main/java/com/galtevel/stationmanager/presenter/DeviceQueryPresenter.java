/*
 * Queries and changes station-device bindings through StationBindModel: it looks up a device by
 * its ESN, lists the devices bound to a station, submits a station update and unbinds a device.
 * Each method sends one request and, when the reply arrives, hands the view either a bean parsed
 * with Gson or null. Empty replies and failed requests also show a net_error toast. The three
 * methods that take a single key share one params map, which they clear and refill before each
 * call. Callbacks check that the view is still attached before using it.
 */
package com.galtevel.stationmanager.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.station.StationBindModel;
import com.galtevel.e.a.a.station.StationBindModelImpl;
import com.galtevel.energy.my.stationmanager.StationManagerView;
import com.galtevel.energy.bean.my.stationmanager.DevBean;
import com.galtevel.energy.bean.my.stationmanager.GetBindDevResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetDevByEsnResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.bean.my.stationmanager.SubDevListBean;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceQueryPresenter extends BasePresenter<StationManagerView, StationBindModel> {

    /**
     * This map is reused by getDevByEsn, getBindDevices and getDeviceStation; submitStationManager
     * sends its own bean and leaves it untouched.
     */
    private HashMap<Object, Object> params = new HashMap<>();

    public DeviceQueryPresenter() {
        setModel(new StationBindModelImpl());
    }

    public void getDevByEsn(String remote) {
        // Clearing drops keys from an earlier call, such as a "stationCode" left by
        // getBindDevices, before "esn" is set.
        params.clear();
        params.put("esn", remote);
        model.getDeviceByEsn(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showDeviceByEsn(null);
                    } else {
                        GetDevByEsnResponseBean bean;
                        // This parse is outside the try, so a body that is not JSON throws
                        // JSONException out of onSuccess instead of reaching the catch below.
                        JSONObject jsonObject = new JSONObject(response);
                        // optJSONObject returns null when "data" is missing or is a plain string.
                        // The optString call below then throws NullPointerException, which the
                        // catch turns into a toast and a null result.
                        JSONObject json = jsonObject.optJSONObject("data");
                        try {
                            // "subDevFloor" tells how "subDevList" is nested: 1 = devices, 2 = wrappers holding a device
                            String type = json.optString("subDevFloor");
                            // The whole body is mapped first, and subDevList is then set again
                            // below according to subDevFloor. If subDevFloor is neither "1" nor
                            // "2", subDevList keeps whatever Gson mapped from the body.
                            bean = GsonUtils.fromJson(response, GetDevByEsnResponseBean.class);
                            String subList = json.optString("subDevList");
                            if ("1".equals(type)) {
                                ArrayList<DevBean> list = GsonUtils.fromJson(subList, new TypeToken<ArrayList<DevBean>>() {
                                }.getType());
                                bean.setSubDevList(list);
                            } else if ("2".equals(type)) {
                                ArrayList<SubDevListBean> list = GsonUtils.fromJson(subList, new TypeToken<ArrayList<SubDevListBean>>() {
                                }.getType());
                                ArrayList<DevBean> devList = new ArrayList<>();
                                // Each wrapper is unwrapped to its device, so both floors give the
                                // view the same flat DevBean list; for example, two wrappers give
                                // a two-element list.
                                for (SubDevListBean subDevListBean : list) {
                                    devList.add(subDevListBean.getDev());
                                }
                                bean.setSubDevList(devList);
                            }

                            view.showDeviceByEsn(bean);
                        } catch (Exception e) {
                            // "data" is not an object here, e.g. "has station" when the device is already bound
                            if ("has station".equals(jsonObject.optString("data"))) {
                                ToastUtils.showShort("该设备已被其他厂站绑定，请更换设备");
                            } else {
                                ToastUtils.showShort(MyApplication.getContext().getString(com.huawei.solarsafe.R.string.no_device_data));
                            }
                            // Both toast branches end with a null result, which matches the other
                            // error paths.
                            view.showDeviceByEsn(null);
                        }

                    }
                }
            }

            @Override
            protected void onFailed(Exception ex) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showDeviceByEsn(null);
                }
            }
        });
    }

    public void getBindDevices(String stationCode) {
        params.clear();
        params.put("stationCode", stationCode);
        model.getBindDevices(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showBindDevices(null);
                    } else {
                        // No checks are made here beyond the empty-body test; the whole reply maps
                        // straight to GetBindDevResponseBean.
                        GetBindDevResponseBean bean = GsonUtils.fromJson(response, GetBindDevResponseBean.class);
                        view.showBindDevices(bean);
                    }
                }
            }

            @Override
            protected void onFailed(Exception ex) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showBindDevices(null);
                }
            }
        });
    }

    /**
     * Sends the full request bean rather than the shared map. The view gets a ResultBean through
     * onOperateResult, or null on an empty reply or a failure.
     */
    public void submitStationManager(StationManagerRequestBean requestBean) {
        model.updateStation(requestBean, new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onOperateResult(null);
                    } else {
                        ResultBean bean = GsonUtils.fromJson(response, ResultBean.class);
                        view.onOperateResult(bean);
                    }
                }
            }

            @Override
            protected void onFailed(Exception ex) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onOperateResult(null);
                }
            }
        });
    }

    /**
     * The request goes to the model's unbindDevices with "devId", and the outcome comes back
     * through onUnbindResult.
     */
    public void getDeviceStation(String devId) {
        params.clear();
        params.put("devId", devId);
        model.unbindDevices(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onUnbindResult(null);
                    } else {
                        ResultBean bean = GsonUtils.fromJson(response, ResultBean.class);
                        view.onUnbindResult(bean);
                    }
                }
            }

            @Override
            protected void onFailed(Exception ex) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onUnbindResult(null);
                }
            }
        });
    }
}
