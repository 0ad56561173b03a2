/*
 * Loads the users for selected areas and the stations that can be assigned to one user, and passes
 * the parsed beans to a UserStationView. In both queries, an empty body or a failed request shows
 * the network-error toast and passes null to the matching view method. queryUsers sends the area
 * selection as JSON text, while queryDomainStation sends a user id from a reused map.
 */
package com.galtevel.devlibrary.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.notice.model.device.DomainModel;
import com.galtevel.energy.callback.common.UserStationView;
import com.galtevel.energy.bean.common.AreaidsBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.UsersBean;
import com.obsatro.push.R;

import java.util.HashMap;

import org.json.JSONException;

public class UserAreaPresenter extends BasePresenter<UserStationView, DomainModel> {

    /**
     * Reused by queryDomainStation and cleared before each call, so only mdfUserId is set when a
     * request is sent.
     */
    private HashMap<String, String> params = new HashMap<>();

    public UserAreaPresenter() {
        setModel(new DomainModel());
    }

    /**
     * 用户区域
     */
    public void queryUsers(AreaidsBean areaidsBean) {
        // The whole AreaidsBean is serialised to a JSON string before the request is made.
        model.queryUsersBySelectedArea(GsonUtils.toJson(areaidsBean), new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if(TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showUsers(null);
                    }else{
                        // A parse error is caught and reported as null users.
                        try {
                            UsersBean result = GsonUtils.fromJson(response, UsersBean.class);
                            view.showUsers(result);
                        } catch (Exception e) {
                            view.showUsers(null);//解析失败
                        }
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showUsers(null);
                }
            }
        });
    }

    /**
     * 用户可以是分配的电站
     */
    public void queryDomainStation(long userId) {
        params.clear();
        // The id goes under mdfUserId, whereas DomainStaPresenter sends userid to a model method
        // of the same name.
        params.put("mdfUserId", String.valueOf(userId));
        model.queryUserDomainStaRes(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if(TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showDomainStations(null);
                    }else{
                        // This parse is not inside a try block, so an exception from fromJson
                        // propagates out of onSuccess.
                        DomainStaResBean result = GsonUtils.fromJson(response, DomainStaResBean.class);
                        view.showDomainStations(result);
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                // The toast appears even with no view attached.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showDomainStations(null);
                }
            }
        });
    }
}
