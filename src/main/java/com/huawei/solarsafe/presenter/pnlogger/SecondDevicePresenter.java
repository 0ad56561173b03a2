package com.huawei.solarsafe.presenter.pnlogger;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.pnlogger.SecondDeviceBean;
import com.huawei.solarsafe.model.pnlogger.SecondDeviceMode;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.pnlogger.ISecondDeviceView;

import okhttp3.Call;

/**
 * Looks up the devices hanging under a scanned cloud node host. The view gets the bean when the
 * host has devices, a message when the request fails, and Boolean false when the device is no
 * host (the server knows no such host).
 */
public class SecondDevicePresenter extends BasePresenter<ISecondDeviceView, SecondDeviceMode> {

    public SecondDevicePresenter() {
        setModel(new SecondDeviceMode());
    }

    public void getSecondDevice(String esn) {
        model.getSecondDevice(esn, new CommonCallback(SecondDeviceBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDevice(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                if (response == null) {
                    view.getDevice(MyApplication.getContext().getString(R.string.net_error));
                } else if (!response.isSuccess()) {
                    String msg = response.getRetMsg();
                    view.getDevice(msg == null || msg.isEmpty() ? MyApplication.getContext().getString(R.string.request_failed) : msg);
                } else if (((SecondDeviceBean) response).getSubDevList() == null) {
                    view.getDevice(Boolean.FALSE);
                } else {
                    view.getDevice(response);
                }
            }
        });
    }
}
