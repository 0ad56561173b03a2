/*
 * Fetches location picker data through the locations model and gives the view either a parsed bean
 * or null. A network failure or an empty body shows a short network-error toast and passes null.
 * Text that Gson cannot parse also passes null but shows no toast, so the view must treat null as
 * its one no-data case.
 */
package com.galtevel.energymanage.presenter.report;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.model.usagereport.LocationsModel;
import com.galtevel.energymanage.view.report2.LocationPickerView;
import com.obsatro.push.R;

import java.util.Map;

public class EmLocationPickerPresenter extends BasePresenter<LocationPickerView, LocationsModel> {

    public EmLocationPickerPresenter() {
        setModel(new LocationsModel());
    }

    /**
     * The map is typed with a wildcard, so callers may pass values of any type, and it goes
     * straight to queryLocations.
     */
    public void loadLocationPicker(Map<String, ?> text){
        model.queryLocations(text, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null){
                    view.showLocationPicker(null);
                }
            }

            @Override
            protected void onSuccess(String t) {
                if (view !=null){
                    // TextUtils.isEmpty is true for both null and "", so either body takes the
                    // toast-and-null path.
                    if (TextUtils.isEmpty(t)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showLocationPicker(null);
                    } else {
                        try {
                            // Any exception thrown while parsing is caught, not only JSON syntax
                            // errors, and turned into null for the view.
                            EmLocationPickerBean emLocationPickerBean = GsonUtils.fromJson(t, EmLocationPickerBean.class);
                            view.showLocationPicker(emLocationPickerBean);
                        } catch (Exception e) {
                            if (view != null) {
                                view.showLocationPicker(null);
                            }
                        }
                    }
                }
            }
        });
    }

}
