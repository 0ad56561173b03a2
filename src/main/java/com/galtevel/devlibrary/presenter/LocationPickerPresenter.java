/*
 * Requests device nodes with the caller's parameters and parses the JSON text into an
 * EmLocationPickerBean for a LocationPickerView. An empty body, an unparsable body and a failed
 * request all end in showLocationPicker(null). The empty and failed cases also show the
 * network-error toast.
 */
package com.galtevel.devlibrary.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.notice.model.device.DevNodeApi;
import com.galtevel.energy.callback.common.LocationPickerView;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.push.R;

import java.util.Map;

public class LocationPickerPresenter extends BasePresenter<LocationPickerView, DevNodeApi> {

    public LocationPickerPresenter() {
        setModel(new DevNodeApi());
    }

    public void fetchLocation(Map params){
        model.listDevNodeByType(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    // Empty text is treated as a network error, not as an empty list.
                    if(TextUtils.isEmpty(response)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showLocationPicker(null);
                    }else{
                        try {
                            // The try block makes a malformed body reach the view as null, so the
                            // view is not left waiting.
                            EmLocationPickerBean result = GsonUtils.fromJson(response, EmLocationPickerBean.class);
                            view.showLocationPicker(result);
                        } catch (Exception e) {
                            if(view != null){
                                view.showLocationPicker(null);//解析失败
                            }
                        }
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                // The toast appears even after the view detaches. Only the view call is guarded.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showLocationPicker(null);
                }
            }
        });
    }
}
