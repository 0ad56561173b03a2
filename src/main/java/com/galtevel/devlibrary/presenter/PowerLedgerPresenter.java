/*
 * Queries the power ledger list with the given parameters and passes a PowerLedgerListBean, or
 * null, to a PowerLedgerView.
 */
package com.galtevel.devlibrary.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.notice.model.device.LedgerInfoApi;
import com.galtevel.energy.callback.common.PowerLedgerView;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;

import java.util.Map;

/**
 * Extends the raw CallbackPresenter, so model and view are untyped here. The code casts them to
 * LedgerInfoApi and PowerLedgerView.
 */
public class PowerLedgerPresenter extends CallbackPresenter {

    public PowerLedgerPresenter() {
        this.setModel(new LedgerInfoApi());
    }

    /**
     * CommonEntityCallback shows the loading indicator for this request and is built for
     * PowerLedgerListBean.
     */
    public void queryPowerLedger(Map<String, String> params) {
        ((LedgerInfoApi) model).queryLedgerInfoBySid(params, new CommonEntityCallback(PowerLedgerListBean.class) {
            @Override
            protected void onSuccess(BaseEntity response, int id) {
                if (view instanceof PowerLedgerView) {
                    // Any other entity type is reported as null, the same as a failure.
                    if (response instanceof PowerLedgerListBean) {
                        ((PowerLedgerView) view).showPowerLedgerList((PowerLedgerListBean) response);
                    } else {
                        ((PowerLedgerView) view).showPowerLedgerList(null);

                    }
                }
            }

            @Override
            protected void onFailure() {
                // A view of any other type gets no call at all.
                if (view instanceof PowerLedgerView) {
                    ((PowerLedgerView) view).showPowerLedgerList(null);
                }
            }
        });
    }
}
