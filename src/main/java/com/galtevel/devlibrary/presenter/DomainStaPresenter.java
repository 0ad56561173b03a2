/*
 * Loads area and station data for a DomainStaView and parses the JSON text into a DomainStaResBean
 * with GsonUtils. In both queries, an empty body or a failed request shows the network-error toast
 * and passes null to showDomainStaResult. Otherwise the parsed bean is passed on. queryDomainSta
 * forwards the caller's map as is, while queryDomainStaByUser builds its parameters from a user id
 * in a reused map.
 */
package com.galtevel.devlibrary.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.notice.model.device.DeviceDomainModel;
import com.galtevel.energy.callback.common.DomainStaView;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class DomainStaPresenter extends BasePresenter<DomainStaView,DeviceDomainModel> {

    /**
     * Reused by queryDomainStaByUser and cleared before each request, so only the userid key is
     * set when a request is sent.
     */
    private HashMap<String, String> params = new HashMap<>();

    public DomainStaPresenter() {
        setModel(new DeviceDomainModel());
    }

    /**
     * The raw map goes straight to the model, and the caller owns its contents.
     */
    public void queryDomainSta(Map params) {
        model.queryLocations(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    // An empty body counts as a network failure: the toast is shown and the result
                    // is null.
                    if(TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showDomainStaResult(null);
                    }else{
                        // This parse is not inside a try block, so any exception from fromJson
                        // propagates out of onSuccess.
                        DomainStaResBean result = GsonUtils.fromJson(response, DomainStaResBean.class);
                        view.showDomainStaResult(result);
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                // The toast appears even with no view attached. Only the view call is guarded.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showDomainStaResult(null);
                }
            }
        });
    }

    /**
     * 根据用户id获取对应区域
     */
    public void queryDomainStaByUser(long userId) {
        params.clear();
        // The id is sent as a decimal string, so 42L becomes "42".
        params.put("userid", String.valueOf(userId));
        model.queryUserDomainStaRes(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if(TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showDomainStaResult(null);
                    }else{
                        // A malformed body is caught and still reaches the view, as null.
                        try {
                            DomainStaResBean result = GsonUtils.fromJson(response, DomainStaResBean.class);
                            view.showDomainStaResult(result);
                        } catch (Exception e) {
                            view.showDomainStaResult(null);
                        }
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showDomainStaResult(null);
                }
            }
        });
    }
}
