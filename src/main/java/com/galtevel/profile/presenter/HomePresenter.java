/*
 * Fetches station data for a view through a StationModel created in the constructor: a paged
 * station list, time zones, a station update whose reply is read as HomeBean, and an image upload.
 * Each call is asynchronous. Its callback reports back through the shared view field, which may be
 * null by the time a reply arrives, so it is checked before each use. Failures reach the view as
 * getData(null) for the station list and as getDataFail for the other three calls.
 */
package com.galtevel.profile.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationManegementList;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.user.StationModel;
import com.galtevel.energy.my.callbacks.DataFailCallback;
import com.galtevel.energy.bean.my.UploadResultBean;
import com.galtevel.energy.bean.my.stationmanager.TimeZoneList;
import com.galtevel.energymanage.bean.home.HomeBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HomePresenter extends BasePresenter<DataFailCallback, StationModel> {

    public HomePresenter() {
        // Every request method goes through model, so it is set once here before any of them can
        // run.
        setModel(new StationModel());
    }

    /**
     * params is passed to queryStationPage unchanged, and the raw string reply is parsed here with
     * Gson rather than by the callback.
     */
    public void requestStationList(String params) {
        model.queryStationPage(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast uses the application context, so it shows even when no view is
                // attached.
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    // Any exception during parsing, including Gson returning null for an empty
                    // body, is logged and the view then gets null.
                    StationManegementList manegementList = new Gson().fromJson(
                            response.toString(), StationManegementList.class);
                    // A parsed reply with success false is handled like a failure, and the view
                    // gets null. A successful list is wrapped in a fresh StationManagementListInfo
                    // before being handed over. When view is null the condition short-circuits, so
                    // a null parse result is never touched.
                    if(view != null && manegementList.isSuccess()){
                        StationManagementListInfo info = new StationManagementListInfo();
                        info.setStationManegementList(manegementList);
                        view.getData(info);
                    }else if (view != null) {
                        view.getData(null);
                    }
                } catch (Exception e) {
                    Log.e("JsonSyntaxException", e.toString());
                    if (view != null) {
                        view.getData(null);
                    }
                }
            }
        });
    }

    /**
     * 获取时区
     */
    public void loadTimeZones() {
        // "{}" is an empty JSON object passed as the parameter string. CommonCallback parses the
        // reply into TimeZoneList, so getData receives that object typed as BaseEntity.
        model.getStationTimeZones("{}", new CommonCallback(TimeZoneList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // This failure passes "error", while loadHomeData and uploadImage pass an
                    // empty string.
                    view.getDataFail("error");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void loadHomeData(String params) {
        // The reply is parsed as HomeBean and passed to the same getData method as the other
        // requests, so the view must tell the BaseEntity types apart itself.
        model.updateStation(params, new CommonCallback(HomeBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        // These form fields are fixed and sent with every upload; only the file differs between
        // calls.
        Map<String, String> params = new HashMap<>();
        params.put("serviceId", "1");
        params.put("isConf", "true");
        params.put("formId", "imgFile");

        // The parsed UploadResultBean reaches the view through getData, like the other successful
        // replies.
        model.uploadStationImage(file, params, new CommonCallback(UploadResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }
}
