/*
 * Presenter for user ledger editing screens, backed by LedgerModel and reporting to an
 * EnterpriseLedgerView. Lookups fetch domains, the enterprise list and one user ledger's detail,
 * and write requests add or update a user ledger. Most requests use CommonCallback with a target
 * bean class. requestStateJson instead takes the raw response string and builds its StateBean from
 * the JSON itself. Error paths hide the loading indicator, except in loadDomains, which does only
 * the shared handling.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.contract.standingbook.EnterpriseLedgerView;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.home.standingBook.DomainBean;
import com.galtevel.energy.bean.home.standingBook.LedgerEnterpriseListBean;
import com.galtevel.energy.bean.home.standingBook.UserLedgerDetailBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLedgerPresenter extends BasePresenter<EnterpriseLedgerView, LedgerModel> {
    public UserLedgerPresenter() {
        setModel(new LedgerModel());
    }

    public void requestStateJson(Map<String, String> mParams) {
        model.addUserLedger(mParams, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // With no CommonCallback here, errors go through Utils.handleErrorInfo before the
                // indicator is hidden.
                Utils.handleErrorInfo(e);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) return;
                try {
                    // The reply is read by hand, and a missing "success" reads as false. For
                    // example, {"success":true,"data":"ok"} yields success true and retMsg "ok".
                    JSONObject json = new JSONObject(response);
                    BaseEntity stateBean = new StateBean();
                    stateBean.setSuccess(json.optBoolean("success"));
                    stateBean.setRetMsg(json.optString("data"));
                    view.dismissLoading();
                    view.showUserSaved(stateBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissLoading();
                }
            }
        });
    }

    public void loadDomains() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("minLevel", "domain");
        model.queryLedgerLocations(mParams, new CommonCallback(DomainBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null && response instanceof DomainBean) {
                    view.showDomainInfo((DomainBean) response);
                }
            }
        });
    }

    public void loadEnterpriseList() {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("dynamicType", "enterprise");
        // sId is put explicitly as null, and HashMap keeps the key with a null value.
        mParams.put("sId", null);
        model.getOtherLedgerInfo(mParams, new CommonCallback(LedgerEnterpriseListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.dismissLoading();
                if (response instanceof LedgerEnterpriseListBean) {
                    view.showEnterpriseList((LedgerEnterpriseListBean) response);
                }
            }
        });
    }

    public void loadUserLedgerDetail(String sId) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("theSId", sId);
        model.getUserLedgerBysIds(mParams, new CommonCallback(UserLedgerDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                // The detail is shown before the indicator is hidden, the reverse of the order in
                // loadEnterpriseList. A mismatched reply still clears the indicator.
                if (response instanceof UserLedgerDetailBean) {
                    view.showUserLedgerDetail((UserLedgerDetailBean) response);
                }
                view.dismissLoading();
            }
        });
    }

    public void submitUserLedgerState(Map<String, String> mParams) {
        model.updateUserLedger(mParams, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                // The StateBean reply reaches showUserResult unchecked, after the indicator is
                // hidden.
                view.dismissLoading();
                view.showUserResult(response);
            }
        });
    }
}
