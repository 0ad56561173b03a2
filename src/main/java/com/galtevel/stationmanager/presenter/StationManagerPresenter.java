/*
 * Drives a station screen: each public method sends one request through StationModel and delivers
 * the parsed reply to a matching StationManagerView callback. Query methods fill the shared params
 * map first, while the create and update methods pass a StationManagerRequestBean straight to the
 * model. Every callback follows one pattern. On failure or an empty body it shows the
 * network-error toast and hands the view null; otherwise it parses the JSON with Gson into that
 * call's bean type. When view is null the presenter is detached, and nothing is delivered.
 */
package com.galtevel.stationmanager.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.station.StationModel;
import com.galtevel.e.a.a.station.StationModelImpl;
import com.galtevel.energy.bean.my.stationmanager.GetChineseCityInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetClosestAddressInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.QueryDomainByUserIdResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.my.stationmanager.StationManagerView;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class StationManagerPresenter extends BasePresenter<StationManagerView, StationModel> {
    /**
     * Shared by the map-based queries and cleared at the start of each one. Its values differ by
     * call: Integer, String, a List of codes, or Long. Because the map is refilled per request,
     * each call carries only its own keys.
     */
    private HashMap<Object,Object> params=new HashMap<>();

    public StationManagerPresenter() {
        // The model is installed in the constructor because every method below calls through the
        // inherited model field.
        setModel(new StationModelImpl());
    }

    /**
     * Passes the bean unchanged to the model's create call. onCreateResult receives null for a
     * failure or an empty reply, and a ResultBean whenever the server sent a body.
     */
    public void requestStationManager(StationManagerRequestBean bean){
        model.addIntelligentPowerStation(bean, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The toast is shown before the view check, so a failed request is announced even
                // after the view has gone; the empty-reply toast in onSuccess appears only while a
                // view is attached.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onCreateResult(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onCreateResult(null);
                    }else {
                        ResultBean bean=GsonUtils.fromJson(response,ResultBean.class);
                        view.onCreateResult(bean);
                    }
                }
            }
        });
    }

    /**
     * areaLevel is always sent, and areaPId only when it is non-zero. For example, loadCityInfo(1,
     * 0) sends {areaLevel=1}, and loadCityInfo(2, 11) sends {areaLevel=2, areaPId=11}.
     */
    public void loadCityInfo(int areaLevel,int areaPId){
        params.clear();
        // The int arguments are autoboxed to Integer when stored in the Object-keyed map.
        params.put("areaLevel",areaLevel);
        if (areaPId!=0){
            params.put("areaPId",areaPId);
        }
        model.getChineseCityInfo(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onCityInfo(null);
                }

            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onCityInfo(null);
                    }else {
                        // Gson maps the body onto GetChineseCityInfoResponseBean, and the view
                        // gets that bean as-is with no further check here.
                        GetChineseCityInfoResponseBean bean=GsonUtils.fromJson(response,GetChineseCityInfoResponseBean.class);
                        view.onCityInfo(bean);
                    }
                }
            }
        });
    }

    /**
     * Sends the search text as the only key; the content string goes through without any check for
     * null or blank values.
     */
    public void queryClosestAddress(String content){
        params.clear();
        params.put("content",content);
        model.getClosestAddressInfo(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onClosestAddress(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onClosestAddress(null);
                    }else {
                        GetClosestAddressInfoResponseBean bean=GsonUtils.fromJson(response,GetClosestAddressInfoResponseBean.class);
                        view.onClosestAddress(bean);
                    }
                }
            }
        });
    }

    /**
     * Same request and callback flow as the camera presenter's method of this name, reporting
     * through onGetCameras.
     */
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
                        GetStationCamerasResponseBean bean=GsonUtils.fromJson(response,GetStationCamerasResponseBean.class);
                        view.onGetCameras(bean);
                    }
                }
            }
        });
    }

    public void loadStationInfo(String stationCode){
        params.clear();
        // The model's pageStations call takes a list of codes, so the single code is wrapped in a
        // one-element list; for example, "S1" is sent as stationCodes=[S1].
        List<String> stationCodes=new ArrayList<>();
        stationCodes.add(stationCode);
        params.put("stationCodes",stationCodes);
        model.pageStations(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onGetStationInfo(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onGetStationInfo(null);
                    }else {
                        // Whatever the response bean holds for the requested code is passed to
                        // onGetStationInfo unfiltered.
                        GetStationInfoResponseBean bean=GsonUtils.fromJson(response,GetStationInfoResponseBean.class);
                        view.onGetStationInfo(bean);
                    }
                }
            }
        });
    }

    /**
     * Uses the bean as the request body, so params is neither cleared nor read here.
     */
    public void requestStationOperation(StationManagerRequestBean bean){
        model.updateStation(bean, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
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

    /**
     * Puts both the code and the new name into params and issues only the model's checkNameRepeat
     * request. The parsed ResultBean, or null on failure or an empty reply, reaches the view
     * through onUpdateResult.
     */
    public void renameStation(String stationCode,String stationName){
        params.clear();
        params.put("stationCode",stationCode);
        params.put("stationName",stationName);
        model.checkNameRepeat(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onUpdateResult(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onUpdateResult(null);
                    }else {
                        ResultBean bean=GsonUtils.fromJson(response,ResultBean.class);
                        view.onUpdateResult(bean);
                    }
                }
            }
        });
    }

    /**
     * mdfUserId is boxed to Long in the map. The parsed QueryDomainByUserIdResponseBean, or null
     * on failure or an empty body, goes to onDomainResult.
     */
    public void queryDomainByUserId(long mdfUserId){
        params.clear();
        params.put("mdfUserId",mdfUserId);
        model.queryUserDomains(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view!=null){
                    view.onDomainResult(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view!=null){
                    if (TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onDomainResult(null);
                    }else {
                        QueryDomainByUserIdResponseBean bean=GsonUtils.fromJson(response,QueryDomainByUserIdResponseBean.class);
                        view.onDomainResult(bean);
                    }
                }
            }
        });
    }
}
