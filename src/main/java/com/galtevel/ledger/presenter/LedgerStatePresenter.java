/*
 * Presenter that forwards ledger requests from a LedgerEntityView to a LedgerModel and routes each
 * asynchronous reply back to the view. Every method pairs the caller's parameter map with a
 * CommonCallback tagged with the expected bean class and issues one model call. On error each
 * callback runs the shared CommonCallback handling and then hides the loading indicator. On
 * success the BaseEntity goes to either showEntityResult or showEntityDeleted. The view can be
 * null when a reply arrives, so every callback checks it before use.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.contract.standingbook.LedgerEntityView;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.home.RenewalListBean;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.bean.home.standingBook.StationLedgerListBean;

import java.util.Map;

import okhttp3.Call;

public class LedgerStatePresenter extends BasePresenter<LedgerEntityView, LedgerModel> {
    public LedgerStatePresenter() {
        // A new LedgerModel is installed at construction, and every method below reads it through
        // the inherited model field.
        setModel(new LedgerModel());
    }

    public void submitLedgerState(Map<String, Object> mParams) {
        // The reply is declared as StateBean but reaches showEntityResult with no type check, so
        // the view gets whatever BaseEntity the callback produces.
        model.deleteCourtsLedgerInfo(mParams, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The success path never calls dismissLoading, so the view must hide the indicator
                // once it has the result.
                if (view != null) {
                    view.showEntityResult(response);
                }
            }
        });
    }

    public void loadLedgerState(Map<String, Object> mParams) {
        model.deleteStationLedgerInfo(mParams, new CommonCallback(LedgerStateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showEntityResult(response);
                }
            }
        });
    }

    public void loadRenewalList(Map<String, Object> mParams) {
        // The RenewalListBean reply goes to showEntityDeleted, which the two station-list loads
        // below also use, so that view method must handle both bean types.
        model.listRenewRemind(mParams, new CommonCallback(RenewalListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showEntityDeleted(response);
                }
            }
        });
    }

    public void loadStationLedgerList(Map<String, String> lParams) {
        // Both station-list methods take String-valued maps and decode into StationLedgerListBean.
        // They differ only in the model call, getCourtsLedgerInfo here and getStationLedgerInfo
        // below.
        model.getCourtsLedgerInfo(lParams, new CommonCallback(StationLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.showEntityDeleted(response);
            }
        });
    }

    public void searchStationLedgerList(Map<String, String> mParams) {
        model.getStationLedgerInfo(mParams, new CommonCallback(StationLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.showEntityDeleted(response);
            }
        });
    }
}
