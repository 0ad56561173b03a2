/*
 * Requests device ledger data through a LedgerModel and hands each reply to a DeviceLedgerView.
 * Each public method takes or builds a parameter map and passes it to one model call with a
 * callback, which runs later with the result. Every callback checks the view field from
 * BasePresenter for null, because the view may have detached before the reply arrives. The
 * presenter creates its own model once, in the constructor, so queries work as soon as it is
 * built.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.contract.standingbook.DeviceLedgerView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DeviceLedgerPresenter extends BasePresenter<DeviceLedgerView, LedgerModel> {

    /**
     * Sets the model before any query can run; every query method dereferences model without a
     * null check.
     */
    public DeviceLedgerPresenter() {
        setModel(new LedgerModel());
    }

    public void queryDeviceLedgerState(Map<String, Object> param) {
        // The reply is parsed as LedgerStateBean but reaches showEntityResult typed as BaseEntity,
        // with no type check, so the view must handle any BaseEntity.
        model.deleteDevLedgerInfo(param, new CommonCallback(LedgerStateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Base error handling in CommonCallback runs first; after that the view only has
                // its loading indicator closed and is told nothing about the error itself.
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();
                    view.showEntityResult(response);
                }
            }
        });
    }

    /**
     * 查询设备台账列表
     */
    public void queryDeviceLedgerList(Map<String, String> param) {
        model.listDevTypeInfo(param, new CommonCallback(DeviceLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    // Every reply closes the loading indicator; a DeviceLedgerListBean reply is
                    // then shown as the list.
                    if (response instanceof DeviceLedgerListBean) {
                        view.dismissLoading();
                        view.showDeviceLedgerList((DeviceLedgerListBean) response);
                    } else {
                        view.dismissLoading();
                    }
                }
            }
        });

    }

    /**
     * Always sends the single fixed value "209" under devTypeIds; the reply is taken as a raw
     * object through StringCallback rather than parsed into a bean.
     */
    public void queryDeviceTypeIds() {
        Map<String, String> param = new HashMap<>();
        param.put("devTypeIds", "209");
        model.listDevTypeInfoAlias(param, new StringCallback() {
            @Override
            public void onResponse(Object object, int id) {
                if (view == null) {
                    return;
                }

                // A null reply leaves the view untouched; any other reply reaches the view only as
                // its toString() text.
                if (object != null) {
                    view.showErrorMessage(object.toString());
                }
            }
        });

    }
}
