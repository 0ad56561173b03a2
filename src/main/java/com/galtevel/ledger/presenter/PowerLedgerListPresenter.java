/*
 * Loads the power ledger list and sends a state request built from a caller's map through a
 * LedgerModel, delivering results to a PowerLedgerView. Both methods hand the map to the model
 * with a callback that parses the reply into a bean class. Each callback returns early when the
 * view field inherited from BasePresenter is null, since the view can detach before the reply
 * comes back.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.contract.standingbook.PowerLedgerView;

import java.util.Map;

import okhttp3.Call;

public class PowerLedgerListPresenter extends BasePresenter<PowerLedgerView, LedgerModel> {

    /**
     * The model is created here and is the only one this presenter uses; the query methods rely on
     * it being set.
     */
    public PowerLedgerListPresenter() {
        setModel(new LedgerModel());
    }

    /**
     * 查询电源列表
     */
    public void queryPowerLedgerList(Map<String, String> param) {
        model.listPowerLedger(param, new CommonCallback(PowerLedgerListBean.class) {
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
                    // Only a PowerLedgerListBean is shown as a list; any other parsed reply just
                    // closes the loading indicator.
                    if (response instanceof PowerLedgerListBean) {
                        view.showPowerLedgerList((PowerLedgerListBean) response);
                    } else {
                        view.dismissLoading();
                    }
                }
            }
        });
    }

    public void queryPowerLedgerStateMap(Map<String, Object> param) {
        model.deletePowerLedger(param, new CommonCallback(LedgerStateBean.class) {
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
                    // Loading is dismissed before the result is handed on, and the result goes to
                    // showPowerLedgerResult as a plain BaseEntity with no type check.
                    view.dismissLoading();
                    view.showPowerLedgerResult(response);
                }
            }
        });
    }

}
