/*
 * Runs the station-management screen's requests through the model and passes each result to the
 * view, using null or false when a request fails. Each do* method builds its request parameters
 * and hands the model an anonymous callback. That callback either casts a typed response or parses
 * the raw JSON with the shared Gson instance, then calls one view method. Network failures show
 * the net_error toast and then notify the view with null or false. The constructor sets both the
 * model and the Gson instance, and every request and callback depends on them.
 */
package com.huawei.solarsafe.presenter.stationmanagement;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsBean;
import com.huawei.solarsafe.bean.stationmagagement.PowerStationListBean;
import com.huawei.solarsafe.bean.stationmagagement.SaveDevCapData;
import com.huawei.solarsafe.bean.stationmagagement.StationManegementList;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.bean.stationmagagement.UpdateStationDeviceReq;
import com.huawei.solarsafe.model.stationmanagement.ISingerSelectPowerStationModel;
import com.huawei.solarsafe.model.stationmanagement.SingerSelectPowerStationModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.stationmanagement.ISingerSelectPowerStationView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class SingerSelectPowerStationPresenter extends BasePresenter<ISingerSelectPowerStationView, ISingerSelectPowerStationModel> {
    public static final String TAG = "SingerSelectPowerStationPresenter";

    /**
     * Shared by every LogCallBack handler below to turn raw JSON bodies into beans; created once
     * in the constructor.
     */
    Gson gson;

    public SingerSelectPowerStationPresenter() {
        setModel(new SingerSelectPowerStationModel());
        gson = new Gson();
    }

    /**
     * Searches stations by name. A response whose data list is missing or empty reaches the view
     * as null, so the view only has to handle a single "nothing found" case.
     */
    public void doGetPowerStations(String name) {
        HashMap< String, String> map = new HashMap<>();
        map.put("stationName", name);
        // Passing PowerStationListBean.class to CommonCallback is what makes the cast in
        // onResponse valid.
        model.getPowerStations(map, new CommonCallback(PowerStationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base class's error handling runs first, and then the toast and the null
                // result follow.
                super.onError(call, e, id);
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                view.getPowerStations(null);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                PowerStationListBean powerStationListBean = (PowerStationListBean) response;
                if (powerStationListBean.getData() == null || powerStationListBean.getData().isEmpty()) {
                    view.getPowerStations(null);
                } else {
                    view.getPowerStations(powerStationListBean);
                }

            }
        });
    }

    /**
     * Requests only page 1 with a page size of 50, so a station with more than 50 bound inverters
     * reports just the first 50.
     */
    public void doRequestBindInvs(String stationCode){
        HashMap< String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "50");
        map.put("stationCode", stationCode);
        model.requestBindInvs(map, new LogCallBack() {

            @Override
            protected void onFailed(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                view.getBindInvs(null);
            }

            @Override
            protected void onSuccess(String json) {

                ArrayList<SubDev> defaultSubDevs = new ArrayList<>();

                ChangeStationBindInvsBean bean = gson.fromJson(json, ChangeStationBindInvsBean.class);
                // A missing bean, data or list produces null. A present but empty list produces an
                // empty ArrayList, so the view can tell "no answer" apart from "no inverters".
                if (bean != null && bean.getData() != null && bean.getData().getList() != null){
                    for (ChangeStationBindInvsBean.DataBean.ListBean boundInv : bean.getData().getList()){
                        SubDev sub = new SubDev();
                        sub.setBusiName(boundInv.getBusiName());
                        sub.setEsnCode(boundInv.getEsnCode());
                        sub.setBusiCode(boundInv.getBusiCode());
                        sub.setModelVersionCode(boundInv.getModelVersionCode());
                        sub.setDevTypeId(boundInv.getDevTypeId());
                        sub.setId(boundInv.getId());
                        sub.setStationCode(boundInv.getStationCode());
                        // The domain values are turned into Strings by concatenating them with an
                        // empty string, because the area and two-level-domain setters are given
                        // text.
                        sub.setAreaId(boundInv.getDomainId()+"");
                        sub.setTwoLevelDomain(boundInv.getTwoLevelDomain()+"");
                        sub.setCapacity(boundInv.getCapacity());

                        defaultSubDevs.add(sub);
                    }
                    view.getBindInvs(defaultSubDevs);
                }else{
                    view.getBindInvs(null);
                }
            }
        });
    }

    public void doRequestPowerStationInfo(String stationCode) {

        model.requestPowerStationInfo(stationCode, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                view.getPowerStationInfo(null);
            }

            @Override
            protected void onSuccess(String json) {
                StationManegementList stationList = gson.fromJson(json, StationManegementList.class);
                // The try block also catches a null stationList, which Gson returns for an empty
                // body. It catches null data or list and an empty list where get(0) throws. Every
                // such case sends null to the view and logs the message.
                try {
                    // Only the first entry of the returned list is used as the station's info.
                    ChangeStationInfo changeStationInfo = stationList.getData().getList().get(0);
                    view.getPowerStationInfo(changeStationInfo);
                } catch (Exception e) {
                    view.getPowerStationInfo(null);
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
            }
        });

    }

    public void doRequestSavePvCapacity(SaveDevCapData saveDevCapData) {
        model.requestSavePvCapacity(saveDevCapData, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                view.savePvCapacity(null);
            }

            @Override
            protected void onSuccess(String json) {
                RetMsg retMsg = gson.fromJson(json, RetMsg.class);
                // The parsed RetMsg is passed on as it is, so the view decides what success means.
                // By contrast, doRequestUpdateBindDev reduces its result to a boolean.
                view.savePvCapacity(retMsg);
            }
        });
    }

    public void doRequestUpdateBindDev(UpdateStationDeviceReq updateStationDeviceReq) {
        model.requestUpdateBindDev(updateStationDeviceReq, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                view.updateBindDev(false);
            }

            @Override
            protected void onSuccess(String json) {
                RetMsg retMsg = gson.fromJson(json, RetMsg.class);
                // The view only learns pass or fail here. Any message text in RetMsg is dropped.
                if (retMsg.isSuccess()) {
                    view.updateBindDev(true);
                } else {
                    view.updateBindDev(false);
                }
            }
        });
    }
}
