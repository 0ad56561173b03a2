/*
 * Requests a station's device ledger through LedgerModel and hands a DeviceLedgerListBean to the
 * view. Both outcomes close the loading dialog first.
 */
package com.galtevel.presenter.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.contract.station.DeviceListView;

import java.util.Map;

import okhttp3.Call;

/**
 * 电站设备台账列表（一次/二次设备、分析页的设备选择）：结果交 showDeviceList；失败时只关闭加载框。
 */
public class DeviceLedgerPresenter extends BasePresenter<DeviceListView, LedgerModel> {

    public DeviceLedgerPresenter() {
        setModel(new LedgerModel());
    }

    public void loadDeviceLedgerList(Map<String, String> params) {
        // The bean class given to CommonCallback is the type the response is checked against
        // below.
        model.listDevTypeInfo(params, new CommonCallback(DeviceLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handling runs before the dialog is closed, and the dialog closes only
                // while a view is attached.
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    // Any other response type closes the dialog but shows nothing.
                    if (response instanceof DeviceLedgerListBean) {
                        view.showDeviceList((DeviceLedgerListBean) response);
                    }
                }
            }
        });
    }
}
