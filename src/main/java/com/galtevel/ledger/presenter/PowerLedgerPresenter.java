/*
 * Fetches circuit-breaker, power-ledger detail and station data, and submits two kinds of power
 * ledger state requests, through a LedgerModel, reporting to a CircuitBreakerLedgerView. The three
 * query methods build their own parameter maps from fixed entries and a key. The two state methods
 * forward a caller's map unchanged. Every callback first checks the view field inherited from
 * BasePresenter for null, because a reply can arrive after the view has detached, then dismisses
 * loading before delivering anything. Query replies of an unexpected bean type are dropped once
 * loading is dismissed.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.bean.home.standingBook.LedgerCircuitBreakerListBean;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerDetailBean;
import com.galtevel.energy.contract.standingbook.CircuitBreakerLedgerView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PowerLedgerPresenter extends BasePresenter<CircuitBreakerLedgerView, LedgerModel> {

    public PowerLedgerPresenter() {
        setModel(new LedgerModel());
    }

    /**
     * 回路列表信息
     */
    public void queryCircuitBreakerList(String sId) {
        // Uses the same model call as queryStationInfo; only the dynamicType value and the key
        // entry differ, so the two replies are told apart by the bean class each callback expects.
        Map<String, Object> param = new HashMap<>();
        param.put("dynamicType", "circuitbreaker");
        param.put("reUnionKey", sId);

        model.getOtherLedgerInfo(param, new CommonCallback(LedgerCircuitBreakerListBean.class) {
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
                }
                view.dismissLoading();
                // A reply that is not a LedgerCircuitBreakerListBean is ignored apart from closing
                // the loading indicator.
                if (response instanceof LedgerCircuitBreakerListBean) {
                    view.showCircuitBreakerList((LedgerCircuitBreakerListBean) response);
                }
            }
        });
    }

    /**
     * 电源台账详情
     */
    public void queryPowerLedgerDetail(String theSId) {
        Map<String, Object> param = new HashMap<>();
        // The key is sent under theSId, unlike the reUnionKey or sId entries used by the other
        // queries in this class.
        param.put("theSId", theSId);

        model.getPowerLedgerBysIds(param, new CommonCallback(PowerLedgerDetailBean.class) {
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
                }
                view.dismissLoading();
                if (response instanceof PowerLedgerDetailBean) {
                    view.showPowerLedgerDetail((PowerLedgerDetailBean) response);
                }
            }
        });
    }

    public void queryStationInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("dynamicType", "station");
        // The sId entry is present but null; HashMap accepts null values, so how that entry is
        // sent is left to the model.
        param.put("sId", null);

        model.getOtherLedgerInfo(param, new CommonCallback(OtherLedgerInfoListBean.class) {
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
                }
                view.dismissLoading();
                if (response instanceof OtherLedgerInfoListBean) {
                    view.showCircuitOtherInfo((OtherLedgerInfoListBean) response);
                }
            }
        });
    }


    /**
     * Forwards the caller's map as is to updatePowerLedger; the outcome is passed to
     * showCircuitBreakerResult without a type check.
     */
    public void queryPowerLedgerState(Map<String, String> param) {
        model.updatePowerLedger(param, new CommonCallback(LedgerStateBean.class) {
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
                }
                view.dismissLoading();
                view.showCircuitBreakerResult(response);
            }
        });
    }

    /**
     * Forwards the caller's map to addPowerLedger and hands the raw BaseEntity reply to
     * showCircuitSaved once loading is dismissed.
     */
    public void queryCircuitBreakerState(Map<String, String> param) {
        model.addPowerLedger(param, new CommonCallback(LedgerStateBean.class) {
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
                }
                view.dismissLoading();
                view.showCircuitSaved(response);
            }
        });
    }
}
